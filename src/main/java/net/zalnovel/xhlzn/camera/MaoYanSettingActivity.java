/*
 * Settings screen for one owned device, identified by the "id" extra. initView wires the rows and
 * requests a token; its response is kept as maoYanLoginBean and chains into a detail request,
 * whose result gives maoYanId and the push switch state. onResume separately reloads the device
 * name from the main API. Unbinding is a confirm dialog, then removal on the door API, then
 * removal on the main API, each step starting only after the previous one succeeds. Deleting
 * events and changing push also need the token, and quietly do nothing until it has arrived.
 */
package net.zalnovel.xhlzn.camera;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.suke.widget.SwitchButton;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.zalnovel.xhlzn.Contants;
import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.MaoYanLoginBean;
import net.zalnovel.xhlzn.bleutils.UnbindEvent;
import net.zalnovel.xhlzn.dialog.CommonDialog;
import net.zalnovel.xhlzn.doorbell.Utils;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MaoYanSettingActivity extends BaseActivity implements View.OnClickListener, SwitchButton.OnCheckedChangeListener {
    private String deviceId;
    private String user_id;
    private TextView deviceName;
    /**
     * Null until the token response arrives; deleteDevice, deleteEvent and updateMaoYanPush all
     * return early while it is null.
     */
    private MaoYanLoginBean maoYanLoginBean;
    private CommonDialog commonDialog;
    private SwitchButton switchButton;
    /**
     * Device id from the detail response, used as the path id for push updates; it stays 0 until
     * castList sets it.
     */
    private int maoYanId;

    @Override
    public void initView() {
        getTitleCenter().setText(getString(R.string.tv_set_up));
        // The device id arrives under "id" but is forwarded to the child screens under
        // "device_id".
        deviceId = getIntent().getStringExtra("id");
        MyShared mMyShared = new MyShared("LOGINABOUT_SHARED_NAME", this);
        user_id = mMyShared.getStr("id");
        deviceName = ((TextView) findViewById(R.id.tv_device_name));
        //设备推送开关
        switchButton = findViewById(R.id.sb_push);
        // Every toggle reaches onCheckedChanged, which sends the new push setting.
        switchButton.setOnCheckedChangeListener(this);
        //修改猫眼亮屏时间
        findViewById(R.id.rl_maoyan_light).setOnClickListener(this);
        //修改名称
        findViewById(R.id.rl_edit_name).setOnClickListener(this);
        //分享设备
        findViewById(R.id.rl_share).setOnClickListener(this);
        //解绑设备
        findViewById(R.id.rl_unbind_device).setOnClickListener(this);
        findViewById(R.id.title_back).setOnClickListener(this);
        //删除当前猫眼所有事件
        findViewById(R.id.rl_event).setOnClickListener(this);
        //登录猫眼
        getMaoYanToken();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The name is reloaded each time the screen returns to the foreground, for example after
        // the edit-name screen closes.
        getDeviceDetail();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_maoyan_setting;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //猫眼亮屏
            case R.id.rl_maoyan_light:
                Intent intent = new Intent();
                intent.putExtra("device_id", deviceId);
                intent.setClass(MaoYanSettingActivity.this, MaoYanLightActivity.class);
                startActivity(intent);
                break;
            //点击修改设备名称
            case R.id.rl_edit_name:
                Intent intent1 = new Intent();
                intent1.putExtra("device_id", deviceId);
                intent1.setClass(MaoYanSettingActivity.this, MaoYanEditNameActivity.class);
                startActivity(intent1);
                break;
            case R.id.rl_share:
                // Opens the share screen with this device id and the type "maoyan".
                ShareMaoYanActivity.invoke(this, deviceId, "maoyan");
                break;
            case R.id.rl_unbind_device:
                unbingDevice();
                break;
            case R.id.title_back:
                backMyActivity();
                break;
            //删除当前用户的所有事件
            case R.id.rl_event:
                deleteEvent();
                break;
        }
    }

    /**
     * 解绑该用户的设备
     */
    private void unbingDevice() {
        new AlertView(getString(R.string.tishi), getString(R.string.tv_jiebangdangqianyonghu), null, null,
                new String[]{getString(R.string.queding), getString(R.string.quxiao)}, MaoYanSettingActivity.this,
                AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Position 0 is the first button, the confirm; any other choice only closes the
                // alert.
                if (position == 0) {
                    deleteDevice();
                }
            }
        }).show();
    }

    private void deleteDevice() {
        // Without a token nothing is sent and no message is shown.
        if (maoYanLoginBean == null) {
            return;
        }
        // First step of unbinding; the main-API removal in deleteHlDevice starts only after this
        // call succeeds, and a failure shows a toast and stops.
        MainApplication.api_door.deleteDevice(maoYanLoginBean.token, deviceId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    deleteHlDevice();
                }, throwable -> {
                    ToastUtils.showShort(getString(R.string.tv_shanchushibai));
                });
    }

    public void deleteHlDevice() {
        Map<String, String> map = new HashMap<>();
        map.put("sn", deviceId);
        map.put("type", "1");
        MainApplication.api.delete_other_dev(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(easeResultBean -> {
                    MyProgressDialog.close();
                    LogCat.aaa("deleteDevice::" + new Gson().toJson(easeResultBean));
                    // err 0 means success; only then is UnbindEvent posted for subscribers and the
                    // success toast shown, while other codes produce no message.
                    if (easeResultBean.getErr() == 0) {
                        EventBus.getDefault().post(new UnbindEvent());
                        ToastUtils.showShort(getString(R.string.tv_jiechuchengggong));
                    }
                }, throwable -> {
                    MyProgressDialog.close();
                });
    }

    private void deleteEvent() {
        if (maoYanLoginBean == null) {
            return;
        }
        // The dialog is kept in commonDialog because its own button handlers dismiss it through
        // that field.
        commonDialog = CommonDialog.Builder.with(MaoYanSettingActivity.this)
                .setContentView(R.layout.dialog_common_type_one)
                .setText(R.id.tv_title, getString(R.string.tishi))
                .setText(R.id.tv_content, getString(R.string.tv_shanchulishishijian))
                .setOnClickListener(R.id.tv_ok, view -> {
                    deleteAllEvents();
                    commonDialog.dismiss();
                }).setOnClickListener(R.id.tv_cancel, view -> {
                    commonDialog.dismiss();
                })
                .forGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnKeyListener((dialog, keyCode, event) -> false)
                .create();
        commonDialog.show();
    }


    private void getMaoYanToken() {
        Map<String, String> map = new HashMap<>();
        map.put("apikey", Contants.APIKEY);
        map.put("user_id", user_id);
        map.put("time", System.currentTimeMillis() / 1000 + "");
        map.put("sign", Utils.encryptToSHA(MaoYanSettingActivity.this));
        // On success the bean is stored and the detail request follows; errors are ignored, so the
        // bean stays null and the guarded actions stay inactive.
        MainApplication.api_door.getDeviceList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    maoYanLoginBean = mJson.fromJson(o.toString(), MaoYanLoginBean.class);
                    getMaoYanDeviceDetail(maoYanLoginBean.token);
                }, throwable -> {
                });
    }

    private void deleteAllEvents() {
        Map<String, String> map = new HashMap<>();
        // The window runs from local midnight fifteen days back to now, both as Unix seconds.
        map.put("start_time", getMillis() / 1000 + "");
        map.put("end_time", System.currentTimeMillis() / 1000 + "");
        map.put("ids", "0");
        map.put("entry", "app");
        // Only reached from the dialog that deleteEvent opens after its null check, so the token
        // is present here.
        MainApplication.api_door.deleteAllEvents(maoYanLoginBean.token, map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    ToastUtils.showShort(getString(R.string.tv_shanchuchenggong));
                }, throwable -> {
                    ToastUtils.showShort(getString(R.string.tv_shanchushibai));
                });
    }


    /**
     * 获取15天前零点的毫秒值
     */
    private Long getMillis() {
        // Example: at 14:30 on day 100 of the year this returns the start of day 85 in the default
        // time zone; adding to DAY_OF_YEAR carries across month and year ends.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, -15);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    private void getMaoYanDeviceDetail(String tooken) {
        MainApplication.api_door.getMaoYanDetail(tooken, deviceId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    castList(o);
                }, throwable -> {
                    LogCat.aaa("getDeviceInfo::");
                });
    }

    /**
     * Its only caller passes the same value twice, 1 for on and 0 for off; the map is built before
     * the null check, so without a token nothing is sent.
     */
    private void updateMaoYanPush(int push, int isPush) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", getString(R.string.tv_zhinengmaoyan));
        map.put("push", push);
        map.put("ispush", isPush);
        if (maoYanLoginBean == null) {
            return;
        }
        // maoYanId is sent as text, so "0" goes out if the detail response has not yet been read.
        MainApplication.api_door.updateMaoYanPush(maoYanLoginBean.token, maoYanId + "", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    LogCat.aaa("getDeviceInfo::" + mJson.toJson(o));
                }, throwable -> {
                    LogCat.aaa("getDeviceInfo::");
                });
    }

    private void getDeviceDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("sn", deviceId);
        map.put("type", "1");
        // Looks the device up by serial number on the main API with type "1"; failures are ignored
        // and the old name stays.
        MainApplication.api.get_dev_info_by_sn(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(easeResultAddClientBean -> {
                    LogCat.aaa("getDeviceInfo::" + new Gson().toJson(easeResultAddClientBean));
                    if (easeResultAddClientBean.getErr() == 0) {
                        // Only a response with err 0 updates the name.
                        deviceName.setText(easeResultAddClientBean.getData().getDev_name());
                    }
                }, throwable -> {
                });
    }


    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        if (isChecked) {
            updateMaoYanPush(1, 1);
        } else {
            updateMaoYanPush(0, 0);
        }
    }

    /**
     * Expects a list of maps; for each map "id" and "push" are read as Doubles, so the last map
     * sets the final state. A push of 1 checks the switch and any other value unchecks it.
     */
    private void castList(Object object) {
        if (object instanceof List<?>) {
            List<?> list = (List<?>) object;
            for (Object obj : list) {
                if (obj instanceof Map<?, ?>) {
                    Map<String, Object> map = (Map<String, Object>) obj;
                    Double resId = (Double) map.get("id");
                    Double push = (Double) map.get("push");
                    maoYanId = resId.intValue();
                    if (push.intValue() == 1) {
                        switchButton.setChecked(true);
                    } else {
                        switchButton.setChecked(false);
                    }
                }
            }
        }
    }
}
