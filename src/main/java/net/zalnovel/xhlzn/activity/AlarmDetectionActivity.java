/*
 * Runs an automatic lock check screen. Binding BleService triggers a request for check data, and
 * the device's reply comes back as an EventBus TagEvent on the main thread.
 * onBleCharacteristicChanged decrypts the packet with RC4, checks its trailing CRC16 and passes
 * type-23 packets to CheckDataResult, which turns status bits and a battery byte into CheckResult
 * rows appended to AdapterBottom. Meanwhile a ten-second TimeCount shows a percentage, then hides
 * the progress block and fades in the result list. initView registers with EventBus and binds the
 * service, and onDestroy undoes both.
 */
package net.zalnovel.xhlzn.activity;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.CheckResult;
import net.zalnovel.xhlzn.bleutils.BleService;
import net.zalnovel.xhlzn.bleutils.MathUtils;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.tools.APPConfig;
import net.zalnovel.xhlzn.tools.CRC16;
import net.zalnovel.xhlzn.tools.Common;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.PhoneUtils;
import net.zalnovel.xhlzn.tools.RC4;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlarmDetectionActivity extends BaseActivity {

    @BindView(R.id.ll_alarm_top)
    LinearLayout llAlarmTop;
    @BindView(R.id.tv_progress_number)
    TextView tvProgressNumber;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.lv_check_result)
    ListView lvCheckResult;
    /**
     * Starts empty in initView; rows are only ever appended, by CheckDataResult through additem.
     */
    AdapterBottom mAdapterBottom;
    /**
     * Created and started in initView; its onFinish is what reveals the result list, whether or
     * not any data has arrived by then.
     */
    TimeCount time;
    @BindView(R.id.usercenter_bottom_tv)
    TextView usercenterBottomTv;
    private Handler mHandler = new Handler();
    /**
     * Stays null until onServiceConnected and goes back to null on disconnect, so
     * onBleDisconnected uses it to tell whether the service was ever bound.
     */
    private BleService bleService = null;

    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Stores the service before asking for data, because getCheckDataBle calls straight
            // into bleService.
            bleService = ((BleService.LocalBinder) service).getService();
            getCheckDataBle();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            bleService = null;
            // Losing the service leaves no way to talk to the lock, so the user is told and the
            // screen closes.
            Common.showAlertDialogAndFinish(AlarmDetectionActivity.this, "蓝牙服务不可用");
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_alarmdetection;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText("自动检测");
        // 10000 ms in 100 ms steps, so each tick moves the percentage label by about one.
        time = new TimeCount(10000, 100);
        time.start();
        // Registered before the service is bound so that a reply can't arrive before this screen
        // listens; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        //蓝牙
        Intent gattServiceIntent = new Intent(this, BleService.class);
        // BIND_AUTO_CREATE starts the service if needed; the data request waits for
        // onServiceConnected, once the binder is available.
        bindService(gattServiceIntent, mServiceConnection, BIND_AUTO_CREATE);

        List<CheckResult> list = new ArrayList<>();

        mAdapterBottom = new AdapterBottom(list);
        lvCheckResult.setAdapter(mAdapterBottom);

        // Html.fromHtml renders the font tag, so only the service number shows in the highlight
        // colour.
        String str_call_phone = "如有疑问,请拨打官方客服电话:  <font color='#4389F2'>" + APPConfig.APP_Service_Tel + "</font>";
        usercenterBottomTv.setText(Html.fromHtml(str_call_phone));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the bindService and register calls in initView, so the service connection and
        // the EventBus subscription end with the screen.
        unbindService(mServiceConnection);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    //=============================蓝牙=====================================

    //请求检测数据
    public void getCheckDataBle() {
        // Needs a bound service; the only caller here is onServiceConnected, right after
        // bleService is set.
        bleService.getCheckDataBle();
    }


    @OnClick(R.id.title_back)
    public void onViewClicked() {
        backMyActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent event) {
        // Runs on the main thread (ThreadMode.MAIN), so the adapter and views can be updated
        // directly; actions other than these three are ignored.
        switch (event.getAction()) {
            case BLE_DISCONNECTED:
                this.onBleDisconnected();
                break;
            case BLE_CHARACTERISTIC_CHANGED:
                // The event carries the sending device under "device" and the raw encrypted bytes
                // under "value".
                this.onBleCharacteristicChanged((BluetoothDevice) event.get("device"), event.getBytes("value"));
                break;
            case APP_BACKGROUND:
                finish();
                break;
        }
    }

    @OnClick(R.id.usercenter_bottom_tv)
    public void onViewClickedPhone() {
        PhoneUtils.call(AlarmDetectionActivity.this, APPConfig.APP_Service_Tel);
    }

    /**
     * 连接断开
     */
    private void onBleDisconnected() {
        // A disconnect that arrives before the service was bound is ignored instead of closing the
        // screen.
        if (bleService == null) {
            return;
        }
        finish();
    }

    /**
     * 返回内容
     */
    private void onBleCharacteristicChanged(BluetoothDevice device, byte[] value) {

        // Decryption comes first because the CRC is checked against the decrypted bytes.
        value = RC4.decode(value, RC4.key);
        // Three bytes is the minimum: one type byte plus the two CRC bytes.
        if (value != null && value.length >= 3) {
            // CRC covers everything except the last two bytes; e.g. for a 30-byte packet it covers
            // bytes 0 to 27, with the low byte expected at index 28 and the high byte at 29.
            CRC16.CRC16_STRUCT crc16_struct = CRC16.getCrc(value, value.length - 2);
            // A mismatch only logs the packet in hex and drops it; no error reaches the user.
            if (crc16_struct.high != value[value.length - 1] || crc16_struct.low != value[value.length - 2]) {
                Log.i("aaa", "数据包校验失败：" + MathUtils.bytesToHexString(value, " "));
                return;
            }
            // The first byte selects the packet type; only 23 is handled, every other type is
            // dropped.
            switch (value[0]) {
                //返回的告警数据
                case (byte) 23:
                    CheckDataResult(value);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * List adapter over CheckResult rows; the list it is given is the one additem appends to.
     */
    private class AdapterBottom extends BaseAdapter {

        public AdapterBottom(List<CheckResult> temp_list) {
            this.temp_list = temp_list;
        }

        List<CheckResult> temp_list;

        /**
         * 添加一个元素
         */
        public void additem(CheckResult data) {
            // notifyDataSetChanged must run on the main thread, which holds here because additem
            // is reached only from the MAIN-thread event handler.
            temp_list.add(data);
            notifyDataSetChanged();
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

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Inflates and caches the row's views only when no recycled view is offered; otherwise
            // it reuses the ViewHolder stored in the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(AlarmDetectionActivity.this).inflate(R.layout.item_check_result, null);
                holder = new ViewHolder();
                holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
                holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
                holder.tv_suggest = (TextView) convertView.findViewById(R.id.tv_suggest);
                holder.iv_state = (ImageView) convertView.findViewById(R.id.iv_state);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.tv_title.setText(temp_list.get(position).getTitle() + ":");

            holder.tv_content.setText(temp_list.get(position).getContent() + "");

            holder.tv_suggest.setText("(" + temp_list.get(position).getSuggest() + ")");

            // Passed rows always hide the suggestion and use the first colour; failed rows use the
            // other icon and colour.
            if (temp_list.get(position).isState()) {
                holder.iv_state.setImageResource(R.drawable.check_result_true);
                holder.tv_suggest.setVisibility(View.GONE);
                holder.tv_content.setTextColor(getResources().getColor(R.color.zhuti_lan));
            } else {
                holder.iv_state.setImageResource(R.drawable.check_result_false);
                // A failed row shows its suggestion line only when the suggestion has text, e.g.
                // "错误次数超限" with an empty suggestion shows none.
                if (temp_list.get(position).getSuggest().equals("")) {
                    holder.tv_suggest.setVisibility(View.GONE);
                } else{
                    holder.tv_suggest.setVisibility(View.VISIBLE);
                }

                holder.tv_content.setTextColor(getResources().getColor(R.color.check_result_suggest));
            }

            return convertView;
        }

        class ViewHolder {
            TextView tv_title;
            TextView tv_content;
            TextView tv_suggest;
            ImageView iv_state;
        }

    }

    // ===================秒计时器====================
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Converts remaining time to percent done: with 7500 ms left, 100 - 7500 / 100 gives
            // 25%.
            tvProgressNumber.setText(100 - millisUntilFinished / 100 + "%");

        }

        @Override
        public void onFinish() {
            // Replaces the progress block with the results, fading them from alpha 0.1 to full
            // over one second.
            llAlarmTop.setVisibility(View.GONE);

            //渐变展示检测结果
            AlphaAnimation aa = new AlphaAnimation(0.1f, 1f);
            aa.setDuration(1000);
            llContent.setAnimation(aa);
            llContent.setVisibility(View.VISIBLE);

            time.cancel();
        }
    }

    /**
     * Builds the result rows in a fixed order: error count, tamper switch, battery, motor state
     * (when recognised), door password, admin password. Reads indices up to 27, so the packet must
     * hold at least 28 bytes.
     */
    private void CheckDataResult(byte[] value) {
        LogCat.aaa("硬件返回的告警数据" + MathUtils.bytesToHexString(value));
        // Bit flags come from value[1] in the index order that MathUtils.byteToBits returns; a
        // true flag means the check failed.
        boolean[] data_1 = MathUtils.byteToBits(value[1]);
        //错误次数超限,第一位
        if (data_1[0]) {
            LogCat.aaa("错误次数超限");
            mAdapterBottom.additem(new CheckResult("错误次数超限", "异常", false, ""));
        } else {
            LogCat.aaa("错误次数没有超限");
            mAdapterBottom.additem(new CheckResult("错误次数超限", "正常", true, ""));
        }
        //防拆开关,第二位
        if (data_1[1]) {
            LogCat.aaa("防拆开关没装好");
            mAdapterBottom.additem(new CheckResult("防拆开关安装", "异常", false, "建议重新安装外拉手"));
        } else {
            LogCat.aaa("防拆开关安装成功");
            mAdapterBottom.additem(new CheckResult("防拆开关安装", "正常", true, ""));
        }
        //电池寿命,第四位
        //获取寿命时间
        int ss = value[3] & 0xff;
        String dianchi_time = "";
        if (ss == 0) {
            LogCat.aaa("电池寿命为:未满足检测条件");
            dianchi_time = "(未知)";
        } else {
            LogCat.aaa("电池寿命为:" + ss);
            dianchi_time = "(" + ss + ")";
        }
        if (data_1[3]) {
            LogCat.aaa("电池寿命有问题");
            mAdapterBottom.additem(new CheckResult("电池寿命", dianchi_time, false, "建议更换新的电池"));
        } else {
            LogCat.aaa("电池寿命没问题");
            mAdapterBottom.additem(new CheckResult("电池寿命", dianchi_time, true, ""));
        }
        //电机状态,第五到第七位
        StringBuffer str = new StringBuffer();
        // Joins flags 4, 5 and 6 in that order into a three-character pattern, e.g. true, false,
        // false gives "100".
        for (int h = 4; h <= 6; h++) {
            if (data_1[h]) {
                str.append("1");
            } else {
                str.append("0");
            }
        }
        // Patterns "101", "110" and "111" match no case and add no motor row.
        switch (str.toString()) {
            case "000":
                LogCat.aaa("电机运行状态正常");
                mAdapterBottom.additem(new CheckResult("系统检测状态", "正常", true, ""));
                break;
            case "001":
                LogCat.aaa("电机运行状态过载");
                mAdapterBottom.additem(new CheckResult("系统检测状态", "过载", false, "重新排查安装，是否有天地杆卡住，锁体是否安装到位"));
                break;
            case "010":
                LogCat.aaa("电机运行状态没装");
                mAdapterBottom.additem(new CheckResult("系统检测状态", "没装", false, ""));
                break;
            case "011":
                LogCat.aaa("电机运行状态损坏");
                mAdapterBottom.additem(new CheckResult("系统检测状态", "损坏", false, ""));
                break;
            case "100":
                LogCat.aaa("电机运行状态空转");
                mAdapterBottom.additem(new CheckResult("系统检测状态", "空转", false, "锁体未连接导致"));
                break;
        }
        //开门密码是否修改,第八位
        if (data_1[7]) {
            LogCat.aaa("开门密码处于初始化");
            mAdapterBottom.additem(new CheckResult("开门密码是否修改", "否", false, "(建议立即修改开门密码)"));
        } else {
            LogCat.aaa("开门密码已经被更改");
            mAdapterBottom.additem(new CheckResult("开门密码是否修改", "是", true, ""));
        }
        //管理员密码是否更改
        boolean[] data_2 = MathUtils.byteToBits(value[2]);
        if (data_2[0]) {
            LogCat.aaa("管理员密码处于初始化");
            mAdapterBottom.additem(new CheckResult("管理员密码是否修改", "否", false, "(建议立即修改管理员密码)"));
        } else {
            LogCat.aaa("管理员密码已经被更改");
            mAdapterBottom.additem(new CheckResult("管理员密码是否修改", "是", true, ""));
        }
        //每8个字节为一次开关锁动作详情,共3次
        for (int i = 0; i < 3; i++) {

            LogCat.aaa("这是第" + (i + 1) + "次获取的点击动作详情");
            //开锁结果
            byte k1 = value[i * 8 + 4];
            //开锁时间
            int k2 = value[i * 8 + 5] * 20;
            LogCat.aaa("开锁时间" + k2 + "ms");
            //开锁电流
            int k3 = value[i * 8 + 6] * 20;
            LogCat.aaa("开锁电流" + k3 + "mA");
            //开锁电压
            Double k4 = value[i * 8 + 7] * 0.1;
            LogCat.aaa("开锁电压" + k4 + "V");
            //关锁结果
            byte k5 = value[i * 8 + 8];
            //关锁时间
            int k6 = value[i * 8 + 9] * 20;
            LogCat.aaa("关锁时间" + k6 + "ms");
            //关锁电流
            int k7 = value[i * 8 + 10] * 20;
            LogCat.aaa("关锁电流" + k7 + "mA");
            //关锁电压
            Double k8 = value[i * 8 + 11] * 0.1;
            LogCat.aaa("关锁电压" + k8 + "V");

        }

    }
}
