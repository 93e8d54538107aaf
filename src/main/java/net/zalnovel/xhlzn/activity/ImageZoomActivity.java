/*
 * Shows one image full screen from the "url" extra, loaded by Glide as a network address or a
 * local path; tapping the image closes the screen.
 */
package net.zalnovel.xhlzn.activity;

import android.text.TextUtils;

import com.bumptech.glide.Glide;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.view.viewimage.GestureImageView;

/**
 * 图片放大查看（头像、售后/评价/反馈图片）。extra url：网络地址或本地文件路径。点击图片关闭。
 */
public class ImageZoomActivity extends BaseActivity {

    GestureImageView dmImageView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zoom;
    }

    @Override
    public void initView() {
        dmImageView = findViewById(R.id.dmImageView);
        String url = getIntent().getStringExtra("url");
        // With an empty or missing url nothing is loaded and the view stays blank, but the
        // tap-to-close listener below is still set.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(this).load(url).into(dmImageView);
        }
        dmImageView.setOnClickListener(v -> finish());
    }
}
