/*
 * Serves as the device screen once the phone is on a device hotspot. On create, it initialises the
 * shared ApActivatorManager with the group id from the intent and starts a direct connection. It
 * keeps the device id that the SDK reports, and with that id it fetches a live snapshot. Its
 * buttons open the SD card timeline, device settings, live video or the WiFi list screen. Leaving
 * by back or by disconnect stops the activator, disables the saved network matching the hotspot
 * SSID and returns home. Until the direct connection succeeds, mDeviceId is null and every action
 * passes null on.
 */
package net.zalnovel.xhlzn.camera.ap;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.callback.IGetTFCardInfoCallback;
import com.evlevio.smarthome.viewer.callback.ILiveImageCallback;
import com.evlevio.smarthome.viewer.constant.PictureTypeEnum;

import java.util.List;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.activity.HomePageActivity;
import net.zalnovel.xhlzn.camera.DeviceInfoActivity;
import net.zalnovel.xhlzn.camera.RealTimeVideoActivity;
import net.zalnovel.xhlzn.camera.TimeLineActivity;
import net.zalnovel.xhlzn.tools.LogCat;

public class ApDeviceActivity extends CameraBaseActivity {

    private final String TAG = "ApDeviceActivity";

    private TextView button2;
    private TextView button1;
    private TextView current_wifi_tv;
    private ImageView device_screenshot;
    /**
     * Set only by the direct-connect success callback; the buttons and view handlers read it
     * later.
     */
    private String mDeviceId;
    private String mSsid; // 当前连接wifi
    private String mGroupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ap_device);
        current_wifi_tv = findViewById(R.id.current_wifi_tv);
        device_screenshot = findViewById(R.id.device_screenshot);
        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        // The hotspot SSID comes from ConnectHotspotActivity; groupId arrives in the extras that
        // ConnectHotspotActivity copied from its own intent.
        mSsid = getIntent().getStringExtra("ssid");
        mGroupId = getIntent().getStringExtra("groupId");
        startDirectDevice();
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sdcard(mDeviceId);
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setting(mDeviceId);
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Back ends the AP session entirely instead of returning to the hotspot screen.
        backPressed();
    }

    /**
     * 查看实时画面
     */
    public void watchVideo(View view) {
        // The View parameter matches the signature of layout onClick handlers; the device id is
        // null if the direct connection has not yet succeeded.
        Intent intent = new Intent(this, RealTimeVideoActivity.class);
        intent.putExtra("deviceId", mDeviceId);
        intent.putExtra("isAp", true);
        startActivity(intent);
    }

    /**
     * 获取实时截图
     */
    public void getPic() {
        ZJViewerSdk.getInstance().newImageInstance(mDeviceId).getLiveStreamImage(PictureTypeEnum.NORMAL, new ILiveImageCallback() {
            @Override
            public void onSuccess(byte[] data) {
                // decodeByteArray returns null for data it cannot decode, and setImageBitmap(null)
                // clears the image; an error leaves the current image unchanged.
                Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
                device_screenshot.setImageBitmap(bmp);
            }

            @Override
            public void onError(int errorCode) {
            }
        });
    }


    /**
     * 断开热点
     */
    public void disconnectHotspot(View view) {
        backPressed();
    }

    /**
     * 获取WiFi列表
     */
    public void getWiFiList(View view) {
        Intent intent = new Intent(this, GetWiFiListActivity.class);
        intent.putExtra("deviceId", mDeviceId);
        // The launching extras are added after deviceId, so a deviceId key in the launching intent
        // would replace it.
        intent.putExtras(getIntent());
        startActivity(intent);
        finish();
    }

    /**
     * AP 设备直连
     */
    private void startDirectDevice() {
        showProgressDialog();
        // init must come before startDirect; it builds the activator that later screens share
        // through the singleton.
        ApActivatorManager.getInstance().init(this, mGroupId);
        ApActivatorManager.getInstance().startDirect(new ApActivatorManager.DirectDeviceCallback() {
            @Override
            public void onDirectDeviceSuccess(String deviceId) {
                // Stored first because getPic and both buttons read the id.
                mDeviceId = deviceId;
                dismissProgressDialog();
                current_wifi_tv.setText("当前连接热点为:" + mSsid);
                getPic();
            }

            @Override
            public void onDirectDeviceError(int errorCode) {
                dismissProgressDialog();
                showToast("连接失败，错误码：" + errorCode);
            }
        });
    }

    private void sdcard(String deviceId) {

        // The card info acts only as a probe: any success opens the timeline whatever sizes or
        // status come back, and any error is shown as "no SD card".
        ZJViewerSdk.getInstance().newDeviceInstance(deviceId)
                .getTFCardInfo(new IGetTFCardInfoCallback() {
                    @Override
                    public void onSuccess(int totalSize, int usedSize, int status) {
                        Intent intent = new Intent();
                        intent.setClass(ApDeviceActivity.this, TimeLineActivity.class);
                        intent.putExtra("deviceId", deviceId);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(int errorCode) {
                        LogCat.aaa("storageAbility=onError"+errorCode);
                        showErrorDialog("未检测到SD卡！");
                    }
                });
    }

    private void setting(String deviceId) {
        Intent i = new Intent();
        i.setClass(this, DeviceInfoActivity.class);
        // The settings screen gets the id under the key "id", unlike the "deviceId" key used for
        // the other screens.
        i.putExtra("id", deviceId);
        i.putExtra("isAp", true);
        startActivity(i);
    }

    private void backPressed(){
        // Stops the activator first, then drops the hotspot, and only then goes home and finishes.
        ApActivatorManager.getInstance().destroy();
        disConnectWiFi();
        startActivity(new Intent(this, HomePageActivity.class));
        finish();
    }
    
    /**
     * 断开指定ssid wifi
     */
    private void disConnectWiFi(){
        // Uses the application context to get the WiFi service and returns quietly if it is
        // unavailable.
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        if(wifiManager == null) {
            return;
        }
        List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
        if(configuredNetworks != null && configuredNetworks.size() > 0) {
            for(WifiConfiguration config : configuredNetworks) {

                // Configured SSIDs are kept in double quotes, so the quotes are stripped before
                // comparing with the plain SSID from the intent; only the first match is disabled.
                if(config.SSID.replace("\"","").equals(mSsid)){

                    wifiManager.disableNetwork(config.networkId);

                    break;
                }
            }
            // Runs whenever any networks are configured, even if none matched; a null or empty
            // list skips both steps.
            wifiManager.disconnect();
        }
    }
}
