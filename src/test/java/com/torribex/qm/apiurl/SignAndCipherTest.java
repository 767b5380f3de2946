/*
 * Checks how requests are built by letting each helper send to Capture, a local HttpServer on the
 * same fixed port, and then reading the form fields, JSON body and headers it received. Expected
 * values come from JDK MessageDigest, Cipher and Signature calls in the private helpers, not from
 * the code under test. Callbacks come from ignore and do nothing, because only the outgoing
 * request matters. Stored settings such as KEY_TOKEN are written through SettingUtil before the
 * call that reads them. Capture.next pumps the main looper while it takes the requests one at a
 * time, in arrival order.
 */
package com.torribex.qm.apiurl;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;
import com.torribex.qm.Screen;
import com.torribex.qm.Utils.SettingUtil;
import com.torribex.qm.apiurl1.Api1HttpPost;
import com.torribex.qm.apiurl10.LeHuaHttpPost;
import com.torribex.qm.apiurl11.SecurityUtil;
import com.torribex.qm.apiurl11.Wei51HttpPost;
import com.torribex.qm.apiurl12.HaoYouDuoBody;
import com.torribex.qm.apiurl12.HaoYouDuoHttpPost;
import com.torribex.qm.apiurl15.ZhenXiangHttpPost;
import com.torribex.qm.apiurl18.PuDaiHttpPost;
import com.torribex.qm.apiurl2.Api2HttpPost;
import com.torribex.qm.apiurl20.PengYue2HttpPost;
import com.torribex.qm.apiurl21.XinHuaDaiHttpPost;
import com.torribex.qm.apiurl23.RenYiHuaHttpPost;
import com.torribex.qm.apiurl3.Api3HttpPost;
import com.torribex.qm.apiurl4.AESUtil;
import com.torribex.qm.apiurl5.WYAESUtil;
import com.torribex.qm.apiurl6.JiDaiHttpPost;
import com.torribex.qm.apiurl7.Api7HttpPost;
import com.torribex.qm.apiurl8.JiXiangHttpPost;
import com.torribex.qm.apiurl9.PengYueHttpPost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Provider;
import java.security.Security;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The rules the partner calls rest on: the MD5 signs, the headers and default body they send, and
 * the DES/AES/RSA helpers on given input. Expected values are computed here with the JDK.
 */
@RunWith(RobolectricTestRunner.class)
public class SignAndCipherTest {

    @Test
    public void hyjSignsAreMd5OfTheFieldsInAscendingOrderWithTheSecretAppended() throws Exception {
        // Written before the calls because setinfo and confirm put this value into
        // base_access_token, which is part of the signed string.
        SettingUtil.pullString("KEY_TOKEN", "tk1");
        try (Capture capture = new Capture()) {
            Api1HttpPost.loginCode("13800000000", ignore(Api1HttpPost.Get.class));
            // loginCode signs two fields. The string is app_key=…&mobile=… in name order, then the
            // secret appended with no separator, and its MD5 is compared as lowercase hex.
            assertEquals(md5("app_key=YOUR_APP_KEY&mobile=13800000000YOUR_APP_SECRET"), capture.next().form("sign"));

            Api1HttpPost.cityTreeV1(ignore(Api1HttpPost.Get.class));
            // With no field besides app_key, the signed string is just app_key=value followed
            // directly by the secret.
            assertEquals(md5("app_key=YOUR_APP_KEYYOUR_APP_SECRET"), capture.next().form("sign"));

            Api1HttpPost.setinfo("ZhangSan", "11010519491231002X", "330106", "650", "car", ignore(Api1HttpPost.Get.class));
            Request api1 = capture.next();
            assertEquals("template_h5_9", api1.form("assistant_key"));
            // All eight fields sorted by name: app_key, assistant_key, base_access_token,
            // current_district_id, id_card_no, other_assets, realname, zhima_score.
            assertEquals(md5("app_key=YOUR_APP_KEY&assistant_key=template_h5_9&base_access_token=tk1"
                    + "&current_district_id=330106&id_card_no=11010519491231002X&other_assets=car&realname=ZhangSan"
                    + "&zhima_score=650YOUR_APP_SECRET"), api1.form("sign"));

            // Same inputs as Api1's setinfo. Only assistant_key differs (template_h5_10 against
            // template_h5_9), and that alone changes the sign.
            PuDaiHttpPost.setinfo("ZhangSan", "11010519491231002X", "330106", "650", "car", ignore(PuDaiHttpPost.Get.class));
            Request puDai = capture.next();
            assertEquals("template_h5_10", puDai.form("assistant_key"));
            assertEquals(md5("app_key=YOUR_APP_KEY&assistant_key=template_h5_10&base_access_token=tk1"
                    + "&current_district_id=330106&id_card_no=11010519491231002X&other_assets=car&realname=ZhangSan"
                    + "&zhima_score=650YOUR_APP_SECRET"), puDai.form("sign"));

            PuDaiHttpPost.confirm("S5001", ignore(PuDaiHttpPost.Get.class));
            // confirm signs step_id, which sorts after base_access_token.
            assertEquals(md5("app_key=YOUR_APP_KEY&base_access_token=tk1&step_id=S5001YOUR_APP_SECRET"),
                    capture.next().form("sign"));
        }
    }

    @Test
    public void theSignGoesOutEmptyWhenMd5IsMissing() throws Exception {
        // Kept so that each removed provider can go back to its old position; insertProviderAt
        // takes a 1-based position, hence indexOf plus one.
        List<Provider> all = Arrays.asList(Security.getProviders());
        Provider[] md5 = Security.getProviders("MessageDigest.MD5");
        try (Capture capture = new Capture()) {
            // Calling encryptMD5 before any provider is removed loads both classes while MD5 is
            // still available.
            Api1HttpPost.encryptMD5("load both classes first");
            PuDaiHttpPost.encryptMD5("load both classes first");
            for (Provider p : md5) {
                // Removes every provider that offers MD5, so an MD5 lookup inside the helpers
                // cannot succeed during the try block.
                Security.removeProvider(p.getName());
            }
            try {
                Api1HttpPost.loginCode("13800000000", ignore(Api1HttpPost.Get.class));
                // The request still goes out, with the sign field present but holding the empty
                // string.
                assertEquals("", capture.next().form("sign"));
                PuDaiHttpPost.loginCode("13800000000", ignore(PuDaiHttpPost.Get.class));
                assertEquals("", capture.next().form("sign"));
            } finally {
                // Done in finally so that MD5 comes back even when an assertion fails, since later
                // tests in the same JVM sign with it.
                for (Provider p : md5) {
                    Security.insertProviderAt(p, all.indexOf(p) + 1);
                }
            }
        }
    }

    @Test
    public void api7SendsItsHeaderMapWithTheTokenStoredAtCallTime() throws Exception {
        try (Capture capture = new Capture()) {
            // Written inside the Capture block right before the call. Changing it to t-8 before
            // the second call shows that the Token header is read on each call.
            SettingUtil.pullString("KEY_TOKEN", "t-7");
            Api7HttpPost.getCityList(ignore(Api7HttpPost.Get.class));
            Headers first = capture.next().headers;
            assertEquals("dkmaz", first.getFirst("ChannelCode"));
            assertEquals("ANDROID", first.getFirst("Platform"));
            assertEquals("vivo_xjy", first.getFirst("PackageName"));
            // The three fixed headers come with the stored token on the same request.
            assertEquals("t-7", first.getFirst("Token"));

            SettingUtil.pullString("KEY_TOKEN", "t-8");
            Api7HttpPost.phoneCode("13800000000", ignore(Api7HttpPost.Get.class));
            assertEquals("t-8", capture.next().headers.getFirst("Token"));
        }
    }

    @Test
    public void jiDaiSendsItsDefaultBodyWithTheStoredDeviceIds() throws Exception {
        // Three device ids stored before the call; the default body copies them into androidId,
        // oaid and googleId.
        SettingUtil.pullString("KEY_ANDID", "and-1");
        SettingUtil.pullString("KEY_OAID", "oaid-1");
        SettingUtil.pullString("KEY_GOID", "goid-1");
        try (Capture capture = new Capture()) {
            JiDaiHttpPost.jidaiapiphoneCode("13800000000", ignore(JiDaiHttpPost.Get.class));
            // Compared as parsed JSON, so key order and spacing in the sent body do not matter.
            assertEquals(JsonParser.parseString("{\"channelId\":\"3\",\"appId\":\"45\",\"version\":\"1\",\"androidId\":\"and-1\","
                    + "\"oaid\":\"oaid-1\",\"googleId\":\"goid-1\",\"phone\":\"13800000000\"}"), capture.next().json());
            // The institution list skips the defaults
            JiDaiHttpPost.jidaiapigetjg(ignore(JiDaiHttpPost.Get.class));
            // The institution call sends an empty object instead of the default fields.
            assertEquals(JsonParser.parseString("{}"), capture.next().json());
        }
    }

    @Test
    public void desHelpersEncryptUnderTheGivenKey() throws Exception {
        byte[] phone = "13800000000".getBytes(UTF_8);
        // DES takes the 8 bytes of "12345678" as its key. Eleven digits pad to 16 bytes, giving 24
        // Base64 characters. That is under 76, so Android's DEFAULT layout adds just one trailing
        // newline.
        String expected = encrypt("DES/ECB/PKCS5Padding", "12345678", null, "13800000000");
        // These keep Base64.DEFAULT's closing newline ...
        assertEquals(expected + "\n", JiXiangHttpPost.encrypt(phone, "12345678"));
        assertEquals(expected + "\n", Wei51HttpPost.encrypt(phone, "12345678"));
        assertEquals(expected + "\n", HaoYouDuoHttpPost.encrypt(phone, "12345678"));
        // ... these strip it
        assertEquals(expected, PengYueHttpPost.encrypt(phone, "12345678"));
        assertEquals(expected, ZhenXiangHttpPost.encrypt(phone, "12345678"));
        assertEquals(expected, PengYue2HttpPost.encrypt(phone, "12345678"));
        assertEquals(expected, RenYiHuaHttpPost.encrypt(phone, "12345678"));
        // A key shorter than 8 bytes, like JiXiang's blank SIGN, gives null
        assertNull(JiXiangHttpPost.encrypt(phone, JiXiangHttpPost.SIGN));
    }

    @Test
    public void aesHelpersEncryptUnderTheirKeys() throws Exception {
        String text = "{\"name\":\"ZhangSan\",\"idCard\":\"11010519491231002X\",\"phone\":\"13800000000\"}";
        // A 16-character key gives AES-128 in ECB mode, which takes no IV.
        String qht = encrypt("AES/ECB/PKCS5Padding", "YOUR_AES_KEY_16B", null, text);
        // The JSON is 71 bytes, padded to 80, giving 108 Base64 characters. That is longer than a
        // 76-character line, so a helper that kept DEFAULT's wrapping would fail these equalities.
        assertTrue(qht.length() > 76);
        // The QHT and WY helpers use their key as written and send one line
        assertEquals(qht, AESUtil.encrypt(text));
        assertEquals(qht, WYAESUtil.encrypt(text));
        // HaoYouDuo's keeps Base64.DEFAULT's line breaks
        assertEquals(wrapped(encrypt("AES/ECB/PKCS5Padding", "hyd-channel-toke", null, text)),
                HaoYouDuoHttpPost.encrypt(text, "hyd-channel-toke"));
        // ZhenXiang's CBC pair with the key and IV drawn for this run, on one line; its header
        // doesn't carry the key
        String zhenXiang = ZhenXiangHttpPost.encrypt(text);
        // A 32-byte key with a 16-byte IV serves as a contrast; equality here would mean the
        // helper encrypted under these fixed values.
        assertNotEquals(encrypt("AES/CBC/PKCS5Padding", "12345678901234561234567890123456", "1234567890123456", text), zhenXiang);
        assertFalse(zhenXiang.contains("\n"));
        assertEquals(text, ZhenXiangHttpPost.decrypt(zhenXiang));
        // Reflection reads the private static SECRET_KEY so that its value can be searched for
        // among the header values heard() returns.
        Field key = ZhenXiangHttpPost.class.getDeclaredField("SECRET_KEY");
        key.setAccessible(true);
        assertFalse(ZhenXiangHttpPost.heard().containsValue(key.get(null)));
        // Wei51's blank key and IV give no cipher text
        assertNull(SecurityUtil.java_openssl_encrypt(text));
    }

    @Test
    public void rsaHelpersEncryptForThePublicKeyAndSignWithThePrivateKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // With a 1024-bit key, PKCS#1 v1.5 takes at most 117 bytes in one block. The 23-byte JSON
        // fits, so each helper's output is a single block.
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        String publicKey = Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
        String privateKey = Base64.getEncoder().encodeToString(pair.getPrivate().getEncoded());
        String text = "{\"phone\":\"13800000000\"}";

        // PKCS#1 encryption for the public key, read back with the private key
        for (String sent : new String[]{LeHuaHttpPost.sign(text, publicKey), XinHuaDaiHttpPost.sign(text, publicKey),
                HaoYouDuoHttpPost.sign(text, publicKey), ZhenXiangHttpPost.sign(text, publicKey)}) {
            // The MIME decoder skips line breaks, so helpers that return wrapped Base64 decode as
            // well as one-line ones.
            assertEquals(text, new String(rsa(Cipher.DECRYPT_MODE, pair.getPrivate(), Base64.getMimeDecoder().decode(sent)), UTF_8));
        }
        // What the private key encrypted, opened with the public key
        String fromPartner = Base64.getEncoder().encodeToString(rsa(Cipher.ENCRYPT_MODE, pair.getPrivate(), text.getBytes(UTF_8)));
        assertEquals(text, HaoYouDuoHttpPost.decryptWithPublicKey(fromPartner, publicKey));
        assertEquals(text, ZhenXiangHttpPost.decryptWithPublicKey(fromPartner, publicKey));
        // MD5withRSA signatures of the body, checked with the public key
        for (String sign : new String[]{Api2HttpPost.sign(text.getBytes(UTF_8), privateKey),
                Api3HttpPost.sign(text.getBytes(UTF_8), privateKey)}) {
            // Each sign is verified over the same bytes with MD5withRSA; a bad Base64 string or a
            // false result fails the test.
            Signature check = Signature.getInstance("MD5withRSA");
            check.initVerify(pair.getPublic());
            check.update(text.getBytes(UTF_8));
            assertTrue(check.verify(Base64.getDecoder().decode(sign)));
        }
        // HaoYouDuo's phoneCode signs with a blank key: that throws (and the phone goes out empty)
        assertThrows(Exception.class, () -> HaoYouDuoHttpPost.sign("13800000000", ""));
    }

    @Test
    public void api2And3Base64CodecsAreTheStandardOne() {
        // 0xfb followed by 0xff encodes to '+' and '/' in the standard alphabet. 0x00, 0x7f and
        // 0x80 cover the edges around the sign bit.
        byte[] bytes = {(byte) 0xfb, (byte) 0xff, 0x00, 0x7f, (byte) 0x80};
        // Prefix lengths 0 to 5 cover every padding case: an empty string, two '=' for 1 byte, one
        // '=' for 2, none for 3.
        for (int n = 0; n <= bytes.length; n++) {
            byte[] in = Arrays.copyOf(bytes, n);
            String standard = Base64.getEncoder().encodeToString(in);
            assertEquals(standard, Api2HttpPost.byteArrayToBase64(in));
            assertEquals(standard, Api3HttpPost.byteArrayToBase64(in));
            assertArrayEquals(in, Api2HttpPost.Base64ToChar(standard));
            assertArrayEquals(in, Api3HttpPost.Base64ToChar(standard));
        }
        // The placeholder private key doesn't decode: the map comes back without a sign
        for (Map<?, ?> map : new Map<?, ?>[]{Api2HttpPost.contont("{}"), Api3HttpPost.contont("{}")}) {
            assertNull(map.get("sign"));
            // The data entry carries the input string unchanged.
            assertEquals("{}", map.get("data"));
        }
    }

    @Test
    public void theFormAndTheApplicationGoInTheRequestBody() throws Exception {
        try (Capture capture = new Capture()) {
            // Seventeen strings plus the callback. Only id_card and real_name are read back, which
            // also shows that the non-ASCII name survives URL encoding.
            PengYueHttpPost.info("张三", "11010519491231002X", "33", "3301", "1", "1", "650", "1", "1", "1", "1", "50000",
                    "1", "1", "1", "1", "1", ignore(PengYueHttpPost.Get.class));
            Request info = capture.next();
            assertEquals("11010519491231002X", info.form("id_card"));
            assertEquals("张三", info.form("real_name"));

            HaoYouDuoBody body = new HaoYouDuoBody();
            body.setMobile("13800000000");
            HaoYouDuoHttpPost.apply(body, ignore(HaoYouDuoHttpPost.Get.class));
            // apply sends JSON rather than a form; the mobile set on the body is read back from
            // the received object.
            assertEquals("13800000000", ((JsonObject) capture.next().json()).get("mobile").getAsString());
        }
    }

    private static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        // Lowercase hex, two digits per byte through %02x, so leading zeros stay and the result is
        // always 32 characters.
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** Base64 of the cipher text, one line. */
    private static String encrypt(String transformation, String key, String iv, String text) throws Exception {
        Cipher cipher = Cipher.getInstance(transformation);
        // The algorithm is the part before the first '/', for example AES from
        // AES/CBC/PKCS5Padding. The key's UTF-8 length picks the variant: 16 bytes gives AES-128,
        // 32 bytes gives AES-256.
        SecretKeySpec spec = new SecretKeySpec(key.getBytes(UTF_8), transformation.substring(0, transformation.indexOf('/')));
        // ECB transformations are passed a null IV, since they take no parameter spec.
        if (iv == null) {
            cipher.init(Cipher.ENCRYPT_MODE, spec);
        } else {
            cipher.init(Cipher.ENCRYPT_MODE, spec, new IvParameterSpec(iv.getBytes(UTF_8)));
        }
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(UTF_8)));
    }

    private static byte[] rsa(int mode, Key key, byte[] in) throws Exception {
        // The JDK provider accepts either key in either mode, which lets the test sign with the
        // private key and decrypt with the public one.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(mode, key);
        return cipher.doFinal(in);
    }

    /** Android's Base64.DEFAULT layout: lines of 76 characters, each ended by a newline. */
    private static String wrapped(String base64) {
        StringBuilder out = new StringBuilder();
        // For 108 characters the loop runs at 0 and 76, giving a 76-character line and a
        // 32-character line.
        for (int i = 0; i < base64.length(); i += 76) {
            out.append(base64, i, Math.min(base64.length(), i + 76)).append('\n');
        }
        return out.toString();
    }

    /** A callback of the given Get interface that does nothing (these tests read the request). */
    @SuppressWarnings("unchecked")
    private static <G> G ignore(Class<G> get) {
        // Every method answers null, which suits callbacks declared void.
        return (G) Proxy.newProxyInstance(get.getClassLoader(), new Class<?>[]{get}, (proxy, method, args) -> null);
    }

    /** One request as it reached the server. */
    private static final class Request {
        /**
         * The request headers as HttpServer received them.
         */
        final Headers headers;
        final String body;

        Request(Headers headers, String body) {
            this.headers = headers;
            this.body = body;
        }

        /**
         * Splits the body on '&' and each pair on its first '='. Both sides are URL-decoded, so
         * '+' becomes a space. A pair without '=' maps to "", a repeated name keeps its last
         * value, and an absent name gives null.
         */
        String form(String name) {
            Map<String, String> fields = new HashMap<>();
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                fields.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
            }
            return fields.get(name);
        }

        /**
         * Parses the whole body, so a form body here would throw instead of returning.
         */
        Object json() {
            return JsonParser.parseString(body);
        }
    }

    /** A loopback server on base_url's port that answers {} and keeps each request. */
    private static final class Capture implements AutoCloseable {
        private final BlockingQueue<Request> requests = new LinkedBlockingQueue<>();
        private final HttpServer server;

        Capture() throws IOException {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", Screen.PORT), 0);
            server.createContext("/", exchange -> {
                // The body is read in full before answering, so the request is queued before the
                // client gets its response.
                requests.add(new Request(exchange.getRequestHeaders(),
                        new String(exchange.getRequestBody().readAllBytes(), UTF_8)));
                // Every request gets {} with its exact length, giving callbacks an empty object to
                // parse.
                byte[] out = "{}".getBytes(UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, out.length);
                exchange.getResponseBody().write(out);
                exchange.close();
            });
            server.start();
        }

        /** The next request that reached the server (the main looper runs meanwhile). */
        Request next() {
            List<Request> got = new ArrayList<>();
            // drainTo takes at most one request, so FIFO order holds across calls to next. waitFor
            // pumps the main looper for up to 15 s, and the assertion fails if nothing arrives.
            assertTrue(Screen.waitFor(() -> requests.drainTo(got, 1) > 0));
            return got.get(0);
        }

        @Override
        public void close() {
            // A delay of 0 stops at once, freeing the port for the next test's server.
            server.stop(0);
        }
    }
}
