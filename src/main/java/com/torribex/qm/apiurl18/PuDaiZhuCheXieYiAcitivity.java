/*
 * Screen whose only code is handing the activity_zhucexieyipudai layout to BaseActivity through
 * setLayout.
 */
package com.torribex.qm.apiurl18;

import com.torribex.qm.R;
import com.torribex.qm.ui.base.BaseActivity;

public class PuDaiZhuCheXieYiAcitivity extends BaseActivity {

    @Override
    protected int setLayout() {
        return R.layout.activity_zhucexieyipudai;
    }
}
