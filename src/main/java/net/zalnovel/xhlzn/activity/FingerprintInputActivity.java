/*
 * Drives a fingerprint-enrolment screen for a Bluetooth lock. On creation it binds BleService;
 * once connected it writes command 8194 and waits up to 5 seconds behind a progress dialog. Lock
 * replies arrive as EventBus TagEvents on the main thread. onBleCharacteristicChanged decrypts
 * them with RC4, checks the trailing CRC16 and dispatches on the first byte to the feedback,
 * write-success, write-error and system-error handlers. For device type 33025, a 0x11 packet
 * reporting a stored finger number calls Submit, which posts it to the server and opens
 * FingerPrintEditActivity. Types outside 33025–33028 instead use the OK button, which writes
 * command 8201; onDestroy writes command 8200 before unbinding.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;
import com.google.gson.Gson;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.PwdListBean;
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

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FingerprintInputActivity extends BaseActivity {
    private static final String TAG = "FingerprintInput";
    @BindView(R.id.tv_fingerinputnotice)
    TextView tvFingerinputnotice;

    @BindView(R.id.btn_ok)
    Button btnOk;

    @BindView(R.id.title_center)
    TextView titleCenter;
    @BindView(R.id.title_back)
    ImageView titleBack;
    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected; code that writes to the lock
     * or reacts to a disconnect checks it for null first.
     */
    private BleService bleService = null;
    /**
     * Main-thread handler given to MyProgressDialog.show, which runs the timeout runnables on it.
     */
    private Handler mHandler = new Handler();

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Registering before the bind ensures replies to the command written in onServiceConnected
        // already reach onTagEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);
        titleCenter.setText(getResources().getString(R.string.luruzhiwen));
        Intent bindIntent = new Intent(this, BleService.class);
        bindService(bindIntent, mServiceConnection, BIND_AUTO_CREATE);
        LogCat.aaa("APPConfig.record_fingerprints_page_d18=="+APPConfig.record_fingerprints_page_d18);
        // Device types 33025–33028 get the alternate notice text here and a hidden OK button
        // below; the same check appears twice, so a new type must be added to both.
        if(Config.mDeviceType==33025 || Config.mDeviceType==33026|| Config.mDeviceType ==33028||Config.mDeviceType ==33027){
            tvFingerinputnotice.setText(APPConfig.record_fingerprints_page_d18+"");
        }else {
            tvFingerinputnotice.setText(APPConfig.record_fingerprints_page+"");
        }

        if(Config.mDeviceType==33025 || Config.mDeviceType==33026|| Config.mDeviceType ==33028||Config.mDeviceType ==33027) {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            btnOk.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Command 8200 is written only while a service is still bound, and before unbindService
        // releases it.
        if (bleService != null)
            bleService.bleWrite(this, (short) 8200, new byte[]{0x00, 0x01});
        unbindService(mServiceConnection);
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.title_back)
    public void onBtnBackClick(View view) {
        finish();
    }

    @OnClick(R.id.btn_ok)
    public void onBtnOKClick() {
        if (bleService == null)
            return;
        bleService.bleWrite(this, (short) 8201, new byte[]{0x00, 0x01});
        MyProgressDialog.show(this, mHandler, getString(R.string.zhengzaiqueren), 10 * 1000, new Runnable() {
            @Override
            public void run() {
                MyProgressDialog.close();
                Common.showAlertDialogAndFinish(FingerprintInputActivity.this, getString(R.string.querenchaoshi));
            }
        });
    }

    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            // The LocalBinder cast works because BleService is bound in this same process and
            // returns that binder type.
            bleService = ((BleService.LocalBinder) service).getService();

            // Command 8194 is sent as soon as the service is available. An acknowledgement with
            // error code 0x2002 closes this 5-second dialog, in onWriteOK or onWriteErr; otherwise
            // the timeout finishes the activity.
            bleService.bleWrite(FingerprintInputActivity.this, (short) 8194, new byte[]{0x00, 0x01});
            MyProgressDialog.show(FingerprintInputActivity.this, mHandler, getString(R.string.zhengzaijinru), 5 * 1000, new Runnable() {
                @Override
                public void run() {
                    MyProgressDialog.close();
                    Common.showAlertDialogAndFinish(FingerprintInputActivity.this, getString(R.string.jinrushibai));
                }
            });

        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Clearing the field makes onBleDisconnected and onBtnOKClick do nothing, and stops
            // onDestroy from writing to a gone service.
            bleService = null;
            Common.showAlertDialogAndFinish(FingerprintInputActivity.this, getString(R.string.lanyafuwubukeyong));
        }

    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_fingerprint_input;
    }

    /**
     * Finishes only while the service is bound; when the service itself dropped,
     * onServiceDisconnected has already shown its dialog.
     */
    private void onBleDisconnected() {
        if (bleService == null)
            return;

        finish();
    }

    /**
     * 蓝牙返回指令
     */
    private void onBleCharacteristicChanged(BluetoothDevice device, byte[] value) {


        // Packets arrive RC4-encrypted with RC4.key; every check below works on the decrypted
        // bytes.
        value = RC4.decode(value, RC4.key);
        LogCat.aaa("在指纹录入界面data.length==" + value.length);
        // Three bytes is the least that holds a function code plus a two-byte CRC.
        if (value == null || value.length < 3) return;
        // The CRC covers every byte but the last two and is stored low byte first. For a 5-byte
        // packet the CRC of bytes 0–2 is compared with value[3] (low) and value[4] (high); packets
        // that fail are logged and dropped.
        CRC16.CRC16_STRUCT crcData = CRC16.getCrc(value, value.length - 2);
        if (crcData.high != value[value.length - 1] || crcData.low != value[value.length - 2]) {
            Log.i(TAG, "数据包校验失败：" + MathUtils.bytesToHexString(value, " "));
            return;
        }

        byte funCode = value[0];

        // Function code 0x11 goes to onFingerResult for type 33025, which decodes bit fields, and
        // to onDataFeedback for every other type.
        if (funCode == (byte) 0x11) {
            if (Config.mDeviceType == 33025) {
                LogCat.aaa("收到新版本反馈指令==" + "长度为" + value.length);
                onFingerResult(value);
            } else {
                onDataFeedback(value);
            }
        } else if (funCode == (byte) 0x21) {
            onWriteOK(value);
        } else if (funCode == (byte) 0x23) {
            onWriteErr(value);
        } else if (funCode == (byte) 0x10) {
            onDataSystemErr(value);
        }
    }

    /**
     * 错误反馈
     */
    private void onDataSystemErr(byte[] value) {

        // Error packets must be exactly 5 bytes: function code, big-endian error code, CRC. Bytes
        // 0x00 0x13 give errCode 0x13. Codes 0x12, 0x13 and 0x15 end the screen through a dialog,
        // 0x29 only shows a toast, and any other code is ignored.
        if (value.length != 5) return;

        int index = 1;
        int errCode = ((value[index] & 0xFF) << 8) + (value[index + 1] & 0xFF);
        if (errCode == 0x29) {
            Toast.makeText(this, getString(R.string.dianjiqudongyichang), Toast.LENGTH_SHORT).show();
            return;
        }
        if (errCode == 0x12) {
            showErrorDialogAndFinsh(getString(R.string.lurushibaiidkcardyiluman));
            return;
        }
        if (errCode == 0x13) {
            showErrorDialogAndFinsh(getString(R.string.lurushibaizhiwenyiman));
            return;
        }
        if (errCode == 0x15) {
            showErrorDialogAndFinsh(getString(R.string.lurushibairenlianyiman));
            return;
        }
    }

    @Override
    public void showErrorDialogAndFinsh(String error) {
        AlertView dialog = new AlertView(getResources().getString(R.string.tishi1), error, getResources().getString(R.string.queding), null, null, FingerprintInputActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                finish();
            }
        });
        dialog.setCancelable(true).show();
    }

    /**
     * 手机指纹录入返回指令
     */
    private void onFingerResult(byte[] value) {
        // Bytes 1–2 form a 16-bit value, built by Utility.byte2Short, that FingerInputMathBitUtils
        // splits into a start field, a middle state and an end status. State 0 with end status
        // 0x01 reports failure. State 1 only logs capture progress. State 2 with end status 0x00
        // means stored, and its start field is the finger number passed to Submit; other states
        // are ignored.
        short data = Utility.byte2Short(new byte[]{value[1], value[2]});
        short state = FingerInputMathBitUtils.getMidData(data);
        switch (state) {
            case 0:
                LogCat.aaa("命令状态反馈为了兼容以前指令" + FingerInputMathBitUtils.getEndState(data));
                if (FingerInputMathBitUtils.getEndState(data) == 0x01) {
                    Common.showAlertDialogAndFinish(this,"录入失败");
                }
                break;
            case 1:
                LogCat.aaa("指纹采集" + FingerInputMathBitUtils.getStarData(data));
                break;
            case 2:
                LogCat.aaa("指纹存储" + FingerInputMathBitUtils.getStarData(data));
                if (FingerInputMathBitUtils.getEndState(data) == 0x00) {
                    Submit(FingerInputMathBitUtils.getStarData(data));
                    LogCat.aaa("指纹编号为" + FingerInputMathBitUtils.getStarData(data));
                }
                break;
        }
    }

    /**
     * 反馈数据包
     */
    private void onDataFeedback(byte[] value) {
        // Feedback packets must be exactly 5 bytes. Code 0x0001 is success, 0x8001 is confirmation
        // failure, and any other code just closes the progress dialog.
        if (value.length != 5) return;

        int index = 1;
        int errCode = ((value[index] & 0xFF) << 8) + (value[index + 1] & 0xFF);
        if (errCode == 0x0001) { // 录入成功

            if (Config.mDeviceType == 33025)
                return;


            MyProgressDialog.close();
            Common.showAlertDialogAndFinish(this, getResources().getString(R.string.luruchenggong));
        } else if (errCode == 0x8001) {
            MyProgressDialog.close();
            Common.showAlertDialogAndFinish(this, getResources().getString(R.string.querenshibai));
        } else {
            MyProgressDialog.close();
        }
    }

    /**
     * 写指令成功
     */
    private void onWriteOK(byte[] value) {
        // Bytes 5–10 of every acknowledgement are copied into the shared
        // BleActivityServiceUtils.randCode before the error code is looked at, so it updates
        // whatever the code is.
        for (int i = 0; i < 6; i++) BleActivityServiceUtils.randCode[i] = value[i + 5];
        int index = 1;
        int errCode = ((value[index] & 0xFF) << 8) + (value[index + 1] & 0xFF);
        // Acknowledgement codes echo the command written: 8194 is 0x2002 and 8201 is 0x2009.
        if (errCode == 0x2002) { //注册指纹监控
            MyProgressDialog.close();
            return;
        } else if (errCode == 0x2009) { // 确认录入
            if (Config.mDeviceType == 33025)
                return;

            // On the 0x2009 acknowledgement only type 0 reports success here; type 33025 returns
            // early, and other types leave the dialog open for feedback or timeout.
            if (Config.mDeviceType == 0) {
                MyProgressDialog.close();
                Common.showAlertDialogAndFinish(this, getResources().getString(R.string.querenchenggong));
            }
        }
    }

    /**
     * 写指令失败
     */
    private void onWriteErr(byte[] value) {
        for (int i = 0; i < 6; i++) BleActivityServiceUtils.randCode[i] = value[i + 5];
        int index = 1;
        int errCode = ((value[index] & 0xFF) << 8) + (value[index + 1] & 0xFF);

        byte powerValue = value[11];

        // Byte 12 is the reason. 0x00 asks for the admin password again and 0x01–0x04 show
        // messages. After the 8194 acknowledgement (0x2002) the screen stays open; after the 8201
        // one (0x2009) it finishes.
        int errMsg = value[12] & 0xFF;
        if (errCode == 0x2002) { // 注册指纹监控
            MyProgressDialog.close();
            if (errMsg == 0x00) {
                showPasswordDialog(this, getResources().getString(R.string.mimabuzhengqueqingchognxinshezhi));
            } else if (errMsg == 0x01) {
                Common.showAlertDialog(this, getResources().getString(R.string.chaochumiyaoguidingcishu));
            } else if (errMsg == 0x02) {
                Common.showAlertDialog(this, getResources().getString(R.string.crcxiaoyancuowu));
            } else if (errMsg == 0x03) {
                Common.showAlertDialog(this, getResources().getString(R.string.zhilinggeshibudui));
            } else if (errMsg == 0x04) {
                Common.showAlertDialog(this, getResources().getString(R.string.caozuoshibai));
            }
        } else if (errCode == 0x2009) { // 确认录入
            MyProgressDialog.close();

            if (errMsg == 0x00) {
                showPasswordDialog(this, getResources().getString(R.string.mimabuzhengqueqingchognxinshezhi));
            } else if (errMsg == 0x01) {
                Common.showAlertDialogAndFinish(this, getResources().getString(R.string.chaochumiyaoguidingcishu));
            } else if (errMsg == 0x02) {
                Common.showAlertDialogAndFinish(this, getResources().getString(R.string.crcxiaoyancuowu));
            } else if (errMsg == 0x03) {
                Common.showAlertDialogAndFinish(this, getResources().getString(R.string.zhilinggeshibudui));
            } else if (errMsg == 0x04) {
                Common.showAlertDialogAndFinish(this, getResources().getString(R.string.caozuoshibai));
            }
        }
    }

    /**
     * 密码对话框
     */
    private void showPasswordDialog(Context context, String msg) {
        PasswordDialog passwordDialog = new PasswordDialog(context, msg, new PasswordDialog.Callback() {

            @Override
            public void onClickOK(PasswordDialog dialog) {
                String pwd = dialog.getInput();
                // Input must be exactly six characters; otherwise a toast is shown and the dialog
                // stays open.
                if (pwd.equals("") || pwd.length() != 6) {
                    toast(getResources().getString(R.string.qingshuruliuweishuzimima));
                    return;
                }

                // The password is saved under the current device address, and the screen then
                // finishes so the user repeats the operation with it.
                Config.saveAdminPassword(context, BleActivityServiceUtils.mDeviceAddress, pwd);
                dialog.dismiss();
                Common.showAlertDialogAndFinish(FingerprintInputActivity.this, "密码已保存，请重新操作");
            }

            @Override
            public void onClickCancel(PasswordDialog dialog) {
                dialog.dismiss();
                FingerprintInputActivity.this.finish();
            }
        });
        passwordDialog.show();

    }


    /**
     * EventBus通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent event) {
        // ThreadMode.MAIN delivers events on the main thread, so the handlers below can touch
        // views and dialogs directly.
        switch (event.getAction()) {
            case APP_BACKGROUND: // 程序后台处理
                finish();
                break;
            case BLE_DISCONNECTED: // 蓝牙断开
                onBleDisconnected();
                break;
            case BLE_CHARACTERISTIC_CHANGED: // 蓝牙返回指令
                onBleCharacteristicChanged((BluetoothDevice) event.get("device"), event.getBytes("value"));
                break;
            default:
                break;
        }
    }

    /**
     * Shows a loading dialog and posts the finger number as type "3" with label "指纹"+code (code 5
     * gives "指纹5") under Config.OnlyCodesStr. The request runs on the io scheduler and its result
     * is handled on the main thread. Err 0 shows a non-cancelable success alert whose click copies
     * the returned record into PwdListBean.Data, opens FingerPrintEditActivity and finishes. A
     * non-zero err or a thrown error shows a failure dialog and leaves the screen open.
     */
    public void Submit(final int code) {
        MyProgressDialog.show(this, getResources().getString(R.string.tv_in_load));

        MainApplication.api.AddAndEditPsw(MainApplication.mParame.AddAndEditPsw("", Config.OnlyCodesStr, 3 + "", code + "", "指纹" + code))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (InputResult) -> {
                            LogCat.aaa("指纹录入返回::" + new Gson().toJson(InputResult));

                            MyProgressDialog.close();

                            if (InputResult.getErr() != 0) {
                                showErrorDialog(getString(R.string.lurushibai));
                            } else {
                                AlertView dialog = new AlertView(getString(R.string.tishi1), getString(R.string.luruchenggong), getString(R.string.queding), null, null, FingerprintInputActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(Object o, int position) {
                                        PwdListBean.Data data = new PwdListBean.Data();
                                        data.setAdd_time(InputResult.getData().getAdd_time());
                                        data.setId(InputResult.getData().getId());
                                        data.setPassword_code(InputResult.getData().getPassword_code());
                                        data.setPassword_poeple(InputResult.getData().getPassword_poeple());
                                        data.setPassword_type(InputResult.getData().getPassword_type());

                                        Intent intent = new Intent();
                                        intent.setClass(FingerprintInputActivity.this, FingerPrintEditActivity.class);
                                        intent.putExtra("data", data);
                                        intent.putExtra("type", 3);
                                        intent.putExtra("state", "online");
                                        startActivityForResult(intent, 101);
                                        finish();
                                    }
                                });
                                dialog.setCancelable(false).show();
                            }
                        },
                        throwable -> {
                            MyProgressDialog.close();
                            LogCat.aaa("指纹录入上传失败::" + throwable);
                            showErrorDialog(getString(R.string.lurushibai));
                        }
                );
    }

    @Override
    public void showErrorDialog(String error) {
        AlertView dialog = new AlertView(getString(R.string.tishi1), error, getString(R.string.queding), null, null, FingerprintInputActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
            }
        });
        dialog.setCancelable(true).show();
    }
}
