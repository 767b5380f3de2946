/*
 * Wraps each RenYiHuaHttpUrl endpoint in a static helper that builds any request body, applies the
 * RenYiHuaHttpAnsyc.crazcionitemthred() transformer and subscribes. Every Observer prints the
 * stack trace of any error and passes the error to Get.error, passes each result to Get.success,
 * and ignores completion. The SMS-code, login and city calls send no token. The others read it
 * from SettingUtil under "KEY_TOKEN" at call time. encrypt is a standalone DES-then-Base64 helper
 * that returns null on any failure.
 */
package com.torribex.qm.apiurl23;

import android.util.Base64;

import com.torribex.qm.MyApplication;
import com.torribex.qm.Utils.SettingUtil;
import com.torribex.qm.bean.BaseBean;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import rx.Observer;

public class RenYiHuaHttpPost {

    public static final String channel_code = "YOUR_CHANNEL_NAME";
    /**
     * 接口
     */
    public static final RenYiHuaHttpUrl API_SERVICE = RenYiHuaOkthhpSet.getCrazyCionWangChuShi()
            .jianCrazyCionWang(RenYiHuaHttpUrl.class, MyApplication.getInstance());
    /**
     * 手机验证
     */
    public static void phoneCode(final String mobile,  final Get<BaseBean<RenYiHuaLoginBean>> get) {
        // Each call builds a fresh body, so only mobile and the default channelCode are non-null
        // in this request.
        RenYiHuaBody laidaidailegegequanxian=new RenYiHuaBody();
        laidaidailegegequanxian.setMobile(mobile);

        API_SERVICE.phoneCode(laidaidailegegequanxian).compose(RenYiHuaHttpAnsyc.crazcionitemthred()).subscribe(new Observer<BaseBean<RenYiHuaLoginBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                get.error(e);

            }

            @Override
            public void onNext(BaseBean<RenYiHuaLoginBean> msg) {
                get.success(msg);
            }
        });
    }
    /**
     * 验证码
     */
    public static void registerPhoneCode(String mobile,String code,  final Get<BaseBean<RenYiHuaLoginBean>> get) {
        // The login body carries mobile and verifyCode, and all other fields stay null.
        RenYiHuaBody laidaidailegegequanxian=new RenYiHuaBody();
        laidaidailegegequanxian.setMobile(mobile);
        laidaidailegegequanxian.setVerifyCode(code);

        API_SERVICE.registerPhoneCode(laidaidailegegequanxian).compose(RenYiHuaHttpAnsyc.crazcionitemthred()).subscribe(new Observer<BaseBean<RenYiHuaLoginBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                get.error(e);

            }

            @Override
            public void onNext(BaseBean<RenYiHuaLoginBean> msg) {
                get.success(msg);
            }
        });
    }
    /**
     * 城市
     */
    public static void get_area(final Get<RenYiHuaCityBean> get) {
        // Needs no token, so it can be called before login.
        API_SERVICE.get_area().compose(RenYiHuaHttpAnsyc.crazcionitemthred()).subscribe(new Observer<RenYiHuaCityBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                get.error(e);

            }

            @Override
            public void onNext(RenYiHuaCityBean msg) {
                get.success(msg);
            }
        });
    }
    /**
     * 产品列表
     */
    public static void capital(final Get<BaseBean<RenYiHuaProductBean>> get) {
        // Unlike get_area, this call sends the stored token, and its result is wrapped in
        // BaseBean.
        API_SERVICE.capital(SettingUtil.getString("KEY_TOKEN")).compose(RenYiHuaHttpAnsyc.crazcionitemthred()).subscribe(new Observer<BaseBean<RenYiHuaProductBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                get.error(e);

            }

            @Override
            public void onNext(BaseBean<RenYiHuaProductBean> msg) {
                get.success(msg);
            }
        });
    }
    /**
     * 提交信息
     */
    public static void info(RenYiHuaBody laidaidailegegequanxian, final Get<BaseBean<RenYiHuaLoginBean>> get) {

        // The caller supplies the fully populated body, and this method sends it as given without
        // checking it.
        API_SERVICE.info(SettingUtil.getString("KEY_TOKEN"),laidaidailegegequanxian).compose(RenYiHuaHttpAnsyc.crazcionitemthred()).subscribe(new Observer<BaseBean<RenYiHuaLoginBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                get.error(e);

            }

            @Override
            public void onNext(BaseBean<RenYiHuaLoginBean> msg) {
                get.success(msg);
            }
        });
    }

    /**
     * The response type is LiuZiBean itself rather than a BaseBean wrapper, so callers read status
     * directly from it.
     */
    public static void iscapital( final Get<LiuZiBean> get) {
        API_SERVICE.iscapital(SettingUtil.getString("KEY_TOKEN")).compose(RenYiHuaHttpAnsyc.crazcionitemthred()).subscribe(new Observer<LiuZiBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                get.error(e);

            }

            @Override
            public void onNext( LiuZiBean msg) {
                get.success(msg);
            }
        });
    }
    /**
     * 申请
     * @param productTag
     */
    public static void apply(String productTag, final Get<BaseBean<RenYiHuaLoginBean>> get) {
        // Sends a new body holding only productTag and the default channelCode, not the profile
        // fields submitted through info.
        RenYiHuaBody laidaidailegegequanxian=new RenYiHuaBody();
        laidaidailegegequanxian.setProductTag(productTag);
        API_SERVICE.apply(SettingUtil.getString("KEY_TOKEN"),laidaidailegegequanxian).compose(RenYiHuaHttpAnsyc.crazcionitemthred()).subscribe(new Observer<BaseBean<RenYiHuaLoginBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                get.error(e);

            }

            @Override
            public void onNext(  BaseBean<RenYiHuaLoginBean> msg) {

                get.success(msg);
            }
        });
    }

    /**
     * Builds a DES key from key.getBytes() in the platform default charset. DESKeySpec uses the
     * first 8 bytes and throws if there are fewer, and that failure reaches the catch below.
     * Cipher.getInstance("DES") takes the provider's default mode and padding.
     */
    public static String encrypt(byte[] original, String key) {
        try {
            SecureRandom random = new SecureRandom();
            DESKeySpec desKeySpec = new DESKeySpec(key.getBytes()); //设置密钥，key的字节数组
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(desKeySpec); //得到密钥对象
            Cipher cipher = Cipher.getInstance("DES"); //Cipher对象实际完成加密操作
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, random); //用密钥初始化Cipher对象
            byte[] encryptedData = cipher.doFinal(original); //执行加密操作
            // Base64.DEFAULT inserts line breaks, and the regex strips all whitespace along with
            // any '*', giving a single-line string.
            return Base64.encodeToString(encryptedData, Base64.DEFAULT).replaceAll("[\\s*\t\n\r]", "");
        } catch (Throwable e) {
            // Any failure, including a key shorter than 8 bytes or a null argument, is printed and
            // swallowed here.
            e.printStackTrace();
        }
        // Reached only after an exception, so callers must handle a null result.
        return null;
    }

    /**
     * 接口回调
     *
     * @param <T>
     */
    public interface Get<T> {
        /**
         * Called once per emitted result.
         */
        void success(T msgBean);

        /**
         * Receives the error after its stack trace has been printed.
         */
        void error(Throwable e);
    }
}
