/*
 * Drives the screen that switches a lock's temporary-password feature on or off over Bluetooth and
 * obtains the temporary-password key from the lock. Once the bound BleService connects, it reads
 * one settings word from the lock. Replies come back through EventBus, are decrypted and
 * CRC-checked, and are routed by their first byte to the read, write and error handlers. A key
 * read stores the derived key strings in shared preferences, reports a check code to the server
 * and records the server's add time. The lock info and last-time server calls decide whether the
 * current account shows as holding the permission and whether the copy-to-clipboard link appears.
 */
package net.zalnovel.xhlzn.activity;

import android.bluetooth.BluetoothDevice;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;
import com.google.gson.Gson;
import com.sevenheaven.iosswitch.ShSwitchView;

import java.util.HashMap;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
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
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.tools.RC4;
import net.zalnovel.xhlzn.tools.Utility;
import net.zalnovel.xhlzn.view.AlertDialog;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TempPawSetActivity extends BaseActivity {

    @BindView(R.id.title_center)
    TextView titleCenter;

    @BindView(R.id.switch1)
    ShSwitchView switch1;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @BindView(R.id.switchtixing)
    ShSwitchView switchtixing;

    /**
     * Set when the service connects and cleared when it disconnects; every Bluetooth send returns
     * silently while it is null.
     */
    private BleService bleService = null;
    MyShared tempPawShared;
    private Handler mHandler = new Handler();
    /**
     * resultBits and resultdata0 hold the two bytes last read from settings address 12323, so
     * SplicerData can write back byte 0 unchanged and keep every bit but one.
     */
    boolean[] resultBits = new boolean[8];
    byte resultdata0;
    /**
     * While false, the first switch change only sets this flag and sends nothing; onReadOK also
     * sets it after updating the switch, so from then on each toggle is written to the lock.
     */
    private boolean bSound = false;
    boolean TempPawState;
    boolean DingShiState;
    boolean PengZhuangState;

    @BindView(R.id.tv_paw_fenxiang)
    TextView tv_paw_fenxiang;

    @BindView(R.id.tv_shuziyaoshi)
    TextView tv_shuziyaoshi;

    @BindView(R.id.tv_alreagetphone)
    TextView tvAlreagetphone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_temppawset;
    }

    /**
     * Binds views, registers for EventBus and binds BleService; the lock read is started from
     * onServiceConnected, not here, because it needs the service reference.
     */
    @Override
    public void initView() {
        ButterKnife.bind(this);

        titleCenter.setText(getString(R.string.tv_linshimimashezhi));

        // Registered before binding so no reply event to the first read is lost; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);

        //绑定蓝牙服务
        Intent intent = new Intent(this, BleService.class);
        bindService(intent, mServiceConnection, BIND_AUTO_CREATE);

        //首先放置一个共享参数  用于传递数据
        tempPawShared = new MyShared("temppaw", getApplicationContext());

        //开关状态回调
        switch1.setOnSwitchStateChangeListener(new ShSwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOn) {
                //开关状态变化时先清空server_code
                tempPawShared.put("server_code", "");

                //忽略第一次
                if (!bSound) {
                    bSound = true;
                    return;
                }
                TempPawState = isOn;
                if (TempPawState) {
                    //开关
                    llBottom.setVisibility(View.VISIBLE);

                } else {
                    //开关
                    llBottom.setVisibility(View.INVISIBLE);
                }
                //开启临时密码开关
                flag = 1;
                // Writes two bytes, which are one word, to address 12323: the previously read
                // first byte plus the bit byte with element 0 set to the new switch state.
                bleWrite((short) 12323, SplicerData(TempPawState), true);

            }
        });
        // The reminder switch is only a local preference stored under isselect and never sent to
        // the lock.
        if (tempPawShared.getboolean("isselect")) {
            switchtixing.setOn(true);
        } else {
            switchtixing.setOn(false);
        }

        switchtixing.setOnSwitchStateChangeListener(new ShSwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOn) {
                tempPawShared.put("isselect", isOn);
            }
        });
        // Both server checks run on every open, and the lock read follows separately once the
        // service connects.
        getLockInfo();
        tv_paw_fenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the encoded sn, key and add time for this lock, then shows a confirmation
                // dialog.
                copyTempPawRsa(Config.OnlyCodesStr);
                showErrorDialog(getString(R.string.tv_neirongyifuzhi));
            }
        });
        getIsHavaPremisson();

    }

    /**
     * 获取当前用户是否被授权过
     */
    public void getIsHavaPremisson() {

        //如果用户拥有临时密码权限 则去服务端查找最大的创建时间
        MyShared myShared = new MyShared("TEMP_PAW_AREA", getApplicationContext());

        LogCat.aaa("sn+hex===" + Config.OnlyCodesStr + "hex");

        // The label has three outcomes: no stored key means not owned, shown in grey; a key with
        // no stored add time counts as owned, shown in green; with both, the server's latest add
        // time must equal the stored one to count as owned. On a network error only the progress
        // dialog is closed and the label keeps its layout text.
        if (myShared.getStr(Config.OnlyCodesStr).equals("")) {
            tv_shuziyaoshi.setText(getString(R.string.tv_shuziyaoshiweiyongyou));
            tv_shuziyaoshi.setTextColor(getResources().getColor(R.color.app_text_hui));
            return;
        }
        if (myShared.getStr(Config.OnlyCodesStr+"addtime").equals("")){
            tv_shuziyaoshi.setText(getString(R.string.tv_shuziyaoshiyongyou));
            tv_shuziyaoshi.setTextColor(getResources().getColor(R.color.green));
            return;
        }
        //拥有这个权限，再去服务器获取最新的种子生成时间判断是否相同
        MainApplication.api.getLastTempTime(MainApplication.mParame.getLimitUpload(Config.OnlyCodesStr))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tempLastTimeBean -> {
                            LogCat.aaa("去服务端请求下最新的种子生成时间::" + mJson.toJson(tempLastTimeBean));
                            //查找到服务器的种子生成时间
                            String addtime = tempLastTimeBean.getData().getAdd_time();
                            if (myShared.getStr(Config.OnlyCodesStr+"addtime").equals(addtime)) {
                                //相同   表示临时密码可用
                                tv_shuziyaoshi.setText(getString(R.string.tv_shuziyaoshiyongyou));
                                tv_shuziyaoshi.setTextColor(getResources().getColor(R.color.green));
                            } else {
                                tv_shuziyaoshi.setText(getString(R.string.tv_shuziyaoshiweiyongyou));
                                tv_shuziyaoshi.setTextColor(getResources().getColor(R.color.app_text_hui));
                            }
                        }
                        , e -> {
                            MyProgressDialog.close();
                        }

                );


    }


    /**
     * 获取锁的详情信息
     */
    public void getLockInfo() {

        // Whether the account holds the permission is decided here by comparing the logged-in
        // phone, or the email when no phone is stored, with the server's temp_pwd_power_account.
        // The tvAlreagetphone text set here is what the create button later compares against, so
        // the label doubles as the permission state.
        MyProgressDialog.show(this, getString(R.string.tv_in_load));

        MainApplication.api.getHardInfo(MainApplication.mParame.getHardInfo("", Config.OnlyCodesStr))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hardInfoBean -> {
                            MyProgressDialog.close();
                            LogCat.aaa("获取锁具详情::" + mJson.toJson(hardInfoBean));
                            String temp_pwd_power_account = hardInfoBean.getData().getTemp_pwd_power_account();
                            MyShared loginAboutShared = new MyShared("LOGINABOUT_SHARED_NAME", getApplicationContext());
                            String phone = loginAboutShared.getStr("phone");
                            if (TextUtils.isEmpty(phone)) {
                                phone = loginAboutShared.getStr("email");
                            }
                            if (phone.equals(temp_pwd_power_account)) {
                                tvAlreagetphone.setText(""+temp_pwd_power_account);
                                IsShowCopyButton(Config.OnlyCodesStr);
                            } else {
                                tvAlreagetphone.setText(""+Config.temp_pwd_power_account);
                            }
                        }
                        , e -> {
                            toast(getString(R.string.meiyouwangluoqingchongshi));
                            MyProgressDialog.close();
                        }
                );

    }

    /**
     * Reads one word from address 12323 without bleRead's own dialog and shows an 8-second loading
     * dialog instead; onReadOK closes it when the reply arrives, and on timeout it simply closes
     * with no error.
     */
    public void getLockAboutSet() {
        //蓝牙读取一些锁的设置信息
        bleRead((short) 12323, 1, false);
        MyProgressDialog.show(this, mHandler, getString(R.string.tv_reading), 8000, new Runnable() {
            @Override
            public void run() {
                MyProgressDialog.close();
            }
        });
    }
    /**
     * 蓝牙读取短码
     */
    private void bleRead(short address, int len, boolean info) {
        // Builds an 18-byte read packet: byte 0 is 0x20, bytes 1-2 are the address high then low
        // (0x3012 gives 0x30, 0x12), bytes 3-14 are the first 12 bytes of the MD5 of the 6 current
        // random-code bytes followed by the first 6 admin-password bytes, byte 15 is len, and
        // bytes 16-17 are the CRC low then high. The packet is RC4-encoded before sending, and
        // with info set a 5-second dialog ends in a timeout alert unless a reply closes it first.
        if (bleService == null || BleServiceUtils.mBleState != BleState.NOTICE || len < 1) {
            return;
        }

        if (!BleActivityServiceUtils.randCodeOK) {
            toast(getString(R.string.tv_suijimahuoqushibai));
            return;
        }

        byte[] rand = new byte[12];
        for (int i = 0; i < 6; i++) rand[i] = BleActivityServiceUtils.randCode[i];
        byte[] pwd = Config.getAdminPasswordBytes(this, BleActivityServiceUtils.mDeviceAddress);
        for (int i = 6; i < 12; i++) rand[i] = pwd[i - 6];
        byte[] md5 = MD5.md5(rand);

        byte[] data = new byte[3 + 12 + 1 + 2];
        data[0] = 0x20;
        data[1] = (byte) (address >> 8 & 0xFF);
        data[2] = (byte) (address & 0xFF);
        for (int i = 0; i < 12; i++) data[3 + i] = md5[i];
        data[15] = (byte) len;
        CRC16.CRC16_STRUCT crc = getCRC16(data);
        data[16] = crc.low;
        data[17] = crc.high;
        // 读取锁体仪表的信息
        LogCat.aaa("读取锁体指令" + MathUtils.bytesToHexString(data));
        byte[] wr = RC4.encode(data, RC4.key);
        bleService.writeCharacteristic(wr);
        if (info) {
            MyProgressDialog.show(this, mHandler, getString(R.string.zhengzaicaozuo), 5000, new Runnable() {
                @Override
                public void run() {
                    MyProgressDialog.close();
                    AlertDialog.show(TempPawSetActivity.this, mHandler, getString(R.string.caozuochaoshi), 3000);
                }
            });
        }
    }

    /**
     * 蓝牙读取秘钥，不显示进度框
     */
    private void bleRead(short address, int len) {
        // Builds the same 18-byte read packet as the other overload but never shows a progress
        // dialog; it is used for the key read, whose result ends in OnDataResult.
        if (bleService == null || BleServiceUtils.mBleState != BleState.NOTICE || len < 1) {
            return;
        }

        if (!BleActivityServiceUtils.randCodeOK) {
            toast(getString(R.string.tv_suijimahuoqushibai));
            return;
        }

        byte[] rand = new byte[12];
        for (int i = 0; i < 6; i++) rand[i] = BleActivityServiceUtils.randCode[i];
        byte[] pwd = Config.getAdminPasswordBytes(this, BleActivityServiceUtils.mDeviceAddress);
        for (int i = 6; i < 12; i++) rand[i] = pwd[i - 6];
        byte[] md5 = MD5.md5(rand);

        byte[] data = new byte[3 + 12 + 1 + 2];
        data[0] = 0x20;
        data[1] = (byte) (address >> 8 & 0xFF);
        data[2] = (byte) (address & 0xFF);
        for (int i = 0; i < 12; i++) data[3 + i] = md5[i];
        data[15] = (byte) len;
        CRC16.CRC16_STRUCT crc = getCRC16(data);
        data[16] = crc.low;
        data[17] = crc.high;
        LogCat.aaa("发送读取秘钥的指令给硬件" + MathUtils.bytesToHexString(data));
        byte[] wr = RC4.encode(data, RC4.key);
        bleService.writeCharacteristic(wr);
    }

    /**
     * The CRC covers everything except the last two bytes, which are the slots it is written into;
     * for an 18-byte packet that is bytes 0 to 15.
     */
    private CRC16.CRC16_STRUCT getCRC16(byte[] b) {
        return CRC16.getCrc(b, b.length - 2);
    }

    /**
     * 蓝牙写操作
     */
    private void bleWrite(short address, byte[] data, boolean info) {
        // Data must be a non-empty even number of bytes, because byte 15 carries data.length / 2
        // as a word count; otherwise the call returns without sending anything or showing a
        // message.
        if (bleService == null || BleServiceUtils.mBleState != BleState.NOTICE || data == null || data.length < 2 || data.length % 2 != 0) {
            return;
        }

        if (!BleActivityServiceUtils.randCodeOK) {
            toast(getString(R.string.tv_suijimahuoqushibai));
            return;
        }

        byte[] rand = new byte[12];
        for (int i = 0; i < 6; i++) rand[i] = BleActivityServiceUtils.randCode[i];
        byte[] pwd = Config.getAdminPasswordBytes(this, BleActivityServiceUtils.mDeviceAddress);
        for (int i = 6; i < 12; i++) rand[i] = pwd[i - 6];
        byte[] md5 = MD5.md5(rand);


        // Layout matches the read packet except that byte 0 is 0x21 and the data follows byte 15,
        // so two data bytes give 3 + 12 + 1 + 2 + 2 = 20 bytes.
        byte[] _data = new byte[3 + 12 + 1 + data.length + 2];
        _data[0] = 0x21;
        _data[1] = (byte) (address >> 8 & 0xFF);
        _data[2] = (byte) (address & 0xFF);
        for (int i = 0; i < 12; i++) _data[3 + i] = md5[i];
        _data[15] = (byte) (data.length / 2);
        for (int i = 0; i < data.length; i++) _data[16 + i] = data[i];
        CRC16.CRC16_STRUCT crc = getCRC16(_data);
        _data[_data.length - 2] = crc.low;
        _data[_data.length - 1] = crc.high;
        byte[] wr = RC4.encode(_data, RC4.key);
        bleService.writeCharacteristic(wr);
        if (info) {
            MyProgressDialog.show(this, mHandler, getString(R.string.zhengzaicaozuo), 5000, new Runnable() {
                @Override
                public void run() {
                    MyProgressDialog.close();
                    AlertDialog.show(TempPawSetActivity.this, mHandler, getString(R.string.caozuochaoshi), 3000);
                }
            });
        }
    }

    /**
     * Connecting starts the first settings read; losing the service shows an alert and closes the
     * screen.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            bleService = ((BleService.LocalBinder) service).getService();
            getLockAboutSet();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            bleService = null;
            Common.showAlertDialogAndFinish(TempPawSetActivity.this, getString(R.string.lanyafuwubukeyong));
        }
    };

    /**
     * The create button only compares the account label text with the logged-in phone or email, so
     * it depends on getLockInfo or OnDataResult having set that label.
     */
    @OnClick({R.id.title_back, R.id.tv_create_temppaw, R.id.tv_getpawpermission})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;

            case R.id.tv_create_temppaw:

                //已放置密码   获取当前登陆账号
                MyShared loginAboutShared = new MyShared("LOGINABOUT_SHARED_NAME", getApplicationContext());
                String phone = loginAboutShared.getStr("phone");
                //可以写邮箱
                if (TextUtils.isEmpty(phone)) {
                    phone = loginAboutShared.getStr("email");

                }
                if (tvAlreagetphone.getText().toString().equals(phone)) {
                    //拥有了权限 可以弹出列表界面了
                    Intent intent=new Intent(this,TempPawHisActivity.class);
                    intent.putExtra("sn",Config.OnlyCodesStr);
                    startActivity(intent);
                } else {
                    showErrorDialog(getString(R.string.tv_meiyoulinshimimaquanxian));
                }

                break;
            case R.id.tv_getpawpermission:
                //获取权限  弹出一个 获取权限的弹框

                //使用默认密码发送一个读取命令(读取权限)
                AlertView alertView = new AlertView(getString(R.string.tishi), getString(R.string.tv_chongzhimimatishi), null, null, new String[]{getString(R.string.queding), getString(R.string.quxiao)}, this, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // Only the first button starts the key read of 0x10 at address 0x3012; the
                        // reply is handled in onReadOK and OnDataResult.
                        if (position == 0) {
                            //点击了确定按钮  去读取权限
                            bleRead((short) 0x3012, 0x10);
                        }
                    }
                });
                alertView.show();

                break;
        }
    }


    /**
     * Runs on the main thread, so the handlers below can touch views directly.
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
            default:
                break;
        }
    }

    /**
     * A null service means it is unbound or already lost, in which case onServiceDisconnected has
     * already handled closing the screen.
     */
    private void onBleDisconnected() {
        if (bleService == null) {
            return;//该界面销毁
        }

        finish();
    }

    /**
     * Each reply is RC4-decoded and must end with a CRC, low byte then high byte, over all earlier
     * bytes; anything shorter than 3 bytes or with a CRC mismatch is dropped.
     */
    private void onBleCharacteristicChanged(BluetoothDevice device, byte[] data) {
        //包错误或者不适用这个类型的包。
        data = RC4.decode(data, RC4.key);
        if (data == null || data.length < 3) return;    //包错误
        CRC16.CRC16_STRUCT crc = CRC16.getCrc(data, data.length - 2);
        if (crc.high != data[data.length - 1] || crc.low != data[data.length - 2]) {
            LogCat.aaa("数据包校验失败：" + MathUtils.bytesToHexString(data, " "));
            return;  //数据包校验失败
        }
        // Byte 0 picks the handler: 0x20 read reply, 0x21 write reply, 0x22 read error; any other
        // value is ignored.
        switch (data[0]) {
            case 0x20:
                onReadOK(data);
                break;
            case 0x21:
                onWriteOK(data);
                break;
            case 0x22:
                onReadErr(data);
                break;
        }
    }

    /**
     * 写操作回调
     */
    private void onWriteOK(byte[] data) {
        // Each reply carries the next 6 random-code bytes at offsets 5-10, and later packets hash
        // them, so every handler copies them before anything else.
        for (int i = 0; i < 6; i++) BleActivityServiceUtils.randCode[i] = data[5 + i];

        // The address is rebuilt big-endian from bytes 1-2, for example 0x30 and 0x23 give 0x3023,
        // which equals 12323.
        int address = ((data[1] & 0xFF) << 8) + (data[2] & 0xFF);
        if (address == 12323) {//写入设置的回调
            MyProgressDialog.close();
            if (flag == 1) {//当弹框没关闭的时候再次内存改变，不再进行弹窗
                toast(getString(R.string.xiugaichenggong));
                flag++;
            }


        }
    }

    /**
     * Starts at 1 so the first write acknowledgement shows a toast; the switch listener resets it
     * on every toggle.
     */
    private int flag = 1;

    /** 读操作回调 */
    private void onReadOK(byte[] data) {
        // Reply layout is the address in bytes 1-2, the random code in 5-10, the payload length in
        // 11 and the payload from 12, so the packet must hold at least 12 + len bytes.
        int address = ((data[1] & 0xFF) << 8) + (data[2] & 0xFF);
        //address为读命令发过去的地址
        for (int i = 0; i < 6; i++) BleActivityServiceUtils.randCode[i] = data[5 + i];

        // 返回数据的长度
        int len = data[11] & 0xFF;
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++) result[i] = data[12 + i];

        if (address == 0x3012) {//临时密码秘钥回调
            OnDataResult(result);
            return;
        }

        if (address == 12323) {//读锁具回调通知
            MyProgressDialog.close();
            LogCat.aaa("关门有关的取出来的字节数长度" + len);
            // The settings reply must carry at least two payload bytes: byte 1 is split into bits,
            // and bit element 0 is the temporary-password switch state.
            resultBits = MathUtils.byteToBits(result[1]);
            resultdata0 = result[0];
            if (resultBits[0]) {
                //开关
                switch1.setOn(true);
                TempPawState = true;
                llBottom.setVisibility(View.VISIBLE);

            } else {
                //开关
                switch1.setOn(false);
                TempPawState = false;
                llBottom.setVisibility(View.INVISIBLE);
            }
            // Set after setOn so that only switch changes made after this point are written to the
            // lock.
            bSound = true;

        }
    }


    /** 读错误回调 */
    private void onReadErr(byte[] data) {

        // Parses the same header as a read reply, but only the random code is kept; the user sees
        // a generic read-failure dialog whatever error byte came back.
        MyProgressDialog.close();
        for (int i = 0; i < 6; i++) BleActivityServiceUtils.randCode[i] = data[5 + i];
        byte param1 = data[1];
        byte param2 = data[2];
        int len = data[11] & 0xFF;
        byte error = data[12];
        showErrorDialog(getString(R.string.tv_duzhilingshibai));

    }

    //向下转型逻辑
    private int[] getByteArrayToIntArray(byte[] in) {
        // Gives each byte's unsigned value: a byte with the top bit set keeps its low 7 bits plus
        // 128, so 0xF0 becomes 112 + 128 = 240.
        int[] out = new int[in.length];
        short temp = 0;
        for (int i = 0; i < in.length; i++) {
            if ((in[i] & 0x80) == 0) {
                // +
                out[i] = (int) in[i];
            } else {
                // -
                temp = (short) (in[i] & 0x7f);
                temp += 128;
                out[i] = (int) temp;
            }
        }

        return out;
    }

    //向上转型逻辑
    public int byteToInteger(Byte val) {
        // Masks to the unsigned value, so (byte) 0xC8 gives 200 instead of -56.
        return val & 0xff;
    }

    /**
     * Filled by OnDataResult with the eight integers built from the 32 key bytes, in the order
     * they are joined into the stored string.
     */
    int[] pawSecretKey = new int[8];

    /**
     * Turns the key read into stored strings and server updates. The integer loop reads indices 0
     * to 31, so data must hold at least 32 bytes, while the check-code branch runs only when it is
     * exactly 32.
     */
    private void OnDataResult(byte[] data)
    {
        int[] data02 = new int[32];
        for (int i = 0; i < data.length; i++) {
            data02[i] = byteToInteger(data[i]);
        }

        if (data.length == 32) {
            byte[] newData = new byte[32];
            //先将大小端交换数据
            for (int i = 0; i < data.length - 1; i += 2) {
                newData[i] = data[i + 1];
                newData[i + 1] = data[i];
            }
            LogCat.aaa("转换前的数组秘钥位" + data02);
            LogCat.aaa("转换后的数组秘钥位" + newData);

            //截取前16位
            byte[] first16 = new byte[18];
            byte[] end16 = new byte[18];

            // Each half is copied into an 18-byte buffer ending in two zero bytes because getCRC16
            // skips the last two bytes, so its CRC covers exactly the 16 key bytes.
            for (int k = 0; k <= 15; k++) {
                first16[k] = newData[k];
            }
            first16[16] = 0;
            first16[17] = 0;
            //获取后16位
            for (int k = 16; k <= 31; k++) {
                end16[k - 16] = newData[k];
            }
            end16[16] = 0;
            end16[17] = 0;
            LogCat.aaa("截取后的秘钥前16位" + first16);
            LogCat.aaa("截取后的秘钥后16位" + end16);
            //CRC16去计算
            byte[] checkCode = new byte[4];
            int[] check2Code = new int[4];
            checkCode[0] = getCRC16(first16).low;
            checkCode[1] = getCRC16(first16).high;

            checkCode[2] = getCRC16(end16).low;
            checkCode[3] = getCRC16(end16).high;

            // Each CRC byte is stored as 0 to 255, so Gson writes a JSON array of four small
            // numbers such as [12,200,7,99].
            check2Code[0] = byteToInteger(checkCode[0]);
            check2Code[1] = byteToInteger(checkCode[01]);
            check2Code[2] = byteToInteger(checkCode[2]);
            check2Code[3] = byteToInteger(checkCode[3]);

            //校验码转成json
            String temp_paw_code = new Gson().toJson(check2Code);
            //保存到本地共享参数里面
            MyShared local_record_shared = new MyShared("temppaw", getApplicationContext());
            // Kept in preferences under server_code so updateTempCheckCode can send it below; the
            // switch listener clears this key, and when the data is not exactly 32 bytes this
            // branch is skipped and whatever value is stored there gets sent.
            local_record_shared.put("server_code", temp_paw_code);
            LogCat.aaa("转换后的秘钥位" + checkCode);

        }
        LogCat.aaa("收到的秘钥字节数组长度为" + data.length);
        //每组4字节把后两个字节换到前面
        String pawstr = "";

        for (int i = 0; i < 8; i++) {
            // Each 4-byte group is reordered to its third, fourth, first and second bytes, for
            // example 01 02 03 04 becomes 03 04 01 02, before Utility.byte2Int turns it into one
            // integer.
            byte[] add_time = new byte[]{data[i * 4 + 2], data[i * 4 + 3], data[i * 4], data[i * 4 + 1]};

            pawSecretKey[i] = Utility.byte2Int(add_time);

            LogCat.aaa(  "下标为" + i);
            if (i == 0) {
                pawstr = pawstr + pawSecretKey[i];
            } else {
                pawstr = pawstr + "," + pawSecretKey[i];
            }
        }
        LogCat.aaa(   "获取到的秘钥已转化为字符串");
        // The comma-joined integers are stored under the lock's sn, and the raw bytes as hex under
        // sn plus hex, which is the value copyTempPawRsa puts on the clipboard.
        MyShared myShared1 = new MyShared("TEMP_PAW_AREA", getApplicationContext());
        //将开锁得到的秘钥与当前的sn作为下标存储
        myShared1.put(Config.OnlyCodesStr, pawstr);
        //保存一份16进制秘钥 拷贝上传到系统的
        myShared1.put(Config.OnlyCodesStr + "hex", MathUtils.bytesToHexString(data,""));

        tv_shuziyaoshi.setText(getString(R.string.tv_shuziyaoshiyongyou));
        tv_shuziyaoshi.setTextColor(getResources().getColor(R.color.green));
        // Marks the current account as the permission holder in both the Config statics and the
        // label, which makes the create button open the history screen.
        Config.is_temp_pwd_power = 1;
        MyShared loginAboutShared = new MyShared("LOGINABOUT_SHARED_NAME", getApplicationContext());
        Config.temp_pwd_power_account = loginAboutShared.getStr("phone");
        if (TextUtils.isEmpty(Config.temp_pwd_power_account)) {
            Config.temp_pwd_power_account = loginAboutShared.getStr("email");
        }
        tvAlreagetphone.setText(Config.temp_pwd_power_account);
        // After the success dialog, getLimitUpload fetches and stores the server add time, and
        // updateTempCheckCode sends the check code saved above; the two requests run
        // independently.
        showErrorDialog(getString(R.string.tv_quanxianhuoquchenggong));

        //获取了权限去服务器里面把自己的add_time给上传
        getLimitUpload();

        //保存成功的同时返回给服务器  服务器要看到这个字段
        MyShared myShared = new MyShared("temppaw", getApplicationContext());
        //key 固定为 server_code
        String server_code = myShared.getStr("server_code");
        //调用接口   拿着key和value去请求
        updateTempCheckCode(server_code);

    }

    /**
     * Records the permission on the server and stores the returned add time under sn plus addtime,
     * the value getIsHavaPremisson and IsShowCopyButton later compare against the server.
     */
    public void getLimitUpload() {

        //保存在服务器操作记录里面
        MainApplication.api.getLimitUpload(MainApplication.mParame.getLimitUpload(Config.OnlyCodesStr))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(gettempLimitUploadBean -> {
                    LogCat.aaa("获取到权限后给服务器做个标记::" + mJson.toJson(gettempLimitUploadBean));
                    // String concatenation stores a null add time as the text null instead of
                    // failing.
                    String add_time =""+gettempLimitUploadBean.getData().getAdd_time();
                    //标志着这把锁已经分享过临时密码 存到SharePreference里面

                    MyShared myShared=new MyShared("TEMP_PAW_AREA",getApplicationContext());
                    myShared.put(Config.OnlyCodesStr+"addtime",add_time);
                    IsShowCopyButton(Config.OnlyCodesStr);
                }, throwable -> {
                    MyProgressDialog.close();
                    showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));

                });
    }


    /**
     * Builds the two-byte settings word to write back: the first byte is the one last read, and
     * the second comes from resultBits with element 0 replaced. This also changes resultBits
     * itself, and before any read both bytes start from zero.
     */
    public byte[] SplicerData(boolean data0) {
        byte[] arrs = new byte[2];
        arrs[0] = resultdata0;
        resultBits[0] = data0;
        arrs[1] = MathUtils.bitsToByte(resultBits);
        return arrs;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (bleService != null) {
            // Goes through the service's own write helper with address 8200 and bytes 00 01, and
            // only while the service is still connected.
            bleService.bleWrite(this, (short) 8200, new byte[]{0x00, 0x01});
        }

        unbindService(mServiceConnection);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Binds the views right after the base class's onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    /**
     * 判断如果本地分享里面有sn对应的数据 而且本地的add_time记录与服务器记录最新生成的add_time相同
     * 代表setPawActivity界面可以显示记录分享出去的button copyPaw
     */
    public void IsShowCopyButton(String sn) {

        // The link stays hidden when no key is stored for this sn and is shown when there is a key
        // but no add time. Otherwise it is shown only when the stored add time equals the server's
        // latest one, and on a network error it stays as it was while an error dialog appears.
        MyShared myShared=new MyShared("TEMP_PAW_AREA",getApplicationContext());

        if(myShared.getStr(sn).equals("")){
            LogCat.aaa("此账号但是种子不在本地存");
            return;
        }
        //没有records 肯定要显示
        if (myShared.getStr(sn+"addtime").equals("")){
            tv_paw_fenxiang.setVisibility(View.VISIBLE);
            return;
        }

        //去服务器获取最新的种子生成时间判断是否相同
        MainApplication.api.getLastTempTime(MainApplication.mParame.getLimitUpload(sn))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tempLastTimeBean -> {
                            LogCat.aaa("去服务端请求下最新的种子生成时间::" + mJson.toJson(tempLastTimeBean));
                            //查找到服务器的种子生成时间
                            String addtime=tempLastTimeBean.getData().getAdd_time();
                             // A plain string equality check; any difference from the server value
                             // hides the link.
                             String md5addtime=myShared.getStr(sn+"addtime");
                            if(md5addtime.equals(addtime)){
                                //显示copyTempPawRsa分享出去
                                tv_paw_fenxiang.setVisibility(View.VISIBLE);
                            }else {
                                //不显示分享出去
                                tv_paw_fenxiang.setVisibility(View.GONE);
                            }
                        }
                        , e -> {
                            MyProgressDialog.close();
                            showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                        }

                );

    }


    /**复制内容到剪切板*/
    public void copyTempPawRsa(String sn) {
        // Builds sn=...&sn_value=...&pw_add_time=... from the stored hex key and add time for the
        // given sn.
        StringBuffer stringBuffer=new StringBuffer();
        MyShared myShared=new MyShared("TEMP_PAW_AREA",getApplicationContext());
        String copyPaw = stringBuffer.append("sn="+sn+"&")
                .append("sn_value="+myShared.getStr(sn+"hex")+"&")
                .append("pw_add_time="+myShared.getStr(sn+"addtime")).toString();

        // Android's DEFAULT Base64 flag breaks lines every 76 characters, so the newlines are
        // removed to give a single-line string for the clipboard.
        String rsaString = Base64.encodeToString(copyPaw.getBytes(), Base64.DEFAULT);
        //去掉换行
        String copyText = rsaString.replace("\n", "");
        LogCat.aaa("复制到粘贴板的内容长度为=="+rsaString.length());


        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        cmb.setPrimaryClip(ClipData.newPlainText("Label", copyText.trim()));
    }

    /**
     * Posts the sn and the JSON check code built in OnDataResult; the response is ignored, and
     * only a failure is reported to the user.
     */
    public void updateTempCheckCode(String server_code) {
        HashMap map = new HashMap<String, String>();
        map.put("sn", Config.OnlyCodesStr);
        map.put("temp_pwd_power_code", server_code);
        MainApplication.api.updateTempCheckCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updateTempCheckCodeBean -> {
                            updateTempCheckCodeBean.toString();
                        }
                        , e -> {
                            showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                        });
    }
}
