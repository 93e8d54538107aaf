/*
 * Test screen where two buttons move a ProgressBar's secondary progress down or up by 10, and an
 * up tap that lands exactly on 100 also fills the primary progress.
 */
package net.zalnovel.xhlzn.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;

public class TestActivity extends BaseActivity {


    @BindView(R.id.my_progress)
    ProgressBar myProgress;
    @BindView(R.id.btn_zengjia)
    Button btnZengjia;
    @BindView(R.id.btn_jainshao)
    Button btnJainshao;

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_test;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_jainshao, R.id.btn_zengjia})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_jainshao:
                // ProgressBar clamps the value to its range, so pressing at 0 leaves it at 0.
                myProgress.setSecondaryProgress(myProgress.getSecondaryProgress() - 10);
                break;
            case R.id.btn_zengjia:
                myProgress.setSecondaryProgress(myProgress.getSecondaryProgress() + 10);
                // Exact equality: from 90, one tap gives 100 and sets the primary progress to 100.
                // Later decreases leave the primary value at 100.
                if (myProgress.getSecondaryProgress()==100){
                    myProgress.setProgress(100);
                }
                break;
        }
    }
}
