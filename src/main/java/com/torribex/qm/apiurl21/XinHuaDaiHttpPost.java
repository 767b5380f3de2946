/*
 * Static entry points that call one shared Retrofit service and pass each response to a
 * caller-supplied Get callback. The SMS, login and profile calls first RSA-encrypt their payload
 * with sign and send only the Base64 result in the data field of a XinHuaDaiBody; the other calls
 * send just CHANNLEID or the token stored under KEY_TOKEN. Every request shares one subscription
 * shape: the Observable passes through XinHuaDaiHttpAnsyc.crazcionitemthred(), onNext goes to
 * success, onError is printed and goes to error, and completion is ignored. Encryption failures
 * are thrown as RuntimeException before any request is made.
 */
package com.torribex.qm.apiurl21;

import android.util.Base64;

import com.torribex.qm.MyApplication;
import com.torribex.qm.Utils.SettingUtil;
import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.LoginBean;
import com.google.gson.Gson;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import rx.Observer;

public class XinHuaDaiHttpPost {

    /**
     * Created once at class load and shared by every method below.
     */
    public static final XinHuaDaiHttpUrl API_SERVICE = XinHuaDaiOkthhpSet.getCrazyCionWangChuShi().jianCrazyCionWang(XinHuaDaiHttpUrl.class, MyApplication.getInstance());


    /**
     * Fixed channel id sent as a separate argument by getRsa and registerPhoneCode, outside the
     * encrypted payload.
     */
    public static final String CHANNLEID = "276";

    /**
     * Same shape as the callback in the apiurl20 client but a separate type, so callbacks cannot
     * be passed between the two clients.
     */
    public interface Get<T> {
        void success(T t);
        void error(Throwable err) ;
    }

    public static final String SIGN = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvXqxxdAiRInN4XT9I5G\\/mNlXB8m4iM6+xIjLrBZHXjjGt40VW0t0201okbDo7G+5QcOgzKiHn5KfrKRan7ZH7CnDnwyFYkNAUL4bS+F1Iv761eqL3ohr53Z5\\/yMFkfPGOouMVLpWox5PfFFSKUx++r5eFlXT3lwQwQNZn6LQZpyeLOnGHTpvuyEomkHMkYcYFnOcRNGTmZsY3dRpYVyJFU7pXGupPHgdhuOm8r3aA+OumTGtCnZgDCDX5Un4gtLZ6rxl1e8H6VlAQ0cL\\/LQgVBkZczMbUKUOnGZUUIHwvgxMpS7kLRue389CV5bflhRXmwjML2FXbuHio1fLukA2owIDAQAB";

    /**
     * Passed as the key argument to sign, which decodes it and parses it as an X.509 public key,
     * so the stored text must be in that form or every encrypted call throws.
     */
    public static final String PRIVATE_KEY = "MIIBIjANBgkqhkiG9w0ZHEEKOMBSAL2IFWSIYpNMPQGNaTjcgtIjYAkR5VE7P7L/vAcGS6j4bS4+tEyEaDJTFvbBo99HN0r3920mibNs4M+6YgEbbLgTg0EkwUMxq4ZI4YzSgbxTTlABTR7zK+Y7Mi926roM6tnt26L1/xRPruLGQxnFYQiTop0LdXETCBj++d0vVrAS4txQdTEYo9ZTRpwbAEuJHPirslNzaeUJzFnDXnDtGBZSeAoD4jHdYEkSDK9eDXbqPQtlahZz0j9vI+EgtUQxZdXvMPBI1Yr6kdGK4qgi5c4V3SpSV1dG/JYpSMiRapBaDDDBsWNWKFXbyesQkA2bSHnm910CT8tatsMMskhVV9AOzwYbl7tOhxX1dbJFHMRZ";

    /**
     * Used by sign to obtain the KeyFactory that parses the key.
     */
    public static final String KEY_ALGORITHM = "RSA";
    public static final String SIGNATURE_ALGORITHM = "MD5withRSA";

    /**
     * Sends only the channel id and forwards the BaseBean untouched; sign never reads this reply
     * and always encrypts with PRIVATE_KEY.
     */
    public static void getRsa( final Get<BaseBean> baseBeanGet) {
        API_SERVICE.getRsa(CHANNLEID)
                .compose(XinHuaDaiHttpAnsyc.crazcionitemthred())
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
                    public void onNext(BaseBean bean) {
                        baseBeanGet.success(bean);
                    }
                });

    }

    /**
     * @param phone      手机号
     */
    public static void phoneCode(String phone, final Get<BaseBean> baseBeanGet) {
        // The inner body holds the plaintext; with only phone set, Gson produces
        // {"phone":"13800000000"}, and that string is what gets encrypted.
        XinHuaDaiBody bo = new XinHuaDaiBody();
        bo.setPhone(phone);
        // A second body is needed because only the ciphertext is sent, placed in data with every
        // other field left null.
        XinHuaDaiBody rsabo = new XinHuaDaiBody();
        try {
            rsabo.setData(sign(new Gson().toJson(bo),PRIVATE_KEY));
        } catch (Exception e) {
            // Key or cipher failures reach the caller as an unchecked exception rather than
            // through baseBeanGet.error, and no request is sent.
            throw new RuntimeException(e);
        }
        API_SERVICE.phoneCode(rsabo)
                .compose(XinHuaDaiHttpAnsyc.crazcionitemthred())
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
                    public void onNext(BaseBean bean) {
                        baseBeanGet.success(bean);
                    }
                });

    }

    /**
     * Encrypts phone and code together, e.g. {"phone":"13800000000","code":"1234"}, and sends
     * CHANNLEID alongside the ciphertext.
     */
    public static void registerPhoneCode(String phone, String code, final Get<BaseBean<LoginBean>> baseBeanGet) {
        XinHuaDaiBody bo = new XinHuaDaiBody();
        bo.setPhone(phone);
        bo.setCode(code);
        XinHuaDaiBody rsabo = new XinHuaDaiBody();
        try {
            rsabo.setData(sign(new Gson().toJson(bo),PRIVATE_KEY));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        API_SERVICE.registerPhoneCode(CHANNLEID,rsabo)
                .compose(XinHuaDaiHttpAnsyc.crazcionitemthred())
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
     * Sends the stored token; the reply type has no fields, so success receives an object holding
     * none of the response data.
     */
    public static void getAreas( final Get<XinHuaDaiCityBean> baseBeanGet){
        API_SERVICE.getAreas(SettingUtil.getString("KEY_TOKEN"))
                .compose(XinHuaDaiHttpAnsyc.crazcionitemthred())
                .subscribe(new Observer<XinHuaDaiCityBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        baseBeanGet.error(e);
                    }

                    @Override
                    public void onNext(XinHuaDaiCityBean bean) {
                        baseBeanGet.success(bean);
                    }
                });
    }

    /**
     * Token-only request whose BaseBean is forwarded unchanged.
     */
    public static void getDatas(final Get<BaseBean> baseBeanGet) {
        API_SERVICE.getDatas(SettingUtil.getString("KEY_TOKEN"))
                .compose(XinHuaDaiHttpAnsyc.crazcionitemthred())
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
                    public void onNext(BaseBean bean) {
                        baseBeanGet.success(bean);
                    }
                });

    }

    /**
     * Unlike phoneCode, str is encrypted exactly as given, so the caller must build the whole JSON
     * itself, and its UTF-8 length must fit in one RSA block because sign does not split input.
     */
    public static void info(String str, final Get<BaseBean> baseBeanGet) {
        XinHuaDaiBody rsabo = new XinHuaDaiBody();
        try {
            rsabo.setData(sign(str,PRIVATE_KEY));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        API_SERVICE.info(SettingUtil.getString("KEY_TOKEN"),rsabo)
                .compose(XinHuaDaiHttpAnsyc.crazcionitemthred())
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
                    public void onNext(BaseBean bean) {
                        baseBeanGet.success(bean);
                    }
                });
    }

    /**
     * The reply is parsed straight into XinHuaDaiProductBean with no BaseBean wrapper around it.
     */
    public static void apply(final Get<XinHuaDaiProductBean> baseBeanGet) {
        API_SERVICE.apply(SettingUtil.getString("KEY_TOKEN"))
                .compose(XinHuaDaiHttpAnsyc.crazcionitemthred())
                .subscribe(new Observer<XinHuaDaiProductBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        baseBeanGet.error(e);
                    }

                    @Override
                    public void onNext(XinHuaDaiProductBean bean) {
                        baseBeanGet.success(bean);
                    }
                });
    }

    /**
     * Token-only request; like the other token calls it reads KEY_TOKEN at call time and forwards
     * the BaseBean unchanged.
     */
    public static void pushOrg(final Get<BaseBean> baseBeanGet) {
        API_SERVICE.pushOrg(SettingUtil.getString("KEY_TOKEN"))
                .compose(XinHuaDaiHttpAnsyc.crazcionitemthred())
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
                    public void onNext(BaseBean bean) {
                        baseBeanGet.success(bean);
                    }
                });
    }


    /**
     * 公钥加密
     * @param info 明文
     * @param key  Base64 编码的公钥
     * @return Base64 编码的密文
     * @throws Exception
     */
    public static String sign(String info, String key) throws Exception {
        // Decodes the key text into the DER bytes X509EncodedKeySpec expects; text that is not
        // valid Base64 or not a public key structure makes decode or generatePublic throw.
        byte[]  keyBytes = Base64.decode(key,Base64.DEFAULT);
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        PublicKey pubKey = keyFactory.generatePublic(x509KeySpec);
        // PKCS#1 v1.5 padding uses 11 bytes of each block, so a 256-byte modulus allows at most
        // 245 bytes of UTF-8 input; longer text makes doFinal throw, and the random padding gives
        // different ciphertext each call.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, pubKey);
        // Base64.DEFAULT adds a newline every 76 characters and at the end, and unlike encrypt in
        // the apiurl20 client these breaks stay in the value placed in data.
        return Base64.encodeToString(cipher.doFinal(info.getBytes("UTF-8")),Base64.DEFAULT);
    }

}
