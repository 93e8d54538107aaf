/*
 * Hub screen for adding a device, with three tappable rows that each start a screen: ll_suo opens
 * LockHomeActivity, ll_camera opens CameraHomeActivity and ll_doorbell opens
 * DeviceDoorBellActivity. A public static field exposes the live instance between onCreate and
 * onDestroy. The title back button goes through onClick to backMyActivity.
 */
package net.zalnovel.xhlzn.camera;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;

public class DeviceHomeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds this activity from onCreate until onDestroy and is null otherwise, so code reading it
     * must check for null.
     */
    public static DeviceHomeActivity mDeviceHomeActivity;
    @BindView(R.id.ll_suo)
    LinearLayout ll_suo;
    @BindView(R.id.ll_camera)
    LinearLayout ll_camera;

    @Override
    public void initView() {
        getTitleCenter().setText("添加智能设备");
    }

    final int firstModeId=1;
    final int secondModeId=2;
    @OnClick(R.id.ll_suo)
    public void onViewClickedWifi() {
        Intent it=new Intent();
        it.setClass(this, LockHomeActivity.class);
        startActivity(it);
    }

    @OnClick(R.id.ll_camera)
    public void onViewClickedNet() {
        Intent it=new Intent();
        it.setClass(this, CameraHomeActivity.class);
        startActivity(it);
    }

    @OnClick(R.id.ll_doorbell)
    public void onViewClickedDoorBell() {
        Intent it=new Intent();
        it.setClass(this, DeviceDoorBellActivity.class);
        startActivity(it);
    }


    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy so the static field does not keep the destroyed activity
        // reachable.
        mDeviceHomeActivity=null;
        super.onDestroy();
    }
    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // Only the title back button is handled; other ids fall to the empty default.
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
        ButterKnife.bind(this);
        // Assigned after binding, so an instance reached through the field already has its views
        // bound.
        mDeviceHomeActivity=this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_home;
    }

}
