/*
 * Java side of a native LAN UDP library that is loaded when the class is first used. startSearch,
 * stopSearch and sendDistributionCmd run in native code; the search and distribution calls take a
 * LANUDPCallback. Two plain Java helpers sit beside them: getUidByJson unpacks a JSON reply into a
 * string array, and isValidUid checks a uid's format.
 */
package net.zalnovel.xhlzn.camera;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

public class LANUDP {
    public static final String ACTION_UDP_SEARCH_CONFIG = "com.lancens.api.ACTION_UDP_SEARCH_CONFIG";

    public static final String ACTION_UDP_SEARCH_NORMAL = "com.lancens.api.ACTION_UDP_SEARCH_NORMAL";

    public static final String CODE = "DOORBELL2";
    public static final String SEARCH_TYPE_NORMAL = "searching";
    public static final String SEARCH_TYPE_CONFIG = "config";
    public static final String COMMAND_TYPE_CLIENT_SEARCH = "client_search";
    public static final String COMMAND_TYPE_WIFI_CONFIG = "wifi_config";
    private static String TAG = "LANAPI >>";

    static {
        try {
            // Loaded in the static initializer so the library is in place before any native method
            // is first called.
            System.loadLibrary("IVIEWSLANUDP");
        } catch (Exception e) {
            Log.e(TAG, "static initializer: ");
        }
    }



    public static native int startSearch(String searchType, String code, LANUDPCallback callback);
    /**
     * Returns null for empty input, for text that is not JSON, or when any of command, code,
     * index, status or uid is absent. Otherwise slots 0 to 3 hold command, code, index and status,
     * slot 4 holds other and slot 5 holds uid.
     */
    public static String[] getUidByJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        String status;
        String[] result = null;
        JSONObject jobject = null;
        try {
            jobject = new JSONObject(json);
            String cmd = jobject.getString("command");
            String code = jobject.getString("code");
            String index = jobject.getString("index");
            status = jobject.getString("status");
            String uid = jobject.getString("uid");
            System.out.println("LANAPI>> >>cmd=" + cmd + ">>code=" + code + ">>index=" + index + ">>status=" + status + ">>uid=" + uid);
            result = new String[6];
            result[0] = cmd;
            result[1] = code;
            result[2] = index;
            result[3] = status;
            result[5] = uid;

        } catch (Exception e) {
            System.out.println("LANAPI>> getUidByJson error");
            e.printStackTrace();
        }
        // other is optional. Because it is read in a separate try, a missing key only sets slot 4
        // to an empty string: {"command":"c","code":"x","index":"1","status":"ok","uid":"u"}
        // yields [c, x, 1, ok, "", u].
        try {
            if (jobject != null) {
                String other = jobject.getString("other");
                if (result != null) {
                    result[4] = other;
                }
            }
        } catch (Exception e) {
            if (result != null) {
                result[4] = "";
            }
            e.printStackTrace();
        }


        return result;
    }

    public static native int stopSearch();
    public static native int sendDistributionCmd(String ssid, String pwd, String uid, String index, LANUDPCallback callback);
    public static boolean isValidUid(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return false;
        }
        // Requires exactly 20 ASCII letters or digits. String.matches must match the whole uid, so
        // 21 characters, or any dash, fail.
        String regex = "[0-9a-zA-Z]" + "{20" + "}";
        return uid.matches(regex);
    }

    public interface LANUDPCallback {
        void callback(String ip, byte[] macAddr, int adminPort);
    }


}
