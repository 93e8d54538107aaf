/*
 * Shows two paged order lists, requested from MainApplication.api.getOrderList with type "0" or
 * "1", as the two pages of a ViewPager. initView inflates one pull-to-refresh page per type, wires
 * pull-down (back to page 1) and pull-up (next page) listeners, and requests page 1 of both types.
 * getData runs each request on the io scheduler and handles the reply on the main thread. Page 1
 * replaces that tab's adapter, later pages append to it, and an empty or failed later page steps
 * that tab's page counter back. changeBtns keeps the two header tabs in step with the pager,
 * whether the user swipes or taps a header.
 */
package net.zalnovel.xhlzn.activity;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.OrderListBean;
import net.zalnovel.xhlzn.tools.DateTestUtil;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshBase;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExchangeListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_chulizhong)
    TextView tvChulizhong;
    @BindView(R.id.view_chulizhong)
    View viewChulizhong;
    @BindView(R.id.tv_yiwancheng)
    TextView tvYiwancheng;
    @BindView(R.id.view_yiwancheng)
    View viewYiwancheng;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Pull-to-refresh wrappers found inside the two inflated pages; the ListViews inside them are
     * listview_chulizhong and listview_yiwancheng.
     */
    PullToRefreshListView mPullListViewChuLiZhong;
    PullToRefreshListView mPullListViewYiWanCheng;
    /**
     * Pages served by MyAdapter1: index 0 is the type "0" list and index 1 the type "1" list,
     * matching the flags of changeBtns and the indexes passed to setCurrentItem.
     */
    List<View> list_views;
    /**
     * Page last requested for each type: it starts at 1, is reset to 1 on pull-down and
     * incremented on pull-up, and getData steps it back when a later page comes back empty or
     * fails.
     */
    int pageIndex_chulizhong = 1;
    int pageIndex_yiwancheng = 1;
    ListView listview_chulizhong;
    ListView listview_yiwancheng;
    /**
     * Each stays null until a page-1 reply for its type arrives, and every later page-1 reply
     * replaces it.
     */
    ListViewAdapter adapter_chulizhong;
    ListViewAdapter adapter_yiwancheng;

    @Override
    public void initView() {
        // Fills the @BindView fields and header click handlers through
        // ExchangeListActivity_ViewBinding, so it must run before viewpager or the tabs are used
        // below.
        ButterKnife.bind(this);

        getTitleCenter().setText("兑换列表");
        // onPageSelected passes the page index to changeBtns, so the header highlight follows
        // swipes as well as taps.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                switch (i) {
                    case 0:
                        changeBtns(0);
                        break;
                    case 1:
                        changeBtns(1);
                        break;
                    case 2:
                        changeBtns(2);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        getLayoutInflater();
        LayoutInflater inflater = LayoutInflater.from(ExchangeListActivity.this);
        // Both pages inflate the same layout with no parent, so each holds its own view with the
        // mpulltorefreshgridview id, and findViewById on each page root finds that page's list.
        View chulizhong_view = inflater.inflate(R.layout.view_viewpager_item, null);
        View yiwancheng_view = inflater.inflate(R.layout.view_viewpager_item, null);
        mPullListViewChuLiZhong = chulizhong_view.findViewById(R.id.mpulltorefreshgridview);
        listview_chulizhong = mPullListViewChuLiZhong.getRefreshableView();
        // A divider height of 0 removes the gap drawn between rows.
        listview_chulizhong.setDividerHeight(0);
        mPullListViewYiWanCheng = yiwancheng_view.findViewById(R.id.mpulltorefreshgridview);
        listview_yiwancheng = mPullListViewYiWanCheng.getRefreshableView();
        listview_yiwancheng.setDividerHeight(0);
        list_views = new ArrayList<>();
        list_views.add(chulizhong_view);
        list_views.add(yiwancheng_view);

        // The adapter is set only after list_views is filled, because MyAdapter1.getCount reads
        // its size.
        viewpager.setAdapter(new MyAdapter1());

        mPullListViewChuLiZhong.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                setLastUpdateTime(mPullListViewChuLiZhong);
                // Resetting to page 1 makes getData replace the adapter rather than append to it.
                pageIndex_chulizhong = 1;
                getData("0", pageIndex_chulizhong);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                setLastUpdateTime(mPullListViewChuLiZhong);
                // The counter moves up before the request. For example, at page 2 a pull-up asks
                // for page 3, and an empty or failed reply brings the counter back to 2.
                pageIndex_chulizhong++;

                getData("0", pageIndex_chulizhong);
            }
        });
        setLastUpdateTime(mPullListViewChuLiZhong);
        // 是否可以上滑，下滑更多
        mPullListViewChuLiZhong.setPullLoadEnabled(true);
        // Both pull directions are enabled, so the list refreshes on pull-down and loads the next
        // page on pull-up.
        mPullListViewChuLiZhong.setPullRefreshEnabled(true);
        // 下拉更新/加载监听
        mPullListViewYiWanCheng.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                setLastUpdateTime(mPullListViewYiWanCheng);
                pageIndex_yiwancheng = 1;
                getData("1", pageIndex_yiwancheng);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                setLastUpdateTime(mPullListViewYiWanCheng);
                pageIndex_yiwancheng++;

                getData("1", pageIndex_yiwancheng);
            }
        });
        setLastUpdateTime(mPullListViewYiWanCheng);
        // 是否可以上滑，下滑更多
        mPullListViewYiWanCheng.setPullLoadEnabled(true);
        mPullListViewYiWanCheng.setPullRefreshEnabled(true);
        viewpager.setCurrentItem(0);

        // Page 1 of both types is requested at start, so either page already has rows when the
        // user switches to it.
        getData("0", pageIndex_chulizhong);
        getData("1", pageIndex_yiwancheng);
    }

    /**
     * type "0" or "1" selects the tab to update, and pageIndex is sent as a string. The reply
     * handlers compare pageIndex, captured when the request was made, with the live counter
     * fields, which may have moved since.
     */
    public void getData(String type, int pageIndex) {

        MyProgressDialog.show(ExchangeListActivity.this, "正在加载...");
        // subscribeOn(io) keeps the network call off the UI thread, and observeOn(mainThread)
        // makes the adapter and view updates below run on the UI thread.
        MainApplication.api.getOrderList(MainApplication.mParame.getOrderList(type, pageIndex + ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(orderListBean -> {
                    LogCat.aaa("兑换列表::" + mJson.toJson(orderListBean));
                    MyProgressDialog.close();
                    // The reply's own row list is used. For page 1 it becomes the adapter's
                    // backing list, and later pages are appended into it.
                    List<OrderListBean.Data.Rows> temp_list = new ArrayList<>();
                    temp_list = orderListBean.getData().getRows();
                    switch (type) {
                        case "0":
                            // Page 1 builds a fresh adapter over the new rows, which drops earlier
                            // pages, and ends the pull-down indicator.
                            if (pageIndex == 1) {
                                adapter_chulizhong = new ListViewAdapter(temp_list, 0);
                                listview_chulizhong.setAdapter(adapter_chulizhong);
                                mPullListViewChuLiZhong.onPullDownRefreshComplete();
                            } else {
                                // An empty later page means there are no more rows: the message is
                                // shown, the pull-up indicator ends, and the counter steps back.
                                if (temp_list.size() == 0) {
                                    showErrorDialog("已无更多优惠券");
                                    mPullListViewChuLiZhong.onPullUpRefreshComplete();
                                    // The counter steps back only if it still equals the page this
                                    // reply answers. For example, with the counter at 1, a pull-up
                                    // sends page 2, then a pull-down resets the counter to 1; when
                                    // page 2 comes back empty, 1 != 2, so the counter stays at 1.
                                    if (pageIndex_chulizhong == pageIndex) pageIndex_chulizhong--;
                                } else {
                                    // Appending uses the adapter that the page-1 response of the
                                    // same tab created, or a new one if that response failed.
                                    if (adapter_chulizhong == null) {
                                        adapter_chulizhong = new ListViewAdapter(new ArrayList<>(), 0);
                                        listview_chulizhong.setAdapter(adapter_chulizhong);
                                    }
                                    // additem appends in place, and notifyDataSetChanged makes the
                                    // ListView draw the new rows.
                                    adapter_chulizhong.additem(temp_list);
                                    adapter_chulizhong.notifyDataSetChanged();
                                    mPullListViewChuLiZhong.onPullUpRefreshComplete();
                                }
                            }


                            break;
                        case "1":
                            // Same handling as type "0", applied to the second page's list,
                            // adapter and counter.
                            if (pageIndex == 1) {
                                adapter_yiwancheng = new ListViewAdapter(temp_list, 1);
                                listview_yiwancheng.setAdapter(adapter_yiwancheng);
                                mPullListViewYiWanCheng.onPullDownRefreshComplete();
                            } else {
                                if (temp_list.size() == 0) {
                                    showErrorDialog("已无更多优惠券");
                                    mPullListViewYiWanCheng.onPullUpRefreshComplete();
                                    if (pageIndex_yiwancheng == pageIndex) pageIndex_yiwancheng--;
                                } else {
                                    if (adapter_yiwancheng == null) {
                                        adapter_yiwancheng = new ListViewAdapter(new ArrayList<>(), 1);
                                        listview_yiwancheng.setAdapter(adapter_yiwancheng);
                                    }
                                    adapter_yiwancheng.additem(temp_list);
                                    adapter_yiwancheng.notifyDataSetChanged();
                                    mPullListViewYiWanCheng.onPullUpRefreshComplete();
                                }
                            }


                            break;
                    }
                }, e -> {
                    // The error path ends whichever indicator this request opened, applies the
                    // same counter guard to later pages, and then shows the network error string.
                    MyProgressDialog.close();
                    if ("0".equals(type)) {
                        if (pageIndex == 1) {
                            mPullListViewChuLiZhong.onPullDownRefreshComplete();
                        } else {
                            mPullListViewChuLiZhong.onPullUpRefreshComplete();
                            if (pageIndex_chulizhong == pageIndex) pageIndex_chulizhong--;
                        }
                    } else if ("1".equals(type)) {
                        if (pageIndex == 1) {
                            mPullListViewYiWanCheng.onPullDownRefreshComplete();
                        } else {
                            mPullListViewYiWanCheng.onPullUpRefreshComplete();
                            if (pageIndex_yiwancheng == pageIndex) pageIndex_yiwancheng--;
                        }
                    }
                    showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                });
    }

    /**
     * Flag 0 colours the first header's text and underline view zhuti_lan and sets the second to
     * app_text_black text with a white underline. Flag 1 does the reverse, and any other flag
     * changes nothing.
     */
    private void changeBtns(int flag) {

        switch (flag) {
            case 0:
                tvChulizhong.setTextColor(getResources().getColor(R.color.zhuti_lan));
                viewChulizhong.setBackgroundColor(getResources().getColor(R.color.zhuti_lan));
                tvYiwancheng.setTextColor(getResources().getColor(R.color.app_text_black));
                viewYiwancheng.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case 1:
                tvChulizhong.setTextColor(getResources().getColor(R.color.app_text_black));
                viewChulizhong.setBackgroundColor(getResources().getColor(R.color.white));
                tvYiwancheng.setTextColor(getResources().getColor(R.color.zhuti_lan));
                viewYiwancheng.setBackgroundColor(getResources().getColor(R.color.zhuti_lan));
                break;
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        getTitleBack().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the title back view is handled; it calls backMyActivity.
        switch (v.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
        }
    }

    /**
     * Header taps arrive through the debounced listeners in the ViewBinding. setCurrentItem also
     * fires onPageSelected when the page changes, which calls changeBtns again with the same
     * index.
     */
    @OnClick({R.id.tv_chulizhong, R.id.tv_yiwancheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_chulizhong:
                changeBtns(0);
                viewpager.setCurrentItem(0);
                break;
            case R.id.tv_yiwancheng:
                changeBtns(1);
                viewpager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchangelist;
    }

    /**
     * Serves the two fixed views in list_views. instantiateItem adds the view to the pager and
     * returns that same view as the page key, so isViewFromObject is a plain identity check, and
     * destroyItem removes the view again.
     */
    public class MyAdapter1 extends PagerAdapter {

        @Override
        public int getCount() {
            return list_views.size();
        }

        @Override
        public Object instantiateItem(View arg0, int arg1) {
            ((ViewPager) arg0).addView(list_views.get(arg1));
            return list_views.get(arg1);
        }

        @Override
        public void destroyItem(View arg0, int arg1, Object arg2) {
            ((ViewPager) arg0).removeView(list_views.get(arg1));
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

    /**
     * Sets the pull header's last-updated label to DateTestUtil.FormatTime(); it is called at
     * setup and at the start of every pull.
     */
    public void setLastUpdateTime(PullToRefreshListView mPulltorefreshlistview) {
        mPulltorefreshlistview.setLastUpdatedLabel(DateTestUtil.FormatTime());
    }

    /**
     * Keeps a reference to its row list, which additem grows in place. type 0 or 1 chooses the
     * order-state label.
     */
    private class ListViewAdapter extends BaseAdapter {
        List<OrderListBean.Data.Rows> temp_list;
        int type;

        public ListViewAdapter(List<OrderListBean.Data.Rows> temp_list, int type) {
            this.temp_list = temp_list;
            this.type = type;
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

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows reuse convertView, whose tag holds a ViewHolder, so findViewById runs only when
            // a row is first inflated.
            ExchangeListActivity.ListViewAdapter.ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(ExchangeListActivity.this).inflate(R.layout.item_exchange_list, null);
                holder = new ExchangeListActivity.ListViewAdapter.ViewHolder();//view条目初始化
                holder.tv_state = convertView.findViewById(R.id.tv_state);

                holder.tv_pic = convertView.findViewById(R.id.tv_pic);
                holder.item_tv_title = convertView.findViewById(R.id.item_tv_title);
                holder.item_tv_price = convertView.findViewById(R.id.item_tv_price);
                holder.tv_time = convertView.findViewById(R.id.tv_time);
                holder.tv_number = convertView.findViewById(R.id.tv_number);
                convertView.setTag(holder);
            } else {
                holder = (ExchangeListActivity.ListViewAdapter.ViewHolder) convertView.getTag();
            }
            // Html.fromHtml renders the font tag, so the state text is coloured. Type 0 shows
            // tv_processing, and any other type shows tv_completed.
            holder.tv_state.setText(Html.fromHtml("订单状态:<font color='#4389f2'>" + getString(type == 0 ? R.string.tv_processing : R.string.tv_completed) + "</font>"));

            // The picture URL is goods_pic_url with "http:" put in front, loaded by Glide into
            // tv_pic.
            Glide.with(ExchangeListActivity.this).load("http:" + temp_list.get(position).getGoods_pic_url()).into(holder.tv_pic);
            // Concatenating with "" turns a null name into the text "null" rather than throwing.
            holder.item_tv_title.setText("" + temp_list.get(position).getGoods_name());
            holder.item_tv_price.setText(Html.fromHtml(" <font color='#333333'>支付积分:</font>" + temp_list.get(position).getGoods_price() + "积分"));

            holder.tv_number.setText("订单编号:" + temp_list.get(position).getOrder_no());

            return convertView;
        }

        class ViewHolder {
            TextView tv_state;
            ImageView tv_pic;
            TextView item_tv_title;
            TextView item_tv_price;
            TextView tv_time;
            TextView tv_number;
        }

        /**
         * Appends each row to the same list that getCount and getView read; the caller must then
         * call notifyDataSetChanged.
         */
        public void additem(List<OrderListBean.Data.Rows> temp_list) {
            for (OrderListBean.Data.Rows value : temp_list
                    ) {
                this.temp_list.add(value);
            }
        }
    }
}
