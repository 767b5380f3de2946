package com.torribex.qm.ui.main.mainB;

import com.torribex.qm.R;
import com.torribex.qm.ui.base.BaseActivity;

/**
 * The disclaimer; its text is in the layout.
 */
public class MianZheShenMingActivity extends BaseActivity {

    @Override
    protected int setLayout() {
        // The screen sets no data or listeners of its own.
        return R.layout.activity_mianze;
    }
}
