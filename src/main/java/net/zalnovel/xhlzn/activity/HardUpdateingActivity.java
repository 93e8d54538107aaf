/*
 * Runs a firmware update of a main board and then a deputy board over BLE. Once BleService is
 * bound, goToUpdata downloads the image for the next pending board. It loads the image into memory
 * and sends a prepare command (0x13), then answers each device block request (0x15) with the
 * requested slice of the file. Notifications arrive as TagEvents on EventBus, are RC4-decoded and
 * CRC16-checked, and are dispatched by their first byte. A 0x30 reply with code 5, or code 2
 * reaching 1000, clears that board's pending flag and calls goToUpdata again, which finishes with
 * RESULT_OK when neither flag remains. The buffer, length and offset fields are shared by these
 * callbacks and are reset for each board.
 */
package net.zalnovel.xhlzn.activity;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.NumberFormat;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.HardUpdataBean;
import net.zalnovel.xhlzn.bleutils.BleService;
import net.zalnovel.xhlzn.bleutils.MathUtils;
import net.zalnovel.xhlzn.bleutils.TagAction;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.tools.APPConfig;
import net.zalnovel.xhlzn.tools.CRC16;
import net.zalnovel.xhlzn.tools.Common;
import net.zalnovel.xhlzn.tools.Interval;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MtuUtils;
import net.zalnovel.xhlzn.tools.RC4;
import net.zalnovel.xhlzn.tools.Utility;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HardUpdateingActivity extends BaseActivity {


    @BindView(R.id.tv_progress_number)
    TextView tvProgressNumber;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.progress_rotate)
    ProgressBar progressRotate;
    @BindView(R.id.progress_horizontal)
    ProgressBar progressHorizontal;
    @BindView(R.id.tv_hardupding)
    TextView tvHardupding;
    private Handler mHandler = new Handler();
    private BleService bleService = null;
    /**
     * Read by the progress handler and by ExtraResult code 5 to know which board is in progress;
     * stardownload and goToUpdata both set it.
     */
    int nowUpdataHard = 1;//主板升为1，副板为0

    /**
     * Pending flags taken from the intent extras, where true means that board still needs
     * updating; goToUpdata checks the main board before the deputy board.
     */
    boolean mainHardUpdata=true;
    boolean otherHardUpdata=true;
    /**
     * Download paths and versions for both boards, from the "data" extra; goToUpdata reads it, so
     * it must be non-null by the time the service connects.
     */
    HardUpdataBean.Data data;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hardupdateing;
    }

    // ble服务接口
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            bleService =  ((BleService.LocalBinder) service).getService();
            LogCat.aaa("服务绑定成功!");
            goToUpdata();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            bleService = null;
            Common.showAlertDialogAndFinish(HardUpdateingActivity.this, "蓝牙服务不可用");
        }
    };

    /**
     * Resend watchdog ticking every 1500 ms; updateHardRequestData starts it only when a request
     * repeats an offset already served, and stops it when a new offset is served.
     */
    Interval mIntervalGetSystemStatus;


    String filename="";//下载的文件名
    byte[] updatefile=null;//升级文件（字节流）
    int updatefilelength=0;//升级文件长度
    /**
     * The value -1 in last_addd means nothing has been served yet, or that a resend has been
     * forced, so the next request of any offset passes the duplicate filter.
     */
    int last_addd=-1;//上一次锁体请求时发的地址偏移值
    int now_add=-1;//最新的地址偏移值

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        Intent intent=getIntent();
        // The launching intent must carry extras, or getExtras() returns null here; a missing
        // boolean reads as false.
        mainHardUpdata=intent.getExtras().getBoolean("mainHardUpdata");
        otherHardUpdata=intent.getExtras().getBoolean("otherHardUpdata");
        data= (HardUpdataBean.Data) intent.getSerializableExtra("data");

        tvHardupding.setText(""+APPConfig.firmware_up_instruction);

        EventBus.getDefault().post(new TagEvent(TagAction.LOCK_GET_STATE_STOP));

        // Nothing is sent here; the first download begins in the connection callback.
        bindService(new Intent(this, BleService.class), mServiceConnection, BIND_AUTO_CREATE);

        // Worked case: offset 4096 is served, and the device asks for 4096 again, which starts the
        // watchdog. At the next tick last_addd equals now_add (4096), so last_addd becomes -1. The
        // next repeated request for 4096 then differs from -1 and the block is sent again.
        mIntervalGetSystemStatus = new Interval(mHandler, 1500, 1500, new Runnable() {
            @Override
            public void run() {

                if (last_addd==now_add){
                    LogCat.aaa("发现1秒半仍旧锁体未收到信息,所以重新发送原来的旧数据");
                    last_addd=-1;
                }

            }
        });
    }

    /**
     * Runs on the main thread, so views and the shared transfer fields are touched from one thread
     * only.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent event) {
        switch (event.getAction()) {
            case BLE_DISCONNECTED:
                onBleDisconnected();
                break;
            case BLE_CHARACTERISTIC_CHANGED:
                onBleCharacteristicChanged((BluetoothDevice) event.get("device"), event.getBytes("value"));
                break;
            case APP_BACKGROUND:
                finish();
                break;
        }
    }

    private void onBleDisconnected() {
        // The phone ROM is recorded with MtuUtils even if the service never bound; only a bound
        // service leads to closing with RESULT_CANCELED.
        MtuUtils.addNewDevToNoSetMtu(APPConfig.getPhoneRom());
        if (bleService == null)
            return;
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bleService != null){
            // Written only while the service is bound; the command 0x2008 with payload {0, 1} goes
            // out before the watchdog stops and the service is unbound.
            bleService.bleWrite(this,(short)0x2008,new byte[]{0,0x01});

        }
        if (mIntervalGetSystemStatus != null)
            mIntervalGetSystemStatus.stop();
        // Balances the bindService and EventBus registration done in initView.
        unbindService(mServiceConnection);
        EventBus.getDefault().unregister(this);

    }


    /**
     *开始下载文件
     */
    public void stardownload(String filename0, final int  ban_type, final int bin_version){
        // Only the last path segment names the local file. The download URL is the given path
        // prefixed with "https:", so filename0 is expected to begin with "//".
        String [] filenames= filename0.split("/");
        filename=filenames[filenames.length-1];//不变换文件名
        LogCat.aaa("filename==="+filename);
        tvBottom.setText("正在下载固件...");
        String path = this.getExternalFilesDir(null) + File.separator+filename;//文件下载的地址
        if (ban_type==1)
            nowUpdataHard=1;
        else
            nowUpdataHard=0;

        final File mFile = new File(path);//用来求文件的总长度
        RequestParams params = new RequestParams("https:" + filename0);
        params.setSaveFilePath(path);
        params.setAutoRename(true);
        // onFinished does the real work here: it reads the saved file and sends the prepare
        // command, while the other callbacks only log or toast.
        x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onSuccess(File result) {
                Log.i("aaa", "下载成功");
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("aaa", "下载失败");
                if (ban_type==1){
                    toast("主板文件下载失败,请联系客服");
                }else {
                    toast("副板文件下载失败,请联系客服");
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.i("aaa", "取消下载");
            }

            @Override
            public void onFinished() {
                Log.i("aaa", "结束下载");
                LogCat.aaa("file==="+path);
                LogCat.aaa("filename==="+ mFile.getName());
                LogCat.aaa("filelength==="+ mFile.length());

                // The file length is narrowed to int and kept in updatefilelength, which bounds
                // block requests and scales the progress percentage.
                updatefilelength=(int)mFile.length();//文件的长度
                // ================================升级准备命令==========================================
                int type;
                if (ban_type==1)//0,1收表类型，0表示副板，1表示主板子
                    type=1;
                else
                    type=0;
                short version= (short) bin_version;//板子版本
                LogCat.aaa("UpdataHardSend");
                InputStream inputStream;
                try {
                    inputStream = new FileInputStream(mFile);
                    // The buffer is sized from available(). If opening or reading fails,
                    // updatefile stays null (goToUpdata cleared it) and no prepare command is
                    // sent.
                    updatefile = new byte[inputStream.available()];
                    inputStream.read(updatefile);
                    inputStream.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (updatefile == null)
                    return;
                LogCat.aaa("转换为字节数组的数组长度==="+updatefile.length);
                // Prepare command with board type, version, total length and start offset 0.
                // Replies come back through onBleCharacteristicChanged as 0x14 (prepare answer)
                // and 0x15 (block requests).
                UpdataHardSend((short) type,version, (int) mFile.length(),0);//发送升级准备指令
            }

            @Override
            public void onWaiting() {
                Log.i("aaa", "等待下载");
            }

            @Override
            public void onStarted() {
                Log.i("aaa", "开始下载");
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
            }
        });
    }

    private void UpdataHardSend(short ban_type, short bin_version, int filelength, int staradd) {
        LogCat.aaa("向硬件发送指令开始更新指令的第一步=="+"ban_type"+ban_type+"bin_version"+bin_version+"filelength"+filelength+"staradd"+staradd);
        // Requires a bound service; it is reached only after onServiceConnected has started the
        // update.
        bleService.bleUpdate(this, (byte) 0x13,ban_type,bin_version,filelength,staradd);//写发送更新指令请求

    }

    private void onBleCharacteristicChanged(BluetoothDevice device, byte[] value) {
        // A frame is the RC4-decoded payload whose last two bytes are a CRC16 over the rest, low
        // byte first. For an 11-byte frame the CRC covers bytes 0 to 8, byte 9 must equal low and
        // byte 10 high. Frames shorter than 3 bytes, or with a wrong CRC, are dropped.
        byte[] result = RC4.decode(value, RC4.key);
        if (result == null || result.length < 3)
            return;
        CRC16.CRC16_STRUCT result_crc16 = CRC16.getCrc(result, result.length - 2);
        if (result_crc16.high != result[result.length - 1]
                || result_crc16.low != result[result.length - 2]) {
            Log.i("aaa", "数据包校验失败：" + MathUtils.bytesToHexString(result, " "));
            return;
        }
        // The first byte picks the handler; any other value is ignored.
        int appid = result[0];

        if (appid==0x14){
            UpdataHardResult( result);//升级准备阶段的数据回复
            return;
        }else if (appid==0x15){
            updateHardRequestData( result);//升级准备阶段的系统状态回复
            return;
        }else if (appid==0x30){

            ExtraResult(result);//扩展数据请求回复，目前只有升级时用到
            return;
        }
    }

    private void updateHardRequestData(byte[] result) {
        //====================升级准备时板子回复===============================================================
        //==============================返回锁体的报文====================================================
        LogCat.aaa("updateHardRequestData===锁体请求数据了0x15");
        // A 0x15 frame holds: byte 0 id, bytes 1-2 packet length, bytes 3-6 offset, bytes 7-8
        // requested length, bytes 9-10 CRC.
        if (result.length!=11)//返回锁体的报文长度是11
            return;
        LogCat.aaa("数据包长度为==="+Utility.byte2Short(new byte[]{result[1],result[2]}));
        int add=Utility.byte2Int(new byte[]{result[3],result[4],result[5],result[6]});//地址偏移值
        now_add=add;
        LogCat.aaa("地址偏移号==="+add);
        short length0=Utility.byte2Short(new byte[]{result[7],result[8]});//请求长度
        LogCat.aaa("请求长度==="+length0);
        // A block is served only when the image is loaded and the request ends within the file.
        // For example, with a 10000-byte file, offset 9984 and length 16 end at 10000 and are
        // served. A length of 0 skips the bound check.
        if (updatefile != null && (add+length0 <= updatefilelength || updatefilelength ==0)){//request_add=升级文件总长度的时候就是接收完成了一个文件尾
            // A new offset stops the watchdog, is remembered and is sent. A repeated offset only
            // makes sure the watchdog runs, so the block is resent after the watchdog clears
            // last_addd.
            if(last_addd!=add) {//用以上条件判断过滤app因锁掉包响应而产生的重复执行性
                mIntervalGetSystemStatus.stop();
                last_addd=add;
                UpdateSendDate(add,length0);
            }else {//当同一次请求超过了1秒时间，锁还没有没有响应数据过来,所以需要重发
                boolean flag1 = mIntervalGetSystemStatus.getRunningState();
                if (!flag1) {
                    mIntervalGetSystemStatus.start();
                }
            }
        }

    }

    //将硬件需要的数据传给硬件函数====在用
    public void UpdateSendDate(int add, int length0){
        // Copies bytes add to add+length0-1 of the image; the caller's range check keeps these
        // indexes within the file when its length is known.
        byte[] b = new byte[length0];
        //从升级文件中取出锁体请求的那一段数据
        for (int i=0;i<length0;i++){
            b[i]=updatefile[i+add];
        }

        // The offset travels as Message.what, so the progress shown is how far into the file the
        // device has asked.
        Message message=new Message();
        message.what=add;
        myHandler.sendMessage(message);

        // Data command 0x16 carries the block length, its offset and the bytes.
        bleService.BleUpdateSendDate(this, (byte) 0x16,(short) b.length,add,b);//写发送更新指令请求
    }


    NumberFormat numberFormat=null;
    /**
     * Created on the main thread, so handleMessage updates the view there. The percentage has no
     * fraction digits: offset 5000 of a 20000-byte file shows 25%. Both branches compute the same
     * value.
     */
    Handler myHandler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (numberFormat==null) {
                numberFormat = NumberFormat.getInstance();
                numberFormat.setMaximumFractionDigits(0);
            }

            if (nowUpdataHard==1){
                float f= (float) msg.what/updatefilelength*100;
                tvProgressNumber.setText(""+numberFormat.format(f)+"%");
            }else {
                float f= (float) msg.what/updatefilelength*100;
                tvProgressNumber.setText(""+numberFormat.format(f)+"%");
            }

        }
    };

    //=========================更新收到锁体的新数据=========================
    private void UpdataHardResult(byte[] result) {
        //====================升级准备时的板子回复===============================================================
        LogCat.aaa("APP请求升级锁体给的回复收到UpdataHardResult");
        // A 0x14 frame holds: bytes 1-2 board type, bytes 3-4 version, bytes 5-8 length, bytes
        // 9-12 start address, byte 13 status, bytes 14-15 CRC. The status is only logged and does
        // not alter the flow.
        if (result.length!=16)//返回锁体的报文长度是16
            return;

        LogCat.aaa("锁升级回复的板子类型==="+Utility.byte2Short(new byte[]{result[1],result[2]}));//板子类型
        LogCat.aaa("锁升级回复的bin文件版本==="+Utility.byte2Short(new byte[]{result[3],result[4]}));
        LogCat.aaa("锁升级回复的文件长度==="+Utility.byte2Int(new byte[]{result[5],result[6],result[7],result[8]}));
        LogCat.aaa("锁升级回复的起始地址==="+Utility.byte2Int(new byte[]{result[9],result[10],result[11],result[12]}));

        switch (result[13]){
            case 0x01:
                LogCat.aaa("准备进入拷贝模式");
                break;
            case 0x10:
                LogCat.aaa("进入下载模式");
                break;
            case 0x12:
                LogCat.aaa("拒绝操作");
                break;
        }

    }


    //=======================更新进步条=======================
    public void ExtraResult(byte[] result) {
        LogCat.aaa("ExTraResult====0x30");
        // A 0x30 frame holds: bytes 1-2 parameter code, byte 3 parameter count, and for code 2,
        // bytes 4-5 a progress value scaled to 1000.
        short paramCode = Utility.byte2Short(new byte[]{result[1], result[2]});
        LogCat.aaa("参数个数==="+result[3]);
        switch (paramCode) {
            case 2:
                progressRotate.setVisibility(View.INVISIBLE);
                progressHorizontal.setVisibility(View.VISIBLE);
                short updataparmar = Utility.byte2Short(new byte[]{result[4], result[5]});//应该是1000
                progressHorizontal.setProgress(updataparmar);
                LogCat.aaa("进度值主板!==="+"updataparmar" + updataparmar);
                tvBottom.setText("准备副板升级");
                // Converts the 0-1000 value to a percentage; 500 gives 50%.
                float f= updataparmar*100.0F/1000.0F;
                tvProgressNumber.setText(""+numberFormat.format(f)+"%");

                // At 1000 the main board counts as done, and goToUpdata moves on to the deputy
                // board or finishes.
                if (updataparmar==1000){
                    mainHardUpdata=false;
                    goToUpdata();//第二步升级副板
                }

                break;
            case 6:
                LogCat.aaa("开始执行程序类型");
                break;
            case 7:
                LogCat.aaa("当前配件类型值");
                break;
            // Clears the pending flag of whichever board nowUpdataHard marks, then advances the
            // sequence.
            case 5:
                LogCat.aaa("拷贝操作完成");
                if (nowUpdataHard==1)//1主板，0副板
                    mainHardUpdata=false;
                if (nowUpdataHard==0)//1主板，0副板
                    otherHardUpdata=false;
                goToUpdata();
                break;
            case 8:
                LogCat.aaa("计时器单位秒");
                break;
            case 4:
                LogCat.aaa("未登录无操作权限");
                break;
        }

    }

    //===============================第一步进入升级，重要=====================
    private void goToUpdata() {
        // Clears the previous board's image, length and offsets so its duplicate filter and range
        // check cannot affect the next transfer.
        filename="";//下载的文件名
        updatefile=null;//升级文件（字节流）
        updatefilelength=0;//升级文件长度
        last_addd=-1;//上一次锁体请求时发的地址偏移值
        now_add=-1;//最新的地址偏移值


        // Boards are done in order, main then deputy; with both flags false the activity closes
        // with RESULT_OK.
        if (mainHardUpdata){
            stardownload(data.getMain_file(),1,data.getMain_ft());//第一步:升级主板子
            tvBottom.setText("主板升级");
            nowUpdataHard=1;
        }else if (otherHardUpdata){
            progressRotate.setVisibility(View.VISIBLE);
            progressHorizontal.setVisibility(View.INVISIBLE);
            LogCat.aaa("进入了副板子的更新开始");
            stardownload(data.getDeputy_file(),0,data.getDeputy_ft());//第二步:升级副板子
            nowUpdataHard=0;
            tvBottom.setText("副板升级");
        }else {
            setResult(RESULT_OK);
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                toast("正在进行升级,请勿退出!!!");
                return false;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

}
