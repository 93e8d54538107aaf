/*
 * Shows the share H5 page from the "url" extra with JavaScript and DOM storage enabled. The
 * title-bar share button sends that same url as plain text through the system chooser. Back steps
 * through the page's history before closing.
 */
package net.zalnovel.xhlzn.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;

/**
 * 分享有礼页面：显示 url 指向的 H5，标题栏右侧把该链接分享出去。
 * extras: title 标题, url 分享页地址（APPConfig.APP_SHARE_PAGE_URL）
 */
public class ShareActivity extends BaseActivity {

    WebView webview;
    String url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    public void initView() {
        url = getIntent().getStringExtra("url");
        getTitleCenter().setText(getIntent().getStringExtra("title"));
        getTitleRight().setText("分享");
        getTitleRight().setVisibility(View.VISIBLE);
        webview = findViewById(R.id.webview);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link clicks inside this WebView instead of handing them to a
        // browser.
        webview.setWebViewClient(new WebViewClient());
        // An empty url leaves a blank page, and the share button then sends a null text.
        if (!TextUtils.isEmpty(url)) webview.loadUrl(url);
    }

    @Override
    public void initListener() {
        getTitleBack().setOnClickListener(v -> backMyActivity());
        getTitleRight().setOnClickListener(v -> {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, getIntent().getStringExtra("title"));
            // The shared text is the starting url from the extra, not the page the user navigated
            // to.
            share.putExtra(Intent.EXTRA_TEXT, url);
            startActivity(Intent.createChooser(share, getIntent().getStringExtra("title")));
        });
    }

    @Override
    public void onBackPressed() {
        // Back first steps back in the WebView's history and only leaves the screen once there is
        // none.
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy so its resources are released while the
        // activity still exists.
        webview.destroy();
        super.onDestroy();
    }
}
