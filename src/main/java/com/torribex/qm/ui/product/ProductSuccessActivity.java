/*
 * Confirmation screen. initView keeps the "json" and "type" extras (type is 0 when absent) and
 * makes the home button finish the screen.
 */
package com.torribex.qm.ui.product;

import android.view.View;

import com.torribex.qm.R;
import com.torribex.qm.ui.base.BaseActivity;

/**
 * Shown after an application was handed on (extras "json", "type"; every caller passes "" and 2).
 */
public class ProductSuccessActivity extends BaseActivity {
    private String json;
    private int type;

    @Override
    protected int setLayout() {
        return R.layout.activity_product_success;
    }

    @Override
    public void initView() {
        super.initView();
        json = getIntent().getStringExtra("json");
        type = getIntent().getIntExtra("type", 0);
        findViewById(R.id.btn_product_success_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing returns to the activity below instead of starting a second home.
                finish();
            }
        });
    }
}
