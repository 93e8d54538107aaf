/*
 * Lets the user tick weekdays and choose a begin and an end time for a reminder plan, then posts
 * the plan on the default EventBus and closes. The checkboxes and the two time text views are read
 * only when the confirm title button is tapped. Tapping a time row opens a picker that writes
 * formatted text into the matching view. The end picker offers an hour count, not a clock time, so
 * setEndTimeCal builds the end time from startTimeHour and startTimeMinute, which only the begin
 * picker sets.
 */
package net.zalnovel.xhlzn.camera;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;

import java.util.ArrayList;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.PushPlanBean;

import org.greenrobot.eventbus.EventBus;

public class MenLingMyPushPlanActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.cb_one)
    CheckBox cbOne;
    @BindView(R.id.cb_five)
    CheckBox cbFive;
    @BindView(R.id.cb_two)
    CheckBox cbTwo;
    @BindView(R.id.cb_three)
    CheckBox cbThree;
    @BindView(R.id.cb_four)
    CheckBox cbFour;
    @BindView(R.id.cb_six)
    CheckBox cbSix;
    @BindView(R.id.cb_seven)
    CheckBox cbSeven;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;



    @Override
    public int getLayoutId() {
        return R.layout.activity_menling_my_push_plan;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText("自定义提醒计划");
        getTitleRight().setText("确定");
        getTitleRight().setVisibility(View.VISIBLE);
        cbOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);
        getTitleRight().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        switch (vId) {
            case R.id.title_back:

                backMyActivity();
                break;
            case R.id.title_right:
                saveData();
                break;
        }

    }

    /**
     * Builds a PushPlanBean from the current screen state, hands it to EventBus subscribers and
     * finishes the activity.
     */
    private void saveData() {
        PushPlanBean pushPlanBean = new PushPlanBean();
        ArrayList<String> week = new ArrayList<>();
        // The checks run from cbOne to cbSeven, whatever order the fields are declared in, so the
        // week list keeps that order; it is empty if nothing is ticked.
        if(cbOne.isChecked()){
            week.add("一");
        }
        if(cbTwo.isChecked()){
            week.add("二");
        }
        if(cbThree.isChecked()){
            week.add("三");
        }
        if(cbFour.isChecked()){
            week.add("四");
        }
        if(cbFive.isChecked()){
            week.add("五");
        }
        if(cbSix.isChecked()){
            week.add("六");
        }
        if(cbSeven.isChecked()){
            week.add("日");
        }
        pushPlanBean.week = week;
        String beginTime = tvBeginTime.getText().toString();
        String endTime = tvEndTime.getText().toString();
        // An empty time text leaves that bean field at its default, so a plan can be posted
        // without either time.
        if(!TextUtils.isEmpty(beginTime)){
            pushPlanBean.startTime = beginTime;
        }
        if(!TextUtils.isEmpty(endTime)){
            pushPlanBean.endTime = endTime;
        }
        EventBus.getDefault().post(pushPlanBean);
        finish();
    }

    @OnClick(R.id.rl_begin_time)
    public void setBeTime(){
        setBeginTime();
    }


    @OnClick(R.id.rl_end_time)
    public void setEnTime(){
        setEndTime();
    }

    /**
     * Unpadded hour and minute from the begin picker; both stay null until the user first picks a
     * begin time.
     */
    String startTimeHour;
    String startTimeMinute;
    private void setBeginTime() {
        OptionsPickerView pickerView = new OptionsPickerView<>(this);
        final ArrayList<Integer> beginTimeArrayList = new ArrayList<>();
        for (int i = 0; i <= 23; i++) {
            beginTimeArrayList.add(i);
        }
        // One inner list of 0 to 59, and the listener always reads index 0, so the minute column
        // is the same for every hour.
        final ArrayList<ArrayList<Integer>> minuteArrayList = new ArrayList<>();
        final ArrayList<Integer> strings = new ArrayList<>();
        for (int j = 0; j <= 59; j++) {
            strings.add(j);
        }
        minuteArrayList.add(strings);
        pickerView.setPicker(beginTimeArrayList,minuteArrayList,false);
        pickerView.setCyclic(false,false,false);
        pickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                 startTimeMinute= minuteArrayList.get(0).get(option2).toString();
                 startTimeHour = beginTimeArrayList.get(options1).toString();
                 // A one-character value gets a leading zero: hour 7 and minute 5 show "07:05",
                 // hour 13 and minute 30 show "13:30".
                 if (startTimeHour.length()>1) {
                     if (startTimeMinute.length()>1) {
                         tvBeginTime.setText(startTimeHour + ":" + startTimeMinute);
                     }else{
                         tvBeginTime.setText(startTimeHour + ":0" + startTimeMinute);

                     }
                 }else{
                     if (startTimeMinute.length()>1) {
                         tvBeginTime.setText("0"+startTimeHour + ":" + startTimeMinute);
                     }else{
                         tvBeginTime.setText("0"+startTimeHour + ":0" + startTimeMinute);

                     }

                 }


            }
        });
        pickerView.show();
    }
    private void setEndTime() {
        // A single column from 0 to 23, read as the number of hours after the begin time.
        OptionsPickerView pickerView = new OptionsPickerView<>(this);
        final ArrayList<Integer> beginTimeArrayList = new ArrayList<>();

        for (int i = 0; i <= 23; i++) {
            beginTimeArrayList.add(i);
        }

        pickerView.setPicker(beginTimeArrayList);
        pickerView.setCyclic(false,false,false);
        pickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {

                String endTimeHour = beginTimeArrayList.get(options1).toString();
                setEndTimeCal(endTimeHour);
            }
        });
        pickerView.show();
    }

    private void setEndTimeCal(String endTimeHour) {
        // The end time is counted from the begin time, so a begin time must be chosen first
        if (startTimeHour == null || startTimeMinute == null) {
            return;
        }
        // The chosen count is added to the begin hour, and the begin minute is reused. Example:
        // begin 22:05 plus 3 gives 25, shown as "次日01:05"; begin 08:30 plus 5 gives "13:30". The
        // largest sum is 23 + 23 = 46, so j never goes past 22.
        int i = Integer.parseInt(endTimeHour)+Integer.parseInt(startTimeHour);
        if(i>=24){
            int j = i-24;
            // j and i are padded like the begin time: a value above 9 has two digits, and any
            // other value gets a leading zero.
            if(j>9){
                if (startTimeMinute.length()>1) {

                    tvEndTime.setText("次日" + j + ":" + startTimeMinute);
                }else{
                    tvEndTime.setText("次日" + j + ":0" + startTimeMinute);

                }
            }else{
                if (startTimeMinute.length()>1) {

                    tvEndTime.setText("次日0" + j + ":" + startTimeMinute);
                }else{
                    tvEndTime.setText("次日0" + j + ":0" + startTimeMinute);

                }
            }

        }else{
            if(i>9){
                if (startTimeMinute.length()>1) {

                    tvEndTime.setText(i + ":" + startTimeMinute);
                }else{
                    tvEndTime.setText(i + ":0" + startTimeMinute);

                }
            }else{
                if (startTimeMinute.length()>1) {
                    tvEndTime.setText("0"+i + ":" + startTimeMinute);
                }else{
                    tvEndTime.setText("0"+i + ":0" + startTimeMinute);
                }
            }

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
