/*
 * Drives card entry on the lock over BleService. initView reads the mode, registers for EventBus
 * and binds the service; once connected, the screen writes the enter-entry command and waits at
 * most 5 s for its reply. Lock notifications arrive as TagEvents on the main thread, are
 * RC4-decrypted and CRC-checked, then dispatched by their first byte to the ack, reject,
 * card-result or error handling. Acks and rejects refresh the shared
 * BleActivityServiceUtils.randCode. onDestroy writes the exit-entry command if the service is
 * still bound, then unbinds and unregisters.
 */
package net.zalnovel.xhlzn.activity;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.widget.TextView;

import com.aihook.alertview.library.AlertView;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.PwdListBean;
import net.zalnovel.xhlzn.bleutils.BleService;
import net.zalnovel.xhlzn.bleutils.MathUtils;
import net.zalnovel.xhlzn.bleutils.TagEvent;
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

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 新版锁录入门卡：进入录入模式（0x2001）后在锁上刷卡，锁回 0x11 反馈（状态 2 = 已存储，编号在高位）。
 * 在线时把卡号上传 dev_password/add_edit 后进入编辑页；extra type "offline" 时只回 RESULT_OK。
 * 退出时写 0x2008 让锁退出录入模式（同指纹录入）。
 */
public class IdCardInputNewActivity extends BaseActivity {

    TextView tvNumber;
    private Handler mHandler = new Handler();
    private BleService bleService = null;
    /**
     * Stays "" unless the launching intent carries a type; only "offline" changes the flow.
     */
    String type = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_idcard_inputnew;
    }

    @Override
    public void initView() {
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
        }
        tvNumber = findViewById(R.id.tv_number);
        tvNumber.setText(getString(R.string.luruidka));
        // Must stay paired with the unregister in onDestroy, because EventBus rejects a second
        // register of the same subscriber.
        EventBus.getDefault().register(this);
        // The enter-entry write waits until the service is connected.
        bindService(new Intent(this, BleService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent tag) {
        switch (tag.getAction()) {
            case BLE_CHARACTERISTIC_CHANGED:
                onBleCharacteristicChanged((BluetoothDevice) tag.get("device"), tag.getBytes("value"));
                break;
            case BLE_DISCONNECTED:
                // A disconnect that comes before the service is bound is ignored; after that it
                // ends the screen.
                if (bleService != null) finish();
                break;
            case APP_BACKGROUND:
                // Going to the background cancels entry.
                finish();
                break;
        }
    }

    private void onBleCharacteristicChanged(BluetoothDevice device, byte[] value) {
        // Each notification is decrypted with the shared RC4 key, and its last two bytes must be
        // the CRC16 of all the bytes before them, low byte then high byte.
        byte[] data = RC4.decode(value, RC4.key);
        // At least one payload byte plus the two CRC bytes.
        if (data == null || data.length < 3) {
            return;
        }
        CRC16.CRC16_STRUCT crc = CRC16.getCrc(data, data.length - 2);
        if (crc.high != data[data.length - 1] || crc.low != data[data.length - 2]) {
            LogCat.aaa("数据包校验失败：" + MathUtils.bytesToHexString(data, " "));
            return;
        }
        // The first byte picks the handler: 0x21 ack, 0x23 reject, 0x11 card progress, and 0x10
        // device error only as a 5-byte frame.
        if (data[0] == (byte) 0x21) {
            onWriteOK(data);
        } else if (data[0] == (byte) 0x23) {
            onWriteErr(data);
        } else if (data[0] == (byte) 0x11) {
            onCardResult(data);
        } else if (data[0] == (byte) 0x10 && data.length == 5) {
            // Error code from bytes 1 and 2, big-endian, so bytes 0x00 0x12 give 18. Code 18 gets
            // its own dialog and ends the screen; any other code only shows a toast with its hex
            // value.
            int err = ((data[1] & 0xFF) << 8) + (data[2] & 0xFF);
            if (err == 18) {
                showErrorDialogAndFinsh(getString(R.string.lurushibaiidkcardyiluman));
            } else {
                toast("设备系统错误码：0x" + Integer.toHexString(err));
            }
        }
    }

    private void onCardResult(byte[] data) {
        // Bytes 1 and 2 form a 16-bit state that FingerInputMathBitUtils splits into start, middle
        // and end fields. Middle 0 with end 1 is a failure, and middle 2 with end 0 carries the
        // stored number in the start field; any other combination is ignored while the screen
        // waits.
        short state = Utility.byte2Short(new byte[]{data[1], data[2]});
        if (FingerInputMathBitUtils.getMidData(state) == 0) {
            if (FingerInputMathBitUtils.getEndState(state) == 1) {
                Common.showAlertDialogAndFinish(this, "录入失败");
            }
        } else if (FingerInputMathBitUtils.getMidData(state) == 2 && FingerInputMathBitUtils.getEndState(state) == 0) {
            int id = FingerInputMathBitUtils.getStarData(state);
            tvNumber.setText(getString(R.string.luruchenggong) + " " + id);
            // Offline entry only returns RESULT_OK to the caller; nothing is uploaded.
            if (type.equals("offline")) {
                new AlertView(getString(R.string.tishi), getString(R.string.luruchenggong), getString(R.string.queding), null, null, this,
                        AlertView.Style.Alert, (o, p) -> {
                    setResult(Activity.RESULT_OK);
                    finish();
                }).setCancelable(false).show();
            } else {
                submit(id);
            }
        }
    }

    //门卡录入结果上传服务器
    public void submit(int id) {
        MyProgressDialog.show(this, "正在加载...");
        // Sends Config.OnlyCodesStr, kind "2", the card number and a default name made from the
        // number.
        MainApplication.api.AddAndEditPsw(MainApplication.mParame.AddAndEditPsw("", Config.OnlyCodesStr, "2", id + "", "门卡" + id))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                    MyProgressDialog.close();
                    LogCat.aaa("门卡录入返回::" + mJson.toJson(result));
                    // Any non-zero err counts as a failure, and the result data is not read.
                    if (result.getErr() != 0) {
                        showErrorDialog("录入失败");
                        return;
                    }
                    // RESULT_OK is set right away, before the user confirms the dialog.
                    setResult(Activity.RESULT_OK);
                    new AlertView(getString(R.string.tishi), getString(R.string.luruchenggong), getString(R.string.queding), null, null, this,
                            AlertView.Style.Alert, (o, p) -> {
                        // Copies the server's record into the bean that FingerPrintEditActivity
                        // takes.
                        PwdListBean.Data bean = new PwdListBean.Data();
                        bean.setAdd_time(result.getData().getAdd_time());
                        bean.setId(result.getData().getId());
                        bean.setPassword_code(result.getData().getPassword_code());
                        bean.setPassword_poeple(result.getData().getPassword_poeple());
                        bean.setPassword_type(result.getData().getPassword_type());
                        Intent intent = new Intent(this, FingerPrintEditActivity.class);
                        intent.putExtra("data", bean);
                        intent.putExtra("type", 2);    // 2 门卡
                        intent.putExtra("state", "online");
                        startActivity(intent);
                        finish();
                    }).setCancelable(false).show();
                }, e -> {
                    // Any network or parse error shows the no-network message.
                    MyProgressDialog.close();
                    showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                });
    }

    private void onWriteOK(byte[] data) {
        // Every ack copies the 6 bytes at offsets 5 to 10 into the shared randCode, whatever the
        // command, so the frame must hold at least 11 bytes.
        for (int k = 0; k < 6; k++)
            BleActivityServiceUtils.randCode[k] = data[k + 5];
        // Bytes 1 and 2 echo the command; only the reply to 0x2001 closes the progress dialog.
        int cmd = ((data[1] & 0xFF) << 8) + (data[2] & 0xFF);
        if (cmd == 0x2001) {
            MyProgressDialog.close();
        }
    }

    private void onWriteErr(byte[] data) {
        // Same randCode update as in onWriteOK, done before the command is checked.
        for (int k = 0; k < 6; k++)
            BleActivityServiceUtils.randCode[k] = data[k + 5];
        int cmd = ((data[1] & 0xFF) << 8) + (data[2] & 0xFF);
        // Rejections of any other command are ignored.
        if (cmd != 0x2001) return;
        MyProgressDialog.close();
        // The reason byte sits at offset 12, so the frame needs at least 13 bytes. Reason 0 asks
        // for the admin password again, 1 to 3 show their own messages and anything else a generic
        // failure; every reason but 0 ends the screen.
        int err = data[12] & 0xFF;
        if (err == 0) {
            showPasswordDialog();
        } else if (err == 1) {
            Common.showAlertDialogAndFinish(this, getString(R.string.chaochumiyaoguidingcishu));
        } else if (err == 2) {
            Common.showAlertDialogAndFinish(this, getString(R.string.crcxiaoyancuowu));
        } else if (err == 3) {
            Common.showAlertDialogAndFinish(this, getString(R.string.zhilinggeshibudui));
        } else {
            Common.showAlertDialogAndFinish(this, getString(R.string.caozuoshibai));
        }
    }

    private void showPasswordDialog() {
        new PasswordDialog(this, getString(R.string.mimabuzhengqueqingchognxinshezhi), new PasswordDialog.Callback() {
            @Override
            public void onClickOK(PasswordDialog dialog) {
                String pwd = dialog.getInput();
                // Exactly six characters are required; otherwise the dialog stays open.
                if (pwd.length() != 6) {
                    toast(getString(R.string.qingshuruliuweimima));
                    return;
                }
                // Saved under the lock address in BleActivityServiceUtils.mDeviceAddress. Entry is
                // not retried here: the screen ends with a notice that the password was saved.
                Config.saveAdminPassword(IdCardInputNewActivity.this, BleActivityServiceUtils.mDeviceAddress, pwd);
                dialog.dismiss();
                Common.showAlertDialogAndFinish(IdCardInputNewActivity.this, getString(R.string.tv_mimayibaocun));
            }

            @Override
            public void onClickCancel(PasswordDialog dialog) {
                dialog.dismiss();
                finish();
            }
        }).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same 0x00 0x01 payload as the enter-entry write; it is skipped once
        // onServiceDisconnected has cleared bleService.
        if (bleService != null)
            bleService.bleWrite(this, (short) 0x2008, new byte[]{0x00, 0x01});
        unbindService(mServiceConnection);
        EventBus.getDefault().unregister(this);
    }

    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            bleService = ((BleService.LocalBinder) iBinder).getService();
            // If no 0x2001 reply closes the progress dialog within 5000 ms, the timeout action
            // ends the screen with an entry failure.
            bleService.bleWrite(IdCardInputNewActivity.this, (short) 0x2001, new byte[]{0x00, 0x01});
            MyProgressDialog.show(IdCardInputNewActivity.this, mHandler, getString(R.string.zhengzaijinru), 5000, () -> {
                MyProgressDialog.close();
                Common.showAlertDialogAndFinish(IdCardInputNewActivity.this, getString(R.string.jinrushibai));
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Cleared first so that onDestroy skips the exit write.
            bleService = null;
            Common.showAlertDialogAndFinish(IdCardInputNewActivity.this, getString(R.string.lanyafuwubukeyong));
        }
    };
}
