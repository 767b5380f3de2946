/*
 * Screen whose only code is handing the activity_zhucexieyiweihaoyong layout to BaseActivity
 * through setLayout.
 */
package com.torribex.qm.apiurl17;

import com.torribex.qm.R;
import com.torribex.qm.ui.base.BaseActivity;

public class ZhuCheXieYiWeiHaoYongAcitivity extends BaseActivity {

    @Override
    protected int setLayout() {
        return R.layout.activity_zhucexieyiweihaoyong;
    }
}
