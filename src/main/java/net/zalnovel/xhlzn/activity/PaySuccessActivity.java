/*
 * Payment-success screen: it shows the integer "price" extra followed by a localized suffix
 * string, returns through backMyActivity on the title back button, and opens IntegralShopActivity
 * from its own button.
 */
package net.zalnovel.xhlzn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;

public class PaySuccessActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.paysuccess_back)
    TextView paysuccessBack;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText(getResources().getString(R.string.tv_payment_success));
        // getInt yields 0 if "price" is absent, but the launching intent must carry an extras
        // Bundle.
        tvPrice.setText(getIntent().getExtras().getInt("price") + getResources().getString(R.string.tv_integration));
    }

    @Override
    public void initListener() {
        super.initListener();
        // The title back button is handled by onClick rather than by a binding, which is why
        // onClick checks only title_back.
        getTitleBack().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            this.backMyActivity();
        }

    }

    @OnClick(R.id.paysuccess_back)
    public void onViewClicked() {
        Intent intent = new Intent();
        intent.setClass(PaySuccessActivity.this, IntegralShopActivity.class);
        // Starts the points shop without finishing this screen.
        startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }




    @Override
    public int getLayoutId() {
        return R.layout.activity_successpay;
    }
}
