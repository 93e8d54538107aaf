/*
 * Shows the help screen: a window without a title bar, a white status bar with dark icons, a fixed
 * title and help text with clickable links. The title-bar back button closes the screen.
 */
package net.zalnovel.xhlzn.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.zalnovel.xhlzn.R;

public class HelpActivity extends Activity {
    @BindView(R.id.title_center)
    TextView titleCenter;
    @BindView(R.id.txt_help)
    TextView mTxtHelp;

    private static final String TAG = "HelpActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, or the window rejects the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = this.getWindow();

        //清除透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //添加可以绘制状态栏
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        //设置状态栏颜色
        window.setStatusBarColor(getResources().getColor(R.color.white));
        //设置为浅色状态栏，状态栏字体及图标颜色为黑色，否则默认为白色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        setContentView(R.layout.activity_help);
        ButterKnife.bind(this);

        titleCenter.setText("使用说明");
        // LinkMovementMethod makes links inside the help text respond to taps.
        mTxtHelp.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.title_back)
    public void onBtnBackClick(View view) {
        finish();
    }
}
