/*
 * Drives one Bluetooth lock from a phone while offline: it binds BleService, connects to the
 * device named in the launching intent, polls its status, and sends open, close, read, write and
 * login commands. Events from BleService and the scanner arrive through EventBus on the main
 * thread. Each notification is RC4-decoded, CRC-checked and dispatched by its first byte. Each
 * command is signed with the lock's latest six-byte random code and a password, so most operations
 * first need a status reply that sets BleActivityServiceUtils.randCodeOK. Connection state is kept
 * in static fields of BleActivityServiceUtils, Config and RC4, and onBleDisconnected resets them.
 */
package net.zalnovel.xhlzn.offine;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;
import com.google.gson.Gson;

import java.io.File;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.activity.AlarmDetectionActivity;
import net.zalnovel.xhlzn.activity.HardUpdateActivity;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bleutils.BleService;
import net.zalnovel.xhlzn.bleutils.BleServiceUtils;
import net.zalnovel.xhlzn.bleutils.BleState;
import net.zalnovel.xhlzn.bleutils.MathUtils;
import net.zalnovel.xhlzn.bleutils.RSA;
import net.zalnovel.xhlzn.bleutils.TagAction;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.tools.BleActivityServiceUtils;
import net.zalnovel.xhlzn.tools.CRC16;
import net.zalnovel.xhlzn.tools.Common;
import net.zalnovel.xhlzn.tools.Config;
import net.zalnovel.xhlzn.tools.InputMethodManagerUtils;
import net.zalnovel.xhlzn.tools.Interval;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MD5;
import net.zalnovel.xhlzn.tools.RC4;
import net.zalnovel.xhlzn.tools.StringTools;
import net.zalnovel.xhlzn.tools.Utility;
import net.zalnovel.xhlzn.view.AlertDialog;
import net.zalnovel.xhlzn.view.AlertViewAndEditView;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.OnAlertViewAndEditTextListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OffLineLockOperationActivity extends BaseActivity {


    /**
     * Public static, so the values outlive this instance; CheckDataResult sets them from the
     * alarm-check reply, and false means the lock reports that password as still at its initial
     * state.
     */
    public static        boolean    isChangePawPasswrd   = true;
    public static        boolean    isChangeAdminPasswrd = true;
    /**
     * Set true when the lock answers a time sync (reply 0x1A), and cleared again in
     * onBleDisconnected.
     */
    public static        boolean    UPDATATIME_SUCCESSS  = false;
    private static final String     TAG                  = "aaa";

    @BindView(R.id.ll_lock_set)
    LinearLayout llLockSet;


    Interval mIntervalGetSystemStatus;//定时获取系统状态，这是指令
    Interval mIntervalClearTime;//定时清零,这是指令
    @BindView(R.id.tv_electric_yugu)
    TextView tvElectricYugu;
    @BindView(R.id.tv_use_endtime)
    TextView tvUseEndtime;
    @BindView(R.id.tv_running_state)
    TextView tvRunningState;
    @BindView(R.id.iv_lockpic)
    ImageView ivLockpic;
    @BindView(R.id.ll_ble_closedoor)
    LinearLayout llBleClosedoor;

    String sn;

    /**
     * True only between a 0x18 login reply and the next disconnect; it changes together with the
     * switch of RC4.key to the session key.
     */
    boolean LOGIN_SUCCESS = false;
    byte[] broadcastContent;//蓝牙广播数据
    private Handler mHandler = new Handler();
    private BleService bleService = null;
    private boolean FIRST_GETPERMISSION = true;


    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.battery_number_tv)
    TextView batteryNumberTv;
    @BindView(R.id.battery_number_iv)
    ImageView batteryNumberIv;
    @BindView(R.id.bluetooth_state_tv)
    TextView  bluetoothStateTv;
    @BindView(R.id.iv_online_state)
    ImageView ivOnlineState;

    boolean is_first_showlowbattery = true;//第一次显示低电量的判断

    boolean is_login = false;//检测是否需要登录

    /**
     * Public key text handed to RSA.getPublicKey when getLoginDataAndSend builds the login packet.
     */
    String rsaPubKey = "";


    /**
     * Overwritten in initView with the "type" extra, so this default is replaced even when that
     * extra is absent (Bundle.getString then gives null).
     */
    String fromType = "1";

    /**
     * Both come from the intent; the name is also what DEVICE_SCAN results are matched against, so
     * a rescan finds the same lock by its advertised name.
     */
    String bleNmae   = "";//蓝牙名字
    String bleAddress = "";//蓝牙地址
 /**
  * Set by CheckDataResult once the alarm-check reply is parsed; a LOCK_RESET event clears it so
  * the data is read again.
  */
 boolean  is_check_lockinfo = false; //是否已经检测过锁的信息修改过密码

    /**
     * Code to manage Service lifecycle.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
 @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            // Once bound, stop any running scan and post DEVICE_SELECTED for the intent's address
            // and name; onTagEvent receives it on the main thread and calls changeDevice, which
            // starts the connection.
            bleService = ((BleService.LocalBinder) service).getService();
            bleStopScan();



            TagEvent event = new TagEvent(TagAction.DEVICE_SELECTED);
            event.put("address", bleAddress);
            event.put("name", bleNmae);
            EventBus.getDefault().post(event);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Without the service no command can be sent, so the screen closes.
            bleService = null;
            finish();
        }
    };

    /**
     * Cleared after the forced-upgrade prompt so onDataGetSystemStateFor37 shows it at most once
     * per activity instance.
     */
    boolean is_show_update = true; //是否是显示升级界面


    @Override
    public int getLayoutId() {
        return R.layout.activity_offlinelockoperation;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        //注册EventBus
        EventBus.getDefault().register(this);
        // getExtras() must be non-null: the launching intent has to carry the type, record,
        // blename and bleaddress extras.
        fromType = getIntent().getExtras().getString("type");
        broadcastContent= getIntent().getExtras().getByteArray("record");
        bleNmae= getIntent().getExtras().getString("blename");
        bleAddress= getIntent().getExtras().getString("bleaddress");
 titleCenterText.setText(""+ bleNmae);

        // BIND_AUTO_CREATE creates the service if needed; all further connection work waits for
        // onServiceConnected.
        bindService(new Intent(this, BleService.class), mServiceConnection, BIND_AUTO_CREATE);

        //定时获取系统状态
        mIntervalGetSystemStatus = new Interval(mHandler, 0, 4500, new Runnable() {
            @Override
            public void run() {
                // Calls bleService with no null check, so this interval may only run while the
                // service is bound; it is started from onBleServicesDiscovered, the 0x18 login
                // reply and a 37-byte status with no login required.
                bleService.bleGetStatus();


                LogCat.aaa("定时获取系统状态方法调用");


            }
        });
        /**
         * 定时清零的方法
         */
        mIntervalClearTime = new Interval(mHandler, 2000, 5000, new Runnable() {
            @Override
            public void run() {
                LogCat.aaa("定时清零方法调用");
                // The clear-time timer can still fire after the service has gone, so it checks
                // first.
                if (bleService == null) {


                    return;
                }
                bleService.bleClearTime();
            }
        });

        //没有连接时 界面显示为未连接状态
        setHomeViewUnClickAndChangeBg();

        //注册开屏关屏和蓝牙状态广播

        registerReceiver(myReceiver, new IntentFilter(Intent.ACTION_SCREEN_ON), RECEIVER_NOT_EXPORTED);
        // One receiver handles all four actions; RECEIVER_NOT_EXPORTED keeps other apps from
        // sending broadcasts to it, and onDestroy unregisters it.
        registerReceiver(myReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF), RECEIVER_NOT_EXPORTED);
        registerReceiver(myReceiver, new IntentFilter(Intent.ACTION_USER_PRESENT), RECEIVER_NOT_EXPORTED);
        registerReceiver(myReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED), RECEIVER_NOT_EXPORTED);


    }


    /**
     * Safe to call before binding completes; it simply does nothing until bleService is set.
     */
    private void bleStopScan() {
        if (bleService == null) {

            return;
        }
        bleService.stopScan();


    }


    @Override
    protected void onDestroy() {
        // Timers are stopped first so no queued status or clear-time call runs, then the dialogs
        // are closed and the service, EventBus and receiver released.
        super.onDestroy();

        if (mIntervalGetSystemStatus != null) {
            mIntervalGetSystemStatus.stop();
        }
        if (mIntervalClearTime != null) {
            mIntervalClearTime.stop();
        }
        AlertDialog.close();
        MyProgressDialog.close();
        unbindService(mServiceConnection);
        EventBus.getDefault().unregister(this);
        unregisterReceiver(myReceiver);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent event) {
        // All cases run on the main thread (ThreadMode.MAIN), so they may touch views and the
        // shared static connection fields directly.
        switch (event.getAction()) {
            case APP_BACKGROUND: {
                // Going to the background ends the session: stop polling, reset connection state
                // and close the screen.
                mIntervalClearTime.stop();
                mIntervalGetSystemStatus.stop();

                onBleDisconnected();

                FinshActivity();
            }
            break;
            case DEVICE_SCAN://扫描到同名设备时 选中该设备并连接
            {
                // Devices are matched by advertised name, not address; getName() must be non-null
                // for the comparison.
                BluetoothDevice device = (BluetoothDevice) event.get("device");

                if (device.getName().equals(bleNmae)) {
                    // A match that arrives while a connection attempt is in progress is ignored,
                    // so a second connect is not started.
                    if (BleServiceUtils.mBleState == BleState.CONNECTING) {
                        //已经连接了,蓝牙没及时停止掉又搜到,那就无效直接return
                        LogCat.aaa("已经连接了,蓝牙没及时停止掉又搜到,那就无效直接return");
                        return;

                    }
                    LogCat.aaa("蓝牙操作界面扫描发现蓝牙名称相同");
                    bleStopScan();//发现蓝牙后停止扫描



                    // Re-posted as DEVICE_SELECTED, which comes back through this method to
                    // changeDevice; the new scan record is stored before posting so changeDevice
                    // passes the fresh advertisement on.
                    TagEvent event1 = new TagEvent(TagAction.DEVICE_SELECTED);
                    event1.put("address", device.getAddress());
                    event1.put("name", device.getName());
                    broadcastContent= event.getBytes("record");


                    EventBus.getDefault().post(event1);




                }

            }
            break;

            case DEVICE_SELECTED: {

                // Both the service-bound path and the scan path reach the connection through this
                // case.
                changeDevice(event.getString("address"), event.getString("name"));

            }
            break;
            case BLE_DISCONNECTED: {
                LogCat.aaa("收到信号蓝牙断开了");
                onBleDisconnected();


            }
            break;


            case BLE_SERVICES_DISCOVERED:
                // Services discovered means the link is usable: the UI switches to online and
                // polling starts.
                onBleServicesDiscovered();
                break;
            case BLE_CHARACTERISTIC_CHANGED:
                // Every lock notification goes through RC4 decoding and the CRC check in
                // onBleCharacteristicChanged.
                onBleCharacteristicChanged(((BluetoothDevice) event.get("device")), event.getBytes("value"));
                break;
            case STAR_BLE_DISCON://停止定时器
                // Only the timers are stopped here; the connection fields that onBleDisconnected
                // resets are left as they are.
                mIntervalGetSystemStatus.stop();
                mIntervalClearTime.stop();

                break;


            case LOCK_RESET:
            // Makes the next alarm-check reply count as fresh data after the lock is reset.
            is_check_lockinfo = false;//给一个false 以便于重新更新数据
            break;


        }
    }

    /**
     * Returns early when the service is gone, so the fields below are reset only while bound.
     */
    private void onBleDisconnected() {
        if (bleService == null) {


            return;
        }

        // Clearing randCodeOK makes every command builder refuse until a new status reply supplies
        // a fresh random code.
        BleActivityServiceUtils.randCodeOK = false;
        MyProgressDialog.close();
        AlertDialog.close();
        mIntervalGetSystemStatus.stop();
        mIntervalClearTime.stop();
        //断开后 界面显示为未连接状态
        setHomeViewUnClickAndChangeBg();

        BleActivityServiceUtils.mBleDeviceName = "";
        tvUseEndtime.setVisibility(View.INVISIBLE);
        is_first_showlowbattery = true;
        // Go back to the base RC4 key; the session key set at login belongs to the connection that
        // just closed.
        RC4.key = RC4.old_key;
        LOGIN_SUCCESS = false;
        UPDATATIME_SUCCESSS = false;


    }

    /**
     * Runs on BLE_SERVICES_DISCOVERED; it closes the connecting progress dialog before the online
     * UI is shown.
     */
    private void onBleServicesDiscovered() {
        if (bleService == null) {


            return;
        }
        MyProgressDialog.close();

        //连接成功的操作
        //更改两个界面字体和颜色状态
        setHomeViewStarClickAndChangeBg();

        // Polling starts here so the lock sends its random code and status without any user
        // action.
        mIntervalGetSystemStatus.start();
        mIntervalClearTime.start();


    }

    private void onBleCharacteristicChanged(BluetoothDevice device, byte[] value) {
        // Notifications are decoded with whichever key is current: RC4.old_key before login,
        // RC4.Tempkey after a 0x18 reply.
        final byte[] buffer = RC4.decode(value, RC4.key);
        // A valid packet needs at least the command byte plus two CRC bytes, so anything shorter
        // is dropped.
        if (buffer==null||buffer.length<3) {
            return;
        }


        // The CRC covers all bytes except the last two; the low byte sits at length-2 and the high
        // byte last, the same order the senders below use when they append it.
        final CRC16.CRC16_STRUCT crcs = CRC16.getCrc(buffer, buffer.length - 2);
        if (crcs.high != buffer[buffer.length - 1] || crcs.low != buffer[buffer.length - 2]) {
            LogCat.aaa("数据包校验失败：" + MathUtils.bytesToHexString(buffer, " "));
            return;
        }
        LogCat.aaa("首页消息RC4以后======" + MathUtils.bytesToHexString(buffer));
        // Dispatch on the command byte; unknown codes and 0x31 alarms fall through with no action.
        switch (buffer[0]) {
            case (byte) 0x01:
                onDataGetSystemState(buffer);
                break;
            case (byte) 0x02:
                LogCat.aaa("=========================开门指令的返回");
                onDataOpen(buffer);
                break;
            case (byte) 0x03:
                onDataClose(buffer);
                break;
            case (byte) 0x10:
                onDataSystemErr(buffer);
                break;
            case (byte) 0x20:
                onReadOK(buffer);
                break;
            case (byte) 0x22:
                onReadErr(buffer);
                break;
            case (byte) 0x21:
                onWriteOK(buffer);
                break;
            case (byte) 0x23:
                onWriteErr(buffer);
                break;


            //锁的告警信息 不处理
            case (byte) 0x31:
                break;


            //告警检测的返回
            case (byte) 0x17:
                CheckDataResult(buffer);
                break;


              //监听登录成功后返回的指令
            case (byte) 0x18:
                // Login accepted: from now on both directions use the session key generated in
                // getLoginDataAndSend.
                MyProgressDialog.close();
                LogCat.aaa( "登录成功");
                LOGIN_SUCCESS = true;
                RC4.key = RC4.Tempkey;
                // Starts polling only if a status reply that asked for login left it stopped, so
                // the timers are never started twice.
                if (!mIntervalGetSystemStatus.getRunningState()) {
                    mIntervalGetSystemStatus.start();
                    mIntervalClearTime.start();

                }


                break;


                //登录失败再次连接 蓝牙
            case (byte) 0x19:
                // No state changes on a failed login; the user must reconnect before commands take
                // effect.
                showErrorDialog("登录失败请重新连接蓝牙,否则操作无效");
                LogCat.aaa("登录失败===" + MathUtils.bytesToHexString(buffer));
                LogCat.aaa("登录失败");

                break;

                //同步当前时间的返回
            case (byte) 0x1A:

                UPDATATIME_SUCCESSS = true;
                // Bytes 1 to 4 carry the time value the lock reports, so this reply must be at
                // least 5 bytes long.
                int UpDataNowTime = Utility.byte2Int(new byte[]{buffer[1], buffer[2], buffer[3], buffer[4]});
                 LogCat.aaa("同步当前时间返回值===" + MathUtils.bytesToHexString(buffer)+"===时间戳为"+UpDataNowTime);

                break;

        }
    }



    //解析系统状态
    private void onDataGetSystemState(byte[] buffer) {
        // Chooses the parser by total length: 35 and 37 have their own layouts, and 12 or 16 use
        // the layout below, where state is at byte 2, battery at byte 3 and the random code at
        // bytes 4 to 9.
        LogCat.aaa("获取系统状态的字节数组长度" + buffer.length);
        int length_nums  = buffer.length;
        if (length_nums==35) {
            LogCat.aaa("35位协议");
            onDataGetSystemStateFor35(buffer);

        }else if (length_nums == 37){
            LogCat.aaa("37位的协议");
            onDataGetSystemStateFor37(buffer);

        } else if (length_nums == 12 || length_nums == 16||length_nums==35||length_nums==37) {
            //把随机码记录下来
            for (int i = 0; i < 6; i++) {
                // The lock sends a new random code with each status; commands hash it with a
                // password, so it must be stored before any command is built.
                BleActivityServiceUtils.randCode[i] = buffer[i + 4];
            }
            BleActivityServiceUtils.randCodeOK = true;

            // Element 0 of the bits from the state byte reports whether the lock is open.
            Config.mLockStates = MathUtils.byteToBits(buffer[2]);
            if (Config.mLockStates[0]) {
                //已经开了
                BleActivityServiceUtils.lockOpen = true;
            } else {
                BleActivityServiceUtils.lockOpen = false;

            }


            // Byte 3 is the battery value; setButterView also updates
            // BleActivityServiceUtils.battery_num, which the check below reads.
            setButterView(buffer[3]);


            if (length_nums == 16) {
                // Big-endian 16-bit fields: bytes 10 and 11 equal to 0x01 and 0x02 give type
                // 0x0102, which is 258.
                int t_type     = ((buffer[10] & 0xff) << 8) + (buffer[11] & 0xff);
                int t_firmware = ((buffer[12] & 0xff) << 8) + (buffer[13] & 0xff);
                if (Config.mDeviceType != t_type || Config.mFirmwareType != t_firmware) {
                    Config.mDeviceType = t_type;
                    Config.mFirmwareType = t_firmware;


                }
            }
            else if (length_nums == 12) {

                // A 12-byte reply has no type or firmware field, so both are cleared to 0.
                if (Config.mDeviceType != 0 && Config.mFirmwareType != 0) {
                    Config.mDeviceType = 0;
                    Config.mFirmwareType = 0;


                }
            }


            LogCat.aaa("版本号为===" + Config.mDeviceType);

           // Shows the low-battery dialog once per connection; is_first_showlowbattery is set true
           // again on disconnect.
           if (BleActivityServiceUtils.battery_num <= 10&&is_first_showlowbattery) {
                is_first_showlowbattery = false;
                showErrorDialog(getString(R.string.suojudianzixitongjijiangtingyong));

           }

        }
    }

    private void onDataGetSystemStateFor35(byte[] buffer) {
        //把随机码记录下来
        for (int i = 0; i < 6; i++) {
            // In the 35-byte layout every field moves one byte later than in the 12/16-byte one:
            // state at byte 3, battery at 4, random code at 5 to 10.
            BleActivityServiceUtils.randCode[i] = buffer[i + 5];
        }
        BleActivityServiceUtils.randCodeOK = true;

        Config.mLockStates = MathUtils.byteToBits(buffer[3]);
        if (Config.mLockStates[0]) {
            //已经开了
            BleActivityServiceUtils.lockOpen = true;
        } else {
            BleActivityServiceUtils.lockOpen = false;

        }


        setButterView(buffer[4]);


        // Type comes from bytes 11 and 12 and firmware from 13 and 14, each read high byte first.
        int t_type     = ((buffer[11] & 0xff) << 8) + (buffer[12] & 0xff);
        int t_firmware = ((buffer[13] & 0xff) << 8) + (buffer[14] & 0xff);


        // The assignments to Config.MAIN_HardVersion and OTHER_HardVersion happen inside this log
        // expression, so removing the log line would also remove them.
        Log.i("aaa", "产品类型===" + t_type + "版本号====" + t_firmware +
                "主板的版本号=====" + (Config.MAIN_HardVersion = buffer[13] & 0xff) + "副板的版本号" + (Config.OTHER_HardVersion = buffer[14] & 0xff));
        if (Config.mDeviceType != t_type || Config.mFirmwareType != t_firmware) {
            Config.mDeviceType = t_type;
            Config.mFirmwareType = t_firmware;



        }


        // Unlike the other layouts, a battery value of 0 does not trigger the low-battery dialog
        // here.
        if (BleActivityServiceUtils.battery_num <= 10&&is_first_showlowbattery&&BleActivityServiceUtils.battery_num!=0) {
            is_first_showlowbattery = false;
            showErrorDialog(getString(R.string.suojudianzixitongjijiangtingyong));

        }
    }
    private void onDataGetSystemStateFor37(byte[] buffer) {

        // The 37-byte layout shares bytes 0 to 14 with the 35-byte one and adds the unique code at
        // 15 to 26, lock time at 27 to 30 and end time at 31 to 34; the CRC sits at 35 and 36.
        LogCat.aaa("固件反馈的信息===" +MathUtils.bytesToHexString(buffer));

        //把随机码记录下来
        for (int i = 0; i < 6; i++) {
            BleActivityServiceUtils.randCode[i] = buffer[i + 5];
        }
        BleActivityServiceUtils.randCodeOK = true;

        Config.mLockStates = MathUtils.byteToBits(buffer[3]);
        if (Config.mLockStates[0]) {
            //已经开了
            BleActivityServiceUtils.lockOpen = true;
        } else {
            BleActivityServiceUtils.lockOpen = false;

        }


        setButterView(buffer[4]);


        // The firmware value is the two hardware version bytes joined, so main 0x02 and other 0x05
        // give 0x0205, which is 517.
        int t_type     = ((buffer[11] & 0xff) << 8) + (buffer[12] & 0xff);
        int t_firmware = ((buffer[13] & 0xff) << 8) + (buffer[14] & 0xff);
        Config.MAIN_HardVersion = buffer[13] & 0xff;
        Config.OTHER_HardVersion = buffer[14] & 0xff;

        // Element 7 of the bits from byte 11 is the upgrade-support flag; byte 11 is also the high
        // byte of t_type, so the flag is part of the type value.
        if (MathUtils.byteToBits(buffer[11])[7]) {
            Log.i("aaa", "此固件支持升级!");

            // The prompt appears only while both hardware version bytes are 0 and it has not been
            // shown yet; it cannot be cancelled, and its button stops status polling before
            // opening HardUpdateActivity.
            if (is_show_update && Config.MAIN_HardVersion==0&Config.OTHER_HardVersion==0) {

                new AlertView("提示", "检测到当前为固件升级模式请立即升级!", "确定", null, null,
                        OffLineLockOperationActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {

                        mIntervalGetSystemStatus.stop();
                        Intent intent = new Intent(OffLineLockOperationActivity.this, HardUpdateActivity.class);
                        startActivity(intent);

                    }


                }).setCancelable(false).show();
                is_show_update = false;
            }

            // Config.SUPPORT_UPDATE is rewritten on every 37-byte status, so it always reflects
            // the latest reply.
            Config.SUPPORT_UPDATE = true;



        }else {
          Config.SUPPORT_UPDATE = false;
            Log.i("aaa", "此固件不支持升级!");

        }



        Log.i("aaa", "产品类型===" + t_type + "版本号====" + t_firmware +
                "主板的版本号=====" + Config.MAIN_HardVersion + "副板的版本号" + Config.OTHER_HardVersion);

        if (Config.mDeviceType != t_type || Config.mFirmwareType != t_firmware) {
            Config.mDeviceType = t_type;
            Config.mFirmwareType = t_firmware;


        }

        //保存唯一码
        for (int i = 0; i <12 ; i++) {

            // Twelve bytes of unique code are copied out, then kept as a hex string with any
            // spaces removed; upTimeSuccess sends that string to the server.
            Config.OnlyCodes[i] = buffer[15+i];
        }
        Config.OnlyCodesStr = MathUtils.bytesToHexString(Config.OnlyCodes).replace(" ","");
        LogCat.aaa("唯一码====" + Config.OnlyCodesStr);
        //取当前锁返回的时间戳
        for (int i = 0; i <4 ; i++) {

            // Lock time and end time are four bytes each, converted to int by Utility.byte2Int.
            Config.LOCKTIME[i] = buffer[27+i];
        }
        Config.LOCKTIME_INT = Utility.byte2Int(Config.LOCKTIME);

        LogCat.aaa("当前时间时间戳===" + Config.LOCKTIME_INT);

        //取当前锁返回的到期时间戳
        for (int i = 0; i <4 ; i++) {

            Config.LOCKUSEENDTIME[i] = buffer[31+i];
        }
        Config.LOCKUSEENDTIME_INT = Utility.byte2Int(Config.LOCKUSEENDTIME);

        LogCat.aaa("到期时间时间戳===" + Config.LOCKUSEENDTIME_INT);




        if (BleActivityServiceUtils.battery_num <= 10&&is_first_showlowbattery) {
            is_first_showlowbattery = false;
            showErrorDialog(getString(R.string.suojudianzixitongjijiangtingyong));

        }

        // onDataOpen and onDataClose also pass 0x02 and 0x03 replies through here, so the login
        // check applies only to a real status reply with command byte 0x01.
        if (buffer[0]==(byte)0x01) {
            // Byte 2 equal to 0x00 means no login is needed, so polling starts at once if it is
            // not already running.
            if (buffer[2]==(byte)0x00) {
                is_login = false;
                if (!mIntervalGetSystemStatus.getRunningState()) {
                    mIntervalGetSystemStatus.start();
                    mIntervalClearTime.start();

                }
            }
            // Byte 2 equal to 0x01 only marks is_login; this method does not start a login itself.
            if (buffer[2]==(byte)0x01) {


                LogCat.aaa("检测到时需要登录的协议");


                is_login = true;

            }
        }
    }


    /**
     * An open reply reuses the status layout, so it first refreshes the random code, lock state
     * and battery, then reads the result byte.
     */
    private void onDataOpen(byte[] buffer) {

        if (buffer.length == 12 || buffer.length == 16|| buffer.length == 35||buffer.length == 37) {

            onDataGetSystemState(buffer);

            MyProgressDialog.close();
            // The result byte is at index 2 in the 35/37 layouts and at index 1 otherwise.
            byte status = (buffer.length == 35||buffer.length == 37) ? buffer[2] : buffer[1];
            // Every result except 0xFF resets the shared wrong-password counter, so only
            // consecutive failures add up.
            if (status == 0x01) {
                BleActivityServiceUtils.errCount = 0;

                showErrorDialog(getString(R.string.jieshoudaokaimenzhiling));

            } else if (status == 0x02) {
               LogCat.aaa("OnlyCodesStr"+ Config.OnlyCodesStr);
                LogCat.aaa("buffer.length"+ buffer.length);
                BleActivityServiceUtils.errCount = 0;
                AlertDialog.show(this, mHandler, getString(R.string.suoyidakai), 3000);

            } else if (status == 0x03) {
                BleActivityServiceUtils.errCount = 0;
                showErrorDialog(getString(R.string.dangqianmenyijingdakai));

            } else if (status == 0x04) {
                BleActivityServiceUtils.errCount = 0;
                showErrorDialog(getString(R.string.zhilingwufazhixing));

            } else if (status == -1) {
                // Status -1 is the byte 0xFF; for example, four failures in a row each show
                // mimacuowu for 3 seconds, and the fifth brings errCount to 5 and shows
                // wucilianxucuowu instead.
                ++BleActivityServiceUtils.errCount;
                if (BleActivityServiceUtils.errCount >= 5) {


                    showErrorDialog( getString(R.string.wucilianxucuowu) );
                } else {
                    AlertDialog.show(this, mHandler, getString(R.string.mimacuowu), 3000);
                }
            } else if (status == -2) {
                // Status -2 (byte 0xFE) shows its dialog directly; this branch leaves errCount
                // unchanged.
                showErrorDialog( getString(R.string.wucimimalianxucuowu));

            }
        }
    }

    /**
     * Same layout and result position as onDataOpen, but the result codes and messages differ.
     */
    private void onDataClose(byte[] buffer) {
        if (buffer.length == 12 || buffer.length == 16 || buffer.length == 35||buffer.length == 37) {
            onDataGetSystemState(buffer);

            MyProgressDialog.close();
            byte status = (buffer.length == 35||buffer.length == 37) ? buffer[2] : buffer[1];

            if (status == 0x01) {
                BleActivityServiceUtils.errCount = 0;
                showErrorDialog(getString(R.string.menzhunbeiguanbi));
            } else if (status == 0x02) {
                BleActivityServiceUtils.errCount = 0;
                showErrorDialog(getString(R.string.dangqianmenyijingshiguanbide));
            } else if (status == 0x03) {
                BleActivityServiceUtils.errCount = 0;
                showErrorDialog(getString(R.string.zhilingwufazhixing));
            } else if (status == -1) {
                // On 0xFF the count is shown in a toast and the password dialog reopens in
                // close-door mode (type 2), so the retry goes to bleCloseDoor.
                ++BleActivityServiceUtils.errCount;
                if (BleActivityServiceUtils.errCount >= 5) {
                    showErrorDialog(getString(R.string.wucilianxucuowu));
                } else {
                    Common.toast(this, getString(R.string.mimacuowu) + BleActivityServiceUtils.errCount + getString(R.string.cilianxucuowu5cijinzhicaozuo));
                    showPasswordDialog(getString(R.string.mimacuowuchognxinshuru), 2);
                }
            } else if (status == -2) {
                // Unlike the open path, status -2 here also resets the counter.
                BleActivityServiceUtils.errCount = 0;
                showErrorDialog( getString(R.string.wucimimalianxucuowu));

            }
        }
    }

    /**
     * An error packet is exactly five bytes: command, two error-code bytes, two CRC bytes; other
     * lengths are ignored.
     */
    private void onDataSystemErr(byte[] buffer) {
        if (buffer.length != 5) {
            return;
        }


        // The code is big-endian: bytes 0x00 and 0x2A give 0x2A, shown in the toast as "2a".
        final int errCode = ((buffer[1] & 0xff) << 8) + (buffer[2] & 0xff);


        // Code 0x30 is silent, 0x29 gets its own message and every other code shows its hex value.
        if (errCode == 0x30) {
            //该错误码不提示
        } else if (errCode == 0x29) {
            //电机驱动异常

            Toast.makeText(this, getString(R.string.dianjiqudongyichang), Toast.LENGTH_SHORT).show();

        } else {

            //其它系统错误码
            Toast.makeText(this, getString(R.string.xitongcuowuma) + Integer.toHexString(errCode), Toast.LENGTH_SHORT).show();


        }

    }

    /**
     * A read reply carries a new random code at bytes 5 to 10, so the next command can be built
     * even without a status poll.
     */
    private void onReadOK(byte[] buffer) {
        final byte lun = buffer[1];
        final byte lun_id_h = buffer[2];

        //更新随机码
        for (int i = 0; i < 6; i++) {
            BleActivityServiceUtils.randCode[i] = buffer[i + 5];
        }
        BleActivityServiceUtils.randCodeOK = true;

        // Byte 11 gives the number of data bytes from index 12, so the buffer must hold at least
        // 12 plus that many bytes.
        final int dataLenHalfWord = buffer[11] & 0xff;
        final byte[] data = new byte[dataLenHalfWord];
        for (int i = 0; i < data.length; ++i) {
            data[i] = buffer[i + 12];
        }

    }

    /**
     * The error reply has the same header as a read reply, with the error code at bytes 11 and 12.
     */
    private void onReadErr(byte[] buffer) {
        System.out.println("----onReadErr:" + MathUtils.bytesToHexString(buffer));
        final byte lun = buffer[1];
        final byte lun_id_h = buffer[2];

        //更新随机码
        for (int i = 0; i < 6; i++) {
            BleActivityServiceUtils.randCode[i] = buffer[i + 5];
        }
        BleActivityServiceUtils.randCodeOK = true;

        final byte err_h = buffer[11];
        final byte err_l = buffer[12];
    }

    /**
     * The register id is 16-bit big-endian in bytes 1 and 2; the random code is refreshed before
     * anything else.
     */
    private void onWriteOK(byte[] buffer) {
        System.out.println("----onWriteOK:" + MathUtils.bytesToHexString(buffer));
        // Bytes 0x30 and 0x0C give 0x300C, the register whose success calls upTimeSuccess.
        final int lun = ((buffer[1] & 0xff) << 8) + (buffer[2] & 0xff);

        //更新随机码
        for (int i = 0; i < 6; i++) {
            BleActivityServiceUtils.randCode[i] = buffer[i + 5];
        }
        BleActivityServiceUtils.randCodeOK = true;

        //管理员密码验证通过 进入设置界面
        if (lun == 0x2000) {
            // 0x2000 is the register written by onViewClickedKaiSuoSet; a successful write means
            // the admin password was accepted, so settings open.
            MyProgressDialog.close();
            showSettingActivity();
            return;
        }
        switch (lun) {
            case 0x300C:
                LogCat.aaa("写指令成功==0x300C");
                // Only 0x300C has a follow-up action; 0x300D to 0x300F are just logged.
                upTimeSuccess();
                break;


            case 0x300D:
                LogCat.aaa("写指令成功==0x300D");
                break;
            case 0x300E:
                LogCat.aaa("写指令成功==0x300E");
                break;
            case 0x300F:
                LogCat.aaa("写指令成功==0x300F");
                break;
        }
        // Closes the progress dialog of whichever write this reply answers.
        MyProgressDialog.close();
    }

    /**
     * Bytes 11 and 12 hold the error; only the low byte picks the message.
     */
    private void onWriteErr(byte[] buffer) {
        System.out.println("----onWriteErr:" + MathUtils.bytesToHexString(buffer));
        final int lun = ((buffer[1] & 0xff) << 8) + (buffer[2] & 0xff);

        //更新随机码
        for (int i = 0; i < 6; i++) {
            BleActivityServiceUtils.randCode[i] = buffer[i + 5];
        }
        BleActivityServiceUtils.randCodeOK = true;

        final byte err_h = buffer[11];
        // Codes 0 to 4 each map to one dialog; any other value closes the progress dialog and
        // shows nothing.
        final int err_l = buffer[12]&0xff;
        if (lun == 0x2000) {
            MyProgressDialog.close();
            //显示错误码
            if(err_l==0){
                //密码不正确
                Common.showAlertDialog(this,getString(R.string.mimabuzhengque));
            }else if(err_l==1){
                //超出密钥规定次数
                Common.showAlertDialog(this,getString(R.string.chaochumiyaoguidingcishu));
            }else if(err_l==2){
                //CRC校验错误
                Common.showAlertDialog(this,getString(R.string.crcxiaoyancuowu));
            }else if(err_l==3){
                //指令格式不对
                Common.showAlertDialog(this,getString(R.string.zhilinggeshibudui));
            }else if(err_l==4){
                //操作失败
                Common.showAlertDialog(this,getString(R.string.caozuoshibai));
            }

        } else {
            MyProgressDialog.close();
            MyProgressDialog.close();
           //显示错误码
            if(err_l==0){
                //密码不正确
                Common.showAlertDialog(this,getString(R.string.mimabuzhengque));
            }else if(err_l==1){
                //超出密钥规定次数
                Common.showAlertDialog(this,getString(R.string.chaochumiyaoguidingcishu));
            }else if(err_l==2){
                //CRC校验错误
                Common.showAlertDialog(this,getString(R.string.crcxiaoyancuowu));
            }else if(err_l==3){
                //指令格式不对
                Common.showAlertDialog(this,getString(R.string.zhilinggeshibudui));
            }else if(err_l==4){
                //操作失败
                Common.showAlertDialog(this,getString(R.string.caozuoshibai));
            }


        }

        // Failures on registers 0x300C to 0x300F are only logged; no state changes.
        switch (lun) {
            case 0x300C:
                LogCat.aaa("写指令失败==0x300C");

                break;
            case 0x300D:
                LogCat.aaa("写指令失败==0x300D");
                break;
            case 0x300E:
                LogCat.aaa("写指令失败==0x300E");
                break;
            case 0x300F:
                LogCat.aaa("写指令失败==0x300F");
                break;
        }
    }

    // 切换连接设备
    private void changeDevice(String deviceAddress, String deviceName) {
        // Also reached from a scan match, so it returns quietly if the service is not yet bound.
        if (bleService == null) {


            return;
        }
        // mDeviceAddress must be non-null; asking again for the connected device while a
        // connection exists only shows a toast.
        if (BleActivityServiceUtils.mDeviceAddress.equals(deviceAddress) && BleServiceUtils.mBleState != BleState.NONE) {
            Common.toast(this, "当前设备已连接");
            return;
        }
        BleActivityServiceUtils.mDeviceAddress = deviceAddress;
        BleActivityServiceUtils.mBleDeviceName = deviceName;
        // The address, name and advertisement are stored before connecting, because bleConnect
        // reads the address from BleActivityServiceUtils.
        BleActivityServiceUtils.mBroadcastContent = broadcastContent;
        // A null name is replaced so later code that reads mBleDeviceName gets a string.
        if (BleActivityServiceUtils.mBleDeviceName == null)BleActivityServiceUtils.mBleDeviceName = "未知";
        bleConnect();
    }

    // 连接设备
    private boolean bleConnect() {
        // Returns true only when BleSerStarConnect accepted the request; the result of the
        // connection itself arrives later as BLE_SERVICES_DISCOVERED or BLE_DISCONNECTED.
        LogCat.aaa("锁链接界面调用了链接蓝牙");
        if (bleService == null) {


            return false;
        }
        // An empty address stops here with a toast instead of being passed to the service.
        if (BleActivityServiceUtils.mDeviceAddress.equals("")) {
            Common.toast(this, "蓝牙地址不能为空");
            return false;
        }

        if (!bleService.BleSerStarConnect(BleActivityServiceUtils.mDeviceAddress)) {
            Common.toast(this, getString(R.string.lianjieshibai));
            return false;
        }
        return true;

    }

    /**
     * Covers every byte except the two slots at the end of the frame that will hold the CRC.
     */
    private CRC16.CRC16_STRUCT getCRC16(byte[] buffer) {
        return CRC16.getCrc(buffer, buffer.length - 2);
    }

    // 开门
    private void bleOpenDoor(String password) {

        // Commands are sent only in the NOTICE state; in any other state the call returns without
        // feedback.
        if (bleService == null || BleServiceUtils.mBleState != BleState.NOTICE) {


            return;
        }



        // Without a fresh random code the lock could not check the hash, so the command is
        // refused.
        if (!BleActivityServiceUtils.randCodeOK) {
            Common.toast(this, "随机码获取失败，禁止操作");
            return;
        }
        // The hash input is the six random-code bytes followed by the first six password bytes;
        // the password must give at least six bytes or the copy runs past its end.
        byte[] dataTemp = new byte[12];
        for (int i = 0; i < 6; ++i) {
            dataTemp[i] = BleActivityServiceUtils.randCode[i];
        }
        byte[] newPassword = password.getBytes();
        for (int i = 6; i < dataTemp.length; ++i) {
            dataTemp[i] = newPassword[i - 6];
        }
        // Only the first 12 bytes of the MD5 result go into the frame.
        dataTemp = MD5.md5(dataTemp);

        // Frame of 16 bytes: command 0x02, a zero byte, 12 hash bytes at 2 to 13, then CRC low and
        // high at 14 and 15.
        final byte[] data = new byte[16];

        data[0] = (byte) 0x02;
        data[1] = (byte) 0x00;
        for (int i = 0; i < 12; ++i) {
            data[i + 2] = dataTemp[i];

        }
        final CRC16.CRC16_STRUCT crcs = getCRC16(data);
        data[data.length - 2] = crcs.low;
        data[data.length - 1] = crcs.high;
        // The CRC is computed on the plain frame and the whole frame is then RC4-encoded with the
        // current key.
        bleService.writeCharacteristic(RC4.encode(data, RC4.key));
        // If no reply closes the dialog within 5000 ms, the timeout runnable replaces it with
        // caozuochaoshi.
        MyProgressDialog.show(this, mHandler, getString(R.string.zhengzaitongzhikaimen), 5000, new Runnable() {
            @Override
            public void run() {
                MyProgressDialog.close();
                AlertDialog.show(OffLineLockOperationActivity.this, mHandler, getString(R.string.caozuochaoshi), 3000);
            }
        });
    }

    // 关门
    private void bleCloseDoor(String password) {

        // Same frame as bleOpenDoor except command byte 0x03; the reply is handled by onDataClose.
        LogCat.aaa( "bleCloseDoor");
        if (bleService == null || BleServiceUtils.mBleState != BleState.NOTICE) {


            return;
        }
        if (!BleActivityServiceUtils.randCodeOK) {
            Common.toast(this, "随机码获取失败，禁止操作");
            return;
        }

        byte[] dataTemp = new byte[12];
        for (int i = 0; i < 6; ++i) {
            dataTemp[i] = BleActivityServiceUtils.randCode[i];
        }
        byte[] newPassword = password.getBytes();
        for (int i = 6; i < dataTemp.length; ++i) {
            dataTemp[i] = newPassword[i - 6];
        }
        dataTemp = MD5.md5(dataTemp);


        final byte[] data = new byte[16];

        data[0] = (byte) 0x03;
        data[1] = (byte) 0x00;
        for (int i = 0; i < 12; ++i) {
            data[i + 2] = dataTemp[i];

        }
        final CRC16.CRC16_STRUCT crcs = getCRC16(data);
        data[data.length - 2] = crcs.low;
        data[data.length - 1] = crcs.high;

        bleService.writeCharacteristic(RC4.encode(data, RC4.key));
        MyProgressDialog.show(this, mHandler, getString(R.string.zhengzaitongzhiguanmen), 5000, new Runnable() {
            @Override
            public void run() {
                MyProgressDialog.close();
                AlertDialog.show(OffLineLockOperationActivity.this, mHandler, getString(R.string.caozuochaoshi), 3000);
            }
        });
    }

    //    读取锁的指令
    private void bleRead(short id, int count) {
        // Shows the progress dialog by default.
        bleRead(id, count, true);
    }

    /**
     * The hash uses the saved admin password for this address, not the door password.
     */
    private void bleRead(short id, int count, boolean shwoDialog) {


        if (bleService == null || BleServiceUtils.mBleState != BleState.NOTICE) {


            return;
        }
        // A count below 1 sends nothing.
        if (count < 1) {
            return;
        }
        if (!BleActivityServiceUtils.randCodeOK) {
            Common.toast(this, "随机码获取失败，无法操作");
            return;
        }
        byte[] dataTemp = new byte[12];
        for (int i = 0; i < 6; ++i) {
            dataTemp[i] = BleActivityServiceUtils.randCode[i];
        }
        // Config.getAdminPasswordBytes must return at least six bytes; only the first six are
        // hashed.
        byte[] adminPassword = Config.getAdminPasswordBytes(this, BleActivityServiceUtils.mDeviceAddress);
        for (int i = 6; i < dataTemp.length; ++i) {
            dataTemp[i] = adminPassword[i - 6];
        }
        dataTemp = MD5.md5(dataTemp);

        // Frame of 18 bytes: command 0x20, id high and low, 12 hash bytes at 3 to 14, count at 15,
        // then CRC low and high.
        final byte[] data = new byte[16 + 2];
        data[0] = 0x20;
        data[1] = (byte) (id >> 8 & 0xff);
        data[2] = (byte) (id & 0xff);
        for (int i = 0; i < 12; ++i) {
            data[i + 3] = dataTemp[i];
        }
        // The count is cast to one byte, so only values 1 to 255 arrive unchanged; 256 would be
        // sent as 0.
        data[15] = (byte) count;
        final CRC16.CRC16_STRUCT crcs = getCRC16(data);
        data[data.length - 2] = crcs.low;
        data[data.length - 1] = crcs.high;
        bleService.writeCharacteristic(RC4.encode(data, RC4.key));
        if (shwoDialog) {
            MyProgressDialog.show(this, mHandler, getString(R.string.zhengzaicaozuo), 5000, new Runnable() {
                @Override
                public void run() {
                    MyProgressDialog.close();
                    AlertDialog.show(OffLineLockOperationActivity.this, mHandler, getString(R.string.caozuochaoshi), 3000);
                }
            });
        }
    }


    //    蓝牙写操作
    private void bleWrite(short id, byte[] wd) {
        bleWrite(id, wd, true);
    }

    /**
     * Shares the header of bleRead with command 0x21 and appends the data to write.
     */
    private void bleWrite(short id, byte[] wd, boolean shwoDialog) {


        if (bleService == null || BleServiceUtils.mBleState != BleState.NOTICE) {


            return;
        }
        // Data is counted in 16-bit half-words, so it must be a non-empty even number of bytes.
        if (wd == null || wd.length < 2 || wd.length % 2 != 0) {
            return;
        }
        if (!BleActivityServiceUtils.randCodeOK) {
            Common.toast(this, "随机码获取失败，无法操作");
            return;
        }
        byte[] dataTemp = new byte[12];
        for (int i = 0; i < 6; ++i) {
            dataTemp[i] = BleActivityServiceUtils.randCode[i];
        }
        byte[] adminPassword = Config.getAdminPasswordBytes(this, BleActivityServiceUtils.mDeviceAddress);
        for (int i = 6; i < dataTemp.length; ++i) {
            dataTemp[i] = adminPassword[i - 6];
        }
        dataTemp = MD5.md5(dataTemp);

        // Two data bytes give a 20-byte frame: header 0 to 14, half-word count 1 at 15, data at 16
        // and 17, CRC at 18 and 19.
        final byte[] data = new byte[16 + 2 + wd.length];
        data[0] = 0x21;
        data[1] = (byte) (id >> 8 & 0xff);
        data[2] = (byte) (id & 0xff);
        for (int i = 0; i < 12; ++i) {
            data[i + 3] = dataTemp[i];
        }
        // Byte 15 holds the half-word count, not the byte count.
        data[15] = (byte) (wd.length / 2);
        for (int i = 0; i < wd.length; ++i) {
            data[i + 16] = wd[i];
        }
        CRC16.CRC16_STRUCT crcs = getCRC16(data);
        data[data.length - 2] = crcs.low;
        data[data.length - 1] = crcs.high;
        bleService.writeCharacteristic(RC4.encode(data, RC4.key));
        if (shwoDialog) {
            MyProgressDialog.show(this, mHandler, getString(R.string.zhengzaicaozuo), 5000, new Runnable() {
                @Override
                public void run() {
                    MyProgressDialog.close();
                    AlertDialog.show(OffLineLockOperationActivity.this, mHandler, getString(R.string.caozuochaoshi), 3000);
                }
            });
        }
    }


    /**
     * The cancel button only dismisses; the item listener decides what a choice does.
     */
    private void showSingleChoiceAlertDialog(String title, final CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
        new android.app.AlertDialog.Builder(this)
                .setTitle(title)
                .setSingleChoiceItems(items, checkedItem, listener)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).create().show();

    }


    /**
     * One dialog serves both open and close; close_door_input picks which command the entered
     * password goes to.
     */
    public void showPawWordInputView() {
        // The flag is read once and cleared right away, so any later call defaults to opening
        // unless the handler sets it again.
        final boolean closeDoor = close_door_input;
        close_door_input = false;
        new AlertViewAndEditView("", getString(R.string.qingshuru), getString(R.string.qingshuruliuweishuzimima), getString(R.string.quxiao), null,
                new String[]{getString(R.string.queding)},
                this, AlertView.Style.Alert, new OnAlertViewAndEditTextListener() {
            @Override
            public void OnClick(Object o, int position, String content) {
                LogCat.aaa("position==" + position);

                if (position==0) {
                    // Exactly six characters are needed, because the command builders copy six
                    // password bytes into the hash input.
                    if (content.equals("") || content.length() != 6) {
                        Common.toast(OffLineLockOperationActivity.this, getString(R.string.qingshuruliuweimima));
                        return;
                    }

                    // The address is checked again at confirm time because it may have been
                    // cleared since the button was pressed.
                    if(BleActivityServiceUtils.mDeviceAddress.equals( "")) {
                        Common.toast(OffLineLockOperationActivity.this, getString(R.string.lanyadizhiweizhiding));
                        return;
                    }
                    if (closeDoor) {
                        bleCloseDoor(content+"");
                    } else {
                        bleOpenDoor(content+"");
                    }
                }
            }

        }).show().showKeyboard();

    }

    /**
     * 显示输入密码对话框的方法
     */
    private void showPasswordDialog(final String title, final int type) {
        // Types: 2 opens the dialog in close-door mode; any other value opens it for the door-open
        // command.
        LogCat.aaa("首页的showPasswordDialog2参数");

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Waits 200 ms on a background thread, then passes the request to
                    // handler_dialog_view so the dialog is built on the thread that owns that
                    // handler.
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    Log.e(TAG, "SLEEP throw e: " + e.toString());
                    e.printStackTrace();
                }
                Message msg = new Message();
                msg.what = 0;
                Bundle data = new Bundle();
                data.putString("title", title);
                // The type travels in the message bundle under "flag"; the handler reads it back
                // with the same key.
                data.putInt("flag",type);
                msg.setData(data);
                handler_dialog_view.sendMessage(msg);

            }
        }).start();

    }

    /**
     * Written by handler_dialog_view just before showPawWordInputView reads and clears it.
     */
    private boolean close_door_input = false;

    /**
     * Created with no Looper, so it belongs to the thread that builds the activity, which is the
     * main thread.
     */
    private Handler handler_dialog_view = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Sets the mode first, because showPawWordInputView takes its snapshot of the flag as
            // soon as it runs.
            close_door_input = msg.getData().getInt("flag") == 2;


            showPawWordInputView();
        }
    };

    /**
     * Opened only after the lock accepts the admin password (write reply for register 0x2000).
     */
    private void showSettingActivity() {
        Intent intent = new Intent(this, OffineSettingActivity.class);

        startActivity(intent);
    }

    /**
     * The name of the downloaded file; starDownload and installApk use filepath for the full
     * location.
     */
    String filename = "";//下载的文件名字
    /**
     * upTimeSuccess only reports to the server while this is true.
     */
    boolean is_send_SMS  = false;

    String filepath    = "";

    /**
     * Created lazily in onLoading with no fraction digits, then reused for every progress update.
     */
    NumberFormat numberFormat = null;

    private String initStartDateTime = "2018年8月8日 8:8";
    private String initEndDateTime = "2018年8月8日 8:8";
    private int now_time_updata = 0;
    private int end_time_updata = 0;

    /**
     * 开始下载安装包
     */
    public void starDownload(String update_url) {
        // The file name is the last path segment: "//host/dir/app.apk" gives "app.apk".
        String[] t_urls = update_url.split("/");
        filename = t_urls[t_urls.length - 1];
        LogCat.aaa("filename===" + filename);

        MyProgressDialog.show(OffLineLockOperationActivity.this, "正在下载新版本安装包...");
        // Saved in the app's external files directory.
        filepath = getExternalFilesDir(null) + File.separator + filename;
        final File downloadFile = new File(filepath);

        // A file already there with the same name is installed directly; installApk still checks
        // its signature first.
        if (downloadFile.exists()) {


            LogCat.aaa("本地检测文件存在");
            MyProgressDialog.close();

            installApk();
        } else {
            LogCat.aaa("本地检测文件不存在");
            // The URL is taken without a scheme and prefixed with "https:", so it must start with
            // "//".
            RequestParams params = new RequestParams("https:" + update_url);
            params.setSaveFilePath(filepath);
            params.setAutoRename(true);

            x.http().get(params, new Callback.ProgressCallback<File>() {
                @Override
                public void onSuccess(File result) {

                    Log.i(TAG, "下载成功");

                }


                @Override
                public void onError(Throwable ex, boolean isOnCallback) {

                    Log.i(TAG, "下载失败");

                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

                    Log.i(TAG, "取消下载");

                }

                @Override
                public void onFinished() {

                    // onFinished runs after success and failure alike, so installApk runs either
                    // way and returns at once if no file is there.
                    Log.i(TAG, "结束下载");
                    MyProgressDialog.close();
                    LogCat.aaa("file===" + filepath);
                    LogCat.aaa("filename===" + downloadFile.getName());
                    LogCat.aaa("filelength===" + downloadFile.length());


                    installApk();


                }

                @Override
                public void onWaiting() {
                    Log.i(TAG, "等待下载");


                }

                @Override
                public void onStarted() {
                    Log.i(TAG, "开始下载");


                }


                @Override
                public void onLoading(long total, long current, boolean isDownloading) {

                    LogCat.aaa("total==" + total + "current==" + current);


                    //设置进度
                    if (numberFormat == null) {
                        numberFormat = NumberFormat.getInstance();
                        numberFormat.setMaximumFractionDigits(0);
                    }
                    // Progress is current/total*100 with no decimals: 512 of 2048 bytes shows
                    // "25%".
                    MyProgressDialog.setMessage("正在下载新版本安装包..." + numberFormat.format((float) current / (float) total * 100) + "%");


                }
            });
        }
    }


    /**
     * Any exception from the signature check, FileProvider or the install intent is caught and
     * shown in a toast.
     */
    private void installApk() {

        try {
            File apkfile = new File(filepath);
            if (!apkfile.exists()) {
                return;
            }
            // A package that does not carry this app's own signers is deleted rather than offered
            // for install.
            if (!hasOwnSigner(apkfile)) {
                LogCat.aaa("安装包签名不一致: " + apkfile.getName());
                apkfile.delete();
                return;
            }
            // A content URI from FileProvider with this authority is used because a plain file URI
            // cannot be handed to the installer on newer Android versions.
            Uri contentUri = FileProvider.getUriForFile(this, "net.zalnovel.xhlzn.provider", apkfile);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The read-URI grant lets the installer open the content URI; NEW_TASK starts it in
            // its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri,
                    "application/vnd.android.package-archive");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this,e.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Both the package file and the installed app must report at least one signature, or the check
     * fails.
     */
    private boolean hasOwnSigner(File apkfile) throws PackageManager.NameNotFoundException {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkfile.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        PackageInfo own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
        if (own.signatures == null || own.signatures.length == 0) {
            return false;
        }
        // Compares the signers as sets, so order is ignored but every signer must match exactly.
        Set<Signature> ownSigners = new HashSet<>(Arrays.asList(own.signatures));
        return ownSigners.equals(new HashSet<>(Arrays.asList(archive.signatures)));
    }


    /**
     * Called after a successful write to register 0x300C.
     */
    private void upTimeSuccess() {

        if (!is_send_SMS) {
            //没发SMS的情况下 不更新数据到服务器的

            return;
        }

        // The request runs on the io scheduler and the reply is handled on the main thread; errors
        // are swallowed with no message.
        MainApplication.api.upDataEndTime(MainApplication.mParame.upDataEndTime(Config.OnlyCodesStr))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {


                    MyProgressDialog.close();
                    LogCat.aaa("同步成功的请求返回::" + new Gson().toJson(bean));

                }, (e) -> {
                });


    }




    @OnClick(R.id.title_left_btn)
    public void onViewClickedLeft() {

        // The title back button takes the same exit path as the back key.
        FinshActivity();
    }



    /**
     * Builds a 64-byte block (20-byte RC4 session key, 12 bytes of MD5 over random code plus
     * device password, 32 random filler bytes), RSA-encrypts it and sends it with BleLogin.
     */
    public void getLoginDataAndSend() {

        MyProgressDialog.show(OffLineLockOperationActivity.this, "安全登录中...");


        /**
         *                        RsaKeyBuf的数据分布如下
         0     20           32                    64
         |---20---|----12----|---------32---------|
         RC4密钥    开门密码+随机码MD5      扰乱随机码
         */
        byte[] RsaKeyBuf = new byte[64];
        // Each of the three parts must produce at least its slot's byte count, or the copy loops
        // run past the source.
        String rc4String = StringTools.generateString(20);
        LogCat.aaa("生成的20长度字符串随机RC4秘钥");
        // The new key is only staged in RC4.Tempkey; the 0x18 reply makes it the active key, and a
        // disconnect restores RC4.old_key.
        RC4.Tempkey = rc4String;
        byte[] RcKeyByte = rc4String.getBytes();
        LogCat.aaa("RcKeyByte长度==" + RcKeyByte.length);
        for (int i = 0; i < 20; i++) {
            RsaKeyBuf[i] = RcKeyByte[i];
        }
        byte[] dataTemp = new byte[12];
        for (int i = 0; i < 6; ++i) {
            dataTemp[i] = BleActivityServiceUtils.randCode[i];
        }
        // Uses the stored device password for this address, unlike read and write commands, which
        // use the admin password.
        byte[] devicePassword = Config.getDevicePasswordBytes(this, BleActivityServiceUtils.mDeviceAddress);
        for (int i = 6; i < dataTemp.length; ++i) {
            dataTemp[i] = devicePassword[i - 6];
        }
        dataTemp = MD5.md5(dataTemp);
        LogCat.aaa("开门密码跟随机码数据长度" + dataTemp.length);
        for (int i = 0; i < 12; i++) {
            RsaKeyBuf[i + 20] = dataTemp[i];
        }
        // 填充32个字节的随机数据
        byte[] luan = StringTools.generateString(32).getBytes();
        // The 32 random bytes fill the rest of the block.
        LogCat.aaa("扰乱随机码长度==" + luan.length);
        for (int i = 0; i < 32; i++) {
            RsaKeyBuf[i + 32] = luan[i];
        }
        //自此就组包成功了
        try {
            LogCat.aaa("参与加密的公钥Base后" + rsaPubKey);
            // Any failure in key parsing or encryption is caught below, so nothing is sent and the
            // progress dialog stays open.
            byte[] Result = RSA.encrypt(RsaKeyBuf, RSA.getPublicKey(rsaPubKey));

            LogCat.aaa("加密后的Result长度为" + Result.length);
            LogCat.aaa("内容为" + MathUtils.bytesToHexString(Result));
            // bleService must be bound here; this call has no null check.
            bleService.BleLogin(Result);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 点击两个Home界面的按钮后跳转的方法
     */
    @OnClick({R.id.home_doorknob_btn, R.id.ll_lock_set})
    public void onViewClickedHomeBtn(View view) {
        // The doorknob button case does nothing.
        switch (view.getId()) {
            case R.id.home_doorknob_btn:
                break;
            case R.id.ll_lock_set:
                onViewClickedKaiSuoSet();
                break;
        }
    }


    /**
     * 点击Home界面锁设置按钮后跳转的方法
     */

    public void onViewClickedKaiSuoSet() {

        // Entering settings needs a bound service and a chosen device address.
        if (bleService == null||BleActivityServiceUtils.mDeviceAddress.equals("")) {
            showErrorDialog(getString(R.string.qingchumosuojushangdian));

            return;
        }

        new AlertViewAndEditView("", getString(R.string.qingshuruliuweimima), getString(R.string.qingshuruguanliyuanmima), getString(R.string.quxiao), null,
                new String[]{getString(R.string.queding)},
                this, AlertView.Style.Alert, new OnAlertViewAndEditTextListener() {
            @Override
            public void OnClick(Object o, int position, String content) {


                if (position==0) {
                    // On bad input the error dialog is shown and this method calls itself to ask
                    // again.
                    if (content.equals("") || content.length() != 6) {


                        showErrorDialog(getString(R.string.qinghsuruliuweimima));
                        onViewClickedKaiSuoSet();
                        return;
                    }


                    //保存管理员密码

                    Config.saveAdminPassword(OffLineLockOperationActivity.this, BleActivityServiceUtils.mDeviceAddress, content);


                    // The admin password is saved for this address before writing 0x0001 to
                    // register 0x2000, because the service's write hashes the stored password; the
                    // reply goes to onWriteOK or onWriteErr.
                    bleService.bleWrite(OffLineLockOperationActivity.this, (short) 0x2000, new byte[]{0, (byte) 1});
                    MyProgressDialog.show(OffLineLockOperationActivity.this, mHandler, getString(R.string.zhengzaijinru), 5000, new Runnable() {
                        @Override
                        public void run() {
                            MyProgressDialog.close();
                            AlertDialog.show(OffLineLockOperationActivity.this, mHandler, getString(R.string.jinruchaoshi), 3000);
                        }
                    });




                }


                // Closes the soft keyboard if it is still open after either button.
                if(InputMethodManagerUtils.getInputState(OffLineLockOperationActivity.this))InputMethodManagerUtils.OpenOrCloseInput(OffLineLockOperationActivity.this);

            }

        }).show().showKeyboard();




    }


    /**
     * 设置Home界面未点击时改变一些内容的方法
     */
    public void setHomeViewUnClickAndChangeBg() {


        // Resets the battery and link indicators to the offline look; it runs at start and after
        // every disconnect.
        batteryNumberTv.setText(getString(R.string.weizhi));
        batteryNumberTv.setTextColor(getResources().getColor(R.color.app_text_hui));
        batteryNumberIv.setVisibility(View.GONE);
        tvElectricYugu.setText("");

        bluetoothStateTv.setText( getResources().getString(R.string.shebeilixianweilianjie));
        bluetoothStateTv.setTextColor(getResources().getColor(R.color.app_text_hui));
        ivOnlineState.setImageResource(R.drawable.offline_point_lock);


    }

    public void setHomeViewStarClickAndChangeBg() {


        // Only the link indicators change here; the battery view waits for the first status reply.
        bluetoothStateTv.setText(getString(R.string.shebeizaixianyilianjie));
        bluetoothStateTv.setTextColor(getResources().getColor(R.color.online_text_color));

        ivOnlineState.setImageResource(R.drawable.online_point_lock);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes through FinshActivity so the stop event is posted.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            FinshActivity();


        }
        // Returns false for every key, so the event is never marked as handled here.
        return false;
    }


    @OnClick({R.id.ll_ble_opendoor, R.id.ll_ble_closedoor})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            // Opening asks for the password first; the command is sent from the dialog's confirm
            // button.
            case R.id.ll_ble_opendoor:
                //判断服务和设备地址
                if (bleService == null||BleActivityServiceUtils.mDeviceAddress.equals("")) {


                    showErrorDialog(getString(R.string.qingchumosuojushangdian));
                    return;
                }
                //进入密码


                showPawWordInputView();


                break;

            case R.id.ll_ble_closedoor:


                if (bleService == null||BleActivityServiceUtils.mDeviceAddress.equals("")) {


                    showErrorDialog(getString(R.string.qingchumosuojushangdian));




                    return;
                }


                // Closing sends this fixed password string directly, without the dialog;
                // onDataClose handles the reply, and its wrong-password path opens the dialog in
                // close mode.
                bleCloseDoor("123456");


                break;



        }


    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

/**
 * 显示电池电量方法
 */
public void setButterView(byte t) {
    // Bytes 0xFF and 0xFE are special: each shows its own text and sets battery_num to -1; any
    // other byte is treated as a percentage.
    batteryNumberIv.setVisibility(View.VISIBLE);
    if (t == -1) {
        batteryNumberTv.setText(getString(R.string.guoya));
        batteryNumberTv.setTextColor(getResources().getColor(R.color.zhuti_lan));
        BleActivityServiceUtils.battery_num = -1;
        batteryNumberIv.setImageResource(R.drawable.power_8000);


    }else if (t  == -2) {
        batteryNumberTv.setText(getString(R.string.qianya));
        batteryNumberTv.setTextColor(getResources().getColor(R.color.zhuti_lan));
        BleActivityServiceUtils.battery_num = -1;
        batteryNumberIv.setImageResource(R.drawable.power_0020);


    } else {

        // battery_num is shared and read by the low-battery checks in the status parsers after
        // this call.
        BleActivityServiceUtils.battery_num = MathUtils.byte2int(t);
        batteryNumberTv.setText(BleActivityServiceUtils.battery_num+"%");
        batteryNumberTv.setTextColor(getResources().getColor(R.color.zhuti_lan));
        // The ranges are checked in order, so boundary values take the lower band: 35 fails "<=
        // 20" and gets power_2040, and exactly 40 also gets power_2040; values above 100 leave the
        // image unchanged.
        if (BleActivityServiceUtils.battery_num <= 20) {
            //小于20
            batteryNumberIv.setImageResource(R.drawable.power_0020);

        } else if (BleActivityServiceUtils.battery_num <= 40 && BleActivityServiceUtils.battery_num >= 20) {

            batteryNumberIv.setImageResource(R.drawable.power_2040);
        } else if (BleActivityServiceUtils.battery_num <= 60 && BleActivityServiceUtils.battery_num >= 40) {
            batteryNumberIv.setImageResource(R.drawable.power_4060);

        } else if (BleActivityServiceUtils.battery_num <= 80 && BleActivityServiceUtils.battery_num >= 60) {

            batteryNumberIv.setImageResource(R.drawable.power_6080);
        } else if (BleActivityServiceUtils.battery_num <= 100 && BleActivityServiceUtils.battery_num >= 80) {
            batteryNumberIv.setImageResource(R.drawable.power_8000);

        }

    }
}

    @OnClick(R.id.check)
    public void onViewClickedCheck() {
        Intent intent = new Intent();
        // Alarm detection runs in its own screen; the reply 0x17 is parsed here by
        // CheckDataResult.
        intent.setClass(this, AlarmDetectionActivity.class);
        startActivity(intent);
    }





    public void getCheckDataBle() {
        // bleService must be bound; this has no null check.
        bleService.getCheckDataBle();

    }

    private void CheckDataResult(byte[] buffer) {
        // Marks the lock data as checked; a LOCK_RESET event clears it again.
        is_check_lockinfo = true;
        LogCat.aaa("硬件返回的告警数据"+MathUtils.bytesToHexString(buffer));
        // Element 7 of the bits from byte 1 is the door-password flag; when set, the password is
        // still at its initial value.
        boolean BIT_0 = MathUtils.byteToBits(buffer[1])[7];

        if (BIT_0) {
            LogCat.aaa("开门密码处于初始化");

            isChangePawPasswrd = false;
        }else {
            isChangePawPasswrd = true;
            LogCat.aaa("开门密码已经被更改");

        }

        // Element 0 of the bits from byte 2 is the admin-password flag, read the same way.
        BIT_0 = MathUtils.byteToBits(buffer[2])[0];

        if (BIT_0) {
            isChangeAdminPasswrd = false;
            LogCat.aaa("管理员密码处于初始化");

        }else {
            isChangeAdminPasswrd = true;
            LogCat.aaa("管理员密码已经被更改");

        }


    }


    public void UpdataNowTime() {
        // Unix time in seconds, cast to int, is what UpdateNowTime sends; the lock answers with
        // 0x1A.
        int t = (int) (System.currentTimeMillis() / 1000);
        LogCat.aaa("获取的当前时间时间戳为"+t);
        bleService.UpdateNowTime(t);
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }






    public void FinshActivity() {
        // Unregisters before posting, so this instance does not receive its own STAR_BLE_DISCON;
        // other subscribers do.
        EventBus.getDefault().unregister(this);

        finish();
        //通知停止蓝牙相关操作

        EventBus.getDefault().post(new TagEvent(TagAction.STAR_BLE_DISCON));
    }



    /**
     * 开屏锁屏和蓝牙状态的广播接收器
     */
    private BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Screen-on and user-present are registered but ignored.
            if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                // 亮屏 不处理

            } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {



                // Turning the screen off closes the screen, which ends the session.
                FinshActivity();

            } else if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                // 解锁 不处理

            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {

                // The default of 0 matches no case, so a missing extra does nothing.
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);

                switch (blueState) {

                    case BluetoothAdapter.STATE_OFF:
                        // Only STATE_OFF is handled; other adapter states do nothing here.
                        showErrorDialog(getString(R.string.guanbilanyagongneng));

                        break;


                }

            }

        }
    };






}
