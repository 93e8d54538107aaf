package net.zalnovel.xhlzn.dealerpro;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.zxing.QRScannerActivity;

/**
 * 经销商扫码入库：扫到锁具二维码即调用 stock/scan；扫不了时在 phone_et 手动输入，点标题栏右侧提交。
 */
public class ScanIncomingActivity extends QRScannerActivity {
    @BindView(R.id.title_center)
    TextView titleCenter;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.phone_et)
    EditText phoneEt;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scanincoming;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        titleCenter.setText("扫码入库");
        titleRight.setText("提交");
    }

    @Override
    protected void onDecoded(String text) {
        phoneEt.setText(text);
        scanIn(text);
    }

    @OnClick(R.id.title_back)
    public void onViewClickedBack() {
        finish();
    }

    @OnClick(R.id.title_right)
    public void onViewClickedRight() {
        String code = getString(phoneEt);
        if (TextUtils.isEmpty(code)) {
            toast("请输入设备码");
            return;
        }
        scanIn(code);
    }
}
