/*
 * Drives the product details screen against a StandIn server started with listSkipType 1, reaching
 * it by tapping the home list's second product row. One test checks the title and content the
 * screen shows, and that apply opens a WebViewActivity with that product's page. The other checks
 * the message for an unknown product and that an expired token sends apply to login. Each test
 * keeps its server in standIn so that the @After method can stop it, even when an assertion fails
 * partway through.
 */
package com.torribex.qm.ui.main.mainB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torribex.qm.R;
import com.torribex.qm.Screen;
import com.torribex.qm.stub.StandIn;
import com.torribex.qm.ui.WebViewActivity;
import com.torribex.qm.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The product details screen the home opens when the backend's skip type is 1. */
@RunWith(RobolectricTestRunner.class)
public class DCProductDetailsActivityTest {
    /**
     * Null until a test starts a server. The second test swaps in a new one after stopping the
     * first, so stopStandIn stops whichever server is current.
     */
    private StandIn standIn;

    @After
    public void stopStandIn() {
        if (standIn != null) {
            standIn.stop();
        }
    }

    @Test
    public void showsTheProductAndApplyOpensItsPage() throws Exception {
        // StandIn returns listSkipType 1 with the product list, and with that setting the row tap
        // in openDetailsOfSecondRow is expected to open DCProductDetailsActivity.
        standIn = Screen.standIn("listSkipType", "1");
        Activity details = openDetailsOfSecondRow();
        assertEquals("趣呗", text(details, R.id.tv_dcproduct_details_title));
        // The content is polled for rather than read once, because it may appear only after the
        // screen has started.
        assertTrue(Screen.waitFor(() -> text(details, R.id.tv_dcproduct_details_content).equals("最高2万元，7天至3个月，线上审核，到账快。")));

        details.findViewById(R.id.btn_dcproduct_details_apply).performClick();
        // Peeking does not consume the started intent, so it is still queued for Screen.next.
        assertTrue(Screen.waitFor(() -> shadowOf(details).peekNextStartedActivity() != null));
        Activity web = Screen.next(details);
        assertTrue(web instanceof WebViewActivity);
        assertEquals("趣呗", text(web, R.id.tv_webview_title));
        // The title and the heading inside the page differ, and the test pins both the shown name
        // and the exact data: URL loaded.
        assertEquals("data:text/html;charset=utf-8,<h1>快易花</h1><p>最高2万元，7天至3个月，线上审核，到账快。</p>",
                shadowOf((WebView) web.findViewById(R.id.wv_webview)).getLastLoadedUrl());
    }

    @Test
    public void unknownProductAndExpiredLoginAnswers() throws Exception {
        standIn = Screen.standIn("listSkipType", "1");
        Activity details = openDetailsOfSecondRow();
        // A product the backend does not know: its message, and apply opens nothing
        Intent gone = new Intent(details.getIntent()).putExtra("id", 999);
        Activity unknown = Screen.start(gone);
        assertTrue(Screen.waitFor(() -> "产品不存在".equals(ShadowToast.getTextOfLatestToast())));
        // Clearing the first toast means the next wait can pass only on a toast shown by the apply
        // click.
        ShadowToast.reset();
        unknown.findViewById(R.id.btn_dcproduct_details_apply).performClick();
        assertTrue(Screen.waitFor(() -> "产品不存在".equals(ShadowToast.getTextOfLatestToast())));
        // Null here means the apply click started no activity.
        assertNull(shadowOf(unknown).getNextStartedActivity());

        standIn.stop();
        standIn = Screen.standIn(); // a restarted backend no longer knows the stored KEY_HTTOKEN
        // The earlier details screen is reused. Its apply call now carries a token StandIn never
        // issued, which StandIn answers with code 33.
        details.findViewById(R.id.btn_dcproduct_details_apply).performClick();
        assertTrue(Screen.waitFor(() -> shadowOf(details).peekNextStartedActivity() != null));
        assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    /** Launches the home, taps its second product row and starts the screen that opens. */
    private static Activity openDetailsOfSecondRow() throws Exception {
        Activity home = Screen.launch();
        RecyclerView list = home.findViewById(R.id.rcl_home_fragment_remen);
        // Adapter position 2 is the second product row, because position 0 is the list header. Its
        // holder exists only once the list has loaded and been laid out.
        assertTrue(Screen.waitFor(() -> list.findViewHolderForAdapterPosition(2) != null));
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Activity details = Screen.next(home);
        assertTrue(details instanceof DCProductDetailsActivity);
        return details;
    }

    private static String text(Activity activity, int id) {
        // Throws a ClassCastException if the view is not a TextView, and a NullPointerException if
        // the id is not on that screen.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
