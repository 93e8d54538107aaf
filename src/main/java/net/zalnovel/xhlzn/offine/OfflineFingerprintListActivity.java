/*
 * Shows which fingerprint slots (type 3) or ID card slots (type 2) are occupied on a lock reached
 * over Bluetooth. The activity binds BleService, and once the binder arrives it asks the lock for
 * the list. The reply comes back through EventBus as a TagEvent and is RC4-decoded and
 * CRC-checked. A 0x33 reply is unpacked from a bit table into a comma-separated list of 1-based
 * slot numbers, which getPawList turns into adapter rows, and each row opens the edit screen.
 * Pull-down refresh, returns from the add or edit screens, and list-change events all repeat the
 * same request.
 */
package net.zalnovel.xhlzn.offine;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.activity.FingerPrintEditActivity;
import net.zalnovel.xhlzn.activity.FingerprintInputNewActivity;
import net.zalnovel.xhlzn.activity.IdCardInputNewActivity;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.PwdListBean;
import net.zalnovel.xhlzn.bleutils.BleService;
import net.zalnovel.xhlzn.bleutils.MathUtils;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.tools.CRC16;
import net.zalnovel.xhlzn.tools.Common;
import net.zalnovel.xhlzn.tools.DateTestUtil;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.RC4;
import net.zalnovel.xhlzn.tools.Utility;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshBase;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfflineFingerprintListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.listview)
    PullToRefreshListView pullListView;
    Adapter mAdapter;
    /**
     * Holds the number of rows in the last list built by getPawList.
     */
    int FingerintListSize = 0;
    @BindView(R.id.ll_nonet)
    LinearLayout llNonet;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    ListView mListView;
    /**
     * Selects the list kind for the whole screen: 3 means fingerprints and 2 means ID cards. Any
     * other value leaves the titles unset and turns every reload path and the add button into a
     * no-op.
     */
    int type;
    /**
     * Stays null until onServiceConnected and is reset on disconnect. Both request methods check
     * it and close the screen with an error dialog while it is null.
     */
    private BleService bleService = null;
    private Handler mHandler = new Handler();

    @Override
    public void initView() {
        // Reads the list kind from the launching intent's extras first, since the titles, the add
        // button and every request depend on it.
        Bundle mBundle = getIntent().getExtras();
        type = mBundle.getInt("type");
        if (type == 3) {
            //指纹配置
            getTitleCenter().setText(getString(R.string.zhiwenpeizhi));
            getTitleRight().setText(getString(R.string.tianjiazhiwen));
        } else if (type == 2) {
            //ID卡配置
            getTitleCenter().setText(getString(R.string.idkapeizhi));
            getTitleRight().setText(getString(R.string.tianjiaidka));
        }
        getTitleRight().setVisibility(View.VISIBLE);

        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Binding is asynchronous, so the first list request is not made here but in
        // onServiceConnected, once bleService is set.
        bindService(new Intent(this, BleService.class), mServiceConnection, Context.BIND_AUTO_CREATE);

        mListView = pullListView.getRefreshableView();
        mListView.setDividerHeight(0);
        // Both pull directions stamp the refresh time and re-request the whole list from the lock;
        // there is no paging.
        pullListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

                setLastUpdateTime(pullListView);
                if (type == 3) {
                    getFingerPrintDataFromLock();
                } else if (type == 2) {
                    getIDDataFromLock();
                }

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                setLastUpdateTime(pullListView);
                if (type == 3) {
                    getFingerPrintDataFromLock();
                } else if (type == 2) {
                    getIDDataFromLock();
                }
            }
        });
        setLastUpdateTime(pullListView);
        // Pull-up loading is switched off and pull-down is left on, so the user refreshes by
        // pulling down.
        pullListView.setPullLoadEnabled(false);

        pullListView.setPullRefreshEnabled(true);
    }

    @Override
    protected void onResume() {
        // A static flag on FingerPrintEditActivity triggers one reload here and is then cleared,
        // so later resumes skip the request.
        if (FingerPrintEditActivity.Editopen) {
            setLastUpdateTime(pullListView);
            if (type == 3) {
                getFingerPrintDataFromLock();
            } else if (type == 2) {
                getIDDataFromLock();
            }
            FingerPrintEditActivity.Editopen = false;
        }

        super.onResume();
    }


    /**
     * Asks the lock for the ID card table by passing 0x02 to the same request the fingerprint list
     * sends with 0x01. The answer arrives later through onTagEvent, not as a return value.
     */
    private void getIDDataFromLock() {
        LogCat.aaa("11111");
        if (bleService == null) {
            showErrorDialogAndFinsh(getString(R.string.shibaiqingchongxinjinru));
            return;
        }
        LogCat.aaa("2222");
        bleService.BleRequestFinggerPrintData((byte) 0x02);
        LogCat.aaa("3333");
    }

    public void setLastUpdateTime(PullToRefreshListView refreshListView) {
        refreshListView.setLastUpdatedLabel(DateTestUtil.FormatTime());
    }

    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);
        getTitleRight().setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back: {
                backMyActivity();
                break;
            }
            // The right title button opens the fingerprint or ID card entry screen in offline mode
            // with request code 102.
            case R.id.title_right: {
                Intent intent = new Intent();
                if (type == 3) {
                    //指纹配置
                    intent.setClass(OfflineFingerprintListActivity.this, FingerprintInputNewActivity.class);
                    intent.putExtra("type", "offline");
                    startActivityForResult(intent, 102);
                } else if (type == 2) {
                    //ID卡配置
                    intent.setClass(OfflineFingerprintListActivity.this, IdCardInputNewActivity.class);
                    intent.putExtra("type", "offline");
                    startActivityForResult(intent, 102);
                }
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);// 绑定ButterKnife
        ButterKnife.bind(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_finger;
    }

    /**
     * The request code is not checked, so the add screen (102) and the edit screen (101) both lead
     * to a fresh request from the lock when they return RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogCat.aaa("onActivityResult");
        if (resultCode == Activity.RESULT_OK) {
            if (type == 3) {
                getFingerPrintDataFromLock();
            } else if (type == 2) {
                getIDDataFromLock();
            }
        }
    }

    /**
     * Rebuilds the list from a comma-separated string of slot numbers. For example, "3,7" yields
     * two rows whose display and code fields both hold the number, while an empty string hides the
     * list and shows the no-data view. Each call creates a new adapter, which replaces the old
     * rows, and stops the pull-down spinner in both cases.
     */
    public void getPawList(String s) {
        if (s.equals("")) {
            pullListView.onPullDownRefreshComplete();
            pullListView.setVisibility(View.GONE);
            llNodata.setVisibility(View.VISIBLE);
            llNonet.setVisibility(View.GONE);
            return;
        }
        String[] numbers = s.split(",");

        List<PwdListBean.Data> data = new ArrayList<>();
        for (String number : numbers) {
            PwdListBean.Data dataOne = new PwdListBean.Data();
            dataOne.setPassword_poeple(number);
            dataOne.setPassword_code(number);
            data.add(dataOne);
        }
        pullListView.setVisibility(View.VISIBLE);
        llNodata.setVisibility(View.GONE);
        mAdapter = new Adapter(data);
        FingerintListSize = data.size();
        mListView.setAdapter(mAdapter);
        pullListView.onPullDownRefreshComplete();
        if (data.size() == 0) {
            pullListView.setVisibility(View.GONE);
            llNodata.setVisibility(View.VISIBLE);
            llNonet.setVisibility(View.GONE);
            return;
        }
    }

    /**
     * Completes the startup sequence: as soon as the service reference is available, it sends the
     * initial list request for the current type.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            bleService = ((BleService.LocalBinder) service).getService();
            if (type == 3) {
                getFingerPrintDataFromLock();
            } else if (type == 2) {
                getIDDataFromLock();
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            bleService = null;
            Common.showAlertDialogAndFinish(OfflineFingerprintListActivity.this, "蓝牙服务不可用");
        }

    };

    /**
     * Sends the fingerprint list request (0x01). If the service is not yet bound, the screen is
     * closed with an error dialog instead.
     */
    public void getFingerPrintDataFromLock() {
        if (bleService == null) {
            showErrorDialogAndFinsh(getString(R.string.shibaiqingchongxinjinru));
            return;
        }
        bleService.BleRequestFinggerPrintData((byte) 0x01);
    }

    /**
     * Runs on the main thread because the handlers touch views. A characteristic change carries
     * the lock's reply, and a BLE disconnect while bound or the app going to the background closes
     * the screen. A list-change event repeats the request for the current type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent event) {
        switch (event.getAction()) {
            case BLE_CHARACTERISTIC_CHANGED: {
                onBleCharacteristicChanged((BluetoothDevice) event.get("device"), event.getBytes("value"));
                break;
            }
            case BLE_DISCONNECTED: {
                onBleDisconnected();
                break;
            }
            case APP_BACKGROUND: {
                finish();
                break;
            }
            case ID_FINGERPRINT_LIST_CHANGE: {
                if (type == 3) {
                    getFingerPrintDataFromLock();
                } else {
                    if (type == 2) {
                        getIDDataFromLock();
                    }
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * 设备断开连接的回调
     */
    private void onBleDisconnected() {
        // Finishes only while a service is bound; disconnect events that arrive before the binding
        // completes are ignored.
        if (bleService == null) {
            return;
        }
        finish();
    }

    /**
     * 蓝牙特征改变时回调
     *
     * @param byDevice 当前设备
     * @param values   特征值
     */
    private void onBleCharacteristicChanged(BluetoothDevice byDevice, byte[] values) {
        // 开始解析接收到的数据包
        // 首先将数据包进行RC4解密
        byte[] decodeRc4 = RC4.decode(values, RC4.key);
        LogCat.aaa("在指纹录入界面" + "data.length==" + decodeRc4.length);
        // 其次校验包长度和CRC校验码
        if (decodeRc4 == null || decodeRc4.length < 3) {
            return;
        }
        // A packet needs at least three bytes. Its last two bytes carry the CRC16 of everything
        // before them, with the low byte at length-2 and the high byte at length-1. A mismatch
        // logs the packet in hex and drops it.
        CRC16.CRC16_STRUCT temp_struct = CRC16.getCrc(decodeRc4, decodeRc4.length - 2);
        if (temp_struct.high != decodeRc4[decodeRc4.length - 1] || temp_struct.low != decodeRc4[decodeRc4.length - 2]) {
            LogCat.aaa("数据包校验失败：" + MathUtils.bytesToHexString(decodeRc4, " "));
            return;
        }
        // Only a first byte of 0x33 marks a slot-list reply; other decoded packets are ignored on
        // this screen.
        switch (decodeRc4[0]) {
            case 0x33: {
                LogCat.aaa("锁体索要列表返回" + MathUtils.bytesToHexString(decodeRc4));
                onFingerPringResult(decodeRc4);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Reads the reply as follows: bytes 2 and 3 give the maximum capacity, which is only logged;
     * byte 4 is the table length, read unsigned as 0 to 255; that many table bytes follow from
     * index 5. For example, a length of 2 copies bytes 5 and 6. The packet must hold at least 5 +
     * len bytes before its CRC.
     */
    private void onFingerPringResult(byte[] decodeRc4) {
        byte temp[] = new byte[2];
        temp[0] = decodeRc4[2];
        temp[1] = decodeRc4[3];
        LogCat.aaa("最大容量为" + Utility.byte2Short(temp));
        int len = decodeRc4[4] & 0xff;
        LogCat.aaa("数据长度为" + len);
        byte[] table = new byte[len];
        for (int i = 0; i < len; i++) {
            table[i] = decodeRc4[i + 5];
        }
        LogCat.aaa("下标拼凑起来的数据为===" + getNumList(table));
        getPawList(getNumList(table));
    }

    /**
     * Writes 0x2008 with payload 00 01 while bleService is still set, before unbindService drops
     * the binding; EventBus is unregistered last.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bleService != null) {
            bleService.bleWrite(this, (short) 0x2008,
                    new byte[]{
                            0x00, 0x01
                    });
        }
        unbindService(mServiceConnection);

        EventBus.getDefault().unregister(this);
    }

    /**
     * Walks every bit flag of every table byte with one running 1-based counter and appends the
     * counter for each set flag. If byteToBits gives eight flags per byte, a set second flag in
     * the first byte and a set first flag in the second byte yield "2,9". The trailing comma is
     * removed. A table with no set flags gives an empty string, which getPawList treats as no
     * data.
     */
    public String getNumList(byte[] table) {
        boolean[] temp = null;
        int status = 0;
        StringBuffer s = new StringBuffer(); //构建一个StringBuffer对象
        for (int i = 0; i < table.length; i++) {
            temp = MathUtils.byteToBits(table[i]);
            for (int j = 0; j < temp.length; j++) {
                status++;
                if (temp[j]) {
                    s.append(status + ",");
                }
            }
        }
        if (s.toString().length() > 0)
            s = s.deleteCharAt(s.length() - 1);
        return s.toString();
    }


    /**
     * Keeps the list it was given by reference, and additem appends to that same list.
     */
    private class Adapter extends BaseAdapter {
        List<PwdListBean.Data> temp_list;

        public Adapter(List<PwdListBean.Data> list) {
            this.temp_list = list;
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

        public void additem(List<PwdListBean.Data> list) {
            for (PwdListBean.Data d : list) {
                temp_list.add(d);
            }
        }

        /**
         * Reuses a recycled row through its ViewHolder tag and shows the slot number. It sets a
         * fresh click listener on each bind so the captured position matches the row now shown.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(OfflineFingerprintListActivity.this).inflate(R.layout.item_fingerprint_listview, null);

                holder = new ViewHolder();
                holder.tv_item_title = (TextView) convertView.findViewById(R.id.tv_item_title);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.tv_item_title.setText("" + temp_list.get(position).getPassword_poeple());

            // Opens the edit screen for this row, passing its data, the current type and the
            // offline state, with request code 101 so the list reloads on a RESULT_OK return.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent mIntent = new Intent();
                    mIntent.setClass(OfflineFingerprintListActivity.this, FingerPrintEditActivity.class);
                    mIntent.putExtra("data", temp_list.get(position));
                    mIntent.putExtra("type", type);
                    mIntent.putExtra("state", "offline");

                    startActivityForResult(mIntent, 101);
                }
            });
            return convertView;
        }

        class ViewHolder {
            TextView tv_item_title;

        }
    }
}
