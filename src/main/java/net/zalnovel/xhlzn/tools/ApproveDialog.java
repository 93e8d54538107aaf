/*
 * Builds the reminder dialog's view tree in code when the dialog is first created: a rounded white
 * panel holding the title, the HTML content, the checkbox and a row of two equally wide text
 * buttons, with the window set to 85% of the screen width. Button clicks only forward to the
 * helper, so the caller is responsible for dismissing the dialog and reading getCheckResult.
 */
package net.zalnovel.xhlzn.tools;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.zalnovel.xhlzn.R;

/**
 * 提醒对话框: 标题, 内容(可含html), "不再提醒"勾选框和两个按钮.
 * 左按钮文字goStr点击回调go(), 右按钮文字cancelStr点击回调cancel(); 关闭对话框由回调决定.
 */
public class ApproveDialog extends Dialog {
    private final String titleStr;
    private final String contentStr;
    private final String goStr;
    private final String cancelStr;
    /**
     * May be null; clicks then do nothing and the dialog stays open.
     */
    private final ApproveDialogHelper mHelper;
    private CheckBox mCheckBox;

    public ApproveDialog(Context context, String titleStr, String contentStr, String goStr, String cancelStr, ApproveDialogHelper helper) {
        super(context, R.style.CustomDialog);
        this.titleStr = titleStr;
        this.contentStr = contentStr;
        this.goStr = goStr;
        this.cancelStr = cancelStr;
        this.mHelper = helper;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int pad = dp(16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // No bottom padding, because the 48 dp button row forms the bottom of the panel.
        root.setPadding(pad, pad, pad, 0);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);

        TextView title = new TextView(context);
        title.setText(titleStr);
        title.setTextSize(17);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        TextView content = new TextView(context);
        // Null content is shown as empty text; markup in the string is rendered, so <b> text
        // appears bold.
        content.setText(Html.fromHtml(contentStr == null ? "" : contentStr));
        content.setTextSize(15);
        content.setPadding(0, pad, 0, pad / 2);
        root.addView(content);

        mCheckBox = new CheckBox(context);
        mCheckBox.setText(R.string.tv_buzaitixing);
        root.addView(mCheckBox);

        LinearLayout buttons = new LinearLayout(context);
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(48)));
        buttons.addView(button(goStr, Color.GRAY, v -> {
            if (mHelper != null) {
                mHelper.go();
            }
        }), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        buttons.addView(button(cancelStr, Color.parseColor("#3b96f1"), v -> {
            if (mHelper != null) {
                mHelper.cancel();
            }
        }), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        setContentView(root);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams p = window.getAttributes();
            // 85% of the screen width in pixels, so a 1080 px wide screen gives 918 px.
            p.width = (int) (context.getResources().getDisplayMetrics().widthPixels * .85);
            window.setAttributes(p);
        }
    }

    private TextView button(String text, int color, View.OnClickListener listener) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(16);
        tv.setGravity(Gravity.CENTER);
        tv.setOnClickListener(listener);
        return tv;
    }

    private int dp(int value) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 16 dp at density 1.33 is 21.28 +
        // 0.5 = 21.78, which truncates to 21.
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    //是否勾选了"不再提醒"
    public boolean getCheckResult() {
        // Returns false until onCreate has built the checkbox.
        return mCheckBox != null && mCheckBox.isChecked();
    }

    /**
     * Dialog回调接口
     */
    public interface ApproveDialogHelper {
        void go();

        void cancel();
    }
}
