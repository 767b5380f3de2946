/*
 * Provides static wrappers for each Retrofit endpoint. Each wrapper runs its call on the shared
 * API_SERVICE through the Api3HttpAnsyc transformer and hands the result or failure to a caller's
 * Get callback. The calls made after sign-in read the saved token from SettingUtil under
 * "KEY_TOKEN" at call time and pass it as the Authorization header. loginCode, CodeLogin,
 * getprovince and getoption send no token. A separate path, contont, builds a flat parameter map
 * of device identifiers plus an RSA signature of the content. That signature comes from sign,
 * which depends on the local Base64 decoder and encoder at the bottom.
 */
package com.torribex.qm.apiurl3;

import com.torribex.qm.MyApplication;
import com.torribex.qm.Utils.SettingUtil;
import com.google.gson.JsonObject;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class Api3HttpPost {

    /**
     * The service is created once, during class initialization, so the first touch of any member
     * here builds it, and every wrapper shares that one instance.
     */
    public static final Api3HttpUrl API_SERVICE = Api3OkthhpSet.getCrazyCionWangChuShi().jianCrazyCionWang(Api3HttpUrl.class, MyApplication.getInstance());
    public static final String KEY_ALGORITHM = "RSA";//秘钥算法
    public static final String PRIVATE_KEY = "YOUR_PRIVATE_KEY";
    /**
     * sign pairs this with KEY_ALGORITHM. The key factory parses the key as RSA, then this
     * algorithm hashes and signs the data.
     */
    public static final String SIGNATURE_ALGORITHM = "MD5withRSA";//秘钥签名算法

    /**
     * Every wrapper here follows this shape. onNext forwards the parsed response to success, and
     * onError prints the stack trace and then forwards the throwable to error. onCompleted is left
     * empty because the result has already been delivered.
     */
    public static void loginCode(Api3Body body, Get<Api3Bean> baseBeanGet) {
        API_SERVICE.loginCode(body).compose(Api3HttpAnsyc.crazcionitemthred()).subscribe(new Observer<Api3Bean>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                baseBeanGet.error(e);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(Api3Bean bean) {
                baseBeanGet.success(bean);
            }
        });
    }

    /**
     * The reply is only passed to the callback; nothing here saves a token. Later wrappers read
     * KEY_TOKEN from SettingUtil, so a token must be stored there before they run.
     */
    public static void CodeLogin(Api3Body body, Get<Api3Bean> baseBeanGet) {
        API_SERVICE.CodeLogin(body).compose(Api3HttpAnsyc.crazcionitemthred()).subscribe(new Observer<Api3Bean>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                baseBeanGet.error(e);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(Api3Bean bean) {
                baseBeanGet.success(bean);
            }
        });
    }

    /**
     * This needs no token or body, so it can run before sign-in.
     */
    public static void getprovince(Get<List<Api3CityBean>> baseBeanGet) {
        API_SERVICE.getprovince().compose(Api3HttpAnsyc.crazcionitemthred()).subscribe(new Observer<List<Api3CityBean>>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                baseBeanGet.error(e);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(List<Api3CityBean> bean) {
                baseBeanGet.success(bean);
            }
        });
    }

    public static void getoption(Get<List<Api3InfoBean>> baseBeanGet) {
        API_SERVICE.getoption().compose(Api3HttpAnsyc.crazcionitemthred()).subscribe(new Observer<List<Api3InfoBean>>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                baseBeanGet.error(e);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(List<Api3InfoBean> bean) {
                baseBeanGet.success(bean);
            }
        });
    }

    /**
     * The token is fetched fresh on every call, so a token stored after sign-in is used by the
     * next request without rebuilding anything.
     */
    public static void setinfo(Api3Body body, Get<Api3Bean> baseBeanGet) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("timestamp", System.currentTimeMillis());
        API_SERVICE.setinfo(SettingUtil.getString("KEY_TOKEN"), body).compose(Api3HttpAnsyc.crazcionitemthred())
                .subscribe(new Observer<Api3Bean>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        baseBeanGet.error(e);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(Api3Bean bean) {
                        baseBeanGet.success(bean);
                    }
                });
    }

    public static void user(Api3Body body, Get<Api3Bean> baseBeanGet) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("timestamp", System.currentTimeMillis());
        API_SERVICE.user(SettingUtil.getString("KEY_TOKEN"), body).compose(Api3HttpAnsyc.crazcionitemthred())
                .subscribe(new Observer<Api3Bean>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        baseBeanGet.error(e);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(Api3Bean bean) {
                        baseBeanGet.success(bean);
                    }
                });
    }

    /**
     * infoId is substituted into the {infoId} path segment rather than sent in the body.
     */
    public static void zhuangku(String infoId, Get<List<Api3ProductBean>> baseBeanGet) {
        API_SERVICE.zhuangku(SettingUtil.getString("KEY_TOKEN"), infoId)
                .compose(Api3HttpAnsyc.crazcionitemthred())
                .subscribe(new Observer<List<Api3ProductBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        baseBeanGet.error(e);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(List<Api3ProductBean> baseBean) {
                        baseBeanGet.success(baseBean);
                    }
                });
    }

    /**
     * The reply is typed only as a list of plain objects, so callers must inspect the elements
     * themselves.
     */
    public static void pustproduct(Api3Body body, Get<List<Object>> baseBeanGet) {
        API_SERVICE.pustproduct(SettingUtil.getString("KEY_TOKEN"), body).compose(Api3HttpAnsyc.crazcionitemthred())
                .subscribe(new Observer<List<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        baseBeanGet.error(e);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(List<Object> bean) {
                        baseBeanGet.success(bean);
                    }
                });
    }

    /**
     * This sends only the token header, with no body.
     */
    public static void me(Get<Api3MeBean> baseBeanGet) {
        API_SERVICE.me(SettingUtil.getString("KEY_TOKEN"))
                .compose(Api3HttpAnsyc.crazcionitemthred())
                .subscribe(new Observer<Api3MeBean>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        baseBeanGet.error(e);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(Api3MeBean bean) {
                        baseBeanGet.success(bean);
                    }
                });
    }

    /**
     * Token and device identifiers are read from SettingUtil on every call. The signature covers
     * the UTF-8 bytes of content. If signing throws, the trace is printed and the map is returned
     * without a "sign" entry, while "data" is still added.
     */
    public static Map contont(String content) {
        Map<String, String> params = new HashMap<>();// 请求参数
        params.put("appId", "65");
        params.put("channel", "3");
        params.put("token", SettingUtil.getString("KEY_TOKEN"));
        params.put("version", "1");
        params.put("googleId", SettingUtil.getString("KEY_GOID"));
        params.put("IMEI", SettingUtil.getString("KEY_IMEI"));
        params.put("OAID", SettingUtil.getString("KEY_OAID"));
        params.put("androidId", SettingUtil.getString("KEY_ANDID"));
        params.put("pkgName", MyApplication.getInstance().getPackageName());
        try {
            params.put("sign", sign(content.getBytes("UTF-8"), PRIVATE_KEY));
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("data", content);
        return params;
    }

    /**
     * The key is decoded from Base64 into PKCS#8 bytes and parsed on every call. The resulting
     * signature bytes are re-encoded as padded Base64. Any decoding, key or signature failure
     * propagates to the caller.
     */
    public static String sign(byte[] data, String key_private) throws Exception {
        byte[] keyBytes = Base64ToChar(key_private);
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        PrivateKey priKey = keyFactory.generatePrivate(pkcs8KeySpec);
        Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
        signature.initSign(priKey);
        signature.update(data);
        return byteArrayToBase64(signature.sign());
    }

    /**
     * This is the callback used by every wrapper above. success receives each emitted response,
     * and error receives the failure.
     */
    public interface Get<T> {
        void success(T bean);

        void error(Throwable e);
    }

    /**
     * The table has 65 characters. Index 64 is '=', which byteArrayToBase64 uses as its padding
     * character.
     */
    private static char[] alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=".toCharArray();
    /**
     * This is the reverse lookup for the decoder. Only the 64 data characters get values 0 to 63;
     * every other slot, including '=', stays -1.
     */
    private static byte[] codes = new byte[256];

    static {
        for (int i = 0; i < 256; i++) codes[i] = -1;
        for (int i = 'A'; i <= 'Z'; i++) codes[i] = (byte) (i - 'A');
        for (int i = 'a'; i <= 'z'; i++) codes[i] = (byte) (26 + i - 'a');
        for (int i = '0'; i <= '9'; i++) codes[i] = (byte) (52 + i - '0');
        codes['+'] = 62;
        codes['/'] = 63;
    }

    /**
     * The output size is estimated as (length + 3) / 4 * 3, minus one for each trailing '='. For
     * example, "TWE=" gives 7 / 4 * 3 = 3, then 3 - 1 = 2. Decoding it, T = 19 and W = 22 fill 12
     * bits and emit (1238 >> 4) & 0xff = 77. Then E = 4 emits (79236 >> 2) & 0xff = 97, and '=' is
     * skipped, giving the two bytes 77 and 97.
     */
    public static byte[] Base64ToChar(String s) {
        char[] in = s.toCharArray();
        int iLen = in.length;
        int oDataLen = (iLen + 3) / 4 * 3;
        if (iLen > 0 && in[iLen - 1] == '=') {
            --oDataLen;
        }
        if (iLen > 1 && in[iLen - 2] == '=') {
            --oDataLen;
        }
        byte[] out = new byte[oDataLen];
        int op = 0;
        int ibitWorkingGroup = 0;
        int obitWorkingGroup = 0;
        for (int ip = 0; ip < iLen; ip++) {
            // Masking with 0xff keeps the index within the 256-entry table.
            byte value = codes[in[ip] & 0xff];
            // characters outside the alphabet (padding, whitespace) are skipped
            if (value >= 0) {
                ibitWorkingGroup += 6;
                // Older bits are shifted out of the top of the int. Only the low ibitWorkingGroup
                // + 8 bits are ever read, so that loss does not affect the output.
                obitWorkingGroup = (obitWorkingGroup << 6) | value;
                if (ibitWorkingGroup >= 8) {
                    ibitWorkingGroup -= 8;
                    out[op++] = (byte) ((obitWorkingGroup >> ibitWorkingGroup) & 0xff);
                }
            }
        }

        // A mismatch means the length estimate was wrong, for example because of embedded
        // whitespace, and decoding fails with an exception.
        if (op != out.length) {
            throw new IllegalArgumentException("Base64miscalculated data length!");
        }
        return out;
    }

    /**
     * Each group of up to three bytes becomes four characters, and empty input yields an empty
     * string. For example, bytes 77 and 97 give bit = 19809 << 8 = 5071104, which encodes as 'T',
     * 'W', 'E', '='. That is the same text the decoder turns back into those bytes.
     */
    public static String byteArrayToBase64(byte[] a) {
        int aLen = a.length;
        int numBytes = ((aLen + 2) / 3) * 4;
        char[] result = new char[numBytes];
        int outIndex = 0;
        for (int intIndex = 0; intIndex < aLen; intIndex += 3) {
            int bit = (a[intIndex] & 0xff) << 8;
            boolean ha = false;
            boolean hb = false;
            if (intIndex + 1 < aLen) {
                bit |= (a[intIndex + 1] & 0xff);
                ha = true;
            }
            bit <<= 8;
            if (intIndex + 2 < aLen) {
                bit |= (a[intIndex + 2] & 0xff);
                hb = true;
            }
            // The characters are filled from the last position back. Position 3 gets '=' when
            // there is no third byte, and position 2 gets '=' when there is no second byte. The
            // first two positions always hold data.
            result[outIndex + 3] = alphabet[hb ? (bit & 0x3f) : 64];
            bit >>= 6;
            result[outIndex + 2] = alphabet[ha ? (bit & 0x3f) : 64];
            bit >>= 6;
            result[outIndex + 1] = alphabet[bit & 0x3f];
            bit >>= 6;
            result[outIndex] = alphabet[bit & 0x3f];
            outIndex += 4;
        }
        return new String(result);
    }
}
