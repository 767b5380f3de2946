/*
 * Checks the agreement text XieYiActivity shows for different KEY_API values. screen stores the
 * key, turns its alternating name and value strings into intent extras and starts the activity,
 * and agreement reads the tv_xieyi text. Template keys put the extras and the stored KEY_PHON into
 * fixed text; other keys show the "url" extra as HTML under the "title" extra.
 */
package com.torribex.qm.ui.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.torribex.qm.R;
import com.torribex.qm.Screen;
import com.torribex.qm.Utils.SettingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The agreement screen: the templates of keys 1, 15 and 22 with the extras filled in, the HTML of other keys. */
@RunWith(RobolectricTestRunner.class)
public class XieYiActivityTest {

    @Test
    public void templatesFillInTheExtras() throws Exception {
        // The phone stored here is what the key 15 template prints as the authoriser's phone and
        // login account.
        SettingUtil.pullString("KEY_PHON", "13800138000");
        // Key 1: "title" is the user name, "url" the account
        String text = agreement("1", "title", "张三", "url", "13800138000");
        assertTrue(text.contains("用户姓名：张三\n"));
        assertTrue(text.contains("用户账号：13800138000\n"));
        // Key 15: "url" is the name, "title" the ID card; the phone is the stored one
        text = agreement("15", "url", "张三", "title", "110105199003071239", "uid", "U1001");
        assertTrue(text.contains("1.授权人姓名:张三\n2.授权人身份证号:110105199003071239\n3.授权人手机号:13800138000\n"));
        assertTrue(text.contains("5.您的登录账号：13800138000\n6.您的UID：U1001\n"));
        // Key 22: the document type is fixed
        text = agreement("22", "url", "张三", "title", "110105199003071239");
        // (?s) lets .* cross newlines, so only the ending is pinned; it ends in a yyyy-MM-dd
        // HH:mm:ss signing time, which changes on each run.
        assertTrue(text.matches("(?s).*\n证件类型:身份证\n证件号码:110105199003071239\n授权人\\(电子签章\\) :张三\n"
                + "签章日期:\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
    }

    @Test
    public void otherKeysShowTheHtmlUnderItsTitle() throws Exception {
        Activity screen = screen("21", "title", "隐私政策", "url", "<p>stand-in: 协议 P2</p>");
        // The top bar's texts are the back mark "<" followed by the title extra.
        assertEquals("<\n隐私政策", String.join("\n", Screen.texts(screen.findViewById(R.id.top_xieyi))));
        // The HTML tags are dropped when the text is shown, and trim removes the whitespace the
        // rendering leaves around the paragraph.
        assertEquals("stand-in: 协议 P2", ((TextView) screen.findViewById(R.id.tv_xieyi)).getText().toString().trim());
    }

    private static String agreement(String key, String... extras) throws ClassNotFoundException {
        return ((TextView) screen(key, extras).findViewById(R.id.tv_xieyi)).getText().toString();
    }

    private static Activity screen(String key, String... extras) throws ClassNotFoundException {
        SettingUtil.pullString("KEY_API", key);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XieYiActivity.class);
        // Reads extras in name and value pairs; a trailing unpaired string is ignored, e.g. five
        // strings give pairs at 0 and 2 and drop the fifth.
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Screen.start(intent);
    }
}
