/*
 * Screen that reads one settings block at address 0x3023 from a Bluetooth lock and lets the user
 * flip bit 1 of its first byte with a switch. initView registers for EventBus events and binds
 * BleService; once the service connects, getLockAboutSet sends a signed, encrypted read frame.
 * Replies arrive as TagEvent characteristic changes and are RC4-decoded and CRC-checked in
 * onBleCharacteristicChanged. They are then routed by their first byte to the read-success,
 * write-success or read-error handler, and each of those refreshes the shared six-byte random code
 * that signs the next frame. The read reply's payload is kept in dataForWriteToBleDevice, which
 * the switch listener edits and writes back with bleWrite.
 */
package net.zalnovel.xhlzn.activity;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;
import com.sevenheaven.iosswitch.ShSwitchView;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bleutils.BleService;
import net.zalnovel.xhlzn.bleutils.BleServiceUtils;
import net.zalnovel.xhlzn.bleutils.BleState;
import net.zalnovel.xhlzn.bleutils.MathUtils;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.tools.ActivityForeground;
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

// 设备端设置
public class DevSetNetActivity extends BaseActivity {

    @BindView(R.id.title_center)
    TextView titleCenter;
    @BindView(R.id.switch1)
    ShSwitchView switch1;
    private BleService bleService = null;
    boolean resultBits[] = new boolean[8];
    private Handler mHandler = new Handler();
    /**
     * Gate for the switch listener: while false, the next callback only sets it to true and
     * returns. onReadOK clears it before turning the switch on, so that programmatic change is not
     * written back to the lock.
     */
    private boolean bSound = false;
    /**
     * Payload of the last successful 0x3023 read, null until that read arrives; the switch
     * listener ignores changes while it is null, and splicerData edits this same array before each
     * write.
     */
    private byte dataForWriteToBleDevice[];

    /**
     * The 0x3023 read is started from onServiceConnected because bleRead returns without sending
     * anything while bleService is still null.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection()
    {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service)
        {
            bleService = ((BleService.LocalBinder) service).getService();
            getLockAboutSet();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName)
        {
            bleService = null;
            /**If the service is not enabled*/
            Common.showAlertDialogAndFinish(DevSetNetActivity.this, getString(R.string.lanyafuwubukeyong));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dev_set_net;
    }

    @Override
    public void initView() {

        // Must run before titleCenter and switch1 are used, since both are filled in by the
        // binding.
        ButterKnife.bind(this);
        titleCenter.setText(getString(R.string.tv_tianjiawangluoshezhi));

        // EventBus rejects a second registration of the same subscriber, so registration is
        // guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // 开启服务
        Intent gattServiceIntent = new Intent(this, BleService.class);
        // Binding completes asynchronously; the service arrives later through mServiceConnection,
        // which then issues the first read.
        bindService(gattServiceIntent, mServiceConnection, BIND_AUTO_CREATE);
        // Only shows a loading dialog; it has no timeout of its own and is closed through
        // MyProgressDialog.close when a reply or a timeout arrives.
        getLockInfo();
        switch1.setOnSwitchStateChangeListener(new ShSwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOn) {
                if (!bSound) {
                    bSound = true;
                    return;
                }
                // Before the first read reply there is no payload to modify, so user changes are
                // not sent.
                if (dataForWriteToBleDevice == null) return;
                if (isOn) {

                    // Turning the switch on needs confirmation: position 0, the first of the two
                    // buttons, puts the switch back off; the other button writes the payload with
                    // bit 1 set.
                    new AlertView(getString(R.string.tishi), getString(R.string.tv_kaiqimaoyanhaodiantishi), "", null,
                            new String[]{getString(R.string.quxiao), getString(R.string.queding)}, DevSetNetActivity.this, AlertView.Style.Alert, new OnItemClickListener(){
                        @Override
                        public void onItemClick(Object o, int position) {
                            LogCat.aaa("position" +position);
                            if (position == 0) {
                                switch1.setOn(false);
                            } else {
                                bleWrite((short) 0x3023, splicerData(true), true);
                                switch1.setOn(true);
                            }
                        }
                    }).setCancelable(true).show();

                }else{
                    // Turning the switch off is written at once, with no confirmation.
                    bleWrite((short) 0x3023, splicerData(false), true);
                    switch1.setOn(false);
                }

            }
        });
    }

    /**
     * Sets bit index 1 of the first payload byte, as MathUtils.byteToBits numbers the bits, to
     * isOn, and keeps all other bits and bytes. It modifies dataForWriteToBleDevice in place and
     * returns that same array, so a later write resends this change even if the current write is
     * dropped.
     */
    public byte[] splicerData(boolean isOn){
        boolean bits[] = MathUtils.byteToBits(dataForWriteToBleDevice[0]);
        bits[1] = isOn;
        dataForWriteToBleDevice[0] = MathUtils.bitsToByte(bits);
        return dataForWriteToBleDevice;

    }

    @OnClick(R.id.ll_top)
    public void onbleImageViewClicked() {
        Intent NetSetInputUserPwd = new Intent();
        NetSetInputUserPwd.setClass(DevSetNetActivity.this, NetSetInputUserPwd.class);
        startActivity(NetSetInputUserPwd);
    }



    public void getLockInfo()
    {
        MyProgressDialog.show(DevSetNetActivity.this, getString(R.string.tv_in_load));

    }

    /**
     * Delivered on the main thread, so the handlers below can touch views and dialogs directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent event)
    {
        switch (event.getAction())
        {
            case BLE_DISCONNECTED:
                onBleDisconnected();
                break;
            case BLE_CHARACTERISTIC_CHANGED:
                onBleCharacteristicChanged((BluetoothDevice)event.get("device"), event.getBytes("value"));
                break;
            case APP_BACKGROUND:
                finish();
                break;
        }
    }

    /**
     * A disconnect closes the screen only after the service has been bound; events that arrive
     * before binding are ignored.
     */
    private void onBleDisconnected()
    {
        if(bleService == null) return;
        finish();
    }
    /**
     * Requests one unit from 0x3023 with bLED false, so only this method's dialog is shown. Its
     * 8000 timeout closes the dialog without an error message.
     */
    public void getLockAboutSet()
    {
        bleRead((short) 0x3023, 0x01, false); //查询基础设置
        MyProgressDialog.show(DevSetNetActivity.this, mHandler, getString(R.string.tv_reading), 8000, new Runnable()
        {
            @Override
            public void run()
            {
                MyProgressDialog.close();
            }
        });
    }

    /**
     * Frames end with a CRC16 over all preceding bytes, low byte then high byte, so at least three
     * bytes are needed. The first byte selects the handler: 0x20 read reply, 0x21 write reply,
     * 0x22 read error; any other value is dropped.
     */
    private void onBleCharacteristicChanged(BluetoothDevice device, byte[] dat)
    {
        byte[] buf = RC4.decode(dat, RC4.key);
        if(buf == null || buf.length < 3) return;
        CRC16.CRC16_STRUCT crc16 = CRC16.getCrc(buf, buf.length - 2);
        if(crc16.high != buf[buf.length - 1] || crc16.low != buf[buf.length - 2])
        {
            LogCat.aaa("数据包校验失败：" + MathUtils.bytesToHexString(buf, " "));
            return;
        }
        if(buf[0] == 0x20) onReadOK(buf);
        else if(buf[0] == 0x21) onWriteOK(buf);
        else if(buf[0] == 0x22) onReadErr(buf);
    }
    /**以下开始向设备下发传输指令
     *  @parms add  指令地址
     *  @parms vlen  长度
     *
     * */
    /**写数据*/
    private void bleWrite(short add, byte data[], boolean bLED)
    {
        // Nothing is sent unless the service is bound and the BLE state is NOTICE; the caller gets
        // no feedback in that case.
        if(bleService == null || BleServiceUtils.mBleState != BleState.NOTICE) return;
        // The payload length must be even and non-zero because byte 15 carries it as a count of
        // two-byte units.
        if(data == null || data.length < 2 || data.length % 2 != 0) return;
        if(!BleActivityServiceUtils.randCodeOK)
        {
            showToast(getString(R.string.tv_suijimahuoqushibai));
            return;
        }
        int i;
        // The signature is the MD5 of the six-byte random code from the lock's last reply followed
        // by the first six bytes of the stored admin password for this device; only the first 12
        // of the 16 digest bytes go into the frame.
        byte source[] = new byte[12];
        for(i = 0; i < 6; i++) source[i] = BleActivityServiceUtils.randCode[i];
        byte b[] = Config.getAdminPasswordBytes(DevSetNetActivity.this, BleActivityServiceUtils.mDeviceAddress);
        for(i = 6; i < 12; i++) source[i] = b[i - 6];
        byte md5[] = MD5.md5(source);
        // Layout: type byte, big-endian address in bytes 1-2, 12 signature bytes in 3-14, unit
        // count in 15, payload from 16, then two CRC bytes. Example: a 2-byte payload gives a
        // 20-byte frame with byte 15 = 1, payload in 16-17 and CRC in 18-19.
        byte writeData[] = new byte[18 + data.length];
        writeData[0] = 0x21;
        writeData[1] = (byte)((add >> 8) & 0xFF);
        writeData[2] = (byte)(add & 0xFF); //得到要传递得命令指令
        for(i = 0; i < 12; i++) writeData[i + 3] = md5[i]; //得到MD5密钥
        writeData[15] = (byte)(data.length / 2);
        for(i = 0; i < data.length; i++) writeData[i + 16] = data[i];
        // The CRC covers everything except its own two slots and is stored low byte first, the
        // same order onBleCharacteristicChanged checks on replies.
        CRC16.CRC16_STRUCT crc16 = getCRC16(writeData);
        writeData[writeData.length - 2] = crc16.low;
        writeData[writeData.length - 1] = crc16.high;
        // The whole frame, CRC included, is RC4-encrypted before it is sent.
        byte d[] = RC4.encode(writeData, RC4.key);

        bleService.writeCharacteristic(d); //把指令写给蓝牙
        // With bLED set, a progress dialog is shown with a 5000 timeout whose runnable closes it
        // and shows a timeout alert for 3000.
        if(bLED)
        {
            MyProgressDialog.show(DevSetNetActivity.this, mHandler, getString(R.string.zhengzaicaozuo), 5000, new Runnable()
            {
                @Override
                public void run()
                {
                    MyProgressDialog.close();

                    AlertDialog.show(DevSetNetActivity.this, mHandler, getString(R.string.caozuochaoshi), 3000);
                }
            });
        }
    }
    /**读数据*/
    private void bleRead(short add, int vlen, boolean bLED)
    {
        // Same preconditions and signature as bleWrite, but the frame is a fixed 18 bytes with no
        // payload.
        if(bleService == null || BleServiceUtils.mBleState != BleState.NOTICE) return;
        if(vlen < 1) return;
        if(!BleActivityServiceUtils.randCodeOK)
        {
            showToast(getString(R.string.tv_suijimahuoqushibai));
            return;
        }
        int i;
        byte source[] = new byte[12];
        for(i = 0; i < 6; i++) source[i] = BleActivityServiceUtils.randCode[i];
        byte b[] = Config.getAdminPasswordBytes(DevSetNetActivity.this, BleActivityServiceUtils.mDeviceAddress); //得到设备码密码
        for(i = 6; i < 12; i++) source[i] = b[i - 6];
        byte md5[] = MD5.md5(source);
        byte writeData[] = new byte[18];
        writeData[0] = 0x20;
        writeData[1] = (byte)((add >> 8) & 0xFF);
        writeData[2] = (byte)(add & 0xFF); //得到要传递得命令指令
        for(i = 0; i < 12; i++) writeData[i + 3] = md5[i]; //得到MD5密钥
        // vlen is the number of units requested and is cut to one byte; with vlen 1 the CRC then
        // fills bytes 16-17.
        writeData[15] = (byte)vlen;
        CRC16.CRC16_STRUCT crc16 = getCRC16(writeData);
        writeData[writeData.length - 2] = crc16.low;
        writeData[writeData.length - 1] = crc16.high;
        LogCat.aaa("读取锁体指令" + MathUtils.bytesToHexString(writeData));
        byte d[] = RC4.encode(writeData, RC4.key);
        // 把指令写给蓝牙设备
        bleService.writeCharacteristic(d);
        if(bLED)
        {
            MyProgressDialog.show(DevSetNetActivity.this, mHandler, getString(R.string.zhengzaicaozuo), 5000, new Runnable()
            {
                @Override
                public void run()
                {
                    MyProgressDialog.close();

                    AlertDialog.show(DevSetNetActivity.this, mHandler, getString(R.string.caozuochaoshi), 3000);
                }
            });
        }

    }
    /**Calculate the CRC16 over all but the last two bytes*/
    private CRC16.CRC16_STRUCT getCRC16(byte source[])
    {
        return CRC16.getCrc(source, source.length - 2);
    }
    /**Read data - success - processing data*/
    private void onReadOK(byte buf[])
    {
        // The address is rebuilt big-endian from bytes 1-2: for example 0x30 and 0x23 give 0x3023.
        // Bytes 5-10 hold the next random code, byte 11 the payload length in bytes, and the
        // payload starts at byte 12.
        int add = (((int)buf[1]) & 0xFF) * 256 + (((int)buf[2]) & 0xFF);
        for(int i = 0; i < 6; i++) BleActivityServiceUtils.randCode[i] = buf[i + 5];
        int len = (((int)buf[11]) & 0xFF);
        byte alldat[] = new byte[len];
        for(int i = 0; i < len; i++) alldat[i] = buf[i + 12];
        Utility.byte2Short(alldat);
        switch (add)
        {
            case 0x3023: //基本信息
                MyProgressDialog.close();
                // Bit 1 of the first payload byte sets the switch position.
                boolean resultBits[] = MathUtils.byteToBits(alldat[0]);
                // The payload array itself is kept, so splicerData later edits exactly the bytes
                // the lock returned.
                dataForWriteToBleDevice = alldat;
                if(resultBits[1]){
                    bSound = false;
                    switch1.setOn(true);
                }else{
                    bSound = true;
                    switch1.setOn(false);

                }
                break;
        }
    }
    /**Read data - failure - processing data*/
    private void onReadErr(byte buf[])
    {
        // A read error closes the progress dialog, updates the random code from bytes 5-10 and
        // shows a generic error dialog.
        MyProgressDialog.close();
        for(int i = 0; i < 6; i++) BleActivityServiceUtils.randCode[i] = buf[i + 5];
        byte err = buf[11];
        err = buf[12];
        showErrorDialog(getString(R.string.tv_duzhilingshibai));
    }

    private void OnDataResult(byte[] result) {
        String OnlyCodesStr = "";
        for (int i = 0; i < pawSecretKey.length; i++) {
            pawSecretKey[i] = Utility.byte2Int(new byte[]{result[i * 4 + 2], result[i * 4 + 3], result[i * 4], result[i * 4 + 1]});
            if (i == 0) {
                OnlyCodesStr += pawSecretKey[i] + "";
            } else {
                OnlyCodesStr += "," + pawSecretKey[i];
            }
        }
        MyShared tempPassWordArea = new MyShared("TEMP_PAW_AREA", getApplicationContext());
        tempPassWordArea.put(Config.OnlyCodesStr, OnlyCodesStr);
        Config.is_temp_pwd_power = 1;
        MyShared myLoginShared = new MyShared("LOGINABOUT_SHARED_NAME", getApplicationContext());
        Config.temp_pwd_power_account = myLoginShared.getStr("phone");
        showErrorDialog(getString(R.string.tv_quanxianhuoquchenggong));
        getLimitUpload();
    }
    int pawSecretKey[] = new int[8];

    /**Write data - success - processing*/
    private void onWriteOK(byte buf[])
    {
        // Even a write reply carries a fresh random code in bytes 5-10, which later bleRead or
        // bleWrite calls must use to sign.
        for(int i = 0; i < 6; i++) BleActivityServiceUtils.randCode[i] = buf[i + 5];
        int add = (((int)buf[1]) & 0xFF) * 256 + (((int)buf[2]) & 0xFF);
        switch (add)
        {
            case 0x3023: //基本信息
                MyProgressDialog.close();
                // The success toast is shown only while this screen is in the foreground; the
                // dialog is closed either way.
                if (ActivityForeground.isForeground(DevSetNetActivity.this))
                {
                    toast(getString(R.string.xiugaichenggong));
                }

                break;
        }
    }

    /**
     * The request runs on the io scheduler and its result is handled on the main thread; success
     * is only logged, while failure closes any progress dialog and shows a network error.
     */
    public void getLimitUpload() {
        MainApplication.api.getLimitUpload(MainApplication.mParame.getLimitUpload(Config.OnlyCodesStr)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tempRsaGetResultBean -> {
                    LogCat.aaa("获取到权限后给服务器做个标记::" + mJson.toJson(tempRsaGetResultBean));
                }, throwable -> {
                    MyProgressDialog.close();
                    showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                });
    }

    @OnClick(R.id.title_back)
    public void onViewClickedBack() {
        backMyActivity();
    }

    @Override
    protected void onDestroy() {
        // Unbinds the service and unregisters from EventBus, undoing the two registrations made in
        // initView.
        super.onDestroy();
        //解绑Ble服务
        unbindService(mServiceConnection);
        //解绑订阅者
        EventBus.getDefault().unregister(this);
    }
}
