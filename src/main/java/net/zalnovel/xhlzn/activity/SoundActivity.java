/*
 * Lets the user view and change a lock's sound settings over BLE: the sound on/off switch, the
 * volume slider and six voice-prompt switches. Binding BleService starts a chain of reads (12295,
 * then 12297 if the firmware type is at least 2, then 12298), and each reply fills in the controls
 * and sends the next read. Replies arrive as EventBus TagEvents and are decrypted, CRC-checked and
 * routed by reply type. Requests and replies share BleActivityServiceUtils.randCode: each reply
 * stores a new code, and the next request mixes it with the admin password into an MD5 block.
 */
package net.zalnovel.xhlzn.activity;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sevenheaven.iosswitch.ShSwitchView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.LockSetBean;
import net.zalnovel.xhlzn.bleutils.BleService;
import net.zalnovel.xhlzn.bleutils.BleServiceUtils;
import net.zalnovel.xhlzn.bleutils.BleState;
import net.zalnovel.xhlzn.bleutils.MathUtils;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.tools.BleActivityServiceUtils;
import net.zalnovel.xhlzn.tools.CRC16;
import net.zalnovel.xhlzn.tools.Common;
import net.zalnovel.xhlzn.tools.Config;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MD5;
import net.zalnovel.xhlzn.tools.RC4;
import net.zalnovel.xhlzn.view.AlertDialog;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.PasswordDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 声音设置
 */
public class SoundActivity extends BaseActivity {

    private static final String TAG = "Sound";

    /**
     * Handler created with the activity, passed to every progress and alert dialog so their
     * timeouts run on this thread.
     */
    private Handler mHandler = new Handler();

    @BindView(R.id.switch_sound)
    ShSwitchView switchSound;

    @BindView(R.id.ll_voice)
    LinearLayout llVoice;

    @BindView(R.id.sb_voice)
    SeekBar sbVoice;

    @BindView(R.id.txt_voice)
    TextView txtVoice;

    @BindView(R.id.switch_voice0)
    ShSwitchView switchVoice0;

    @BindView(R.id.switch_voice1)
    ShSwitchView switchVoice1;

    @BindView(R.id.switch_voice2)
    ShSwitchView switchVoice2;

    @BindView(R.id.switch_voice3)
    ShSwitchView switchVoice3;

    @BindView(R.id.switch_voice4)
    ShSwitchView switchVoice4;

    @BindView(R.id.switch_voice5)
    ShSwitchView switchVoice5;

    @BindView(R.id.title_center)
    TextView titleCenter;

    @BindView(R.id._tv_opendoor_outtime)
    TextView TvOpendoorOuttime;

    @BindView(R.id.ll_view_change)
    LinearLayout llViewChange;

    @BindView(R.id.ll_sound_switch)
    LinearLayout llSoundSwitch;

    /**
     * Tag list taken from the launching intent; when it is null or empty, Config.SoundSetType
     * decides which rows are shown.
     */
    private List<LockSetBean.Data.App_funct_params.ParamsTag> name_tag;

    @Override
    public void initView() {
        // Views must be bound before the code below touches them, and registering here lets BLE
        // replies reach onTagEvent as soon as reads start.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        titleCenter.setText(getString(R.string.yuyinshezhi));
        // The extra is expected to be a list whose first element is the tag list; if the extra is
        // absent, name_tag stays null.
        ArrayList<Serializable> intentList = (ArrayList<Serializable>) getIntent().getSerializableExtra("param_sound_tag");
        if (intentList != null) {
            name_tag = (List<LockSetBean.Data.App_funct_params.ParamsTag>) intentList.get(0);
        }
        // No data is read here; the first read is sent from onServiceConnected once the binder
        // arrives.
        bindService(new Intent(this, BleService.class), mServiceConnection, BIND_AUTO_CREATE);
        //根据标签判断需要显示的控制项
        if (name_tag != null && name_tag.size() > 0) {
            for (LockSetBean.Data.App_funct_params.ParamsTag paramsTag : name_tag) {
                LogCat.aaa("paramsTag------" + paramsTag.param_tag);
                // A tag containing this text switches to the combined layout: the sound switch row
                // is hidden and the volume and prompt rows are shown.
                if (paramsTag.param_tag.contains("d20SeriesAllSoundControl")) {
                    llSoundSwitch.setVisibility(View.GONE);
                    llViewChange.setVisibility(View.VISIBLE);
                    llVoice.setVisibility(View.VISIBLE);
                }
                if (paramsTag.param_tag.contains("voiceSizeControl")) {
                    llViewChange.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Fallback when no tags came in: type 0 shows only the prompt rows, type 2 uses the
            // combined layout, and any other value leaves the layout's default visibility.
            int SoundSetType = Config.SoundSetType;
            switch (SoundSetType) {
                case 0:
                    llViewChange.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    llSoundSwitch.setVisibility(View.GONE);
                    llViewChange.setVisibility(View.VISIBLE);
                    llVoice.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // Runs after the tag and fallback checks, so device type 3 always ends with the combined
        // layout.
        if (Config.mDeviceType == 3) {
            llSoundSwitch.setVisibility(View.GONE);
            llViewChange.setVisibility(View.VISIBLE);
            llVoice.setVisibility(View.VISIBLE);
        }
        if (Config.mDeviceType == 4) {
            TvOpendoorOuttime.setText(getString(R.string.tv_kaimenchaoshifengming));
        }

        switchSound.setOnSwitchStateChangeListener(new ShSwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOn) {
                // While bSound is false, the next state change is swallowed and only sets bSound
                // to true, so no write is sent. onReadOK clears bSound just before it switches the
                // view on.
                if (bSound == false) {
                    bSound = true;
                    return;
                }

                // Command 12295 takes two bytes, with the second byte 1 for on and 0 for off.
                if (isOn == true)
                    bleWrite((short) 12295, new byte[]{0, 1}, true);
                else
                    bleWrite((short) 12295, new byte[]{0, 0}, true);
            }
        });

        sbVoice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the label follows the thumb while dragging; nothing is sent until the touch
                // ends.
                txtVoice.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The volume goes out once per drag as {0, progress}. For example, releasing at 40
                // sends {0, 40} under command 12297.
                bleWrite((short) 12297, new byte[]{0, (byte) seekBar.getProgress()}, true);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sound;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bleService != null) {
            // Sent straight through the service, skipping this class's password and random-code
            // framing, and only while the binder is still held.
            bleService.bleWrite(this, (short) 8200, new byte[]{0, 1});
        }
        unbindService(mServiceConnection);
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.title_back)
    public void onBtnBackClick(View v) {
        finish();
    }

    @OnClick(R.id.btn_save)
    public void onBtnSave() {
        // Builds the 16-bit mask for command 12298: bits 0 to 5 come from the six switches and
        // bits 6 to 15 are always set. The short goes out high byte first, so a value of 0x1234
        // becomes {0x12, 0x34}.
        byte[] buffer = new byte[2];
        boolean[] bools = new boolean[16];
        bools[0] = switchVoice0.isOn();
        bools[1] = switchVoice1.isOn();
        bools[2] = switchVoice2.isOn();
        bools[3] = switchVoice3.isOn();
        bools[4] = switchVoice4.isOn();
        bools[5] = switchVoice5.isOn();
        bools[6] = bools[7] = bools[8] = bools[9] = bools[10] = bools[11] = bools[12] = bools[13] = bools[14] = bools[15] = true;
        short value = Common.bitsToShort(bools);
        buffer[0] = (byte) ((value >> 8) & 0xFF);
        buffer[1] = (byte) (value & 0xFF);
        bleWrite((short) 12298, buffer, true);
    }

    @OnClick(R.id.ll_view_change)
    public void onViewClicked() {
    }

    /**
     * Null until onServiceConnected and again after onServiceDisconnected; bleRead, bleWrite and
     * onDestroy check it before sending.
     */
    private BleService bleService = null;

    /**
     * Flag shared by the switch listener and onReadOK that decides whether the next switch change
     * sends a write.
     */
    private boolean bSound = false;

    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            bleService = ((BleService.LocalBinder) service).getService();

            //发送读取请求
            bleRead((short) 12295, 1, false);
            // The dialog is shown after the read is sent and is closed by the reply chain. If it
            // is still open after 8000 ms, a failure alert finishes the activity.
            MyProgressDialog.show(SoundActivity.this, mHandler, getString(R.string.tv_reading), 8000, new Runnable() {
                @Override
                public void run() {
                    MyProgressDialog.close();
                    Common.showAlertDialogAndFinish(SoundActivity.this, getString(R.string.tv_duqushibai));
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            bleService = null;
            // Losing the service ends the screen, because every request goes through bleService.
            Common.showAlertDialogAndFinish(SoundActivity.this, getString(R.string.lanyafuwubukeyong));
        }
    };

    /**
     * Finishes only while the service is bound; if it has already been lost, onServiceDisconnected
     * has shown its own alert.
     */
    private void onBleDisconnected() {
        if (bleService == null)
            return;

        finish();
    }

    /**
     * Reply frame after decryption: byte 0 is the reply type, bytes 1 and 2 are the command (high
     * byte first), bytes 5 to 10 are the next random code, byte 11 is the data count and data
     * starts at byte 12. The last two bytes are the CRC.
     */
    private void onBleCharacteristicChanged(BluetoothDevice device, byte[] value) {

        //解密
        value = RC4.decode(value, RC4.key);
        LogCat.aaa("声音界面固件反回的信息" + MathUtils.bytesToHexString(value));

        // The check comes after RC4 decoding, so a null or short frame is dropped before any index
        // is read.
        if (value == null || value.length < 3)
            return;

        //校验数据包是否正确
        CRC16.CRC16_STRUCT crcStruct;
        // The CRC covers everything except the trailing two bytes; the high byte must equal the
        // last byte and the low byte the one before it. On a mismatch the frame is logged and
        // dropped.
        crcStruct = CRC16.getCrc(value, value.length - 2);
        if (crcStruct.high != value[value.length - 1] || crcStruct.low != value[value.length - 2]) {
            Log.i(TAG, "数据包校验失败：" + MathUtils.bytesToHexString(value, " "));
            return;
        }

        byte cmdHigh = value[0];

        // Reply types 32 to 35 mirror the request types (32 read, 33 write); any other type is
        // ignored.
        if (cmdHigh == 32) //读取成功
            onReadOK(value);
        else if (cmdHigh == 34) //读取失败
            onReadErr(value);
        else if (cmdHigh == 33) //写入成功
            onWriteOK(value);
        else if (cmdHigh == 35) //写入失败
            onWriteErr(value);
    }

    private void onWriteOK(byte[] data) {
        // Same as (data[1] << 8) + data[2]. For example, bytes 0x30 and 0x07 give 12295.
        int cmd = (data[1] & 0xff) * 256 + (data[2] & 0xff);
        byte[] randCode = new byte[6];
        // Every reply carries a new random code, and it must be stored before the next request,
        // which hashes it with the password.
        for (int i = 0; i < 6; i++) {
            randCode[i] = data[i + 5];
            BleActivityServiceUtils.randCode[i] = randCode[i];
        }

        // Each known write command only closes the progress dialog and confirms; a success for any
        // other command leaves the dialog to its 5000 ms timeout.
        if (cmd == 12295) {

            MyProgressDialog.close();
            showToast(getString(R.string.shezhichenggong));

        } else if (cmd == 12297) {

            MyProgressDialog.close();
            showToast(getString(R.string.shezhichenggong));
            // The label is set again from the slider, because the device has accepted the value
            // sent on release.
            txtVoice.setText(sbVoice.getProgress() + "%");

        } else if (cmd == 12298) {

            MyProgressDialog.close();
            showToast(getString(R.string.shezhichenggong));
        }
    }

    private void onWriteErr(byte[] data) {
        byte cmdHigh = data[0];
        byte cmdLow = data[1];
        byte[] randCode = new byte[6];
        for (int i = 0; i < 6; i++) {
            randCode[i] = data[i + 5];
            BleActivityServiceUtils.randCode[i] = randCode[i];
        }
        byte packetNumber = data[11];
        int ErrCode = (data[12] & 0xff);
        MyProgressDialog.close();
        // Error code 0 lets the user enter a new admin password. Codes 1 to 4 show an alert and
        // finish. Any other code only closes the dialog.
        if (ErrCode == 0) {
            showPasswordDialog(this, getString(R.string.mimabuzhengqueqingchognxinshezhi));
        } else if (ErrCode == 1) {
            Common.showAlertDialogAndFinish(this, getString(R.string.chaochumiyaoguidingcishu));
        } else if (ErrCode == 2) {
            Common.showAlertDialogAndFinish(this, getString(R.string.crcxiaoyancuowu));
        } else if (ErrCode == 3) {
            Common.showAlertDialogAndFinish(this, getString(R.string.zhilinggeshibudui));
        } else if (ErrCode == 4) {
            Common.showAlertDialogAndFinish(this, getString(R.string.caozuochaoshi));
        }
    }

    /**
     * Handles the read chain: each reply sets its controls and then requests the next setting, and
     * the progress dialog is closed only at the end of the chain.
     */
    private void onReadOK(byte[] data) {
        int cmd = (((data[1] & 0xff) << 8) + (data[2] & 0xff));
        byte[] randCode = new byte[6];
        for (int i = 0; i < 6; i++) {
            randCode[i] = data[i + 5];
            BleActivityServiceUtils.randCode[i] = randCode[i];
        }
        byte packetNumber = data[11];
        // The data length is the count in byte 11, taken as unsigned. For example, a count of 2
        // copies bytes 12 and 13.
        byte[] userData = new byte[packetNumber & 0xff];
        for (int i = 0; i < userData.length; i++)
            userData[i] = data[12 + i];
        if (cmd == 12295) {
            // Only the second data byte is read; a value other than 0 or 1 leaves the switch and
            // bSound unchanged.
            byte onOff = userData[1]; // 0:声音关闭  1：声音打开
            if (onOff == 0) {
                bSound = true;
                switchSound.setOn(false);
            } else if (onOff == 1) {
                bSound = false;
                switchSound.setOn(true);
            }
            // Firmware types below 2 stop after the sound switch, so the volume and prompt
            // settings are not read.
            if (Config.mFirmwareType < 2) {
                MyProgressDialog.close();
            } else {
                bleRead((short) 12297, 1, false);
            }

        } else if (cmd == 12297) {
            // Read as unsigned, so the value can be 0 to 255; only 0 to 100 is applied. For
            // example, 150 leaves the slider as it was, but the chain still continues.
            int size = userData[1] & 0xff;
            LogCat.aaa("锁体反馈音量========================" + size);
            if (size > -1 && size < 101) {
                sbVoice.setProgress(size);
                txtVoice.setText(size + "%");
            }
            bleRead((short) 12298, 1, false);

        } else if (cmd == 12298) {

            MyProgressDialog.close();
            // Rebuilds the mask from two data bytes, high first; for example, 0x00 and 0x3F give
            // 63. Only bits 0 to 5 are shown, and the rest are ignored.
            int value = ((userData[0] & 0xFF) << 8) + (userData[1] & 0xFF);
            System.out.println("----:" + value);
            boolean[] bools = Common.shortToBits((short) value);
            switchVoice0.setOn(bools[0] == true);
            switchVoice1.setOn(bools[1] == true);
            switchVoice2.setOn(bools[2] == true);
            switchVoice3.setOn(bools[3] == true);
            switchVoice4.setOn(bools[4] == true);
            switchVoice5.setOn(bools[5] == true);
        }
    }

    /**
     * Unlike onWriteErr, every known error here finishes the activity, including code 0. Code 4
     * and unknown codes only close the dialog.
     */
    private void onReadErr(byte[] data) {
        MyProgressDialog.close();
        byte cmdHigh = data[0];
        byte cmdLow = data[1];
        byte[] randCode = new byte[6];
        for (int i = 0; i < 6; i++) {
            randCode[i] = data[i + 5];
            BleActivityServiceUtils.randCode[i] = randCode[i];
        }
        byte packetNumber = data[11];
        int ErrCode = (data[12] & 0xff);
        if (ErrCode == 0) {
            Common.showAlertDialogAndFinish(this, getString(R.string.mimabuzhengqueqingchognxinshezhi));
        } else if (ErrCode == 1) {
            Common.showAlertDialogAndFinish(this, getString(R.string.chaochumiyaoguidingcishu));
        } else if (ErrCode == 2) {
            Common.showAlertDialogAndFinish(this, getString(R.string.crcxiaoyancuowu));
        } else if (ErrCode == 3) {
            Common.showAlertDialogAndFinish(this, getString(R.string.zhilinggeshibudui));
        }
    }

    /**
     * 管理员密码输入框，并保存
     */
    private void showPasswordDialog(final Context context, String msg) {

        // The callback runs on OK; invalid input keeps the dialog open so the user can retry.
        new PasswordDialog(context, msg, new PasswordDialog.Callback() {
            @Override
            public void onClickOK(PasswordDialog dialog) {
                String newPassword = dialog.getInput();
                // Exactly six characters are required, because bleRead and bleWrite copy six
                // password bytes into the hash input.
                if (newPassword.equals("") || newPassword.length() != 6) {
                    toast(getString(R.string.qingshuruliuweimima));
                    return;
                }

                // The password is stored per device address, so a blank address would have no key
                // to save it under.
                if (BleActivityServiceUtils.mDeviceAddress.equals("")) {
                    toast(getString(R.string.lanyadizhiweizhiding));
                    return;
                }
                //保存新的密码
                Config.saveAdminPassword(context, BleActivityServiceUtils.mDeviceAddress, newPassword);
                dialog.dismiss();
                Common.showAlertDialogAndFinish(SoundActivity.this, getString(R.string.tv_mimayibaocun));
            }

            @Override
            public void onClickCancel(PasswordDialog dialog) {
                dialog.dismiss();
                finish();
            }
        }).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent tagEvent) {
        // Delivered on the main thread, so handlers may touch views directly.
        switch (tagEvent.getAction()) {
            case APP_BACKGROUND: {
                SoundActivity.this.finish();
                break;
            }
            //BLE设备连接断开
            case BLE_DISCONNECTED: {
                onBleDisconnected();
                break;
            }
            //BLE收到数据
            case BLE_CHARACTERISTIC_CHANGED: {
                BluetoothDevice device = (BluetoothDevice) tagEvent.get("device");
                byte[] value = tagEvent.getBytes("value");
                onBleCharacteristicChanged(device, value);
                break;
            }
        }
    }

    /**
     * Write frame: type 33, command high then low, 12 bytes of MD5 over the random code plus
     * password, a count of userData.length / 2, the data, then CRC low and high. The whole frame
     * is then RC4-encoded. For example, 2 data bytes give a 20-byte frame with count 1.
     */
    private void bleWrite(final short cmd, byte[] userData, boolean isShowProgressDialog) {

        // Silently sends nothing unless the service is bound and the BLE state is NOTICE.
        if (bleService == null || BleServiceUtils.mBleState != BleState.NOTICE)
            return;

        // Data must come in two-byte pairs, because byte 15 carries the number of pairs.
        if (userData == null || userData.length < 2 || userData.length % 2 != 0)
            return;

        // Without a random code from an earlier reply, the MD5 block cannot be built, so the
        // request is dropped with a toast.
        if (BleActivityServiceUtils.randCodeOK == false) {
            showToast(getString(R.string.tv_suijimahuoqushibai));
            return;
        }

        // Hash input: bytes 0 to 5 are the random code and bytes 6 to 11 are the first six
        // password bytes.
        byte[] md5A = new byte[12];

        //随机码（6字节）
        for (int i = 0; i < 6; i++)
            md5A[i] = BleActivityServiceUtils.randCode[i];

        //管理员密码(6字节)
        byte[] password = Config.getAdminPasswordBytes(this, BleActivityServiceUtils.mDeviceAddress);
        for (int i = 6; i < 12; i++)
            md5A[i] = password[i - 6];

        //MD5A(12字节）
        byte[] md5B = MD5.md5(md5A);

        //数据包（18字节+）
        byte[] buffer = new byte[18 + userData.length];

        //指令类型
        buffer[0] = 33;

        //控制码
        buffer[1] = (byte) ((cmd >> 8) & 0xFF);
        buffer[2] = (byte) (cmd & 0xFF);

        //MD5B（12字节）
        for (int i = 0; i < 12; i++)
            buffer[3 + i] = md5B[i];

        //数据包数量
        buffer[15] = (byte) (userData.length / 2);

        //数据包
        for (int i = 0; i < userData.length; i++)
            buffer[16 + i] = userData[i];

        //CRC16校验位
        CRC16.CRC16_STRUCT crcStruct = getCRC16(buffer);

        // Low byte before high, matching the check in onBleCharacteristicChanged.
        buffer[buffer.length - 2] = crcStruct.low;
        buffer[buffer.length - 1] = crcStruct.high;

        //加密
        buffer = RC4.encode(buffer, RC4.key);

        // Encryption happens after the CRC, so the CRC covers the plain frame.
        bleService.writeCharacteristic(buffer);

        //显示等待窗口(如果需要)
        if (isShowProgressDialog) {
            // Closed by onWriteOK or onWriteErr; if neither arrives within 5000 ms, a timeout
            // alert is shown for 3000 ms.
            MyProgressDialog.show(this, mHandler, getString(R.string.zhengzaicaozuo), 5000, new Runnable() {
                @Override
                public void run() {
                    MyProgressDialog.close();
                    AlertDialog.show(SoundActivity.this, mHandler, getString(R.string.caozuochaoshi), 3000);
                }
            });
        }
    }

    /**
     * Same framing as bleWrite with type 32 and no data: a fixed 18-byte frame whose byte 15 is
     * the requested count.
     */
    private void bleRead(final short cmd, int num, boolean isShowProgressDialog) {

        if (bleService == null || BleServiceUtils.mBleState != BleState.NOTICE)
            return;

        // A count below 1 sends nothing; values above 255 are cut to their low byte when stored.
        if (num < 1)
            return;

        if (BleActivityServiceUtils.randCodeOK == false) {
            showToast(getString(R.string.tv_suijimahuoqushibai));
            return;
        }

        byte[] md5A = new byte[12];

        //随机码（6字节）
        for (int i = 0; i < 6; i++)
            md5A[i] = BleActivityServiceUtils.randCode[i];

        //管理员密码(6字节)
        byte[] password = Config.getAdminPasswordBytes(this, BleActivityServiceUtils.mDeviceAddress);
        for (int i = 6; i < 12; i++)
            md5A[i] = password[i - 6];

        //MD5A(12字节）
        byte[] md5B = MD5.md5(md5A);

        //数据包（18字节）
        byte[] buffer = new byte[18];

        //指令类型
        buffer[0] = 32;

        //控制码
        buffer[1] = (byte) ((cmd >> 8) & 0xFF);
        buffer[2] = (byte) (cmd & 0xFF);

        //MD5B（12字节）
        for (int i = 0; i < 12; i++)
            buffer[3 + i] = md5B[i];

        //数据包数量
        buffer[15] = (byte) num;

        //CRC16校验位
        CRC16.CRC16_STRUCT crcStruct = getCRC16(buffer);
        // Bytes 16 and 17 are the last two bytes of the 18-byte frame, which getCRC16 leaves out
        // of the sum.
        buffer[16] = crcStruct.low;
        buffer[17] = crcStruct.high;

        //加密
        buffer = RC4.encode(buffer, RC4.key);

        bleService.writeCharacteristic(buffer);

        //显示等待窗口(如果需要)
        if (isShowProgressDialog) {
            MyProgressDialog.show(this, mHandler, getString(R.string.zhengzaicaozuo), 5000, new Runnable() {
                @Override
                public void run() {
                    MyProgressDialog.close();
                    AlertDialog.show(SoundActivity.this, mHandler, getString(R.string.caozuochaoshi), 3000);
                }
            });
        }
    }

    /**
     * Sums every byte but the last two, so callers must reserve those two bytes for the result.
     */
    private CRC16.CRC16_STRUCT getCRC16(byte[] buffer) {
        return CRC16.getCrc(buffer, buffer.length - 2);
    }
}
