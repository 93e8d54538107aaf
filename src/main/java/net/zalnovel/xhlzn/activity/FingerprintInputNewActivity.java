/*
 * Runs a fingerprint enrollment screen for a Bluetooth lock. Binding the BLE service sends command
 * 8194 and shows a progress dialog; device notifications then arrive over the EventBus. Each
 * notification is RC4-decoded, checked against its CRC16 trailer and routed by its first byte to
 * handlers for acknowledgements, errors, enrollment feedback or system faults. Capture feedback
 * updates the shared counter FingerInputTime, which onViewClicked uses to pick images and
 * progress. A storage-complete frame either closes with RESULT_OK (offline mode) or uploads the
 * fingerprint number and opens the edit screen. onDestroy sends command 8200 before unbinding and
 * unregistering.
 */
package net.zalnovel.xhlzn.activity;

import android.app.Activity;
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
import net.zalnovel.xhlzn.bean.InputResult;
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

public class FingerprintInputNewActivity extends BaseActivity {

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
    private Handler mHandler = new Handler();
    /**
     * Capture count reported by the lock, from 0 to 12; it indexes imageResours, so onViewClicked
     * needs it in 1..12.
     */
    int FingerInputTime = 0;  // 已采集的指纹次数，默认为零
    /**
     * Twelve frames, one per capture stage; index i is the image for stage i+1.
     */
    int[] imageResours = {R.drawable.fingerprint_bg_one   // 录入指纹的动画图片
            , R.drawable.fingerprint_bg_two
            , R.drawable.fingerprint_bg_three
            , R.drawable.fingerprint_bg_four
            , R.drawable.fingerprint_bg_five
            , R.drawable.fingerprint_bg_six
            , R.drawable.fingerprint_bg_seven
            , R.drawable.fingerprint_bg_eight
            , R.drawable.fingerprint_bg_nice
            , R.drawable.fingerprint_bg_ten
            , R.drawable.fingerprint_bg_eleven
            , R.drawable.fingerprint_bg_twelve};
    /**
     * Null until onServiceConnected and again after onServiceDisconnected; onDestroy and
     * onBleDisconnected test it before use.
     */
    private BleService bleService = null;

    @Override
    public void initView() {

        // "offline" makes a finished enrollment close locally instead of calling Submit; without
        // the extra, type keeps its "" default, so the equals call in onFingerResult never sees
        // null.
        if (getIntent().getStringExtra("type")!=null){
            type=getIntent().getStringExtra("type");
        }
        getTitleBack().setVisibility(View.INVISIBLE); // 隐藏返回按钮
        getTitleRight().setText(getString(R.string.quxiao));
        getTitleRight().setVisibility(View.VISIBLE);
        getTitleCenter().setText(getString(R.string.tianjiazhiwen));

        // Views must be bound before ivTop is used a few lines below.
        ButterKnife.bind(this);
        // Registered before the service is bound so that notifications caused by the 8194 write
        // reach onTagEvent; onDestroy unregisters.
        EventBus.getDefault().register(this); //注册事件
        Intent mServiceIntent = new Intent(this, BleService.class);
        this.bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);

        // 加载动画
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_demo); // 加载动画
        // Index 0 is the prompt frame for the first capture.
        ivTop.setImageResource(imageResours[FingerInputTime]);
        ivTop.startAnimation(operatingAnim);
    }

    /**
     * The MAIN thread mode lets every handler below touch views and dialogs directly;
     * APP_BACKGROUND just closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent tag) {
        switch (tag.getAction()) {
            case BLE_CHARACTERISTIC_CHANGED:
                onBleCharacteristicChanged((BluetoothDevice) tag.get("device"), tag.getBytes("value"));
                break;
            case BLE_DISCONNECTED:
                onBleDisconnected();
                break;
            case APP_BACKGROUND:
                finish();
                break;
        }
    }

    //指纹录入结果上传服务器
    public void Submit(int id){
        // Uploads the stored fingerprint as type "3", using its number both as the code and in the
        // name "指纹"+id. A non-zero err or a network failure shows an error dialog; on success,
        // confirming the alert opens FingerPrintEditActivity with the returned record.
        MyProgressDialog.show(FingerprintInputNewActivity.this,"正在加载...");
        MainApplication.api.AddAndEditPsw(MainApplication.mParame.AddAndEditPsw("",Config.OnlyCodesStr,"3",id+"","指纹"+id))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(InputResult -> {
                    LogCat.aaa("指纹录入返回::"+mJson.toJson(InputResult));  MyProgressDialog.close();
                    if (InputResult.getErr() != 0) {
                        showErrorDialog("录入失败");
                    } else {
                        new AlertView("提示", "录入成功", "确定", null, null, FingerprintInputNewActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int p) {
                                // Copies the server's returned fields into a PwdListBean.Data so
                                // the edit screen gets it through the "data" extra.
                                PwdListBean.Data data =new PwdListBean.Data();
                                data.setAdd_time(InputResult.getData().getAdd_time());
                                data.setId(InputResult.getData().getId());
                                data.setPassword_code(InputResult.getData().getPassword_code());
                                data.setPassword_poeple(InputResult.getData().getPassword_poeple());
                                data.setPassword_type(InputResult.getData().getPassword_type());
                                Intent intent=new Intent();
                                intent.setClass(FingerprintInputNewActivity.this,FingerPrintEditActivity.class);
                                intent.putExtra("data",data);
                                intent.putExtra("type", 3);    // 3 指纹
                                intent.putExtra("state","online");
                                startActivityForResult(intent, 101);
                                finish();
                            }
                        }).setCancelable(false).show();
                    }
                }, e -> {
                    MyProgressDialog.close();
                    showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                });
    }


    private void onBleCharacteristicChanged(BluetoothDevice device, byte[] value) {
        // Notifications are RC4-encrypted with the shared key; a null result counts as an
        // unreadable frame.
        byte[] data = RC4.decode(value, RC4.key);

        LogCat.aaa("在指纹录入界面data.length==" + (data == null ? "null" : String.valueOf(data.length)));
        // A frame needs at least a command byte plus the two CRC bytes.
        if (data == null || data.length < 3) {
            return;
        }

        // The CRC covers every byte except the last two, which hold the low byte and then the high
        // byte. For a 5-byte frame, bytes 0..2 are checked against data[3] (low) and data[4]
        // (high).
        CRC16.CRC16_STRUCT crc16_struct = CRC16.getCrc(data, (data.length - 2));
        if (crc16_struct.high != data[data.length - 1] || crc16_struct.low != data[data.length - 2]) {
            LogCat.aaa("数据包校验失败：" + MathUtils.bytesToHexString(data, " "));
            return;
        }
        // First byte picks the handler: 0x21 write acknowledged, 0x23 write rejected, 0x11
        // enrollment feedback, 0x10 device fault. Any other value is ignored.
        if (data[0] == (byte) 0x21) {
            onWriteOK(data);
        } else if (data[0] == (byte) 0x23) {
            onWriteErr(data);
        } else if (data[0] == (byte) 0x11) {

            LogCat.aaa("收到新版本反馈指令==" + "长度为" + data.length);
            onFingerResult(data); // 处理指纹录入结果
        } else if (data[0] == (byte) 0x10) {
            onDataSystemErr(data);
        }
    }

    /***
     * 设备系统故障
     * @param data 参数
     */
    private void onDataSystemErr(byte[] data) {
        // Only 5-byte frames are read: bytes 1-2 hold a big-endian fault code. For example, 0x00
        // 0x13 gives 19, so the "fingerprints full" dialog closes the screen. Codes 18, 19 and 21
        // end the screen; 41 and unknown codes only toast, shown in hex (42 appears as 0x2a).
        if (data.length == 5) {
            int err = ((data[1] & 0xFF) << 8) + (data[2] & 0xFF);
            if (err == 41) {
                Toast.makeText(FingerprintInputNewActivity.this, "电机驱动异常!", Toast.LENGTH_SHORT).show();
            } else if (err == 18){
                showErrorDialogAndFinsh(getString(R.string.lurushibaiidkcardyiluman));
            }else if (err == 19){
                showErrorDialogAndFinsh(getString(R.string.lurushibaizhiwenyiman));
            }else if (err == 21){
                showErrorDialogAndFinsh(getString(R.string.lurushibairenlianyiman));
            }
            else {
                Toast.makeText(FingerprintInputNewActivity.this, "设备系统错误码：0x" + Integer.toHexString(err), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 处理指纹录入数据部分
     *
     * @param data
     */
    private void onFingerResult(byte[] data) {
        // Bytes 1 and 2 form a 16-bit status word, which FingerInputMathBitUtils splits into
        // start, middle and end fields.
        byte[] b = new byte[2];
        b[0] = data[1];
        b[1] = data[2];
        short fingerResultState = Utility.byte2Short(b); // 指纹录入反馈状态

        // The middle field selects the meaning: 0 is a command status (end state 1 means failure),
        // 1 is capture progress with the count in the start field, and 2 is storage, with the
        // fingerprint number in the start field and end state 0 for success.
        if (FingerInputMathBitUtils.getMidData(fingerResultState) == 0) { //命令状态
            LogCat.aaa("命令状态反馈为了兼容以前指令" + FingerInputMathBitUtils.getEndState(fingerResultState)); //命令执行状态
            if (FingerInputMathBitUtils.getEndState(fingerResultState) == 1) {

                Common.showAlertDialogAndFinish(this, "录入失败");
            }


        } else if (FingerInputMathBitUtils.getMidData(fingerResultState) == 1) {
            LogCat.aaa("指纹采集" + FingerInputMathBitUtils.getStarData(fingerResultState));
            FingerInputTime = FingerInputMathBitUtils.getStarData(fingerResultState); // 已采集的次数
            onViewClicked();
        } else if (FingerInputMathBitUtils.getMidData(fingerResultState) == 2) {
            LogCat.aaa("指纹存储" + FingerInputMathBitUtils.getStarData(fingerResultState)); //指纹编号
            if (FingerInputMathBitUtils.getEndState(fingerResultState) == 0) {
                // 录入完成
                FingerInputTime = 12;
                onViewClicked();
                if (type.equals("offline")){
                    new AlertView(getString(R.string.tishi), getString(R.string.luruchenggong), getString(R.string.queding), null, null, this, AlertView.Style.Alert, new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int p) {
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    }).setCancelable(true).show();
                }
                else {
                    // The start field of a storage frame is the fingerprint number the lock
                    // assigned, which becomes the server-side id.
                    Submit(FingerInputMathBitUtils.getStarData(fingerResultState));
                }
            }
        }
    }

    private void onBleDisconnected() {
        // A disconnect event before the service is bound is ignored.
        if (bleService == null)
            return;

        finish(); // 直接结束这个界面
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sends command 8200 with payload 00 01, the counterpart of the 8194 sent on connection,
        // but only while the service is still bound.
        if (bleService != null)
            bleService.bleWrite(FingerprintInputNewActivity.this, (short) 8200, new byte[]{0x00, 0x01});
        this.unbindService(mServiceConnection);
        EventBus.getDefault().unregister(this);
    }

    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {

            bleService = ((BleService.LocalBinder) iBinder).getService();
            // Sends 8194 to start enrollment. MyProgressDialog gets 5000 ms and a runnable that
            // closes it and ends the screen with a failure alert. onWriteOK closes the dialog when
            // 8194 is acknowledged; onWriteErr closes it when 8194 is rejected.
            bleService.bleWrite(FingerprintInputNewActivity.this, (short) 8194, new byte[]{0x00, 0x01});
            MyProgressDialog.show(FingerprintInputNewActivity.this, mHandler, getString(R.string.zhengzaijinru), 5000, new Runnable() {
                @Override
                public void run() {
                    MyProgressDialog.close();
                    Common.showAlertDialogAndFinish(FingerprintInputNewActivity.this, getString(R.string.jinrushibai));
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            bleService = null;
            // Losing the service leaves no way to talk to the lock, so the screen ends.
            Common.showAlertDialogAndFinish(FingerprintInputNewActivity.this, "蓝牙服务不可用");
        }
    };

    /**
     * Redraws the screen for FingerInputTime n. The bottom image shows the stage just done (index
     * n-1) and the top image the next one (index n). For n=3, bottom uses index 2, top uses index
     * 3, and the label reads "3/12". Before completion only the secondary progress moves; at 12
     * the primary progress is set and the text switches to confirm. Each call vibrates for 300 ms
     * and restarts the fade on the top image.
     */
    public void onViewClicked() {
        // 加载动画
        Animation operatingAnim;
        if (FingerInputTime == 12) {
            tvTopTimes.setText(Html.fromHtml(getString(R.string.luruwancheng)));
            tvNotice.setText(getString(R.string.qingquerenyilurudezhiwen));
            myProgress.setProgress(FingerInputTime); // 更新录入进度
        } else {
            tvTopTimes.setText(Html.fromHtml(getString(R.string.qingcanzhaotushiyiciluru)));
            myProgress.setSecondaryProgress(FingerInputTime);
        }
        myProgressTv.setText(FingerInputTime + "/12"); // 这个得展示给用户看
        ivBttom.setImageResource(imageResours[FingerInputTime - 1]);  // 本地数据下标取值 需要 -1

        // At 12 there is no next frame; index 12 is past the end of the twelve-element array.
        if (FingerInputTime != 12) {
            ivTop.setImageResource(imageResours[FingerInputTime]);  // 上层是FingerInputTime
        } //如果等于12就不设置了

        Vibrator vibrator = (Vibrator) getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        // 震动时间为300毫秒
        vibrator.vibrate(300);

        operatingAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_demo); // 加载动画
        ivTop.startAnimation(operatingAnim);

    }

    @Override
    public void initListener() {
        super.initListener();
        //取消
        getTitleRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backMyActivity();
            }
        });
    }

    private void onDataFeedback(byte[] data) {
        if (data.length == 5) {
            int mCmd = ((data[1] & 0xFF) << 8) + (data[2] & 0xFF);
            if (mCmd == 1) {
                MyProgressDialog.close();
                Common.showAlertDialogAndFinish(this, "确认成功");
            } else if (mCmd == 32769) {
                MyProgressDialog.close();
                Common.showAlertDialogAndFinish(this, "确认失败");
            } else {
                MyProgressDialog.close();
                Common.showAlertDialogAndFinish(this, "未知错误");
            }
        }
    }

    /**
     * Saves bytes 5..10 into the shared randCode, so the frame must be at least 11 bytes. It then
     * reads the 16-bit command from bytes 1-2: an 8194 ack closes the entry dialog, and 8201
     * closes it with a confirmation only when mDeviceType is 0.
     */
    private void onWriteOK(byte[] data) {
        for (int k = 0; k < 6; k++)
            BleActivityServiceUtils.randCode[k] = data[k + 5];

        int cmd = ((data[1] & 0xFF) << 8) + (data[2] & 0xFF);
        if (cmd == 8194) {
            MyProgressDialog.close();
        } else if (cmd == 8201 && Config.mDeviceType == 0) {
            MyProgressDialog.close();
            Common.showAlertDialogAndFinish(this, getString(R.string.querenchenggong));
        }
    }

    /**
     * Like onWriteOK, saves bytes 5..10 into randCode; the unsigned error code in byte 12 means
     * the frame must be at least 13 bytes. Error 0 prompts for the admin password, and 1-4 end the
     * screen with a message. For 8194 or 8201 the dialog closes even on other codes; other
     * commands are ignored.
     */
    private void onWriteErr(byte[] data) {
        for (int k = 0; k < 6; k++)
            BleActivityServiceUtils.randCode[k] = data[k + 5];
        int cmd = ((data[1] & 0xFF) << 8) + (data[2] & 0xFF);
        int opt = data[11];
        int err = data[12] & 0xFF;
        if (cmd == 8194) {
            MyProgressDialog.close();
            if (err == 0) {
                showPasswordDialog(this, "密码不正确，请重新设置密码，再操作");
            } else if (err == 1) {
                Common.showAlertDialogAndFinish(this, "超出密钥规定次数");
            } else if (err == 2) {
                Common.showAlertDialogAndFinish(this, "CRC校验错误");
            } else if (err == 3) {
                Common.showAlertDialogAndFinish(this, "指令格式不对");
            } else if (err == 4) {
                Common.showAlertDialogAndFinish(this, "操作失败");
            }
        } else if (cmd == 8201) {
            MyProgressDialog.close();
            if (err == 0) {
                showPasswordDialog(this, "密码不正确，请重新设置密码，再操作");
            } else if (err == 1) {
                Common.showAlertDialogAndFinish(this, "超出密钥规定次数");
            } else if (err == 2) {
                Common.showAlertDialogAndFinish(this, "CRC校验错误");
            } else if (err == 3) {
                Common.showAlertDialogAndFinish(this, "指令格式不对");
            } else if (err == 4) {
                Common.showAlertDialogAndFinish(this, "操作失败");
            }
        }
    }

    /**
     * The entry must be exactly six characters and a device address must be known. The password is
     * then saved for that address and the screen ends, asking the user to retry. Cancelling also
     * ends the screen.
     */
    private void showPasswordDialog(Context context, String message) {
        PasswordDialog dialog = new PasswordDialog(context, message, new PasswordDialog.Callback() {
            @Override
            public void onClickOK(PasswordDialog dialog) {
                String pwd = dialog.getInput();
                if (pwd.equals("") || pwd.length() != 6) {
                    toast("请输入六位密码");
                } else {
                    if (BleActivityServiceUtils.mDeviceAddress.equals("")) {
                        toast("蓝牙地址未指定");
                        return;
                    }
                    Config.saveAdminPassword(context, BleActivityServiceUtils.mDeviceAddress, pwd);
                    dialog.dismiss();
                    Common.showAlertDialogAndFinish(FingerprintInputNewActivity.this, "密码已保存，请重新操作");
                }
            }

            @Override
            public void onClickCancel(PasswordDialog dialog) {
                dialog.dismiss();
                FingerprintInputNewActivity.this.finish();
            }
        });
        dialog.show();
    }

    String type="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.actvivity_fingerinput;
    }
}
