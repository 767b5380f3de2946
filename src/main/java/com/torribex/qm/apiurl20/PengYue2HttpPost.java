/*
 * Static entry points that send requests through one shared Retrofit service and hand each
 * response to a caller-supplied Get callback. Every request method follows the same path: call the
 * matching PengYue2HttpUrl method, pass the Observable through
 * PengYue2HttpAnsyc.crazcionitemthred(), then subscribe an Observer that forwards onNext to
 * success and onError to error, ignoring completion. The login call and the profile submission add
 * the fixed channel_code. info and apply read the token stored under KEY_TOKEN at the moment of
 * the call, so a token must already be saved for those requests to carry one. A separate helper
 * DES-encrypts bytes and returns them as single-line Base64.
 */
package com.torribex.qm.apiurl20;

import android.util.Base64;

import com.torribex.qm.MyApplication;
import com.torribex.qm.Utils.SettingUtil;
import com.torribex.qm.apiurl9.PengYueCityBean;
import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.LoginBean;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import rx.Observer;

public class PengYue2HttpPost {

    /**
     * Built once when the class is first loaded and shared by every request method below.
     */
    public static final PengYue2HttpUrl API_SERVICE = PengYue2OkthhpSet.getCrazyCionWangChuShi().jianCrazyCionWang(PengYue2HttpUrl.class, MyApplication.getInstance());

    /** 渠道号 */
    public static final String channel_code = "chenghuahua";

    /**
     * Result callback for one request: success receives each emitted value and error receives the
     * failure; completion triggers no call, so a caller waiting only on success hears nothing if
     * the stream ends without a value.
     */
    public interface Get<T> {
        void success(T t);
        void error(Throwable err) ;
    }

    /**
     * Asks for an SMS code; the number travels as the phone_number query parameter and the
     * BaseBean reply is passed to success without inspecting its contents.
     */
    public static void phoneCode(String phone, final Get<BaseBean> baseBeanGet) {
        API_SERVICE.phoneCode(phone)
                .compose(PengYue2HttpAnsyc.crazcionitemthred())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stack trace is printed before the error is forwarded, so each
                        // failure is both logged and passed on; every request method below repeats
                        // this.
                        e.printStackTrace();
                        baseBeanGet.error(e);
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        baseBeanGet.success(bean);
                    }
                });

    }

    /**
     * channel_code goes first to match the parameter order of PengYue2HttpUrl.registerPhoneCode.
     * The LoginBean reply is passed through unchanged, and nothing here stores a token from it.
     */
    public static void registerPhoneCode(String phone, String code, final Get<BaseBean<LoginBean>> baseBeanGet) {
        API_SERVICE.registerPhoneCode(channel_code,phone, code)
                .compose(PengYue2HttpAnsyc.crazcionitemthred())
                .subscribe(new Observer<BaseBean<LoginBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        baseBeanGet.error(e);
                    }

                    @Override
                    public void onNext(BaseBean<LoginBean> bean) {
                        baseBeanGet.success(bean);
                    }
                });

    }

    /**
     * The id goes out as the id query parameter, and the reply is parsed as the PengYueCityBean
     * from apiurl9 rather than a type of this package.
     */
    public static void get_area(String code, final Get<PengYueCityBean> baseBeanGet){
        API_SERVICE.get_area(code)
                .compose(PengYue2HttpAnsyc.crazcionitemthred())
                .subscribe(new Observer<PengYueCityBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        baseBeanGet.error(e);
                    }

                    @Override
                    public void onNext(PengYueCityBean bean) {
                        baseBeanGet.success(bean);
                    }
                });
    }

    /**
     * Takes no arguments and fetches the whole tree in one call; the reply is parsed as
     * PengYue2CityBean.
     */
    public static void get_area_tree(final Get<PengYue2CityBean> baseBeanGet){
        API_SERVICE.get_area_tree()
                .compose(PengYue2HttpAnsyc.crazcionitemthred())
                .subscribe(new Observer<PengYue2CityBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        baseBeanGet.error(e);
                    }

                    @Override
                    public void onNext(PengYue2CityBean bean) {
                        baseBeanGet.success(bean);
                    }
                });
    }

    /**
     * 提交用户资料，附带 token、渠道号，mobile_system 固定为 Android
     */
    public static void info(String real_name,String id_card,String work_province,String work_city,String work_province_name,
                            String work_city_name,String occupation,String social_security,String sesame_score,String accumulation_fund,
                            String car_property,String house_property,String personal_insurance,String loan_amount,String education,
                            String marital_status,String huabei,String baitiao,String business,String credit,
                            final Get<BaseBean<PengYue2ProductBean>> baseBeanGet) {
        // Arguments are forwarded by position, so their order here must match PengYue2HttpUrl.info
        // exactly; swapping two String arguments still compiles but sends each value under the
        // other's form field.
        API_SERVICE.info(SettingUtil.getString("KEY_TOKEN"),channel_code,real_name,id_card,work_province,
                        work_city,work_province_name, work_city_name,occupation,social_security,sesame_score,
                        accumulation_fund,car_property, house_property,personal_insurance,loan_amount,
                        education,marital_status,huabei,baitiao,business, credit,"Android")
                .compose(PengYue2HttpAnsyc.crazcionitemthred())
                .subscribe(new Observer<BaseBean<PengYue2ProductBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        baseBeanGet.error(e);
                    }

                    @Override
                    public void onNext(BaseBean<PengYue2ProductBean> bean) {
                        baseBeanGet.success(bean);
                    }
                });
    }

    /**
     * Sends only the stored token as the Authorization header; the reply carries the same
     * PengYue2ProductBean type that info returns.
     */
    public static void apply(final Get<BaseBean<PengYue2ProductBean>> baseBeanGet) {
        API_SERVICE.apply(SettingUtil.getString("KEY_TOKEN"))
                .compose(PengYue2HttpAnsyc.crazcionitemthred())
                .subscribe(new Observer<BaseBean<PengYue2ProductBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        baseBeanGet.error(e);
                    }

                    @Override
                    public void onNext(BaseBean<PengYue2ProductBean> bean) {
                        baseBeanGet.success(bean);
                    }
                });
    }


    /**
     * Returns the Base64 ciphertext on one line, or null when any step throws, for example a null
     * or too short password, so callers must check for null.
     */
    public static String encrypt(byte[] datasource, String password) {
        try{
            // The random source only feeds cipher initialisation; the key itself comes entirely
            // from the password, so the same password always gives the same key.
            SecureRandom random = new SecureRandom();
            // DESKeySpec uses only the first 8 bytes of the password's default-charset encoding
            // and rejects fewer, so "abc" (3 bytes) makes the method return null while
            // "abcdefghij" behaves exactly like "abcdefgh".
            DESKeySpec desKey = new DESKeySpec(password.getBytes());
            //创建一个密匙工厂，然后用它把DESKeySpec转换成
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey securekey = keyFactory.generateSecret(desKey);
            //Cipher对象实际完成加密操作
            Cipher cipher = Cipher.getInstance("DES");
            //用密匙初始化Cipher对象
            cipher.init(Cipher.ENCRYPT_MODE, securekey, random);
            //现在，获取数据并加密
            //正式执行加密操作
            byte[] encryptedData =  cipher.doFinal(datasource);
            // Base64.DEFAULT inserts line breaks and a trailing newline; the character class
            // removes whitespace (and '*', which Base64 never produces), leaving one unbroken
            // line.
            return Base64.encodeToString(encryptedData,Base64.DEFAULT).replaceAll("[\\s*\t\n\r]", "");
        }catch (Throwable e){
            e.printStackTrace();
        }
        // Reached only after an exception has been caught and printed.
        return null;
    }
}
