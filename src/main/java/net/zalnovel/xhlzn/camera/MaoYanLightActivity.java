/*
 * Lets the user view and change a device's screen-on duration with a seek bar. initView reads the
 * device id from the intent, tints and zeroes the bar, then calls getMaoYanToken. Its response
 * supplies the token, after which getLight fetches the current value and castList copies it into
 * the label and the bar. The label text is what editLight sends, so moving the bar changes what
 * gets saved. Tapping the title's right button saves, and the screen closes only after the server
 * accepts.
 */
package net.zalnovel.xhlzn.camera;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.zalnovel.xhlzn.Contants;
import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.MaoYanLoginBean;
import net.zalnovel.xhlzn.doorbell.Utils;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MaoYanLightActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.seekbar_voice)
    SeekBar seekBar;
    @BindView(R.id.tv_maoyan_light_value)
    TextView tvMaoYanLightValue;
    /**
     * Both start null: devId is set in initView, and token only when the token response arrives;
     * getLight and editLight send whatever they hold at that moment.
     */
    private String token;
    private String devId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_maoyan_light;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText(getString(R.string.tv_shengdianmoshi));
        getTitleRight().setVisibility(View.VISIBLE);
        getTitleRight().setText(getString(R.string.baocun));
        // The caller passes the device id under the "device_id" extra; it is sent as the path id
        // when reading and as "uid" when saving.
        devId = getIntent().getStringExtra("device_id");
        //设置步距值，
        seekBar.incrementProgressBy(5);
        // SRC_ATOP tints the thumb and the filled track with one color while keeping their shapes.
        seekBar.getThumb().setColorFilter(Color.parseColor("#1D8AFA"), PorterDuff.Mode.SRC_ATOP);
        seekBar.getProgressDrawable().setColorFilter(Color.parseColor("#1D8AFA"), PorterDuff.Mode.SRC_ATOP);
        // Starts at zero until the server value arrives; this also replaces any progress that the
        // increment call above added.
        seekBar.setProgress(0);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The shown value is the progress times five, e.g. progress 7 shows "35"; this
                // text, not the raw progress, is what editLight saves.
                int value = seekBar.getProgress();
                tvMaoYanLightValue.setText(value * 5 + "");
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Loading starts here: the token request chains into getLight once it succeeds.
        getMaoYanToken();
    }

    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);
        getTitleRight().setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The back arrow leaves without saving; the right title button saves through editLight.
        switch (v.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
            case R.id.title_right:
                editLight();
                break;
        }
    }

    /**
     * 获取亮屏时长
     */
    public void getLight() {
        // Sends the token stored by getMaoYanToken; the request runs on the io scheduler and the
        // result comes back on the main thread so castList can touch the views.
        MainApplication.api_door.getLight(token, devId, "app").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    castList(o);
                    o.toString();
                }, throwable -> {
                    LogCat.aaa("bindDevice error =");
                });
    }

    /**
     * Expects a list of maps and ignores anything else; each map overwrites the label and bar, so
     * the last one wins. The value is read as a Double and truncated. The label is set first and
     * the progress second, so when the progress changes the listener rewrites the label as a
     * multiple of five: 12 gives progress 2 and label "10".
     */
    private void castList(Object object) {
        if (object instanceof List<?>) {
            List<?> list = (List<?>) object;
            for (Object obj : list) {
                if (obj instanceof Map<?, ?>) {
                    Map<String, Object> map = (Map<String, Object>) obj;
                    int value = ((Double) map.get("screenon_timeout")).intValue();
                    tvMaoYanLightValue.setText(value + "");
                    seekBar.setProgress(value / 5);
                }
            }
        }
    }

    /**
     * 修改亮屏时长
     */
    public void editLight() {
        // The label text is sent as it stands, so it is whatever the listener or castList wrote
        // last.
        String lightValue = tvMaoYanLightValue.getText().toString();
        MyProgressDialog.show(this, getString(R.string.tv_saving));
        Map<String, String> map = new HashMap<>();
        map.put("uid", devId);
        map.put("screenon_timeout", lightValue);
        map.put("entry", "app");
        MainApplication.api_door.saveLight(token, map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The saving dialog is closed on both the success and the error path.
                    MyProgressDialog.close();
                    ToastUtils.showShort(getString(R.string.tv_baocunchenggong));
                    finish();

                }, throwable -> {
                    LogCat.aaa("bindDevice error =");
                    MyProgressDialog.close();
                    ToastUtils.showShort(String.valueOf(throwable.getMessage()));
                });
    }

    private void getMaoYanToken() {
        // Reads the logged-in user id stored under "id" in the login preferences.
        MyShared mMyShared = new MyShared("LOGINABOUT_SHARED_NAME", this);
        String user_id = mMyShared.getStr("id");
        Map<String, String> map = new HashMap<>();
        map.put("apikey", Contants.APIKEY);
        map.put("user_id", user_id);
        // Milliseconds divided by 1000 give whole seconds as text, e.g. 1234567 ms gives "1234".
        map.put("time", System.currentTimeMillis() / 1000 + "");
        map.put("sign", Utils.encryptToSHA(MaoYanLightActivity.this));
        MainApplication.api_door.getDeviceList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The response is parsed into MaoYanLoginBean and only its token is kept;
                    // getLight is chained here so this fetch starts only after the token is
                    // stored.
                    MaoYanLoginBean maoYanLoginBean = mJson.fromJson(o.toString(), MaoYanLoginBean.class);
                    token = maoYanLoginBean.token;
                    getLight();
                }, throwable -> {
                    LogCat.aaa("getMaoYanToken error =");
                    ToastUtils.showShort(String.valueOf(throwable.getMessage()));
                });
    }

}
