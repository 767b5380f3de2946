/*
 * Sends the four JiXiang requests and hands each result to a Get callback. Each static method
 * either builds or receives a body, calls the matching API_SERVICE method and passes the
 * Observable through JiXiangHttpAnsyc.crazcionitemthred(). It then subscribes an Observer that
 * forwards onNext to success and onError to error, while onCompleted does nothing. The phone
 * number goes through encrypt before it leaves, and info and apply read a SettingUtil value for
 * the X-Client-Token header. API_SERVICE is created once, when the class is first loaded, from
 * MyApplication.getInstance().
 */
package com.torribex.qm.apiurl8;

import android.util.Base64;

import com.torribex.qm.MyApplication;
import com.torribex.qm.Utils.SettingUtil;
import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.LoginBean;

import java.security.SecureRandom;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import rx.Observer;

public class JiXiangHttpPost {

    /**
     * The DES key that encrypt uses for the phone number in phoneCode and registerPhoneCode.
     */
    public static final String SIGN = "";

    public static final JiXiangHttpUrl API_SERVICE = JiXiangOkthhpSet.getCrazyCionWangChuShi().jianCrazyCionWang(JiXiangHttpUrl.class, MyApplication.getInstance());

    /**
     * Asks the server to send an SMS code. The body carries only the encrypted phone and sign, and
     * the parsed BaseBean goes to success.
     */
    public static void phoneCode(String phoneNumber, final Get<BaseBean> baseBeanGet) {

        JiXiangBody jiXiangBody = new JiXiangBody();
        // getBytes() uses the platform default charset, and a null phoneNumber throws
        // NullPointerException here before any request is built.
        jiXiangBody.setPhoneSign(encrypt(phoneNumber.getBytes(), SIGN));
        jiXiangBody.setSign("");
        // Results reach baseBeanGet only through this Observer. onCompleted is empty, so the
        // caller gets no separate signal when the stream ends.
        API_SERVICE.phoneCode(jiXiangBody).compose(JiXiangHttpAnsyc.crazcionitemthred()).subscribe(new Observer<BaseBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The stack trace is printed and the same Throwable is passed on unchanged,
                // leaving the caller to decide what to show.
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
     * Builds a fresh body with the encrypted phone, channelSign, sign, location and the plain
     * smsCode, then delivers the BaseBean<LoginBean> reply to success.
     */
    public static void registerPhoneCode(String phoneNumber, String smsCode, final Get<BaseBean<LoginBean>> baseBeanGet) {
        JiXiangBody jiXiangBody = new JiXiangBody();
        jiXiangBody.setPhoneSign(encrypt(phoneNumber.getBytes(), SIGN));
        // channelSign goes through the same encrypt helper, so if encryption throws, this field is
        // sent as null.
        jiXiangBody.setChannelSign(encrypt("".getBytes(), ""));
        jiXiangBody.setSign("");
        jiXiangBody.setLocation("");
        // The SMS code is the only value here that is not encrypted.
        jiXiangBody.setVerifyCode(smsCode);
        API_SERVICE.registerPhoneCode(jiXiangBody).compose(JiXiangHttpAnsyc.crazcionitemthred()).subscribe(new Observer<BaseBean<LoginBean>>() {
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
     * Changes the caller's body in place: channelSign is set before sending, so the caller's
     * object carries the new value afterwards. The reply is parsed as JiXiangProductBean.
     */
    public static void info(JiXiangBody jiXiangBody, final Get<JiXiangProductBean> baseBeanGet) {
        jiXiangBody.setChannelSign(encrypt("".getBytes(), ""));
        // The X-Client-Token header is read from SettingUtil at each call rather than cached.
        API_SERVICE.info(SettingUtil.getString(""), jiXiangBody).compose(JiXiangHttpAnsyc.crazcionitemthred()).subscribe(new Observer<JiXiangProductBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                baseBeanGet.error(e);
            }

            @Override
            public void onNext(JiXiangProductBean baseBean) {
                baseBeanGet.success(baseBean);
            }
        });
    }

    /**
     * Posts the given DataDTO list unchanged as the whole body, with the same SettingUtil token
     * header as info.
     */
    public static void apply(List<JiXiangProductBean.DataDTO> dataDTOS, final Get<BaseBean> baseBeanGet) {
        API_SERVICE.apply(SettingUtil.getString(""), dataDTOS).compose(JiXiangHttpAnsyc.crazcionitemthred()).subscribe(new Observer<BaseBean>() {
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
     * Builds a DES key from the default-charset bytes of key, encrypts src with the provider's
     * default DES mode and padding, and returns the result as Base64 text. Any Throwable, such as
     * an invalid key, is printed and turns into a null return.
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
            return Base64.encodeToString(cipher.doFinal(src), Base64.DEFAULT).replaceAll("", "");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Reached only after a caught Throwable, so callers such as phoneCode then store null in
        // phoneSign.
        return null;
    }
    /**
     * The callback pair used by every method here: success gets the parsed reply, and error gets
     * the failure after its stack trace has been printed.
     */
    public interface Get<T> {
        void success(T t);

        void error(Throwable e);
    }

}
