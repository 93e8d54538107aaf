/*
 * Lets the user type a number and sends it to the connected Bluetooth LE device through the bound
 * BleService as command 0x2005 with a two-byte payload. It then waits for the device's reply,
 * which arrives through EventBus. initView binds the views, registers for events and starts
 * binding the service, and no command can be sent until the service connection has filled
 * bleService. Each reply is RC4-decoded and CRC-checked, then routed by its first byte to a
 * success or failure handler. Both handlers close the progress dialog and refresh the shared
 * randCode bytes, then either advance the number or show an error, which may be a password prompt.
 * On destroy the activity sends command 0x2008 while the service is still bound, then unbinds.
 */
package net.zalnovel.xhlzn.activity;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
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

public class FingerprintDelActivity extends BaseActivity {
    private static final String TAG = "FingerprintActivity";

    @BindView(R.id.edit_no) EditText mEditTextNo;
    @BindView(R.id.title_back) ImageView titleBack;
    @BindView(R.id.title_center) TextView titleCenter;
    /**
     * Created with the constructing thread's looper and handed to MyProgressDialog to run its
     * timeout callback.
     */
    private Handler mHandler = new Handler();
    /**
     * Null until onServiceConnected and again after onServiceDisconnected; the click and
     * disconnect handlers check it before touching the service.
     */
    private BleService bleService =null;
    @Override
    public int getLayoutId() {
        return R.layout.activity_fingerprint_del;
    }

    @Override
    public void initView() {
        // Views must be bound before titleCenter and mEditTextNo are used below.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        titleCenter.setText(getString(R.string.shanchuzhiwen));
        // Binding is asynchronous, so bleService stays null until the connection callback runs.
        bindService(new Intent(this, BleService.class), mServiceConnection, BIND_AUTO_CREATE);

        mEditTextNo.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str=mEditTextNo.getText().toString();
                Log.i("aaa","str=="+str);
                // Example: typing "300" parses to more than 255, so the field is cleared and an
                // alert shown; clearing fires this watcher again with "", which this empty check
                // skips.
                if(!str.equals("")){
                    if (Integer.parseInt(str)<1||Integer.parseInt(str)>255) {
                        mEditTextNo.setText("");
                        Common.showAlertDialog(FingerprintDelActivity.this, getString(R.string.qingshuruyidaoerwuwudeshuzi));
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sends 0x2008 with payload {0x00, 0x01} before unbinding, while the service reference is
        // still usable.
        if (bleService != null) {
            byte[] data = new byte[] {0x00, 0x01};
            bleService.bleWrite(this, (short)0x2008, data);
        }
        unbindService(mServiceConnection);
        EventBus.getDefault().unregister(this);
    }

    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            bleService = ((BleService.LocalBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            bleService = null;
            Common.showAlertDialogAndFinish(FingerprintDelActivity.this, "蓝牙服务不可用");
        }
    };

    @OnClick(R.id.title_back) public void onBtnBackClick(View view) {
        finish();
    }
    @OnClick(R.id.btn_ok) public void onBtnOKClick() {
        // Taps before the service connects are ignored silently.
        if (bleService == null) return;
        // getNo yields -1 for empty or non-numeric text, which the no < 0 check rejects.
        int no = getNo();
        if (no < 0||no>999) {
            Common.toast(this, getString(R.string.qingshuruyidaoerwuwudeshuzi));
            return;
        }
        // Big-endian two-byte number, e.g. no = 300 (0x12C) gives {0x01, 0x2C} and no = 5 gives
        // {0x00, 0x05}.
        byte[] data = new byte[] {
                (byte)((no >> 8) & 0xFF),
                (byte)((no >> 0) & 0xFF),
        };
        bleService.bleWrite(this, (short)0x2005, data);
        // If no reply closes the dialog within 5000 ms, the Runnable closes it and shows a timeout
        // alert; a reply handled by onWriteOK or onWriteErr closes it earlier.
        MyProgressDialog.show(this, mHandler, getString(R.string.zhengzaishanchu), 5000,
                new Runnable() {
                    @Override
                    public void run() {
                        MyProgressDialog.close();
                        Common.showAlertDialog(FingerprintDelActivity.this, getString(R.string.shanchuchaoshi));
                    }
                });
    }

    @OnClick(R.id.btn_exit) public void onBtnExitClick() {
        finish();
    }

    private void onBleDisconnected() {
        // Finishes only while a service is bound.
        if (bleService == null) return;
        finish();
    }

    private void onBleCharacteristicChanged(BluetoothDevice device, byte[] value) {
        byte[] decodeData = RC4.decode(value, RC4.key);
        // The decoded packet needs at least three bytes: the last two hold the CRC of all bytes
        // before them, low byte first, so a 14-byte packet is checked over bytes 0 to 11 against
        // bytes 12 and 13.
        if(decodeData == null || decodeData.length < 3) return;
        CRC16.CRC16_STRUCT crc16_struct = CRC16.getCrc(decodeData, decodeData.length - 2);
        if((crc16_struct.high!=decodeData[decodeData.length-1])||(crc16_struct.low != decodeData[decodeData.length-2])){
            Log.i(TAG,"数据包校验失败："+MathUtils.bytesToHexString(decodeData, " "));
            return;
        }
        // Packets whose first byte is neither value are dropped.
        if (decodeData[0] == 0x21) { // 0x21 写入操作成功
            onWriteOK(decodeData);
        } else if (decodeData[0] == 0x23){ // 0x23 写入操作失败
            onWriteErr(decodeData);
        }
    }

    private void onWriteOK(byte[] data) {
        // Bytes 5 to 10 of the reply overwrite the first six entries of the static randCode array.
        for(int i=0; i<6; i++) {
            BleActivityServiceUtils.randCode[i] = data[i+5];
        }
        // Command code is read big-endian from bytes 1 and 2, so 0x20, 0x05 gives 0x2005.
        int dataZhilingCode=((data[1] & 0xff) << 8) + (data[2] & 0xff);
        if(dataZhilingCode==0x2005){//删除指纹
            MyProgressDialog.close();
            Common.toast(this, getString(R.string.shanchuchenggong));
            // Advances the field to the next number after a success, e.g. 7 becomes 8; at 255 the
            // field is left as is, and setText re-runs the range watcher.
            int no = getNo();
            no++;
            if(no<=255){
                mEditTextNo.setText(no+"");
            }


        }
    }

    private void onWriteErr(byte[] data) {
        for(int i=0; i<6; i++) {
            BleActivityServiceUtils.randCode[i] = data[i+5];
        }
        int dataZhilingCode=((data[1] & 0xff) << 8) + (data[2] & 0xff);
        // The message is chosen by byte 12; a value outside 0x00 to 0x04 only closes the dialog.
        int errCode = (data[11] & 0xFF);//错误代码
        int errCode2 = (data[12] & 0xFF);
        if(dataZhilingCode==0x2005){//删除指纹
            MyProgressDialog.close();
            if(errCode2 == 0x00){
                showPasswordDialog(this,getResources().getString(R.string.mimabuzhengqueqingchognxinshezhi));
            } else if(errCode2 == 0x01){
                Common.showAlertDialog(this,getResources().getString(R.string.chaochumiyaoguidingcishu));
            } else if(errCode2 == 0x02){
                Common.showAlertDialog(this,getResources().getString(R.string.crcxiaoyancuowu));
            } else if(errCode2 == 0x03){
                Common.showAlertDialog(this,getResources().getString(R.string.zhilinggeshibudui));
            } else if(errCode2 == 0x04){
                Common.showAlertDialog(this,getResources().getString(R.string.caozuoshibai));
            }
        }

    }

    private void showPasswordDialog(final Context context,String content) {
        (new PasswordDialog(context, content, new PasswordDialog.Callback() {
            @Override
            public void onClickOK(PasswordDialog view) {
                String password = view.getInput();
                // Only exactly six characters are accepted; otherwise a toast is shown and the
                // dialog stays open.
                if(password.equals("") || password.length() != 6) {
                    toast(getResources().getString(R.string.qingshuruliuweimima));
                    return;
                }
                // 保存密码到本地
                Config.saveAdminPassword(context,
                        BleActivityServiceUtils.mDeviceAddress,
                        password);
                view.dismiss();
            }

            @Override
            public void onClickCancel(PasswordDialog view) {
                view.dismiss();
                // Cancelling the password prompt also closes this activity.
                finish();
            }
        })).show();
    }

    /**
     * Returns -1 when the text is empty or does not parse as an int.
     */
    private int getNo() {
        String strNo = mEditTextNo.getText().toString();
        int no = -1;
        try {
            no = Integer.parseInt(strNo);
        } catch (Exception e) {}
        return no;
    }

    /**
     * Delivered on the main thread, so the handlers can update views and dialogs directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent event) {
        switch (event.getAction()) {
            case BLE_DISCONNECTED:
                onBleDisconnected();
                break;
            case BLE_CHARACTERISTIC_CHANGED:
                onBleCharacteristicChanged((BluetoothDevice)event.get("device"),
                        event.getBytes("value"));
                break;
            // The activity closes when the app goes to the background.
            case APP_BACKGROUND:
                finish();
                break;
        }
    }
}
