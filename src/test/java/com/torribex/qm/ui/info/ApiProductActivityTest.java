package com.torribex.qm.ui.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.torribex.qm.R;
import com.torribex.qm.Screen;
import com.torribex.qm.Utils.SettingUtil;
import com.torribex.qm.stub.StandIn;
import com.torribex.qm.ui.WebViewActivity;
import com.torribex.qm.ui.product.ProductSuccessActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/**
 * ApiProductActivity started with the extras a partner's match serves, for what the apply flow
 * (ApplyFlowTest) does not reach: the keys whose match needs a partner's secret, agreement links,
 * key 21's optional products and the submit's failure paths, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiProductActivityTest {
    private static final String NAME = "张三";
    private static final String ID_CARD = "110105199003071239";
    /**
     * Key 3's match. The failure case swaps the product id for AX9999 and expects the partner's
     * own message.
     */
    private static final String ANXIN = "{\"productId\":\"AX1001\",\"name\":\"张三\",\"idcard\":\"110105199003071239\",\"city\":\"杭州\"}";
    private static final String LEHUA = "{\"productName\":\"乐花分期\",\"agreement_list\":{\"title\":\"《个人信息授权书》\",\"link\":\"https://lhj.partner.example/agreement/personal-info.html\"}}";
    private static final String CHENGYIT = "[{\"productName\":\"诚易贷\",\"companyName\":\"诚易科技\",\"uid\":\"U1001\",\"orgId\":\"1301\",\"planId\":\"CYT-P1001\"}]";
    private static final String YOUYI = "{\"companyName\":\"优易科技\"}";
    /**
     * The protocol URL carries empty name and idno parameters, which key 18 fills from the extras.
     */
    private static final String HAOHAN = "{\"tid\":\"HH3001\",\"list\":[{\"product_name\":\"豪汉贷\",\"company_name\":\"豪汉科技\",\"protocols\":[{\"label\":\"《个人信息授权书》\",\"value\":\"https://hh.partner.example/protocol?name=&idno=&v=1\"}]}]}";
    private static final String WEIHAOYONG = "{\"planId\":\"WHY-P1001\",\"productName\":\"微好用\",\"userProtocolVos\":[{\"protocolName\":\"《个人信息授权书》\",\"protocolValue\":\"https://why.partner.example/protocol/info.html\"}]}";
    /**
     * Spliced into YOUQIANLAI and removed with its leading comma when a test needs key 21 without
     * optional products.
     */
    private static final String MAY_AUTH = "\"mayAuthProductList\":[{\"id\":\"M1\",\"productName\":\"备选贷\",\"productCompany\":\"备选公司\",\"type\":0}]";
    private static final String YOUQIANLAI = "{\"data\":{\"id\":\"YQL-P1\",\"serialNo\":\"YQL-SN-5001\",\"thirdpartyType\":\"7\",\"productName\":\"有钱花\",\"productCompany\":\"有钱科技\","
            + "\"yqlWholeProcessBumpVO\":{\"partnerProductName\":\"合作贷\",\"partnerCompanyName\":\"合作公司\",\"partnerProtocolList\":[{\"name\":\"合作协议\",\"url\":\"https://yql.partner.example/p.html\"}]},"
            + "\"protocols\":[{\"id\":\"P1\",\"name\":\"用户协议\"},{\"id\":\"P2\",\"name\":\"隐私政策\"}]," + MAY_AUTH + "}}";
    private static final String XINKETONG = "{\"productName\":\"信科通\",\"contractItems\":[{\"contractName\":\"借款合同\",\"contractUrl\":\"https://xkt.partner.example/c.html\"}]}";
    /**
     * updated_at, mech_name and platform.privacy feed the agreement text key 5 builds.
     */
    private static final String KUAIMI = "[{\"updated_at\":\"2024-05-20 10:30:00\",\"platform\":{\"privacy\":\"InfoEmpower\"},"
            + "\"platform_product\":{\"title\":\"快米贷\",\"mech_name\":\"南京快米信息技术有限公司\"}}]";
    private static final String XINKETONG_BODY = "{\"productId\":\"XKT2001\",\"name\":\"张三\",\"idCard\":\"110105199003071239\",\"city\":\"杭州\"}";

    /**
     * In a field so the After method can stop it; set to null once a test stops it itself.
     */
    private StandIn standIn;

    @After
    public void stopStandIn() {
        if (standIn != null) {
            standIn.stop();
        }
    }

    /** Keys whose match needs a partner's secret, and a product without a name. */
    @Test
    public void servedProductsAreSubmitted() throws Exception {
        standIn = Screen.standIn();
        String[][] keys = {
                {"12", "鸿源小贷-乐花分期", "product", LEHUA},
                // No product name: the company stands in
                {"16", "鸿源小贷-优易科技", "product", YOUYI},
                {"23", "鸿源小贷-乐花分期", "product", LEHUA}};
        for (String[] key : keys) {
            // Columns from the third on become extras, here product and its JSON.
            Activity product = product(key[0], Arrays.copyOfRange(key, 2, key.length));
            assertEquals(key[0], key[1], text(product, R.id.tv_activity_apiproduct_name));
            // Counted before the submit, so the wait below demands exactly one more pushBiaodan
            // event.
            int sent = Collections.frequency(standIn.events(), "pushBiaodan");
            Intent result = submit(product);
            assertEquals(key[0], ProductSuccessActivity.class.getName(), result.getComponent().getClassName());
            // The success screen gets an empty json extra and type 2 for each of these keys.
            assertEquals(key[0], "", result.getStringExtra("json"));
            assertEquals(key[0], 2, result.getIntExtra("type", 0));
            assertTrue(key[0], Screen.waitFor(() -> Collections.frequency(standIn.events(), "pushBiaodan") == sent + 1));
        }
    }

    @Test
    public void submitFailuresShowTheirToasts() throws Exception {
        standIn = Screen.standIn();
        // The partner's own message, the fixed one, RenYiHua's fail cause, and XinKeTong's message
        // after the testencrypt hop (shown from OkHttp's thread)
        String[][] cases = {
                {"3", "未匹配到该产品", "product", ANXIN.replace("AX1001", "AX9999"), "productname", "安心借"},
                {"6", "提交失败，请重试", "product", "[{\"planId\":\"QP9999\",\"productName\":\"轻花贷\"}]"},
                {"25", "产品已下架，请重新匹配", "product", "[{\"productName\":\"任意花\",\"tag\":\"RYH-T9999\"}]"},
                {"26", "未匹配到该产品", "product", XINKETONG, "body", XINKETONG_BODY.replace("XKT2001", "XKT9999")}};
        for (String[] c : cases) {
            // Cleared per case so that the latest toast belongs to this case.
            ShadowToast.reset();
            Activity product = product(c[0], Arrays.copyOfRange(c, 2, c.length));
            product.findViewById(R.id.tv_activity_apiproduct_submit).performClick();
            assertTrue(c[0], Screen.waitFor(() -> ShadowToast.getLatestToast() != null));
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
            // A failed submit starts no screen.
            assertNull(c[0], shadowOf(product).getNextStartedActivity());
        }
        // No partner at all: the error paths (key 9's agreement call, key 26's testencrypt hop,
        // key 5 without its template) end with the message and no loading
        standIn.stop();
        standIn = null;
        String[][] keys = {{"19", WEIHAOYONG}, {"9", "[{\"id\":3101,\"name\":\"融易花\",\"protocolList\":[{\"protocolName\":\"授权书\"}]}]"},
                {"22", "{\"productName\":\"鹏悦贷\"}"}, {"26", XINKETONG}, {"5", KUAIMI}};
        for (String[] key : keys) {
            ShadowToast.reset();
            // Every key gets the same body extra, XINKETONG_BODY.
            Activity product = product(key[0], "product", key[1], "body", XINKETONG_BODY);
            product.findViewById(R.id.tv_activity_apiproduct_submit).performClick();
            assertTrue(key[0], Screen.waitFor(() -> ShadowToast.getLatestToast() != null));
            assertEquals(key[0], "提交失败，请重试", ShadowToast.getTextOfLatestToast());
            // The loading dialog from the submit is no longer showing when the message appears.
            assertFalse(key[0], ShadowDialog.getLatestDialog().isShowing());
        }
        // Key 5's agreement row needs the template too
        ShadowToast.reset();
        ListView rows = product("5", "product", KUAIMI).findViewById(R.id.lv_apiproduct);
        // getView with a null convertView builds a fresh row, whose agreement text holds the span
        // tapped next.
        TextView link = rows.getAdapter().getView(0, null, rows).findViewById(R.id.tv_adapter_apiproduct_xieyi);
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    /** Agreement lists that are empty or absent leave the screen without a link. */
    @Test
    public void productsWithoutAgreementsOpen() throws Exception {
        standIn = Screen.standIn();
        // An empty agreement array still opens the screen, with the name prefixed as for other
        // keys.
        assertEquals("鸿源小贷-信用花", text(product("2", "product", "{\"productName\":\"信用花\",\"thirdPartyAgreement\":[]}"), R.id.tv_activity_apiproduct_name));
        // With no agreement list, the link field keeps its default text.
        assertEquals("点击查看", text(product("22", "product", "{\"productName\":\"鹏悦贷\"}"), R.id.tv_activity_apiproduct_xieyi));
        // Key 18 also submits without protocols
        Activity product = product("18", "product", "{\"tid\":\"HH3001\",\"list\":[{\"product_name\":\"豪汉贷\"}]}", "name", NAME, "idcard", ID_CARD);
        assertEquals("鸿源小贷-豪汉贷", text(product, R.id.tv_activity_apiproduct_name));
        assertEquals(ProductSuccessActivity.class.getName(), submit(product).getComponent().getClassName());
    }

    @Test
    public void key18UnknownOrderIs422AndAsksForNameAndIdCard() throws Exception {
        standIn = Screen.standIn();
        Activity product = product("18", "product", HAOHAN.replace("HH3001", "HH9999"), "name", NAME, "idcard", ID_CARD);
        product.findViewById(R.id.tv_activity_apiproduct_submit).performClick();
        assertTrue(Screen.waitFor(() -> ShadowToast.getLatestToast() != null));
        assertEquals("请输入正确的姓名和身份证号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(product).getNextStartedActivity());
    }

    /** Keys 1, 20 and 21 fetch the agreement text from the partner when a link is tapped. */
    @Test
    public void fetchedAgreementsOpenInXieYiActivity() throws Exception {
        standIn = Screen.standIn();
        // One agreement with a name and a code; the fetched text arrives under the url extra,
        // starting with the code in an h3 heading.
        String match = "{\"form_id\":\"F10021\",\"match_info\":{\"product_id\":\"P3001\",\"step_id\":\"S5001\",\"product_info\":{\"name\":\"安心借\"},"
                + "\"agreement_list\":[{\"name\":\"借款咨询服务协议\",\"code\":\"loan_service\"}]}}";
        for (String key : new String[]{"1", "20"}) {
            Activity product = product(key, "product", match);
            Intent xieyi = tap(product, R.id.tv_activity_apiproduct_xieyi, 0);
            assertEquals(key, XieYiActivity.class.getName(), xieyi.getComponent().getClassName());
            assertEquals(key, "借款咨询服务协议", xieyi.getStringExtra("title"));
            assertTrue(key, xieyi.getStringExtra("url").startsWith("<h3>loan_service</h3>"));
        }
        // Key 20 with a short name, key 1 with two agreements: each link is its own name
        Activity twenty = product("20", "product", match.replace("借款咨询服务协议", "协议"));
        assertEquals("协议", tap(twenty, R.id.tv_activity_apiproduct_xieyi, 0).getStringExtra("title"));
        // The replace inserts a second agreement before the list closes, so the text gets two
        // spans.
        Activity one = product("1", "product", match.replace("}]}}", "},{\"name\":\"隐私协议\",\"code\":\"privacy\"}]}}"));
        Spanned links = (Spanned) ((TextView) one.findViewById(R.id.tv_activity_apiproduct_xieyi)).getText();
        // Index 1 is the second link, and its span range covers exactly that agreement's name.
        ClickableSpan second = links.getSpans(0, links.length(), ClickableSpan.class)[1];
        assertEquals("隐私协议", links.subSequence(links.getSpanStart(second), links.getSpanEnd(second)).toString());
        assertEquals("隐私协议", tap(one, R.id.tv_activity_apiproduct_xieyi, 1).getStringExtra("title"));
        Activity product = product("21", "product", YOUQIANLAI);
        assertEquals("合作贷(合作公司)", text(product, R.id.tv_activity_apiproduct_xieyi));
        assertEquals("点击查看《用户协议》《隐私政策》《合作协议》", text(product, R.id.tv_activity_apiproduct_xieyi1));
        Intent xieyi = tap(product, R.id.tv_activity_apiproduct_xieyi1, 1);
        assertEquals(XieYiActivity.class.getName(), xieyi.getComponent().getClassName());
        assertEquals("隐私政策", xieyi.getStringExtra("title"));
        assertEquals("<p>stand-in: 协议 P2</p>", xieyi.getStringExtra("url"));
        // The partner's own protocol is a plain page
        Intent page = tap(product, R.id.tv_activity_apiproduct_xieyi1, 2);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://yql.partner.example/p.html", page.getStringExtra("url"));
    }

    @Test
    public void agreementLinksCarryTheUsersDetails() throws Exception {
        standIn = Screen.standIn();
        // Stored before the screen starts; the phone number shows up in the filled template.
        SettingUtil.pullString("KEY_PHON", "13800138000");
        // Key 5: a row without platform agreements fills the template fetched with the user's uuid
        Activity product = product("5", "product", KUAIMI, "name", NAME, "infoid", "7301");
        // Lets the template fetch finish before the row is built, so the link has the text to
        // fill.
        Screen.settle();
        ListView rows = product.findViewById(R.id.lv_apiproduct);
        View row = rows.getAdapter().getView(0, null, rows);
        Intent xieyi = tap(product, (TextView) row.findViewById(R.id.tv_adapter_apiproduct_xieyi), 0);
        assertEquals(XieYiActivity.class.getName(), xieyi.getComponent().getClassName());
        assertEquals("<p>授权人：张三，手机号：13800138000，用户编号：c7e1a3f0-5b2d-4e8a-9f10-3a6b2d7c9e41</p>"
                + "<p>被授权机构：南京快米信息技术有限公司</p><p>日期：2024-05-20 10:30:00</p>", xieyi.getStringExtra("url"));
        // Key 15: name and ID card go under "url" and "title", as XieYiActivity reads them
        product = product("15", "product", CHENGYIT, "name", NAME, "idcard", ID_CARD);
        xieyi = tap(product, R.id.tv_activity_apiproduct_xieyi, 0);
        assertEquals(XieYiActivity.class.getName(), xieyi.getComponent().getClassName());
        assertEquals(NAME, xieyi.getStringExtra("url"));
        assertEquals(ID_CARD, xieyi.getStringExtra("title"));
        assertEquals("U1001", xieyi.getStringExtra("uid"));
        Intent page;
        // Key 17: the order item's id goes into the partner's protocol path
        product = product("17", "product", "{\"orderId\":\"ZX-O-1701\",\"orderProtocolUrl\":\"protocol/personal-info/{}\","
                + "\"orderItemList\":[{\"orderItemId\":\"ZX-I-1711\",\"companyName\":\"臻享普惠\"}]}");
        assertEquals("鸿源小贷-臻享普惠", text(product, R.id.tv_activity_apiproduct_name));
        page = tap(product, R.id.tv_activity_apiproduct_xieyi, 0);
        // The {} in orderProtocolUrl is replaced by orderItemId and joined to the partner's base
        // address.
        assertEquals("https://api.orderpartner.example/protocol/personal-info/ZX-I-1711", page.getStringExtra("url"));
        // Key 18: the protocol page gets the name and ID card in its query
        product = product("18", "product", HAOHAN, "name", NAME, "idcard", ID_CARD);
        page = tap(product, R.id.tv_activity_apiproduct_xieyi, 0);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The empty name= and idno= parameters get the extras, in the order the URL lists them.
        assertEquals("https://hh.partner.example/protocol?name=张三&idno=110105199003071239&v=1", page.getStringExtra("url"));
    }

    @Test
    public void key21OptionalProductsAreToggledOrAbsent() throws Exception {
        standIn = Screen.standIn();
        Activity product = product("21", "product", YOUQIANLAI);
        ListView rows = product.findViewById(R.id.lv_apiproduct);
        assertEquals(View.VISIBLE, rows.getVisibility());
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("鸿源小贷-有钱钱包", ((TextView) row.findViewById(R.id.tv_adapter_apiproduct_name)).getText().toString());
        ImageView check = row.findViewById(R.id.iv_adapter_apiproduct_check);
        // getCreatedFromResId identifies which mipmap the check image was loaded from.
        assertEquals(R.mipmap.oppo_check, shadowOf(check.getDrawable()).getCreatedFromResId());
        check.performClick();
        // The row is fetched again with the old one as convertView, so the check shows the state
        // after the click.
        check = rows.getAdapter().getView(0, row, rows).findViewById(R.id.iv_adapter_apiproduct_check);
        assertEquals(R.mipmap.baijiantou, shadowOf(check.getDrawable()).getCreatedFromResId());
        assertEquals(ProductSuccessActivity.class.getName(), submit(product).getComponent().getClassName());
        // Without optional products: no list, and the submit still goes through
        product = product("21", "product", YOUQIANLAI.replace("," + MAY_AUTH, ""));
        assertEquals(View.GONE, product.findViewById(R.id.lv_apiproduct).getVisibility());
        assertEquals(ProductSuccessActivity.class.getName(), submit(product).getComponent().getClassName());
    }

    /**
     * KEY_API is written before the start because the screen reads it as it is built. An unpaired
     * trailing extra is ignored.
     */
    private static Activity product(String key, String... extras) throws ClassNotFoundException {
        SettingUtil.pullString("KEY_API", key);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApiProductActivity.class);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // Screen.start runs setup, so the screen is created, started and resumed before any check.
        return Screen.start(intent);
    }

    private static Intent submit(Activity product) {
        product.findViewById(R.id.tv_activity_apiproduct_submit).performClick();
        return started(product);
    }

    /** Taps the index-th link of the TextView and returns the screen it opened. */
    private static Intent tap(Activity activity, int id, int index) {
        return tap(activity, (TextView) activity.findViewById(id), index);
    }

    private static Intent tap(Activity activity, TextView view, int index) {
        Spanned text = (Spanned) view.getText();
        // Calls onClick on the index-th ClickableSpan in text order; fewer spans than index + 1
        // throws.
        text.getSpans(0, text.length(), ClickableSpan.class)[index].onClick(view);
        return started(activity);
    }

    private static Intent started(Activity from) {
        // peek leaves the intent queued while waiting, so the following get consumes exactly the
        // intent that was seen.
        assertTrue(Screen.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null));
        return shadowOf(from).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
