/*
 * Base for screens: onCreate sets the layout from setLayout() and then calls initView(), so
 * subclasses look up their views in initView. The toast and the loading dialog go through
 * runOnUiThread, so network callbacks may call them from any thread. MainDian sends an event with
 * the stored KEY_TOKEN and ignores both outcomes.
 */
package com.torribex.qm.ui.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.torribex.qm.Utils.SettingUtil;
import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.LoginBean;
import com.torribex.qm.url.HttpPost;

/**
 * Base of every screen: shows setLayout(), then initView(); toasts, a loading dialog, event
 * logging and starting screens.
 */
public abstract class BaseActivity extends FragmentActivity {
    private ProgressDialog loading;

    protected abstract int setLayout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before initView, whose findViewById calls depend on it.
        setContentView(setLayout());
        initView();
    }

    public void initView() {
    }

    public void showToast(String msg) {
        runOnUiThread(() -> Toast.makeText(this, msg, Toast.LENGTH_SHORT).show());
    }

    public void showBaseLoading() {
        runOnUiThread(() -> {
            // Created lazily once per activity and then reused; it cannot be cancelled, so only
            // hideBaseLoading or onDestroy closes it.
            if (loading == null) {
                loading = new ProgressDialog(this);
                loading.setCancelable(false);
            }
            // Repeated calls keep a single dialog instead of stacking new ones.
            if (!loading.isShowing()) {
                loading.show();
            }
        });
    }

    public void hideBaseLoading() {
        runOnUiThread(() -> {
            if (loading != null && loading.isShowing()) {
                loading.dismiss();
            }
        });
    }

    /** Logs an event for the logged-in user with the backend. */
    public void MainDian(String event) {
        HttpPost.maidian(SettingUtil.getString("KEY_TOKEN"), event, new HttpPost.Get<BaseBean<LoginBean>>() {
            @Override
            public void success(BaseBean<LoginBean> success) {
            }

            @Override
            public void error(Throwable throwable) {
            }
        });
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(this, cls).putExtras(bundle));
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a dialog that is still showing from outliving its window when the
        // screen closes.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        super.onDestroy();
    }
}
