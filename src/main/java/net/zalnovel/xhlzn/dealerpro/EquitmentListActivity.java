/*
 * Shows a paged, pull-to-refresh list of one of two record kinds chosen by the int extra
 * "page_type": 1 loads the stock-in list and any other value loads the buyout list, each with its
 * own title and scan-button text. Every load (first display, pull down, pull up, onResume) goes
 * through getDataRuKuList or getDataPreSaleList, which share the page counter and page_sum. A
 * response for page 1 replaces the adapter, and a response for a later page appends rows to it. On
 * failure the loaders step page back and show the no-network layout. The scan button opens
 * QRScannerActivity with the same page_type.
 */
package net.zalnovel.xhlzn.dealerpro;

import android.content.Intent;
import android.text.Html;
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

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.tools.DateTestUtil;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshBase;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;
import net.zalnovel.xhlzn.view.zxing.QRScannerActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 入库历史记录-----预售买断历史记录
 */

public class EquitmentListActivity extends BaseActivity {

    @BindView(R.id.listview)
    PullToRefreshListView pullListView;
    @BindView(R.id.ll_nonet)
    LinearLayout llNonet;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;

    /**
     * The ListView inside pullListView, taken in initView; both loaders attach their adapter here.
     */
    ListView mListView;

    @BindView(R.id.title_center)
    TextView titleCenter;
    @BindView(R.id.top_scan_btn)
    TextView topScanBtn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_incominghis;
    }

    /**
     * Replaced with a new Adapter on every page-1 response, so rows from earlier pages are
     * discarded; later pages are appended through additem.
     */
    Adapter mAdapter;
    /**
     * One-based page number shared by both loaders; it is read when the request is built and again
     * when the response arrives to decide between replacing and appending.
     */
    int page = 1;
    /**
     * Page count from the most recent response, 0 before any response arrives; a pull-up at that
     * point makes page 2, which is greater than 0, so it is stepped back and no request is sent.
     */
    int page_sum = 0;
    /**
     * Set when a request starts and cleared only in the success callback.
     */
    boolean loading = false;
    /**
     * 1 selects the stock-in list and its row layout; every other value selects the buyout list.
     */
    int page_type;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Read once here; the loader choice, the titles and the row rendering in getView all
        // depend on it.
        page_type = getIntent().getExtras().getInt("page_type");
        mListView = pullListView.getRefreshableView();
        // A height of 0 removes the dividers between rows.
        mListView.setDividerHeight(0);
        pullListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //下拉刷新
                page = 1;
                // Resetting page to 1 above makes the loader build a fresh adapter instead of
                // appending to the old one.
                setLastUpdateTime(pullListView);
                if (page_type == 1) {
                    getDataRuKuList();
                } else {
                    getDataPreSaleList();
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //上拉加载更多
                setLastUpdateTime(pullListView);
                // page is increased before the check, and it is restored when no request is
                // sent.
                page++;
                // A request is sent only while the increased page does not exceed page_sum.
                if (page > page_sum) {
                    // Example: with page_sum 3 and page 3, a pull-up makes page 4, which is
                    // greater than 3, so page goes back to 3, the message is shown and the footer
                    // spinner is stopped without a request.
                    page--;
                    showErrorDialog("已无更多数据!");
                    pullListView.onPullUpRefreshComplete();
                } else {
                    if (page_type == 1) {
                        getDataRuKuList();
                    } else {
                        getDataPreSaleList();
                    }
                }
            }
        });
        // Sets the refresh label once before any pull, so it is not empty on the first drag.
        setLastUpdateTime(pullListView);
        pullListView.setPullLoadEnabled(true);
        pullListView.setPullRefreshEnabled(true);

        // Initial load of page 1 for the chosen list type, together with the matching title and
        // scan-button text.
        if (page_type == 1) {
            titleCenter.setText("入库记录");
            topScanBtn.setText("扫码入库");
            getDataRuKuList();
        } else {
            titleCenter.setText("买断历史");
            topScanBtn.setText("扫码买断");
            getDataPreSaleList();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This reloads the list from the first page every time the activity resumes, so items scanned in
        // QRScannerActivity show up on return.
        page = 1;
        if (page_type == 1) {
            getDataRuKuList();
        } else {
            getDataPreSaleList();
        }
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        backMyActivity();
    }

    /**
     * Uses the text from DateTestUtil.FormatTime as the label shown in the pull header.
     */
    public void setLastUpdateTime(PullToRefreshListView pull) {
        String text = DateTestUtil.FormatTime();
        pull.setLastUpdatedLabel(text);
    }

    /**
     * Builds request parameters from the current page, runs the call on the io scheduler and
     * delivers the result on the Android main thread, so both callbacks can touch views directly.
     */
    public void getDataRuKuList() {
        MyProgressDialog.show(this, "正在加载...");
        loading = true;
        MainApplication.api.getRuKuList(MainApplication.mParame.getRuKuList(page)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<EquitmentListBean>() {
            @Override
            public void call(EquitmentListBean bean) {
                loading = false;
                MyProgressDialog.close();
                LogCat.aaa("入库列表::" + new Gson().toJson(bean));
                List<EquitmentListBean.Data.Rows> list = new ArrayList<>();
                // The empty ArrayList above is replaced at once; on page 1 the adapter keeps this
                // response list itself, and later pages are added into it. A null rows value fails
                // at the size check below.
                list = bean.getData().getRows();
                // Refreshed from every response, so the pull-up limit follows the server's latest
                // page count.
                page_sum = bean.getData().getPagecount();
                // Page 1 shows the list and hides both placeholder layouts before deciding; an
                // empty result then swaps the list for the no-data layout.
                if (page == 1) {
                    pullListView.setVisibility(View.VISIBLE);
                    llNodata.setVisibility(View.GONE);
                    llNonet.setVisibility(View.GONE);
                    mAdapter = new Adapter(list);
                    mListView.setAdapter(mAdapter);
                    pullListView.onPullDownRefreshComplete();
                    if (list.size() == 0) {
                        pullListView.setVisibility(View.GONE);
                        llNodata.setVisibility(View.VISIBLE);
                        llNonet.setVisibility(View.GONE);
                    }
                } else {
                    // A later page with no rows shows a message and stops the footer spinner;
                    // returning here skips the append and the second completion call below.
                    if (list.size() == 0) {
                        showErrorDialog("无更多数据!");
                        pullListView.onPullUpRefreshComplete();
                        return;
                    } else {
                        mAdapter.additem(list);
                        // additem only changes the backing list, so the ListView is told to redraw
                        // here.
                        mAdapter.notifyDataSetChanged();
                    }
                    pullListView.onPullUpRefreshComplete();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Both refresh indicators are stopped because the failed request may have come
                // from either a pull down or a pull up.
                toast("没有网络");
                MyProgressDialog.close();
                pullListView.onPullDownRefreshComplete();
                pullListView.onPullUpRefreshComplete();
                // Stepping back means the next pull-up asks for the same page again: a failure on
                // page 3 leaves page at 2, and the next pull-up requests 3 again. On page 1 it
                // stays 1.
                if (page > 1) {
                    page--;
                }
                // Any rows already loaded are hidden as well, because the no-network layout
                // replaces the whole list.
                pullListView.setVisibility(View.GONE);
                llNonet.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Same flow as getDataRuKuList, using the buyout endpoint and parameters; the callbacks,
     * paging and layout switching are the same.
     */
    public void getDataPreSaleList() {
        MyProgressDialog.show(this, "正在加载...");
        loading = true;
        MainApplication.api.getDataPreSaleList(MainApplication.mParame.getDataPreSaleList(page)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<EquitmentListBean>() {
            @Override
            public void call(EquitmentListBean bean) {
                loading = false;
                MyProgressDialog.close();
                LogCat.aaa("售前买断列表::" + new Gson().toJson(bean));
                List<EquitmentListBean.Data.Rows> list = new ArrayList<>();
                list = bean.getData().getRows();
                page_sum = bean.getData().getPagecount();
                if (page == 1) {
                    pullListView.setVisibility(View.VISIBLE);
                    llNodata.setVisibility(View.GONE);
                    llNonet.setVisibility(View.GONE);
                    mAdapter = new Adapter(list);
                    mListView.setAdapter(mAdapter);
                    pullListView.onPullDownRefreshComplete();
                    if (list.size() == 0) {
                        pullListView.setVisibility(View.GONE);
                        llNodata.setVisibility(View.VISIBLE);
                        llNonet.setVisibility(View.GONE);
                    }
                } else {
                    if (list.size() == 0) {
                        showErrorDialog("无更多数据!");
                        pullListView.onPullUpRefreshComplete();
                        return;
                    } else {
                        mAdapter.additem(list);
                        mAdapter.notifyDataSetChanged();
                    }
                    pullListView.onPullUpRefreshComplete();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                toast("没有网络");
                MyProgressDialog.close();
                pullListView.onPullDownRefreshComplete();
                pullListView.onPullUpRefreshComplete();
                if (page > 1) {
                    page--;
                }
                pullListView.setVisibility(View.GONE);
                llNonet.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The scanner's result is not read here; the list is refreshed on return by the reload in
        // onResume.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.top_scan_ll)
    public void onClickLL() {
        // Opens the scanner with request code 109 and the same page_type extra that this screen
        // was started with.
        Intent it = new Intent();
        it.setClass(this, QRScannerActivity.class);
        it.putExtra("page_type", page_type);
        startActivityForResult(it, 109);
    }

    /**
     * Backs the list with temp_list. getItem returns null and getItemId 0 for every position, so
     * getView reads rows straight from temp_list.
     */
    class Adapter extends BaseAdapter {

        public Adapter(List<EquitmentListBean.Data.Rows> temp_list) {
            this.temp_list = temp_list;
        }

        List<EquitmentListBean.Data.Rows> temp_list;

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

        /**
         * Appends in order to the same list instance that was passed to the constructor, after the
         * rows already shown.
         */
        public void additem(List<EquitmentListBean.Data.Rows> t_list) {
            for (EquitmentListBean.Data.Rows item : t_list) {
                temp_list.add(item);
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // View holder: a row is inflated and its TextViews looked up only when no recycled
            // view is given; later the cached Help is read back from the tag.
            Help help;
            if (convertView == null) {
                convertView = LayoutInflater.from(EquitmentListActivity.this).inflate(R.layout.incominghis_listview_item, null);
                help = new Help();
                help.item_tv_bottom = (TextView) convertView.findViewById(R.id.item_tv_bottom);
                help.item_those_right = (TextView) convertView.findViewById(R.id.item_those_right);
                help.item_those_left = (TextView) convertView.findViewById(R.id.item_those_left);
                help.item_tv_fn = (TextView) convertView.findViewById(R.id.item_tv_fn);
                help.item_tv_lock_type = (TextView) convertView.findViewById(R.id.item_tv_lock_type);
                help.item_tv_sn = (TextView) convertView.findViewById(R.id.item_tv_sn);

                convertView.setTag(help);
            } else {
                help = (Help) convertView.getTag();
            }

            // Stock-in rows hide the right cell and show source and device type; buyout rows show
            // the right cell with the order fee, pay time and name. Visibility is set in both
            // branches, so a reused row never keeps the other layout's state.
            if (page_type == 1) {
                // Each field gets a gray HTML label prefix; the value is joined as a plain string,
                // so a null value shows as the text "null".
                help.item_those_left.setText(Html.fromHtml("<font color='#BDBEC0'>入库时间:</font> " + DateTestUtil.getDateToStringALL(temp_list.get(position).getAdd_time())));
                help.item_those_right.setVisibility(View.GONE);

                help.item_tv_bottom.setText(Html.fromHtml("<font color='#BDBEC0'>锁具来源:</font> " + temp_list.get(position).getFrom_dist_factory_name()));
                help.item_tv_lock_type.setText(Html.fromHtml("<font color='#BDBEC0'>锁型:</font> " + temp_list.get(position).getDev_type_name()));
            } else {
                help.item_those_left.setText(Html.fromHtml("<font color='#BDBEC0'>入库时间:</font> " + DateTestUtil.getDateToStringALL(temp_list.get(position).getAdd_time())));
                help.item_those_right.setVisibility(View.VISIBLE);
                help.item_those_right.setText(Html.fromHtml("<font color='#BDBEC0'>买断价格:</font> " + temp_list.get(position).getOrder_fee()));

                help.item_tv_bottom.setText(Html.fromHtml("<font color='#BDBEC0'>买断时间:</font> " + DateTestUtil.getDateToStringALL(temp_list.get(position).getPay_time())));
                help.item_tv_lock_type.setText(Html.fromHtml("<font color='#BDBEC0'>锁型:</font> " + temp_list.get(position).getName()));
            }
            // SN and FN are shown for both list types.
            help.item_tv_sn.setText(Html.fromHtml("<font color='#BDBEC0'>SN:</font> " + temp_list.get(position).getSn()));
            help.item_tv_fn.setText(Html.fromHtml("<font color='#BDBEC0'>FN:</font> " + temp_list.get(position).getFn()));

            return convertView;
        }

        /**
         * Holds the six TextViews of one row so getView does not call findViewById again for
         * recycled rows.
         */
        class Help {
            TextView item_those_left;
            TextView item_those_right;
            TextView item_tv_bottom;
            TextView item_tv_fn;
            TextView item_tv_lock_type;
            TextView item_tv_sn;
        }
    }
}
