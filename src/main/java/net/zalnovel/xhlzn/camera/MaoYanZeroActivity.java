/*
 * Shows the time-zone layout with a title and a visible right title view, and reads the device
 * "id" and "online_id" extras into fields. Back goes through backMyActivity, while a click routed
 * here from title_right simply closes the screen.
 */
package net.zalnovel.xhlzn.camera;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;

public class MaoYanZeroActivity extends BaseActivity implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_maoyan_zero;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText("时区设定");
        getTitleRight().setVisibility(View.VISIBLE);
        devId = getIntent().getStringExtra("id");
        // online_id is 0 when the extra is absent.
        online_id = getIntent().getIntExtra("online_id", 0);
    }
    String devId;
    int online_id;
    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                this.backMyActivity();
                break;
            case R.id.title_right:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
