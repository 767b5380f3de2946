/*
 * Activity whose whole screen is activity_yinsizhengcejixiang, returned from setLayout for
 * BaseActivity to inflate.
 */
package com.torribex.qm.apiurl8;

import com.torribex.qm.R;
import com.torribex.qm.ui.base.BaseActivity;

public class YinSiZhengCeJiXiangActivity extends BaseActivity {
    @Override
    protected int setLayout() {
        return R.layout.activity_yinsizhengcejixiang;
    }
}
