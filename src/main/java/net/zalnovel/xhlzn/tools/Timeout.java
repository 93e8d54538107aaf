/*
 * Wraps one Handler, delay and Runnable so callers can arm, re-arm and cancel a single pending
 * callback.
 */
package net.zalnovel.xhlzn.tools;

import android.os.Handler;

/**
 * 超时定时器: start后经过timeout毫秒在handler线程执行一次runnable, 到时前stop可取消.
 */
public class Timeout {
    private final Handler mHandler;
    private final long mTimeout;
    private final Runnable mRunnable;

    public Timeout(Handler handler, long timeout, Runnable runnable) {
        mHandler = handler;
        mTimeout = timeout;
        mRunnable = runnable;
    }

    //开启定时器, 已开启的重新计时
    public void start() {
        // Removing first keeps a restart from leaving two pending runs of the same runnable.
        mHandler.removeCallbacks(mRunnable);
        mHandler.postDelayed(mRunnable, mTimeout);
    }

    public void stop() {
        mHandler.removeCallbacks(mRunnable);
    }
}
