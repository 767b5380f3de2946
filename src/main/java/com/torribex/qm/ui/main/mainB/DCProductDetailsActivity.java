/*
 * Product detail screen. initView reads the "id" and "name" extras, shows the name as the title,
 * fetches the description with dcproductDetail and renders it as HTML. The apply button calls
 * addRecord with the same id. Code 0 opens WebViewActivity with the name and the returned url, and
 * code 33 sends the user to LoginActivity. The id and name fields carry the extras from initView
 * to apply.
 */
package com.torribex.qm.ui.main.mainB;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.torribex.qm.R;
import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.LoginBean;
import com.torribex.qm.ui.WebViewActivity;
import com.torribex.qm.ui.base.BaseActivity;
import com.torribex.qm.ui.login.LoginActivity;
import com.torribex.qm.url.HttpPost;

/**
 * One product (extras "id", "name"): its description from the backend and an apply button that
 * opens the product's page.
 */
public class DCProductDetailsActivity extends BaseActivity {
    private int id;
    private String name;
    private TextView tv_content;

    @Override
    protected int setLayout() {
        return R.layout.activity_dcproduct_details;
    }

    @Override
    public void initView() {
        super.initView();
        // A missing extra gives id 0, and that 0 is what both backend calls send.
        id = getIntent().getIntExtra("id", 0);
        name = getIntent().getStringExtra("name");
        TextView tv_title = findViewById(R.id.tv_dcproduct_details_title);
        tv_title.setText(name);
        tv_content = findViewById(R.id.tv_dcproduct_details_content);
        findViewById(R.id.btn_dcproduct_details_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apply();
            }
        });
        HttpPost.dcproductDetail(id, new HttpPost.Get<BaseBean<LoginBean>>() {
            @Override
            public void success(BaseBean<LoginBean> success) {
                if (success.getCode() == 0) {
                    // Html.fromHtml turns the backend's markup into styled text.
                    tv_content.setText(Html.fromHtml(success.getData().getContent()));
                } else {
                    showToast(success.getMsg());
                }
            }

            // A failed fetch shows no toast and leaves the content view as the layout defines it.
            @Override
            public void error(Throwable throwable) {
            }
        });
    }

    private void apply() {
        HttpPost.addRecord(id, new HttpPost.Get<BaseBean<LoginBean>>() {
            @Override
            public void success(BaseBean<LoginBean> success) {
                if (success.getCode() == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", name);
                    bundle.putString("url", success.getData().getUrl());
                    startActivity(WebViewActivity.class, bundle);
                } else if (success.getCode() == 33) {
                    startActivity(LoginActivity.class);
                } else {
                    showToast(success.getMsg());
                }
            }

            @Override
            public void error(Throwable throwable) {
                // Only apply reports network failures; the description fetch stays silent.
                showToast("网络异常，请稍后重试");
            }
        });
    }
}
