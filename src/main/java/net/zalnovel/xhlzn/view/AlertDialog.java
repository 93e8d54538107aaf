/*
 * Keeps at most one AlertView alert on screen through static state, with an optional timeout that
 * runs a callback later. Every show overload ends in the five-argument form. That form first
 * closes any earlier alert and timeout, starts a Timeout only when a handler, a positive timeout
 * and a callback are all given, and then builds an alert whose only button is the confirm text.
 */
package net.zalnovel.xhlzn.view;

import android.content.Context;
import android.os.Handler;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.tools.Timeout;

public class AlertDialog {
    private static AlertView mAlertDialog;
    private static Timeout mTimeout;

    public static void show(Context context, String content){
        show(context,null,content,0,null);
    }

    /**
     * The timeout callback here is close, so the alert dismisses itself once the timeout fires.
     */
    public static void show(Context context, Handler handler, String content,long timeout){
        show(context,handler,content,timeout,new Runnable() {
            @Override
            public void run() {
                close();
            }
        });
    }

    public static void show(Context context, Handler handler, String content,long timeout,Runnable callback){
        // Closing first stops an earlier timeout, so it cannot later dismiss the alert built
        // below.
        close();
        if (handler!=null&&timeout>0&&callback!=null){
            mTimeout=new Timeout(handler,timeout,callback);
            mTimeout.start();
        }
        mAlertDialog=new AlertView("",content, context.getString(R.string.queding),null,null,context, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o,int position) {

            }
        });
        mAlertDialog.show();
    }

    public static void close(){
        // Exceptions from stop or dismiss are caught and printed, so they do not reach the caller.
        try{
            if (mTimeout!=null){
                mTimeout.stop();
                mTimeout=null;
            }
            if (mAlertDialog!=null) {
                mAlertDialog.dismiss();
                mAlertDialog=null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
