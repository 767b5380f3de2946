/*
 * Screen that only supplies its layout resource to BaseActivity through setLayout.
 */
package com.torribex.qm.apiurl4;

import com.torribex.qm.R;
import com.torribex.qm.ui.base.BaseActivity;

public class YinSiZhengCeQHTActivity extends BaseActivity {


    @Override
    protected int setLayout() {
        return R.layout.activity_qhtyinsizhengce;
    }

}
