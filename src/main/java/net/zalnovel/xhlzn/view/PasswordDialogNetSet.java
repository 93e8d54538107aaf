/*
 * A single static progress dialog with one text line and an optional timeout. show closes any
 * dialog still open and, when a handler, a positive timeout and an action are all given, starts a
 * Timeout with them. It then builds a new non-cancellable dialog from the progress layout and
 * shows it. close stops the timer and dismisses the dialog. Because the instance and its text
 * views are held in static fields, isShow, setMessage and setDialogTitle all act on the dialog
 * that show built most recently.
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

/**
 * 对话框方式记载网络状态
 */
public class PasswordDialogNetSet extends Dialog {

    public PasswordDialogNetSet(Context context) {
        super(context);
    }

    public PasswordDialogNetSet(Context context, int theme) {
        super(context, theme);
    }

    protected PasswordDialogNetSet(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Shared by every caller, so only one of these dialogs and one timer exist at any time.
     */
    private static PasswordDialogNetSet mProgressDialog = null;
    private static Timeout mTimeout = null;
    static TextView tv_context;
    static TextView tv_title;

    /**
     * 无标题,显示dialog
     */
    public static void show(Context context, String message) {
        // No handler and a zero timeout, so no timer is started.
        PasswordDialogNetSet.show(context, null, message, 0, null);
    }

    /**
     * 显示dialog, 若有注册Handler/Runnable则启动定时器, 请使用close关闭dialog
     */
    public static PasswordDialogNetSet show(Context ctx, Handler handler, String message, long timeout, Runnable action) {
        try {
            // Closing first means the previous dialog and its timer do not outlive the new one.
            close();

            if ((handler != null) && (timeout > 0) && (action != null)) {
                mTimeout = new Timeout(handler, timeout, action);
                mTimeout.start();
            }


            mProgressDialog = new PasswordDialogNetSet(ctx, R.style.progress_dialog);
            mProgressDialog.setContentView(R.layout.dialog_main);
            // The title and the message both bind the dialog_text view, so setDialogTitle and
            // setMessage write to the same line.
            tv_title = (TextView)mProgressDialog.findViewById(R.id.dialog_text);
            tv_context = (TextView)mProgressDialog.findViewById(R.id.dialog_text);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setCancelable(false);
            // A null or empty message leaves the layout's own text in place.
            if (message != null && !message.equals("")) {
                tv_context.setText(message);
            }
            mProgressDialog.show();
            return mProgressDialog;
        } catch (Exception e) {
            // Any failure while building or showing is printed and returns null, so callers of
            // this overload must expect null.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 关闭dialog
     */
    public static void close() {
        // The timer is stopped before the dialog is dismissed; calling this when nothing is shown
        // does nothing.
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
        // True from a successful show until close clears the static reference.
        return (mProgressDialog != null);
    }

    public static void setMessage(String s) {
        if (mProgressDialog != null) {
            if (tv_context != null) {
                tv_context.setText(s);
            }
        }
    }

    public void setDialogTitle(String s) {
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(s);


    }
}
