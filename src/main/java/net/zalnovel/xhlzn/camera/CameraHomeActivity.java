/*
 * Shows the screen for adding a smart camera. Each row opens another flow: Wi-Fi setup, LAN
 * search, AP reset, the shop page, or a QR scan whose result is handled here. A scan that returns
 * result code 102 carries a string, which is split on ||| into a code and an optional device id. A
 * code containing execute is redeemed as a shared device and bound with flag 0. A code containing
 * join creates a new group, moves the device into it and binds it with flag 1. A static handle
 * points to the live instance between onCreate and onDestroy.
 */
package net.zalnovel.xhlzn.camera;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.evlevio.smarthome.viewer.bean.config.GroupDeviceBean;
import com.evlevio.smarthome.viewer.callback.ICreateGroupCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.activity.WebViewActivity;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.OtherDevResultBean;
import net.zalnovel.xhlzn.camera.ap.ResetDeviceActivity;
import net.zalnovel.xhlzn.tools.APPConfig;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.zxing.QRScannerActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CameraHomeActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.ll_wifi)
    LinearLayout llWifi;
    @BindView(R.id.ll_net)
    LinearLayout llNet;
    @BindView(R.id.ll_zhuanyi)
    LinearLayout llZhuanyi;
    /**
     * Static handle set to the latest created instance in onCreate and cleared to null in
     * onDestroy, so readers must expect null.
     */
    public static CameraHomeActivity cameraHomeActivity;

    /**
     * Holds the device list captured when a scan is started from ll_zhuanyi.
     */
    List<Device> beforeShareList;
    List<Device> afterShareList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera_home;
    }

    @Override
    public void initView() {
        getTitleCenter().setText("添加智能摄像头");
    }

    @BindView(R.id.iv_camera)
    ImageView ivCamera;

    /**
     * Opens the shop page in WebViewActivity at APPConfig.camera_h5, with the isShop flag set.
     */
    @OnClick(R.id.iv_camera)
    public void onViewClickedCamera() {
        Intent intent= new Intent();
        intent.setClass(CameraHomeActivity.this, WebViewActivity.class);
        intent.putExtra("title","商城");
        intent.putExtra("isShop",true);
        intent.putExtra("url", APPConfig.camera_h5);
        startActivity(intent);
    }

    @OnClick(R.id.ll_wifi)
    public void onViewClickedWifi() {
        Intent intent = new Intent();
        intent.setClass(this, CameraWifiReadActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ll_net)
    public void onViewClickedNet() {
        Intent intent = new Intent();
        intent.setClass(this, LansearchAddActivity.class);
        startActivity(intent);
    }

    /**
     * Snapshots the current device list, then opens the QR scanner in camera mode with request
     * code 101; the outcome arrives in onActivityResult.
     */
    @OnClick(R.id.ll_zhuanyi)
    public void onViewClickedZhuanyi() {
        beforeShareList = getDeviceList();
        Intent intent = new Intent();
        intent.setClass(this, QRScannerActivity.class);
        intent.putExtra("isCamera", true);
        startActivityForResult(intent, 101);
    }
    /**
     * Starts the AP reset flow with request code 1000; onActivityResult reacts only to result code
     * 102, whatever the request code.
     */
    @OnClick(R.id.ll_ap)
    public void onViewClickedAp() {
        Intent intent = new Intent(this,ResetDeviceActivity.class);
        startActivityForResult(intent, 1000);
    }
    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);
    }

    /**
     * Only the title back button is handled; other ids fall through the switch.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        cameraHomeActivity = null;
        super.onDestroy();
    }


    /**
     * Flattens every group from the viewer SDK into one Device per group member, copying the group
     * id and owner id. A device is marked as owned when the logged-in user's id equals the group's
     * owner id. Returns null, not an empty list, when there are no groups, and a group with no
     * devices adds nothing. Example: group A (owned by the current user, 2 devices) and group B
     * (another owner, 1 device) yield 3 entries, and only the first 2 are marked owned.
     */
    public List<Device> getDeviceList() {
        List<Device> deviceList = null;
        List<GroupBean> groupList = ZJViewerSdk.getInstance().getGroupManagerInstance().getGroupList();
        if (null == groupList || groupList.size() == 0) {
            return null;
        }
        deviceList = new ArrayList<>(0);
        for (GroupBean group : groupList) {
            List<GroupDeviceBean> groupDeviceList = group.getDeviceList();
            for (GroupDeviceBean groupDevice : groupDeviceList) {
                Device device = new Device();
                ZJLog.e("hyb", "loginByThirdParty groupList device id =" + groupDevice.getDeviceId());
                device.setDeviceId(groupDevice.getDeviceId());
                device.setGroupId(group.getGroupId());
                device.setOwnerId(group.getOwnerId());
                if (ZJViewerSdk.getInstance().getUserInstance().getUserId().equals(group.getOwnerId())) {
                    device.setOwner(true);
                } else {
                    device.setOwner(false);
                }
                deviceList.add(device);
            }
        }
        return deviceList;
    }

    /**
     * The scanned code and the device id parsed from after |||; they are fields because the async
     * callbacks below read them after onActivityResult returns.
     */
    String data_str;
    String deviceId = "";
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MyShared mshared = new MyShared("LOGINABOUT_SHARED_NAME", this);
        if (resultCode == 102) {
            //处理扫描结果
            Bundle bundle = data.getExtras();
            data_str = bundle.getString("data");
            // Reset so that a device id from an earlier scan is not reused.
            deviceId = "";
            LogCat.aaa("loginByThirdParty  data_str=" + data_str);
            //扫描内容可在 ||| 之后附带设备ID
            if (data_str.contains("|||")) {
               // Limit -1 keeps trailing empty parts, so 'abc|||' gives ['abc', ''] and deviceId
               // stays empty; 'abc|||d1|||x' gives code 'abc' and id 'd1', and any later parts are
               // dropped.
               String[] strs =  data_str.split("\\|\\|\\|", -1);
                data_str = strs[0];
                deviceId = strs[1];
                LogCat.aaa("loginByThirdParty  data_str=" + data_str);
            }
            MyProgressDialog.show(this, "正在处理...");
            // The execute test runs first, so a code containing both execute and join is treated
            // as a share.
            if (data_str.contains("execute")) {
                LogCat.aaa("loginByThirdParty share");
                // A share code carries its device id after |||; without it the code is refused.
                if (deviceId.equals("")) {
                    MyProgressDialog.close();
                    showErrorDialogAndFinsh("无法识别！");
                    return;
                }
                ZJViewerSdk.getInstance().getUserInstance().shareDeviceByQR(data_str, new IResultCallback() {
                    @Override
                    public void onSuccess() {

                        LogCat.aaa("loginByThirdParty onSuccess");
                        MyProgressDialog.close();
                        Toast.makeText(CameraHomeActivity.this, "成功获取分享的设备！", Toast.LENGTH_SHORT).show();
                        MyShared mshared = new MyShared("LOGINABOUT_SHARED_NAME", CameraHomeActivity.this);
                        LogCat.aaa("loginByThirdParty share deviceId=" + deviceId);
                        // The product mode comes from the device's version string and falls back
                        // to CAMERA when it is null or empty; the bind then sends flag 0 for a
                        // shared device.
                        IZJViewerDevice viewerDevice = ZJViewerSdk.getInstance().newDeviceInstance(deviceId);
                        String productMode = viewerDevice.getDeviceInfo().getDeviceVersion();
                        if (productMode == null || productMode.equals("")) {
                            productMode = "CAMERA";
                        }
                        SyncDataTools.bindDevice(deviceId,"0",productMode);
                        Intent intent = new Intent(CameraHomeActivity.this, RealTimeVideoActivity.class);
                        intent.putExtra("deviceId", deviceId);
                        startActivity(intent);
                        finish();
                        // Finishes the device home screen when its static handle is set.
                        if (DeviceHomeActivity.mDeviceHomeActivity != null) {
                            DeviceHomeActivity.mDeviceHomeActivity.finish();
                        }
                        MyProgressDialog.close();
                    }

                    @Override
                    public void onError(int errorCode) {
                        MyProgressDialog.close();
                        LogCat.aaa("loginByThirdParty  share onError=" + errorCode);
                    }
                });
            } else if (data_str.contains("join")) {
                LogCat.aaa("loginByThirdParty zhuan yi");
                // Transfer path: a group named after the current time in milliseconds is created
                // first, because changeDeviceOwner needs the group id that createGroup returns.
                ZJViewerSdk.getInstance().getGroupManagerInstance().createGroup(System.currentTimeMillis() + "", null, new ICreateGroupCallback() {
                    @Override
                    public void onSuccess(String s, String s1) {
                        String groupId = s;
                        ZJViewerSdk.getInstance().getUserInstance().changeDeviceOwner(data_str, groupId, new IResultCallback() {
                            @Override
                            public void onSuccess() {
                                // The transferred device is taken as the first entry of the new
                                // group's device list.
                                List<GroupDeviceBean> mGroupDeviceBean = ZJViewerSdk.getInstance().newGroupInstance(groupId).getGroupBean().getDeviceList();
                                String value = mGroupDeviceBean.get(0).getDeviceId();
                                LogCat.aaa("loginByThirdParty  changeDeviceOwner onSuccess=" + value);
                                IZJViewerDevice viewerDeviceGroup = ZJViewerSdk.getInstance().newDeviceInstance(value);
                                String productMode = viewerDeviceGroup.getDeviceInfo().getDeviceVersion();
                                if (productMode == null || productMode.equals("")) {
                                    productMode = "CAMERA";
                                }
                                // Registers the device with the app backend using flag 1 and the
                                // product mode. The response is turned into an OtherDevResultBean
                                // by a Gson round trip. On err 0 the naming screen opens with the
                                // device id and the server's device name. Any other err, or an
                                // error from the stream, only closes the dialog.
                                MainApplication.api.bind_other_dev(MainApplication.mParame.bind_other_dev(value,"1",productMode))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(o -> {
                                            Gson gson = new Gson();
                                            LogCat.aaa("bindDevice::" + gson.toJson(o));
                                            OtherDevResultBean mOtherDevResultBean = gson.fromJson(gson.toJson(o), OtherDevResultBean.class);
                                            int err = mOtherDevResultBean.getErr();
                                            if (err == 0) {
                                                MyProgressDialog.close();
                                                Intent intent = new Intent();
                                                intent.setClass(CameraHomeActivity.this, SetCameraNameActivity.class);
                                                intent.putExtra("device_id", value);
                                                intent.putExtra("device_name", mOtherDevResultBean.getData().getDev_name());
                                                startActivity(intent);
                                                finish();
                                            } else {
                                                MyProgressDialog.close();
                                            }
                                        }, e -> {
                                            MyProgressDialog.close();
                                            LogCat.aaa("bindDevice error =" + e.getMessage());

                                        });
                                // Runs as soon as the request is subscribed, before its response
                                // arrives, and also finishes any open device home screen.
                                MyProgressDialog.close();
                                if(DeviceHomeActivity.mDeviceHomeActivity!=null) {
                                    DeviceHomeActivity.mDeviceHomeActivity.finish();
                                }
                            }

                            @Override
                            public void onError(int errorCode) {
                                MyProgressDialog.close();
                                showErrorDialog("转移失败，请重试并检查网络！");
                                LogCat.aaa("loginByThirdParty  changeDeviceOwner onError=" + errorCode);
                            }
                        });
                    }

                    @Override
                    public void onError(int i) {
                        MyProgressDialog.close();
                    }
                });

            } else {
                // A code containing neither keyword closes the dialog and shows an error that
                // finishes the screen.
                MyProgressDialog.close();
                showErrorDialogAndFinsh("无法识别！");
            }
        }
    }

    /**
     * Binds the annotated views and click handlers, then publishes this instance through the
     * static handle.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        cameraHomeActivity = this;
    }

}
