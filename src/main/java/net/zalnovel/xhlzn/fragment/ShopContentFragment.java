/*
 * Shows one shop category's goods as a two-column pull-to-refresh grid, filled page by page from
 * the shop list API. The category id comes from the arguments bundle that newInstance writes, and
 * the page counter is shared by the two refresh callbacks and getData. A load starts only through
 * CheckInitAndVisgetData, once isinit (set in onViewCreated) and isVis (set when the fragment is
 * reported visible) are both true. A successful page 1 replaces the adapter and later pages append
 * to its list. A failed later page rolls the counter back, and any failure swaps the grid for the
 * no-network layout.
 */
package net.zalnovel.xhlzn.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import net.zalnovel.xhlzn.activity.ShopInfoActivity;
import net.zalnovel.xhlzn.bean.ShopListDataBean;
import net.zalnovel.xhlzn.tools.DateTestUtil;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshBase;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshGridView;
import net.zalnovel.xhlzn.view.WEqualsHImageView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopContentFragment extends Fragment {
    @BindView(R.id.listview)
    PullToRefreshGridView mPullToRefreshGridView;
    GridView mGridView;
    Unbinder unbinder;
    int page = 1;
    View view;
    int id;
    ListViewAdapter addpter_shop;
    boolean isinit;
    boolean isVis;
    @BindView(R.id.ll_nonet)
    LinearLayout llNonet;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    Unbinder unbinder1;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated view is kept in a field and reused, so the layout is inflated and the id
        // read only on the first call. Any later call returns the same View instance.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_shopcontent, container, false);
            // Requires the arguments set by newInstance; without them getArguments() is null and
            // this line throws.
            id = getArguments().getInt("id");
        }
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isinit = true;
        unbinder = ButterKnife.bind(this, view);
        initView();
        CheckInitAndVisgetData();
    }

    private void initView() {
        // The grid is the view wrapped by the pull-to-refresh container, and the adapter and
        // column count go on it, not on the wrapper.
        mGridView = mPullToRefreshGridView.getRefreshableView();
        mGridView.setNumColumns(2);
        mPullToRefreshGridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Resetting to 1 makes the success handler build a new adapter instead of
                // appending, so a pull-down discards all earlier pages.
                page = 1;
                setLastUpdateTime(mPullToRefreshGridView);
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                setLastUpdateTime(mPullToRefreshGridView);
                // The counter moves before the request is sent. If the request fails, the error
                // handler steps it back, so a failed page 3 leaves page at 2 and the next pull-up
                // asks for 3 again.
                page++;
                getData();
            }
        });
        setLastUpdateTime(mPullToRefreshGridView);
        mPullToRefreshGridView.setPullLoadEnabled(true);
        mPullToRefreshGridView.setPullRefreshEnabled(true);
    }

    /**
     * Writes the current time, formatted by DateTestUtil, as the refresh header's last-updated
     * label.
     */
    public void setLastUpdateTime(PullToRefreshGridView pullToRefreshLayout) {
        String time = DateTestUtil.FormatTime();
        pullToRefreshLayout.setLastUpdatedLabel(time);
    }


    /**
     * The only shown way to create this fragment with the "id" argument that onCreateView reads.
     */
    public static ShopContentFragment newInstance(int id) {
        ShopContentFragment fragment = new ShopContentFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields bound in onViewCreated, which is why the request callbacks check
        // mPullToRefreshGridView for null before touching any view.
        unbinder.unbind();
    }

    /**
     * A visible hint records isVis and may start a load. A hidden hint clears isinit, so the
     * fragment does not reload on becoming visible again until a new view runs onViewCreated.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isVis = isVisibleToUser;
            CheckInitAndVisgetData();
        } else {
            isinit = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogCat.aaa("onCreate" + id);
    }

    /**
     * Both flags are needed because visibility can be reported before or after the view exists.
     * Whichever arrives second triggers the load.
     */
    public void CheckInitAndVisgetData() {
        if (isVis && isinit) {
            getData();
        }
    }

    /**
     * Sends the category id and current page as strings, runs the request on the io scheduler and
     * delivers the result on the main thread. A progress dialog covers the request until either
     * callback closes it.
     */
    public void getData() {
        LogCat.aaa("id==" + id);
        MyProgressDialog.show(getActivity(), "正在加载...");
        MainApplication.api.getShopListData(MainApplication.mParame.getShopListData(id + "", page + ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                (bean) -> {
                    MyProgressDialog.close();
                    // The field is null once onDestroyView has unbound the view, so a response
                    // that arrives after that only closes the dialog.
                    if (mPullToRefreshGridView == null) {
                        return;
                    }
                    mPullToRefreshGridView.setVisibility(View.VISIBLE);
                    llNonet.setVisibility(View.GONE);
                    Gson gson = new Gson();
                    LogCat.aaa("id==" + id + "商品列表::" + gson.toJson(bean));
                    List<ShopListDataBean.Data.Rows> temp_list = new ArrayList<>();
                    temp_list = bean.getData().getRows();
                    // On page 1 the adapter takes the response's own row list as its backing list,
                    // and type "2" makes each cell show the price rather than points.
                    if (page == 1) {
                        addpter_shop = new ListViewAdapter(temp_list, "2");
                        mGridView.setAdapter(addpter_shop);
                        mPullToRefreshGridView.onPullDownRefreshComplete();
                    } else {
                        // An empty later page shows a notice and completes the pull-up without
                        // decrementing page. For example, after an empty page 4 the next pull-up
                        // requests page 5.
                        if (temp_list.size() == 0) {
                            showErrorDialog("无更多数据");
                            mPullToRefreshGridView.onPullUpRefreshComplete();
                            return;
                        }
                        // Appends to the same list the adapter already shows, then notifies the
                        // grid so the new rows are drawn.
                        addpter_shop.additem(temp_list);
                        addpter_shop.notifyDataSetChanged();
                        mPullToRefreshGridView.onPullUpRefreshComplete();
                    }
                },
                (throwable) -> {
                    LogCat.aaa("商品列表解析失败！！！！！！！！！！！");
                    MyProgressDialog.close();
                    if (mPullToRefreshGridView == null) {
                        return;
                    }
                    // On failure the grid is hidden and the no-network layout shown until a
                    // later load succeeds.
                    if (page == 1) {
                        mPullToRefreshGridView.onPullDownRefreshComplete();
                    } else {
                        mPullToRefreshGridView.onPullUpRefreshComplete();
                        // Undoes the increment made in onPullUpToRefresh so the failed page is
                        // requested again next time.
                        page--;
                    }
                    mPullToRefreshGridView.setVisibility(View.GONE);
                    llNonet.setVisibility(View.VISIBLE);
                }
        );
    }


    /**
     * Shows a cancelable alert with the message and a single confirm button. Its click listener
     * does nothing, so the alert only informs.
     */
    public void showErrorDialog(String msg) {
        new AlertView("提示", msg, "确定", null, null,
                getActivity(), AlertView.Style.Alert, new OnItemClickListener() {

            @Override
            public void onItemClick(Object o, int position) {
            }
        }).setCancelable(true).show();
    }


    /**
     * Renders each row as an item_shop cell (title, price or points, first picture, and an
     * optional count line) and opens that item's detail screen on tap.
     */
    private class ListViewAdapter extends BaseAdapter {
        List<ShopListDataBean.Data.Rows> temp_list;
        String type;//"2" shows the price, anything else the points

        public ListViewAdapter(List<ShopListDataBean.Data.Rows> temp_list, String type) {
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            ShopContentFragment.ListViewAdapter.ViewHolder holder = null;
            // New cells are inflated once and their child views cached in a tag holder. Recycled
            // cells reuse the holder instead of looking the views up again.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_shop, null);
                holder = new ShopContentFragment.ListViewAdapter.ViewHolder();
                holder.tv_gobuy = (TextView) convertView.findViewById(R.id.tv_gobuy);
                holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
                holder.iv_pic = (WEqualsHImageView) convertView.findViewById(R.id.iv_pic);
                holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
                convertView.setTag(holder);
            } else {
                holder = (ShopContentFragment.ListViewAdapter.ViewHolder) convertView.getTag();
            }
            holder.tv_title.setText(temp_list.get(position).getGoods_name() + "");
            if (type.equals("2")) {
                holder.tv_price.setText("￥" + temp_list.get(position).getGoods_price());
            } else {
                holder.tv_price.setText(temp_list.get(position).getIntegral() + "积分");
            }
            Glide.with(getActivity()).load("http:" + temp_list.get(position).getGoods_pic_url().split(",")[0]).into(holder.iv_pic);
            //0 不显示，1显示购买人数，2显示浏览次数
            int is_show = temp_list.get(position).getIs_show_args();
            // Values other than 0, 1 and 2 match no case and leave tv_gobuy as the recycled cell
            // last set it.
            switch (is_show) {
                case 0:
                    holder.tv_gobuy.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.tv_gobuy.setVisibility(View.VISIBLE);
                    holder.tv_gobuy.setText(temp_list.get(position).getSale_num() + "人付款");
                    break;
                case 2:
                    holder.tv_gobuy.setVisibility(View.VISIBLE);
                    holder.tv_gobuy.setText(temp_list.get(position).getBrowse_num() + "人浏览");
                    break;
            }
            // A new listener is set on every bind so a recycled cell opens the row now at this
            // position, passing its id as "shop_id".
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), ShopInfoActivity.class);
                    intent.putExtra("shop_id", temp_list.get(position).getId());
                    startActivity(intent);
                }
            });
            return convertView;
        }

        /**
         * Adds rows in order to the end of the list the adapter already holds. Duplicates are not
         * filtered.
         */
        public void additem(List<ShopListDataBean.Data.Rows> temp_list) {
            for (ShopListDataBean.Data.Rows recordsBean : temp_list) {
                this.temp_list.add(recordsBean);
            }
        }

        class ViewHolder {
            TextView tv_gobuy;
            TextView tv_title;
            TextView tv_price;
            WEqualsHImageView iv_pic;
        }
    }
}
