/*
 * Shows a dialog with a fixed layout that can't be dismissed by the back key or an outside touch.
 * The instance that show() is called on acts as a holder. show() closes any dialog this holder
 * opened before, builds a new one, keeps it in mProgressDialog and returns it. If anything throws,
 * show() returns null. The msg argument is not used.
 */
package net.zalnovel.xhlzn.view;

import android.app.Dialog;
import android.content.Context;

import net.zalnovel.xhlzn.R;

public class GetCouponDialog extends Dialog {

	public GetCouponDialog(Context context, int theme) {
        super(context, theme);
    }

    public GetCouponDialog(Context context) {
        super(context);
    }

    protected GetCouponDialog(Context context, boolean cancelable,
            OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private GetCouponDialog mProgressDialog = null;
    
    public GetCouponDialog show(Context context, String msg) {

        try {
            close(); // 关闭原来的对话框
            mProgressDialog = new GetCouponDialog(context, R.style.progress_dialog);
            mProgressDialog.setContentView(R.layout.dialog_getcoupon);
            
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
            return mProgressDialog;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * Does nothing when no dialog is held. Otherwise it dismisses the held dialog and forgets it,
     * so a later show() starts fresh.
     */
    public void close() {
        if (mProgressDialog != null) {

            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }
    
	
}
