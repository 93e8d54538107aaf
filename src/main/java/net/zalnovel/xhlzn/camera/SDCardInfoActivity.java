/*
 * Shows storage-card capacity for one camera and lets the user format the card. initView reads the
 * device id from the launching intent, asks an SDK device object for card info, and writes total
 * and free sizes into two labels, or shows an error dialog and finishes on failure. Tapping the
 * format label opens a confirmation dialog whose first button sends the format request through a
 * new device instance for the same id.
 */
package net.zalnovel.xhlzn.camera;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;
import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.callback.IGetTFCardInfoCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.tools.LogCat;

public class SDCardInfoActivity extends BaseActivity implements View.OnClickListener {
    private IZJViewerDevice viewerDevice;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tvgeshihua)
    TextView tvgeshihua;
    String devId;
    int online_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sdcard_info;
    }

    @Override
    public void initView() {
        getTitleCenter().setText(getString(R.string.tv_cunchuguanli));
        devId = getIntent().getStringExtra("id");
        online_id = getIntent().getIntExtra("online_id", 0);
        // devId is null if the intent has no "id" extra; the same id is reused later by the format
        // action, which makes its own device instance.
        viewerDevice = ZJViewerSdk.getInstance().newDeviceInstance(devId);
        viewerDevice.getTFCardInfo(new IGetTFCardInfoCallback() {
            @Override
            public void onSuccess(int storageAbility, int totalSize, int remainSize) {
                LogCat.logInfo("storageAbility=" + storageAbility + "totalSize" + totalSize + "remainSize" + remainSize);
                // Integer division truncates, so a totalSize of 30000 becomes 29 and shows as
                // "29G"; free space on the next line follows the same rule.
                tv4.setText(totalSize / 1024 + "G");
                tv5.setText(remainSize / 1024 + "G");
            }

            @Override
            public void onError(int error) {
                LogCat.logInfo("storageAbility=onError" + error);
                // Any failure to read the card ends the screen rather than leaving the size labels
                // empty.
                showErrorDialogAndFinsh(getString(R.string.tv_huoqucunchuxinxishibai));

            }
        });
    }


    @OnClick(R.id.tvgeshihua)
    public void onViewClickedtvformatTFCard() {
        final AlertView mAlertViewExt = new AlertView(getString(R.string.tishi), getString(R.string.tv_geshihuasdkatishi), null, new String[]{getString(R.string.queding), getString(R.string.quxiao)}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Only position 0, the first (confirm) button, starts formatting; any other
                // position matches no case and does nothing here.
                switch (position) {
                    case 0:
                        ZJViewerSdk.getInstance().newDeviceInstance(devId).formatTFCard(new IResultCallback() {
                            @Override
                            public void onSuccess() {
                                // Success and failure both only show a dialog; the screen stays
                                // open and the size labels are not reloaded after a format.
                                showErrorDialog(getString(R.string.tv_geshihuakachenggong));
                            }

                            @Override
                            public void onError(int error) {
                                showErrorDialog(getString(R.string.tv_geshihuakashibai) + error);
                            }
                        });
                        break;
                }
            }
        });
        mAlertViewExt.setCancelable(false).show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The BindView fields stay null until bind runs, which happens only after the superclass
        // setup returns.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the title back button is handled; other ids fall through with no action.
        switch (view.getId()) {
            //返回
            case R.id.title_back:
                backMyActivity();
                break;

        }
    }

}
