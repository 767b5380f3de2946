package com.torribex.qm.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.torribex.qm.R;
import com.torribex.qm.ui.base.BaseActivity;

/**
 * A titled web page (extras "title", "url"); links open in the same view.
 */
public class WebViewActivity extends BaseActivity {

    @Override
    protected int setLayout() {
        return R.layout.activity_webview;
    }

    @Override
    public void initView() {
        super.initView();
        TextView tv_title = findViewById(R.id.tv_webview_title);
        // A missing "title" extra leaves the title empty.
        tv_title.setText(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.wv_webview);
        // Without this, script-driven pages don't run their scripts.
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, a link tap is handed to an outside browser. This keeps
        // navigation in this view.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // The backend may leave the url out; then the page stays empty.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
