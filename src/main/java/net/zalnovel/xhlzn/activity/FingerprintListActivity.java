/*
 * Shows the fingerprints, ID cards or faces stored on a lock, chosen by the integer extra "type"
 * (3, 2 or 4). After BleService is bound, the lock is asked for its list. The reply arrives as an
 * EventBus TagEvent and is RC4-decoded and CRC-checked. Its bitmap of used slots becomes a
 * comma-separated list of slot numbers, and that list is sent to the server to fetch the named
 * entries shown in the list. Binding, pull-down, a successful result from the add or edit screens,
 * and a list-change event all repeat the same lock request, and each server reply rebuilds the
 * list from scratch.
 */
package net.zalnovel.xhlzn.activity;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.LockSetBean;
import net.zalnovel.xhlzn.bean.PwdListBean;
import net.zalnovel.xhlzn.bleutils.BleService;
import net.zalnovel.xhlzn.bleutils.MathUtils;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.tools.CRC16;
import net.zalnovel.xhlzn.tools.Common;
import net.zalnovel.xhlzn.tools.Config;
import net.zalnovel.xhlzn.tools.DateTestUtil;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.RC4;
import net.zalnovel.xhlzn.tools.Utility;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshBase;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FingerprintListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.listview)
    PullToRefreshListView pullListView;
    @BindView(R.id.ll_nonet)
    LinearLayout llNonet;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;

    /**
     * Inner ListView of pullListView, taken in initView after the views are bound.
     */
    ListView mListView;
    /**
     * Replaced by a new instance on every successful server reply rather than updated.
     */
    Adapter mAdapter;

    /**
     * Null until onServiceConnected and again after a disconnect; every lock request checks it and
     * closes the screen with an error when it is null.
     */
    private BleService bleService = null;//本类连接的服务类
    private Handler mHandler = new Handler();
    /**
     * Checked only for the marker word that selects three-step fingerprint input; when empty or
     * missing, Config.FingerInputType decides instead.
     */
    private String param_tag;
    /**
     * Passed on unchanged to the face capture screen under the key "tag_name".
     */
    private List<LockSetBean.Data.App_funct_params.ParamsTag> param_face_tag;
    private String name;
    /**
     * Row count of the latest server reply; stays 0 until the first reply arrives.
     */
    int FingerintListSize = 0;
    /**
     * Any other value sets no title text, sends no lock request and opens no add screen.
     */
    int type;  //3  指纹  2 id卡   4 人脸
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // The first lock request is sent only here, once the binder is available; a request
            // made earlier would find bleService null and close the screen.
            bleService = ((BleService.LocalBinder) service).getService();

            if (type == 3) {
                getFingerPrintDataFromLock();
            } else if (type == 2) {
                getIDDataFromLock();
            } else if (type == 4) {
                getFaceDataFromLock();
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            // The reference is cleared so later requests are refused, and the user is shown an
            // alert before the screen closes.
            bleService = null;
            Common.showAlertDialogAndFinish(FingerprintListActivity.this, getString(R.string.lanyafuwubukeyong));
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_finger;
    }

    @Override
    public void initView() {
        // getExtras() must be non-null, so callers have to pass extras; getInt yields 0 when
        // "type" is absent, which matches none of the handled types.
        type = getIntent().getExtras().getInt("type");
        name = getIntent().getStringExtra("show_name");
        param_tag = getIntent().getStringExtra("param_tag");
        //人脸拍照功能接收到的tag值
        param_face_tag = (List<LockSetBean.Data.App_funct_params.ParamsTag>) getIntent().getSerializableExtra("param_face_tag");
        if (type == 3) {
            getTitleCenter().setText(getString(R.string.zhiwenpeizhi));
            getTitleRight().setText(getString(R.string.tianjiazhiwen));
        } else if (type == 2) {
            getTitleCenter().setText(getString(R.string.idkapeizhi));
            getTitleRight().setText(getString(R.string.tianjiaidka));
        }else if (type == 4){
            getTitleCenter().setText(getString(R.string.tv_face_configuration));
            getTitleRight().setText(getString(R.string.tv_add_face));
        }
        getTitleRight().setVisibility(View.VISIBLE);
        //绑定注解
        ButterKnife.bind(this);

        // Registered here and unregistered in onDestroy; onTagEvent receives lock replies only
        // while registered.
        EventBus.getDefault().register(this);

        Intent gattServiceIntent = new Intent(this, BleService.class);
        // Binding is asynchronous, so the list is first requested from mServiceConnection once the
        // service is up.
        bindService(gattServiceIntent, mServiceConnection, BIND_AUTO_CREATE);
        //listView
        mListView = pullListView.getRefreshableView();

        //取消分割线
        mListView.setDividerHeight(0);
        //刷新监听
        pullListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            // Pull-down asks the lock again rather than the server, so the list follows the lock's
            // current slots.
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                setLastUpdateTime(pullListView);
                if (type == 3) {
                    getFingerPrintDataFromLock();
                } else if (type == 2) {
                    getIDDataFromLock();
                } else if (type == 4) {
                    getFaceDataFromLock();
                }

            }

            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                setLastUpdateTime(pullListView);
                if (type == 3) {
                    getFingerPrintDataFromLock();
                } else if (type == 2) {
                    getIDDataFromLock();
                } else if (type == 4) {
                    getFaceDataFromLock();
                }
            }
        });
        setLastUpdateTime(pullListView);
        pullListView.setPullLoadEnabled(false);
        pullListView.setPullRefreshEnabled(true);
    }

    /**
     * 从锁中获取id卡数据
     */
    private void getIDDataFromLock() {
        LogCat.aaa("11111");
        if (bleService == null) {
            showErrorDialogAndFinsh(getString(R.string.shibaiqingchongxinjinru));
            return;
        }
        LogCat.aaa("2222");
        // The request byte selects the list kind: 1 for fingerprints, 2 for ID cards, 3 for faces;
        // the reply is handled the same way for all three.
        bleService.BleRequestFinggerPrintData((byte) 2);
        LogCat.aaa("3333");
    }

    /**
     * 从锁中获取人脸数据
     */
    private void getFaceDataFromLock() {
        LogCat.aaa("11111");
        if (bleService == null) {
            showErrorDialogAndFinsh(getString(R.string.shibaiqingchongxinjinru));
            return;
        }
        LogCat.aaa("2222");
        bleService.BleRequestFinggerPrintData((byte) 3);
        LogCat.aaa("3333");
    }

    /**
     * 下接刷新，显示最后更新时间
     *
     * @param refreshView
     */
    public void setLastUpdateTime(PullToRefreshListView refreshView) {
        refreshView.setLastUpdatedLabel(DateTestUtil.FormatTime());
    }

    @Override
    public void initListener() {
        super.initListener();
        //返回
        getTitleBack().setOnClickListener(this);
        //添加
        getTitleRight().setOnClickListener(this);
    }

    //点击事件
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.title_back: {
                backMyActivity();
            }
            break;
            //添加
            case R.id.title_right: {
                // Every add screen is started with request code 102; onActivityResult ignores the
                // code and refreshes on any RESULT_OK.
                Intent intent = new Intent();
                if (type == 3) {
                    //param_tag不为空时，含有thereAreThreeEntriesInTheList则进入三步录入界面，否则进入两步录入界面
                    if (!TextUtils.isEmpty(param_tag)) {
                        if (param_tag.contains("thereAreThreeEntriesInTheList")) {
                            intent.setClass(FingerprintListActivity.this, FingerprintInputNewThreeActivity.class);
                            startActivityForResult(intent, 102);
                        } else {
                            intent.setClass(FingerprintListActivity.this, FingerprintInputNewActivity.class);
                            startActivityForResult(intent, 102);
                        }
                    } else {
                        // Without a param_tag, a FingerInputType of 2 gives the three-step input
                        // and any other value gives the two-step one.
                        if (Config.FingerInputType == 2) {
                            intent.setClass(FingerprintListActivity.this, FingerprintInputNewThreeActivity.class);
                            startActivityForResult(intent, 102);
                        } else {
                            intent.setClass(FingerprintListActivity.this, FingerprintInputNewActivity.class);
                            startActivityForResult(intent, 102);
                        }
                    }
                } else if (type == 2) {
                    intent.setClass(FingerprintListActivity.this, IdCardInputNewActivity.class);
                    startActivityForResult(intent, 102);
                }else if (type == 4){
                    //人脸拍照
                    intent.putExtra("show_name", name);
                    // The face tag list goes out under "tag_name", not under the key it arrived
                    // with.
                    intent.putExtra("tag_name",(Serializable) param_face_tag);
                    intent.setClass(FingerprintListActivity.this, FacePrepareAvtivity.class);
                    startActivityForResult(intent, 102);
                }
            }
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogCat.aaa("onActivityResult");
        // Results from both the add (102) and edit (101) screens land here; only RESULT_OK
        // triggers a new lock request, so a cancelled screen leaves the list as it is.
        if (resultCode == RESULT_OK) {
            if (type == 3) {
                getFingerPrintDataFromLock();
            } else if (type == 2) {
                getIDDataFromLock();
            } else if (type == 4) {
                getFaceDataFromLock();
            }

        }

    }

    /**
     * 获取指纹密码列表
     */
    public void getPawList(String codes) {
        // An empty string means getNumList found no set bit, so the no-data view is shown without
        // calling the server; codes must not be null.
        if (codes.equals("")) {
            pullListView.setVisibility(View.GONE);
            llNodata.setVisibility(View.VISIBLE);
            llNonet.setVisibility(View.GONE);
            pullListView.onPullDownRefreshComplete();
            return;
        }
        MyProgressDialog.show(this, getString(R.string.loading));
        // The server is sent the slot numbers and the type as decimal text, for example "3". The
        // call runs on the io scheduler and both callbacks run on the main thread, where the views
        // are changed.
        MainApplication.api.getPawList(MainApplication.mParame.getPawList(Config.OnlyCodesStr, type + "", codes))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rs -> {
            MyProgressDialog.close();
            LogCat.aaa("密码列表::" + mJson.toJson(rs));
            List<PwdListBean.Data> data_list = new ArrayList<>();
            data_list = rs.getData();
            FingerintListSize = data_list.size();
            pullListView.setVisibility(View.VISIBLE);
            llNodata.setVisibility(View.GONE);
            llNonet.setVisibility(View.GONE);
            // A new adapter replaces the old one, so each reply fully redraws the list.
            mAdapter = new Adapter(data_list);
            mListView.setAdapter(mAdapter);
            pullListView.onPullDownRefreshComplete();
            // The list is first made visible and then hidden again when the reply holds no rows.
            if (data_list.size() == 0) {
                pullListView.setVisibility(View.GONE);
                llNodata.setVisibility(View.VISIBLE);
                llNonet.setVisibility(View.GONE);
            }
        }, throwable -> {
            // Any failure of the request is reported as a network error and shows the no-network
            // layout.
            toast(getString(R.string.meiyouwangluo));
            MyProgressDialog.close();
            pullListView.onPullDownRefreshComplete();
            pullListView.setVisibility(View.GONE);
            llNonet.setVisibility(View.VISIBLE);
        });
    }

    /**
     * 从锁中取指纹数据
     */
    public void getFingerPrintDataFromLock() {
        if (bleService == null) {
            showErrorDialogAndFinsh(getString(R.string.shibaiqingchongxinjinru));
            return;
        }
        bleService.BleRequestFinggerPrintData((byte) 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent tagEvent) {
        // Events are delivered on the main thread; actions other than these four are ignored.
        switch (tagEvent.getAction()) {
            case BLE_DISCONNECTED:
                onBleDisconnected();
                break;
            case BLE_CHARACTERISTIC_CHANGED:
                BluetoothDevice device = (BluetoothDevice) tagEvent.get("device");
                byte[] value = tagEvent.getBytes("value");
                onBleCharacteristicChanged(device, value);
                break;
            case APP_BACKGROUND:
                // Leaving the app closes this screen, and onDestroy then releases the service and
                // the event subscription.
                finish();
                break;
            case ID_FINGERPRINT_LIST_CHANGE:
                // On a list-change event, the list for the current type is asked from the lock
                // again, the same as on pull-down.
                if (type == 3) {
                    getFingerPrintDataFromLock();
                } else if (type == 2) {
                    getIDDataFromLock();
                }else if (type == 4) {
                    getFaceDataFromLock();
                }
                break;
        }
    }

    //蓝牙数据返回
    private void onBleCharacteristicChanged(BluetoothDevice device, byte[] value) {
        // Every notification from the lock passes through here, not only list replies; each one is
        // RC4-decoded with RC4.key before any check.
        byte[] originData = RC4.decode(value, RC4.key);
        LogCat.aaa("在指纹录入界面data.length==" + originData.length);
        // At least three bytes are needed: a command byte plus the two CRC bytes.
        if (originData == null || originData.length < 3)
            return;
        // The CRC covers all bytes but the last two, which hold it low byte first: in a 10-byte
        // packet, bytes 0–7 are checked against the low byte in byte 8 and the high byte in byte
        // 9.
        CRC16.CRC16_STRUCT crc16_struct = CRC16.getCrc(originData, originData.length - 2);
        if (crc16_struct.high != originData[originData.length - 1] || crc16_struct.low != originData[originData.length - 2]) {
            LogCat.aaa("数据包校验失败：" + MathUtils.bytesToHexString(originData, " "));
            return;
        }
        // Only packets whose first byte is 0x33 are handled as the list reply; other packets that
        // pass the check are dropped here.
        if (originData[0] == 0x33) {//指纹列表返回
            LogCat.aaa("锁体索要列表返回" + MathUtils.bytesToHexString(originData));
            onFingerPringResult(originData);
        }

    }

    /**
     * 指纹列表返回
     *
     * @param data
     */
    private void onFingerPringResult(byte[] data) {
        // Bytes 2 and 3 give the lock's capacity, which is only logged.
        byte[] FingerPrintMaxNum = new byte[2];
        FingerPrintMaxNum[0] = data[2];
        FingerPrintMaxNum[1] = data[3];
        LogCat.aaa("最大容量为" + Utility.byte2Short(FingerPrintMaxNum));
        // Byte 4 is the bitmap length, read unsigned so values up to 255 stay positive; the bitmap
        // starts at byte 5, so a length of 2 copies bytes 5 and 6.
        int fingerPrintLength = data[4] & 0xFF;
        LogCat.aaa("数据长度为" + fingerPrintLength);
        byte[] FingerPrintData = new byte[fingerPrintLength];
        for (int i = 0; i < FingerPrintData.length; i++) {
            FingerPrintData[i] = data[i + 5];
        }
        LogCat.aaa("下标拼凑起来的数据为===" + getNumList(FingerPrintData));
        // The slot list is built again for the request; an all-zero bitmap yields "" and the
        // no-data view.
        getPawList(getNumList(FingerPrintData));
    }

    /**
     * Holds the server's rows in the order received; row clicks read temp_list by position.
     */
    private class Adapter extends BaseAdapter {
        List<PwdListBean.Data> temp_list;

        public Adapter(List<PwdListBean.Data> temp_list) {
            this.temp_list = temp_list;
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

        /**
         * Appends to the list the adapter already holds; the caller must call notifyDataSetChanged
         * for the ListView to show the new rows.
         */
        public void additem(List<PwdListBean.Data> temp_items) {
            for (PwdListBean.Data cardInfo : temp_items) {
                temp_list.add(cardInfo);
            }

        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder mViewHolder = null;

            // Rows are inflated once and reused, and the ViewHolder kept as the tag saves the
            // findViewById on reuse.
            if (convertView == null) {
                convertView = LayoutInflater.from(FingerprintListActivity.this).inflate(
                        R.layout.item_fingerprint_listview, null);
                mViewHolder = new ViewHolder();



                mViewHolder.tv_item_title = (TextView) convertView
                        .findViewById(R.id.tv_item_title);
                convertView.setTag(mViewHolder);
            } else {
                mViewHolder = (ViewHolder) convertView.getTag();
            }
            // The "" prefix turns a null name into the text "null" instead of throwing.
            mViewHolder.tv_item_title.setText("" + temp_list.get(position).getPassword_poeple());
            // The listener is replaced on every bind, so a recycled row opens the entry now at its
            // position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setClass(FingerprintListActivity.this, FingerPrintEditActivity.class);
                    // Opens the edit screen with request code 101, passing the row's bean, the
                    // current type and the state text "onlione" exactly as spelled.
                    intent.putExtra("data", temp_list.get(position));
                    intent.putExtra("type", type);
                    intent.putExtra("state", "onlione");
                    startActivityForResult(intent, 101);
                }
            });
            return convertView;
        }

        class ViewHolder {

            TextView tv_item_title;

        }

    }

    private void onBleDisconnected() {
        // A disconnect closes the screen only after the service has been bound; before that the
        // event is ignored.
        if (bleService == null) return;

        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // While the service is still connected, bleWrite is called with the value 8200 and the
        // bytes 00 01 before the binding is dropped.
        if (bleService != null) {
            byte[] data = new byte[]{
                    (byte) 0x00,
                    (byte) 0x01,
            };
            bleService.bleWrite(FingerprintListActivity.this, (short) 8200, data);
        }

        // These balance the bind and register calls in initView and run even when the service
        // never connected.
        unbindService(mServiceConnection);
        EventBus.getDefault().unregister(this);
    }

    //从对应的bit数据返回拼凑成的下标数据
    public String getNumList(byte[] data) {
        // Turns a slot bitmap into 1-based slot numbers joined by commas, numbering on across
        // bytes in the bit order MathUtils.byteToBits returns. With eight bits per byte, a first
        // byte whose first and third bits are set and a second byte whose first bit is set give
        // "1,3,9".
        StringBuffer StrNames = new StringBuffer();
        int count = 0;
        for (int i = 0; i < data.length; i++) {
            boolean[] temp = MathUtils.byteToBits(data[i]);
            for (int j = 0; j < temp.length; j++) {
                // count advances for every bit, set or not, so the numbers stay aligned with bit
                // positions.
                count++;
                if (temp[j]) {
                    StrNames.append(count + ",");
                }
            }
        }
        // The trailing comma is dropped; with no set bit the result is the empty string, which
        // getPawList treats as no data.
        if (StrNames.toString().length() > 0)
            return StrNames.deleteCharAt(StrNames.length() - 1).toString();

        return "";
    }
}
