/*
 * Shows a list of nearby Bluetooth devices and keeps it refreshed by scanning through a bound
 * BleService. onCreate starts an Interval timer whose runnable calls bleStartScan, checks that
 * Bluetooth is on, and binds the service. A scan begins only once the service is connected,
 * Bluetooth is reported on and location services are enabled. Scan results arrive as EventBus
 * TagEvents: a device whose name matches a row of the server lock list updates that row, and any
 * other device goes to the on-screen adapter. Every scanned device is also collected in
 * devicesOle, and at each scan timeout the adapter is rebuilt from devicesOle. onResume clears the
 * list, rebinds the service or restarts the timer, and reloads the lock list from the server,
 * which replaces listData.
 */
package net.zalnovel.xhlzn.camera;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.activity.HomePageActivity;
import net.zalnovel.xhlzn.activity.LockOperationActivity;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.BluetoothDeviceBean;
import net.zalnovel.xhlzn.bean.HomeBannerBean;
import net.zalnovel.xhlzn.bean.MyLockListBean;
import net.zalnovel.xhlzn.bleutils.BleService;
import net.zalnovel.xhlzn.bleutils.BleServiceUtils;
import net.zalnovel.xhlzn.bleutils.MathUtils;
import net.zalnovel.xhlzn.bleutils.ScanState;
import net.zalnovel.xhlzn.bleutils.TagAction;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.tools.ActivityUtils;
import net.zalnovel.xhlzn.tools.BleActivityServiceUtils;
import net.zalnovel.xhlzn.tools.Common;
import net.zalnovel.xhlzn.tools.Interval;
import net.zalnovel.xhlzn.tools.LocalCheckIsOpenUtils;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.myListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LockHomeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_center)
    TextView titleCenter;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.title_exit)
    ImageView titleExit;
    @BindView(R.id.mTitle_bar)
    RelativeLayout mTitleBar;
    @BindView(R.id.jiaoshou_progressBar)
    ProgressBar jiaoshouProgressBar;
    @BindView(R.id.ll_otherdevice)
    LinearLayout llOtherdevice;
    @BindView(R.id.list)
    myListView list;
    @BindView(R.id.ll_toplist)
    LinearLayout llToplist;

    /**
     * Holds the running instance so other code can reach it; set in onCreate and cleared in
     * onDestroy.
     */
    public static LockHomeActivity lockHomeActivity;
    private BleService bleService = null;
    /**
     * Rows of the server lock list. getNetData replaces the whole list on the main thread, while
     * the thread started for each DEVICE_SCAN event reads it, and volatile makes the swapped
     * reference visible to that thread.
     */
    volatile List<MyLockListBean.Data.rows> listData = new ArrayList<>();
    AdapterBottom bottomAdapter;
    /**
     * Kept so onDestroy can cancel a lock-list request that is still running.
     */
    private Subscription lockListSubscription;
    private Handler mHandler = new Handler();
    /**
     * Static, so it points at the timer of the most recently created instance; it is stopped on
     * STOP_SCAN and in onDestroy.
     */
    public static Interval mIntervaScanBle;
    /**
     * Devices seen in the current scan cycle; filled by addDeviceOld, then used and cleared at
     * DEVICE_SCAN_TIMEOUT to rebuild the adapter.
     */
    public List<BluetoothDeviceBean> devicesOle = new ArrayList<>();
    /**
     * The two is_show_request flags stop the enable-Bluetooth request and the location prompt from
     * being raised again while one is pending; each is reset when its answer arrives.
     */
    boolean is_show_request_ble = false;
    boolean is_show_request_local = false;
    /**
     * is_get_bleOpen gates bleStartScan; it becomes true only once Bluetooth is found enabled or
     * the user accepts the enable request.
     */
    boolean is_get_bleOpen = false;
    boolean is_get_localOpen = false;

    List<String> list_path = new ArrayList<>();
    List<HomeBannerBean.Data> BannerListData = new ArrayList<>();

    @Override
    public void initView() {
        getTitleCenter().setText("添加智能设备");

    }

    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registered before the timer and the service start, so scan events from this activity's
        // scans have a receiver; unregistered in onDestroy.
        EventBus.getDefault().register(this);
        lockHomeActivity = LockHomeActivity.this;
        bottomAdapter = new AdapterBottom();
        list.setAdapter(bottomAdapter);
        // The runnable only calls bleStartScan, which returns early while a scan is already
        // running, so a tick during a scan does nothing.
        mIntervaScanBle = new Interval(mHandler, 0, 3500, new Runnable() {
            @Override
            public void run() {
                LogCat.aaa("首页定时调用蓝牙搜索的方法");
                bleStartScan();
            }
        });
        mIntervaScanBle.start();
        // bleService is still null at this point because binding completes later, so any
        // bleStartScan reached from here returns at its first guard; the scan really starts from
        // onServiceConnected.
        CheckBleOpen();
        bindService(new Intent(this, BleService.class), mServiceConnection, BIND_AUTO_CREATE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1000 is the request code of the enable-Bluetooth intent.
        if (requestCode == 1000) {
            // Accepting sets the Bluetooth flag and retries the scan; declining clears the pending
            // flag so a later bleStartScan may ask again, and shows an error dialog instead.
            if (resultCode == RESULT_OK) {
                is_show_request_ble = false;
                is_get_bleOpen = true;
                bleStartScan();
            } else {
                is_show_request_ble = false;
                showErrorDialog("蓝牙未开启将无法使用,请打开蓝牙开关");
            }
        }

        // 1009 is the request code of the location settings screen opened from the prompt in
        // bleStartScan; the outcome is read from the actual location state rather than from
        // resultCode, and no scan is started here.
        if (requestCode == 1009) {
            if (LocalCheckIsOpenUtils.isLocationEnabled(LockHomeActivity.this)) {
                is_show_request_local = false;
                is_get_localOpen = true;
            } else {
                is_show_request_local = false;
                is_get_localOpen = false;
                toast("定位服务未开启应用将无法使用,请打开定位服务");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        lockHomeActivity = null;
        mIntervaScanBle.stop();
        // The progress dialog is closed only when the request was still running, because the
        // success and error callbacks close it otherwise.
        if (lockListSubscription != null && !lockListSubscription.isUnsubscribed()) {
            lockListSubscription.unsubscribe();
            MyProgressDialog.close();
        }

        // bleService is null if the service never connected or was disconnected, so the scan is
        // stopped only when a service is held.
        if (bleService != null) {
            bleService.stopScan();
        }
        unbindService(mServiceConnection);
        EventBus.getDefault().unregister(this);
    }

    //启动服务
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        /**
         * 当绑定成功的时候回调这个方法，该方法包含一个由服务的onBind方法所返回的IBinder类的实例。
         * */
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            // Scanning is tried as soon as the service is available; bleStartScan still returns
            // early unless Bluetooth has been reported on.
            bleService = ((BleService.LocalBinder) service).getService();
            LogCat.aaa("获取到bleService以后马上开始搜索");
            bleStartScan();
        }

        /**
         * 当异常情况导致服务终止，比如系统资源不足的时候系统不能发送回调的时候会回调这个方法
         * */
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Clearing the reference makes bleStartScan return at its first guard and makes
            // onResume bind again.
            bleService = null;
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent event) {
        // Runs on the main thread. DEVICE_SCAN carries a device, its rssi and the raw record
        // bytes; DEVICE_SCAN_TIMEOUT marks the end of a scan cycle.
        switch (event.getAction()) {
            case DEVICE_SCAN:
                LogCat.aaa("首页_log扫描设备的返回蓝牙名称为" + ((BluetoothDevice) event.get("device")).getName());
                // Matching runs on a new thread for each event; every change to the adapter and to
                // devicesOle is posted back with runOnUiThread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        boolean canadditem = true;
                        if (listData.size() > 0) {
                            // Each row whose ble_name equals the device name is marked connectable
                            // and given the device address and record; any match keeps the device
                            // out of the adapter.
                            for (MyLockListBean.Data.rows action : listData) {
                                if (action.getBle_name().equals(((BluetoothDevice) event.get("device")).getName())) {
                                    action.setConnectble(true);
                                    action.setAddress(((BluetoothDevice) event.get("device")).getAddress());
                                    action.setBroadcastContent(event.getBytes("record"));
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                        }
                                    });
                                    canadditem = false;
                                }
                            }
                        }
                        if (canadditem) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A record shorter than 16 bytes is always listed; a longer
                                    // one is listed only when element 7 of MathUtils.byteToBits of
                                    // byte 15 is false. For example, a 10-byte record is listed,
                                    // while a 20-byte record whose byte 15 gives true at element 7
                                    // is left out.
                                    if (event.getBytes("record").length < 16) {//state为空
                                        bottomAdapter.additem(new BluetoothDeviceBean(Integer.parseInt(event.get("rssi") + ""), (BluetoothDevice) event.get("device"), event.getBytes("record")));
                                    } else {
                                        if (!MathUtils.byteToBits(event.getBytes("record")[15])[7]) {
                                            bottomAdapter.additem(new BluetoothDeviceBean(Integer.parseInt(event.get("rssi") + ""), (BluetoothDevice) event.get("device"), event.getBytes("record")));
                                        }
                                    }
                                }
                            });

                        }
                        // The raw record is stored under the device name in the shared map for
                        // every device, matched or not; the map is cleared at each scan timeout
                        // and in onResume.
                        BleServiceUtils.tempNameAndData.put(((BluetoothDevice) event.get("device")).getName(), event.getBytes("record"));

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Every scanned device also goes into devicesOle, so the next
                                // timeout can rebuild the list from it.
                                addDeviceOld(new BluetoothDeviceBean(Integer.parseInt(event.get("rssi") + ""), (BluetoothDevice) event.get("device"), event.getBytes("record")));
                            }
                        });
                    }
                }).start();

                break;
            case STOP_SCAN:
                // Only the timer is stopped; onResume starts it again when the service is still
                // held.
                mIntervaScanBle.stop();
                break;
            case DEVICE_SCAN_TIMEOUT:
                // Ends a cycle: the adapter is emptied, a new scan is started, and the adapter is
                // refilled from devicesOle. The refill uses the same name matching and record
                // filter as DEVICE_SCAN, except that matched rows get no new record here. Clearing
                // tempNameAndData and devicesOle afterwards starts the next cycle from empty.
                LogCat.aaa("一个扫描周期结束");
                if (bottomAdapter != null) {
                    bottomAdapter.clearItems();
                }
                bleStartScan();
                // In this class devicesOle changes only on the main thread, since addDeviceOld is
                // reached through runOnUiThread and this handler runs on MAIN, so no addition can
                // interleave with this iteration.
                Iterator<BluetoothDeviceBean> iterator = devicesOle.iterator();
                while (iterator.hasNext()) {
                    BluetoothDeviceBean action = iterator.next();
                    BluetoothDevice mdevice = action.getBluetoothDevice();
                    boolean canadditem = true;
                    if (listData.size() > 0) {
                        for (MyLockListBean.Data.rows action1 : listData) {
                            if (action1.getBle_name().equals(mdevice.getName())) {
                                action1.setConnectble(true);
                                action1.setAddress(mdevice.getAddress());
                                canadditem = false;
                            }

                        }
                    }


                    if (canadditem) {
                        if (action.getBroadcastContent().length < 16) {//state为空
                            bottomAdapter.additem(new BluetoothDeviceBean(action.getRessi(), action.getBluetoothDevice(), action.getBroadcastContent()));
                        } else {
                            if (!MathUtils.byteToBits(action.getBroadcastContent()[15])[7]) {
                                bottomAdapter.additem(new BluetoothDeviceBean(action.getRessi(), action.getBluetoothDevice(), action.getBroadcastContent()));
                            }
                        }

                    }
                }
                LogCat.aaa("tempNameAndData.clear()被调用");
                BleServiceUtils.tempNameAndData.clear();
                devicesOle.clear();

                break;
            default:
                break;
        }

    }

    public void addDeviceOld(BluetoothDeviceBean bluetoothDevice) {
        // Skips a bean already in devicesOle as judged by BluetoothDeviceBean.equals; whether
        // repeated reports of one device count as duplicates depends on that method.
        if (!devicesOle.contains(bluetoothDevice)) {
            devicesOle.add(bluetoothDevice);
        }
    }

    public void CheckBleOpen() {
        // 检查设备上是否支持蓝牙
        BluetoothManager mBluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        // 初始化蓝牙适配器。
        BluetoothAdapter mBluetoothAdapter = mBluetoothManager.getAdapter();
        // With no adapter or a disabled one, the system enable-Bluetooth dialog is launched with
        // request 1000 and onActivityResult continues; otherwise the flag is set and a scan is
        // tried at once.
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, 1000);
        } else {
            is_get_bleOpen = true;
            bleStartScan();
        }
    }

    public void CheckLocalOpen() {
        // Only refreshes is_get_localOpen from the current location setting; it neither prompts
        // nor scans.
        if (LocalCheckIsOpenUtils.isLocationEnabled(LockHomeActivity.this)) {
            is_get_localOpen = true;
            LogCat.aaa("定位开关已打开");
        } else {
            is_get_localOpen = false;
            LogCat.aaa("定位开关未打开");
        }
    }

    private void bleStartScan() {

        // The guards run in order and each returns early: no service, Bluetooth not yet reported
        // on, a scan already running, then service initialization and location checks that may
        // prompt the user. Calls from the timer, the service connection and activity results reach
        // startScan only when all of them pass.
        if (bleService == null) {
            LogCat.aaa("因为bleservice为空所以没有开始扫描");
            return;
        }
        if (!is_get_bleOpen) {
            LogCat.aaa("蓝牙还没有开发所以没有开始扫描");
            return;
        }
        // 在扫描直接返回
        if (BleServiceUtils.getInstance(this).getmScanState() == ScanState.SCAING) {
            LogCat.aaa("已经在扫描中,不能重复开启扫描");
            return;
        }
        // When HomePageActivity is on top and a device address is still stored, a disconnect event
        // is posted first; the scan below still goes ahead.
        if (ActivityUtils.isActivityTop(HomePageActivity.class, this)) {
            if (!BleActivityServiceUtils.mDeviceAddress.equals("")) {
                LogCat.aaa("在首页发现蓝牙仍在链接,所以断开连接");
                EventBus.getDefault().post(new TagEvent(TagAction.STAR_BLE_DISCON));
            }
        }

        // 先初始化
        if (!bleService.initialize()) {
            // A failed initialize is answered with the enable-Bluetooth request, raised only once
            // until onActivityResult clears is_show_request_ble.
            if (!is_show_request_ble) {
                is_show_request_ble = true;
                // 请求开启蓝牙
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, 1000);
            }
            return;
        }
        // 检查定位服务是否开启
        if (!LocalCheckIsOpenUtils.isLocationEnabled(LockHomeActivity.this)) {
            LogCat.aaa("开启蓝牙失败,定位服务开关未打开");
            // The prompt is shown once. The first button opens location settings with request
            // 1009; the other clears the flag so the next call prompts again. While the prompt is
            // pending, each call only logs and returns.
            if (!is_show_request_local) {
                LogCat.aaa("检测到请求弹框没有弹出");
                is_show_request_local = true;
                AlertView mAlertView = new AlertView("提示", "点击确认打开定位,否则锁具无法正常连接", null, null,
                        new String[]{"确定", "取消"},
                        LockHomeActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position == 0) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 1009);
                        } else {
                            toast("拒绝打开定位服务应用将无法正常使用");
                            is_show_request_local = false;
                        }
                    }
                });
                mAlertView.show();
            } else {
                LogCat.aaa("检测到请求弹框已经弹出");
            }

            return;
        }

        // 开始扫描
        if (!bleService.startScan(12000, 1)) {
            // A false return means the scan did not start, and only a toast reports it.
            Common.toast(this, "启动扫描失败");
        } else {
            LogCat.aaa("启动扫描成功");
        }

    }

    public void getNetData() {
        // Loads the lock list on an IO thread and handles the result on the main thread; the
        // progress dialog opened here is closed by whichever callback runs, or by onDestroy if the
        // request is cancelled.
        MyProgressDialog.show(this, "正在加载");
        lockListSubscription = MainApplication.api.getMyLockList(MainApplication.mParame.getMyLockList(1, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    MyProgressDialog.close();
                    LogCat.aaa("我的锁sendCode::" + new Gson().toJson(response));
                    List<MyLockListBean.Data.rows> rowsList = response.getData().getRows();
                    // 复制第一条数据作为智能摄像头
                    if (rowsList.size() > 0) {
                        // The first row is deep-copied by serializing it to JSON and back, so
                        // renaming the copy leaves the original row intact; the copy is appended
                        // as an extra entry, and an empty list gets no copy.
                        MyLockListBean.Data.rows rows = new Gson().fromJson(new Gson().toJson(rowsList.get(0)), MyLockListBean.Data.rows.class);
                        rows.setDev_name("robot_73de");
                        rows.setName("智能摄像头");
                        rowsList.add(rows);
                    }
                    // Swapping in new row objects drops the connectable flags and addresses set by
                    // earlier scans until those devices are seen again.
                    listData = rowsList;
                    // Both sections are hidden only when the adapter and the lock list are both
                    // empty; for example, zero rows with one nearby device keeps them visible.
                    if (bottomAdapter.getCount() == 0 && listData.size() == 0) {
                        llToplist.setVisibility(View.GONE);
                        llOtherdevice.setVisibility(View.GONE);
                    } else {
                        llToplist.setVisibility(View.VISIBLE);
                        llOtherdevice.setVisibility(View.VISIBLE);
                    }
                    for (MyLockListBean.Data.rows action : listData) {
                    }
                }, throwable -> {
                    // Any failure of the request shows this same toast.
                    toast("没有网络");
                    MyProgressDialog.close();
                });

    }

    @Override
    public void onResume() {
        super.onResume();
        LogCat.aaa("newhome_onResume");
        // Each return to the screen starts with an empty device list and an empty name-to-record
        // map, so devices from before the pause are not shown.
        bottomAdapter.clearItems();
        LogCat.aaa("tempNameAndData.clear()被调用");
        BleServiceUtils.tempNameAndData.clear();
        // Without a service, binding again leads to onServiceConnected, which starts scanning;
        // with one, only the timer is restarted.
        if (bleService == null) {
            LogCat.aaa("onresume发现bleservice为空");
            bindService(new Intent(this, BleService.class), mServiceConnection, BIND_AUTO_CREATE);
        } else {
            LogCat.aaa("onresume发现bleservice不为空继续开启扫描");
            mIntervaScanBle.start();
        }
        // The lock list is fetched again on every resume.
        getNetData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lock_home;
    }

    /**
     * Backs the list of nearby devices that match no lock row, and keeps llOtherdevice visible
     * only while it has entries; clearItems leaves that visibility as it is.
     */
    private class AdapterBottom extends BaseAdapter {
        private List<BluetoothDeviceBean> devices = new ArrayList<>();

        public int getCount() {
            return devices.size();
        }

        public void deleteItem(String deviceName) {
            // Removes every entry with the given name, not just the first.
            Iterator<BluetoothDeviceBean> iterator = devices.iterator();
            while (iterator.hasNext()) {
                BluetoothDeviceBean action = iterator.next();
                BluetoothDevice action1 = action.getBluetoothDevice();
                if (action1.getName().equals(deviceName)) {
                    iterator.remove();
                }
            }
            notifyDataSetChanged();
            if (devices.size() > 0) {
                llOtherdevice.setVisibility(View.VISIBLE);
            } else {
                llOtherdevice.setVisibility(View.GONE);
            }
        }

        public void additem(BluetoothDeviceBean device) {
            // canadditem turns true when an entry with the same device name already exists, and
            // the device is added only while it stays false; TextUtils.equals treats two null
            // names as equal, so only one unnamed device is kept.
            boolean canadditem = false;
            Iterator<BluetoothDeviceBean> iterator = devices.iterator();
            while (iterator.hasNext()) {
                BluetoothDeviceBean row = iterator.next();
                if (TextUtils.equals(row.getBluetoothDevice().getName(), device.getBluetoothDevice().getName())) {
                    canadditem = true;
                }
            }
            if (!canadditem) {
                devices.add(device);
                notifyDataSetChanged();
            }
            if (devices.size() > 0) {
                llOtherdevice.setVisibility(View.VISIBLE);
            } else {
                llOtherdevice.setVisibility(View.GONE);
            }
        }

        public void clearItems() {
            devices.clear();
            notifyDataSetChanged();
        }

        /**
         * getView reads devices directly, so these two return fixed values.
         */
        public Object getItem(int i) {
            return null;
        }

        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // Rows are recycled through a ViewHolder kept in the view tag, so findViewById runs
            // only when a new row is inflated.
            ViewHolder vh;
            if (view == null) {
                view = LayoutInflater.from(LockHomeActivity.this).inflate(R.layout.item_home_listview, null);
                vh = new ViewHolder();
                vh.iv_item_mylockpic = (ImageView) view.findViewById(R.id.iv_item_mylockpic);
                vh.tv_mylock_item_name = (TextView) view.findViewById(R.id.tv_mylock_item_name);
                vh.tv_mylock_item_state = (TextView) view.findViewById(R.id.tv_mylock_item_state);
                vh.tv_mylock_item_locktype = (TextView) view.findViewById(R.id.tv_mylock_item_locktype);
                vh.tv_mylock_item_time = (TextView) view.findViewById(R.id.tv_mylock_item_time);
                view.setTag(vh);
            } else {
                vh = (ViewHolder) view.getTag();
            }
            final BluetoothDevice device = devices.get(position).getBluetoothDevice();
            String deviceName = device.getName();


            vh.tv_mylock_item_name.setText("" + deviceName);
            vh.tv_mylock_item_locktype.setVisibility(View.GONE);

            vh.tv_mylock_item_time.setVisibility(View.GONE);
            // Every listed device is shown as online, since the list holds only devices seen in
            // the current or just-ended scan cycle.
            vh.tv_mylock_item_state.setText("在线");
            vh.tv_mylock_item_state.setTextColor(getResources().getColor(R.color.online_text_color));


            // The listener is set on every bind, replacing the one from the row's previous
            // position; the record is read from devices at click time through the captured
            // position.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(LockHomeActivity.this, LockOperationActivity.class);
                    intent.putExtra("type", "2");
                    intent.putExtra("blename", device.getName());
                    intent.putExtra("bleaddress", device.getAddress());
                    intent.putExtra("record", devices.get(position).getBroadcastContent());

                    startActivity(intent);
                }
            });
            return view;
        }

        class ViewHolder {
            ImageView iv_item_mylockpic;
            TextView tv_mylock_item_name;
            TextView tv_mylock_item_state;
            TextView tv_mylock_item_locktype;
            TextView tv_mylock_item_time;
        }

    }
}
