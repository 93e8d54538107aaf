/*
 * Shows the step screen that leads to CameraConfigActivity when a WiFi camera or a doorbell is
 * added. initView reads the from extra and picks the title, and also the step text for the
 * doorbell. The Next button passes the same from value on unchanged.
 */
package net.zalnovel.xhlzn.camera;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;

public class CameraWifiReadActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.btn_next)
    Button btnNext;


    @OnClick(R.id.btn_next)
    public void onViewClickedWifi() {
        Intent intent = new Intent();
        // from may be null if the starting intent had no such extra; it is passed on as it is.
        intent.putExtra("from", from);
        intent.setClass(CameraWifiReadActivity.this, CameraConfigActivity.class);
        startActivity(intent);
    }

    private String from;

    @BindView(R.id.tv_process)
    TextView tvProcess;
    @Override
    public int getLayoutId() {
        return R.layout.activity_device_set_wifi;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Only the exact value "doorbell" switches to the doorbell texts; null or any other value
        // keeps the camera title and leaves tvProcess with its layout text.
        from = getIntent().getStringExtra("from");
        if ("doorbell".equals(from)) {
            getTitleCenter().setText("添加智能门铃");
            tvProcess.setText("添加智能门铃步骤");
        } else {
            getTitleCenter().setText("添加WiFi智能摄像头");
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            backMyActivity();
        }

    }


    @Override
    protected void onDestroy() {
        cameraWifiReadActivity = null;
        super.onDestroy();
    }

    /**
     * Set in onCreate and cleared in onDestroy, so it points to this screen only while it exists.
     */
    public static CameraWifiReadActivity cameraWifiReadActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        cameraWifiReadActivity = this;
    }
}
