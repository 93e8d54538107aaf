/*
 * Lists nearby Bluetooth devices and the user's own locks so that one can be picked for
 * connection. On create it binds BleService, registers for screen and Bluetooth-state broadcasts
 * and for EventBus, and loads the lock list from the server. Once the service connects a scan
 * starts. Each DEVICE_SCAN event with arg 1 either marks a matching lock as connectable or adds
 * the device to the scan list. Scanning restarts on screen on, unlock, resume, a successful result
 * for request 1000 and, while the screen is on, on timeout. It stops on screen off, stop, back and
 * destroy. Picking a device or a connectable lock stops scanning, posts DEVICE_SELECTED with
 * address and name, and finishes.
 */
package net.zalnovel.xhlzn.activity;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.adapter.ScanAdapter;
import net.zalnovel.xhlzn.bean.MyLockListBean;
import net.zalnovel.xhlzn.bleutils.BleService;
import net.zalnovel.xhlzn.bleutils.TagAction;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.tools.BleActivityServiceUtils;
import net.zalnovel.xhlzn.tools.Common;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.myListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ScanActivity extends Activity {

    private static final String TAG = "ScanActivity";
    /**
     * Set only once the bound service connects, and every scan helper and list click checks it for
     * null, so nothing scans before binding completes.
     */
    private BleService bleService = null;

    @BindView(R.id.list)
    myListView mList;
    @BindView(R.id.title_center)
    TextView titleCenter;
    @BindView(R.id.mylock_lv)
    myListView mylockLv;

    /**
     * Holds scanned devices that did not match one of the user's locks; it is cleared at the start
     * of each scan.
     */
    private ScanAdapter adapter;

    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName,
                                       IBinder service) {
            // Starting the scan here rather than in onCreate means bleService is already non-null
            // for the first scan.
            bleService = ((BleService.LocalBinder) service).getService();
            bleStartScan();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Without the service this screen cannot scan, so it tells the user and closes.
            Common.toast(ScanActivity.this, "蓝牙服务已断开");
            finish();
        }
    };
    /**
     * True while the screen is off; a scan timeout only restarts scanning when this is false, so
     * the timeout loop does not keep scanning with the screen locked.
     */
    boolean islockScreen = false;
    /**
     * One receiver is registered four times, once per action, and each broadcast matches only its
     * own branch below.
     */
    private BroadcastReceiver myReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                islockScreen = false;
                bleStartScan();
            }
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                islockScreen = true;
                bleStopScan();
            }
            if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                islockScreen = false;
                // 解锁
                bleStartScan();
            }
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                // The default of 0 applies when the extra is missing, and it falls to the default
                // branch.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                // 蓝牙断开
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:

                        // The dialog's button finishes the activity, so once Bluetooth is turned
                        // off and the dialog is acknowledged, this screen closes.
                        showErrorDialog("关闭蓝牙功能将无法正常使用!");
                        break;
                    default:
                        break;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(getResources().getColor(R.color.white));
        //实现状态栏黑色字体白色背景
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_scan);
        ButterKnife.bind(this);
        // EventBus registration comes before binding, so scan events posted after
        // onServiceConnected reach onTagEvent.
        EventBus.getDefault().register(this);
        adapter = new ScanAdapter(ScanActivity.this);
        mList.setAdapter(adapter);
        titleCenter.setText("设备列表");
        // BIND_AUTO_CREATE starts the service if needed; the first scan waits for
        // onServiceConnected.
        bindService(new Intent(this, BleService.class),
                mServiceConnection, Context.BIND_AUTO_CREATE);
        // 注册开屏广播
        registerReceiver(
                myReceiver,
                new IntentFilter(Intent.ACTION_SCREEN_ON),
                Context.RECEIVER_NOT_EXPORTED);
        // 注册锁屏广播
        registerReceiver(
                myReceiver,
                new IntentFilter(Intent.ACTION_SCREEN_OFF),
                Context.RECEIVER_NOT_EXPORTED);
        // 注册屏幕启用广播
        registerReceiver(
                myReceiver,
                new IntentFilter(Intent.ACTION_USER_PRESENT),
                Context.RECEIVER_NOT_EXPORTED);
        registerReceiver(
                myReceiver,
                new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED),
                Context.RECEIVER_NOT_EXPORTED);
        // The lock list loads asynchronously; until it arrives mylist_Adapter stays null and every
        // scanned device goes to the plain list.
        getmylockview();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Scanning is stopped while bleService is still bound, then the connection, the EventBus
        // subscription and the receiver are released; unregisterReceiver drops all four filters
        // registered for it.
        bleStopScan();
        unbindService(mServiceConnection);
        EventBus.getDefault().unregister(this);
        unregisterReceiver(myReceiver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 1000, success restarts scanning and any other result only warns that
        // Bluetooth is off.
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                bleStartScan();
            } else {
                Common.toast(this, "蓝牙未开启将无法使用");
            }
        }
    }

    @OnClick(R.id.title_back)
    public void onBtnBackClick(View view) {
        bleStopScan();
        finish();
    }

    @OnItemClick(R.id.list)
    public void onListItemClick(int position) {
        // Clicks are ignored until the service is bound.
        if (bleService == null) {
            return;
        }
        bleStopScan();
        BluetoothDevice device = adapter.getItem(position);
        TagEvent event = new TagEvent(TagAction.DEVICE_SELECTED);
        event.put("address", device.getAddress());
        // Devices that advertise no name are reported as 未知.
        event.put("name", device.getName() == null ? "未知" : device.getName());
        EventBus.getDefault().post(event);
        finish();
    }

    private void bleStartScan() {
        // Both lists start fresh: scanned devices are dropped and every lock shows as offline
        // until the new scan sees it again.
        adapter.clearItems();
        if (mylist_Adapter != null) {
            mylist_Adapter.clearItemsData();
        }
        if (bleService == null) {
            LogCat.aaa("bleService==null");
            return;
        }
        // 20 * 1000L evaluates to 20000 as a long; only a false return, meaning the scan did not
        // start, shows a toast.
        if (bleService.startScan(20 * 1000L, 1)) {
        } else {
            Common.toast(this, "启动扫描失败");
        }
    }

    private void bleStopScan() {
        if (bleService != null) bleService.stopScan();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // bleService is still null before the first connection, so the first resume skips this and
        // onServiceConnected starts the scan; later resumes restart it here.
        if (adapter != null & bleService != null) {
            bleStartScan();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Scanning stops whenever the activity is no longer visible, and onResume starts it again.
        bleStopScan();

    }

    /**
     * Runs on the main thread, so both list adapters can be changed here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent event) {
        LogCat.aaa("event==" + event);
        switch (event.getAction()) {
            case DEVICE_SCAN_TIMEOUT:
                //全部设备扫描完成
                if (BleActivityServiceUtils.mDeviceAddress.equals("")) {
                    if (!islockScreen) {
                        bleStartScan();
                    }
                }
                break;
            case DEVICE_SCAN:
                int flag = event.getInt("arg");
                if (flag == 1) {
                    // 已绑定的锁标记为可连接，其余设备加入扫描列表
                    boolean iswork = true;
                    if (mylockdatelist.size() > 0) {
                        for (MyLockListBean.Data.rows item : mylockdatelist) {
                            if (item.getBle_name().equals(((BluetoothDevice) event.get("device")).getName())) {
                                iswork = true;
                                item.setConnectble(true);
                                item.setAddress(((BluetoothDevice) event.get("device")).getAddress());
                                iswork = false;
                                // mylist_Adapter is non-null here because mylockdatelist only
                                // becomes non-empty in the same step that creates the adapter.
                                mylist_Adapter.notifyDataSetChanged();
                                adapter.deletItem((BluetoothDevice) event.get("device"));
                            }
                        }
                    }
                    if (iswork) {
                        adapter.addItem((BluetoothDevice) event.get("device"));
                    }
                }

                break;
        }
    }

    private IntentFilter makeFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        return intentFilter;
    }

    /**
     * Pressing the dialog's button finishes the activity.
     */
    public void showErrorDialog(String title) {
        new AlertView("提示", title, "确定", null, null,
                ScanActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                finish();
            }
        })
                .setCancelable(true).show();
    }

    /**
     * Locks loaded from the server; their connectable flags are set by scan events and cleared
     * when each scan starts.
     */
    List<MyLockListBean.Data.rows> mylockdatelist = new ArrayList<>();

    public void getmylockview() {
        MyProgressDialog.show(this, "正在加载...");
        // The request runs on the IO scheduler and its result arrives on the main thread; the
        // progress dialog closes on both success and error, and an error leaves the list as it
        // was.
        MainApplication.api.getMyLockList(MainApplication.mParame.getMyLockList(1, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                            MyProgressDialog.close();
                            LogCat.aaa("sendCode::" + new Gson().toJson(bean));
                            if (bean.getErr() == 0) {
                                // The list is replaced, not merged, and a new Adapter is bound to
                                // show it.
                                mylockdatelist = bean.getData().getRows();
                                mylist_Adapter = new Adapter();
                                mylockLv.setAdapter(mylist_Adapter);
                            }
                        }
                        , e -> {
                            MyProgressDialog.close();
                        });
    }

    private Adapter mylist_Adapter;

    /**
     * Shows each lock's Dev_name and online state; rows handle their own clicks, so getItem and
     * getItemId just return null and 0.
     */
    class Adapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mylockdatelist.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            Help help = null;
            // Recycled rows keep their Help holder in the view tag, which avoids repeating
            // findViewById.
            if (convertView == null) {
                convertView = LayoutInflater.from(ScanActivity.this).inflate(R.layout.item_scan, null);
                help = new Help();
                help.txt_address = convertView.findViewById(R.id.txt_address);
                help.state_tv = convertView.findViewById(R.id.state_tv);
                convertView.setTag(help);
            } else {
                help = (Help) convertView.getTag();
            }
            help.txt_address.setText(mylockdatelist.get(position).getDev_name());
            if (mylockdatelist.get(position).isConnectble()) {
                help.state_tv.setText("可连接");
                help.state_tv.setTextColor(getResources().getColor(R.color.zhuti_lan));
            } else {
                help.state_tv.setText("已离线");
                help.state_tv.setTextColor(getResources().getColor(R.color.app_text_hui));
            }
            // A new listener on each bind captures this row's position, and offline locks ignore
            // the click.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mylockdatelist.get(position).isConnectble()) {
                        bleStopScan();
                        TagEvent event = new TagEvent(TagAction.DEVICE_SELECTED);
                        // The address is the one copied from the matching scanned device in
                        // onTagEvent.
                        event.put("address", mylockdatelist.get(position).getAddress());
                        event.put("name", mylockdatelist.get(position).getDev_name());
                        EventBus.getDefault().post(event);
                        finish();
                    }
                }
            });
            return convertView;
        }

        /**
         * Runs at each scan start, so any lock the new scan does not see shows 已离线.
         */
        public void clearItemsData() {
            for (MyLockListBean.Data.rows item : mylockdatelist) {
                item.setConnectble(false);
            }
            notifyDataSetChanged();
        }


        class Help {
            TextView txt_address, state_tv;
        }
    }
}
