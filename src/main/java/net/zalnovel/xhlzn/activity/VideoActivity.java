/*
 * Plays one video whose URL, title and thumbnail URL come from intent extras, using the JZ video
 * player. It starts playback immediately. A back press is offered to the player first, and every
 * player is released when the screen pauses, so playback does not continue in the background.
 */
package net.zalnovel.xhlzn.activity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;

public class VideoActivity extends BaseActivity {


    @BindView(R.id.videoplayer)
    JZVideoPlayerStandard videoplayer;
    String video_title;
    String video_url;
    String video_pic_url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        video_title = getIntent().getExtras().getString("video_title");
        video_url = getIntent().getExtras().getString("video_url");
        video_pic_url = getIntent().getExtras().getString("video_pic_url");
        // The player is set up with the URL and title first, so its thumbnail view exists before
        // Glide loads the picture into it.
        videoplayer.setUp(video_url, 0, video_title);
        Glide.with(this).load(video_pic_url).into(videoplayer.thumbImageView);
        videoplayer.startVideo();
    }
    @Override
    public void onBackPressed() {
        // When the player handles back, for example by leaving full screen, the activity stays
        // open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JZVideoPlayer.releaseAllVideos();
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        backMyActivity();
    }
}
