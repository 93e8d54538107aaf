/*
 * Shows the user's balance and links to top-up, exchange history, customer-service phone and the
 * points shop. The balance is fetched again on every onResume, so returning from PayActivity shows
 * the new amount without any result callback. The balance notice text comes from the app-wide
 * APPConfig value and is set once in initView, so it does not change while the page is open.
 */
package net.zalnovel.xhlzn.activity;

import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.tools.APPConfig;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.PhoneUtils;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的余额（个人中心 ll_jifen）：显示 user/app_query_balance 的余额，余额说明来自 app 配置；
 * 充值 → PayActivity，兑换列表 → ExchangeListActivity，联系客服 → 拨打客服电话，标题栏右侧 → 积分商城。
 */
public class IntegralActivity extends BaseActivity {
    @BindView(R.id.text_gopay)
    TextView textGopay;
    @BindView(R.id.tv_contactus)
    TextView tvContactus;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.tv_yuenotice)
    TextView tvYuenotice;
    @BindView(R.id.tv_exchangelist)
    TextView tvExchangelist;

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral;
    }

    @Override
    public void initView() {
        // Binding must run before any @BindView field such as tvYuenotice is used a few lines
        // below.
        ButterKnife.bind(this);
        getTitleCenter().setText("我的余额");
        getTitleBack().setOnClickListener(v -> backMyActivity());
        getTitleRight().setText("积分商城");
        getTitleRight().setOnClickListener(v -> startActivity(new Intent(this, IntegralShopActivity.class)));
        // The notice is stored as HTML markup; when it is null the layout's default text stays.
        if (APPConfig.balance_pay_instruction != null) {
            tvYuenotice.setText(Html.fromHtml(APPConfig.balance_pay_instruction));
        }
    }

    /**
     * onResume runs after initView on first show and again each time the screen returns to the
     * front, so every visit costs one balance request.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 充值返回后刷新余额
        queryBalance();
    }

    /**
     * Opens a progress dialog, then runs QueryYue on the io scheduler and handles the result on
     * the main thread. The dialog is closed first in both the success and the error branch, so a
     * parse failure never leaves it open.
     */
    public void queryBalance() {
        MyProgressDialog.show(this, getString(R.string.tv_in_load));
        MainApplication.api.QueryYue(new HashMap<>()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    MyProgressDialog.close();
                    LogCat.aaa("余额::" + mJson.toJson(res));
                    try {
                        // The response object is turned back into JSON text and parsed again, so
                        // fields are read by key. A missing "err" key throws JSONException, which
                        // is only printed.
                        JSONObject jsonObject = new JSONObject(mJson.toJson(res));
                        if (jsonObject.getInt("err") == 0) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            // If "data" has no "balance" key, "0" is shown; for example
                            // {"err":0,"data":{}} displays 0.
                            tvYue.setText(data.optString("balance", "0"));
                        } else {
                            // On a non-zero err the server's "data" string is shown as the error
                            // text.
                            showErrorDialog(jsonObject.optString("data"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> {
                    MyProgressDialog.close();
                    // Any transport failure gets the same generic no-network message, whatever the
                    // real cause.
                    showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                });
    }

    @OnClick(R.id.text_gopay)
    public void onViewClickedPay() {
        startActivity(new Intent(this, PayActivity.class));
    }

    @OnClick(R.id.tv_contactus)
    public void onViewClickedPhone() {
        PhoneUtils.call(this, APPConfig.APP_Service_Tel);
    }

    @OnClick(R.id.tv_exchangelist)
    public void onViewClickedExchangeList() {
        startActivity(new Intent(this, ExchangeListActivity.class));
    }
}
