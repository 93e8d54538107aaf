/*
 * Edits the motion alarm policy of the device named by the "id" extra. initView reads the MOTION
 * policy through ZJViewerSdk, shows its motion, buzzer and human flags in three switches, and
 * builds a fresh MotionAlarmPolicyBean that the rest of the screen edits. Two bottom pop-ups offer
 * sensitivity and record duration, and their option views call back into onClick, which writes the
 * pick into that bean and a label. tv_confirm copies the switch states into the bean and sends it
 * with setAlarmPolicy, finishing on success. The motion switch decides whether the ll_red and
 * ll_roll rows are shown.
 */
package net.zalnovel.xhlzn.camera;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.doorbell.DoorbellManager;
import com.evlevio.smarthome.viewer.api.policy.MotionAlarmPolicyBean;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.Sensitivity;
import com.suke.widget.SwitchButton;

import java.util.List;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;

public class MenLingBaoJingActivity extends BaseActivity implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_menling_baojing;
    }

    @BindView(R.id.sb_yundongzhence)
    SwitchButton sbYundongzhence;
    @BindView(R.id.sb_renxingzhence)
    SwitchButton sbRenxingzhence;
    @BindView(R.id.sb_fengmingqi)
    SwitchButton sbFengmingqi;
    @BindView(R.id.iv_in_red)
    ImageView ivInRed;
    @BindView(R.id.ll_red)
    LinearLayout llInRed;
    @BindView(R.id.iv_roll)
    ImageView ivRoll;
    @BindView(R.id.ll_roll)
    LinearLayout llRoll;
    @BindView(R.id.tv_sensitivity)
    TextView tvSensitivity;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    private PopupWindow mPopWindow;
    private PopupWindow mVideoPopWindow;
    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText("报警设置");
        getTitleRight().setText("保存");
        getTitleRight().setVisibility(View.VISIBLE);
        devId = getIntent().getStringExtra("id");
        online_id = getIntent().getIntExtra("online_id", 0);
        viewerDevice = ZJViewerSdk.getInstance().newDeviceInstance(devId);
        // Wakes a second device instance with empty callbacks; the policy read below does not wait
        // for the result.
        ZJViewerSdk.getInstance().newDeviceInstance(devId).awakeDevice(new IResultCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code) {

            }
        });
        // The list is raw, and only its first element is used, cast to MotionAlarmPolicyBean; when
        // it is null or empty the switches and rows keep their layout state.
        List list = ZJViewerSdk.getInstance().newPolicyInstance(devId).getAlarmPolicyInfo(AIIoTTypeEnum.MOTION);
        if (list!=null&&list.size()>0){
            // These checks run before the listeners below are attached, so the visibility of the
            // ll_red and ll_roll rows is set here to match the restored motion switch.
            sbYundongzhence.setChecked(((MotionAlarmPolicyBean) list.get(0)).isMotionOpenFlag());
            llInRed.setVisibility(sbYundongzhence.isChecked() ? View.VISIBLE : View.GONE);
            llRoll.setVisibility(sbYundongzhence.isChecked() ? View.VISIBLE : View.GONE);
            sbFengmingqi.setChecked(((MotionAlarmPolicyBean) list.get(0)).isBuzzerOpenFlag());
            sbRenxingzhence.setChecked(((MotionAlarmPolicyBean) list.get(0)).isHumanOpenFlag());
        }
        // Each toggle of the motion switch shows or hides both rows together.
        sbYundongzhence.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    llInRed.setVisibility(View.VISIBLE);
                    llRoll.setVisibility(View.VISIBLE);
                } else {
                    llInRed.setVisibility(View.GONE);
                    llRoll.setVisibility(View.GONE);
                }
            }
        });
        // The human switch acts only through its checked state, which onViewClickedConfirm reads.
        sbRenxingzhence.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {

            }
        });
        // The policy that gets saved is this new bean, not the one read above, so picks made here
        // change nothing until confirm. Fields not set on this screen keep the values read above,
        // or whatever init() gives them when nothing was read.
        motionAlarmPolicyBean = new MotionAlarmPolicyBean(devId);
        motionAlarmPolicyBean.init();
        if (list!=null&&list.size()>0){
            motionAlarmPolicyBean.setSensitivity(((MotionAlarmPolicyBean) list.get(0)).getSensitivity());
            motionAlarmPolicyBean.setRecordDuration(((MotionAlarmPolicyBean) list.get(0)).getRecordDuration());
            motionAlarmPolicyBean.setHumanTraceFlag(((MotionAlarmPolicyBean) list.get(0)).isHumanTraceFlag());
        }
        // Both rows go to onClick, where picking one only swaps the two icons; the choice is not
        // written to the bean.
        llRoll.setOnClickListener(this);
        llInRed.setOnClickListener(this);
    }

    private MotionAlarmPolicyBean motionAlarmPolicyBean;
    @OnClick({R.id.tv_confirm})
    public void onViewClickedConfirm() {
        // Switch states are read only here, so the bean's three flags reflect the toggles as they
        // stand at confirm time.
        motionAlarmPolicyBean.setMotionOpenFlag(sbYundongzhence.isChecked());

        motionAlarmPolicyBean.setBuzzerOpenFlag(sbFengmingqi.isChecked());
        motionAlarmPolicyBean.setHumanOpenFlag(sbRenxingzhence.isChecked());
        // A failed save shows the error code and keeps the screen open with the bean still holding
        // the picks, so confirm can be pressed again.
        ZJViewerSdk.getInstance().newPolicyInstance(devId).setAlarmPolicy(motionAlarmPolicyBean, new IResultCallback() {
            @Override
            public void onSuccess() {
                showToast("保存成功 ");
                finish();
            }

            @Override
            public void onError(int code) {
                showToast("保存失败错误="+code);
            }
        });
    }
    String devId;
    int online_id;
    private IZJViewerDevice viewerDevice;
    private DoorbellManager doorbellManager;
    @OnClick({R.id.tv_sensitivity})
    public void setSensitivity() {
        // Dismissing the duration pop-up first runs its dismiss listener, which restores full
        // alpha before showBottomSen dims the window again.
        if (mVideoPopWindow!=null){
            mVideoPopWindow.dismiss();
        }
        showBottomSen(llRoot);
    }
    @OnClick({R.id.tv_video})
    public void setVideo() {
        if (mPopWindow!=null){
            mPopWindow.dismiss();
        }
        showBottomVideo(llRoot);
    }
    @OnClick({R.id.tv_introduce})
    public void setIntroduce() {
        // Opens MenLingIntroduceActivity with no extras.
        Intent intent = new Intent();
        intent.setClass(MenLingBaoJingActivity.this, MenLingIntroduceActivity.class);
        startActivity(intent);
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
                this.backMyActivity();
                break;
            case R.id.tv_near:
                // mPopWindow is set whenever these cases run, because tv_near, tv_center, tv_far
                // and tv_sen_cancel exist only in the pop-up that showBottomSen assigns to it.
                mPopWindow.dismiss();
                // The labels map inversely: 近 (near) sets HIGH, 中 sets MIDDLE, 远 (far) sets LOW.
                tvSensitivity.setText("近");
                motionAlarmPolicyBean.setSensitivity(Sensitivity.HIGH);
                break;
            case R.id.tv_center:
                mPopWindow.dismiss();
                tvSensitivity.setText("中");
                motionAlarmPolicyBean.setSensitivity(Sensitivity.MIDDLE);
                break;
            case R.id.tv_far:
                mPopWindow.dismiss();
                tvSensitivity.setText("远");
                motionAlarmPolicyBean.setSensitivity(Sensitivity.LOW);
                break;
            case R.id.tv_sen_cancel:
                mPopWindow.dismiss();
                break;
            case R.id.tv_ten:
                // These ids live only in the pop-up that showBottomVideo assigns to
                // mVideoPopWindow; the label shows the same number passed to setRecordDuration.
                mVideoPopWindow.dismiss();
                tvVideo.setText("10");
                motionAlarmPolicyBean.setRecordDuration(10);
                break;
            case R.id.tv_fifteen:
                mVideoPopWindow.dismiss();
                tvVideo.setText("15");
                motionAlarmPolicyBean.setRecordDuration(15);
                break;

            case R.id.tv_video_cancel:
                mVideoPopWindow.dismiss();
                break;
            case R.id.ll_red:
                // ll_red and ll_roll act as a pair: the tapped row gets xuanzhong and the other
                // gets weixuanzhong.
                ivInRed.setImageResource(R.drawable.xuanzhong);
                ivRoll.setImageResource(R.drawable.weixuanzhong);
                break;
            case R.id.ll_roll:
                ivRoll.setImageResource(R.drawable.xuanzhong);
                ivInRed.setImageResource(R.drawable.weixuanzhong);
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
    private void showAnimation(View view) {
        // false lets each child keep its own interpolator; both children run together for 300 ms.
        AnimationSet set = new AnimationSet(false);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(300);
        //TranslateAnimation用来控制动画移动的轨迹
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(300);
        //动画集合设置，分别把设置添加进动画集中即可
        set.addAnimation(alphaAnimation);
        set.addAnimation(translateAnimation);
        view.startAnimation(set);
    }

    /**
     * 从底部显示出Pop
     */
    private void showBottomSen(View parent) {
        View pop = View.inflate(this, R.layout.pop_view_sensitivity, null);
        // 设置按钮监听
        View mTvNear = pop.findViewById(R.id.tv_near);
        mTvNear.setOnClickListener(MenLingBaoJingActivity.this);
        View mTvCenter = pop.findViewById(R.id.tv_center);
        mTvCenter.setOnClickListener(MenLingBaoJingActivity.this);
        View mTvFar = pop.findViewById(R.id.tv_far);
        mTvFar.setOnClickListener(MenLingBaoJingActivity.this);
        View mTvCancel = pop.findViewById(R.id.tv_sen_cancel);
        mTvCancel.setOnClickListener(MenLingBaoJingActivity.this);
        showAnimation(pop);
        // Each call inflates a new view and replaces mPopWindow with a full-width, content-high
        // window at the bottom centre of parent.
        mPopWindow = new PopupWindow(pop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 需要设置一下此参数，点击外边可消失
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // These options are set after showAtLocation, and update() applies them to the window that
        // is already showing.
        mPopWindow.setOutsideTouchable(true);
        // 设置此参数获得焦点，否则无法点击
        mPopWindow.setFocusable(true);
        mPopWindow.update();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window to 0.7 alpha while the pop-up is open; the dismiss listener
        // sets it back to 1 whether the pop-up closes through an option, cancel or an outside tap.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = MenLingBaoJingActivity.this.getWindow().getAttributes();
                lp.alpha = 1f;
                MenLingBaoJingActivity.this.getWindow().setAttributes(lp);
            }
        });
    }


    /**
     * 从底部显示出Pop
     */
    private void showBottomVideo(View parent) {
        // Same layout, animation, dimming and dismiss handling as showBottomSen, for the duration
        // pop-up kept in mVideoPopWindow.
        View pop = View.inflate(this, R.layout.pop_view_video, null);
        // 设置按钮监听
        View mTvTen = pop.findViewById(R.id.tv_ten);
        mTvTen.setOnClickListener(MenLingBaoJingActivity.this);
        View mTvFifteen = pop.findViewById(R.id.tv_fifteen);
        mTvFifteen.setOnClickListener(MenLingBaoJingActivity.this);
        View mTvCancel = pop.findViewById(R.id.tv_video_cancel);
        mTvCancel.setOnClickListener(MenLingBaoJingActivity.this);
        showAnimation(pop);
        mVideoPopWindow = new PopupWindow(pop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 需要设置一下此参数，点击外边可消失
        mVideoPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mVideoPopWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        mVideoPopWindow.setOutsideTouchable(true);
        // 设置此参数获得焦点，否则无法点击
        mVideoPopWindow.setFocusable(true);
        mVideoPopWindow.update();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        mVideoPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = MenLingBaoJingActivity.this.getWindow().getAttributes();
                lp.alpha = 1f;
                MenLingBaoJingActivity.this.getWindow().setAttributes(lp);
            }
        });
    }
}
