/*
 * Lets the user set doorbell push notifications for the device whose "id" and "online_id" arrive
 * in the launching intent. A switch restores and stores a boolean under "camera_tuisong" in the
 * "LOGINABOUT_SHARED_NAME" preferences, and its state shows or hides the font row and both
 * description texts. The animal and font rows act as a two-way choice by swapping their selected
 * and unselected images. The interval row opens a bottom popup whose options write a label into
 * tvPushContent and close it, dimming the screen while it is open. The plan row opens
 * MenLingPushPlanActivity with the same id and online_id.
 */
package net.zalnovel.xhlzn.camera;

import android.content.Intent;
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

public class MenLingTongZhiActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.sb_cameraTuisong)    SwitchButton sbCameraTuisong;
    @BindView(R.id.ll_animal)           LinearLayout llAnimal;
    @BindView(R.id.ll_font)             LinearLayout llFont;
    @BindView(R.id.tv_animal_des) TextView tvAnimalDes;
    @BindView(R.id.tv_font_des)   TextView tvFontDes;
    @BindView(R.id.iv_animal)     ImageView ivAnimal;
    @BindView(R.id.iv_font)       ImageView ivFont;
    @BindView(R.id.ll_push_space) LinearLayout llPushSpace;
    @BindView(R.id.ll_push_root)  LinearLayout llPushRoot;
    @BindView(R.id.tv_push_content) TextView tvPushContent;
    /**
     * Rebuilt on every showBottomPop call; the popup option cases in onClick dismiss whichever
     * popup was created last.
     */
    private PopupWindow mPopWindow;
    @BindView(R.id.ll_push_plan) LinearLayout llPushPlan;
    private IZJViewerDevice viewerDevice;
    /**
     * Device id from the "id" extra, or null when the extra is absent.
     */
    String devId;
    /**
     * Taken from the "online_id" extra, 0 when absent, and passed on unchanged to the push plan
     * screen.
     */
    int online_id;
    @Override
    public int getLayoutId() {
        return R.layout.activity_menling_tongzhi;
    }

    @Override
    public void initView() {

        ButterKnife.bind(this);
        getTitleCenter().setText("推送信息设置");
         // Both extras must be read before the device instance is created, since devId keys every
         // SDK call below.
         devId = getIntent().getStringExtra("id");
        online_id = getIntent().getIntExtra("online_id", 0);

        viewerDevice = ZJViewerSdk.getInstance().newDeviceInstance(devId);
        ZJViewerSdk.getInstance().newDeviceInstance(devId).getDeviceInfo();
       viewerDevice.getCamInfo().getCurIRWorkMode().intValue();

        // The listener below captures shared, so the same instance reads the stored flag and
        // writes every later change.
        MyShared shared = new MyShared("LOGINABOUT_SHARED_NAME", this);
        sbCameraTuisong.setChecked(shared.getboolean("camera_tuisong"));
        // Restores the same three views the listener toggles, so the screen opens in the state
        // last saved.
        if (sbCameraTuisong.isChecked()) {
            llFont.setVisibility(View.VISIBLE);
            tvAnimalDes.setVisibility(View.VISIBLE);
            tvFontDes.setVisibility(View.VISIBLE);
        } else {
            llFont.setVisibility(View.GONE);
            tvAnimalDes.setVisibility(View.GONE);
            tvFontDes.setVisibility(View.GONE);
        }

        // Registered only after the switch has been set from storage, so restoring the saved state
        // does not register the push token again on every opening.
        sbCameraTuisong.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                LogCat.aaa("hyb onCheckedChanged=" + isChecked);
                if (isChecked) {
                    llFont.setVisibility(View.VISIBLE);
                    tvAnimalDes.setVisibility(View.VISIBLE);
                    tvFontDes.setVisibility(View.VISIBLE);
                    shared.put("camera_tuisong", true);
                    // Only switching on registers the push token (ALIYUN,
                    // APPConfig.USER_DEVICE_ID). Switching off only stores false locally and hides
                    // the rows. A failed registration turns the switch, and so the flag, off again.
                    ZJViewerSdk.getInstance().getUserInstance().setPushToken(PushPlatformEnum.ALIYUN, APPConfig.USER_DEVICE_ID, new IResultCallback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(int i) {
                            shared.put("camera_tuisong", false);
                            sbCameraTuisong.setChecked(false);
                        }
                    });
                } else {
                    llFont.setVisibility(View.GONE);
                    tvAnimalDes.setVisibility(View.GONE);
                    tvFontDes.setVisibility(View.GONE);
                    shared.put("camera_tuisong", false);
                }
            }
        });

        // Wakes the device through a fresh instance for the same id; both results are ignored, so
        // the screen neither waits for nor reports the outcome.
        ZJViewerSdk.getInstance().newDeviceInstance(devId).awakeDevice(new IResultCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code) {

            }
        });
        // The activity handles these rows in onClick by view id; the back arrow is added in
        // initListener.
        llAnimal.setOnClickListener(this);
        llFont.setOnClickListener(this);
        llPushSpace.setOnClickListener(this);
        llPushPlan.setOnClickListener(this);

    }

    @Override
    public void initListener() {
        super.initListener();
        // Sends the title back arrow to onClick, where the title_back case leaves the screen.
        getTitleBack().setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        // Serves both the activity's own views and the popup's option views, because showBottomPop
        // registers this activity as their listener.
        switch (v.getId()) {
            // Animal and font work as a pair: choosing one marks it selected and clears the other,
            // so at most one shows as chosen.
            case R.id.ll_animal:
                ivAnimal.setImageResource(R.drawable.xuanzhong);
                ivFont.setImageResource(R.drawable.weixuanzhong);

                break;
            case R.id.ll_font:
                ivFont.setImageResource(R.drawable.xuanzhong);
                ivAnimal.setImageResource(R.drawable.weixuanzhong);
                break;
            case R.id.title_back:
                backMyActivity();
                break;
            // Closes the popup without changing the label; the dismiss listener then restores the
            // full window alpha.
            case R.id.tv_cancel:
                mPopWindow.dismiss();

                break;
            // Each interval option writes its label into tvPushContent and closes the popup, which
            // restores the dimmed window.
            case R.id.tv_push_one:
                tvPushContent.setText("1分钟");
                mPopWindow.dismiss();

                break;
            case R.id.tv_push_five:
                tvPushContent.setText("5分钟");
                mPopWindow.dismiss();

                break;
            case R.id.tv_push_ten:
                tvPushContent.setText("10分钟");
                mPopWindow.dismiss();

                break;
            case R.id.tv_push_thirty:
                tvPushContent.setText("30分钟");
                mPopWindow.dismiss();

                break;
            // The popup is shown at the bottom of the window, with llPushRoot giving it a window
            // to attach to.
            case R.id.ll_push_space:
                showBottomPop(llPushRoot);
                break;
            case R.id.ll_push_plan:
                Intent intent = new Intent();
                intent.setClass(this, MenLingPushPlanActivity.class);
                // Re-reads the "id" extra, which holds the same value as devId.
                intent.putExtra("id", getIntent().getStringExtra("id"));
                intent.putExtra("online_id", online_id);
                startActivity(intent);
                break;
            default:
                break;
                    }
        }

        @Override
        protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Plays a 300 ms fade from invisible to opaque together with a 300 ms slide from one own
     * height below up to the resting place, so a 200 px tall panel starts 200 px lower.
     * AnimationSet(false) lets each animation keep its own interpolator.
     */
    private void showAnimation(View view) {

        AnimationSet set = new AnimationSet(false);
        Animation alpha = new AlphaAnimation(0f,1f);
        alpha.setDuration(300);
        Animation traslate = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
        );
        traslate.setDuration(300);
        set.addAnimation(alpha);
        set.addAnimation(traslate);
        view.startAnimation(set);
    }
    /**
     * Inflates a new popup on every call, wires its four interval options and the cancel option to
     * onClick, animates it in and shows it full width at the bottom.
     */
    private void showBottomPop(View v) {
        View view = View.inflate(this, R.layout.pop_view_push, null);
        view.findViewById(R.id.tv_push_one).setOnClickListener(this);
        view.findViewById(R.id.tv_push_five).setOnClickListener(this);
        view.findViewById(R.id.tv_push_ten).setOnClickListener(this);
        view.findViewById(R.id.tv_push_thirty).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        showAnimation(view);

        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so the popup can close on touches outside it.
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

        mPopWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Outside touch and focus are set after the popup is already showing, so update() is what
        // applies them to the open window.
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);
        mPopWindow.update();
        // Dims the activity window to 70 % while the popup is open; the dismiss listener puts it
        // back to 1, whichever option closed the popup.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.7f;
        getWindow().setAttributes(params);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
    }
}
