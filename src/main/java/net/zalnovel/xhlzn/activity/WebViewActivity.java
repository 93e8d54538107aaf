/*
 * H5 container for shop, order, tutorial, agreement and service pages. It exposes NativeJs as
 * "android" to page scripts. Links to the starting host stay inside the WebView and other links or
 * schemes go to the system. Full-screen video swaps the WebView for a container, and
 * camera/microphone requests from the page wait for the Android permission result. Back, the title
 * back arrow and EventBus TagActions from NativeJs all route through goBack or finish.
 */
package net.zalnovel.xhlzn.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bleutils.TagAction;
import net.zalnovel.xhlzn.js.NativeJs;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.webview.WebViewSetUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * H5 页面（商城、订单、教程、协议、客服）。
 * extras: title 标题, url 地址, isShop 商城页（显示关闭按钮，可由 H5 控制返回键）, user_key 传给 NativeJs 的 cookie。
 * H5 通过 NativeJs（名称 android）调用下载、取 cookie、隐藏/显示返回键和退出商城。
 */
public class WebViewActivity extends BaseActivity {

    /**
     * Request code that links onRequestPermissionsResult to the request made in
     * onPermissionRequest.
     */
    private static final int REQUEST_WEB_PERMISSION = 201;

    WebView webview;
    FrameLayout flVideoContainer;
    TextView tvWebviewPermisson;
    boolean isShop;
    // 网页申请的摄像头/麦克风权限，等待系统授权结果
    private PermissionRequest mPermissionRequest;
    /**
     * Non-null only while a page video is full screen; goBack checks it to leave full screen
     * first.
     */
    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initView() {
        webview = findViewById(R.id.webview);
        flVideoContainer = findViewById(R.id.flVideoContainer);
        tvWebviewPermisson = findViewById(R.id.tv_webview_permisson);
        tvWebviewPermisson.setVisibility(View.GONE);
        flVideoContainer.setVisibility(View.GONE);
        isShop = getIntent().getBooleanExtra("isShop", false);
        TextView title = getTitleCenter();
        // An empty title is filled later from the page's own title in onReceivedTitle.
        if (title != null) title.setText(getIntent().getStringExtra("title"));
        ImageView exit = getTitleExit();
        if (exit != null) {
            // The close button shows only for shop pages, but its listener is set either way.
            exit.setVisibility(isShop ? View.VISIBLE : View.GONE);
            exit.setOnClickListener(v -> finish());
        }
        ImageView back = getTitleBack();
        if (back != null) back.setOnClickListener(v -> goBack());
        EventBus.getDefault().register(this);

        WebViewSetUtils.setWebView(webview);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        // Page scripts call NativeJs through the name "android"; onDestroy removes the interface
        // by this same name.
        webview.addJavascriptInterface(new NativeJs(this, getIntent().getStringExtra("user_key")), "android");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 只在本页打开与起始地址同域名的网页链接，其它链接和协议（tel:、weixin: 等）交给系统
                if (url.startsWith("http")) {
                    String host = android.net.Uri.parse(url).getHost();
                    // String.valueOf turns a missing url into the text "null", which parses to a
                    // null host, so no link then matches.
                    String startHost = android.net.Uri.parse(String.valueOf(getIntent().getStringExtra("url"))).getHost();
                    if (host != null && host.equalsIgnoreCase(startHost)) {
                        return false;
                    }
                }
                try {
                    // If no app can handle the link, the error is only logged; true is still
                    // returned, so the WebView does not load it either.
                    startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)));
                } catch (Exception e) {
                    LogCat.aaa("无法打开链接:" + url);
                }
                return true;
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String t) {
                TextView title = getTitleCenter();
                // The page title is used only when the caller gave no title.
                if (title != null && TextUtils.isEmpty(getIntent().getStringExtra("title"))) title.setText(t);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // 全屏播放视频
                mCustomView = view;
                mCustomViewCallback = callback;
                // The video view replaces the WebView on screen until onHideCustomView or goBack
                // calls hideCustomView.
                flVideoContainer.addView(view);
                flVideoContainer.setVisibility(View.VISIBLE);
                webview.setVisibility(View.GONE);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                mPermissionRequest = request;
                // Only CAMERA is checked. If it is already granted, every resource the page asked
                // for is granted at once, including audio.
                if (ContextCompat.checkSelfPermission(WebViewActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    request.grant(request.getResources());
                    mPermissionRequest = null;
                } else {
                    // 先说明用途再申请
                    tvWebviewPermisson.setVisibility(View.VISIBLE);
                    // The request is kept in mPermissionRequest and answered once the user
                    // responds to the system prompt.
                    ActivityCompat.requestPermissions(WebViewActivity.this,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, REQUEST_WEB_PERMISSION);
                }
            }
        });
        String url = getIntent().getStringExtra("url");
        LogCat.aaa("webview url=" + url);
        if (!TextUtils.isEmpty(url)) webview.loadUrl(url);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Ignores other request codes and results that arrive when no page request is pending.
        if (requestCode != REQUEST_WEB_PERMISSION || mPermissionRequest == null) return;
        tvWebviewPermisson.setVisibility(View.GONE);
        // Only the first result, CAMERA, decides; the page is granted all it asked for or denied
        // as a whole.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mPermissionRequest.grant(mPermissionRequest.getResources());
        } else {
            mPermissionRequest.deny();
        }
        mPermissionRequest = null;
    }

    /**
     * Puts the WebView back and tells the page the full-screen view is gone; does nothing when no
     * video is full screen.
     */
    private void hideCustomView() {
        if (mCustomView == null) return;
        flVideoContainer.removeView(mCustomView);
        flVideoContainer.setVisibility(View.GONE);
        webview.setVisibility(View.VISIBLE);
        mCustomView = null;
        if (mCustomViewCallback != null) mCustomViewCallback.onCustomViewHidden();
        mCustomViewCallback = null;
    }

    /**
     * 先退出全屏视频，再后退网页历史，没有历史时关闭页面
     */
    private void goBack() {
        if (mCustomView != null) {
            hideCustomView();
        } else if (webview.canGoBack()) {
            webview.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key uses the same goBack order as the title arrow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * NativeJs posts these actions so the page can hide or show the back arrow or close the shop
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagAction(TagAction action) {
        ImageView back = getTitleBack();
        switch (action) {
            case HIDE_BACK:
                if (back != null) back.setVisibility(View.INVISIBLE);
                break;
            case SHOW_BACK:
                if (back != null) back.setVisibility(View.VISIBLE);
                break;
            case EXIT_SHOP:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // The interface is removed before destroy so page scripts can no longer reach NativeJs
        // during teardown.
        webview.removeJavascriptInterface("android");
        webview.destroy();
        super.onDestroy();
    }
}
