/*
 * Lets the user enter a new admin password for a lock reached over Bluetooth LE, and sends it as
 * command 0x3004. The activity binds to BleService for writing, and it receives replies as
 * EventBus TagEvents on the main thread. Each reply is RC4-decoded and CRC-checked, then passed to
 * onWriteOK or onWriteErr according to its first byte. Each command is authenticated by an MD5
 * over the current random code in BleActivityServiceUtils plus the stored admin password, and each
 * reply replaces that random code for the next command. On success the new password is saved in
 * Config and LockOperationActivity.isChangeAdminPasswrd is set before the screen closes.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bleutils.BleService;
import net.zalnovel.xhlzn.bleutils.BleServiceUtils;
import net.zalnovel.xhlzn.bleutils.BleState;
import net.zalnovel.xhlzn.bleutils.MathUtils;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.tools.BleActivityServiceUtils;
import net.zalnovel.xhlzn.tools.CRC16;
import net.zalnovel.xhlzn.tools.Common;
import net.zalnovel.xhlzn.tools.Config;
import net.zalnovel.xhlzn.tools.MD5;
import net.zalnovel.xhlzn.tools.RC4;
import net.zalnovel.xhlzn.view.AlertDialog;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.verifycodeview.VerifyCodeView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//修改管理员密码
public class AdminPawChangeActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_adminpawchange;
    }

    /**
     * Created along with the activity, so it posts to the main thread; the dialogs use it to run
     * their timeouts.
     */
    private Handler mHandler = new Handler();
    /**
     * Null until onServiceConnected and again after a disconnect; bleWrite and onBleDisconnected
     * test it before acting.
     */
    private BleService bleService = null;

    @BindView(R.id.verify_code_view)
    VerifyCodeView verifyCodeView;
    /**
     * Kept after the write so onWriteOK saves exactly the password the lock has just confirmed.
     */
    private String mAdminPassword = "";

    @Override
    public void initView() {
        // Must run before verifyCodeView is used below, since the listener is attached to the
        // bound view.
        ButterKnife.bind(this);
        getTitleCenter().setText(getString(R.string.xiugaiguanliyuanmima));
        //注册订阅者
        EventBus.getDefault().register(this);

        verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                mAdminPassword = verifyCodeView.getEditContent();
                //密码过于简单，不允许使用123456
                if (mAdminPassword.equals("123456")) {
                    verifyCodeView.clearContent();
                    showErrorDialog(getString(R.string.mimaguoyujiandan));
                } else {
                    // The swap below reads indices 0 to 5, so the content must give at least six
                    // bytes; any bytes beyond six are not sent.
                    byte[] bs = mAdminPassword.getBytes();
                    //每两个字节交换顺序
                    byte[] bs2 = new byte[]{bs[1], bs[0], bs[3], bs[2], bs[5], bs[4]};
                    // Example: "246810" gives the bytes '2','4','6','8','1','0', which are sent as
                    // '4','2','8','6','0','1'; six bytes pass bleWrite's even-length check as
                    // three pairs.
                    bleWrite((short) 0x3004, bs2);
                }
            }

            @Override
            public void invalidContent() {

            }
        });

        //绑定Ble服务
        Intent gattServiceIntent = new Intent(this, BleService.class);
        // BIND_AUTO_CREATE starts the service if needed; until onServiceConnected runs, bleService
        // is null and bleWrite drops any entry without a message.
        this.bindService(gattServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            // The cast holds because the service runs in this process and hands back its
            // LocalBinder.
            bleService = ((BleService.LocalBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Cleared first so no write is attempted while the alert is shown and the screen
            // finishes.
            bleService = null;
            Common.showAlertDialogAndFinish(AdminPawChangeActivity.this, getString(R.string.lanyafuwubukeyong));
        }
    };

    @OnClick({R.id.title_back})
    public void onViewClicked() {
        backMyActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any open progress or alert dialog is closed here so it does not outlive the activity;
        // the unbind and unregister below pair with the calls in initView.
        AlertDialog.close();
        MyProgressDialog.close();
        //解绑Ble服务
        unbindService(mServiceConnection);
        //解绑订阅者
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the handlers may touch dialogs directly; actions not listed
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent event) {
        switch (event.getAction()) {
            case BLE_DISCONNECTED:
                onBleDisconnected();
                break;
            case BLE_CHARACTERISTIC_CHANGED:
                onBleCharacteristicChanged((BluetoothDevice) event.get("device"), event.getBytes("value"));
                break;
            case APP_BACKGROUND:
                finish();
                break;
        }
    }

    private void onBleDisconnected() {
        // With no bound service there is no link to report, and a lost service is already handled
        // by onServiceDisconnected.
        if (bleService == null) {
            return;
        }
        Common.showAlertDialogAndFinish(AdminPawChangeActivity.this, getString(R.string.lianjieyiduankai));
    }

    private void onBleCharacteristicChanged(BluetoothDevice device, byte[] value) {
        // Replies use the same RC4 key as the outgoing frames in bleWrite.
        byte[] bs = RC4.decode(value, RC4.key);
        // At least one command byte plus the two CRC bytes are required.
        if (bs == null || bs.length < 3) {
            return;
        }
        // The CRC covers all but the last two bytes, which hold the low and then the high byte,
        // the same layout bleWrite builds; a failing packet is logged and dropped.
        CRC16.CRC16_STRUCT crc = CRC16.getCrc(bs, bs.length - 2);
        if (crc.high != bs[bs.length - 1] || crc.low != bs[bs.length - 2]) {
            Log.i("aaa", "数据包校验失败：" + MathUtils.bytesToHexString(bs, " "));
            return;
        }

        // 0x21 marks a success reply and 0x23 an error reply; any other first byte is ignored.
        byte CMD = bs[0];
        if (CMD == (byte) 0x21) {
            onWriteOK(bs);
        } else if (CMD == (byte) 0x23) {
            onWriteErr(bs);
        }
    }

    private void bleWrite(short cmdId, byte[] data) {
        bleWrite(cmdId, data, true);
    }

    /**
     * Frame layout: byte 0 is 0x21, bytes 1 and 2 hold cmdId high byte first, bytes 3 to 14 hold
     * 12 digest bytes, byte 15 holds the data length in pairs, the data follows, and the last two
     * bytes hold the CRC. The whole frame is then RC4-encoded; with six data bytes it is 24 bytes
     * long and byte 15 is 3.
     */
    private void bleWrite(short cmdId, byte[] data, boolean isShowProgressDialog) {
        if (bleService == null) {
            return;
        }
        // Writes go out only in the NOTICE state; in any other state the call returns without
        // feedback.
        if (BleServiceUtils.mBleState != BleState.NOTICE) {
            return;
        }
        // Data is counted in two-byte units, so empty, one-byte or odd-length data is dropped.
        if (data == null || data.length < 2 || (data.length % 2) != 0) {
            return;
        }

        //随机码未获取到
        if (!BleActivityServiceUtils.randCodeOK) {
            toast("随机码获取失败，无法操作");
            return;
        }

        // Authentication input: the six random-code bytes from the last lock reply, followed by
        // six bytes of the admin password stored for this device.
        byte[] d2 = new byte[12];
        for (int i = 0; i < 6; i++) {
            d2[i] = BleActivityServiceUtils.randCode[i];
        }
        // This is the password already stored, not the one being entered; the new one replaces it
        // in Config only after an OK reply.
        byte[] password = Config.getAdminPasswordBytes(this, BleActivityServiceUtils.mDeviceAddress);
        for (int i = 6; i < 12; i++) {
            d2[i] = password[i - 6];
        }
        // Only the first 12 bytes of the 16-byte MD5 digest go into the frame.
        byte[] md5Res = MD5.md5(d2);

        // 18 is 1 command byte, 2 id bytes, 12 digest bytes, 1 count byte and 2 CRC bytes.
        byte[] commandByte = new byte[18 + data.length];
        commandByte[0] = (byte) 0x21;
        // cmdId is stored high byte first, so 0x3004 becomes 0x30, 0x04.
        commandByte[1] = (byte) ((cmdId >> 8) & 0xff);
        commandByte[2] = (byte) (cmdId & 0xff);
        for (int i = 0; i < 12; i++) {
            commandByte[i + 3] = md5Res[i];
        }
        commandByte[15] = (byte) (data.length / 2);
        for (int i = 0; i < data.length; i++) {
            commandByte[i + 16] = data[i];
        }
        //获取校验位
        CRC16.CRC16_STRUCT crc16 = getCRC16(commandByte);
        // Low byte before high byte, matching the check in onBleCharacteristicChanged.
        commandByte[commandByte.length - 2] = crc16.low;
        commandByte[commandByte.length - 1] = crc16.high;
        byte[] commandByte_RC4 = RC4.encode(commandByte, RC4.key);
        bleService.writeCharacteristic(commandByte_RC4);
        if (isShowProgressDialog) {
            // If no reply closes this dialog within 5000 ms, the runnable closes it and shows a
            // timeout alert for 3000 ms.
            MyProgressDialog.show(this, mHandler, getString(R.string.zhengzaicaozuo), 5000L, new Runnable() {
                @Override
                public void run() {
                    MyProgressDialog.close();
                    AlertDialog.show(AdminPawChangeActivity.this, mHandler, getString(R.string.caozuochaoshi), 3000L);
                }
            });
        }
    }

    //获取校验位
    private CRC16.CRC16_STRUCT getCRC16(byte[] commandByte) {
        // The CRC leaves out the two trailing slots it is written into, which are still zero at
        // this point.
        return CRC16.getCrc(commandByte, commandByte.length - 2);
    }


    //请求完成(OK)
    private void onWriteOK(byte[] bs) {
        // Reply bytes 5 to 10 become the random code for the next command, so the reply must hold
        // at least 11 bytes.
        for (int i = 0; i < 6; i++) {
            BleActivityServiceUtils.randCode[i] = bs[i + 5];
        }
        MyProgressDialog.close();

        // Rebuilds the id high byte first, e.g. bytes 0x30, 0x04 give 0x3004.
        int cmd_ID = ((bs[2] & 0xff)) + ((bs[1] & 0xff) << 8);
        if (cmd_ID == 0x3004) {
            //修改管理员密码成功，保存新密码
            Config.saveAdminPassword(this, BleActivityServiceUtils.mDeviceAddress, mAdminPassword);
            LockOperationActivity.isChangeAdminPasswrd = true;
            showErrorDialogAndFinsh(getString(R.string.xiugaichenggong));
        } else {
            // A reply for any other command id only shows a generic success message and leaves the
            // screen open.
            showErrorDialog(getString(R.string.caozuochenggong));
        }
    }

    //请求失败(Err)
    private void onWriteErr(byte[] bs) {
        // Error replies also carry a fresh random code in bytes 5 to 10, so later commands use the
        // new value.
        for (int i = 0; i < 6; i++) {
            BleActivityServiceUtils.randCode[i] = bs[i + 5];
        }
        MyProgressDialog.close();

        //判断命令字类型
        byte cmd1 = bs[1];
        byte cmd2 = bs[2];
        //判断错误码
        byte codeType = bs[11];
        // The error code is read unsigned from byte 12; codes 0 to 4 each show a message and close
        // the screen, and any other code leaves the screen open with only the progress dialog
        // closed.
        int code = (bs[12] & 0xff);
        if (code == 0x00) {
          //密码不正确
            showErrorDialogAndFinsh(getString(R.string.mimabuzhengqueqingchognxinshezhi));
        } else if (code == 0x01) {
        //超出秘钥规定次数
            showErrorDialogAndFinsh(getString(R.string.chaochumiyaoguidingcishu));
        } else if (code == 0x02) {
        //CRC校验错误
            showErrorDialogAndFinsh(getString(R.string.crcxiaoyancuowu));
        } else if (code == 0x03) {
        //格式错误
            showErrorDialogAndFinsh(getString(R.string.zhilinggeshibudui));
        } else if (code == 0x04) {
        //操作失败
            showErrorDialogAndFinsh(getString(R.string.caozuoshibai));
        }
    }
}
