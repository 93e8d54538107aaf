/*
 * Waits for the phone to join a device hotspot whose SSID contains "-AP", then opens
 * ApDeviceActivity with that SSID plus all of its own intent extras and finishes itself. The check
 * runs on every resume, on the connect button and in a receiver for WiFi broadcasts that lives as
 * long as the screen. For example, "Cam-AP01" matches and "Home" does not. The GPS check runs on
 * create and again when location settings return.
 */
package net.zalnovel.xhlzn.camera.ap;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.camera.Constants;

/**
 * 连接AP设备热点界面
 *
 */
public class ConnectHotspotActivity extends CameraBaseActivity {

    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired.
     */
    private NetworkConnectChangedReceiver networkReceiver;
    private TextView device_ap_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.connect_hotspot);
        device_ap_tv = findViewById(R.id.device_ap_tv);
        // 注册网络连接监听
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.wifi.STATE_CHANGE");
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        networkReceiver = new NetworkConnectChangedReceiver();
        // RECEIVER_NOT_EXPORTED means only the system and this app can deliver to the receiver.
        registerReceiver(networkReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        // The result is ignored; when GPS is off, the base class shows its dialog and
        // onActivityResult checks again.
        checkGPSContacts();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, including the return from the WiFi settings opened by
        // connectHotspot, so joining the hotspot there is detected here.
        CurrentWifiInfo currentWifiInfo = new CurrentWifiInfo().invoke(this);
        device_ap_tv.setText(currentWifiInfo.getSsid());
        if (currentWifiInfo.isConnected() && currentWifiInfo.getSsid().contains("-AP")) {
            Intent intent = new Intent(this, ApDeviceActivity.class);
            intent.putExtra("ssid", currentWifiInfo.getSsid());
            intent.putExtras(getIntent());
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(networkReceiver);
    }

    /**
     * 连接热点
     */
    public void connectHotspot(View view) {
        CurrentWifiInfo currentWifiInfo = new CurrentWifiInfo().invoke(this);
        if (currentWifiInfo.isConnected() && currentWifiInfo.getSsid().contains("-AP")) {
            Intent intent = new Intent(this, ApDeviceActivity.class);
            intent.putExtra("ssid", currentWifiInfo.getSsid());
            intent.putExtras(getIntent());
            startActivity(intent);
            finish();
        } else {
            // Request code 1000 gets no handling in onActivityResult; detection relies on onResume
            // instead.
            startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 1000);
        }
    }

    /**
     * 网络连接监听广播
     */
    class NetworkConnectChangedReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("android.net.wifi.STATE_CHANGE".equals(intent.getAction())) {
                // Only STATE_CHANGE broadcasts are examined; WIFI_STATE_CHANGED ones are received
                // but ignored.
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (info.getState().equals(NetworkInfo.State.CONNECTED)) {
                    CurrentWifiInfo currentWifiInfo = new CurrentWifiInfo().invoke(ConnectHotspotActivity.this);
                    // Not again once onResume or a tap has started the device screen and finished.
                    if (!isFinishing() && currentWifiInfo.isConnected() && currentWifiInfo.getSsid().contains("-AP")) {
                        Intent startIntent = new Intent(ConnectHotspotActivity.this, ApDeviceActivity.class);
                        startIntent.putExtra("ssid", currentWifiInfo.getSsid());
                        startIntent.putExtras(getIntent());
                        startActivity(startIntent);
                        finish();
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Repeats the check when location settings return, so the dialog reappears until GPS is on
        // or the user cancels.
        if (requestCode == Constants.GPS_SETTING_ID) {
            checkGPSContacts();
        }
    }
}
