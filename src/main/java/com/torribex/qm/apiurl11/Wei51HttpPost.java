/*
 * Sends the phone-code, sign-up, product-match and apply requests through one Wei51HttpUrl service
 * created when the class loads, and hands each result or failure to a caller-supplied Get
 * callback. Each call composes its Observable with Wei51HttpAnsyc's transformer before
 * subscribing; the Observer forwards onNext to success and onError to error and ignores
 * completion. The info and apply calls first fill the caller's body with the stored phone
 * (digested for info), token and channel sign. They then serialize that body with Gson, pass the
 * JSON through SecurityUtil.java_openssl_encrypt and send it as the data field of a fresh
 * Wei51Body. DES, digest and hex helpers sit alongside.
 */
package com.torribex.qm.apiurl11;

import android.util.Base64;
import android.util.Log;

import com.torribex.qm.MyApplication;
import com.torribex.qm.Utils.SettingUtil;
import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.LoginBean;
import com.google.gson.Gson;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import rx.Observer;

public class Wei51HttpPost {
    /**
     * Built once during static initialization from the application instance, and every request
     * method here goes through it; an exception while building it would surface as a class
     * initialization error on first use of this class.
     */
    public static final Wei51HttpUrl API_SERVICE = Wei51OkthhpSet.getCrazyCionWangChuShi().jianCrazyCionWang(Wei51HttpUrl.class, MyApplication.getInstance());
    /**
     * Sent as the channel code or channel sign in every request of this class.
     */
    public static final String channelCode = "";

    //获取验证码
    public static void phoneCode(String username, final Wei51HttpPost.Get<BaseBean> baseBeanGet) {
        // The phone and channel code go out as query parameters next to the fixed value 1; the
        // returned BaseBean reaches success unchanged, and any failure is printed and then passed
        // to error.
        API_SERVICE.phoneCode(channelCode, 1, username).compose(Wei51HttpAnsyc.<BaseBean>crazcionitemthred()).subscribe(new Observer<BaseBean>() {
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

    //注册
    public static void registerPhoneCode(String phone, String code, final Wei51HttpPost.Get<BaseBean<LoginBean>> baseBeanGet) {
        // Unlike info and apply, this body is sent in plain form rather than encrypted and
        // wrapped; isH5 is fixed at 1 and phoneType at 2.
        Wei51Body body = new Wei51Body();
        body.setPhone(phone);
        body.setChannelSign(channelCode);
        body.setCode(code);
        body.setIsH5(1);
        body.setPhoneType(2);
        API_SERVICE.registerPhoneCode(body).compose(Wei51HttpAnsyc.<BaseBean<LoginBean>>crazcionitemthred()).subscribe(new Observer<BaseBean<LoginBean>>() {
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


    //获取产品
    public static void info(Wei51Body body, final Wei51HttpPost.Get<Wei51ProductBean> baseBeanGet) {
        // Mutates the caller's body: the phone stored under KEY_PHON is replaced by its getMD5 hex
        // digest, and the saved token is attached, so both values are read from settings at each
        // call.
        body.setPhoneMd5(getMD5(SettingUtil.getString("KEY_PHON")));
        body.setChannelSign(channelCode);
        body.setToken(SettingUtil.getString("KEY_TOKEN"));

        // The outer body carries only the encrypted JSON of the filled inner body in its data
        // field; none of the inner fields are sent on their own.
        Wei51Body wei51Body = new Wei51Body();
        wei51Body.setData(SecurityUtil.java_openssl_encrypt(new Gson().toJson(body)));
        Log.e("wei51Bodysign", new Gson().toJson(wei51Body));
        API_SERVICE.info(wei51Body).compose(Wei51HttpAnsyc.<Wei51ProductBean>crazcionitemthred()).subscribe(new Observer<Wei51ProductBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                baseBeanGet.error(e);
            }

            @Override
            public void onNext(Wei51ProductBean baseBean) {
                baseBeanGet.success(baseBean);
            }
        });
    }


    //申请
    public static void apply(Wei51Body body, final Wei51HttpPost.Get<BaseBean> baseBeanGet) {
        // Unlike info, the stored phone is sent as is rather than digested, before the same
        // encrypt-and-wrap step.
        body.setPhone(SettingUtil.getString("KEY_PHON"));
        body.setChannelSign(channelCode);
        body.setToken(SettingUtil.getString("KEY_TOKEN"));
        Wei51Body wei51Body = new Wei51Body();

        wei51Body.setData(SecurityUtil.java_openssl_encrypt(new Gson().toJson(body)));

        API_SERVICE.apply(wei51Body).compose(Wei51HttpAnsyc.<BaseBean>crazcionitemthred()).subscribe(new Observer<BaseBean>() {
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
     * Callback pair used by every request method here: success gets the parsed response and error
     * the Throwable from the Observable, on whatever thread the Wei51HttpAnsyc transformer
     * delivers them.
     */
    public interface Get<T> {
        void success(T bean);

        void error(Throwable e);
    }


    /**
     * DES-encrypts the bytes with a key taken from the first 8 platform-default bytes of key and
     * returns Base64 text. DESKeySpec throws for a key shorter than 8 bytes; that failure, like
     * any other here, is printed and null is returned.
     */
    public static String encrypt(byte[] data, String key) {
        String encryptedData = null;
        try {
            SecureRandom sr = new SecureRandom();
            DESKeySpec dks = new DESKeySpec(key.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            // 一个SecretKey 对象
            SecretKey securekey = keyFactory.generateSecret(dks);
            Cipher cipher = Cipher.getInstance("DES");
            // 使用密匙初始化，设置为加密模式
            cipher.init(Cipher.ENCRYPT_MODE, securekey, sr);
            // 执行操作
            byte[] encryptedDatas = cipher.doFinal(data);
            encryptedData = Base64.encodeToString(encryptedDatas, Base64.DEFAULT).replaceAll("", "");
        } catch (Throwable e1) {
            e1.printStackTrace();
        }
        return encryptedData;
    }

    /**
     * Digests the platform-default bytes of val and returns lowercase hex via toHex. If the
     * algorithm lookup fails, the error is printed and an empty string is returned; a null val
     * throws, since only NoSuchAlgorithmException is caught.
     */
    public static String getMD5(String val) {
        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("");
            md5.update(val.getBytes());
            byte[] m = md5.digest();
            return toHex(m);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    private static String toHex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < b.length; i++) {
            // Masking with 0xFF turns a negative byte such as -1 into 255, so toHexString yields
            // "ff" rather than "ffffffff".
            int v = b[i] & 0xFF;
            String s = Integer.toHexString(v);
            // Pads single digits so each byte gives exactly two characters, e.g. 10 -> "a" ->
            // "0a"; the result is therefore twice as long as the byte array.
            if (s.length() < 2) {
                s = "0" + s;
            }
            sb.append(s);
        }
        return sb.toString();
    }
}
