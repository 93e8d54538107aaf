/*
 * Runs the final AP provisioning step: it reads the SSID and password from the launching intent
 * and hands them to the shared ApActivatorManager singleton, then reacts to the activation
 * callbacks. When a device activates, it asks the SDK for the device version and registers the
 * device with the app backend through an Rx request. If the backend returns a zero error code, it
 * opens the naming screen and finishes the earlier camera setup screens. An activator error or a
 * failed bind request shows a retry dialog. Destroying the screen stops the activator and
 * unsubscribes any pending bind request.
 */
package net.zalnovel.xhlzn.camera.ap;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.google.gson.Gson;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.activity.HomePageActivity;
import net.zalnovel.xhlzn.bean.OtherDevResultBean;
import net.zalnovel.xhlzn.camera.CameraConfigActivity;
import net.zalnovel.xhlzn.camera.CameraHomeActivity;
import net.zalnovel.xhlzn.camera.CameraWifiReadActivity;
import net.zalnovel.xhlzn.camera.DeviceHomeActivity;
import net.zalnovel.xhlzn.camera.SetCameraNameActivity;
import net.zalnovel.xhlzn.tools.LogCat;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * AP 设备配网界面，设置被连接热点的账号密码
 *
 */
public class AddDeviceByApActivity extends CameraBaseActivity {

    /**
     * Holds the pending backend bind request so onDestroy can unsubscribe it; it stays null until
     * a device activates.
     */
    private Subscription mBindSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_device_by_ap);
        // 配网
        startConfig();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back skips the earlier setup screens and goes straight to the home page, and this screen
        // is finished.
        startActivity(new Intent(this, HomePageActivity.class));
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the shared activator that startConfig drove; the manager keeps its instance and
        // stored callbacks.
        ApActivatorManager.getInstance().destroy();
        if (mBindSubscription != null) {
            mBindSubscription.unsubscribe();
        }
    }

    /**
     * 开始配网
     */
    private void startConfig() {
        // Both values come from the launching intent; either is null if the extra was not passed,
        // and is handed to the SDK unchanged.
        String ssid = getIntent().getStringExtra("ssid");
        String wifi_pwd = getIntent().getStringExtra("wifi_pwd");
        // The manager forwards this only if init was called earlier on the singleton, and this
        // screen never calls it. So it reuses an activator built before; without one, nothing is
        // sent and no callback fires.
        ApActivatorManager.getInstance().startConfig(ssid, wifi_pwd, new ApActivatorManager.ActivatorDeviceCallback() {
            @Override
            public void onConnectWiFi(String deviceId, String ssid) {
                // 设备开始连接热点回调(AP直连)
            }

            @Override
            public void onActiveSuccess(String deviceId) {
                // 设备激活成功回调
                showToast("添加设备成功");
                ZJLog.e("hyb", "AddDeviceByApActivity bindDevice onActiveSuccess=" + deviceId);
                // A null or empty version falls back to "CAMERA", which the bind request sends as
                // the device type.
                String deviceVersion = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().getDeviceVersion();
                if (deviceVersion == null || deviceVersion.equals("")){
                    deviceVersion = "CAMERA";
                }

                // The request is subscribed on the io scheduler and observed on the main thread,
                // so both handlers may touch the UI; the "1" argument is passed as is.
                mBindSubscription = MainApplication.api.bind_other_dev(MainApplication.mParame.bind_other_dev(deviceId, "1", deviceVersion))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            Gson gson = new Gson();
                            LogCat.aaa("bindDevice::" + gson.toJson(result));
                            // The result is serialised and parsed again to map whatever type the
                            // API returns onto OtherDevResultBean; the device name for the naming
                            // screen comes from its data part.
                            OtherDevResultBean allCameraDataBean = gson.fromJson(gson.toJson(result), OtherDevResultBean.class);
                            // Only err == 0 moves on to naming. Any other code leaves this screen
                            // open with no message. A failed request shows the fail dialog.
                            if (allCameraDataBean.getErr() == 0) {
                                ZJLog.e("hyb", "groupList onActiveSuccess=" + deviceId);
                                Intent intent = new Intent();
                                intent.setClass(AddDeviceByApActivity.this, SetCameraNameActivity.class);
                                intent.putExtra("device_id",deviceId);
                                intent.putExtra("device_name",allCameraDataBean.getData().getDev_name());
                                startActivity(intent);
                                // Each setup screen keeps a static reference to itself. Finishing
                                // those that exist clears the setup flow from the back stack, so
                                // leaving the naming screen cannot return into it.
                                if (DeviceHomeActivity.mDeviceHomeActivity!=null) {
                                    DeviceHomeActivity.mDeviceHomeActivity.finish();
                                }
                                if (CameraHomeActivity.cameraHomeActivity!=null) {
                                    CameraHomeActivity.cameraHomeActivity.finish();
                                }
                                if (CameraWifiReadActivity.cameraWifiReadActivity!=null) {
                                    CameraWifiReadActivity.cameraWifiReadActivity.finish();
                                }
                                if (CameraConfigActivity.cameraConfigActivity!=null) {
                                    CameraConfigActivity.cameraConfigActivity.finish();
                                }
                                finish();
                            }
                        }, e -> {
                            // Request or parsing errors land here, and the retry dialog offers a
                            // restart from the device reset screen.
                            LogCat.aaa("AddDeviceByApActivity bindDevice error =" + e.getMessage());
                            showFailView();
                        });
            }

            @Override
            public void onAddedBySelf(String deviceId, String deviceNickname) {
                // 设备在列表中回调
                showToast("此设备已经在列表中！");
            }

            @Override
            public void onAddedByOther(String deviceId, String deviceNickname) {
                // 设备在其他账号回调
                showToast("此设备被其他账号绑定！");
            }

            @Override
            public void onError(int errorCode) {
                // 配置失败回调
                showFailView();
                // The retry dialog and a toast with the SDK error code are shown together.
                showToast("添加失败，错误码："+errorCode);
            }
        });
    }

    /**
     * 配网失败提示框
     */
    private void showFailView() {
        // Both buttons leave this screen: retry opens the device reset screen and cancel goes
        // home. Dismissing the dialog by back or an outside touch keeps this screen open without
        // restarting configuration.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("添加设备失败,是否重试?");
        builder.setCancelable(true);
        builder.setPositiveButton("重试", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                builder.create().dismiss();
                startActivity(new Intent(AddDeviceByApActivity.this, ResetDeviceActivity.class));
                finish();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                builder.create().dismiss();
                startActivity(new Intent(AddDeviceByApActivity.this, HomePageActivity.class));
                finish();
            }
        });
        builder.show();
    }
}
