/*
 * Shows the function menu, whose two entries each open EquitmentListActivity with a different
 * "page_type" extra: 1 for the stock-in list and 2 for the buyout list. The other lifecycle hooks
 * do nothing.
 */
package net.zalnovel.xhlzn.dealerpro;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import net.zalnovel.xhlzn.R;

/**
 * 功能页面
 */

public class FunctionFragment extends BaseFragment {
    @Override
    protected int setView() {
        return R.layout.fragment_function;
    }

    @Override
    protected void init(View mContentView) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding on the fragment's root view is what attaches the @OnClick handler below to the
        // two entries.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Both entries go through one method, which tells them apart by the clicked view's id.
     */
    @OnClick({R.id.ll_saomaruku, R.id.ll_shouqianmaiduan})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_saomaruku:
                intent.setClass(getActivity(), EquitmentListActivity.class);
                intent.putExtra("page_type", 1);
                startActivity(intent);
                break;
            case R.id.ll_shouqianmaiduan:
                intent.setClass(getActivity(), EquitmentListActivity.class);
                // The list screen treats any value other than 1 as the buyout list, so 2 selects
                // that branch.
                intent.putExtra("page_type", 2);
                startActivity(intent);
                break;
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
