/*
 * Shows a doorbell camera's home screen: a live-video button, a 30-day date strip plus a calendar,
 * and a list of the cloud alarm events for the chosen day with their snapshots. Choosing a day
 * sets chooseDay and calls getEvent, which asks the SDK for that day's events and its image list
 * at the same time. Events fill timeList and time_type_map, images go through time_imageName_map
 * into time_image_map, and MyAdapter joins the three by the event time string. EventBus
 * registration in onCreate is undone in onDestroy, and a delete event closes the screen.
 */
package net.zalnovel.xhlzn.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.bean.config.ImageBean;
import com.evlevio.smarthome.viewer.callback.IEventListCallback;
import com.evlevio.smarthome.viewer.callback.IImageCloudCallback;
import com.evlevio.smarthome.viewer.callback.IImageListCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.adapter.DateAdapter;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.DateBean;
import net.zalnovel.xhlzn.bean.DeleteDeviceEvent;
import net.zalnovel.xhlzn.tools.DateTestUtil;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.TimeUtils;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 门铃首页
 */
public class MenLingHomeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Row list for the chosen day; both SDK callbacks set its adapter, so it must be found before
     * their responses arrive.
     */
    ListView mRecyclerView;//报警事件列表
    ImageView iv_shipin;//实时视频
    private int device_id;
    private CalendarView calendarView;
    /**
     * Filled by downloadImage and read by MyAdapter; a row gets a picture only when an image time
     * equals its event create time.
     */
    private Map<String, Bitmap> time_image_map = new HashMap<>();  //<时间，图片文件>
    /**
     * Event type as text, keyed by create time; MyAdapter compares these values to pick a row's
     * label and icon.
     */
    private Map<String, String> time_type_map = new HashMap<>();  //<时间，事件>
    /**
     * Cleared and refilled on each image-list response, then walked by downloadImage to start one
     * download per entry.
     */
    private Map<String, String> time_imageName_map = new HashMap<>();  //<时间，图片名称>
    /**
     * Rows of the list; a single MyAdapter keeps this same list object, so clearing and refilling
     * it changes what that adapter shows.
     */
    List<String> timeList = new ArrayList<>();
    MyAdapter adapter;
    private String device_name;
    private TextView tvMonth;
    String chooseDay;
    /**
     * Set in onCreate and cleared in onDestroy, so it only holds an instance that has not been
     * destroyed.
     */
    public static MenLingHomeActivity mMenLingHomeActivity;
    /**
     * Trimmed device serial from the launching intent; every SDK call and the device-info request
     * are keyed by it.
     */
    String deviceId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_menling_home;
    }

    @Override
    public void initView() {
        getTitleCenter().setText(getString(R.string.tv_smart_doorbell));
    }

    @Override
    protected void onDestroy() {
        // Cleared before the parent teardown so the static field stops pointing at a screen that
        // is going away.
        mMenLingHomeActivity = null;
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The title exit view only gets this listener in onCreate, after it is shown as the
        // settings button.
        switch (v.getId()) {
            case R.id.title_back://返回
                backMyActivity();
                break;
            case R.id.title_exit://门铃信息
                startDoorRing();
                break;
        }
    }

    /**
     * Opens the info screen with the values getDevInfo stored; before its reply arrives
     * device_name is null and device_id is 0. online_id is read as an int (0 if absent) and passed
     * on as a string.
     */
    private void startDoorRing() {
        Intent intent = new Intent();
        intent.setClass(this, MenLingInfoActivity.class);
        intent.putExtra("id", deviceId);
        intent.putExtra("device_id", device_id);
        intent.putExtra("device_name", device_name);
        intent.putExtra("online_id", getIntent().getIntExtra("online_id", 0) + "");
        startActivity(intent);
    }

    //获取设备信息
    private void getDevInfo() {
        // Progress dialog is closed on both success and error; name and id are kept only when err
        // is 0, otherwise the old values stay.
        MainApplication.api.get_dev_info_by_sn(MainApplication.mParame.get_other_info(deviceId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                            MyProgressDialog.close();
                            LogCat.logInfo("getDeviceInfo::" + new Gson().toJson(bean));
                            if (bean.getErr() == 0) {
                                device_name = bean.getData().getDev_name();
                                device_id = bean.getData().getDev_id();
                            }
                        },
                        error -> {
                            MyProgressDialog.close();
                        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is needed for deleteDevice to receive events; onDestroy removes it.
        EventBus.getDefault().register(this);
        iv_shipin = (ImageView) findViewById(R.id.iv_shipin);
        ImageView exit = (ImageView) findViewById(R.id.title_exit);
        exit.setImageResource(R.drawable.camera_settings);
        exit.setVisibility(View.VISIBLE);
        exit.setOnClickListener(this);
        mMenLingHomeActivity = this;
        // The intent must carry a deviceId extra, or trim() fails on null.
        deviceId = getIntent().getStringExtra("deviceId").trim();

        LogCat.logInfo("MenLingHomeActivity deviceId=" + deviceId);
        //首先唤醒设备
        ZJViewerSdk.getInstance().newDeviceInstance(deviceId).awakeDevice(new IResultCallback() {
            @Override
            public void onSuccess() {
                //可以获取相应的服务了，比如实时视频，云端视频

            }

            @Override
            public void onError(int errorCode) {
            }
        });


        //查看监控视频
        iv_shipin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The device is woken again on each tap, and the video screen opens only after the
                // wake succeeds; a failed wake shows the error code instead.
                ZJViewerSdk.getInstance().newDeviceInstance(deviceId).awakeDevice(new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        //可以获取相应的服务了，比如实时视频，云端视频
                        LogCat.logInfo("MenLingHomeActivity awakeDevice onSuccess");
                        Intent intent = new Intent();
                        intent.setClass(MenLingHomeActivity.this, RealTimeVideoActivity.class);
                        intent.putExtra("deviceId", deviceId);
                        intent.putExtra("online_id", getIntent().getIntExtra("online_id", 0) + "");
                        startActivity(intent);
                    }

                    @Override
                    public void onError(int errorCode) {
                        showErrorDialog("MenLingHomeActivity awakeDevice onError i=" + errorCode);
                    }
                });


            }
        });

        //日历
        RecyclerView rvCalendar = (RecyclerView) findViewById(R.id.rv_calendar);
        // Found before setCanlendarData runs, because that method writes today's month into this
        // view.
        tvMonth = (TextView) findViewById(R.id.tv_month);
        List<DateBean> datefor30List = new ArrayList<DateBean>();
        // Index 0 is today and index 29 is 29 days back; the reverse layout below puts index 0 at
        // the right end.
        setCanlendarData(datefor30List);
        //设置布局管理器
        LinearLayoutManager linearLayoutManager3dayFor30Day = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true);
        rvCalendar.setLayoutManager(linearLayoutManager3dayFor30Day);
        DateAdapter dateAdapter = new DateAdapter(MenLingHomeActivity.this, datefor30List);
        rvCalendar.setAdapter(dateAdapter);
        dateAdapter.setOnItemClickLitener(new DateAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                DateBean todatBean = datefor30List.get(position);
                // For a yyyy-MM-dd string, characters 5 to 7 are the month; the regex strips
                // leading zeros, so "03" shows as "3".
                String getStringMonth = (todatBean.day).substring(5, todatBean.day.length() - 3).replaceAll("^(0+)", "");
                tvMonth.setText(getStringMonth + getString(R.string.tv_month));
                // Walks the 30 entries built by setCanlendarData, selects only the tapped one, and
                // reloads events for its day.
                for (int i = 0; i < 30; i++) {
                    DateBean bean = datefor30List.get(i);
                    if (position == i) {
                        bean.isSelect = true;
                        chooseDay = bean.day;
                        getEvent();
                    } else {
                        bean.isSelect = false;
                    }
                }
                dateAdapter.notifyData(datefor30List);
                dateAdapter.notifyDataSetChanged();

            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });


        calendarView = (CalendarView) findViewById(R.id.calendarViewId);
        //获取日历中指定的某天日期
        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView calendarView, int i, int i1, int i2) {
                String chooseDayTemp = "";
                // The listener gets a 0-based month, hence +1; month and day are zero-padded, so
                // month index 2 and day 5 give year + "-03-05".
                int month = i1 + 1;
                if (month < 10) {
                    chooseDayTemp = i + "-0" + month + "-" + (i2 < 10 ? "0" : "") + i2;
                } else {
                    chooseDayTemp = i + "-" + month + "-" + (i2 < 10 ? "0" : "") + i2;
                }
                LogCat.logInfo("onSelectedDayChange=" + chooseDayTemp);
                chooseDay = chooseDayTemp;
                getEvent();
            }
        });


        // Today is the default day; the first fetch runs on a new thread, with the TimerTask used
        // only as a Runnable.
        chooseDay = DateTestUtil.DateToStr(new Date());
        new Thread(new TimerTask() {
            @Override
            public void run() {
                getEvent();
            }
        }).start();

        mRecyclerView = (ListView) findViewById(R.id.recyclerView);


        getDevInfo();

    }

    /**
     * Turns today's date into a string and parses it back, so each day is counted from the start
     * of today; the calendar is reset every loop before i days are taken off.
     */
    private void setCanlendarData(List<DateBean> datefor30List) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String todayDayTestUtil = format.format(new Date());
        Calendar c = Calendar.getInstance();
        for (int i = 0; i < 30; i++) {
            DateBean todatBean = null;
            try {
                todatBean = new DateBean();
                c.setTime(format.parse(todayDayTestUtil));
                c.add(Calendar.DATE, -i); // 日期减 i 天
                Date d = c.getTime();
                String day = format.format(d);
                todatBean.day = day;
                String week = TimeUtils.getWeek(day);// 获取星期X
                todatBean.week = week;
                // Only today's entry starts out selected, and it also sets the month label.
                if (TimeUtils.isToday2(day)) {
                    todatBean.isSelect = true;
                    String getStringMonth = (todatBean.day).substring(5, todatBean.day.length() - 3).replaceAll("^(0+)", "");
                    tvMonth.setText(getStringMonth + getString(R.string.tv_month));
                } else {
                    todatBean.isSelect = false;
                }
                datefor30List.add(todatBean);
            } catch (ParseException e) {
                e.printStackTrace();
                // A parse failure ends the loop, so the strip gets fewer than 30 entries.
                break;
            }
        }
    }

    /**
     * Clears every bitmap first, so the old day's pictures are gone before the new ones arrive;
     * each download is keyed by its image time.
     */
    private void downloadImage() {

        LogCat.logInfo(" MenLingHomeActivity downloadCloudImage" + " imageMap=" + time_imageName_map.size());
        time_image_map.clear();
        for (String key : time_imageName_map.keySet()) {
            String value = time_imageName_map.get(key);
            LogCat.logInfo(" MenLingHomeActivity downloadCloudImage=" + key + "  " + value);
            ZJViewerSdk.getInstance().newImageInstance(deviceId).downloadCloudImage(value, key, new IImageCloudCallback() {

                @Override
                public void onSuccess(List<Bitmap> list) {

                    // An empty or null result leaves that time without a picture, and its row
                    // shows no image.
                    if (list == null || list.size() == 0) {
                        return;
                    }
                    time_image_map.put(key, list.get(0));

                    // One adapter wraps timeList itself, and each downloaded picture sets it on
                    // the list view again so the picture shows.
                    if (adapter == null) {
                        adapter = new MyAdapter(timeList);
                    }
                    mRecyclerView.setAdapter(adapter);
                    LogCat.logInfo("MenLingHomeActivity downloadCloudImage=" + String.valueOf(list.get(0)));
                }

                @Override
                public void onError(int i) {

                }
            });
        }
    }

    //获取云端报警事件
    private void getEvent() {
        // Fetches the events and the image list for chooseDay; the two replies can come in either
        // order, and rows only get pictures from downloads whose keys match the event times.
        ZJViewerSdk.getInstance().newMessageInstance(deviceId).getCloudEventList(chooseDay, new IEventListCallback() {

            @Override
            public void onSuccess(List<EventBean> list) {
                LogCat.logInfo("MenLingHomeActivity getNewEvent= onSuccess =");
                // An empty day clears the rows and shows a new adapter, so the previous day's
                // events do not stay on screen.
                if (list == null || list.size() == 0) {
                    ZJLog.e("MenLingHomeActivity getNewEvent", "getNewEvent list null ");
                    timeList.clear();
                    mRecyclerView.setAdapter(new MyAdapter(timeList));
                    return;
                }
                for (EventBean eventBean : list) {
                    // Each event is tagged with this device's serial before use.
                    eventBean.setDeviceId(deviceId);
                }
                LogCat.logInfo("MenLingHomeActivity getNewEvent=" + list.get(0).getEventType());
                LogCat.logInfo("MenLingHomeActivity getNewEvent MOTION= length" + list.size());
                // Both containers are cleared together so every time in timeList has a matching
                // type entry, which getView relies on.
                time_type_map.clear();
                timeList.clear();
                for (EventBean eventBean : list) {
                    LogCat.logInfo("MenLingHomeActivity getNewEvent MOTION= getEventType="
                           +eventBean.getEventType()+
                            "  getCreateTime=" + eventBean.getCreateTime());
                    time_type_map.put(eventBean.getCreateTime(), eventBean.getEventType() + "");
                    // The list is redrawn once every time has been added.
                    timeList.add(eventBean.getCreateTime());
                }
                if (adapter == null) {
                    adapter = new MyAdapter(timeList);
                }
                mRecyclerView.setAdapter(adapter);
            }

            @Override
            public void onError(int i) {
                LogCat.logInfo(" MenLingHomeActivity getNewEvent= error =" + i);
            }
        });

        //获取图片列表并下载
        ZJViewerSdk.getInstance().newImageInstance(deviceId).getCloudImageList(chooseDay, new IImageListCallback() {//获取图片列表
            @Override
            public void onSuccess(List<ImageBean> list) {
                time_imageName_map.clear();
                // Two images with the same time keep only the last name.
                for (ImageBean imageBean : list) {
                    LogCat.logInfo("MenLingHomeActivity getCloudImageList= " + deviceId + "_" + imageBean.getImageTime() + "_" + imageBean.getImageName());
                    time_imageName_map.put(imageBean.getImageTime(), imageBean.getImageName());
                }

                downloadImage();


            }

            @Override
            public void onError(int i) {

            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteDevice(DeleteDeviceEvent deleteDeviceEvent) {
        // Any non-null delete event closes this screen; it is delivered on the main thread.
        if (deleteDeviceEvent != null) {
            finish();
        }
    }

    /**
     * Adapter over a list of event time strings; label, icon and picture are looked up in the
     * activity's maps by that time.
     */
    private class MyAdapter extends BaseAdapter {
        List<String> temp_list;

        public MyAdapter(List<String> list) {
            temp_list = list;
        }

        @Override
        public int getCount() {
            return temp_list.size();
        }

        /**
         * Returns no item; rows are built from temp_list by position.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public void additem(String time) {
            temp_list.add(time);
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            // Recycled rows keep their holder in the view tag, so the child views are only looked
            // up once per inflated row.
            ViewHolder viewholder = null;
            if (view == null) {
                view = LayoutInflater.from(MenLingHomeActivity.this).inflate(R.layout.item_menling_motion, null);
                viewholder = new ViewHolder();
                viewholder.time = (TextView) view.findViewById(R.id.time);
                viewholder.type_text = (TextView) view.findViewById(R.id.type_text);
                viewholder.type_img = (ImageView) view.findViewById(R.id.type_img);
                viewholder.img = (ImageView) view.findViewById(R.id.img);
                view.setTag(viewholder);
            } else {
                viewholder = (ViewHolder) view.getTag();
            }
            viewholder.time.setText(temp_list.get(position));
            if (time_type_map.get("0") != null) {
            }
            // A type of "1" or "512" sets the label and icon; for any other type they are not set
            // here, so a recycled row keeps its previous ones.
            if (time_type_map.get(temp_list.get(position)).equals("1")) {
                viewholder.type_text.setText(getString(R.string.tv_yundongjiance));
                viewholder.type_img.setImageResource(R.mipmap.yundongjiance);
            } else if (time_type_map.get(temp_list.get(position)).equals("512")) {
                viewholder.type_text.setText(getString(R.string.tv_yourenanmenling));
                viewholder.type_img.setImageResource(R.mipmap.yourenanmengling);
            }
            // The picture is read by time from time_image_map, which gives null while that
            // download is unfinished, so the row then shows no image.
            if (time_type_map.get(temp_list.get(position)) != null) {
                viewholder.img.setImageBitmap(time_image_map.get(temp_list.get(position)));
            } else {
                viewholder.img.setImageBitmap(null);
            }
            // Each row gets a click listener with an empty body.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            return view;
        }

        /**
         * Holds the four child views of one inflated row.
         */
        class ViewHolder {
            TextView time;
            TextView type_text;
            ImageView type_img;
            ImageView img;
        }

    }

}
