/*
 * Full-screen guide page without a title bar. With Glide it loads one of two image URLs from
 * APPConfig, chosen by an intent extra, and it closes when the root layout is tapped.
 */
package net.zalnovel.xhlzn.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.tools.APPConfig;

public class GuideActivity extends Activity {

    @BindView(R.id.iv_guide)
    ImageView ivGuide;
    @BindView(R.id.ll_all)
    LinearLayout llAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, otherwise the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_guide);
        // The binding needs the content view set on the line above, since it searches the window's
        // decor view.
        ButterKnife.bind(this);
        // The intent must carry extras, or getExtras returns null here. An is_bind of 1 loads the
        // after image. Any other value, including a missing key (getInt returns 0), loads the
        // before image.
        if (getIntent().getExtras().getInt("is_bind") == 1) {
            Glide.with(GuideActivity.this).load(APPConfig.ADD_AFTER_IMG_URL).into(ivGuide);
        } else {
            Glide.with(GuideActivity.this).load(APPConfig.ADD_BEFORE_IMG_URL).into(ivGuide);
        }
    }

    @OnClick(R.id.ll_all)
    public void onViewClicked() {
        finish();
    }
}
