/*
 * Shows a screen titled for sharing a camera, with two rows. Tapping ll_suo opens ShareAddActivity
 * and passes on the "id" extra this screen was started with. The title back button goes through
 * onClick to backMyActivity. ButterKnife.bind in onCreate fills the two LinearLayout fields and
 * attaches the @OnClick handlers.
 */
package net.zalnovel.xhlzn.camera;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;

public class ShareHomeActivity extends BaseActivity implements View.OnClickListener {
    final int firstCode=1;
    final int secondCode=2;
    @BindView(R.id.ll_camera)
    LinearLayout ll_camera;
    @BindView(R.id.ll_suo)
    LinearLayout ll_suo;
    @Override
    public int getLayoutId() {
        return R.layout.activity_share_home;
    }

    @Override
    public void initView() {
        getTitleCenter().setText("分享摄像机");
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

    @OnClick(R.id.ll_suo)
    public void onViewClickedWifi() {
        Intent intent= new Intent();
        intent.setClass(ShareHomeActivity.this,ShareAddActivity.class);
        // The device id is forwarded unchanged; if this activity got no "id" extra, getStringExtra
        // gives null and the next screen receives null too.
        intent.putExtra("id",getIntent().getStringExtra("id"));
        startActivity(intent);
    }

    @OnClick(R.id.ll_camera)
    public void onViewClickedNet() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The annotated views must already be in the window when bind runs, since it searches from
        // the activity's decor view.
        ButterKnife.bind(this);
    }
}
