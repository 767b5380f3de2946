/*
 * Screen that displays one fixed layout, whose resource id it returns to the base activity from
 * setLayout.
 */
package com.torribex.qm.apiurl15;

import com.torribex.qm.R;
import com.torribex.qm.ui.base.BaseActivity;

public class YinSiZhengCeZhenXiangActivity extends BaseActivity {


    @Override
    protected int setLayout() {
        return R.layout.activity_yinsizhengcezhenxiang;
    }



}
