/*
 * Holds one progress dialog and an optional Timeout in static fields. Each show first closes any
 * earlier dialog and timeout, then builds a non-cancelable dialog from dialog_main and sets its
 * text. setMessage and isShow read the same static fields, so they refer to whichever dialog was
 * shown last.
 */
package net.zalnovel.xhlzn.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.tools.Timeout;

public class MyProgressDialog extends Dialog {
    private static MyProgressDialog mProgressDialog = null;
    private static Timeout mTimeout = null;

    public MyProgressDialog(Context context) {
        super(context);
    }

    public MyProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    protected MyProgressDialog(Context context, boolean cancelable,
                               DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static void show(Context context, String strMessage) {
        // A delay of 0 means no Timeout is started.
        show(context, null, strMessage, 0, null);
    }

    public static MyProgressDialog show(Context context, Handler handler, String strMessage, long delayTime, Runnable callback) {
        try {
            close();

            // All three must be given; for example, delayTime 0 or a null callback shows the
            // dialog without a timeout.
            if (handler != null && delayTime > 0 && callback != null) {
                mTimeout = new Timeout(handler, delayTime, callback);

                mTimeout.start();
            }

            mProgressDialog = new MyProgressDialog(context, R.style.progress_dialog);
            mProgressDialog.setContentView(R.layout.dialog_main);

            tv_title = mProgressDialog.findViewById(R.id.dialog_text);
            tv_context = mProgressDialog.findViewById(R.id.dialog_text);

            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setCancelable(false);

            if(strMessage != null && !strMessage.equals(""))
                tv_context.setText(strMessage);//设置字

            mProgressDialog.show();

            return mProgressDialog;

        } catch (Exception e) {
            // Any exception is printed and reported as a null return.
            e.printStackTrace();
            return null;
        }
    }

    public static void close() {
        if (mTimeout != null) {
            mTimeout.stop();
            mTimeout = null;
        }

        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    public static boolean isShow() {
        // Stays true from show until close, even if the dialog was dismissed some other way, since
        // only close clears the field.
        return mProgressDialog != null;
    }

    static TextView tv_title;//标题
    static TextView tv_context;//信息内容

    public void setDialogTitle(String title){
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(title);
    }

    public static void setMessage(String strMessage) {
        if (mProgressDialog != null && tv_context != null)
            tv_context.setText(strMessage);
    }
}
