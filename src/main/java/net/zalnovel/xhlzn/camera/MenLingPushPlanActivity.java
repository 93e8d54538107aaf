/*
 * Shows and saves a doorbell's push-reminder plan for the device whose id arrives in the "id"
 * extra. initView reads the device's current DoorbellParam from the SDK's doorbell service. It
 * marks either the all-day row or the custom-plan row, and renders the stored weekday bitmask and
 * start/end seconds as text. The custom-plan row opens MenLingMyPushPlanActivity, and an edited
 * plan comes back as a PushPlanBean over EventBus; that bean replaces the shown text and is kept
 * in pushPlanWeek. The title-right button then saves either the all-day push type or a
 * PushTimeParam built from that bean.
 */
package net.zalnovel.xhlzn.camera;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.doorbell.DoorbellManager;
import com.evlevio.smarthome.viewer.callback.IResultCallback;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.PushPlanBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MenLingPushPlanActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.title_right)
    TextView titleRight;


    @BindView(R.id.ll_all_day)
    LinearLayout llAllDay;
    /**
     * Set only by the two row clicks. It starts false even when the device is already in all-day
     * mode, so saving without touching either row takes the custom-plan path.
     */
    private boolean isAllDay;
    @BindView(R.id.iv_all_day)
    ImageView ivAllDay;
    @BindView(R.id.iv_push_my)
    ImageView ivPushMy;
    @BindView(R.id.ll_my_plan)
    RelativeLayout llMyPlan;
    @BindView(R.id.tv_my_plan_week)
    TextView tvMyPlanWeek;
    @BindView(R.id.tv_my_plan_time)
    TextView tvMyPlanTime;

    private String devId;
    private DoorbellManager doorbellManager;
    /**
     * Weekday bitmask read from the device, decoded by isSet with bit 0 for Monday up to bit 6 for
     * Sunday.
     */
    private int mDays;
    /**
     * Decoded copy of mDays, index 0 for Monday, refilled by getBooleanArray on every setWeek
     * call.
     */
    private boolean[] ret = new boolean[7];
    /**
     * Last plan received over EventBus. It stays null until one arrives, and in that case
     * setDoorWeek closes the screen without saving.
     */
    private PushPlanBean pushPlanWeek;
    private DoorbellManager.PushTimeParam pushTimeParam;

    @Override
    public int getLayoutId() {

        return R.layout.activity_menling_push_plan;
    }

    @Override
    public void initView() {
        // Views must be bound before any listener or setText below touches them.
        ButterKnife.bind(this);
        devId = getIntent().getStringExtra("id");
        EventBus.getDefault().register(this);
        getTitleCenter().setText("推送提醒计划");
        llAllDay.setOnClickListener(this);
        llMyPlan.setOnClickListener(this);
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setOnClickListener(this);
        doorbellManager = (DoorbellManager) ZJViewerSdk.getInstance().getSystemService("doorbell_service");
        DoorbellManager.DoorbellParam doorbellParam = doorbellManager.getDoorbellParam(devId);
        // 86400 is the push type this screen writes for the all-day option, so any other value is
        // shown as the custom plan.
        if (doorbellParam.pushType == 86400) {
            ivAllDay.setImageResource(R.drawable.xuanzhong);
            ivPushMy.setImageResource(R.drawable.weixuanzhong);
        } else {
            ivPushMy.setImageResource(R.drawable.xuanzhong);
            ivAllDay.setImageResource(R.drawable.weixuanzhong);
        }
        // mDays has to be filled before setWeek, which decodes it through isSet.
        mDays = doorbellParam.pushTimeParam.weekFlag;
        setWeek();
        //设置时间
        DoorbellManager.PushTimeParam pushTimeParam = doorbellParam.pushTimeParam;
        setTime(pushTimeParam);

    }

    /**
     * Splits second-of-day values into hour and minute. For example, startTime 30600 gives
     * 30600/3600 = 8 and (30600%3600)/60 = 30, shown as "8:30".
     */
    private void setTime(DoorbellManager.PushTimeParam pushTimeParam) {
        int startTime = pushTimeParam.startTime;
        int endTime = pushTimeParam.endTime;
        int  shi = (startTime/3600);
        int   shi1 = (startTime%3600)/60;
        int   e_shi = (endTime/3600);
        int   e_shi1 = (endTime%3600)/60;
        tvMyPlanTime.setText(shi+":"+shi1+"~"+e_shi+":"+e_shi1);
    }

    /**
     * Lists each set day as "星期" plus its numeral followed by "、". For example, weekFlag 5 (bits 0
     * and 2) gives "星期一、星期三、", and an empty mask gives an empty label.
     */
    private void setWeek() {
        getBooleanArray();
        boolean[] mWeekdays = ret;
        String valueEn = "";
        for (int i = 0; i < 7; i++) {
            if (mWeekdays[i])
                valueEn += "星期" + setTimeWeek(i + 1) + "、";
        }
        tvMyPlanWeek.setText(valueEn);
    }

    /**
     * Maps 1..7 to the numerals for Monday..Sunday; any other value returns an empty string.
     */
    private String setTimeWeek(int i) {
        String args = "";
        switch (i) {
            case 1:
                args = "一";
                break;
            case 2:
                args = "二";
                break;
            case 3:
                args = "三";
                break;
            case 4:
                args = "四";
                break;
            case 5:
                args = "五";
                break;
            case 6:
                args = "六";
                break;
            case 7:
                args = "日";
                break;
        }
        return args;
    }


    private boolean isSet(int idx) {
        // Shift binds tighter than &, so this tests bit idx of mDays, where idx 0 is Monday.
        return (1 << idx & mDays) > 0;
    }

    public boolean[] getBooleanArray() {

        for (int i = 0; i < 7; i++) {
            ret[i] = isSet(i);
        }
        return ret;
    }

    @Override
    public void initListener() {
        super.initListener();

        getTitleBack().setOnClickListener(this);
    }

    //事件的监听
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
            case R.id.ll_all_day:
                // Row clicks only change the selection and icons; nothing is sent to the device
                // until the title-right button is pressed.
                isAllDay = true;
                ivAllDay.setImageResource(R.drawable.xuanzhong);
                ivPushMy.setImageResource(R.drawable.weixuanzhong);
                break;
            case R.id.ll_my_plan:
                isAllDay = false;
                ivPushMy.setImageResource(R.drawable.xuanzhong);
                ivAllDay.setImageResource(R.drawable.weixuanzhong);
                // The custom-plan row also opens the editor, passing on the same "id" extra this
                // screen received.
                Intent intent = new Intent();
                intent.setClass(this, MenLingMyPushPlanActivity.class);
                intent.putExtra("id", getIntent().getStringExtra("id"));
                startActivity(intent);
                break;
            case R.id.title_right:
                if (isAllDay) {
                    setPushType(86400);
                } else {
                    setDoorWeek();
                }


                break;

        }
    }

    /**
     * Sends the all-day push type. Both callbacks are empty, so unlike setDoorWeek the screen
     * stays open after success or failure.
     */
    private void setPushType(int pushType) {
        doorbellManager.setPushType(devId, pushType, new IResultCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int errorCode) {
            }
        });
    }


    /**
     * Runs on the main thread for each PushPlanBean posted while this activity is registered, from
     * initView to onDestroy. Week entries are joined with "、", each prefixed with "周", so
     * ["一","三"] gives "周一、周三". The week label changes only for a non-empty list, and the time
     * label only when both times are non-empty; otherwise the values loaded from the device stay
     * shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setPushPlan(PushPlanBean pushPlanWeek) {
        this.pushPlanWeek = pushPlanWeek;
        //设置星期
        String valueEn = "";
        if (null != pushPlanWeek.week && pushPlanWeek.week.size() > 0) {
            for (int i = 0; i < pushPlanWeek.week.size(); i++) {
                if (i == pushPlanWeek.week.size() - 1) {
                    valueEn += "周" + pushPlanWeek.week.get(i);
                } else {
                    valueEn += "周" + pushPlanWeek.week.get(i) + "、";
                }
            }
            tvMyPlanWeek.setText(valueEn);
        }
        //设置时间
        if (!TextUtils.isEmpty(pushPlanWeek.startTime) && !TextUtils.isEmpty(pushPlanWeek.endTime))
            tvMyPlanTime.setText(pushPlanWeek.startTime + "~" + pushPlanWeek.endTime);
    }


    /**
     * Builds a PushTimeParam from the received plan and writes it to the device.
     */
    private void setDoorWeek() {
        if (null == pushPlanWeek) {
            finish();
            return;
        }
        // Each weekday numeral selects one bit, from 一 at bit 0 up to 日 at bit 6, the same layout
        // isSet decodes.
        int pushWeek = 0;
        for (String item : pushPlanWeek.week) {
            if (item.equals("一")) {
                pushWeek = (0x01 << 0);
            }
            if (item.equals("二")) {
                pushWeek |= (0x01 << 1);
            }
            if (item.equals("三")) {
                pushWeek |= (0x01 << 2);
            }
            if (item.equals("四")) {
                pushWeek |= (0x01 << 3);
            }
            if (item.equals("五")) {
                pushWeek |= (0x01 << 4);
            }
            if (item.equals("六")) {
                pushWeek |= (0x01 << 5);
            }
            if (item.equals("日")) {
                pushWeek |= (0x01 << 6);
            }
        }
        pushTimeParam = new DoorbellManager.PushTimeParam();
        pushTimeParam.weekFlag = pushWeek;
        // Times must be "hour:minute". "08:30" becomes 8*3600 + 30*60 = 30600. A string without
        // ':' or with non-digit parts throws here. An empty string leaves the field as the new
        // PushTimeParam has it. An end past midnight ("次日02:00") is taken without its prefix.
        if (!TextUtils.isEmpty(pushPlanWeek.startTime)) {
            String[] ts = pushPlanWeek.startTime.split(":");
            int startSecond = Integer.parseInt(ts[0]) * 3600 + Integer.parseInt(ts[1]) * 60;
            pushTimeParam.startTime = startSecond;
        }
        if (!TextUtils.isEmpty(pushPlanWeek.endTime)) {
            String[] ts = pushPlanWeek.endTime.replace("次日", "").split(":");
            int endSecond = Integer.parseInt(ts[0]) * 3600 + Integer.parseInt(ts[1]) * 60;
            pushTimeParam.endTime = endSecond;
        }
        // Only success closes the screen; on error it stays open, with the edited plan still held.
        doorbellManager.setPushTimeParam(devId, pushTimeParam, new IResultCallback() {
            @Override
            public void onSuccess() {
                finish();
            }

            @Override
            public void onError(int errorCode) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView, so EventBus drops its reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


}
