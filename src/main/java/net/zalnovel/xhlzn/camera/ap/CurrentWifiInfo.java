/*
 * Reads the phone's current Wi‑Fi state into three fields: whether Wi‑Fi is connected, the DHCP
 * gateway address as dotted text, and the SSID. Call invoke with a Context before using the
 * getters, since they only return what invoke stored. invoke returns the same object so it can be
 * chained, as in new CurrentWifiInfo().invoke(this).
 */
package net.zalnovel.xhlzn.camera.ap;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.List;

public class CurrentWifiInfo {
    private String ssid;
    private String gateIp;
    private boolean isConnected;

    public boolean isConnected() {
        return isConnected;
    }

    public String getGateIp() {
        return gateIp;
    }

    public String getSsid() {
        return ssid;
    }

    public CurrentWifiInfo invoke(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // If either system service is missing, nothing is assigned and the fields keep their
        // defaults (null, null, false).
        if (wifiManager != null && connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            isConnected = networkInfo.isConnected();
            DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
            gateIp = intToIp(dhcpInfo.gateway);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            ssid = wifiInfo.getSSID();
            // The SSID is tried from three sources in turn: the connection info, then the
            // network's extra info, then the configured network whose id matches the current
            // connection.
            if (TextUtils.isEmpty(ssid) || ssid.equals("<unknown ssid>")) {
                ssid = networkInfo.getExtraInfo();
            }
            if (TextUtils.isEmpty(ssid)) {
                List<WifiConfiguration> list = wifiManager.getConfiguredNetworks();
                if (list != null && list.size() > 0) {
                    int netId = wifiInfo.getNetworkId();
                    for (WifiConfiguration wc : list) {
                        if (wc.networkId == netId) {
                            ssid = wc.SSID;
                            break;
                        }
                    }
                }
            }
            // Quote characters are stripped, so a value such as "Home" with its quotes becomes
            // Home.
            if (!TextUtils.isEmpty(ssid) && ssid.contains("\"")) {
                ssid = ssid.replace("\"", "");
            } else {
                ssid = "";
            }
        }
        return this;
    }

    @Override
    public String toString() {
        return "isConnected:" + isConnected + ",ssid:" + ssid + ",gateIp:" + gateIp;
    }

    /**
     * 将获取的int转为真正的ip地址
     */
    private String intToIp(int ipInt) {
        return (ipInt & 0xFF) + "." + ((ipInt >> 8) & 0xFF) + "." + ((ipInt >> 16) & 0xFF) + "." + (ipInt >> 24 & 0xFF);
    }
}
