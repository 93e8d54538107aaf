/*
 * Settings for one device: shows its name and offers rename, share, clearing past events and
 * unbinding. The admin flag from the intent decides whether the event and share rows are visible;
 * rename and unbind are shown to every user. Unbinding and clearing events each ask for
 * confirmation in a dialog before their request is sent. A successful unbind posts an UnbindEvent
 * on the EventBus, which EspActivity handles by finishing.
 */
package net.zalnovel.xhlzn.esp;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bleutils.UnbindEvent;
import net.zalnovel.xhlzn.dialog.CommonDialog;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EspSettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 设备编号
     */
    private String mSN;
    /**
     * Key for every request here and the only value forwarded to the edit-name and share screens.
     */
    private String mBellSN;
    /**
     * Defaults to false when the extra is absent, which hides the admin-only rows.
     */
    private boolean mAdmin;
    private String user_id;
    private TextView deviceName;
    private RelativeLayout mRLEventView;
    private RelativeLayout mRLShareView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_esp_setting;
    }


    @Override
    public void initView() {
        getTitleCenter().setText("设置");

        Intent intent = getIntent();
        mSN = intent.getStringExtra("sn");
        mBellSN = intent.getStringExtra("bell_sn");
        mAdmin = intent.getBooleanExtra("admin", false);
        MyShared myShared = new MyShared("LOGINABOUT_SHARED_NAME", this);
        user_id = myShared.getStr("id");

        deviceName = findViewById(R.id.tv_device_name);
        mRLEventView = findViewById(R.id.rl_event);
        mRLShareView = findViewById(R.id.rl_share);
        findViewById(R.id.rl_edit_name).setOnClickListener(this);
        findViewById(R.id.rl_share).setOnClickListener(this);
        findViewById(R.id.rl_unbind_device).setOnClickListener(this);
        findViewById(R.id.title_back).setOnClickListener(this);
        findViewById(R.id.rl_event).setOnClickListener(this);
        // Clearing events and sharing are admin-only; a hidden (GONE) row takes no clicks even
        // though its listener is set.
        if (mAdmin) {
            mRLEventView.setVisibility(View.VISIBLE);
            mRLShareView.setVisibility(View.VISIBLE);
        } else {
            mRLEventView.setVisibility(View.GONE);
            mRLShareView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so a name saved in EspEditNameActivity shows up when the user
        // comes back.
        getDeviceDetail();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_event:
                //删除事件
                deleteEvent();
                break;
            case R.id.rl_edit_name:
                //修改名称
                Intent intent = new Intent();
                intent.putExtra("bell_sn", mBellSN);
                intent.setClass(this, EspEditNameActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_share:
                //分享设备
                intent = new Intent();
                intent.setClass(this, EspShareActivity.class);
                intent.putExtra("bell_sn", mBellSN);
                startActivity(intent);
                break;
            case R.id.rl_unbind_device:
                //解绑设备
                unbingDevice();
                break;
            case R.id.title_back:
                backMyActivity();
                break;
        }
    }

    private void unbingDevice() {
        // The buttons are listed confirm first, so position 0 in the callback is the confirm
        // button.
        new AlertView("提示", "确认解绑当前用户吗？", null, null, new String[]{"确定", "取消"}, EspSettingActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    deleteHlDevice();
                }
            }
        }).show();
    }

    /**
     * On err 0, posts an UnbindEvent so that EspActivity finishes; any other err or a request
     * error only shows a failure message.
     */
    public void deleteHlDevice() {
        Map<String, String> parame = new HashMap<>();
        parame.put("sn", mBellSN);
        parame.put("type", "1");
        MainApplication.api.delete_other_dev(parame)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    MyProgressDialog.close();
                    LogCat.aaa("deleteDevice::" + new Gson().toJson(bean));
                    if (bean.getErr() == 0) {
                        EventBus.getDefault().post(new UnbindEvent());
                        ToastUtils.showShort("解绑成功");
                    } else {
                        ToastUtils.showShort("解绑失败");
                    }
                }, throwable -> {
                    MyProgressDialog.close();
                    ToastUtils.showShort("解绑失败");
                });
    }

    /**
     * Kept in a field because the button lambdas are built before create() returns and must
     * dismiss the dialog later.
     */
    private CommonDialog commonDialog;

    private void deleteEvent() {
        commonDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_common_type_one)
                .setText(R.id.tv_title, "提示")
                .setText(R.id.tv_content, "确认是否删除历史事件")
                .setOnClickListener(R.id.tv_ok, view -> {
                    // The request is started before the dismiss; its result arrives later as a
                    // toast.
                    deleteAllEvents();
                    commonDialog.dismiss();
                })
                .setOnClickListener(R.id.tv_cancel, view -> {
                    commonDialog.dismiss();
                })
                .forGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnKeyListener((dialog, keyCode, event) -> false)
                .create();
        commonDialog.show();
    }

    /**
     * Clears all events for the bell serial. Any delivered response shows the success message
     * without its body being read; an error only closes the progress dialog.
     */
    private void deleteAllEvents() {
        Map<String, String> parame = new HashMap<>();
        parame.put("door_bell_sn", mBellSN);
        MainApplication.api.espEventClear(parame)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    MyProgressDialog.close();
                    ToastUtils.showShort("删除成功");
                }, throwable -> {
                    MyProgressDialog.close();

                });
    }


    private void getDeviceDetail() {
        Map<String, String> parame = new HashMap<>();
        parame.put("sn", mBellSN);
        parame.put("type", "1");
        MainApplication.api.get_dev_info_by_sn(parame)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    LogCat.aaa("getDeviceInfo::" + new Gson().toJson(bean));
                    // On failure or a nonzero err the name view keeps its previous text.
                    if(bean.getErr()==0){
                        deviceName.setText(bean.getData().getDev_name());
                    }
                }, throwable -> {

                });
    }
}
