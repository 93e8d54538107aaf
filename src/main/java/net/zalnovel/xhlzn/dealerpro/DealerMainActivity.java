/*
 * Hosts three tab fragments in a container that initView creates at run time, and switches tabs by
 * hiding every attached fragment and showing the chosen one. Fragments are tagged by index, so
 * after the system recreates the activity, initView finds them again instead of adding duplicates
 * and reuses their container id. showTab keeps the bottom labels' colours and mCurrentFragment in
 * step with the visible tab; initListener wires the three bottom items to it.
 */
package net.zalnovel.xhlzn.dealerpro;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;

/**
 * 经销商模式主页（个人中心“切换到经销商”进入）：底部三栏 功能 / 设备 / 我的，
 * 分别是 FunctionFragment、EquitmentFragment、经销商 UserCenterFragment（可切回普通模式）。
 */
public class DealerMainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Indexed like the tabs: 0, 1 and 2 match the three bottom labels and the TAB_TAG suffix.
     */
    private final Fragment[] mFragments = new Fragment[3];
    private TextView[] mTextViews;
    private Fragment mCurrentFragment;
    /**
     * Generated at run time, so it differs on each launch unless a restored fragment supplies its
     * old id.
     */
    private int mContainerId;
    private static final String TAB_TAG = "dealer_tab_";

    @Override
    public int getLayoutId() {
        return R.layout.dealermain_activity;
    }

    @Override
    public void initView() {
        // 布局里没有 fragment 容器，在底栏上方补一个占满剩余高度的容器
        LinearLayout root = (LinearLayout) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        FrameLayout container = new FrameLayout(this);
        mContainerId = View.generateViewId();
        FragmentManager manager = getSupportFragmentManager();
        for (int i = 0; i < mFragments.length; i++) {
            // 重建时沿用系统恢复的 fragment 及其原容器 id
            mFragments[i] = manager.findFragmentByTag(TAB_TAG + i);
            // A restored fragment's getId is the id of the container it was added to; the new
            // container has to carry that id for the restored fragment to attach to it.
            if (mFragments[i] != null) mContainerId = mFragments[i].getId();
        }
        container.setId(mContainerId);
        root.addView(container, 0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        mTextViews = new TextView[]{findViewById(R.id.home_tv), findViewById(R.id.shop_tv), findViewById(R.id.gerenzhognxin_tv)};
        // New fragments are created only for tabs the manager did not restore.
        if (mFragments[0] == null) mFragments[0] = new FunctionFragment();
        if (mFragments[1] == null) mFragments[1] = new EquitmentFragment();
        if (mFragments[2] == null) mFragments[2] = new UserCenterFragment();
        // mCurrentFragment is still null here, so the first tab's transaction always runs.
        showTab(0);
    }

    @Override
    public void initListener() {
        findViewById(R.id.home_ll).setOnClickListener(this);
        findViewById(R.id.shop_ll).setOnClickListener(this);
        findViewById(R.id.gerenzhognxin_ll).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_ll:
                showTab(0);
                break;
            case R.id.shop_ll:
                showTab(1);
                break;
            case R.id.gerenzhognxin_ll:
                showTab(2);
                break;
        }
    }

    private void showTab(int index) {
        for (int i = 0; i < mTextViews.length; i++) {
            // Label colours are refreshed even when the tapped tab is already showing.
            mTextViews[i].setTextColor(getResources().getColor(i == index ? R.color.home_bottom_select : R.color.home_bottom_unselect));
        }
        Fragment fragment = mFragments[index];
        // Tapping the visible tab again does nothing beyond the colour refresh.
        if (mCurrentFragment == fragment) return;
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Hides every fragment the manager holds, restored ones included, so the previous tab is
        // hidden without tracking which one it was.
        for (Fragment f : manager.getFragments()) {
            transaction.hide(f);
        }
        mCurrentFragment = fragment;
        // A fragment is added with its tab tag only on its first show; after that it is only
        // shown, so its views stay in place across tab switches.
        if (!fragment.isAdded()) {
            transaction.add(mContainerId, fragment, TAB_TAG + index).show(fragment).commit();
        } else {
            transaction.show(fragment).commit();
        }
    }
}
