/*
 * Shows a QR code for handing a camera to another owner and watches for the hand-over to finish.
 * initView reads the device id from the intent, asks the SDK for an owner-change QR for the
 * device's group and draws it. It then starts a timer that, after five seconds and once a second
 * from then on, checks on the UI thread whether the device still appears in any of the user's
 * groups. When it no longer does, checkResult stops the timer, calls showErrorDialogAndFinsh and
 * finishes the live video and device info screens if they are open.
 */
package net.zalnovel.xhlzn.camera;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.evlevio.smarthome.viewer.bean.config.GroupDeviceBean;
import com.evlevio.smarthome.viewer.callback.IOwnerChangeQRCallback;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.Utility;

public class DeviceZhuanYiActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_qr)
    ImageView ivQr;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private IZJViewerDevice viewerDevice;
    private final String TAG = "DeviceZhuanYiActivity";
    String devId;
    int online_id;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText("属主转移");
        devId = getIntent().getStringExtra("id");
        online_id = getIntent().getIntExtra("online_id", 0);
        viewerDevice = ZJViewerSdk.getInstance().newDeviceInstance(devId);
        // The group id comes from the SDK's group list, unlike onViewClickedConfirm, which reads
        // it from the device info; it is null if no group contains the device.
        ZJViewerSdk.getInstance().getUserInstance().createOwnerChangeQR(getGroupId(devId), devId, new IOwnerChangeQRCallback() {
            @Override
            public void onSuccess(String qr) {
                // Utility.Create2DCode turns the QR string into a bitmap that replaces whatever
                // image was shown.
                ivQr.setImageBitmap(Utility.Create2DCode(qr));
            }

            @Override
            public void onError(int code) {

            }
        });
        // Poll whether the device has left the user's groups
        timer = new Timer();
        // The timer thread only posts to the UI thread; reading the group list and touching views
        // happen there.
        TimerTask checkTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // onDestroy or checkResult may null the timer after this runnable was
                        // posted; in that case the check is skipped.
                        if (timer == null) {
                            return;
                        }
                        LogCat.aaa(TAG + "getShareList TimerTask run ");
                        checkResult(devId);
                    }
                });
            }
        };
        // The first check runs after 5*1000 = 5000 ms and then every 1000 ms until cancelled; this
        // is a fixed-delay schedule, so a late tick shifts the ones after it.
        timer.schedule(checkTask, 5*1000, 1000);
    }
    Timer timer;
    @Override
    protected void onDestroy() {
        // Stops further ticks. A check already posted to the UI thread sees the null timer and skips.
        if (timer != null){
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    /**
     * Scans every device of every group; isLogin stays false only when no entry matches id, and
     * that is taken as the hand-over having completed.
     */
    private  void checkResult(String id){
        List<GroupBean> beans = ZJViewerSdk.getInstance().getGroupManagerInstance().getGroupList();
        boolean isLogin = false;
        for (GroupBean bean : beans){
            List<GroupDeviceBean> dList = bean.getDeviceList();
            for (GroupDeviceBean d : dList){
                ZJLog.e(TAG,"loginByThirdParty groupList device id ="+d.getDeviceId());
                if (id.equals(d.getDeviceId())){
                    isLogin = true;
                }
            }
        }
        // Cancelling before the dialog stops further ticks, and any tick already posted returns on
        // its null-timer check, so this branch runs once.
        if (!isLogin){
            if (timer != null){
                timer.cancel();
                timer = null;
            }
            showErrorDialogAndFinsh("设备已被转移！");
            // Those screens are reached through their static fields and finished so they close
            // along with this one.
            if (RealTimeVideoActivity.activityCamera != null){
                RealTimeVideoActivity.activityCamera.finish();
            }
            if (DeviceInfoActivity.deviceInfoActivity != null){
                DeviceInfoActivity.deviceInfoActivity.finish();
            }
        }
    }




    /**
     * Returns the id of the last group whose device list contains deviceId, or null when the list
     * is null, empty or has no match; for example, a device found in groups A and then B yields
     * B's id.
     */
    private String getGroupId(String deviceId) {
        String mGroupId = null;
        List<GroupBean> groupList = ZJViewerSdk.getInstance().getGroupManagerInstance().getGroupList();
        if (groupList != null && groupList.size() != 0) {
            for (GroupBean group : groupList) {
                List<GroupDeviceBean> deviceList = group.getDeviceList();
                ZJLog.e("hyb", " loginByThirdParty groupList id ="+group.getGroupId());
                for (GroupDeviceBean device : deviceList) {
                    ZJLog.e("hyb", "loginByThirdParty groupList device id ="+device.getDeviceId());
                    if (deviceId.equals(device.getDeviceId())) {
                        mGroupId = group.getGroupId();
                    }
                }
            }
            ZJLog.e("hyb", " loginByThirdParty getGroupId="+mGroupId);
        }
        return mGroupId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_zhuanyi;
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

    @OnClick(R.id.tv_confirm)
    public void onViewClickedConfirm() {
        ZJViewerSdk zjViewerSdk = ZJViewerSdk.getInstance();
        // Requests a new QR for the same device, taking the group id from the device's own info.
        zjViewerSdk.getUserInstance().createOwnerChangeQR(zjViewerSdk.newDeviceInstance(devId).getDeviceInfo().getGroupId(), devId, new IOwnerChangeQRCallback() {
            @Override
            public void onSuccess(String qr) {

                ZJLog.e("hyb", "loginByThirdParty ZHUANYI QR="+qr);
                ivQr.setImageBitmap(Utility.Create2DCode(qr));
            }

            @Override
            public void onError(int code) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
