/*
 * Shows firmware upgrade status for the connected lock and starts the upgrade. Once storage
 * permission is held, it asks the server which main and secondary firmware builds exist for
 * Config.mDeviceType, compares them with the versions in Config, and fills two panels and the
 * upgrade button. The two flags and the fetched data set by that check are passed to
 * HardUpdateingActivity when the button is tapped. A RESULT_OK reply to request 101 posts success
 * and disconnect events and closes the screen, as does an APP_BACKGROUND event.
 */
package net.zalnovel.xhlzn.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.yanzhenjie.permission.AndPermission;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.HardUpdataBean;
import net.zalnovel.xhlzn.bleutils.TagAction;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.tools.BleActivityServiceUtils;
import net.zalnovel.xhlzn.tools.Config;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HardUpdateActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.tv_main_updateversion)
    TextView tvMainUpdateversion;
    @BindView(R.id.tv_main_updatetime)
    TextView tvMainUpdatetime;
    @BindView(R.id.tv_main_updatecontent)
    TextView tvMainUpdatecontent;
    @BindView(R.id.tv_other_updateversion)
    TextView tvOtherUpdateversion;
    @BindView(R.id.tv_other_updatetime)
    TextView tvOtherUpdatetime;
    @BindView(R.id.tv_other_updatecontent)
    TextView tvOtherUpdatecontent;

    @BindView(R.id.tv_hardware_name)
    TextView tvHardwareName;
    @BindView(R.id.tv_lijishengji)
    TextView tvLijishengji;
    @BindView(R.id.iv_main)
    ImageView ivMain;
    @BindView(R.id.iv_deft)
    ImageView ivDeft;
    @BindView(R.id.ll_fuban)
    LinearLayout llFuban;
    /**
     * Server reply from the last successful check; null until one completes, and sent as the
     * "data" extra on upgrade.
     */
    HardUpdataBean.Data data;
    @Override
    public int getLayoutId() {
        return R.layout.activity_hardupdate;
    }

    /**
     * Whether the main firmware needs an upgrade; this flag and otherHardUpdata below start true
     * and are overwritten by each successful check.
     */
    boolean mainHardUpdata = true;
    boolean otherHardUpdata = true;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Registered so that onTagEvent receives TagEvents on the main thread.
        EventBus.getDefault().register(this);
        getTitleCenter().setText("固件升级");
        tvHardwareName.setText(BleActivityServiceUtils.mDeviceName + "");
        getTitleBack().setVisibility(View.INVISIBLE);

        // Only write access is tested here; when it is missing, both read and write are requested,
        // and the check runs only once they are granted.
        if (!hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            checkHasStoreagePermission();

        } else {
            CheckHardUpDate(); //检查固件更新
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent tagEvent) {
        // Only APP_BACKGROUND is handled; any other action is ignored.
        switch (tagEvent.getAction()) {
            case APP_BACKGROUND: //APP已进入后台
                this.finish();
                break;
        }
    }

    /**
     * 获取存储、SD卡读写权限
     */
    private void checkHasStoreagePermission() {
        // On denial the check is never started, so the panels keep their layout defaults and both
        // flags stay true.
        AndPermission.with(HardUpdateActivity.this)
                .runtime()
                .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .onGranted(permissions -> {
                    CheckHardUpDate(); //检查固件更新
                })
                .onDenied(permissions -> {
                    ToastUtils.showShort("不授予存储权限将无法固件升级，请到手机权限管理中授予存储权限");
                })
                .start();
    }

    /**
     * 检查是否有指定权限
     *
     * @param context
     * @param perm
     * @return true 有此权限
     */
    public static boolean hasPermission(Context context, String perm) {
        // Returns true only when the result equals PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void initListener() {
        super.initListener();
    }


    public void CheckHardUpDate() {
        // The dialog is closed in both the success and the error callback, so it does not stay up
        // after a reply or a failure.
        MyProgressDialog.show(this, "正在检查更新...");
        LogCat.aaa("Config.mDeviceType==" + Config.mDeviceType);
        // The request runs on an IO thread and its result is delivered on the main thread, because
        // the callbacks update views.
        MainApplication.api.CheckHardUpdate(MainApplication.mParame.CheckHardUpdate(Config.mDeviceType + ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lockInfoUpDateBean -> {
                    MyProgressDialog.close();
                    LogCat.aaa("固件升级信息::" + mJson.toJson(lockInfoUpDateBean));
                    data = lockInfoUpDateBean.getData();

                    // Type 2 only hides the secondary panel; otherHardUpdata is still computed
                    // below and sent with the upgrade.
                    if (data.getType() == 2) {
                        llFuban.setVisibility(View.GONE);
                    }

                    // Both images load the same picture; the pic value gets "http:" in front, so a
                    // value starting with "//" becomes a full http URL.
                    Glide.with(this)
                            .load("http:" + data.getPic())
                            .into(ivMain);

                    Glide.with(this)
                            .load("http:" + data.getPic())
                            .into(ivDeft);

                    // An upgrade is needed only when the server number is strictly greater: with
                    // MAIN_HardVersion 5, a main_ft of 6 shows the new version in blue and sets
                    // the flag, while 5 or less shows the current version and add time in grey.
                    if (data.getMain_ft() > Config.MAIN_HardVersion) {
                        tvMainUpdateversion.setText("新版本:V " + data.getMain_version());
                        tvMainUpdatetime.setText("未升级");
                        tvMainUpdatetime.setTextColor(getResources().getColor(R.color.zhuti_lan));
                        tvMainUpdatecontent.setText(data.getMain_detail() + "");
                        mainHardUpdata = true;
                    } else {
                        mainHardUpdata = false;
                        tvMainUpdateversion.setText("当前版本:V " + data.getMain_version());
                        tvMainUpdatetime.setText("更新时间:" + data.getAdd_time());
                        tvMainUpdatetime.setTextColor(getResources().getColor(R.color.app_text_hui));
                        tvMainUpdatecontent.setText(data.getMain_detail() + "");
                    }

                    // Same rule for the secondary firmware, using the deputy_* fields against
                    // Config.OTHER_HardVersion.
                    if (data.getDeputy_ft() > Config.OTHER_HardVersion) {
                        tvOtherUpdateversion.setText("新版本:V " + data.getDeputy_version());
                        tvOtherUpdatetime.setText("未升级");
                        tvOtherUpdatetime.setTextColor(getResources().getColor(R.color.zhuti_lan));
                        tvOtherUpdatecontent.setText(data.getDeputy_detail() + "");
                        otherHardUpdata = true;
                    } else {
                        otherHardUpdata = false;
                        tvOtherUpdateversion.setText("当前版本:V " + data.getDeputy_version());
                        tvOtherUpdatetime.setText("更新时间:" + data.getAdd_time());
                        tvOtherUpdatetime.setTextColor(getResources().getColor(R.color.app_text_hui));
                        tvOtherUpdatecontent.setText(data.getDeputy_detail() + "");
                    }

                    // The button says it is the latest version and becomes unclickable only when
                    // neither part needs an upgrade; if either one does, it turns blue and
                    // clickable.
                    if (!mainHardUpdata && !otherHardUpdata) {
                        tvLijishengji.setText("最新版本");
                        tvLijishengji.setTextColor(getResources().getColor(R.color.white));
                        tvLijishengji.setBackgroundColor(getResources().getColor(R.color.zuixingujian));
                        tvLijishengji.setClickable(false);
                    } else {
                        tvLijishengji.setText("立即升级");
                        tvLijishengji.setTextColor(getResources().getColor(R.color.white));
                        tvLijishengji.setBackgroundColor(getResources().getColor(R.color.zhuti_lan));
                        tvLijishengji.setClickable(true);
                    }

                }, throwable -> {
                    // Every error from the request gets the same no-network toast, whatever its
                    // cause.
                    toast("没有网络");
                    MyProgressDialog.close();
                });
    }

    @Override
    public void onClick(View v) {
        // Handles only the title back id.
        switch (v.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
        }
    }

    @OnClick(R.id.tv_lijishengji)
    public void onViewClickedGo() {
        // An empty device address is taken to mean no lock is connected, and the upgrade screen is
        // not opened.
        if (BleActivityServiceUtils.mDeviceAddress.equals("")) {
            showErrorDialog("锁具未连接!");
            return;
        }

        //发送停止广播
        EventBus.getDefault().post(new TagEvent(TagAction.LOCK_GET_STATE_STOP));
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), HardUpdateingActivity.class);

        // The flags and data come from the last completed check; request code 101 is matched in
        // onActivityResult.
        intent.putExtra("mainHardUpdata",mainHardUpdata);
        intent.putExtra("otherHardUpdata",otherHardUpdata);
        intent.putExtra("data",data);
        startActivityForResult(intent, 101);


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 101 with RESULT_OK counts as success; a cancel leaves this screen open and
        // posts nothing.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            EventBus.getDefault().post(new TagEvent(TagAction.HRAD_UPDATA_SUCCESS_));
            // The success event is posted first, then the dialog that ends this screen is shown,
            // then the disconnect event is posted.
            showErrorDialogAndFinsh("升级成功");
            EventBus.getDefault().post(new TagEvent(TagAction.STAR_BLE_DISCON));

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the upgrade button's click handler to this activity.
        ButterKnife.bind(this);
    }
}
