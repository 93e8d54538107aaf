/*
 * Shows a paged list of users bound to the current account, fetched from the server, and lets the
 * user add or unbind users. initView wires pull-down to reload page 1 and pull-up to request the
 * next page, then starts the first load. getUserList sends the current page and handles the reply:
 * page 1 replaces the adapter, while later pages append rows to it. Each reply also stores
 * page_sum, which the next pull-up checks. BindUser and unBindUser reset page to 1 and reload
 * after a successful reply, so the adapter is rebuilt; page must be set before getUserList runs,
 * because both the request and its handler read it.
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

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.BundUserBean;
import net.zalnovel.xhlzn.tools.Config;
import net.zalnovel.xhlzn.tools.DateTestUtil;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.AddBundDialog;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshBase;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 用户管理
 */

public class UserMnagerActivity extends BaseActivity {
    @BindView(R.id.listview)
    PullToRefreshListView pullListView;
    @BindView(R.id.ll_nonet)
    LinearLayout llNonet;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.title_center)
    TextView titleCenter;

    ListView mListView;
    Adapter mAdapter;
    /**
     * Page to request next; 1 means a fresh load that replaces the list, and any higher value
     * appends to it.
     */
    int page = 1;
    /**
     * Total page count from the latest reply; it starts at 1, so pull-up is refused until a reply
     * says otherwise.
     */
    int page_sum = 1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_usermanager;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        titleCenter.setText(getString(R.string.tv_yonghuguanli));

        mListView = pullListView.getRefreshableView();
        pullListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Going back to page 1 makes the success handler build a new adapter instead of
                // appending.
                page = 1;
                setLastUpdateTime(pullListView);
                getUserList();
            }

            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                setLastUpdateTime(pullListView);
                // The page is incremented before the check: with page 3 and page_sum 3, page
                // becomes 4, which is greater than 3, so no request is sent.
                page++;
                if (page > page_sum) {
                    showErrorDialog(getString(R.string.tv_no_more_data));
                    // No request will end the pull-up animation here, so it is ended directly.
                    pullListView.onPullUpRefreshComplete();
                } else {
                    getUserList();
                }
            }
        });
        setLastUpdateTime(pullListView);
        pullListView.setPullLoadEnabled(true);
        pullListView.setPullRefreshEnabled(true);
        // Initial load; page is still 1, so this builds the first adapter.
        getUserList();

    }


    public void setLastUpdateTime(PullToRefreshListView plv) {
        plv.setLastUpdatedLabel(DateTestUtil.FormatTime());// 刷新时间
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    // 获得用户列表
    public void getUserList() {
        // The dialog is closed in both the success and error handlers.
        MyProgressDialog.show(UserMnagerActivity.this, getString(R.string.tv_in_load));
        // The page number is sent as a string; the call runs on an io thread and is observed on
        // the main thread so the handler can touch views.
        MainApplication.api.getUserSet(MainApplication.mParame.getUserSet(Config.OnlyCodesStr, page + ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    MyProgressDialog.close();
                    LogCat.aaa("用户列表::" + mJson.toJson(bean));
                    List<BundUserBean.Data.Rows> temp_list = new ArrayList<>();
                    temp_list = bean.getData().getRows();
                    // Refreshed on every reply so the next pull-up compares against the latest
                    // total.
                    page_sum = bean.getData().getPagecount();
                    if (page == 1) {
                        pullListView.setVisibility(View.VISIBLE);
                        llNodata.setVisibility(View.GONE);
                        llNonet.setVisibility(View.GONE);
                        // The new adapter keeps this returned list itself, so later additem calls
                        // append into the same list.
                        mAdapter = new Adapter(temp_list);
                        mListView.setAdapter(mAdapter);
                        pullListView.onPullDownRefreshComplete();
                        // An empty first page hides the list and shows the no-data view instead.
                        if (temp_list.size() == 0) {
                            pullListView.setVisibility(View.GONE);
                            llNodata.setVisibility(View.VISIBLE);
                            llNonet.setVisibility(View.GONE);
                        }
                    } else {
                        // An empty later page is treated the same as going past page_sum.
                        if (temp_list.size() == 0) {
                            showErrorDialog(getString(R.string.tv_no_more_data));
                            pullListView.onPullUpRefreshComplete();
                        } else {
                            mAdapter.additem(temp_list);
                            mAdapter.notifyDataSetChanged();
                            pullListView.onPullUpRefreshComplete();
                        }
                    }

                }, e -> {
                    toast(getString(R.string.meiyouwangluoqingchongshi));
                    MyProgressDialog.close();
                    // Any failure hides the list and shows the no-network view; tapping that view
                    // calls onViewClicked, which reloads page 1.
                    pullListView.setVisibility(View.GONE);
                    llNonet.setVisibility(View.VISIBLE);
                });
    }

    /**
     * Renders each row's phone number with a delete button; getCount reads the size of the list
     * given to the constructor.
     */
    private class Adapter extends BaseAdapter {

        List<BundUserBean.Data.Rows> temp_list;

        @Override
        public int getCount() {
            return temp_list.size();
        }

        public Adapter(List<BundUserBean.Data.Rows> temp_list) {
            this.temp_list = temp_list;
        }

        /**
         * Appends in order into the held list; the caller must call notifyDataSetChanged
         * afterwards.
         */
        public void additem(List<BundUserBean.Data.Rows> temp_list_two) {
            for (BundUserBean.Data.Rows b : temp_list_two) {
                temp_list.add(b);
            }
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        /**
         * Inflates a row only when no recycled view is given, and caches its two TextViews in a
         * ViewHolder stored as the view's tag.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(UserMnagerActivity.this).inflate(R.layout.item_usermanager, null);
                viewHolder = new ViewHolder();
                viewHolder.tv_phone = (TextView) convertView.findViewById(R.id.tv_phone);
                viewHolder.tv_delete = (TextView) convertView.findViewById(R.id.tv_delete);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tv_phone.setText(UserMnagerActivity.this.getString(R.string.tv_user) + temp_list.get(position).getPhone());

            // The listener is set again on every bind so that a recycled row acts on the row at
            // its current position.
            viewHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertView(getString(R.string.tishi), getString(R.string.tv_quedingjiebangyonghuma) + " "
                            + temp_list.get(position).getPhone() + "？", null, null,
                            new String[]{getString(R.string.queding), getString(R.string.quxiao)},
                            UserMnagerActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position1) {
                            // Index 0 is the confirm button, the first string in the array; cancel
                            // at index 1 does nothing.
                            if (position1 == 0) {
                                // The user id is sent as a string; after a successful unbind the
                                // list reloads from page 1.
                                unBindUser(temp_list.get(position).getUser_id() + "");
                            }
                        }
                    }).show();
                }
            });

            return convertView;
        }

        class ViewHolder {
            TextView tv_phone;
            TextView tv_delete;
        }
    }

    @OnClick(R.id.ll_nonet)
    public void onViewClicked() {
        // Retry from the no-network view, starting over at page 1.
        page = 1;
        getUserList();
    }


    @OnClick(R.id.title_right)
    public void onViewClickedRight() {
        showDialogAdd();
    }

    // 显示 添加
    public void showDialogAdd() {
        new AddBundDialog(UserMnagerActivity.this, new AddBundDialog.Callback() {
            @Override
            public void onClickOK(String data) {
                // Input of exactly 11 characters is sent to the server; nothing else about its
                // content is checked.
                if (data.equals("") || data.length() != 11) {
                    showErrorDialog(getString(R.string.tv_tianjiayonghushoujihao));
                } else {
                    BindUser(data);
                }
            }

            @Override
            public void onClickCancel(AddBundDialog dialog) {
            }
        }).show();
    }

    // 添加用户
    public void BindUser(String phone) {
        // A nonzero err shows the server's data field as the message; err 0 reloads page 1 so the
        // new user appears.
        MainApplication.api.addBindUser(MainApplication.mParame.addBindUser(Config.OnlyCodesStr, phone + ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    MyProgressDialog.close();
                    LogCat.aaa("用户绑定::" + mJson.toJson(bean));
                    if (bean.getErr() != 0) {
                        showErrorDialog(bean.getData() + "");
                    } else {
                        showErrorDialog(getString(R.string.tv_add_success));
                        page = 1;
                        getUserList();
                    }
                }, e -> {
                    toast(getString(R.string.meiyouwangluoqingchongshi));
                    MyProgressDialog.close();
                });
    }

    // 解绑用户
    public void unBindUser(String uid) {
        // The same flow as BindUser, but removing the binding for the given user id.
        MainApplication.api.unBindUser(MainApplication.mParame.unBindUser(Config.OnlyCodesStr, uid + ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    MyProgressDialog.close();
                    LogCat.aaa("用户解绑::" + mJson.toJson(bean));
                    if (bean.getErr() != 0) {
                        showErrorDialog(bean.getData() + "");
                    } else {
                        showErrorDialog(getString(R.string.tv_jiechuchengggong));
                        page = 1;
                        getUserList();
                    }
                }, e -> {
                    toast(getString(R.string.meiyouwangluoqingchongshi));
                    MyProgressDialog.close();
                });
    }

    @OnClick(R.id.title_back)
    public void onViewClickedBack() {
        // Back button in the title bar.
        backMyActivity();
    }


}
