/*
 * Shows a result screen whose title is set in code and whose tv_price text is the "price" int
 * extra followed by a points suffix; the back view leaves through backMyActivity.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;

public class ExchangeSuccessActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_price)
    TextView tvPrice;
@Override
public int getLayoutId() {
        return R.layout.activity_exchanggesuccess;
        }

@Override
public void initView() {
        ButterKnife.bind(this);
       getTitleCenter().setText("积分兑换成功");
       // getInt returns 0 when the "price" key is absent from the extras.
       tvPrice.setText(getIntent().getExtras().getInt("price")+"积分");
        }

@Override
public void initListener() {
        super.initListener();
       getTitleBack().setOnClickListener(this);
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
