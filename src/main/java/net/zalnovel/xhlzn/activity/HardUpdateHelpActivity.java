/*
 * Static help screen for firmware upgrades: it sets the title to the upgrade explanation and makes
 * the back arrow return through backMyActivity.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;

public class HardUpdateHelpActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_hardupdatehelp;
    }

    @Override
    public void initView() {
        getTitleCenter().setText("固件升级说明");

        getTitleBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backMyActivity();
            }
        });
    }
}
