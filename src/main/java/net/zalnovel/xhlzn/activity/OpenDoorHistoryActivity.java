/*
 * Shows a lock's history, either open-door records (type 0) or maoyan capture records (type 1), by
 * reading raw entries from the lock over BLE, sending them to the backend and listing what the
 * backend returns. When BleService binds, bleRead sends command 12304. The first batch request
 * then goes out. Replies arrive as TagEvents and are decrypted and CRC-checked in
 * onBleCharacteristicChanged. They are then routed by their first byte to LockResultAnalyze or
 * MaoyanResultAnalyze, which keep requesting until 12 entries are gathered or the lock's total is
 * reached, and then post the batch to the backend. Each list keeps its own page, RequestIndex and
 * LockSum, and the lock is asked for entries starting at RequestIndex * 3.
 */
package net.zalnovel.xhlzn.activity;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.LockHistoryBean;
import net.zalnovel.xhlzn.bean.getHistoryResultBean;
import net.zalnovel.xhlzn.bleutils.BleService;
import net.zalnovel.xhlzn.bleutils.BleServiceUtils;
import net.zalnovel.xhlzn.bleutils.BleState;
import net.zalnovel.xhlzn.bleutils.MathUtils;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.tools.BleActivityServiceUtils;
import net.zalnovel.xhlzn.tools.CRC16;
import net.zalnovel.xhlzn.tools.Common;
import net.zalnovel.xhlzn.tools.Config;
import net.zalnovel.xhlzn.tools.DateTestUtil;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MD5;
import net.zalnovel.xhlzn.tools.RC4;
import net.zalnovel.xhlzn.tools.TimeUtils;
import net.zalnovel.xhlzn.tools.Utility;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshBase;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * desc:开门记录
 */

public class OpenDoorHistoryActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Views bound by ButterKnife.bind; llTitle holds the two tab labels and is hidden in initView.
     */
    @BindView(R.id.listview)
    PullToRefreshListView pullListView;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.ll_nonet)
    LinearLayout llNonet;
    @BindView(R.id.tv_item_kaimen)
    TextView tvItemKaimen;
    @BindView(R.id.tv_item_maoyan)
    TextView tvItemMaoyan;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    /**
     * Stays null until the first backend response creates it, which is why the tab handlers check
     * for null before clearing.
     */
    Adapter mAdapter;
    ListView mListView;
    /**
     * 1 means the next backend response replaces the adapter; after that first response it is
     * incremented, so later responses are appended.
     */
    int page = 1;
    /**
     * Batch counter for the open-door list; the lock is asked for entries starting at offset
     * RequestIndex * 3, so 0, 1, 2 map to offsets 0, 3, 6.
     */
    int RequestIndex = 0;
    /**
     * Total entry count reported by the lock in reply bytes 1-2. It starts at 100 so the "more
     * data" checks pass before the first reply has set it.
     */
    int LockSum = 100;

    /**
     * Same roles as page, RequestIndex and LockSum, but for the maoyan list, so switching lists
     * does not disturb the other list's position.
     */
    int page_maoyan = 1;
    int RequestIndex_maoyan = 0;
    int LockSum_maoyan = 100;

    /**
     * Null until the service binds and again after it disconnects; getDataFormLock,
     * getMaoyanDataFormLock, bleRead and onBleDisconnected all test it before use.
     */
    private BleService bleService = null;
    /**
     * Handler passed to MyProgressDialog, which uses it to schedule the timeout Runnable.
     */
    private Handler mHandler = new Handler();
    /**
     * 0 selects the open-door list and 1 the maoyan list. It decides which request, parser and row
     * layout are used, and getView reads it too.
     */
    private int type = 0;

    /**
     * Binding is started in initView; the first BLE traffic of the screen starts here.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            bleService = ((BleService.LocalBinder) service).getService();
            // Command 12304 with param 2 is sent before the history request. Both writes go out
            // back to back, so the lock sees 12304 first.
            bleRead((short) 12304, 2);
            // If the dialog is not closed within 10000 ms, by a parser finishing its batch, the
            // Runnable closes it and shows an alert that finishes the activity.
            MyProgressDialog.show(OpenDoorHistoryActivity.this, mHandler, getString(R.string.tv_in_load), 10000, new Runnable() {
                @Override
                public void run() {
                    MyProgressDialog.close();
                    Common.showAlertDialogAndFinish(OpenDoorHistoryActivity.this, getString(R.string.tv_huoqujiluchaoshi));
                }
            });
            //获取数据
            if (type == 0) {
                getDataFormLock();
            } else {
                getMaoyanDataFormLock();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

            // Clearing the reference makes later BLE helpers return early while the alert closes
            // the screen.
            bleService = null;
            Common.showAlertDialogAndFinish(OpenDoorHistoryActivity.this, getString(R.string.lanyafuwubukeyong));
        }
    };


    @Override
    public void initListener() {
        super.initListener();
        // Routes the title back button to onClick, which calls backMyActivity.
        getTitleBack().setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * 监听开门记录点击
     */
    @OnClick(R.id.tv_item_kaimen)
    public void onViewClickedKaimen() {
        // Empties the list shown on screen right away. The backend response then rebuilds it,
        // because page is reset to 1.
        if (mAdapter!=null){
            mAdapter.clear();
            mAdapter.notifyDataSetChanged();
        }
        // Resets the open-door batch state so reading restarts at offset 0. The LockSum of 100
        // lets the first batch loop run until the real total arrives.
        RequestIndex = 0;
        page = 1;
        LockSum = 100;
        type = 0;
        tvItemKaimen.setTextColor(getResources().getColor(R.color.white));
        tvItemMaoyan.setTextColor(getResources().getColor(R.color.litle_blue));
        tvItemKaimen.setBackground(getResources().getDrawable(R.drawable.camera_tv_bg_blue_left));
        tvItemMaoyan.setBackground(getResources().getDrawable(R.drawable.camera_tv_bg_white_right));

        // Same start sequence as onServiceConnected: command 12304 first, then a timed progress
        // dialog, then the first batch request.
        bleRead((short) 12304, 2);
        MyProgressDialog.show(OpenDoorHistoryActivity.this, mHandler, getString(R.string.tv_in_load), 10000, new Runnable() {
            @Override
            public void run() {
                MyProgressDialog.close();
                Common.showAlertDialogAndFinish(OpenDoorHistoryActivity.this, getString(R.string.tv_huoqujiluchaoshi));
            }
        });
        //获取数据
        getDataFormLock();
    }

    @OnClick(R.id.tv_item_maoyan)
    public void onViewClickedMaoyan() {
        // Same reset as the open-door tab, applied to the maoyan counters; type is set first so
        // later replies and getView use the maoyan handling.
        if (mAdapter!=null){
            mAdapter.clear();
            mAdapter.notifyDataSetChanged();
        }

        type = 1;
        page_maoyan = 1;
        RequestIndex_maoyan = 0;
        LockSum_maoyan = 100;
        tvItemMaoyan.setTextColor(getResources().getColor(R.color.white));
        tvItemKaimen.setTextColor(getResources().getColor(R.color.litle_blue));
        tvItemMaoyan.setBackground(getResources().getDrawable(R.drawable.camera_tv_bg_blue));
        tvItemKaimen.setBackground(getResources().getDrawable(R.drawable.camera_tv_bg_white));
        bleRead((short) 12304, 2);
        MyProgressDialog.show(OpenDoorHistoryActivity.this, mHandler, getString(R.string.tv_in_load), 10000, new Runnable() {
            @Override
            public void run() {
                MyProgressDialog.close();
                Common.showAlertDialogAndFinish(OpenDoorHistoryActivity.this, getString(R.string.tv_huoqujiluchaoshi));
            }
        });
        //获取数据
        getMaoyanDataFormLock();
    }


    /**
     * @param message
     * @return 除最后两位外数据的CRC16校验码
     */
    private CRC16.CRC16_STRUCT getCRC16(byte[] message) {

        // The CRC covers every byte except the final two, which hold the CRC itself. For the
        // 18-byte frame built in bleRead, it covers bytes 0 through 15.
        return CRC16.getCrc(message, message.length - 2);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_opendoorhistory;
    }

    @Override
    public void initView() {

        ButterKnife.bind(this);

        // Registering before bindService means any characteristic-change event that follows
        // binding reaches onTagEvent.
        EventBus.getDefault().register(this);
        Intent gattServiceIntent = new Intent(this, BleService.class);
        // BIND_AUTO_CREATE starts BleService if it is not running; onDestroy undoes this binding
        // with unbindService.
        bindService(gattServiceIntent, mServiceConnection, BIND_AUTO_CREATE);
        // Caller picks the list with the "type" extra; any missing value falls back to the
        // open-door list.
        type = getIntent().getIntExtra("type", 0);
        llTitle.setVisibility(View.GONE);
        if (type == 0) {
            getTitleCenter().setText(getString(R.string.tv_open_door_record));
        } else {
            getTitleCenter().setText(getString(R.string.tv_maoyan_capture));
        }
        LogCat.aaa("hyb type =" + type);
        // The inner ListView is the one that gets the Adapter. Divider height 0 leaves row spacing
        // to the item layout.
        mListView = pullListView.getRefreshableView();
        mListView.setDividerHeight(0);
        // Pull down restarts the current list from offset 0; pull up requests the next batch of
        // three entries unless the lock total is reached.
        pullListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                LogCat.aaa("hyb 下拉刷新");
                if (type == 0) {
                    //下拉刷新
                    setLastUpdateTime(pullListView);
                    // Resetting page to 1 makes the next backend response replace the adapter
                    // instead of appending to it.
                    page = 1;
                    RequestIndex = 0;
                    LockSum = 100;
                    // A fresh list drops any entries gathered before, so the new batch starts
                    // empty.
                    list_data = new ArrayList<>();
                    MyProgressDialog.show(OpenDoorHistoryActivity.this, mHandler, getString(R.string.tv_in_load), 5000, new Runnable() {
                        @Override
                        public void run() {
                            MyProgressDialog.close();
                            Common.showAlertDialogAndFinish(OpenDoorHistoryActivity.this, getString(R.string.meiyouwangluoqingchongshi));
                        }
                    });
                    //获取数据
                    getDataFormLock();
                } else {
                    //下拉刷新
                    setLastUpdateTime(pullListView);
                    page_maoyan = 1;
                    RequestIndex_maoyan = 0;
                    LockSum_maoyan = 100;
                    list_data_maoyan = new ArrayList<>();
                    MyProgressDialog.show(OpenDoorHistoryActivity.this, mHandler, getString(R.string.tv_in_load), 5000, new Runnable() {
                        @Override
                        public void run() {
                            MyProgressDialog.close();
                            Common.showAlertDialogAndFinish(OpenDoorHistoryActivity.this, getString(R.string.meiyouwangluoqingchongshi));
                        }
                    });
                    //获取数据
                    getMaoyanDataFormLock();
                }

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                LogCat.aaa("hyb 上拉加载");
                if (type == 0) {
                    //上拉加载更多
                    setLastUpdateTime(pullListView);
                    // Stops when the next batch offset would reach the total. For example, with
                    // LockSum 10 and RequestIndex 3, (3 + 1) * 3 = 12 >= 10, so no request is
                    // sent.
                    if ((RequestIndex + 1) * 3 >= LockSum) {
                        pullListView.onPullUpRefreshComplete();
                        showErrorDialog(getString(R.string.tv_no_more_data));
                    } else {
                        MyProgressDialog.show(OpenDoorHistoryActivity.this, mHandler, getString(R.string.tv_in_load), 5000, new Runnable() {
                            @Override
                            public void run() {
                                MyProgressDialog.close();
                                Common.showAlertDialogAndFinish(OpenDoorHistoryActivity.this, getString(R.string.meiyouwangluoqingchongshi));
                            }
                        });
                        // Incremented before the request, because getDataFormLock derives the
                        // offset from RequestIndex.
                        RequestIndex++;
                        getDataFormLock();
                    }
                } else {
                    //上拉加载更多
                    setLastUpdateTime(pullListView);
                    LogCat.aaa("hyb RequestIndex_maoyan=" + RequestIndex_maoyan);
                    LogCat.aaa("hyb LockSum_maoyan=" + LockSum_maoyan);
                    if ((RequestIndex_maoyan + 1) * 3 >= LockSum_maoyan) {
                        pullListView.onPullUpRefreshComplete();
                        showErrorDialog(getString(R.string.tv_no_more_data));
                    } else {
                        MyProgressDialog.show(OpenDoorHistoryActivity.this, mHandler, getString(R.string.tv_in_load), 5000, new Runnable() {
                            @Override
                            public void run() {
                                MyProgressDialog.close();
                                Common.showAlertDialogAndFinish(OpenDoorHistoryActivity.this, getString(R.string.meiyouwangluoqingchongshi));
                            }
                        });
                        RequestIndex_maoyan++;
                        getMaoyanDataFormLock();
                    }
                }

            }
        });

        setLastUpdateTime(pullListView);
        // Enables both pull down and pull up; the two callbacks above handle them.
        pullListView.setPullLoadEnabled(true);
        pullListView.setPullRefreshEnabled(true);
    }

    /**
     * 获取记录列表
     */
    public void getDataFormLock() {
        // Does nothing until the service is bound; onServiceConnected calls it again once binding
        // completes.
        if (bleService == null) {
            return;
        }
        // Offset example: RequestIndex 2 asks for entries starting at 6, cast to short as the
        // service method requires.
        bleService.BleRequestHistory((short) (RequestIndex * 3));
    }


    /**
     * 获取猫眼记录列表
     */
    public void getMaoyanDataFormLock() {
        if (bleService == null) {
            return;
        }
        // Same offset rule as the open-door request, using RequestIndex_maoyan.
        bleService.BleRequestMaoyan((short) (RequestIndex_maoyan * 3));
    }

    /**
     * Length of both the MD5 input (6 + 6 bytes) and the slice of the digest placed in the frame.
     */
    private final static int MAX_LEN = 12;

    private void bleRead(short cmd, int param) {

        // Writes only while a service is bound and BleServiceUtils reports BleState.NOTICE;
        // otherwise the command is silently dropped.
        if ((bleService == null) || (BleServiceUtils.mBleState != BleState.NOTICE)) {
            return;
        }

        if (param < 1) {
            return;
        }

        // Needs the random code from BleActivityServiceUtils; without it a toast is shown and
        // nothing is sent.
        if (!BleActivityServiceUtils.randCodeOK) {
            toast(getString(R.string.tv_suijimahuoqushibai));
            return;
        }

        // MD5原文：前6位随机码，后6位管理员密码
        byte[] md5Key = new byte[MAX_LEN];
        // Bytes 0-5 of the MD5 input come from randCode, so randCode must hold at least six bytes.
        for (int i = 0; i < 6; i++) {
            md5Key[i] = BleActivityServiceUtils.randCode[i];
        }

        // The admin password stored for the current device address fills bytes 6-11. It must be at
        // least six bytes long, or the copy below throws.
        byte[] keyOfAdmin = Config.getAdminPasswordBytes(OpenDoorHistoryActivity.this, BleActivityServiceUtils.mDeviceAddress);

        for (int i = 0; i < 6; i++) {
            md5Key[6 + i] = keyOfAdmin[i];
        }

        // Only the first MAX_LEN bytes of this digest go into the frame.
        byte[] bRet = MD5.md5(md5Key);

        // Frame layout: byte 0 = 0x20, bytes 1-2 = command, bytes 3-14 = digest slice, byte 15 =
        // param, bytes 16-17 = CRC low then high.
        byte[] cmdword = new byte[18];
        cmdword[0] = 0x20;
        // Command is written high byte first; 12304 becomes 0x30, 0x10.
        cmdword[1] = (byte) ((cmd >> 8) & (0xFF));
        cmdword[2] = (byte) ((cmd) & (0xFF));
        for (int i = 0; i < MAX_LEN; i++) {
            cmdword[i + 3] = bRet[i];
        }
        // Only the low 8 bits of param fit, so values above 255 wrap.
        cmdword[MAX_LEN + 3] = (byte) param;

        // CRC is taken after every other field is set, because it covers bytes 0-15.
        CRC16.CRC16_STRUCT crc16 = getCRC16(cmdword);
        cmdword[MAX_LEN + 4] = crc16.low;
        cmdword[MAX_LEN + 5] = crc16.high;

        LogCat.aaa("hyb 发送给硬件的数据" + MathUtils.bytesToHexString(cmdword));

        // The logged plaintext is encrypted with RC4 and the shared key before writing;
        // onBleCharacteristicChanged decodes replies with the same key.
        cmdword = RC4.encode(cmdword, RC4.key);

        bleService.writeCharacteristic(cmdword);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bleService != null) {
            // Sends command 8200 with payload 0x00 0x01 while the service reference is still
            // valid, before unbinding releases it.
            bleService.bleWrite(OpenDoorHistoryActivity.this, (short) 8200, new byte[]{0x00, 0x01});
        }
        // Undoes the bindService from initView and the EventBus registration, so no more events
        // reach a destroyed activity.
        unbindService(mServiceConnection);
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers events on the UI thread, so the parsers below can update views and
     * the title directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent event) {
        switch (event.getAction()) {
            case BLE_DISCONNECTED:
                onBleDisconnected();
                break;
            case BLE_CHARACTERISTIC_CHANGED:
                onBleCharacteristicChanged(
                        (BluetoothDevice) event.get("device"), event.getBytes("value"));
                break;
            // Closes this screen when the app goes to the background.
            case APP_BACKGROUND:
                finish();
                break;
        }
    }

    public void setLastUpdateTime(PullToRefreshListView view) {
        // Shows the current formatted time as the pull-to-refresh "last updated" label.
        view.setLastUpdatedLabel(DateTestUtil.FormatTime());
    }

    /**
     * Gather lock entries across several BLE replies until a batch is posted to the backend;
     * getDataFromNet and getMaoyanDataFromNet replace them with empty lists.
     */
    List<LockHistoryBean.Open_doors> list_data = new ArrayList<>();
    List<LockHistoryBean.Open_doors> list_data_maoyan = new ArrayList<>();

    private void onBleCharacteristicChanged(BluetoothDevice device, byte[] value) {
        // Decrypts with the same RC4 key bleRead uses for outgoing frames.
        byte[] bData = RC4.decode(value, RC4.key);

        // Needs at least one payload byte plus the two CRC bytes; shorter or null input is
        // ignored.
        if (bData == null || bData.length < 3) {
            return;
        }

        // CRC over everything except the trailing two bytes, matching how bleRead builds frames.
        CRC16.CRC16_STRUCT crc16 = CRC16.getCrc(bData, bData.length - 2);

        // CRC is stored low byte then high byte at the end. Any mismatch logs the packet and drops
        // it.
        if (!((crc16.high == bData[bData.length - 1]) && (crc16.low == bData[bData.length - 2]))) {
            LogCat.aaa("hyb 数据包校验失败：" + MathUtils.bytesToHexString(bData, " "));
            return;
        }
        // First byte 52 marks an open-door list reply and 55 a maoyan list reply. These are
        // handled before the command check below.
        if (bData[0] == 52) {
            LogCat.aaa("hyb 锁体开门列表返回数据" + MathUtils.bytesToHexString(bData));
            LockResultAnalyze(bData);
            return;
        } else if (bData[0] == 55){
            LogCat.aaa("hyb 锁体猫眼列表返回数据" + MathUtils.bytesToHexString(bData));
            MaoyanResultAnalyze(bData);
            return;
        }

        // Other replies carry a command in bytes 1-2, high byte first; only 12304 is routed
        // further.
        int cmd = (((bData[1] & 0xFF) << 8) + (bData[2] & 0xFF));

        if (cmd == 12304) {
            OnDataSumResult(bData);
        }
    }

    private void OnDataSumResult(byte[] bData) {
        int _LockSum = Utility.byte2Int(new byte[]{bData[14], bData[15], bData[12], bData[13]});
    }

    /**
     * 获取到锁体列表，进行解析
     *
     * @param bData
     */
    private void LockResultAnalyze(byte[] bData) {
        // Bytes 1-2 hold the lock's total entry count, which replaces LockSum and is shown in the
        // title.
        short currnetDataNum = Utility.byte2Short(new byte[]{bData[1], bData[2]});
        LogCat.aaa("hyb 日志总数==" + currnetDataNum);

        LockSum = currnetDataNum;
        getTitleCenter().setText(getString(R.string.tv_open_door_record) + "(" + LockSum + ")");

        // Payload starts at byte 4. dataLen counts payload bytes, so bData must be at least
        // dataLen + 4 long.
        int dataLen = bData[3] & 0xff; // 第4个字节为数据长度

        LogCat.aaa("hyb 数据长度为" + dataLen);

        byte[] rbBuffer = new byte[dataLen];
        for (int i = 0; i < dataLen; i++) {
            rbBuffer[i] = bData[i + 4];
        }
        LogCat.aaa("hyb 取出来的数据总长度为==" + dataLen);

        // Each entry is 12 bytes, and any leftover below 12 is ignored. For example, dataLen 36
        // gives three entries at buffer offsets 0, 12 and 24.
        for (int i = 0; i < dataLen / 12; i++) {
            int ii = i * 12;
            // Per entry: bytes 4-7 are the time, byte 9 the open type (unsigned), bytes 10-11 the
            // number. All are kept as strings for the JSON sent to the backend.
            int time = Utility.byte2Int(new byte[]{rbBuffer[ii + 4], rbBuffer[ii + 5], rbBuffer[ii + 6], rbBuffer[ii + 7]});
            int opent_type = rbBuffer[ii + 9] & 0xff;
            short datanum = Utility.byte2Short(new byte[]{rbBuffer[ii + 10], rbBuffer[ii + 11]});
            LockHistoryBean.Open_doors openDoors = new LockHistoryBean.Open_doors();
            openDoors.setPassword_type(opent_type);
            openDoors.setPassword_code(datanum + "");
            openDoors.setOpen_door_time(time + "");
            list_data.add(openDoors);
            LogCat.aaa("hyb 时间戳为==" + time + "权限类型===" + opent_type + "编号===" + datanum);
        }

        // Keeps fetching until 12 entries are gathered or the next offset reaches LockSum. With
        // LockSum 10 this sends offsets 0, 3, 6, 9, then posts.
        if (list_data.size() < 12 && (((RequestIndex + 1) * 3) < LockSum)) {
            RequestIndex++;
            getDataFormLock();
            return;
        } else {
            // Closing here cancels the timeout alert started with the first request.
            MyProgressDialog.close();
            getDataFromNet(list_data);
        }

    }


    /**
     * 获取到猫眼记录后进行解析
     *
     * @param bData
     */
    private void MaoyanResultAnalyze(byte[] bData) {
        // Same header layout as the open-door reply: bytes 1-2 are the total, byte 3 the payload
        // length, and entries start at byte 4.
        short currnetDataNum = Utility.byte2Short(new byte[]{bData[1], bData[2]});
        LogCat.aaa("hyb Maoyan 日志总数==" + currnetDataNum);

        LockSum_maoyan = currnetDataNum;
        getTitleCenter().setText(getString(R.string.tv_capture_record) + "(" + LockSum_maoyan + ")");

        int dataLen = bData[3] & 0xff; // 第4个字节为数据长度

        LogCat.aaa("hyb 数据长度为" + dataLen);

        byte[] rbBuffer = new byte[dataLen];
        for (int i = 0; i < dataLen; i++) {
            rbBuffer[i] = bData[i + 4];
        }
        LogCat.aaa("hyb 取出来的数据总长度为==" + dataLen);

        for (int i = 0; i < dataLen / 12; i++) {
            int ii = i * 12;
            int time = Utility.byte2Int(new byte[]{rbBuffer[ii + 4], rbBuffer[ii + 5], rbBuffer[ii + 6], rbBuffer[ii + 7]});
            // In maoyan entries the type sits at byte 8 and the number is a 4-byte int at bytes
            // 0-3, unlike the open-door layout.
            int opent_type = rbBuffer[ii + 8] & 0xff;
            int datanum = Utility.byte2Int(new byte[]{rbBuffer[ii + 0], rbBuffer[ii + 1], rbBuffer[ii + 2], rbBuffer[ii + 3]});
            LockHistoryBean.Open_doors openDoors = new LockHistoryBean.Open_doors();
            openDoors.setPassword_type(opent_type);
            openDoors.setPassword_code(datanum + "");
            openDoors.setOpen_door_time(time + "");
            list_data_maoyan.add(openDoors);
            LogCat.aaa("hyb 时间戳为==" + time + "权限类型===" + opent_type + "编号===" + datanum);
        }

        // Same stop rule as the open-door parser, applied to the maoyan counters and list.
        if (list_data_maoyan.size() < 12 && (((RequestIndex_maoyan + 1) * 3) < LockSum_maoyan)) {
            RequestIndex_maoyan++;
            getMaoyanDataFormLock();
            return;
        } else {
            MyProgressDialog.close();
            getMaoyanDataFromNet(list_data_maoyan);
        }

    }

    /**
     * 把锁体中的开门记录发给后台，获取后台整理后的数据
     */
    public void getDataFromNet(List<LockHistoryBean.Open_doors> list) {
        LogCat.aaa("hyb 我发给后台请求的数据总长度===" + list.size());
        // Entries whose time parsed to -1 are left out of the request; the others keep their
        // order.
        List<LockHistoryBean.Open_doors> temp = new ArrayList<>();
        for (LockHistoryBean.Open_doors item : list) {
            if (!item.getOpen_door_time().equals("-1")) {
                temp.add(item);
            }
        }
        LockHistoryBean history_bean = new LockHistoryBean();
        // The request is tagged with Config.OnlyCodesStr as its sn.
        history_bean.setSn(Config.OnlyCodesStr);
        history_bean.setOpen_doors(temp);

        String json_str = mJson.toJson(history_bean);

        LogCat.aaa("hyb 传给后台的json_str==" + json_str);
        // Cleared before the request so lock replies that follow start a new batch; the posted
        // entries survive only in history_bean.
        list_data = new ArrayList<>();
        MyProgressDialog.show(this, getString(R.string.tv_in_load));
        // The request runs on the io scheduler and the result is handled on the main thread. On
        // error only the dialog closes and an error is shown.
        MainApplication.api.getOpenHisByNet(MainApplication.mParame.getOpenHisByNet(json_str))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    MyProgressDialog.close();
                    LogCat.aaa("hyb 后台返回值::" + mJson.toJson(result));
                    List<getHistoryResultBean.Data> ting_list = new ArrayList<>();
                    ting_list = result.getData();
                    LogCat.aaa("hyb 后台返回给我的数据总长度==" + ting_list.size());
                    // First response after a reset builds a new Adapter around the returned list;
                    // an empty result swaps the list for the no-data view.
                    if (page == 1) {
                        pullListView.setVisibility(View.VISIBLE);
                        mAdapter = new Adapter(ting_list);
                        mListView.setAdapter(mAdapter);
                        pullListView.onPullDownRefreshComplete();
                        if (ting_list.size() == 0) {
                            pullListView.setVisibility(View.GONE);
                            llNodata.setVisibility(View.VISIBLE);
                            llNonet.setVisibility(View.GONE);
                        }
                        // From now on, responses take the append branch until a pull down or tab
                        // switch sets page back to 1.
                        page++;
                    } else {
                        // An empty later response ends the pull-up spinner with a no-more-data
                        // message and leaves the adapter as it was.
                        if (ting_list.size() == 0) {
                            pullListView.onPullUpRefreshComplete();
                            showErrorDialog(getString(R.string.tv_no_more_data));
                            return;
                        }
                        mAdapter.additem(ting_list);
                        mAdapter.notifyDataSetChanged();
                        pullListView.onPullUpRefreshComplete();
                    }

                }, err -> {
                    MyProgressDialog.close();
                    showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                });
    }



    /**
     * 把锁体中的猫眼记录发给后台，获取后台整理后的数据
     */
    public void getMaoyanDataFromNet(List<LockHistoryBean.Open_doors> list) {
        LogCat.aaa("hyb 我发给后台请求的数据总长度===" + list.size());
        // Same filtering, request building and reset as getDataFromNet, but with the maoyan list,
        // page_maoyan and getMaoyanHisByNet.
        List<LockHistoryBean.Open_doors> temp = new ArrayList<>();
        for (LockHistoryBean.Open_doors item : list) {
            if (!item.getOpen_door_time().equals("-1")) {
                temp.add(item);
            }
        }
        LockHistoryBean history_bean = new LockHistoryBean();
        history_bean.setSn(Config.OnlyCodesStr);
        history_bean.setOpen_doors(temp);

        String json_str = mJson.toJson(history_bean);

        LogCat.aaa("hyb 传给后台的json_str==" + json_str);
        list_data_maoyan = new ArrayList<>();
        MyProgressDialog.show(this, getString(R.string.tv_in_load));
        MainApplication.api.getMaoyanHisByNet(MainApplication.mParame.getOpenHisByNet(json_str))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    MyProgressDialog.close();
                    LogCat.aaa("hyb 后台返回值::" + mJson.toJson(result));
                    List<getHistoryResultBean.Data> ting_list = new ArrayList<>();
                    ting_list = result.getData();
                    LogCat.aaa("hyb 后台返回给我的数据总长度==" + ting_list.size());
                    // Same replace-or-append choice as the open-door response, keyed on
                    // page_maoyan.
                    if (page_maoyan == 1) {
                        pullListView.setVisibility(View.VISIBLE);
                        mAdapter = new Adapter(ting_list);
                        mListView.setAdapter(mAdapter);
                        pullListView.onPullDownRefreshComplete();
                        if (ting_list.size() == 0) {
                            pullListView.setVisibility(View.GONE);
                            llNodata.setVisibility(View.VISIBLE);
                            llNonet.setVisibility(View.GONE);
                        }
                        page_maoyan++;
                    } else {
                        if (ting_list.size() == 0) {
                            pullListView.onPullUpRefreshComplete();
                            showErrorDialog(getString(R.string.tv_no_more_data));
                            return;
                        }
                        mAdapter.additem(ting_list);
                        mAdapter.notifyDataSetChanged();
                        pullListView.onPullUpRefreshComplete();
                    }

                }, err -> {
                    MyProgressDialog.close();
                    showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                });
    }


    /**
     * A disconnect before the service has bound is ignored; after binding it closes the screen.
     */
    private void onBleDisconnected() {
        if (bleService == null) {
            return;
        }
        finish();
    }


    /**
     * 查看猫眼抓拍照片
     * @param position
     */
    private void showFace(int position) {
        // Sends the row index high byte first, with command 8207; for example, position 300
        // becomes 0x01, 0x2C. This is the adapter position, not the entry number.
        byte[] bData = new byte[2];
        bData[0] = (byte) ((position >> 8) & (0xff));
        bData[1] = (byte) ((position) & (0xff));
        bleService.bleWrite(OpenDoorHistoryActivity.this, (short) 8207, bData);
    }

    /**
     * adapter
     */

    private class Adapter extends BaseAdapter {
        /**
         * Holds the backend's list itself, so clear and additem change that list in place.
         */
        List<getHistoryResultBean.Data> temp_list;

        public Adapter(List<getHistoryResultBean.Data> ting_list) {
            temp_list = ting_list;
        }

        @Override
        public int getCount() {
            return temp_list.size();
        }

        /**
         * Appends in order; the caller must call notifyDataSetChanged afterwards, as
         * getDataFromNet does.
         */
        public void additem(List<getHistoryResultBean.Data> list) {
            for (int i = 0; i < list.size(); i++) {
                temp_list.add(list.get(i));
            }
        }

        public void clear() {
            temp_list.clear();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Standard ViewHolder reuse: new rows inflate item_openclose_listview and keep their
            // TextViews in the tag, and recycled rows read them back.
            if (convertView == null) {
                convertView = LayoutInflater.from(OpenDoorHistoryActivity.this).inflate(R.layout.item_openclose_listview, null);
                viewHolder = new ViewHolder();
                viewHolder.tv_item_name = (TextView) convertView.findViewById(R.id.tv_item_name);
                viewHolder.tv_item_opentype = (TextView) convertView.findViewById(R.id.tv_item_opentype);
                viewHolder.tv_item_h_time = (TextView) convertView.findViewById(R.id.tv_item_h_time);
                viewHolder.tv_time_top = (TextView) convertView.findViewById(R.id.tv_time_top);
                viewHolder.tv_item_check = (TextView) convertView.findViewById(R.id.tv_item_check);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Rows whose person equals the literal "未知" hide the name while keeping its space.
            // Other rows show the name only in the open-door list and blank it in the maoyan list.
            if (temp_list.get(position).getPassword_poeple().equals("未知")) {
                viewHolder.tv_item_name.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.tv_item_name.setVisibility(View.VISIBLE);
                if (type == 0) {
                    viewHolder.tv_item_name.setText(temp_list.get(position).getPassword_poeple() + "");
                } else {
                    viewHolder.tv_item_name.setText("");
                }
            }
            // Time text and both type labels follow the activity's current type, so a tab switch
            // changes how existing rows render.
            viewHolder.tv_item_h_time.setText(TimeUtils.getHMSTime(temp_list.get(position).getOpen_door_time()) + "");
            if (type == 0) {

//                0、未知，1、密码开门，2、身份证开门，3、指纹开门，4、人脸开门，5、手机开门
                switch (temp_list.get(position).getPassword_type()) {
                    case 0:
                        viewHolder.tv_item_opentype.setText(getString(R.string.weizhi));
                        break;
                    case 1:
                        viewHolder.tv_item_opentype.setText(getString(R.string.tv_mimakaimen));
                        break;
                    case 2:
                        viewHolder.tv_item_opentype.setText(getString(R.string.tv_idkaimen));
                        break;
                    case 3:
                        viewHolder.tv_item_opentype.setText(getString(R.string.tv_zhiwenkaimen));
                        break;
                    case 4:
                        viewHolder.tv_item_opentype.setText(getString(R.string.tv_renliankaimen));
                        break;
                    case 5:
                        viewHolder.tv_item_opentype.setText(getString(R.string.tv_shoujikaimen));
                        break;
                }
            } else {
                // Only maoyan rows get the blue details link. The listener is reset on every bind,
                // so a recycled row always captures its current position.
                viewHolder.tv_item_check.setText(getString(R.string.tv_view_details));
                viewHolder.tv_item_check.setTextColor(getResources().getColor(R.color.litle_blue));

                viewHolder.tv_item_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showFace(position);
                        Toast.makeText(OpenDoorHistoryActivity.this,getString(R.string.tv_maoyanchukanzhaopian),Toast.LENGTH_SHORT).show();
                    }
                });



//                * 1-自动抓拍  //正常抓拍
//                * 2-防撬或者开关门报警
//                * 3-密码开门累计错误
//                * 4-指纹开门累计错误
//                * 5-ID卡开门累计错误
//                * 6-蓝牙开门累计错误
//                * 7-人脸开门累计错误
//                * 8-用户手动触发的
                switch (temp_list.get(position).getPassword_type()) {
                    case 0:
                        viewHolder.tv_item_opentype.setText(getString(R.string.weizhi));
                        break;
                    case 1:
                        viewHolder.tv_item_opentype.setText(getString(R.string.tv_automatic));
                        break;
                    case 2:
                        viewHolder.tv_item_opentype.setText(getString(R.string.tv_fangchaikaiguanbaojing));
                        break;
                    case 3:
                        viewHolder.tv_item_opentype.setText(getString(R.string.tv_mimalianxucuowu));
                        break;
                    case 4:
                        viewHolder.tv_item_opentype.setText(getString(R.string.tv_zhiwenlianxucuowu));
                        break;
                    case 5:
                        viewHolder.tv_item_opentype.setText(getString(R.string.tv_idkalianxucuowu));
                        break;
                    case 6:
                        viewHolder.tv_item_opentype.setText(getString(R.string.tv_lanyalianxucuowu));
                        break;
                    case 7:
                        viewHolder.tv_item_opentype.setText(getString(R.string.tv_renlianlianxucuowu));
                        break;
                    case 8:
                        viewHolder.tv_item_opentype.setText(getString(R.string.tv_manual));
                        break;
                }
            }

            // The date header reads today's label if the record is from today, and otherwise the
            // record's date.
            String time_str = TimeUtils.getYMDTime(temp_list.get(position).getOpen_door_time());
            if (TimeUtils.isToday(temp_list.get(position).getOpen_door_time())) {
                viewHolder.tv_time_top.setText(getString(R.string.tv_jintianjilu));
            } else {
                viewHolder.tv_time_top.setText(time_str);
            }

            // The header shows on the first row and wherever a row's date differs from the
            // previous row's, grouping consecutive same-day rows under one header.
            if (position != 0) {
                if (time_str.equals(TimeUtils.getYMDTime(temp_list.get(position - 1).getOpen_door_time()))) {
                    viewHolder.tv_time_top.setVisibility(View.GONE);
                } else {
                    viewHolder.tv_time_top.setVisibility(View.VISIBLE);
                }
            } else {
                viewHolder.tv_time_top.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

        /**
         * Cached child views of one row, stored in the row's tag by getView.
         */
        class ViewHolder {
            TextView tv_item_name, tv_item_opentype, tv_item_h_time, tv_time_top,tv_item_check;
        }

    }
}
