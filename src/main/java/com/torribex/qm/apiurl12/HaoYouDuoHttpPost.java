/*
 * Client calls for a second backend: each builds a request, sends it through one of two services
 * created at class load, and passes the response or failure to a caller's Get callback after
 * HaoYouDuoHttpAnsyc's transformer is applied. Most calls read the channel token from settings
 * (KEY_HYDCHANNEL) at call time. It is sent either as a header or in a header map, next to the
 * saved token as Licence. The phone number is RSA-encrypted for the code request and AES-encrypted
 * for login, where the key is the first 16 characters of that token. Product matching goes through
 * API_SERVICE1 with a digested JSON body. DES, RSA, AES, digest and hex helpers sit alongside.
 */
package com.torribex.qm.apiurl12;

import android.util.Base64;
import android.util.Log;

import com.torribex.qm.MyApplication;
import com.torribex.qm.Utils.SettingUtil;
import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.LoginBean;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.SecretKeySpec;

import rx.Observer;

public class HaoYouDuoHttpPost {
    public static final HaoYouDuoHttpUrl API_SERVICE = HaoYouDuoOkthhpSet.getCrazyCionWangChuShi().jianCrazyCionWang(HaoYouDuoHttpUrl.class, MyApplication.getInstance());
    /**
     * API_SERVICE serves every call except info, which alone uses this second service built
     * through HaoYouDuoOkhttpSet1.
     */
    public static final HaoYouDuoHttpUrl API_SERVICE1 = HaoYouDuoOkhttpSet1.getCrazyCionWangChuShi().jianCrazyCionWang(HaoYouDuoHttpUrl.class, MyApplication.getInstance());
    public static final String channelCode = "";


    //channel
    public static void channel(final HaoYouDuoHttpPost.Get<BaseBean<LoginBean>> baseBeanGet) {
        // Sends fixed channel id, os id and os name; nothing from the caller or from settings goes
        // into this request.
        HaoYouDuoBody body = new HaoYouDuoBody();
        body.setChannelId("");
        body.setOsId("");
        body.setOsName("Know_Browser");
        API_SERVICE.channel(body).compose(HaoYouDuoHttpAnsyc.<BaseBean<LoginBean>>crazcionitemthred()).subscribe(new Observer<BaseBean<LoginBean>>() {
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

    //获取rsa加密密钥
    public static void getRsa(final HaoYouDuoHttpPost.Get<GetRsaBean> baseBeanGet) {
        // The stored channel token travels in the Channel-Token header, and the GetRsaBean
        // response is handed on as is.
        API_SERVICE.getRsa(SettingUtil.getString("KEY_HYDCHANNEL")).compose(HaoYouDuoHttpAnsyc.<GetRsaBean>crazcionitemthred()).subscribe(new Observer<GetRsaBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                baseBeanGet.error(e);
            }

            @Override
            public void onNext(GetRsaBean baseBean) {
                baseBeanGet.success(baseBean);
            }
        });
    }

    //获取验证码
    public static void phoneCode(String mobile, String passw, final HaoYouDuoHttpPost.Get<BaseBean> baseBeanGet) {
        HaoYouDuoBody body = new HaoYouDuoBody();
        try {
            // Encrypts the mobile with sign, which RSA-encrypts it and returns Base64 text; the
            // line breaks that Base64.DEFAULT inserts are stripped. If encryption throws, the
            // error is printed and the request still goes out with mobile unset.
            body.setMobile(sign(mobile, "").replace("\n", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }

        API_SERVICE.phoneCode(SettingUtil.getString("KEY_HYDCHANNEL"), body).compose(HaoYouDuoHttpAnsyc.<BaseBean>crazcionitemthred()).subscribe(new Observer<BaseBean>() {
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
    public static void registerPhoneCode(String mobile, String code, final HaoYouDuoHttpPost.Get<BaseBean<LoginBean>> baseBeanGet) {
        HaoYouDuoBody body = new HaoYouDuoBody();
        try {
            // AES-encrypts the mobile, keyed by the first 16 characters of the stored channel
            // token; that gives a 128-bit key when those characters are single-byte. A shorter or
            // missing token makes substring throw; that is caught here, so the login still goes
            // out without mobile.
            body.setMobile(encrypt(mobile, SettingUtil.getString("KEY_HYDCHANNEL").substring(0, 16)).replace("\n", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The os id and os name are fixed values sent alongside the user's code.
        body.setOsId("ANDROID");
        body.setOsName("Know_Browser");
        body.setCode(code);
        API_SERVICE.registerPhoneCode(SettingUtil.getString("KEY_HYDCHANNEL"), body).compose(HaoYouDuoHttpAnsyc.<BaseBean<LoginBean>>crazcionitemthred()).subscribe(new Observer<BaseBean<LoginBean>>() {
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

    //获取个人信息
    public static void getinfo(final HaoYouDuoHttpPost.Get<BaseBean<LoginBean>> baseBeanGet) {
        // Both headers are read from settings on each call, the channel token as Channel-Token and
        // the saved token as Licence; the id query is fixed at 9.
        Map<String, String> map = new HashMap<>();
        map.put("Channel-Token", SettingUtil.getString("KEY_HYDCHANNEL"));
        map.put("Licence", SettingUtil.getString("KEY_TOKEN"));
        API_SERVICE.getinfo(map, "9").compose(HaoYouDuoHttpAnsyc.<BaseBean<LoginBean>>crazcionitemthred()).subscribe(new Observer<BaseBean<LoginBean>>() {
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

    //获取城市信息
    public static void getCity(final HaoYouDuoHttpPost.Get<HaoYouDuoCityBean> baseBeanGet) {
        // Same header pair as getinfo, with the id query fixed at 2 for the region data.
        Map<String, String> map = new HashMap<>();
        map.put("Channel-Token", SettingUtil.getString("KEY_HYDCHANNEL"));
        map.put("Licence", SettingUtil.getString("KEY_TOKEN"));
        API_SERVICE.getCity(map, "2").compose(HaoYouDuoHttpAnsyc.<HaoYouDuoCityBean>crazcionitemthred()).subscribe(new Observer<HaoYouDuoCityBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                baseBeanGet.error(e);
            }

            @Override
            public void onNext(HaoYouDuoCityBean baseBean) {
                baseBeanGet.success(baseBean);
            }
        });
    }

    //获取产品
    public static void info(HaoYouDuoBody body, final HaoYouDuoHttpPost.Get<HaoYouDuoProductBean> baseBeanGet) {
        // Create Gson instance
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();

        Log.e("", gson.toJson(body));

        // The caller's body is serialized without HTML escaping, so characters such as < or = stay
        // literal. The same JSON goes into data and into the string that getMD5 turns into sign.
        // The wrapper adds the fixed method path /v1/api plus nonce and channel id, and is sent
        // through API_SERVICE1.
        HaoYouDuoBody body1 = new HaoYouDuoBody();
        body1.setSign(getMD5("" + gson.toJson(body) + ""));
        body1.setData(gson.toJson(body));
        body1.setMethod("/v1/api");
        body1.setNonceStr("");
        body1.setChannelId("");

        Log.e("", gson.toJson(body1));
        API_SERVICE1.info(body1).compose(HaoYouDuoHttpAnsyc.<HaoYouDuoProductBean>crazcionitemthred()).subscribe(new Observer<HaoYouDuoProductBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                baseBeanGet.error(e);
            }

            @Override
            public void onNext(HaoYouDuoProductBean baseBean) {

                baseBeanGet.success(baseBean);
            }
        });
    }


    //申请
    public static void apply(HaoYouDuoBody body, final HaoYouDuoHttpPost.Get<BaseBean> baseBeanGet) {
        // Sends the caller's body unchanged, with no header, token or encryption added.
        API_SERVICE.apply(body).compose(HaoYouDuoHttpAnsyc.<BaseBean>crazcionitemthred()).subscribe(new Observer<BaseBean>() {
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
     * Same success/error callback contract as in Wei51HttpPost, declared separately for this
     * client.
     */
    public interface Get<T> {
        void success(T bean);

        void error(Throwable e);
    }


    /**
     * Byte-array overload: DES with a key from key's first 8 bytes, Base64 output; any failure,
     * including a key under 8 bytes, is printed and yields null.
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
     * Logs its input before digesting, so info's full request JSON reaches the log; it returns
     * lowercase hex, or an empty string if the algorithm lookup fails.
     */
    public static String getMD5(String val) {
        Log.e("", val);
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
            // Masking and zero-padding give two hex characters per byte, e.g. -1 -> 255 -> "ff"
            // and 5 -> "05".
            int v = b[i] & 0xFF;
            String s = Integer.toHexString(v);
            if (s.length() < 2) {
                s = "0" + s;
            }
            sb.append(s);
        }
        return sb.toString();
    }

    //rsa公钥加密
    public static String sign(String data, String key) throws Exception {
        // key must be Base64 of an X.509 public key. data is encrypted as UTF-8 with PKCS#1 v1.5
        // padding, which limits input to the key size in bytes minus 11, e.g. 245 bytes for a
        // 2048-bit key. Failures propagate to the caller.
        byte[] publicKeyBytes = Base64.decode(key, Base64.DEFAULT);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        X509EncodedKeySpec encodedKeySpec = new X509EncodedKeySpec(publicKeyBytes);
        PublicKey publicKey = keyFactory.generatePublic(encodedKeySpec);

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        byte[] encodedData = cipher.doFinal(data.getBytes("UTF-8"));
        // Base64.DEFAULT wraps long lines and ends with a newline, which is why phoneCode removes
        // \n from the result.
        return Base64.encodeToString(encodedData, Base64.DEFAULT);
    }

    //rsa公钥解密
    public static String decryptWithPublicKey(String encryptedData, String publicKeyString) {

        // Recovers data that was encrypted with the matching private key: the Base64 key is parsed
        // as X.509, and the Base64 ciphertext goes through the provider's default RSA transform.
        // Any failure is printed and null returned; the bytes become text in the platform default
        // charset.
        try {
            // 解码公钥
            byte[] publicKeyBytes = Base64.decode(publicKeyString, Base64.DEFAULT);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey publicKey = keyFactory.generatePublic(keySpec);

            // 使用公钥解密数据
            Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(Cipher.DECRYPT_MODE, publicKey);
            byte[] decryptedData = cipher.doFinal(Base64.decode(encryptedData, Base64.DEFAULT));

            // 将解密后的数据转换为字符串
            return new String(decryptedData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //AES加密
    public static String encrypt(String enc, String key) throws Exception {
        // Uses the provider's default AES mode and padding; the key bytes come straight from key,
        // so they must be 16, 24 or 32 long or init throws, and registerPhoneCode passes 16
        // characters. The Base64 result can contain newlines, which that caller removes.
        Cipher cipher = Cipher.getInstance("AES");
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES");
        
        cipher.init(Cipher.ENCRYPT_MODE, keySpec);
        byte[] encryptedBytes = cipher.doFinal(enc.getBytes());
        return Base64.encodeToString(encryptedBytes, Base64.DEFAULT).replaceAll("", "");
    }
}
