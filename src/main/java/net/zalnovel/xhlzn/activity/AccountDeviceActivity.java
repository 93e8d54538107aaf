/*
 * Shows the account's devices in a pull-to-refresh list, fetched from the server twelve rows at a
 * time. page holds the next page to request and page_sum the page count the server last reported.
 * Pulling down resets to page 1 and replaces the adapter; pulling up advances page and appends
 * rows to the existing adapter. getData is the single fetch path, and its response also switches
 * between the list, the no-data view and the no-network view, whose tap retries the fetch.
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
import net.zalnovel.xhlzn.bean.AccountDeviceListBean;
import net.zalnovel.xhlzn.tools.DateTestUtil;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshBase;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccountDeviceActivity extends BaseActivity implements View.OnClickListener {


    //上拉下拉刷新对象
    @BindView(R.id.listview)
    PullToRefreshListView pullListView;


    //数据列表
    ListView mListView;
    // ListView 的适配器对象
    Adapter mAdapter;

    /**
     * Page number sent with the next request, starting at 1; getData treats page 1 as a fresh load
     * and any other value as an append.
     */
    int page = 1;
    /**
     * Page count from the last response, used only to stop pull-up loading; it starts at 1, so no
     * append is tried before the first response arrives.
     */
    int page_sum = 1;


    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText("终端设备");
        getTitleRight().setTextColor(getResources().getColor(R.color.zhuti_lan));
        //获取到数据ListView对象
        mListView = pullListView.getRefreshableView();
        //去掉分割线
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
                LogCat.aaa("hyb");
                setLastUpdateTime(pullListView);
                // page is raised before the check and never lowered: with page_sum 3 and page 3, a
                // pull-up makes page 4 and shows the no-more-data dialog, and further pull-ups
                // keep climbing until a pull-down resets it to 1.
                page = page + 1;
                if (page > page_sum) {
                    showErrorDialog("无更多数据!");
                    pullListView.onPullUpRefreshComplete();
                    return;
                }
                getData();
            }
        });
        //上拉 下拉 刷新初始化
        setLastUpdateTime(pullListView);
        // Both pull directions are enabled before the first fetch.
        pullListView.setPullLoadEnabled(true);
        pullListView.setPullRefreshEnabled(true);
        getData();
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
    public int getLayoutId() {
        return R.layout.activity_account_device;
    }

    /**
     * 设置最近更新时间
     */
    public void setLastUpdateTime(PullToRefreshListView view) {
        view.setLastUpdatedLabel(DateTestUtil.FormatTime());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.ll_nonet)
    LinearLayout llNonet;

    /**
     * Wraps the list it was built with; additem appends into that same list object, so later pages
     * extend the page-1 response list.
     */
    private class Adapter extends BaseAdapter {
        List<AccountDeviceListBean.Data.Rows> temp_list = null;

        public Adapter(List<AccountDeviceListBean.Data.Rows> temp_list) {
            this.temp_list = temp_list;
        }

        @Override
        public int getCount() {
            return temp_list.size();
        }


        public void additem(List<AccountDeviceListBean.Data.Rows> temp_list2) {
            for (AccountDeviceListBean.Data.Rows temp : temp_list2) {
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

        class ViewHolder {
            TextView txtName;
            TextView txtTime;
            TextView txtBind;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(AccountDeviceActivity.this).inflate(R.layout.item_account_device, null);
                holder = new ViewHolder();
                holder.txtName = convertView.findViewById(R.id.txt_name);
                holder.txtBind = convertView.findViewById(R.id.txt_bind);
                holder.txtTime = convertView.findViewById(R.id.txt_time);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.txtBind.setVisibility(View.GONE);
            holder.txtName.setText(temp_list.get(position).getMobile_phone_name());
            return convertView;
        }

    }

    /**
     * Requests the current page with a page size of 12 and shows a progress dialog until the
     * response or the error arrives.
     */
    public void getData() {
        MyProgressDialog.show(this, "正在加载...");
        MainApplication.api.accountDeviceList(MainApplication.mParame.accountDeviceList(this.page, 12)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(requestBean -> {
                    MyProgressDialog.close();
                    LogCat.aaa("我的售后::" + mJson.toJson(requestBean));
                    List<AccountDeviceListBean.Data.Rows> temp_list = new ArrayList<>();
                    // The response's own list replaces the empty list created above, and on page 1
                    // it becomes the adapter's backing list.
                    temp_list = requestBean.getData().getRows();

                    page_sum = requestBean.getData().getPagecount();

                    //先把列表设置为可见的
                    if (page == 1) {
                        pullListView.setVisibility(View.VISIBLE);
                        mAdapter = new Adapter(temp_list);
                        mListView.setAdapter(mAdapter);
                        pullListView.onPullDownRefreshComplete();
                        if (temp_list.size() == 0) {
                            pullListView.setVisibility(View.GONE);
                            llNodata.setVisibility(View.VISIBLE);
                            llNonet.setVisibility(View.GONE);
                        } else {
                            llNodata.setVisibility(View.GONE);
                            llNonet.setVisibility(View.GONE);
                        }
                    } else {
                        // An empty later page only ends the pull-up spinner and keeps the rows
                        // already shown.
                        if (temp_list.size() == 0) {
                            pullListView.onPullUpRefreshComplete();
                            return;
                        }
                        pullListView.setVisibility(View.VISIBLE);
                        llNonet.setVisibility(View.GONE);
                        llNodata.setVisibility(View.GONE);
                        mAdapter.additem(temp_list);
                        mAdapter.notifyDataSetChanged();
                        pullListView.onPullUpRefreshComplete();
                    }
                }, throwable -> {
                    MyProgressDialog.close();
                    ToastUtils.show("没有网络");
                    pullListView.onPullDownRefreshComplete();
                    pullListView.onPullUpRefreshComplete();
                    pullListView.setVisibility(View.GONE);
                    llNonet.setVisibility(View.VISIBLE);
                });
    }


    @Override
    protected void onResume() {
        page = 1;
        getData();
        super.onResume();
    }

    @OnClick(R.id.ll_nonet)
    public void onViewClickedNOnet() {
        getData();
    }
}
