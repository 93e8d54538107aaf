/*
 * Shows an express delivery's company and tracking number, both read from the launching intent's
 * extras under "company" and "no", and copies the number to the clipboard on request. initView
 * must run after the ButterKnife binding of the three TextViews, which it performs itself.
 */
package net.zalnovel.xhlzn.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;

public class ShowWuLiuInfoActivity extends BaseActivity {


    /**
     * Tracking number kept from the intent so the copy button copies the same value that initView
     * displays.
     */
    String express_no;
    @BindView(R.id.title_center)
    TextView titleCenter;
    @BindView(R.id.tv_express_company)
    TextView tvExpressCompany;
    @BindView(R.id.tv_express_no)
    TextView tvExpressNo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_showwuliu;
    }
    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Title text reads "logistics information".
        titleCenter.setText("物流信息");

        // Labels read "courier company:" and "tracking number:", each followed by the extra's
        // value.
        tvExpressCompany.setText("快递公司:"+getIntent().getExtras().getString("company"));
        express_no = getIntent().getExtras().getString("no");
        tvExpressNo.setText("快递单号:"+getIntent().getExtras().getString("no"));
    }
    /**
     * One handler serves both the back button and the copy button, chosen by the clicked view's
     * id.
     */
    @OnClick({R.id.title_back, R.id.tv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
            case R.id.tv_copy:
                copy(express_no);
                // The confirmation reads "copied to clipboard".
                showErrorDialog("已复制到粘贴板");
                break;
        }
    }

    /**
     * Puts content on the system clipboard as plain text; returns true on success, and any
     * exception thrown while doing so is caught and turned into false.
     */
    private boolean copy(String content) {
        try { ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", content));
            return true; } catch (Exception e) { return false; }
    }

}
