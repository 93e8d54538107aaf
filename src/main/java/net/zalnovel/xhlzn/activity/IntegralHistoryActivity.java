/*
 * Shows the user's points records in a pull-to-refresh list, loaded one page at a time from
 * MainApplication.api. page holds the page to request and page_sum the page count from the last
 * response. Pull-down resets page to 1 and pull-up advances it; getPayHistory fetches that page
 * off the main thread and handles the result on it. Page 1 replaces the list with a new adapter,
 * and later pages are appended to it. Failures switch to a no-network panel whose click reloads
 * page 1, and onDestroy unsubscribes the pending request and closes the progress dialog.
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
import net.zalnovel.xhlzn.bean.ItegralHisBean;
import net.zalnovel.xhlzn.tools.DateTestUtil;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.TimeUtils;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshBase;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IntegralHistoryActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.listview)
    PullToRefreshListView pullListView;
    @BindView(R.id.ll_nonet)
    LinearLayout llNonet;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    ListView mListView;
    Adapter mAdapter;
    /**
     * 1-based page number sent with the next request; page_sum starts at 1 until the first
     * response replaces it.
     */
    int page = 1;
    int page_sum = 1;
    Subscription mSubscription;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill;
    }

    @Override
    public void initView() {
        getTitleCenter().setText("积分记录");
        ButterKnife.bind(this);
        // ButterKnife.bind above must run first, otherwise pullListView is still null here.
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
                // page is raised before the check. For example, page_sum 3 and page 3 gives 4 > 3,
                // so no request is made. page then stays past page_sum, and every later pull-up
                // also stops here until a pull-down resets it.
                page = page + 1;
                if (page > page_sum) {
                    showErrorDialog("无更多账单!");
                    // No request will end the pull-up animation in this branch, so it is ended
                    // directly.
                    pullListView.onPullUpRefreshComplete();
                } else {
                    getPayHistory();
                }
            }
        });
        setLastUpdateTime(pullListView);
        pullListView.setPullLoadEnabled(true);    //上拉加载更多
        pullListView.setPullRefreshEnabled(true); //下拉刷新
        getPayHistory();
    }

    public void setLastUpdateTime(PullToRefreshListView view) {
        view.setLastUpdatedLabel(DateTestUtil.FormatTime());
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops the callbacks from touching views of a destroyed activity.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        MyProgressDialog.close();
        super.onDestroy();
    }

    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
        }
    }

    public void getPayHistory() {
        MyProgressDialog.show(IntegralHistoryActivity.this, "正在加载...");
        mSubscription = MainApplication.api.getIntegralHistory(MainApplication.mParame.getIntegralHistory(page + ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    MyProgressDialog.close();
                    LogCat.aaa("积分记录::" + mJson.toJson(bean));
                    // The empty list is replaced at once by the response rows; on page 1 the
                    // adapter keeps that same list object, which additem later grows.
                    List<ItegralHisBean.Data.Rows> temp_list = new ArrayList<>();
                    temp_list = bean.getData().getRows();
                    // Refreshed on every page so pull-up checks use the latest count.
                    page_sum = bean.getData().getPagecount();
                    if (page == 1) {
                        pullListView.setVisibility(View.VISIBLE);
                        llNonet.setVisibility(View.GONE);
                        llNodata.setVisibility(View.GONE);
                        mAdapter = new Adapter(temp_list);
                        mListView.setAdapter(mAdapter);
                        pullListView.onPullDownRefreshComplete();
                        // An empty first page hides the list and shows the no-data panel instead.
                        if (temp_list.size() == 0) {
                            pullListView.setVisibility(View.GONE);
                            llNodata.setVisibility(View.VISIBLE);
                            llNonet.setVisibility(View.GONE);
                        }
                    } else {
                        // An empty later page keeps the rows already shown and only reports that
                        // nothing more exists.
                        if (temp_list.size() == 0) {
                            showErrorDialog("无更多记录!");
                            pullListView.onPullUpRefreshComplete();
                            return;
                        }
                        mAdapter.additem(temp_list);
                        mAdapter.notifyDataSetChanged();
                        pullListView.onPullUpRefreshComplete();
                    }
                }, e -> {
                    // Any error, on any page, hides the list and shows the no-network panel, even
                    // if earlier pages were loaded.
                    toast("没有网络");
                    MyProgressDialog.close();
                    pullListView.setVisibility(View.GONE);
                    llNonet.setVisibility(View.VISIBLE);
                });
    }

    @OnClick(R.id.ll_nonet)
    public void onViewClicked() {
        // Retrying from the no-network panel starts over at page 1 so the response rebuilds the
        // adapter.
        page = 1;
        getPayHistory();
    }

    private class Adapter extends BaseAdapter {
        List<ItegralHisBean.Data.Rows> temp_list;

        public Adapter(List<ItegralHisBean.Data.Rows> temp_list) {
            this.temp_list = temp_list;
        }

        @Override
        public int getCount() {
            return temp_list.size();
        }

        /**
         * Appends in response order directly into the list the adapter was built with; the caller
         * must call notifyDataSetChanged afterwards.
         */
        public void additem(List<ItegralHisBean.Data.Rows> temp_list_add) {
            for (ItegralHisBean.Data.Rows goodsBean : temp_list_add) {
                temp_list.add(goodsBean);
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
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Rows are inflated only when no recycled view is offered; the holder stored in the
            // tag saves repeated findViewById calls.
            if (convertView == null) {
                convertView = LayoutInflater.from(IntegralHistoryActivity.this).inflate(R.layout.item_integralhis, null);
                holder = new ViewHolder();
                holder.tv_item_price = (TextView) convertView.findViewById(R.id.tv_item_price);
                holder.tv_item_time = (TextView) convertView.findViewById(R.id.tv_item_time);
                holder.tv_item_title = (TextView) convertView.findViewById(R.id.tv_item_title);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Positive amounts get a plus sign and red text, so 5 shows "+5". Zero and negative
            // amounts are black and print as is, so -3 shows "-3".
            if (temp_list.get(position).getIntegral_num()>0){
                holder.tv_item_price.setText("+"+temp_list.get(position).getIntegral_num());
                holder.tv_item_price.setTextColor(getResources().getColor(R.color.red));
            }else {
                holder.tv_item_price.setTextColor(getResources().getColor(R.color.black));
                holder.tv_item_price.setText(""+temp_list.get(position).getIntegral_num());
            }
            // add_time is turned into a string and passed to TimeUtils.getStrTime for display.
            holder.tv_item_time.setText(""+ TimeUtils.getStrTime(""+temp_list.get(position).getAdd_time()));
            holder.tv_item_title.setText(""+temp_list.get(position).getRemark());
            return convertView;
        }

        class ViewHolder {
            TextView tv_item_price;
            TextView tv_item_time;
            TextView tv_item_title;
        }
    }
}
