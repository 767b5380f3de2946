/*
 * Screen whose only code is handing the activity_yinsizhengcepudai layout to BaseActivity through
 * setLayout.
 */
package com.torribex.qm.apiurl18;

import com.torribex.qm.R;
import com.torribex.qm.ui.base.BaseActivity;

public class PuDaiYinSiZhengCeActivity extends BaseActivity {

    @Override
    protected int setLayout() {
        return R.layout.activity_yinsizhengcepudai;
    }
}
