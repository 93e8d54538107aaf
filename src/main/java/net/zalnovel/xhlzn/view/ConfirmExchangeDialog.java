/*
 * Shows a non-cancelable confirmation dialog with a warning text chosen by type and a number
 * field, and on confirm passes the entered text back through OnClickUpdataDialog. show is called
 * on an existing instance and builds a separate ConfirmExchangeDialog with the progress_dialog
 * style as the visible dialog. It keeps that dialog in mProgressDialog so close can dismiss it.
 * The view fields of the calling instance point into that inner dialog.
 */
package net.zalnovel.xhlzn.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.zalnovel.xhlzn.R;

public class ConfirmExchangeDialog extends Dialog {
    TextView tv_confirm;//确定按钮
    TextView tv_cancel;//取消按钮
    EditText et_number;
    TextView tv_content;
    OnClickUpdataDialog mOnClickUpdataDialog;
    public ConfirmExchangeDialog(Context context) {
        super(context);
    }

    public ConfirmExchangeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ConfirmExchangeDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Holds the dialog this instance is currently showing; it is null when none is showing and is
     * reset by close.
     */
    private ConfirmExchangeDialog mProgressDialog=null;

    /**
     * 显示确认对话框
     */
    public ConfirmExchangeDialog show(Context context,final int type,final OnClickUpdataDialog mOnClickUpdataDialog){
        this.mOnClickUpdataDialog=mOnClickUpdataDialog;
        try {
            //关闭之前的显示
            close();
            //获取View
            mProgressDialog = new ConfirmExchangeDialog(context, R.style.progress_dialog);
            mProgressDialog.setContentView(R.layout.dialog_confirmexchangetype);
            tv_cancel = (TextView) mProgressDialog.findViewById(R.id.tv_cancel);
            tv_confirm = (TextView) mProgressDialog.findViewById(R.id.tv_confirm);
            et_number = (EditText) mProgressDialog.findViewById(R.id.et_number);
            tv_content = (TextView) mProgressDialog.findViewById(R.id.tv_content);
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                }
            });
            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm passes the raw field text, which may be empty; any parsing is left
                    // to the callback.
                    mProgressDialog.dismiss();
                    //回调
                    mOnClickUpdataDialog.onClick(et_number.getText().toString());
                }
            });
            // Type 1 selects the warning about the standard lock body; any other value, including
            // 0, selects the warning about the new #8 lock body.
            if (type==1){
                tv_content.setText("请确认锁体结构为常规锁体,操作失误会导致电子系统无法正常开关门!");
            }else {
                tv_content.setText("新8#锁体为特殊定制类型，请确认锁体结构为新8#锁体，操作失误会导致电子系统无法正常开关门");
            }
            // Neither the back key nor an outside tap closes the dialog, so it closes only through
            // its two buttons or close.
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();

            return  mProgressDialog;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  null;
    }

    /**
     * 关闭窗口
     */
    public void close() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    public interface OnClickUpdataDialog{
        void onClick(String number);
    }
}
