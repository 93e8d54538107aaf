/*
 * Shows a pull-to-refresh, single-column list of video players inside a fragment created with an
 * integer id. Data loads in getData, which runs only once the view has been created (isinit) and
 * the fragment has been reported visible (isVis), whichever happens last. A pull-down resets page
 * to 1 and rebuilds the adapter, while a pull-up increments page and appends to the existing
 * adapter. A scroll listener releases all video playback when the tracked first or last row
 * scrolls out of view. The rows are nine new beans built inside getData, and every row is set up
 * with the same video and thumbnail.
 */
package net.zalnovel.xhlzn.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.bean.ShopListDataBean;
import net.zalnovel.xhlzn.tools.DateTestUtil;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshBase;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshGridView;

public class VideContentFragment extends Fragment {
    @BindView(R.id.listview)
    PullToRefreshGridView mPullToRefreshGridView;
    @BindView(R.id.ll_nonet)
    LinearLayout llNonet;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    /**
     * Read from the arguments bundle only on the first inflation, when view is still null.
     */
    int id;
    GridView mGridView;
    /**
     * Page number starting at 1; page 1 replaces the adapter and higher pages append to it.
     */
    int page = 1;
    /**
     * Inflated view cached across onCreateView calls, so a recreated view hierarchy reuses the
     * same layout instance.
     */
    View view;
    ListViewAdapter addpter_shop;
    /**
     * Set to true when the fragment becomes visible and never set back to false here.
     */
    boolean isVis;
    /**
     * Set to true in onViewCreated and cleared when the fragment is hidden, so after a hide the
     * next load waits for onViewCreated to run again.
     */
    boolean isinit;
    int actiionPosition = 0;

    Unbinder unbinder;
    Unbinder unbinder1;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_videocontent, container,
                    false);
            // Requires the fragment to be created through newInstance; otherwise getArguments()
            // returns null and this line throws.
            id = getArguments().getInt("id");
        }
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set before CheckInitAndVisgetData below, or a fragment that is already visible
        // would skip its first load.
        isinit = true;
        unbinder = ButterKnife.bind(this, view);
        // initView needs the bound mPullToRefreshGridView, so it runs after ButterKnife.bind.
        initView();
        CheckInitAndVisgetData();
    }

    private void initView() {
        mGridView = mPullToRefreshGridView.getRefreshableView();
        // One column makes the grid lay out like a vertical list.
        mGridView.setNumColumns(1);
//           设置刷新
        mPullToRefreshGridView
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<GridView>() {
                    @Override
                    public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                        // Resetting to 1 makes getData take the rebuild branch and replace the
                        // adapter.
                        page = 1;
                        setLastUpdateTime(mPullToRefreshGridView);
                        getData();
                    }

                    @Override
                    public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                        setLastUpdateTime(mPullToRefreshGridView);
                        // Incremented before getData so the append branch runs; for example, the
                        // first pull-up moves page from 1 to 2.
                        page++;
                        getData();
                    }
                });
        setLastUpdateTime(mPullToRefreshGridView);
        mPullToRefreshGridView.setPullLoadEnabled(true);
        mPullToRefreshGridView.setPullRefreshEnabled(true);
        // Tracks which rows leave the screen during a user scroll so that video playback is
        // released when a row goes off screen.
        mPullToRefreshGridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            private View lastView;
            private View firstView;
            private int lastFirstVisibleItem;
            private int lastVisibleItem;
            private boolean scrollFlag = false;// 标记是否滑动

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    // 当不滚动时
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        scrollFlag = false;
                        break;
                    // 正在滚动
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        scrollFlag = true;
                        break;
                    // 手指做了抛的动作（手指离开屏幕前，用力滑了一下）
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                        scrollFlag = true;
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                // Positions are updated only while the list is being dragged or flung, so changes
                // while idle do not trigger a release.
                if (scrollFlag) {
                    // release playback when the tracked item scrolls out of view
                    if (lastFirstVisibleItem < firstVisibleItem) {
                        gcView(firstView);
                    } else if (lastVisibleItem > firstVisibleItem + visibleItemCount - 1) {
                        gcView(lastView);
                    }

                    lastFirstVisibleItem = firstVisibleItem;
                    lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
                    firstView = view.getChildAt(0);
                    // Both views are captured after the comparison, so the next scroll event
                    // compares against this frame.
                    lastView = view.getChildAt(visibleItemCount - 1);
                }
            }
        });

    }

    /**
     * A null view, as before the first tracked scroll, releases nothing; otherwise every video
     * player is released, not only the one in this row.
     */
    private void gcView(View view) {
        if (view != null) {
            JZVideoPlayer.releaseAllVideos();
        }

    }

    public void setLastUpdateTime(PullToRefreshGridView pullToRefreshLayout) {
        // Stamps the refresh header with the current formatted time, both at setup and before each
        // pull.
        pullToRefreshLayout.setLastUpdatedLabel(DateTestUtil.FormatTime());
    }

    /**
     * Stores the id in the arguments bundle so that onCreateView can read it back after the
     * fragment is recreated.
     */
    public static VideContentFragment newInstance(int id) {
        VideContentFragment fragment = new VideContentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding made in onViewCreated, clearing the bound view fields.
        unbinder.unbind();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the visible case triggers a load; a load is attempted on each report of visibility
        // while isinit is true.
        if (isVisibleToUser) {
            this.isVis = isVisibleToUser;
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

    public void CheckInitAndVisgetData() {
        // Both flags must be true, so a load runs after whichever of view creation or visibility
        // comes last.
        if (isVis && isinit) {
            getData();
        }
    }

    public void getData() {
        // Builds nine new rows on every call, so each page adds nine rows.
        List<ShopListDataBean.Data.Rows> shop_list = new ArrayList<>();
        shop_list.add(new ShopListDataBean.Data.Rows());
        shop_list.add(new ShopListDataBean.Data.Rows());
        shop_list.add(new ShopListDataBean.Data.Rows());
        shop_list.add(new ShopListDataBean.Data.Rows());
        shop_list.add(new ShopListDataBean.Data.Rows());
        shop_list.add(new ShopListDataBean.Data.Rows());
        shop_list.add(new ShopListDataBean.Data.Rows());
        shop_list.add(new ShopListDataBean.Data.Rows());
        shop_list.add(new ShopListDataBean.Data.Rows());

        // On the first page a new adapter replaces the old one and the pull-down spinner is
        // stopped.
        if (page == 1) {
            addpter_shop = new ListViewAdapter(shop_list, "2");
            mGridView.setAdapter(addpter_shop);
            mPullToRefreshGridView.onPullDownRefreshComplete();
        } else {
            // An empty page shows a notice and stops the pull-up spinner without touching the
            // adapter; page keeps its incremented value.
            if (shop_list.size() == 0) {
                showErrorDialog("无更多数据");
                mPullToRefreshGridView.onPullUpRefreshComplete();
                return;
            }
            // Appends to the adapter's list and then tells the grid to redraw; the pull-up spinner
            // is stopped afterwards.
            addpter_shop.additem(shop_list);
            addpter_shop.notifyDataSetChanged();
            mPullToRefreshGridView.onPullUpRefreshComplete();
        }
    }

    public void showErrorDialog(String message) {
        // Shows an alert with a single confirm button; the item listener does nothing, and the
        // dialog can also be dismissed by cancelling.
        new AlertView("提示", message, "确定", null, null, getActivity(), AlertView.Style.Alert,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, final int position) {
                    }
                }).setCancelable(true).show();
    }
    /**
     * Adapter over a list of rows; the row count comes from the list, but getView does not read
     * the row data.
     */
    private class ListViewAdapter extends BaseAdapter {
        List<ShopListDataBean.Data.Rows> temp_list;// 数据集
        String str;

        public ListViewAdapter(List<ShopListDataBean.Data.Rows> list, String type) {
            // Keeps the passed list itself, so additem grows the same list the adapter counts.
            temp_list = list;
            str = type;
        }

        @Override
        public int getCount() {
            return temp_list.size();
        }

        @Override
        public Object getItem(int position) {
            // Items and ids are not used by the grid here, so these return null and 0.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {


            ViewHolder holder;
            // Inflates a row only when no recycled view is available, and caches the player in a
            // ViewHolder tag to avoid repeated findViewById calls.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(getActivity()).inflate(
                        R.layout.item_video, null);
                holder.videoplayer = (JZVideoPlayerStandard) convertView.findViewById(R.id.videoplayer);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder)convertView.getTag();
            }
            // Every row is given the same video and title, whatever its position.
            holder.videoplayer.setUp("http://media.example/c6e3dc12a1154626b3476d9bf3bd7266/6b56c5f0dc31428083757a45764763b0-5287d2089db37e62345123a1be272f8b.mp4"
                    , 0, "Z15配置视频");
            Glide.with(getActivity()).load("http://p.qpic.cn/videoyun/0/2449_43b6f696980311e59ed467f22794e792_1/640").into(holder.videoplayer.thumbImageView);

            return convertView;
        }

        //         listView加载item
        public void additem(List<ShopListDataBean.Data.Rows> shop_list) {
            // Appends in the order given; the caller must call notifyDataSetChanged afterwards for
            // the grid to show the new rows.
            for (ShopListDataBean.Data.Rows shoplist : shop_list) {
                temp_list.add(shoplist);
            }
        }

        class ViewHolder {
            JZVideoPlayerStandard videoplayer;
        }
    }
}
