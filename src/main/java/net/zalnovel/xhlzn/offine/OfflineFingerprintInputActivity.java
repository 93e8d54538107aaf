/*
 * Runs one fingerprint enrollment session with a lock over Bluetooth Low Energy. On creation it
 * binds to BleService; once connected it writes command 0x2002 and waits up to 5 seconds, and the
 * optional OK button writes 0x2009 with a 10 second wait. Replies arrive as EventBus TagEvents and
 * are RC4-decoded and CRC-checked in onBleCharacteristicChanged. They are then dispatched by their
 * first byte to handlers that close the progress dialog, overwrite the shared random code, and
 * usually end the page with an alert. bleService is the shared state: it is non-null between
 * connect and disconnect, and onDestroy writes 0x2008 while it is still set.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.bleutils.BleService;
import net.zalnovel.xhlzn.bleutils.MathUtils;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.tools.APPConfig;
import net.zalnovel.xhlzn.tools.BleActivityServiceUtils;
import net.zalnovel.xhlzn.tools.CRC16;
import net.zalnovel.xhlzn.tools.Common;
import net.zalnovel.xhlzn.tools.Config;
import net.zalnovel.xhlzn.tools.FingerInputMathBitUtils;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.RC4;
import net.zalnovel.xhlzn.tools.Utility;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.PasswordDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfflineFingerprintInputActivity extends Activity {

    private static final String TAG = "FingerprintInput";

    @BindView(R.id.tv_fingerinputnotice)
    TextView tvFingerinputnotice;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_center)
    TextView titleCenter;


    /**
     * Created on the main thread during construction, so work posted to it runs there; it is
     * passed to every MyProgressDialog.show call.
     */
    private Handler mHandler = new Handler();
    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected; while it is null nothing can
     * be written, and onBtnOKClick and onBleDisconnected return early.
     */
    private BleService bleService = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_fingerprint_input);
        ButterKnife.bind(this);
        // Registering before bindService puts the subscriber in place before onServiceConnected
        // sends the first command.
        EventBus.getDefault().register(this);
        titleCenter.setText(getString(R.string.luruzhiwen));
        Intent gattServiceIntent = new Intent(this, BleService.class);
        bindService(gattServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);

        LogCat.logInfo("APPConfig.record_fingerprints_page_d18==" + APPConfig.record_fingerprints_page_d18);
        // For example, mDeviceType 0x8101 hides the OK button, so the 0x2009 confirm step cannot
        // be reached from the UI for these four types; INVISIBLE rather than GONE keeps the
        // layout's spacing.
        if (Config.mDeviceType == 0x8101 || Config.mDeviceType == 0x8102 || Config.mDeviceType == 0x8104 || Config.mDeviceType == 0x8103) {
            // 这些设备类型不需要确认按钮
            btnOk.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Written before unbindService, while the reference is still valid; skipped if the service
        // never connected or was already lost.
        if (bleService != null) {
            bleService.bleWrite(this, (short) 0x2008, new byte[]{0x00, 0x01});
        }
        unbindService(mServiceConnection);
        EventBus.getDefault().unregister(this);
    }

    /***
     * 服务连接后发送 0x2002 指令进入录入状态, 超时则提示失败并关闭页面
     * **/
    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName,
                                       IBinder service) {
            // The binder is cast to BleService.LocalBinder; any other binder type would throw
            // ClassCastException here.
            bleService = ((BleService.LocalBinder) service).getService();
            bleService.bleWrite(OfflineFingerprintInputActivity.this, (short) 0x2002, new byte[]{0x00, 0x01});
            // The runnable is the timeout action for the 5 * 1000 ms wait: it closes the dialog
            // and finishes with the failure alert; a write-OK reply for 0x2002 closes the dialog
            // in onWriteOK.
            MyProgressDialog.show(OfflineFingerprintInputActivity.this, mHandler, getString(R.string.zhengzaijinru), 5 * 1000,
                    new Runnable() {
                        @Override
                        public void run() {
                            MyProgressDialog.close();
                            Common.showAlertDialogAndFinish(OfflineFingerprintInputActivity.this,
                                    getString(R.string.jinrushibai));
                        }
                    });
                                    }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Clearing the reference turns later OK taps and disconnect events into no-ops, and
            // onDestroy then skips its final write.
            bleService = null;
            Common.showAlertDialogAndFinish(OfflineFingerprintInputActivity.this,
                    getString(R.string.lanyafuwubukeyong));
        }
    };

    @OnClick(R.id.title_back)
    public void onBtnBackClick(View v) {
        finish();
    }

    /***
     * 按 确认之后, 发送的指令
     * **/
    @OnClick(R.id.btn_ok)
    public void onBtnOKClick() {
        // Before the service connects a tap sends nothing and is silently ignored.
        if (bleService == null) {
            return;
        }
        bleService.bleWrite(this, (short) 0x2009, new byte[]{0x00, 0x01});
        // The confirm wait is twice the entry wait; onDataFeedback, onWriteOK or onWriteErr close
        // the dialog when a reply settles the result.
        MyProgressDialog.show(OfflineFingerprintInputActivity.this, mHandler, getString(R.string.zhengzaiqueren), 10 * 1000,
                new Runnable() {
                    @Override
                    public void run() {
                        MyProgressDialog.close();
                        Common.showAlertDialogAndFinish(OfflineFingerprintInputActivity.this,
                                getString(R.string.querenchaoshi));
                    }
                });

    }

    ///////////////////////////////////////////// 以下为蓝牙
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent event) {
        // ThreadMode.MAIN delivers events on the UI thread, so every handler below may show
        // dialogs and toasts directly.
        switch (event.getAction()) {
            case APP_BACKGROUND:
                finish();
                break;
            case BLE_DISCONNECTED:
                onBleDisconnected();
                break;
            case BLE_CHARACTERISTIC_CHANGED:
                // The event's "device" and "value" entries carry the sender and the raw encrypted
                // notification bytes.
                onBleCharacteristicChanged((BluetoothDevice) event.get("device"), event.getBytes("value"));
                break;
            default:
                break;
        }
    }


    private void onBleDisconnected() {
        // A disconnect seen before the service binds, or after it is lost, is ignored here; in the
        // lost case onServiceDisconnected has already shown its own alert and finished.
        if (bleService == null) {
            return;
        }
        finish();
    }

    /***
     * 总的数据接收地方
     ***/
    private void onBleCharacteristicChanged(BluetoothDevice device,
                                            byte[] data) {

        // Every notification is RC4-decoded with the shared key before any length or CRC check.
        byte[] readData = RC4.decode(data, RC4.key);
        LogCat.logInfo("在指纹录入界面data.length==" + readData.length);
        if (readData == null || readData.length < 3) {
            return;
        }
        // The CRC covers everything except the last two bytes; for a 5-byte packet it is computed
        // over bytes 0 to 2, and its low byte is compared with byte 3 and its high byte with byte
        // 4.
        final CRC16.CRC16_STRUCT crc = CRC16.getCrc(readData,
                readData.length - 2);

        if (crc.high != readData[readData.length - 1]
                || crc.low != readData[readData.length - 2]) {
            Log.i(TAG, "数据包校验失败：" + MathUtils.bytesToHexString(readData, " "));
            return;
        }

        // The first byte selects the handler; packets that start with any other byte are dropped
        // silently.
        if (readData[0] == (byte) 0x11) { // 数据反馈
            // 33025 is 0x8101 in decimal, so only that device type has its 0x11 feedback decoded
            // by onFingerResult; every other type uses onDataFeedback.
            if (Config.mDeviceType == 33025) {
                LogCat.logInfo("收到新版本反馈指令==长度为" + readData.length);
                onFingerResult(readData);
            } else {
                onDataFeedback(readData);
            }
        } else if (readData[0] == (byte) 0x21) { // 写入指令成功
            onWriteOK(readData);
        } else if (readData[0] == (byte) 0x23) { // 写入指令失败
            onWriteErr(readData);
        } else if (readData[0] == (byte) 0x10) { // 系统故障指令
            onDataSystemErr(readData);
        }
    }


    /**
     * 系统故障，如电机故障、卡已录满、指纹已录满、人脸已录满
     * <p>
     * 数据长度(byte): 2
     * 数据内容:故障代码
     */
    private void onDataSystemErr(byte[] data) {

        // Five bytes are one type byte, two code bytes and two CRC bytes; any other length is
        // ignored.
        if (data.length != 5) {
            return;
        }

        // Big-endian: data[1] = 0x00 and data[2] = 0x13 give 0x0013, which shows the
        // fingerprint-full dialog and then finishes.
        int val = ((data[1] & 0xFF) << 8) + (data[2] & 0xFF);

        if (val == 0x0029) {
            Toast.makeText(OfflineFingerprintInputActivity.this, "电机驱动异常!", Toast.LENGTH_SHORT).show();
        } else if (val == 0x0012) {
            showErrorDialogAndFinsh(getString(R.string.lurushibaiidkcardyiluman));
        } else if (val == 0x0013) {
            showErrorDialogAndFinsh(getString(R.string.lurushibaizhiwenyiman));
        } else if (val == 0x0015) {
            showErrorDialogAndFinsh(getString(R.string.lurushibairenlianyiman));
        } else {
            // Unlisted codes only toast their value in hex, for example 0x0030 shows "0x30", and
            // the page stays open.
            Toast.makeText(OfflineFingerprintInputActivity.this, "设备系统错误码：" + "0x" + Integer.toHexString(val),
                    Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Used for the storage-full codes; pressing the alert's button finishes the activity.
     */
    public void showErrorDialogAndFinsh(String text) {
        new AlertView(getString(R.string.tishi), text, getString(R.string.queding), null, null,
                this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                finish();
            }
        }).setCancelable(true).show();
    }

    /**
     * 指纹录入结果反馈
     * <p>
     * 数据长度(byte): 2
     */

    private void onFingerResult(byte[] data) {

        // The two payload bytes become one short, which the FingerInputMathBitUtils getters split
        // apart; getMidData picks the case below.
        short feedBack = Utility.byte2Short(new byte[]{data[1], data[2]});
        int  mid    = FingerInputMathBitUtils.getMidData(feedBack);

        // Only mid 0 can end the page, when getEndState is 1; cases 1 and 2 only log, any other
        // mid is ignored, and the progress dialog is not closed on this path.
        switch (mid) {
            case  0:
                LogCat.logInfo("命令状态反馈为了兼容以前指令"+FingerInputMathBitUtils.getEndState(feedBack));
                if (FingerInputMathBitUtils.getEndState(feedBack) == 1) {
                    Common.showAlertDialogAndFinish(OfflineFingerprintInputActivity.this, "录入失败");
                }
                break;

            case 1:
                LogCat.logInfo("指纹采集"+ FingerInputMathBitUtils.getStarData(feedBack));
                break;
            case 2:
                LogCat.logInfo("指纹存储"+ FingerInputMathBitUtils.getStarData(feedBack));
                if(FingerInputMathBitUtils.getEndState(feedBack) == 0){
                    LogCat.logInfo("指纹编号为"+ FingerInputMathBitUtils.getStarData(feedBack));
                }
                break;

        }

    }

    /**
     * 数据反馈指令
     * <p>
     * 数据长度(byte): 2
     * 数据内容:录入结果
     */

    private void onDataFeedback(byte[] data) {

        // Same five-byte layout as in onDataSystemErr.
        if (data.length != 5) {
            return;
        }

        int val = ((data[1] & 0xFF) << 8) + (data[2] & 0xFF);

        if (val == 0x0001) { // 录入成功
            // For type 0x8101 a success code leaves both the dialog and the page as they are.
            if (Config.mDeviceType == 0x8101) {
                return;
            }
            MyProgressDialog.close();
            Common.showAlertDialogAndFinish(OfflineFingerprintInputActivity.this,
                    getString(R.string.luruchenggong));
        } else if (val == 0x8001) { // 确认失败
            MyProgressDialog.close();
            Common.showAlertDialogAndFinish(OfflineFingerprintInputActivity.this,
                    getString(R.string.querenshibai));
        } else {
            // Any other code only closes the dialog and keeps the page open.
            MyProgressDialog.close();
        }

    }

    /**
     * 写指令成功
     * <p>
     * 数据长度(byte): 六位随机码 + 发送的指令
     * 数据内容:
     */

    private void onWriteOK(byte[] data) {
        // Bytes 5 to 10 overwrite the shared six-byte random code in BleActivityServiceUtils
        // before anything else; bytes 1 and 2 echo the command that succeeded.
        for (int j = 0; j < 6; j++) {
            BleActivityServiceUtils.randCode[j] = data[j + 5];
        }
        int val = ((data[1] & 0xFF) << 8) + (data[2] & 0xFF);

        if (val == 0x2002) { // 进入指令
            MyProgressDialog.close();
        } else if (val == 0x2009) { // 确认指令
            // Only device type 0x0000 treats the confirm acknowledgement as final success; 0x8101
            // returns here, and other types do nothing, leaving the progress dialog open.
            if (Config.mDeviceType == 0x8101) {
                return;
            } else if (Config.mDeviceType == 0x0000) {
                MyProgressDialog.close();
                Common.showAlertDialogAndFinish(OfflineFingerprintInputActivity.this,
                        getString(R.string.querenchenggong));
            }
        }
    }

    /**
     * 写指令失败
     * <p>
     * 数据长度(byte): 六位随机码 + 发送的指令+错误码
     *                                            0      密码不正确
     *                                            1      超出密钥规定次数
     *                                            2      CRC校验错误
     *                                            3      指令格式不对
     *                                            4      操作失败
     * 数据内容:
     */

    private void onWriteErr(byte[] data) {
        // 记录真随机码
        for (int j = 0; j < 6; j++) {
            BleActivityServiceUtils.randCode[j] = data[j + 5];
        }

        int val = ((data[1] & 0xFF) << 8) + (data[2] & 0xFF);
        byte lastState = data[11];
        // The error byte follows the six random-code bytes and one more byte, at index 12, so this
        // path reads at least 13 bytes.
        int errState = (data[12] & 0xFF);// 错误码

        // Both commands handle errors the same way: code 0 asks for a new password, codes 1 to 4
        // show a fixed message and finish, and any other code only closes the dialog.
        if (val == 0x2002) {
            MyProgressDialog.close();
            if (errState == 0x00) {
                showPasswordDialog(OfflineFingerprintInputActivity.this,
                        "密码不正确，请重新设置密码，再操作");
            } else if (errState == 0x01) {
                Common.showAlertDialogAndFinish(OfflineFingerprintInputActivity.this, "超出密钥规定次数");
            } else if (errState == 0x02) {
                Common.showAlertDialogAndFinish(OfflineFingerprintInputActivity.this, "CRC校验错误");
            } else if (errState == 0x03) {
                Common.showAlertDialogAndFinish(OfflineFingerprintInputActivity.this, "指令格式不对");
            } else if (errState == 0x04) {
                Common.showAlertDialogAndFinish(OfflineFingerprintInputActivity.this, "操作失败");
            }
        } else if (val == 0x2009) {
            MyProgressDialog.close();
            if (errState == 0x00) {
                showPasswordDialog(OfflineFingerprintInputActivity.this,
                        "密码不正确，请重新设置密码，再操作");
            } else if (errState == 0x01) {
                Common.showAlertDialogAndFinish(OfflineFingerprintInputActivity.this, "超出密钥规定次数");
            } else if (errState == 0x02) {
                Common.showAlertDialogAndFinish(OfflineFingerprintInputActivity.this, "CRC校验错误");
            } else if (errState == 0x03) {
                Common.showAlertDialogAndFinish(OfflineFingerprintInputActivity.this, "指令格式不对");
            } else if (errState == 0x04) {
                Common.showAlertDialogAndFinish(OfflineFingerprintInputActivity.this, "操作失败");
            }
        }
    }


    /***
     * 输入密码的dialog
     ***/
    private void showPasswordDialog(final Context context, String tip) {
        new PasswordDialog(context, tip, new PasswordDialog.Callback() {
            @Override
            public void onClickOK(PasswordDialog dg) {
                String password = dg.getInput();
                // The length check alone already rejects the empty string; the password is stored
                // only when it is exactly six characters.
                if (password.equals("") || password.length() != 6) {
                    Common.toast(context, "请输入六位密码");
                    return;
                }
                // The password is stored per device address, so without an address there is
                // nothing to store it under.
                if (BleActivityServiceUtils.mDeviceAddress.equals("")) {
                    Common.toast(context, "蓝牙地址未指定");
                    return;
                }
                Config.saveAdminPassword(context, BleActivityServiceUtils.mDeviceAddress, password);
                dg.dismiss();
                // The page ends after saving, so the failed command is not retried here.
                Common.showAlertDialogAndFinish(OfflineFingerprintInputActivity.this,
                        "密码已保存，请重新操作");
            }

            @Override
            public void onClickCancel(PasswordDialog dg) {
                // Cancelling also leaves the page.
                dg.dismiss();
                finish();
            }
        }).show();
    }

    /**
     * Unlike showErrorDialogAndFinsh, the button handler is empty, so the page stays open.
     */
    public void showErrorDialog(String text) {
        new AlertView(getString(R.string.tishi), text, getString(R.string.queding), null, null,
                this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
            }
        }).setCancelable(true).show();
    }
}
