/*
 * Wraps each endpoint of LeHuaHttpUrl in a static helper that builds the request and applies the
 * LeHuaHttpAnsyc.crazcionitemthred() transformer. It then hands the response or failure to a
 * caller-supplied Get callback. Helpers that send a body turn their fields into JSON with Gson and
 * encrypt that JSON through sign(). Only the Base64 ciphertext goes out, in the data field of a
 * second, fresh LeHuaBody. Helpers used after login read the token saved under KEY_TOKEN in
 * SettingUtil each time they run, so that token must be stored before they are called.
 */
package com.torribex.qm.apiurl10;

import android.util.Base64;

import com.torribex.qm.MyApplication;
import com.torribex.qm.Utils.SettingUtil;
import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.LoginBean;
import com.google.gson.Gson;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import rx.Observer;

public class LeHuaHttpPost {

    /**
     * Built once when the class is loaded, from the application instance; every helper here shares
     * this one service object.
     */
    public static final LeHuaHttpUrl API_SERVICE = LeHuaOkthhpSet.getCrazyCionWangChuShi().jianCrazyCionWang(LeHuaHttpUrl.class, MyApplication.getInstance());

    /**
     * Sent as the channelId header by getRsa and registerPhoneCode.
     */
    public static final String CHANNLEID ="276";

    /**
     * Handed to sign() as its key, which decodes it from Base64 and parses it as an X.509 public
     * key; every encrypted body uses it.
     */
    public static final String PRIVATE_KEY = "MIIBIjANBgkqhkiG9w0ZHEEKOMBSAL2IFWSIYpNMPQGNaTjcgtIjYAkR5VE7P7L/vAcGS6j4bS4+tEyEaDJTFvbBo99HN0r3920mibNs4M+6YgEbbLgTg0EkwUMxq4ZI4YzSgbxTTlABTR7zK+Y7Mi926roM6tnt26L1/xRPruLGQxnFYQiTop0LdXETCBj++d0vVrAS4txQdTEYo9ZTRpwbAEuJHPirslNzaeUJzFnDXnDtGBZSeAoD4jHdYEkSDK9eDXbqPQtlahZz0j9vI+EgtUQxZdXvMPBI1Yr6kdGK4qgi5c4V3SpSV1dG/JYpSMiRapBaDDDBsWNWKFXbyesQkA2bSHnm910CT8tatsMMskhVV9AOzwYbl7tOhxX1dbJFHMRZ";

    public static final String SIGN = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvXqxxdAiRInN4XT9I5G\\/mNlXB8m4iM6+xIjLrBZHXjjGt40VW0t0201okbDo7G+5QcOgzKiHn5KfrKRan7ZH7CnDnwyFYkNAUL4bS+F1Iv761eqL3ohr53Z5\\/yMFkfPGOouMVLpWox5PfFFSKUx++r5eFlXT3lwQwQNZn6LQZpyeLOnGHTpvuyEomkHMkYcYFnOcRNGTmZsY3dRpYVyJFU7pXGupPHgdhuOm8r3aA+OumTGtCnZgDCDX5Un4gtLZ6rxl1e8H6VlAQ0cL\\/LQgVBkZczMbUKUOnGZUUIHwvgxMpS7kLRue389CV5bflhRXmwjML2FXbuHio1fLukA2owIDAQAB";
    /**
     * Key factory algorithm that sign() uses to parse the key.
     */
    public static final String KEY_ALGORITHM = "RSA";
    public static final String SIGNATURE_ALGORITHM = "MD5withRSA";


    /**
     * Requests the RSA data for the channel. onNext passes the response to success, and onError
     * prints the trace and passes the throwable to error; every helper below repeats this callback
     * wiring.
     */
    public static void getRsa(final Get<BaseBean> baseBeanGet) {
        API_SERVICE.getRsa(CHANNLEID).compose(LeHuaHttpAnsyc.crazcionitemthred()).subscribe(new Observer<BaseBean>() {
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
     * The JSON is built from body, but bodyData is what gets sent, and only its data field is set,
     * holding the encrypted phone number.
     */
    public static void phoneCode(String phone, final Get<BaseBean> baseBeanGet) {
        LeHuaBody body = new LeHuaBody();
        body.setPhone(phone);
        LeHuaBody bodyData = new LeHuaBody();
        try {
            String data = new Gson().toJson(body);
            String sign = sign(data, PRIVATE_KEY);
            bodyData.setData(sign);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        API_SERVICE.phoneCode(bodyData).compose(LeHuaHttpAnsyc.crazcionitemthred()).subscribe(new Observer<BaseBean>() {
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
     * Login: phone and code go into one JSON object, which is encrypted and sent with the
     * channelId header; the response carries a LoginBean.
     */
    public static void registerPhoneCode(String phone, String code, final Get<BaseBean<LoginBean>> baseBeanGet) {
        LeHuaBody body = new LeHuaBody();
        body.setPhone(phone);
        body.setCode(code);
        LeHuaBody bodyData = new LeHuaBody();
        try {
            String data = new Gson().toJson(body);
            String sign = sign(data, PRIVATE_KEY);
            bodyData.setData(sign);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        API_SERVICE.registerPhoneCode(CHANNLEID,bodyData).compose(LeHuaHttpAnsyc.crazcionitemthred()).subscribe(new Observer<BaseBean<LoginBean>>() {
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

    public static void getAreas(final Get<LeHuaCityBean> baseBeanGet) {
        // Sends no body, only the token header; the response is parsed as LeHuaCityBean.
        API_SERVICE.getAreas(SettingUtil.getString("KEY_TOKEN")).compose(LeHuaHttpAnsyc.crazcionitemthred()).subscribe(new Observer<LeHuaCityBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();

                baseBeanGet.error(e);
            }

            @Override
            public void onNext(LeHuaCityBean baseBean) {
                baseBeanGet.success(baseBean);

            }
        });
    }

    public static void getDatas(final Get<BaseBean> baseBeanGet) {
        API_SERVICE.getDatas(SettingUtil.getString("KEY_TOKEN")).compose(LeHuaHttpAnsyc.crazcionitemthred()).subscribe(new Observer<BaseBean>() {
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
     * Unlike phoneCode and registerPhoneCode, the string is encrypted exactly as given, so the
     * caller must pass the finished JSON text.
     */
    public static void info(String postDataStr, final Get<BaseBean> baseBeanGet) {
        LeHuaBody bodyData = new LeHuaBody();
        try {
            String sign = sign(postDataStr, PRIVATE_KEY);
            bodyData.setData(sign);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        API_SERVICE.info(SettingUtil.getString("KEY_TOKEN"),bodyData).compose(LeHuaHttpAnsyc.crazcionitemthred()).subscribe(new Observer<BaseBean>() {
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
     * Posts to the matchOrg path and parses the reply as LeHuaProductBean instead of BaseBean.
     */
    public static void apply(final Get<LeHuaProductBean> baseBeanGet) {
        API_SERVICE.apply(SettingUtil.getString("KEY_TOKEN")).compose(LeHuaHttpAnsyc.crazcionitemthred()).subscribe(new Observer<LeHuaProductBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();

                baseBeanGet.error(e);
            }

            @Override
            public void onNext(LeHuaProductBean baseBean) {
                baseBeanGet.success(baseBean);

            }
        });
    }

    public static void pushOrg(final Get<BaseBean> baseBeanGet) {
        API_SERVICE.pushOrg(SettingUtil.getString("KEY_TOKEN")).compose(LeHuaHttpAnsyc.crazcionitemthred()).subscribe(new Observer<BaseBean>() {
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
     * Encrypts rather than signs. It parses the key again on each call, then encrypts the UTF-8
     * bytes of data in one doFinal with RSA/ECB/PKCS1Padding and returns the result Base64
     * encoded.
     */
    public static String sign(String data, String key) throws Exception{
        byte[] keyBytes = Base64.decode(key, Base64.DEFAULT);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        EncodedKeySpec x509 = new X509EncodedKeySpec(keyBytes);
        PublicKey publicKey = keyFactory.generatePublic(x509);//公钥
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // PKCS#1 padding allows at most the modulus length minus 11 bytes, for example 245 bytes
        // with a 2048-bit key, and longer input throws. The random padding also makes the same
        // text encrypt differently each time.
        byte[] encryptedText = cipher.doFinal(data.getBytes("UTF-8"));//data是要加密的数据，用公钥加密
        // Base64.DEFAULT wraps the output every 76 characters and ends it with a newline, and
        // those line breaks become part of the data field.
        return Base64.encodeToString(encryptedText, Base64.DEFAULT);
    }

    /**
     * Result channel for every helper: success receives the parsed response, and error receives
     * the request or parse failure after its stack trace is printed.
     */
    public interface Get<T> {
        public void success(T t);

        public void error(Throwable e);
    }

}
