/*
 * Wraps each endpoint of Api2HttpUrl in a static method that subscribes to the Retrofit call
 * through the Api2HttpAnsyc transformer and passes the outcome to a Get callback: success for each
 * emitted body, error with the throwable. Endpoints that need a session read the stored token from
 * SettingUtil at call time and send it as the Authorization header. Separately, contont builds a
 * signed parameter map. It signs the body text with sign, which decodes a Base64 PKCS#8 RSA key
 * with Base64ToChar and encodes the signature with byteArrayToBase64. Those two codecs depend on
 * the static codes and alphabet tables.
 */
package com.torribex.qm.apiurl2;

import android.util.Log;

import com.torribex.qm.MyApplication;
import com.torribex.qm.Utils.SettingUtil;
import com.torribex.qm.bean.ApiLoginBean;
import com.torribex.qm.bean.BaseBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import rx.Observer;

public class Api2HttpPost {
    ///////////////////////////////api////////////////////////////////////////
    public static final Api2HttpUrl API_SERVICE = Api2OkthhpSet.getCrazyCionWangChuShi().jianCrazyCionWang(Api2HttpUrl.class, MyApplication.getInstance());

    //注册发送验证码
    public static void loginCode(Api2Body body, final Get<BaseBean> baseBeanGet) {
        // Sends no token, only the body. onCompleted is empty, so the callback hears only success
        // or error.
        API_SERVICE.loginCode(body).compose(Api2HttpAnsyc.<BaseBean>crazcionitemthred()).subscribe(new Observer<BaseBean>() {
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

    //注册/"app/customer/creditApiRegister"                  回调参数：json
    public static void CodeLogin(Api2Body body, final Get<Api2BaseBean> baseBeanGet) {
        // Follows the same pattern as loginCode but is typed to Api2BaseBean, and is also sent
        // without an Authorization header.
        API_SERVICE.CodeLogin(body).compose(Api2HttpAnsyc.<Api2BaseBean>crazcionitemthred()).subscribe(new Observer<Api2BaseBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                baseBeanGet.error(e);
            }

            @Override
            public void onNext(Api2BaseBean baseBean) {
                baseBeanGet.success(baseBean);
            }
        });
    }

    public static void getinfo(final Get<ApiLoginBean> baseBeanGet) {

        //创建一个json对象（未被上传）
        JsonObject jsonObject = new JsonObject();
        //往json中添加元素
        jsonObject.addProperty("timestamp", System.currentTimeMillis());
        // Requests dictionary entries for the fixed type list customer_sesame_type, without a
        // token.
        API_SERVICE.getinfo("customer_sesame_type").compose(Api2HttpAnsyc.<ApiLoginBean>crazcionitemthred()).subscribe(new Observer<ApiLoginBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                baseBeanGet.error(e);
            }

            @Override
            public void onNext(ApiLoginBean baseBean) {
                baseBeanGet.success(baseBean);
            }
        });
    }

    ///app/appCustomerDetailsApi/fillInInformation                  回调参数：json
    public static void setinfo(Api2Body body, final Get<ApiLoginBean> baseBeanGet) {

        //创建一个json对象（未被上传）
        JsonObject jsonObject = new JsonObject();
        //往json中添加元素
        jsonObject.addProperty("timestamp", System.currentTimeMillis());

        // The token is read fresh on each call, so a newly stored KEY_TOKEN takes effect on the
        // next request without rebuilding API_SERVICE.
        API_SERVICE.setinfo(SettingUtil.getString("KEY_TOKEN"), body).compose(Api2HttpAnsyc.<ApiLoginBean>crazcionitemthred()).subscribe(new Observer<ApiLoginBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                baseBeanGet.error(e);
            }

            @Override
            public void onNext(ApiLoginBean baseBean) {
                baseBeanGet.success(baseBean);
            }
        });
    }

    ///app/appCustomerCreditApi/isThereAProductDisplay                  回调参数：json
    public static void zhuangku(final Get<Api2ProductBean> baseBeanGet) {

        // Always passes true for isApiAuthOrKyd.
        API_SERVICE.zhuangku(SettingUtil.getString("KEY_TOKEN"), true).compose(Api2HttpAnsyc.<Api2ProductBean>crazcionitemthred()).subscribe(new Observer<Api2ProductBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                baseBeanGet.error(e);
            }

            @Override
            public void onNext(Api2ProductBean baseBean) {
                baseBeanGet.success(baseBean);
            }
        });
    }

    ///app/product/applyImmediately                  回调参数：json
    public static void setproduct(String id, final Get<Api2BaseBean> baseBeanGet) {

        // The product id is sent as the id query parameter.
        API_SERVICE.setproduct(SettingUtil.getString("KEY_TOKEN"), id).compose(Api2HttpAnsyc.<Api2BaseBean>crazcionitemthred()).subscribe(new Observer<Api2BaseBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                baseBeanGet.error(e);
            }

            @Override
            public void onNext(Api2BaseBean baseBean) {
                baseBeanGet.success(baseBean);
            }
        });
    }

    ///app/customer/haveDetails                  回调参数：json
    public static void haveDetails(String city, final Get<Api2BaseBean> baseBeanGet) {

        // The caller's city goes into the city query parameter unchanged.
        API_SERVICE.haveDetails(SettingUtil.getString("KEY_TOKEN"), city).compose(Api2HttpAnsyc.<Api2BaseBean>crazcionitemthred()).subscribe(new Observer<Api2BaseBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                baseBeanGet.error(e);
            }

            @Override
            public void onNext(Api2BaseBean baseBean) {
                baseBeanGet.success(baseBean);
            }
        });
    }

    ///system/provinceCity/getCityByChannelAndIp                  回调参数：json
    public static void getCityByChannelAndIp(final Get<Api2BaseBean> baseBeanGet) {

        // A new Api2Body is built only to supply its channel signature, which is sent as the
        // channelSignature query parameter.
        API_SERVICE.getCityByChannelAndIp(SettingUtil.getString("KEY_TOKEN"), new Api2Body().getChannelSignature()).compose(Api2HttpAnsyc.<Api2BaseBean>crazcionitemthred()).subscribe(new Observer<Api2BaseBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                baseBeanGet.error(e);
            }

            @Override
            public void onNext(Api2BaseBean baseBean) {
                baseBeanGet.success(baseBean);
            }
        });
    }

    ///system/channelRegisteredCount/recording                  回调参数：json
    public static void recording(Api2Body body, final Get<Api2BaseBean> baseBeanGet) {

        //创建一个json对象（未被上传）
        JsonObject jsonObject = new JsonObject();
        //往json中添加元素
        jsonObject.addProperty("timestamp", System.currentTimeMillis());

        API_SERVICE.recording(SettingUtil.getString("KEY_TOKEN"), body).compose(Api2HttpAnsyc.<Api2BaseBean>crazcionitemthred()).subscribe(new Observer<Api2BaseBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                baseBeanGet.error(e);
            }

            @Override
            public void onNext(Api2BaseBean baseBean) {
                baseBeanGet.success(baseBean);
            }
        });
    }

    ///app/resource/productRecord                  回调参数：json
    public static void productRecord(String id, final Get<Api2BaseBean> baseBeanGet) {

        // countType is always the fixed string UV; only the product id varies between calls.
        API_SERVICE.productRecord(SettingUtil.getString("KEY_TOKEN"), id, "UV").compose(Api2HttpAnsyc.<Api2BaseBean>crazcionitemthred()).subscribe(new Observer<Api2BaseBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                baseBeanGet.error(e);
            }

            @Override
            public void onNext(Api2BaseBean baseBean) {
                baseBeanGet.success(baseBean);
            }
        });
    }


    //回调
    public interface Get<T> {
        /**
         * Called with each body the observable emits; a Retrofit call emits one, so this runs at
         * most once per request.
         */
        void success(T t);

        /**
         * Receives the throwable after it has been printed; RxJava delivers no further success to
         * that subscription.
         */
        void error(Throwable e);
    }

    /**
     * Returns a map holding fixed appId, channel and version values, the stored token and device
     * identifiers, the package name, the signature of body under sign, and body itself under data.
     */
    public static Map contont(String body) {
        Map map = new HashMap();
        map.put("appId", "65");
        map.put("channel", "3");
        map.put("token", SettingUtil.getString("KEY_TOKEN"));
        map.put("version", "1");
        map.put("googleId", SettingUtil.getString("KEY_GOID"));
        map.put("IMEI", SettingUtil.getString("KEY_IMEI"));
        map.put("OAID", SettingUtil.getString("KEY_OAID"));
        map.put("androidId", SettingUtil.getString("KEY_ANDID"));
        map.put("pkgName", MyApplication.getInstance().getPackageName());
        // If signing throws, the error is only printed and the map is returned without a sign
        // entry.
        try {
            // The signature covers the UTF-8 bytes of body, the same string later stored under
            // data, so body must not change between signing and sending.
            map.put("sign", sign(body.getBytes("UTF-8"), PRIVATE_KEY));
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put("data", body);
        Gson gson = new Gson();
        // 日志中不输出token
        Map logMap = new HashMap(map);
        // logMap is a separate HashMap, so removing the token here leaves the returned map intact.
        logMap.remove("token");
        // Logged at error level under the tag data, with the device identifiers and signature
        // still included.
        Log.e("data", "data===" + gson.toJson(logMap));
        return map;
    }

    // 密钥算法
    public static final String KEY_ALGORITHM = "RSA";
    public static final String SIGNATURE_ALGORITHM = "MD5withRSA";

    /**
     * Read by sign as a Base64-encoded PKCS#8 RSA private key.
     */
    public static final String PRIVATE_KEY = "YOUR_PRIVATE_KEY";

    /**
     * Decodes privateKey from Base64, parses it as a PKCS#8 RSA key, signs data with MD5withRSA
     * and returns the signature as Base64 text. Every decoding, key or algorithm failure is thrown
     * to the caller, and contont catches it.
     */
    public static String sign(byte[] data, String privateKey) throws Exception {
        // 解密由base64编码的私钥
        byte[] keyBytes = Base64ToChar(privateKey);
        // PKCS#8编码的私钥
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        // Throws InvalidKeySpecException if the decoded bytes are not a PKCS#8 RSA key.
        PrivateKey privateKey2 = keyFactory.generatePrivate(pkcs8KeySpec);
        Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
        // initSign must come before update and sign, or Signature throws SignatureException.
        signature.initSign(privateKey2);
        signature.update(data);
        return byteArrayToBase64(signature.sign());
    }

    /**
     * 把Base64编码字符串转换成byte数组.
     *
     * @param s String 需要解码的字符串
     * @return byte[] 返回解码后的byte数组
     */
    public static byte[] Base64ToChar(String s) {
        // Convert to characters
        char[] inString = s.toCharArray();

        // Calculate output length, minus '=' padding
        int sLen3 = (inString.length + 3) / 4 * 3;
        // Each trailing '=' removes one byte from the rounded-up size. A 4-character input gives 3
        // bytes, 2 with one pad, and 1 with two pads.
        if (inString.length > 0 && inString[inString.length - 1] == '=')
            sLen3--;
        if (inString.length > 1 && inString[inString.length - 2] == '=')
            sLen3--;

        // Create byte array
        byte[] out = new byte[sLen3];

        // accum collects 6 bits per character. shift counts bits held but not yet written, and
        // after each character it is 0, 2, 4 or 6.
        int outLen = 0;
        int accum = 0;
        int shift = 0;

        for (int i = 0; i < inString.length; i++) {
            // Characters outside the alphabet are skipped
            int bits = codes[inString[i] & 0xFF];
            // '=' and every non-alphabet character map to -1 and are skipped without adding bits.
            if (bits >= 0) {
                shift += 6;
                // High bits shifted out of the int are harmless, because only the low shift+8 bits
                // are read.
                accum = (accum << 6) | bits;
                if (shift >= 8) {
                    shift -= 8;
                    // Set byte
                    out[outLen++] = (byte) ((accum >> shift) & 0xFF);
                }
            }
        }
        // Skipped characters still count toward the expected size, and so does a length not
        // divisible by 4. For example, 6 unpadded characters expect 6 bytes but yield 4, so such
        // input throws here.
        if (outLen != sLen3) {
            throw new IllegalArgumentException("Base64miscalculated data length!");
        }
        return out;
    }

    /**
     * Base64字符到6位数值的查找表，非Base64字符为-1.
     */
    private static byte[] codes = new byte[256];

    static {
        // Every entry starts at -1 so that any byte not set below is treated as outside the
        // alphabet.
        for (int i = 0; i < 256; i++)
            codes[i] = -1;
        for (int i = 'A'; i <= 'Z'; i++)
            codes[i] = (byte) (i - 'A');
        for (int i = 'a'; i <= 'z'; i++)
            codes[i] = (byte) (i - 'a' + 26);
        for (int i = '0'; i <= '9'; i++)
            codes[i] = (byte) (i - '0' + 52);
        // Standard Base64 values: '+' is 62 and '/' is 63, completing the 64 symbols after letters
        // and digits.
        codes['+'] = 62;
        codes['/'] = 63;
    }

    /**
     * 把字符数组转换成Base64编码字符串.
     *
     * @param in byte[] 需要编码的字符数组
     * @return String 返回编码后的Base64编码字符串
     */
    public static String byteArrayToBase64(byte[] in) {
        // Allows four characters per started group of three bytes; for example, 4 bytes give
        // ((4+2)/3)*4 = 8 characters.
        char[] out = new char[((in.length + 2) / 3) * 4];
        int index = 0;
        for (int i = 0; i < in.length; ) {
            // b0 packs up to three bytes into 24 bits and shifts left even when a byte is missing,
            // so the first byte always sits in bits 16 to 23.
            int b0 = in[i++] & 0xff;
            b0 <<= 8;
            boolean b01 = false;
            if (i < in.length) {
                b0 |= in[i] & 0xff;
                b01 = true;
            }
            b0 <<= 8;
            boolean b012 = false;
            if (i + 1 < in.length) {
                b0 |= in[i + 1] & 0xff;
                b012 = true;
            }
            // 从后往前填入4个字符
            out[index + 3] = alphabet[b012 ? b0 & 0x3f : 64];
            b0 >>= 6;
            out[index + 2] = alphabet[b01 ? b0 & 0x3f : 64];
            b0 >>= 6;
            out[index + 1] = alphabet[b0 & 0x3f];
            b0 >>= 6;
            out[index] = alphabet[b0 & 0x3f];
            // Together with the i++ above, this advances three bytes; on the last short group i
            // passes in.length and the loop ends.
            i += 2;
            index += 4;
        }
        return new String(out);
    }

    /**
     * The 65th character, '=', is used only as padding by byteArrayToBase64.
     */
    private static char[] alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=".toCharArray();
    private static String channelCode = "TEST";
}
