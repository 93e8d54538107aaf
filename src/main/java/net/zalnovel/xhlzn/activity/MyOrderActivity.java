/*
 * Shows an order center with five status tabs: a horizontal title strip in a RecyclerView above a
 * ViewPager holding one OrderContentFragment per tab. The two stay in step both ways: tapping a
 * title sets the pager page, and selecting a page scrolls the strip and passes the position to the
 * title adapter. The starting tab comes from the default_page_position intent extra and must be a
 * valid index into the five titles.
 */
package net.zalnovel.xhlzn.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.adapter.MyOrderTitleAdapter;
import net.zalnovel.xhlzn.bean.MyOrderTitleViewBean;
import net.zalnovel.xhlzn.fragment.OrderContentFragment;
import net.zalnovel.xhlzn.tools.DateTestUtil;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

public class MyOrderActivity extends FragmentActivity {
    @BindView(R.id.viewpager)
    ViewPager mviewpager;
    @BindView(R.id.title_center)
    TextView titleCenter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.mpulltorefreshgridview)
    PullToRefreshListView pullListView;

    TabFragmentPagerAdapter mTabFragmentPagerAdapter;
    MyOrderTitleAdapter mMyOrderTitleAdapter;
    private List<Fragment> mFragments;
    /**
     * The value 3 is overwritten in initView by the intent extra, which falls back to 0 when
     * absent.
     */
    int default_page_position = 3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myorder);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        titleCenter.setText("订单中心");
        // Values outside 0..4 make mTitleList.get throw IndexOutOfBoundsException in
        // initTitleDataAndView.
        default_page_position = getIntent().getIntExtra("default_page_position", 0);
        initTitleDataAndView();
    }

    private void initTitleDataAndView() {
        // A staggered grid with one span, switched to horizontal, lays the titles out as a single
        // scrolling row.
        StaggeredGridLayoutManager mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mStaggeredGridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerview.setLayoutManager(mStaggeredGridLayoutManager);


        List<MyOrderTitleViewBean> mTitleList = new ArrayList<>();
        // Each title carries a status id (1, 3, 4, 8, 6) that is passed to its fragment; list
        // order, not id, is the pager index, so index 2 maps to id 4.
        mTitleList.add(new MyOrderTitleViewBean(1, "全部", false));
        mTitleList.add(new MyOrderTitleViewBean(3, "待发货", false));
        mTitleList.add(new MyOrderTitleViewBean(4, "待收货", false));
        mTitleList.add(new MyOrderTitleViewBean(8, "待评价", false));
        mTitleList.add(new MyOrderTitleViewBean(6, "退款/售后", false));
        // The starting tab's bean is marked selected before the adapter is built from the list.
        mTitleList.get(default_page_position).setIs_select(true);

        mMyOrderTitleAdapter = new MyOrderTitleAdapter(this, mTitleList);
        mMyOrderTitleAdapter.setOnItemClickLitener(new MyOrderTitleAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // A title's position equals its pager index because fragments are created in the
                // same order as the titles.
                mviewpager.setCurrentItem(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });

        recyclerview.setAdapter(mMyOrderTitleAdapter);

        mFragments = new ArrayList<>();
        for (MyOrderTitleViewBean bean : mTitleList
        ) {
            mFragments.add(OrderContentFragment.newInstance(bean.getId()));
        }

        mTabFragmentPagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        mviewpager.setAdapter(mTabFragmentPagerAdapter);
        mviewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //当页面滑动的时候的回调函数
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            //当页面被选中的时候的回调函数
            @Override
            public void onPageSelected(int position) {
                // Keeps the title strip in step when the user swipes between pages.
                recyclerview.scrollToPosition(position);
                mMyOrderTitleAdapter.dataChangge(position);

            }

            //页面状态发生改变时候的回调函数
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Opens at the requested tab after the page listener is registered.
        mviewpager.setCurrentItem(default_page_position);

    }

    /**
     * Both handlers are bound to title_back; the binding calls this one first, so finish() is
     * requested before the empty onViewClicked runs.
     */
    @OnClick(R.id.title_back)
    public void onViewClickedBack() {
        finish();

    }

    public void setLastUpdateTime(PullToRefreshListView pullListView) {
        String label = DateTestUtil.FormatTime();
        pullListView.setLastUpdatedLabel(label);
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {

    }

    /**
     * Pager adapter over a fixed fragment list; each position maps straight to a list index.
     */
    public class TabFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mlist;

        public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> mlist) {
            super(fm);
            this.mlist = mlist;
        }

        @Override
        public Fragment getItem(int position) {
            return mlist.get(position);
        }

        @Override
        public int getCount() {
            return mlist.size();

        }
    }
}
