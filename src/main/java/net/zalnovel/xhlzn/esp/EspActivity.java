/*
 * Shows one device, identified by the bell serial number from the intent: a paged list of its
 * events with pull-to-refresh and load-more, a button to the live view, and a button to the
 * settings screen. Each onResume fetches the device info and restarts the event list from page 0.
 * The device info sets the title and the admin flag that is later passed to settings. Event pages
 * of 20 are fetched through the shared api, copied row by row into EspEventBean objects, and
 * appended to one list that the adapter reads directly. The screen finishes when a
 * DeleteDeviceEvent or UnbindEvent arrives on the EventBus, such as the one EspSettingActivity
 * posts after a successful unbind.
 */
package net.zalnovel.xhlzn.esp;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.DeleteDeviceEvent;
import net.zalnovel.xhlzn.bean.EspEventBean;
import net.zalnovel.xhlzn.bean.EspEventListBean;
import net.zalnovel.xhlzn.bleutils.UnbindEvent;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EspActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Static handle to the current instance, set in onCreate and reset to null in onDestroy.
     */
    public static EspActivity mMenLingHomeActivity;
    private ListView mRecyclerView;
    private ImageView iv_shipin;
    /**
     * 设备编号
     */
    String mSN = "";
    /**
     * The bell serial is what the device-info, event-list and live-view requests use; mSN is only
     * forwarded to the other screens.
     */
    String mBellSN = "";

    /**
     * True only when the last successful device-info response had role_type 1; it stays false
     * until that response arrives, so settings opened earlier get false.
     */
    private boolean admin;

    /**
     * Next page index to request: reset to 0 to start over, and raised by one only after a full
     * page of 20 rows arrives.
     */
    private int num;
    /**
     * Kept so a new event request can cancel the previous one, and so both requests are cancelled
     * in onDestroy.
     */
    private Subscription mEventSubscription;
    private Subscription mInfoSubscription;
    private SmartRefreshLayout smartRefreshLayout;

    @Override
    public void initView() {
        Intent intent = getIntent();
        mSN = intent.getStringExtra("sn");
        mBellSN = intent.getStringExtra("bell_sn");
        // Placeholder title; getDevInfo replaces it with the device name when the info request
        // succeeds.
        getTitleCenter().setText("ESP猫眼");
    }

    @Override
    protected void onDestroy() {
        mMenLingHomeActivity = null;
        // Cancelling pending requests keeps their callbacks from touching the views of a destroyed
        // screen.
        if (mEventSubscription != null) {
            mEventSubscription.unsubscribe();
        }
        if (mInfoSubscription != null) {
            mInfoSubscription.unsubscribe();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running both requests on every resume keeps the title, the admin flag and the event list
        // current after returning from the settings or edit-name screens.
        getDevInfo();
        // num must be 0 before the call so getMaoYanEvent clears the list instead of appending a
        // second copy of page 0.
        num = 0;
        getMaoYanEvent("0", "20");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            // The settings icon configured in onCreate.
            case R.id.title_exit:
                startDoorRing();
                break;
        }
    }

    private void startDoorRing() {
        Intent intent = new Intent();
        intent.putExtra("sn", mSN);
        intent.putExtra("bell_sn", mBellSN);
        // The settings screen uses this flag to show or hide its admin-only rows.
        intent.putExtra("admin", admin);
        intent.setClass(EspActivity.this, EspSettingActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the delete and unbind events can close
        // this screen while it exists.
        EventBus.getDefault().register(this);
        iv_shipin = findViewById(R.id.iv_shipin);
        ImageView title_exit = findViewById(R.id.title_exit);
        smartRefreshLayout = findViewById(R.id.refreshLayout);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableRefresh(true);
        title_exit.setImageResource(R.drawable.camera_settings);
        title_exit.setVisibility(View.VISIBLE);
        title_exit.setOnClickListener(this);
        mMenLingHomeActivity = this;
        iv_shipin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EspActivity.this, EspLiveActivity.class);
                intent.putExtra("bell_sn", mBellSN);
                intent.putExtra("sn", mSN);
                startActivity(intent);
            }
        });
        // The adapter is attached only once the first non-empty page arrives; until then the list
        // has none.
        mRecyclerView = (ListView) findViewById(R.id.recyclerView);
        initLisenter();
    }

    /**
     * On err 0, sets admin from role_type and shows the device name as the title; on any other err
     * or an error, the previous admin value and title stay.
     */
    private void getDevInfo() {
        mInfoSubscription = MainApplication.api.get_dev_info_by_sn(MainApplication.mParame.get_other_info(mBellSN))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    MyProgressDialog.close();

                    LogCat.aaa("getDeviceInfo::" + new Gson().toJson(bean));
                    if (bean.getErr() == 0) {
                        if (bean.getData().getRole_type() == 1) {
                            admin = true;
                        } else {
                            admin = false;
                        }

                        getTitleCenter().setText(bean.getData().getDev_name());
                    }

                }, throwable -> MyProgressDialog.close());
    }

    private void initLisenter() {
        // Refresh restarts at page 0, which also makes getMaoYanEvent clear the list and re-enable
        // load-more.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                num = 0;
                getMaoYanEvent("" + num, "20");
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the current num, which the previous full page has already
                // advanced.
                getMaoYanEvent("" + num, "20");

            }
        });
    }

    /**
     * Example: page 0 returns 20 rows, so num becomes 1 and load-more stays enabled; the next
     * load-more asks for page 1, which returns 7 rows, so those 7 are appended, load-more is
     * disabled and num stays 1.
     */
    private void getMaoYanEvent(String pageid, String pagesize) {
        // Cancelling the earlier request keeps an older page from being appended after a refresh
        // has already cleared the list.
        if (mEventSubscription != null) {
            mEventSubscription.unsubscribe();
        }
        if (num == 0) {
            list.clear();
            smartRefreshLayout.setEnableLoadMore(true);
            // The adapter holds this same list object, so it must be notified right after the
            // clear or the ListView would keep the old row count.
            if (mRecyclerView.getAdapter() != null) {
                ((BaseAdapter) mRecyclerView.getAdapter()).notifyDataSetChanged();
            }
        }

        Map<String, String> params = new HashMap<>();
        params.put("pageid", "" + pageid);
        params.put("pagesize", "" + pagesize);
        params.put("door_bell_sn", "" + mBellSN);
        mEventSubscription = MainApplication.api.espEventList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {

                    // Both are finished because the same method serves refresh, load-more and
                    // onResume.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();

                    List<EspEventListBean.Data.Rows> rows = bean.getData().getRows();

                    // A short page, including an empty one, means there is nothing more to load.
                    if (rows.size() < 20) {
                        smartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        num++;
                    }

                    // An empty page leaves the current adapter in place. Otherwise the adapter
                    // over the same shared list is created once and then notified.
                    if (rows.size() > 0) {
                        for (EspEventListBean.Data.Rows row : rows) {
                            EspEventBean espEventBean = new EspEventBean();
                            espEventBean.img = row.img;
                            espEventBean.add_time =row.add_time;
                            espEventBean.event_id =row.event_id;
                            espEventBean.event_title =row.event_title;
                            espEventBean.event_msg =row.event_msg;
                            espEventBean.event_type =row.event_type;
                            espEventBean.event_type_str =row.event_type_str;
                            espEventBean.timestamp = row.timestamp;
                            list.add((espEventBean));
                        }
                        if (mRecyclerView.getAdapter() == null) {
                            // The adapter is given the list field itself, so later pages only need
                            // notifyDataSetChanged.
                            mRecyclerView.setAdapter(new MyAdapter(list));
                        } else {
                            ((BaseAdapter) mRecyclerView.getAdapter()).notifyDataSetChanged();
                        }
                    }
                }, throwable -> {
                    // On failure num and the list are left as they were, so the next load-more
                    // asks for the same page again.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                });


    }

    /**
     * Shared by every page response and the adapter; it is cleared only when a request starts with
     * num at 0.
     */
    private ArrayList<EspEventBean> list = new ArrayList<>();

    /**
     * Reads rows straight from the list it was given and binds each one to an item_maoyan_motion
     * row view.
     */
    private class MyAdapter extends BaseAdapter {

        List<EspEventBean> temp_list;

        public MyAdapter(List<EspEventBean> list) {
            temp_list = list;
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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder viewHolder;
            // A row view is inflated only when the ListView has none to recycle; the ViewHolder
            // stored in its tag avoids repeated findViewById calls on reuse.
            if (convertView == null) {
                convertView = LayoutInflater.from(EspActivity.this).inflate(R.layout.item_maoyan_motion, null);
                viewHolder = new ViewHolder();
                viewHolder.time = (TextView) convertView.findViewById(R.id.time);
                viewHolder.type_text = (TextView) convertView.findViewById(R.id.type_text);
                viewHolder.type_img = (ImageView) convertView.findViewById(R.id.type_img);
                viewHolder.img = (ImageView) convertView.findViewById(R.id.img);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            //根据位置得到数据
            EspEventBean espEventBean = temp_list.get(position);

            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            // timestamp is passed to Date as milliseconds since the epoch and formatted in the
            // device's default time zone.
            viewHolder.time.setText(formatter.format(new Date(espEventBean.timestamp)));
            viewHolder.type_text.setText(espEventBean.event_title);
            // Every row uses the same type icon, whatever its event_type.
            viewHolder.type_img.setImageResource(R.mipmap.yourenanmengling);


            // A recycled row may still show the previous event's picture, so an event with no
            // image clears it explicitly.
            if (espEventBean.img != null) {
                Glide.with(EspActivity.this)
                        .load(espEventBean.img)
                        .into(viewHolder.img);
            } else {
                viewHolder.img.setImageBitmap(null);
            }

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            return convertView;
        }

        class ViewHolder {
            TextView time, type_text;
            ImageView type_img, img;
        }

    }


    /**
     * A DeleteDeviceEvent posted anywhere closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteDevice(DeleteDeviceEvent cancelFragment) {
        if (cancelFragment != null) {
            finish();
        }
    }

    /**
     * EspSettingActivity posts this after a successful unbind, so this screen closes instead of
     * showing the unbound device.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteDevice(UnbindEvent cancelFragment) {
        if (cancelFragment != null) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_esp;
    }

}
