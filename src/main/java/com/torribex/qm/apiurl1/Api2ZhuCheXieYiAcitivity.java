/*
 * Screen that adds nothing to BaseActivity beyond naming activity_apizhucexieyi as its layout
 * through setLayout.
 */
package com.torribex.qm.apiurl1;

import com.torribex.qm.R;
import com.torribex.qm.ui.base.BaseActivity;

public class Api2ZhuCheXieYiAcitivity extends BaseActivity {

    @Override
    protected int setLayout() {
        return R.layout.activity_apizhucexieyi;
    }
}
