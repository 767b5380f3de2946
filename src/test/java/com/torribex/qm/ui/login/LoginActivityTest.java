/*
 * Runs LoginActivity under Robolectric against a StandIn. Requesting a code, typing the code the
 * StandIn issued and submitting stores the phone and token, finishes login and opens HomeActivity.
 * The error paths are checked through the latest toast, and the agreement links must open the Api3
 * screens chosen by the stored KEY_API. Each test that needs a server starts its own StandIn and
 * the @After hook stops it.
 */
package com.torribex.qm.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.torribex.qm.R;
import com.torribex.qm.Screen;
import com.torribex.qm.Utils.SettingUtil;
import com.torribex.qm.apiurl3.Api3YinSiZhengCeActivity;
import com.torribex.qm.apiurl3.Api3ZhuCeXieYiActivity;
import com.torribex.qm.stub.StandIn;
import com.torribex.qm.ui.main.mainB.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Login with phone and SMS code against the stand-in, and the partner agreement links. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * An 11-digit number; the bad-phone case drops its last digit.
     */
    private static final String PHONE = "13800138000";

    private StandIn standIn;

    @After
    public void stopStandIn() {
        if (standIn != null) {
            standIn.stop();
        }
    }

    @Test
    public void smsCodeLoginStoresTheUserAndOpensTheHomeList() throws Exception {
        standIn = Screen.standIn();
        SettingUtil.pullString("KEY_HTTOKEN", "0123456789abcdef"); // the expired backend token that sent the user here
        Activity login = startLogin();
        type(login, R.id.et_login_phone, PHONE);
        login.findViewById(R.id.btn_login_getcode).performClick();
        // The code request completes asynchronously, so the toast is polled instead of read at
        // once.
        assertTrue(Screen.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast())));
        // lastCode returns the code the StandIn issued for this phone, which is the only one that
        // passes.
        type(login, R.id.et_login_code, standIn.lastCode(PHONE));
        login.findViewById(R.id.btn_login_submit).performClick();

        assertTrue(Screen.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null));
        // A successful login stores the phone under KEY_PHON and sets a non-empty KEY_TOKEN.
        assertEquals(PHONE, SettingUtil.getString("KEY_PHON"));
        assertFalse(SettingUtil.getString("KEY_TOKEN").isEmpty());
        assertTrue(login.isFinishing());
        Activity home = Screen.next(login);
        assertTrue(home instanceof HomeActivity);
        // The home list is filled by a later request, so the test waits until the product name and
        // 50000 show on consecutive lines.
        assertTrue(Screen.waitFor(() -> Screen.text(home).contains("优信管家\n50000")));
    }

    @Test
    public void badPhoneEmptyCodeAndWrongCodeGiveToasts() throws Exception {
        standIn = Screen.standIn();
        Activity login = startLogin();
        // Ten digits, one short, so the code is never requested.
        type(login, R.id.et_login_phone, "1380013800");
        login.findViewById(R.id.btn_login_getcode).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_login_code, "1234");
        login.findViewById(R.id.btn_login_submit).performClick();
        // Submit checks the phone before the code, so the bad phone is reported even with a code
        // typed.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_login_phone, PHONE);
        type(login, R.id.et_login_code, "");
        login.findViewById(R.id.btn_login_submit).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        login.findViewById(R.id.btn_login_getcode).performClick();
        assertTrue(Screen.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast())));
        // Picks a code that can never equal the issued one: 0001 if the StandIn sent 0000, else
        // 0000.
        type(login, R.id.et_login_code, standIn.lastCode(PHONE).equals("0000") ? "0001" : "0000");
        login.findViewById(R.id.btn_login_submit).performClick();
        assertTrue(Screen.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        // A wrong code starts no activity and leaves KEY_TOKEN empty.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", SettingUtil.getString("KEY_TOKEN"));
    }

    @Test
    public void linksOpenTheCurrentPartnersAgreements() throws Exception {
        SettingUtil.pullString("KEY_API", "5"); // HomeActivity stores what getApi answers
        Activity login = startLogin();
        login.findViewById(R.id.tv_login_zhuce).performClick();
        Activity zhuce = Screen.next(login);
        assertTrue(zhuce instanceof Api3ZhuCeXieYiActivity);
        // The agreement screen for key 5 must show the Api3 registration text.
        assertTrue(Screen.text(zhuce).contains("Api3 注册协议"));
        login.findViewById(R.id.tv_login_yinsi).performClick();
        Activity yinsi = Screen.next(login);
        assertTrue(yinsi instanceof Api3YinSiZhengCeActivity);
        assertTrue(Screen.text(yinsi).contains("Api3 隐私政策"));
    }

    private static Activity startLogin() throws ClassNotFoundException {
        return Screen.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    /**
     * Only sets the text; the caller clicks the button that reads it.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
