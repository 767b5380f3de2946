/*
 * Screen that only hands its layout resource to BaseActivity via setLayout.
 */
package com.torribex.qm.apiurl5;

import com.torribex.qm.R;
import com.torribex.qm.ui.base.BaseActivity;

public class YinSiZhengCeWYActivity extends BaseActivity {


    @Override
    protected int setLayout() {
        return R.layout.activity_wyyinsizhengce;
    }

}
