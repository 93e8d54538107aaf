/*
 * Displays an agreement page bundled in the app's assets in a WebView, with a fixed title and a
 * back button that leaves the screen.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;

public class UseprotocolActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.webview)
    WebView webview;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        webview.loadUrl("file:///android_asset/agreement.html");
    }


    @Override
    public void initListener() {
        super.initListener();
        // The back view comes from BaseActivity and is routed to onClick below.
        getTitleBack().setOnClickListener(this);
        getTitleCenter().setText("示例科技服务协议");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.userprotocol_activity;
    }
}
