/*
 * Static helpers that read the phone's current network type and its first non-loopback IPv4
 * address.
 */
package com.evlevio.smarthome.viewer.internal.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class NetUtil {
    /**
     * 1 for Wi-Fi, 0 for mobile data, -1 when there is no connection.
     */
    public static int getNetType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both end as -1 below.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return -1;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        }
        // Any other connected type, such as Ethernet, also gives -1, the same as no connection.
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? 0 : -1;
    }

    /**
     * The first non-loopback IPv4 address of this host, or "" when there is none.
     */
    public static String getLocalIp() {
        try {
            // Interfaces and their addresses are walked in the order the platform lists them, and
            // the first IPv4 match wins, so IPv6 addresses are passed over.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // no interface readable
        }
        // Also the result when reading the interfaces throws.
        return "";
    }
}
