/*
 * Settings grid for a connected lock. It shows feature tiles that open sub-pages, and it talks to
 * the lock over the bound BleService for multi-open and one-key restore. initView binds the
 * service, draws the grid at once, then asks the server for the feature parameter tags. When they
 * arrive the grid is redrawn, adding the face tile only if any tag names "Face", and the tags go
 * to sub-pages in extras. Lock replies come in as EventBus TagEvents. They are decrypted,
 * CRC-checked and handled only while the screen is in front (mShow). onDestroy sends the
 * exit-settings write, then unbinds and unregisters.
 */
package net.zalnovel.xhlzn.activity;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aihook.alertview.library.AlertView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.adapter.ListBaseAdapter;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.LockSetBean;
import net.zalnovel.xhlzn.bean.SettingShowBean;
import net.zalnovel.xhlzn.bleutils.BleService;
import net.zalnovel.xhlzn.bleutils.MathUtils;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.tools.BleActivityServiceUtils;
import net.zalnovel.xhlzn.tools.CRC16;
import net.zalnovel.xhlzn.tools.Common;
import net.zalnovel.xhlzn.tools.Config;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.RC4;
import net.zalnovel.xhlzn.view.AlertDialog;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.dialog.SettingOpenDoorDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 在线锁的设置中心（LockOperationActivity 写入管理员密码 0x2000 成功后进入）。extras: sn, info（锁类型 dt）。
 * 网格与 OffineSettingActivity 相同，另加在线功能（用户管理、开门记录、临时密码、高级设置、配网）。
 * dev/funct_mould 返回的各功能参数标签（def_param_list）传给子页面，子页面按标签决定显示哪些项。
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.m_gridview)
    GridView mGridview;

    private Handler mHandler = new Handler();
    /**
     * Null until onServiceConnected runs and again after the service disconnects, so every BLE
     * call below checks it first.
     */
    private BleService bleService = null;
    /**
     * True only between onResume and onPause; it gates lock replies so a background instance
     * ignores packets meant for the page in front.
     */
    private boolean mShow = false;
    private String sn;
    /**
     * Kept so onDestroy can cancel the request and stop its callback from touching a destroyed
     * screen.
     */
    private Subscription mLockSetSub;
    /** 所有功能的参数标签 */
    private ArrayList<LockSetBean.Data.App_funct_params.ParamsTag> mParamTags = new ArrayList<>();
    /** 含人脸标签的功能的参数标签 */
    private ArrayList<LockSetBean.Data.App_funct_params.ParamsTag> mFaceTags = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; onTagEvent is the receiver.
        EventBus.getDefault().register(this);
        sn = getIntent().getStringExtra("sn");
        // Falls back to the globally stored lock code when the caller passes no "sn".
        if (sn == null) sn = Config.OnlyCodesStr;
        // The "info" extra is the device type; without it the global Config.mDeviceType is used.
        // It goes to the server as a string.
        int dt = getIntent().getIntExtra("info", Config.mDeviceType);
        bindService(new Intent(this, BleService.class), mServiceConnection, BIND_AUTO_CREATE);
        // The grid is drawn right away without the face tile, because mFaceTags is still empty.
        // The server callback redraws it later.
        initGridView();
        getLockSetInfo(dt + "");
    }

    /**
     * 获取锁具设置信息，收集参数标签
     */
    private void getLockSetInfo(String dt) {
        // Request parameters are built from the device type and sn. The result is observed on the
        // main thread because it rebuilds the grid.
        mLockSetSub = MainApplication.api.getLockSetInfo(MainApplication.mParame.getSet(dt, sn))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    LogCat.aaa("获取锁具的配置信息::" + mJson.toJson(bean));
                    // Both lists are cleared before the error check, so an error reply leaves them
                    // empty and no stale tags from an earlier reply remain.
                    mParamTags.clear();
                    mFaceTags.clear();
                    // On an error code or missing data the method returns before redrawing, so the
                    // first grid without the face tile stays on screen.
                    if (bean.getErr() != 0 || bean.getData() == null || bean.getData().getApp_funct_params() == null) return;
                    for (LockSetBean.Data.App_funct_params p : bean.getData().getApp_funct_params()) {
                        if (p.def_param_list == null) continue;
                        mParamTags.addAll(p.def_param_list);
                        for (LockSetBean.Data.App_funct_params.ParamsTag tag : p.def_param_list) {
                            // The first tag whose param_tag contains "Face" marks its whole
                            // function, so all of that function's tags go into mFaceTags, not only
                            // the matching one. The break stops the same list being added twice.
                            if (tag.param_tag != null && tag.param_tag.contains("Face")) {
                                mFaceTags.addAll(p.def_param_list);
                                break;
                            }
                        }
                    }
                    initGridView();
                }, e -> LogCat.aaa("获取配置解析错误" + e));
    }

    private void initGridView() {
        List<SettingShowBean> temp = new ArrayList<>();
        temp.add(new SettingShowBean(true, R.drawable.setting_icon_device_password, getString(R.string.kaimenmima), 0, "开门密码"));
        temp.add(new SettingShowBean(true, R.drawable.setting_icon_password, getString(R.string.guanliyuanmima), 0, "管理员密码"));
        temp.add(new SettingShowBean(true, R.drawable.setting_icon_fingerprint, getString(R.string.zhiwenpeizhi), 0, "指纹配置"));
        temp.add(new SettingShowBean(true, R.drawable.setting_icon_idcard, getString(R.string.idkapeizhi), 0, "门卡配置"));
        // Any face tag at all adds the face tile; the tile order otherwise never changes.
        if (!mFaceTags.isEmpty()) {
            temp.add(new SettingShowBean(true, R.drawable.new_face, getString(R.string.tv_face_configuration), 0, "人脸配置"));
        }
        temp.add(new SettingShowBean(true, R.drawable.setting_icon_open_doors, getString(R.string.duochongkaimen), 0, "多重开门"));
        temp.add(new SettingShowBean(true, R.drawable.settion_icon_sound, getString(R.string.yuyinshezhi), 0, "语音设置"));
        temp.add(new SettingShowBean(true, R.drawable.setting_icon_password, getString(R.string.tv_linshimimashezhi), 0, "临时密码"));
        temp.add(new SettingShowBean(true, R.drawable.user_yes, getString(R.string.tv_yonghuguanli), 0, "用户管理"));
        temp.add(new SettingShowBean(true, R.drawable.lock_open_icn2, getString(R.string.tv_open_door_record), 0, "开门记录"));
        temp.add(new SettingShowBean(true, R.drawable.camera_settings, "高级设置", 0, "高级设置"));
        temp.add(new SettingShowBean(true, R.drawable.camera_settings, getString(R.string.tv_peiwangshezhi), 0, "配网设置"));
        temp.add(new SettingShowBean(true, R.drawable.setting_icon_recovery, getString(R.string.yijianhuifu), 0, "一键恢复"));
        mGridview.setAdapter(new Adapter(temp));
    }

    @OnClick(R.id.btn_back)
    public void onBtnBackClick() {
        finish();
    }

    /**
     * Dispatches on idsign, the fixed key stored in each tile, not on its shown name. Branches
     * that configure the intent break to the shared startActivity at the end. Branches that act on
     * their own (dialogs, BLE reads, unknown keys) return early.
     */
    private void onItemClick(String idsign, String name) {
        Intent intent = new Intent();
        switch (idsign) {
            case "开门密码":
                intent.setClass(this, OpenPawChangeActivity.class);
                break;
            case "管理员密码":
                intent.setClass(this, AdminPawChangeActivity.class);
                break;
            case "指纹配置":
                // Device types below 5 use separate add and delete screens chosen in an action
                // sheet. Others use the shared list page with type 3 for fingerprints, 2 for cards
                // and 4 for faces.
                if (Config.mDeviceType < 5) {
                    showInputOrDelete(getString(R.string.luzhiwen), getString(R.string.shanzhiwen), FingerprintInputActivity.class, FingerprintDelActivity.class);
                    return;
                }
                setListIntent(intent, 3, name);
                break;
            case "门卡配置":
                if (Config.mDeviceType < 5) {
                    showInputOrDelete(getString(R.string.luidka), getString(R.string.shanidka), IdCardInputActivity.class, IdCardDelActivity.class);
                    return;
                }
                setListIntent(intent, 2, name);
                break;
            case "人脸配置":
                setListIntent(intent, 4, name);
                break;
            case "语音设置": {
                // The tag list is wrapped in another list before going into the extra, so
                // SoundActivity receives a list whose only element is the tag list.
                ArrayList<Serializable> list = new ArrayList<>();
                list.add(mParamTags);
                intent.setClass(this, SoundActivity.class);
                intent.putExtra("param_sound_tag", list);
                break;
            }
            case "临时密码":
                intent.setClass(this, TempPawSetActivity.class);
                break;
            case "用户管理":
                intent.setClass(this, UserMnagerActivity.class);
                break;
            case "开门记录":
                intent.setClass(this, OpenDoorHistoryActivity.class);
                break;
            case "高级设置":
                intent.setClass(this, AdvancedSetupActivity.class);
                intent.putExtra("show_name", name);
                // Here the tag list goes as a Serializable list, while setListIntent sends the
                // same tags as JSON text under the same "param_tag" key.
                intent.putExtra("param_tag", mParamTags);
                break;
            case "配网设置":
                intent.setClass(this, DevSetNetActivity.class);
                break;
            case "多重开门":
                // Only sends a read of register 0x3008. The choice dialog opens later, when the
                // lock answers in onBleCharacteristicChanged. With no service bound the tap does
                // nothing.
                if (bleService != null) bleService.bleRead(this, (short) 0x3008, 1);
                return;
            case "一键恢复":
                new AlertView(getString(R.string.tishi), getString(R.string.yijianhuifutishi), null,
                        new String[]{getString(R.string.quxiao), getString(R.string.queding)}, null, this, AlertView.Style.Alert, (o, position) -> {
                    // Index 1 is the confirm button in the two-button array above. The write to
                    // 0x2007 is followed at once by a dialog that closes this page, without
                    // waiting for the lock's reply.
                    if (position == 1 && bleService != null) {
                        bleService.bleWrite(this, (short) 0x2007, new byte[]{0x00, 0x01});
                        Common.showAlertDialogAndFinish(this, getString(R.string.yijianhuifucaozuo));
                    }
                }).show();
                return;
            default:
                return;
        }
        startActivity(intent);
    }

    /**
     * Fills the shared list page intent. type tells it which credential kind to list, and the face
     * tags are passed separately so it can decide what face options to show.
     */
    private void setListIntent(Intent intent, int type, String name) {
        intent.setClass(this, FingerprintListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("show_name", name);
        intent.putExtra("param_tag", mJson.toJson(mParamTags));
        intent.putExtra("param_face_tag", mFaceTags);
    }

    private void showInputOrDelete(String input, String delete, Class<?> inputClass, Class<?> deleteClass) {
        new AlertView(getString(R.string.qingxuanze), null, getString(R.string.quxiao), null, new String[]{input, delete}, this,
                AlertView.Style.ActionSheet, (o, position) -> {
            // ActionSheet indexes follow the array {input, delete}: 0 opens the add screen and 1
            // the delete screen. Cancel matches neither.
            if (position == 0) startActivity(new Intent(this, inputClass));
            if (position == 1) startActivity(new Intent(this, deleteClass));
        }).show();
    }

    /**
     * Handles one lock reply. Decrypt, check the length and CRC, keep only status bytes 0x20-0x23,
     * save the 6-byte rand code, then act by status and data address.
     */
    private void onBleCharacteristicChanged(BluetoothDevice device, byte[] value) {
        if (!mShow) return;
        value = RC4.decode(value, RC4.key);
        // At least 13 bytes are needed because byte 12 is read as the error code and bytes 5-10 as
        // the rand code.
        if (value == null || value.length < 13) return;
        // The CRC covers every byte except the last two. The low byte sits at length-2 and the
        // high byte at length-1.
        CRC16.CRC16_STRUCT crc = CRC16.getCrc(value, value.length - 2);
        if (crc.high != value[value.length - 1] || crc.low != value[value.length - 2]) {
            LogCat.aaa("数据包校验失败：" + MathUtils.bytesToHexString(value, " "));
            return;
        }
        if (value[0] != 0x20 && value[0] != 0x21 && value[0] != 0x22 && value[0] != 0x23) return;
        // Bytes 5..10 are copied into the shared randCode, so later BLE commands built elsewhere
        // use the code from this reply.
        for (int i = 0; i < 6; i++)
            BleActivityServiceUtils.randCode[i] = value[i + 5];
        MyProgressDialog.close();
        // Big-endian data address from bytes 1 and 2; for example 0x30, 0x08 gives 0x3008.
        int dataAddr = ((value[1] & 0xFF) << 8) + (value[2] & 0xFF);
        if (value[0] == 0x20) { // 读成功
            // Byte 13 is the current multi-open setting, used as the dialog's selected position,
            // so a reply of exactly 13 bytes is skipped.
            if (dataAddr == 0x3008 && value.length > 13) { // 多重开门
                SettingOpenDoorDialog dialog = new SettingOpenDoorDialog();
                dialog.setCurrentPosition(value[13]);
                dialog.show(getFragmentManager(), "");
                dialog.setEvent(new SettingOpenDoorDialog.Event() {
                    @Override
                    public void onClick(int position) {
                        // Writes the chosen position to 0x3008 as the two bytes {0, position}; the
                        // lock's write reply then shows the success message.
                        bleService.bleWrite(SettingActivity.this, (short) 0x3008, new byte[]{0x00, (byte) position});
                        dialog.dismiss();
                    }

                    @Override
                    public void onDismiss() {
                    }
                });
            }
        } else if (value[0] == 0x21) { // 写成功
            if (dataAddr == 0x3008) showErrorDialog(getString(R.string.caozuochenggong));
        } else { // 读写错误
            // Status 0x22 and 0x23 both come here. Error codes 0-3 each have their own message and
            // any other code gets the generic failure text.
            int errCode = value[12] & 0xFF;
            if (errCode == 0) {
                showErrorDialog(getString(R.string.mimabuzhengqueqingchognxinshezhi));
            } else if (errCode == 1) {
                showErrorDialog(getString(R.string.chaochumiyaoguidingcishu));
            } else if (errCode == 2) {
                showErrorDialog(getString(R.string.crcxiaoyancuowu));
            } else if (errCode == 3) {
                showErrorDialog(getString(R.string.zhilinggeshibudui));
            } else {
                showErrorDialog(getString(R.string.caozuoshibai));
            }
        }
    }

    /**
     * Delivered on the main thread, so UI work and dialogs can run directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent event) {
        switch (event.getAction()) {
            case APP_BACKGROUND:
                finish();
                break;
            case BLE_DISCONNECTED:
                // The disconnect alert is shown only while a service is bound; it then closes this
                // page.
                if (bleService != null) Common.showAlertDialogAndFinish(this, getString(R.string.shebeilixianweilianjie));
                break;
            case BLE_CHARACTERISTIC_CHANGED:
                onBleCharacteristicChanged((BluetoothDevice) event.get("device"), event.getBytes("value"));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mShow = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mShow = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the settings request if it is still running so its callback cannot redraw a
        // destroyed grid.
        if (mLockSetSub != null) mLockSetSub.unsubscribe();
        // 退出设置模式
        if (bleService != null)
            bleService.bleWrite(this, (short) 0x2008, new byte[]{0x00, 0x01});
        // Closes the shared dialogs, then unbinds the service and unregisters from EventBus, so no
        // later events reach this finished instance.
        AlertDialog.close();
        MyProgressDialog.close();
        unbindService(mServiceConnection);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Holds the BleService instance while bound. Losing it unexpectedly clears the reference and
     * closes the page with an alert.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            bleService = ((BleService.LocalBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            bleService = null;
            Common.showAlertDialogAndFinish(SettingActivity.this, getString(R.string.lanyafuwubukeyong));
        }
    };

    /**
     * Grid adapter. Each cell shows the tile's icon and name, and a tap passes the tile's idsign
     * and name to onItemClick.
     */
    private class Adapter extends ListBaseAdapter<SettingShowBean> {
        Adapter(List<SettingShowBean> list) {
            super(list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled cells are reused; the click listener is set again on every call so a reused
            // cell opens its current tile.
            if (convertView == null) {
                convertView = LayoutInflater.from(SettingActivity.this).inflate(R.layout.item_setting, null);
            }
            SettingShowBean bean = list.get(position);
            ((ImageView) convertView.findViewById(R.id.item_iv)).setImageResource(bean.getPic_res());
            ((TextView) convertView.findViewById(R.id.item_tv)).setText(bean.getName());
            convertView.setOnClickListener(v -> onItemClick(bean.getIdsign(), bean.getName()));
            return convertView;
        }
    }
}
