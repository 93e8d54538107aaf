/*
 * Shows the activity_protocol layout with no extra setup, because initView does nothing.
 */
package net.zalnovel.xhlzn.activity;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;

public class ProtocolActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    public void initView() {

    }
}
