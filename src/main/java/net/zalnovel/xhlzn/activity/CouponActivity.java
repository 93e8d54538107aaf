/*
 * Shows the user's coupons in three pull-to-refresh lists, one per status "1", "2" and "3", placed
 * as pages of a ViewPager under three tab labels. initView builds the pages with empty adapters,
 * wires their refresh listeners and asks for page 1 of each status; getData fetches a page on an
 * IO thread and, back on the main thread, either replaces that tab's adapter (page 1) or appends
 * rows to it (later pages). The per-tab page counters are shared by the refresh listeners,
 * getData's success and error handlers and onActivityResult. Tab clicks and page swipes both go
 * through changeBtns to highlight the chosen tab, and initListener relies on initView having bound
 * viewpager first.
 */
package net.zalnovel.xhlzn.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.CouponBean;
import net.zalnovel.xhlzn.tools.DateTestUtil;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.TimeUtils;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshBase;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CouponActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.text_weishiyong)
    TextView textWeishiyong;
    @BindView(R.id.view_weishiyong)
    View viewWeishiyong;
    @BindView(R.id.text_shiyongzhong)
    TextView textShiyongzhong;
    @BindView(R.id.view_shiyongzhong)
    View viewShiyongzhong;
    @BindView(R.id.text_yishixiao)
    TextView textYishixiao;
    @BindView(R.id.view_yishixiao)
    View viewYishixiao;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Each tab has a pull-to-refresh wrapper and the ListView inside it (from getRefreshableView);
     * all three are inflated in initView from the same page layout.
     */
    PullToRefreshListView mPullListViewWeiShiYong;
    ListView listview_weishiyong;//未使用
    PullToRefreshListView mPullListViewYiShiYong;
    ListView listview_yishiyong;//使用中
    PullToRefreshListView mPullListViewYiGuoQi;
    ListView listview_yiguoqi;//已过期

    /**
     * Page views in tab order; MyAdapter1 serves them by index, so index 0, 1, 2 must line up with
     * status "1", "2", "3" and with the positions changeBtns accepts.
     */
    List<View> list_views;

    /**
     * Page to request next per status, starting at 1: pull-down resets it to 1, pull-up increments
     * it before calling getData, a success overwrites it with the server's pageid, and a failure
     * steps it back by one if above 1.
     */
    int pageIndex_yilingqu = 1, pageIndex_yishiyong = 1, pageIndex_yiguoqi = 1;
    /**
     * Start page read from the intent extra, 0 when absent.
     */
    int star_curitem_position = 0;

    /**
     * Replaced with a new instance whenever page 1 arrives, so code must always go through these
     * fields rather than hold an adapter reference.
     */
    ListViewAdapter adapter_yilingqu;//未使用
    ListViewAdapter adapter_yishiyong;//使用中
    ListViewAdapter adapter_yiguoqi;//已过期

    @Override
    public int getLayoutId() {
        return R.layout.activity_mycard;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Both title buttons go to onClick below, which tells them apart by view id.
        getTitleBack().setOnClickListener(this);
        getTitleRight().setOnClickListener(this);
        star_curitem_position = getIntent().getIntExtra("star_curitem_position", 0);
        // Keeps the tab highlight in step with swipes; a position outside 0 to 2 changes no
        // colors.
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
        // The listener is registered before this jump so that a nonzero start page also reaches
        // onPageSelected and updates the highlight.
        viewpager.setCurrentItem(star_curitem_position);//根据状态跳到指定的页
    }

    /**
     * Bound to the three tab labels by the generated binding; highlights first, then moves the
     * pager, which calls changeBtns again with the same position through onPageSelected when the
     * page actually changes.
     */
    @OnClick({R.id.text_weishiyong, R.id.text_shiyongzhong, R.id.text_yishixiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_weishiyong:
                changeBtns(0);

                viewpager.setCurrentItem(0);
                break;
            case R.id.text_shiyongzhong:
                changeBtns(1);

                viewpager.setCurrentItem(1);
                break;
            case R.id.text_yishixiao:
                changeBtns(2);
                viewpager.setCurrentItem(2);
                break;

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
            case R.id.title_right:
                Intent intent = new Intent();
                intent.setClass(this, GetCouponActivity.class);
                // Request code 105 is the one onActivityResult checks to reload the lists.
                startActivityForResult(intent, 105);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads every tab from page 1, which replaces each list, so a coupon just received
        // shows on the first tab.
        if (requestCode == 105 && resultCode == RESULT_OK) {//返回刷新页面
            pageIndex_yilingqu = pageIndex_yishiyong = pageIndex_yiguoqi = 1;
            getData("1", pageIndex_yilingqu + "");
            getData("2", pageIndex_yishiyong + "");
            getData("3", pageIndex_yiguoqi + "");
        }
    }

    /**
     * Colors the label and underline of the tab at position with R.color.ared and resets the other
     * two to black text and a white underline; any other position leaves all colors as they were.
     */
    private void changeBtns(int position) {
        switch (position) {
            case 0:
                textWeishiyong.setTextColor(getResources().getColor(R.color.ared));
                viewWeishiyong.setBackgroundColor(getResources().getColor(R.color.ared));

                textShiyongzhong.setTextColor(getResources().getColor(R.color.app_text_black));
                viewShiyongzhong.setBackgroundColor(getResources().getColor(R.color.white));

                textYishixiao.setTextColor(getResources().getColor(R.color.app_text_black));
                viewYishixiao.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case 1:
                textWeishiyong.setTextColor(getResources().getColor(R.color.app_text_black));
                viewWeishiyong.setBackgroundColor(getResources().getColor(R.color.white));

                textShiyongzhong.setTextColor(getResources().getColor(R.color.ared));
                viewShiyongzhong.setBackgroundColor(getResources().getColor(R.color.ared));

                textYishixiao.setTextColor(getResources().getColor(R.color.app_text_black));
                viewYishixiao.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case 2:
                textWeishiyong.setTextColor(getResources().getColor(R.color.app_text_black));
                viewWeishiyong.setBackgroundColor(getResources().getColor(R.color.white));

                textShiyongzhong.setTextColor(getResources().getColor(R.color.app_text_black));
                viewShiyongzhong.setBackgroundColor(getResources().getColor(R.color.white));

                textYishixiao.setTextColor(getResources().getColor(R.color.ared));
                viewYishixiao.setBackgroundColor(getResources().getColor(R.color.ared));
                break;

        }
    }

    /**
     * 更新刷新时间
     *
     * @param mPullListView
     */
    public void setLastUpdateTime(PullToRefreshListView mPullListView) {
        // Called once per list during setup and again at the start of every pull, so the label
        // shows when the last pull began.
        mPullListView.setLastUpdatedLabel(DateTestUtil.FormatTime());
    }

    @Override
    public void initView() {
        // Binding must happen before anything below touches the tab views or viewpager.
        ButterKnife.bind(this);
        getTitleCenter().setText(getString(R.string.tv_my_coupon));
        getTitleRight().setText(getString(R.string.tv_get_coupons));
        getTitleRight().setVisibility(View.VISIBLE);
        getTitleRight().setTextColor(getResources().getColor(R.color.zhuti_lan));
        getLayoutInflater();
        LayoutInflater from = LayoutInflater.from(this);
        // Inflated with no parent because MyAdapter1.instantiateItem adds the page to the pager
        // later.
        View view_weishiyong = from.inflate(R.layout.view_viewpager_item, null);//未使用
        mPullListViewWeiShiYong = view_weishiyong.findViewById(R.id.mpulltorefreshgridview);
        listview_weishiyong = mPullListViewWeiShiYong.getRefreshableView();
        listview_weishiyong.setDividerHeight(0);
        // Starting with an empty list gives getCount a list to read and additem a list to append
        // to before the first response arrives.
        adapter_yilingqu = new ListViewAdapter(new ArrayList<>(), "1");
        listview_weishiyong.setAdapter(adapter_yilingqu);
        View view_yishiyong = from.inflate(R.layout.view_viewpager_item, null);//使用中
        mPullListViewYiShiYong = view_yishiyong.findViewById(R.id.mpulltorefreshgridview);
        listview_yishiyong = mPullListViewYiShiYong.getRefreshableView();
        listview_yishiyong.setDividerHeight(0);
        adapter_yishiyong = new ListViewAdapter(new ArrayList<>(), "2");
        listview_yishiyong.setAdapter(adapter_yishiyong);
        View view_yiguoqi = from.inflate(R.layout.view_viewpager_item, null);//已过期
        mPullListViewYiGuoQi = view_yiguoqi.findViewById(R.id.mpulltorefreshgridview);
        listview_yiguoqi = mPullListViewYiGuoQi.getRefreshableView();
        listview_yiguoqi.setDividerHeight(0);
        adapter_yiguoqi = new ListViewAdapter(new ArrayList<>(), "3");
        listview_yiguoqi.setAdapter(adapter_yiguoqi);
        // Insertion order fixes the tab order: status "1", then "2", then "3".
        list_views = new ArrayList<>();
        list_views.add(view_weishiyong);
        list_views.add(view_yishiyong);
        list_views.add(view_yiguoqi);
        viewpager.setAdapter(new MyAdapter1());


        /**
         * 未使用
         */
        //刷新
        mPullListViewWeiShiYong.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                setLastUpdateTime(mPullListViewWeiShiYong);
                pageIndex_yilingqu = 1;
                getData("1", pageIndex_yilingqu + "");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                setLastUpdateTime(mPullListViewWeiShiYong);
                pageIndex_yilingqu++;
                getData("1", pageIndex_yilingqu + "");
            }
        });
        setLastUpdateTime(mPullListViewWeiShiYong);
        // Both pull directions are enabled so each tab can be reloaded or extended.
        mPullListViewWeiShiYong.setPullLoadEnabled(true);
        mPullListViewWeiShiYong.setPullRefreshEnabled(true);

        /**
         * 使用中
         */
        mPullListViewYiShiYong.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                setLastUpdateTime(mPullListViewYiShiYong);
                pageIndex_yishiyong = 1;
                getData("2", pageIndex_yishiyong + "");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                setLastUpdateTime(mPullListViewYiShiYong);
                pageIndex_yishiyong++;
                getData("2", pageIndex_yishiyong + "");
            }
        });
        setLastUpdateTime(mPullListViewYiShiYong);
        mPullListViewYiShiYong.setPullLoadEnabled(true);
        mPullListViewYiShiYong.setPullRefreshEnabled(true);

        /**
         * 已过期
         */
        //刷新
        mPullListViewYiGuoQi.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                setLastUpdateTime(mPullListViewYiGuoQi);
                pageIndex_yiguoqi = 1;
                getData("3", pageIndex_yiguoqi + "");

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                setLastUpdateTime(mPullListViewYiGuoQi);
                pageIndex_yiguoqi++;
                getData("3", pageIndex_yiguoqi + "");

            }
        });
        setLastUpdateTime(mPullListViewYiGuoQi);
        mPullListViewYiGuoQi.setPullLoadEnabled(true);
        mPullListViewYiGuoQi.setPullRefreshEnabled(true);

        // Initial load: three independent page-1 requests, one per status, whose responses can
        // arrive in any order.
        getData("1", pageIndex_yilingqu + "");
        getData("2", pageIndex_yishiyong + "");
        getData("3", pageIndex_yiguoqi + "");
    }


    /**
     * //status1、可用 2已使用 3已过期
     *
     * @param status
     * @param page_id
     */
    public void getData(final String status, String page_id) {
        MyProgressDialog.show(CouponActivity.this, getString(R.string.tv_in_load));
        Map<String, String> getMyCouponData = MainApplication.mParame.getMyCouponData(status, page_id);
        MainApplication.api
                .getMyCouponData(getMyCouponData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        bean -> {
                            LogCat.aaa("sendCode::" + mJson.toJson(bean));
                            MyProgressDialog.close();
                            List<CouponBean.Data.Rows> temp_list = new ArrayList<>();
                            temp_list = bean.getData().getRows();
                            // Server's pageid, not the requested page, decides replace or append.
                            // Example: pull-up from page 1 sends "2"; a response with pageid 2 and
                            // 5 rows appends them; with 0 rows it shows the no-more notice
                            // instead. Either way the counter ends at 2, so the next pull-up asks
                            // for "3".
                            switch (status) {
                                case "1"://已领取
                                    pageIndex_yilingqu = bean.getData().getPageid();
                                    // Page 1 swaps in a new adapter built on the response list,
                                    // dropping older rows, and ends the pull-down animation.
                                    if (pageIndex_yilingqu == 1) {
                                        adapter_yilingqu = new ListViewAdapter(temp_list, "1");
                                        listview_weishiyong.setAdapter(adapter_yilingqu);
                                        mPullListViewWeiShiYong.onPullDownRefreshComplete();
                                    } else {
                                        // An empty later page leaves the list unchanged and only
                                        // ends the pull-up animation.
                                        if (temp_list.size() == 0) {//没有数据了
                                            showErrorDialog(getString(R.string.tv_no_more_coupons));
                                            mPullListViewWeiShiYong.onPullUpRefreshComplete();
                                        } else {
                                            // initView gave this tab an empty adapter, so rows
                                            // append even when the page-1 load failed.
                                            adapter_yilingqu.additem(temp_list);
                                            adapter_yilingqu.notifyDataSetChanged();
                                            mPullListViewWeiShiYong.onPullUpRefreshComplete();
                                        }
                                    }
                                    break;
                                case "2"://已使用
                                    // Same replace-or-append handling as status "1", applied to
                                    // the second tab.
                                    pageIndex_yishiyong = bean.getData().getPageid();
                                    if (pageIndex_yishiyong == 1) {
                                        adapter_yishiyong = new ListViewAdapter(temp_list, "2");
                                        listview_yishiyong.setAdapter(adapter_yishiyong);
                                        mPullListViewYiShiYong.onPullDownRefreshComplete();
                                    } else {
                                        if (temp_list.size() == 0) {//没有数据了
                                            showErrorDialog(getString(R.string.tv_no_more_coupons));
                                            mPullListViewYiShiYong.onPullUpRefreshComplete();
                                        } else {
                                            adapter_yishiyong.additem(temp_list);
                                            adapter_yishiyong.notifyDataSetChanged();
                                            mPullListViewYiShiYong.onPullUpRefreshComplete();
                                        }
                                    }
                                    break;
                                case "3"://已过期
                                    // Same handling again for the third tab; a status outside "1"
                                    // to "3" matches no case and updates nothing.
                                    pageIndex_yiguoqi = bean.getData().getPageid();
                                    if (pageIndex_yiguoqi == 1) {
                                        adapter_yiguoqi = new ListViewAdapter(temp_list, "3");
                                        listview_yiguoqi.setAdapter(adapter_yiguoqi);
                                        mPullListViewYiGuoQi.onPullDownRefreshComplete();
                                    } else {
                                        if (temp_list.size() == 0) {//没有数据了
                                            showErrorDialog(getString(R.string.tv_no_more_coupons));
                                            mPullListViewYiGuoQi.onPullUpRefreshComplete();
                                        } else {
                                            adapter_yiguoqi.additem(temp_list);
                                            adapter_yiguoqi.notifyDataSetChanged();
                                            mPullListViewYiGuoQi.onPullUpRefreshComplete();
                                        }
                                    }
                                    break;


                            }


                        },
                        throwable -> {
                            // Any status other than "1" or "2" falls through to the third tab's
                            // list view.
                            MyProgressDialog.close();
                            PullToRefreshListView pullListView = "1".equals(status) ? mPullListViewWeiShiYong
                                    : "2".equals(status) ? mPullListViewYiShiYong : mPullListViewYiGuoQi;
                            // Both animations are ended because the handler does not know whether
                            // a pull-down or a pull-up started the request.
                            pullListView.onPullDownRefreshComplete();
                            pullListView.onPullUpRefreshComplete();
                            // Undoes the pull-up increment so a retry asks for the same page: a
                            // counter moved to 3 by a failed pull-up goes back to 2, and the next
                            // pull-up requests 3 again. A counter at 1 stays at 1.
                            if ("1".equals(status) && pageIndex_yilingqu > 1) pageIndex_yilingqu--;
                            if ("2".equals(status) && pageIndex_yishiyong > 1) pageIndex_yishiyong--;
                            if ("3".equals(status) && pageIndex_yiguoqi > 1) pageIndex_yiguoqi--;
                            showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                        });
    }


    /**
     * Serves the same three prebuilt views for the whole life of the pager. instantiateItem adds
     * the stored view and returns it as the page key, which is why isViewFromObject compares by
     * identity; destroyItem only detaches the view, so list_views keeps it and its list content
     * for when the page comes back.
     */
    public class MyAdapter1 extends PagerAdapter {

        @Override
        public int getCount() {
            return list_views.size();
        }

        // 判断是否由对象生成界面
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        //初始化一个position位置的界面
        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(list_views.get(position));

            return list_views.get(position);
        }

        // 从viewpager中移除一个position位置的界面
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(list_views.get(position));
        }
    }


    /**
     * Renders one coupon row per list entry; type is fixed per adapter and picks the row
     * background for that tab. The list is stored as passed, so additem grows that same list,
     * including a page-1 response list after it becomes the adapter's data.
     */
    private class ListViewAdapter extends BaseAdapter {
        List<CouponBean.Data.Rows> temp_list;
        String type;


        public ListViewAdapter(List<CouponBean.Data.Rows> temp_list, String type) {
            this.temp_list = temp_list;
            this.type = type;
        }

        @Override
        public int getCount() {
            return temp_list.size();
        }

        public void additem(List<CouponBean.Data.Rows> list) {
            for (CouponBean.Data.Rows bean : list) {
                temp_list.add(bean);
            }
        }

        /**
         * Rows are not exposed here; getView reads temp_list directly.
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
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A recycled row reuses the holder stored in its tag, so findViewById runs only when a
            // row is first inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(CouponActivity.this).inflate(R.layout.item_mycoupon, null);
                holder = new ViewHolder();
                holder.ll_item_mycoupon = convertView.findViewById(R.id.ll_item_mycoupon);//背景UI控件
                holder.tv_item_usertime = convertView.findViewById(R.id.tv_item_usertime);//有效日期，使用时间
                holder.tv_item_price = convertView.findViewById(R.id.tv_item_price);//元
                holder.tv_item_limit = convertView.findViewById(R.id.tv_item_limit);//限制
                holder.tv_item_remark = convertView.findViewById(R.id.tv_item_remark);//名称
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Appending "" turns the numeric price into the text shown.
            holder.tv_item_price.setText(temp_list.get(position).getCoupon_price() + "");//多少钱
            holder.tv_item_limit.setText("[" + getString(R.string.tv_full) + " " + temp_list.get(position).getFull_min_money() + " "
                    + getString(R.string.tv_to_use) + "]");//满了可用

            holder.tv_item_remark.setText(temp_list.get(position).getRemark() + "");//备注
            // valid_way picks the validity text: 0 shows the valid_day count with a day suffix, 1
            // a permanent-use text, 2 the end time in short form, 3 the start time in short form
            // and the end time in full form. Any other code leaves whatever text a recycled row
            // already held.
            switch (temp_list.get(position).getValid_way()) {
                case 0://到期
                    holder.tv_item_usertime.setText(getString(R.string.tv_expiry_date) + ":" +
                            temp_list.get(position).getValid_day() + getString(R.string.tian));//天
                    break;
                case 1://永久使用
                    holder.tv_item_usertime.setText(getString(R.string.tv_permanent_use));
                    break;
                case 2://固定日期
                    holder.tv_item_usertime.setText(getString(R.string.tv_expiry_date) + ":- -" +
                            TimeUtils.getStrTimeShort(temp_list.get(position).getEnd_time()));//固定日期
                    break;
                case 3://多日使用
                    holder.tv_item_usertime.setText(TimeUtils.getStrTimeShort(temp_list.get(position).getStart_time() + "") + "- -"
                            + TimeUtils.getStrTime(temp_list.get(position).getEnd_time() + ""));
                    break;
                default:
                    break;
            }
            // One background per tab, chosen by the adapter's type rather than by row data.
            switch (type) {
                case "1"://已领取
                    holder.ll_item_mycoupon.setBackgroundResource(R.drawable.coupon_unuser_bg);
                    break;
                case "2"://已使用
                    holder.ll_item_mycoupon.setBackgroundResource(R.drawable.coupon_use_bg);
                    break;
                case "3"://已过期
                    holder.ll_item_mycoupon.setBackgroundResource(R.drawable.coupon_overdue_bg);
                    break;

            }
            return convertView;
        }

        /**
         * Caches the five row views so that binding a recycled row needs no lookups.
         */
        class ViewHolder {
            LinearLayout ll_item_mycoupon;
            TextView tv_item_price;
            TextView tv_item_limit;
            TextView tv_item_usertime;
            TextView tv_item_remark;
        }


    }
}
