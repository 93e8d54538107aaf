/*
 * Shows and changes the camera's IR work mode for the device whose id arrives in the "id" intent
 * extra. initView creates the SDK device handle that the mode-changing methods use and shows a
 * label for the current mode. Tapping the first row opens a bottom popup whose buttons call
 * always() or auto(), which update the label on success. The other two rows set AUTO or FULLCOLOR
 * and, on success, return result code 101 and close the screen. Every SDK error callback is empty,
 * so a failed change leaves the screen as it was.
 */
package net.zalnovel.xhlzn.camera;

import android.graphics.drawable.ColorDrawable;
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
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.IRModeEnum;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;

public class DoorRingPictureSettingActivity extends BaseActivity implements View.OnClickListener {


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
    @BindView(R.id.tv_ring_content)
    TextView tvRingContent;
    /**
     * Set once in initView; always(), auto() and both row handlers call into it.
     */
    private IZJViewerDevice viewerDevice;
    /**
     * Replaced on each showBottomPop call. The popup cases in onClick dismiss whichever popup was
     * shown last, so they rely on showBottomPop having run.
     */
    private PopupWindow mPopWindow;
    String devId;
    int online_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_door_ring_picture;
    }

    @Override
    public void initView() {
        // Binding must come first: it fills tvRingContent and the row fields through the matching
        // _ViewBinding class and wires the three row clicks.
        ButterKnife.bind(this);
        getTitleCenter().setText(getString(R.string.tv_huamianshezhi));
        devId = getIntent().getStringExtra("id");
        // Defaults to 0 when the extra is absent.
        online_id = getIntent().getIntExtra("online_id", 0);
        viewerDevice = ZJViewerSdk.getInstance().newDeviceInstance(devId);
        // Maps the reported mode to a label: 0 shows tv_automatic, 1 shows tv_changkai, 2 clears
        // the text, and any other value keeps the layout's own text.
        int mode = viewerDevice.getCamInfo().getCurIRWorkMode().intValue();
        if(mode ==0){
            tvRingContent.setText(getString(R.string.tv_automatic));
        }
        else if (mode ==1){
            tvRingContent.setText(getString(R.string.tv_changkai));
        }
        else if(mode ==2){
            tvRingContent.setText("");
        }


    }

    @OnClick(R.id.ll_hongwai)
    public void onViewClickedHongWai() {
        showBottomPop(llHongwai);
    }

    public void always(){
        // On success this shows the same label that initView shows for mode 1.
        viewerDevice.setCamIRMode(IRModeEnum.IR, new IResultCallback(){

            @Override
            public void onSuccess() {
                tvRingContent.setText(getString(R.string.tv_changkai));
            }

            @Override
            public void onError(int code) {

            }
        });

    }
    public void auto(){
        viewerDevice.setCamIRMode(IRModeEnum.AUTO, new IResultCallback(){

            @Override
            public void onSuccess() {
                tvRingContent.setText(getString(R.string.tv_automatic));
            }

            @Override
            public void onError(int code) {

            }
        });

    }


    @OnClick(R.id.ll_zhineng)
    public void onViewClickedZhiNeng() {
        // Sends the same AUTO mode as auto(), but on success it leaves with result code 101
        // instead of updating the label.
        viewerDevice.setCamIRMode(IRModeEnum.AUTO,new IResultCallback(){

            @Override
            public void onSuccess() {
                setResult(101);
                finish();
            }

            @Override
            public void onError(int code) {

            }
        });
    }

    @OnClick(R.id.ll_quancai)
    public void onViewClickedQuanCai() {
        viewerDevice.setCamIRMode(IRModeEnum.FULLCOLOR,new IResultCallback(){

            @Override
            public void onSuccess() {
                setResult(101);
                finish();
            }

            @Override
            public void onError(int code) {

            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // Only the title back button is routed here at this point; showBottomPop attaches the
        // popup buttons to this same listener.
        getTitleBack().setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
            // Each popup choice also dismisses the popup, and the dismiss listener set in
            // showBottomPop restores the window alpha.
            case R.id.tv_always:
                always();
                mPopWindow.dismiss();
                break;
            case R.id.tv_auto:
                auto();
                mPopWindow.dismiss();
                break;
            // Close and cancel only dismiss the popup, leaving the mode unchanged.
            case R.id.tv_close:
                mPopWindow.dismiss();
                break;
            case R.id.tv_cancel:
                mPopWindow.dismiss();
                break;

        }
    }
    private void showAnimation(View view) {
        // Passing false lets each child keep its own interpolator. Both run for 300 ms together:
        // the view fades from transparent to opaque while sliding up from one of its own heights
        // below (Y delta 1f, relative to self) into place.
        AnimationSet set = new AnimationSet(false);
        Animation mAlphaAnimation = new AlphaAnimation(0, 1);
        mAlphaAnimation.setDuration(300);
        Animation mTranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF
                , 0.0f
                , Animation.RELATIVE_TO_SELF
                , 0.0f
                , Animation.RELATIVE_TO_SELF
                , 1f
                , Animation.RELATIVE_TO_SELF
                , 0.0f);
        mTranslateAnimation.setDuration(300);
        set.addAnimation(mAlphaAnimation);
        set.addAnimation(mTranslateAnimation);
        view.startAnimation(set);
    }

    private void showBottomPop(View mTvAddCamera) {
        View view = View.inflate(DoorRingPictureSettingActivity.this, R.layout.pop_view, null);
        view.findViewById(R.id.tv_auto).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_always).setOnClickListener(this);
        view.findViewById(R.id.tv_close).setOnClickListener(this);
        showAnimation(view);
        mPopWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        mPopWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopWindow.showAtLocation(mTvAddCamera, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);
        // The outside-touch and focus flags are set after showAtLocation, so update() is needed to
        // apply them to the popup already on screen.
        mPopWindow.update();
        WindowManager.LayoutParams params;
        params = getWindow().getAttributes();
        // Dims the whole activity window to 70% opacity while the popup is up. The dismiss
        // listener sets it back to 1, so every way of closing the popup, outside taps included,
        // undoes the dimming.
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
