/*
 * Builds the points shop screen, a horizontal tab strip of goods categories above a ViewPager with
 * one IntegralShopFragment per category. getTitleData fetches the categories off the main thread
 * and, on success, creates the tab adapter and the pager adapter from the same list, so tab
 * positions and page positions match. The two stay in step both ways: a tab click sets the pager
 * page, and a page change scrolls the strip and updates the tab selection through dataChangge.
 * Title-bar clicks close the screen or open the rules or search screens.
 */
package net.zalnovel.xhlzn.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.adapter.GalleryAdapter;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.ShopTypeTitleBean;
import net.zalnovel.xhlzn.fragment.IntegralShopFragment;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 积分商城
 */
public class IntegralShopActivity extends BaseActivity {
    GalleryAdapter mAdapter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.mviewpager)
    ViewPager mviewpager;

    TabFragmentPagerAdapter mTabFragmentPagerAdapter;

    private List<Fragment> list;

    @Override
    public int getLayoutId() {
        return R.layout.activity_integralshop;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // A one-span staggered grid switched to horizontal lays the tabs out in a single
        // sideways-scrolling row.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(staggeredGridLayoutManager);

        mviewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                recyclerview.scrollToPosition(position);
                // mAdapter is set in the same success callback that gives the pager its adapter,
                // so it exists by the time a page can be selected.
                mAdapter.dataChangge(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        getTitleData();
    }

    private void getTitleData() {
        MyProgressDialog.show(this,getResources().getString(R.string.tv_in_load));
        // The request object comes from MainApplication.mParame.getShopTyps(); the dialog opened
        // above is closed in both the success and error callbacks.
        MainApplication.api.getShopTyps(MainApplication.mParame.getShopTyps())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(bean -> {
                LogCat.aaa("商城商品分类::" +new Gson().toJson(bean));
                MyProgressDialog.close();
                List<ShopTypeTitleBean.Data> temp_tile = new ArrayList<>();
                temp_tile = bean.getData();
                // Marks the first category selected to match page 0, which the pager shows first.
                temp_tile.get(0).setIs_select(true);
                mAdapter=new GalleryAdapter(IntegralShopActivity.this,temp_tile);
                mAdapter.setOnItemClickLitener(new GalleryAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int postion) {
                        // Setting the page fires onPageSelected, which then scrolls the strip and
                        // updates the selection.
                        mviewpager.setCurrentItem(postion);
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });
                recyclerview.setAdapter(mAdapter);
                list = new ArrayList<>();
                for (ShopTypeTitleBean.Data datas:temp_tile){
                    // Each fragment gets its category's goods type, in the same order as the tabs.
                    list.add(IntegralShopFragment.newInstance(datas.getGoods_type()));
                }
                mTabFragmentPagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(),list);
                mviewpager.setAdapter(mTabFragmentPagerAdapter);
            },e->{
                // On error the dialog closes and the error is shown. The tabs and pages stay empty.
                MyProgressDialog.close();
                showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
            });

    }

    @Override
    public void showErrorDialog(String msg) {
        // A single confirm button with an empty click handler; the alert can also be dismissed by
        // cancelling.
        new AlertView(getResources().getString(R.string.tishi1), msg,getResources().getString(R.string.queding), null, null,
            this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {

            }
        }).setCancelable(true).show();
    }

    //viewpager的适配器
    public class TabFragmentPagerAdapter extends FragmentPagerAdapter {
        /**
         * Keeps the caller's list itself, so getCount and getItem read whatever that list holds.
         */
        private List<Fragment> mlist;

        public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.mlist = list;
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

    @OnClick(R.id.title_back)
    public void onViewClickedBack() {
        // finish closes this screen directly rather than going through backMyActivity as the other
        // screens here do.
        finish();
    }

    /**
     * The search field opens the search screen and the rules entry opens the exchange rules.
     */
    @OnClick({R.id.et_search_title,R.id.title_guize})
    public void onViewClickedSearch(View view) {
        Intent intent = new Intent();
        // Any id other than title_guize, that is the search field, opens
        // IntegralShopSearchActivity.
        intent.setClass(this,view.getId() == R.id.title_guize ? IntegralRuleActivity.class : IntegralShopSearchActivity.class);
        startActivity(intent);
    }
}
