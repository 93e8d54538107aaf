/*
 * Shows one camera's configuration details and offers reboot and factory reset. initView reads the
 * device id from the "id" extra and gets an SDK device instance for it. It fills tv2 to tv5 from
 * that instance's DeviceBean, then asks the app backend for the device name and writes it into tv1
 * on the main thread. The restart and reset clicks each ask for confirmation in a non-cancelable
 * AlertView before calling the SDK. A successful reset goes on to remove the device from its
 * group, and only after that succeeds does it call SyncDataTools.deleteDevice.
 */
package net.zalnovel.xhlzn.camera;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;
import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.google.gson.Gson;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 详情
 */
public class CameraInfoActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tvrestart)
    TextView tvrestart;
    @BindView(R.id.tvreset)
    TextView tvreset;
    /**
     * Set from the "id" extra in initView; every click handler builds a new SDK device instance
     * from it, so initView must have run first.
     */
    String devId;
    int online_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera_info;
    }


    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText("设备配置");
        devId = getIntent().getStringExtra("id");
        online_id = getIntent().getIntExtra("online_id", 0);
        IZJViewerDevice viewerDevice = ZJViewerSdk.getInstance().newDeviceInstance(devId);
        DeviceBean deviceInfo = viewerDevice.getDeviceInfo();
        tv2.setText(deviceInfo.getDeviceVersion());
        tv3.setText(deviceInfo.getDeviceType().name());
        tv4.setText(deviceInfo.getDeviceId());
        tv5.setText(deviceInfo.getLicense());
        // The request params are built from devId. The call runs on the io scheduler and delivers
        // on the main thread, so setting text on tv1 is allowed. Both outcomes close any open
        // progress dialog, although this method does not open one.
        MainApplication.api.get_dev_info_by_sn(MainApplication.mParame.get_other_info(devId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    MyProgressDialog.close();
                    LogCat.aaa("getDeviceInfo::" + new Gson().toJson(bean));
                    // Only err 0 updates tv1; any other code leaves the layout's text in place.
                    if (bean.getErr() == 0) {
                        tv1.setText(bean.getData().getDev_name());
                    }
                }, e -> {
                    MyProgressDialog.close();
                });

    }

    @OnClick(R.id.tvrestart)
    public void onViewClickedtvrestart() {
        // Button index 0 is confirm and 1 is cancel, and the listener acts only on position 0.
        // setCancelable(false) means the dialog can only be left through a button.
        new AlertView(getString(R.string.tishi), "确定重启设备？", null, new String[]{"确定", "取消"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    IZJViewerDevice viewerDevice = ZJViewerSdk.getInstance().newDeviceInstance(devId);
                    viewerDevice.rebootDevice(new IResultCallback() {
                        @Override
                        public void onSuccess() {
                            // showErrorDialog reports both success and failure here; on failure
                            // the SDK error code is appended to the message.
                            showErrorDialog("重启设备成功");
                        }

                        @Override
                        public void onError(int code) {
                            showErrorDialog("重启设备失败" + code);
                        }
                    });
                }
            }
        }).setCancelable(false).show();
    }

    @OnClick(R.id.tvreset)
    public void onViewClickedtvreset() {
        new AlertView(getString(R.string.tishi), "确定恢复出厂设置吗？", null, new String[]{"确定", "取消"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    IZJViewerDevice viewerDevice = ZJViewerSdk.getInstance().newDeviceInstance(devId);
                    viewerDevice.restoreFactorySettings(new IResultCallback() {
                        @Override
                        public void onSuccess() {
                            showErrorDialog("恢复出厂设置成功");
                            // Only after the reset succeeds, the group id is read from the device
                            // info and the device is removed from that group. The order is reset,
                            // then group removal, then local deletion.
                            IZJViewerDevice viewerDevice = ZJViewerSdk.getInstance().newDeviceInstance(devId);
                            DeviceBean deviceInfo = viewerDevice.getDeviceInfo();
                            String groupId = deviceInfo.getGroupId();
                            ZJViewerSdk.getInstance().newGroupInstance(groupId).removeDevice(devId, new IResultCallback() {

                                @Override
                                public void onSuccess() {
                                    // Local device data is dropped only when group removal
                                    // succeeds; on failure only a dialog with the error code is
                                    // shown.
                                    SyncDataTools.deleteDevice(devId);

                                }

                                @Override
                                public void onError(int code) {
                                    showErrorDialog("删除失败错误" + code);
                                }
                            });

                        }

                        @Override
                        public void onError(int code) {
                            showErrorDialog("恢复出厂设置成功失败" + code);
                        }
                    });
                }
            }
        }).setCancelable(false).show();
    }


    @Override
    public void initListener() {
        super.initListener();
        // The title back view is routed to this activity's onClick, which handles title_back by
        // calling backMyActivity.
        getTitleBack().setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.title_back) {
            backMyActivity();
        }
    }
}
