/*
 * Screen that only supplies the activity_zhucexieyilehua layout to BaseActivity.
 */
package com.torribex.qm.apiurl10;

import com.torribex.qm.R;
import com.torribex.qm.ui.base.BaseActivity;

public class ZhuCeXieYiLeHuaActivity extends BaseActivity {
    @Override
    protected int setLayout() {
        return R.layout.activity_zhucexieyilehua;
    }
}
