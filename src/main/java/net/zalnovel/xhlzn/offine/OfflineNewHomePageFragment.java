/*
 * Shows the offline home screen: a list of nearby Bluetooth locks found by repeated BLE scans,
 * plus a video guide whose link comes from a server config call. init binds BleService, registers
 * for EventBus and creates the shared scan timer. The service connection starts that timer, and
 * each tick calls bleStartScan. Scan results arrive as TagEvents in onTagEvent, which fills the
 * visible adapter and the devicesOle buffer; a scan timeout rebuilds the list from that buffer.
 * State is shared with other code through the static timer, BleServiceUtils.tempNameAndData and
 * BleActivityServiceUtils.mDeviceAddress.
 */
package net.zalnovel.xhlzn.offine;

import android.app.Activity;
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.activity.HomePageActivity;
import net.zalnovel.xhlzn.activity.ShareActivity;
import net.zalnovel.xhlzn.bean.BluetoothDeviceBean;
import net.zalnovel.xhlzn.bleutils.BleService;
import net.zalnovel.xhlzn.bleutils.BleServiceUtils;
import net.zalnovel.xhlzn.bleutils.MathUtils;
import net.zalnovel.xhlzn.bleutils.ScanState;
import net.zalnovel.xhlzn.bleutils.TagAction;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.tools.APPConfig;
import net.zalnovel.xhlzn.tools.ActivityUtils;
import net.zalnovel.xhlzn.tools.BleActivityServiceUtils;
import net.zalnovel.xhlzn.tools.Common;
import net.zalnovel.xhlzn.tools.DateTestUtil;
import net.zalnovel.xhlzn.tools.Interval;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class OfflineNewHomePageFragment extends OfflineBaseFragment {
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.ll_nodata_show)
    LinearLayout noData;
    @BindView(R.id.videoplayerss)
    JZVideoPlayerStandard videoplayerss;

    private BleService bleService = null;
    private Handler mHandler = new Handler();
    /**
     * Backs the visible list; onResume and each scan timeout empty it, and scan events refill it.
     */
    AdapterBottom bottomAdapter;
    /**
     * Static, so it is shared by every instance of this fragment. It is started when the service
     * connects, on resume, on disconnect and on connect timeout, and stopped on BLE_CONNECTED, on
     * pause and when the view is destroyed.
     */
    public static Interval mIntervaScanBle;//蓝牙搜索定时器
    /**
     * Every bean seen since the last scan timeout, including ones whose advertisement marks them
     * connected; the timeout handler replays it into the list and then empties it.
     */
    public List<BluetoothDeviceBean> devicesOle = new ArrayList<BluetoothDeviceBean>();
    /**
     * Makes getPermission run its prompt flow at most once per fragment instance.
     */
    private boolean FIRST_GETPERMISSION = true;//是否是第一次获取权限
    /**
     * True while an enable-Bluetooth request may be on screen, so bleStartScan does not launch a
     * second one; the request-1000 result resets it.
     */
    boolean is_show_request_ble = false;
    @Override
    protected int setView() {
        return R.layout.offline_greagment_newhome;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void init(View view) {
        // bleService stays null until onServiceConnected runs, so timer ticks before then return
        // early in bleStartScan.
        Intent gattServiceIntent = new Intent(mActivity, BleService.class);
        mActivity.bindService(gattServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
        // Needed for onTagEvent to receive scan events; onDestroyView unregisters it.
        EventBus.getDefault().register(this);
        bottomAdapter = new AdapterBottom();

        list.setAdapter(bottomAdapter);
        MyShared myShared = new MyShared("LOGINABOUT_SHARED_NAME", mActivity);
        // The timer is created here, after bindService, but onServiceConnected is delivered later
        // on the main thread, so mIntervaScanBle already exists when it calls start().
        mIntervaScanBle = new Interval(mHandler, 0, 3500, new Runnable() {
            @Override
            public void run() {
                LogCat.aaa("首页定时调用蓝牙搜索的方法");
                bleStartScan();
                // While the home activity is in front and a device address is still recorded, a
                // disconnect is requested so the home list is not shown alongside a live
                // connection.
                if (ActivityUtils.isActivityTop(HomePageActivity.class, mActivity)) {
                    if (!BleActivityServiceUtils.mDeviceAddress.equals("")) {
                        LogCat.aaa("在首页发现蓝牙仍在链接,所以断开连接");
                        EventBus.getDefault().post(new TagEvent(TagAction.STAR_BLE_DISCON));
                    }
                }
            }
        });
        getPermission();//获取权限
        getAPPConfigMessage();

    }
    /**
     * The request runs on the IO scheduler and its result is handled on the main thread. With err
     * 0, every field of data is copied into the static APPConfig, and then the video player and
     * its thumbnail are set up. Any other err shows the data text as an error. A missing key
     * throws JSONException, which is only printed: fields assigned before it keep their new
     * values, while later fields and the video setup are skipped. A network error only closes the
     * progress dialog.
     */
    public void getAPPConfigMessage() {
        MainApplication.api.getAPPConfigMessage(MainApplication.mParame.getAPPConfigMessage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    MyProgressDialog.close();
                    Gson gson = new Gson();
                    LogCat.aaa("获取app配置等信息接口sendCode::" + gson.toJson(response));

                    try {
                        // Gson turns the response object back into JSON text so org.json can read
                        // its keys by name.
                        JSONObject object = new JSONObject(gson.toJson(response));
                        if (object.getInt("err") == 0) {
                            JSONObject data = object.getJSONObject("data");
                            APPConfig.APP_Service_Tel = data.getString("phone");
                            APPConfig.record_fingerprints_page = data.getString("record_fingerprints_page");
                            APPConfig.record_id_card = data.getString("record_id_card");
                            APPConfig.buy_notice = data.getString("buy_notice");
                            APPConfig.integral_instruction = data.getString("integral_instruction");
                            APPConfig.balance_pay_instruction = data.getString("balance_pay_instruction");
                            APPConfig.firmware_up_instruction = data.getString("firmware_up_loading_instruction");
                            APPConfig.record_fingerprints_page_d18 = data.getString("record_fingerprints_page_d18");
                            APPConfig.IntegralExchangeAgreement = data.getString("IntegralExchangeAgreement");
                            APPConfig.vedio_course_h5_page = data.getString("vedio_course_h5_page");//使用视频教程。
                            APPConfig.YB_SETVICE_URL = data.getString("prolonged_keep_service_agreement");//延保协议url地址
                            APPConfig.face_vedio_course = data.getString("face_vedio_course");//拍摄教程
                            APPConfig.repair_protocol_url = data.getString("replacement_agreement");//售后服务协议
                            JSONObject custom_mailed_old_addredd = data.getJSONObject("custom_mailed_old_addredd");//售后系统-------邮寄所换旧锁,用户邮寄的信息;
                            APPConfig.custom_mailed_old_name = custom_mailed_old_addredd.getString("name");
                            APPConfig.custom_mailed_old_phone = custom_mailed_old_addredd.getString("phone");
                            APPConfig.custom_mailed_old_address = custom_mailed_old_addredd.getString("address");
                            APPConfig.yanbao_tixing_shijian = data.getInt("prolonged_keep_tip_expire_time");//延保提醒时间
                            APPConfig.camera_cloud_service_buy_explain = data.getString("camera_cloud_service_buy_explain");//购买摄像头云服务的弹出框信息
                            APPConfig.cloud_service_buy_tip = data.getString("cloud_service_buy_tip");//购买云服务弹出框提示信息
                            APPConfig.prolong_service_buy_tip = data.getString("prolong_service_buy_tip");//延保服务说明
                            APPConfig.valued_service_buy_tip = data.getString("valued_service_buy_tip");//加值特权服务说明
                            APPConfig.abroad_app_first_page_vedio_url = data.getString("abroad_app_first_page_vedio_url");//国际版app配置视频导播链接
                            APPConfig.abroad_app_first_page_pic_url = data.getString("abroad_app_first_page_pic_url");//国际版app配置的视频导播视频图片链接
                            APPConfig.abroad_app_first_page_vedio_title = data.getString("abroad_app_first_page_vedio_title");//国际版app视频导播的标题
                            LogCat.aaa("获取app配置等信息接口sendCode  yanbao_tixing_shijian::" + APPConfig.yanbao_tixing_shijian);
                            String kefu = "如有疑问,请拨打官方客服电话:  <font color='#4389F2'>" + APPConfig.APP_Service_Tel + "</font>";
                            // The same keys stored in APPConfig just above are read again from
                            // data for the player URL and title.
                            videoplayerss.setUp(data.getString("abroad_app_first_page_vedio_url"),0,data.getString("abroad_app_first_page_vedio_title") );

                            Glide.with(getActivity()).load(data.getString("abroad_app_first_page_pic_url"))
                                    .into(videoplayerss.thumbImageView);
                        } else {
                            showErrorDialog(object.getString("data") + "");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        MyProgressDialog.close();
                    }
                });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onActivityResultt(int requestCode, int resultCode, Intent data) {
        // 1000 is the request code used by both enable-Bluetooth requests in this class.
        switch (requestCode) {
            case 1000:
                switch (resultCode) {
                    case Activity.RESULT_OK://点击了授权
                        // On either outcome the flag is cleared, so a later failed initialize can
                        // show the request again.
                        is_show_request_ble = false;//设置为可以弹框的状态
                        bleStartScan();
                        break;
                    default:
                        is_show_request_ble = false;//设置为可以弹框的状态
                        // Declining only shows a message; the timer keeps calling bleStartScan,
                        // which can ask again.
                        showErrorDialog(getString(R.string.lanyaweikaiqijiangwufashiyong));
                        break;
                }
                break;
        }
    }
    @Override
    protected void onPausee() {

    }

    @Override
    protected void onResumee() {

    }

    /**
     * Because mIntervaScanBle is static, stopping it here stops it for every instance. bleService
     * is nulled after unbinding, so any tick still queued returns early.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mIntervaScanBle.stop();
        if (bleService != null) bleService.stopScan();
        mActivity.unbindService(mServiceConnection);
        bleService = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sets the pull-to-refresh label to the current time as formatted by DateTestUtil.
     */
    public void setLastUpdateTime(PullToRefreshListView listView) {
        listView.setLastUpdatedLabel(DateTestUtil.FormatTime());
    }


    /**
     * Connecting stores the service and starts periodic scanning; losing the service nulls the
     * reference, which makes bleStartScan return early.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            bleService = ((BleService.LocalBinder) service).getService();
            mIntervaScanBle.start();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            bleService = null;
        }
    };

    //接收蓝牙消息事件,主线程
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent event) {
        BluetoothDevice device = null;
        switch (event.getAction()) {
            // Records shorter than 16 bytes are always listed. Longer ones are listed only when
            // bit 7 of MathUtils.byteToBits(record[15]) is false. Example: a 12-byte record is
            // added directly, while a 31-byte record with that bit true is hidden but still saved
            // to tempNameAndData and devicesOle below.
            case DEVICE_SCAN://扫描到新设备
                String newName = ((BluetoothDevice) event.get("device")).getName();
                LogCat.aaa("首页_log扫描设备的返回蓝牙名称为" + newName);
                int recordLength1 = event.getBytes("record").length;
                if (recordLength1 < 16) {//兼容蓝牙长度小于16的
                    bottomAdapter.additem(new BluetoothDeviceBean(Integer.parseInt("" + event.get("rssi")), (BluetoothDevice) event.get("device"), event.getBytes("record")));

                } else {
                    boolean is_connect = MathUtils.byteToBits(event.getBytes("record")[15])[7];
                    if (!is_connect) {
                        bottomAdapter.additem(new BluetoothDeviceBean(Integer.parseInt("" + event.get("rssi")), (BluetoothDevice) event.get("device"), event.getBytes("record")));

                    }
                }
                // The map is keyed by device name, so a second device with the same name
                // overwrites the first one's record.
                BleServiceUtils.tempNameAndData.put(newName, event.getBytes("record"));
                // Buffered for the timeout handler unless devicesOle already holds an equal bean.
                addDeviceOld(new BluetoothDeviceBean(Integer.parseInt("" + event.get("rssi")), (BluetoothDevice) event.get("device"), event.getBytes("record")));
                break;
            // The state is forced to UNSCAING so the SCAING check in bleStartScan does not block
            // scanning after a later disconnect.
            case BLE_CONNECTED://首页发现连接上了,所以停止搜索
                LogCat.aaa("首页发现已经连接上了,所以停止搜索");
                BleServiceUtils.tempNameAndData.clear();
                mIntervaScanBle.stop();
                BleServiceUtils.getInstance(getActivity()).setmScanState(ScanState.UNSCAING);
                break;
            // Both a disconnect and a connect timeout drop the cached records and restart periodic
            // scanning.
            case BLE_DISCONNECTED://蓝牙断开连接被动断开
                BleServiceUtils.tempNameAndData.clear();
                mIntervaScanBle.start();
                break;
            // Handled only when no device address is recorded. The list is emptied, a new scan is
            // started, and the list is refilled from devicesOle using the same connect-bit filter
            // as DEVICE_SCAN. The buffer is then cleared, so each timeout shows what the previous
            // round collected. With an empty buffer, the list stays empty and noData keeps its
            // visibility.
            case DEVICE_SCAN_TIMEOUT://扫描超时,直接重新扫描
                if (BleActivityServiceUtils.mDeviceAddress.equals("")) {
                    LogCat.aaa("首页检测到扫描超时");
                    if (bottomAdapter != null) bottomAdapter.clearItems();
                    bleStartScan();
                    for (BluetoothDeviceBean deviceBean : devicesOle) {
                        device = deviceBean.getBluetoothDevice();
                        noData.setVisibility(View.GONE);
                        int recordLength2 = deviceBean.getBroadcastContent().length;
                        if (recordLength2 < 16) {//兼容蓝牙长度小于16的
                            bottomAdapter.additem(new BluetoothDeviceBean(deviceBean.getRessi(), deviceBean.getBluetoothDevice(), deviceBean.getBroadcastContent()));
                        } else {
                            boolean is_connect = MathUtils.byteToBits(deviceBean.getBroadcastContent()[15])[7];
                            if (!is_connect) {
                                bottomAdapter.additem(new BluetoothDeviceBean(deviceBean.getRessi(), deviceBean.getBluetoothDevice(), deviceBean.getBroadcastContent()));
                            }
                        }
                    }
                    BleServiceUtils.tempNameAndData.clear();
                    devicesOle.clear();
                }
                break;
            case BLE_CONNECT_TIMEOUT://连接超时
                BleServiceUtils.tempNameAndData.clear();
                mIntervaScanBle.start();
                break;

        }
    }

    /**
     * 第一次启动首页检测是否有定位的权限
     */
    private void getPermission() {
        // Set false before any check, so a later call does nothing even if this one returns early.
        if (!FIRST_GETPERMISSION) return;
        FIRST_GETPERMISSION = false;
        MyShared myShared = new MyShared("LOGINABOUT_SHARED_NAME", getActivity());
        // The persisted flag stops prompting on later launches once any permission here has been
        // denied.
        if (myShared.getboolean("denied_permissions")) return;//如果已经拒绝过了就不再提示
        // Coarse location must be granted before Bluetooth is checked and storage is requested. A
        // denial at either step sets the flag, so denying storage also suppresses the location
        // prompt later.
        AndPermission.with(mActivity).runtime().permission("android.permission.ACCESS_COARSE_LOCATION").onGranted(data -> {
            CheckBleOpen();
            //获取读写权限
            AndPermission.with(mActivity).runtime().permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").onGranted(data2 -> {

            }).onDenied(data2 -> {
                myShared.put("denied_permissions", true);
            }).start();
        }).onDenied(data -> {
            myShared.put("denied_permissions", true);
        }).start();
    }

    /**
     * A null adapter means the device has no Bluetooth. That case is treated like a disabled
     * adapter: it asks the user to enable Bluetooth with request 1000 and marks the request as
     * shown; otherwise it scans at once.
     */
    public void CheckBleOpen() {
        BluetoothManager bluetoothManager = (BluetoothManager) mActivity.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            //because the devices maybe have no BleAdapter.
            is_show_request_ble = true;
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, 1000);
        } else {
            bleStartScan();
        }
    }

    /**
     * Exits without scanning when the service is not bound or a scan is already marked as running.
     * If the service fails to initialize, it asks once to enable Bluetooth. Otherwise it calls
     * startScan and shows a toast if that fails.
     */
    private void bleStartScan() {
        if (bleService == null) {
            LogCat.aaa("因为bleservice为空所以没有开始扫描");
            return;
        }
        if (BleServiceUtils.getInstance(getActivity()).getmScanState() == ScanState.SCAING) {
            LogCat.aaa("因为此时扫描状态为" + ScanState.SCAING + ",所有没有开启扫描");
            return;
        }
        if (!bleService.initialize()) {
            if (!is_show_request_ble) {
                is_show_request_ble = true;
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                mActivity.startActivityForResult(enableBtIntent, 1000);
            }
        } else {
            boolean success = bleService.startScan(10000L, 1);
            if (!success) {
                // isAdded guards getString, which needs the fragment to be attached to a context.
                if (isAdded()) Common.toast(mActivity, getString(R.string.qidongsaomiaoshibai));
                return;
            }
            LogCat.aaa("启动扫描成功");
        }
    }


    /**
     * Opens ShareActivity with a fixed title and the share page URL from APPConfig.
     */
    public void intentShare() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), ShareActivity.class);
        intent.putExtra("title", "分享有礼");
        intent.putExtra("url", APPConfig.APP_SHARE_PAGE_URL);
        startActivity(intent);
    }


    /**
     * The list starts empty on each resume. If the service is not bound yet, binding again lets
     * onServiceConnected start the timer; otherwise the timer is restarted directly.
     */
    @Override
    public void onResume() {
        super.onResume();
        bottomAdapter.clearItems();
        if (bleService == null) {
            Intent gattServiceIntent = new Intent(mActivity, BleService.class);
            mActivity.bindService(gattServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
        } else {
            mIntervaScanBle.start();//恢复定时搜索
        }
    }

    /**
     * Only the timer is stopped; a scan already running through bleService is not stopped here.
     */
    @Override
    public void onPause() {
        super.onPause();
        mIntervaScanBle.stop();
    }

    /**
     * Keeps devices in arrival order and allows only one entry per device name.
     */
    private class AdapterBottom extends BaseAdapter {
        private List<BluetoothDeviceBean> devices = new ArrayList<>();

        @Override
        public int getCount() {
            return devices.size();
        }

        /**
         * Does a linear scan comparing names with TextUtils.equals. Two null names count as equal,
         * and a second device named like an existing one is dropped even if its address differs.
         * The list is notified only when an item is actually added.
         */
        public void additem(BluetoothDeviceBean device) {//处理相同的设备
            boolean conatin = false;
            for (BluetoothDeviceBean i : devices) {
                if (TextUtils.equals(i.getBluetoothDevice().getName(), device.getBluetoothDevice().getName())) {
                    conatin = true;
                }
            }
            if (!conatin) {
                devices.add(device);
                notifyDataSetChanged();
            }
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Rows are recycled through the ViewHolder tag. Every row shows the name, with null shown
         * as "null" text, and a fixed online state; lock type and time are hidden.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_listview, null);
                viewHolder = new ViewHolder();
                viewHolder.iv_item_mylockpic = (ImageView) convertView.findViewById(R.id.iv_item_mylockpic);
                viewHolder.tv_mylock_item_name = (TextView) convertView.findViewById(R.id.tv_mylock_item_name);
                viewHolder.tv_mylock_item_state = (TextView) convertView.findViewById(R.id.tv_mylock_item_state);
                viewHolder.tv_mylock_item_locktype = (TextView) convertView.findViewById(R.id.tv_mylock_item_locktype);
                viewHolder.tv_mylock_item_time = (TextView) convertView.findViewById(R.id.tv_mylock_item_time);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            final BluetoothDevice device = devices.get(position).getBluetoothDevice();
            String deviceName = device.getName();
            viewHolder.tv_mylock_item_name.setText(deviceName+"");
            viewHolder.tv_mylock_item_locktype.setVisibility(View.GONE);
            viewHolder.tv_mylock_item_time.setVisibility(View.GONE);
            viewHolder.tv_mylock_item_state.setText(getString(R.string.zaixian));
            viewHolder.tv_mylock_item_state.setTextColor(getResources().getColor(R.color.online_text_color));

            // The listener is set again on each bind, so a recycled row opens the device now at
            // its position. It passes type "2", the name, the address and the raw advertisement
            // record.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), OffLineLockOperationActivity.class);
                    intent.putExtra("type", "2");
                    intent.putExtra("blename", device.getName());
                    intent.putExtra("bleaddress", device.getAddress());
                    intent.putExtra("record", devices.get(position).getBroadcastContent());
                    startActivity(intent);
                }
            });
            return convertView;
        }

        /**
         * Empties the list and refreshes it; onResume and the scan-timeout handler call this.
         */
        public void clearItems() {
            devices.clear();
            this.notifyDataSetChanged();
        }

        class ViewHolder {
            ImageView iv_item_mylockpic;
            TextView tv_mylock_item_name;
            TextView tv_mylock_item_state;
            TextView tv_mylock_item_locktype;
            TextView tv_mylock_item_time;
        }
    }

    //添加蓝牙设备
    public void addDeviceOld(BluetoothDeviceBean device) {
        // Relies on BluetoothDeviceBean equality, so duplicates are dropped only when equals
        // matches them.
        if (!devicesOle.contains(device))
            devicesOle.add(device);
    }
}
