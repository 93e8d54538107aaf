/*
 * Shows the user's coupons in a paged pull-to-refresh list, lets them claim a new coupon by typing
 * its code, and returns the tapped coupon to the calling screen as the "data" extra with
 * RESULT_OK. initView binds the views, wires pull-down to reload page 1 and pull-up to fetch the
 * next page, then loads page 1 through getData. getData rebuilds the adapter when the server
 * reports page 1 and appends rows for later pages. The shared pageIndex_yilingqu carries the page
 * between the pull handlers and each response. getCoupon submits a code and, on success, reloads
 * from page 1 so the claimed coupon appears.
 */
package net.zalnovel.xhlzn.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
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
import net.zalnovel.xhlzn.bean.CouponBean;
import net.zalnovel.xhlzn.tools.DateTestUtil;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.TimeUtils;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshBase;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectCouponActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.et_coupon_number)
    EditText etCouponNumber;
    @BindView(R.id.tv_coupon_action)
    TextView tvCouponAction;
    @BindView(R.id.ll_nonet)
    LinearLayout llNonet;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    PullToRefreshListView mPullToRefreshListView;
    ListView listview;
    /**
     * Created anew on each page-1 response; responses for later pages append into it, so a page-1
     * response must have arrived first.
     */
    ListViewAdapter adapter_yilingqu;
    /**
     * 1-based page counter, changed by the pull handlers and then overwritten by the page id the
     * server returns.
     */
    int pageIndex_yilingqu = 1;

    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);
    }

    @Override
    public void initView() {
        // Must run before any @BindView field is used; it also attaches onViewClicked to the claim
        // button.
        ButterKnife.bind(this);
        getTitleCenter().setText("选择优惠券");

        mPullToRefreshListView = findViewById(R.id.mpulltorefreshgridview);
        listview = mPullToRefreshListView.getRefreshableView();
        listview.setDividerHeight(0);//去除下划线
        //下拉刷新，上拉加载
        mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // 下拉刷新
                setLastUpdateTime(mPullToRefreshListView);
                // Back to page 1 so the response takes the branch that replaces the adapter
                // instead of appending.
                pageIndex_yilingqu = 1;
                SelectCouponActivity.this.getData(pageIndex_yilingqu);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // 上拉加载更多
                setLastUpdateTime(mPullToRefreshListView);
                // Requests the page after the last one the server reported, e.g. page 2 becomes a
                // request for page 3.
                pageIndex_yilingqu += 1;
                SelectCouponActivity.this.getData(pageIndex_yilingqu);
            }
        });

        setLastUpdateTime(mPullToRefreshListView);
        mPullToRefreshListView.setPullLoadEnabled(true);
        //同时启用上拉加载，下拉刷新
        mPullToRefreshListView.setPullRefreshEnabled(true);
        // First load; the field still holds 1 here, so this builds the initial adapter.
        getData(pageIndex_yilingqu);
    }

    /**
     * Stamps the list header with the current time from DateTestUtil.FormatTime, called before
     * every load.
     */
    public void setLastUpdateTime(PullToRefreshListView pullToRefreshListView) {
        // 最后更新时间
        pullToRefreshListView.setLastUpdatedLabel(DateTestUtil.FormatTime());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_selectcouponactivity;
    }


    @OnClick(R.id.tv_coupon_action)
    public void onViewClicked() {
        // Only a completely empty field is rejected; a code made only of spaces is still sent.
        if (etCouponNumber.getText().toString().equals("")) {
            showErrorDialog("领取码不能为空");
            return;
        }
        getCoupon(etCouponNumber.getText().toString());
    }

    @Override
    public void onClick(View v) {
        // Only the title back button is handled here; it is registered as this listener in
        // initListener.
        switch (v.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
        }
    }

    /**
     * The request runs on the IO scheduler and its result is delivered on the main thread, so the
     * view changes below happen on the UI thread. The page number goes over as a string, e.g. 2
     * becomes "2", alongside the fixed "1".
     */
    public void getData(int pageIndex) {
        MyProgressDialog.show(this, "正在加载...");
        MainApplication.api.getMyCouponData(MainApplication.mParame.getMyCouponData("1", pageIndex + ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ConnData -> {
                    LogCat.logInfo("sendCode::" + mJson.toJson(ConnData));
                    MyProgressDialog.close();
                    List<CouponBean.Data.Rows> temp_list = new ArrayList<>();
                    temp_list = ConnData.getData().getRows();
                    // The branch below follows the page the server reports, not the one requested,
                    // and the counter is synced to it.
                    pageIndex_yilingqu = ConnData.getData().getPageid();
                    // Page 1 replaces the whole list and shows the list again after an earlier
                    // no-data or no-network state.
                    if (pageIndex_yilingqu == 1) {
                        mPullToRefreshListView.setVisibility(View.VISIBLE);
                        llNodata.setVisibility(View.GONE);
                        llNonet.setVisibility(View.GONE);
                        adapter_yilingqu = new ListViewAdapter(temp_list);
                        listview.setAdapter(adapter_yilingqu);
                        mPullToRefreshListView.onPullDownRefreshComplete();
                        // An empty first page swaps the list for the no-data view.
                        if (temp_list.size() == 0) {//如果第一次显示没数据，显示无数据界面
                            mPullToRefreshListView.setVisibility(View.GONE);
                            llNodata.setVisibility(View.VISIBLE);
                            llNonet.setVisibility(View.GONE);
                        }
                    } else {
                        // An empty later page ends the pull-up animation and tells the user there
                        // is nothing more, leaving the list as it is.
                        if (temp_list.size() == 0) {
                            mPullToRefreshListView.onPullUpRefreshComplete();
                            showErrorDialog("已无更多优惠券");
                            return;
                        }
                        // Adds the rows to the adapter's own list, then notifies the ListView so
                        // it redraws with the longer list.
                        adapter_yilingqu.additem(temp_list);
                        adapter_yilingqu.notifyDataSetChanged();
                        mPullToRefreshListView.onPullUpRefreshComplete();
                    }

                }, throwable -> {
                    // Any request failure closes the progress dialog and replaces the list with
                    // the no-network view.
                    MyProgressDialog.close();
                    showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                    mPullToRefreshListView.setVisibility(View.GONE);
                    llNonet.setVisibility(View.VISIBLE);
                });
    }

    /**
     * Claims a coupon by its code; the server's reply decides whether the user sees an error or a
     * reload.
     */
    private void getCoupon(String coupon) {
        MyProgressDialog.show(this, "正在获取...");
        MainApplication.api.getCoupon(MainApplication.mParame.getCoupon(coupon))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ConnData -> {
                    LogCat.logInfo("sendCode::" + mJson.toJson(ConnData));
                    MyProgressDialog.close();
                    try {
                        // The response is turned back into JSON text to read its "err" and "data"
                        // fields; a nonzero err shows the server's "data" string as the message.
                        JSONObject json = new JSONObject(mJson.toJson(ConnData));
                        if (json.getInt("err") != 0) {
                            showErrorDialog(json.getString("data"));
                        }else{
                            showErrorDialog("领取成功!");
                            // Resets the counter and reloads page 1 so the new coupon shows up in
                            // a freshly built list.
                            pageIndex_yilingqu=1;
                            getData(1);
                        }

                    } catch (JSONException e) {
                        // A malformed reply is only printed; the progress dialog was already
                        // closed above.
                        e.printStackTrace();
                    }
                }, throwable -> {
                    MyProgressDialog.close();
                    showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                });
    }

    /**
     * Holds the list it was given rather than a copy, so additem grows that same list.
     */
    private class ListViewAdapter extends BaseAdapter {
        List<CouponBean.Data.Rows> temp_list;

        public ListViewAdapter(List<CouponBean.Data.Rows> temp_list) {//构造函数传参集合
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

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(SelectCouponActivity.this).inflate(R.layout.item_mycoupon, null);
                holder = new ViewHolder();
                holder.ll_item_mycoupon = (LinearLayout) convertView.findViewById(R.id.ll_item_mycoupon);
                holder.tv_item_usertime = (TextView) convertView.findViewById(R.id.tv_item_usertime);
                holder.tv_item_price = (TextView) convertView.findViewById(R.id.tv_item_price);
                holder.tv_item_limit = (TextView) convertView.findViewById(R.id.tv_item_limit);
                holder.tv_item_remark = (TextView) convertView.findViewById(R.id.tv_item_remark);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_item_remark.setText(temp_list.get(position).getRemark() + "");
            holder.tv_item_price.setText(temp_list.get(position).getCoupon_price() + "");
            holder.tv_item_limit.setText("[满" + temp_list.get(position).getFull_min_money() + "元使用]");
            // The validity mode picks the text: 0 shows a day count (valid_day 30 gives
            // "有效期:30天"), 1 shows permanent, 2 shows the end date, 3 shows start and end. Any
            // other value sets nothing, so a recycled row keeps its old text.
            switch (temp_list.get(position).getValid_way()) {
                case 0:
                    holder.tv_item_usertime.setText("有效期:"+temp_list.get(position).getValid_day()+"天");
                    break;
                case 1:
                    holder.tv_item_usertime.setText("有效期:永久使用");
                    break;
                case 2:
                    holder.tv_item_usertime.setText("有效期:- -"+TimeUtils.getStrTimeShort(temp_list.get(position).getEnd_time()));
                    break;
                case 3:
                    // The start time is formatted with getStrTimeShort and the end time with
                    // getStrTime.
                    holder.tv_item_usertime.setText(TimeUtils.getStrTimeShort(temp_list.get(position).getStart_time()+"")+"- -"+TimeUtils.getStrTime(temp_list.get(position).getEnd_time()+""));
                    break;
            }
            // Tapping a row returns that coupon and closes this screen; putExtra needs the row
            // type to match one of Intent's Serializable or Parcelable overloads.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent();
                    intent.putExtra("data", temp_list.get(position) );
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            });
            return convertView;
        }

        /**
         * Appends in the order the server returned, after any rows already shown.
         */
        public void additem(List<CouponBean.Data.Rows> list) {
            for (CouponBean.Data.Rows bean_temp : list) {
                temp_list.add(bean_temp);
            }
        }

        /**
         * Caches one row's child views; ll_item_mycoupon is looked up but never set in getView.
         */
        class ViewHolder {
            LinearLayout ll_item_mycoupon;
            TextView tv_item_usertime, tv_item_price, tv_item_limit, tv_item_remark;
        }
    }
}
