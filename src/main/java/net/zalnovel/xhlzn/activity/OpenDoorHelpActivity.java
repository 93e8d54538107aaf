/*
 * Shows a help screen for opening the door, with the service phone number highlighted in blue
 * through an HTML font tag, and dials that number when it is tapped. The title back button returns
 * through backMyActivity.
 */
package net.zalnovel.xhlzn.activity;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.tools.APPConfig;
import net.zalnovel.xhlzn.tools.PhoneUtils;

/**
 * 求助，联系客服
 */
public class OpenDoorHelpActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.tv_contactus)
    TextView tvContactus;

    @Override
    public void initView() {

        // Binding must come before tvContactus is used, because the field stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this);
        getTitleCenter().setText("求助开门");
        String ph ="官方客服电话:  <font color='#4389F2'>"+APPConfig.APP_Service_Tel+"</font>";
        tvContactus.setText(Html.fromHtml(ph));


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_opendoorhelp;
    }

    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_back:
                backMyActivity();
                break;


        }
    }
    /**
     * Dials the same APPConfig.APP_Service_Tel value that initView displays, so the shown number
     * and the dialled number cannot differ.
     */
    @OnClick(R.id.tv_contactus)
    public void onViewClickedPhone() {
        PhoneUtils.call(this, APPConfig.APP_Service_Tel);

    }

}
