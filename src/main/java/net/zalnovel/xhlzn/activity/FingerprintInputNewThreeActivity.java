/*
 * Runs a three-step fingerprint enrolment screen through a bound BleService. When the service
 * connects, the screen sends command 8194 and shows a progress dialog with a 5000 ms failure
 * callback. Device notifications arrive as TagEvent posts on EventBus. Each one is RC4-decoded,
 * CRC-checked and routed by its first byte to the acknowledgement, error, system-error or
 * finger-progress handler. Progress packets set FingerInputTime, which onViewClicked draws, and a
 * successful store step either returns RESULT_OK (offline type) or registers the fingerprint on
 * the server via Submit. Leaving the screen sends command 8200 and unbinds.
 */
package net.zalnovel.xhlzn.activity;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;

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

public class FingerprintInputNewThreeActivity extends BaseActivity {


    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.my_progress)
    ProgressBar myProgress;
    @BindView(R.id.my_progress_tv)
    TextView myProgressTv;
    @BindView(R.id.iv_bttom)
    ImageView ivBttom;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.tv_top_times)
    TextView tvTopTimes;
    /**
     * Passed to MyProgressDialog.show so the entry dialog's failure callback can be scheduled.
     */
    private Handler mHandler = new Handler();
    /**
     * Number of completed captures, from 0 to 3. It indexes imageResours, and onViewClicked needs
     * it between 1 and 3.
     */
    int FingerInputTime = 0;

    /**
     * Step images: ivTop shows imageResours[FingerInputTime] as the next step and ivBttom shows
     * imageResours[FingerInputTime - 1] as the last finished one.
     */
    int[] imageResours = {R.drawable.fingerprint_bg_one, R.drawable.fingerprint_bg_five, R.drawable.fingerprint_bg_twelve};

    @Override
    public int getLayoutId() {
        return R.layout.activity_fingerinput_three;
    }

    @Override
    public void initView() {
        // Without the extra, type stays "" and the non-offline path (Submit) is taken after a
        // successful store.
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
        }
        LogCat.aaa("type==" + type);
        getTitleBack().setVisibility(View.INVISIBLE);
        getTitleRight().setText(getString(R.string.quxiao));
        getTitleRight().setVisibility(View.VISIBLE);
        getTitleCenter().setText(getString(R.string.tianjiazhiwen));
        ButterKnife.bind(this);
        // Needed so onTagEvent receives device notifications; onDestroy unregisters.
        EventBus.getDefault().register(this);
        bindService(new Intent(this, BleService.class), mServiceConnection, BIND_AUTO_CREATE);
        Animation animation = AnimationUtils.loadAnimation(FingerprintInputNewThreeActivity.this, R.anim.alpha_demo);

        // FingerInputTime is still 0 here, so the first image is shown as the next step.
        ivTop.setImageResource(imageResours[FingerInputTime]);
        ivTop.startAnimation(animation);
    }

    /**
     * Runs on the main thread, so handlers can touch views directly; actions not listed are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent tagEvent) {

        switch (tagEvent.getAction()) {
            case BLE_DISCONNECTED:
                onBleDisconnected();
                break;
            case APP_BACKGROUND:
                finish();
                break;
            case BLE_CHARACTERISTIC_CHANGED:
                onBleCharacteristicChanged((BluetoothDevice) tagEvent.get("device"), tagEvent.getBytes("value"));
                break;
        }
    }

    /**
     * A packet is a payload followed by two CRC bytes, low then high. For a 5-byte packet the CRC
     * covers bytes 0..2, data[3] must equal the low byte and data[4] the high byte. Packets
     * shorter than 3 bytes or failing the check are dropped.
     */
    private void onBleCharacteristicChanged(BluetoothDevice device, byte[] value) {
        byte[] data = RC4.decode(value, RC4.key);     // 对加密数据进行解密

        LogCat.aaa("在指纹录入界面data.length==" + data.length);
        if (data != null && data.length >= 3) {
            CRC16.CRC16_STRUCT struct = CRC16.getCrc(data, data.length - 2);
            //CRC Verification
            if (struct.high == data[data.length - 1] && struct.low == data[data.length - 2]) {
                // 33 is 0x21, 35 is 0x23 and 16 is 0x10.
                if (data[0] == 33) {//应答
                    onWriteOK(data);
                } else if (data[0] == 35) {//应答
                    onWriteErr(data);
                } else if (data[0] == 0x11) {//新版反馈
                    LogCat.aaa("收到新版本反馈指令==" + "长度为" + data.length);
                    onFingerResult(data);
                } else if (data[0] == 16) {
                    onDataSystemErr(data);
                }
            } else {
                LogCat.aaa("数据包校验失败：" + MathUtils.bytesToHexString(data, " "));
            }
        }
    }

    /**
     * Accepts only 5-byte packets: type byte, two big-endian status bytes, two CRC bytes.
     */
    private void onDataSystemErr(byte[] data) {
        if (data.length != 5) return;
        // Masking with 0xFF stops sign extension, so data[1]=0x00, data[2]=0x13 gives 0x13 rather
        // than a negative value, and that status shows its dialog and finishes.
        int status = ((data[1] & 0xFF) << 8) + (data[2] & 0xFF);
        if (status == 0x0029) {
            Toast.makeText(this, "电机驱动异常!", Toast.LENGTH_SHORT).show();
        } else if (status == 0x12) {
            showErrorDialogAndFinsh(getString(R.string.lurushibaiidkcardyiluman));

        } else if (status == 0x13) {
            showErrorDialogAndFinsh(getString(R.string.lurushibaizhiwenyiman));

        } else if (status == 0x15) {
            showErrorDialogAndFinsh(getString(R.string.lurushibairenlianyiman));

        } else {
            // Unlisted codes are shown in hex, e.g. status 42 shows "0x2a".
            Toast.makeText(this, "设备系统错误码：0x" + Integer.toHexString(status), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The status short comes from bytes 1-2. The FingerInputMathBitUtils helpers split it into a
     * phase (getMidData), a step value (getStarData) and a result flag (getEndState).
     */
    private void onFingerResult(byte[] data) {
        //获取状态码
        short ZhutaiData = Utility.byte2Short(new byte[]{data[1], data[2]});
        short starData = FingerInputMathBitUtils.getMidData(ZhutaiData);
        switch (starData) {
            case 0:
                // Phase 0 is handled only when its result flag is 1, which reports failure and
                // finishes.
                LogCat.aaa("命令状态反馈为了兼容以前指令" + (int) FingerInputMathBitUtils.getEndState(ZhutaiData));
                if (FingerInputMathBitUtils.getEndState(ZhutaiData) == 1) {
                    Common.showAlertDialogAndFinish(this, getString(R.string.lurushibai));

                }
                break;
            case 1:
                LogCat.aaa("指纹采集" + (int) FingerInputMathBitUtils.getStarData(ZhutaiData));
                // The device's step count becomes FingerInputTime directly before redrawing.
                FingerInputTime = FingerInputMathBitUtils.getStarData(ZhutaiData);
                onViewClicked();

                break;

            case 2:
                LogCat.aaa("指纹存储" + (int) FingerInputMathBitUtils.getStarData(ZhutaiData));
                if (FingerInputMathBitUtils.getEndState(ZhutaiData) == 0) {//执行成功
                    //录入成功
                    FingerInputTime = 3;
                    onViewClicked();

                    // An "offline" entry only returns RESULT_OK. Any other type registers the
                    // fingerprint on the server, using the packet's step value as its index.
                    if (type.equals("offline")) {
                        new AlertView(getString(R.string.tishi), getString(R.string.luruchenggong), getString(R.string.queding), null, null, this, AlertView.Style.Alert, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                setResult(RESULT_OK);
                                FingerprintInputNewThreeActivity.this.finish();
                            }

                        }).setCancelable(true).show();
                    } else {
                        Submit(FingerInputMathBitUtils.getStarData(ZhutaiData));
                    }


                }
                break;

        }
    }

    /**
     * A disconnect before the service is bound is ignored.
     */
    private void onBleDisconnected() {
        if (bleService == null) return;
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bleService != null) {
            // Sent before unbinding, and only while the service reference is still set.
            bleService.bleWrite(FingerprintInputNewThreeActivity.this, (short) 8200, new byte[]{0x00, 0x01});
        }
        unbindService(mServiceConnection);
        EventBus.getDefault().unregister(this);
    }

    private BleService bleService = null;
    String type = "";

    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            bleService = ((BleService.LocalBinder) iBinder).getService();
            // The reply to 8194 is handled by onWriteOK, which closes the dialog, or by
            // onWriteErr.
            bleService.bleWrite(FingerprintInputNewThreeActivity.this, (short) 8194, new byte[]{0x00, 0x01});
            //进入蓝牙数据操作界面
            MyProgressDialog.show(FingerprintInputNewThreeActivity.this, mHandler, getString(R.string.zhengzaijinru), 5000L, new Runnable() {
                @Override
                public void run() {
                    MyProgressDialog.close();
                    Common.showAlertDialogAndFinish(FingerprintInputNewThreeActivity.this, getString(R.string.jinrushibai));
                    //进入蓝牙数据操作界面失败

                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Cleared so onDestroy and onBleDisconnected stop using the service.
            bleService = null;
            Common.showAlertDialogAndFinish(FingerprintInputNewThreeActivity.this, "蓝牙服务不可用");
        }
    };

    /**
     * Redraws the screen from FingerInputTime; it is called from onFingerResult, not from a view.
     * For 2 it shows "2/3", sets the secondary progress to 2, puts imageResours[1] at the bottom
     * and imageResours[2] on top. For 3 it sets the primary progress, shows imageResours[2] at the
     * bottom and leaves the top image unchanged.
     */
    public void onViewClicked() {
        if (FingerInputTime == 3) {
            tvTopTimes.setText(Html.fromHtml(getString(R.string.luruwancheng)));
            tvNotice.setText(getString(R.string.qingquerenyilurudezhiwen));

            myProgress.setProgress(FingerInputTime);
        } else {
            tvTopTimes.setText(Html.fromHtml(getString(R.string.qingcanzhaotushiyiciluru)));
            myProgress.setSecondaryProgress(FingerInputTime);
        }

        myProgressTv.setText(FingerInputTime + "/3");
        ivBttom.setImageResource(imageResours[FingerInputTime - 1]);
        if (FingerInputTime != 3) {
            ivTop.setImageResource(imageResours[FingerInputTime]);
        }

        // Each step is confirmed with a 300 ms vibration and a restart of the alpha_demo animation
        // on ivTop.
        Vibrator vibrator = (Vibrator) getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(300);
        Animation animation = AnimationUtils.loadAnimation(FingerprintInputNewThreeActivity.this, R.anim.alpha_demo);
        ivTop.startAnimation(animation);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The title's right button, labelled cancel, leaves through BaseActivity's backMyActivity.
        getTitleRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backMyActivity();
            }
        });

    }

    /**
     * Registers the enrolled fingerprint on the server with Config.OnlyCodesStr, type "3", the
     * index as a string and the name "指纹" plus the index. The request runs on the io scheduler and
     * the result on the main thread.
     */
    public void Submit(int index) {
        MyProgressDialog.show(this, "正在加载...");


        MainApplication.api
                .AddAndEditPsw(MainApplication.mParame.AddAndEditPsw("", Config.OnlyCodesStr, "3", index + "", "指纹" + index))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(InputResult -> {

                            LogCat.aaa("指纹录入返回::" + mJson.toJson(InputResult));
                            MyProgressDialog.close();
                            // A non-zero err shows a failure dialog and keeps the screen open;
                            // network errors go to the second callback.
                            if (InputResult.getErr() != 0) {
                                showErrorDialog("录入失败");
                            } else {
                                new AlertView("提示", "录入成功", "确定", null, null, this, AlertView.Style.Alert, new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(Object o, int position) {
                                        // Copies the five response fields the edit screen reads
                                        // into a PwdListBean.Data passed as the "data" extra.
                                        PwdListBean.Data data = new PwdListBean.Data();
                                        data.setAdd_time(InputResult.getData().getAdd_time());
                                        data.setId(InputResult.getData().getId());
                                        data.setPassword_code(InputResult.getData().getPassword_code());
                                        data.setPassword_poeple(InputResult.getData().getPassword_poeple());
                                        data.setPassword_type(InputResult.getData().getPassword_type());

                                        Intent intent = new Intent();
                                        intent.setClass(FingerprintInputNewThreeActivity.this, FingerPrintEditActivity.class);
                                        intent.putExtra("data", data);
                                        intent.putExtra("type", 3);
                                        intent.putExtra("state", "online");
                                        startActivityForResult(intent, 101);

                                        FingerprintInputNewThreeActivity.this.finish();
                                    }

                                }).setCancelable(false).show();

                            }
                        }, e -> {
                            MyProgressDialog.close();
                            showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                        }
                );
    }

    /**
     * Reads a 5-byte status packet: 0x0001 and 0x8001 pick their own messages and any other value
     * shows an unknown-error message. Every branch closes the dialog and finishes.
     */
    private void onDataFeedback(byte[] data) {
        if (data.length != 5) return;
        int status = ((data[1] & 0xFF) << 8) + (data[2] & 0xFF);
        if (status == 0x0001) {
            MyProgressDialog.close();
            Common.showAlertDialogAndFinish(FingerprintInputNewThreeActivity.this, "确认成功");
        } else if (status == 0x8001) {
            MyProgressDialog.close();
            Common.showAlertDialogAndFinish(FingerprintInputNewThreeActivity.this, "确认失败");
        } else {
            MyProgressDialog.close();
            Common.showAlertDialogAndFinish(FingerprintInputNewThreeActivity.this, "未知错误");
        }
    }

    /**
     * The reply echoes the command in bytes 1-2 (big-endian) and carries six bytes at 5..10. Those
     * are copied into the static BleActivityServiceUtils.randCode, overwriting its previous
     * contents.
     */
    private void onWriteOK(byte[] data) {
        for (int i = 0; i < 6; i++) {
            BleActivityServiceUtils.randCode[i] = data[5 + i];
        }
        int command = ((data[1] & 0xFF) << 8) + (data[2] & 0xFF);
        // 8194 is 0x2002: data[1]=0x20, data[2]=0x02 closes the entry dialog. For 8201, the dialog
        // is closed and the screen finished only when Config.mDeviceType is 0.
        if (command == 8194) {
            MyProgressDialog.close();
        } else if (command == 8201) {
            if (Config.mDeviceType == 0) {
                MyProgressDialog.close();
                Common.showAlertDialogAndFinish(FingerprintInputNewThreeActivity.this, getString(R.string.querenchenggong));
            }
        }
    }

    /**
     * Copies the same six bytes into randCode as onWriteOK, then reads a status byte at index 12.
     * Commands 8194 and 8201 are handled the same way.
     */
    private void onWriteErr(byte[] data) {
        for (int i = 0; i < 6; i++) {
            BleActivityServiceUtils.randCode[i] = data[5 + i];
        }
        int command = ((data[1] & 0xFF) << 8) + (data[2] & 0xFF);
        byte commandExtro = data[11];
        // Masked to 0..255. Status 0 asks for a new password, 1 to 4 show a message and finish,
        // and other values only close the dialog.
        int commandStatus = data[12] & 0xFF;
        if (command == 8194) {
            MyProgressDialog.close();
            if (commandStatus == 0) {//密钥异常，弹框设置密码
                showPasswordDialog(FingerprintInputNewThreeActivity.this, "密码不正确，请重新设置密码，再操作");
            } else if (commandStatus == 1) {
                Common.showAlertDialogAndFinish(FingerprintInputNewThreeActivity.this, "超出密钥规定次数");
            } else if (commandStatus == 2) {
                Common.showAlertDialogAndFinish(FingerprintInputNewThreeActivity.this, "CRC校验错误");
            } else if (commandStatus == 3) {
                Common.showAlertDialogAndFinish(FingerprintInputNewThreeActivity.this, "指令格式不对");
            } else if (commandStatus == 4) {
                Common.showAlertDialogAndFinish(FingerprintInputNewThreeActivity.this, "操作失败");
            }
        } else if (command == 8201) {
            MyProgressDialog.close();
            if (commandStatus == 0) {//密钥异常，弹框设置密码
                showPasswordDialog(FingerprintInputNewThreeActivity.this, "密码不正确，请重新设置密码，再操作");
            } else if (commandStatus == 1) {
                Common.showAlertDialogAndFinish(FingerprintInputNewThreeActivity.this, "超出密钥规定次数");
            } else if (commandStatus == 2) {
                Common.showAlertDialogAndFinish(FingerprintInputNewThreeActivity.this, "CRC校验错误");
            } else if (commandStatus == 3) {
                Common.showAlertDialogAndFinish(FingerprintInputNewThreeActivity.this, "指令格式不对");
            } else if (commandStatus == 4) {
                Common.showAlertDialogAndFinish(FingerprintInputNewThreeActivity.this, "操作失败");
            }
        }
    }

    /**
     * OK requires exactly six characters and a non-empty device address. The password is saved per
     * device address and the screen finishes so the user can retry; cancel just finishes.
     */
    private void showPasswordDialog(Context context, String message) {
        new PasswordDialog(context, message, new PasswordDialog.Callback
                () {
            @Override
            public void onClickOK(PasswordDialog dlg) {
                String input = dlg.getInput();
                if (input.equals("") || input.length() != 6) {
                    toast("请输入六位密码");
                    return;
                }
                if (BleActivityServiceUtils.mDeviceAddress.equals("")) {
                    toast("蓝牙地址未指定");
                    return;
                }
                Config.saveAdminPassword(context, BleActivityServiceUtils.mDeviceAddress, input);
                dlg.dismiss();
                Common.showAlertDialogAndFinish(FingerprintInputNewThreeActivity.this, "密码已保存，请重新操作");

            }

            @Override
            public void onClickCancel(PasswordDialog dlg) {
                dlg.dismiss();
                FingerprintInputNewThreeActivity.this.finish();
            }

        }).show();
    }

    /**
     * Binds the annotated views through ButterKnife after the base class has run its onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
