/*
 * Shows the video-package purchase history for the device named by the "sn" extra in a
 * pull-to-refresh list. getPayHistory runs when the screen opens, on pull-down and on a retry tap.
 * It turns the response's data.rows maps into items and replaces the adapter. Three layouts are
 * toggled by the result: the list, a no-data view and a no-network view. Pull-up loading is
 * disabled, so all rows arrive in one request.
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
import java.util.Map;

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

public class VideoBuyHistoryActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.listview)
    PullToRefreshListView pullListView;
    ListView mListView;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.ll_nonet)
    LinearLayout llNonet;
    /**
     * Device identifier from the "sn" extra; every history request is made for it.
     */
    String sn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_history;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText(getString(R.string.tv_shipinbaogoumaijilu));
        sn = getIntent().getExtras().getString("sn");
        mListView = pullListView.getRefreshableView();
        mListView.setDividerHeight(0);
        // 下拉刷新
        pullListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            // Pull-down stamps the refresh time and reloads the whole history.
            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                setLastUpdateTime(pullListView);//更新刷新时间
                getPayHistory();
            }

            // Pull-up loading is switched off below, so this only updates the label if it is ever
            // called.
            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                setLastUpdateTime(pullListView);
            }


        });
        setLastUpdateTime(pullListView);
        pullListView.setPullLoadEnabled(false);
        pullListView.setPullRefreshEnabled(true);
        getPayHistory();
    }

    /**
     * Shows the current formatted time as the list's last-updated label.
     */
    public void setLastUpdateTime(PullToRefreshListView pullListView) {
        String text = DateTestUtil.FormatTime();
        pullListView.setLastUpdatedLabel(text);
    }

    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            backMyActivity();
        }
    }

    public void getPayHistory() {
        MyProgressDialog.show(this, getString(R.string.tv_in_load));
        // The request is sent with sn and a fixed "1".
        MainApplication.api.getVideoPayHis(MainApplication.mParame.getVideoPayHis(sn, "1"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    MyProgressDialog.close();
                    List<YanBaoListDataBean.Data> Datalist = new ArrayList<YanBaoListDataBean.Data>();
                    LogCat.aaa("延保购买记录::" + mJson.toJson(response));
                    // The response is read as nested maps. Numeric fields arrive as double, so
                    // they are cast to double before use.
                    Map<String, Object> map = (Map<String, Object>) response;
                    Map<String, Object> data_map = (Map<String, Object>) map.get("data");
                    ArrayList<Map<String, Object>> list_map = (ArrayList<Map<String, Object>>) data_map.get("rows");
                    for (int i = 0; i < list_map.size(); i++) {
                        YanBaoListDataBean.Data item = new YanBaoListDataBean.Data();
                        Map<String, Object> Map = list_map.get(i);
                        String cambo_name = (String) Map.get("cambo_name");
                        double combo_price = (double) Map.get("combo_price");
                        String trade_no = (String) Map.get("trade_no");
                        double pay_time = (double) Map.get("pay_time");
                        String dev_type_name = (String) Map.get("dev_type_name");

                        item.setDev_type_name(dev_type_name);
                        item.setCambo_name(cambo_name);
                        item.setCombo_price(combo_price);
                        item.setTrade_no(trade_no);
                        // Truncates the double to a long, e.g. 1.5E9 becomes 1500000000.
                        item.pay_time = new Double(pay_time).longValue();
                        Datalist.add(item);
                    }
                    // The list is shown first and hidden again below if no rows came back.
                    pullListView.setVisibility(View.VISIBLE);
                    llNodata.setVisibility(View.GONE);
                    llNonet.setVisibility(View.GONE);

                    // Each load builds a new adapter over a fresh list, so a refresh replaces the
                    // rows instead of appending.
                    mAdapter = new Adapter(Datalist);
                    mListView.setAdapter(mAdapter);
                    /**
                     * PullToRefreshListView加载完调用
                     */
                    pullListView.onPullDownRefreshComplete();
                    /**
                     * 数据为空显示空数据布局
                     */
                    if (Datalist.size() == 0) {
                        // With zero rows, only the no-data layout stays visible.
                        pullListView.setVisibility(View.GONE);
                        llNodata.setVisibility(View.VISIBLE);
                        llNonet.setVisibility(View.GONE);
                    }
                }, e -> {
                    // A failure hides the list and shows the no-network layout, whose tv_refresh
                    // view retries.
                    toast(getString(R.string.meiyouwangluoqingchongshi));
                    MyProgressDialog.close();
                    //显示无网络布局
                    pullListView.setVisibility(View.GONE);
                    llNonet.setVisibility(View.VISIBLE);
                });
    }

    /**
     * Replaced on every successful load.
     */
    Adapter mAdapter;

    /**
     * Adapts the purchase items to rows; its list is the one built in getPayHistory.
     */
    private class Adapter extends BaseAdapter {
        List<YanBaoListDataBean.Data> temp_list;

        public Adapter(List<YanBaoListDataBean.Data> temp_list) {
            this.temp_list = temp_list;
        }


        public int getCount() {
            return temp_list.size();
        }

        public void additem(List<YanBaoListDataBean.Data> Datalist) {
            for (YanBaoListDataBean.Data item : Datalist) {
                temp_list.add(item);
            }
        }

        public Object getItem(int arg0) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View mConvertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row already carries its holder in the tag, so findViewById runs only for
            // newly inflated rows.
            if (mConvertView == null) {
                mConvertView = LayoutInflater.from(VideoBuyHistoryActivity.this).inflate(R.layout.item_video_record, null);
                holder = new ViewHolder();
                holder.tv_item_title = (TextView) mConvertView.findViewById(R.id.tv_item_title);
                holder.tv_content = (TextView) mConvertView.findViewById(R.id.tv_content);
                holder.tv_price = (TextView) mConvertView.findViewById(R.id.tv_price);
                holder.tv_order = (TextView) mConvertView.findViewById(R.id.tv_order);
                holder.tv_device = (TextView) mConvertView.findViewById(R.id.tv_device);
                mConvertView.setTag(holder);
            } else {
                holder = (ViewHolder) mConvertView.getTag();
            }
            holder.tv_order.setText(getString(R.string.tv_transaction_order_number) + ":" + temp_list.get(position).getTrade_no());
            // pay_time is passed as its decimal string to TimeUtils.getStrTime for display.
            holder.tv_item_title.setText(getString(R.string.tv_transaction_hour) + ":" + TimeUtils.getStrTime(String.valueOf(temp_list.get(position).pay_time)));
            holder.tv_content.setText(getString(R.string.tv_taocanmingcheng) + ":" + temp_list.get(position).getCambo_name());
            holder.tv_price.setText(getString(R.string.tv_taocanjiage) + ":" + temp_list.get(position).getCombo_price());
            holder.tv_device.setText(getString(R.string.tv_chongzhishebei) + ":" + temp_list.get(position).getDev_type_name());
            return mConvertView;
        }

        class ViewHolder {
            TextView tv_content;
            TextView tv_price;
            TextView tv_order;
            TextView tv_device;
            TextView tv_item_title;
        }
    }

    /**
     * Retry from the no-network layout runs the same full reload.
     */
    @OnClick(R.id.tv_refresh)
    public void onViewClicked() {
        getPayHistory();
    }
}
