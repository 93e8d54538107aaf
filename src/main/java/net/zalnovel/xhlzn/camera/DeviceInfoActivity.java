/*
 * Settings screen for one camera, keyed by the id extra, which is used both as the SDK device id
 * and as the sn sent to the server. initView reads the extras, loads and wires the camera-open
 * switch through the SDK, and in AP mode hides several rows. onCreate shows the sn and version and
 * asks the server for the name and role_type, which is stored in role_id. Several rows open a
 * sub-screen with id and online_id, while role_id gates the share and DeviceZhuanYiActivity
 * screens and sets the admin flag for renaming. Reboot and delete act only on the first button of
 * an AlertView, and a delete that passes ends in deleteDevice, then dev_opt_record.
 */
package net.zalnovel.xhlzn.camera;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.google.gson.Gson;
import com.suke.widget.SwitchButton;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeviceInfoActivity extends BaseActivity implements View.OnClickListener {
    public static DeviceInfoActivity deviceInfoActivity;
    /**
     * Null if the id extra is absent; each SDK and server call here receives it unchanged.
     */
    String devId;
    boolean isAp;
    /**
     * Defaults to 0 when the extra is missing; it is only forwarded to sub-screens and never read
     * here.
     */
    int online_id;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.ll_cunchuka)
    LinearLayout llCunchuka;
    @BindView(R.id.ll_jibenshezhi)
    LinearLayout llJibenshezhi;
    @BindView(R.id.ll_fenxiangshenbei)
    LinearLayout llFenxiangshenbei;
    @BindView(R.id.ll_yunfuwu)
    LinearLayout llYunfuwu;
    @BindView(R.id.ll_baojingshezhi)
    LinearLayout llBaojingshezhi;
    @BindView(R.id.ll_baojingtongzhi)
    LinearLayout llBaojingtongzhi;
    @BindView(R.id.sb_yijianpingbi)
    SwitchButton sbYijianpingbi;
    @BindView(R.id.tv_sn)
    TextView tvSn;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.ll_shuzhuzhuanyi)
    LinearLayout llShuzhuzhuanyi;
    @BindView(R.id.ll_button)
    LinearLayout ll_button;
    @BindView(R.id.tv_chongqishebei)
    TextView tvChongqishebei;
    @BindView(R.id.tv_fix_name)
    TextView tvFixName;
    @BindView(R.id.tv_shanchushexiangji)
    TextView tvShanchushexiangji;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText(getString(R.string.tv_set_up));
        devId = getIntent().getStringExtra("id");
        isAp = getIntent().getBooleanExtra("isAp", false);
        online_id = getIntent().getIntExtra("online_id", 0);
        //初始化开关值
        sbYijianpingbi.setChecked(ZJViewerSdk.getInstance().newDeviceInstance(devId).getCamInfo().isCameraOpenFlag());
        //开关监听
        sbYijianpingbi.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            // The listener is attached after setChecked above, so showing the stored flag does not
            // send it back to the device.
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Each toggle writes the new value through the SDK. On error the code is appended
                // to the failure text, and the switch stays in its new position.
                ZJViewerSdk.getInstance().newDeviceInstance(devId).setCameraOpenFlag(isChecked, new IResultCallback() {
                    @Override
                    public void onError(int i) {
                        showErrorDialog(getString(R.string.tv_failure) + i);
                    }

                    @Override
                    public void onSuccess() {

                    }
                });
            }
        });

        // AP mode hides tvFixName, llFenxiangshenbei, llShuzhuzhuanyi and ll_button; their click
        // bindings remain, but views set to GONE cannot be tapped.
        if (isAp) {
            tvFixName.setVisibility(View.GONE);
            llFenxiangshenbei.setVisibility(View.GONE);
            llShuzhuzhuanyi.setVisibility(View.GONE);
            ll_button.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.ll_jibenshezhi)
    public void onViewClickedJibenSheZhi() {
        Intent it = new Intent();
        it.setClass(this, CameraSettingActivity.class);
        // Reads id from the intent again; it is the same value as devId.
        it.putExtra("id", getIntent().getStringExtra("id"));
        it.putExtra("online_id", online_id);
        startActivity(it);
    }

    /**
     * Stays 0 until the server reply in onCreate sets role_type. Role 1 is treated as admin, and 0
     * gets the tv_fangkewuquanxian dialog.
     */
    int role_id;

    @OnClick(R.id.ll_fenxiangshenbei)
    public void onViewClickedShare() {
        // A role of 0, including before the server reply arrives, blocks this screen with the
        // tv_fangkewuquanxian message.
        if (role_id == 0) {
            showErrorDialog(getString(R.string.tv_fangkewuquanxian));
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, ShareAddActivity.class);
        intent.putExtra("id", devId);
        startActivity(intent);
    }

    @OnClick(R.id.ll_yunfuwu)
    public void onViewClickedYunFuWu() {
        Intent it = new Intent();
        it.setClass(this, CameraPackageActivity.class);
        // The id extra goes out under the key deviceId. device_name and device_id are copied from
        // this screen's own extras and are null if those were not supplied.
        it.putExtra("deviceId", getIntent().getStringExtra("id"));
        it.putExtra("device_name", getIntent().getStringExtra("device_name"));
        it.putExtra("device_id", getIntent().getStringExtra("device_id"));
        startActivity(it);
    }

    @OnClick(R.id.ll_baojingshezhi)
    public void onViewClickedBaoJingSheZhi() {
        Intent it = new Intent();
        it.setClass(this, BaoJingSheZhiActivity.class);
        it.putExtra("id", getIntent().getStringExtra("id"));
        it.putExtra("online_id", online_id);
        startActivity(it);
    }

    @OnClick(R.id.ll_baojingtongzhi)
    public void onViewClickedBaoJingTongZhi() {
        Intent it = new Intent();
        it.setClass(this, CameraTongZhiActivity.class);
        it.putExtra("id", getIntent().getStringExtra("id"));
        it.putExtra("online_id", online_id);
        startActivity(it);
    }

    @OnClick(R.id.tv_name)
    public void onViewClickedName() {
        Intent it = new Intent();
        it.setClass(this, SetCameraNameActivity.class);
        it.putExtra("device_id", devId);
        it.putExtra("setting", true);
        it.putExtra("name", tvName.getText().toString());
        // Only role 1 sends admin true; any other value, including 0 before the reply, sends
        // false.
        if (role_id == 1) {
            it.putExtra("admin", true);
        } else {
            it.putExtra("admin", false);
        }

        startActivity(it);
        // This screen closes after starting the rename screen, so going back from there does not
        // return here.
        finish();
    }

    @OnClick(R.id.ll_cunchuka)
    public void onViewClickedCunChuKa() {
        Intent it = new Intent();
        it.setClass(this, SDCardInfoActivity.class);
        it.putExtra("id", getIntent().getStringExtra("id"));
        it.putExtra("online_id", online_id);
        startActivity(it);
    }

    @OnClick(R.id.tv_chongqishebei)
    public void onViewClickedtvrestart() {
        //确认后调用sdk rebootDevice
        new AlertView(getString(R.string.tishi), getString(R.string.tv_chongqishebeitishi), null, new String[]{getString(R.string.queding), getString(R.string.quxiao)},

                null, this, AlertView.Style.Alert, new OnItemClickListener() {
            public void onItemClick(Object o, int position) {
                // Position 0 is the first button; the second button triggers nothing, and
                // setCancelable(false) keeps the dialog from being dismissed by other means.
                if (position == 0) {
                    // The result is shown either way: tv_chongqishebeishibai with the error code
                    // appended, or tv_chongqishebeichenggong.
                    ZJViewerSdk.getInstance().newDeviceInstance(devId).rebootDevice(new IResultCallback() {
                        @Override
                        public void onError(int i) {
                            showErrorDialog(getString(R.string.tv_chongqishebeishibai) + i);
                        }

                        @Override
                        public void onSuccess() {
                            showErrorDialog(getString(R.string.tv_chongqishebeichenggong));
                        }
                    });
                }
            }
        }).setCancelable(false).show();
    }

    @OnClick(R.id.ll_shuzhuzhuanyi)
    public void onViewClickedShuZhuZhuanYi() {
        // Same role gate as sharing: role 0 gets the tv_fangkewuquanxian message.
        if (role_id == 0) {
            showErrorDialog(getString(R.string.tv_fangkewuquanxian));
            return;
        }
        Intent it = new Intent();
        it.setClass(this, DeviceZhuanYiActivity.class);
        it.putExtra("id", getIntent().getStringExtra("id"));
        it.putExtra("online_id", online_id);
        startActivity(it);
    }

    @OnClick(R.id.tv_shanchushexiangji)
    public void onViewClickedDelete() {
        new AlertView(getString(R.string.tishi), getString(R.string.tv_shanchushebeitishi), null, new String[]{getString(R.string.queding), getString(R.string.quxiao)},

                null, this, AlertView.Style.Alert, new OnItemClickListener() {
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    // Delete asks the server for the caller's role first. For role 1 the server
                    // delete starts only after the SDK removes the device; otherwise it starts
                    // before the SDK group step and runs alongside it.
                    MainApplication.api.get_dev_info_by_sn(MainApplication.mParame.get_other_info(devId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
                        MyProgressDialog.close();
                        LogCat.aaa("getDeviceInfo::" + (new Gson()).toJson(bean));
                        // A nonzero err ends the flow with no message to the user.
                        if (bean.getErr() == 0) {
                            // Any exception while reading role_type or the group id, or while
                            // starting the SDK call, is caught and only logged, so the user sees
                            // nothing.
                            try {
                                if (bean.getData().getRole_type() == 1) {
                                    // deleteDevice is called only from onSuccess, so when SDK
                                    // removal fails the server record stays and the error code is
                                    // shown.
                                    ZJViewerSdk.getInstance().newGroupInstance(ZJViewerSdk.getInstance().newDeviceInstance(devId).getDeviceInfo().getGroupId()).removeDevice(devId, new IResultCallback() {
                                        public void onSuccess() {
                                            deleteDevice(devId);
                                            LogCat.aaa("删除成功:: 移出设备");
                                        }

                                        public void onError(int code) {
                                            LogCat.aaa("删除失败错误::" + code);
                                            showErrorDialog(getString(R.string.tv_failure) + code);
                                        }
                                    });
                                } else {
                                    deleteDevice(devId);
                                    // The exit-group result is only logged; its failure neither
                                    // stops nor undoes the server delete already started above.
                                    ZJViewerSdk.getInstance().newGroupInstance(ZJViewerSdk.getInstance().newDeviceInstance(devId).getDeviceInfo().getGroupId()).userExitGroup(new IResultCallback() {
                                        public void onSuccess() {
                                            LogCat.aaa("删除成功:: 退出组");
                                        }

                                        public void onError(int code) {
                                            LogCat.aaa("删除失败 退出组错误::" + code);
                                        }
                                    });
                                }
                            } catch (Exception e) {
                                LogCat.aaa("删除失败错误::" + e.getMessage());
                            }
                        }

                    }, error -> {
                        // A request failure shows the failure text without a code.
                        MyProgressDialog.close();
                        showErrorDialog(getString(R.string.tv_failure));
                    });

                }
            }
        }).setCancelable(false).show();
    }

    /**
     * Deletes the server record for dev_sn. On err 0 it records operation type 5 through
     * dev_opt_record, shows tv_shanchuchenggong with showErrorDialogAndFinsh and finishes the
     * activity held in RealTimeVideoActivity.activityCamera. A nonzero err shows nothing, and a
     * request failure shows the failure text.
     */
    public void deleteDevice(String dev_sn) {
        MainApplication.api.delete_other_dev(MainApplication.mParame.delete_other_dev(dev_sn)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            MyProgressDialog.close();
            LogCat.aaa("deleteDevice::" + (new Gson()).toJson(bean));
            if (bean.getErr() == 0) {
                dev_opt_record(dev_sn,"5");
                showErrorDialogAndFinsh(getString(R.string.tv_shanchuchenggong));
                RealTimeVideoActivity.activityCamera.finish();
            }

        }, error -> {
            MyProgressDialog.close();
            showErrorDialog(getString(R.string.tv_failure));
        });
    }
    /**
     * Sends an operation record for dev_sn with the given type string. The reply is only logged,
     * and the empty error handler drops request failures without notice.
     */
    public void dev_opt_record(String dev_sn,String opt_type) {
        MainApplication.api.dev_opt_record(MainApplication.mParame.dev_opt_record(dev_sn,opt_type)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            MyProgressDialog.close();
            LogCat.aaa("dev_opt_record::" + (new Gson()).toJson(bean));
            if (bean.getErr() == 0) {
                LogCat.aaa("11111");
            }

        }, error -> {
        });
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
            default:
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        deviceInfoActivity = this;
        // devId is set in initView, so that must run first; devId + "" turns a null id into the
        // text null.
        tvSn.setText(devId + "");
        // The version comes from the SDK's local device info, not from the server.
        tvVersion.setText(ZJViewerSdk.getInstance().newDeviceInstance(devId).getDeviceInfo().getDeviceVersion());
        // Loads the name and role from the server. On a nonzero err or a failed request nothing is
        // set, so tvName keeps its current text and role_id stays 0.
        MainApplication.api.get_dev_info_by_sn(MainApplication.mParame.get_other_info(devId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            MyProgressDialog.close();
            LogCat.aaa("getDeviceInfo::" + (new Gson()).toJson(bean));
            if (bean.getErr() == 0) {
                tvName.setText(bean.getData().getDev_name());
                role_id = bean.getData().getRole_type();
            }
        }, error -> {

        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_device_info;
    }

}
