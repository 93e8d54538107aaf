/*
 * Shows a grid of lock settings and talks to a Bluetooth lock through a bound BleService, sending
 * CRC-protected, RC4-encrypted read and write frames and handling the device's replies. The grid
 * adapter turns each tile tap into either a new screen, a confirmation dialog or a BLE read, and
 * replies come back through EventBus as TagEvent messages. onBleCharacteristicChanged decrypts and
 * checks each reply, then sends it to a handler chosen by its first byte. Every request is signed
 * with the six-byte random code held in BleActivityServiceUtils, and each reply handler stores the
 * next code there, so requests must wait for the previous reply. The service reference stays null
 * until binding completes, and each send method returns without doing anything until then.
 */
package net.zalnovel.xhlzn.offine;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.activity.AdminPawChangeActivity;
import net.zalnovel.xhlzn.activity.FingerprintDelActivity;
import net.zalnovel.xhlzn.activity.IdCardDelActivity;
import net.zalnovel.xhlzn.activity.OpenPawChangeActivity;
import net.zalnovel.xhlzn.bean.SettingShowBean;
import net.zalnovel.xhlzn.bleutils.BleService;
import net.zalnovel.xhlzn.bleutils.BleServiceUtils;
import net.zalnovel.xhlzn.bleutils.BleState;
import net.zalnovel.xhlzn.bleutils.MathUtils;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.tools.BleActivityServiceUtils;
import net.zalnovel.xhlzn.tools.CRC16;
import net.zalnovel.xhlzn.tools.Common;
import net.zalnovel.xhlzn.tools.Config;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MD5;
import net.zalnovel.xhlzn.tools.RC4;
import net.zalnovel.xhlzn.view.AlertDialog;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.PasswordDialog;
import net.zalnovel.xhlzn.view.dialog.SettingOpenDoorDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Binds BleService in onCreate and unbinds it in onDestroy, and registers with EventBus for the
 * same lifetime, so BLE replies reach this screen only while it exists.
 */
public class OffineSettingActivity extends Activity{
    private static final String TAG = "SettingActivity";

    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.m_gridview)
    GridView mGridview;

    /**
     * Runs the progress and alert timeouts on the main thread; the same handler is passed to each
     * MyProgressDialog and AlertDialog call.
     */
    private Handler mHandler = new Handler();
    /**
     * Set by mServiceConnection once binding completes and cleared if the service drops; each BLE
     * send method checks it first.
     */
    private BleService bleService = null;
    /**
     * True only between onResume and onPause, so replies that arrive while another screen is in
     * front are dropped.
     */
    private boolean mShow = false;

    private String[] mOpenDoors = {"00", "01", "02", "03", "04", "05", "06", "07", "08", "09"};

    private String mAdminPassword = "";
    private String mTempDevicePassword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // 沉浸式透明状态栏
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(0);
        // BIND_AUTO_CREATE creates the service if it is not already running; bleService stays null
        // until onServiceConnected runs.
        Intent gattServiceIntent = new Intent(this, BleService.class);
        bindService(gattServiceIntent, mServiceConnection, BIND_AUTO_CREATE);
        initGridView();



    }

    /**
     * Builds the seven tiles in a fixed order; the last constructor argument is the tag the click
     * handler switches on, so a tile can be reordered or renamed on screen without changing its
     * action.
     */
    private void initGridView() {
        List<SettingShowBean> temp = new ArrayList<>();
        temp.add(new SettingShowBean(true,R.drawable.setting_icon_device_password,getString(R.string.kaimenmima),0,"开门密码"));
        temp.add(new SettingShowBean(true,R.drawable.setting_icon_password,getString(R.string.guanliyuanmima),0,"管理员密码"));
        temp.add(new SettingShowBean(true,R.drawable.setting_icon_fingerprint,getString(R.string.zhiwenpeizhi),0,"指纹配置"));
        temp.add(new SettingShowBean(true,R.drawable.setting_icon_idcard,getString(R.string.idkapeizhi),0,"门卡配置"));
        temp.add(new SettingShowBean(true,R.drawable.setting_icon_open_doors, getString(R.string.duochongkaimen) ,0,"多重开门"));
        temp.add(new SettingShowBean(true,R.drawable.settion_icon_sound,getString(R.string.yuyinshezhi),0,"语音设置"));
        temp.add(new SettingShowBean(true,R.drawable.setting_icon_recovery,getString(R.string.yijianhuifu),0,"一键恢复"));
        Adapter adapter = new Adapter(temp);
        mGridview.setAdapter(adapter);
    }

    /**
     * Before unbinding, writes {0x00, 0x01} to address 0x2008 through the service's own write; if
     * that write is acknowledged, onWriteOK returns quietly for 0x2008.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bleService != null)
            bleService.bleWrite(OffineSettingActivity.this, (short) 0x2008, new byte[]{(byte) 0x00, (byte) 0x01});
        AlertDialog.close();
        MyProgressDialog.close();
        unbindService(mServiceConnection);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mShow = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mShow = false;
    }

    @OnClick(R.id.btn_back)
    public void onBtnBackClick() {
        finish();
    }

    /**
     * Shows the alert and finishes only when a service is bound, so a disconnect that arrives
     * before binding is ignored.
     */
    private void onBleDisconnected() {
        if (bleService == null)
            return;

        Common.showAlertDialogAndFinish(OffineSettingActivity.this, "连接已断开");
    }

    /**
     * Decrypts, length-checks and CRC-checks an incoming packet, then picks a handler from its
     * first byte: 0x10 system error, 0x20 read OK, 0x22 read error, 0x21 write OK, 0x23 write
     * error; other values are ignored.
     */
    private void onBleCharacteristicChanged(BluetoothDevice device, byte[] value) {
        if (!mShow) return;
        value = RC4.decode(value, RC4.key);
        if (value == null)
            return;
        // A packet needs at least one type byte plus the two CRC bytes, so anything shorter is
        // dropped before the CRC is read.
        if (value.length < 3) {
            return;
        }
        // The CRC covers every byte except the last two; the low byte sits second to last and the
        // high byte last, the same order the send methods use.
        CRC16.CRC16_STRUCT crc = CRC16.getCrc(value, value.length - 2);
        if (crc.high != value[value.length - 1] || crc.low != value[value.length - 2]) {
            Log.i(TAG, "数据包校验失败：" + MathUtils.bytesToHexString(value, " "));
            return;
        }
        if (value[0] == 0x10) { // 系统错误
            onDataSystemErr(value);
            return;
        }
        if (value[0] == 0x20) { // 读成功
            onReadOK(value);
            return;
        }
        if (value[0] == 0x22) { // 读错误
            onReadErr(value);
            return;
        }
        if (value[0] == 0x21) { // 写成功
            onWriteOK(value);
            return;
        }
        if (value[0] == 0x23) { // 写错误
            onWriteErr(value);
            return;
        }
    }

    /**
     * Accepts only the 5-byte form: type, two-byte error code (high byte first), CRC; for example
     * bytes 0x00 0x29 give code 0x29 and the motor toast, any other code is shown in hex.
     */
    private void onDataSystemErr(byte[] value) { // 系统0x10 + “系统错误代码”名称 + “CRC校验（2Byte）”
        if (!mShow) return;
        if (value.length != 5)
            return;
        int dataAddr = ((value[1] & 0xFF) << 8) + (value[2] & 0xFF);
        if (dataAddr == 0x29) {
            Toast.makeText(this, "电机驱动异常!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "设备系统错误码：0x" + Integer.toHexString(dataAddr), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A read reply carries the address in bytes 1-2, the next random code in bytes 5-10, the data
     * length in byte 11 and the data from byte 12, so a 2-byte reply is 14 bytes plus CRC.
     */
    private void onReadOK(byte[] value) {
        int dataAddr = ((value[1] & 0xFF) << 8) + (value[2] & 0xFF);
        // Stores the new random code before anything else, because the next bleRead or bleWrite
        // signs its frame with it.
        for (int i = 0; i < 6; i++) {
            BleActivityServiceUtils.randCode[i] = value[i + 5];
        }
        int dataLen = value[11] & 0xFF;
        byte[] data = new byte[dataLen];
        for (int i = 0; i < dataLen; i++)
            data[i] = value[i + 12];
        // Address 0x3003 opens an input dialog prefilled with the low data byte and writes back
        // whatever value the user confirms.
        if (dataAddr == 0x3003) { // 开门超时报警时间（以秒为单位）
            final int time_limit = data[1] & 0xFF;
            final PasswordDialog dialog = new PasswordDialog(this, "请输入开门超时报警时间（秒）", new PasswordDialog.Callback() {
                @Override
                public void onClickOK(PasswordDialog dialog) {
                    String timeStr = dialog.getInput();
                    int time = -1;
                    try {
                        time = Integer.parseInt(timeStr);
                    } catch (Exception ignored) {
                    }
                    // A failed parse leaves time at -1, so both non-numeric and out-of-range input
                    // hit this check and keep the dialog open.
                    if (time < 1 || time > 255) {
                        showToast("请输入1-255的整数");
                        return;
                    }
                    // Sends the value as two bytes, high first: 30 becomes {0x00, 0x1E}; the high
                    // byte is always 0 in the accepted range.
                    bleWrite((short) 0x3003, new byte[]{(byte) ((time >> 8) & 0xFF), (byte) (time & 0xFF)});
                    dialog.dismiss();
                }

                @Override
                public void onClickCancel(PasswordDialog dialog) {
                    dialog.dismiss();
                }
            });
            dialog.show();
            // Prefills the input after show(), the same order used for every PasswordDialog in
            // this class.
            dialog.setInput("" + time_limit);
            return;
        }
        // 12296 equals 0x3008, the address the multi-open tile reads; the current choice in
        // data[1] preselects the dialog, and the chosen position is written back to 0x3008 as
        // {0x00, position}.
        if(dataAddr==12296){//多重开门
            final byte position=data[1];
            SettingOpenDoorDialog passwordDialog=new SettingOpenDoorDialog();
            passwordDialog.setCurrentPosition(position);
            passwordDialog.show(getFragmentManager(),"");
            passwordDialog.setEvent(new SettingOpenDoorDialog.Event(){
                @Override
                public void onClick(int position) {
                    LogCat.aaa("开门组合的position=="+position);
                    bleWrite((short) 0x3008, new byte[]{(byte) 0x00, (byte) position});
                    passwordDialog.dismiss();

                }

                @Override
                public void onDismiss() {

                }
            });

            return;
        }


        // For any other address the reply is shown as raw hex after the progress dialog closes.
        MyProgressDialog.close();
        Common.showAlertDialog(this, getString(R.string.duquchenggongmaohao) + MathUtils.bytesToHexString(data, " "));
    }

    /**
     * A read error also carries a new random code in bytes 5-10 and the error code in byte 12;
     * codes 1 to 3 close this screen through the alert, while code 0 leaves it open.
     */
    private void onReadErr(byte[] value) {
        for (int j = 0; j < 6; j++)
            BleActivityServiceUtils.randCode[j] = value[j + 5];
        MyProgressDialog.close();
        byte errAddr0 = value[1];
        byte errAddr1 = value[2];
        byte errDataLen = value[11];
        int errCode = ((int) value[12]) & 0xFF;
        if (errCode == 0) {
            showErrorDialog("密码不正确!");
        } else if (errCode == 1) {
            Common.showAlertDialogAndFinish(this, "超出密钥规定次数");
        } else if (errCode == 2) {
            Common.showAlertDialogAndFinish(this, "CRC校验错误");
        } else if (errCode == 3) {
            Common.showAlertDialogAndFinish(this, "指令格式不对");
        }
    }

    /**
     * Write acknowledgements also refresh the random code and close the progress dialog opened by
     * bleWrite.
     */
    private void onWriteOK(byte[] value) {
        for (int j = 0; j < 6; j++)
            BleActivityServiceUtils.randCode[j] = value[j + 5];
        MyProgressDialog.close();
        int dataAddr = ((value[1] & 0xFF) << 8) + (value[2] & 0xFF);
        // 0x2007 and 0x2008 return quietly because those writes are sent without a progress dialog
        // and the caller has already given its own feedback.
        if (dataAddr == 0x2007) { // 一键恢复
            return;
        }
        if (dataAddr == 0x2008) {
            return;
        }
        // Saves the device password locally only after the lock confirms the write, so the stored
        // copy does not change on a failed write.
        if (dataAddr == 0x3000) { // 开门密码修改
            Config.saveDevicePassword(this, BleActivityServiceUtils.mDeviceAddress, mTempDevicePassword);
            showErrorDialog("修改成功!");
            return;
        }
        if (dataAddr == 0x3004) { // 管理员密码修改
            Config.saveAdminPassword(this, BleActivityServiceUtils.mDeviceAddress, mAdminPassword);
            showErrorDialog("修改成功!");
            return;
        }
        showErrorDialog(getString(R.string.caozuochenggong));
    }

    /**
     * Unlike read errors, write errors never close the screen; code 0 asks the user to enter the
     * admin password again, and codes 1 to 4 show an alert.
     */
    private void onWriteErr(byte[] value) {
        for (int j = 0; j < 6; j++)
            BleActivityServiceUtils.randCode[j] = value[j + 5];
        MyProgressDialog.close();
        byte errAddr0 = value[1];
        byte errAddr1 = value[2];
        byte errDataLen = value[11];
        int errCode = ((int) value[12]) & 0xFF;
        if (errCode == 0) {
            showPasswordDialog("密码不正确，请重新设置密码，再操作");
        } else if (errCode == 1) {
            Common.showAlertDialog(this, "超出密钥规定次数");
        } else if (errCode == 2) {
            Common.showAlertDialog(this, "CRC校验错误");
        } else if (errCode == 3) {
            Common.showAlertDialog(this, "指令格式不对");
        } else if (errCode == 4){
            Common.showAlertDialog(this, "操作失败");
        }
    }
    /**
     * Read frame, 18 bytes: [0]=0x20, [1-2] address high byte first, [3-14] first 12 bytes of MD5
     * over the 6-byte random code followed by the first 6 admin password bytes, [15] byte count,
     * [16] CRC low, [17] CRC high.
     */
    private void bleRead(short dataAddr, int dataLen,boolean showProgress) { // 读操作
        // 0x20 + “读地址（2Byte）” + “MD5(随机码 + 管理员密码)前12字节” + “读字节数” + “CRC校验（2Byte）”
        if (bleService == null || BleServiceUtils.mBleState != BleState.NOTICE)
            return;
        if (dataLen < 1) return;
        // Without a random code from the lock the MD5 signature cannot be built, so the request is
        // refused with a toast.
        if (!BleActivityServiceUtils.randCodeOK) {
            showToast("随机码获取失败，无法操作");
            return;
        }
        byte[] buf = new byte[12];
        for (int i = 0; i < 6; i++)
            buf[i] = BleActivityServiceUtils.randCode[i];
        byte[] adminPassword = Config.getAdminPasswordBytes(this, BleActivityServiceUtils.mDeviceAddress);
        for (int i = 6; i < 12; i++)
            buf[i] = adminPassword[i - 6];
        byte[] pBuf = MD5.md5(buf);
        byte[] data = new byte[18];
        data[0] = 0x20;
        data[1] = (byte) ((dataAddr >> 8) & 0xFF);
        data[2] = (byte) (dataAddr & 0xFF);
        for (int i = 0; i < 12; i++)
            data[3 + i] = pBuf[i];
        data[15] = (byte) dataLen;
        // getCRC16 leaves out the last two slots, so here the CRC covers bytes 0-15, then the
        // whole frame is RC4-encrypted before sending.
        CRC16.CRC16_STRUCT crc = getCRC16(data);
        data[16] = crc.low;
        data[17] = crc.high;
        byte[] sendBuf = RC4.encode(data, RC4.key); // 报文的密文通过BLE传输到设备
        bleService.writeCharacteristic(sendBuf);
        // With a progress dialog, no reply within 5000 ms turns into a timeout alert shown for
        // 3000 ms; any reply handler that calls MyProgressDialog.close ends the wait first.
        if(showProgress){
            MyProgressDialog.show(OffineSettingActivity.this, mHandler, getString(R.string.zhengzaicaozuo), 5000, new Runnable() {
                @Override
                public void run() {
                    MyProgressDialog.close();
                    AlertDialog.show(OffineSettingActivity.this, mHandler, getString(R.string.caozuochaoshi), 3000);
                }
            });
        }

    }
    /**
     * Shows the progress dialog by default; only the factory-reset tile passes false.
     */
    private void bleWrite(short dataAddr, byte[] dataBuf) { // 写操作
        bleWrite(dataAddr,dataBuf,true);
    }
    /**
     * Write frame, 18 + n bytes: the same header as a read with type 0x21, [15] = n / 2, the data
     * from byte 16, then CRC low and high. For {0x00, 0x01} the frame is 20 bytes with [15]=1 and
     * the CRC in bytes 18-19.
     */
    private void bleWrite(short dataAddr, byte[] dataBuf,boolean showProgress) { // 写操作
        // 0x21 + “写起始地址（2Byte）” + “MD5(随机码 + 管理员密码)前12字节” + “写入数据长度/2” + “写入的数据（偶数字节）” + “CRC校验（2Byte）”
        if (bleService == null || BleServiceUtils.mBleState != BleState.NOTICE
                || dataBuf == null || dataBuf.length < 2 || (dataBuf.length % 2) != 0)
            return;
        if (!BleActivityServiceUtils.randCodeOK) {
            showToast("随机码获取失败，无法操作");
            return;
        }
        byte[] buf = new byte[12];
        for (int i = 0; i < 6; i++)
            buf[i] = BleActivityServiceUtils.randCode[i];
        byte[] adminPassword = Config.getAdminPasswordBytes(this, BleActivityServiceUtils.mDeviceAddress);
        for (int i = 6; i < 12; i++)
            buf[i] = adminPassword[i - 6];
        byte[] pBuf = MD5.md5(buf);
        byte[] data = new byte[18 + dataBuf.length];
        data[0] = 0x21;
        data[1] = (byte) ((dataAddr >> 8) & 0xFF);
        data[2] = (byte) (dataAddr & 0xFF);
        for (int i = 0; i < 12; i++)
            data[3 + i] = pBuf[i];
        data[15] = (byte) (dataBuf.length / 2);
        for (int i = 0; i < dataBuf.length; i++)
            data[16 + i] = dataBuf[i];
        CRC16.CRC16_STRUCT crc = getCRC16(data);
        data[data.length - 2] = crc.low;
        data[data.length - 1] = crc.high;
        byte[] sendBuf = RC4.encode(data, RC4.key); // 报文的密文通过BLE传输到设备
        bleService.writeCharacteristic(sendBuf);
        if(showProgress){
            MyProgressDialog.show(OffineSettingActivity.this, mHandler, getString(R.string.zhengzaicaozuo), 5000, new Runnable() {
                @Override
                public void run() {
                    MyProgressDialog.close();
                    AlertDialog.show(OffineSettingActivity.this, mHandler, getString(R.string.caozuochaoshi), 3000);
                }
            });
        }
    }

    /**
     * Door frame, 16 bytes: [0]=0x02, [1]=0x00, [2-13] MD5 prefix of the random code plus the
     * first 6 device password bytes (not the admin password), [14-15] CRC low and high.
     */
    private void bleOpenDoor() {
        // 通讯密码 0x0002 + “通讯密码”
        if (bleService == null || BleServiceUtils.mBleState != BleState.NOTICE)
            return;
        if (!BleActivityServiceUtils.randCodeOK) {
            showToast("随机码获取失败，无法操作");
            return;
        }
        byte[] buf = new byte[12];
        for (int i = 0; i < 6; i++)
            buf[i] = BleActivityServiceUtils.randCode[i];
        byte[] devicePassword = Config.getDevicePasswordBytes(this, BleActivityServiceUtils.mDeviceAddress);
        for (int i = 6; i < 12; i++)
            buf[i] = devicePassword[i - 6];
        byte[] pBuf = MD5.md5(buf);
        byte[] data = new byte[16];
        data[0] = 0x02;
        data[1] = 0x00;
        for (int i = 0; i < 12; i++)
            data[2 + i] = pBuf[i];
        CRC16.CRC16_STRUCT crc = getCRC16(data);
        data[14] = crc.low;
        data[15] = crc.high;
        byte[] sendBuf = RC4.encode(data, RC4.key); // 报文的密文通过BLE传输到设备
        bleService.writeCharacteristic(sendBuf);
        MyProgressDialog.show(this, mHandler, "正在通知开门...", 5000, new Runnable() {
            @Override
            public void run() {
                MyProgressDialog.close();
                AlertDialog.show(OffineSettingActivity.this, mHandler, "操作超时", 3000);
            }
        });
    }

    /**
     * Builds the same 16-byte frame as bleOpenDoor with type byte 0x03, and returns without a
     * toast when no random code is available.
     */
    private void bleCloseDoor() {
        // 通讯密码 0x0003 + “通讯密码”
        if (bleService == null || BleServiceUtils.mBleState != BleState.NOTICE)
            return;
        if (!BleActivityServiceUtils.randCodeOK) {
            return;
        }
        byte[] buf = new byte[12];
        for (int i = 0; i < 6; i++)
            buf[i] = BleActivityServiceUtils.randCode[i];
        byte[] devicePassword = Config.getDevicePasswordBytes(this, BleActivityServiceUtils.mDeviceAddress);
        for (int i = 6; i < 12; i++)
            buf[i] = devicePassword[i - 6];
        byte[] pBuf = MD5.md5(buf);
        byte[] data = new byte[16];
        data[0] = 0x03;
        data[1] = 0x00;
        for (int i = 0; i < 12; i++)
            data[2 + i] = pBuf[i];
        CRC16.CRC16_STRUCT crc = getCRC16(data);
        data[14] = crc.low;
        data[15] = crc.high;
        byte[] sendBuf = RC4.encode(data, RC4.key); // 报文的密文通过BLE传输到设备
        bleService.writeCharacteristic(sendBuf);
        MyProgressDialog.show(this, mHandler, "正在通知关门...", 5000, new Runnable() {
            @Override
            public void run() {
                MyProgressDialog.close();
                AlertDialog.show(OffineSettingActivity.this, mHandler, "操作超时", 3000);
            }
        });
    }

    /**
     * Saves the new admin password only locally, on the BLE address in BleActivityServiceUtils;
     * the next signed request uses it.
     */
    private void showPasswordDialog(String message) {
        final PasswordDialog dialog = new PasswordDialog(this, message, new PasswordDialog.Callback() {

            @Override
            public void onClickOK(PasswordDialog dialog) {
                String password = dialog.getInput();
                // Requires exactly six characters, because the signing code copies six password
                // bytes into the MD5 input.
                if (password.equals("") || password.length() != 6) {
                    showToast("请输入六位密码");
                    return;
                }
                if (BleActivityServiceUtils.mDeviceAddress.equals("")) {
                    showToast("蓝牙地址未指定");
                    return;
                }
                Config.saveAdminPassword(OffineSettingActivity.this, BleActivityServiceUtils.mDeviceAddress, password);
                dialog.dismiss();
            }

            @Override
            public void onClickCancel(PasswordDialog dialog) {
                dialog.dismiss();
            }

        });
        dialog.show();
        // Opens the keyboard 100 ms after show() so the dialog's input is on screen before focus
        // is requested.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.showKeyboard();
            }
        }, 100);
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Assumes the last two bytes of buf are reserved for the CRC and computes over the rest.
     */
    private CRC16.CRC16_STRUCT getCRC16(byte[] buf) {
        return CRC16.getCrc(buf, buf.length - 2);
    }

    /**
     * onServiceDisconnected clears the reference before the alert, so later sends return at once
     * instead of using a dead service.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            bleService = ((BleService.LocalBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            bleService = null;

            Common.showAlertDialogAndFinish(OffineSettingActivity.this, "蓝牙服务不可用");
        }
    };

    /**
     * Runs on the main thread because each handler touches views, dialogs or toasts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent event) {
        switch (event.getAction()) {
            case APP_BACKGROUND:
                finish();
                break;
            case BLE_DISCONNECTED:
                onBleDisconnected();
                break;
            case BLE_CHARACTERISTIC_CHANGED:
                onBleCharacteristicChanged((BluetoothDevice) event.get("device"), event.getBytes("value"));
                break;
        }
    }
    /**
     * Shows a single-button alert; the click listener is empty because the button only closes the
     * alert.
     */
    public void showErrorDialog(String message){
        new AlertView(getString(R.string.tishi), message, getString(R.string.queding), null,null, this, AlertView.Style.Alert, new OnItemClickListener(){
            @Override
            public void onItemClick(Object o,int position){

            }
        }).setCancelable(true).show();
    }
    /**
     * Binds tiles through a ViewHolder kept in each row's tag, and picks each tap's action by the
     * tile's tag string.
     */
    private class Adapter extends BaseAdapter{
        List<SettingShowBean> temp_list;
        public Adapter(List<SettingShowBean> temp){
            this.temp_list = temp;
        }
        @Override
        public int getCount() {
            return temp_list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }
        public void additem(List<SettingShowBean> temp_list){
            for (SettingShowBean bean:temp_list)this.temp_list.add(bean);
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewholder;
            if(convertView==null){
                convertView=LayoutInflater.from(OffineSettingActivity.this).inflate(R.layout.item_setting,null);
                viewholder=new ViewHolder();
                viewholder.item_iv=(ImageView) convertView.findViewById(R.id.item_iv);
                viewholder.item_tv=(TextView) convertView.findViewById(R.id.item_tv);
                convertView.setTag(viewholder);
            }else {
                viewholder=(ViewHolder)convertView.getTag();
            }
            viewholder.item_iv.setImageResource(temp_list.get(position).getPic_res());
            viewholder.item_tv.setText(temp_list.get(position).getName());
            // A new listener is set each time a view is bound, so a recycled view always acts for
            // its current position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent();
                    switch (temp_list.get(position).getIdsign()){

                        case "开门密码":  //开门密码
                            intent.setClass(OffineSettingActivity.this,OpenPawChangeActivity.class);
                            startActivity(intent);
                            break;
                        case "指纹配置":  //指纹配置
                        {
                        // Config.mDeviceType decides the flow: below 5 an action sheet offers two
                        // screens, otherwise a list screen opens with extra "type" 3 here and 2
                        // for cards.
                        if(Config.mDeviceType<5){
                            new AlertView(getString(R.string.qingxuanze), null, getString(R.string.quxiao), null,new String[]{getString(R.string.luzhiwen),getString(R.string.shanzhiwen)}, OffineSettingActivity.this, AlertView.Style.ActionSheet, new OnItemClickListener(){
                                @Override
                                public void onItemClick(Object o,int position){
                                    if (position==0){
                                        Intent intent=new Intent(OffineSettingActivity.this,OfflineFingerprintInputActivity.class);
                                        startActivity(intent);
                                    }
                                    if (position==1){
                                        Intent intent=new Intent(OffineSettingActivity.this,FingerprintDelActivity.class);
                                        startActivity(intent);
                                    }

                                }
                            }).show();
                            }else {
                            intent.setClass(OffineSettingActivity.this,OfflineFingerprintListActivity.class);
                            intent.putExtra("type",3);
                            startActivity(intent);
                        }
                        }
                            break;
                        case "门卡配置":  //门卡配置
                        {
                            if(Config.mDeviceType<5){
                                new AlertView(getString(R.string.qingxuanze), null, getString(R.string.quxiao), null,new String[]{getString(R.string.luidka),getString(R.string.shanidka)}, OffineSettingActivity.this, AlertView.Style.ActionSheet, new OnItemClickListener(){
                                    @Override
                                    public void onItemClick(Object o,int position){
                                        if (position==0){//注册门卡
                                            Intent intent=new Intent(OffineSettingActivity.this,OfflineIdCardInputActivity.class);
                                            intent.putExtra("online_type", "offline");
                                            startActivity(intent);
                                        }
                                        if (position==1){
                                            Intent intent=new Intent(OffineSettingActivity.this,IdCardDelActivity.class);
                                            startActivity(intent);
                                        }

                                    }
                                }).show();
                            }else {
                                intent.setClass(OffineSettingActivity.this,OfflineFingerprintListActivity.class);
                                intent.putExtra("type",2);
                                startActivity(intent);
                            }
                        }
                            break;
                        case "管理员密码":  //管理员密码
                            intent.setClass(OffineSettingActivity.this,AdminPawChangeActivity.class);
                            startActivity(intent);
                            break;
                        case "一键恢复":  //一键恢复
                            // Cancel comes first in the button array, so position 1 is the confirm
                            // button; the reset write is sent without a progress dialog and the
                            // screen closes right after through the alert.
                            new AlertView(getString(R.string.tishi), getString(R.string.yijianhuifutishi), null, new String[]{getString(R.string.quxiao),getString(R.string.queding)}, null,OffineSettingActivity.this, AlertView.Style.Alert, new OnItemClickListener(){
                                @Override
                                public void onItemClick(Object o,int position){
                                    if (position==1){
                                        bleWrite((short) 0x2007, new byte[]{(byte) 0x00, (byte) 0x01},false);//一键恢复
                                        Common.showAlertDialogAndFinish(OffineSettingActivity.this, getString(R.string.yijianhuifucaozuo));
                                    }
                                }
                            }).show();

                            break;
                        case "高级设置":  //高级设置
                            intent.setClass(OffineSettingActivity.this, OffineAdvancedSetupActivity.class);
                            startActivity(intent);
                            break;
                        case "语音设置":  //语音设置
                            intent = new Intent(OffineSettingActivity.this, OfflineSoundActivity.class);
                            startActivity(intent);
                            break;
                        case "多重开门":  //多重开门设置
                            // Reads one byte from 0x3008 without a progress dialog; onReadOK opens
                            // the choice dialog when the reply arrives.
                            bleRead((short) 0x3008, 1,false);
                            break;
                    }
                }
            });
            return convertView;
        }

        class ViewHolder{
            ImageView item_iv;
            TextView item_tv;
        }
    }
}
