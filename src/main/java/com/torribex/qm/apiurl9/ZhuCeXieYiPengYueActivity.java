/*
 * Activity whose screen is activity_zhucexieyipengyue, returned from setLayout for BaseActivity.
 */
package com.torribex.qm.apiurl9;

import com.torribex.qm.R;
import com.torribex.qm.ui.base.BaseActivity;

public class ZhuCeXieYiPengYueActivity extends BaseActivity {
    @Override
    protected int setLayout() {
        return R.layout.activity_zhucexieyipengyue;
    }
}
