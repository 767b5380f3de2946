/*
 * Activity whose screen is activity_zhucexieyijixiang, returned from setLayout for BaseActivity.
 */
package com.torribex.qm.apiurl8;

import com.torribex.qm.R;
import com.torribex.qm.ui.base.BaseActivity;

public class ZhuCeXieYiJiXiangActivity extends BaseActivity {
    @Override
    protected int setLayout() {
        return R.layout.activity_zhucexieyijixiang;
    }
}
