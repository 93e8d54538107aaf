/*
 * A confirmation dialog that shows caller-supplied title, body, confirm and cancel texts plus a
 * tappable agreement hint, and reports taps through the nested callback interface. The constructor
 * only stores these values. onCreate inflates the layout, sizes the window and calls init, which
 * fills the views and routes all three clickable views to onClick. onClick picks the helper call
 * by view id.
 */
package net.zalnovel.xhlzn.tools;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import net.zalnovel.xhlzn.R;

public class ApproveDialog2  extends Dialog implements View.OnClickListener {
    private String titleStr;
    private String goStr;
    private String cancelStr;
    private String contentStr;
    /**
     * Receiver of the three tap events; each call site checks it for null, so with null the
     * buttons only dismiss the dialog.
     */
    private ApproveDialogHelper mConfirmDialogHelper;


    public ApproveDialog2(Context context, String titleStr,String contentStr ,String goStr, String cancelStr, ApproveDialogHelper mConfirmDialogHelper) {
        super(context, R.style.CustomDialog);
        this.titleStr = titleStr;
        this.contentStr=contentStr;
        this.goStr = goStr;
        this.cancelStr = cancelStr;
        this.mConfirmDialogHelper = mConfirmDialogHelper;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hint_active);
        // Tapping outside closes the dialog without passing through onClick, so the helper's
        // cancel is not called on that path.
        this.setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The window is sized from the default display: 1080 by 1920 pixels gives 972 by 1152.
        p.width = (int) (d.getWidth() * .9);
        p.height = (int) (d.getHeight() * .6);
        dialogWindow.setAttributes(p); // 设置生效
        // init must run after setContentView, because its findViewById calls search the inflated
        // layout.
        init();

    }
    private void init() {
        TextView title = (TextView) findViewById(R.id.dialog_title);
        TextView content = (TextView) findViewById(R.id.dialog_content);
        TextView tv_ok = (TextView) findViewById(R.id.tv_ok);
        TextView tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        TextView tv_agreement_hint=(TextView) findViewById(R.id.tv_agreement_hint);
        title.setText(titleStr);
        content.setText(contentStr);
        tv_ok.setText(goStr);
        tv_cancel.setText(cancelStr);
        tv_ok.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_agreement_hint.setOnClickListener(this);

        SpannableString styledText = new SpannableString(tv_agreement_hint.getText());
        // Colors from character index 7 to the end of the hint's layout text, so that text must be
        // at least 7 characters long or setSpan throws; with a 12-character hint, characters 7 to
        // 11 are colored.
        styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#3b96f1")), 7, tv_agreement_hint.getText().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_agreement_hint.setText(styledText);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The agreement hint only notifies the helper and leaves the dialog open.
            case R.id.tv_agreement_hint:// 点击阅读按钮
                if(mConfirmDialogHelper!=null){
                    mConfirmDialogHelper.scanAgreement();
                }
                break;
            case R.id.tv_cancel:// 点击取消按钮
            {
                if (mConfirmDialogHelper != null) {
                    mConfirmDialogHelper.cancel();
                }
                // The helper callback runs before dismiss, for both cancel and confirm.
                dismiss();
            }
            break;
            case R.id.tv_ok:// 点击确认同意按钮
                if (mConfirmDialogHelper != null) {
                    mConfirmDialogHelper.go();
                }
                dismiss();
                break;
            default:
                break;
        }
    }
    /**
     * Dialog回调接口
     */
    public interface ApproveDialogHelper {
        void go();

        void cancel();

        void scanAgreement();
    }

}
