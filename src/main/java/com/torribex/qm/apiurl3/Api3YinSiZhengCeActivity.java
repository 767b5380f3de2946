/*
 * Supplies the activity_api3insizhengce layout through the setLayout override from BaseActivity
 * and adds no other behavior.
 */
package com.torribex.qm.apiurl3;

import com.torribex.qm.R;
import com.torribex.qm.ui.base.BaseActivity;

public class Api3YinSiZhengCeActivity extends BaseActivity {

    @Override
    protected int setLayout() {
        return R.layout.activity_api3insizhengce;
    }
}
