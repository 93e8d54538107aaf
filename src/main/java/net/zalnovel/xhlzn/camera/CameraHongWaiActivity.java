/*
 * Lets the user pick the light mode of the camera whose id arrives in the id extra. initView opens
 * a viewer SDK device handle, reads the current IR work mode and marks one of three image views as
 * selected. Each of the three rows asks the SDK to switch to IRModeEnum.IR, AUTO or FULLCOLOR. On
 * success the screen returns result code 101 and closes; on error it stays open and sets no
 * result.
 */
package net.zalnovel.xhlzn.camera;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.IRModeEnum;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;

public class CameraHongWaiActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Read from the online_id extra, defaulting to 0 when absent.
     */
    int online_id;

    @BindView(R.id.ll_hongwai)
    LinearLayout llHongwai;
    @BindView(R.id.ll_quancai)
    LinearLayout llQuancai;
    @BindView(R.id.ll_zhineng)
    LinearLayout llZhineng;
    @BindView(R.id.iv_hongwai)
    ImageView ivHongwai;
    @BindView(R.id.iv_quancai)
    ImageView ivQuancai;
    @BindView(R.id.iv_zhineng)
    ImageView ivZhineng;
    @Override
    public int getLayoutId() {
        return R.layout.activity_camera_hongwai;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText(getString(R.string.tv_light_mode));
        devId = getIntent().getStringExtra("id");
        online_id = getIntent().getIntExtra("online_id",0);
        viewerDevice = ZJViewerSdk.getInstance().newDeviceInstance(devId);
        // Mode 0 marks ivZhineng, 1 marks ivHongwai and 2 marks ivQuancai; any other value leaves
        // all three unmarked.
        int current = viewerDevice.getCamInfo().getCurIRWorkMode();
        if (current ==0)
            ivZhineng.setImageDrawable(getResources().getDrawable(R.drawable.xuanzhong));
        else if(current ==1)
            ivHongwai.setImageDrawable(getResources().getDrawable(R.drawable.xuanzhong));
        else if(current ==2)
            ivQuancai.setImageDrawable(getResources().getDrawable(R.drawable.xuanzhong));

    }

    /**
     * Device handle created in initView; the click handlers rely on initView having run before any
     * row is tapped.
     */
    private IZJViewerDevice viewerDevice;
    String devId;
    @OnClick(R.id.ll_hongwai)
    public void onViewClickedHongWai() {
        viewerDevice.setCamIRMode(IRModeEnum.IR, new IResultCallback() {
            @Override
            public void onSuccess() {
                // Result code 101 tells the caller that the mode changed; the SDK callback decides
                // when this runs.
                setResult(101);
                finish();
            }

            @Override
            public void onError(int i) {

            }
        });
    }
    @OnClick(R.id.ll_zhineng)
    public void onViewClickedZhiNeng() {
        viewerDevice.setCamIRMode(IRModeEnum.AUTO, new IResultCallback() {
            @Override
            public void onSuccess() {
                setResult(101);
                finish();
            }

            @Override
            public void onError(int i) {

            }
        });
    }
    @OnClick(R.id.ll_quancai)
    public void onViewClickedQuanCai() {
        viewerDevice.setCamIRMode(IRModeEnum.FULLCOLOR, new IResultCallback() {
            @Override
            public void onSuccess() {
                setResult(101);
                finish();
            }

            @Override
            public void onError(int i) {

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
        switch (v.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
