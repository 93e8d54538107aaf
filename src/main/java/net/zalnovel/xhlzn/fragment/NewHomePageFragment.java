/*
 * Drives the home screen. It lists the user's locks from the server and marks one online when a
 * periodic Bluetooth scan sees its advertised name. It also lists camera devices from the camera
 * SDK, with names fetched from the server, and loads banner and recommended images that open a web
 * page. BleService is bound in init; once connected and while the fragment is resumed,
 * mIntervalScanBle keeps calling bleStartScan, and scan results arrive as TagEvent posts on the
 * main thread. DEVICE_SCAN marks matching rows and records names in mSeenNames,
 * DEVICE_SCAN_TIMEOUT turns unseen rows offline, and tapping an online lock stops scanning and
 * opens the lock screen with the row and its advertisement bytes.
 */
package net.zalnovel.xhlzn.fragment;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.evlevio.smarthome.viewer.bean.config.GroupDeviceBean;
import com.yanzhenjie.permission.AndPermission;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.activity.LockOperationActivity;
import net.zalnovel.xhlzn.activity.TestActivity;
import net.zalnovel.xhlzn.activity.WebViewActivity;
import net.zalnovel.xhlzn.adapter.ListBaseAdapter;
import net.zalnovel.xhlzn.base.BaseFragment;
import net.zalnovel.xhlzn.bean.HomeBannerBean;
import net.zalnovel.xhlzn.bean.MyLockListBean;
import net.zalnovel.xhlzn.bleutils.BleService;
import net.zalnovel.xhlzn.bleutils.BleServiceUtils;
import net.zalnovel.xhlzn.bleutils.ScanState;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.camera.DeviceHomeActivity;
import net.zalnovel.xhlzn.camera.RealTimeVideoActivity;
import net.zalnovel.xhlzn.tools.APPConfig;
import net.zalnovel.xhlzn.tools.Interval;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.view.myGridView;
import net.zalnovel.xhlzn.view.myListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 首页（HomePageActivity 第一栏）：我的门锁（dev/app_list，蓝牙扫描到的标为在线，点击进入门锁操作页）、
 * 其它设备（摄像头，点击看实时画面）、轮播图与推荐图（点击打开 H5）、添加设备入口、定位权限提示。
 */
public class NewHomePageFragment extends BaseFragment {
    @BindView(R.id.mylock_lv)
    myListView mylockLv;
    @BindView(R.id.list)
    myListView list;
    @BindView(R.id.ll_otherdevice)
    LinearLayout llOtherdevice;
    @BindView(R.id.ll_get_permission)
    RelativeLayout llGetPermission;
    @BindView(R.id.btn_get_permission)
    Button btnGetPermission;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_top_username)
    TextView tvTopUsername;
    @BindView(R.id.jiaoshou_progressBar)
    ProgressBar jiaoshouProgressBar;
    @BindView(R.id.iv_anmi)
    ImageView ivAnmi;
    @BindView(R.id.ll_nodata_show)
    LinearLayout llNodataShow;
    @BindView(R.id.ll_toplist)
    LinearLayout llToplist;
    @BindView(R.id.homenewpeople_gridview)
    myGridView homenewpeopleGridview;
    @BindView(R.id.newpeople_ll)
    LinearLayout newpeopleLl;
    @BindView(R.id.iv_shexiangtou)
    ImageView ivShexiangtou;
    @BindView(R.id.tv_shexiangtou)
    TextView tv_shexiangtou;
    @BindView(R.id.videoplayers)
    JZVideoPlayerStandard videoplayers;
    @BindView(R.id.tv_ali_live)
    TextView tvAliLive;
    @BindView(R.id.sb_rss)
    SeekBar sb;
    @BindView(R.id.tv_rss)
    TextView tv_rss;
    @BindView(R.id.tv_user_location_permisson)
    TextView tv_user_location_permisson;

    /**
     * Null until the service connection callback runs and again after a disconnect; every use in
     * this class checks it.
     */
    private BleService bleService = null;
    private final Handler mHandler = new Handler();
    /**
     * Runs bleStartScan through mHandler; it is started only while resumed with a bound service,
     * and stopped on pause, on a Bluetooth connection and in onDestroyView.
     */
    private Interval mIntervalScanBle;
    private final LockAdapter mLockAdapter = new LockAdapter();
    private final CameraAdapter mCameraAdapter = new CameraAdapter();
    /** 本轮扫描看到的蓝牙名称 */
    private final Set<String> mSeenNames = new HashSet<>();
    /**
     * Set while the enable-Bluetooth request is open, so repeated scan ticks launch it only once;
     * it is reset in onActivityResultt for request 1000.
     */
    private boolean is_show_request_ble = false;

    public static NewHomePageFragment newInstance() {
        return new NewHomePageFragment();
    }

    @Override
    protected int setView() {
        return R.layout.fragment_newhome;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding fills the @BindView fields from the returned view before init uses them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void init(View view) {
        // 调试用的信号强度、直播入口不在首页显示
        sb.setVisibility(View.GONE);
        tv_rss.setVisibility(View.GONE);
        tvAliLive.setVisibility(View.GONE);
        MyShared myShared = new MyShared("LOGINABOUT_SHARED_NAME", mActivity);
        tvTopUsername.setText(myShared.getStr("name"));
        mylockLv.setAdapter(mLockAdapter);
        list.setAdapter(mCameraAdapter);
        btnGetPermission.setOnClickListener(v -> getPermission());
        // Registered here and unregistered in onDestroyView, so TagEvent handlers run only while
        // the view exists.
        EventBus.getDefault().register(this);
        mIntervalScanBle = new Interval(mHandler, 0, 3500, this::bleStartScan);
        // The connection callback sets bleService and may start scanning; the service is unbound
        // in onDestroyView.
        mActivity.bindService(new Intent(mActivity, BleService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
        // The banner and recommendations load once per view creation, while locks and cameras
        // reload on every resume.
        getBanner();
        getRecommend();
    }

    @Override
    protected void onResumee() {
        refreshPermissionPanel();
        getMyLocks();
        loadCameras();
        // If the service is not connected yet, onServiceConnected starts the interval instead.
        if (bleService != null) mIntervalScanBle.start();
        // 国际版首页视频导播
        if (!TextUtils.isEmpty(APPConfig.abroad_app_first_page_vedio_url)) {
            videoplayers.setVisibility(View.VISIBLE);
            videoplayers.setUp(APPConfig.abroad_app_first_page_vedio_url, 0, APPConfig.abroad_app_first_page_vedio_title);
            Glide.with(this).load(APPConfig.abroad_app_first_page_pic_url).into(videoplayers.thumbImageView);
        } else {
            videoplayers.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPausee() {
        mIntervalScanBle.stop();
        // Scanning stops on pause so that no scan keeps running under another screen.
        showScanning(false);
        if (bleService != null) bleService.stopScan();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mIntervalScanBle.stop();
        mActivity.unbindService(mServiceConnection);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResultt(int requestCode, int resultCode, Intent data) {
        // 1000 is the request code bleStartScan uses for the enable-Bluetooth intent.
        if (requestCode == 1000) {
            is_show_request_ble = false;
            if (resultCode == Activity.RESULT_OK) {
                bleStartScan();
            } else {
                // Declining leaves is_show_request_ble false, so the next scan tick can ask again.
                showErrorDialog(getString(R.string.lanyaweikaiqijiangwufashiyong));
            }
        }
    }

    /**
     * 我的门锁列表
     */
    private void getMyLocks() {
        MainApplication.api.getMyLockList(MainApplication.mParame.getMyLockList(1, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // The fragment may be detached before the response arrives; its views are then
                    // left untouched.
                    if (!isAdded()) return;
                    // An error code, missing data or missing rows all become an empty list, which
                    // shows the no-data panel.
                    List<MyLockListBean.Data.rows> rows = bean.getErr() == 0 && bean.getData() != null && bean.getData().getRows() != null
                            ? bean.getData().getRows() : new ArrayList<>();
                    // 保留已扫描到的在线状态
                    for (MyLockListBean.Data.rows row : rows) {
                        for (MyLockListBean.Data.rows old : mLockAdapter.list) {
                            if (old.getSn() != null && old.getSn().equals(row.getSn())) {
                                row.setConnectble(old.isConnectble());
                                row.setBroadcastContent(old.getBroadcastContent());
                                row.setAddress(old.getAddress());
                            }
                        }
                    }
                    // Because the list object is replaced, DEVICE_SCAN events after this point
                    // update the new rows.
                    mLockAdapter.list = rows;
                    mLockAdapter.notifyDataSetChanged();
                    llNodataShow.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                    llToplist.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
                }, e -> LogCat.aaa("获取门锁列表失败:" + e));
    }

    /**
     * 其它设备：已绑定的摄像头/门铃
     */
    private void loadCameras() {
        // Collects device ids from every group in group order; an id that appears in several
        // groups is listed more than once.
        List<String> ids = new ArrayList<>();
        try {
            List<GroupBean> groups = ZJViewerSdk.getInstance().getGroupManagerInstance().getGroupList();
            if (groups != null) {
                for (GroupBean group : groups) {
                    for (GroupDeviceBean device : group.getDeviceList()) {
                        ids.add(device.getDeviceId());
                    }
                }
            }
        } catch (Exception e) {
            // 摄像头 SDK 未初始化（未同意协议或未登录）
            LogCat.aaa("获取摄像头列表失败:" + e);
        }
        // These steps also run after an exception, so an SDK failure shows an empty list and hides
        // the section.
        mCameraAdapter.list = ids;
        mCameraAdapter.notifyDataSetChanged();
        llOtherdevice.setVisibility(ids.isEmpty() ? View.GONE : View.VISIBLE);
        // 用户起的名称在后台的设备信息里
        for (String id : ids) {
            // One request is sent per device, and each response fills names and redraws, so names
            // appear as the responses come back, in any order.
            MainApplication.api.get_dev_info_by_sn(MainApplication.mParame.get_other_info(id))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        // A detached fragment or a nonzero error code leaves the SDK name or the
                        // raw id on screen.
                        if (!isAdded() || bean.getErr() != 0) return;
                        mCameraAdapter.names.put(id, bean.getData().getDev_name());
                        mCameraAdapter.notifyDataSetChanged();
                    }, e -> LogCat.aaa("获取设备名称失败:" + e));
        }
    }

    private void getBanner() {
        MainApplication.api.getHomePics(MainApplication.mParame.getHomePics())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (!isAdded() || bean.getErr() != 0 || bean.getData() == null) return;
                    // Glide loads each banner's picture url into the holder's ImageView.
                    banner.setAdapter(new BannerImageAdapter<HomeBannerBean.Data>(bean.getData()) {
                        @Override
                        public void onBindView(BannerImageHolder holder, HomeBannerBean.Data data, int position, int size) {
                            Glide.with(holder.imageView).load(data.getCarousel_pic_url()).into(holder.imageView);
                        }
                    });
                    // Each click casts the item back to HomeBannerBean.Data and opens its jump url
                    // with its title.
                    banner.setOnBannerListener((data, position) ->
                            openPage(((HomeBannerBean.Data) data).getCarousel_pic_title(), ((HomeBannerBean.Data) data).getJump_url()));
                    // Ties the banner to this fragment's lifecycle through the library's observer.
                    banner.addBannerLifecycleObserver(this);
                }, e -> LogCat.aaa("获取轮播图失败:" + e));
    }

    private void getRecommend() {
        MainApplication.api.getHomeBottomPics(MainApplication.mParame.getHomeBottomPics())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (!isAdded()) return;
                    // A failure or missing data gives an empty list, which hides the whole
                    // recommendation block.
                    List<HomeBannerBean.Data> pics = bean.getErr() == 0 && bean.getData() != null ? bean.getData() : new ArrayList<>();
                    newpeopleLl.setVisibility(pics.isEmpty() ? View.GONE : View.VISIBLE);
                    homenewpeopleGridview.setAdapter(new ListBaseAdapter<HomeBannerBean.Data>(pics) {
                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                            if (convertView == null) {
                                convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_home_newpeople, parent, false);
                            }
                            // Reads from pics directly; the same list was given to the adapter, so
                            // positions line up.
                            HomeBannerBean.Data data = pics.get(position);
                            Glide.with(mActivity).load(data.getCarousel_pic_url()).into((ImageView) convertView.findViewById(R.id.image));
                            convertView.setOnClickListener(v -> openPage(data.getCarousel_pic_title(), data.getJump_url()));
                            return convertView;
                        }
                    });
                }, e -> LogCat.aaa("获取推荐图失败:" + e));
    }

    private void openPage(String title, String url) {
        // Entries without a jump url do nothing when tapped.
        if (TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(mActivity, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    private void refreshPermissionPanel() {
        // Either fine or coarse location counts as granted and hides the prompt panel.
        boolean granted = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        llGetPermission.setVisibility(granted ? View.GONE : View.VISIBLE);
    }

    /**
     * 蓝牙扫描需要定位权限
     */
    private void getPermission() {
        // Both permissions are requested together; the panel is refreshed on either outcome, and a
        // scan starts right away when they are granted.
        AndPermission.with(mActivity).runtime().permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .onGranted(data -> {
                    refreshPermissionPanel();
                    bleStartScan();
                }).onDenied(data -> refreshPermissionPanel()).start();
    }

    private void bleStartScan() {
        // Ticks that arrive before the service binds, or while the fragment is paused, do nothing.
        if (bleService == null || !isResumed()) return;
        // Skips when the shared scan state reports a scan in progress, so a tick does not restart
        // an ongoing scan.
        if (BleServiceUtils.getInstance(mActivity).getmScanState() == ScanState.SCAING) return;
        // A false result from initialize is handled by asking the user to turn Bluetooth on, at
        // most once until the result returns.
        if (!bleService.initialize()) {
            if (!is_show_request_ble) {
                is_show_request_ble = true;
                startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1000);
            }
            return;
        }
        // 10000L and 1 are passed to BleService as given; the spinner is shown only when startScan
        // reports success.
        if (bleService.startScan(10000L, 1)) {
            showScanning(true);
        }
    }

    private void showScanning(boolean scanning) {
        jiaoshouProgressBar.setVisibility(scanning ? View.VISIBLE : View.GONE);
        if (scanning) {
            // The alpha_demo animation runs on the icon until showScanning(false) clears it.
            ivAnmi.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.alpha_demo));
        } else {
            ivAnmi.clearAnimation();
        }
    }

    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            bleService = ((BleService.LocalBinder) service).getService();
            // Covers binding that finishes after onResumee, which skipped starting the interval
            // while bleService was null.
            if (isResumed()) mIntervalScanBle.start();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            bleService = null;
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent event) {
        switch (event.getAction()) {
            case DEVICE_SCAN: {
                BluetoothDevice device = (BluetoothDevice) event.get("device");
                String name = device.getName();
                // Unnamed devices are skipped because they cannot match any lock's ble_name.
                if (name == null) return;
                mSeenNames.add(name);
                // A name equal to a row's ble_name marks that row online and stores its address
                // and advertisement record for the lock screen; several rows with the same
                // ble_name are all updated.
                for (MyLockListBean.Data.rows row : mLockAdapter.list) {
                    if (name.equals(row.getBle_name())) {
                        row.setConnectble(true);
                        row.setAddress(device.getAddress());
                        row.setBroadcastContent(event.getBytes("record"));
                        mLockAdapter.notifyDataSetChanged();
                    }
                }
                break;
            }
            case DEVICE_SCAN_TIMEOUT:
                // 本轮没扫到的门锁标为离线
                for (MyLockListBean.Data.rows row : mLockAdapter.list) {
                    // Seen names decide the state for every row; for example, with seen names {A}
                    // and rows A and B, A stays online and B goes offline.
                    row.setConnectble(mSeenNames.contains(row.getBle_name()));
                }
                mSeenNames.clear();
                mLockAdapter.notifyDataSetChanged();
                showScanning(false);
                break;
            case BLE_CONNECTED:
                // Once a Bluetooth connection exists, periodic scans stop and the shared state is
                // set to not scanning, so a later bleStartScan is not skipped.
                mIntervalScanBle.stop();
                showScanning(false);
                BleServiceUtils.getInstance(mActivity).setmScanState(ScanState.UNSCAING);
                break;
            case BLE_DISCONNECTED:
            case BLE_CONNECT_TIMEOUT:
                // Scanning resumes after a disconnect or a failed connection only while the
                // fragment is visible; otherwise onResumee restarts it.
                if (isResumed()) mIntervalScanBle.start();
                break;
        }
    }

    /**
     * 添加设备
     */
    public void onViewClickedCamera() {
        startActivity(new Intent(mActivity, DeviceHomeActivity.class));
    }

    /**
     * 测试入口
     */
    @OnClick(R.id.btn_ceshi)
    public void onViewClicked() {
        startActivity(new Intent(mActivity, TestActivity.class));
    }

    /**
     * Fills the lock row layout and shows each row's online state from the scan results.
     */
    private class LockAdapter extends ListBaseAdapter<MyLockListBean.Data.rows> {
        LockAdapter() {
            super(new ArrayList<>());
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_home_listview, parent, false);
            }
            MyLockListBean.Data.rows row = getItem(position);
            ((TextView) convertView.findViewById(R.id.tv_mylock_item_name)).setText("" + row.getDev_name());
            ((TextView) convertView.findViewById(R.id.tv_mylock_item_locktype)).setText(row.getName() == null ? "" : row.getName());
            convertView.findViewById(R.id.tv_mylock_item_time).setVisibility(View.GONE);
            TextView state = convertView.findViewById(R.id.tv_mylock_item_state);
            state.setText(row.isConnectble() ? getString(R.string.zaixian) : getString(R.string.shebeilixianweilianjie));
            state.setTextColor(getResources().getColor(row.isConnectble() ? R.color.online_text_color : R.color.app_text_hui));
            ((ImageView) convertView.findViewById(R.id.iv_online_state)).setImageResource(row.isConnectble() ? R.drawable.online_point_lock : R.drawable.offline_point_lock);
            if (!TextUtils.isEmpty(row.getPic())) {
                Glide.with(mActivity).load(row.getPic()).into((ImageView) convertView.findViewById(R.id.iv_item_mylockpic));
            }
            convertView.setOnClickListener(v -> {
                // Only rows marked online open the lock screen; offline rows just show a message.
                if (!row.isConnectble()) {
                    showErrorDialog(getString(R.string.shebeilixianweilianjie));
                    return;
                }
                // Scanning stops before the lock screen starts, rather than waiting for onPausee.
                mIntervalScanBle.stop();
                if (bleService != null) bleService.stopScan();
                Intent intent = new Intent(mActivity, LockOperationActivity.class);
                intent.putExtra("type", "1");
                // The row is passed as an intent extra, so its class must be Serializable or
                // Parcelable.
                intent.putExtra("data", row);
                intent.putExtra("record", row.getBroadcastContent());
                startActivity(intent);
            });
            return convertView;
        }
    }

    /**
     * Reuses the lock row layout; its items are device ids, and names holds the server-side name
     * for each id.
     */
    private class CameraAdapter extends ListBaseAdapter<String> {
        final Map<String, String> names = new HashMap<>();

        CameraAdapter() {
            super(new ArrayList<>());
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_home_listview, parent, false);
            }
            String deviceId = getItem(position);
            // The server name wins; the SDK name fills in when it is missing, and the raw device
            // id is the last fallback.
            String name = names.get(deviceId);
            boolean doorbell = false;
            try {
                // SDK calls may throw, for example before the SDK is initialized; a failure leaves
                // doorbell false and the name unchanged.
                DeviceBean info = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo();
                if (TextUtils.isEmpty(name)) name = info.getDeviceName();
                doorbell = info.getDeviceType() == DeviceBean.DeviceType.DOORBELL_SINGLE;
            } catch (Exception ignored) {
            }
            ((TextView) convertView.findViewById(R.id.tv_mylock_item_name)).setText(TextUtils.isEmpty(name) ? deviceId : name);
            ((TextView) convertView.findViewById(R.id.tv_mylock_item_locktype)).setText(doorbell ? R.string.menling : R.string.shexiangtou);
            // The state and time fields are hidden because cameras have no scanned online state on
            // this screen.
            convertView.findViewById(R.id.tv_mylock_item_state).setVisibility(View.GONE);
            convertView.findViewById(R.id.tv_mylock_item_time).setVisibility(View.GONE);
            convertView.setOnClickListener(v -> {
                Intent intent = new Intent(mActivity, RealTimeVideoActivity.class);
                intent.putExtra("deviceId", deviceId);
                startActivity(intent);
            });
            return convertView;
        }
    }
}
