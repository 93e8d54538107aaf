/*
 * Applies one fixed set of WebSettings and a default client to a WebView before its content loads.
 */
package net.zalnovel.xhlzn.tools.webview;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewSetUtils {

    /**
     * 图文详情网页: 开启JS和本地存储, 页面按屏幕宽度缩放, 链接在本WebView内打开
     */
    public static void setWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        // Compatibility mode lets some insecure subresources load on a secure page instead of
        // blocking all of them.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Setting any WebViewClient, even the default one, keeps link navigation inside this
        // WebView instead of handing it to another app.
        webView.setWebViewClient(new WebViewClient());
    }
}
