/*
 * Lists purchase records page by page in a pull-to-refresh list. Pull-down reloads page 1 and
 * pull-up fetches the next page. Every load goes through getData, which sends page, stores the
 * server's page count in page_sum, and either replaces the adapter (page 1) or appends to it. The
 * fields page and page_sum hold all the paging state, so any path that changes page does so before
 * calling getData. Three views trade visibility: the list, a no-data panel and a no-network panel
 * whose click reloads the current page.
 */
package net.zalnovel.xhlzn.camera;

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
import net.zalnovel.xhlzn.bean.TaoCanRecordListBean;
import net.zalnovel.xhlzn.tools.DateTestUtil;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.TimeUtils;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshBase;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 套餐购买记录
 */

public class TaoCanRecordActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.listview)
    PullToRefreshListView pullListView;
    ListView mListView;
    /**
     * Current page, starting at 1; pull-down and onResume reset it, pull-up raises it, and a
     * failed later page lowers it again.
     */
    int page=1;
    /**
     * Page total from the last reply; it starts at 1, so pull-up is refused until a reply reports
     * more pages.
     */
    int page_sum = 1;
    Adapter mAdapter;
    @BindView(R.id.ll_nonet)
    LinearLayout llNonet;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText("购买记录");
        // The inner ListView gets the adapter, while the wrapper only handles the pull gestures.
        mListView = pullListView.getRefreshableView();
        mListView.setDividerHeight(0);
        pullListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //下拉刷新业务代码
                page = 1;
                setLastUpdateTime(pullListView);
                getData();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //上拉加载更多业务代码
                LogCat.aaa("kqm");
                setLastUpdateTime(pullListView);
                // page is raised before the check. Example: with page_sum 3 and page 3, page
                // becomes 4, so no request is sent and the pull ends with a message.
                page++;
                if(page>page_sum){
                    showErrorDialog("无更多数据!");
                    // The pull has to be completed here because getData, which normally does it,
                    // is not called.
                    pullListView.onPullUpRefreshComplete();
                }else {
                    getData();
                }

            }
        });
        setLastUpdateTime(pullListView);
        pullListView.setPullLoadEnabled(true);//设置允许上拉
        pullListView.setPullRefreshEnabled(true);//设置允许下拉
        getData();
    }

    public void setLastUpdateTime(PullToRefreshListView pullListView){
        String text = DateTestUtil.FormatTime();
        pullListView.setLastUpdatedLabel(text);
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_taocan_record;
    }

    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.title_back) {
            backMyActivity();
        }
    }

    public void getData() {
        // The dialog is closed in both the success and the error branch.
        MyProgressDialog.show(TaoCanRecordActivity.this, "正在加载...");
        // The page number is sent as a string.
        MainApplication.api.getTaoCanRecordData(MainApplication.mParame.getTaoCanRecordData(""+page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    MyProgressDialog.close();
                    LogCat.aaa("我的套餐购买记录::"+mJson.toJson(result));
                    List<TaoCanRecordListBean.Data.Rows> temp_list = new ArrayList<>();
                    // The empty list built above is replaced at once by the reply's rows list,
                    // which the adapter then keeps and appends to.
                    temp_list = result.getData().getRows();
                    page_sum = result.getData().getPagecount();
                    llNonet.setVisibility(View.GONE);
                    pullListView.setVisibility(View.VISIBLE);
                    // Page 1 builds a fresh adapter and drops rows from earlier loads; later pages
                    // add to the current adapter.
                    if (page==1){
                        pullListView.setVisibility(View.VISIBLE);
                        mAdapter = new Adapter(temp_list);
                        mListView.setAdapter(mAdapter);
                        pullListView.onPullDownRefreshComplete();
                        // An empty first page hides the list and shows the no-data panel instead.
                        if(temp_list.size()==0){//数据为空时 不能上拉加载
                            pullListView.setVisibility(View.GONE);
                            llNodata.setVisibility(View.VISIBLE);
                            llNonet.setVisibility(View.GONE);
                        }else{
                            llNodata.setVisibility(View.GONE);
                        }
                    }else {
                        // An empty later page adds nothing but still ends the pull-up.
                        if(temp_list.size()!=0){
                            llNodata.setVisibility(View.GONE);
                            mAdapter.additem(temp_list);
                            mAdapter.notifyDataSetChanged();
                        }
                        pullListView.onPullUpRefreshComplete();
                    }
                }, throwable -> {
                    toast("没有网络");
                    MyProgressDialog.close();
                    // Both pull states are completed because the failed load may have come from
                    // either gesture or from a plain reload.
                    pullListView.onPullDownRefreshComplete();
                    pullListView.onPullUpRefreshComplete();
                    // Stepping back leaves page on the last loaded page, so the next pull-up asks
                    // for the failed page again. Example: page 2 fails, page returns to 1, and the
                    // next pull-up requests 2.
                    if (page > 1) {
                        page--;
                    }
                    pullListView.setVisibility(View.GONE);
                    llNonet.setVisibility(View.VISIBLE);
                });
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen and reloads from the first page. The response is handled
        // by the same page rules as in getData.
        page = 1;
        getData();
        super.onResume();
    }

    @OnClick(R.id.ll_nonet)
    public void onViewClickedNOnet() {
        // Reloads with the current page value, which the error branch may already have moved back;
        // at page 1 this rebuilds the adapter.
        getData();
    }

    private class Adapter extends BaseAdapter {

        List<TaoCanRecordListBean.Data.Rows> temp_list;

        public Adapter(List<TaoCanRecordListBean.Data.Rows> temp_arr) {
            this.temp_list = temp_arr;
        }

        @Override
        public int getCount() {

            return temp_list.size();
        }

        /**
         * Appends to the same list held since construction, which is the rows list from the first
         * page's reply.
         */
        public void additem(List<TaoCanRecordListBean.Data.Rows> temp_arr)
        {
            for (TaoCanRecordListBean.Data.Rows temp : temp_arr){
                temp_list.add(temp);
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
            ViewHolder hold;
            // A row view is inflated only when none is recycled; its holder is stored as the tag
            // so reused rows skip the findViewById calls.
            if (convertView == null) {
                convertView = LayoutInflater.from(TaoCanRecordActivity.this).inflate(R.layout.item_taocan_record_list,null);
                hold = new ViewHolder();
                hold.tv_combo = convertView.findViewById(R.id.tv_combo);
                hold.tv_combo_price = convertView.findViewById(R.id.tv_combo_price);
                hold.tv_buy_date = convertView.findViewById(R.id.tv_buy_date);
                convertView.setTag(hold);
            }else {
                hold = (ViewHolder)convertView.getTag();
            }
            // Example: combo name "Basic" with 12 months shows "Basic 12个月"; the price line shows
            // "¥:" followed by order_fee.
            hold.tv_combo.setText(temp_list.get(position).getCombo_name()+" "+temp_list.get(position).getUse_limit_months()+"个月");
            hold.tv_combo_price.setText("¥:"+temp_list.get(position).getOrder_fee());
            hold.tv_buy_date.setText(TimeUtils.getYMDTime(temp_list.get(position).getPay_time()));
            return convertView;
        }

        class ViewHolder
        {
            TextView tv_combo;
            TextView tv_combo_price;//套餐价格
            TextView tv_buy_date;//购买时间
        }
    }
}
