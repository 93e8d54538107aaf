/*
 * Shows three share statistics for the current user. initView binds the views, sets the title and
 * back handler, then calls getData. getData puts up a loading dialog and runs the request on an IO
 * thread; on the main thread it either fills the three text views from the result's data or shows
 * a no-network error dialog. The request's Subscription is kept in a field so onDestroy can cancel
 * it.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的分享
 */

public class MyShareActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_kanguo)
    TextView tvKanguo;
    @BindView(R.id.tv_yuyue)
    TextView tvYuyue;
    @BindView(R.id.tv_yihuode)
    TextView tvYihuode;

    /**
     * Held so onDestroy can cancel a request still in flight; it stays null until getData runs.
     */
    private Subscription mShareSubscription;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myshare;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText(getString(R.string.tv_my_share));
        getTitleBack().setOnClickListener(this);
        getData();

    }

    private void getData() {
        MyProgressDialog.show(this, getString(R.string.tv_in_load));
        mShareSubscription = MainApplication.api.getSharedata(MainApplication.mParame.getSharedata())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result ->
                {
                    MyProgressDialog.close();

                    LogCat.logInfo("分享统计数据::" + mJson.toJson(result));
                    // Each value goes through + "" so setText receives a string whatever type the
                    // getter returns.
                    tvKanguo.setText(result.getData().getUser_read_count() + "");
                    tvYuyue.setText(result.getData().getAppiont_lease_count() + "");
                    tvYihuode.setText(result.getData().getCoupon_money() + "");

                }, e ->
                {
                    MyProgressDialog.close();
                    showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));

                });
    }


    @Override
    protected void onDestroy() {
        // This runs only while the request is still pending. Unsubscribing stops the callbacks
        // from touching the views of a destroyed activity, and the dialog is closed here because
        // no callback will close it now.
        if (mShareSubscription != null && !mShareSubscription.isUnsubscribed()) {
            mShareSubscription.unsubscribe();
            MyProgressDialog.close();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                backMyActivity();

                break;

        }
    }
}
