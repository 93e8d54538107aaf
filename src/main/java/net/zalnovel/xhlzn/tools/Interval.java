/*
 * Runs a Runnable repeatedly after an initial delay, driven by a java.util.Timer background
 * thread. Without a Handler the Runnable runs on that thread; with one it is posted to the
 * Handler's thread so it can update the UI. is_star records whether start was called more recently
 * than stop.
 */
package net.zalnovel.xhlzn.tools;

import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

/**
 * desc:   强化计时器
 */

public class Interval {
    private Timer mTimer = null;
    boolean is_star;
    private long mDelay;
    private long mPeriod;
    private Handler mHandler=null;
    private Runnable mRunnable;
    //普通计时器
    public Interval(long delay, long period, Runnable r) {
        is_star=false;
        mDelay = delay;
        mPeriod = period;
        mRunnable = r;
    }
    //需要线程更新UI(Runnable)时
    public Interval(Handler handler, long delay, long period, Runnable r) {
        is_star=false;
        mHandler = handler;
        mDelay = delay;
        mPeriod = period;
        mRunnable = r;
    }

    public void start() {
        // Cancelling first means a second start restarts the schedule from mDelay instead of
        // leaving two timers running.
        stop();
        is_star=true;
        mTimer = new Timer();
        // This is fixed-delay scheduling: with delay 0 and period 1000 the task runs at about 0,
        // 1000 and 2000 ms, each run timed from the previous one.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if(mHandler==null){
                    mRunnable.run();
                }else{
                    mHandler.post(mRunnable);
                }
            }
        }, mDelay, mPeriod);
    }

    public void stop() {
        // Calling stop before any start does nothing, and is_star stays false.
        if (mTimer != null) {
            is_star=false;
            mTimer.cancel();
            // A cancelled Timer cannot schedule again, so start always builds a new one.
            mTimer = null;
        }
    }
    public boolean getRunningState(){
        return is_star;
    }
}
