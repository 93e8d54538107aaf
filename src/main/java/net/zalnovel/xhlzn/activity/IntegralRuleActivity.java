/*
 * Shows the exchange rules screen: initView sets the centred title, and initListener routes the
 * title back button through onClick to backMyActivity. The layout carries the content; no data is
 * loaded here.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;

public class IntegralRuleActivity extends BaseActivity implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_integralrule;
    }

    @Override
    public void initView() {
        getTitleCenter().setText("兑换规则");

    }

    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
        }
    }
}
