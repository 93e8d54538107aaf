/*
 * Settings screen for one camera device, identified by the "id" extra. It shows the device name,
 * serial and version, toggles the camera-open flag, and opens a separate activity for each
 * settings row, carrying the id and online_id extras. The user's role comes from the server in
 * onCreate and is cached in role_id; it gates sharing, transfer and the admin flag passed to
 * renaming. Restart and delete each go through a confirmation dialog. Delete fetches the role
 * again, then either removes the device from its SDK group or leaves the group, and calls the
 * server delete. Name updates arrive as String events on the EventBus, registered in onCreate and
 * unregistered in onDestroy.
 */
package net.zalnovel.xhlzn.camera;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import net.zalnovel.xhlzn.bean.DeleteDeviceEvent;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MenLingInfoActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.ll_jibenshezhi)
    LinearLayout llJibenshezhi;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_fix_name)
    TextView tvFixName;
    @BindView(R.id.tv_sn)
    TextView tvSn;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.ll_baojingshezhi)
    LinearLayout llBaojingshezhi;
    @BindView(R.id.ll_baojingtongzhi)
    LinearLayout llBaojingtongzhi;
    @BindView(R.id.ll_cunchuka)
    LinearLayout llCunchuka;
    @BindView(R.id.ll_yunfuwu)
    LinearLayout llYunfuwu;
    @BindView(R.id.ll_shuzhuzhuanyi)
    LinearLayout llShuzhuzhuanyi;
    @BindView(R.id.ll_fenxiangshenbei)
    LinearLayout llFenxiangshenbei;
    @BindView(R.id.tv_chongqishebei)
    TextView tvChongqishebei;
    @BindView(R.id.tv_shanchushexiangji)
    TextView tvShanchushexiangji;
    /**
     * Serial taken from the "id" extra in initView. It is also the key for every SDK device
     * instance and the sn sent to the server.
     */
    String devId;
    @BindView(R.id.ll_button)
    LinearLayout ll_button;
    /**
     * Set from the "isAp" extra. When true, initView hides rename, share, transfer and the button
     * row.
     */
    boolean isAp;
    /**
     * Set to the latest instance in onCreate; nothing in this class resets it.
     */
    public static MenLingInfoActivity deviceInfoActivity;
    @BindView(R.id.sb_yijianpingbi)
    SwitchButton sbYijianpingbi;//一键屏蔽开关
    /**
     * Defaults to 0 when the extra is absent. It is forwarded unchanged to the settings, alarm,
     * notification, storage and transfer screens.
     */
    int online_id;
    /**
     * Stays 0 until the onCreate server reply sets it, so share and transfer are refused until
     * then. Only 1 marks the user as admin for renaming.
     */
    int role_id;//当前设备在共享组中的角色

    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText(getString(R.string.tv_set_up));
        devId = getIntent().getStringExtra("id");
        isAp = getIntent().getBooleanExtra("isAp", false);
        online_id = getIntent().getIntExtra("online_id", 0);
        // The initial state comes from the SDK's cached camera info. The listener is attached only
        // after this call, so setting the start value does not send the flag back to the device.
        sbYijianpingbi.setChecked(ZJViewerSdk.getInstance().newDeviceInstance(devId).getCamInfo().isCameraOpenFlag());//是否开启关闭摄像头
        sbYijianpingbi.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Each toggle sends the new flag to the device. On failure the switch keeps its
                // new position and the SDK code is appended to the failure text with no separator,
                // so code 5 shows the failure string followed by 5.
                ZJViewerSdk.getInstance().newDeviceInstance(devId).setCameraOpenFlag(isChecked, new IResultCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(int i) {

                        showErrorDialog(getString(R.string.tv_failure) + i);

                    }
                });

            }
        });
        if (isAp) {
            tvFixName.setVisibility(View.GONE);
            llFenxiangshenbei.setVisibility(View.GONE);
            llShuzhuzhuanyi.setVisibility(View.GONE);
            ll_button.setVisibility(View.GONE);
        }
        // Wakes the device when the screen opens. Both outcomes are ignored, so the screen never
        // waits on this call.
        ZJViewerSdk.getInstance().newDeviceInstance(devId).awakeDevice(new IResultCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code) {
            }
        });

    }

    @OnClick(R.id.ll_jibenshezhi)
    public void onViewClickedJibenSheZhi() {
        Intent intent = new Intent();
        intent.setClass(MenLingInfoActivity.this, MenLingSettingActivity.class);
        // This re-reads the incoming intent, which holds the same value as devId.
        intent.putExtra("id", getIntent().getStringExtra("id"));
        intent.putExtra("online_id", online_id);
        startActivity(intent);
    }

    @OnClick(R.id.ll_fenxiangshenbei)
    public void onViewClickedShare() {
        // role_id 0 is refused, which includes the time before the server reply arrives. Any other
        // value opens sharing.
        if (role_id == 0) {
            showErrorDialog(getString(R.string.tv_fangkewuquanxian));// 没有权限
            return;
        }
        Intent intent = new Intent();
        intent.setClass(MenLingInfoActivity.this, ShareAddActivity.class);
        intent.putExtra("id", devId);
        startActivity(intent);
    }

    @OnClick(R.id.ll_yunfuwu)
    public void onViewClickedYunFuWu() {
        Intent intent = new Intent();
        intent.setClass(MenLingInfoActivity.this, CameraPackageActivity.class);
        // Unlike the other screens, this one receives the serial under the key deviceId.
        // device_name and device_id are copied from this activity's own intent and are null if
        // absent there.
        intent.putExtra("deviceId", getIntent().getStringExtra("id"));
        intent.putExtra("device_name", getIntent().getStringExtra("device_name"));
        intent.putExtra("device_id", getIntent().getStringExtra("device_id"));
        startActivity(intent);
    }

    @OnClick(R.id.ll_baojingshezhi)
    public void onViewClickedBaoJingSheZhi() {
        Intent intent = new Intent();
        intent.setClass(MenLingInfoActivity.this, MenLingBaoJingActivity.class);
        intent.putExtra("id", getIntent().getStringExtra("id"));
        intent.putExtra("online_id", online_id);
        startActivity(intent);
    }


    @OnClick(R.id.ll_baojingtongzhi)
    public void onViewClickedBaoJingTongZhi() {
        Intent intent = new Intent();
        intent.setClass(MenLingInfoActivity.this, MenLingTongZhiActivity.class);
        intent.putExtra("id", getIntent().getStringExtra("id"));
        intent.putExtra("online_id", online_id);
        startActivity(intent);
    }


    @OnClick(R.id.tv_fix_name)
    public void onViewClickedName() {
        Intent intent = new Intent();
        intent.setClass(MenLingInfoActivity.this, SetCameraNameActivity.class);
        intent.putExtra("device_id", devId);
        intent.putExtra("setting", true);
        // Uses the label as currently shown, which may already reflect a name received through
        // setDeviceName.
        intent.putExtra("name", tvName.getText().toString());
        // Only role_id 1 sends admin true; 0 and every other value send false.
        if (role_id == 1) {
            intent.putExtra("admin", true);
        } else {
            intent.putExtra("admin", false);
        }
        startActivity(intent);
    }

    @OnClick(R.id.ll_cunchuka)
    public void onViewClickedCunChuKa() {
        Intent intent = new Intent();
        intent.setClass(MenLingInfoActivity.this, SDCardInfoActivity.class);
        intent.putExtra("id", getIntent().getStringExtra("id"));
        intent.putExtra("online_id", online_id);
        startActivity(intent);
    }

    @OnClick(R.id.tv_chongqishebei)
    public void onViewClickedtvrestart() {
        // The dialog is not cancelable, so the user must pick a button. The first button (position
        // 0) confirms, and position 1 does nothing.
        new AlertView(getString(R.string.tishi), getString(R.string.tv_chongqishebeitishi), null, new String[]{getString(R.string.queding), getString(R.string.quxiao)}, null, MenLingInfoActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    // The outcome is shown in a dialog; on failure the SDK code is appended
                    // directly to the failure text.
                    ZJViewerSdk.getInstance().newDeviceInstance(devId).rebootDevice(new IResultCallback() {
                        @Override
                        public void onSuccess() {

                            showErrorDialog(getString(R.string.tv_chongqishebeichenggong));

                        }

                        @Override
                        public void onError(int i) {

                            showErrorDialog(getString(R.string.tv_chongqishebeishibai) + i);

                        }
                    });
                }
            }
        }).setCancelable(false).show();
    }

    @OnClick(R.id.ll_shuzhuzhuanyi)
    public void onViewClickedShuZhuZhuanYi() {
        // Same role check as sharing: role_id 0 is refused before any screen opens.
        if (role_id == 0) {
            showErrorDialog(getString(R.string.tv_fangkewuquanxian));// 没有权限
            return;
        }
        Intent intent = new Intent();
        intent.setClass(MenLingInfoActivity.this, DeviceZhuanYiActivity.class);
        intent.putExtra("id", getIntent().getStringExtra("id"));
        intent.putExtra("online_id", online_id);
        startActivity(intent);
    }

    @OnClick(R.id.tv_shanchushexiangji)
    public void onViewClickedDelete() {
        new AlertView(getString(R.string.tishi), getString(R.string.tv_shanchushebeima), null, new String[]{getString(R.string.queding), getString(R.string.quxiao)}, null, MenLingInfoActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    // Fetches the device record again, so the branch below uses the role the
                    // server reports now rather than the cached role_id. A non-zero err or a
                    // network error ends the flow with nothing removed.
                    MainApplication.api.get_dev_info_by_sn(MainApplication.mParame.get_other_info(devId))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
                        MyProgressDialog.close();
                        LogCat.aaa("getDeviceInfo::" + new Gson().toJson(bean));
                        if (bean.getErr() == 0) {
                            // For an admin the server-side delete starts only after the SDK removes
                            // the device. Otherwise it starts before the SDK step and runs alongside
                            // it. Both paths post DeleteDeviceEvent and call finish on success, so
                            // subscribers can receive the event more than once.
                            // Catches failures from getData() or the SDK device lookup. They are
                            // only logged, and a server delete already started is not undone.
                            try {
                                if (bean.getData().getRole_type() == 1) {     // 1: admin removes the device, others leave the group
                                    // The group id comes from the SDK's local device info for
                                    // devId, not from the server reply.
                                    ZJViewerSdk.getInstance().newGroupInstance(ZJViewerSdk.getInstance().newDeviceInstance(devId).getDeviceInfo().getGroupId())
                                            .removeDevice(devId, new IResultCallback() {
                                        @Override
                                        public void onSuccess() {
                                            deleteDevice(devId);
                                            EventBus.getDefault().post(new DeleteDeviceEvent());
                                            finish();
                                            LogCat.aaa("删除成功:: 移出设备");
                                        }

                                        @Override
                                        public void onError(int i) {
                                            LogCat.aaa("删除失败错误::" + i);
                                            // The server record stays, because deleteDevice runs
                                            // only after a successful SDK removal.
                                            showErrorDialog(getString(R.string.tv_failure) + i);
                                        }
                                    });
                                } else {
                                    deleteDevice(devId);
                                    ZJViewerSdk.getInstance().newGroupInstance(ZJViewerSdk.getInstance().newDeviceInstance(devId).getDeviceInfo().getGroupId())
                                            .userExitGroup(new IResultCallback() {
                                        @Override
                                        public void onSuccess() {
                                            LogCat.aaa("删除成功:: 退出组");
                                            EventBus.getDefault().post(new DeleteDeviceEvent());
                                            finish();
                                        }

                                        @Override
                                        public void onError(int i) {
                                            // A failed group exit is only logged; the server
                                            // delete started above still runs to completion.
                                            LogCat.aaa("删除失败 退出组错误::" + i);
                                        }
                                    });
                                }
                            } catch (Exception e) {
                                LogCat.aaa("删除失败错误::" + e.getMessage());
                            }
                        }
                    }, throwable -> {
                        MyProgressDialog.close();
                    });

                }
            }
        }).setCancelable(false).show();

    }

    /**
     * Deletes the server record for sn. On err 0 it logs the operation as type "5", shows the
     * success dialog, posts DeleteDeviceEvent, and finishes both this screen and the
     * RealTimeVideoActivity held in its static field. A non-zero err or a network error only
     * closes the progress dialog.
     */
    public void deleteDevice(String sn) {
        MainApplication.api.delete_other_dev(MainApplication.mParame.delete_other_dev(sn))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            MyProgressDialog.close();
            LogCat.aaa("deleteDevice::" + new Gson().toJson(bean));
            if (bean.getErr() == 0) {
                dev_opt_record(sn, "5");
                showErrorDialogAndFinsh(getString(R.string.tv_shanchuchenggong));
                EventBus.getDefault().post(new DeleteDeviceEvent());
                finish();
                RealTimeVideoActivity.activityCamera.finish();

            }
        }, throwable -> {
            MyProgressDialog.close();
        });

    }

    // 设备操作记录接口
    public void dev_opt_record(String sn, String oper_type) {
        // The result is only logged and errors are dropped, so a failed record never blocks the
        // delete that called it.
        MainApplication.api.dev_opt_record(MainApplication.mParame.dev_opt_record(sn, oper_type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            MyProgressDialog.close();
            LogCat.aaa("dev_opt_record::" + new Gson().toJson(bean));
            if (bean.getErr() == 0) {
                LogCat.aaa("11111");
            }
        }, throwable -> {
        });

    }

    @Override
    public void initListener() {
        super.initListener();
        // Only the title back view is routed to onClick; every other row uses its bound handler.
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

    /**
     * Receives, on the main thread, every String posted to the default bus while this screen is
     * registered. A null or empty string leaves the name unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDeviceName(String str) {
        if (!TextUtils.isEmpty(str)) {
            tvName.setText(str);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so the bus stops delivering to a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_menling_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // devId must already be set by initView at this point, because the serial label and the
        // version lookup below both read it.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        deviceInfoActivity = MenLingInfoActivity.this;
        tvSn.setText("" + devId);
        // The version comes from the SDK's local device info, not from the server.
        tvVersion.setText(ZJViewerSdk.getInstance().newDeviceInstance(devId).getDeviceInfo().getDeviceVersion());
        // Loads the name and role. On a non-zero err or a network error both keep their defaults,
        // so role_id stays 0 and share and transfer remain refused.
        MainApplication.api.get_dev_info_by_sn(MainApplication.mParame.get_other_info(devId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            MyProgressDialog.close();
            LogCat.aaa("getDeviceInfo::" + new Gson().toJson(bean));
            if (bean.getErr() == 0) {
                tvName.setText(bean.getData().getDev_name());
                role_id = bean.getData().getRole_type();
            }
        }, throwable -> {
        });
    }
}
