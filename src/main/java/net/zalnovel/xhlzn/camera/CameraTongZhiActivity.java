/*
 * Shows one switch that stores a push flag in shared preferences and, when the switch is turned
 * on, registers the app's device id as an ALIYUN push token with the SDK user instance. initView
 * reads the device id from the intent and creates SDK device instances for it, then attaches the
 * switch listener and restores the switch from the stored flag. The flag's key does not contain
 * the device id, so it is one value for the whole app and is not kept per camera.
 */
package net.zalnovel.xhlzn.camera;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.PushPlatformEnum;
import com.suke.widget.SwitchButton;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.tools.APPConfig;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MyShared;

public class CameraTongZhiActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.sb_cameraTuisong)
    SwitchButton sbCameraTuisong;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText(getString(R.string.tv_baojingtongzhi));
        devId = getIntent().getStringExtra("id");
        online_id = getIntent().getIntExtra("online_id", 0);
        viewerDevice = ZJViewerSdk.getInstance().newDeviceInstance(devId);
        ZJViewerSdk.getInstance().newDeviceInstance(devId).getDeviceInfo();
        // The mode is not kept, so the call only runs for what it does inside the SDK.
        viewerDevice.getCamInfo().getCurIRWorkMode().intValue();
        // The listener and the restore below share this one store and the key camera_tuisong.
        MyShared ms = new MyShared("LOGINABOUT_SHARED_NAME", CameraTongZhiActivity.this);
        sbCameraTuisong.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                LogCat.aaa("hyb onCheckedChanged=" + isChecked);
                if (isChecked) {
                    ms.put("camera_tuisong", true);
                    // Only switching on registers the token. Switching off changes only the stored
                    // flag. A failed registration turns the switch, and so the flag, off again.
                    ZJViewerSdk.getInstance().getUserInstance().setPushToken(PushPlatformEnum.ALIYUN, APPConfig.USER_DEVICE_ID, new IResultCallback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(int errCode) {
                            // The error path writes false to the stored flag itself and then
                            // unchecks the switch, so the stored flag and the switch both read
                            // off.
                            ms.put("camera_tuisong", false);
                            sbCameraTuisong.setChecked(false);
                        }
                    });
                } else {
                    ms.put("camera_tuisong", false);
                }
            }
        });
        // Runs after the listener is attached, and shows the last stored flag each time the screen
        // opens.
        sbCameraTuisong.setChecked(ms.getboolean("camera_tuisong"));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera_tongzhi;
    }

    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);
    }

    String devId;
    int online_id;
    /**
     * Created in initView from devId, where its camera info is read once.
     */
    private IZJViewerDevice viewerDevice;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            backMyActivity();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


    }
}
