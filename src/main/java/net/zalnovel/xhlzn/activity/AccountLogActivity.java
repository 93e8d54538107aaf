/*
 * Shows the account operation log as a paged pull-to-refresh list, fetching 12 rows per page from
 * MainApplication.api.accountLog. The fields page and page_sum are shared by the refresh listener,
 * getData and onResume: pulling down resets page to 1 and rebuilds the adapter, while pulling up
 * increments page and appends rows until page passes page_sum. Every request result is handled on
 * the main thread, where it switches between the list, the no-data layout and the no-network
 * layout. Tapping the no-network layout runs the same request again.
 */
package net.zalnovel.xhlzn.activity;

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

import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.AccountLogListBean;
import net.zalnovel.xhlzn.tools.DateTestUtil;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshBase;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccountLogActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.listview)
    PullToRefreshListView pullListView;
    @BindView(R.id.ll_nonet)
    LinearLayout llNonet;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    ListView mListView;

    Adapter mAdapter;
    /**
     * Next page number to request, starting at 1; pull-down and onResume reset it to 1, and
     * pull-up increments it before any request is made.
     */
    int page = 1;
    /**
     * Total page count from the latest successful response; it starts at 1, so a pull-up before
     * any data arrives makes page 2, which exceeds it and sends no request.
     */
    int page_sum = 1;
    /**
     * True until the first onResume, which follows the load already started in initView.
     */
    boolean firstResume = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_log;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText(getString(R.string.tv_operation_log));
        getTitleRight().setTextColor(getResources().getColor(R.color.zhuti_lan));

        // The adapter is attached to this inner ListView, not to the pull-to-refresh wrapper.
        mListView = pullListView.getRefreshableView();
        mListView.setDividerHeight(0);

        pullListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Page 1 tells getData to build a new adapter rather than append to the current
                // one.
                page=1;
                setLastUpdateTime(pullListView);
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                LogCat.aaa("hyb");
                setLastUpdateTime(pullListView);
                // Incrementing before the check matters: with page_sum 3 and page 3, a pull-up
                // makes page 4, which is greater than 3, so the "no more data" dialog shows and
                // nothing is fetched; page stays above page_sum, so later pull-ups stop here too.
                page++;
                if (page>page_sum){
                    showErrorDialog(getString(R.string.tv_no_more_data));
                    // The pull-up indicator is ended here because getData, which would normally
                    // end it, is skipped.
                    pullListView.onPullUpRefreshComplete();
                    return;
                }
                getData();
            }
        });

        setLastUpdateTime(pullListView);
        pullListView.setPullLoadEnabled(true);
        pullListView.setPullRefreshEnabled(true);

        // Initial load; firstResume keeps the first onResume from requesting the same page again.
        getData();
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
            default:break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Requests page `page` with 12 rows. When page is 1, a new adapter replaces the list contents,
     * and an empty result shows the no-data layout. Later pages are appended to the existing
     * adapter, and an empty later page only ends the pull-up. On error, the no-network layout
     * replaces the list, and both refresh indicators are ended because either direction could have
     * started the request.
     */
    public void getData() {
        MyProgressDialog.show(this, getString(R.string.tv_in_load));


        MainApplication.api.accountLog(MainApplication.mParame.accountLog(page, 12))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                            MyProgressDialog.close();
                            LogCat.aaa("我的售后::" + mJson.toJson(bean));

                            List<AccountLogListBean.Data.Rows> temp_list = new ArrayList<>();
                            List<AccountLogListBean.Data.Rows> rows = bean.getData().getRows();
                            // Refreshed on every response, so the pull-up limit follows the
                            // server's current page count.
                            page_sum = bean.getData().getPagecount();
                            if (page == 1) {
                                pullListView.setVisibility(View.VISIBLE);
                                // The adapter keeps the response's own list, so later additem
                                // calls grow that same list.
                                mAdapter = new Adapter(rows);
                                mListView.setAdapter(mAdapter);
                                pullListView.onPullDownRefreshComplete();
                                if (rows.size() == 0) {
                                    pullListView.setVisibility(View.GONE);
                                    llNodata.setVisibility(View.VISIBLE);
                                    llNonet.setVisibility(View.GONE);
                                } else {
                                    llNodata.setVisibility(View.GONE);
                                    llNonet.setVisibility(View.GONE);
                                }
                            } else {
                                // An empty later page leaves the shown rows untouched and only
                                // stops the loading indicator.
                                if (rows.size() == 0) {
                                    pullListView.onPullUpRefreshComplete();
                                    return;
                                }
                                pullListView.setVisibility(View.VISIBLE);
                                llNonet.setVisibility(View.GONE);
                                llNodata.setVisibility(View.GONE);
                                mAdapter.additem(rows);
                                // Without this call the ListView would not draw the rows just
                                // appended.
                                mAdapter.notifyDataSetChanged();
                                pullListView.onPullUpRefreshComplete();
                            }
                        },
                        e -> {
                            MyProgressDialog.close();
                            ToastUtils.show(getString(R.string.meiyouwangluoqingchongshi));
                            pullListView.setVisibility(View.GONE);
                            llNonet.setVisibility(View.VISIBLE);
                            // Both indicators are completed because the failed request may have
                            // come from either a pull-down or a pull-up.
                            pullListView.onPullDownRefreshComplete();
                            pullListView.onPullUpRefreshComplete();
                        });
    }

    @Override
    protected void onResume() {
        // Reloads from page 1 each time the screen comes back to the foreground after the first start.
        if (!firstResume) {
            page = 1;
            getData();
        }
        firstResume = false;
        super.onResume();
    }

    /**
     * Holds the rows shown in the list and renders each one as name, remark and time, reusing
     * recycled row views.
     */
    private class Adapter extends BaseAdapter {

        List<AccountLogListBean.Data.Rows> temp_list;

        public Adapter(List<AccountLogListBean.Data.Rows> rows) {
            temp_list = rows;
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

        public void additem(List<AccountLogListBean.Data.Rows> rows){
            for (AccountLogListBean.Data.Rows s:rows
                 ) {
                temp_list.add(s);
            }
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A row is inflated only when there is no recycled view; otherwise the ViewHolder
            // stored in its tag is reused, which avoids repeated findViewById calls.
            if (convertView == null) {
                convertView = LayoutInflater.from(AccountLogActivity.this).inflate(R.layout.item_account_log, null);
                holder = new ViewHolder();
                holder.txtName = (TextView) convertView.findViewById(R.id.txt_name);
                holder.txtTitle = (TextView) convertView.findViewById(R.id.txt_title);
                holder.txtTime = (TextView) convertView.findViewById(R.id.txt_time);
                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();

            holder.txtTitle.setText(temp_list.get(position).getRemark());
            holder.txtName.setText(temp_list.get(position).getBle_name());
            holder.txtTime.setText(temp_list.get(position).getTime());
            return convertView;
        }

        class ViewHolder {
            TextView txtName;                //名称
            TextView txtTitle;                //标题
            TextView txtTime;                //时间
        }
    }


    /**
     * Retries the request for whatever page value is current when the no-network layout is tapped.
     */
    @OnClick(R.id.ll_nonet)
    public void onViewClickedNOnet() {
        getData();
    }
}
