/*
 * Camera settings screen for image inversion and the infrared/light mode. initView gets an SDK
 * device instance from the "id" extra and sets the inversion switch from the current inversion
 * type. It then registers a listener that pushes each toggle to the device, and shows the current
 * IR mode as text. The light-mode row opens CameraHongWaiActivity for a result, and result code
 * 101 makes the screen re-read and redisplay the IR mode.
 */
package net.zalnovel.xhlzn.camera;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.InversionTypeEnum;
import com.suke.widget.SwitchButton;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.tools.LogCat;

/**
 * 摄像机设置
 */
public class CameraSettingActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.sb_cameraDaofang)
    SwitchButton sbCameraDaofang;
    @BindView(R.id.ll_dengguangmoshi)
    LinearLayout llDengguangmoshi;
    @BindView(R.id.moshi)
    TextView moshi;
    String devId;
    int online_id;
    /**
     * Created once in initView and shared by the switch listener and onActivityResult, so both
     * depend on initView having run.
     */
    private IZJViewerDevice viewerDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera_setting;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText(getString(R.string.tv_shexiangjishezhi));
        devId = getIntent().getStringExtra("id");
        online_id = getIntent().getIntExtra("online_id", 0);
        viewerDevice = ZJViewerSdk.getInstance().newDeviceInstance(devId);
        int curInversionType = viewerDevice.getCamInfo().getCurInversionType();
        // An inversion type of 1 shows the switch off, and any other value shows it on.
        if (curInversionType == 1) {
            sbCameraDaofang.setChecked(false);
        } else {
            sbCameraDaofang.setChecked(true);

        }
        // The listener is attached after the initial setChecked, so showing the current state does
        // not send a change back to the device.
        sbCameraDaofang.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                LogCat.aaa("hyb onCheckedChanged=" + isChecked);
                InversionTypeEnum type = null;
                if (isChecked) {
                    // Checked maps to VERTICAL_DOWN and unchecked maps to VERTICAL_UP.
                    type = InversionTypeEnum.VERTICAL_DOWN;
                } else {
                    type = InversionTypeEnum.VERTICAL_UP;
                }
                viewerDevice.setCamInversionType(type, new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        showErrorDialog(getString(R.string.shezhichenggong));
                    }

                    @Override
                    public void onError(int code) {
                        // The failure message appends the numeric SDK error code.
                        showErrorDialog(getString(R.string.tv_failure) + code);
                    }
                });
            }
        });
        // 红外 0-->自动   1-->红外    2-->全彩
        int type = viewerDevice.getCamInfo().getCurIRWorkMode();
        // A mode outside 0 to 2 leaves the label unchanged.
        if (type == 0) {
            moshi.setText(getString(R.string.tv_automatic));
        } else if (type == 1) {
            moshi.setText(getString(R.string.tv_infrared));
        } else if (type == 2) {
            moshi.setText(getString(R.string.tv_full_color));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.ll_dengguangmoshi)
    public void onViewClickedDengGuang() {
        Intent intent = new Intent();
        intent.setClass(this, CameraHongWaiActivity.class);
        intent.putExtra("id", getIntent().getStringExtra("id"));
        intent.putExtra("online_id", online_id);
        // Starts the activity with request code 100, but onActivityResult does not check the
        // request code, only the result code.
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 101 refreshes the label, by reading the IR mode again from
        // viewerDevice's camera info.
        if (resultCode == 101) {
            LogCat.aaa("loginByThirdParty onActivityResult");

            // 红外 0-->自动   1-->红外    2-->全彩
            int type = viewerDevice.getCamInfo().getCurIRWorkMode();
            if (type == 0) {
                moshi.setText(getString(R.string.tv_automatic));
            } else if (type == 1) {
                moshi.setText(getString(R.string.tv_infrared));
            } else if (type == 2) {
                moshi.setText(getString(R.string.tv_full_color));
            }
        }
    }


    @Override
    public void initListener() {
        super.initListener();
        // Only the title back view is wired to onClick here; the light-mode row is handled by
        // onViewClickedDengGuang.
        getTitleBack().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            backMyActivity();
        }
    }
}
