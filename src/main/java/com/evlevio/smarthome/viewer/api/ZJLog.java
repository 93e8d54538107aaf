/*
 * Gates debug and info output behind one static flag that enableLog sets. The flag starts false,
 * so only e writes anything until enableLog(true) is called.
 */
package com.evlevio.smarthome.viewer.api;

import android.util.Log;

/**
 * SDK logging, switched with setDebugMode. Errors are always written.
 */
public class ZJLog {
    /**
     * volatile, so a change made on one thread is seen by logging calls on other threads.
     */
    private static volatile boolean enabled;

    public static void enableLog(boolean enable) {
        enabled = enable;
    }

    public static void d(String tag, String msg) {
        if (enabled) Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (enabled) Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
