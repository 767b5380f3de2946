/*
 * Activity that adds nothing to BaseActivity except naming its layout resource through setLayout.
 */
package com.torribex.qm.apiurl11;

import com.torribex.qm.R;
import com.torribex.qm.ui.base.BaseActivity;

public class YinSiZhengCeWei51Activity extends BaseActivity {

    @Override
    protected int setLayout() {
        return R.layout.activity_yinsizhengce51wei;
    }

}
