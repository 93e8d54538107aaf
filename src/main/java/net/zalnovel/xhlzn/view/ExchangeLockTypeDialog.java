/*
 * Shows a dialog with a two-option radio group and cancel and confirm buttons, then reports the
 * result through a callback. The instance that show() is called on is only a holder. It builds a
 * second dialog and keeps that dialog in mProgressDialog, while the views and the current choice
 * live in the holder's own fields. Cancel reports 0 and confirm reports selectType, which is 1 or
 * 2. close() dismisses any dialog the holder opened earlier, so calling show() again replaces it.
 */
package net.zalnovel.xhlzn.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import net.zalnovel.xhlzn.R;

public class ExchangeLockTypeDialog extends Dialog {

	public ExchangeLockTypeDialog(Context context, int theme) {
        super(context, theme);
    }

    public ExchangeLockTypeDialog(Context context) {
        super(context);
    }

    protected ExchangeLockTypeDialog(Context context, boolean cancelable,
            OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * This is the dialog that is actually displayed. It is null until show() succeeds and again
     * after close().
     */
    private ExchangeLockTypeDialog mProgressDialog = null;
    
    /**
     * Receives 0 on cancel, or the chosen type (1 or 2) on confirm.
     */
    public interface OnClickUpdataDialog{
        public void onClick(int tag);
    };

    OnClickUpdataDialog mOnClickUpdataDialog;
    public ExchangeLockTypeDialog show(Context context, final OnClickUpdataDialog onClickUpdata) {
        mOnClickUpdataDialog = onClickUpdata;
        // Reset so that a choice made during an earlier showing does not carry into this one.
        selectType = 1;

        try {
            close(); // 关闭原来的对话框
            mProgressDialog = new ExchangeLockTypeDialog(context, R.style.progress_dialog);
            mProgressDialog.setContentView(R.layout.dialog_exchangetype);
            tv_cancel = (TextView)mProgressDialog.findViewById(R.id.tv_cancel);
            tv_confirm = (TextView)mProgressDialog.findViewById(R.id.tv_confirm);
            rg = (RadioGroup)mProgressDialog.findViewById(R.id.rg);
            // A checked id other than the two known buttons leaves selectType unchanged.
            rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup group, int checkedId) {
					if(checkedId==R.id.rb_normal){
						selectType = 1;
					}
					if(checkedId==R.id.rb_neweight){
						selectType = 2;
					}
				}
			});
            
            tv_cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The dialog is dismissed before the callback runs, so the callback sees it
					// already closed.
					mProgressDialog.dismiss();
					onClickUpdata.onClick(0);
				}
			});
            tv_confirm.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mProgressDialog.dismiss();
					onClickUpdata.onClick(selectType);
				}
			});
            // With both the outside-touch and back-key exits disabled, the user can leave only
            // through the two buttons.
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
            return mProgressDialog;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when building or showing throws; the exception is printed and the caller
        // gets null.
        return null;
    }
    
    public void close() {
        if (mProgressDialog != null) {

            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }
    
    /**
     * Stays 1 if the group never reports a change. It is reset to 1 on each show() call.
     */
    int selectType = 1;
	TextView tv_cancel;
	TextView tv_confirm;
	RadioGroup rg;
	
}
