/*
 * Wraps the PengYue endpoints in static methods. Each calls API_SERVICE, passes the Observable
 * through a crazcionitemthred() transformer and forwards onNext to the callback's success, and
 * onError to its error after printing the stack trace. Unlike JiXiangHttpPost, the phone number
 * and SMS code go out as plain query values, and info takes the form as separate strings instead
 * of a body object. info and apply read the KEY_TOKEN setting for the Authorization header.
 */
package com.torribex.qm.apiurl9;

import android.util.Base64;

import com.torribex.qm.MyApplication;
import com.torribex.qm.Utils.SettingUtil;
import com.torribex.qm.apiurl20.PengYue2CityBean;
import com.torribex.qm.apiurl20.PengYue2HttpAnsyc;
import com.torribex.qm.apiurl20.PengYue2HttpPost;
import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.LoginBean;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import rx.Observer;

public class PengYueHttpPost {

    public static final String SIGN = "";

    /**
     * Created once, when the class is first loaded, through PengYueOkthhpSet from
     * MyApplication.getInstance().
     */
    public static final PengYueHttpUrl API_SERVICE = PengYueOkthhpSet.getCrazyCionWangChuShi().jianCrazyCionWang(PengYueHttpUrl.class, MyApplication.getInstance());

    /**
     * Sends the phone number as given in the phone_number query parameter; no encryption is
     * applied on this path.
     */
    public static void phoneCode(String phoneNumber, final Get<BaseBean> baseBeanGet) {

        API_SERVICE.phoneCode(phoneNumber).compose(PengYueHttpAnsyc.crazcionitemthred()).subscribe(new Observer<BaseBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                baseBeanGet.error(e);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                baseBeanGet.success(baseBean);
            }
        });
    }

    /**
     * Logs in with the phone and SMS code as query parameters. The BaseBean<LoginBean> reply goes
     * to success as it is, and nothing here stores anything from it.
     */
    public static void registerPhoneCode(String phoneNumber, String smsCode, final Get<BaseBean<LoginBean>> baseBeanGet) {
        API_SERVICE.registerPhoneCode(phoneNumber, smsCode).compose(PengYueHttpAnsyc.crazcionitemthred()).subscribe(new Observer<BaseBean<LoginBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                baseBeanGet.error(e);
            }

            @Override
            public void onNext(BaseBean<LoginBean> baseBean) {
                baseBeanGet.success(baseBean);
            }
        });
    }

    /**
     * Asks for area data by id and delivers the reply as PengYueCityBean.
     */
    public static void get_area(String id, final Get<PengYueCityBean> baseBeanGet) {
        API_SERVICE.get_area(id).compose(PengYueHttpAnsyc.crazcionitemthred()).subscribe(new Observer<PengYueCityBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                baseBeanGet.error(e);
            }

            @Override
            public void onNext(PengYueCityBean baseBean) {
                baseBeanGet.success(baseBean);
            }
        });
    }

    /**
     * Mixes in apiurl20 types: the callback is PengYue2HttpPost.Get rather than this class's Get,
     * and the transformer comes from PengYue2HttpAnsyc. A caller must therefore implement that
     * other interface.
     */
    public static void get_area_tree(final PengYue2HttpPost.Get<PengYue2CityBean> baseBeanGet) {
        API_SERVICE.get_area_tree().compose(PengYue2HttpAnsyc.crazcionitemthred()).subscribe(new Observer<PengYue2CityBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                baseBeanGet.error(e);
            }

            @Override
            public void onNext(PengYue2CityBean baseBean) {
                baseBeanGet.success(baseBean);
            }
        });
    }

    /**
     * Passes the seventeen strings in the same order to PengYueHttpUrl.info, where each becomes a
     * form field. All are Strings, so swapping two arguments compiles and sends the values under
     * the wrong keys.
     */
    public static void info( String real_name,
                            String id_card,
                            String work_province,
                            String work_city,
                            String occupation,
                            String social_security,
                            String sesame_score,
                            String accumulation_fund,
                            String car_property,
                            String house_property,
                            String personal_insurance,
                            String loan_amount,
                            String education,
                            String marital_status,
                            String huabei,
                            String baitiao,
                            String business, final Get<BaseBean<LoginBean>> baseBeanGet) {
        // The Authorization header is read from the KEY_TOKEN setting on each call, so a token
        // saved after login is used without rebuilding API_SERVICE.
        API_SERVICE.info(SettingUtil.getString("KEY_TOKEN"), real_name,
                id_card,
                work_province,
                work_city,
                occupation,
                social_security,
                sesame_score,
                accumulation_fund,
                car_property,
                house_property,
                personal_insurance,
                loan_amount,
                education,
                marital_status,
                huabei,
                baitiao,
                business
        ).compose(PengYueHttpAnsyc.crazcionitemthred()).subscribe(new Observer<BaseBean<LoginBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                baseBeanGet.error(e);
            }

            @Override
            public void onNext(BaseBean<LoginBean> baseBean) {
                baseBeanGet.success(baseBean);
            }
        });
    }

    /**
     * Sends no form data. It is a GET to v1/sub_status carrying only the KEY_TOKEN header, and the
     * reply is typed BaseBean<LoginBean>.
     */
    public static void apply( final Get<BaseBean<LoginBean>> baseBeanGet) {
        API_SERVICE.apply(SettingUtil.getString("KEY_TOKEN")).compose(PengYueHttpAnsyc.crazcionitemthred()).subscribe(new Observer<BaseBean<LoginBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                baseBeanGet.error(e);
            }

            @Override
            public void onNext(BaseBean<LoginBean> baseBean) {

                baseBeanGet.success(baseBean);
            }
        });
    }








    /**
     * Builds a DES key from the default-charset bytes of key, encrypts src with the provider's
     * default DES mode and padding, and returns single-line Base64 text, or null if anything
     * throws.
     */
    public static String encrypt(byte[] src, String key) {
        try {
            // DES算法要求有一个可信任的随机数源
            SecureRandom sr = new SecureRandom();
            // 从原始密匙数据创建DESKeySpec对象
            DESKeySpec dks = new DESKeySpec(key.getBytes());
            // 创建一个密匙工厂，然后用它把DESKeySpec转换成SecretKey对象
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey securekey = keyFactory.generateSecret(dks);
            // Cipher对象实际完成加密操作
            Cipher cipher = Cipher.getInstance("DES");
            // 用密匙初始化Cipher对象
            cipher.init(Cipher.ENCRYPT_MODE, securekey, sr);
            // 现在，获取数据并加密
            // 正式执行加密操作
            return Base64.encodeToString(cipher.doFinal(src), Base64.DEFAULT).replaceAll("[\\s*\t\n\r]", "");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Reached only after a caught Throwable, so a caller must be ready for null.
        return null;
    }
    /**
     * The callback pair for this class's methods, except get_area_tree: success gets the parsed
     * reply, and error gets the failure after its stack trace has been printed.
     */
    public interface Get<T> {
        void success(T t);

        void error(Throwable e);
    }

}
