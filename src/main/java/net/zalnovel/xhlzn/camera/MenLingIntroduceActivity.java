/*
 * Shows a screen with a fixed title whose content comes entirely from its layout; the title back
 * view is its only wired control.
 */
package net.zalnovel.xhlzn.camera;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;

public class MenLingIntroduceActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText("详细说明");
    }

    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Only the title back id is handled, since it is the one view given this listener.
        switch (v.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_menling_introduce;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
