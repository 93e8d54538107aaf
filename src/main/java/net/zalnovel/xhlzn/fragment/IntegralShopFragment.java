/*
 * Shows a two-column pull-to-refresh grid of point-priced shop goods for the id passed to
 * newInstance, and opens a detail screen when an item is tapped. Loading needs both flags: isinit,
 * set when the view is created, and isVis, set when the fragment is shown. onViewCreated and
 * setUserVisibleHint each call CheckInitAndVisgetData, so whichever runs second triggers getData.
 * Pull-down resets page to 1 and replaces the adapter, while pull-up advances page and appends
 * rows to the adapter's list. getData sends the request on an IO thread and handles the reply on
 * the main thread, where page is rolled back on failure.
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
import net.zalnovel.xhlzn.activity.IntegralShopInfoActivity;
import net.zalnovel.xhlzn.bean.ShopIntegralListBean;
import net.zalnovel.xhlzn.tools.DateTestUtil;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshBase;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshGridView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IntegralShopFragment extends Fragment {
    @BindView(R.id.listview)
    PullToRefreshGridView mPullToRefreshGridView;
    View view;
    /**
     * True from onViewCreated until the fragment is hidden. Clearing it on hide means showing the
     * fragment again does not reload until the view is created again.
     */
    boolean isinit;
    Unbinder unbinder;
    Unbinder unbinder1;
    /**
     * Sent with each request. getData treats 1 as replace and anything larger as append.
     */
    int page=1;//分页
    int id;
    /**
     * Only ever set to true, the first time the fragment is reported visible. Nothing in this
     * class clears it.
     */
    boolean isVis = false;
    GridView mGridView;
    Adapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated view is kept across calls, so id is read from the arguments only on the
        // first inflation. This needs the arguments bundle that newInstance sets.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_itegralshop, container, false);
            id = getArguments().getInt("id");//得到参数
        }
        unbinder1 = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isinit = true;
        unbinder  = ButterKnife.bind(this, view);
        initView();
        CheckInitAndVisgetData();
    }

    private void initView() {
        mGridView=mPullToRefreshGridView.getRefreshableView();
        mGridView.setNumColumns(2);
        mGridView.setHorizontalSpacing(20);
        mGridView.setVerticalSpacing(20);
        mPullToRefreshGridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                page=1;//当是下拉时 将页数重置
                setLastUpdateTime(mPullToRefreshGridView);//刷新
                getData();//请求数据
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                setLastUpdateTime(mPullToRefreshGridView);//刷新
                // page is advanced before the request. A failed request or an empty page rolls it
                // back.
                page++;
                getData();
            }
        });
        // Labels the refresh header with the current time before any pull happens.
        setLastUpdateTime(mPullToRefreshGridView);
        mPullToRefreshGridView.setPullLoadEnabled(true);//加载更多
        mPullToRefreshGridView.setPullRefreshEnabled(true);//刷新
    }
    public void setLastUpdateTime(PullToRefreshGridView f) {
        String text = DateTestUtil.FormatTime();
        f.setLastUpdatedLabel(text);
    }


    /**
     * Stores the id in the fragment's argument bundle under the key "id", which onCreateView reads
     * back.
     */
    public static IntegralShopFragment newInstance(int id){
        IntegralShopFragment fragment= new IntegralShopFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id",id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the binding, which sets mPullToRefreshGridView to null. getData's handlers test
        // that field to drop replies that arrive after the view is gone.
        unbinder.unbind();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Hiding clears isinit, so a later show finds it false and skips the load. Only a new
        // onViewCreated enables loading again.
        if (isVisibleToUser) {
            isVis = isVisibleToUser;
            CheckInitAndVisgetData();
        }else {
            isinit=false;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogCat.aaa("onCreate"+id);

    }

    public void CheckInitAndVisgetData() {
        // Example: if the fragment is shown before its view exists, isVis becomes true here but
        // nothing loads; onViewCreated then sets isinit and loads.
        if (isVis && isinit) getData();
    }

    public void getData() {
        LogCat.aaa("id==" + id);
        // The dialog is closed in both the success handler and the error handler.
        MyProgressDialog.show(getActivity(),"正在加载...");
        // The request carries id and page as strings, with the first argument left empty.
        MainApplication.api.getShopList(MainApplication.mParame.getShopList("",""+id,""+page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    MyProgressDialog.close();
                    // The dialog is closed before this check, so it does not stay open when the
                    // view has been destroyed.
                    if (mPullToRefreshGridView == null) {
                        return;
                    }
                    LogCat.aaa("商品列表::" + new Gson().toJson(bean));

                    List<ShopIntegralListBean.Data.Rows> temp_list = new ArrayList<ShopIntegralListBean.Data.Rows>();
                    // On page 1 this list becomes the adapter's backing list, and rows from later
                    // pages are appended into it.
                    temp_list = bean.getData().getRows();

                    // A first page always builds a new adapter, so a pull-down discards all
                    // appended rows. An empty first page just shows an empty grid.
                    if (page == 1) {//当为第一页
                        mAdapter = new Adapter(temp_list);
                        mGridView.setAdapter(mAdapter);
                        mPullToRefreshGridView.onPullDownRefreshComplete();

                    } else {//当不为1
                        // An empty later page shows a dialog, completes the pull-up and steps page
                        // back. The list is unchanged.
                        if (temp_list.size() == 0) {
                            showErrorDialog("无更多信息");
                            mPullToRefreshGridView.onPullUpRefreshComplete();
                            page--;
                            return;
                        }
                        // Appends into the list the adapter already holds, then notifies the grid
                        // so it redraws with the extra rows.
                        mAdapter.additem(temp_list);
                        mAdapter.notifyDataSetChanged();
                        mPullToRefreshGridView.onPullUpRefreshComplete();
                    }
                }, e -> {
                    MyProgressDialog.close();
                    if (mPullToRefreshGridView == null) {
                        return;
                    }
                    // Both pull directions are completed because the handler does not know which
                    // one started the request.
                    mPullToRefreshGridView.onPullDownRefreshComplete();
                    mPullToRefreshGridView.onPullUpRefreshComplete();
                    // Undoes the increment from pull-up. For example, a failed request for page 4
                    // leaves page at 3, while a failed page 1 stays at 1.
                    if (page > 1) page--;
                    showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                });
    }

    /**
     * getItem returns null and getItemId returns 0, so row data is reached only through temp_list
     * by position.
     */
    private class Adapter extends BaseAdapter {
        List<ShopIntegralListBean.Data.Rows> temp_list;

        public Adapter(List<ShopIntegralListBean.Data.Rows> temp_list) {
            this.temp_list = temp_list;
        }

        @Override
        public int getCount() {
            return temp_list.size();
        }

        /**
         * Adds each given row to the backing list in order. The caller must call
         * notifyDataSetChanged afterwards.
         */
        public void additem(List<ShopIntegralListBean.Data.Rows> temp_list) {
            for (ShopIntegralListBean.Data.Rows row : temp_list) {
                this.temp_list.add(row);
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

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder mHelp = null;
            // Each new row view is inflated once and its child views are cached in a ViewHolder
            // tag; recycled views reuse those lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_shop_integral, null);
                mHelp = new ViewHolder();
                mHelp.item_iv_shopimg = (ImageView) convertView.findViewById(R.id.item_iv_shopimg);
                mHelp.item_tv_title = (TextView) convertView.findViewById(R.id.item_tv_title);
                mHelp.item_tv_price = (TextView) convertView.findViewById(R.id.item_tv_price);
                convertView.setTag(mHelp);
            } else {

                mHelp = (ViewHolder) convertView.getTag();

            }

            // The row's picture value is prefixed with "http:" before Glide loads it into the
            // image view.
            Glide.with(getActivity())
                    .load("http:"+temp_list.get(position).getGoods_pic_url()).into(mHelp.item_iv_shopimg);

            mHelp.item_tv_title.setText("" + temp_list.get(position).getGoods_name());
            mHelp.item_tv_price.setText(""+temp_list.get(position).getGoods_cur_price() + "积分");
            // The listener is replaced on every bind, so a recycled view opens the row now at this
            // position. The row id is passed as the string extra "id".
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(),IntegralShopInfoActivity.class);
                    intent.putExtra("id",""+temp_list.get(position).getId());
                    startActivity(intent);
                }
            });
            return convertView;

        }

        class ViewHolder {
            ImageView item_iv_shopimg;
            TextView item_tv_title, item_tv_price;
        }
    }

    /**
     * Shows a cancelable alert with a single confirm button whose click does nothing, so it only
     * informs the user.
     */
    public void showErrorDialog(String msg) {
        AlertView dialog = null;
        dialog = new AlertView("提示", msg, "确定", null, null,
                getActivity(), AlertView.Style.Alert, new OnItemClickListener() {
            public void onItemClick(Object o, int position) {
                switch (position) {
                    case 0:

                        break;
                    default:
                        break;
                }
            }
        }).setCancelable(true);
        dialog.show();
    }

}
