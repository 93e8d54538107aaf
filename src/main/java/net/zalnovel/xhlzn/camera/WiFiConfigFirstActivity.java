/*
 * Guides the first step of camera network setup. Its next button checks fine-location permission,
 * then location services, then Wi-Fi, and only when all three pass does it open the next setup
 * screen for a result. Above Android 9 (API 28), ConfigWiFiActivity opens at once. On older
 * versions a handler message waits 2 s, runs a nearby access-point scan and opens ApListActivity.
 * Both child screens share one request code, and a RESULT_OK coming back is passed to this
 * activity's caller with its data before this screen finishes.
 */
package net.zalnovel.xhlzn.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import net.zalnovel.xhlzn.R;

public class WiFiConfigFirstActivity extends Activity implements View.OnClickListener {
    /**
     * Used for both child screens; onActivityResult looks only at the result code, never at this
     * value.
     */
    private final int REQUEST_CODE_AP_LIST = 1;
    private Button btnNext;
    private TextView tvTitle;

    private int timeoutMs = 10000;

    private final int TAG_TIME_OUT=-1;
    private final int TAG_DELAY_SCAN_APS=1;
    private int searchTimes=0;
    private final int maxSearchTimes=20;
    /**
     * Built on the activity's main thread, so the delayed scan runs on the UI thread; any other
     * message code is ignored.
     */
    private Handler handler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case TAG_DELAY_SCAN_APS: {
                    scanNearByAp();
                }break;

            }
            return false;
        }
    });
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wi_fi_config_first);
        initView();
        initEvent();
    }

    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        btnNext = (Button) findViewById(R.id.btn_next);

        tvTitle.setText("网络配置");
    }

    private void initEvent() {
        btnNext.setOnClickListener(this);
    }

    private void scanNearByAp(){
        Intent intent=new Intent();
        new WiFiAdmin(WiFiConfigFirstActivity.this).getScanResultsWithHead("DingDing");

        intent.setClass(WiFiConfigFirstActivity.this, ApListActivity.class);
        searchTimes=0;
        startActivityForResult(intent,REQUEST_CODE_AP_LIST);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back: {
                finish();
            }
            break;

            case R.id.btn_next: {
                // A failed check returns silently; checkPermission has already shown the system
                // prompt, so the user taps next again after granting.
                if(!checkPermission()) {
                    return;
                }
                if (!isLocationEnabled()){

                    return;
                }
                // With Wi-Fi off the tap does nothing.
                if (WiFiAdmin.isWiFiEnabled(this)) {
                    if(Build.VERSION.SDK_INT >Build.VERSION_CODES.P) {
                        startActivityForResult(new Intent(WiFiConfigFirstActivity.this,ConfigWiFiActivity.class),REQUEST_CODE_AP_LIST);
                    }else{
                        // Clearing a pending scan first means several taps within the 2 s delay
                        // lead to one scan and one list screen.
                        handler.removeMessages(TAG_DELAY_SCAN_APS);
                        handler.sendEmptyMessageDelayed(TAG_DELAY_SCAN_APS,2000);
                    }
                }

            }
            break;
        }
    }

    /**
     * Requires a location mode above sensors-only, that is battery-saving or high accuracy, and on
     * API 28 and up LocationManager must also report location on; below 28 that second test stays
     * true. For example, mode 1 (sensors only) gives false, and a missing setting also gives
     * false.
     */
    public boolean isLocationEnabled() {
        int locationMode = 0;
        try {
            locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        LocationManager locationManager= (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean locationProviderEnable=true;
        if(locationManager!=null && Build.VERSION.SDK_INT>= 28){
            locationProviderEnable=locationManager.isLocationEnabled();
        }
        return locationMode > Settings.Secure.LOCATION_MODE_SENSORS_ONLY && locationProviderEnable;
    }
    private boolean checkPermission() {

        ArrayList<String> permissionArrayList = new ArrayList<>();
        boolean flag = true;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionArrayList.add(Manifest.permission.ACCESS_FINE_LOCATION);
            flag = false;
        }
        if (!flag) {
            // 申请授权
            ActivityCompat.requestPermissions(this, permissionArrayList.toArray(new String[permissionArrayList.size()]), 0);
        }
        return flag;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other results, such as backing out of the child screen, keep this screen open for
        // another try.
        if(resultCode==RESULT_OK){
            setResult(RESULT_OK,data);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops a scan still in its 2 s wait so it cannot open ApListActivity after this activity
        // is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
