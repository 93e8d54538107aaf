/*
 * Collects a Wi-Fi name and password on screen and sends them over Bluetooth LE to a device,
 * together with a user key fetched from a web API. onCreate binds the views, registers for
 * EventBus, binds BleService and prefills the SSID from the phone's current connection and the
 * password saved under that SSID. Confirm runs a chain: getMaoYanToken, then getDoorViewerUserKey,
 * then sendWifiConfig, which packs an 84-byte frame and hands it to bleWrite. Device replies
 * arrive as TagEvent posts and are RC4-decoded and CRC-checked in onBleCharacteristicChanged, then
 * routed by their first byte. bleService and the static instance field are only set between
 * onCreate/onServiceConnected and onDestroy.
 */
package net.zalnovel.xhlzn.camera;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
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

import com.blankj.utilcode.util.ToastUtils;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import net.zalnovel.xhlzn.Contants;
import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.MaoYanLoginBean;
import net.zalnovel.xhlzn.bean.MaoYanUserKeyBean;
import net.zalnovel.xhlzn.bean.OtherDevResultBean;
import net.zalnovel.xhlzn.bleutils.BleService;
import net.zalnovel.xhlzn.bleutils.BleServiceUtils;
import net.zalnovel.xhlzn.bleutils.BleState;
import net.zalnovel.xhlzn.bleutils.MathUtils;
import net.zalnovel.xhlzn.bleutils.TagAction;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.doorbell.Utils;
import net.zalnovel.xhlzn.tools.BleActivityServiceUtils;
import net.zalnovel.xhlzn.tools.CRC16;
import net.zalnovel.xhlzn.tools.Common;
import net.zalnovel.xhlzn.tools.Interval;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.tools.RC4;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements View.OnClickListener only so the title bar's back button can be routed through
 * onClick.
 */
public class MaoYanConfigActivity extends BaseActivity implements View.OnClickListener {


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
    private Handler mHandler = new Handler();

    /**
     * Exposes the live instance. It is set at the end of onCreate and reset to null in onDestroy,
     * so it is null whenever no instance is alive.
     */
    public static MaoYanConfigActivity cameraConfigActivity;


    Interval mIntervalGetSystemStatus;
    /**
     * Stays null until the service connection callback fires, which happens after bindService
     * returns. Code that writes over BLE checks it first.
     */
    private BleService bleService = null;

    /**
     * The same connection object must be passed to bindService in onCreate and to unbindService in
     * onDestroy for the unbind to match.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            // The cast to LocalBinder works because BleService is bound locally, in the same
            // process.
            bleService = ((BleService.LocalBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            bleService = null;
        }
    };

    @Override
    public void initView() {
        getTitleCenter().setText("添加智能猫眼");
    }


    @OnClick(R.id.btn_conmfirm)
    public void onViewClickedConfirm() {
        // Both fields must be non-empty; the text is not trimmed, so a value of only spaces passes
        // this check.
        if (editWifiPasswd.getText().toString().equals("") || editWifiSSID.getText().toString().equals("")) {
            showErrorDialog("WIFI名称或密码不能为空！");
            return;
        }
        // Starts the network chain; the BLE frame is only written once both the token and user-key
        // requests succeed.
        getMaoYanToken();
    }




    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;


        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera_config;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Acts only on ACTION_DOWN, so the keyboard check runs once per gesture. The event always
        // continues to super, so normal touch handling is kept.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();  // 得到当前页面的焦点,ps:有输入框的页面焦点一般会被输入框占据
            if (isShouldHideKeyboard(v, ev)) {  //调用方法判断是否需要隐藏键盘
                hideKeyboard(v.getWindowToken());  //隐藏键盘
            }
        }
        return super.dispatchTouchEvent(ev);

    }
    /**
     * 用户点击editText以外区域隐藏输入法
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Returns true only when the focused view is an EditText and the touch falls outside its
        // window bounds. The comparisons are strict, so a touch exactly on an edge counts as
        // outside: a field at left 100 and width 200 has right 300, and x = 300 hides the
        // keyboard.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }
    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideKeyboard(IBinder token) {
        // Focus is cleared from the password field before hiding; with a null window token only
        // the focus change happens.
        editWifiPasswd.clearFocus();
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (im != null) {
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
    private void startConfig() {
        QRActivatorManager.getInstance().startConfig( new QRActivatorManager.ActivatorDeviceCallback() {
            @Override
            public void onActiveSuccess(String deviceId) {
                ZJLog.e("hyb","bindDevice onActiveSuccess="+deviceId);
                MyProgressDialog.show(MaoYanConfigActivity.this, "正在绑定设备中...");
                String type=ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().getDeviceVersion();
                if(type==null||type.equals("")){
                    type="CAMERA";
                }
                MainApplication.api.bind_other_dev(MainApplication.mParame.bind_other_dev(deviceId, "1",type))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data -> {
                            Gson gson = new Gson();
                            LogCat.aaa("bindDevice::" + gson.toJson(data));
                            OtherDevResultBean otherDevResultBean = gson.fromJson(gson.toJson(data), OtherDevResultBean.class);
                            if (otherDevResultBean.getErr() == 0) {
                                MyProgressDialog.close();
                                ZJLog.e("hyb","groupList onActiveSuccess="+deviceId);
                                Intent intent= new Intent();
                                intent.setClass(MaoYanConfigActivity.this, SetCameraNameActivity.class);
                                intent.putExtra("device_id",deviceId);
                                intent.putExtra("device_name",otherDevResultBean.getData().getDev_name());
                                startActivity(intent);
                                MaoYanConfigActivity.this.finish();
                            } else {
                                MyProgressDialog.close();
                            }
                        }, error -> {
                            MyProgressDialog.close();
                            LogCat.aaa("bindDevice error =" + error.getMessage());
                        });


            }

            @Override
            public void onAddedBySelf(String deviceId, String extra) {
                ZJLog.e("hyb","bindDevice onAddedBySelf="+deviceId);
                MyProgressDialog.show(MaoYanConfigActivity.this, "正在绑定设备中...");
                String type=ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().getDeviceVersion();
                if(type==null||type.equals("")){
                    type="CAMERA";
                }
                MainApplication.api.bind_other_dev(MainApplication.mParame.bind_other_dev(deviceId, "1",type))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data -> {
                            Gson gson = new Gson();
                            LogCat.aaa("bindDevice::" + gson.toJson(data));
                            OtherDevResultBean otherDevResultBean = gson.fromJson(gson.toJson(data), OtherDevResultBean.class);
                            if (otherDevResultBean.getErr() == 0) {
                                MyProgressDialog.close();
                                Intent intent= new Intent();
                                intent.setClass(MaoYanConfigActivity.this, SetCameraNameActivity.class);
                                intent.putExtra("device_id",deviceId);
                                intent.putExtra("device_name",otherDevResultBean.getData().getDev_name());
                                startActivity(intent);
                                MaoYanConfigActivity.this.finish();
                            } else {
                                MyProgressDialog.close();
                            }
                        }, error -> {
                            MyProgressDialog.close();
                            LogCat.aaa("bindDevice error =" + error.getMessage());
                        });
            }

            @Override
            public void onAddedByOther(String deviceId, String extra) {
                ZJLog.e("hyb","bindDevice onAddedByOther="+deviceId);
                MyProgressDialog.show(MaoYanConfigActivity.this, "正在绑定设备中...");
                String type=ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().getDeviceVersion();
                if(type==null||type.equals("")){
                    type="CAMERA";
                }
                MainApplication.api.bind_other_dev(MainApplication.mParame.bind_other_dev(deviceId, "1",type))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data -> {
                            Gson gson = new Gson();
                            LogCat.aaa("bindDevice::" + gson.toJson(data));
                            OtherDevResultBean otherDevResultBean = gson.fromJson(gson.toJson(data), OtherDevResultBean.class);
                            if (otherDevResultBean.getErr() == 0) {
                                MyProgressDialog.close();
                                Intent intent= new Intent();
                                intent.setClass(MaoYanConfigActivity.this, SetCameraNameActivity.class);
                                intent.putExtra("device_id",deviceId);
                                intent.putExtra("device_name",otherDevResultBean.getData().getDev_name());
                                startActivity(intent);
                                MaoYanConfigActivity.this.finish();
                            } else {
                                MyProgressDialog.close();
                            }
                        }, error -> {
                            MyProgressDialog.close();
                            LogCat.aaa("bindDevice error =" + error.getMessage());
                        });
            }

            @Override
            public void onConnectWiFi(String ssid, String psk) {
                ZJLog.e("hyb","groupList onConnectWiFi="+ssid);
            }

            @Override
            public void onError(int i) {
                ZJLog.e("hyb","groupList onError="+i);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cleared before the rest of teardown, so the static reference never points at a destroyed
        // activity.
        cameraConfigActivity = null;
        super.onDestroy();
        // Pairs with bindService in onCreate; after this, bleService gets no further updates from
        // this connection.
        unbindService(mServiceConnection);


        // Pairs with the register call in onCreate, so no TagEvent reaches this instance after
        // destruction.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before the prefill below touches editWifiSSID and editWifiPasswd.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // BIND_AUTO_CREATE starts BleService if needed. The connection is asynchronous, so
        // bleService is still null right after this call.
        bindService(new Intent(this, BleService.class), mServiceConnection, BIND_AUTO_CREATE);
        editWifiSSID.setText(getConnectWifiSSID());
        MyShared myShared = new MyShared("LOGINABOUT_SHARED_NAME", this);
        // Saved passwords are keyed by SSID in the same shared store. Only a non-empty saved value
        // is copied into the password field.
        if(!("".equals(myShared.getStr(getConnectWifiSSID())))){
            editWifiPasswd.setText(myShared.getStr(getConnectWifiSSID()));
        }
        cameraConfigActivity = this;
    }


    private boolean bleConnect() {

        LogCat.aaa("锁链接界面调用了链接蓝牙");
        if (bleService == null)
            return false;

        if (BleActivityServiceUtils.mDeviceAddress.equals("")) {

            Common.toast(this, "蓝牙地址不能为空");
            return false;
        }

        if (!bleService.BleSerStarConnect(BleActivityServiceUtils.mDeviceAddress)) {

            Common.toast(this, "连接失败");
            return false;
        } else {
            return true;
        }
    }

    /**
     * 获取手机硬件系统当前连接的wifi名称
     */
    private String getConnectWifiSSID() {
            try {
                // Uses the application context to get WifiManager.
                WifiManager wifiManager = (WifiManager) getApplicationContext()
                        .getSystemService(Context.WIFI_SERVICE);
                // The reported SSID comes wrapped in double quotes; every quote is removed, so
                // "HomeNet" with quotes becomes HomeNet. Any exception during the lookup yields an
                // empty string instead.
                return wifiManager.getConnectionInfo().getSSID().replace("\"", "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }

    }
    private void getMaoYanToken() {
        // The stored user id and a signature from Utils.encryptToSHA go into the request together
        // with the API key.
        MyShared myShared = new MyShared("LOGINABOUT_SHARED_NAME", this);
        String userId = myShared.getStr("id");
        HashMap<String, String> map = new HashMap<>();
        map.put("apikey", Contants.APIKEY);
        map.put("user_id", userId);
        // The timestamp is in whole seconds: 12345678 ms becomes "12345" by integer division.
        map.put("time", System.currentTimeMillis() / 1000 + "");
        map.put("sign", Utils.encryptToSHA(this));
        // The request runs on the io scheduler and its callbacks on the main thread, so the
        // dialogs and the next request can be started from them.
        MainApplication.api_door.getDeviceList(map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(data -> {
                    // Parses with the inherited mJson. The token is saved under "mao_yao_token"
                    // and then passed straight to the user-key request.
                    MaoYanLoginBean mLoginBean = mJson.fromJson(data.toString(), MaoYanLoginBean.class);
                    myShared.put("mao_yao_token", mLoginBean.token);
                    getDoorViewerUserKey(mLoginBean.token);
                }, error -> {
                    LogCat.aaa("getMaoYanToken error =" + error.getMessage());
                    // On failure only an error dialog is shown; the user-key request and the BLE
                    // write do not run.
                    showErrorDialog("网络请求失败，请重试！");
                });

    }
    private void getDoorViewerUserKey(String token) {
        // The name sent here is read from the phone's current Wi-Fi connection, not from the
        // edited SSID field.
        String name = getConnectWifiSSID();
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("push", 1);
        map.put("entry", "APP");
        MainApplication.api_door.getDoorViewerUserKey(token, map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(data -> {
                    Gson gson = new Gson();
                    LogCat.aaa("bindDevice::" + gson.toJson(data));
                    // Serialising the response back to JSON and parsing it again turns the generic
                    // response object into a MaoYanUserKeyBean.
                    MaoYanUserKeyBean maoyanUseKeybean = gson.fromJson(gson.toJson(data), MaoYanUserKeyBean.class);
                    MyShared myShared = new MyShared("LOGINABOUT_SHARED_NAME", this);
                    try {
                        // Item 4 selects the frame type. SSID and password are read from the edit
                        // fields at the moment the response arrives, and the user key becomes the
                        // frame's token field.
                        sendWifiConfig(4,editWifiSSID.getText().toString(),editWifiPasswd.getText().toString(),maoyanUseKeybean.user_key);

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                }, error -> {
                    // On failure only the progress dialog is closed; no message is shown.
                    MyProgressDialog.close();
                });
    }
/**
 * Builds an 84-byte frame, with unused bytes left zero: [0] item, [1] token length, [2..33] SSID,
 * [34..65] password, [66..81] token, [82] password length, [83] SSID length.
 */
private void sendWifiConfig(int item, String name, String pwd, String token) throws UnsupportedEncodingException {
    byte[] buffer = new byte[84];
    // getBytes uses the platform default charset (UTF-8 on Android), so every length here is a
    // byte count; a non-ASCII SSID uses more than one byte per character.
    byte[] name_byte = name.getBytes();
    byte[] pwd_byte = pwd.getBytes();
    byte[] token_byte = token.getBytes();
    // Returns silently, sending nothing, if any field is empty or larger than its slot. The limits
    // 32, 32 and 16 match the slot sizes, so the loops below stay inside the buffer.
    if (name_byte.length == 0 || pwd_byte.length == 0 || token_byte.length == 0 || name_byte.length > 32 || pwd_byte.length > 32 || token_byte.length > 16) {
        return;
    }
    buffer[0] = (byte) item;
    buffer[1] = (byte) token_byte.length;
    // each field is written in byte pairs with the two bytes swapped
    for (int i = 0; i < name_byte.length; i += 2) {
        // When the length is odd, the last byte forms a pair with a zero in front of it. For "abc"
        // this writes b, a, 0, c at offsets 2 to 5.
        if ((i + 1) >= name_byte.length) {
            buffer[2 + i] = 0;
            buffer[2 + i + 1] = name_byte[i];
        } else {
            buffer[2 + i] = name_byte[i + 1];
            buffer[2 + i + 1] = name_byte[i];
        }
    }
    // The password uses the same pairing from offset 34. With at most 32 bytes it ends by offset
    // 65.
    for (int i = 0; i < pwd_byte.length; i += 2) {
        if ((i + 1) >= pwd_byte.length) {
            buffer[34 + i] = 0;
            buffer[34 + i + 1] = pwd_byte[i];
        } else {
            buffer[34 + i] = pwd_byte[i + 1];
            buffer[34 + i + 1] = pwd_byte[i];
        }
    }
    // The token starts at offset 66. With at most 16 bytes it ends by offset 81, just before the
    // two length bytes.
    for (int i = 0; i < token_byte.length; i += 2) {
        if ((i + 1) >= token_byte.length) {
            buffer[66 + i] = 0;
            buffer[66 + i + 1] = token_byte[i];
        } else {
            buffer[66 + i] = token_byte[i + 1];
            buffer[66 + i + 1] = token_byte[i];
        }
    }
    // The trailing length bytes give the password length before the SSID length, the reverse of
    // the slot order.
    buffer[82] = (byte) pwd_byte.length;
    buffer[83] = (byte) name_byte.length;

    // Action 0x3027 is the code that onWriteOK checks for when the device acknowledges this write.
    bleWrite((short) 0x3027, buffer, true);
}



    /**
     * Delivered on the main thread, so the handlers below can show toasts and dialogs directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent event) {

        switch (event.getAction()) {
            case BLE_DISCONNECTED: {

                LogCat.aaa("收到信号蓝牙断开了");
                break;
            }
            // Passes the notifying device and the raw characteristic bytes on for decoding.
            case BLE_CHARACTERISTIC_CHANGED: {

                LogCat.aaa("收到信号蓝牙断开了");
                onBleCharacteristicChanged((BluetoothDevice) event.get("device"), event.getBytes("value"));
                break;
            }

            // On a connect timeout, the shared BLE state is reset to NONE and the cached
            // tempNameAndData entries are cleared.
            case BLE_CONNECT_TIMEOUT: {
                BleServiceUtils.getInstance(this).setBleState(BleState.NONE);
                BleServiceUtils.tempNameAndData.clear();

                break;
            }
            // Unregisters before posting STAR_BLE_DISCON, so this instance does not receive its
            // own event while finishing.
            case HRAD_UPDATA_SUCCESS_:
                EventBus.getDefault().unregister(this);
                finish();
                EventBus.getDefault().post(new TagEvent(TagAction.STAR_BLE_DISCON));
                break;

            default:
                break;
        }
    }

    /**
     * Drops the write silently unless the service is bound and the shared BLE state is NOTICE.
     */
    private void bleWrite(short action_code, byte[] content, boolean needRes) {

        if (bleService == null)
            return;

        if (BleServiceUtils.mBleState != BleState.NOTICE) {
            return;
        }

        // Before sending, copies content bytes 5 to 10 into the shared randCode and marks it
        // valid. content must therefore hold at least 11 bytes.
        for (int i = 0; i < 6; i++) {

            BleActivityServiceUtils.randCode[i] = content[i + 5];
        }
        BleActivityServiceUtils.randCodeOK = true;
        bleService.bleWrite(this, action_code, content);
    }

    private CRC16.CRC16_STRUCT getCRC16(byte[] struct) {

        return CRC16.getCrc(struct, struct.length - 2);
    }


    private void onBleCharacteristicChanged(BluetoothDevice device, byte[] orgin_data) {

        // Decodes with the shared RC4 key. A null result, or fewer than 3 bytes (a command byte
        // plus a 2-byte CRC), is dropped.
        byte[] nrf52_data = RC4.decode(orgin_data, RC4.key);
        if (nrf52_data == null)
            return;
        if (nrf52_data.length < 3)
            return;

        // The CRC covers every byte except the last two, and the trailer holds the low byte first.
        // For a 10-byte packet, bytes 0 to 7 are checked, low must equal [8] and high must equal
        // [9].
        CRC16.CRC16_STRUCT crc16 = CRC16.getCrc(nrf52_data, nrf52_data.length - 2);

        if (crc16.high != nrf52_data[nrf52_data.length - 1] || crc16.low != nrf52_data[nrf52_data.length - 2]) {

            LogCat.aaa("数据包校验失败：" + MathUtils.bytesToHexString(nrf52_data, " "));
            return;
        }

        LogCat.aaa("首页消息RC4以后======" + MathUtils.bytesToHexString(nrf52_data));

        // The first byte selects the handler: 0x21 write success, 0x23 write error, 0x36 device
        // message. 0x01 and any other value are ignored.
        byte szCmd = nrf52_data[0];
        if (szCmd == 0x01) {

            return;
        }
        else if (szCmd == 0x21) {

            //ok
            onWriteOK(nrf52_data);
            return;
        }
        else if (szCmd == 0x23) {

            //err
            onWriteErr(nrf52_data);
            return;
        }
        else if (szCmd == 0x36) {

            //message
            onMessage(nrf52_data);
            return;
        }
        else {
            return;
        }
    }

    private void onWriteOK(byte[] data) {
        System.out.println("----onWriteOK:" + MathUtils.bytesToHexString(data));
        // Requires 11 bytes because randCode is read from bytes 5 to 10.
        if (data.length < 11)
            return;
        // The command code is big-endian in bytes 1 and 2. Masking with 0xFF stops sign extension:
        // bytes 0x30 and 0x27 give 0x3027, and a byte 0xA0 counts as 160, not -96.
        int btCode = ((data[1] & 0xFF) << 8) + (data[2] & 0xFF);
        // Each acknowledgement refreshes the shared randCode from reply bytes 5 to 10.
        for (int i = 0; i < 6; i++) {
            BleActivityServiceUtils.randCode[i] = data[i + 5];
        }
        BleActivityServiceUtils.randCodeOK = true;




        // Only the Wi-Fi frame's code 0x3027 triggers a toast; other codes only update randCode.
        if (btCode == 0x3027) {

            LogCat.aaa("写指令成功==0x300C");
            ToastUtils.showShort("写指令成功");
            return;
        }




    }

    private void onWriteErr(byte[] data) {
        System.out.println("----onWriteErr:" + MathUtils.bytesToHexString(data));
        // Requires 13 bytes because the error code is read from index 12.
        if (data.length < 13)
            return;
        byte item = data[1];
        byte cmd = data[2];
        for (int i = 0; i < 6; i++) {
            BleActivityServiceUtils.randCode[i] = data[i + 5];
        }
        BleActivityServiceUtils.randCodeOK = true;

        byte right = data[11];
        // The error code is read unsigned. Code 0 returns without a message, codes 1 to 4 each
        // show an alert dialog, and any other value shows nothing.
        int err = data[12] & 0xFF;

        if (err == 0x00) {

            if (cmd == 0x12) {
                return;
            }
            else {

                return;
            }
        }
        else if (err == 0x01) {

            Common.showAlertDialog(this, "超出密钥规定次数");
        }
        else if (err == 0x02) {

            Common.showAlertDialog(this, "CRC校验错误");
        }
        else if (err == 0x03) {

            Common.showAlertDialog(this, "指令格式不对");
        }
        else if (err == 0x04) {

            Common.showAlertDialog(this, "操作失败");
        }
    }

    private void onMessage(byte[] data) {

        // At least 5 bytes are needed because the item is read from index 4.
        if (data.length < 5)
            return;

        // Only messages with type 0x02 in byte 1 are examined; all others fall through with no
        // effect.
        if (data[1] == 0x02) {

            byte item = data[4];
            if (item == 0x01) {

                if (data.length != 8)
                    return;

                byte open = data[5];
            }
            else if (item == 0x02) {
                // For item 0x02 the packet must be exactly 8 bytes. Byte 5 then picks which toast
                // to show: 0x00 or 0x01, and any other value shows nothing.
                if (data.length != 8)
                    return;

                byte err = data[5];
                if (err == 0x00) {
                    ToastUtils.showShort("shibai");
                }
                else if (err == 0x01) {

                    ToastUtils.showShort("硬件错误");
                }
                return;
            }
            else if (item == 0x03) {
                int len = data.length;
            }

            return;
        }
    }

}
