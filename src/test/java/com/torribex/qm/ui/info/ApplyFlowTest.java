/*
 * Drives the apply flow under Robolectric for each KEY_API value and checks where it ends.
 * throughTheForm clears the "setting" preferences, restarts the StandIn with the given key,
 * launches home, clicks the banner, fills the info form and returns the activity the form opened.
 * The tests then read that screen's title, agreement links or rows, press submit and check the
 * intent it started. The standIn field is replaced on every throughTheForm call, so the @After
 * hook stops only the last one. The "shenqing" and "pushBiaodan" events arrive asynchronously and
 * are polled with Screen.waitFor.
 */
package com.torribex.qm.ui.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The apply flow as a new user takes it, per group of KEY_API values that share a path: start, the
 * apply banner, the info form, the partner's product screen and its submit, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyFlowTest {
    /**
     * NAME and ID_CARD pass the form's checks; formChecksNameIdCardAndCity changes one field at a
     * time away from them.
     */
    private static final String NAME = "张三";
    private static final String ID_CARD = "110105199003071239";

    private StandIn standIn;

    @After
    public void stopStandIn() {
        // Stays null in a test that never starts a StandIn, such as formChecksNameIdCardAndCity.
        if (standIn != null) {
            standIn.stop();
        }
    }

    @Test
    public void singleProductKeysReachTheSuccessScreen() throws Exception {
        String info = "《个人信息授权书》";
        // Each key's title and the agreement links it shows ("" for none)
        String[][] keys = {{"1", "安心借", info + "《借款咨询服务协议》《征信查询授权书》"}, {"2", "信用花", info},
                {"6", "轻花贷", info}, {"7", "轻花贷", info}, {"10", "吉祥分期", ""}, {"11", "豪时投资", ""},
                {"13", "51速借", info}, {"20", "安心借", "《借款咨询服务协议》《征信查询授权书》"},
                {"22", "鹏悦贷", info + "《借款服务协议》"}, {"3", "安心借", ""}, {"15", "诚易贷", info},
                {"16", "优易贷", ""}, {"18", "豪汉贷", info}, {"19", "微好用", info},
                {"21", "有钱花", "《用户协议》《隐私政策》《合作协议》"}, {"26", "信科通", "《借款合同》"}};
        // Each iteration runs the whole flow again from a cleared preference store, so one key's
        // state cannot carry into the next.
        for (String[] key : keys) {
            Activity product = throughTheForm(key[0]);
            assertTrue(key[0], product instanceof ApiProductActivity);
            // The title is the fixed "鸿源小贷-" prefix joined to the key's title, e.g. key 2 gives
            // 鸿源小贷-信用花.
            assertEquals(key[0], "鸿源小贷-" + key[1], text(product, R.id.tv_activity_apiproduct_name));
            // Takes the first text that starts with 点击查看 and drops those four characters; if no
            // such text exists, orElse supplies the bare prefix, so substring(4) yields "" and
            // matches the keys whose expected links are "".
            assertEquals(key[0], key[2], Screen.texts(product.getWindow().getDecorView()).stream()
                    .filter(t -> t.startsWith("点击查看")).findFirst().orElse("点击查看").substring(4));
            // Key 11 shows its loan term where the others show a random applicant count
            assertTrue(key[0], text(product, R.id.tv_activity_apiproduct_shenqin).matches(
                    key[0].equals("11") ? "期限：3-24个月" : "已申请[1-9]\\d{3}[1-9]人"));
            Intent result = submit(product);
            assertSuccessScreen(key[0], result);
            // Key 1's branch sends no event
            if (!key[0].equals("1")) {
                // Polled because the product screen sends the event after the submit click
                // returns.
                assertTrue(key[0], Screen.waitFor(() -> standIn.events().contains("pushBiaodan")));
            }
        }
    }

    @Test
    public void listKeysShowEveryProductAsARow() throws Exception {
        // Each entry holds the key and then the two product names the list must show, in order.
        String[][] keys = {{"5", "鸿源小贷-易借宝", "鸿源小贷-快米贷"}, {"9", "鸿源小贷-闪融贷", "鸿源小贷-融易花"}};
        for (String[] key : keys) {
            Activity product = throughTheForm(key[0]);
            ListView rows = product.findViewById(R.id.lv_apiproduct);
            // A list key shows the ListView and hides the single-product block.
            assertEquals(key[0], View.VISIBLE, rows.getVisibility());
            assertEquals(key[0], View.GONE, product.findViewById(R.id.ll_apiproduct).getVisibility());
            assertEquals(key[0], Arrays.asList(key[1], key[2]), rowNames(rows));
            // Key 5's submit fills the agreement template fetched when the screen opened
            Screen.settle();
            assertSuccessScreen(key[0], submit(product));
            assertTrue(key[0], Screen.waitFor(() -> standIn.events().contains("pushBiaodan")));
        }
    }

    @Test
    public void keys24And25OpenTheUrlThePartnerReturns() throws Exception {
        String[][] keys = {{"24", "https://xxr.partner.example/apply/XXR-2401"},
                {"25", "https://ryh.partner.example/apply/RYH-T2501"}};
        for (String[] key : keys) {
            // Submitting on the product screen opens a WebViewActivity here instead of the success
            // screen.
            Intent result = submit(throughTheForm(key[0]));
            assertEquals(key[0], WebViewActivity.class.getName(), result.getComponent().getClassName());
            // The partner's URL reaches the web screen as the "url" extra.
            assertEquals(key[0], key[1], result.getStringExtra("url"));
            assertTrue(key[0], Screen.waitFor(() -> standIn.events().contains("pushBiaodan")));
        }
    }

    /** Keys whose chain stops at a call that needs a blank secret. */
    @Test
    public void keysWithoutAMatchEndOnTheSuccessScreen() throws Exception {
        for (String key : Arrays.asList("12", "17", "23")) {
            Activity result = throughTheForm(key);
            // The form goes straight to the success screen, without the product screen in between.
            assertTrue(key, result instanceof ProductSuccessActivity);
            assertEquals(key, "", result.getIntent().getStringExtra("json"));
            assertEquals(key, 2, result.getIntent().getIntExtra("type", 0));
            // A non-empty KEY_TIJIAOTIEM shows the form still stored its submission, unlike the
            // failed checks in formChecksNameIdCardAndCity.
            assertFalse(key, SettingUtil.getString("KEY_TIJIAOTIEM").isEmpty());
        }
    }

    @Test
    public void key25BannerGoesStraightToTheProductsOnceTheInfoIsOnFile() throws Exception {
        Activity product = throughTheForm("25");
        assertTrue(product instanceof ApiProductActivity);
        // Back home: RenYiHua now has the info, so the banner skips the form
        Activity home = Screen.launch();
        // The same wait as in throughTheForm: the banner gets its listener only once home has
        // finished loading.
        assertTrue(Screen.waitFor(() -> home.findViewById(R.id.rl_home_fragment_banner).hasOnClickListeners()));
        home.findViewById(R.id.rl_home_fragment_banner).performClick();
        Intent next = started(home);
        assertEquals(ApiProductActivity.class.getName(), next.getComponent().getClassName());
        // The "product" extra carries the partner id RYH-T2501, the same one that key 25's URL
        // ends with.
        assertTrue(next.getStringExtra("product").contains("RYH-T2501"));
    }

    @Test
    public void formChecksNameIdCardAndCity() throws Exception {
        // No StandIn is started here, so only the form's own checks run.
        Activity form = Screen.start(new Intent(RuntimeEnvironment.getApplication(), NewInfoActivity.class));
        String[][] cases = {
                {"Tom", ID_CARD, "杭州", "请输入正确的姓名"},
                // "." becomes "·", so this name passes and the bad check digit is caught
                {"阿依.木合", "110105199003071230", "杭州", "请输入正确的身份证号"},
                {NAME, ID_CARD, "", "请输入所在城市"}};
        // All three fields are filled and submitted on each case, and the latest toast must be
        // that case's message.
        for (String[] c : cases) {
            fill(form, c[0], c[1], c[2]);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // After pending work runs, no activity may have started and nothing may be stored;
        // Robolectric gives each test a fresh application, so the preference starts empty without
        // a clear.
        Screen.settle();
        assertNull(shadowOf(form).getNextStartedActivity());
        assertTrue(SettingUtil.getString("KEY_TIJIAOTIEM").isEmpty());
    }

    /**
     * A new user with the stand-in's KEY_API: start, banner (logs "shenqing"), the info form filled
     * in and sent; returns the screen the form opened.
     */
    private Activity throughTheForm(String key) throws Exception {
        // A loop calls this once per key, so the StandIn for the previous key is stopped first.
        if (standIn != null) {
            standIn.stop();
        }
        // Clearing the store makes each key run as a new user; commit writes at once, before home
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE).edit().clear().commit();
        // Resetting the toasts stops a toast left from the previous key from being read as this
        // one's.
        ShadowToast.reset();
        standIn = Screen.standIn("ab", "1", "api", key);
        Activity home = Screen.launch();
        // The banner is only clickable once home has loaded, so clicking before this would do
        // nothing.
        assertTrue(key, Screen.waitFor(() -> home.findViewById(R.id.rl_home_fragment_banner).hasOnClickListeners()));
        assertEquals(key, SettingUtil.getString("KEY_API"));
        home.findViewById(R.id.rl_home_fragment_banner).performClick();
        Intent formIntent = started(home);
        assertEquals(key, NewInfoActivity.class.getName(), formIntent.getComponent().getClassName());
        // The banner click logs "shenqing" to the StandIn asynchronously, so it is polled.
        assertTrue(key, Screen.waitFor(() -> standIn.events().contains("shenqing")));
        Activity form = Screen.start(formIntent);
        fill(form, NAME, ID_CARD, "杭州");
        // The form's submit starts the next screen; it is started here and returned for the
        // caller's checks.
        return Screen.start(started(form));
    }

    /**
     * Sets the three fields and clicks submit; the caller reads the toast or the started intent
     * afterwards.
     */
    private static void fill(Activity form, String name, String idCard, String city) {
        ((EditText) form.findViewById(R.id.et_newinfo_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_newinfo_idcard)).setText(idCard);
        ((EditText) form.findViewById(R.id.et_newinfo_city)).setText(city);
        form.findViewById(R.id.btn_newinfo_submit).performClick();
        // Idling the main looper runs the work the click posted, so the toast or started activity
        // exists on return.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static Intent submit(Activity product) {
        product.findViewById(R.id.tv_activity_apiproduct_submit).performClick();
        return started(product);
    }

    /**
     * Peeks until an activity has started, then takes it with getNextStartedActivity, so the
     * following call sees the next intent rather than this one.
     */
    private static Intent started(Activity from) {
        assertTrue(Screen.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null));
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * The success screen must get an empty "json" extra and type 2; getIntExtra defaults to 0, so
     * a missing type fails.
     */
    private static void assertSuccessScreen(String key, Intent intent) {
        assertNotNull(key, intent);
        assertEquals(key, ProductSuccessActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(key, "", intent.getStringExtra("json"));
        assertEquals(key, 2, intent.getIntExtra("type", 0));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Asks the adapter for each row directly, so the names are read whether or not the ListView
     * has laid out its children.
     */
    private static List<String> rowNames(ListView list) {
        ListAdapter adapter = list.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            names.add(((TextView) row.findViewById(R.id.tv_adapter_apiproduct_name)).getText().toString());
        }
        return names;
    }
}
