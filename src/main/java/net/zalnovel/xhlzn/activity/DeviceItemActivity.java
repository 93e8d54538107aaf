/*
 * Shows the user's bound devices in a pull-to-refresh list and hands the tapped one back to the
 * calling screen. initView reads the current serial from the intent, binds the views, wires
 * pull-down to reload page 1 and pull-up to load the next page, and starts the first load.
 * getStudyData fetches off the main thread, then either rebuilds the adapter for page 1 or appends
 * rows to it for later pages. The page counters and the adapter are shared between the refresh
 * callbacks and the response handler. A failed load replaces the list with a no-network panel, and
 * tapping that panel restarts from page 1.
 */
package net.zalnovel.xhlzn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.MyLockListBean;
import net.zalnovel.xhlzn.tools.DateTestUtil;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.TimeUtils;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshBase;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeviceItemActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void initView() {
        getTitleCenter().setText(getString(R.string.tv_device_bound));
        // Serial of the device the caller treats as current. getView compares every row against it
        // with sn.equals, so the launching intent is expected to carry this extra.
        sn = getIntent().getStringExtra("sn");
        // Binding must happen before pullListView is read on the next line, because the binder is
        // what fills that field.
        ButterKnife.bind(this);
        mListView = pullListView.getRefreshableView();
        mListView.setDividerHeight(0);
        pullListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
                // A pull-down always restarts paging, so the response handler takes the page-1
                // branch and replaces the adapter.
                page = 1;
                setLastUpdateTime(pullListView);
                getStudyData();
            }

            @Override
            public void onPullUpToRefresh(final PullToRefreshBase<ListView> refreshView) {
                setLastUpdateTime(pullListView);
                // page_sum starts at 1 and is not changed in this class. So the first pull-up
                // makes page 2, which exceeds it, and the footer closes without a request being
                // sent.
                page = page + 1;
                if (page > page_sum) {
                    showErrorDialog(getString(R.string.tv_no_more_data));
                    // The footer must be closed here because no response will arrive to close it.
                    pullListView.onPullUpRefreshComplete();
                } else {
                    getStudyData();
                }
            }
        });
        setLastUpdateTime(pullListView);
        pullListView.setPullLoadEnabled(true);
        pullListView.setPullRefreshEnabled(true);
        getStudyData();
    }

    /**
     * Current page, starting at 1. The response handler checks page == 1 to decide between
     * replacing and appending rows.
     */
    int page = 1;
    int page_sum = 1;
    ListView mListView;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.ll_nonet)
    LinearLayout llNonet;

    public void setLastUpdateTime(PullToRefreshListView pullToRefreshView) {
        pullToRefreshView.setLastUpdatedLabel(DateTestUtil.FormatTime());
    }


    @BindView(R.id.item_listview)
    PullToRefreshListView pullListView;
    /**
     * Created on each page-1 response and appended to by later pages. A page-1 load must therefore
     * succeed before any later page arrives.
     */
    Adapter mAdapter;

    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);
    }

    String sn = "";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
        }
    }

    public void getStudyData() {
        // The progress dialog is closed in both the success handler and the error handler.
        MyProgressDialog.show(this, getString(R.string.tv_in_load));
        // The request runs on the IO scheduler and its result is handled on the main thread. The
        // main thread is required because both handlers touch views.
        MainApplication.api.getMyLockList(MainApplication.mParame.getMyLockList(1,0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                            MyProgressDialog.close();
                            LogCat.aaa("获取新手说明列表" + mJson.toJson(bean));
                            List<MyLockListBean.Data.rows> temp_list = new ArrayList<>();
                            List<MyLockListBean.Data.rows> list1 = bean.getData().getRows();
                            // Page 1 makes the list visible again, since an earlier failure may
                            // have hidden it. It gives the adapter the server's row list itself,
                            // and later pages grow that same list.
                            if (page == 1) {
                                pullListView.setVisibility(View.VISIBLE);
                                llNonet.setVisibility(View.GONE);
                                temp_list = list1;
                                mAdapter = new Adapter(temp_list);
                                mListView.setAdapter(mAdapter);
                                pullListView.onPullDownRefreshComplete();
                            } else {
                                // An empty later page means the end was reached, and the rows
                                // already shown stay as they are.
                                if (list1.size() == 0) {
                                    showErrorDialog(getString(R.string.tv_no_more_data));
                                    pullListView.onPullUpRefreshComplete();
                                } else {
                                    temp_list = list1;
                                    // Appends in place to the list the adapter already holds, then
                                    // notifies so the ListView redraws.
                                    mAdapter.additem(temp_list);
                                    mAdapter.notifyDataSetChanged();
                                    pullListView.onPullUpRefreshComplete();
                                }
                            }
                        },
                        e -> {
                            toast(getString(R.string.meiyouwangluoqingchongshi));
                            MyProgressDialog.close();
                            // Both indicators are closed because the failing request may have come
                            // from either a pull-down or a pull-up.
                            pullListView.onPullDownRefreshComplete();
                            pullListView.onPullUpRefreshComplete();
                            pullListView.setVisibility(View.GONE);
                            llNonet.setVisibility(View.VISIBLE);
                        });
    }

    /**
     * Adapter over a list it does not copy: the constructor keeps the given list, and additem
     * appends straight into it.
     */
    private class Adapter extends BaseAdapter {
        List<MyLockListBean.Data.rows> temp_list;

        class ViewHolder {
            TextView tv_device_list_device_type;
            TextView tv_device_list_device_name;
            TextView tv_device_list_active_time;
            TextView tv_device_list_sn;
            TextView tv_device_list_out_date;
            ImageView tv_device_list_check_view;
        }

        public Adapter(List<MyLockListBean.Data.rows> temp_list) {
            this.temp_list = temp_list;
        }

        @Override
        public int getCount() {
            return temp_list.size();
        }

        public void additem(List<MyLockListBean.Data.rows> list) {
            for (MyLockListBean.Data.rows date : list) {
                temp_list.add(date);
            }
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Each row view is inflated once and its children are cached in a ViewHolder stored as
            // the tag. Recycled rows then skip the findViewById lookups.
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(DeviceItemActivity.this).inflate(R.layout.item_device_listview, null);
                viewHolder = new ViewHolder();
                viewHolder.tv_device_list_device_type = convertView.findViewById(R.id.tv_device_list_device_type);
                viewHolder.tv_device_list_device_name = convertView.findViewById(R.id.tv_device_list_device_name);
                viewHolder.tv_device_list_active_time = convertView.findViewById(R.id.tv_device_list_active_time);
                viewHolder.tv_device_list_sn = convertView.findViewById(R.id.tv_device_list_sn);
                viewHolder.tv_device_list_out_date = convertView.findViewById(R.id.tv_device_list_out_date);
                viewHolder.tv_device_list_check_view = convertView.findViewById(R.id.tv_device_list_check_view);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tv_device_list_device_type.setText(temp_list.get(position).getName());
            viewHolder.tv_device_list_device_name.setText(temp_list.get(position).getBle_name());
            // The activation time is turned into a string and formatted as year-month-day by
            // TimeUtils.
            viewHolder.tv_device_list_active_time.setText(TimeUtils.getYMDTime(temp_list.get(position).getActivated_time()+""));
            viewHolder.tv_device_list_sn.setText(temp_list.get(position).getSn());
            // Only the row whose serial matches the intent's serial shows the check mark. The else
            // branch clears the image because a recycled view may still carry it.
            if (sn.equals(temp_list.get(position).getSn())){
                viewHolder.tv_device_list_check_view.setImageDrawable(getResources().getDrawable(R.drawable.duihao_yes_icn));
            } else {
                viewHolder.tv_device_list_check_view.setImageDrawable(null);
            }
            // Zero or more remaining days counts as not expired. For example, 0 shows the
            // not-expired text and -1 shows the expired one.
            if (temp_list.get(position).getQuality_keep_stop_surplus_day()>=0){
                viewHolder.tv_device_list_out_date.setText(getString(R.string.tv_has_not_expired));
            }else {
                viewHolder.tv_device_list_out_date.setText(getString(R.string.tv_has_expired));
            }
            // A new listener is set on every bind so that it captures this row's position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = null;
                    intent = new Intent(DeviceItemActivity.this, NewShouhouActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("sn", temp_list.get(position).getSn());
                    bundle.putString("type", temp_list.get(position).getName());
                    bundle.putString("name", temp_list.get(position).getBle_name());
                    bundle.putString("active_time", TimeUtils.getYMDTime(temp_list.get(position).getActivated_time()+""));
                    bundle.putInt("out_date", temp_list.get(position).getQuality_keep_stop_surplus_day());
                    intent.putExtras(bundle);
                    // The caller receives result code 3 with this row's serial, type, name,
                    // formatted activation time and remaining days in the extras. The screen
                    // closes right after.
                    setResult(3, intent);
                    finish();
                }
            });

            return convertView;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_item;
    }

    @OnClick(R.id.ll_nonet)
    public void onViewClicked() {
        page = 1;
        getStudyData();
    }
}
