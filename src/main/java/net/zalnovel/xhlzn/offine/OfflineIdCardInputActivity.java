/*
 * Runs the offline ID-card input screen, which drives a Bluetooth device through BleService
 * commands. Once the service binds, it sends command 0x2001 and waits up to five seconds; the OK
 * button sends command 0x2009 and waits up to ten. Replies come in as EventBus TagEvents on the
 * main thread and go to one of three handlers, picked by the first byte of the decoded packet.
 * Each handler closes the progress dialog and ends in a result alert, or it asks for a new
 * six-digit password to save for the device address. When the screen is destroyed, it sends 0x2008
 * if the service is still bound, then unbinds and unregisters.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.bleutils.BleService;
import net.zalnovel.xhlzn.bleutils.MathUtils;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.tools.BleActivityServiceUtils;
import net.zalnovel.xhlzn.tools.CRC16;
import net.zalnovel.xhlzn.tools.Common;
import net.zalnovel.xhlzn.tools.Config;
import net.zalnovel.xhlzn.tools.RC4;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.PasswordDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfflineIdCardInputActivity extends Activity {

    private static final String TAG = "IdCardInput";

    /**
     * Main-thread handler that MyProgressDialog uses to schedule its timeout runnable.
     */
    private Handler mHandler = new Handler();

    @BindView(R.id.title_center)
    TextView titleCenter;
    @BindView(R.id.tv_idcarinput)
    TextView tvIdcarinput;

    /**
     * Stays null until onServiceConnected runs and again after onServiceDisconnected; the button
     * handler, onBleDisconnected and onDestroy check it before talking to the device.
     */
    private BleService bleService = null;
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            bleService = ((BleService.LocalBinder) iBinder).getService();

            // Sent as soon as the binder arrives; onWriteOK or onWriteErr with CmdID 0x2001 closes
            // the progress dialog, and if no reply comes within 5000 ms the runnable below ends
            // the screen with a failure alert.
            bleService.bleWrite(OfflineIdCardInputActivity.this, (short) 0x2001, new byte[]{0x00, 0x01});

            MyProgressDialog.show(OfflineIdCardInputActivity.this, mHandler, getString(R.string.zhengzaijinru), 5000, new Runnable() {
                @Override
                public void run() {
                    MyProgressDialog.close();
                    Common.showAlertDialogAndFinish(OfflineIdCardInputActivity.this, getString(R.string.jinrushibai));
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            bleService = null;
            Common.showAlertDialogAndFinish(OfflineIdCardInputActivity.this, "蓝牙服务不可用");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//取消状态栏透明
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//添加Flag把状态栏设为可绘制模式
        window.setStatusBarColor(getResources().getColor(R.color.white));//设置状态栏颜色
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); //设置栏上字体为黑色
        setContentView(R.layout.activity_idcard_input);
        ButterKnife.bind(this);
        // Registered before bindService, so replies to the command sent on connection can reach
        // onTagEvent.
        EventBus.getDefault().register(this);

        titleCenter.setText(getString(R.string.luruidka));

        bindService(new Intent(OfflineIdCardInputActivity.this, BleService.class),
                mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (bleService != null) {
            // Only sent while the service is still held; after onServiceDisconnected there is
            // nothing to write through.
            bleService.bleWrite(OfflineIdCardInputActivity.this, (short) 0x2008, new byte[]{0x00, 0x01});
        }
        unbindService(mServiceConnection);
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.title_back)
    public void onBtnBackClick(View view) {
        finish();
    }

    @OnClick(R.id.btn_ok)
    public void onBtnOKClick() {
        // Ignores taps until the service is bound.
        if (bleService == null) {
            return;
        }

        bleService.bleWrite(OfflineIdCardInputActivity.this, (short) 0x2009, new byte[]{0x00, 0x01});

        // The 10000 ms timeout ends the screen unless a feedback, write-OK or write-error reply
        // closes the dialog first.
        MyProgressDialog.show(this, mHandler, getString(R.string.zhengzaiqueren), 10000, new Runnable() {
            @Override
            public void run() {
                MyProgressDialog.close();
                Common.showAlertDialogAndFinish(OfflineIdCardInputActivity.this, getString(R.string.querenchaoshi));
            }
        });

    }

    private void onBleDisconnected() { // 蓝牙连接断开
        // A disconnect that arrives before the service is bound does not close the screen.
        if (bleService == null) {
            return;
        }

        finish();
    }

    private void onBleCharacteristicChanged(BluetoothDevice device, byte[] pkg) {
        byte[] dst = RC4.decode(pkg, RC4.key);
        // A packet needs at least one payload byte plus the two trailing CRC bytes.
        if (dst == null || dst.length < 3) {
            return;
        }

        // 校验 CRC
        CRC16.CRC16_STRUCT crc16 = CRC16.getCrc(dst, dst.length - 2);
        // The CRC covers every byte except the last two, and it is compared with the low byte at
        // length-2 and the high byte at length-1; for a 5-byte packet it covers bytes 0 to 2.
        if (crc16.high != dst[dst.length - 1] || crc16.low != dst[dst.length - 2]) {
            Log.i(TAG, "数据包校验失败：" + MathUtils.bytesToHexString(dst, " "));
            return; // 校验码不符
        }

        // Type 0x11 is handled on its own; 0x21 and 0x23 go to the write handlers, and any other
        // type is ignored.
        if (dst[0] == 0x11) { // 校验回复
            onDataFeedback(dst);
            return;
        }

        if (dst[0] == 0x21) {
            onWriteOK(dst);
        } else if (dst[0] == 0x23) {
            onWriteErr(dst);
        }
    }

    // 校验回复
    private void onDataFeedback(byte[] pkg) {
        if (pkg.length != 5) {
            return;
        }
        // Bytes 1 and 2 form a big-endian command ID, masked so that a byte such as 0x80 counts as
        // 128, not -128; for example 0x80 and 0x02 give 0x8002.
        int CmdID = (pkg[1] & 0xFF) * 256 + (pkg[2] & 0xFF);

        // Each branch closes the dialog and ends the screen; only 0x0002 counts as success, 0x8002
        // as failure, and anything else is reported as unknown.
        if (CmdID == 0x0002) {
            MyProgressDialog.close();
            Common.showAlertDialogAndFinish(OfflineIdCardInputActivity.this, getString(R.string.querenchenggong));
        } else if (CmdID == 0x8002) {
            MyProgressDialog.close();
            Common.showAlertDialogAndFinish(OfflineIdCardInputActivity.this, getString(R.string.querenshibai));
        } else {
            MyProgressDialog.close();
            Common.showAlertDialogAndFinish(OfflineIdCardInputActivity.this, getString(R.string.weizhicuowu));
        }
    }

    // 写操作成功
    private void onWriteOK(byte[] pkg) {
        // Copies bytes 5 to 10 of the reply into the shared static randCode array, so later
        // commands can use the latest value.
        for (int i = 0; i < 6; i++)
            BleActivityServiceUtils.randCode[i] = pkg[i + 5];

        final int CmdID = (pkg[1] & 0xFF) * 256 + (pkg[2] & 0xFF);

        if (CmdID == 0x2001) {
            MyProgressDialog.close();

        } else if (CmdID == 0x2009 && Config.mDeviceType == 0) {
            MyProgressDialog.close();

            Common.showAlertDialogAndFinish(OfflineIdCardInputActivity.this, getString(R.string.querenchenggong));
        }
    }

    // 写操作错误
    private void onWriteErr(byte[] pkg) {
        for (int i = 0; i < 6; i++) {
            BleActivityServiceUtils.randCode[i] = pkg[i + 5];
        }

        final int CmdID = (pkg[1] & 0xFF) * 256 + (pkg[2] & 0xFF);
        // Byte 11 is read into SN and byte 12 holds the error code, masked to 0 to 255.
        byte SN = pkg[11];
        final int ErrorCode = pkg[12] & 0xFF;

        if (CmdID == 0x2001) {
            MyProgressDialog.close();
            // Error code 0 asks for a new password instead of finishing; codes 1 to 4 end the
            // screen with a message, and any other code leaves the screen open with the dialog
            // closed.
            if (ErrorCode == 0) {
                showPasswordDialog(OfflineIdCardInputActivity.this, "密码不正确，请重新设置密码，再操作");
            } else if (ErrorCode == 1) {
                Common.showAlertDialogAndFinish(OfflineIdCardInputActivity.this, "超出密钥规定次数");
            } else if (ErrorCode == 2) {
                Common.showAlertDialogAndFinish(OfflineIdCardInputActivity.this, "CRC校验错误");
            } else if (ErrorCode == 3) {
                Common.showAlertDialogAndFinish(OfflineIdCardInputActivity.this, "指令格式不对");
            } else if (ErrorCode == 4) {
                Common.showAlertDialogAndFinish(OfflineIdCardInputActivity.this, "操作失败");
            }
        } else if (CmdID == 0x2009) {
            MyProgressDialog.close();
            if (ErrorCode == 0) {
                showPasswordDialog(OfflineIdCardInputActivity.this, "密码不正确，请重新设置密码，再操作");
            } else if (ErrorCode == 1) {
                Common.showAlertDialogAndFinish(OfflineIdCardInputActivity.this, "超出密钥规定次数");
            } else if (ErrorCode == 2) {
                Common.showAlertDialogAndFinish(OfflineIdCardInputActivity.this, "CRC校验错误");
            } else if (ErrorCode == 3) {
                Common.showAlertDialogAndFinish(OfflineIdCardInputActivity.this, "指令格式不对");
            } else if (ErrorCode == 4) {
                Common.showAlertDialogAndFinish(OfflineIdCardInputActivity.this, "操作失败");
            }
        }
    }

    private void showPasswordDialog(final Context context, String msg) {
        PasswordDialog dlg = new PasswordDialog(context, msg, new PasswordDialog.Callback() {
            @Override
            public void onClickOK(PasswordDialog dialog) {
                String pwd = dialog.getInput();
                // Accepts exactly six characters; the empty check is covered by the length check.
                if (pwd.equals("") || pwd.length() != 6) {
                    Common.toast(context, "请输入六位密码");
                    return;
                }

                // The password is saved under the current device address, so one must already be
                // set.
                if (BleActivityServiceUtils.mDeviceAddress.equals("")) {
                    Common.toast(context, "蓝牙地址未指定");
                    return;
                }

                Config.saveAdminPassword(context, BleActivityServiceUtils.mDeviceAddress, pwd);
                dialog.dismiss();

                // Saving does not resend the command; the screen closes so the user can start the
                // operation again.
                Common.showAlertDialogAndFinish(OfflineIdCardInputActivity.this, "密码已保存，请重新操作");
            }

            @Override
            public void onClickCancel(PasswordDialog dialog) {
                dialog.dismiss();
                // Cancelling also leaves the screen, since the rejected command cannot go on.
                finish();
            }
        });
        dlg.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent msg) {
        switch (msg.getAction()) {
            case BLE_DISCONNECTED:
                onBleDisconnected();
                break;

            case BLE_CHARACTERISTIC_CHANGED:
                onBleCharacteristicChanged((BluetoothDevice) msg.get("device"), msg.getBytes("value"));
                break;

            case APP_BACKGROUND:
                finish();
                break;
        }
    }

}
