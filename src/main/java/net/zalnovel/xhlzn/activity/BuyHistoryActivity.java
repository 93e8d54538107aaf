/*
 * Shows the user's purchase history as a paged pull-to-refresh list. The shared page field drives
 * getPayHistory: a pull-down resets it to 1 and a pull-up adds 1. The response handler builds a
 * new Adapter for page 1 and appends to the existing one for later pages. An empty first page
 * swaps the list for llNodata, and a failed request swaps it for llNonet. Tapping llNonet reloads
 * from page 1.
 */
package net.zalnovel.xhlzn.activity;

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
import net.zalnovel.xhlzn.bean.MyPayHistoryBean;
import net.zalnovel.xhlzn.tools.DateTestUtil;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshBase;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BuyHistoryActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.listview)
    PullToRefreshListView pullListView;
    Adapter mAdapter;
    ListView mListView;
    @BindView(R.id.ll_nonet)
    LinearLayout llNonet;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;

    /**
     * 1-based page number sent with each request. Only page 1 creates the adapter, so a page-1
     * load must succeed before any append.
     */
    int page = 1;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText(getString(R.string.tv_purchase_history));
        mListView = pullListView.getRefreshableView();
        pullListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                setLastUpdateTime(pullListView);
                getPayHistory();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                setLastUpdateTime(pullListView);
                page += 1;
                getPayHistory();
            }
        });
        // The label is set before the first load, which starts at page 1.
        setLastUpdateTime(pullListView);
        pullListView.setPullLoadEnabled(true);
        pullListView.setPullRefreshEnabled(true);
        getPayHistory();

    }

    public void setLastUpdateTime(PullToRefreshListView pullListView) {
        pullListView.setLastUpdatedLabel(DateTestUtil.FormatTime());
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

    public void getPayHistory() {
        MyProgressDialog.show(this, getString(R.string.tv_in_load));
        // The request type is fixed at 1 and is sent as a string along with the page; the third
        // page sends "1" and "3".
        int type = 1;
        MainApplication.api.getPayHistory(MainApplication.mParame.getPayHistory("" + type, "" + page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
            MyProgressDialog.close();

            LogCat.aaa("个人中心的购买记录::" + mJson.toJson(bean));
            List<MyPayHistoryBean.Data> data_list = new ArrayList<MyPayHistoryBean.Data>();
            data_list = bean.getData();

            // Page 1 makes the list visible again, which is how a reload from llNonet restores it.
            // The returned list becomes the adapter's own backing list.
            if (page == 1) {
                pullListView.setVisibility(View.VISIBLE);
                llNonet.setVisibility(View.GONE);
                mAdapter = new Adapter(data_list);
                mListView.setAdapter(mAdapter);
                pullListView.onPullDownRefreshComplete();
                if (data_list.size() == 0) {
                    pullListView.setVisibility(View.GONE);
                    llNodata.setVisibility(View.VISIBLE);
                    llNonet.setVisibility(View.GONE);
                }

            } else {
                // An empty later page leaves the list unchanged and shows a no-more-data message.
                // A non-empty page has its rows appended and the view refreshed.
                if (data_list.size() == 0) {
                    showErrorDialog(getString(R.string.tv_no_more_data));
                    pullListView.onPullUpRefreshComplete();
                } else {
                    mAdapter.additem(data_list);
                    mAdapter.notifyDataSetChanged();
                    pullListView.onPullUpRefreshComplete();
                }
            }
        }, e -> {

            // The handler cannot tell which pull started the request, so it completes both refresh
            // indicators. The list is then hidden behind llNonet.
            toast(getString(R.string.meiyouwangluoqingchongshi));
            MyProgressDialog.close();
            pullListView.onPullDownRefreshComplete();
            pullListView.onPullUpRefreshComplete();
            pullListView.setVisibility(View.GONE);
            llNonet.setVisibility(View.VISIBLE);
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buyhistory;
    }

    /**
     * Holds the list by reference, so additem grows the same list that getCount and getView read.
     */
    private class Adapter extends BaseAdapter {

        List<MyPayHistoryBean.Data> temp_list;

        public Adapter(List<MyPayHistoryBean.Data> list) {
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
            return 0;
        }

        public void additem(List<MyPayHistoryBean.Data> data_list) {
            for (MyPayHistoryBean.Data list : data_list) {
                temp_list.add(list);
            }
        }

        @Override
        public View getView(int position, View v, ViewGroup parent) {
            ViewHolder viewHolder;
            // A row is inflated only when no recycled view is passed in. Its TextViews are cached
            // in a ViewHolder stored as the tag, so later calls only reset the texts.
            if (v == null) {
                v = LayoutInflater.from(BuyHistoryActivity.this).inflate(R.layout.item_buyhistorys, null);
                viewHolder = new ViewHolder();
                // The tv_item_price slot is bound to the order-number view and shows the order
                // number. The fee goes in tv_item_day with the yuan suffix.
                viewHolder.tv_item_price = (TextView) v.findViewById(R.id.tv_item_ordernumber);
                viewHolder.tv_item_day = (TextView) v.findViewById(R.id.tv_item_day);
                viewHolder.tv_item_time = (TextView) v.findViewById(R.id.tv_item_time);
                viewHolder.tv_item_name = (TextView) v.findViewById(R.id.tv_item_name);
                viewHolder.tv_item_title = (TextView) v.findViewById(R.id.tv_item_title);
                v.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) v.getTag();
            }
            viewHolder.tv_item_title.setText("" + temp_list.get(position).getOrder_name());
            viewHolder.tv_item_day.setText((temp_list.get(position)).getOrder_fee() + getString(R.string.tv_yuan));
            viewHolder.tv_item_price.setText(getString(R.string.tv_transaction_order_number) + ": " + temp_list.get(position).getOrder_no());
            viewHolder.tv_item_time.setText(getString(R.string.tv_transaction_hour) + ": " + DateTestUtil.getDateToStringALL(temp_list.get(position).getPay_time()));

            return v;
        }


        class ViewHolder {
            TextView tv_item_title;
            TextView tv_item_time;
            TextView tv_item_name;
            TextView tv_item_price;
            TextView tv_item_day;
        }
    }

    @OnClick(R.id.ll_nonet)
    public void onViewClicked() {
        // Resetting to page 1 makes the reload rebuild the adapter instead of appending to it.
        page = 1;
        getPayHistory();
    }
}
