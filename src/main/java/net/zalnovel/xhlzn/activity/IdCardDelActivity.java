/*
 * Screen that deletes one card entry on the BLE device. The user types an entry number from 1 to
 * 200, and the OK button sends it as two big-endian bytes with command address 0x2004 through
 * BleService while a progress dialog waits. Replies arrive as EventBus TagEvents, are RC4-decoded
 * and CRC-checked, then routed by their first byte to the success or error handler. Those handlers
 * close the dialog and either advance the number or report the error code. Leaving the screen
 * writes 0x2008 and unbinds the service, and a BLE disconnect or the app going to background
 * closes the screen.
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

public class IdCardDelActivity extends BaseActivity {
    private static final String TAG = "IdCardActivity";
    /**
     * Passed to MyProgressDialog.show together with each timeout runnable.
     */
    private Handler mHandler = new Handler();

    @BindView(R.id.title_center)
    TextView titleCenter;

    @BindView(R.id.edit_no)
    EditText mEditTextNo;

    /**
     * 蓝牙协议解析服务
     */
    private BleService bleService = null;
    // 代码管理蓝牙服务生命周期
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        /**
         * 绑定服务后调用
         * @param componentName 组件
         * @param service 服务
         */
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            // This is set asynchronously after bindService in initView. Until then, onBtnOKClick
            // and onBleDisconnected return without acting because bleService is still null.
            bleService = ((BleService.LocalBinder) service).getService();
        }

        /**
         * 调用unbindService后，将从内存中清除该服务时回调
         * @param componentName 组件
         */
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Clearing the reference stops further writes, because onBtnOKClick and onDestroy both
            // check for null before using the service.
            bleService = null;
            Common.showAlertDialogAndFinish(IdCardDelActivity.this, getString(R.string.lanyafuwubukeyong));
        }
    };

    /**
     * 布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_idcard_del;
    }

    /**
     * 初始化布局
     */
    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Registration has to precede any BLE reply, since onTagEvent is the only path by which
        // decoded packets reach this screen. onDestroy unregisters it.
        EventBus.getDefault().register(this);  //EventBus

        titleCenter.setText(getString(R.string.shanchuidka));

        //绑定蓝牙协议解析服务
        Intent gattServiceIntent = new Intent(this, BleService.class);
        // BIND_AUTO_CREATE starts BleService if it is not running. bleService is filled later by
        // the connection callback, not during this call.
        bindService(gattServiceIntent, mServiceConnection, BIND_AUTO_CREATE);

        mEditTextNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Calling setText("") below fires this watcher again with an empty string, which
                // the empty check skips, so no loop occurs. Example: typing 2, 0, 1 gives 201,
                // which is out of range and empties the field.
                String str = mEditTextNo.getText().toString();
                Log.i("aaa", "str==" + str);
                if (!str.equals("")) {
                    if (Integer.parseInt(str) < 1 || Integer.parseInt(str) > 200) {
                        mEditTextNo.setText("");
                        Common.showAlertDialog(IdCardDelActivity.this, getString(R.string.qingshuruyidaoerbaideshuzi));
                    }
                }
            }
        });
    }

    /**
     * activity销毁时调用
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The exit write is attempted only while the service reference is set. It is sent before
        // unbindService so the service is still reachable.
        if (bleService != null) {
            byte[] data = new byte[]{(byte) 0x00, (byte) 0x01};
            //退出全局模式
            bleService.bleWrite(this, (short) 0x2008, data);
        }
        //解绑蓝牙协议解析服务
        unbindService(mServiceConnection);
        EventBus.getDefault().unregister(this);  //EventBus
    }

    /**
     * 退出，点击标头back
     */
    @OnClick(R.id.title_back)
    public void onBtnBackClick(View view) {
        finish();
    }

    /**
     * 删除，点击确定键
     */
    @OnClick(R.id.btn_ok)
    public void onBtnOKClick() {
        if (bleService == null) return;

        // getNo yields -1 for empty or unparsable text, so an empty field fails the range check
        // below.
        int no = getNo();
        if (no < 0 || no > 200) {
            Common.toast(this, getString(R.string.qingshurulingdaoerbaideshuzi));
            return;
        }

        byte[] data = new byte[2];
        // This is a big-endian split of the entry number. For 150 the bytes are 0x00 and 0x96, and
        // since no never exceeds 200 the high byte is always 0.
        data[0] = (byte) ((no >> 8) & 0xff);//高位
        data[1] = (byte) (no & 0xff);

        bleService.bleWrite(this, (short) 0x2004, data);

        // The dialog receives the handler, the value 5000 and a runnable that closes it and shows
        // an alert. A reply for address 0x2004 closes the dialog earlier in onWriteOK or
        // onWriteErr.
        MyProgressDialog.show(this, mHandler, getString(R.string.zhengzaishanchu), 5000, new Runnable() {
            @Override
            public void run() {
                MyProgressDialog.close();
                Common.showAlertDialog(IdCardDelActivity.this, getString(R.string.shanchuchaoshi));
            }
        });
    }

    /**
     * 退出，点击退出键
     */
    @OnClick(R.id.btn_exit)
    public void onBtnExitClick() {
        finish();
    }

    /**
     * BLE连接断开
     */
    private void onBleDisconnected() {
        // A disconnect that arrives before the service is bound is ignored, and the screen stays
        // open.
        if (bleService == null) return;
        finish();//退出界面
    }

    /**
     * BLE得到数据
     */
    private void onBleCharacteristicChanged(BluetoothDevice device, byte[] value) {
        // Packets are RC4-decoded with the shared RC4.key before any field is read. Fewer than 3
        // bytes cannot hold a command byte plus the two CRC bytes.
        byte[] data = RC4.decode(value, RC4.key);
        if (data == null || data.length < 3) return;
        //校验
        CRC16.CRC16_STRUCT result = CRC16.getCrc(data, data.length - 2);
        // The CRC covers all but the last two bytes, which store it low byte first. For a 13-byte
        // packet, getCrc runs over bytes 0 to 10, byte 11 must equal low and byte 12 must equal
        // high.
        if (result.high != data[data.length - 1] || result.low != data[data.length - 2]) {
            Log.i(TAG, "数据包校验失败：" + MathUtils.bytesToHexString(data, " "));
            return;
        }
        // data[0] is a signed byte, but 0x21 and 0x23 are below 0x80, so sign extension does not
        // affect these tests. Packets with any other command byte are dropped.
        int cmd = data[0];
        // 写操作成功反馈
        if (cmd == 0x21) onWriteOK(data);
        // 写操作失败反馈
        else if (cmd == 0x23) onWriteErr(data);
    }

    /**
     * 操作成功
     */
    private void onWriteOK(byte[] data) {
        //更新当前随机数
        for (int i = 0; i < 6; i++) BleActivityServiceUtils.randCode[i] = data[i + 5];
        // The loop above copies bytes 5 to 10 into the shared BleActivityServiceUtils.randCode, so
        // the packet must hold at least 11 bytes. The address is rebuilt big-endian from bytes 1
        // and 2; for example, 0x20 and 0x04 give 0x2004.
        int addr = ((data[1] & 0xff) << 8) + (data[2] & 0xff);// 条目号
        if (addr == 0x2004) {
            MyProgressDialog.close();
            Common.toast(this, getString(R.string.shanchucardchenggong));
            int no = getNo();
            // After a successful delete the field moves to the next entry, so 5 becomes 6. At 200
            // the result 201 is not written, and the field keeps 200.
            ++no;
            if (no < 201) mEditTextNo.setText("" + no);
        }
    }

    /**
     * 操作失败
     */
    private void onWriteErr(byte[] data) {
        //更新当前随机数
        for (int i = 0; i < 6; i++) BleActivityServiceUtils.randCode[i] = data[i + 5];
        // As in onWriteOK, bytes 5 to 10 refresh randCode. The error code sits in byte 12, so this
        // handler reads 13 bytes.
        int addr = ((data[1] & 0xff) << 8) + (data[2] & 0xff);// 条目号
        int len = data[11];
        int code = data[12] & 0xff;

        if (addr == 0x2004) {// 删除一条卡信息错误
            MyProgressDialog.close();
            // Code 0 opens the password prompt so a new admin password can be stored. Codes 1 to 4
            // show an alert but leave the screen open, and any other code only closes the progress
            // dialog.
            if (code == 0) {
                showPasswordDialog(IdCardDelActivity.this, getString(R.string.mimabuzhengqueqingchognxinshezhi));
            } else if (code == 1) {
                Common.showAlertDialog(IdCardDelActivity.this, getString(R.string.chaochumiyaoguidingcishu));
            } else if (code == 2) {
                Common.showAlertDialog(IdCardDelActivity.this, getString(R.string.crcxiaoyancuowu));
            } else if (code == 3) {
                Common.showAlertDialog(IdCardDelActivity.this, getString(R.string.zhilinggeshibudui));
            } else if (code == 4) {
                Common.showAlertDialog(IdCardDelActivity.this, getString(R.string.caozuoshibai));
            }
        }
    }

    /**
     * 弹窗输入密码
     *
     * @param vContext    上下文
     * @param vAlertMessage 警告消息
     */
    private void showPasswordDialog(final Context vContext, String vAlertMessage) {
        new PasswordDialog(vContext, vAlertMessage, new PasswordDialog.Callback() {
            @Override
            public void onClickOK(PasswordDialog dialog) {
                String password = dialog.getInput();
                // Only exactly six characters pass; the length test already rejects the empty
                // string.
                if (password.equals("") || password.length() != 6) {
                    toast(getString(R.string.qingshuruliuweimima));
                    return;
                }
                //知道当前扫描到的蓝牙设备的地址
                if (BleActivityServiceUtils.mDeviceAddress.equals("")) {
                    // Without a device address there is nothing to store the password under, so
                    // the dialog stays open after the toast.
                    toast(getString(R.string.lanyadizhiweizhiding));
                } else {
                    //保存密码
                    Config.saveAdminPassword(vContext, BleActivityServiceUtils.mDeviceAddress, password);
                    // The dialog closes once the password is saved under the device address. No
                    // delete is resent from here.
                    dialog.dismiss();//退出弹框
                }
            }

            @Override
            public void onClickCancel(PasswordDialog dialog) {
                dialog.dismiss();//退出弹框
                // Cancelling leaves the screen, which runs onDestroy and its 0x2008 write.
                finish();//退出界面
            }
        }).show();
    }

    private int getNo() {
        // Any parse failure, including empty text or a number too large for int, maps to -1, which
        // onBtnOKClick rejects.
        int no = -1;
        String str = mEditTextNo.getText().toString();
        try {
            no = Integer.parseInt(str);
        } catch (Exception e) {
            no = -1;
        }
        return no;
    }

    /**
     * EventBus
     * 订阅者方法。
     * 当对象收到来自另一个线程的事件时，将通过指定的线程模式收到事件，即我们在main线程中接收事件，所以我们可以直接更新UI。
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent event) {
        // Only these three actions are handled, and other TagEvent actions are ignored. Because
        // APP_BACKGROUND finishes the screen, the exit write in onDestroy also runs when the app
        // goes to background.
        switch (event.getAction()) {
            // 蓝牙连接断开,finish
            case BLE_DISCONNECTED:
                onBleDisconnected();
                break;
            // 接收到蓝牙的数据
            case BLE_CHARACTERISTIC_CHANGED:
                onBleCharacteristicChanged(
                        (BluetoothDevice) event.get("device"),
                        event.getBytes("value")
                );
                break;
            // 应用程序进程切换到背景
            case APP_BACKGROUND:
                finish();//退出界面
                break;
        }
    }

}
