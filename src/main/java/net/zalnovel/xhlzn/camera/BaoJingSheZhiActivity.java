/*
 * Shows and edits the motion alarm policy of one camera, whose id comes from the "id" intent
 * extra. initView loads the motion policies through ZJViewerSdk and sets four switches from the
 * first entry. The human‑tracking row is shown only while human detection is on, and turning
 * detection off also clears tracking. Confirm sends a new policy built from the switches to the
 * SDK. On success it closes the progress dialog and finishes; on error it shows the error code.
 */
package net.zalnovel.xhlzn.camera;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.policy.MotionAlarmPolicyBean;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.suke.widget.SwitchButton;

import java.util.List;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.view.MyProgressDialog;

public class BaoJingSheZhiActivity extends BaseActivity implements View.OnClickListener {
    int online_id;
    String devId;
    private IZJViewerDevice viewerDevice;
    @BindView(R.id.sb_yundongzhence)
    SwitchButton sbYundongzhence;
    @BindView(R.id.sb_renxingzhence)
    SwitchButton sbRenxingzhence;
    @BindView(R.id.sb_renxingzhuizong)
    SwitchButton sbRenxingzhuizong;
    @BindView(R.id.sb_fengmingqi)
    SwitchButton sbFengmingqi;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_renxingzhuizong)
    LinearLayout llRenxingzhuizong;
    /**
     * Policies loaded in initView; the first entry is read again on save to carry over sensitivity
     * and record duration.
     */
    List<MotionAlarmPolicyBean> info;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText(getString(R.string.tv_baojingshezhi));
        devId = getIntent().getStringExtra("id");
        online_id = getIntent().getIntExtra("online_id", 0);
        viewerDevice = ZJViewerSdk.getInstance().newDeviceInstance(devId);

        info = ZJViewerSdk.getInstance().newPolicyInstance(devId).getAlarmPolicyInfo(AIIoTTypeEnum.MOTION);
        // When the list is null or empty, the switches keep their layout defaults.
        if (info != null && info.size() > 0) {
            sbYundongzhence.setChecked(info.get(0).isMotionOpenFlag());
            sbFengmingqi.setChecked(info.get(0).isBuzzerOpenFlag());
            sbRenxingzhence.setChecked(info.get(0).isHumanOpenFlag());
            // Tracking is shown and kept only while human detection is on; otherwise it is hidden
            // and forced off.
            if (sbRenxingzhence.isChecked()) {
                llRenxingzhuizong.setVisibility(View.VISIBLE);
                sbRenxingzhuizong.setChecked(info.get(0).isHumanTraceFlag());
            } else {
                llRenxingzhuizong.setVisibility(View.GONE);
                sbRenxingzhuizong.setChecked(false);
            }
        }
        // The listener is attached after the switches are set, so the initial values do not
        // trigger it. initView applies the same show/hide rule by hand above.
        sbRenxingzhence.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    llRenxingzhuizong.setVisibility(View.VISIBLE);
                } else {
                    llRenxingzhuizong.setVisibility(View.GONE);
                    sbRenxingzhuizong.setChecked(false);
                }
            }
        });
    }


    @OnClick(R.id.tv_confirm)
    public void onViewClickedConfirm() {
        MyProgressDialog.show(BaoJingSheZhiActivity.this, getString(R.string.tv_saving));
        // A fresh bean is built and init() is called before the four flags are set. Sensitivity and
        // record duration are copied from the policy loaded in initView when one was read.
        MotionAlarmPolicyBean motionAlarmPolicyBean = new MotionAlarmPolicyBean(devId);
        motionAlarmPolicyBean.init();
        if (info != null && info.size() > 0) {
            motionAlarmPolicyBean.setSensitivity(info.get(0).getSensitivity());
            motionAlarmPolicyBean.setRecordDuration(info.get(0).getRecordDuration());
        }

        motionAlarmPolicyBean.setMotionOpenFlag(sbYundongzhence.isChecked());
        motionAlarmPolicyBean.setBuzzerOpenFlag(sbFengmingqi.isChecked());
        motionAlarmPolicyBean.setHumanOpenFlag(sbRenxingzhence.isChecked());
        motionAlarmPolicyBean.setHumanTraceFlag(sbRenxingzhuizong.isChecked());
        // The callback closes the progress dialog in both branches, so it never stays open after a
        // reply.
        ZJViewerSdk.getInstance().newPolicyInstance(devId).setAlarmPolicy(motionAlarmPolicyBean, new IResultCallback() {
            @Override
            public void onSuccess() {
                MyProgressDialog.close();
                showToast(getString(R.string.tv_baocunchenggong));
                finish();

            }

            @Override
            public void onError(int i) {
                MyProgressDialog.close();
                // The SDK error code is appended to the failure message.
                showToast(getString(R.string.tv_baocunshibaicuwuwei) + i);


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
        // Only the title back button is handled here.
        switch (v.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView also calls ButterKnife.bind.
        ButterKnife.bind(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_baojing_shezhi;
    }
}
