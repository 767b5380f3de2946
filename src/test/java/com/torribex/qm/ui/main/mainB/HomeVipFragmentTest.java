/*
 * Exercises the home screen against a StandIn server, with each test passing the settings that
 * choose its layout: ab, showTable, listSkipType and bannerSkipType. A test launches the home and
 * waits for the rows. It then taps a row, the banner or the footer link, or pulls to refresh, and
 * checks the intent started, the page loaded and the new row order. The helpers share home and
 * list, which launchHome sets and rows, tapRow, waitForStarted and pull read, so launchHome must
 * run first. The tall screen qualifier gives the list room to lay out its rows, and rows reads
 * only child views that are attached.
 */
package com.torribex.qm.ui.main.mainB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torribex.qm.R;
import com.torribex.qm.Screen;
import com.torribex.qm.Utils.SettingUtil;
import com.torribex.qm.stub.StandIn;
import com.torribex.qm.ui.WebViewActivity;
import com.torribex.qm.ui.info.NewInfoActivity;
import com.torribex.qm.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The home screen's jobs against the stand-in: first load, row and banner taps, refresh, footer, expired login. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class HomeVipFragmentTest {
    /**
     * The exact data: URL that WebViewActivity is expected to load for the first product. Its
     * heading differs from the name shown in the row.
     */
    private static final String ANXINJIE = "data:text/html;charset=utf-8,<h1>安心借</h1><p>最高5万元，最长12个月，按日计息，随借随还。</p>";
    /**
     * The same for the second product, whose row shows 趣呗.
     */
    private static final String KUAIYIHUA = "data:text/html;charset=utf-8,<h1>快易花</h1><p>最高2万元，7天至3个月，线上审核，到账快。</p>";
    /** The four products of stubs/data/products.json under the VIVO channel's names, in server order. */
    private static final List<String> SERVER_ORDER = Arrays.asList("优信管家", "趣呗", "易金融", "移动白条");

    private StandIn standIn;
    /**
     * Set by launchHome. A test that relaunches replaces both home and list, so later helpers act
     * on the newest screen.
     */
    private Activity home;
    private RecyclerView list;

    @After
    public void stopStandIn() {
        if (standIn != null) {
            standIn.stop();
        }
    }

    @Test
    public void firstLoadShowsTheProductRows() throws Exception {
        standIn = Screen.standIn();
        launchHome();
        // rows skips the header, which has no name view, so a count of 4 means every product is
        // shown.
        assertTrue(Screen.waitFor(() -> rows().size() == 4));
        // Child 1 is the first product, because child 0 is the header.
        View first = list.getChildAt(1);
        assertEquals(Arrays.asList("优信管家", "50000", "7天-12月", "日利率 ", "0.02%", "12836人已成功申请"), Screen.texts(first));
        // 30 days stay days, more become months
        assertEquals("30天-24月", ((TextView) list.getChildAt(3).findViewById(R.id.tv_item_remen_home_qixian)).getText().toString());
        assertTrue(Screen.waitFor(() -> ((ImageView) first.findViewById(R.id.iv_item_remen_home_logo)).getDrawable() != null));
        // With StandIn's defaults of ab 0 and showTable 0, the list mode shows tv_homevip_dc and
        // hides the ll_homevip_api block.
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_homevip_dc).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ll_homevip_api).getVisibility());
    }

    @Test
    public void abNotZeroShowsTheApplyBanner() throws Exception {
        // With ab 1 the banner becomes the apply entry: it gains a click listener, the api block
        // shows, and no product rows appear.
        standIn = Screen.standIn("ab", "1");
        launchHome();
        assertTrue(Screen.waitFor(() -> home.findViewById(R.id.rl_home_fragment_banner).hasOnClickListeners()));
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_homevip_api).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.tv_homevip_dc).getVisibility());
        home.findViewById(R.id.rl_home_fragment_banner).performClick();
        // This is read without waiting, so NewInfoActivity must start within the click itself. The
        // event below is awaited because StandIn records it only when the /page/ios/maidian call
        // arrives.
        assertEquals(NewInfoActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Screen.waitFor(() -> standIn.events().contains("shenqing")));
        assertTrue(rows().isEmpty());
    }

    @Test
    public void showTableNotZeroShowsTheListOnlyAfterInfoWasSubmitted() throws Exception {
        standIn = Screen.standIn("showTable", "1");
        launchHome();
        assertTrue(Screen.waitFor(() -> home.findViewById(R.id.rl_home_fragment_banner).hasOnClickListeners()));
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_homevip_api).getVisibility());
        Screen.settle();
        assertTrue(rows().isEmpty());

        SettingUtil.pullString("KEY_TIJIAOTIEM", "2024-05-01 10:00:00"); // NewInfoActivity's submit stores it
        // A fresh home reads the stored submit time, and with it the product list replaces the api
        // block.
        launchHome();
        assertTrue(Screen.waitFor(() -> rows().equals(SERVER_ORDER)));
        assertEquals(View.GONE, home.findViewById(R.id.ll_homevip_api).getVisibility());
    }

    @Test
    public void rowTapOpensTheProductPageAndMovesTheRowToTheEnd() throws Exception {
        standIn = Screen.standIn();
        launchHomeWithList();
        // Index 1 is the second product, 趣呗.
        tapRow(1);
        Intent page = waitForStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        Activity web = Screen.start(page);
        assertEquals("趣呗", ((TextView) web.findViewById(R.id.tv_webview_title)).getText().toString());
        assertEquals(KUAIYIHUA, shadowOf((WebView) web.findViewById(R.id.wv_webview)).getLastLoadedUrl());
        // The tapped product moves last, and the other rows keep their order.
        assertTrue(Screen.waitFor(() -> rows().equals(Arrays.asList("优信管家", "易金融", "移动白条", "趣呗"))));
    }

    @Test
    public void listModeBannerOpensTheFirstProductAndMovesItToTheEnd() throws Exception {
        standIn = Screen.standIn();
        launchHomeWithList();
        // In list mode the banner stands for the first row. It opens that product and moves it to
        // the end, so tv_home_fragment_name then shows the new first row, 趣呗.
        home.findViewById(R.id.rl_home_fragment_banner).performClick();
        Activity web = Screen.start(waitForStarted());
        assertEquals("优信管家", ((TextView) web.findViewById(R.id.tv_webview_title)).getText().toString());
        assertEquals(ANXINJIE, shadowOf((WebView) web.findViewById(R.id.wv_webview)).getLastLoadedUrl());
        assertTrue(Screen.waitFor(() -> rows().equals(Arrays.asList("趣呗", "易金融", "移动白条", "优信管家"))));
        assertEquals("趣呗", ((TextView) home.findViewById(R.id.tv_home_fragment_name)).getText().toString());
    }

    @Test
    public void bannerSkipTypeOneOpensTheDetailsScreen() throws Exception {
        standIn = Screen.standIn("bannerSkipType", "1");
        launchHomeWithList();
        home.findViewById(R.id.rl_home_fragment_banner).performClick();
        // This is read without waiting, so the details screen must start within the click. The
        // reorder that follows is awaited.
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(DCProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The intent carries the first product's id, 101, and its display name.
        assertEquals(101, details.getIntExtra("id", 0));
        assertEquals("优信管家", details.getStringExtra("name"));
        assertTrue(Screen.waitFor(() -> rows().equals(Arrays.asList("趣呗", "易金融", "移动白条", "优信管家"))));
    }

    @Test
    public void pullToRefreshReloadsTheListAndAlwaysStopsTheSpinner() throws Exception {
        standIn = Screen.standIn("listSkipType", "1");
        launchHomeWithList();
        // Moving 优信管家 to the end first means that a return to SERVER_ORDER proves the list was
        // fetched again.
        tapRow(0);
        SwipeRefreshLayout refresh = pull();
        assertTrue(Screen.waitFor(() -> rows().equals(SERVER_ORDER) && !refresh.isRefreshing()));

        standIn.stop(); // the reload fails
        // Cleared so that @After does not stop the server a second time.
        standIn = null;
        pull();
        // A failed reload must still stop the spinner.
        assertTrue(Screen.waitFor(() -> !refresh.isRefreshing()));
    }

    @Test
    public void pullToRefreshOnlyStopsTheSpinnerWhenShowTableIsNotZero() throws Exception {
        standIn = Screen.standIn("showTable", "1", "listSkipType", "1");
        SettingUtil.pullString("KEY_TIJIAOTIEM", "2024-05-01 10:00:00");
        launchHomeWithList();
        tapRow(0);
        SwipeRefreshLayout refresh = pull();
        // The spinner is off as soon as pull returns. After settling, 优信管家 is still last, so no
        // reload took place.
        assertFalse(refresh.isRefreshing());
        Screen.settle();
        assertEquals(Arrays.asList("趣呗", "易金融", "移动白条", "优信管家"), rows());
    }

    @Test
    public void footerLinkOpensTheDisclaimer() throws Exception {
        standIn = Screen.standIn();
        launchHomeWithList();
        TextView footer = home.findViewById(R.id.tv_home_item_list_fooder_mianze);
        ClickableSpan[] links = ((Spanned) footer.getText()).getSpans(0, footer.length(), ClickableSpan.class);
        // The link span is expected to run from its start to the end of the footer text, 《免责声明》.
        // Its onClick is then called directly with the footer as the widget.
        assertEquals("《免责声明》", footer.getText().subSequence(((Spanned) footer.getText()).getSpanStart(links[0]), footer.length()).toString());
        links[0].onClick(footer);
        Activity disclaimer = Screen.next(home);
        assertTrue(disclaimer instanceof MianZheShenMingActivity);
        assertTrue(Screen.text(disclaimer).contains("免责声明\n本应用只展示合作贷款机构提供的产品信息，不发放贷款。"));
    }

    @Test
    public void anExpiredLoginOpensLoginFromEachCall() throws Exception {
        standIn = Screen.standIn();
        launchHomeWithList();
        standIn.stop();
        standIn = Screen.standIn(); // a restarted backend no longer knows the stored KEY_HTTOKEN

        // Each of the three calls gets code 33 from StandIn. waitForStarted consumes each intent,
        // so every assertion sees the login started by its own call.
        pull();
        assertEquals(LoginActivity.class.getName(), waitForStarted().getComponent().getClassName());
        home.findViewById(R.id.rl_home_fragment_banner).performClick();
        assertEquals(LoginActivity.class.getName(), waitForStarted().getComponent().getClassName());
        tapRow(0);
        assertEquals(LoginActivity.class.getName(), waitForStarted().getComponent().getClassName());
        // Besides opening login, the expired answer finishes the home screen.
        assertTrue(home.isFinishing());
    }

    private void launchHome() throws Exception {
        home = Screen.launch();
        list = home.findViewById(R.id.rcl_home_fragment_remen);
    }

    private void launchHomeWithList() throws Exception {
        launchHome();
        // Most tests need the full list in server order before they tap or pull anything.
        assertTrue(Screen.waitFor(() -> rows().equals(SERVER_ORDER)));
    }

    /** The names of the product rows shown, top to bottom. */
    private List<String> rows() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Children without this view, such as the header and footer, are skipped. Rows
            // scrolled out of view are not children and would be missed.
            TextView name = list.getChildAt(i).findViewById(R.id.tv_item_remen_home_name);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    /** Taps the product row at that index (the header is row 0 of the list). */
    private void tapRow(int index) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // this throws for a row out of view.
        list.findViewHolderForAdapterPosition(index + 1).itemView.performClick();
    }

    private Intent waitForStarted() {
        // Peeking first leaves the intent queued, so the get below both returns and consumes it.
        assertTrue(Screen.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null));
        return shadowOf(home).getNextStartedActivity();
    }

    /** A pull on the list: the spinner shows and the layout calls its listener, as it does once the pull's animation ends. */
    private SwipeRefreshLayout pull() throws Exception {
        SwipeRefreshLayout refresh = home.findViewById(R.id.swf_home);
        // SwipeRefreshLayout keeps its listener in this private field with no getter. If the
        // library renamed the field, getDeclaredField would throw NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // setRefreshing only shows the spinner and does not notify the listener, so onRefresh is
        // called by hand after it.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        return refresh;
    }
}
