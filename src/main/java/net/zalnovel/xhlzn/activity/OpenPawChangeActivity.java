/*
 * Lets the user set a new door-opening password on a Bluetooth lock. When the code view is
 * complete, 123456 is rejected; any other password has its bytes swapped in pairs and is sent as a
 * framed command with opcode 12288. The activity binds BleService for writing and receives replies
 * as TagEvents on the main thread; each reply is RC4-decoded, CRC-checked and dispatched by its
 * first byte to onWriteOK or onWriteErr. Writes depend on shared static state in BleServiceUtils
 * and BleActivityServiceUtils (connection state, random code, device address), and each accepted
 * reply replaces the six-byte random code used to sign the next command.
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

public class OpenPawChangeActivity extends BaseActivity {

    @BindView(R.id.verify_code_view)
    VerifyCodeView verifyCodeView;
    /**
     * Handed to the progress and alert dialog helpers together with their timeouts.
     */
    private Handler mHandler = new Handler();
    /**
     * Set by mServiceConnection. It stays null until the service connects and again after it
     * disconnects, and bleWrite silently does nothing while it is null.
     */
    private BleService bleService = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_openpawchangge;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText(getString(R.string.xiugaikaimenmima));
        // Registered here and unregistered in onDestroy; onTagEvent receives nothing before this
        // line runs.
        EventBus.getDefault().register(this);
        verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // Kept in a field because onWriteOK, which runs later when a reply arrives, saves
                // this same text as the device password.
                mTempDevicePassword = verifyCodeView.getEditContent();
                if (mTempDevicePassword.equals("123456")) {
                    verifyCodeView.clearContent();
                    showErrorDialog(getString(R.string.mimaguoyujiandan));
                    return;
                }

                // The indexing below needs at least six bytes. The bytes are swapped in pairs, so
                // for the input 123457 the content sent is the bytes of 214375.
                byte[] tPassword = mTempDevicePassword.getBytes();
                byte[] pawd = new byte[6];    //每两位交换顺序
                pawd[0] = tPassword[1];
                pawd[1] = tPassword[0];
                pawd[2] = tPassword[3];
                pawd[3] = tPassword[2];
                pawd[4] = tPassword[5];
                pawd[5] = tPassword[4];
                // 12288 is 0x3000, so the frame carries 0x30 as the opcode's high byte and 0x00 as
                // its low byte. Six content bytes give a content-length byte of 3. onWriteOK
                // compares the reply's opcode with this same value.
                bleWrite((short) 12288, pawd);    //修改开门密码操作码
            }

            @Override
            public void invalidContent() {

            }
        });
        // 启动和绑定BLE服务
        bindService(new Intent(this, BleService.class), mServiceConnection,
                Context.BIND_AUTO_CREATE);
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        backMyActivity();
    }

    /**
     * Binding completes asynchronously, so bleService may still be null when a password is
     * entered; in that case bleWrite returns without sending.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName,
                                       IBinder service) {
            bleService = ((BleService.LocalBinder) service).getService();
        }

        // Losing the service ends the screen, because no further command could be written.
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            bleService = null;
            Common.showAlertDialogAndFinish(OpenPawChangeActivity.this, getString(R.string.lanyafuwubukeyong));
        }
    };

    /**
     * Closes any dialogs still showing, then releases the service binding and the EventBus
     * registration that initView made.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AlertDialog.close();
        MyProgressDialog.close();
        unbindService(mServiceConnection);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so the handlers below may touch dialogs and views directly. Actions
     * other than the three listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent tagEvent) {
        switch (tagEvent.getAction()) {
            case APP_BACKGROUND:
                finish();
                break;
            case BLE_DISCONNECTED:
                //如果已经断开连接
                onBleDisconnected();
                break;
            case BLE_CHARACTERISTIC_CHANGED:
                BluetoothDevice devicechanged = (BluetoothDevice) tagEvent.get("device");
                byte[] valuechanged = tagEvent.getBytes("value");
                onBleCharacteristicChanged(devicechanged, valuechanged);
                break;
            default:
                break;
        }
    }

    /**
     * 已断开连接时提示并关闭页面
     *
     */
    private void onBleDisconnected() {
        // Prompts only while the service is bound. After onServiceDisconnected has already shown
        // its own alert, the field is null and this returns.
        if (bleService == null) {
            return;
        }
        Common.showAlertDialogAndFinish(this, getString(R.string.lianjieyiduankai));

    }

    private void onBleCharacteristicChanged(BluetoothDevice device, byte[] value) {
        // The reply is decoded with the same RC4 key used for sending. Its last two bytes hold a
        // CRC over everything before them, low byte first, matching how bleWrite builds frames.
        // Frames shorter than three bytes, or failing the check, are ignored, and any progress
        // dialog is left to its timeout.
        value = RC4.decode(value, RC4.key);
        if (value != null && value.length >= 3) {
            CRC16.CRC16_STRUCT crc16_struct = CRC16.getCrc(value, value.length - 2);
            if (crc16_struct.high != value[value.length - 1] || crc16_struct.low != value[value.length - 2]) {
                Log.i("aaa", "数据包校验失败：" + MathUtils.bytesToHexString(value, " "));
                return;
            }
            // 33 is 0x21, the same start byte that bleWrite uses. Replies whose first byte is
            // neither 33 nor 35 are ignored.
            if ((value[0]) == 33) {    //操作成功应答
                onWriteOK(value);
            } else if ((value[0]) == 35) {    //操作失败应答
                onWriteErr(value);
            }
        }
    }

    private void bleWrite(short blecode, byte[] content) {
        bleWrite(blecode, content, true);
    }

    /**
     * Returns without sending, and without any message, unless the state is NOTICE, the service is
     * bound, and the content has an even length of at least two. Only a missing random code is
     * reported, with a toast.
     */
    private void bleWrite(short blecode, byte[] content, boolean showDialog) {
        if (BleServiceUtils.mBleState != BleState.NOTICE) {
            return;
        }
        if (bleService == null) {
            return;
        }
        if (content == null || content.length < 2 || content.length % 2 != 0) {
            return;
        }
        if (!BleActivityServiceUtils.randCodeOK) {
            toast("随机码获取失败，无法操作");
            return;
        }

        final byte FRAME_START_LOCK = 0x21;
        // The signature input is the six-byte random code from the last reply, followed by the
        // six-byte admin password saved for the current device address. Both arrays must hold at
        // least six bytes.
        byte[] temp = new byte[12];            //随机码+管理员密码
        for (int i = 0; i < 6; i++) {
            temp[i] = BleActivityServiceUtils.randCode[i];
        }


        byte[] pwdbyte = Config.getAdminPasswordBytes(this,BleActivityServiceUtils.mDeviceAddress);
        for (int i = 6; i < 12; i++) {
            temp[i] = pwdbyte[i - 6];
        }

        // Only the first 12 of the 16 MD5 bytes go into the frame.
        byte[] receivemd5 = MD5.md5(temp);        //md5加密

        final byte OFFSET_BLE_CODE_HIGH = 	1;    //操作码，高八位
        final byte OFFSET_BLE_CODE_LOW = 	2;	//操作码，低八位
        final byte OFFSET_MD5_CODE=			3;	//从MD5验证码开始，占12byte
        final byte OFFSET_CONTENT_LEN = 	15;	//内容长度，内容必须是两个byte表示一个数字
        final byte OFFSET_CONTENT = 		16;	//内容开始


        // Frame layout: start byte, opcode high and low, 12 signature bytes, content length
        // counted in two-byte units, the content, then CRC low and CRC high. For a six-byte
        // password the frame is 16 + 6 + 2 = 24 bytes, the length byte is 3, and the CRC covers
        // the first 22 bytes.
        byte[] bblecode = new byte[OFFSET_CONTENT+content.length+2];
        bblecode[0] = FRAME_START_LOCK;		//帧开始
        // Masking with 0xff keeps a single byte; for 12288 this gives 0x30 here and 0x00 on the
        // next line.
        bblecode[OFFSET_BLE_CODE_HIGH] = (byte) (0xff & (blecode>>8));
        bblecode[OFFSET_BLE_CODE_LOW] = (byte) (0xff & blecode);

        for (int i = 0; i < 12; i++) {
            bblecode[OFFSET_MD5_CODE + i] = receivemd5[i];
        }
        bblecode[OFFSET_CONTENT_LEN] = (byte)(content.length/2);
        for (int i = 0; i < content.length; i++) {
            bblecode[OFFSET_CONTENT + i] = content[i];
        }
        CRC16.CRC16_STRUCT crc16 = getCRC16(bblecode);
        bblecode[bblecode.length-2] = crc16.low;
        bblecode[bblecode.length-1] = crc16.high;

        // The whole frame, CRC included, is RC4-encoded before it is written.
        byte[] encodedata = RC4.encode(bblecode, RC4.key);
        bleService.writeCharacteristic(encodedata);

        // The 5000 ms value and the runnable are passed to MyProgressDialog. The runnable closes
        // the progress dialog and shows the caozuochaoshi alert for 3000 ms. A reply closes the
        // progress dialog earlier, through onWriteOK or onWriteErr.
        if (showDialog) {
            MyProgressDialog.show(this, mHandler, getString(R.string.zhengzaicaozuo), 5000L, new Runnable() {
                @Override
                public void run() {
                    MyProgressDialog.close();
                    AlertDialog.show(OpenPawChangeActivity.this, mHandler, getString(R.string.caozuochaoshi), 3000L);
                }
            });
        }


    }

    /**
     * Computes the CRC over all but the last two bytes, which are the slots the CRC is then
     * written into.
     */
    private CRC16.CRC16_STRUCT getCRC16(byte[] content) {
        return CRC16.getCrc(content, content.length - 2);
    }

    private String mTempDevicePassword = "";

    /**
     * Bytes 5 to 10 of every success reply become the random code for the next command, so this
     * copy must happen before any further bleWrite. The reply must hold at least 11 bytes.
     */
    private void onWriteOK(byte[] value) {
        for (int i = 0; i < 6; i++) {
            BleActivityServiceUtils.randCode[i] = value[i + 5];
        }
        MyProgressDialog.close();
        // Rebuilds the opcode from bytes 1 and 2, high byte first; for example, 0x30 and 0x00 give
        // 12288.
        int blecode = ((0xff & value[1]) << 8) + (0xff & value[2]);
        if (blecode == 12288) {    //修改开门密码操作码
            Config.saveDevicePassword(this,BleActivityServiceUtils.mDeviceAddress,mTempDevicePassword);
            LockOperationActivity.isChangePawPasswrd = true;
            showErrorDialogAndFinsh(getString(R.string.mimaxiugaichenggong));
        } else {
            showErrorDialog(getString(R.string.caozuochenggong));
        }
    }

    /**
     * Also refreshes the random code from bytes 5 to 10. The reply must hold at least 13 bytes,
     * because the error code is read from index 12.
     */
    private void onWriteErr(byte[] value) {
        for (int i = 0; i < 6; i++) {
            BleActivityServiceUtils.randCode[i] = value[i + 5];
        }
        MyProgressDialog.close();
        final byte OFFSET_BLE_CODE_HIGH = 	1;    //操作码，高八位
        final byte OFFSET_BLE_CODE_LOW = 	2;	//操作码，低八位
        final byte OFFSET_RESULT =			12;	//错误码

        byte bh = value[OFFSET_BLE_CODE_HIGH];
        byte bl = value[OFFSET_BLE_CODE_LOW];
        byte preResult = value[11];

        // Masked to the range 0 to 255. Codes 0 to 4 each show their own message and close the
        // screen; any other code only closes the progress dialog.
        int errcode = 0xff & value[OFFSET_RESULT];
        if (errcode == 0) {
            showErrorDialogAndFinsh(getString(R.string.mimabuzhengqueqingchognxinshezhi));
        } else if (errcode == 1) {
            showErrorDialogAndFinsh(getString(R.string.chaochumiyaoguidingcishu));
        } else if (errcode == 2) {
            showErrorDialogAndFinsh(getString(R.string.crcxiaoyancuowu));
        } else if (errcode == 3) {
            showErrorDialogAndFinsh(getString(R.string.zhilinggeshibudui));
        } else if (errcode == 4) {
            showErrorDialogAndFinsh(getString(R.string.caozuoshibai));
        }
    }

}
