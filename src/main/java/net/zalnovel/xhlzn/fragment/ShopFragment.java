/*
 * Builds the shop screen from the category list: a single-row horizontal tab strip in a
 * RecyclerView over a ViewPager holding one ShopContentFragment per category. The strip and pager
 * are kept in step both ways. A tab click sets the pager page, and a page selection scrolls the
 * strip and updates the adapter's selected tab. The request's subscription is kept so
 * onDestroyView can cancel it and close the progress dialog.
 */
package net.zalnovel.xhlzn.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.adapter.ShopTypeTitleAdapter;
import net.zalnovel.xhlzn.base.BaseFragment;
import net.zalnovel.xhlzn.bean.ShopTypeBean;
import net.zalnovel.xhlzn.tools.DateTestUtil;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshGridView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/* 商城
 */
public class ShopFragment extends BaseFragment {
    @BindView(R.id.viewpager)
    ViewPager mviewpager;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    Unbinder unbinder;
    ShopTypeTitleAdapter mShopTypeTitleAdapter;
    TabFragmentPagerAdapter mTabFragmentPagerAdapter;
    private List<Fragment> list;
    private Subscription mSubscription;

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void init(View v) {
        getTitleData();
        mviewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab for the newly shown page on screen and lets the tab adapter
                // highlight that index.
                recyclerview.scrollToPosition(position);
                mShopTypeTitleAdapter.dataChangge(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    private void getTitleData() {
        if (getActivity() == null || !isAdded()) //如果该fragment没有跟父activity关联上就直接return不操作
            return;
        MyProgressDialog.show(getActivity(), "正在加载...");
        mSubscription = MainApplication.api.getShopTypeList(MainApplication.mParame.getShopTypeList())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (bean) -> {
                            LogCat.aaa("商品分类数据::" + new Gson().toJson(bean));
                            MyProgressDialog.close();
                            List<ShopTypeBean.Data> data = bean.getData();
                            // Marks the first category as selected to match the pager's first
                            // page. An empty list is skipped because get(0) would throw.
                            if (data.size() != 0)
                                data.get(0).setIs_select(true);

                            // One span, then a horizontal orientation, gives a single row that
                            // scrolls sideways.
                            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
                            manager.setOrientation(StaggeredGridLayoutManager.HORIZONTAL);
                            recyclerview.setLayoutManager(manager);
                            mShopTypeTitleAdapter = new ShopTypeTitleAdapter(getActivity(), data);
                            mShopTypeTitleAdapter.setOnItemClickLitener(new ShopTypeTitleAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    // Tab index equals page index because both the tab data and
                                    // the fragment list follow the response order.
                                    mviewpager.setCurrentItem(position);
                                }

                                @Override
                                public void onItemLongClick(View view, int position) {
                                }
                            });
                            recyclerview.setAdapter(mShopTypeTitleAdapter);

                            // Category i becomes page i, and each page receives that category's id
                            // through newInstance.
                            list = new ArrayList<Fragment>();
                            for (ShopTypeBean.Data recordsBean : data) {
                                list.add(ShopContentFragment.newInstance(recordsBean.getId()));
                            }
                            // The pager adapter is built on this fragment's child manager, not
                            // on the activity's fragment manager.
                            mTabFragmentPagerAdapter = new TabFragmentPagerAdapter(getChildFragmentManager(), list);
                            mviewpager.setAdapter(mTabFragmentPagerAdapter);
                        },
                        (throwable) -> {
                            // On failure no tabs or pages are built. The dialog closes and a
                            // no-network message is shown.
                            MyProgressDialog.close();
                            showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                        }
                );
    }


    /**
     * Writes the current time, formatted by DateTestUtil, as the given grid's last-updated label.
     */
    public void setLastUpdateTime(PullToRefreshGridView pullToRefreshLayout) {
        String time = DateTestUtil.FormatTime();
        pullToRefreshLayout.setLastUpdatedLabel(time);
    }

    @Override
    protected int setView() {
        return R.layout.shop_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The view comes from the base class, and the @BindView fields are bound onto it before it
        // is returned.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        // Cancelling a pending request means neither callback runs, so the dialog is closed here
        // instead. This also keeps the callbacks from touching views that are about to be unbound.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
            MyProgressDialog.close();
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Serves the pre-built category fragments by index. The page count is the size of the list
     * passed in.
     */
    public class TabFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mlist;
        private FragmentManager mfragmentManager;

        public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            mlist = list;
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

    @Override
    protected void onActivityResultt(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void onResumee() {

    }

    @Override
    protected void onPausee() {

    }
}
