/*
 * Sets up a camera by Wi-Fi QR code: the user enters a Wi-Fi name and password, which are turned
 * into QR content and shown as an image for the camera to scan. QR creation comes first; only its
 * success callback starts activation, so the device callbacks can only arrive after a code is on
 * screen. Each activation callback binds the device through the server API and, on success, opens
 * SetCameraNameActivity with the device ID and the name the server returned, then closes this
 * screen. Passwords are remembered per SSID in the "LOGINABOUT_SHARED_NAME" MyShared store, so the
 * form can be prefilled on the next visit.
 */
package net.zalnovel.xhlzn.camera;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.google.gson.Gson;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.OtherDevResultBean;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.tools.Utility;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements View.OnClickListener only for the title back button; the confirm button reaches
 * onViewClickedConfirm through the binding class instead.
 */
public class CameraConfigActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Points to the live instance: set at the end of onCreate and cleared in onDestroy, so it is
     * null at any other time.
     */
    public static CameraConfigActivity cameraConfigActivity;

    /**
     * These views are filled in when ButterKnife.bind runs in onCreate and set back to null by
     * unbind, so they must not be touched before onCreate binds them.
     */
    @BindView(R.id.ll_wifi)
    LinearLayout llWifi;
    @BindView(R.id.iv_qr)
    ImageView ivQr;
    @BindView(R.id.ll_config)
    LinearLayout llConfig;
    @BindView(R.id.editWifiSSID)
    EditText editWifiSSID;
    @BindView(R.id.editWifiPasswd)
    EditText editWifiPasswd;
    @BindView(R.id.layoutWifiConfig)
    LinearLayout layoutWifiConfig;
    @BindView(R.id.ll_qr)
    LinearLayout llQr;
    @BindView(R.id.btn_conmfirm)
    Button btnConmfirm;

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera_config;
    }
    @Override
    public void initView() {
        // A missing extra gives null, and null.equals is never called here, so any value other
        // than "doorbell" falls through to the camera title.
        String from = getIntent().getStringExtra("from");
        if ("doorbell".equals(from)) {
            getTitleCenter().setText("路由器设置");
        } else {
            getTitleCenter().setText("添加智能摄像头");
        }
    }

    @OnClick(R.id.btn_conmfirm)
    public void onViewClickedConfirm() {
        // Both fields are required; an empty value in either one shows the error and leaves the
        // form unchanged.
        if (editWifiPasswd.getText().toString().equals("") || editWifiSSID.getText().toString().equals("")) {
            showErrorDialog("WIFI名称或密码不能为空！");
        } else {
            // This hides the input views and the button and shows the QR code. A failed
            // activation brings the inputs back.
            btnConmfirm.setVisibility(View.GONE);
            llConfig.setVisibility(View.GONE);
            layoutWifiConfig.setVisibility(View.GONE);
            llQr.setVisibility(View.VISIBLE);
            ivQr.setVisibility(View.VISIBLE);

            // The QR code is built from the text as typed, so the SSID may differ from the one
            // that was prefilled.
            createQR(editWifiSSID.getText().toString(), editWifiPasswd.getText().toString());

            // The password is stored under the SSID as its key, so the same network gets its
            // password prefilled in onCreate; a second confirm for the same SSID replaces the
            // stored value.
            MyShared mShared = new MyShared("LOGINABOUT_SHARED_NAME",this);
            mShared.put(editWifiSSID.getText().toString(), editWifiPasswd.getText().toString());
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // The base class sets its listeners first; this one adds the back arrow, which onClick
        // sends to backMyActivity.
        getTitleBack().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
            default:
                break;
        }


    }

    /**
     * 点击空白位置，隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent pEvent) {
        // Only the start of a touch is checked, and the event is always passed on to super, so
        // normal touch handling still runs.
        if (pEvent.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            // A null focus is not an EditText, so isShouldHideKeyboard returns false and
            // getWindowToken is never called on null.
            if (isShouldHideKeyboard(view, pEvent)) {
                hideKeyboard(view.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(pEvent);
    }

    /**
     * 触摸点是否落在当前获得焦点的输入框之外
     */
    private boolean isShouldHideKeyboard(View pView, MotionEvent pEvent) {

        if (pView instanceof EditText) {
            // For example, a field at left 100 with width 200 has right 300; a touch at x 300
            // fails the strict x < right test and counts as outside, so the keyboard is hidden.
            int[] _l = {0, 0};
            pView.getLocationInWindow(_l);
            int left = _l[0], top = _l[1], bottom = top + pView.getHeight(), right = left + pView.getWidth();
            return !(pEvent.getX() > left && pEvent.getX() < right
                    && pEvent.getY() > top && pEvent.getY() < bottom);

        }

        return false;
    }

    private void hideKeyboard(IBinder token) {

        // This clears focus from the password field only, whichever input was focused, before the
        // keyboard is hidden.
        editWifiPasswd.clearFocus();
        if (token != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
                imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 根据配置好的wifi生成二维码并显示
     *
     * @param wifiSSID  无线网络名称
     * @param wifiPasswd 密码
     */
    private void createQR(String wifiSSID, String wifiPasswd) {
        // init stores the context and credentials that createQRCode uses, so it must run first.
        QRActivatorManager.getInstance().init(this,wifiSSID, wifiPasswd);
        QRActivatorManager.getInstance().createQRCode(new QRActivatorManager.CreateQRCallback(){
            @Override
            public void onQRCodeSuccess(String content) {
                ZJLog.e("hyb","groupList onQRCodeSuccess=" + content );
                // The QR content becomes a bitmap on screen, and only then does activation start;
                // if QR creation fails to call back, startConfig is never reached.
                ivQr.setImageBitmap(Utility.Create2DCode(content));
                startConfig();

            }
        });
    }

    private void startConfig() {
        QRActivatorManager.getInstance().startConfig(new QRActivatorManager.ActivatorDeviceCallback(){
            @Override
            public void onActiveSuccess(String deviceID) {
                ZJLog.e("hyb","bindDevice onActiveSuccess=" + deviceID );
                // The dialog stays up until the bind request either succeeds, returns a non-zero
                // err or fails.
                MyProgressDialog.show(CameraConfigActivity.this, "正在绑定设备中...");
                // An SDK device object is made from the new ID to read its version as the device
                // type; a null or "" version falls back to "CAMERA".
                String dev_type = ZJViewerSdk.getInstance().newDeviceInstance(deviceID).getDeviceInfo().getDeviceVersion();
                if(dev_type==null||dev_type.equals("")){
                    dev_type = "CAMERA";
                }
                // The request runs on the IO scheduler and its result comes back on the main
                // thread, where the dialog and activity start can be used.
                MainApplication.api.bind_other_dev(MainApplication.mParame.bind_other_dev(deviceID, "1", dev_type))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response->{
                            Gson gson = new Gson();
                            LogCat.logInfo("bindDevice::"+gson.toJson(response));
                            // The response is written to JSON and read back as OtherDevResultBean,
                            // which maps whatever object the API returned onto the bean's fields.
                            OtherDevResultBean mOtherDevResultBean = gson.fromJson(gson.toJson(response),OtherDevResultBean.class);
                            // err 0 means the bind succeeded; the new screen gets the device ID
                            // from the SDK callback and the name from the server reply.
                            if(mOtherDevResultBean.getErr()==0){
                                MyProgressDialog.close();
                                ZJLog.e("hyb","groupList onActiveSuccess=" + deviceID );
                                Intent intent = new Intent();
                                intent.setClass(CameraConfigActivity.this, SetCameraNameActivity.class);
                                intent.putExtra("device_id",  deviceID);
                                intent.putExtra("device_name", mOtherDevResultBean.getData().getDev_name());
                                startActivity(intent);
                                finish();
                            }else{
                                // A non-zero err only closes the dialog; the QR view stays on
                                // screen with no message.
                                MyProgressDialog.close();
                            }
                        }, e -> {
                            // A failed request is logged and the dialog closed; the user stays on
                            // the QR view.
                            MyProgressDialog.close();
                            LogCat.logInfo("bindDevice error ="+e.getMessage());
                        });
            }
            @Override
            public void onAddedBySelf(String deviceID, String deviceSN) {
                ZJLog.e("hyb","bindDevice onAddedBySelf=" + deviceID );

                MyProgressDialog.show(CameraConfigActivity.this, "正在绑定设备中...");
                String dev_type = ZJViewerSdk.getInstance().newDeviceInstance(deviceID).getDeviceInfo().getDeviceVersion();
                if(dev_type==null||dev_type.equals("")){
                    dev_type = "CAMERA";
                }
                MainApplication.api.bind_other_dev(MainApplication.mParame.bind_other_dev(deviceID, "1", dev_type))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response->{
                            Gson gson = new Gson();
                            LogCat.logInfo("bindDevice::"+gson.toJson(response));
                            OtherDevResultBean mOtherDevResultBean = gson.fromJson(gson.toJson(response),OtherDevResultBean.class);
                            if(mOtherDevResultBean.getErr()==0){
                                MyProgressDialog.close();
                                Intent intent = new Intent();
                                intent.setClass(CameraConfigActivity.this, SetCameraNameActivity.class);
                                intent.putExtra("device_id",  deviceID);
                                intent.putExtra("device_name", mOtherDevResultBean.getData().getDev_name());
                                startActivity(intent);
                                finish();
                            }else{
                                MyProgressDialog.close();
                            }
                        }, e -> {
                            MyProgressDialog.close();
                            LogCat.logInfo("bindDevice error ="+e.getMessage());
                        });

            }
            @Override
            public void onAddedByOther(String deviceID, String deviceSN) {
                ZJLog.e("hyb","bindDevice onAddedByOther=" + deviceID );
                MyProgressDialog.show(CameraConfigActivity.this, "正在绑定设备中...");
                String dev_type = ZJViewerSdk.getInstance().newDeviceInstance(deviceID).getDeviceInfo().getDeviceVersion();
                if(dev_type==null||dev_type.equals("")){
                    dev_type = "CAMERA";
                }
                MainApplication.api.bind_other_dev(MainApplication.mParame.bind_other_dev(deviceID, "1", dev_type))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response->{
                            Gson gson = new Gson();
                            LogCat.logInfo("bindDevice::"+gson.toJson(response));
                            OtherDevResultBean mOtherDevResultBean = gson.fromJson(gson.toJson(response),OtherDevResultBean.class);
                            if(mOtherDevResultBean.getErr()==0){
                                MyProgressDialog.close();
                                Intent intent = new Intent();
                                intent.setClass(CameraConfigActivity.this, SetCameraNameActivity.class);
                                intent.putExtra("device_id",  deviceID);
                                intent.putExtra("device_name", mOtherDevResultBean.getData().getDev_name());
                                startActivity(intent);
                                finish();
                            }else{
                                MyProgressDialog.close();
                            }
                        }, e -> {
                            MyProgressDialog.close();
                            LogCat.logInfo("bindDevice error ="+e.getMessage());
                        });
            }
            @Override
            public void onConnectWiFi(String wifiSSID, String wifiPasswd) {
                // Only logged; the screen is not changed here.
                ZJLog.e("hyb","groupList onConnectWiFi=" + wifiSSID );
            }
            @Override
            public void onError(int errorCode) {
                ZJLog.e("hyb","groupList onError=" + errorCode );
                // Back to the Wi-Fi entry, so the name and password can be given again.
                btnConmfirm.setVisibility(View.VISIBLE);
                llConfig.setVisibility(View.VISIBLE);
                layoutWifiConfig.setVisibility(View.VISIBLE);
                llQr.setVisibility(View.GONE);
                ivQr.setVisibility(View.GONE);
                showErrorDialog(getString(R.string.tv_peiwangshibaichongshi));
            }

        });

    }

    @Override
    protected void onDestroy() {
        // The static handle is cleared before super.onDestroy so nothing keeps this instance after
        // teardown.
        cameraConfigActivity = null;
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before any field access below, or the EditText fields would still be
        // null.
        ButterKnife.bind(this);
        editWifiSSID.setText(getConnectWifiSSID());
        MyShared mShared = new MyShared("LOGINABOUT_SHARED_NAME",this);
        // The password is prefilled only when getStr returns something other than an empty string
        // for the current SSID.
        if(!("".equals(mShared.getStr(getConnectWifiSSID())))){
            editWifiPasswd.setText(mShared.getStr(getConnectWifiSSID()));
        }

        cameraConfigActivity = this;

    }

    //获取当前手机连接的wifi名称
    private String getConnectWifiSSID(){
        String ssid="";
        try{
            WifiManager wifiManager= (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            ssid=wifiManager.getConnectionInfo().getSSID();
            // Android returns the SSID in double quotes; every quote is removed, so "HomeNet" with
            // quotes becomes HomeNet.
            ssid=ssid.replace("\"","");//去掉前后的\"

        }catch (Exception e){

            e.printStackTrace();
            // Any failure, such as no Wi-Fi service or no connection info, gives an empty name so
            // the SSID field starts blank.
            ssid="";
        }
        return ssid;
    }
}
