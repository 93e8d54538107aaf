/*
 * Doorbell settings screen for the device named in the "id" extra. initView creates an SDK device
 * instance and sets the flip switch and the IR work-mode label from its camera info. It also hooks
 * the switch to the SDK's inversion setter and asks the device to wake. Three rows open
 * sub-screens, forwarding "id" and "online_id", and a result code of 101 from any of them makes
 * the mode label re-read.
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
import net.zalnovel.xhlzn.bean.PushPlanBean;
import net.zalnovel.xhlzn.tools.LogCat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MenLingSettingActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.sb_cameraDaofang)
    SwitchButton sbCameraDaofang;
    private IZJViewerDevice viewerDevice;
    String devId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_menling_setting;
    }

    @BindView(R.id.ll_dengguangmoshi)
    LinearLayout llDengguangmoshi;
    @BindView(R.id.ll_yinliangshezhi)
    LinearLayout ll_yinliangshezhi;
    @BindView(R.id.ll_lingshengshezhi)
    LinearLayout ll_lingshengshezhi;
    @BindView(R.id.moshi)
    TextView moshi;

    /**
     * Read with default 0 when the extra is missing, and only passed on to the sub-screens.
     */
    int online_id;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        getTitleCenter().setText(getString(R.string.tv_menlingshezhi));
        devId = getIntent().getStringExtra("id");
        online_id = getIntent().getIntExtra("online_id",0);
        viewerDevice = ZJViewerSdk.getInstance().newDeviceInstance(devId);
        // Inversion type 1 shows the switch off, and every other value shows it on. The state is
        // set before the listener is attached, so this initial value sends nothing to the device.
        if (viewerDevice.getCamInfo().getCurInversionType() == 1) {
            sbCameraDaofang.setChecked(false);
        } else {
            sbCameraDaofang.setChecked(true);
        }
        sbCameraDaofang.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                LogCat.aaa("hyb onCheckedChanged=" + isChecked);
                //调用接口
                InversionTypeEnum inversionType = InversionTypeEnum.VERTICAL_DOWN;
                if (isChecked == false) {
                    inversionType = InversionTypeEnum.VERTICAL_UP;
                }
                viewerDevice.setCamInversionType(inversionType, new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        showErrorDialog(getString(R.string.shezhichenggong));
                    }

                    @Override
                    public void onError(int errorCode) {
                        showErrorDialog(getString(R.string.tv_failure) + errorCode);
                    }
                });
            }
        });

        // Mode 0 is automatic, 1 infrared and 2 full colour; any other value leaves the label with
        // its layout text.
        int joinWorkMode = viewerDevice.getCamInfo().getCurIRWorkMode().intValue();
        if (joinWorkMode == 0) {
            moshi.setText(getString(R.string.tv_automatic));
        } else if (joinWorkMode == 1) {
            moshi.setText(getString(R.string.tv_infrared));
        } else if (joinWorkMode == 2) {
            moshi.setText(getString(R.string.tv_full_color));
        }
        // The wake request goes through a separate device instance for the same id, and its result
        // is ignored.
        ZJViewerSdk.getInstance().newDeviceInstance(devId).awakeDevice(new IResultCallback() {
            @Override
            public void onSuccess() {

            }


            @Override
            public void onError(int i) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //中转跳转
    @OnClick(R.id.ll_dengguangmoshi)
    public void onViewClickedDengGuang() {
        Intent intent = new Intent();
        intent.setClass(this, DoorRingPictureSettingActivity.class);
        intent.putExtra("id", getIntent().getStringExtra("id"));
        intent.putExtra("online_id", online_id);
        // onActivityResult does not check request codes 100 and 102; it tests only the result
        // code.
        startActivityForResult(intent,100);
    }

    @OnClick(R.id.ll_yinliangshezhi)
    public void onViewClickedyinliangshezhi() {
        Intent intent = new Intent();
        intent.setClass(this, MenLingYinLiangActivity.class);
        intent.putExtra("id", getIntent().getStringExtra("id"));
        intent.putExtra("online_id", online_id);
        startActivity(intent);
    }

    @OnClick(R.id.ll_lingshengshezhi)
    public void onViewClickedlingshengshezhi() {
        Intent intent = new Intent();
        intent.setClass(this, MenLingLingShengActivity.class);
        intent.putExtra("id", getIntent().getStringExtra("id"));
        intent.putExtra("online_id", online_id);
        startActivityForResult(intent,102);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setPushPlan(PushPlanBean pushPlanWeek) {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-reads the mode from viewerDevice's camera info with the same 0/1/2 mapping as
        // initView; other result codes leave the label unchanged.
        if (resultCode == 101) {
            LogCat.aaa("loginByThirdParty onActivityResult");
            int joinWorkMode = viewerDevice.getCamInfo().getCurIRWorkMode().intValue();
            if (joinWorkMode == 0) {
                moshi.setText(getString(R.string.tv_automatic));
            } else if (joinWorkMode == 1) {
                moshi.setText(getString(R.string.tv_infrared));
            } else if (joinWorkMode == 2) {
                moshi.setText(getString(R.string.tv_full_color));
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        getTitleBack().setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the back button is routed here; the three rows use their @OnClick bindings.
        switch (view.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


}
