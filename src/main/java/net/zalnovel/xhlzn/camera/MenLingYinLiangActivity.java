/*
 * Lets the user set the doorbell volume for the device whose id comes from the "id" extra. The
 * current volume is read from the SDK's doorbell service and shown on a blue-tinted seek bar. The
 * icon shows a low-volume image at 0 and a normal image otherwise, and the new value is sent to
 * the device only when the user lets go of the thumb.
 */
package net.zalnovel.xhlzn.camera;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.doorbell.DoorbellManager;
import com.evlevio.smarthome.viewer.callback.IResultCallback;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;

public class MenLingYinLiangActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.seekbar_voice)
    SeekBar seekBar;
    @BindView(R.id.iv_normal)
    ImageView ivNormal;
      String devId;
      int online_id;
    @Override
    public int getLayoutId() {
        return R.layout.activity_menling_yinliang;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText("音量设置");
        devId = getIntent().getStringExtra("id");
        online_id = getIntent().getIntExtra("online_id",0);

        // Tints the thumb and the progress track with the same colour through SRC_ATOP.
        seekBar.getThumb().setColorFilter(Color.parseColor("#1D8AFA"), PorterDuff.Mode.SRC_ATOP);
        //转换ProgressBar颜色
        seekBar.getProgressDrawable().setColorFilter(Color.parseColor("#1D8AFA"), PorterDuff.Mode.SRC_ATOP);

        // Fetches the doorbell service by its name from the SDK and casts it; the listener below
        // reuses this instance for setVolume.
        DoorbellManager doorbellManager = (DoorbellManager) ZJViewerSdk.getInstance().getSystemService("doorbell_service");
        // Starts from the volume already stored for this device, so the bar opens at the current
        // level.
        int progress = doorbellManager.getDoorbellParam(devId).volume;
        seekBar.setProgress(progress);
        // At 0 the low-volume icon shows; any other value shows the normal icon.
        if (seekBar.getProgress() == 0) {
            ivNormal.setImageResource(R.drawable.ring_min);
        } else {
            ivNormal.setImageResource(R.drawable.ring_normal);
        }

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for every change, by drag or by code, so the icon keeps up with the thumb
                // during a drag.
                if (seekBar.getProgress() == 0) {
                    ivNormal.setImageResource(R.drawable.ring_min);
                } else {
                    ivNormal.setImageResource(R.drawable.ring_normal);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Sends the value once when the drag ends, so a long drag makes one request; both
                // results are ignored and the bar keeps the user's value.
                int curentVoice = seekBar.getProgress();
                doorbellManager.setVolume(devId, curentVoice, new IResultCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(int i) {
                    }
                });
            }
        });

    }

    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        // Only the title back arrow is routed here, so every other id falls through to the empty
        // default case.
        switch (v.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
