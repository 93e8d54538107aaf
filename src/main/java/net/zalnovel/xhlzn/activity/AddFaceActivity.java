/*
 * Runs face enrollment on a Bluetooth lock and reports the stored face to the server. It binds
 * BleService, and on connect it writes command 8205 under a 5-second progress dialog. Lock packets
 * arrive as TagEvent posts on EventBus. Each is RC4-decoded and CRC16-checked, then routed by its
 * first byte to the write-status, write-error, system-error or enrollment-result handler. A final
 * success either returns RESULT_OK (when type is "offline") or calls Submit, which opens
 * FingerPrintEditActivity. State shared between handlers is bleService, FingerInputTime, type and
 * the static BleActivityServiceUtils.randCode; onDestroy writes command 8200 before unbinding.
 */
package net.zalnovel.xhlzn.activity;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Html;
import android.view.View;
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

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddFaceActivity extends BaseActivity {



    MediaPlayer mediaPlayer;
    private Handler mHandler = new Handler();
    /**
     * Capture progress shown as "n/8". It is set from the lock's step count, and forced to 8 on
     * success.
     */
    int FingerInputTime = 0;
    int[] imageResours = {R.drawable.fingerprint_bg_one, R.drawable.fingerprint_bg_two, R.drawable.fingerprint_bg_three,
            R.drawable.fingerprint_bg_four, R.drawable.fingerprint_bg_five, R.drawable.fingerprint_bg_six,
            R.drawable.fingerprint_bg_seven, R.drawable.fingerprint_bg_eight, R.drawable.fingerprint_bg_nice,
            R.drawable.fingerprint_bg_ten, R.drawable.fingerprint_bg_eleven, R.drawable.fingerprint_bg_twelve};
    @BindView(R.id.my_progress)
    ProgressBar myProgress;
    @BindView(R.id.my_progress_tv)
    TextView myProgressTv;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.iv_bttom)
    ImageView ivBttom;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    /**
     * Stays null until onServiceConnected runs and returns to null in onServiceDisconnected, so
     * every write is guarded by a null check.
     */
    private BleService bleService = null;
    /**
     * Holds "offline" or another value from the launching intent; only "offline" skips the server
     * Submit after a successful enrollment.
     */
    String type = "";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.actviity_addface;
    }


    @Override
    public void initView() {
        // Checked for null first so type keeps its empty default when the intent has no "type"
        // extra; type.equals later then never sees null.
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
        }
        String shouquanstr = getIntent().getStringExtra("show_name");
        getTitleBack().setVisibility(View.INVISIBLE);
        getTitleRight().setText(getString(R.string.quxiao));
        getTitleRight().setVisibility(View.VISIBLE);
        getTitleCenter().setText("添加人脸");

        ButterKnife.bind(this);
        // Must be paired with the unregister in onDestroy; onTagEvent receives nothing before this
        // line.
        EventBus.getDefault().register(this);

        // The top image changes only when the show_name extra contains this label; a missing extra
        // leaves the default image.
        if (shouquanstr != null && shouquanstr.contains("易晟人脸")) {
            ivTop.setImageResource(R.drawable.new_face);
        }

        Intent intent = new Intent(this, BleService.class);
        // The BLE conversation starts asynchronously in mServiceConnection.onServiceConnected, not
        // here.
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);

        AnimationUtils.loadAnimation(this, R.anim.alpha_demo);
        tvHint.setText(Html.fromHtml("请看<font color='#ff0000'>" + "门锁" + "</font>"));


        // The player created here is stopped and released in onDestroy.
        mediaPlayer = MediaPlayer.create(this, R.raw.aaa);
        mediaPlayer.start();
    }


    /**
     * Delivered on the main thread, so the handlers below may touch views and dialogs directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent tagEvent) {
        switch (tagEvent.getAction()) {
            case BLE_DISCONNECTED:
                onBleDisconnected();
                break;
            case BLE_CHARACTERISTIC_CHANGED:
                BluetoothDevice mDevice = (BluetoothDevice) tagEvent.get("device");
                byte[] _data = tagEvent.getBytes("value");

                onBleCharacteristicChanged(mDevice, _data);
                break;
            case APP_BACKGROUND:
                finish();
                break;
        }
    }

    /**
     * Packets of three bytes or fewer are dropped. The last two bytes are the CRC: for a 10-byte
     * packet, getCrc covers bytes 0 to 7, data[8] must equal crc16.low and data[9] must equal
     * crc16.high. A mismatch is logged and ignored, and unknown first bytes fall through silently.
     */
    private void onBleCharacteristicChanged(BluetoothDevice mDevice, byte[] _data) {
        byte[] data = RC4.decode(_data, RC4.key);
        LogCat.aaa("在指纹录入界面data.length==" + data.length);
        if (data == null || data.length < 3) {
            return;
        }
        CRC16.CRC16_STRUCT crc16 = CRC16.getCrc(data, data.length - 2);

        if (crc16.high != data[data.length - 1] || crc16.low != data[data.length - 2]) {
            LogCat.aaa("数据包校验失败：" + MathUtils.bytesToHexString(data, " "));
            return;
        }

        if (data[0] == 0x21) //状态反馈 0x21
        {
            onWriteOK(data);
        } else if (data[0] == 0x23)//状态反馈 0x23
        {
            onWriteErr(data);
        } else if (data[0] == 0x11) //系统级指令反馈值 0x11
        {
            LogCat.aaa("收到新版本反馈指令==长度为" + data.length);
            onFingerResult(data);
        } else if (data[0] == 0x10) //系统级故障指令反馈值 0x10
        {
            onDataSystemErr(data);
        }


    }

    private void onDataSystemErr(byte[] data) {
        // Accepts only 5-byte packets; bytes 1 and 2 form a big-endian code, e.g. 0x00,0x15 gives
        // 0x0015, which ends the screen with the face-storage-full message.
        if (data.length != 5) return;
        int errType = ((data[1] & 0xff) << 8) + (data[2] & 0xff);
        if (errType == 0x29) {
            Toast.makeText(AddFaceActivity.this, "电机驱动异常!", Toast.LENGTH_SHORT).show();
        } else if (errType == 0x0012) {

            showErrorDialogAndFinsh(getString(R.string.lurushibaiidkcardyiluman));

        } else if (errType == 0x0013) {

            showErrorDialogAndFinsh(getString(R.string.lurushibaizhiwenyiman));

        } else if (errType == 0x0015) {

            showErrorDialogAndFinsh(getString(R.string.lurushibairenlianyiman));

        } else {
            // Any code not listed is shown in hex, e.g. 0x00,0x2A produces "0x2a".
            Toast.makeText(AddFaceActivity.this, "设备系统错误码：0x" + Integer.toHexString(errType), Toast.LENGTH_SHORT).show();
        }
    }


    private void onFingerResult(byte[] data) {
        // Bytes 1 and 2 are combined into one short by Utility.byte2Short. FingerInputMathBitUtils
        // then splits it into a step kind (getMidData), a count or slot number (getStarData) and a
        // failure flag (getEndState, 1 meaning failure). Step kinds other than 0, 5 and 6 are
        // ignored.
        short midData = FingerInputMathBitUtils.getMidData(Utility.byte2Short(new byte[]{data[1], data[2]}));
        switch (midData) {
            case 0:
                LogCat.aaa("命令状态反馈为了兼容以前指令" + FingerInputMathBitUtils.getEndState(Utility.byte2Short(new byte[]{data[1], data[2]})));
                if (FingerInputMathBitUtils.getEndState(Utility.byte2Short(new byte[]{data[1], data[2]})) == 1) {
                    //录入失败
                    Common.showAlertDialogAndFinish(AddFaceActivity.this, "录入失败");
                }
                break;
            case 5:
                LogCat.aaa("人脸采集" + FingerInputMathBitUtils.getStarData(Utility.byte2Short(new byte[]{data[1], data[2]})));
                // Step 5 reports how many captures are done; the count drives the "n/8" label
                // through onViewClicked.
                FingerInputTime = FingerInputMathBitUtils.getStarData(Utility.byte2Short(new byte[]{data[1], data[2]}));
                if (FingerInputMathBitUtils.getEndState(Utility.byte2Short(new byte[]{data[1], data[2]})) == 1) {
                    //录入失败
                    Common.showAlertDialogAndFinish(AddFaceActivity.this, "录入失败");
                } else {
                    onViewClicked();
                }
                break;
            case 6:
                LogCat.aaa("人脸村粗编号为" + FingerInputMathBitUtils.getStarData(Utility.byte2Short(new byte[]{data[1], data[2]})));
                tvHint.setText("录入成功");
                ivBttom.setImageResource(R.drawable.face_one);
                // The success image and text are set even when the failure flag is 1; only flag 0
                // completes the enrollment.
                if (FingerInputMathBitUtils.getEndState(Utility.byte2Short(new byte[]{data[1], data[2]})) == 0) {


                    FingerInputTime = 8;
                    onViewClicked();
                    if (type.equals("offline")) {

                        new AlertView(getString(R.string.tishi), getString(R.string.luruchenggong), getString(R.string.queding), null, null,
                                AddFaceActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                //录入成功
                                setResult(RESULT_OK);
                                finish();
                            }
                        }).setCancelable(true).show();
                    } else {


                        // The slot number reported by the lock becomes the code sent to the
                        // server.
                        Submit(FingerInputMathBitUtils.getStarData(Utility.byte2Short(new byte[]{data[1], data[2]})));
                    }
                }
                break;
        }
    }

    /**
     * A disconnect before the service is bound is ignored, so the activity only closes once a
     * connection existed.
     */
    private void onBleDisconnected() {
        if (bleService == null) return;
            finish();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bleService != null) {
            // Sent only while the service is still bound; it must come before unbindService, after
            // which bleService can no longer be used.
            bleService.bleWrite(this, (short) 8200, new byte[]{0x00, 0x01});
        }
        unbindService(mServiceConnection);
        EventBus.getDefault().unregister(this);

        mediaPlayer.stop();
        mediaPlayer.release();
        mediaPlayer=null;
    }

    /**
     * Renders FingerInputTime over 8, e.g. 5 shows "5/8". Only the value 8 changes the hint text
     * to the success message.
     */
    public void onViewClicked() {
        myProgressTv.setText(FingerInputTime + "/8");
        if (FingerInputTime < 4 && FingerInputTime > 0) {

        } else if (FingerInputTime >= 4 && FingerInputTime < 8) {

        } else if (FingerInputTime == 8) {

            LogCat.aaa("录入完成");

            tvHint.setText("录入成功");
        }

    }

    @Override
    public void initListener() {
        super.initListener();
        // The right title item is the cancel button, since initView hides the back item.
        getTitleRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backMyActivity();
            }
        });

    }


    /**
     * Sends the face to the server with kind "4", the code, and a display name of "人脸" plus the
     * code, e.g. code 3 gives "人脸3". Err 0 leads to a non-cancelable dialog that opens
     * FingerPrintEditActivity. Any other err, or a network failure, shows an error dialog instead.
     */
    public void Submit(int code) {
        MyProgressDialog.show(this, "正在加载...");
        Observable<InputResult> m = MainApplication.api.AddAndEditPsw(MainApplication.mParame.AddAndEditPsw("", Config.OnlyCodesStr, "4", code + "", "人脸" + code));
        // The request runs on the IO scheduler and the result is handled on the main thread, so
        // dialogs can be shown from the callbacks.
        m.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(

                InputResult -> {

                    LogCat.aaa("指纹录入返回::" + mJson.toJson(InputResult));
                    MyProgressDialog.close();
                    if (InputResult.getErr() == 0) {
                        new AlertView("提示", "录入成功", "确定", null, null,
                                AddFaceActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                // Copies the server's returned record into the list-item form that
                                // FingerPrintEditActivity reads from the "data" extra.
                                PwdListBean.Data fingerPrintEntity = new PwdListBean.Data();
                                fingerPrintEntity.setAdd_time(InputResult.getData().getAdd_time());
                                fingerPrintEntity.setId(InputResult.getData().getId());
                                fingerPrintEntity.setPassword_code(InputResult.getData().getPassword_code());
                                fingerPrintEntity.setPassword_poeple(InputResult.getData().getPassword_poeple());
                                fingerPrintEntity.setPassword_type(InputResult.getData().getPassword_type());
                                Intent intent = new Intent();

                                intent.setClass(AddFaceActivity.this, FingerPrintEditActivity.class);
                                intent.putExtra("data", fingerPrintEntity);
                                intent.putExtra("type", 4);

                                intent.putExtra("button_show", 1);
                                intent.putExtra("state", "online");
                                startActivityForResult(intent, 101);
                                // Finishes right after starting the edit screen, so the result for
                                // request 101 never returns to this activity.
                                finish();
                            }
                        }).setCancelable(false).show();

                    } else {
                        showErrorDialog("录入失败");
                    }
                }, throwable -> {
                    MyProgressDialog.close();
                    showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                }
        );
    }








    private void onDataFeedback(byte[] data) {
        if (data.length != 5) return;
        int errType = ((data[1] & 0xff) << 8) + (data[2] & 0xff);
        if (errType == 0x0001) {
            MyProgressDialog.close();
            Common.showAlertDialogAndFinish(AddFaceActivity.this, "确认成功");
        } else if (errType == 0x8001) {
            MyProgressDialog.close();
            Common.showAlertDialogAndFinish(AddFaceActivity.this, "确认失败");
        } else {
            MyProgressDialog.close();
            Common.showAlertDialogAndFinish(AddFaceActivity.this, "未知错误");
        }
    }

    private void onWriteOK(byte[] data) {
        // Assumes the packet has at least 11 bytes. Bytes 5 to 10 replace the six-byte static
        // randCode. Command 8206 (bytes 0x20,0x0E) only closes the progress dialog from
        // onServiceConnected. Command 8201 also shows a confirmation, but only when
        // Config.mDeviceType is 0.
        for (int i = 0; i < 6; ++i) BleActivityServiceUtils.randCode[i] = data[i + 5];
        int command = ((data[1] & 0xff) << 8) + (data[2] & 0xff);
        if (command == 8206) {
            MyProgressDialog.close();
        } else if (command == 8201 && Config.mDeviceType == 0) {
            MyProgressDialog.close();
            Common.showAlertDialogAndFinish(AddFaceActivity.this, getString(R.string.querenchenggong));
        }
    }

    private void onWriteErr(byte[] data) {
        // Assumes at least 13 bytes, with the error code in byte 12. For commands 8194 and 8201,
        // code 0x00 opens the password dialog and returns. Codes 0x01 to 0x04 show their messages,
        // and any other code only closes the progress dialog.
        for (int i = 0; i < 6; ++i) BleActivityServiceUtils.randCode[i] = data[i + 5];
        int command = ((data[1] & 0xff) << 8) + (data[2] & 0xff);
        byte result = data[11];
        int errorCode = data[12] & 0xff;

        if (command == 8194) {
            MyProgressDialog.close();
            if (errorCode == 0x00) { //主密码不匹配
                showPasswordDialog(AddFaceActivity.this, "密码不正确，请重新设置密码，再操作");
                return;
            } else if (errorCode == 0x01) { //当天次数已达次数限制
                Common.showAlertDialogAndFinish(AddFaceActivity.this, "超出密钥规定次数");
            } else if (errorCode == 0x02) {//CRC校验失败
                Common.showAlertDialogAndFinish(AddFaceActivity.this, "CRC校验错误");
            } else if (errorCode == 0x03) { //数据格式不对
                Common.showAlertDialogAndFinish(AddFaceActivity.this, "指令格式不对");
            } else if (errorCode == 0x04) {  //操作失败
                Common.showAlertDialogAndFinish(AddFaceActivity.this, "操作失败");
            }
        } else if (command == 8201) {
            MyProgressDialog.close();
            if (errorCode == 0x00) { //主密码不匹配
                showPasswordDialog(AddFaceActivity.this, "密码不正确，请重新设置密码，再操作");
                return;
            } else if (errorCode == 0x01) { //当天次数已达次数限制
                Common.showAlertDialogAndFinish(AddFaceActivity.this, "超出密钥规定次数");
            } else if (errorCode == 0x02) {//CRC校验失败
                Common.showAlertDialogAndFinish(AddFaceActivity.this, "CRC校验错误");
            } else if (errorCode == 0x03) { //数据格式不对
                Common.showAlertDialogAndFinish(AddFaceActivity.this, "指令格式不对");
            } else if (errorCode == 0x04) {  //操作失败
                Common.showAlertDialogAndFinish(AddFaceActivity.this, "操作失败");
            }
        }
    }

    private void showPasswordDialog(final Context context, String text) {
        PasswordDialog passwordDialog = new PasswordDialog(context, text,
                new PasswordDialog.Callback() {
                    @Override
                    public void onClickOK(PasswordDialog dialog) {
                        String pwd = dialog.getInput();
                        // The entry must be exactly six characters; a shorter or longer one leaves
                        // the dialog open with a hint.
                        if (pwd.equals("") || pwd.length() != 6) {
                            toast("请输入六位密码");
                            return;
                        }

                        if (BleActivityServiceUtils.mDeviceAddress.equals("")) {
                            toast("蓝牙地址未指定");
                            return;
                        }

                        // The password is stored under the current device address, which is why an
                        // empty address is rejected first.
                        Config.saveAdminPassword(context, BleActivityServiceUtils.mDeviceAddress, pwd);

                        dialog.dismiss();

                        Common.showAlertDialogAndFinish(AddFaceActivity.this, "密码已保存，请重新操作");
                    }

                    @Override
                    public void onClickCancel(PasswordDialog dialog) {
                        dialog.dismiss();
                        // Cancelling closes both the dialog and the activity.
                        finish();
                    }
                });
        passwordDialog.show();
    }

    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            bleService = ((BleService.LocalBinder) service).getService();
            // The write is sent as soon as the binder arrives. The dialog's runnable fires after
            // 5000 ms unless MyProgressDialog.close is called first by a status packet such as
            // command 8206 in onWriteOK; if it fires, the screen ends with the entry-failed
            // message.
            bleService.bleWrite(AddFaceActivity.this, (short) 8205, new byte[]{0x00, 0x01});
            MyProgressDialog.show(AddFaceActivity.this, mHandler, getString(R.string.zhengzaijinru), 5000L, new Runnable() {
                @Override
                public void run() {
                    MyProgressDialog.close();
                    Common.showAlertDialogAndFinish(AddFaceActivity.this, getString(R.string.jinrushibai));
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Cleared so that onDestroy and onBleDisconnected skip the service.
            bleService = null;
            Common.showAlertDialogAndFinish(AddFaceActivity.this, "蓝牙服务不可用");
        }
    };

}
