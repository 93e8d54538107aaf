/*
 * Lists the user's after-sales records page by page in a pull-to-refresh list and opens a record's
 * detail on tap. getData fetches the page held in page on an IO thread. On the main thread it
 * either replaces the adapter (page 1) or appends rows (later pages), and switches between the
 * list, an empty-state layout and a no-network layout. page and page_sum are shared by the refresh
 * listener, onResume and getData: pull-down and onResume reset page to 1, and pull-up advances it,
 * fetching only while it does not exceed the last reported page count.
 */
package net.zalnovel.xhlzn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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
import net.zalnovel.xhlzn.bean.MyShouHouListBean;
import net.zalnovel.xhlzn.tools.DateTestUtil;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshBase;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的售后
 */

public class MyShouHouActivity extends BaseActivity implements View.OnClickListener {
    Adapter mAdapter;
    ListView mListView;
    @BindView(R.id.listview)
    PullToRefreshListView pullListView;
    @BindView(R.id.ll_nonet)
    LinearLayout llNonet;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    /**
     * Next page to request, starting at 1; getData reads it both when building the request and
     * when the response arrives.
     */
    int page = 1;
    /**
     * Page count from the most recent response. It starts at 1, so pull-up stops after the first
     * page until a response says otherwise.
     */
    int page_sum = 1;
    @Override
    public int getLayoutId() {
        return R.layout.activity_myshouhou;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText(getString(R.string.tv_my_after_sales));
        getTitleRight().setTextColor(getResources().getColor(R.color.zhuti_lan));

        // The inner ListView holds the adapter; the wrapper only handles the pull gestures and
        // their header and footer.
        mListView = pullListView.getRefreshableView();
        mListView.setDividerHeight(0);
        pullListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                setLastUpdateTime(pullListView);
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                LogCat.logInfo("hyb");
                setLastUpdateTime(pullListView);
                // page is advanced before the check and never moved back. For example, with
                // page_sum 3 and page 3, a pull-up makes page 4, shows the no-more-data dialog and
                // ends the footer without sending a request. page stays past page_sum until a
                // pull-down or onResume sets it to 1.
                page++;
                if(page>page_sum){
                    showErrorDialog(getString(R.string.tv_no_more_data));
                    pullListView.onPullUpRefreshComplete();
                }else{
                    getData();
                }
            }
        });

        setLastUpdateTime(pullListView);
        pullListView.setPullLoadEnabled(true);
        pullListView.setPullRefreshEnabled(true);
        getData();

    }

    public void setLastUpdateTime(PullToRefreshListView listView) {
        listView.setLastUpdatedLabel(DateTestUtil.FormatTime());
    }

    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Opens the form for a new record; when that screen closes, onResume reloads the list from
     * page 1.
     */
    @OnClick(R.id.ll_new_shouhou)
    public void onViewClickedRight() {
        Intent intent = new Intent();
        intent.setClass(this,NewShouhouActivity.class);
        startActivity(intent);
    }


    /**
     * The branch taken below depends on page at the moment the response arrives, so callers set
     * page before calling.
     */
    public void getData() {

        MyProgressDialog.show(this, getString(R.string.tv_in_load));
        MainApplication.api.getMyShouHouData(MainApplication.mParame.getMyShouHouData(page + ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result ->
                {
                    MyProgressDialog.close();

                    LogCat.logInfo("我的售后::" + mJson.toJson(result));

                    List<MyShouHouListBean.Data.Rows> list_temp = new ArrayList<>();
                    list_temp = result.getData().getRows();
                    // page_sum is refreshed on every response, so the pull-up check uses the
                    // latest count.
                    page_sum = result.getData().getPagecount();

                    // On the first page, a new adapter built on the response's own list replaces
                    // the old one, which drops earlier rows.
                    if (page == 1) {
                        pullListView.setVisibility(View.VISIBLE);
                        mAdapter = new Adapter(list_temp);
                        mListView.setAdapter(mAdapter);
                        pullListView.onPullDownRefreshComplete();

                        if (list_temp.size() == 0) {
                            pullListView.setVisibility(View.GONE);
                            llNodata.setVisibility(View.VISIBLE);
                            llNonet.setVisibility(View.GONE);
                        } else {
                            llNodata.setVisibility(View.GONE);
                            llNonet.setVisibility(View.GONE);
                        }
                    } else {

                        pullListView.setVisibility(View.VISIBLE);
                        llNonet.setVisibility(View.GONE);
                        if (list_temp.size() == 0) {
                            // no further rows to append
                            pullListView.onPullUpRefreshComplete();
                        } else {
                            llNodata.setVisibility(View.GONE);
                            // Appends into the adapter's list and redraws, so the list shows the
                            // first page plus every later page loaded since the last reload.
                            mAdapter.additem(list_temp);
                            mAdapter.notifyDataSetChanged();
                            pullListView.onPullUpRefreshComplete();
                        }

                    }

                }, e ->
                {
                    // On failure, both refresh states are ended so neither the header nor the
                    // footer keeps spinning. The list is then replaced by the no-network layout,
                    // whose click calls getData again with the unchanged page.
                    toast(getString(R.string.meiyouwangluoqingchongshi));
                    MyProgressDialog.close();
                    pullListView.onPullDownRefreshComplete();
                    pullListView.onPullUpRefreshComplete();
                    pullListView.setVisibility(View.GONE);
                    llNonet.setVisibility(View.VISIBLE);
                });
    }

    @Override
    protected void onResume() {

        // Reloads from page 1 every time the activity comes back to the foreground, for example
        // after NewShouhouActivity or ShouhouInfoActivity closes.
        page = 1;
        getData();
        super.onResume();
    }

    /**
     * Maps the numeric status to a label. Values 1 to 5 each have their own string (for example, 3
     * gives tv_pending); any other value, 0 included, gives tv_error_state.
     */
    private String getStatus(int type)
    {
        if(type==1){
            return getString(R.string.tv_obligation);
        }else if(type==2){
            return getString(R.string.tv_processing);
        }else if(type==3){
            return getString(R.string.tv_pending);
        }else if(type==4){
            return getString(R.string.tv_completed);
        }else if(type==5){
            return getString(R.string.tv_closed);
        }else{
            return getString(R.string.tv_error_state);
        }
    }

    /**
     * Holds the row list by reference. getItem and getItemId return placeholders, because getView
     * and the row click read temp_list directly by position.
     */
    private class Adapter extends BaseAdapter {
        List<MyShouHouListBean.Data.Rows> temp_list;

        public Adapter(List<MyShouHouListBean.Data.Rows> temp_list) {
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
         * Adds rows to the end of the list the adapter was built with; the caller must call
         * notifyDataSetChanged afterwards.
         */
        public void additem(List<MyShouHouListBean.Data.Rows> list_temp) {
            for (MyShouHouListBean.Data.Rows item : list_temp) {
                temp_list.add(item);
            }
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // A row is inflated only when the ListView offers no recycled view; the holder kept as
            // the tag spares the findViewById calls when a view is reused.
            if (convertView == null) {
                convertView = LayoutInflater.from(MyShouHouActivity.this).inflate(R.layout.item_myshouhoulist,
                        null);
                viewHolder = new ViewHolder();

                viewHolder.tv_shouhou_bg = (LinearLayout) convertView.findViewById(R.id.tv_shouhou_bg);
                viewHolder.tv_shouhou_dingdan = (TextView) convertView.findViewById(R.id.tv_shouhou_dingdan);
                viewHolder.tv_shouhou_status = (TextView) convertView.findViewById(R.id.tv_shouhou_status);
                viewHolder.tv_shouhou_xinghao = (TextView) convertView.findViewById(R.id.tv_shouhou_xinghao);
                viewHolder.tv_shouhou_hit_type = (TextView) convertView.findViewById(R.id.tv_shouhou_hit_type);
                viewHolder.tv_shouhou_out_date = (TextView) convertView.findViewById(R.id.tv_shouhou_out_date);

                convertView.setTag(viewHolder);

            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.tv_shouhou_dingdan.setText(temp_list.get(position).getCustom_service_no());
            int status = temp_list.get(position).getCustom_service_status();

            viewHolder.tv_shouhou_status.setText(getStatus(status));
            viewHolder.tv_shouhou_hit_type.setText(temp_list.get(position).getHitch_name());
            viewHolder.tv_shouhou_xinghao.setText(temp_list.get(position).getDev_type_name());
            LogCat.logInfo("我的售后订单号:"+temp_list.get(position).getCustom_service_no()+"id ="+temp_list.get(position).getId());


            // A value of 0 shows tv_yes; any other value shows tv_no.
            if(temp_list.get(position).getIs_have_prolonged_keeps()==0){
                viewHolder.tv_shouhou_out_date.setText(getString(R.string.tv_yes));
            } else {
                    viewHolder.tv_shouhou_out_date.setText(getString(R.string.tv_no));
            }

            // The listener is set again on every bind because a recycled view may have served
            // another position; a click passes this row's id to ShouhouInfoActivity.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(MyShouHouActivity.this, ShouhouInfoActivity.class);
                    intent.putExtra("id", temp_list.get(position).getId());
                    startActivity(intent);
                }
            });


            return convertView;
        }

        class ViewHolder {

            LinearLayout tv_shouhou_bg;
            TextView tv_shouhou_dingdan;
            TextView tv_shouhou_status;
            TextView tv_shouhou_xinghao;
            TextView tv_shouhou_hit_type;
            TextView tv_shouhou_out_date;

        }
    }

    @OnClick(R.id.ll_nonet)
    public void onViewClickedNOnet() {
        getData();
    }
}
