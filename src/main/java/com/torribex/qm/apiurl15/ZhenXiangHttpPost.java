/*
 * Wraps the backend's JSON calls. Most request methods fill a ZhenXiangBody, serialize it with
 * Gson, and AES-CBC encrypt it through encrypt(String). They then post it through API_SERVICE with
 * a header map from heard() and an envelope from body(). Each response runs through
 * ZhenXiangHttpAnsyc's transformer and reaches the caller's Get callback: success for each emitted
 * item, error for stream failures. SECRET_KEY and IV are static fields shared by encrypt, decrypt
 * and body, so the data a request encrypts and the key/IV its envelope carries come from the same
 * values. provinces sends only a token header. The DES, public-key decrypt, two-argument AES and
 * hex-digest helpers are not called by any request method.
 */
package com.torribex.qm.apiurl15;

import android.util.Base64;
import android.util.Log;

import com.torribex.qm.MyApplication;
import com.torribex.qm.Utils.SettingUtil;
import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.LoginBean;
import com.google.gson.Gson;

import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import rx.Observer;

public class ZhenXiangHttpPost {

    /**
     * Proxy of ZhenXiangTHttpUrl, created once when this class is first loaded, so
     * MyApplication.getInstance() must already return the application at that moment.
     */
    public static final ZhenXiangTHttpUrl API_SERVICE = ZhenXiangOkthhpSet.getCrazyCionWangChuShi()
            .jianCrazyCionWang(ZhenXiangTHttpUrl.class, MyApplication.getInstance());



    /**
     * Callback used by every request method: success receives each parsed response, and error
     * receives the stream's Throwable after it has been printed.
     */
    public interface Get<T> {
        void success(T t);

        void error(Throwable throwable);
    }


    //验证码
    public static void phoneCode(String phone, Get<BaseBean> baseBeanGet) {
        // Only mobile and oType are set; Gson skips null fields by default, so fields left unset
        // do not appear in the encrypted JSON.
        ZhenXiangBody body = new ZhenXiangBody();
        body.setMobile(phone);
        body.setoType("0");
        String string = null;
        try {
            // A checked encryption failure is rethrown unchecked, so it reaches the caller
            // synchronously, no request is sent, and baseBeanGet.error is never called for it;
            // every request method below follows the same pattern.
            string = encrypt(new Gson().toJson(body));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // heard() contributes a fresh randomUuid for this call, and body(string) wraps the
        // ciphertext together with the RSA-sealed key and IV; compose is applied before subscribe
        // so the transformer governs how results are delivered.
        API_SERVICE.phoneCode(heard(), body(string))
                .compose(ZhenXiangHttpAnsyc.crazcionitemthred())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The error is printed first and then forwarded; onCompleted is empty, so
                        // callers learn of a result only through success.
                        baseBeanGet.error(e);
                    }

                    @Override
                    public void onNext(BaseBean o) {
                        baseBeanGet.success(o);
                    }
                });


    }

    //注册
    public static void registerPhoneCode(String phone, String loginCode, Get<BaseBean<LoginBean>> baseBeanGet) {
        // Sends the mobile, the received SMS code and loginType to the login endpoint; the reply
        // wraps a LoginBean in BaseBean.
        ZhenXiangBody body = new ZhenXiangBody();
        body.setMobile(phone);
        body.setLoginCode(loginCode);
        body.setLoginType("0");
        String string = null;
        try {
            string = encrypt(new Gson().toJson(body));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        API_SERVICE.registerPhoneCode(heard(), body(string))
                .compose(ZhenXiangHttpAnsyc.crazcionitemthred())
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
                    public void onNext(BaseBean<LoginBean> o) {
                        baseBeanGet.success(o);
                    }
                });


    }


    //初始化调用接口
    public static void getCommonInfo(Get<BaseBean<LoginBean>> baseBeanGet) {
        ZhenXiangBody body = new ZhenXiangBody();
        // The stored KEY_TOKEN value travels inside the encrypted body, not as a header.
        body.setToken(SettingUtil.getString("KEY_TOKEN"));
        // A single space rather than null, so Gson still writes extData1 into the JSON.
        body.setExtData1(" ");
        String string = null;
        try {
            string = encrypt(new Gson().toJson(body));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        API_SERVICE.getCommonInfo(heard(), body(string))
                .compose(ZhenXiangHttpAnsyc.crazcionitemthred())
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
                    public void onNext(BaseBean<LoginBean> o) {
                        baseBeanGet.success(o);
                    }
                });


    }


    //查询区域列表
    public static void provinces(Get<ZhenXiangCityBean> baseBeanGet) {
        // The token goes as a plain "token" header with no body, so SECRET_KEY, IV and body() play
        // no part in this call.
        API_SERVICE.provinces(SettingUtil.getString("KEY_TOKEN"))
                .compose(ZhenXiangHttpAnsyc.crazcionitemthred())
                .subscribe(new Observer<ZhenXiangCityBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        baseBeanGet.error(e);
                    }

                    @Override
                    public void onNext(ZhenXiangCityBean o) {
                        baseBeanGet.success(o);
                    }
                });


    }


    //开始撮合
    public static void info(ZhenXiangBody body,Get<ZhenXiangProductBean> baseBeanGet) {

        // Overwrites the token on the caller's own body object, so a reused body always carries
        // the token current at call time.
        body.setToken(SettingUtil.getString("KEY_TOKEN"));
        String string = null;
        try {
            string = encrypt(new Gson().toJson(body));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        API_SERVICE.info(heard(), body(string))
                .compose(ZhenXiangHttpAnsyc.crazcionitemthred())
                .subscribe(new Observer<ZhenXiangProductBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        baseBeanGet.error(e);
                    }

                    @Override
                    public void onNext(ZhenXiangProductBean o) {
                        baseBeanGet.success(o);
                    }
                });



    }



    //实名认证
    public static void realName(String name,String IDCard,Get<BaseBean> baseBeanGet) {
        ZhenXiangBody body = new ZhenXiangBody();
        // The name and ID number are placed only inside the AES-encrypted JSON, alongside the
        // stored token.
        body.setRealname(name);
        body.setIdcard(IDCard);
        body.setToken(SettingUtil.getString("KEY_TOKEN"));
        body.setExtData1(" ");
        String string = null;
        try {
            string = encrypt(new Gson().toJson(body));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        API_SERVICE.realName(heard(), body(string))
                .compose(ZhenXiangHttpAnsyc.crazcionitemthred())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        baseBeanGet.error(e);
                    }

                    @Override
                    public void onNext(BaseBean o) {
                        baseBeanGet.success(o);
                    }
                });




    }


    //推送数据
    public static void apply(String orderId, List<String> itemOrderIds,Get<BaseBean> baseBeanGet) {
        ZhenXiangBody body = new ZhenXiangBody();
        // itemOrderIds is serialized as a JSON array; orderId and orderItemId are also the field
        // names used in ZhenXiangProductBean.MatchResultDTO.
        body.setOrderId(orderId);
        body.setItemOrderIds(itemOrderIds);
        body.setToken(SettingUtil.getString("KEY_TOKEN"));
        String string = null;
        try {
            string = encrypt(new Gson().toJson(body));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        API_SERVICE.apply(heard(), body(string))
                .compose(ZhenXiangHttpAnsyc.crazcionitemthred())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        baseBeanGet.error(e);
                    }

                    @Override
                    public void onNext(BaseBean o) {
                        baseBeanGet.success(o);
                    }
                });


    }


    /**
     * Base64 X.509 public key that body() passes to sign for sealing the key/IV JSON.
     */
    private static final String PUBRSA = "";
    // Drawn anew for each run; body() hands both to the partner inside the RSA envelope "ciphertext"
    private static final String SECRET_KEY = UUID.randomUUID().toString().replace("-", "");
    /**
     * A UUID without hyphens is 32 hex characters, so substring(0, 16) gives exactly 16 ASCII
     * bytes, the 128-bit IV length AES/CBC requires.
     */
    private static final String IV = UUID.randomUUID().toString().replace("-", "").substring(0, 16);

    /**
     * DES with the provider's default mode and padding for "DES". DESKeySpec reads only the first
     * 8 bytes of key and throws if there are fewer; any such error is printed, and the method
     * returns null.
     */
    public static String encrypt(byte[] src, String key) {
        try {
            SecureRandom random = new SecureRandom();
            DESKeySpec desKey = new DESKeySpec(key.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey securekey = keyFactory.generateSecret(desKey);

            Cipher cipher = Cipher.getInstance("DES");

            cipher.init(Cipher.ENCRYPT_MODE, securekey, random);

            // Base64.DEFAULT breaks lines every 76 characters; the regex strips those breaks
            // (Base64 output has no '*'), so the result is one line.
            return Base64.encodeToString(cipher.doFinal(src),
                    Base64.DEFAULT).replaceAll("[\\s*\t\n\r]", "");
        } catch (Throwable e) {
            e.printStackTrace();

        }
        return null;
    }

    /**
     * Formats the digest as lowercase hex, two characters per byte, so a 16-byte digest yields 32
     * characters.
     */
    public static String getMD5(String paramString) {
        Log.e("",paramString);
        try {
            MessageDigest messageDigest = MessageDigest
                    .getInstance("");
            messageDigest.update(paramString.getBytes());
            byte[] digest = messageDigest.digest();
            StringBuilder builder = new StringBuilder();
            for (int j = 0; j < digest.length; j++) {
                // The mask maps a negative byte to 0..255: (byte)0xF0 is -16, becomes 240 and
                // gives "f0"; without it toHexString would give "fffffff0".
                String hex = Integer.toHexString(digest[j] & 0xFF);
                // 不足两位时左侧补0
                while (hex.length() < 2) {
                    hex = "0" + hex;
                }
                builder.append(hex);
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Callers receive an empty string, not null, when the algorithm lookup fails.
        return "";
    }

    /**
     * Encrypts rather than signs: RSA with PKCS#1 v1.5 padding under the given public key, applied
     * to the UTF-8 bytes of data. PKCS#1 caps input at the key size minus 11 bytes, for example
     * 245 bytes with a 2048-bit key, and the short key/IV JSON fits within that. Errors propagate
     * to the caller.
     */
    public static String sign(String data, String publicKey) throws Exception {

        byte[] encodedKey = Base64.decode(publicKey, Base64.DEFAULT);
        // 用publicKey生成公钥
        PublicKey pubKey = KeyFactory.getInstance("RSA").generatePublic(
                new X509EncodedKeySpec(encodedKey));

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, pubKey);
        // 使用公钥加密数据
        return Base64.encodeToString(
                cipher.doFinal(data.getBytes("UTF-8")), Base64.DEFAULT)
                .replaceAll("[\\s*\t\n\r]", "");
    }

    /**
     * Runs RSA in decrypt mode with a public key, which recovers data encrypted with the matching
     * private key. It uses the provider's default for "RSA" and builds the String with the
     * platform charset. Bad Base64, a bad key or a cipher error is printed, and the method returns
     * null.
     */
    public static String decryptWithPublicKey(String data, String publicKey) {
        try {
            // X.509编码的公钥
            byte[] publicKeyBytes = Base64.decode(publicKey, Base64.DEFAULT);

            // 解析公钥
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(
                    publicKeyBytes);
            PublicKey publicKey2 = keyFactory.generatePublic(keySpec);

            // 使用公钥解密
            Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(Cipher.DECRYPT_MODE, publicKey2);

            byte[] decryptedBytes = cipher.doFinal(Base64.decode(data,
                    Base64.DEFAULT));

            // 将解密后的字节数组转换为字符串
            return new String(decryptedBytes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }



    /**
     * AES with the provider's default mode for "AES" and no IV. The key bytes must number 16, 24
     * or 32, or init throws to the caller.
     */
    public static String encrypt(String data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES");
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "AES");
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
        byte[] encryptedBytes = cipher.doFinal(data.getBytes());
        return Base64.encodeToString(encryptedBytes, Base64.DEFAULT)
                .replaceAll("[\\s*\t\n\r]", "");
    }

    /**
     * Used by every encrypted request. SECRET_KEY is 32 ASCII characters, so this is AES-256 in
     * CBC mode. PKCS5 pads to 16-byte blocks: a 20-byte JSON becomes 32 cipher bytes and 44 Base64
     * characters. With a fixed key and IV, the same JSON gives the same output throughout a run.
     */
    public static String encrypt(String plainText) throws Exception {
        IvParameterSpec iv = new IvParameterSpec(IV.getBytes("UTF-8"));
        SecretKeySpec skeySpec = new SecretKeySpec(SECRET_KEY.getBytes("UTF-8"), "AES");
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
        byte[] encrypted = cipher.doFinal(plainText.getBytes());
        return Base64.encodeToString(encrypted, Base64.DEFAULT)
                .replaceAll("[\\s*\t\n\r]", "");
    }

    /**
     * Reverses encrypt(String), but only for ciphertext made in the same run, because SECRET_KEY
     * and IV are regenerated whenever the class loads; with any other input, doFinal usually
     * throws.
     */
    public static String decrypt(String cipherText) throws Exception {
        IvParameterSpec iv = new IvParameterSpec(IV.getBytes("UTF-8"));
        SecretKeySpec skeySpec = new SecretKeySpec(SECRET_KEY.getBytes("UTF-8"), "AES");

        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

        byte[] decrypted = cipher.doFinal(Base64.decode(cipherText, Base64.DEFAULT));
        return new String(decrypted);
    }

    /**
     * A compile-time constant, so its position after the methods that read it does not affect
     * initialization.
     */
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    /**
     * Header map sent with each encrypted request; randomUuid is regenerated on every call, so no
     * two requests share that header value.
     */
    public static Map heard() {

        Map<String, String> map = new HashMap<>();
        map.put("channelCode",  "");
        map.put("randomUuid", UUID.randomUUID().toString());

        return map;
    }

    /**
     * Outer JSON envelope: tranData holds the AES ciphertext, and ciphertext holds the
     * RSA-encrypted JSON of the key and IV that the receiver needs to decrypt tranData. Only
     * tranData changes between calls within one run.
     */
    public static Map body(String string) {
        Map<String, String> map1 = new HashMap<>();
        map1.put("key", SECRET_KEY);
        map1.put("", IV);
        Map<String, String> map = new HashMap<>();
        map.put("appId",  "");
        map.put("version", "1.0.1");
        map.put("tranData", string);
        try {
            // An RSA failure is rethrown unchecked, so it surfaces at the request call site rather
            // than through Get.error.
            map.put("ciphertext", sign(new Gson().toJson(map1),PUBRSA));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return map;
    }
}
