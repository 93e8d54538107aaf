/*
 * Wraps Android's WifiManager and ConnectivityManager for the camera package: reading Wi-Fi state
 * and the connected SSID, scanning and filtering nearby networks by name, building WEP/WPA/WPA2
 * configurations and connecting to a named network. The constructor takes one-time snapshots of
 * the connection info and the configured-network list. Those snapshots feed getWifiConnectState,
 * the IP/MAC/BSSID getters and getWifiConfigurated, while scan() refreshes scanResultList for the
 * scan-based lookups. connectToTargetWiFi disconnects first, then either builds a WPA2
 * configuration and passes it to addNetwork, or hands a known network to connectConfiguratedWifi;
 * both paths try a reflective connect and then enableNetwork. creatWifiLock must run before
 * acquireWifiLock or releaseWifiLock.
 */
package net.zalnovel.xhlzn.camera;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class WiFiAdmin {
    /**
     * Same value as TYPE_WPA2, so a caller passing TYPE_WPA2 to either createWifiInfo overload
     * lands in the branch that compares against this constant.
     */
    private static final int WPA2_PSK = 4;
    // 定义WifiManager对象
    private WifiManager mWifiManager;
    // 定义WifiInfo对象
    private WifiInfo mWifiInfo;
    // 扫描出的网络连接列表
    private List<ScanResult> scanResultList;
    // 网络连接列表
    private List<WifiConfiguration> mWifiConfigList;
    // 定义一个WifiLock
    WifiManager.WifiLock mWifiLock;
    /**
     * Replaced with a fresh empty buffer at the start of each getScanResult call.
     */
    private StringBuffer mStringBuffer = new StringBuffer();
    /**
     * Holds the last entry visited by the loops in getScanResult and getTagWifiId; in getTagWifiId
     * it ends as the matching entry when one is found, else as the final entry.
     */
    private ScanResult mScanResult;

    /**
     * Security types accepted by the Type parameter of createWifiInfo; any value outside 1 to 4
     * yields a configuration with only the SSID set.
     */
    public static final int TYPE_NONE = 0x00000001;
    public static final int TYPE_WEP = 0x00000002;
    public static final int TYPE_WPA = 0x00000003;
    public static final int TYPE_WPA2 = 0x00000004;
    /**
     * Values returned by getWifitate, which returns -1 for any other platform state and never 0.
     */
    public static final int IS_OPENING = 1;
    public static final int IS_CLOSING = 2;
    public static final int IS_OPENED = 3;
    public static final int IS_CLOSED = 4;
    private static final String TAG = "WifiAdmin>>";

    public WiFiAdmin(Context context) {
        // 取得WifiManager对象
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // mWifiInfo and mWifiConfigList are captured once here and later read without refreshing,
        // apart from disconnectWifi clearing mWifiInfo; when the service is missing both stay
        // null.
        if (mWifiManager != null) {
            // 取得WifiInfo对象
            mWifiInfo = mWifiManager.getConnectionInfo();
            mWifiConfigList = mWifiManager.getConfiguredNetworks();
        }
    }

    /**
     * @description 查看WiFi是否打开
     */
    public static boolean isWiFiEnabled(Context context) {
        // Static, so it can be called without constructing a WiFiAdmin.
        WifiManager am = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return am.isWifiEnabled();
    }

    /**
     * @return the SSID of currently connected wifi
     */
    public static String currentWifi(Context context) {

        // Stays empty when no source yields a name, which callers read as not connected.
        String currentWifi = "";
        // The range strictly between O and P contains only O_MR1 (API 27), so on that level the
        // name comes from the active network's extra info; every other level uses WifiManager's
        // connection info.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                ConnectivityManager connManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connManager != null) {
                    NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
                    if (networkInfo != null) {
                        // Only a Wi-Fi active network counts; when another network type is active
                        // the name stays empty.
                        if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI && networkInfo.getExtraInfo() != null)
                            currentWifi = networkInfo.getExtraInfo().replace("\"", "");
                    } else {
                        Log.e(TAG, "currentWifi: " + (networkInfo == null));
                    }
                } else {
                    Log.e(TAG, "currentWifi: ConnectivityManager=null");

                }
            }
        } else {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if (wifiInfo != null) {
                    // All double quotes are removed, so a platform value of Cam01 wrapped in
                    // quotes becomes plain Cam01.
                    currentWifi = wifiInfo.getSSID().replace("\"", "");
                } else {
                    Log.e(TAG, "currentWifi: WifiInfo =null ");
                }
            } else {
                Log.e(TAG, "currentWifi:WifiManager =null ");
            }
        }

        Log.d(TAG, "currentWifi: " + currentWifi);
        // The platform reports a placeholder containing "unknown ssid" when the name is not
        // available, so that is mapped to empty.
        if (currentWifi.contains("unknown ssid")) {
            return "";
        }
        // Names of two characters or fewer come back empty, e.g. AB gives an empty string.
        if (currentWifi.length() <= 2) {
            return "";
        } else if (currentWifi.startsWith("\"") && currentWifi.endsWith("\"")) {
            currentWifi = currentWifi.subSequence(1, currentWifi.length() - 1).toString();
            return currentWifi;
        }
        return currentWifi;
    }

    /**
     * @return 是否连接wifi
     */
    public static boolean isWifiConnected(Context context) {
        //获取和连接管理器对象
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            Log.d(TAG, "isWifiConnected:connectivityManager==null ");
            return false;
        }
        NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiNetworkInfo != null && wifiNetworkInfo.isConnected()) {
            Log.d(TAG, "isWifiConnected: wifiNetworkInfo");
            return true;
        }
        return false;
    }

    /**
     * open wifi card
     */
    public boolean openNetCard() {
        // Returns false when Wi-Fi is already on, so false alone does not mean the request failed;
        // true only reports that the enable request was accepted.
        if (!mWifiManager.isWifiEnabled()) {
            return mWifiManager.setWifiEnabled(true);
        }
        return false;
    }

    /**
     * close wifi
     */
    public boolean closeNetCard() {
        // Mirrors openNetCard: false when Wi-Fi is already off, otherwise the result of the
        // disable request.
        if (mWifiManager.isWifiEnabled()) {
            return mWifiManager.setWifiEnabled(false);
        }
        return false;
    }

    /**
     * @return 检查 wifi 状态
     */
    public int getWifitate() {
        // Every switch branch overwrites this 0, so the result is always one of the IS_* constants
        // or -1.
        int state = 0;
        switch (mWifiManager.getWifiState()) {
            //---正在关闭---
            case WifiManager.WIFI_STATE_DISABLING:
                state = IS_CLOSING;
                Log.i("WifiAdmin>>", "网卡正在关闭");
                break;
            //---网卡正在打开---
            case WifiManager.WIFI_STATE_ENABLING:
                state = IS_OPENING;
                Log.i("WifiAdmin>>", "网卡正在打开");
                break;
            //---网卡已经关闭---
            case WifiManager.WIFI_STATE_DISABLED:
                state = IS_CLOSED;
                Log.i("WifiAdmin>>", "网卡已经关闭");
                break;
            //---网卡已经开启---
            case WifiManager.WIFI_STATE_ENABLED:
                state = IS_OPENED;
                Log.i("WifiAdmin>>", "网卡已经打开");
                break;
            //---未知状态---
            default:
                state = -1;
                Log.i("WifiAdmin>>", "---_---晕......没有获取到状态---_---");
                break;
        }
        return state;
    }

    /**
     * 扫描附近可连接的wifi
     *
     * @return if scan success : true
     */
    public boolean scan() {
        // Scans only when the adapter is fully enabled; in every other state scanResultList keeps
        // whatever it held before and false is returned.
        if (getWifitate() == IS_OPENED) {
            //---启动扫描---
            mWifiManager.startScan();
            scanResultList = mWifiManager.getScanResults();
            if (scanResultList != null) {
                return true;
            } else
                return false;
        }
        return false;
    }

    /**
     * 获取周边设备 过滤当前连接设备
     *
     * @param context
     */
    public ArrayList<String> getNearbyWiFiWithoutSelf(Context context) {
        ArrayList<String> nearbyWifiMacs = new ArrayList<>();
        ArrayList<ScanResult> collection = getScanResult();
        if (collection != null) {
            for (int i = 0; i < collection.size(); i++) {
                // Quotes are stripped so the comparison matches currentWifi's output, which also
                // strips them; a name seen from several access points is added once per entry.
                String nearbyWifi = collection.get(i).SSID.replaceAll("\"", "");
                // Evaluated inside the loop, so the connected name is looked up again for every
                // scan entry.
                String currentWifi = currentWifi(context);
                if (!nearbyWifi.equals(currentWifi)) {
                    nearbyWifiMacs.add(nearbyWifi);
                }
            }
        }
        return nearbyWifiMacs;
    }

    /**
     * Returns the raw SSIDs of scan results whose name contains mNetworkName anywhere, not only at
     * the start; an empty string matches every result, and missing scan data yields an empty list.
     */
    public ArrayList<String> getWiFisWithHead(String mNetworkName) {
        ArrayList<String> collection1 = new ArrayList<>();
        ArrayList<ScanResult> collection = getScanResult();
        if (collection != null) {
            for (int i = 0; i < collection.size(); i++) {
                if (collection.get(i).SSID.contains(mNetworkName)) {
                    collection1.add(collection.get(i).SSID);
                }
            }
        }
        return collection1;
    }

    /**
     * Same filter as getWiFisWithHead but keeps the whole ScanResult, so callers also get
     * capabilities and signal level, e.g. for createWifiInfo(ScanResult, ...).
     */
    public ArrayList<ScanResult> getScanResultsWithHead(String mNetworkName) {
        ArrayList<ScanResult> collection1 = new ArrayList<>();
        ArrayList<ScanResult> collection = getScanResult();
        if (collection != null) {
            for (int i = 0; i < collection.size(); i++) {
                Log.d(TAG, "getScanResultsWithHead: " + collection.get(i).SSID);
                if (collection.get(i).SSID.contains(mNetworkName)) {
                    collection1.add(collection.get(i));
                }
            }
        }
        return collection1;
    }

    /**
     * 获取周边wifi数组, scans first
     *
     * @return null if there are no scan results
     */
    public ArrayList<ScanResult> getScanResult() {
        // 每次点击扫描之前清空上一次的扫描结果
        if (mStringBuffer != null) {
            mStringBuffer = new StringBuffer();
        }
        // Requests a fresh scan first, so each call refreshes scanResultList when Wi-Fi is on.
        scan();
        ArrayList<ScanResult> collection = new ArrayList<>();
        // 得到扫描结果
        if (scanResultList != null) {
            // Entries are copied into a new list, so callers can change the result without
            // touching scanResultList.
            for (int i = 0; i < scanResultList.size(); i++) {
                mScanResult = scanResultList.get(i);
                // 扫描到的可用wifi
                collection.add(mScanResult);
            }
        } else {
            // Null only when no scan results have ever been obtained; an empty scan gives an empty
            // list instead.
            return null;
        }
        return collection;
    }

    /*
     * check whether the wifi appears in the scan results
     * */
    public boolean canScannable(String wifiName) {
        boolean isEnter = false;
        scan();
        if (scanResultList != null) {
            for (int i = 0; i < scanResultList.size(); i++) {
                System.out.println("scanResultList " + i + "----->" + scanResultList.get(i).SSID);
                // Exact, case-sensitive match on the raw SSID, unlike the contains checks in
                // getWiFisWithHead and getSSIDByHead.
                if (scanResultList.get(i).SSID.equals(wifiName)) {
                    isEnter = true;
                    break;
                }
            }
        }
        Log.d(TAG, "canScannable: " + isEnter);
        return isEnter;
    }

    /*
     * get position of wifi
     * return -1 while listScanResult is null or the wifi is not found
     * */
    public int getTagWifiId(String wifiName) {
        // The result is a position in the scan list, not a configured network id, so it cannot be
        // passed to enableNetwork.
        int loc = -1;
        scan();
        // 得到扫描结果
        scanResultList = mWifiManager.getScanResults();
        if (scanResultList != null) {
            for (int i = 0; i < scanResultList.size(); i++) {
                mScanResult = scanResultList.get(i);
                if (mScanResult.SSID.equals(wifiName)) {
                    loc = i;
                    break;
                } else {
                    Log.i(TAG, "No = " + i + " SSID = "
                            + mScanResult.SSID + " capabilities = "
                            + mScanResult.capabilities + " level = "
                            + mScanResult.level);
                }
            }
        }
        return loc;
    }

    /*
     * disconnect current wifi
     * */
    public void disconnectWifi() {
        // disableNetwork stops the system from rejoining this network by itself before disconnect
        // drops the link. Clearing mWifiInfo makes getWifiConnectState return false and the IP,
        // MAC and BSSID getters return 0 or null.
        int netId = getCurrentNetworkId();
        mWifiManager.disableNetwork(netId);
        mWifiManager.disconnect();
        mWifiInfo = null;
    }

    /*
     * reopen wifi
     * */
    public void reAbleWiFi() {
        // The enable request is sent right after the disable request, without waiting for the
        // disabled state in between.
        mWifiManager.setWifiEnabled(false);
        mWifiManager.setWifiEnabled(true);
    }

    /*
     * whether connect wifi
     * */
    public boolean getWifiConnectState() {
        // 看看有没有已连接的wifi设备
        return (mWifiInfo != null) ? true : false;
    }

    /*
     * get current wifi ssid
     * */
    public String getCurrentSSID() {
        // Returns the SSID as the platform gives it, surrounding quotes included; getWiFiSSID
        // returns the stripped form.
        return (mWifiManager == null) ? "" : mWifiManager.getConnectionInfo().getSSID();
    }

    /*
     * get current wifi ssid
     * */
    public String getWiFiSSID() {
        String currentWifi = mWifiManager.getConnectionInfo().getSSID();
        // Empty when Wi-Fi is off, the name is unknown, or it has two characters or fewer, such as
        // an empty name inside its pair of quotes.
        if ((currentWifi == null) || !mWifiManager.isWifiEnabled() || ((currentWifi != null && currentWifi.contains("unknown ssid")))
                || currentWifi.length() <= 2) {
            return "";
        } else if (currentWifi.startsWith("\"") && currentWifi.endsWith("\"")) {
            // Strips only the outer pair of quotes, so quoted Cam01 becomes Cam01; a name without
            // surrounding quotes is returned as is.
            currentWifi = currentWifi.subSequence(1, currentWifi.length() - 1).toString();
            return currentWifi;
        }
        return currentWifi;
    }

    /*
     * get current wifi id
     * */
    public int getCurrentNetworkId() {
        // Reads live connection info rather than the constructor snapshot, so it stays current
        // after disconnectWifi; 0 is returned only when there is no connection info at all.
        return (getCurrentWifiInfo() == null) ? 0 : getCurrentWifiInfo().getNetworkId();
    }

    /*
     * get address of ip
     * */
    public int getCurrentIPAddress() {
        // Read from the constructor snapshot, so it reflects the connection at construction time
        // and is 0 after disconnectWifi.
        return (mWifiInfo == null) ? 0 : mWifiInfo.getIpAddress();
    }

    /*
     * get mac Address
     * */
    public String getCurrentMacAddress() {
        // Also from the snapshot, so it returns null after disconnectWifi, as getCurrentBSSID
        // does.
        return (mWifiInfo == null) ? null : mWifiInfo.getMacAddress();
    }

    /*
     * get Station id
     * */
    public String getCurrentBSSID() {
        return (mWifiInfo == null) ? null : mWifiInfo.getBSSID();
    }

    /*
     * get current wifi info
     * */
    public WifiInfo getCurrentWifiInfo() {
        return mWifiManager.getConnectionInfo();
    }

    /*
     * acquire WifiLock
     * */
    public void acquireWifiLock() {
        // creatWifiLock must have run first, because mWifiLock is assigned only there.
        mWifiLock.acquire();
    }

    /*
     * release WifiLock
     * */
    public void releaseWifiLock() {
        // 判断时候锁定
        if (mWifiLock.isHeld()) {
            // Checking isHeld first means release is never called on a lock that is not held.
            mWifiLock.release();
        }
    }

    /*
     * creat a WifiLock
     * */
    public void creatWifiLock() {
        // Assigns the lock used by acquireWifiLock and releaseWifiLock; calling this again
        // replaces the reference held here.
        mWifiLock = mWifiManager.createWifiLock("Test");
    }

    /*
     * get All Configure wifi Network Link
     * @return WifiConfigure List
     * */

    public List<WifiConfiguration> getConfiguration() {
        // Returns the list captured in the constructor, so networks added later through addNetwork
        // are not in it.
        return mWifiConfigList;
    }

    /*
     * connect confiured wifi
     * */
    public boolean connectConfiguratedWifi(String targetWifiName) {
        Log.d(TAG, "connectConfiguratedWifi: " + getCurrentSSID());
        // Looked up in the constructor snapshot; the network must also appear in a fresh scan
        // before any connect attempt is made.
        int wifiId = getWifiConfigurated(targetWifiName);
        if (wifiId != -1 && canScannable(targetWifiName)) {
            // The reflective result is only logged; the method's return value comes from
            // enableNetwork alone.
            Method connect = connectWifiByReflectMethod(wifiId);
            Log.d(TAG, "connectConfiguratedWifi: " + (connect == null));
            boolean issuccess = mWifiManager.enableNetwork(wifiId, true);
            Log.d(TAG, "connectConfiguratedWifi: 2 " + issuccess);
            return issuccess;
        }
        Log.d(TAG, "connectConfiguratedWifi: false");
        return false;
    }

    /*
     * connect target wifi
     * @return if connect success, return true
     * */
    public boolean connectToTargetWiFi(String targetWifiName, String targetWifiPass) {
        // Drops the current link first so that the target is the network the system joins.
        disconnectWifi();
        int wifiIndex = getWifiConfigurated(targetWifiName);
        Log.d(TAG, "connectToTargetWiFi: " + wifiIndex);
        if (wifiIndex == -1) {
            // TYPE_WPA2 equals WPA2_PSK, so the new configuration is built by the WPA2 branch
            // using the given password.
            WifiConfiguration mWifiConfiguration = createWifiInfo(targetWifiName, targetWifiPass, TYPE_WPA2);
            return addNetwork(mWifiConfiguration);
        }
        // Networks already known reuse their stored configuration; targetWifiPass is not used on
        // this path.
        return connectConfiguratedWifi(targetWifiName);
    }

    /*
     * get Configurated wifi ID
     * @param SSID wifi name
     * @return if success,return id ; if fails ,return -1;
     * */
    public int getWifiConfigurated(String SSID) {
        if (mWifiConfigList != null) {
            for (int i = 0; i < mWifiConfigList.size(); i++) {
                // Stored SSIDs carry surrounding quotes, so the plain name is wrapped before
                // comparing: Cam01 matches the stored quoted Cam01. The first match's networkId is
                // returned.
                if (mWifiConfigList.get(i).SSID.equals("\"" + SSID + "\"")) {
                    int netid = mWifiConfigList.get(i).networkId;
                    Log.d(TAG, "getWifiConfigurated: " + netid);
                    return netid;
                }
            }
        }
        return -1;
    }

    /*
     * get SSID from code
     * return "" while it is not exists
     * */
    public String getSSIDByHead(String head) {
        scan();
        if (scanResultList != null) {
            for (int i = 0; i < scanResultList.size(); i++) {
                System.out.println("scanResultList " + i + "----->" + scanResultList.get(i).SSID);
                // Substring match, first result in list order wins; an empty string is returned
                // when nothing matches or no scan data exists.
                if (scanResultList.get(i).SSID.contains(head)) {
                    return scanResultList.get(i).SSID;
                }
            }
        }
        return "";
    }

    /**
     * Same search as getSSIDByHead, but returns the whole ScanResult, or null when none matches.
     */
    public ScanResult getScanResultByHead(String head) {
        scan();
        if (scanResultList != null) {
            for (int i = 0; i < scanResultList.size(); i++) {
                System.out.println("scanResultList " + i + "----->" + scanResultList.get(i).SSID + "----->" + scanResultList.get(i).capabilities);
                if (scanResultList.get(i).SSID.contains(head)) {
                    return scanResultList.get(i);
                }
            }
        }
        return null;
    }

    /*
     * add wifi to Configuration list and connect to
     * return if success,true; if fail, return false・
     * */
    public boolean addNetwork(WifiConfiguration wcg) {
        // A new configuration from createWifiInfo has networkId -1 and is registered first. A
        // configuration returned unchanged after a failed removal already carries its id and is
        // only enabled.
        int wcgID = wcg.networkId;
        System.out.println(TAG + "addNetwork " + wcgID);
        if (wcgID == -1) {
            wcgID = mWifiManager.addNetwork(wcg);
        }
        boolean b = false;
        if (wcgID != -1) {
            // The true argument asks the system to disable the other configured networks while
            // joining this one.
            b = mWifiManager.enableNetwork(wcgID, true);
            Log.d(TAG, "addNetwork: " + wcgID + ">>" + b);
        }
        Method connect = connectWifiByReflectMethod(wcgID);
        // Returns false when wcgID stayed -1, or when the reflective connect ran and enableNetwork
        // reported failure. When no connect method ran for a registered id, the result is true
        // whatever enableNetwork returned.
        if (wcgID == -1 || (connect != null && !b)) {
            return false;
        }
        return true;
    }

    /**
     * SSID is expected without quotes: IsExists wraps it before comparing, and the else branch
     * adds quotes only when they are missing.
     */
    public WifiConfiguration createWifiInfo(String SSID, String Password, int Type) {
        //判断原来是否已有该连接
        WifiConfiguration config = IsExists(SSID);
        if (config != null && mWifiManager != null) {
            //从WiFi配置中删除该配置信息
            if (!mWifiManager.removeNetwork(config.networkId)) {
                return config;
            }
            // Persists the removal before the replacement configuration is built.
            mWifiManager.saveConfiguration();
            // config.SSID is already quoted, so it is used directly.
            SSID = config.SSID;
        } else if (!SSID.startsWith("\"")) {
            SSID = "\"" + SSID + "\"";
        }
        WifiConfiguration WifiConfig = new WifiConfiguration();
        //按加密类型分别配置：没有密码
        WifiConfig.allowedAuthAlgorithms.clear();
        WifiConfig.allowedGroupCiphers.clear();
        WifiConfig.allowedKeyManagement.clear();
        WifiConfig.allowedPairwiseCiphers.clear();
        WifiConfig.allowedProtocols.clear();
        WifiConfig.SSID = SSID;
        // TYPE_NONE and TYPE_WEP are separate if blocks, while WPA and WPA2 share an if/else
        // chain; because the four values differ, at most one block runs.
        if (Type == TYPE_NONE) {
            // An empty quoted WEP key together with key management NONE describes an open network.
            WifiConfig.wepKeys[0] = "\"" + "\"";
            WifiConfig.wepTxKeyIndex = 0;
            WifiConfig.hiddenSSID = true;
            WifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            //用wep加密方式
        }
        if (Type == TYPE_WEP) {
            WifiConfig.hiddenSSID = true;
            // WEP keys, like the SSID and pre-shared key, are wrapped in quotes, which the
            // platform reads as an ASCII key rather than hex.
            WifiConfig.wepKeys[0] = "\"" + Password + "\"";
            WifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
            WifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
            WifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
            WifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            WifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            WifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            WifiConfig.wepTxKeyIndex = 0;
        }
        if (Type == TYPE_WPA) {
            WifiConfig.preSharedKey = "\"" + Password + "\"";
            // This overload marks every type as hidden; the ScanResult overload sets hiddenSSID
            // false for WPA and WPA2.
            WifiConfig.hiddenSSID = true;
            WifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            WifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            WifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            WifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            WifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            WifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
            WifiConfig.status = WifiConfiguration.Status.ENABLED;
        } else if (Type == WPA2_PSK) {
            WifiConfig.preSharedKey = "\"" + Password + "\"";
            WifiConfig.hiddenSSID = true;
            WifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            WifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            // key management index 4 is WPA2_PSK
            WifiConfig.allowedKeyManagement.set(4);
            WifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            // RSN selects the WPA2 protocol; TKIP and CCMP are both allowed as group and pairwise
            // ciphers.
            WifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
            WifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            WifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
            WifiConfig.status = WifiConfiguration.Status.ENABLED;
        }
        return WifiConfig;
    }

    /**
     * Matches only stored SSIDs equal to the quoted form of the given name; returns the first
     * match, or null when the system gives no configuration list.
     */
    private WifiConfiguration IsExists(String SSID) {
        //--检查added Network--
        List<WifiConfiguration> existingConfigs = mWifiManager.getConfiguredNetworks();
        if (existingConfigs == null) {
            return null;
        }
        for (WifiConfiguration existingConfig : existingConfigs) {
            if (existingConfig.SSID.equals("\"" + SSID + "\"")) {
                return existingConfig;
            }
        }
        return null;
    }

    /**
     * Builds the same configurations as the String overload, but finds an existing entry by
     * quote-insensitive matching against the scan result.
     */
    public WifiConfiguration createWifiInfo(ScanResult result, String Password, int Type) {
        String SSID = result.SSID;
        //判断原来是否已有该连接
        WifiConfiguration config = IsExists(result);
        if (config != null && mWifiManager != null) {
            //从WiFi配置中删除该配置信息
            if (!mWifiManager.removeNetwork(config.networkId)) {
                return config;
            }
            mWifiManager.saveConfiguration();
            SSID = config.SSID;
        } else if (!SSID.startsWith("\"")) {
            // SSID still equals result.SSID here, so it is simply wrapped in quotes.
            SSID = "\"" + result.SSID + "\"";
        }
        WifiConfiguration WifiConfig = new WifiConfiguration();
        System.out.println("WifiAdmin>>createWifiInfo " + WifiConfig.networkId);
        //按加密类型分别配置：没有密码
        WifiConfig.allowedAuthAlgorithms.clear();
        WifiConfig.allowedGroupCiphers.clear();
        WifiConfig.allowedKeyManagement.clear();
        WifiConfig.allowedPairwiseCiphers.clear();
        WifiConfig.allowedProtocols.clear();
        WifiConfig.SSID = SSID;
        if (Type == TYPE_NONE) {
            WifiConfig.wepKeys[0] = "\"" + "\"";
            WifiConfig.wepTxKeyIndex = 0;
            WifiConfig.hiddenSSID = true;
            WifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            //用wep加密方式
        }
        if (Type == TYPE_WEP) {
            WifiConfig.hiddenSSID = true;
            WifiConfig.wepKeys[0] = "\"" + Password + "\"";
            WifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
            WifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
            WifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
            WifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            WifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            WifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            WifiConfig.wepTxKeyIndex = 0;
        }
        if (Type == TYPE_WPA) {
            WifiConfig.preSharedKey = "\"" + Password + "\"";
            // Unlike the String overload, WPA and WPA2 configurations here are not marked hidden;
            // NONE and WEP still are.
            WifiConfig.hiddenSSID = false;
            WifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            WifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            WifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            WifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            WifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            WifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
            WifiConfig.status = WifiConfiguration.Status.ENABLED;
        } else if (Type == WPA2_PSK) {
            WifiConfig.preSharedKey = "\"" + Password + "\"";
            WifiConfig.hiddenSSID = false;
            WifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            WifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            // key management index 4 is WPA2_PSK
            WifiConfig.allowedKeyManagement.set(4);
            WifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            WifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
            WifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            WifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
            WifiConfig.status = WifiConfiguration.Status.ENABLED;
        }
        return WifiConfig;
    }

    private WifiConfiguration IsExists(ScanResult result) {
        //--检查added Network--
        List<WifiConfiguration> existingConfigs = mWifiManager.getConfiguredNetworks();
        if (existingConfigs == null) {
            return null;
        }
        for (WifiConfiguration existingConfig : existingConfigs) {
            System.out.println("WifiAdmin>>IsExists:" + existingConfig.SSID + ">>" + result.SSID);
            // Quotes are removed from both sides, so a stored quoted Cam01 matches a scanned plain
            // Cam01.
            if (existingConfig.SSID.replaceAll("\"", "").equals(result.SSID.replaceAll("\"", ""))) {
                return existingConfig;
            }
        }
        return null;
    }

    /**
     * Returns the reflected method when it was found and invoked without throwing, and null
     * otherwise; callers read non-null as a sign that the reflective connect ran.
     */
    private Method connectWifiByReflectMethod(int networkId) {
        System.out.println("connectWifiByReflectMethod road 1");
        Method connectMethod = null;
        //先找方法
        for (Method methodSub : mWifiManager.getClass().getDeclaredMethods()) {
            if ("connect".equalsIgnoreCase(methodSub.getName())) {
                Class<?>[] types = methodSub.getParameterTypes();
                if (types != null && types.length > 0) {
                    if ("int".equalsIgnoreCase(types[0].getName())) {
                        connectMethod = methodSub;
                    }
                }
            }
        }
        if (connectMethod != null) {
            try {
                // Invoked with the network id and null as the second argument; any exception is
                // caught, logged and turned into a null return.
                connectMethod.invoke(mWifiManager, networkId, null);
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("connectWifiByReflectMethod Android " + Build.VERSION.SDK_INT + " error!");
                return null;
            }
        }
        return connectMethod;
    }
}
