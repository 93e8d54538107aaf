/*
 * Lets the user name a camera, either by typing or by tapping a preset room label that copies its
 * text into the field, and applies it on confirm. onCreate fills the field from the intent, taking
 * the "name" extra when the "setting" flag is true and "device_name" otherwise; the same flag
 * later picks the confirm path. A non-empty name is saved through SyncDataTools and posted on
 * EventBus. In setting mode a dialog follows and the screen finishes; otherwise live video opens
 * and earlier setup screens are closed. Touches outside the focused text field hide the keyboard.
 */
package net.zalnovel.xhlzn.camera;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置摄像头名称
 */
public class SetCameraNameActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.ll_name)
    LinearLayout ll_suo;
    @BindView(R.id.tv_keting)
    TextView tvKeting;
    @BindView(R.id.tv_woshi)
    TextView tvWoshi;
    @BindView(R.id.tv_chufang)
    TextView tvChufang;
    @BindView(R.id.tv_dianpu)
    TextView tvDianpu;
    @BindView(R.id.tv_zoulang)
    TextView tvZoulang;
    @BindView(R.id.tv_bangongshi)
    TextView tvBangongshi;
    @BindView(R.id.tv_shufang)
    TextView tvShufang;
    @BindView(R.id.tv_yingerfang)
    TextView tvYingerfang;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    final int firstOption = 1;
    final int secondOption = 2;
    String device_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_camere_name;
    }

    @Override
    public void initView() {
        getTitleCenter().setText(getString(R.string.tv_device_name));
    }

    @OnClick(R.id.tv_keting)
    public void onViewClickedKeting() {
        // Each preset replaces the whole field with the label's text rather than appending to it.
        etName.setText(tvKeting.getText().toString());
    }

    @OnClick(R.id.tv_woshi)
    public void onViewClickedWoshi() {
        etName.setText(tvWoshi.getText().toString());
    }

    @OnClick(R.id.tv_chufang)
    public void onViewClickedChufang() {
        etName.setText(tvChufang.getText().toString());
    }

    @OnClick(R.id.tv_dianpu)
    public void onViewClickedDianpu() {
        etName.setText(tvDianpu.getText().toString());
    }

    @OnClick(R.id.tv_zoulang)
    public void onViewClickedZopulang() {
        etName.setText(tvZoulang.getText().toString());
    }

    @OnClick(R.id.tv_bangongshi)
    public void onViewClickedBangongshi() {
        etName.setText(tvBangongshi.getText().toString());
    }

    @OnClick(R.id.tv_shufang)
    public void onViewClickedShufang() {
        etName.setText(tvShufang.getText().toString());
    }

    @OnClick(R.id.tv_yingerfang)
    public void onViewClickedYingerFang() {
        etName.setText(tvYingerfang.getText().toString());
    }


    @OnClick(R.id.tv_confirm)
    public void onViewClickedConfirm() {
        getIntent().getBooleanExtra("admin", true);
        // An empty name is neither saved nor posted. In settings the screen then stays open.
        String name = etName.getText().toString();
        if (TextUtils.isEmpty(name) && getIntent().getBooleanExtra("setting", false)) {
            return;
        }
        if (!TextUtils.isEmpty(name)) {
            SyncDataTools.editDeviceNmae(device_id, name);
            // The name is posted as a plain String event, so any subscriber taking a String
            // receives it.
            EventBus.getDefault().post(name);
        }
        if (getIntent().getBooleanExtra("setting", false)) {
            showErrorDialogAndFinsh(getString(R.string.tv_shebeiminggaichenggong));
        } else {
            // Outside setting mode an empty name still reaches this branch, so video opens without
            // anything being saved.
            Intent intent = new Intent(this, RealTimeVideoActivity.class);
            // The key passed on here is "deviceId", while this screen itself reads "device_id".
            intent.putExtra("deviceId", device_id);
            startActivity(intent);
            finish();
            // Each earlier screen is reached through a static field and finished only when that
            // field is non-null, so those screens do not stay open behind the video screen.
            if (DeviceHomeActivity.mDeviceHomeActivity != null)
                DeviceHomeActivity.mDeviceHomeActivity.finish();
            if (CameraHomeActivity.cameraHomeActivity != null)
                CameraHomeActivity.cameraHomeActivity.finish();
            if (CameraWifiReadActivity.cameraWifiReadActivity != null)
                CameraWifiReadActivity.cameraWifiReadActivity.finish();
            if (CameraConfigActivity.cameraConfigActivity != null)
                CameraConfigActivity.cameraConfigActivity.finish();
        }

    }

    /**
     * 点击屏幕键盘消失
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 如果点击的不是 editText 就隐藏软键盘
        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            View v = getCurrentFocus();
            // getCurrentFocus can return null; isShouldHideKeyboard then returns false, since null
            // is not an EditText.
            if(isShouldHideKeyboard(v, ev)){
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its window
     * bounds. Example: a field at left 40, top 200, 600 wide and 100 high gives right 640 and
     * bottom 300; a touch at (50, 350) is below it, so the result is true. Strict comparisons
     * count a touch exactly on an edge as outside.
     */
    private boolean isShouldHideKeyboard(View view, MotionEvent motionEvent) {
        if(view instanceof EditText){
            int[] pos = {0,0};
            view.getLocationInWindow(pos);
            int left = pos[0];
            int top = pos[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            boolean isClickInEditText = motionEvent.getX()>left && motionEvent.getX()<right
                    && motionEvent.getY()>top && motionEvent.getY()<bottom;
            return !isClickInEditText;
        }
        return false;
    }


    private void hideKeyboard(IBinder token) {
        // Focus is cleared even when the token is null, so the field stops taking input either
        // way.
        etName.clearFocus();
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (im != null) {
                // HIDE_NOT_ALWAYS leaves open a keyboard that was shown by force.
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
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
        // Only the title back button is handled; other ids fall through.
        switch (view.getId()) {
            //返回
            case R.id.title_back:
                backMyActivity();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // device_id stays null when the extra is absent and is passed on unchanged to saving and
        // to the video screen.
        device_id = getIntent().getStringExtra("device_id");
        if (getIntent().getBooleanExtra("setting", false)) {
            etName.setText(getIntent().getStringExtra("name"));
        } else {
            etName.setText(getIntent().getStringExtra("device_name"));
        }
    }


}
