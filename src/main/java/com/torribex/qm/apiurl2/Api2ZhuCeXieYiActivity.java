/*
 * Supplies BaseActivity with the activity_api2zhucexieyi layout and adds no behaviour of its own.
 */
package com.torribex.qm.apiurl2;

import com.torribex.qm.R;
import com.torribex.qm.ui.base.BaseActivity;

public class Api2ZhuCeXieYiActivity extends BaseActivity {
    @Override
    protected int setLayout() {
        return R.layout.activity_api2zhucexieyi;
    }
}
