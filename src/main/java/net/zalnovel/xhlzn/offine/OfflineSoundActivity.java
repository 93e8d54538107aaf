/*
 * Reads and writes a lock's sound settings over Bluetooth LE: a sound on/off switch, a volume
 * slider and six voice switches. onCreate binds BleService; once connected, a read of 0x3007
 * starts a chain in which each successful read reply sends the next read (0x3007, then 0x3009 when
 * the firmware type is at least 2, then 0x300A), and the progress dialog closes when the chain
 * ends. User changes go out through bleWrite, and replies arrive as EventBus TagEvents that
 * onBleCharacteristicChanged RC4-decodes, CRC-checks and dispatches by command byte. Each read or
 * write reply stores a new six-byte random code in BleActivityServiceUtils, which the next request
 * hashes with the admin password.
 */
package net.zalnovel.xhlzn.offine;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sevenheaven.iosswitch.ShSwitchView;

import net.zalnovel.xhlzn.R;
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
 *
 * 声音界面
 */

public class OfflineSoundActivity extends Activity
{
    /**
     * Created with the activity, so it posts to the main thread; the progress and alert dialogs
     * use it to run their timeout actions.
     */
    private Handler mHandler = new Handler();
    private static final String TAG = "Sound";
    /**
     * Null until onServiceConnected and again after a disconnect; bleWrite, bleRead, onDestroy and
     * onBleDisconnected all test it before use.
     */
    private BleService bleService = null;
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
    /**
     * Gate for the sound switch listener: while false, the next switch change is not written and
     * only sets it to true. onReadOK sets it to false before turning the switch on and to true
     * before turning it off.
     */
    private boolean bSound = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or Android rejects the window feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        // The translucent flag has to be cleared and the bar-background flag added for
        // setStatusBarColor below to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏用户自定义颜色
        window.setStatusBarColor(getResources().getColor(R.color.white));
        //自动适配黑色字体的图标颜色
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_sound);
        // Has to follow setContentView so the bound views exist; the fields are used right below.
        ButterKnife.bind(this);
        // Registers onTagEvent for BLE replies; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        titleCenter.setText(getString(R.string.yuyinshezhi));
        Intent serviceIntent = new Intent(this, BleService.class);
        // Binding completes asynchronously, so the first read is sent from onServiceConnected
        // rather than here.
        bindService(serviceIntent, mServiceConnection, BIND_AUTO_CREATE);
        // Device type 0 gets a fixed label; any other type uses the string resource.
        if(Config.mDeviceType == 0){
            TvOpendoorOuttime.setText("开门超时蜂鸣器");
        }else{
            TvOpendoorOuttime.setText(getString(R.string.yuyingongneng));
        }

        llViewChange.setVisibility(View.VISIBLE);
        //声音开关监听
        switchSound.setOnSwitchStateChangeListener(new ShSwitchView.OnSwitchStateChangeListener()
        {
            /**
             *
             * @param on    state
             */
            @Override
            public void onSwitchStateChange(boolean on)
            {
                // Past the gate, the switch state goes to 0x3007 as one 16-bit word, {0,1} for on
                // or {0,0} for off, with the progress dialog shown.
                if (bSound)
                {
                    if(on){
                        bleWrite((short) 0x3007, new byte[]{0, 1}, true);
                    }else{
                        bleWrite((short) 0x3007, new byte[]{0, 0}, true);
                    }

                }
                else
                {
                    bSound = true;
                }
            }
        });
        //音量SeekBar监听
        sbVoice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            public void onStartTrackingTouch(SeekBar seekBar)
            {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                // Runs for programmatic setProgress too, so the label also follows the volume read
                // from the lock.
                txtVoice.setText(progress + "%");
            }

            public void onStopTrackingTouch(SeekBar seekBar)
            {
                // Sent only when the thumb is released, not on every move; the progress is the low
                // byte and the high byte is 0, e.g. 75 becomes {0, 0x4B}.
                bleWrite((short) 0x3009, new byte[]{0, (byte) seekBar.getProgress()}, true);
            }
        });
    }

    private final ServiceConnection mServiceConnection = new ServiceConnection()
    {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder)
        {
            bleService = ((BleService.LocalBinder) iBinder).getService();
            // Starts the read chain with one word from 0x3007. If the 8-second timeout runs, it
            // closes the dialog and finishes the screen with a read-failure alert.
            bleRead((short) 0x3007, 1, false);
            MyProgressDialog.show(OfflineSoundActivity.this, mHandler, "正在读取...", 8000,
                    new Runnable()
                    {
                        public void run()
                        {
                            MyProgressDialog.close();
                            Common.showAlertDialogAndFinish(OfflineSoundActivity.this, "读取失败");
                        }
                    });
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName)
        {
            // Clearing the reference makes later writes and reads return early before the screen
            // closes.
            bleService = null;
            Common.showAlertDialogAndFinish(OfflineSoundActivity.this, "蓝牙服务不可用");
        }
    };

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (bleService != null)
        {
            // Uses the service's own bleWrite, not this class's framed one, and has to run before
            // unbindService while the service is still reachable.
            bleService.bleWrite(OfflineSoundActivity.this, (short) 0x2008, new byte[]{0, 0x01});
        }
        unbindService(mServiceConnection);
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.title_back)
    public void onBtnBackClick(View view)
    {
        this.finish();
    }

    @OnClick(R.id.btn_save)
    public void onBtnSave()
    {
        // The first six bits come from the voice switches and the remaining ten are always set;
        // onReadOK maps bits 0 to 5 back onto the same switches.
        boolean[] bits = new boolean[]{switchVoice0.isOn(), switchVoice1.isOn(), switchVoice2.isOn(), switchVoice3.isOn(), switchVoice4.isOn(), switchVoice5.isOn(),
                true, true, true, true, true, true, true, true, true, true};
        short value = Common.bitsToShort(bits);
        byte[] buff = new byte[2];
        // Big-endian split: a value of 0x1234 becomes {0x12, 0x34}.
        buff[0] = (byte) ((value >> 8) & 0xff);
        buff[1] = (byte) (value & 0xff);
        bleWrite((short) 0x300A, buff, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent event)
    {
        switch (event.getAction())
        {
            // Leaving the app closes this screen.
            case APP_BACKGROUND:
                OfflineSoundActivity.this.finish();
                break;
            case BLE_DISCONNECTED:
                onBleDisconnected();
                break;
            case BLE_CHARACTERISTIC_CHANGED:
                onBleCharacteristicChanged((BluetoothDevice) event.get("device"), event.getBytes("value"));
                break;
            default:
                break;
        }
    }

    private void onBleDisconnected()
    {
        // If the service never connected, the disconnect is ignored; otherwise the screen closes.
        if (bleService == null)
        {
            return;
        }
        OfflineSoundActivity.this.finish();
    }

    private void onBleCharacteristicChanged(BluetoothDevice device, byte[] value)
    {
        // Decoding comes first; a null result or fewer than 3 bytes cannot hold a command byte
        // plus the two CRC bytes, so it is dropped.
        byte[] buffer = RC4.decode(value, RC4.key);
        LogCat.aaa("声音界面固件反回的信息" + MathUtils.bytesToHexString(buffer));
        if (buffer == null || buffer.length < 3)
        {
            return;
        }
        // The CRC covers every byte but the last two, which hold it low byte first, the same
        // layout bleWrite and bleRead produce.
        CRC16.CRC16_STRUCT crcVal = CRC16.getCrc(buffer, buffer.length - 2);
        if (crcVal.high != buffer[buffer.length - 1] || crcVal.low != buffer[buffer.length - 2])
        {
            Log.i(TAG, "数据包校验失败：" + MathUtils.bytesToHexString(buffer, " "));
            return;
        }

        // 32: read ok, 34: read error, 33: write ok, 35: write error
        byte cmd = buffer[0];
        // Any other command byte is ignored.
        if (cmd == 32)
        {
            onReadOK(buffer);
        }
        else if (cmd == 34)
        {
            onReadErr(buffer);
        }
        else if (cmd == 33)
        {
            onWriteOK(buffer);
        }
        else if (cmd == 35)
        {
            onWriteErr(buffer);
        }
    }

    private void onWriteOK(byte[] buffer)
    {
        int i = 0;
        // Reply layout used by all four handlers: byte 0 command, bytes 1 to 2 address, bytes 5 to
        // 10 the next random code, byte 11 data length, data from byte 12.
        for (i = 0; i < 6; i++)
        {
            BleActivityServiceUtils.randCode[i] = buffer[i + 5];
        }
        // The address is big-endian: bytes 0x30, 0x09 give 0x3009.
        int dstAddr = ((buffer[1] & 0xff) << 8) + (buffer[2] & 0xff);
        if (dstAddr == 0x3007)
        {

            MyProgressDialog.close();
            this.showToast(getString(R.string.shezhichenggong));

        }
        else if (dstAddr == 0x3009)
        {

            MyProgressDialog.close();
            this.showToast(getString(R.string.shezhichenggong));
            // Sets the label from the slider once the lock has accepted the volume.
            txtVoice.setText(sbVoice.getProgress() + "%");

        }
        else if (dstAddr == 0x300A)
        {
            MyProgressDialog.close();
            this.showToast(getString(R.string.shezhichenggong));
        }
    }

    private void onWriteErr(byte[] buffer)
    {
        int i = 0;
        for (i = 0; i < 6; i++)
        {
            BleActivityServiceUtils.randCode[i] = buffer[i + 5];
        }
        byte changecode = buffer[1];
        byte changecode2 = buffer[2];
        int len = buffer[11];
        // Errcode 0 offers the password dialog instead of finishing; codes 1 to 4 show an alert
        // and finish; any other code only closes the progress dialog.
        int errcode = buffer[12] & 0xff;
        MyProgressDialog.close();
        if (errcode == 0)
        {
            showPasswordDialog(OfflineSoundActivity.this, "密码不正确，请重新设置密码，再操作");
        }
        else if (errcode == 1)
        {
            Common.showAlertDialogAndFinish(OfflineSoundActivity.this, "超出密钥规定次数");
        }
        else if (errcode == 2)
        {
            Common.showAlertDialogAndFinish(OfflineSoundActivity.this, "CRC校验错误");
        }
        else if (errcode == 3)
        {
            Common.showAlertDialogAndFinish(OfflineSoundActivity.this, "指令格式不对");
        }
        else if (errcode == 4)
        {
            Common.showAlertDialogAndFinish(OfflineSoundActivity.this, "操作失败");
        }
    }

    private void onReadOK(byte[] buffer)
    {
        int dstAddr = ((buffer[1] & 0xff) << 8) + (buffer[2] & 0xff);
        int i = 0, n = 0;
        for (i = 0; i < 6; i++)
        {
            BleActivityServiceUtils.randCode[i] = buffer[i + 5];
        }
        // Read as unsigned, so the length is 0 to 255 bytes copied from offset 12. The branches
        // below take the low byte readbuf[1] for 0x3007 and 0x3009, and both bytes for 0x300A.
        int readlen = buffer[11] & 0xff;
        byte[] readbuf = new byte[readlen];
        for (i = 0; i < readlen; i++)
        {
            readbuf[n++] = buffer[12 + i];
        }

        if (dstAddr == 0x3007)
        {
            // Values other than 0 or 1 leave the switch and bSound as they were.
            byte volumeSwitch = readbuf[1];
            if (volumeSwitch == 0)
            {
                bSound = true;
                switchSound.setOn(false);
            }
            else if (volumeSwitch == 1)
            {
                bSound = false;
                switchSound.setOn(true);
            }

            //读锁体音量
            if(Config.mFirmwareType >= 2){
                bleRead((short) 0x3009, 1, false);
            }else{
                MyProgressDialog.close();
            }

        }
        else if (dstAddr == 0x3009)
        {
            // Masking gives 0 to 255, so only values above 100 are rejected and leave the slider
            // alone.
            int volume = readbuf[1] & 0xff;
            LogCat.aaa("锁体反馈音量========================" + volume);
            if (volume > -1 && volume < 101 )
            {
                sbVoice.setProgress(volume);
                txtVoice.setText(volume + "%");
            }
            // The chain continues to 0x300A whether or not the volume was accepted.
            bleRead((short) 0x300A, 1, false);
        }
        else if (dstAddr == 0x300A)
        {
            MyProgressDialog.close();
            // Big-endian word: readbuf {0x00, 0x05} gives 5. Bits 0 to 5 of it drive the six voice
            // switches, mirroring onBtnSave.
            int value = (((int) readbuf[0] & 0xff) << 8);
            value += (int) readbuf[1] & 0xff;
            System.out.println("----:"+value);
            boolean[] bits = Common.shortToBits((short) value);
            switchVoice0.setOn(bits[0]);
            switchVoice1.setOn(bits[1]);
            switchVoice2.setOn(bits[2]);
            switchVoice3.setOn(bits[3]);
            switchVoice4.setOn(bits[4]);
            switchVoice5.setOn(bits[5]);



        }
    }

    private void onReadErr(byte[] buffer)
    {
        // Unlike a write error, errcode 0 here finishes the screen without offering the password
        // dialog; codes outside 0 to 3 only close the progress dialog.
        MyProgressDialog.close();
        int i = 0;
        for (i = 0; i < 6; i++)
        {
            BleActivityServiceUtils.randCode[i] = buffer[i + 5];
        }
        byte changecode = buffer[1];
        byte changecode2 = buffer[2];
        int len = buffer[11];
        int errcode = buffer[12] & 0xff;
        if (errcode == 0)
        {
            Common.showAlertDialogAndFinish(OfflineSoundActivity.this, "密码不正确");
        }
        else if (errcode == 1)
        {
            Common.showAlertDialogAndFinish(OfflineSoundActivity.this, "超出密钥规定次数");
        }
        else if (errcode == 2)
        {
            Common.showAlertDialogAndFinish(OfflineSoundActivity.this, "CRC校验错误");
        }
        else if (errcode == 3)
        {
            Common.showAlertDialogAndFinish(OfflineSoundActivity.this, "指令格式不对");
        }
    }

    //管理员密码验证失败时，弹出输入和设置管理员密码的对话框
    private void showPasswordDialog(final Context context, String message)
    {
        PasswordDialog passwordDialog = new PasswordDialog(context, message, new PasswordDialog.Callback()
        {
            @Override
            public void onClickOK(PasswordDialog passwordDialog)
            {
                String password = passwordDialog.getInput();
                // Requires exactly six characters. The password is stored per device address, and
                // the screen then finishes so the next visit reads with the new password.
                if (password.equals("") || password.length() != 6)
                {
                    Common.toast(context, "请输入六位密码");
                    return;
                }
                if (BleActivityServiceUtils.mDeviceAddress.equals(""))
                {
                    Common.toast(context, "蓝牙地址未指定");
                    return;
                }
                Config.saveAdminPassword(context, BleActivityServiceUtils.mDeviceAddress, password);
                passwordDialog.dismiss();
                Common.showAlertDialogAndFinish(OfflineSoundActivity.this, "密码已保存，请重新操作");
            }

            @Override
            public void onClickCancel(PasswordDialog passwordDialog)
            {
                passwordDialog.dismiss();
                OfflineSoundActivity.this.finish();
            }
        });
        passwordDialog.show();
    }

    private void bleWrite(short Addr, byte[] data, boolean showProgress)
    {
        // Without a bound service and the NOTICE state the call returns silently, with no dialog
        // shown.
        if (bleService == null || BleServiceUtils.mBleState != BleState.NOTICE)
        {
            return;
        }
        // Data must be whole 16-bit words, because byte 15 of the frame holds data.length / 2.
        if (data == null || data.length < 2 || data.length % 2 != 0)
        {
            return;
        }


        if (!BleActivityServiceUtils.randCodeOK)
        {
            this.showToast("随机码获取失败，无法操作");
            return;
        }
        // Authentication input is the 6-byte random code followed by 6 admin password bytes; the
        // first 12 bytes of its MD5 digest go into the frame.
        byte[] buff = new byte[12];
        int i = 0;
        for (i = 0; i < 6; i++)
        {
            buff[i] = BleActivityServiceUtils.randCode[i];
        }
        byte[] pswd = Config.getAdminPasswordBytes(this, BleActivityServiceUtils.mDeviceAddress);
        for (i = 6; i < 12; i++)
        {
            buff[i] = pswd[i - 6];
        }
        byte[] buff2 = MD5.md5(buff);

        // Frame: byte 0 = 33 (write), bytes 1 to 2 address big-endian, 3 to 14 digest, 15 word
        // count, then the data, then CRC low and high. For data {0,1} that is 20 bytes, count 1,
        // CRC at 18 and 19.
        byte[] writebuf = new byte[18 + data.length];
        writebuf[0] = 33;
        writebuf[1] = (byte) ((Addr >> 8) & 0xff);
        writebuf[2] = (byte) ((Addr >> 0) & 0xff);
        for (i = 0; i < 12; i++)
        {
            writebuf[3 + i] = buff2[i];
        }
        writebuf[15] = (byte) (data.length / 2);
        for (i = 0; i < data.length; i++)
        {
            writebuf[16 + i] = data[i];
        }
        // Computed after all data is copied, since it covers every byte except the two CRC slots.
        CRC16.CRC16_STRUCT crcVal = this.getCRC16(writebuf);
        writebuf[writebuf.length - 2] = crcVal.low;
        writebuf[writebuf.length - 1] = crcVal.high;
        // The whole frame including the CRC is RC4-encoded, matching the decode-then-check order
        // for replies.
        buff = RC4.encode(writebuf, RC4.key);
        bleService.writeCharacteristic(buff);
        if (showProgress)
        {
            // After 5 seconds the timeout shows a 3-second timeout alert but leaves the screen
            // open; write replies close the dialog.
            MyProgressDialog.show(OfflineSoundActivity.this, mHandler, "正在操作...", 5000,
                    new Runnable()
                    {
                        public void run()
                        {
                            MyProgressDialog.close();
                            AlertDialog.show(OfflineSoundActivity.this, mHandler, "操作超时", 3000);
                        }
                    });
        }


    }

    /**
     * Same authentication as bleWrite, but the frame is a fixed 18 bytes: command 32, address,
     * digest, the word count len in byte 15 (truncated to one byte), then CRC low and high.
     */
    private void bleRead(short Addr, int len, boolean showProgress)
    {
        if (bleService == null || BleServiceUtils.mBleState != BleState.NOTICE)
        {
            return;
        }
        if (len < 1)
        {
            return;
        }
        if (!BleActivityServiceUtils.randCodeOK)
        {
            this.showToast("随机码获取失败，无法操作");
            return;
        }
        byte[] buff = new byte[12];
        int i = 0;
        for (i = 0; i < 6; i++)
        {
            buff[i] = BleActivityServiceUtils.randCode[i];
        }
        byte[] pswd = Config.getAdminPasswordBytes(this, BleActivityServiceUtils.mDeviceAddress);
        for (i = 6; i < 12; i++)
        {
            buff[i] = pswd[i - 6];
        }
        byte[] buff2 = MD5.md5(buff);

        byte[] readbuf = new byte[18];
        readbuf[0] = 32;
        readbuf[1] = (byte) ((Addr >> 8) & 0xff);
        readbuf[2] = (byte) ((Addr >> 0) & 0xff);
        for (i = 0; i < 12; i++)
        {
            readbuf[3 + i] = buff2[i];
        }
        readbuf[15] = (byte) len;
        CRC16.CRC16_STRUCT crcVal = this.getCRC16(readbuf);
        readbuf[16] = crcVal.low;
        readbuf[17] = crcVal.high;
        buff = RC4.encode(readbuf, RC4.key);
        bleService.writeCharacteristic(buff);
        if (showProgress)
        {
            MyProgressDialog.show(OfflineSoundActivity.this, mHandler, "正在操作...", 5000,
                    new Runnable()
                    {
                        public void run()
                        {
                            MyProgressDialog.close();
                            AlertDialog.show(OfflineSoundActivity.this, mHandler, "操作超时", 3000);
                        }
                    });
        }


    }

    private CRC16.CRC16_STRUCT getCRC16(byte[] data)
    {
        // Assumes the last two bytes of data are reserved for the CRC and leaves them out of the
        // sum.
        return CRC16.getCrc(data, data.length - 2);
    }

    private void showToast(String message)
    {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
    @BindView(R.id._tv_opendoor_outtime)
    TextView TvOpendoorOuttime;
    @BindView(R.id.ll_view_change)
    LinearLayout llViewChange;
    @BindView(R.id.ll_sound_switch)
    LinearLayout llSoundSwitch;
    @OnClick(R.id.ll_view_change)
    public void onViewClicked()
    {
    }
}
