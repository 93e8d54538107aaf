/*
 * Shows one category of the user's shop orders as a one-column pull-to-refresh list, loading them
 * page by page for the numeric id given to newInstance. getData requests the current page on an IO
 * thread. On the main thread it either replaces the adapter (page 1) or appends the rows to it;
 * pull-down resets page to 1 and pull-up raises it. Each row's buttons open the store, return,
 * review and shipping screens, or send cancel and confirm-receipt requests that reload page 1 or
 * close the activity. All requests go into one CompositeSubscription, which is unsubscribed in
 * onDestroy.
 */
package net.zalnovel.xhlzn.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.activity.AddEvaluateActivity;
import net.zalnovel.xhlzn.activity.SalesReturnActivity;
import net.zalnovel.xhlzn.activity.ShopInfoActivity;
import net.zalnovel.xhlzn.activity.ShowWuLiuInfoActivity;
import net.zalnovel.xhlzn.bean.ShopOrderListBean;
import net.zalnovel.xhlzn.tools.DateTestUtil;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshBase;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshGridView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OrderContentFragment extends Fragment {

    /**
     * Inflated only on the first onCreateView and returned as is on later calls, so the same view
     * tree and list survive the fragment's view being recreated.
     */
    View view;
    @BindView(R.id.listview)
    PullToRefreshGridView mPullToRefreshGridView;
    @BindView(R.id.ll_nonet)
    LinearLayout llNonet;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    /**
     * Category id read from the "id" argument and sent with every page request.
     */
    int id;
    /**
     * Set once the view is created and cleared when the fragment becomes invisible; together with
     * isVis it gates CheckInitAndVisgetData.
     */
    boolean isinit = false;
    Unbinder unbinder;
    GridView mGridView;
    /**
     * Assigned only when the fragment becomes visible, so once set it stays true.
     */
    boolean isVis;
    /**
     * One-based page of the latest request. Pull-down, onResume and a successful receipt
     * confirmation set it to 1; pull-up adds one, and an empty later page subtracts it again.
     */
    int page = 1;
    Unbinder unbinder1;
    /**
     * Replaced on every page-1 response; later pages add their rows to it.
     */
    Adapter mAdapter;
    // The list, receipt and cancel requests; cancelled when the fragment is destroyed.
    CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Fragments need a public no-argument constructor so the system can recreate them, which is
     * why the id travels in the arguments.
     */
    public OrderContentFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_shopcontent, container, false);
            // Arguments are read without a null check, so the fragment must be created through
            // newInstance.
            id = getArguments().getInt("id");
        }
        // Binds the annotated fields to the kept view on every call, so they point at the current
        // view even when the view is reused.
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set before CheckInitAndVisgetData below, or a fragment that is already visible
        // would not load.
        isinit = true;
        unbinder = ButterKnife.bind(this, view);
        initView();
        CheckInitAndVisgetData();

    }

    private void initView() {
        // The inner GridView does the actual listing; a single column with no spacing makes it
        // look like a plain list.
        mGridView = mPullToRefreshGridView.getRefreshableView();
        mGridView.setNumColumns(1);
        mGridView.setVerticalSpacing(0);
        mPullToRefreshGridView
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<GridView>() {
                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<GridView> refreshView) {
                        // Pull-down always starts over from the first page, and the response then
                        // replaces the whole adapter.
                        page = 1;
                        setLastUpdateTime(mPullToRefreshGridView);
                        getData();
                    }

                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<GridView> refreshView) {
                        setLastUpdateTime(mPullToRefreshGridView);
                        // The page is raised before the request. If that page comes back empty,
                        // the response handler lowers it again, so the next pull-up asks for the
                        // same page.
                        page++;
                        getData();
                    }
                });
        setLastUpdateTime(mPullToRefreshGridView);
        mPullToRefreshGridView.setPullLoadEnabled(true);
        mPullToRefreshGridView.setPullRefreshEnabled(true);
        // initView loads page 1 by itself, apart from the visibility check in onViewCreated.
        getData();
    }


    /**
     * Shows the formatted current time as the refresh header's last-updated label.
     */
    public void setLastUpdateTime(PullToRefreshGridView pr) {
        // 最近更新时间
        String str = DateTestUtil.FormatTime();
        pr.setLastUpdatedLabel(str);
    }

    public static OrderContentFragment newInstance(int id) {

        OrderContentFragment fragment = new OrderContentFragment();
        Bundle args = new Bundle();
        // Stored under the same "id" key that onCreateView reads.
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views to null. The request callbacks check
        // mPullToRefreshGridView for null, so a response arriving after this point leaves the
        // views alone.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops delivery of any pending list, cancel or receipt responses once the fragment is
        // gone.
        subscriptions.unsubscribe();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible tries a load. Becoming hidden clears isinit, so a later show does not
        // load through this path until onViewCreated runs again.
        if (isVisibleToUser) {
            this.isVis = isVisibleToUser;
            CheckInitAndVisgetData();
        } else {
            isinit = false;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogCat.aaa("onCreate" + id);
    }


    public void CheckInitAndVisgetData() {
        //如果 视图加载完成 并且 用户可见  才能去加载数据
        if (isVis && isinit) {
            getData();
        }
    }


    /**
     * Shows a blocking progress dialog and requests the page given by the page field. The
     * main-thread callbacks close the dialog and then fill or extend the list, or show the
     * no-network panel on error.
     */
    public void getData() {

        LogCat.aaa("id==" + id);

        MyProgressDialog.show(getActivity(), "正在加载...");
        subscriptions.add(MainApplication.api.getShopOrderList(MainApplication.mParame.getShopOrderList(id, page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    MyProgressDialog.close();
                    if (mPullToRefreshGridView == null) {
                        return;
                    }
                    LogCat.aaa("sendCode::" + new Gson().toJson(bean));
                    List<ShopOrderListBean.Data.Rows> mList = new ArrayList<>();
                    // The rows from the response take the place of the empty list created just
                    // above.
                    mList = bean.getData().getRows();

                    // A first page builds a new adapter around the response rows, so rows from
                    // earlier loads disappear. It also hides the no-network panel in case an
                    // earlier request failed.
                    if (page == 1) {
                        mPullToRefreshGridView.setVisibility(View.VISIBLE);
                        llNonet.setVisibility(View.GONE);
                        mAdapter = new Adapter(mList);
                        mGridView.setAdapter(mAdapter);
                        // Ends the pull-down animation. Pull-up animations are ended in the
                        // branches below.
                        mPullToRefreshGridView.onPullDownRefreshComplete();
                    } else {
                        // An empty page after the first one shows a message and steps page back,
                        // and the rows already loaded stay as they are.
                        if (mList.size() == 0) {
                            showErrorDialog("无更多订单!");
                            mPullToRefreshGridView.onPullUpRefreshComplete();
                            page--;
                        } else {
                            // The adapter holds the list it was built with, so these rows are
                            // appended to it in place.
                            mAdapter.additem(mList);
                            mAdapter.notifyDataSetChanged();
                            mPullToRefreshGridView.onPullUpRefreshComplete();
                        }
                    }


                }, e -> {
                    MyProgressDialog.close();
                    if (mPullToRefreshGridView == null) {
                        return;
                    }
                    // Both refresh animations are ended, since the failed request may have come
                    // from either pull direction.
                    mPullToRefreshGridView.onPullDownRefreshComplete();
                    mPullToRefreshGridView.onPullUpRefreshComplete();
                    // On any failure the list is hidden and the no-network panel is shown instead.
                    mPullToRefreshGridView.setVisibility(View.GONE);
                    llNonet.setVisibility(View.VISIBLE);
                }));
    }


    /**
     * Binds each order row, with its state-dependent buttons, to the recycled list item views.
     */
    class Adapter extends BaseAdapter {

        List<ShopOrderListBean.Data.Rows> temp_list;

        public Adapter(List<ShopOrderListBean.Data.Rows> pro_list) {
            // Keeps the list it is given as is, so additem grows that same list.
            temp_list = pro_list;
        }

        @Override
        public int getCount() {
            return temp_list.size();
        }

        public void additem(List<ShopOrderListBean.Data.Rows> mList) {
            for (ShopOrderListBean.Data.Rows pro : mList){
                temp_list.add(pro);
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

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Help mHelp;
            View mView = convertView;
            // Each new row view is inflated once and its child views are cached in a Help holder
            // on the tag. Recycled views reuse the holder instead of looking the children up
            // again.
            if (convertView == null) {
                mHelp = new Help();
                mView = LayoutInflater.from(getActivity()).inflate(R.layout.item_myorder_list, null);
                mHelp.item_tv_return = (TextView) mView.findViewById(R.id.item_tv_return);
                mHelp.tv_order_no = (TextView) mView.findViewById(R.id.tv_order_no);
                mHelp.tv_state = (TextView) mView.findViewById(R.id.tv_state);
                mHelp.tv_name = (TextView) mView.findViewById(R.id.tv_name);
                mHelp.tv_color_guige = (TextView) mView.findViewById(R.id.tv_color_guige);
                mHelp.tv_weikuan = (TextView) mView.findViewById(R.id.tv_weikuan);

                mHelp.tv_price = (TextView) mView.findViewById(R.id.tv_price);
                mHelp.tv_number = (TextView) mView.findViewById(R.id.tv_number);
                mHelp.tv_cancel_order = (TextView) mView.findViewById(R.id.tv_cancel_order);
                mHelp.tv_pay = (TextView) mView.findViewById(R.id.tv_pay);
                mHelp.iv_pic = (ImageView) mView.findViewById(R.id.iv_pic);
                mHelp.tv_buyway = (TextView) mView.findViewById(R.id.tv_buyway);
                mHelp.tv_buystate = (TextView) mView.findViewById(R.id.tv_buystate);
                mHelp.tv_express = (TextView) mView.findViewById(R.id.tv_express);
                mHelp.tv_limit_time = (TextView) mView.findViewById(R.id.tv_limit_time);
                mHelp.tv_sum_price = (TextView) mView.findViewById(R.id.tv_sum_price);
                mHelp.tv_querenshouhuo = (TextView) mView.findViewById(R.id.tv_querenshouhuo);
                mHelp.tv_yipingjia = (TextView) mView.findViewById(R.id.tv_pingjia);
                mHelp.ll_shopinfo = (LinearLayout) mView.findViewById(R.id.ll_shopinfo);
                mView.setTag(mHelp);
            } else {
                mHelp = (Help) mView.getTag();
            }
            mHelp.tv_order_no.setText("订单号:" + temp_list.get(position).getOrder_no());
            mHelp.tv_name.setText("" + temp_list.get(position).getGoods_name());
            mHelp.tv_color_guige.setText(temp_list.get(position).getSpecification() + "  " + temp_list.get(position).getColour());
            mHelp.tv_limit_time.setText("" + temp_list.get(position).getPay_limit_day());
            mHelp.tv_number.setText("X" + temp_list.get(position).getGoods_num());
            // Only the part of goods_pic_url before the first comma is loaded, with "http:" put in
            // front. A value holding two comma-separated paths therefore shows just the first
            // picture.
            Glide.with(getActivity()).load("http:" + temp_list.get(position).getGoods_pic_url().split(",")[0]).into(mHelp.iv_pic);

            //总价
            mHelp.tv_sum_price.setText("总价:" + temp_list.get(position).getGoods_total_price());
            // Buy way 1 (online purchase) hides the pay button and the time limit and shows the
            // unit price. Any other value ("try first, pay later") shows the points requirement
            // and the balance due, and pay_status decides the pay button. For example, pay_status
            // 0 shows "unpaid" with the pay button and time limit.
            if (temp_list.get(position).getBuy_way() == 1) {
                mHelp.tv_pay.setVisibility(View.GONE);
                mHelp.tv_limit_time.setVisibility(View.GONE);
                mHelp.tv_buystate.setText("");
                mHelp.tv_buyway.setText("购买方式:线上购买");
                mHelp.tv_price.setText(temp_list.get(position).getGoods_price() + "元");
                mHelp.tv_weikuan.setText("");

            } else {
                mHelp.tv_buyway.setText("购买方式:先体验,后付款");
                mHelp.tv_price.setText(temp_list.get(position).getIntegral() + "积分要求"); //体验要求
                mHelp.tv_weikuan.setText("尾款:" + temp_list.get(position).getGoods_total_price()); //尾款

                switch (temp_list.get(position).getPay_status()) {
                    case 0:
                        mHelp.tv_buystate.setText("未支付");
                        mHelp.tv_pay.setVisibility(View.VISIBLE);
                        mHelp.tv_limit_time.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        mHelp.tv_buystate.setText("已支付");
                        mHelp.tv_pay.setVisibility(View.GONE);
                        mHelp.tv_limit_time.setVisibility(View.GONE);
                        break;
                }
            }
            // Buttons that only some states show start hidden, as a recycled row may still show
            // them.
            mHelp.tv_querenshouhuo.setVisibility(View.GONE);
            mHelp.item_tv_return.setVisibility(View.GONE);
            mHelp.tv_yipingjia.setVisibility(View.GONE);
            // Order status picks the status text and the buttons. For example, 4 (shipped) shows
            // return and confirm receipt and hides cancel. 3 (not shipped) shows return, and shows
            // cancel only while pay_status is 0.
            switch (temp_list.get(position).getOrder_status()) {
                case 0://未付款
                    mHelp.tv_state.setText("未付款");
                    mHelp.tv_cancel_order.setVisibility(View.VISIBLE);
                    break;
                case 1://已付款
                    mHelp.tv_state.setText("已付款");
                    mHelp.tv_cancel_order.setVisibility(View.GONE);
                    mHelp.tv_querenshouhuo.setVisibility(View.VISIBLE);
                    break;
                case 2://已关闭
                    mHelp.tv_state.setText("已关闭");
                    mHelp.tv_cancel_order.setVisibility(View.GONE);
                    break;
                case 3://未发货
                    mHelp.tv_state.setText("未发货");
                    mHelp.item_tv_return.setVisibility(View.VISIBLE);
                    if (temp_list.get(position).getPay_status() == 0) {
                        mHelp.tv_cancel_order.setVisibility(View.VISIBLE);
                    } else {
                        mHelp.tv_cancel_order.setVisibility(View.GONE);
                    }
                    break;
                case 4://已发货
                    mHelp.tv_state.setText("已发货");
                    mHelp.tv_cancel_order.setVisibility(View.GONE);
                    mHelp.item_tv_return.setVisibility(View.VISIBLE);
                    mHelp.tv_querenshouhuo.setVisibility(View.VISIBLE);
                    break;
                case 5://申请退货
                    mHelp.tv_state.setText("申请退货");
                    mHelp.tv_cancel_order.setVisibility(View.GONE);
                    mHelp.item_tv_return.setVisibility(View.GONE);
                    break;
                case 6://退货完成
                    mHelp.tv_state.setText("退货完成");
                    mHelp.tv_cancel_order.setVisibility(View.GONE);
                    mHelp.item_tv_return.setVisibility(View.GONE);
                    mHelp.tv_pay.setVisibility(View.GONE);
                    break;
                case 7://已完成
                    mHelp.tv_state.setText("已完成");
                    mHelp.tv_cancel_order.setVisibility(View.GONE);
                    mHelp.item_tv_return.setVisibility(View.GONE);
                    mHelp.tv_pay.setVisibility(View.GONE);
                    // This call comes after the GONE call above, so completed orders end up
                    // showing the return button.
                    mHelp.item_tv_return.setVisibility(View.VISIBLE);

                    // Both labels open the same review screen with this row; only the button text
                    // differs between "evaluate" and "view evaluation".
                    if (temp_list.get(position).getIs_comment() == 0) {//未评价
                        mHelp.tv_yipingjia.setVisibility(View.VISIBLE);
                        mHelp.tv_yipingjia.setText("   评  价   ");
                    } else {
                        mHelp.tv_yipingjia.setVisibility(View.VISIBLE);
                        mHelp.tv_yipingjia.setText("查看评价");
                    }

                    break;
                default:
                    break;
            }
            // A non-empty express number shows the tracking button, which passes that number and
            // the express company on.
            if (!temp_list.get(position).getExpress_no().equals("")) {
                mHelp.tv_express.setVisibility(View.VISIBLE);
            } else {
                mHelp.tv_express.setVisibility(View.GONE);
            }

            //点击商家
            mHelp.ll_shopinfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), ShopInfoActivity.class);
                    // The row's goods id is sent under the key "shop_id".
                    intent.putExtra("shop_id", temp_list.get(position).getGoods_id());
                    OrderContentFragment.this.startActivity(intent);
                }
            });
            //退货
            mHelp.item_tv_return.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), SalesReturnActivity.class);
                    // The whole row is passed as an extra, which requires Rows to be Serializable
                    // or Parcelable for this putExtra overload to compile.
                    intent.putExtra("data", temp_list.get(position));
                    startActivity(intent);
                }
            });
            //评价
            mHelp.tv_yipingjia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), AddEvaluateActivity.class);
                    intent.putExtra("data", temp_list.get(position));
                    startActivity(intent);
                }
            });
            //取消订单
            mHelp.tv_cancel_order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertView("提示", "您确定要取消订单吗？",
                            null, null,
                            new String[]{"确定", "取消"},
                            getActivity(),
                            AlertView.Style.Alert, new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int index) {
                            // Index 0 is the first button ("confirm"), so only that choice sends
                            // the cancel request.
                            if (index == 0) {
                                CancelOrder(temp_list.get(position).getId());
                            }
                        }
                    }).show();
                }
            });
            mHelp.tv_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            mHelp.tv_express.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), ShowWuLiuInfoActivity.class);
                    intent.putExtra("no", temp_list.get(position).getExpress_no());
                    intent.putExtra("company", temp_list.get(position).getExpress_company());
                    startActivity(intent);
                }
            });
            mHelp.tv_querenshouhuo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the receipt confirmation at once, without asking first.
                    QueRenGet(temp_list.get(position).getId());
                }
            });
            return mView;
        }

        class Help {
            TextView tv_order_no, tv_state, tv_name, tv_color_guige, tv_weikuan, tv_sum_price, tv_querenshouhuo,
                    tv_price, tv_number, tv_cancel_order, tv_pay, tv_buyway, tv_buystate, tv_limit_time, tv_express, tv_yipingjia;
            ImageView iv_pic;
            TextView item_tv_return;
            LinearLayout ll_shopinfo;
        }


    }

    /**
     * Confirms receipt of the order with the given id. A nonzero err shows the server message.
     * Zero resets to page 1, reloads the list and shows the message; a failed request only shows a
     * "no network" toast.
     */
    public void QueRenGet(int id) {
        MyProgressDialog.show(getActivity(), "正在加载...");
        subscriptions.add(MainApplication.api.QueRenGet(MainApplication.mParame.CancelOrder(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    MyProgressDialog.close();
                    LogCat.aaa("sendCode::" + new Gson().toJson(bean));
                    if (bean.getErr() != 0) {
                        // String concatenation shows a null message as the text "null" instead of
                        // failing.
                        showErrorDialog(bean.getData() + "");
                    } else {
                        page = 1;
                        getData();
                        showErrorDialog(bean.getData());
                    }
                }, e -> {
                    toast("没有网络!");
                    MyProgressDialog.close();
                }));
    }

    /**
     * Cancels the order with the given id. On success the message dialog closes the hosting
     * activity when it is dismissed with its button; a nonzero err just shows the message.
     */
    public void CancelOrder(int id) {
        MyProgressDialog.show(getActivity(), "正在加载...");
        subscriptions.add(MainApplication.api.CancelOrder(MainApplication.mParame.CancelOrder(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    MyProgressDialog.close();
                    LogCat.aaa("sendCode::" + new Gson().toJson(bean));
                    if (bean.getErr() != 0) {
                        showErrorDialog(bean.getData());
                    } else {
                        showErrorDialogAndFinsh(bean.getData());
                    }
                }, e -> {
                    toast("没有网络!");
                    MyProgressDialog.close();
                }));
    }

    /**
     * Single-button message dialog whose button does nothing beyond closing it; it can also be
     * dismissed by cancelling.
     */
    public void showErrorDialog(String data) {
        new AlertView(getString(R.string.tishi),
                data, getString(R.string.queding), null, null,
                getActivity(),
                AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
            }
        }).setCancelable(true).show();
    }

    public void toast(String data) {
        Toast.makeText(getActivity(), data, Toast.LENGTH_SHORT).show();
    }

    public void showErrorDialogAndFinsh(String data) {
        new AlertView(getString(R.string.tishi),
                data, getString(R.string.queding), null, null,
                getActivity(),
                AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Any button tap finishes the hosting activity.
                getActivity().finish();
            }
        }).setCancelable(true).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1, so returning from the return or review screens shows fresh
        // states. Opening the fragment can therefore start page-1 loads from initView, from the
        // visibility check and from here.
        page = 1;
        getData();
    }
}
