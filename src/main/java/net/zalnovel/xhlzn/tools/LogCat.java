/*
 * Writes info-level messages to Logcat under the fixed tag "aaa"; the two methods behave the same.
 */
package net.zalnovel.xhlzn.tools;

import android.util.Log;

public class LogCat {

    public static void aaa(String msg) {
        Log.i("aaa", msg);
    }

    public static void logInfo(String msg) {
        Log.i("aaa", msg);
    }


}
