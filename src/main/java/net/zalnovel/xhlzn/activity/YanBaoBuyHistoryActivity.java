/*
 * Shows the purchase records for the device named by the "sn" intent extra in a pull-to-refresh
 * list. initView binds the views, reads sn, enables pull-down refresh only and calls
 * getPayHistory. Each pull-down and each tap on the no-network panel calls getPayHistory again.
 * That method shows a progress dialog, runs the request on the io scheduler and handles the result
 * on the main thread: it builds a new Adapter every time and switches between the list, the
 * no-data panel and the no-network panel. The inner Adapter renders each record as purchase time,
 * type name with end date, and price.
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
import net.zalnovel.xhlzn.bean.YanBaoListDataBean;
import net.zalnovel.xhlzn.tools.DateTestUtil;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.TimeUtils;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshBase;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class YanBaoBuyHistoryActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Replaced with a new Adapter on every successful load, not appended to.
     */
    Adapter mAdapter;
    /**
     * The ListView inside pullListView, fetched in initView; adapters are set on it, not on the
     * wrapper.
     */
    ListView mListView;
    @BindView(R.id.listview)
    PullToRefreshListView pullListView;
    /**
     * Device serial read from the intent and sent as the request parameter on every load.
     */
    String sn;
    @BindView(R.id.ll_nonet)
    LinearLayout llNonet;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;

    @Override
    public void initView() {
        ButterKnife.bind(this);

        getTitleCenter().setText(getString(R.string.tv_yanbaojilv));
        // The starting intent must carry extras; with none, getExtras() returns null and this line
        // throws.
        sn = getIntent().getExtras().getString("sn");

        mListView = pullListView.getRefreshableView();

        pullListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                setLastUpdateTime(pullListView);
                getPayHistory();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pulling up only refreshes the label, and pull-up loading is switched off below
                // anyway.
                setLastUpdateTime(pullListView);
            }

        });
        // Sets the label once before the first load, so it has a value before any pull.
        setLastUpdateTime(pullListView);
        // 关闭PullRefreshListView上拉加载
        pullListView.setPullLoadEnabled(false);
        // 开启PullRefreshListView下拉刷新
        pullListView.setPullRefreshEnabled(true);

        getPayHistory();
    }

    //设置最后更新时间
    public void setLastUpdateTime(PullToRefreshListView pullToRefreshListView){
        // The label text is whatever DateTestUtil.FormatTime() returns at the moment of the call.
        pullToRefreshListView.setLastUpdatedLabel(DateTestUtil.FormatTime());
    }

    @Override
    public void initListener() {
        super.initListener();
        // The back button is routed through onClick below, whose switch acts only on title_back.
        getTitleBack().setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yanbaobuyhistory;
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
        // The dialog is closed in both the success and the error callback.
        MyProgressDialog.show(this, getString(R.string.tv_in_load));
        MainApplication.api.getYBPayHis(MainApplication.mParame.getYBPayHis(sn)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                            MyProgressDialog.close();
                            LogCat.aaa("延保购买记录::" + mJson.toJson(bean));

                            List<YanBaoListDataBean.Data> temp_data= new ArrayList<>();
                            // The empty list made on the line above is replaced at once, so the
                            // adapter holds the response's own list object.
                            temp_data = bean.getData();

                            // The list is made visible first, undoing an earlier error state; the
                            // size check below may hide it again.
                            pullListView.setVisibility(View.VISIBLE);
                            mAdapter = new Adapter(temp_data);
                            mListView.setAdapter(mAdapter);
                            // Ends the pull-down refresh indicator; only the success path calls
                            // this.
                            pullListView.onPullDownRefreshComplete();
                            // An empty list swaps the list for the no-data panel. A non-empty one
                            // hides both panels.
                            if (temp_data.size() == 0) {
                                pullListView.setVisibility(View.GONE);
                                llNodata.setVisibility(View.VISIBLE);
                                llNonet.setVisibility(View.GONE);
                            } else {
                                llNodata.setVisibility(View.GONE);
                                llNonet.setVisibility(View.GONE);
                            }


                        },
                        throwable -> {
                            // On failure the list is hidden and the no-network panel shown, while
                            // llNodata keeps whatever visibility it had.
                            toast(getString(R.string.meiyouwangluoqingchongshi));
                            MyProgressDialog.close();
                            pullListView.setVisibility(View.GONE);
                            llNonet.setVisibility(View.VISIBLE);
                        });
    }


    /**
     * Tapping the no-network panel retries the same request with the same sn.
     */
    @OnClick(R.id.ll_nonet)
    public void onViewClicked() {
        getPayHistory();
    }

    /**
     * Reads rows straight from the list passed in; getCount is that list's size, so rows change
     * only when a new list is supplied or this one is changed.
     */
    private class Adapter extends BaseAdapter {

        List<YanBaoListDataBean.Data> temp_list;

        public Adapter(List<YanBaoListDataBean.Data> temp_list) {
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
         * Appends to the same list object in place and does not notify the list view.
         */
        public void additem(List<YanBaoListDataBean.Data> additem) {
            for (YanBaoListDataBean.Data list : additem) {
                temp_list.add(list);
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflates a row only when no recycled view is offered; the holder is stored as the
            // view's tag so recycled rows skip the findViewById calls.
            if (convertView == null) {
                convertView = LayoutInflater.from(YanBaoBuyHistoryActivity.this).inflate(R.layout.item_yanbaoys, null);
                holder = new ViewHolder();
                holder.tv_item_title = convertView.findViewById(R.id.tv_item_title);
                holder.tv_content = convertView.findViewById(R.id.tv_content);
                holder.tv_price = convertView.findViewById(R.id.tv_price);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // add_time is turned into a string and formatted by TimeUtils.getStrTime.
            holder.tv_item_title.setText(getString(R.string.tv_purchase_time)+":" + TimeUtils.getStrTime(String.valueOf(temp_list.get(position).getAdd_time())));
            // The second line joins the type name and the formatted prolong end time, separated by
            // a fixed run of spaces.
            holder.tv_content.setText(getString(R.string.tv_yanbaoleixing)+":" + temp_list.get(position).getCambo_name() + "         "
                    +getString(R.string.tv_yanxuzhi) + TimeUtils.getStrTimeShort_(String.valueOf(temp_list.get(position).getBuy_prolong_keep_stop_after_time())));
            // The price is shown as returned, prefixed with a yuan sign.
            holder.tv_price.setText("￥"+temp_list.get(position).getCombo_price());


            return convertView;
        }


        class ViewHolder {
            public TextView tv_item_title;
            public TextView tv_content;
            public TextView tv_price;
        }


    }
}
