/*
 * Runs the screen for one Bluetooth lock. It fills the view from the list row in the intent, or
 * from a scanned name and address for an unbound lock, then binds BleService and starts a
 * connection once the service attaches. Notifications from the lock arrive as EventBus events.
 * Each one is RC4-decoded and CRC-checked, then routed by its first byte to handlers that update
 * shared state in Config and BleActivityServiceUtils and repaint the battery, power, alarm and
 * rent views. Outgoing open, close, read and write frames hash the lock's latest random code with
 * a six-character password, append a CRC16 and RC4-encode the result. Server calls fetch lock
 * details, which then drive binding, secure login and time sync; two Interval timers poll the lock
 * while it is connected.
 */
package net.zalnovel.xhlzn.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.HashMap;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.HardInfoBean;
import net.zalnovel.xhlzn.bean.MyLockListBean;
import net.zalnovel.xhlzn.bleutils.BleService;
import net.zalnovel.xhlzn.bleutils.BleServiceUtils;
import net.zalnovel.xhlzn.bleutils.BleState;
import net.zalnovel.xhlzn.bleutils.MathUtils;
import net.zalnovel.xhlzn.bleutils.RSA;
import net.zalnovel.xhlzn.bleutils.TagAction;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.camera.DeviceHomeActivity;
import net.zalnovel.xhlzn.camera.LockHomeActivity;
import net.zalnovel.xhlzn.camera.MaoYanHomeActivity;
import net.zalnovel.xhlzn.esp.EspActivity;
import net.zalnovel.xhlzn.tools.APPConfig;
import net.zalnovel.xhlzn.tools.ApproveDialog;
import net.zalnovel.xhlzn.tools.ApproveDialog2;
import net.zalnovel.xhlzn.tools.BleActivityServiceUtils;
import net.zalnovel.xhlzn.tools.CRC16;
import net.zalnovel.xhlzn.tools.Common;
import net.zalnovel.xhlzn.tools.Config;
import net.zalnovel.xhlzn.tools.DateTestUtil;
import net.zalnovel.xhlzn.tools.InputMethodManagerUtils;
import net.zalnovel.xhlzn.tools.Interval;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.LogUtil;
import net.zalnovel.xhlzn.tools.MD5;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.tools.RC4;
import net.zalnovel.xhlzn.tools.StringTools;
import net.zalnovel.xhlzn.tools.TimeUtils;
import net.zalnovel.xhlzn.tools.Utility;
import net.zalnovel.xhlzn.view.AlertDialog;
import net.zalnovel.xhlzn.view.AlertViewAndEditView;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.OnAlertViewAndEditTextListener;
import net.zalnovel.xhlzn.view.UpdataApkDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Per-lock state lives in instance fields. A few fields are public static, such as dev_id,
 * is_buy_value_added_services, is_value_added_services and the two password flags, so their values
 * outlive this instance and can be read through the class while no screen is open.
 */
public class LockOperationActivity extends BaseActivity {


    /**
     * ButterKnife fills these views from activity_lockoperation. They stay null until bind runs,
     * so nothing may touch them before onCreate or initView has bound this activity.
     */
    @BindView(R.id.battery_number_iv)
    ImageView batteryNumberIv;
    @BindView(R.id.battery_number_tv)
    TextView batteryNumberTv;
    @BindView(R.id.tv_running_state)
    TextView tvRunningState;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.iv_online_state)
    ImageView ivOnlineState;
    @BindView(R.id.bluetooth_state_tv)
    TextView bluetoothStateTv;
    @BindView(R.id.tv_electric_yugu)
    TextView tvElectricYugu;
    @BindView(R.id.ll_alarm)
    LinearLayout llAlarm;
    @BindView(R.id.tv_use_endtime)
    TextView tvUseEndtime;
    @BindView(R.id.tv_gobuy)
    TextView tvGobuy;
    @BindView(R.id.tv_eye)
    TextView tvEye;
    @BindView(R.id.tv_video_end_time)
    TextView tvVideoEndTime;
    @BindView(R.id.ll_cloud_service)
    LinearLayout llCloudService;
    @BindView(R.id.ll_lock_set)
    LinearLayout llLockSet;
    @BindView(R.id.ll_unbind)
    LinearLayout llUnbind;
    @BindView(R.id.ll_othermessage)
    LinearLayout llOthermessage;
    @BindView(R.id.ll_ble_closedoor)
    LinearLayout llBleClosedoor;
    @BindView(R.id.iv_title_center)
    ImageView ivTitleCenter;
    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.title_right)
    ImageView titleRight;
    @BindView(R.id.ll_title_center)
    LinearLayout llTitleCenter;
    @BindView(R.id.tv_power)
    TextView tvPower;
    @BindView(R.id.tv_yanbao_shengyu)
    TextView tvYanbaoShengyu;
    @BindView(R.id.tv_shuziyaoshi)
    TextView tv_shuziyaoshi;
    @BindView(R.id.power_status)
    ImageView powerStatus;
    @BindView(R.id.ll_power)
    LinearLayout llPower;
    @BindView(R.id.ll_morefunction)
    LinearLayout llMorefunction;
    @BindView(R.id.ll_zengzhifunction)
    LinearLayout llZengzhifunction;
    @BindView(R.id.iv_lockpic)
    ImageView ivLockpic;
    @BindView(R.id.ll_temp_paw)
    LinearLayout llTempPaw;
    @BindView(R.id.ll_rent)
    LinearLayout llRent;
    @BindView(R.id.ll_zhineng_maoyan)
    LinearLayout ll_zhineng_maoyan;
    /**
     * Overwritten from the list row, getLockMessage and getLockInfo. The temp password row and the
     * first-open prompt treat 0 here, together with a service flag of 1, as the case for offering
     * the purchase.
     */
    public static int is_buy_value_added_services = 1;
    /**
     * Set only by getLockInfo. The temp password click shows the purchase prompt when this is 1
     * and is_buy_value_added_services is 0, and otherwise opens the history screen.
     */
    public static int is_value_added_services = 0;
    @BindView(R.id.iv_shuziyaoshi)
    ImageView iv_shuziyaoshi;
    @BindView(R.id.ll_shuziyaoshi)
    LinearLayout ll_shuziyaoshi;
    @BindView(R.id.ll_yanbaofunction)
    LinearLayout llYanbaofunction;
    @BindView(R.id.yanbao_ll)
    LinearLayout yanbaoLl;
    @BindView(R.id.ll_tixing)
    LinearLayout Lltixing;
    /**
     * Door bell kind from getLockInfo. onViewMaoYan opens MaoYanHomeActivity for 2, EspActivity
     * for 3, and nothing for any other value.
     */
    private int isHave;
    /**
     * Video service end time from getLockInfo. It is compared against
     * System.currentTimeMillis()/1000, so it counts seconds.
     */
    private long useTime;
    /**
     * When the server sends "0", the open-door and settings clicks first show hintActiveDialog.
     * Before getLockInfo returns this is null, which lets both clicks straight through.
     */
    private String activatedTime;
    /**
     * Rebuilt in getLockMessage from the response's name, expiry and id.
     */
    MyLockListBean.Data.rows lockinfo;
    /**
     * Set by a 0x18 reply and cleared on disconnect. While it is false and is_login is true, every
     * 37-byte status frame asks for lock details again, and that leads to another login attempt.
     */
    boolean LOGIN_SUCCESS = false;//登录成功与否
    /**
     * Becomes true on a 0x1a reply, on a nonzero 0x31 status, or when updataLockTime finds the
     * times already in step. Disconnect and UPDATA_LOCK_END_TIME clear it, so the next status
     * frame syncs again.
     */
    boolean UPDATATIME_SUCCESSS = false;//同步时间成功与否
    /**
     * Created during field initialisation on the main thread. It carries both timers and the
     * timeouts of the progress and alert dialogs, so all of those callbacks run on the UI thread.
     */
    private Handler mHandler = new Handler();
    private static final String TAG = "aaa";
    /**
     * Null until onServiceConnected and again after onServiceDisconnected. The command builders,
     * changeDevice and the BLE lifecycle handlers return early while it is null.
     */
    private BleService bleService = null;
    /**
     * The list row from the intent. It is set only when type is "1", so code that can run for an
     * unbound lock must not depend on it.
     */
    MyLockListBean.Data.rows intentData;
    /**
     * Advertisement record bytes. They come first from the intent and are later replaced by the
     * record of each matching DEVICE_SCAN. changeDevice copies them into BleActivityServiceUtils
     * before connecting.
     */
    byte[] broadcastContent;
    //两个计时器，每隔3秒获取锁状态,每隔5秒清零
    Interval mIntervalGetSystemStatus;
    /**
     * Mostly started and stopped together with the status timer. The firmware upgrade prompt is
     * the exception: it stops only the status timer.
     */
    Interval mIntervalClearTime;
    /**
     * Guards addNewLock so one connection uploads the unique code at most once. Disconnect sets it
     * back to true.
     */
    boolean is_first_bindlock = true;
    /**
     * Limits the low battery dialog to one showing per connection. Disconnect resets it.
     */
    boolean is_first_showlowbattery = true;
    /**
     * Read from byte 2 of a 37-byte status frame. When true, the session logs in before any time
     * sync is attempted.
     */
    boolean is_login = false;
    /**
     * Door bell serial from getLockInfo. onViewMaoYan passes it to the door bell screens.
     */
    String door_bell_sn = "";
    /**
     * Public key text from getLockMessage, passed to RSA.getPublicKey in getLoginDataAndSend. It
     * stays empty until that response arrives.
     */
    String rsaPubKey = "";
    /**
     * Base64 time-sync payload from getLockMessage. Empty means details have not arrived yet, so
     * the status handler requests them instead of syncing.
     */
    String send_data = "";
    /**
     * Cloud service prompt. It is kept in a field because its callbacks need to dismiss it and
     * read the checkbox state.
     */
    ApproveDialog dialog;
    /**
     * Warranty prompt. Like the cloud prompt, its callbacks read the checkbox and dismiss it
     * through this field.
     */
    ApproveDialog yanbaoDialog;
    /**
     * Server expiry from getLockMessage. The values -1, -2 and 0 select special rent displays; any
     * other value is compared with now in seconds. updataLockTime also compares it with the lock's
     * own end time.
     */
    int expire_time;
    /**
     * Activation hint dialog, kept so its callbacks can dismiss it.
     */
    private ApproveDialog2 hintDialog;
    /**
     * Server time from getLockMessage. updataLockTime resyncs when the lock clock differs from it
     * by more than 30.
     */
    int service_time;
    String fromType = "1";//1是自己绑定的锁
    /**
     * Name the lock advertises. DEVICE_SCAN matches scanned devices against it, and renaming with
     * blank input falls back to it.
     */
    String bleNmae = "";
    /**
     * Address to connect to. It stays empty for a list row that is not flagged connectable, and in
     * that case onServiceConnected does not connect.
     */
    String bleAddress = "";
    /**
     * Stays empty until the intent or the server sets it. onResume skips the digital key check
     * while it is empty.
     */
    String sn = "";
    /**
     * Static server id of the lock. onResume skips getLockInfo while it is 0, and a successful
     * getLockMessage or getLockInfo overwrites it.
     */
    public static int dev_id;
    /**
     * Comes from getLockMessage. Only when it is 1 does a 37-byte status frame update the
     * running-state text and possibly request check data.
     */
    int is_alarm_detection = 0;
    /**
     * Comes from getLockMessage. When it is 1, updataLockTime can write the phone's clock to the
     * lock instead of using the server payload.
     */
    int is_can_local_time_sync = 0;
    /**
     * Defaults to 1. A value of 0 shows the rent area and, together with local sync, selects the
     * first branch of updataLockTime.
     */
    int is_lease = 1;
    /**
     * Set when a 0x17 check frame arrives, so the alarm bit does not request check data on every
     * poll. LOCK_RESET clears it.
     */
    boolean is_check_lockinfo = false;
    /**
     * Refreshed by getLockMessage. It controls whether the more-function row is visible.
     */
    int is_have_value_added_service = 0;
    /**
     * Holds bit 7 of the lock's state byte, 1 or 0. setPowerSupplStatus uses it, and
     * getLockMessage sends it to the server.
     */
    private int power_supply_status;
    /**
     * Hardware info from getLockInfo. While it is null and the lock reports no mains power,
     * setPowerSupplStatus hides the power row.
     */
    private HardInfoBean.Data lockInfo;
    /**
     * Gate for temp code uploads. It is cleared before an upload and set back only in that
     * upload's error callback. So after a successful upload, or a code equal to the stored one,
     * later 0x1c frames are ignored for the life of this screen.
     */
    private boolean upCode = true;
    /**
     * Makes the firmware upgrade prompt appear at most once per screen.
     */
    boolean is_show_update = true;
    /**
     * 1 for a bound lock. The intent, the server's is_binding and a successful addNewLock set it.
     * A value of 0 makes services-discovered open the guide and hides the account rows.
     */
    int is_bind = 0;
    int[] pawSecretKey = new int[8];

    //息屏时退出页面,蓝牙被关闭时提示
    private BroadcastReceiver myReceiver = new BroadcastReceiver() {
        // The no-op equality checks leave screen-on and user-present broadcasts without effect.
        // Only screen-off and Bluetooth-off act.
        @Override
        public void onReceive(Context context, Intent intent) {
            "android.intent.action.SCREEN_ON".equals(intent.getAction());
            if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                // Leaving goes through FinshActivity. While a connection is in progress the screen
                // therefore stays and shows a dialog instead.
                FinshActivity();
            }
            "android.intent.action.USER_PRESENT".equals(intent.getAction());
            // EXTRA_STATE defaults to 0, which is not STATE_OFF. A state broadcast without the
            // extra therefore shows nothing.
            if ("android.bluetooth.adapter.action.STATE_CHANGED".equals(intent.getAction())
                    && intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0) == BluetoothAdapter.STATE_OFF) {
                showErrorDialog(getString(R.string.guanbilanyagongneng));
            }
        }
    };

    /**
     * Compares the permission result with PERMISSION_GRANTED. initView uses it only for write
     * storage.
     */
    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Requests both storage permissions at runtime. A denial shows a long toast and a grant does
     * nothing, so the screen carries on either way.
     */
    private void checkHasStoreagePermission() {
        AndPermission.with(this).runtime().permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).onDenied(permissions -> {
            ToastUtils.showLong(getString(R.string.tv_shouyucunchuquanxiantishi));
        }).onGranted(permissions -> {
        }).start();
    }

    /**
     * Requires the extras bundle and a "type" string. Type "1" also needs a serializable "data"
     * row; any other type reads "blename" and "bleaddress". The order matters: views bound,
     * EventBus registered, fields filled, service bound, then timers, receivers and the first
     * getLockInfo.
     */
    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Registering before bindService matters: onServiceConnected posts DEVICE_SELECTED, which
        // only this activity's subscriber turns into a connection.
        EventBus.getDefault().register(this);
        fromType = getIntent().getExtras().getString("type");
        broadcastContent = getIntent().getExtras().getByteArray("record");
        // Bound branch. Feature flags in the list row decide which rows show first. getLockMessage
        // later repaints the same rows from the server's answer.
        if (fromType.equals("1")) {
            is_bind = 1;
            intentData = (MyLockListBean.Data.rows) getIntent().getSerializableExtra("data");
            bleNmae = intentData.getBle_name();
            LogCat.aaa("从上一个页面跳转进来传进来的名称=====" + intentData.getDev_name());
            titleCenterText.setText("" + intentData.getDev_name());
            dev_id = intentData.getDev_id();
            is_buy_value_added_services = intentData.getIs_buy_value_added_services();
            // The cloud prompt shows when the lock offers the service but it is not bought, unless
            // a previous choice saved true under sn plus "yunfuwu".
            if (intentData.getIs_have_value_added_service() == 1 && is_buy_value_added_services == 0) {

                MyShared ms = new MyShared("LOGINABOUT_SHARED_NAME", LockOperationActivity.this);
                if (!ms.getboolean(intentData.getSn()+"yunfuwu")) {
                    // go() saves the checkbox state so the prompt can be suppressed next time.
                    // cancel() opens the cloud service screen for this lock's name, sn and id.
                    dialog = new ApproveDialog(LockOperationActivity.this, getString(R.string.tishi), getString(R.string.tv_meiyouyunfuwu),
                            getString(R.string.quxiao), getString(R.string.tv_buy_cloud_services), new ApproveDialog.ApproveDialogHelper() {
                        @Override
                        public void go() {
                            ms.put(intentData.getSn()+"yunfuwu", dialog.getCheckResult());
                            dialog.dismiss();
                        }

                        @Override
                        public void cancel() {
                            dialog.dismiss();
                            Intent intent = new Intent();
                            intent.setClass(LockOperationActivity.this, YunServiceInfoActivity.class);
                            intent.putExtra("bleNmae",bleNmae);
                            intent.putExtra("sn",intentData.getSn());
                            intent.putExtra("dev_id",dev_id);
                            LogCat.aaa("jihuo3:"+intentData.getDev_id());
                            startActivity(intent);
                        }
                    });
                    dialog.setCancelable(false);
                    dialog.show();
                }
            }
            // The warranty reminder shows for remaining days from 0 up to
            // APPConfig.yanbao_tixing_shijian inclusive. With a threshold of 30, for example, 12
            // days shows the reminder and -1 does not.
            if (intentData.getQuality_keep_stop_surplus_day() <= APPConfig.yanbao_tixing_shijian && intentData.getQuality_keep_stop_surplus_day() >= 0) {
                String tishi = getString(R.string.tv_nindezhibaojiangai)+" " + "<font color='#FF0000'>" + intentData.getQuality_keep_stop_surplus_day() + "</font> "+getString(R.string.tv_jitianhoudaoqi);
                MyShared ms = new MyShared("LOGINABOUT_SHARED_NAME", LockOperationActivity.this);
                // Suppression uses its own key, sn plus "yanbao", so the two prompts are
                // remembered separately.
                if (!ms.getboolean(intentData.getSn()+"yanbao")) {
                    yanbaoDialog = new ApproveDialog(LockOperationActivity.this, getString(R.string.tishi), tishi,
                            getString(R.string.quxiao), getString(R.string.tv_maiyanbao), new ApproveDialog.ApproveDialogHelper() {
                        @Override
                        public void go() {
                            ms.put(intentData.getSn()+"yanbao", yanbaoDialog.getCheckResult());
                            yanbaoDialog.dismiss();
                        }

                        @Override
                        public void cancel() {
                            yanbaoDialog.dismiss();
                            //购买保修
                            Intent intent = new Intent();
                            intent.setClass(LockOperationActivity.this, YanBaoInfoActivity.class);
                            // sn is read only when the button is pressed. By then the row's sn has
                            // been assigned a few steps below.
                            intent.putExtra("sn", sn);
                            intent.putExtra("dev_id", dev_id);
                            startActivityForResult(intent,102);
                        }
                    });
                    yanbaoDialog.setCancelable(false);
                    yanbaoDialog.show();
                }
            }
            // Seeding Config.OnlyCodesStr with the list sn gives getLockInfo, getLockMessage and
            // uploads an id before the lock reports its own. A 37-byte status frame later replaces
            // it with the code read from the lock.
            sn = intentData.getSn();
            Config.OnlyCodesStr = sn;
            Config.is_temp_pwd_power = intentData.getIs_temp_pwd_power();
            Glide.with(LockOperationActivity.this).load("http:" + intentData.getPic()).into(ivLockpic);
            // Shows the row's warranty days at once; getLockInfo and getLockMessage repaint the
            // value when they return.
            setYanBaoView(intentData.getQuality_keep_stop_surplus_day());
            // Paints the digital key row from stored values, and may ask the server whether the
            // stored copy is current.
            IsShowCopyButton(sn);
            if (intentData.getIs_ble_close_door() == 1) {
                llBleClosedoor.setVisibility(View.VISIBLE);
            } else {
                llBleClosedoor.setVisibility(View.GONE);
            }
            if (intentData.getIs_temp_pwd_funct() == 1) {
                llTempPaw.setVisibility(View.VISIBLE);
                ll_shuziyaoshi.setVisibility(View.VISIBLE);
            } else {
                llTempPaw.setVisibility(View.GONE);
                ll_shuziyaoshi.setVisibility(View.GONE);
            }
            if (intentData.getIs_qa_service() == 0) {
                llYanbaofunction.setVisibility(View.GONE);
            } else {
                llYanbaofunction.setVisibility(View.VISIBLE);
            }
            Config.temp_pwd_power_account = intentData.getTemp_pwd_power_account();
            // Only a row flagged connectable supplies the address. Otherwise bleAddress stays
            // empty and no automatic connect happens.
            if (intentData.isConnectble()) {
                bleAddress = intentData.getAddress();
                LogCat.aaa("传进来的address是" + bleAddress);
            }
            if (intentData.getIs_qa_service() == 0) {
                yanbaoLl.setVisibility(View.GONE);
            } else {
                yanbaoLl.setVisibility(View.VISIBLE);
            }
            if (intentData.getIs_have_value_added_service() == 1) {
                llMorefunction.setVisibility(View.VISIBLE);
            } else {
                llMorefunction.setVisibility(View.GONE);
            }
            if(intentData.getIs_have_new_value_added_service()==1){
                llZengzhifunction.setVisibility(View.VISIBLE);
            }else{
                llZengzhifunction.setVisibility(View.GONE);
            }
            // Rent area for leased locks. Expiry "-1" or "-2" hides it, "0" shows the
            // remaining-time label, and any other value is parsed as Unix seconds. A future value
            // shows days left through TimeUtils.getUsrTimeDay; a past one shows expired and the
            // renewal dialog.
            if (intentData.getIs_lease() == 0) {
                llRent.setVisibility(View.VISIBLE);
                if (intentData.getExpire_time().equals("-1") || intentData.getExpire_time().equals("-2")) {
                    llRent.setVisibility(View.GONE);
                } else if (intentData.getExpire_time().equals("0")) {
                    llRent.setVisibility(View.VISIBLE);
                    tvUseEndtime.setText(getString(R.string.tv_shengyushijian));
                } else {
                    tvGobuy.setVisibility(View.VISIBLE);
                    // Any expiry other than the special strings must be numeric, since
                    // Long.parseLong throws otherwise.
                    if (Long.parseLong(intentData.getExpire_time()) > System.currentTimeMillis() / 1000) {
                        tvUseEndtime.setText(getString(R.string.tv_time_left) + ": " + TimeUtils.getUsrTimeDay("" + intentData.getExpire_time())+getString(R.string.tian));
                    } else {
                        tvUseEndtime.setText(getString(R.string.tv_expired));
                        showErrorDialog(getString(R.string.tv_taocandaoqijishixufei));
                    }
                }
            } else {
                llRent.setVisibility(View.GONE);
            }
            llUnbind.setVisibility(View.VISIBLE);
            ivTitleCenter.setVisibility(View.VISIBLE);
        } else {
            dev_id = 0;//未绑定的锁还没有云端id, 不沿用上一把锁的
            // Unbound branch. Name and address come straight from the scan. Account rows stay
            // hidden until getLockMessage reports the binding.
            bleNmae = getIntent().getExtras().getString("blename");
            bleAddress = getIntent().getExtras().getString("bleaddress");
            llOthermessage.setVisibility(View.GONE);
            llYanbaofunction.setVisibility(View.GONE);
            llUnbind.setVisibility(View.GONE);
            llTempPaw.setVisibility(View.GONE);
            LogCat.aaa("从上一个页面跳转进来传进来的名称=====" + bleNmae);
            titleCenterText.setText("" + bleNmae);
        }
        // BIND_AUTO_CREATE creates the service if needed. The BLE connect starts only in the
        // connection callback, so bleService is unusable before that.
        bindService(new Intent(this, BleService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
        // Polls the lock state every 3 seconds once started. It is started after services are
        // discovered, after a 0x18 login reply, or by a status frame whose login byte is 0.
        mIntervalGetSystemStatus = new Interval(mHandler, 0, 3 * 1000, new Runnable() {
            @Override
            public void run() {
                bleService.bleGetStatus();
                LogCat.aaa("定时获取系统状态方法调用");
            }
        });

        // Sends bleClearTime through the service. It checks bleService because the service can
        // detach while the timer is still scheduled.
        mIntervalClearTime = new Interval(mHandler, 2 * 1000, 5 * 1000, new Runnable() {
            @Override
            public void run() {
                LogCat.aaa("定时清零方法调用");
                if (bleService == null) return;
                bleService.bleClearTime();
            }
        });
        // Starts in the offline look. onBleServicesDiscovered switches to the online one.
        setHomeViewUnClickAndChangeBg();

        // Protected system broadcasts such as screen off still arrive with RECEIVER_NOT_EXPORTED,
        // because that flag only stops other apps from sending to this receiver.
        registerReceiver(myReceiver, new IntentFilter("android.intent.action.SCREEN_ON"), Context.RECEIVER_NOT_EXPORTED);
        registerReceiver(myReceiver, new IntentFilter("android.intent.action.SCREEN_OFF"), Context.RECEIVER_NOT_EXPORTED);
        registerReceiver(myReceiver, new IntentFilter("android.intent.action.USER_PRESENT"), Context.RECEIVER_NOT_EXPORTED);
        registerReceiver(myReceiver, new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"), Context.RECEIVER_NOT_EXPORTED);
        // Storage access is requested when write is missing. The screen does not wait for the
        // answer.
        if (!hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            checkHasStoreagePermission();
        }
        // Runs with the row's dev_id, or 0 for an unbound lock, and the sn seeded in Config.
        // onResume repeats it for bound locks.
        getLockInfo();
        MyShared ms = new MyShared("LOGINABOUT_SHARED_NAME", getApplicationContext());
        String country_code = ms.getStr("country_code");
        // The guide button shows only when the saved country code contains "86".
        // onViewClickedRight applies the same rule when it is called.
        if (TextUtils.isEmpty(country_code)||!country_code.contains("86")) {
            titleRight.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lockoperation;
    }

    /**
     * Rent purchase needs a bound lock because the rent screen works from dev_id; it uses request
     * code 101. Settings are gated by activation: an activatedTime of "0" shows
     * hintActiveDialog(2), whose confirm continues into onViewClickedKaiSuoSet.
     */
    @OnClick({R.id.ll_lock_set, R.id.tv_gobuy})
    public void onViewClickedHomeBtn(View view) {
        switch (view.getId()) {
            case R.id.tv_gobuy:
                if (is_bind == 0) {
                    showErrorDialog(getString(R.string.tv_tongguoshoujibangding));
                } else {
                    Intent intent = new Intent();
                    intent.setClass(this, RentSelectActivity.class);
                    intent.putExtra("dev_id", dev_id);
                    startActivityForResult(intent, 101);
                }
                break;
            case R.id.ll_lock_set:
                if (activatedTime != null && "0".equals(activatedTime)) {
                    hintActiveDialog(2);
                    return;
                }
                onViewClickedKaiSuoSet();
                break;
            default:
                break;
        }
    }

    /**
     * The title back arrow leaves through FinshActivity, with the same connecting check as the
     * back key.
     */
    @OnClick(R.id.title_left)
    public void onViewClickedLeft() {
        FinshActivity();
    }

    /**
     * Opens the digital key screen for this lock's sn.
     */
    @OnClick(R.id.ll_shuziyaoshi)
    public void onViewClickedShuZiYaoShi() {
        Intent intent3 = new Intent();
        intent3.setClass(this, ShuZiYaoShiActivity.class);
        intent3.putExtra("sn", sn);
        startActivity(intent3);
    }

    /**
     * Opens the cloud service screen with name, sn and id, the same extras as the first-open
     * prompt.
     */
    @OnClick(R.id.ll_morefunction)
    public void onViewClickedMoreFunchtion() {
        Intent intent2 = new Intent();
        intent2.setClass(this, YunServiceInfoActivity.class);
        intent2.putExtra("bleNmae",bleNmae);
        intent2.putExtra("sn",sn);
        intent2.putExtra("dev_id",dev_id);
        startActivity(intent2);
    }

    /**
     * Opens the value added service screen for this lock's name and sn.
     */
    @OnClick(R.id.ll_zengzhifunction)
    public void onViewClickedZengzhiFunchtion() {
        Intent intent4 = new Intent();
        intent4.setClass(this, AddServiceInfoActivity.class);
        intent4.putExtra("bleNmae", bleNmae);
        intent4.putExtra("sn", sn);
        startActivity(intent4);
    }

    /**
     * Asks the service to stop scanning, but only while it is bound.
     */
    private void bleStopScan() {
        if (bleService != null) {
            bleService.stopScan();
        }
    }

    /**
     * Stops both timers before unbinding, so no tick can reach a detached service. It also closes
     * any dialogs still shown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mIntervalGetSystemStatus != null)
            mIntervalGetSystemStatus.stop();
        if (mIntervalClearTime != null)
            mIntervalClearTime.stop();
        AlertDialog.close();
        MyProgressDialog.close();
        unbindService(mServiceConnection);
        EventBus.getDefault().unregister(this);
        unregisterReceiver(myReceiver);
    }

    /**
     * Runs on the main thread, so UI changes and timer control here need no posting. Service
     * callbacks and events from other screens all end up in this one switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent event) {
        switch (event.getAction()) {
            // Going to the background tears the session down, then leaves through FinshActivity.
            case APP_BACKGROUND:
                mIntervalClearTime.stop();
                mIntervalGetSystemStatus.stop();
                onBleDisconnected();
                FinshActivity();
                break;
            //扫描到与当前锁同名的设备时,发起连接
            case DEVICE_SCAN:
                // A scan match is forwarded as DEVICE_SELECTED instead of connecting here. That
                // way scan results and list starts share the changeDevice path.
                BluetoothDevice device = (BluetoothDevice) event.get("device");
                if (device.getName().equals(bleNmae)) {
                    LogCat.aaa("蓝牙操作界面扫描发现蓝牙名称相同");
                    TagEvent event2 = new TagEvent(TagAction.DEVICE_SELECTED);
                    event2.put("address", device.getAddress());
                    event2.put("name", device.getName());
                    // Keeps the matching advertisement record so changeDevice can pass it along
                    // with the connect.
                    broadcastContent= event.getBytes("record");
                    EventBus.getDefault().post(event2);
                }
                break;
            // changeDevice ignores this while a connection is in any state other than NONE.
            case DEVICE_SELECTED:
                changeDevice(event.getString("address"), event.getString("name"));
                break;
            case BLE_DISCONNECTED:
                LogCat.aaa("收到信号蓝牙断开了");
                onBleDisconnected();
                break;
            // Services being ready marks the link usable. It switches the view online and starts
            // polling.
            case BLE_SERVICES_DISCOVERED:
                onBleServicesDiscovered();
                break;
            // Every notification from the lock enters the decoding path here.
            case BLE_CHARACTERISTIC_CHANGED:
                BluetoothDevice device2 = (BluetoothDevice) event.get("device");
                byte[] value = event.getBytes("value");
                onBleCharacteristicChanged(device2, value);
                break;
            // Reloads the lock details from the server.
            case NEW_BIND_LOCK:
                getLockMessage();
                break;
            // Lets the next alarm bit request check data again.
            case LOCK_RESET:
                is_check_lockinfo = false;
                break;
            // Clearing send_data makes the next 37-byte status frame call getLockMessage. That
            // fetches a fresh payload and then syncs again.
            case UPDATA_LOCK_END_TIME:
                UPDATATIME_SUCCESSS = false;
                send_data = "";
                break;
            // A timed-out connect puts the shared state back to NONE, so changeDevice accepts the
            // next attempt.
            case BLE_CONNECT_TIMEOUT:
                BleServiceUtils.getInstance(this).setBleState(BleState.NONE);
                BleServiceUtils.tempNameAndData.clear();
                break;
            // Stops polling without leaving the screen.
            case LOCK_GET_STATE_STOP:
                mIntervalGetSystemStatus.stop();
                mIntervalClearTime.stop();
                break;
            // After a firmware update the screen ends directly instead of through FinshActivity,
            // so the connecting check is skipped.
            case HRAD_UPDATA_SUCCESS_:
                mIntervalGetSystemStatus.stop();
                mIntervalClearTime.stop();
                EventBus.getDefault().unregister(this);
                finish();
                EventBus.getDefault().post(new TagEvent(TagAction.STAR_BLE_DISCON));
                break;
            default:
                break;
        }

    }



    /**
     * Once the service binds, the connect is started by posting DEVICE_SELECTED to this activity.
     * That event reaches changeDevice on the main thread.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            bleService = ((BleService.LocalBinder) service).getService();
            //如果当前是首页点进来的,在线时才连接
            if (fromType.equals("1")) {
                // A list lock connects automatically only when its row was connectable and
                // supplied an address. An unbound lock always tries its scanned address.
                if (intentData.isConnectble() && bleAddress != null && !bleAddress.equals("")) {
                    LogCat.aaa("从首页点进来发现是在线的,马上进行链接");
                    TagEvent event = new TagEvent(TagAction.DEVICE_SELECTED);
                    event.put("address",bleAddress);
                    event.put("name",bleNmae);
                    EventBus.getDefault().post(event);
                }
            } else {
                TagEvent event = new TagEvent(TagAction.DEVICE_SELECTED);
                event.put("address", bleAddress);
                event.put("name", bleNmae);
                EventBus.getDefault().post(event);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Losing the service ends the screen, since every BLE action here depends on it.
            bleService = null;
            finish();
        }
    };


    /**
     * Resets all per-connection state: random code validity, dialogs, timers, the online look, the
     * device name, the first-time flags and login and sync progress. RC4.key returns to
     * RC4.old_key, so frames after a reconnect are decoded with the pre-login key again.
     */
    private void onBleDisconnected() {

        // Returns early once the service is gone; the service-disconnect path finishes the screen
        // instead.
        if (bleService == null) return;
        BleActivityServiceUtils.randCodeOK = false;
        MyProgressDialog.close();
        AlertDialog.close();
        mIntervalGetSystemStatus.stop();
        mIntervalClearTime.stop();
        setHomeViewUnClickAndChangeBg();
        BleActivityServiceUtils.mBleDeviceName = "";
        tvUseEndtime.setVisibility(View.INVISIBLE);
        is_first_bindlock = true;
        is_first_showlowbattery = true;
        RC4.key = RC4.old_key;
        LOGIN_SUCCESS = false;//登录成功与否
        UPDATATIME_SUCCESSS = false;//同步时间成功与否
        send_data = "";
    }

    /**
     * An unbound lock opens the guide at this point. Polling starts here as well as after login,
     * so status frames flow before any login happens.
     */
    private void onBleServicesDiscovered() {
        if (bleService == null) return;
        MyProgressDialog.close();
        setHomeViewStarClickAndChangeBg();
        if (is_bind == 0) onViewClickedRight();
        mIntervalGetSystemStatus.start();
        mIntervalClearTime.start();

    }


    /**
     * Uploads the temp check code for the current unique code. Success only inspects the result;
     * the error callback re-enables upCode so the next 0x1c frame can try again.
     */
    public void updateTempCheckCode(String code) {
        HashMap parame = new HashMap<>();
        parame.put("sn", Config.OnlyCodesStr);
        parame.put("temp_pwd_power_code", code);
        MainApplication.api.updateTempCheckCode(parame).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((o) -> {
            o.toString();
        }, (o) -> {
            o.toString();
            o.toString();
            upCode = true;
        });
    }

    /**
     * The 0xff mask reads the byte as unsigned, so (byte)0xF0 becomes 240 instead of -16.
     */
    public int byteToInteger(Byte poll) {
        return poll.intValue() & 0x000000ff;
    }

    /**
     * Accepts only 8-byte frames with 28 (0x1c) at byte 0 and 1 at byte 1. Bytes 2 to 5 become
     * unsigned ints serialised by Gson: bytes 01 02 FF 10 give "[1,2,255,16]". The upload happens
     * only when that string differs from "server_code" saved under "temppaw".
     */
    private void setTempPawCode(byte[] buff) {
        MyShared ms = new MyShared("temppaw", getApplicationContext());
        String code = ms.getStr("server_code");
        if (buff.length != 8) return;
        else if (buff[0] != 28) return;
        else if (buff[1] == 1) {
            if (upCode) {
                upCode = false;
                Gson gson = new Gson();
                Integer[] code_int = new Integer[4];
                code_int[0] = byteToInteger(buff[2]);
                code_int[1] = byteToInteger(buff[3]);
                code_int[2] = byteToInteger(buff[4]);
                code_int[3] = byteToInteger(buff[5]);
                String s = gson.toJson(code_int);
                if (!code.equals(s)) {
                    updateTempCheckCode(s);
                }
            }
        }
    }

    /**
     * Each notification is RC4-decoded with the current key, which is RC4.Tempkey after a 0x18
     * login reply. The last two bytes hold the CRC16 of everything before them, low byte first.
     * For a 12-byte frame the CRC covers bytes 0 to 9 and is compared with byte 10 (low) and byte
     * 11 (high). A mismatch is logged locally and the frame dropped.
     */
    private void onBleCharacteristicChanged(BluetoothDevice device, byte[] data) {
        byte buff[] = RC4.decode(data, RC4.key);
        if (buff == null) return;
        // Fewer than three bytes cannot hold a command plus a two-byte CRC.
        if (buff.length < 3) return;
        CRC16.CRC16_STRUCT crc = CRC16.getCrc(buff, buff.length - 2);
        if (crc.high != buff[buff.length - 1] || crc.low != buff[buff.length - 2]) {
            LogCat.aaa("数据包校验失败：" + MathUtils.bytesToHexString(buff, " "));
            LogUtil.createLogBean(LockOperationActivity.this, data, 0, "lock", "LockOperationActivity+onBleCharacteristicChanged", "数据包校验失败");
            return;
        }
        LogCat.aaa("首页消息RC4以后======" + MathUtils.bytesToHexString(buff));
        LogCat.aaa("data[1]======" + Byte.toUnsignedInt(buff[1]));
        // The first byte selects the handler. Commands not listed fall through without effect.
        byte cmd = buff[0];
        if (cmd == 0x01) {
            onDataGetSystemState(buff);//系统状态
            return;
        } else if (cmd == 0x1c) {
            setTempPawCode(buff);
        } else if (cmd == 0x02) {
            LogCat.aaa("=========================开门指令的返回");
            onDataOpen(buff);//开门
            return;
        } else if (cmd == 0x03) {
            onDataClose(buff);//关门
            return;
        } else if (cmd == 0x10) {
            onDataSystemErr(buff);//系统故障
            return;
        } else if (cmd == 0x20) {
            onReadOK(buff);//读配置成功
            return;
        } else if (cmd == 0x22) {
            onReadErr(buff);//读配置错误
            return;
        } else if (cmd == 0x21) {
            onWriteOK(buff);//写配置成功
            return;
        } else if (cmd == 0x23) {
            onWriteErr(buff);//写配置失败
            return;
        } else if (cmd == 0x31) {
            upDataTime(buff);//同步时间
            return;
        } else if (cmd == 0x17) {
            CheckDataResult(buff);//系统检测到的异常值
            return;
        } else if (cmd == 0x18) {
            MyProgressDialog.close();
            LogCat.aaa("登录成功");
            LOGIN_SUCCESS = true;
            RC4.key = RC4.Tempkey;
            if (!mIntervalGetSystemStatus.getRunningState()) {
                mIntervalGetSystemStatus.start();
                mIntervalClearTime.start();
            }//登录成功
            return;
        } else if (cmd == 0x19) {
            // A failed login leaves the key and flags unchanged, so the next status frame that
            // needs login starts the same sequence again.
            showErrorDialog(getString(R.string.tv_denglushibaichongxinlianjielanya));
            LogCat.aaa("登录失败===" + MathUtils.bytesToHexString(buff));
            LogCat.aaa("登录失败");
            return;
        } else if (cmd == 0x1a) {
            UPDATATIME_SUCCESSS = true;
            // Bytes 1 to 4 are logged as the lock's timestamp.
            LogCat.aaa("同步当前时间返回值===" + MathUtils.bytesToHexString(buff) + "===时间戳为" + Utility.byte2Int(Arrays.copyOfRange(buff, 1, 5)));
            return;
        }
    }

    /**
     * Byte 2 is the status. 0 reports a sync failure to the server. Any other value marks the sync
     * done and, when is_send_SMS was set, reports the new end time.
     */
    private void upDataTime(byte[] buff) {
        LogCat.aaa("固件返回的信息0" + MathUtils.bytesToHexString(buff));
        byte status = buff[2];
        LogUtil.createLogBean(LockOperationActivity.this, buff, status, "lock", "LockOperationActivity+upDataTime", "锁具同步时间成功与否");
        if (status == 0) {
            upTimeFail();
        } else {
            UPDATATIME_SUCCESSS = true;
            upTimeSuccess();

        }
    }

    /**
     * Dispatches by length. 35 and 37 bytes are the newer layouts; their byte 1 is stored in
     * Config.AGREEMENT_TYPE. 12 and 16 bytes are parsed here, and any other length is ignored. In
     * the short layouts byte 2 holds the state bits, byte 3 the battery and bytes 4 to 9 the
     * random code.
     */
    private void onDataGetSystemState(byte[] buff) {
        LogCat.aaa("获取系统状态的字节数组长度" + buff.length);
        if (buff.length == 35) {
            int low = Byte.toUnsignedInt(buff[1]);
            LogCat.aaa("35位协议");
            LogCat.aaa("35位的协议------" + low);
            Config.AGREEMENT_TYPE = low;
            onDataGetSystemStateFor35(buff);
            return;
        } else if (buff.length == 37) {
            LogCat.aaa("37位的协议");
            int low = Byte.toUnsignedInt(buff[1]);
            Config.AGREEMENT_TYPE = low;
            LogCat.aaa("37位的协议------" + low);
            onDataGetSystemStateFor37(buff);
            return;
        } else if (buff.length != 12 && buff.length != 16 && buff.length != 35 && buff.length != 37) {
            return;
        }
        // The short layouts carry no rent data, so the buy link is hidden.
        tvGobuy.setVisibility(View.GONE);

        // Every later command's MD5 mixes in these six bytes. They have to be stored, and
        // randCodeOK set, before any command is built.
        for (int i = 0; i < 6; i++) BleActivityServiceUtils.randCode[i] = buff[i + 4];
        BleActivityServiceUtils.randCodeOK = true;
        // Index 0 from MathUtils.byteToBits is the open flag and index 7 the mains power flag.
        Config.mLockStates = MathUtils.byteToBits(buff[2]);
        if (Config.mLockStates[0])
            BleActivityServiceUtils.lockOpen = true;
        else
            BleActivityServiceUtils.lockOpen = false;
        if (Config.mLockStates[7]) {
            power_supply_status = 1;
        } else {
            power_supply_status = 0;
        }
        setPowerSupplStatus();
        setButterView(buff[3]);
        if (buff.length == 16) {
            // Each type is big-endian 16 bits: bytes 0x01 0x02 give 258.
            int mDeviceType = ((buff[10] & 0xFF) << 8) | (buff[11] & 0xFF);
            int mFirmwareType = ((buff[12] & 0xFF) << 8) | (buff[13] & 0xFF);
            if (Config.mDeviceType != mDeviceType || Config.mFirmwareType != mFirmwareType) {
                Config.mDeviceType = mDeviceType;
                Config.mFirmwareType = mFirmwareType;
            }
        } else if (buff.length == 12) {
            if (Config.mDeviceType != 0 && Config.mFirmwareType != 0) {
                Config.mDeviceType = 0;
                Config.mFirmwareType = 0;
            }
        }
        LogCat.aaa("版本号为===" + Config.mDeviceType);
        // battery_num was just set by setButterView. Its -1 for an over- or under-voltage reading
        // also counts as low here.
        if (BleActivityServiceUtils.battery_num <= 10 && is_first_showlowbattery) {
            is_first_showlowbattery = false;
            showErrorDialog(getString(R.string.suojudianzixitongjijiangtingyong));
        }
    }

    /**
     * Same fields as the short layout moved one byte right: state at 3, battery at 4, random code
     * at 5 to 10, types at 11 to 14. Unlike the other layouts, the low battery dialog is skipped
     * when the reading is exactly 0.
     */
    private void onDataGetSystemStateFor35(byte[] buff) {
        for (int i = 0; i < 6; i++) BleActivityServiceUtils.randCode[i] = buff[i + 5];
        BleActivityServiceUtils.randCodeOK = true;
        Config.mLockStates = MathUtils.byteToBits(buff[3]);
        if (Config.mLockStates[0])
            BleActivityServiceUtils.lockOpen = true;
        else
            BleActivityServiceUtils.lockOpen = false;
        if (Config.mLockStates[7]) {
            power_supply_status = 1;
        } else {
            power_supply_status = 0;
        }
        setPowerSupplStatus();
        setButterView(buff[4]);
        int mDeviceType = ((buff[11] & 0xFF) << 8) | (buff[12] & 0xFF);
        int mFirmwareType = ((buff[13] & 0xFF) << 8) | (buff[14] & 0xFF);
        // The two firmware type bytes double as the main and secondary board versions.
        Config.MAIN_HardVersion = (buff[13] & 0xFF);
        Config.OTHER_HardVersion = (buff[14] & 0xFF);
        Log.i(TAG, "产品类型===" + mDeviceType + "版本号====" + mFirmwareType + "主板的版本号=====" + Config.MAIN_HardVersion + "副板的版本号" + Config.OTHER_HardVersion);
        if (Config.mDeviceType != mDeviceType || Config.mFirmwareType != mFirmwareType) {
            Config.mDeviceType = mDeviceType;
            Config.mFirmwareType = mFirmwareType;
        }
        if (BleActivityServiceUtils.battery_num <= 10 && is_first_showlowbattery) {
            if (BleActivityServiceUtils.battery_num != 0) {
                is_first_showlowbattery = false;
                showErrorDialog(getString(R.string.suojudianzixitongjijiangtingyong));
            }
        }
    }

    /**
     * Mains reported by the lock takes priority. Otherwise lockInfo decides: power_supply_status 1
     * shows the mains text, is_always_power_supply 1 shows the row with empty text and no icon,
     * and anything else hides the row.
     */
    private void setPowerSupplStatus() {
        if (power_supply_status == 1) {
            llPower.setVisibility(View.VISIBLE);
            tvPower.setText(getString(R.string.tv_mains_power_access));
            powerStatus.setImageResource(R.drawable.power_able);
        } else {
            if (lockInfo != null) {
                if (lockInfo.power_supply_status == 1) {
                    llPower.setVisibility(View.VISIBLE);
                    tvPower.setText(getString(R.string.tv_mains_power_access));

                    powerStatus.setImageResource(R.drawable.power_able);
                } else if (lockInfo.is_always_power_supply == 1) {
                    llPower.setVisibility(View.VISIBLE);
                    tvPower.setText("");
                    powerStatus.setVisibility(View.GONE);
                } else {
                    llPower.setVisibility(View.GONE);
                }
            } else {
                llPower.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Layout: 0 command, 1 type, 2 login flag, 3 state bits, 4 battery, 5 to 10 random code, 11 to
     * 14 device and firmware types, 15 to 26 the lock's 12-byte unique code, 27 to 30 lock time,
     * 31 to 34 use end time. After parsing, it moves the session on: login when required,
     * otherwise fetching details or syncing time.
     */
    private void onDataGetSystemStateFor37(byte[] buff) {
        LogCat.aaa("固件反馈的信息===" + MathUtils.bytesToHexString(buff));
        for (int i = 0; i < 6; i++) BleActivityServiceUtils.randCode[i] = buff[i + 5];
        BleActivityServiceUtils.randCodeOK = true;
        Config.mLockStates = MathUtils.byteToBits(buff[3]);
        //通电状态,true就是通电,false就是断电
        if (Config.mLockStates[7]) {
            power_supply_status = 1;
        } else {
            power_supply_status = 0;
        }
        setPowerSupplStatus();
        if (Config.mLockStates[0])
            BleActivityServiceUtils.lockOpen = true;
        else
            BleActivityServiceUtils.lockOpen = false;
        // Alarm display runs only for locks with alarm detection. Index 1 of the state byte
        // selects alarm or normal text.
        if (is_alarm_detection == 1) {
            if (Config.mLockStates[1]) {
                LogCat.aaa("运行状态:告警");
                tvRunningState.setText(getString(R.string.tv_yunxinggaojing));
                tvCheck.setVisibility(View.VISIBLE);
                // Check data is requested once; the 0x17 reply sets is_check_lockinfo and stops
                // further requests.
                if (!is_check_lockinfo) {
                    getCheckDataBle();
                }
            } else {
                LogCat.aaa("运行状态:正常");
                tvRunningState.setText(getString(R.string.tv_yunxingzhengchang));
                tvCheck.setVisibility(View.GONE);
            }
        }
        setButterView(buff[4]);
        int mDeviceType = ((buff[11] & 0xFF) << 8) | (buff[12] & 0xFF);
        int mFirmwareType = ((buff[13] & 0xFF) << 8) | (buff[14] & 0xFF);
        Config.MAIN_HardVersion = (buff[13] & 0xFF);
        Config.OTHER_HardVersion = (buff[14] & 0xFF);
        // Index 7 of byte 11 marks firmware that supports upgrade, and Config.SUPPORT_UPDATE
        // records it.
        boolean[] b = MathUtils.byteToBits(buff[11]);
        if (b[7]) {
            Log.i(TAG, "此固件支持升级!");
            // The upgrade prompt appears only when both board versions read 0, and only once per
            // screen.
            if (is_show_update && Config.MAIN_HardVersion == 0 & Config.OTHER_HardVersion == 0) {
                new AlertView(getString(R.string.tishi), getString(R.string.tv_xuyaoshengji), getString(R.string.queding), null, null,
                        LockOperationActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // Only the status timer stops before the upgrade screen opens; the clear
                        // timer keeps running.
                        mIntervalGetSystemStatus.stop();
                        Intent intent = new Intent(LockOperationActivity.this, HardUpdateActivity.class);
                        startActivity(intent);
                    }
                }).setCancelable(false).show();
                is_show_update = false;
            }
            Config.SUPPORT_UPDATE = true;
        } else {
            Config.SUPPORT_UPDATE = false;
            Log.i(TAG, "此固件不支持升级!");
        }


        Log.i(TAG, "产品类型===" + mDeviceType + "版本号====" + mFirmwareType + "主板的版本号=====" + Config.MAIN_HardVersion + "副板的版本号" + Config.OTHER_HardVersion);
        if (Config.mDeviceType != mDeviceType || Config.mFirmwareType != mFirmwareType) {
            Config.mDeviceType = mDeviceType;
            Config.mFirmwareType = mFirmwareType;
        }
        // The lock's own 12-byte code replaces the sn seeded from the list. Its hex string without
        // spaces becomes the id for later server calls.
        for (int i = 0; i < 12; i++) Config.OnlyCodes[i] = buff[i + 15];
        Config.OnlyCodesStr = MathUtils.bytesToHexString(Config.OnlyCodes).replace(" ", "");
        LogCat.aaa("唯一码====" + Config.OnlyCodesStr);
        // Lock time and use end time are four bytes each, turned into ints by Utility.byte2Int.
        // updataLockTime compares both with the server values.
        for (int i = 0; i < 4; i++) Config.LOCKTIME[i] = buff[i + 27];
        Config.LOCKTIME_INT = Utility.byte2Int(Config.LOCKTIME);
        LogCat.aaa("当前时间时间戳===" + Config.LOCKTIME_INT);
        for (int i = 0; i < 4; i++) Config.LOCKUSEENDTIME[i] = buff[i + 31];
        Config.LOCKUSEENDTIME_INT = Utility.byte2Int(Config.LOCKUSEENDTIME);
        LogCat.aaa("到期时间时间戳===" + Config.LOCKUSEENDTIME_INT);

        // Low battery here includes the -1 voltage readings, shown once per connection.
        if (BleActivityServiceUtils.battery_num <= 10 && is_first_showlowbattery) {
            is_first_showlowbattery = false;
            showErrorDialog(getString(R.string.suojudianzixitongjijiangtingyong));
        }
        //buff[2]为1时表示需要登录
        if (buff[0] == 0x01) {
            switch (buff[2]) {
                case 1:
                    LogCat.aaa("检测到时需要登录的协议");
                    is_login = true;
                    break;
                case 0:
                    is_login = false;
                    if (!mIntervalGetSystemStatus.getRunningState()) {
                        mIntervalGetSystemStatus.start();
                        mIntervalClearTime.start();
                    }
                    break;
            }
        }
        // Decision order: log in first if needed. Then, while time is unsynced, fetch details when
        // no payload is held, or sync for device types other than 28676 and 28677.
        if (is_login && !LOGIN_SUCCESS) {
            getLockMessage();
        } else if (!UPDATATIME_SUCCESSS) {
            if (send_data.equals("")) {
                getLockMessage();
            } else {
                if (Config.mDeviceType != 28676 && Config.mDeviceType != 28677) {
                    updataLockTime();
                }
            }
        }
    }

    /**
     * Open replies share the status layout, so the status parser runs first. The result code is
     * byte 1 in the short layouts and byte 2 in the 35 and 37-byte ones. Codes 1, 3 and 4 reset
     * the error count and show a dialog; 2 shows a 3-second alert and may bind; 0xff counts a
     * password error; 0xfe shows the repeated-error dialog.
     */
    private void onDataOpen(byte[] buff) {
        if (buff.length != 12 && buff.length != 16 && buff.length != 35 && buff.length != 37) {
            return;
        }
        onDataGetSystemState(buff);
        MyProgressDialog.close();
        byte cmd = buff[1];
        if (buff.length == 35 || buff.length == 37)
            cmd = buff[2];
        if (cmd == 0x01) {
            BleActivityServiceUtils.errCount = 0;
            showErrorDialog(getString(R.string.jieshoudaokaimenzhiling));
        } else if (cmd == 0x02) {
            //锁上报了唯一码且是第一次连接时,把唯一码上传到服务器
            LogCat.aaa("OnlyCodesStr" + Config.OnlyCodesStr);
            LogCat.aaa("is_first_bindlock" + is_first_bindlock);
            LogCat.aaa("buffer.length" + buff.length);
            // The first successful open with a 37-byte frame uploads the unique code through
            // addNewLock. This binds the lock at most once per connection.
            if (Config.OnlyCodesStr != "" && buff.length == 37) {
                if (is_first_bindlock)
                    addNewLock();
            }
            BleActivityServiceUtils.errCount = 0;
            AlertDialog.show(this, mHandler, getString(R.string.suoyidakai), 3000);
        } else if (cmd == 0x03) {
            BleActivityServiceUtils.errCount = 0;
            if (Config.OnlyCodesStr != "" && buff.length == 37) {
                if (is_first_bindlock)
                    addNewLock();
            }
            showErrorDialog(getString(R.string.dangqianmenyijingdakai));
        } else if (cmd == 0x04) {
            BleActivityServiceUtils.errCount = 0;
            showErrorDialog(getString(R.string.zhilingwufazhixing));
        } else if (cmd == (byte) 0xff) {
            // errCount is static in BleActivityServiceUtils, so it carries over until a non-error
            // reply resets it. With four wrong tries the toast counts 1 to 4 and the open input
            // reopens each time; the fifth shows a dialog without reopening it.
            ++BleActivityServiceUtils.errCount;
            if (BleActivityServiceUtils.errCount >= 5) {
                showErrorDialog(getString(R.string.wucilianxucuowu));
            } else {
                Common.toast(this, getString(R.string.mimacuowu) + BleActivityServiceUtils.errCount + getString(R.string.cilianxucuowu5cijinzhicaozuo));
                // Type 2 makes handler_dialog_view open the open-door input.
                showPasswordDialog(getString(R.string.mimacuowuchognxinshuru), 2);
            }
        } else if (cmd == (byte) 0xfe) {
            showErrorDialog(getString(R.string.wucilianxucuowu));
        }
    }

    /**
     * Mirrors onDataOpen with the close codes. 1, 2 and 3 reset the count and show a dialog. 0xff
     * counts errors and reopens the close input through type 3. 0xfe resets the count and shows an
     * alert.
     */
    private void onDataClose(byte[] buff) {
        if (buff.length != 12 && buff.length != 16 && buff.length != 35 && buff.length != 37) {
            return;
        }
        onDataGetSystemState(buff);
        MyProgressDialog.close();
        byte cmd = buff[1];
        if (buff.length == 35 || buff.length == 37)
            cmd = buff[2];
        if (cmd == 0x01) {
            BleActivityServiceUtils.errCount = 0;
            showErrorDialog(getString(R.string.menzhunbeiguanbi));
        } else if (cmd == 0x02) {
            BleActivityServiceUtils.errCount = 0;
            showErrorDialog(getString(R.string.dangqianmenyijingshiguanbide));
        } else if (cmd == 0x03) {
            BleActivityServiceUtils.errCount = 0;
            showErrorDialog(getString(R.string.zhilingwufazhixing));
        } else if (cmd == (byte) 0xff) {
            ++BleActivityServiceUtils.errCount;
            if (BleActivityServiceUtils.errCount >= 5) {
                showErrorDialog(getString(R.string.wucilianxucuowu));
            } else {
                Common.toast(this, getString(R.string.mimacuowu) + BleActivityServiceUtils.errCount + getString(R.string.cilianxucuowu5cijinzhicaozuo));
                showPasswordDialog(getString(R.string.mimacuowuchognxinshuru), 3);
            }
        } else if (cmd == (byte) 0xfe) {
            BleActivityServiceUtils.errCount = 0;
            Common.showAlertDialog(this, getString(R.string.wucilianxucuowu));
        }
    }

    /**
     * Only 5-byte frames are read. Code 0x30 is ignored, 0x29 shows a short toast, and any other
     * code is dropped.
     */
    private void onDataSystemErr(byte[] buff) {
        /***** 协议格式 ******
         0[CMD]	             1[ERR-H]  2[ERR-L]	3[DATA...]
         1Byte	             1Byte	   1Byte	~Bytes
         0x10	             ERR码高八位    ERR码低八位     返回数据
         *******************/
        if (buff.length != 5) return;
        int err = ((buff[1] & 0xFF) << 8) | (buff[2] & 0xFF);
        if (err == 0x30) {
            return;
        } else if (err == 0x29) {
            Toast.makeText(this, getString(R.string.dianjiqudongyichang), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Refreshes the random code from bytes 5 to 10, so the next command hashes the current value.
     * Byte 11, read unsigned, is the length of the data starting at byte 12.
     */
    private void onReadOK(byte[] buff) {
        byte addrHigh = buff[1];
        byte addrLow = buff[2];

        for (int i = 0; i < 6; i++) BleActivityServiceUtils.randCode[i] = buff[i + 5];
        BleActivityServiceUtils.randCodeOK = true;

        int len = buff[11] & 0xFF;
        byte[] data = new byte[len];
        for (int i = 0; i < len; i++) data[i] = buff[i + 12];
    }

    /**
     * Only the random code refresh affects later commands.
     */
    private void onReadErr(byte[] buff) {
        System.out.println("----onReadErr:" + MathUtils.bytesToHexString(buff));
        byte addrHigh = buff[1];
        byte addrLow = buff[2];

        for (int i = 0; i < 6; i++) BleActivityServiceUtils.randCode[i] = buff[i + 5];
        BleActivityServiceUtils.randCodeOK = true;
        int err0 = buff[11];
        int err1 = buff[12];
    }

    /**
     * Address 0x2000 is the settings entry write sent by onViewClickedKaiSuoSet, so its success
     * opens SettingActivity. Success at 0x300C reports the end time through upTimeSuccess. Every
     * path closes the progress dialog.
     */
    private void onWriteOK(byte[] buff) {
        System.out.println("----onWriteOK:" + MathUtils.bytesToHexString(buff));

        int addr = ((buff[1] & 0xFF) << 8) | (buff[2] & 0xFF);
        for (int i = 0; i < 6; i++) BleActivityServiceUtils.randCode[i] = buff[i + 5];
        BleActivityServiceUtils.randCodeOK = true;
        LogUtil.createLogBean(LockOperationActivity.this, buff, addr, "lock", "LockOperationActivity+onWriteOK", "写指令成功");
        if (addr == 0x2000) {
            MyProgressDialog.close();
            showSettingActivity();
        } else {
            switch (addr) {
                case 0x300C:
                    LogCat.aaa("写指令成功==0x300C");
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
            MyProgressDialog.close();
        }
    }

    /**
     * Error byte 12, read unsigned, selects the message. For 0x2000, codes 0 to 4 each show an
     * alert. For any other address, code 0 asks again for the admin password through the
     * one-argument showPasswordDialog, which only saves it.
     */
    private void onWriteErr(byte[] buff) {
        System.out.println("----onWriteErr:" + MathUtils.bytesToHexString(buff));

        int addr = ((buff[1] & 0xFF) << 8) | (buff[2] & 0xFF);
        for (int i = 0; i < 6; i++) BleActivityServiceUtils.randCode[i] = buff[i + 5];
        BleActivityServiceUtils.randCodeOK = true;
        int err0 = buff[11];
        int err = buff[12] & 0xFF;
        LogUtil.createLogBean(LockOperationActivity.this, buff, addr, "lock", "LockOperationActivity+onWriteErr", "写指令失败-addr");
        LogUtil.createLogBean(LockOperationActivity.this, buff, err, "lock", "LockOperationActivity+onWriteErr", "写指令失败-d");
        if (addr == 0x2000) {
            MyProgressDialog.close();
            if (err == 0)
                Common.showAlertDialog(this, getString(R.string.mimabuzhengque));
            else if (err == 1)
                Common.showAlertDialog(this, getString(R.string.chaochumiyaoguidingcishu));
            else if (err == 2)
                Common.showAlertDialog(this, getString(R.string.crcxiaoyancuowu));
            else if (err == 3)
                Common.showAlertDialog(this, getString(R.string.zhilinggeshibudui));
            else if (err == 4)
                Common.showAlertDialog(this, getString(R.string.caozuoshibai));

        } else {
            MyProgressDialog.close();
            if (err == 0)
                showPasswordDialog(getString(R.string.mimabuzhengqueqingchognxinshezhi));
            else if (err == 1)
                Common.showAlertDialog(this, getString(R.string.chaochumiyaoguidingcishu));
            else if (err == 2)
                Common.showAlertDialog(this, getString(R.string.crcxiaoyancuowu));
            else if (err == 3)
                Common.showAlertDialog(this, getString(R.string.zhilinggeshibudui));
            else if (err == 4)
                Common.showAlertDialog(this, getString(R.string.caozuoshibai));

            switch (addr) {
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
    }

    /**
     * Starts a connect only while the shared state is NONE, so duplicate DEVICE_SELECTED events
     * during a connect are ignored. Address, name and record are stored in
     * BleActivityServiceUtils, where the command builders and login read them.
     */
    private void changeDevice(String address, String name) {
        if (bleService == null) return;
        if (BleServiceUtils.getInstance(this).getBleState() == BleState.NONE) {
            BleActivityServiceUtils.mDeviceAddress = address;
            BleActivityServiceUtils.mBleDeviceName = name;
            BleActivityServiceUtils.mBroadcastContent = broadcastContent;
            // A missing name is replaced by a placeholder string so later logging and binding have
            // a value.
            if (BleActivityServiceUtils.mBleDeviceName == null)
                BleActivityServiceUtils.mBleDeviceName = getString(R.string.weizhi);

            bleConnect();
        } else {
            LogCat.aaa("链接设备发现设备不处于未连接状态,所以return");
        }
    }

    /**
     * Returns false when the service is missing, the address is empty, or the service refuses to
     * start. The last two cases also show a toast.
     */
    private boolean bleConnect() {
        LogCat.aaa("锁链接界面调用了链接蓝牙");
        if (bleService == null) return false;
        if (BleActivityServiceUtils.mDeviceAddress.equals("")) {
            Common.toast(this, getString(R.string.tv_lanyadizhibuweikong));
            return false;
        }
        if (!bleService.BleSerStarConnect(BleActivityServiceUtils.mDeviceAddress)) {
            Common.toast(this, getString(R.string.lianjieshibai));
            return false;
        }
        return true;
    }

    //输入锁密码
    private void showPasswordDialog(String title) {
        // Only saves a six-character admin password for the current address; nothing is sent to
        // the lock.
        LogCat.aaa("首页的==showPasswordDialog");
        // params: title, message, cancelTitle,cancelStyle, destructiveTitle, otherTitles[], style, listener
        AlertViewAndEditView alertView = new AlertViewAndEditView(getString(R.string.tishi), title,
                getString(R.string.qingshuruliuweimima), getString(R.string.quxiao), null, new String[]{getString(R.string.wancheng)},
                this, AlertView.Style.Alert, new OnAlertViewAndEditTextListener() {
            @Override
            public void OnClick(Object o, int position, String content) {
                if (position == 0) {
                    if (content.equals("") || content.length() != 6) {
                        Common.toast(LockOperationActivity.this, getString(R.string.qingshuruliuweimima));
                        return;
                    } else {
                        if (BleActivityServiceUtils.mDeviceAddress.equals("")) {
                            Common.toast(LockOperationActivity.this, getString(R.string.lanyadizhiweizhiding));
                            return;
                        }
                        Config.saveAdminPassword(LockOperationActivity.this, BleActivityServiceUtils.mDeviceAddress, content);
                    }
                }
            }
        });
        alertView.show().showKeyboard();
    }

    /**
     * Covers all but the last two bytes, which each caller fills with low then high.
     */
    private CRC16.CRC16_STRUCT getCRC16(byte[] buff) {
        return CRC16.getCrc(buff, buff.length - 2);
    }

    /**
     * Sends only while the service state is NOTICE and a random code has arrived. Frame: 0x02,
     * 0x00, the first 12 bytes of MD5(random code + password), CRC low, CRC high, 16 bytes in all,
     * then RC4-encoded. A 5-second progress dialog shows a timeout alert unless a reply closes it
     * first.
     */
    private void bleOpenDoor(String psw) {
        if (bleService == null || BleServiceUtils.mBleState != BleState.NOTICE)
            return;

        if (!BleActivityServiceUtils.randCodeOK) {
            Common.toast(this, getString(R.string.tv_suijimahuoqushibai));
            return;
        }

        byte[] s2 = new byte[12];
        for (int i = 0; i < 6; i++)
            s2[i] = BleActivityServiceUtils.randCode[i];
        // Six ASCII digits give exactly six bytes. Only the first six bytes of the password are
        // hashed.
        byte[] pwd = psw.getBytes();
        for (int i = 6; i < 12; i++)
            s2[i] = pwd[i - 6];
        byte[] md5 = MD5.md5(s2);

        byte[] buff = new byte[16];
        buff[0] = 0x02;
        buff[1] = 0x00;
        for (int i = 0; i < 12; i++) buff[i + 2] = md5[i];

        CRC16.CRC16_STRUCT crc16 = getCRC16(buff);
        buff[14] = crc16.low;
        buff[15] = crc16.high;

        buff = RC4.encode(buff, RC4.key);
        bleService.writeCharacteristic(buff);
        MyProgressDialog.show(this, mHandler, getString(R.string.zhengzaitongzhikaimen), 5000, new Runnable() {
            @Override
            public void run() {
                MyProgressDialog.close();
                AlertDialog.show(LockOperationActivity.this, mHandler, getString(R.string.caozuochaoshi), 3000);
            }
        });
    }

    /**
     * Builds the same frame as bleOpenDoor.
     */
    private void bleOpenDoor1(String psw) {
        if (bleService == null || BleServiceUtils.mBleState != BleState.NOTICE)
            return;

        if (!BleActivityServiceUtils.randCodeOK) {
            Common.toast(this, getString(R.string.tv_suijimahuoqushibai));
            return;
        }

        byte[] s2 = new byte[12];
        for (int i = 0; i < 6; i++)
            s2[i] = BleActivityServiceUtils.randCode[i];
        byte[] pwd = psw.getBytes();
        for (int i = 6; i < 12; i++)
            s2[i] = pwd[i - 6];
        byte[] md5 = MD5.md5(s2);

        byte[] buff = new byte[16];
        buff[0] = 0x02;
        buff[1] = 0x00;
        for (int i = 0; i < 12; i++) buff[i + 2] = md5[i];

        CRC16.CRC16_STRUCT crc16 = getCRC16(buff);
        buff[14] = crc16.low;
        buff[15] = crc16.high;

        buff = RC4.encode(buff, RC4.key);
        bleService.writeCharacteristic(buff);
        MyProgressDialog.show(this, mHandler, getString(R.string.zhengzaitongzhikaimen), 5000, new Runnable() {
            @Override
            public void run() {
                MyProgressDialog.close();
                AlertDialog.show(LockOperationActivity.this, mHandler, getString(R.string.caozuochaoshi), 3000);
            }
        });
    }

    /**
     * Same layout as the open frame with command 0x03. The close row always passes "123456".
     */
    private void bleCloseDoor(String psw) {
        LogCat.aaa("bleCloseDoor");
        if (bleService == null || BleServiceUtils.mBleState != BleState.NOTICE)
            return;

        if (!BleActivityServiceUtils.randCodeOK) {
            Common.toast(this, getString(R.string.tv_suijimahuoqushibai));
            return;
        }

        byte[] s2 = new byte[12];
        for (int i = 0; i < 6; i++)
            s2[i] = BleActivityServiceUtils.randCode[i];
        byte[] pwd = psw.getBytes();
        for (int i = 6; i < 12; i++)
            s2[i] = pwd[i - 6];
        byte[] md5 = MD5.md5(s2);

        byte[] buff = new byte[16];
        buff[0] = 0x03;
        buff[1] = 0x00;
        for (int i = 0; i < 12; i++) buff[i + 2] = md5[i];

        CRC16.CRC16_STRUCT crc16 = getCRC16(buff);
        buff[14] = crc16.low;
        buff[15] = crc16.high;

        buff = RC4.encode(buff, RC4.key);
        bleService.writeCharacteristic(buff);
        MyProgressDialog.show(this, mHandler, getString(R.string.zhengzaitongzhiguanmen), 5000, new Runnable() {
            @Override
            public void run() {
                MyProgressDialog.close();
                AlertDialog.show(LockOperationActivity.this, mHandler, getString(R.string.caozuochaoshi), 3000);
            }
        });
    }

    /**
     * Shows the progress dialog by default.
     */
    private void bleRead(final short addr, final int len) {
        bleRead(addr, len, true);
    }

    /**
     * Read request: 0x20, address high and low, 12 MD5 bytes of random code plus saved admin
     * password, length, CRC low and high, 18 bytes. For example, address 0x300C with len 2 gives
     * 20 30 0C, the hash, 02, then the CRC.
     */
    private void bleRead(final short addr, final int len, final boolean showProgress) {
        if (bleService == null || BleServiceUtils.mBleState != BleState.NOTICE || len < 1)
            return;

        if (!BleActivityServiceUtils.randCodeOK) {
            Common.toast(this, getString(R.string.tv_suijimahuoqushibai));
            return;
        }

        byte[] s2 = new byte[12];
        for (int i = 0; i < 6; i++)
            s2[i] = BleActivityServiceUtils.randCode[i];
        // Uses the admin password saved for this address by saveAdminPassword, which must give at
        // least six bytes.
        byte[] pwd = Config.getAdminPasswordBytes(this, BleActivityServiceUtils.mDeviceAddress);
        for (int i = 6; i < 12; i++)
            s2[i] = pwd[i - 6];
        byte[] md5 = MD5.md5(s2);

        byte[] buff = new byte[18];
        buff[0] = 0x20;
        buff[1] = (byte) ((addr >> 8) & 0xFF);
        buff[2] = (byte) (addr & 0xFF);
        for (int i = 0; i < 12; i++) buff[i + 3] = md5[i];
        buff[15] = (byte) len;
        CRC16.CRC16_STRUCT crc16 = getCRC16(buff);
        buff[16] = crc16.low;
        buff[17] = crc16.high;

        buff = RC4.encode(buff, RC4.key);
        bleService.writeCharacteristic(buff);
        if (showProgress) {
            MyProgressDialog.show(this, mHandler, getString(R.string.zhengzaicaozuo), 5000, new Runnable() {
                @Override
                public void run() {
                    MyProgressDialog.close();
                    AlertDialog.show(LockOperationActivity.this, mHandler, getString(R.string.caozuochaoshi), 3000);
                }
            });
        }
    }

    /**
     * Shows the progress dialog by default.
     */
    private void bleWrite(final short addr, final byte[] data) {
        bleWrite(addr, data, true);
    }

    /**
     * data must have an even length of at least two, because byte 15 carries the count of 16-bit
     * words. Writing {0x00, 0x01} to 0x2000 gives a 20-byte frame: 21 20 00, the hash, 01, 00 01,
     * then the CRC.
     */
    private void bleWrite(final short addr, final byte[] data, final boolean showProgress) {
        if (bleService == null || BleServiceUtils.mBleState != BleState.NOTICE || data == null || data.length < 2 || data.length % 2 != 0)
            return;

        if (!BleActivityServiceUtils.randCodeOK) {
            Common.toast(this, getString(R.string.tv_suijimahuoqushibai));
            return;
        }

        byte[] s2 = new byte[12];
        for (int i = 0; i < 6; i++)
            s2[i] = BleActivityServiceUtils.randCode[i];
        byte[] pwd = Config.getAdminPasswordBytes(this, BleActivityServiceUtils.mDeviceAddress);
        for (int i = 6; i < 12; i++)
            s2[i] = pwd[i - 6];
        byte[] md5 = MD5.md5(s2);

        byte[] buff = new byte[18 + data.length];
        buff[0] = 0x21;
        buff[1] = (byte) ((addr >> 8) & 0xFF);
        buff[2] = (byte) (addr & 0xFF);
        for (int i = 0; i < 12; i++) buff[i + 3] = md5[i];
        buff[15] = (byte) (data.length / 2);
        for (int i = 0; i < data.length; i++) buff[i + 16] = data[i];
        CRC16.CRC16_STRUCT crc16 = getCRC16(buff);
        buff[buff.length - 2] = crc16.low;
        buff[buff.length - 1] = crc16.high;

        buff = RC4.encode(buff, RC4.key);
        bleService.writeCharacteristic(buff);
        if (showProgress) {
            MyProgressDialog.show(this, mHandler, getString(R.string.zhengzaicaozuo), 5000, new Runnable() {
                @Override
                public void run() {
                    MyProgressDialog.close();
                    AlertDialog.show(LockOperationActivity.this, mHandler, getString(R.string.caozuochaoshi), 3000);
                }
            });
        }
    }

    /**
     * Single-choice list with a cancel button that only dismisses; the caller's listener handles
     * selections.
     */
    private void showSingleChoiceAlertDialog(String title, CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle(title)
                .setSingleChoiceItems(items, checkedItem, listener)
                .setNegativeButton(getString(R.string.quxiao), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    //输入开门密码
    public void showPawWordInputView() {
        // A six-character entry goes straight to bleOpenDoor once an address is known. Shorter
        // input only shows a toast.
        AlertViewAndEditView alertView= new AlertViewAndEditView(getString(R.string.tishi), getString(R.string.qingshuru),
                getString(R.string.qingshuruliuweimima), getString(R.string.quxiao), null, new String[]{getString(R.string.wancheng)},
                this, AlertView.Style.Alert, new OnAlertViewAndEditTextListener() {
            @Override
            public void OnClick(Object o, int position, String content) {
                LogCat.aaa("position==" + position);
                if (position == 0) {
                    if (content.equals("") || content.length() != 6) {
                        Common.toast(LockOperationActivity.this, getString(R.string.qingshuruliuweimima));
                        return;
                    } else {
                        if (BleActivityServiceUtils.mDeviceAddress.equals("")) {
                            Common.toast(LockOperationActivity.this, getString(R.string.lanyadizhiweizhiding));
                            return;
                        }
                        bleOpenDoor("" + content);

                    }
                }
            }
        });
        alertView.show().showKeyboard();
    }

    /**
     * Waits 200 ms on a worker thread, then hands over to handler_dialog_view, so the input opens
     * on the main thread a moment after the reply that caused it.
     */
    private void showPasswordDialog(String title, final int DIALOG_TYPE) {
        LogCat.aaa("首页的showPasswordDialog2参数");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    Log.e(TAG, "SLEEP throw e: " + e.toString());
                    e.printStackTrace();
                }
                Message message = new Message();
                message.what = 0;
                Bundle data = new Bundle();
                data.putString("title", title);
                data.putInt("flag", DIALOG_TYPE);
                message.setData(data);
                handler_dialog_view.sendMessage(message);
            }
        }).start();
    }

    /**
     * Created on the main thread during field initialisation, so its messages run there. Flag 3
     * opens the close input with the title; any other flag opens the open input and ignores the
     * title.
     */
    private Handler handler_dialog_view = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Bundle data = msg.getData();
            if (data.getInt("flag") == 3) {
                showCloseDoorPawInputView(data.getString("title"));
            } else {
                showPawWordInputView();
            }
        }
    };

    /**
     * Unlike the open input, there is no address check here. bleCloseDoor's own service and state
     * checks decide whether anything is sent.
     */
    private void showCloseDoorPawInputView(String title) {
        AlertViewAndEditView alertView = new AlertViewAndEditView(getString(R.string.tishi), title,
                getString(R.string.qingshuruliuweimima), getString(R.string.quxiao), null, new String[]{getString(R.string.wancheng)},
                this, AlertView.Style.Alert, new OnAlertViewAndEditTextListener() {
            @Override
            public void OnClick(Object o, int position, String content) {
                if (position == 0) {
                    if (content.length() != 6) {
                        Common.toast(LockOperationActivity.this, getString(R.string.qingshuruliuweimima));
                        return;
                    }
                    bleCloseDoor(content);
                }
            }
        });
        alertView.show().showKeyboard();
    }

    /**
     * Coarse location is required before scanning. When Bluetooth is off or missing, an enable
     * request with code 1000 replaces ScanActivity.
     */
    private void showScanActivity() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            showErrorDialog(getString(R.string.tv_wuquanxianyanlapeizhi));
            return;
        }
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        BluetoothAdapter mBluetoothAdapter = bluetoothManager.getAdapter();
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1000);
        } else {
            startActivity(new Intent(this, ScanActivity.class));
        }
    }

    /**
     * sn and the hardware detail dt are added only for a lock opened from the list, and dt only
     * once getLockInfo has returned.
     */
    private void showSettingActivity() {
        Intent it = new Intent(this, SettingActivity.class);
        if (intentData != null) {
            it.putExtra("sn", intentData.getSn());
            if (lockInfo != null)
                it.putExtra("info", lockInfo.dt);
        }
        startActivity(it);
    }

    //校验升级
    public void CheckUpdate() {
        // The update dialog shows only when the server version is newer, no prompt was shown today
        // according to HIS_TIME, and the version was not stored in HULUE_VERSION. Choice 1
        // downloads it; choice 2 stores the version so it is skipped from then on.
        MyShared ms = new MyShared("UPDATAAPK_HISTORY", LockOperationActivity.this);
        MainApplication.api.CheckUpdate(MainApplication.mParame.CheckUpdate()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe((AppUpdateResultBean) -> {
            LogCat.aaa("检查升级::" + new Gson().toJson(AppUpdateResultBean));
            if (AppUpdateResultBean.getErr() == 0 && AppUpdateResultBean.getData().getVersion_no() > Common.getVersionCode(this) && !ms.getStr("HIS_TIME").equals(DateTestUtil.FormatTimeShort()) && ms.getInt("HULUE_VERSION") != AppUpdateResultBean.getData().getVersion_no()) {
                ms.put("HIS_TIME", DateTestUtil.FormatTimeShort());
                new UpdataApkDialog(this).show(this, AppUpdateResultBean.getData().getUpdate_remark(), AppUpdateResultBean.getData().getVersion_name(), AppUpdateResultBean.getData().getUpdate_type(), new UpdataApkDialog.OnClickUpdataDialog() {
                    @Override
                    public void onClick(int index) {
                        if (index == 1) {
                            starDownload(AppUpdateResultBean.getData().getFile());
                        } else if (index == 2) {
                            ms.put("HULUE_VERSION", AppUpdateResultBean.getData().getVersion_no());
                        }
                    }
                });
            }
        }, (e) -> {
        });
    }

    //把锁的唯一码等信息上传到服务器进行绑定
    private void addNewLock() {
        // The flag is cleared before the request, so open replies arriving during the call cannot
        // upload again. err 0 marks the lock bound and opens the guide. Every successful response
        // reloads details and closes the device and lock home screens when they are open.
        is_first_bindlock = false;
        LogCat.aaa("绑定锁BleName::" + BleActivityServiceUtils.mBleDeviceName);
        MainApplication.api.addNewLock(MainApplication.mParame.addNewLock(Config.OnlyCodesStr, "" + Config.mDeviceType, "" + BleActivityServiceUtils.mBleDeviceName, "" + Config.MAIN_HardVersion, "" + Config.OTHER_HardVersion)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe((o) -> {
            MyProgressDialog.close();
            Gson gson = new Gson();
            LogCat.aaa("绑定锁sendCode::" + gson.toJson(o));
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(gson.toJson(o));
                if (jsonObject.getInt("err") == 0) {
                    is_bind = 1;
                    onViewClickedRight();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            getLockMessage();
            if (DeviceHomeActivity.mDeviceHomeActivity != null) {
                DeviceHomeActivity.mDeviceHomeActivity.finish();
            }
            if (LockHomeActivity.lockHomeActivity != null) {
                LockHomeActivity.lockHomeActivity.finish();
            }
        }, (o) -> {
            LogCat.aaa("绑定接口调用出错");
        });
    }

    /**
     * Shared by starDownload and installApk. The download callbacks fill in the file path that
     * installApk later reads.
     */
    String filename = "";
    String filepath = "";
    NumberFormat numberFormat = null;

    /**
     * The file name is the last path segment. If that file already exists in the app's external
     * files directory it is installed without downloading. The download URL gets "https:" in
     * front. onFinished installs whether or not the download succeeded.
     */
    public void starDownload(String path) {
        String[] split = path.split("/");
        filename = split[split.length - 1];
        LogCat.aaa("filename===" + filename);
        MyProgressDialog.show(this, getString(R.string.tv_xiazaianzhuangbao));
        filepath = getExternalFilesDir(null) + File.separator + filename;
        File file = new File(filepath);
        if (file.exists()) {
            LogCat.aaa("本地检测文件存在");
            MyProgressDialog.close();
            installApk();
            return;
        }
        LogCat.aaa("本地检测文件不存在");
        RequestParams params = new RequestParams("https:" + path);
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
            public void onCancelled(CancelledException cex) {
                Log.i(TAG, "取消下载");
            }

            @Override
            public void onFinished() {
                Log.i(TAG, "结束下载");
                MyProgressDialog.close();
                LogCat.aaa("file===" + filepath);
                LogCat.aaa("filename===" + file.getName());
                LogCat.aaa("filelength===" + file.length());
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

                if (numberFormat == null) {
                    numberFormat = NumberFormat.getInstance();
                    numberFormat.setMaximumFractionDigits(0);
                }

                // Percent is current/total times 100 with no decimals, so 512 of 2048 shows 25%.
                MyProgressDialog.setMessage(getString(R.string.tv_xiazaianzhuangbao) + numberFormat.format((float) current / (float) total * 100) + "%");
            }
        });
    }

    //安装app
    private void installApk() {
        // The FileProvider authority must match a provider in the manifest. The read grant lets
        // the installer open the URI. A missing file returns silently, and other failures show the
        // exception message.
        try {
            File file = new File(filepath);
            if (!file.exists()) {
                return;
            }
            Uri uri = FileProvider.getUriForFile(LockOperationActivity.this, "net.zalnovel.xhlzn.provider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(LockOperationActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Set in updataLockTime when the server's end time differs from the lock's. upTimeSuccess
     * reports to the server only while it is true.
     */
    boolean is_send_SMS = false;

    /**
     * Runs after the lock confirms a sync, through 0x31 or a 0x300C write. Without an end-time
     * change it sends nothing.
     */
    private void upTimeSuccess() {
        if (!is_send_SMS) return;
        MainApplication.api.upDataEndTime(MainApplication.mParame.upDataEndTime(Config.OnlyCodesStr)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe((bean) -> {
            MyProgressDialog.close();
            LogCat.aaa("同步成功的请求返回::" + new Gson().toJson(bean));
        }, (e) -> {
        });
    }

    /**
     * Reports a failed sync for the current unique code. The result is only logged.
     */
    private void upTimeFail() {
        MainApplication.api.upDataEndTimeFaile(MainApplication.mParame.upDataEndTimeFaile(Config.OnlyCodesStr)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe((bean) -> {
            LogCat.aaa("同步失败的请求返回::" + new Gson().toJson(bean));
        }, (e) -> {
        });
    }

    //请求服务器获取此锁的详情
    private void getLockMessage() {
        // Sends the unique code, lock time, board versions, name, device type and power status.
        // The response goes through Gson into a JSONObject. A missing key throws JSONException and
        // stops the update there, leaving the fields already set. At the end it moves the session
        // on: login if needed, otherwise a time sync when a payload came back.
        MainApplication.api.getLockMessage(MainApplication.mParame.getLockMessage(Config.OnlyCodesStr, Config.LOCKTIME_INT + "", Config.MAIN_HardVersion + "", Config.OTHER_HardVersion + "", bleNmae
                , Config.mDeviceType, power_supply_status)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe((o) -> {
            Gson gson = new Gson();
            LogCat.aaa("获取锁体详情数据::" + gson.toJson(o));
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(gson.toJson(o));
                JSONObject dataBean = jsonObject.getJSONObject("data");
                BleActivityServiceUtils.mDeviceName = dataBean.getString("dev_name");
                // CHANGE_BLE_NAME lets other listeners pick up the new name in
                // BleActivityServiceUtils.
                EventBus.getDefault().post(new TagEvent(TagAction.CHANGE_BLE_NAME));
                LogCat.aaa("获取锁体详情锁具名称=====" + dataBean.getString("dev_name"));
                titleCenterText.setText(dataBean.getString("dev_name"));
                long add_time = dataBean.getLong("add_time");
                expire_time = dataBean.getInt("expire_time");
                service_time = dataBean.getInt("service_time");
                dev_id = dataBean.getInt("id");
                int guard_day = dataBean.getInt("guard_day");
                is_lease = dataBean.getInt("is_lease");
                is_bind = dataBean.getInt("is_binding");
                // The key and payload saved here are what the login and sync steps use later in
                // this callback.
                rsaPubKey = dataBean.getString("public_key");
                send_data = dataBean.getString("send_data");
                LogCat.aaa("expire_time" + expire_time);
                LogCat.aaa("add_time" + add_time);
                LogCat.aaa("service_time" + "==" + service_time);
                sn = dataBean.getString("sn");
                lockinfo = new MyLockListBean.Data.rows();
                lockinfo.setDev_name(dataBean.getString("dev_name"));
                lockinfo.setExpire_time(dataBean.getLong("expire_time") + "");
                lockinfo.setDev_id(dataBean.getInt("id"));
                is_alarm_detection = dataBean.getInt("is_alarm_detection");
                is_buy_value_added_services = dataBean.getInt("is_buy_value_added_services");
                is_can_local_time_sync = dataBean.getInt("is_can_local_time_sync");
                Config.temp_pwd_power_account = dataBean.getString("temp_pwd_power_account");
                if (dataBean.getInt("is_ble_close_door") == 1) {
                    llBleClosedoor.setVisibility(View.VISIBLE);
                } else {
                    llBleClosedoor.setVisibility(View.GONE);
                }
                //是否有增值服务再获取一次
                is_have_value_added_service = dataBean.getInt("is_have_value_added_service");
                if (is_have_value_added_service == 1) {
                    llMorefunction.setVisibility(View.VISIBLE);
                } else {
                    llMorefunction.setVisibility(View.GONE);
                }
                int is_have_door_bell = dataBean.getInt("is_have_door_bell");
                int cateye_free_vedio_use_valid_days = dataBean.getInt("cateye_free_vedio_use_valid_days");
                // The cloud video row shows for a bound lock with door bell kind 2 and free days
                // of at least 0. An end time before now switches the label to its expired text.
                if (is_bind == 1 && is_have_door_bell == 2 && cateye_free_vedio_use_valid_days > -1) {
                    llCloudService.setVisibility(View.VISIBLE);
                    long cateye_vedio_use_valid_time = dataBean.getLong("cateye_vedio_use_valid_time");
                    tvVideoEndTime.setVisibility(View.VISIBLE);
                    tvVideoEndTime.setText(getString(R.string.tv_yunshipindaoqishijian) + " " + TimeUtils.getStrTimeShort(String.valueOf(cateye_vedio_use_valid_time)));
                    if (cateye_vedio_use_valid_time - System.currentTimeMillis() / 1000 < 0)
                        tvEye.setText(getString(R.string.tv_maoyanyunfuwuguoqi));
                } else {
                    llCloudService.setVisibility(View.GONE);
                    tvVideoEndTime.setVisibility(View.GONE);
                }
                if(dataBean.getInt("is_have_new_value_added_service")==1){
                    llZengzhifunction.setVisibility(View.VISIBLE);
                }else{
                    llZengzhifunction.setVisibility(View.GONE);
                }
                int is_qa_service = dataBean.getInt("is_qa_service");
                if (is_qa_service == 1) {
                    llYanbaofunction.setVisibility(View.VISIBLE);
                } else {
                    llYanbaofunction.setVisibility(View.GONE);
                }
                dev_id = dataBean.getInt("id");
                int quality_keep_stop_surplus_day = dataBean.getInt("quality_keep_stop_surplus_day");
                setYanBaoView(quality_keep_stop_surplus_day);
                // Same rent display as initView, but using the int expiry. service_time 0 also
                // hides the remaining-time text.
                if (is_lease == 0) {
                    llRent.setVisibility(View.VISIBLE);
                    if (expire_time == -1 || expire_time == -2) {
                        tvUseEndtime.setVisibility(View.INVISIBLE);
                        tvGobuy.setVisibility(View.GONE);
                    } else if (expire_time == 0) {
                        tvUseEndtime.setVisibility(View.VISIBLE);
                        tvUseEndtime.setText(getString(R.string.tv_shengyushijian));
                        tvGobuy.setVisibility(View.VISIBLE);
                    } else {
                        tvGobuy.setVisibility(View.VISIBLE);

                        if (expire_time > System.currentTimeMillis() / 1000) {
                            tvUseEndtime.setText(getString(R.string.tv_time_left) + ": " + TimeUtils.getUsrTimeDay("" + expire_time)+getString(R.string.tian));
                        } else {
                            tvUseEndtime.setText(getString(R.string.tv_expired));
                            showErrorDialog(getString(R.string.tv_taocandaoqijishixufei));
                        }
                        if (dataBean.getInt("service_time") == 0) {
                            tvUseEndtime.setVisibility(View.INVISIBLE);
                        } else {
                            tvUseEndtime.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    llRent.setVisibility(View.GONE);
                }
                int is_temp_pwd_funct = dataBean.getInt("is_temp_pwd_funct");
                if (is_temp_pwd_funct == 1) {
                    llTempPaw.setVisibility(View.VISIBLE);
                    ll_shuziyaoshi.setVisibility(View.VISIBLE);
                    Config.is_temp_pwd_power = dataBean.getInt("is_temp_pwd_power");
                } else {
                    llTempPaw.setVisibility(View.GONE);
                    ll_shuziyaoshi.setVisibility(View.GONE);
                }
                // An unbound lock hides every account row, even ones the flags above made visible.
                if (is_bind == 0) {
                    llOthermessage.setVisibility(View.GONE);
                    llUnbind.setVisibility(View.GONE);
                    ivTitleCenter.setVisibility(View.GONE);
                    llMorefunction.setVisibility(View.GONE);
                    llTempPaw.setVisibility(View.GONE);
                    llZengzhifunction.setVisibility(View.GONE);
                    llYanbaofunction.setVisibility(View.GONE);
                    ll_shuziyaoshi.setVisibility(View.GONE);
                } else {
                    Glide.with(this).load("http:" + dataBean.getString("pic")).into(ivLockpic);
                    if (is_qa_service == 0) {
                        yanbaoLl.setVisibility(View.GONE);
                    } else {
                        yanbaoLl.setVisibility(View.VISIBLE);
                    }
                    llOthermessage.setVisibility(View.VISIBLE);
                    llUnbind.setVisibility(View.VISIBLE);
                    ivTitleCenter.setVisibility(View.VISIBLE);
                }
                // Same order as the status handler: login first, then a sync only when a payload
                // exists and the device type is not 28676 or 28677.
                if (!LOGIN_SUCCESS && is_login) {
                    getLoginDataAndSend();
                } else if (!UPDATATIME_SUCCESSS) {
                    if (!send_data.equals("")) {
                        if (Config.mDeviceType != 28676 && Config.mDeviceType != 28677) {
                            updataLockTime();
                        }
                    }
                }
            } catch (JSONException e) {
                LogCat.aaa("解析报错!!!!!!!!!!!!!");
                e.printStackTrace();
            }
        }, (e) -> {
        });
    }

    /**
     * Three paths. A leased lock with local sync whose end time equals -98412082 gets the phone
     * clock. A non-leased lock with local sync gets the phone clock. Otherwise the server payload
     * is sent when end times differ or clocks differ by more than 30, else the sync is marked
     * done. For example, service_time 1000 and lock time 1040 differ by 40, so the payload is
     * sent, with is_send_SMS false if the end times match.
     */
    public void updataLockTime() {
        if (is_lease == 0 && is_can_local_time_sync == 1 && Config.LOCKUSEENDTIME_INT == -98412082) {
            LogCat.aaa("是租赁锁具   有本地买断功能  并且到期时间与服务器是一致的 那就调用本地同步");
            UpdataNowTime();
            return;
        }
        if (is_lease == 1 && is_can_local_time_sync == 1) {
            LogCat.aaa("非租赁   有本地同步功能  那就连上以后调用一次本地同步");
            UpdataNowTime();
            return;
        }

        if (expire_time != Config.LOCKUSEENDTIME_INT || Math.abs(service_time - Config.LOCKTIME_INT) > 30) {
            is_send_SMS = expire_time != Config.LOCKUSEENDTIME_INT;
            LogCat.aaa("调用了原来的时间同步" + "send_data==" + send_data);
            LogCat.aaa("wsend_database64==" + MathUtils.bytesToHexString(Base64.decode(send_data.getBytes(), Base64.DEFAULT)));
            bleService.BleUpdataTime(Base64.decode(send_data.getBytes(), Base64.DEFAULT));
        } else {
            UPDATATIME_SUCCESSS = true;
        }
    }

    //生成一个长度为20的字符串作为RC4密钥,开门密码和随机码MD5后取12位,最后32位为随机数,用RSA公钥加密后登录
    public void getLoginDataAndSend() {
        // The copy loops assume generateString returns ASCII, so 20 and 32 characters give exactly
        // 20 and 32 bytes. RC4.Tempkey is stored now but becomes RC4.key only when the 0x18 reply
        // arrives, so the login frame itself goes out under the old key. Any exception is only
        // printed.
        MyProgressDialog.show(this, getString(R.string.tv_anquandenglu));
        String str = StringTools.generateString(20);
        LogCat.aaa("生成的20长度字符串随机RC4秘钥==" + str.length());
        byte[] RcKeyByte = str.getBytes();
        RC4.Tempkey = str;
        LogCat.aaa("RcKeyByte长度==" + RcKeyByte.length);
        byte[] buff = new byte[64];
        for (int i = 0; i < 20; i++) {
            buff[i] = RcKeyByte[i];
        }
        byte[] s2 = new byte[12];
        for (int i = 0; i < 6; i++)
            s2[i] = BleActivityServiceUtils.randCode[i];
        // Uses the saved device password, not the admin password used by reads and writes.
        byte[] pwd = Config.getDevicePasswordBytes(this, BleActivityServiceUtils.mDeviceAddress);
        for (int i = 6; i < 12; i++)
            s2[i] = pwd[i - 6];
        byte[] pawMd5 = MD5.md5(s2);
        LogCat.aaa("开门密码跟随机码数据长度" + pawMd5.length);
        for (int i = 0; i < 12; i++) buff[i + 20] = pawMd5[i];

        String rand = StringTools.generateString(32);
        byte[] randBuff = rand.getBytes();
        LogCat.aaa("扰乱随机码长度==" + randBuff.length);
        for (int i = 0; i < 32; i++) {
            buff[32 + i] = randBuff[i];
        }
        byte[] result = null;
        try {
            LogCat.aaa("参与加密的公钥Base后" + rsaPubKey);
            result = RSA.encrypt(buff, RSA.getPublicKey(rsaPubKey));
            LogCat.aaa("加密后的Result长度为" + result.length);
            LogCat.aaa("内容为" + MathUtils.bytesToHexString(result));
            bleService.BleLogin(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for the admin password, saves it, then writes 0x0001 to address 0x2000 through the
     * service. A 0x21 reply opens settings in onWriteOK; a 0x23 reply shows the error. Invalid
     * input shows an error and reopens this dialog.
     */
    public void onViewClickedKaiSuoSet() {
        if (bleService == null) {
            showErrorDialog(getString(R.string.qingchumosuojushangdian));
            return;
        }
        if (BleActivityServiceUtils.mDeviceAddress.equals("")) {
            showErrorDialog(getString(R.string.qingchumosuojushangdian));
            return;
        }
        final AlertViewAndEditView alertView1= new AlertViewAndEditView(getString(R.string.tishi), getString(R.string.qingshuruliuweimima),
                getString(R.string.qingshuruguanliyuanmima), getString(R.string.quxiao), null, new String[]{getString(R.string.wancheng)},
                this, AlertView.Style.Alert, new OnAlertViewAndEditTextListener() {
            @Override
            public void OnClick(Object o, int position, String content) {
                if (position == 0) {
                    if (content.equals("") || content.length() != 6) {
                        showErrorDialog(getString(R.string.qingshuruliuweimima));
                        onViewClickedKaiSuoSet();
                        return;
                    } else {
                        Config.saveAdminPassword(LockOperationActivity.this, BleActivityServiceUtils.mDeviceAddress, content);
                        // This is the service's bleWrite, not this class's private one. Its
                        // argument order differs.
                        bleService.bleWrite(LockOperationActivity.this,(short) 0x2000, new byte[]{0x00, 0X01});
                        LogUtil.createLogBean(LockOperationActivity.this, new byte[]{0x00, 0X01}, 0x2000, "phone", "LockOperationActivity+onViewClickedKaiSuoSet", "向锁具发消息");
                        MyProgressDialog.show(LockOperationActivity.this, mHandler, getString(R.string.zhengzaijinru), 5000, new Runnable() {
                            @Override
                            public void run() {
                                MyProgressDialog.close();
                                AlertDialog.show(LockOperationActivity.this, mHandler, getString(R.string.jinruchaoshi), 3000);
                            }
                        });
                    }
                }
                // Closes the soft keyboard after any button, including cancel.
                if (InputMethodManagerUtils.getInputState(LockOperationActivity.this)) {
                    //隐藏键盘
                    InputMethodManagerUtils.OpenOrCloseInput(LockOperationActivity.this);
                }
            }
        });
        alertView1.show().showKeyboard();
    }

    /**
     * Offline look: unknown battery, grey text, offline dot. Both the start and every disconnect
     * call it.
     */
    public void setHomeViewUnClickAndChangeBg() {
        batteryNumberTv.setText(getString(R.string.weizhi));
        batteryNumberTv.setTextColor(getResources().getColor(R.color.app_text_hui));
        batteryNumberIv.setVisibility(View.GONE);
        tvElectricYugu.setText("");
        bluetoothStateTv.setText(getString(R.string.shebeilixianweilianjie));
        bluetoothStateTv.setTextColor(getResources().getColor(R.color.app_text_hui));
        ivOnlineState.setImageResource(R.drawable.offline_point_lock);
    }

    /**
     * Only the connection label and dot change; the battery stays unknown until a status frame
     * arrives.
     */
    public void setHomeViewStarClickAndChangeBg() {
        bluetoothStateTv.setText(getString(R.string.shebeizaixianyilianjie));
        bluetoothStateTv.setTextColor(getResources().getColor(R.color.online_text_color));
        ivOnlineState.setImageResource(R.drawable.online_point_lock);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through FinshActivity, so it is blocked while a connection is in progress.
        // Other keys are not handled here.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //拦截返回键
            FinshActivity();
        }

        return false;
    }

    @OnClick({R.id.ll_ble_opendoor, R.id.ll_ble_closedoor, R.id.ll_othermessage, R.id.ll_unbind, R.id.ll_temp_paw})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            // Closing needs a service and an address, and uses the fixed "123456" password instead
            // of prompting.
            case R.id.ll_ble_closedoor:
                if (bleService == null || BleActivityServiceUtils.mDeviceAddress.equals("")) {
                    showErrorDialog(getString(R.string.qingchumosuojushangdian));
                    break;
                }
                bleCloseDoor("123456");
                break;
            case R.id.ll_ble_opendoor:
                // Activation gate as for settings: an activatedTime of "0" shows the hint first.
                if (activatedTime != null && "0".equals(activatedTime)) {

                    hintActiveDialog(1);
                    return;
                }
                if (bleService == null || BleActivityServiceUtils.mDeviceAddress.equals("")) {
                    showErrorDialog(getString(R.string.qingchumosuojushangdian));
                    return;
                }
                showPawWordInputView();
                break;
            case R.id.ll_othermessage:
                intent.setClass(getApplicationContext(), MyLockInfoAcvitiy.class);
                intent.putExtra("dev_id", dev_id);
                startActivity(intent);
                break;
            case R.id.ll_temp_paw:
                // The temp password history is gated on the value added flags from getLockInfo. If
                // the service is not bought, the purchase prompt appears instead.
                if (is_value_added_services == 1 && is_buy_value_added_services == 0) {

                    dialog = new ApproveDialog(LockOperationActivity.this, getString(R.string.tishi), getString(R.string.tv_meiyouyunfuwu),
                            getString(R.string.quxiao), getString(R.string.tv_buy_cloud_services), new ApproveDialog.ApproveDialogHelper() {
                        @Override
                        public void go() {

                            dialog.dismiss();
                        }

                        @Override
                        public void cancel() {
                            dialog.dismiss();
                            Intent intent = new Intent();
                            intent.setClass(LockOperationActivity.this, YunServiceInfoActivity.class);
                            intent.putExtra("sn", intentData.getSn());
                            startActivity(intent);
                        }
                    });
                    dialog.setCancelable(false);
                    dialog.show();
                } else {
                    intent.setClass(this, TempPawHisActivity.class);
                    intent.putExtra("sn", sn);
                    startActivity(intent);
                }
                break;
            // Unbinding asks for confirmation first.
            case R.id.ll_unbind:
                showUnbinview();
                break;
            default:
                break;
        }


    }

    public void showUnbinview() {
        // Position 0 is the confirm button and deletes the lock by its current dev_id.
        new AlertView(getString(R.string.tishi), getString(R.string.tv_jiechubangding), null, null, new String[]{getString(R.string.queding), getString(R.string.quxiao)}, LockOperationActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    DeleteMyloack(dev_id);
                }
            }
        }).show();
    }

    /**
     * On err 0 it shows a dialog and then leaves through FinshActivity. A different err only
     * closes the progress dialog; a network error shows a toast.
     */
    public void DeleteMyloack(int dev_id) {
        MyProgressDialog.show(LockOperationActivity.this, getString(R.string.tv_in_load));
        MainApplication.api.deleteMyLock(MainApplication.mParame.deleteMyLock(dev_id)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe((bean) -> {
            MyProgressDialog.close();
            LogCat.aaa("sendCode::" + new Gson().toJson(bean));
            if (bean.getErr() == 0) {
                showErrorDialogAndFinsh(getString(R.string.tv_jiechuchengggong));
                FinshActivity();
            }
        }, (e) -> {
            MyProgressDialog.close();
            toast(getString(R.string.meiyouwangluoqingchongshi));
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views here as well as in initView; both calls target this same activity.
        ButterKnife.bind(this);
    }

    //弹出框修改锁名字
    @OnClick(R.id.ll_title_center)
    public void onViewClickedTitleCnter() {
        AlertViewAndEditView alertViewAndEditView = new AlertViewAndEditView(
                getString(R.string.tishi), getString(R.string.qingshurumingcheng),
                "" + getString(R.string.tv_xiugaimingchengtishi), getString(R.string.quxiao), null, new String[]{getString(R.string.wancheng)},
                this, AlertView.Style.Alert, new OnAlertViewAndEditTextListener() {
            @Override
            public void OnClick(Object o, int position, String content) {
                if (position == 0) {
                    // Blank or space-only input renames the lock back to its BLE name.
                    if (content.replace(" ", "").equals("")) {
                        editMyLock(bleNmae + "");
                    } else {
                        editMyLock(content);
                    }
                }
            }
        });
        alertViewAndEditView.show().showKeyboard();
    }

    /**
     * The title changes only after the success alert's button is pressed. A failure shows the
     * network toast.
     */
    public void editMyLock(String dev_name) {
        MainApplication.api.editMyLock(MainApplication.mParame.editMyLock(dev_id, dev_name)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe((bean) -> {
            LogCat.aaa("sendCode::" + new Gson().toJson(bean));
            if (bean.getErr() == 0) {
                new AlertView(getString(R.string.tishi), getString(R.string.xiugaichenggong), getString(R.string.queding), null, null,
                        LockOperationActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        titleCenterText.setText("" + dev_name);
                    }
                }).setCancelable(true).show();
            }
        }, (e) -> {
            toast(getString(R.string.meiyouwangluoqingchongshi));
        });
    }


    /**
     * 0xFF and 0xFE are voltage conditions and set battery_num to -1. Otherwise the unsigned value
     * is the percentage, and the estimate is percent times 3, so 50 shows 150. The checks run in
     * order, so a boundary value takes the lower band: 20 uses the lowest icon and 40 the second.
     * Values over 100 keep the previous icon.
     */
    public void setButterView(byte bytelow) {
        batteryNumberIv.setVisibility(View.VISIBLE);
        if (bytelow == (byte) 0xFF) {
            //过压
            batteryNumberTv.setText(getString(R.string.guoya));
            batteryNumberTv.setTextColor(getResources().getColor(R.color.zhuti_lan));
            BleActivityServiceUtils.battery_num = -1;
            batteryNumberIv.setImageResource(R.drawable.power_8000);
        } else if (bytelow == (byte) 0xFE) {
            //欠压
            batteryNumberTv.setText(getString(R.string.qianya));
            batteryNumberTv.setTextColor(getResources().getColor(R.color.zhuti_lan));
            BleActivityServiceUtils.battery_num = -1;
            batteryNumberIv.setImageResource(R.drawable.power_0020);
        } else {
            BleActivityServiceUtils.battery_num = MathUtils.byte2int(bytelow);
            batteryNumberTv.setText(BleActivityServiceUtils.battery_num + "%");
            batteryNumberTv.setTextColor(getResources().getColor(R.color.zhuti_lan));
            tvElectricYugu.setText(getString(R.string.yugukeshiyong) + BleActivityServiceUtils.battery_num * 3 + "天");
            if (BleActivityServiceUtils.battery_num <= 20) {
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

    @OnClick(R.id.tv_check)
    public void onViewClickedCheck() {
        Intent intent = new Intent();
        intent.setClass(this, AlarmDetectionActivity.class);
        startActivity(intent);
    }
    //获取检测数据
    public void getCheckDataBle() {
        // Asks the lock for check data; the 0x17 reply ends up in CheckDataResult.
        bleService.getCheckDataBle();
    }
    //处理主板上传的检测数据
    private void CheckDataResult(byte[] buff) {
        // Index 7 of byte 1 and index 0 of byte 2 drive the two public static flags. A set bit
        // makes its flag false, a clear bit makes it true.
        is_check_lockinfo = true;
        LogCat.aaa("硬件返回的告警数据" + MathUtils.bytesToHexString(buff));
        boolean[] b = MathUtils.byteToBits(buff[1]);
        if (b[7]) {
            LogCat.aaa("开门密码处于初始化");
            isChangePawPasswrd = false;
        } else {
            isChangePawPasswrd = true;
            LogCat.aaa("开门密码已经被更改");
        }
        boolean[] c = MathUtils.byteToBits(buff[2]);
        if (c[0]) {
            isChangeAdminPasswrd = false;
            LogCat.aaa("管理员密码处于初始化");
        } else {
            isChangeAdminPasswrd = true;
            LogCat.aaa("管理员密码已经被更改");
        }
    }

    /**
     * Both default to true until a check frame arrives. As statics they keep the last lock's
     * values across screens.
     */
    public static boolean isChangeAdminPasswrd = true;
    public static boolean isChangePawPasswrd = true;

    //用此时间戳同步到锁具里面.
    public void UpdataNowTime() {
        //秒级
        int now = (int) (System.currentTimeMillis() / 1000);
        LogCat.aaa("获取的当前时间时间戳为" + now);
        bleService.UpdateNowTime(now);
    }

    /**
     * Opens the flow purchase screen with name and sn, the same screen expired video service leads
     * to.
     */
    @OnClick(R.id.ll_cloud_service)
    public void onViewClickedCloudService() {
        Intent intent5 = new Intent();
        intent5.setClass(this, AddFlowInfoActivity.class);
        intent5.putExtra("bleNmae", bleNmae);
        intent5.putExtra("sn", sn);
        startActivity(intent5);
    }

    //显示保修剩余天数
    public void setYanBaoView(int quality_keep_stop_surplus_day) {
        // Positive days up to 90 show the number in red through Html.fromHtml, larger values show
        // as plain text, and 0 or less shows expired. For example, 45 is red, 120 is plain and 0
        // is expired.
        if (quality_keep_stop_surplus_day > 0) {
            if (quality_keep_stop_surplus_day <= 90) {
                String s = getString(R.string.tv_warranty_remaining)+" " + "<font color='#FF0000'>" + quality_keep_stop_surplus_day + "</font>"+getString(R.string.tian);
                tvYanbaoShengyu.setText(Html.fromHtml(s));
            } else {
                tvYanbaoShengyu.setText(getString(R.string.tv_warranty_remaining)+" " + quality_keep_stop_surplus_day + getString(R.string.tian));
            }
        } else {
            tvYanbaoShengyu.setText(getString(R.string.tv_expired));
        }
    }
    //购买保修
    @OnClick({R.id.yanbao_ll, R.id.ll_yanbaofunction})
    public void onViewClickedYanBao() {
        // Uses request code 102, the same as the warranty prompt's purchase button.
        Intent intent = new Intent();
        intent.setClass(this, YanBaoInfoActivity.class);
        intent.putExtra("sn", sn);
        intent.putExtra("dev_id", dev_id);
        startActivityForResult(intent,102);
    }
    //获取服务端的锁具信息
    public void getLockInfo() {
        // Loads hardware info using dev_id and the current unique code. The result fills lockInfo
        // for setPowerSupplStatus, the activation time, the door bell kind and video time, and the
        // static value added flags. A failure only closes the progress dialog.
        MyProgressDialog.show(this, getString(R.string.tv_in_load));
        MainApplication.api.getHardInfo(MainApplication.mParame.getHardInfo(dev_id + "", Config.OnlyCodesStr)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe((bean) -> {
            LogCat.aaa("getLockInfo==" + mJson.toJson(bean));
            MyProgressDialog.close();
            lockInfo = bean.getData();
            MyShared ms = new MyShared("TEMP_PAW_AREA", getApplicationContext());
            // Stores the temp password power flag under "power_code" in "TEMP_PAW_AREA", the same
            // store IsShowCopyButton reads.
            ms.put("power_code",lockInfo.getIs_temp_pwd_power());
            setYanBaoView(bean.getData().getQuality_keep_stop_surplus_day());

            LogCat.aaa("door_bell_sn==" + bean.getData().getDoor_bell_sn());
            dev_id = bean.getData().getId();
            isHave = bean.getData().is_have_door_bell;
            useTime = bean.getData().cateye_vedio_use_valid_time;
            activatedTime = bean.getData().getActivated_time();
            // A non-empty door bell sn shows the door bell row for a bound lock and keeps the sn
            // for onViewMaoYan. An empty sn hides the row.
            if (!bean.getData().getDoor_bell_sn().equals("")) {
                if (is_bind == 1) {
                    ll_zhineng_maoyan.setVisibility(View.VISIBLE);
                }
                door_bell_sn = bean.getData().getDoor_bell_sn();
            } else {
                ll_zhineng_maoyan.setVisibility(View.GONE);
            }
            if (is_bind == 1 && bean.getData().is_have_door_bell == 2 && bean.getData().cateye_free_vedio_use_valid_days > -1) {
                llCloudService.setVisibility(View.VISIBLE);
                tvVideoEndTime.setVisibility(View.VISIBLE);
                tvVideoEndTime.setText(getString(R.string.tv_yunshipindaoqishijian) + " " + TimeUtils.getStrTimeShort(String.valueOf(useTime)));
                if (useTime - System.currentTimeMillis() / 1000 < 0)
                    tvEye.setText(getString(R.string.tv_maoyanyunfuwuguoqi));
            } else {
                llCloudService.setVisibility(View.GONE);
                tvVideoEndTime.setVisibility(View.GONE);
            }
            is_buy_value_added_services = bean.getData().getIs_buy_value_added_services();
            is_value_added_services = bean.getData().getIs_value_added_services();
        }, (e) -> {
            MyProgressDialog.close();
        });
    }

    /**
     * Refuses to leave while the shared state is CONNECTING. Otherwise it stops both timers and
     * unregisters from EventBus before finishing, so no late event or tick reaches the closing
     * screen.
     */
    public void FinshActivity() {
        if (BleServiceUtils.getInstance(this).getBleState() == BleState.CONNECTING) {
            showErrorDialog(getString(R.string.tv_lanyalianjiezhong));
            return;
        }
        mIntervalGetSystemStatus.stop();
        mIntervalClearTime.stop();
        EventBus.getDefault().unregister(this);
        finish();
        //当锁具主页停止时,发送广播
        EventBus.getDefault().post(new TagEvent(TagAction.STAR_BLE_DISCON));
    }

    @OnClick(R.id.title_right)
    public void onViewClickedRight() {
        // Services-discovered for an unbound lock and a successful bind also call this, and the
        // same country rule applies to them.
        MyShared ms = new MyShared("LOGINABOUT_SHARED_NAME", getApplicationContext());
        String country_code = ms.getStr("country_code");
        if (TextUtils.isEmpty(country_code)||!country_code.contains("86")) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, GuideActivity.class);
        intent.putExtra("is_bind", is_bind);
        startActivity(intent);
    }

    @OnClick(R.id.ll_zhineng_maoyan)
    public void onViewMaoYan() {
        // Kinds 2 and 3 with video time already past go to the purchase screen first and stop
        // there.
        if ((isHave == 2 || isHave == 3)) {
            long curren_time = System.currentTimeMillis() / 1000;
            if ((useTime - curren_time) < 0) {
                Intent intent = new Intent();
                intent.setClass(this, AddFlowInfoActivity.class);
                intent.putExtra("bleNmae", bleNmae);
                intent.putExtra("sn", sn);
                startActivity(intent);
                return;
            }
        }
        // Kind 2 passes the door bell sn as both uid and deviceId; kind 3 passes it as bell_sn.
        if (isHave == 2) {
            Intent intent = new Intent(this, MaoYanHomeActivity.class);
            intent.putExtra("uid", door_bell_sn);
            intent.putExtra("sn", sn);
            intent.putExtra("deviceId", door_bell_sn);
            startActivity(intent);
        } else if (isHave == 3) {
            Intent intent = new Intent(this, EspActivity.class);
            intent.putExtra("sn", sn);
            intent.putExtra("bell_sn", door_bell_sn);
            startActivity(intent);
        }
    }

    public void getCopyData(String shuziyaoshi, String url) {
        String text = "sn=YOUR_SN&sn_value="+"YOUR_SN_VALUE"+"&pw_add_time=1646358699";
        LogCat.aaa("base64==" + Base64.encodeToString(text.getBytes(), Base64.DEFAULT));
    }

    public void IsShowCopyButton(String sn) {
        // Nothing stored under sn gives the disabled look. A stored value without sn plus
        // "addtime" gives the enabled look with no server check. When both are stored, the row is
        // enabled only if the server's latest add_time equals the stored one.
        MyShared ms = new MyShared("TEMP_PAW_AREA", getApplicationContext());
        if (ms.getStr(sn).equals("")) {
            LogCat.aaa("此账号但是种子不在本地存");
            iv_shuziyaoshi.setImageResource(R.drawable.shuziyaoshi_jinyong);
            tv_shuziyaoshi.setText(getString(R.string.tv_shuzimiyaoweikaiqi));
            tv_shuziyaoshi.setTextColor(getResources().getColor(R.color.app_text_hui));
        } else {
            //本地已存,到服务端去验证是否为最新版本
            if (ms.getStr(sn + "addtime").equals("")) {
                iv_shuziyaoshi.setImageResource(R.drawable.shuziyaoshi_qiyong);
                tv_shuziyaoshi.setTextColor(getResources().getColor(R.color.zhuti_lan));
                tv_shuziyaoshi.setText(getString(R.string.tv_shuzimiyaoyikaiqi));
                return;
            }
            MainApplication.api.getLastTempTime(MainApplication.mParame.getLimitUpload(sn)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe((bean) -> {
                LogCat.aaa("去服务端请求下最新的种子生成时间::" + mJson.toJson(bean));
                if (ms.getStr(sn + "addtime").equals(bean.getData().getAdd_time())) {
                    iv_shuziyaoshi.setImageResource(R.drawable.shuziyaoshi_qiyong);
                    tv_shuziyaoshi.setTextColor(getResources().getColor(R.color.zhuti_lan));
                    tv_shuziyaoshi.setText(getString(R.string.tv_shuzimiyaoyikaiqi));
                } else {
                    iv_shuziyaoshi.setImageResource(R.drawable.shuziyaoshi_jinyong);
                    tv_shuziyaoshi.setText(getString(R.string.tv_shuzimiyaoweikaiqi));
                    tv_shuziyaoshi.setTextColor(getResources().getColor(R.color.app_text_hui));
                }
            }, (e) -> {
                // On a failed server check it closes any progress dialog and shows the network
                // error dialog.
                MyProgressDialog.close();
                showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the digital key row whenever the screen returns, for example after the digital
        // key screen changes it.
        if (!sn.equals("")) {
            IsShowCopyButton(sn);
        }
        // Reloads hardware info for locks with a server id, so activation and service changes made
        // elsewhere show up.
        if (dev_id != 0) {
            getLockInfo();
        }
    }

    /**
     * fromWhere 1 continues into the open-door input after the same service and address checks as
     * the open click; 2 continues into settings. cancel only dismisses. scanAgreement opens the
     * service terms page in a web view.
     */
    private void hintActiveDialog(int fromWhere) {
        //提示激活弹框
        hintDialog = new ApproveDialog2(LockOperationActivity.this, getString(R.string.tishi1), getString(R.string.tv_active_hint),
                getString(R.string.queding), getString(R.string.quxiao), new ApproveDialog2.ApproveDialogHelper() {
            @Override
            public void go() {
                hintDialog.dismiss();
                if (fromWhere == 1) {
                    if (bleService == null || BleActivityServiceUtils.mDeviceAddress.equals("")) {
                        showErrorDialog(getString(R.string.qingchumosuojushangdian));
                        return;
                    }
                    showPawWordInputView();
                } else if (fromWhere == 2) {
                    onViewClickedKaiSuoSet();
                }
            }

            @Override
            public void cancel() {
                hintDialog.dismiss();
            }

            @Override
            public void scanAgreement() {
                Intent intent = new Intent(LockOperationActivity.this, WebViewActivity.class);
                intent.putExtra("title", "售后及延保服务条款");
                intent.putExtra("url", APPConfig.custome_and_prolong_service_agreement);
                startActivity(intent);
            }
        });
        hintDialog.setCancelable(false);
        hintDialog.show();
    }
}
