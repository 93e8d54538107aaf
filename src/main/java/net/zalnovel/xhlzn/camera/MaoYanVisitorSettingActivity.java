/*
 * Settings screen for a device shared with this user: it can rename the device or leave the share.
 * initView reads the device id and the logged-in user id, then requests a token and keeps the
 * parsed MaoYanLoginBean, while onResume reloads the device name from the main API. Leaving the
 * share is a confirm dialog, then exitShare on the door API, then cancelShareDevice on the main
 * API, each step starting only after the previous one succeeds.
 */
package net.zalnovel.xhlzn.camera;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import net.zalnovel.xhlzn.Contants;
import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.MaoYanLoginBean;
import net.zalnovel.xhlzn.bleutils.UnbindEvent;
import net.zalnovel.xhlzn.doorbell.Utils;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MaoYanVisitorSettingActivity extends BaseActivity implements View.OnClickListener {


    private String deviceId;
    private String user_id;
    private TextView deviceName;
    /**
     * Null until the token response arrives; exitShare checks it before sending.
     */
    private MaoYanLoginBean maoYanLoginBean;


    @Override
    public void initView() {
        getTitleCenter().setText("设置");
        deviceId = getIntent().getStringExtra("id");
        MyShared mMyShared = new MyShared("LOGINABOUT_SHARED_NAME", this);
        // The logged-in user id is later sent as "id" when the share record is cancelled.
        user_id = mMyShared.getStr("id");
        //修改名称
        findViewById(R.id.rl_edit_name).setOnClickListener(this);
        deviceName = ((TextView) findViewById(R.id.tv_device_name));
        //解绑设备
        findViewById(R.id.rl_unbind_device).setOnClickListener(this);
        findViewById(R.id.title_back).setOnClickListener(this);
        //登录猫眼
        getMaoYanToken();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getDeviceDetail();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_maoyan_visitor_setting;
    }


    private void getMaoYanToken() {
        Map<String, String> map = new HashMap<>();
        map.put("apikey", Contants.APIKEY);
        map.put("user_id", user_id);
        map.put("time", System.currentTimeMillis() / 1000 + "");
        map.put("sign", Utils.encryptToSHA(MaoYanVisitorSettingActivity.this));
        MainApplication.api_door.getDeviceList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Only the bean is stored; errors are ignored, leaving it null until a later
                    // retry from exitShare.
                    maoYanLoginBean = mJson.fromJson(o.toString(), MaoYanLoginBean.class);
                }, throwable -> {
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //点击修改设备名称
            case R.id.rl_edit_name:
                Intent intent1 = new Intent();
                intent1.putExtra("device_id", deviceId);
                intent1.setClass(MaoYanVisitorSettingActivity.this, MaoYanEditNameActivity.class);
                startActivity(intent1);
                break;
            case R.id.rl_unbind_device:
                unbingDevice();
                break;
            case R.id.title_back:
                backMyActivity();
                break;
        }
    }

    /**
     * 解绑该用户的设备
     */
    private void unbingDevice() {
        new AlertView("提示", "确认解绑当前用户吗？", null, null,
                new String[]{"确定", "取消"}, MaoYanVisitorSettingActivity.this,
                AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Position 0 is the first button, the confirm; any other choice only closes the
                // alert.
                if (position == 0) {
                    exitShare();
                }
            }
        }).show();
    }

    private void exitShare() {
        // Without a token the attempt stops with a failure toast and a new token request starts,
        // so a later tap can go through.
        if (maoYanLoginBean == null) {
            ToastUtils.showShort("解绑失败，请稍后重试");
            getMaoYanToken();
            return;
        }
        // One seconds value is used both as "time" and in the signature with the device id, so
        // both come from a single clock reading.
        String time = System.currentTimeMillis() / 1000 + "";
        Map<String, String> map = new HashMap<>();
        map.put("apikey", Contants.APIKEY);
        map.put("uuid", deviceId);
        map.put("time", time);
        map.put("sign", Utils.encryptToSHA(time, deviceId));
        MainApplication.api_door.exitShare(maoYanLoginBean.token, map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The main-API share record is cancelled only after the door API accepts the
                    // exit; a failure there shows a toast and stops.
                    cancelShareDevice();
                }, throwable -> {
                    ToastUtils.showShort("解绑失败");
                });
    }

    public void cancelShareDevice() {
        Map<String, String> map = new HashMap<>();
        map.put("id", user_id);
        map.put("sn", deviceId);
        map.put("type", "1");
        map.put("entry", "app");
        MainApplication.api.cancel_other_dev_share(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // err 0 posts UnbindEvent for subscribers and shows success; any other code
                    // shows an error dialog built from the response's data.
                    if (bean.getErr() == 0) {
                        EventBus.getDefault().post(new UnbindEvent());
                        ToastUtils.showShort("解绑成功");
                    } else {
                        showErrorDialog(bean.getData());
                    }
                    // The progress dialog is closed after either outcome and also on error.
                    MyProgressDialog.close();
                }, throwable -> {
                    MyProgressDialog.close();

                });
    }

    /**
     * Looks the device up by serial number with type "1"; failures are ignored and only err 0
     * updates the shown name.
     */
    private void getDeviceDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("sn", deviceId);
        map.put("type", "1");
        MainApplication.api.get_dev_info_by_sn(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(easeResultAddClientBean -> {
                    LogCat.aaa("getDeviceInfo::" + new Gson().toJson(easeResultAddClientBean));
                    if (easeResultAddClientBean.getErr() == 0) {
                        deviceName.setText(easeResultAddClientBean.getData().getDev_name());
                    }
                }, throwable -> {
                });
    }

}
