/*
 * Provisions a device over its own access point: the user picks a home SSID and password, and the
 * activity hands them to the device and then asks the server to add it. startConfig arms a global
 * timeout and starts a UDP search; the first UID reply posts TAG_GET_UID, which broadcasts the
 * config over UDP and POSTs it over HTTP, and a 201 or 204 reply replaces the timeout with shorter
 * scan and check steps. Every step runs as a message on one Handler, which is fed by the UDP
 * callback and the OkHttp callbacks. Those threads share state with the handler: uid,
 * isConfigStart, isSearched, isApConfigSuccess and isBinding. On Android P and later, sends go
 * through a requested Wi-Fi network bound to the process, and the binding is released on the
 * device's reply and in onDestroy.
 */
package net.zalnovel.xhlzn.camera;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.tools.HttpsUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConfigWiFiActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, AdapterView.OnItemClickListener, DialogInterface.OnDismissListener {

    private EditText etDevName;
    private EditText etSSid;
    private EditText etPwd;
    private CheckBox cbWifi;
    private TextView tvTitle;
    private Button btnNext;

    /**
     * SSID fragment of the device's access point: handlerNext requires the current Wi-Fi name to
     * contain it, and the UDP callback treats a name that still contains it as the phone not yet
     * having left the AP.
     */
    private String AP_HEAD = "DingDing";

    private String TAG = "ConfigWiFiActivity>>";
    /**
     * Device endpoint that apConfig and apConfig2 POST the chosen SSID and password to.
     */
    private String postUrl = "http://192.168.1.1/No_content";
    private WiFiAdmin wiFiAdmin;

    private WiFiAdapter wiFiAdapter;
    /**
     * Backing list for WiFiAdapter; it is replaced when the check box is ticked, and the adapter
     * reads this field on every call.
     */
    private ArrayList<String> wifis = new ArrayList<>();
    private AlertDialog wifiDialog;
    private String targetWifi = "";

    private SharedPreferences sharedPreferences;

    /**
     * Gates the UDP callback, so replies that arrive before startConfig or after the overall
     * timeout are dropped.
     */
    private boolean isConfigStart = false;
    private boolean isDestroy = false;

    /**
     * Set once a device hit is handled so repeat search messages are ignored; each config POST
     * resets it to false.
     */
    private boolean isSearched = false;
    /**
     * Re-entry guard for bindDevice, cleared when a TAG_BIND_DEVICE_RESP message is handled.
     */
    private boolean isBinding = false;

    /**
     * An empty value means no UID yet, and only that state lets a reply post TAG_GET_UID, so
     * configuration starts once per attempt.
     */
    private String uid = "";

    private String configJson = "";

    /**
     * Assigned on the main thread, cleared from inside the network callback, and read in onDestroy
     * to drop a request that never became available.
     */
    private volatile ConnectivityManager.NetworkCallback uidNetworkCallback;

    /**
     * Message codes; removeAllMessage relies on all of them lying between -1 and 7.
     */
    private final int TAG_TIMEOUT = -1;
    private final int TAG_GET_UID = 1;
    private final int TAG_AP_CONFIG_RESPONSE = 2;
    private final int TAG_TARGET_CONNECTED = 3;
    private final int TAG_SEARCHED_DEVICE = 4;
    private final int TAG_LOCAL_SCAN_TIMEOUT = 5;
    private final int TAG_DELAY_CHECK_DEVICE_ONLINE = 6;
    private final int TAG_BIND_DEVICE_RESP = 7;

    /**
     * Times in milliseconds: 20 s for the LAN scan and again before the final timeout, 5 s before
     * the online check, and 120 s for the whole attempt.
     */
    private int localScanTimeoutMs = 20000;
    private int delayCheckMs = 5000;
    private int timeoutMs = 120000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config_wi_fi);
        isDestroy = false;
        initView();
        initEvent();
    }

    @Override
    protected void onDestroy() {
        // Stopping the search and dropping queued messages keeps delayed steps from running after
        // destroy; the P+ unbind returns later traffic to the default network.
        super.onDestroy();
        isDestroy = true;
        LANUDP.stopSearch();
        removeAllMessage();
        if (uidNetworkCallback != null) {
            ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(uidNetworkCallback);
            uidNetworkCallback = null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).bindProcessToNetwork(null);
        }
    }

    /**
     * Built as a field of the activity, so it uses the main looper and messages from UDP and
     * OkHttp threads run on the UI thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            switch (msg.what) {
                // Ends the attempt: the configuring state is cleared and every pending step is
                // removed.
                case TAG_TIMEOUT:
                    isConfigStart = false;
                    removeAllMessage();
                    String tip = getString(R.string.tv_tip_config_failed);
                    break;

                case TAG_GET_UID:
                    tip = getString(R.string.tv_tip_ap_configuring);

                    // 配置参数发送给设备，使其连接WiFi
                    //  1. UDP广播配置信息
                    LANUDP.stopSearch();
                    // Configuration start time in seconds since the epoch.
                    configtime = System.currentTimeMillis() / 1000;///开始配网的时间
                    // Sends the JSON built by startConfig; the device's wifi_config reply comes
                    // back through the same callback.
                    LANUDP.sendDistributionCmd("DOORBELL2", "config", "wifi_config",
                            configJson, callback);
                    //  2. 发送POST请求
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        apConfig2();
                    } else {
                        apConfig();
                    }

                    break;

                case TAG_AP_CONFIG_RESPONSE:
                    // 收到设备的回复后，启动局域网扫描超时和设备在线检查的延时消息
                    LANUDP.stopSearch();
                    // Undoes the process binding made in apConfig2 so later requests use the
                    // default network.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                        connectivityManager.bindProcessToNetwork(null);
                    }
                    int resp = msg.arg1;
                    // Only 201 and 204 count as accepted; a failed POST posts 400, so nothing is
                    // scheduled and the 120 s timeout keeps running.
                    if (resp == 201 || resp == 204) {
                        handler.removeMessages(TAG_TIMEOUT);
                        // Swaps the long timeout for shorter steps: the check fires after 5 s and
                        // the scan timeout after 20 s, which in turn arms a 20 s TAG_TIMEOUT, so
                        // failure comes about 40 s after acceptance.
                        handler.sendEmptyMessageDelayed(TAG_LOCAL_SCAN_TIMEOUT, localScanTimeoutMs);
                        handler.sendEmptyMessageDelayed(TAG_DELAY_CHECK_DEVICE_ONLINE, delayCheckMs);
                    }
                    break;

                case TAG_TARGET_CONNECTED:
                    // 本地UDP开启搜索
                    if (isSearched) {
                        // Once a device has been found, a reconnect does not restart the search.
                        return false;
                    }
                    // 重发UDP请求
                    int scan = startScanUid();
                    // On -1 the running search is stopped and the start is tried once more; the
                    // second result is not checked.
                    if (scan == -1) {
                        LANUDP.stopSearch();
                        scan = startScanUid();
                    }

                    break;

                case TAG_SEARCHED_DEVICE:
                    // 设备已经连接WiFi，相同局域网下，并且UDP接收到响应，
                    if (isSearched) {
                        return false;
                    }
                    // Set before binding so further replies for the same device are dropped.
                    isSearched = true;
                    handler.removeMessages(TAG_LOCAL_SCAN_TIMEOUT);
                    handler.removeMessages(TAG_DELAY_CHECK_DEVICE_ONLINE);
                    // 搜索到之后关闭局域网搜索，准备绑定
                    LANUDP.stopSearch();
                    String type = (String) msg.obj;
                    bindDevice();
                    break;

                case TAG_LOCAL_SCAN_TIMEOUT:
                    // 局域网扫描超时，UDP没有找到设备
                    LANUDP.stopSearch();
                    // 延时之后判定配网超时
                    handler.sendEmptyMessageDelayed(TAG_TIMEOUT, localScanTimeoutMs);
                    break;

                case TAG_BIND_DEVICE_RESP:
                    // 配网中移除应该移除的消息
                    isBinding = false;
                    handler.removeMessages(TAG_TIMEOUT);
                    tip = (String) msg.obj;
                    if ("added to other".equals(tip)) {
                        tip = getString(R.string.tv_add_device_failed)+":"+tip;
                    } else {
                        tip = getString(R.string.tv_add_device_failed)+":"+tip;
                    }
                    break;
            }


            return false;
        }
    });

    private void removeAllMessage() {
        // Covers codes -1 to 7, which includes every TAG_ constant.
        for (int i = -1; i < 8; i++) {
            handler.removeMessages(i);
        }
    }

    @Override
    public void initView() {
        wiFiAdmin = new WiFiAdmin(this);
        sharedPreferences = getSharedPreferences("WiFi", Context.MODE_PRIVATE);
        // The first listed network prefills the SSID, and its password is read from the "WiFi"
        // preferences under the SSID as key.
        wifis = wiFiAdmin.getNearbyWiFiWithoutSelf(this);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        btnNext = (Button) findViewById(R.id.btn_next);
        etDevName = (EditText) findViewById(R.id.et_device_name);
        etSSid = (EditText) findViewById(R.id.et_wifi_name);
        etPwd = (EditText) findViewById(R.id.et_wifi_pwd);
        cbWifi = (CheckBox) findViewById(R.id.cb_wifi);
        tvTitle.setText(R.string.tv_net_config);
        wiFiAdapter = new WiFiAdapter();
        if (wifis != null && wifis.size() > 0) {
            String ssid = wifis.get(0);
            etSSid.setText(ssid);
            etPwd.setText(sharedPreferences.getString(ssid, ""));
        }
    }

    private void initEvent() {
        btnNext.setOnClickListener(this);
        cbWifi.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                handlerNext();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cb_wifi:
                // Only ticking reloads the list and opens the dialog; onDismiss unticks the box so
                // it can be ticked again.
                if (isChecked) {
                    wifis = wiFiAdmin.getNearbyWiFiWithoutSelf(this);
                    showWiFiListDialog();
                }
                break;
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.lv_wifi:
                if (wifiDialog != null) {
                    wifiDialog.cancel();
                }
                // Reads the password under the same SSID key that saveWiFiPwd writes, so a network
                // used before gets its password back.
                etSSid.setText(wifis.get(position));
                etPwd.setText(sharedPreferences.getString(wifis.get(position), ""));
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        cbWifi.setChecked(false);
    }


    private void handlerNext() {
        String ssid = etSSid.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        // An empty SSID stops here; an empty password is allowed and gives type 0.
        if (TextUtils.isEmpty(ssid)) {

            return;
        }
        // The phone must already be on the device's AP, an SSID containing AP_HEAD, or nothing is
        // sent.
        if (!WiFiAdmin.currentWifi(this).contains(AP_HEAD)) {
            String tip = getString(R.string.tv_tip_how_to_connect_ap);
            return;
        }
        startConfig(ssid, pwd);
    }


    private void startConfig(String ssid, String pwd) {
        isConfigStart = true;
        uid = "";
        // Armed before any network step, so each later path has an upper bound in time.
        handler.sendEmptyMessageDelayed(TAG_TIMEOUT, timeoutMs);
        // Example: ssid "Home" with an empty password gives type "0", so configJson holds ssid
        // "Home", password "" and type "0", in HashMap key order.
        int type = TextUtils.isEmpty(pwd) ? 0 : 2;
        Map<String, String> config = new HashMap<>();
        config.put("ssid", ssid);
        config.put("password", pwd);
        config.put("type", String.valueOf(type));
        Gson gson = new Gson();
        configJson = gson.toJson(config);
        // Only starts the UDP search; the config goes out once the device answers with a UID.
        getUid();
    }

    /**
     * 发送UDP广播获取UID
     * 需要通过网络请求回调绑定到WiFi网络后再发送UDP广播
     */
    private void getUid() {
        // On P+ the process is bound to the first available Wi-Fi network so the broadcast leaves
        // over the AP, and the callback unregisters itself after that first call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkRequest.Builder builder = new NetworkRequest.Builder();
            builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            uidNetworkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    super.onAvailable(network);
                    connectivityManager.bindProcessToNetwork(network);
                    LANUDP.startSearch("DOORBELL2", "searching", callback);
                    connectivityManager.unregisterNetworkCallback(this);
                    uidNetworkCallback = null;
                }
            };
            connectivityManager.requestNetwork(builder.build(), uidNetworkCallback);
        } else {
            LANUDP.startSearch("DOORBELL2", "searching", callback);
        }

    }

    /**
     * Becomes true once a wifi_config reply arrives after the phone has left the AP, or once the
     * P+ POST gets any HTTP response; it stops duplicate delayed replies and late failure reports.
     */
    private boolean isApConfigSuccess = false;
    /**
     * Runs on LANUDP's reply thread; it changes flags and posts messages, so all UI-side steps run
     * on the handler.
     */
    private LANUDP.LANUDPCallback callback = new LANUDP.LANUDPCallback() {
        @Override
        public void callback(String ip, byte[] bytes, int length) {
            // Decoded with the platform charset; when getUidByJson returns null the packet is
            // dropped.
            String str = new String(bytes);
            String[] results = LANUDP.getUidByJson(str);
            if (results == null) {
                return;
            }
            if (!isConfigStart) {
                return;
            }
            String action = results[0];
            String reqType = results[3];
            String uid = results[5];
            Message msg = Message.obtain();
            msg.obj = uid;
            if (reqType.equals("config")) {
                // 第一次可以获取到UID，第二次获取的是配网成功部分之后开始扫描局域网返回的UID，相当于重置了UID
                if (action.equals("client_search")) {
                    // Only the first client_search reply starts configuration, because later ones
                    // see a non-empty uid.
                    if (TextUtils.isEmpty(ConfigWiFiActivity.this.uid)) {
                        Log.d(TAG, "config: 搜索到UID");
                        ConfigWiFiActivity.this.uid = uid;
                        msg.what = TAG_GET_UID;
                        handler.sendMessage(msg);
                    }
                }
                else if (action.equals("wifi_config")) {
                    Log.d(TAG, "callback: 依据协议--WiFi密码和账号已经发送成功");
                    if (TextUtils.isEmpty(ConfigWiFiActivity.this.uid)) {
                        ConfigWiFiActivity.this.uid = uid;
                    }
                    msg.what = TAG_AP_CONFIG_RESPONSE;
                    msg.arg1 = 204;
                    // While the phone is still on the AP, the 204 is deferred by 3 s, and
                    // hasMessages keeps at most one queued; a later reply after leaving the AP
                    // removes it and posts at once.
                    if (wiFiAdmin.getWiFiSSID().contains(AP_HEAD)) {
                        Log.d(TAG, "设备WiFi没有主动断开，不认定为发送成功");
                        if (!isApConfigSuccess) {
                            if (!handler.hasMessages(TAG_AP_CONFIG_RESPONSE)) {
                                handler.sendMessageDelayed(msg, 3000);
                            }
                        }
                        return;
                    }
                    isApConfigSuccess = true;
                    handler.removeMessages(TAG_AP_CONFIG_RESPONSE);
                    handler.sendMessage(msg);

                }
            } else {
                // Replies of any other request type also supply the first UID and start
                // configuration.
                if (TextUtils.isEmpty(ConfigWiFiActivity.this.uid)) {
                    ConfigWiFiActivity.this.uid = uid;
                    msg.what = TAG_GET_UID;
                    handler.sendMessage(msg);
                }
            }
        }
    };


    /**
     * 向服务端发送绑定信息
     */

    private void bindDevice() {
        // A blank device name falls back to the field's hint.
        if (isBinding) return;
        isBinding = true;
        String name = etDevName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            name = (String) etDevName.getHint();
        }

        Map<String, Object> reqBody = new HashMap<>();
        Map<String, String> param = new HashMap<>();
        // The request runs on the io scheduler and its result is observed on the main thread.
        MainApplication.api_door.addDevice(reqBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(resp -> {
        }, e -> {
        });
    }


    /**
     * Posts a bind result text as TAG_BIND_DEVICE_RESP, which clears isBinding and the global
     * timeout.
     */
    private void sendMessage(String type) {
        Message msg = Message.obtain();
        msg.what = TAG_BIND_DEVICE_RESP;
        msg.obj = type;
        handler.sendMessage(msg);
    }

    private long configtime = 0L;

    /**
     * 保存WiFi信息后向设备发送POST请求
     */
    private void apConfig() {
        String wifiName = etSSid.getText().toString().trim();
        String wifiPwd = etPwd.getText().toString().trim();
        // Resets the search flag so the coming device hit is handled, and saves the credentials
        // before sending.
        isSearched = false;
        targetWifi = wifiName;
        saveWiFiPwd(wifiName, wifiPwd);
        HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory(null, null, null);
        OkHttpClient client = null;
        // On P+ the client gets 3 s timeouts, while below P it keeps OkHttp defaults; a null
        // sslParams leaves client null, so nothing is sent and the global timeout ends the
        // attempt.
        if (sslParams != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                client = new OkHttpClient.Builder()
                        .readTimeout(3, TimeUnit.SECONDS).writeTimeout(3, TimeUnit.SECONDS)
                        .connectTimeout(3, TimeUnit.SECONDS)
                        .sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
                        .build();
            } else {
                client = new OkHttpClient.Builder()
                        .sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
                        .build();
            }
        }
        // Example: ssid "Home" and password "abc" give the body
        // "__SL_P_ULD=Home_SSIDPASSWORD_abc".
        String body = "__SL_P_ULD=" + wifiName + "_SSIDPASSWORD_" + wifiPwd;
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), body);
        Request request = new Request.Builder().url(postUrl)
                .addHeader("Content-type", "application/x-www-form-urlencoded")
                .addHeader("Access-Control-Allow-Origin", "*")
                .addHeader("Connection", "close")
                .post(requestBody).build();
        if (client != null) {

            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Message msg = Message.obtain();
                    msg.what = TAG_AP_CONFIG_RESPONSE;
                    msg.arg1 = 400;
                    // A failure is reported as 400 after 1 s, which the handler does not accept.
                    handler.sendMessageDelayed(msg, 1000);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    int code = response.code();
                    response.close();
                    Message msg = Message.obtain();
                    msg.what = TAG_AP_CONFIG_RESPONSE;
                    // Any HTTP status is forwarded, but only 201 and 204 move the flow on.
                    msg.arg1 = code;
                    handler.sendMessage(msg);
                }
            });
        }
    }

    /**
     * 需要强制绑定进程
     */
    private void apConfig2() {
        String wifiName = etSSid.getText().toString().trim();
        String wifiPwd = etPwd.getText().toString().trim();
        isSearched = false;
        targetWifi = wifiName;
        saveWiFiPwd(wifiName, wifiPwd);
        final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Waits for a Wi-Fi network with internet capability, binds the process to it, and only
        // then builds the client and sends the POST.
        connectivityManager.requestNetwork(builder.build(), new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                connectivityManager.bindProcessToNetwork(network);
                HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory(null, null, null);
                OkHttpClient client = null;
                if (sslParams != null) {
                    client = new OkHttpClient.Builder()
                            .sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
                            .build();
                }
                String body = "__SL_P_ULD=" + wifiName + "_SSIDPASSWORD_" + wifiPwd;
                RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), body);
                Request request = new Request.Builder().url(postUrl)
                        .addHeader("Content-type", "application/x-www-form-urlencoded")
                        .addHeader("Access-Control-Allow-Origin", "*")
                        .addHeader("Connection", "close")
                        .post(requestBody).build();
                if (client != null) {

                    client.newCall(request).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            e.printStackTrace();
                            // A late failure is not reported once success has been recorded by a
                            // response or by the UDP reply.
                            if (isApConfigSuccess) {
                                return;
                            }
                            Message msg = Message.obtain();
                            msg.what = TAG_AP_CONFIG_RESPONSE;
                            msg.arg1 = 400;
                            handler.sendMessage(msg);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            isApConfigSuccess = true;
                            int code = response.code();
                            response.close();
                            Message msg = Message.obtain();
                            msg.what = TAG_AP_CONFIG_RESPONSE;
                            msg.arg1 = code;
                            handler.sendMessage(msg);
                        }
                    });
                }
                // Unregistered after the first network becomes available, so the POST is sent only
                // once.
                connectivityManager.unregisterNetworkCallback(this);
            }
        });

    }


    /**
     * 开始扫描局域网设备
     */
    private int startScanUid() {
        // 指定设备类型
        return LANUDP.startSearch("DOORBELL2", "config", callback);
    }

    /**
     * 保存WiFi密码信息
     *
     * @param ssid SSID
     * @param pwd  密码
     */
    private void saveWiFiPwd(String ssid, String pwd) {
        if (sharedPreferences == null) {
            return;
        }
        // Nothing is stored for an empty SSID or password, so an open network leaves any earlier
        // entry in place.
        if (TextUtils.isEmpty(ssid) || TextUtils.isEmpty(pwd)) {
            return;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(ssid, pwd);
        // Besides the per-SSID entry, the last pair is kept under fixed keys; commit writes
        // synchronously on the calling thread.
        editor.putString("wifi_ssid", ssid);
        editor.putString("wifi_password", pwd);
        boolean commit = editor.commit();
        Log.d(TAG, "saveWiFiPwd: " + commit);
    }

    /**
     * 显示WiFi列表
     */
    private void showWiFiListDialog() {
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_activity_config_wifi_wifi_list, null);
        // The dialog is anchored to the bottom at full screen width and half the screen height,
        // and the window attributes are set after show before the content view is set.
        wifiDialog = new AlertDialog.Builder(this).create();
        ListView lvWiFi = (ListView) v.findViewById(R.id.lv_wifi);
        lvWiFi.setAdapter(wiFiAdapter);
        lvWiFi.setOnItemClickListener(this);
        wifiDialog.setOnDismissListener(this);
        wifiDialog.show();
        Window window = wifiDialog.getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        params.width = displayMetrics.widthPixels;
        params.height = displayMetrics.heightPixels / 2;
        window.setAttributes(params);
        wifiDialog.setContentView(v);
    }


    /**
     * 触摸时隐藏软键盘
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Reached only for touches that no child view consumed; a press then hides the keyboard of
        // the focused view.
        if (event.getAction() == MotionEvent.ACTION_DOWN && this.getCurrentFocus() != null) {
            if (this.getCurrentFocus().getWindowToken() != null) {
                mInputMethodManager.hideSoftInputFromWindow(
                        this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_config_wi_fi;
    }


    /**
     * 附近WiFi列表适配器
     */
    private class WiFiAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Reads the wifis field on each call, so a list replaced in onCheckedChanged is shown
            // when the dialog opens.
            return wifis.size();
        }

        @Override
        public Object getItem(int position) {
            return wifis.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Used for new rows; recycled rows replace it with the holder stored in their tag.
            ViewHolder viewHolder = new ViewHolder();
            if (convertView == null) {
                convertView = LayoutInflater.from(ConfigWiFiActivity.this)
                        .inflate(R.layout.item_activity_ap_list_ap, null);
                viewHolder.tvSSid = (TextView) convertView.findViewById(R.id.tv_ssid);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tvSSid.setText(wifis.get(position));
            return convertView;
        }

        private class ViewHolder {
            private TextView tvSSid;
        }
    }

}
