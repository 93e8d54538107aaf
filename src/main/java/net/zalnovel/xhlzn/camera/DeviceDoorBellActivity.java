/*
 * Screen for adding a doorbell that offers two routes: tapping rl_sao starts QRScannerActivity for
 * a result, and tapping ll_suo opens CameraWifiReadActivity. ButterKnife attaches the views and
 * both click handlers in onCreate. The title back button is routed through onClick to
 * backMyActivity.
 */
package net.zalnovel.xhlzn.camera;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.view.zxing.QRScannerActivity;

public class DeviceDoorBellActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_sao)
    RelativeLayout rl_sao;

    @Override
    public void initView() {
        getTitleCenter().setText("添加智能门铃");
    }

    @OnClick(R.id.rl_sao)
    public void onViewClickedSao() {
        Intent it=new Intent();
        it.setClass(this, QRScannerActivity.class);
        it.putExtra("isCamera",false);
        // Request code 101 tags the scanner's reply when it comes back through onActivityResult.
        startActivityForResult(it,101);
    }

    @OnClick(R.id.ll_suo)
    public void onViewClickedSuo() {
        Intent it=new Intent();
        it.setClass(this, CameraWifiReadActivity.class);
        // The from extra carries doorbell, naming this screen as the caller of the Wi-Fi screen.
        it.putExtra("from","doorbell");
        startActivity(it);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // Only the title back button is handled; any other id falls to the empty default.
        switch(v.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
            default:
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks up rl_sao and ll_suo in the window and throws if either is absent, so the
        // layout must already be set when this runs.
        ButterKnife.bind(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_doorbell_device;
    }

}
