/*
 * Lets the user pick a nearby Bluetooth lock to add. It binds BleService and starts a scan once
 * the service connects. Scan results arrive as TagEvent posts on EventBus, and each device is
 * added to the list unless its name matches the ble_name of a lock already in the user's
 * server-side lock list, which getmylockview fetches at startup. Tapping a row stops scanning,
 * posts a DEVICE_SELECTED event carrying the device address and name, and closes the screen.
 * Screen-off, screen-on and unlock broadcasts pause and resume scanning, and a scan timeout
 * restarts the scan while the screen is unlocked.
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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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

/*
 * 添加设备  搜索附近蓝牙设备连接
 * */

public class AddNewDeverActivity extends Activity {
    private static final String TAG = "ScanActivity";

    /**
     * Holds the devices shown in the list; bleStartScan empties it before each new scan.
     */
    private ScanAdapter adapter;

    @BindView(R.id.list) myListView mList;
    @BindView(R.id.title_center)
    TextView titleCenter;


    /*--连接蓝牙服务--*/
    private BleService bleService = null;
    /*-----绑定服务对象-----*/
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        // The first scan is started here rather than in onCreate, because bleStartScan does
        // nothing while bleService is still null.
        public void onServiceConnected(ComponentName className, IBinder rawBinder) {
            bleService = ((BleService.LocalBinder) rawBinder).getService();
            bleStartScan();
        }

        public void onServiceDisconnected(ComponentName classname) {
            Common.toast(AddNewDeverActivity.this, "蓝牙服务已断开");
            finish();
        }
    };

    /**
     * Set by the screen broadcasts and read by the scan-timeout handler, so that no new scan
     * starts while the screen is locked.
     */
    boolean islockScreen = false;
    private BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {    // 开屏
                islockScreen = false;
                bleStartScan();
            }

            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {    // 锁屏
                islockScreen = true;
                bleStopScan();
            }

            if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {   // 解锁
                islockScreen = false;
                bleStartScan();
            }


            //监听蓝牙手动关闭提示
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                // A missing extra reads as 0 and is not treated as STATE_OFF; only an explicit off
                // state shows the dialog, and closing that dialog finishes the activity.
                if (BluetoothAdapter.STATE_OFF == intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)) {
                    showErrorDialog("关闭蓝牙功能将无法正常使用!");
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = getWindow();
// 改变状态栏颜色
// clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
// finally change the color
        window.setStatusBarColor(getResources().getColor(R.color.white));
// 设置状态栏内容为灰色
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_addnewdevier);
        ButterKnife.bind(this);

        EventBus.getDefault().register(this);

        adapter = new ScanAdapter(this);
        mList.setAdapter(adapter);

        titleCenter.setText("添加设备");

        Intent gattServiceIntent = new Intent(this, BleService.class);
        bindService(gattServiceIntent, mServiceConnection, BIND_AUTO_CREATE);
        // The same receiver is registered four times, once per action; the single
        // unregisterReceiver call in onDestroy removes all four registrations.
        registerReceiver(myReceiver, new IntentFilter(Intent.ACTION_SCREEN_ON), Context.RECEIVER_NOT_EXPORTED);
        registerReceiver(myReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF), Context.RECEIVER_NOT_EXPORTED);
        registerReceiver(myReceiver, new IntentFilter(Intent.ACTION_USER_PRESENT), Context.RECEIVER_NOT_EXPORTED);
        registerReceiver(myReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED), Context.RECEIVER_NOT_EXPORTED);


        getmylockview();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Scanning is stopped before the service is unbound, while bleService can still take the
        // call.
        bleStopScan();
        unbindService(mServiceConnection);
        EventBus.getDefault().unregister(this);
        unregisterReceiver(myReceiver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 is handled: RESULT_OK restarts the scan, and any other result
        // shows a toast.
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                bleStartScan();
            } else {
                Common.toast(AddNewDeverActivity.this, "蓝牙未开启将无法使用");
            }
        }
    }

    @OnClick(R.id.title_back)
    public void onBtnBackClick(View v) {
        bleStopScan();
        finish();
    }

    @OnItemClick(R.id.list)
    public void onListItemClick(int index) {
        // Taps are ignored until the service is connected, so no selection event is posted without
        // a service.
        if (bleService == null) return;
        bleStopScan();
        final BluetoothDevice device = adapter.getItem(index);
        TagEvent event = new TagEvent(TagAction.DEVICE_SELECTED);
        event.put("address", device.getAddress());
        // A device that reports no name is passed on under the name "未知".
        event.put("name", device.getName() == null ? "未知" : device.getName());
        EventBus.getDefault().post(event);
        finish();
    }

    private void bleStartScan() {
        // The list is cleared before the service check, so old results disappear even when the
        // scan cannot start.
        adapter.clearItems();
        if (bleService == null) {
            LogCat.aaa("bleService==null");
            return;
        }
        // If the service reports that the scan could not start, the user gets a toast; the list
        // stays empty.
        if (!bleService.startScan(20000, 1)) {
            Common.toast(this, "启动扫描失败");
        }
    }

    private void bleStopScan() {
        if (bleService != null) {
            bleService.stopScan();
        }
    }

    /**
     * Restarts scanning when the screen returns, but only after the service has connected, which
     * mirrors onStop stopping the scan.
     */
    protected void onResume() {
        super.onResume();
        if (adapter != null & bleService != null) {
            bleStartScan();
        }
    }

    protected void onStop() {
        super.onStop();
        bleStopScan();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent event) {
        LogCat.aaa("event==" + event);
        switch (event.getAction()) {
            case DEVICE_SCAN_TIMEOUT:
                // A timed-out scan is restarted only while BleActivityServiceUtils.mDeviceAddress
                // is an empty string and the screen is not locked; otherwise scanning stays
                // stopped.
                if (BleActivityServiceUtils.mDeviceAddress.equals("")) {
                    if (!islockScreen) {   // 未锁屏重新扫描
                        bleStartScan();
                    }
                }
                break;
            case DEVICE_SCAN:
                int arg = event.getInt("arg");
                // Only scan events whose arg equals 1 are considered; all other arg values are
                // ignored.
                if (arg == 1) {
                    boolean is = true;
                    // A device is hidden when its name equals the ble_name of any known lock. A
                    // device with a null name never matches and is always added, and while the
                    // lock list is still empty every device is added.
                    if (mylockdatelist.size() > 0) {
                        for (MyLockListBean.Data.rows myrow : mylockdatelist) {
                            if (myrow.getBle_name().equals(((BluetoothDevice) event.get("device")).getName())) {
                                is = false;
                            }
                        }
                    }
                    if (is) {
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
     * Any button press in the dialog finishes the activity; cancelling it with the back key leaves
     * the activity open.
     */
    public void showErrorDialog(String msg) {
        new AlertView("提示", msg, "确定", null, null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                //点击位置，引起activity的销毁
                finish();
            }
        }).setCancelable(true).show();
    }


    // 我的智能锁列表
    List<MyLockListBean.Data.rows> mylockdatelist = new ArrayList<>();
    /**
     * Shows a progress dialog, then requests the first page of the user's locks on the IO
     * scheduler and handles the reply on the main thread. Only a reply with err == 0 replaces
     * mylockdatelist. On a network error the dialog is closed and the previous list is kept.
     */
    public void getmylockview() {
        MyProgressDialog.show(this, "正在加载...");
        MainApplication.api.getMyLockList(MainApplication.mParame.getMyLockList(1, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    MyProgressDialog.close();
                    LogCat.aaa("sendCode::" + new Gson().toJson(bean));
                    if (bean.getErr() == 0) {
                        MyLockListBean.Data data = bean.getData();
                        mylockdatelist = data.getRows();
                    }
                }, throwable -> MyProgressDialog.close());
    }
}
