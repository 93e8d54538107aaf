/*
 * Lists the dealer's devices page by page: getData sends the current page, the device-type filter,
 * the search text and the buy filter, then replaces the adapter on page 1 or appends to it on
 * later pages. The pull-down listener, the tab handler and the search button reset page to 1
 * before calling getData; pull-up increments page only while it is below page_sum. On a failed
 * later page the counter steps back so the same page is asked for next time; a network error on
 * page 1 shows the no-network view instead.
 */
package net.zalnovel.xhlzn.dealerpro;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aihook.alertview.library.AlertView;

import java.util.ArrayList;
import java.util.List;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.adapter.ListBaseAdapter;
import net.zalnovel.xhlzn.tools.DateTestUtil;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshBase;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 经销商设备列表（dev/dist_list）：顶部按 全部/已买断/未买断 筛选，可按设备类型（新/旧）和关键字搜索，分页加载。
 */
public class EquitmentFragment extends BaseFragment {
    @BindView(R.id.listview)
    PullToRefreshListView pullListView;
    @BindView(R.id.ll_nonet)
    LinearLayout llNonet;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.search_ll)
    LinearLayout searchLl;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_submit)
    TextView searchSubmit;
    @BindView(R.id.tv_top_all)
    TextView tvTopAll;
    @BindView(R.id.tv_top_pay)
    TextView tvTopPay;
    @BindView(R.id.tv_top_nopay)
    TextView tvTopNopay;

    private ListView mListView;
    private Adapter mAdapter;
    /**
     * Page last requested, starting at 1; getData sends it and its callbacks step it back when a
     * later page fails.
     */
    private int page = 1;
    /**
     * Total pages reported by the last successful response; pull-up compares page against it.
     */
    private int page_sum = 1;
    /** 买断状态："" 全部，"1" 已买断，"0" 未买断 */
    private String is_buy = "";
    /** 设备类型："" 全部，"0" 新设备，"1" 旧设备 */
    private String is_old = "";

    @Override
    protected int setView() {
        return R.layout.fragment_equiment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    protected void init(View view) {
        // The inner ListView takes the adapter; the pull wrapper only handles the gestures.
        mListView = pullListView.getRefreshableView();
        mListView.setDividerHeight(0);
        pullListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down always restarts at page 1, which makes getData replace the adapter
                // instead of appending.
                page = 1;
                pullListView.setLastUpdatedLabel(DateTestUtil.FormatTime());
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                pullListView.setLastUpdatedLabel(DateTestUtil.FormatTime());
                // At the last page no request is made, so the pull-up state is reset here because
                // getData will not reset it.
                if (page >= page_sum) {
                    showErrorDialog("已无更多数据!");
                    pullListView.onPullUpRefreshComplete();
                } else {
                    page++;
                    getData();
                }
            }
        });
        pullListView.setPullLoadEnabled(true);
        pullListView.setPullRefreshEnabled(true);
        // Starts with the All tab highlighted, matching is_buy's initial empty value.
        selectTitle(tvTopAll);
        getData();
    }

    public void getData() {
        // The dialog is closed in both the success and the error callback.
        MyProgressDialog.show(mActivity, "正在加载...");
        // getString(searchEt) is the local trimming helper, not Fragment.getString, and is read at
        // request time, so typed text also applies to pull refreshes; the request runs on the io
        // scheduler and results return on the main thread, where the views are changed.
        MainApplication.api.getEquitmentList(MainApplication.mParame.getEquitmentList(page, is_old, getString(searchEt), is_buy))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    MyProgressDialog.close();
                    LogCat.aaa("经销商设备列表::" + new com.google.gson.Gson().toJson(bean));
                    // Both pull indicators are completed whichever direction started the load.
                    pullListView.onPullDownRefreshComplete();
                    pullListView.onPullUpRefreshComplete();
                    llNonet.setVisibility(View.GONE);
                    // A non-zero err or missing data leaves the list unchanged; stepping page back
                    // from 3 to 2 means the next pull-up asks for page 3 again.
                    if (bean.getErr() != 0 || bean.getData() == null) {
                        if (page > 1) page--;
                        showErrorDialog(getString(R.string.caozuoshibai));
                        return;
                    }
                    // A null row list counts as empty, so page 1 then shows the no-data view.
                    List<EquitmentBean.Rows> list = bean.getData().getRows() == null ? new ArrayList<>() : bean.getData().getRows();
                    // page_sum is updated on every successful page, so a changed total limits
                    // further pull-ups.
                    page_sum = bean.getData().getPagecount();
                    if (page == 1) {
                        // Page 1 builds a fresh adapter, dropping rows left from earlier filters
                        // or searches.
                        mAdapter = new Adapter(list);
                        mListView.setAdapter(mAdapter);
                        llNodata.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        pullListView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                    } else {
                        // Later pages append to the adapter's own list, which exists because page
                        // 1 created mAdapter first.
                        mAdapter.list.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    }
                }, e -> {
                    MyProgressDialog.close();
                    pullListView.onPullDownRefreshComplete();
                    pullListView.onPullUpRefreshComplete();
                    // Only a failure on the first page swaps in the no-network view; later pages
                    // keep their rows and roll back the page number.
                    if (page == 1) {
                        llNonet.setVisibility(View.VISIBLE);
                        llNodata.setVisibility(View.GONE);
                    } else {
                        page--;
                    }
                });
    }

    /**
     * Overloads Fragment.getString(int) and returns the trimmed text of the box, empty when
     * nothing is typed.
     */
    private String getString(EditText et) {
        return et.getText().toString().trim();
    }

    private void selectTitle(TextView selected) {
        // Exactly one of the three tabs gets the selected colour; the others turn gray.
        for (TextView tv : new TextView[]{tvTopAll, tvTopPay, tvTopNopay}) {
            tv.setTextColor(tv == selected ? getResources().getColor(R.color.home_bottom_select) : Color.GRAY);
        }
    }

    /**
     * Maps the tapped tab to is_buy, highlights it and reloads from page 1; the cast requires the
     * view to be one of the three tab TextViews.
     */
    public void onViewClickedTitle(View view) {
        switch (view.getId()) {
            case R.id.tv_top_all:
                is_buy = "";
                break;
            case R.id.tv_top_pay:
                is_buy = "1";
                break;
            case R.id.tv_top_nopay:
                is_buy = "0";
                break;
        }
        selectTitle((TextView) view);
        page = 1;
        getData();
    }

    @OnClick(R.id.search_ll)
    public void onClickSelectType() {
        String[] names = {"全部", "新设备", "旧设备"};
        String[] values = {"", "0", "1"};
        new AlertView(null, null, getString(R.string.quxiao), null, names, mActivity, AlertView.Style.ActionSheet, (o, position) -> {
            // Cancel or any position outside the array leaves the type filter unchanged.
            if (position < 0 || position >= values.length) return;
            is_old = values[position];
            searchTv.setText(names[position]);
        }).show();
    }

    @OnClick(R.id.search_submit)
    public void onClickSubmit() {
        // Submitting restarts at page 1 with the current text and both filters.
        page = 1;
        getData();
    }

    /**
     * These hooks are left empty; loading starts in init.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void onResumee() {
    }

    @Override
    protected void onPausee() {
    }

    @Override
    protected void onActivityResultt(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Adapter over the fragment's rows; its list field comes from ListBaseAdapter, and getData
     * appends to it directly.
     */
    private class Adapter extends ListBaseAdapter<EquitmentBean.Rows> {
        Adapter(List<EquitmentBean.Rows> list) {
            super(list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row layout is inflated only when no view is recycled, but every field is set on
            // each call, so a recycled view shows the current row.
            if (convertView == null) {
                convertView = LayoutInflater.from(mActivity).inflate(R.layout.equiment_listview_item, null);
            }
            // Null phone, expiry and status are shown as empty text; is_buy of 1 reads as bought
            // out, anything else as not bought out.
            EquitmentBean.Rows row = list.get(position);
            ((TextView) convertView.findViewById(R.id.item_tv_devtype)).setText("" + row.getDev_type_name());
            ((TextView) convertView.findViewById(R.id.item_tv_sn)).setText("SN: " + row.getSn());
            ((TextView) convertView.findViewById(R.id.item_tv_fn)).setText("FN: " + row.getFn());
            ((TextView) convertView.findViewById(R.id.item_tv_phone)).setText(row.getPhone() == null ? "" : row.getPhone());
            ((TextView) convertView.findViewById(R.id.item_tv_endtime)).setText(row.getExpire_time() == null ? "" : row.getExpire_time());
            ((TextView) convertView.findViewById(R.id.item_tv_state)).setText(row.getDev_status() == null ? "" : row.getDev_status());
            ((TextView) convertView.findViewById(R.id.item_tv_shouqianmaiduna)).setText(row.getIs_buy() == 1 ? "已买断" : "未买断");
            return convertView;
        }
    }
}
