/*
 * Lists Wi‑Fi access points from the scan results WiFiAdmin returns for the AP_HEAD prefix, lets
 * the user tap one to join it, and opens MaoYanWifiReadActivity once the phone is on a matching
 * network. A tap either proceeds at once when the phone is already on that SSID, or queues a
 * timeout message and asks WiFiAdmin to add a network configuration. The connectivity receiver,
 * registered in onCreate and unregistered in onDestroy, reacts only after connectToAp has set
 * isStartConnect. While that flag is set, it schedules a delayed "connected" message whenever an
 * SSID is reported. Both the timeout and the connected message end in checkCurrentWifi, which
 * finishes with RESULT_OK when the current SSID contains the prefix. Pull‑to‑refresh rescans into
 * aps and redraws the list.
 */
package net.zalnovel.xhlzn.camera;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import net.zalnovel.xhlzn.R;

/**
 * ap 连接界面。
 * AP 前缀：DingDing
 * <p>
 */
public class ApListActivity extends Activity implements AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    private ListView lvAp;
    /**
     * 可用 ap 列表
     */
    private ArrayList<ScanResult> aps = new ArrayList<>();
    /**
     * ap 列表适配器
     */
    private ApListAdapter adapter;
    /**
     * wifi 操作对象
     */
    private WiFiAdmin wiFiAdmin;
    /**
     * ap 前缀
     */
    private String AP_HEAD = "DingDing";
    /**
     * ap 密码
     */
    private final String AP_PASSWORD = "12345678";

    /**
     * 是否已注销广播接收器
     */
    private boolean isDestroy = false;
    /**
     * Request code that onActivityResult matches before finishing with RESULT_OK.
     */
    private final int REQUEST_CODE_CONFIG_WIFI = 0;
    private String tipContent = "";
    /**
     * Prefix for the console output printed by connectToAp.
     */
    private String TAG = "ApListActivity>>";
    /**
     * 是否正在连接 ap
     */
    private boolean isStartConnect = false;
    /**
     * 连接超时时间，单位为 ms
     */
    private int timeoutMs = 20000;
    /**
     * 主线程 Handler
     */
    private Handler handler;
    /**
     * 连接超时
     */
    private static final int TAG_TIMEOUT = -1;
    /**
     * 连接成功
     */
    private static final int TAG_ON_WIFI_CONNECTED = 1;
    private SwipeRefreshLayout srlAp;
    private TextView tvTitle;

    /**
     * 连接结果回调
     */
    private BroadcastReceiver receiver;

    /**
     * The handler and receiver are built here, so both exist before onCreate registers the
     * receiver. An activity is constructed on the main thread, so this Handler uses the main
     * Looper.
     */
    public ApListActivity() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Both messages end in checkCurrentWifi. The connected case first removes any
                // pending timeout, so the check does not run a second time when the timeout fires
                // later.
                switch (msg.what) {
                    case TAG_TIMEOUT:
                        //超时后依然去判断是否有连上
                        checkCurrentWifi();
                        break;
                    case TAG_ON_WIFI_CONNECTED:
                        handler.removeMessages(TAG_TIMEOUT);
                        checkCurrentWifi();
                }
                // Returning false lets Handler.handleMessage run as well, which does nothing for a
                // plain Handler.
                return false;
            }
        });
        //网络改变广播接收器。用于获取 AP 连接结果。
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The filter from getFilter adds only CONNECTIVITY_ACTION, so that is the only
                // action handled.
                switch (intent.getAction()) {
                    case ConnectivityManager.CONNECTIVITY_ACTION:
                        //连接发生变化
                        //非连接 ap 时不处理
                        if (!isStartConnect) {
                            return;
                        }
                        ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                        // A null active network means there is no connection yet, so nothing is
                        // scheduled.
                        NetworkInfo info = manager.getActiveNetworkInfo();
                        if (info != null) {
                            //有网络连接
                            String ssid = WiFiAdmin.currentWifi(ApListActivity.this);
                            // Removing and re‑posting the message collapses bursts of broadcasts
                            // into one check, 2000 ms after the last one. For example, broadcasts
                            // at t=0 and t=1.5 s give a single check at t=3.5 s.
                            if (!TextUtils.isEmpty(ssid)) {
                                //连接上 wifi 了
                                handler.removeMessages(TAG_ON_WIFI_CONNECTED);
                                //延迟 2s  取判断是否网络真的可用
                                handler.sendEmptyMessageDelayed(TAG_ON_WIFI_CONNECTED, 2000);
                            }
                        }
                        break;
                }
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver is registered before the layout is set. Being not exported only blocks
        // other apps; system connectivity broadcasts are still delivered.
        registerReceiver(receiver, getFilter(), Context.RECEIVER_NOT_EXPORTED);
        setContentView(R.layout.activity_ap_list);
        initView();
        initEvent();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The check uses contains rather than equals, so any SSID that includes AP_HEAD passes, not
     * only the one that was tapped. On a match it starts the next screen, sets RESULT_OK and
     * finishes.
     */
    private void checkCurrentWifi() {
        String ssid = WiFiAdmin.currentWifi(this);
        //检验连接的是否是正确的 AP
        if (ssid.contains(AP_HEAD)) {
            startActivity(new Intent(this, MaoYanWifiReadActivity.class));
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping all queued messages stops a delayed timeout or connected check from running
        // after the activity is gone. isDestroy makes sure the receiver is unregistered only once.
        handler.removeCallbacksAndMessages(null);
        if (!isDestroy) {
            unregisterReceiver(receiver);
        }
        isDestroy = true;
    }

    /**
     * 初始化视图
     */
    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        srlAp = findViewById(R.id.srl_ap);
        lvAp = findViewById(R.id.lv_ap);
        // WiFiAdmin must exist before the first scan list is read into aps.
        wiFiAdmin = new WiFiAdmin(this);
        //ap 以 DingDing 作为前缀
        aps = wiFiAdmin.getScanResultsWithHead(AP_HEAD);
        adapter = new ApListAdapter();
        lvAp.setAdapter(adapter);
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        srlAp.setOnRefreshListener(this);
        lvAp.setOnItemClickListener(this);
    }

    /**
     * Scan SSIDs may carry surrounding quotes, so they are stripped before the comparison with
     * currentWifi. Positions past the end of aps are ignored.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position > aps.size() - 1) {
            return;
        }
        final ScanResult ap = aps.get(position);
        String ssid = WiFiAdmin.currentWifi(ApListActivity.this);
        //若已经连接该 AP，直接进入下一步
        if (ssid.equals(ap.SSID.replaceAll("\"", ""))) {
            startActivity(new Intent(this, MaoYanWifiReadActivity.class));
            setResult(RESULT_OK);
            finish();
        } else {
            // The timeout is queued before connecting, so the check still runs after timeoutMs
            // even if no broadcast arrives. Each non‑matching tap queues another timeout message.
            initTimeout();
            connectToAp(ap);
        }
    }


    /**
     * Any capabilities string containing "WPA" (WPA2 entries included) selects TYPE_WPA with
     * AP_PASSWORD; anything else uses TYPE_NONE with an empty password. isStartConnect is set
     * before addNetwork so the receiver reacts to the change this causes. The method returns the
     * result of addNetwork.
     */
    private boolean connectToAp(ScanResult scanResult) {
        System.out.println(TAG + "connectToAp :" + scanResult.SSID);
        String ssid = scanResult.SSID;
        String password = "";
        int type = WiFiAdmin.TYPE_NONE;
        if (scanResult.capabilities.contains("WPA")) {
            //wpa 加密
            type = WiFiAdmin.TYPE_WPA;
            password = AP_PASSWORD;
        }
        isStartConnect = true;
        WifiConfiguration wifiConfiguration = wiFiAdmin.createWifiInfo(scanResult, password, type);
        return wiFiAdmin.addNetwork(wifiConfiguration);
    }


    /**
     * 初始化超时相关
     */
    private void initTimeout() {
        // With the default timeoutMs, the check runs 20000 ms after the tap.
        handler.sendEmptyMessageDelayed(TAG_TIMEOUT, timeoutMs);
    }

    /**
     * 取得 IntentFilter
     */
    private IntentFilter getFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        return intentFilter;
    }

    /**
     * Reads the aps field on every call, so a list reassigned in onRefresh shows after
     * notifyDataSetChanged.
     */
    private class ApListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return aps.size();
        }

        @Override
        public Object getItem(int position) {
            return aps.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh holder is replaced by the tagged one when a row view is recycled.
            ViewHolder viewHolder = new ViewHolder();
            if (convertView == null) {
                convertView = LayoutInflater.from(ApListActivity.this).inflate(R.layout.item_activity_ap_list_ap, null);
                viewHolder.tvSsid = convertView.findViewById(R.id.tv_ssid);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Every double quote is removed, not only the leading and trailing ones.
            viewHolder.tvSsid.setText(aps.get(position).SSID.replaceAll("\"", ""));
            return convertView;
        }

        private class ViewHolder {
            /**
             * ap 名称。由于有些 ssid 会被双引号围绕，所以此处显示需要去掉前后双引号
             */
            private TextView tvSsid;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 combined with RESULT_OK closes this screen with RESULT_OK.
        if (requestCode == REQUEST_CODE_CONFIG_WIFI && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * 刷新 ap 列表信息
     */
    @Override
    public void onRefresh() {
        // aps is replaced rather than updated in place, then the adapter is notified and the
        // refresh spinner is stopped.
        aps = wiFiAdmin.getScanResultsWithHead(AP_HEAD);
        adapter.notifyDataSetChanged();
        srlAp.setRefreshing(false);
    }

}
