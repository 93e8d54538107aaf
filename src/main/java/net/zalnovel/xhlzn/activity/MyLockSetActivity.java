/*
 * Shows the user's smart locks in a pull-to-refresh list. Depending on the from_type extra,
 * tapping a row opens the lock's detail screen, opens a rental selection for it, or returns its
 * dev_id to the caller. initView reads from_type once, and both getmylockview and the row click
 * handler branch on it, so it is shared state for the whole screen. getmylockview requests one
 * page behind a progress dialog and, on the main thread, either replaces the adapter (page 1) or
 * appends rows; errors switch to the no-network panel. Returning from a child screen with request
 * code 101 and RESULT_OK reloads the list.
 */
package net.zalnovel.xhlzn.activity;

import android.app.Activity;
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.MyLockListBean;
import net.zalnovel.xhlzn.tools.BleActivityServiceUtils;
import net.zalnovel.xhlzn.tools.DateTestUtil;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.TimeUtils;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshBase;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyLockSetActivity extends BaseActivity implements View.OnClickListener  {
    /**
     * Page sent to getMyLockList; reset to 1 by pull-down refresh and by the no-network retry.
     */
    int page = 1;
    /**
     * Page count from the last response's getPagecount, compared against page in the pull-up
     * handler.
     */
    int page_sum = 1;

    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.ll_nonet)
    LinearLayout llNonet;
    @BindView(R.id.listview)
    PullToRefreshListView pullListView;
    /**
     * Inner ListView of pullListView, taken in initView; adapters are set on it, not on the
     * wrapper.
     */
    ListView mListView;
    @BindView(R.id.tv_top_select)
    TextView tvTopSelect;

    /**
     * Launch mode read from the intent; USERCENTER_TAOCAN, USERCENTER_MYLOCK and TAOCAN are
     * handled, and any other value leaves the title unset, requests with is_use 0 and gives rows
     * no click action.
     */
    String from_type;
    /**
     * Replaced on every page-1 load; later pages append to it, so a page-1 load must have
     * succeeded before any later page is shown.
     */
    Adapter mAdapter;
    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The launching intent must carry extras with a from_type string; null extras or a null
        // from_type throws NullPointerException here or in the switch.
        from_type = getIntent().getExtras().getString("from_type");
        // Only the two selection modes show tvTopSelect; USERCENTER_MYLOCK leaves its visibility
        // as the layout sets it.
        switch (from_type) {
            case "USERCENTER_TAOCAN":
                getTitleCenter().setText("智能锁选择");
                tvTopSelect.setVisibility(View.VISIBLE);
                break;
            case "USERCENTER_MYLOCK":
                getTitleCenter().setText("我的智能锁");

                break;
            case "TAOCAN":
                tvTopSelect.setVisibility(View.VISIBLE);
                getTitleCenter().setText("请选择");
                break;
        }

        //初始化刷新列表配置
        mListView = pullListView.getRefreshableView();
        mListView.setDividerHeight(0);
        pullListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // 下拉刷新业务
                page = 1;
                // Pull-down restarts at page 1, so the response replaces the adapter instead of
                // appending to it.
                setLastUpdateTime(pullListView);
                getmylockview();
            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // 上拉加载更多业务
                setLastUpdateTime(pullListView);
                // page is incremented before the check: with page_sum 3, a pull from page 1 loads
                // page 2, while a pull from page 2 makes page 3, which meets page_sum and shows
                // the dialog without a request.
                page = page + 1;
                if (page >= page_sum) {
                    showErrorDialog("无更多收货地址!");
                    pullListView.onPullUpRefreshComplete();
                } else {
                    getmylockview();
                }
            }
        });
        setLastUpdateTime(pullListView);
        // Pull-up loading is switched off and pull-down switched on, so as set up here only the
        // refresh gesture triggers a load.
        pullListView.setPullLoadEnabled(false);
        pullListView.setPullRefreshEnabled(true);
        // First load, using page 1 from the field initializer.
        getmylockview();
        LogCat.aaa("BleActivityServiceUtils.mDeviceName==" + BleActivityServiceUtils.mDeviceName);


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mylockset;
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

    /**
     * Stamps the list header with the time from DateTestUtil.FormatTime; called at setup and on
     * each refresh gesture.
     */
    public void setLastUpdateTime(PullToRefreshListView pullListView) {
        pullListView.setLastUpdatedLabel(DateTestUtil.FormatTime());
    }

    //获取数据

    public void getmylockview() {
        // The dialog is closed in both the success and the error callback, so each request ends
        // with it dismissed.
        MyProgressDialog.show(this, "正在加载...");
        int is_use;

        // Both selection modes request with is_use 1; the personal lock list and any unknown
        // from_type request with is_use 0.
        switch (from_type) {
            case "USERCENTER_TAOCAN":
                is_use = 1;
                break;
            case "TAOCAN":
                is_use = 1;
                break;
            case "USERCENTER_MYLOCK":
                is_use = 0;
                break;
            default:
                is_use = 0;


        }

        // The request runs on the io scheduler and results arrive on the main thread, since both
        // callbacks touch views.
        MainApplication.api.getMyLockList(MainApplication.mParame.getMyLockList(page, is_use))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    MyProgressDialog.close();
                    LogCat.aaa("我的锁sendCode::" + new Gson().toJson(bean));
                    // The new ArrayList is at once replaced by the server's rows list, which the
                    // adapter then holds and appends to directly.
                    List<MyLockListBean.Data.rows> vlist = new ArrayList<MyLockListBean.Data.rows>();
                    vlist = bean.getData().getRows();
                    // page_sum is refreshed from every response, so the pull-up limit follows the
                    // latest count.
                    page_sum = bean.getData().getPagecount();

                    // Page 1 builds a new adapter, shows the list and hides the no-network panel;
                    // an empty first page swaps the list for the no-data panel.
                    if (page == 1) {
                        pullListView.setVisibility(View.VISIBLE);
                        llNonet.setVisibility(View.GONE);
                        mAdapter = new Adapter(vlist);
                        mListView.setAdapter(mAdapter);
                        pullListView.onPullDownRefreshComplete();
                        if (0 == vlist.size()) {
                            pullListView.setVisibility(View.GONE);
                            llNodata.setVisibility(View.VISIBLE);
                            llNonet.setVisibility(View.GONE);
                        }
                    } else {
                        // Later pages: an empty page only shows the dialog, otherwise rows are
                        // appended to the existing adapter and the view is notified.
                        if (vlist.size() == 0) {
                            showErrorDialog("无更多收货地址!");
                        } else {
                            mAdapter.additem(vlist);
                            mAdapter.notifyDataSetChanged();
                            pullListView.onPullUpRefreshComplete();
                        }
                    }
                }, error -> {
                    // Any error, not only a lost connection, shows the no-network toast and panel
                    // and hides the list; tapping the panel retries through onViewClicked.
                    toast("没有网络");
                    MyProgressDialog.close();
                    pullListView.onPullDownRefreshComplete();
                    pullListView.setVisibility(View.GONE);
                    llNonet.setVisibility(View.VISIBLE);
                });
    }

    /**
     * List adapter over the lock rows; it keeps the list it is given and additem appends to it in
     * place, so getCount grows with each loaded page.
     */
    class Adapter extends BaseAdapter {

        List<MyLockListBean.Data.rows> temp_list;

        public Adapter(List<MyLockListBean.Data.rows> allLists) {
            this.temp_list = allLists;
        }
        public void additem(List<MyLockListBean.Data.rows> addLists) {
            for (MyLockListBean.Data.rows row : addLists
            ) {
                temp_list.add(row);
            }
        }
        @Override
        public int getCount() {
            return temp_list.size();
        }

        /**
         * getItem and getItemId return placeholders; getView reads rows straight from temp_list by
         * position.
         */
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
            // View-holder pattern: a fresh inflation looks up the child views once and stores them
            // as a Help tag, and recycled rows reuse them.
            Help help;
            if (convertView == null) {
                convertView = LayoutInflater.from(MyLockSetActivity.this).inflate(R.layout.mylocnlist_item, null);
                help = new Help();
                help.tv_mylock_item_name = (TextView) convertView.findViewById(R.id.tv_mylock_item_name);
                help.tv_mylock_item_state = (TextView) convertView.findViewById(R.id.tv_mylock_item_state);
                help.tv_mylock_item_type = (TextView) convertView.findViewById(R.id.tv_mylock_item_type);
                help.tv_mylock_item_day = (TextView) convertView.findViewById(R.id.tv_mylock_item_day);
                help.tv_mylock_item_time = (TextView) convertView.findViewById(R.id.tv_mylock_item_time);
                help.iv_item_mylockpic = (ImageView) convertView.findViewById(R.id.iv_item_mylockpic);
                help.itemview_ll = (LinearLayout) convertView.findViewById(R.id.itemview_ll);
                help.ll_mylock_item_day = (LinearLayout) convertView.findViewById(R.id.ll_mylock_item_day);
                convertView.setTag(help);
            } else {
                help = (Help) convertView.getTag();
            }
            help.tv_mylock_item_name.setText("  " + temp_list.get(position).getDev_name());
            // A row counts as connected when its dev_name equals
            // BleActivityServiceUtils.mDeviceName exactly, using case-sensitive String.equals.
            if (BleActivityServiceUtils.mDeviceName.equals(temp_list.get(position).getDev_name())) {
                help.tv_mylock_item_state.setText("已连接");
                help.tv_mylock_item_state.setTextColor(getResources().getColor(R.color.zhuti_lan));
            } else {
                help.tv_mylock_item_state.setText("未连接");
                help.tv_mylock_item_state.setTextColor(getResources().getColor(R.color.app_text_hui));
            }
            help.tv_mylock_item_type.setText("锁型:  " + temp_list.get(position).getName());

            //到期时间: -1、-2 显示永久使用, 0 显示体验期, 其余为到期时间戳

            if (temp_list.get(position).getIs_lease() == 0) {
                // Reached only for rows with is_lease 0; any other value takes the else branch,
                // which hides both the day counter and the time line.
                help.tv_mylock_item_time.setVisibility(View.VISIBLE);
                // The permanent and trial values hide the day counter; every other value is
                // handled as a timestamp below.
                if (temp_list.get(position).getExpire_time().equals("-1") || temp_list.get(position).getExpire_time().equals("-2")) {
                    help.tv_mylock_item_time.setText("  永久使用");
                    help.ll_mylock_item_day.setVisibility(View.INVISIBLE);
                } else if (temp_list.get(position).getExpire_time().equals("0")) {
                    help.ll_mylock_item_day.setVisibility(View.INVISIBLE);
                    help.tv_mylock_item_time.setText("剩余时间:  体验期");
                } else {
                    help.ll_mylock_item_day.setVisibility(View.VISIBLE);
                    // Other values are treated as a Unix time in seconds, since they are compared
                    // with currentTimeMillis() / 1000 below; a non-numeric value makes
                    // Long.parseLong throw NumberFormatException.
                    int day = TimeUtils.getUsrTimeDay(temp_list.get(position).getExpire_time());
                    help.tv_mylock_item_day.setText("  " + day + "天");
                    // More than 10 remaining days shows the count in the theme color, 10 or fewer
                    // in red: 11 is blue, 10 is red.
                    if (day > 10) {
                        help.tv_mylock_item_day.setTextColor(getResources().getColor(R.color.zhuti_lan));
                    } else {
                        help.tv_mylock_item_day.setTextColor(getResources().getColor(R.color.ared));
                    }
                    // 大于当前时间提示到期日期否则提示当前到期
                    if (Long.parseLong(temp_list.get(position).getExpire_time()) > System.currentTimeMillis() / 1000) {
                        help.tv_mylock_item_time.setText("到期时间:  " + TimeUtils.getStrTimeShort(temp_list.get(position).getExpire_time()));
                    } else {
                        // An expiry at or before now replaces the day text with 已到期 while still
                        // showing the expiry date.
                        help.ll_mylock_item_day.setVisibility(View.VISIBLE);
                        help.tv_mylock_item_day.setText("  已到期");
                        help.tv_mylock_item_time.setText("到期时间:  " + TimeUtils.getStrTimeShort(temp_list.get(position).getExpire_time()));
                    }

                    help.tv_mylock_item_time.setVisibility(View.VISIBLE);
                }
            } else {
                // Both views are hidden explicitly because a recycled row may still show them from
                // an is_lease 0 row.
                help.ll_mylock_item_day.setVisibility(View.GONE);
                help.tv_mylock_item_time.setVisibility(View.GONE);

            }

            // The scheme http: is prepended to getPic() before Glide loads it into the row image.
            Glide.with(MyLockSetActivity.this)
                    .load("http:" + temp_list.get(position).getPic())
                    .into(help.iv_item_mylockpic);
            // A new listener is set on each bind so it captures this row's position; its action
            // depends on from_type.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    switch (from_type) {
                        case "USERCENTER_TAOCAN":


                            // Rental selection: rows with expire_time -1 or a nonzero is_lease are
                            // refused with a dialog; others open RentSelectActivity with dev_id
                            // under request code 101.
                            if (temp_list.get(position).getExpire_time().equals("-1")) {
                                showErrorDialog("此锁具已经永久使用");
                                return;
                            }

                            if (temp_list.get(position).getIs_lease() != 0) {
                                showErrorDialog("此锁具已经永久使用");
                                return;
                            }

                            intent.setClass(MyLockSetActivity.this, RentSelectActivity.class);
                            intent.putExtra("dev_id", temp_list.get(position).getDev_id());
                            startActivityForResult(intent, 101);
                            break;
                        case "TAOCAN":


                            // Picker mode: the same two checks with a different second message,
                            // then dev_id is returned with RESULT_OK and the screen finishes.
                            if (temp_list.get(position).getExpire_time().equals("-1")) {
                                showErrorDialog("此锁具已经永久使用");
                                return;
                            }

                            if (temp_list.get(position).getIs_lease() != 0) {
                                showErrorDialog("此锁具是套餐系列");
                                return;
                            }
                            intent.putExtra("dev_id", temp_list.get(position).getDev_id());
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                            break;

                        case "USERCENTER_MYLOCK":
                            // Personal list: every row opens the lock detail screen with request
                            // code 101, with no expiry checks.
                            intent.setClass(getApplicationContext(), MyLockInfoAcvitiy.class);
                            intent.putExtra("dev_id", temp_list.get(position).getDev_id());
                            startActivityForResult(intent, 101);
                            break;

                        default:
                    }

                }
            });
            return convertView;
        }

        class Help {
            TextView tv_mylock_item_name;
            TextView tv_mylock_item_time;
            TextView tv_mylock_item_type;
            TextView tv_mylock_item_day;
            TextView tv_mylock_item_state;
            ImageView tv_mylock_item_edit;
            ImageView iv_item_mylockpic;
            LinearLayout itemview_ll;
            LinearLayout ll_mylock_item_day;
        }

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    @OnClick(R.id.ll_nonet)
    public void onViewClicked() {
        // Retry from the no-network panel restarts at page 1 so the response rebuilds the adapter.
        page=1;
        getmylockview();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both child screens use request code 101; a RESULT_OK return reloads using the current
        // page value. The single & on booleans evaluates both sides but gives the same result as
        // &&.
        if (requestCode == 101 & resultCode == Activity.RESULT_OK) {
            getmylockview();
        }

    }




}
