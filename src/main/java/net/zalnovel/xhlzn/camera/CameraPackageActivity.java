/*
 * Shows a device's cloud-service package and redeems any pending activation code. onCreate stores
 * a static reference to the instance, shows the device name, and asks the SDK for the device's
 * charge packages. The first package's active time goes into one label, and a second lookup by its
 * package id fills in the package name. Each onResume runs getCode, which fetches a code from the
 * backend and, if one is present, redeems it through the SDK purchase API in yunFuWuAdd.
 * syncResult then reports the outcome, code and order id back to the backend.
 */
package net.zalnovel.xhlzn.camera;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.purchase.IZJViewerPurchase;
import com.evlevio.smarthome.viewer.api.purchase.bean.PackageNameBean;
import com.evlevio.smarthome.viewer.api.purchase.bean.RedeemCodeBean;
import com.evlevio.smarthome.viewer.api.purchase.callback.IGetPackageNameCallback;
import com.evlevio.smarthome.viewer.api.purchase.callback.IRedeemCodeCallback;
import com.evlevio.smarthome.viewer.bean.config.ChargePackageBean;
import com.evlevio.smarthome.viewer.callback.IChargePackageCallback;
import com.google.gson.Gson;

import java.util.List;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.TaoCanCodeBean;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 云服务
 */
public class CameraPackageActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_taocan)
    TextView tvTaocan;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.bt_buy)
    ImageView btBuy;
    Context mContext;

    /**
     * Set in onCreate and cleared in onDestroy, so other code can reach the live instance; it
     * holds the activity until destruction.
     */
    public static CameraPackageActivity cameraPackageActivity;

    /**
     * Starts at 0 and is set to 1 only in onRedeemSuccess; syncResult sends it as a string.
     */
    public int success = 0;
    /**
     * code and taocan_id hold the latest getCode response, which syncResult echoes back to the
     * backend.
     */
    public String code = "";
    public int taocan_id = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera_package;
    }

    @Override
    public void initView() {
        getTitleCenter().setText("云服务");
        getTitleRight().setVisibility(View.VISIBLE);
        getTitleRight().setText("购买记录");
    }

    @OnClick(R.id.bt_buy)
    public void onViewClickedBuy() {
        Intent intent = new Intent();
        intent.setClass(this, CameraTaoCanListActivity.class);
        // Forwards three extras to the package list: the string "deviceId", "device_name", and the
        // int "device_id", which defaults to 0.
        intent.putExtra("deviceId", getIntent().getStringExtra("deviceId"));
        intent.putExtra("device_name", getIntent().getStringExtra("device_name"));
        intent.putExtra("device_id", getIntent().getIntExtra("device_id", 0));
        startActivity(intent);
    }

    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);
        getTitleRight().setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
            case R.id.title_right:
                Intent intent = new Intent();
                intent.setClass(this, TaoCanRecordActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        cameraPackageActivity = null;
        super.onDestroy();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from a started activity is only logged here.
        if (resultCode == RESULT_OK) {
            LogCat.aaa("onActivityResult::" + "RESULT_OK");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        cameraPackageActivity = this;
        tvName.setText(getIntent().getStringExtra("device_name"));
        mContext = this;
        ZJViewerSdk.getInstance().getChargeInstance().getDeviceChargePackage(getIntent().getStringExtra("deviceId"), new IChargePackageCallback() {
            @Override
            public void onSuccess(List<ChargePackageBean> chargePackageBeans) {
                // Only the first package is read, so the callback expects at least one entry.
                tvTime.setText(chargePackageBeans.get(0).getActiveTime());
                // getPackageName takes an array of ids, so the single id is wrapped in a
                // one-element array.
                int packageId[] = new int[1];
                packageId[0] = chargePackageBeans.get(0).getPackageId();
                IZJViewerPurchase purchase = ZJViewerSdk.getInstance().newPurchaseInstance();
                // The purchase instance must be initialised with a context and device id before it
                // is queried.
                purchase.init(mContext, getIntent().getStringExtra("deviceId"));
                purchase.getPackageName(packageId, new IGetPackageNameCallback() {
                    @Override
                    public void onGetPackageName(List<PackageNameBean> list) {
                        tvTaocan.setText(list.get(0).getName());
                    }

                    @Override
                    public void onError(int i, String s) {

                    }
                });
            }

            @Override
            public void onError(int i) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because getCode runs on every resume, returning from the purchase screens checks for a
        // code again.
        getCode();
    }

    public void getCode() {
        // The dialog is closed on both the success path and the error path of the request.
        MyProgressDialog.show(this, "正在加载...");
        MainApplication.api.getTaoCanCode(MainApplication.mParame.getTaoCanCode()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    MyProgressDialog.close();
                    Gson gson = new Gson();
                    LogCat.aaa("套餐返回值::" + gson.toJson(o));
                    try {
                        // The response object is converted back to JSON so err can be read
                        // generically; on err 0 the same JSON is parsed into TaoCanCodeBean.
                        JSONObject result = new JSONObject(gson.toJson(o));
                        if (result.getInt("err") == 0) {
                            TaoCanCodeBean temeBean = gson.fromJson(gson.toJson(o), TaoCanCodeBean.class);
                            // A null active code means there is nothing to redeem, so this case is
                            // only logged.
                            if (temeBean.getData().getActive_code() != null) {
                                code = temeBean.getData().getActive_code();
                                taocan_id = temeBean.getData().getOrder_id();
                                yunFuWuAdd(temeBean.getData().getActive_code());

                                LogCat.aaa("getActive_code="+temeBean.getData().getActive_code());
                            } else {
                                LogCat.aaa("返回激活码为空");
                            }

                        } else {
                            // On a non-zero err, the server's "data" text is shown through
                            // showErrorDialogAndFinsh.
                            showErrorDialogAndFinsh("" + result.getString("data"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }, e -> {
                    LogCat.aaa("解析错误");
                    MyProgressDialog.close();
                });
    }

    public void syncResult() {
        // Values are sent as strings. For example, after a successful redeem with order id 42,
        // success goes as "1" and taocan_id as "42".
        MainApplication.api.syncCodeResult(MainApplication.mParame.syncCodeResult(success + "", code, taocan_id + "")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    MyProgressDialog.close();
                    Gson gson = new Gson();
                    LogCat.aaa("syncResult::" + gson.toJson(o));
                    try {
                        JSONObject result = new JSONObject(gson.toJson(o));
                        // Only a non-zero err is shown to the user; err 0 is silent apart from the
                        // log.
                        if (result.getInt("err") != 0) {
                            showErrorDialogAndFinsh("" + result.getString("data"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }, e -> {
                    LogCat.aaa("解析错误");
                });
    }

    public void yunFuWuAdd(String active_code) {
        IZJViewerPurchase purchase = ZJViewerSdk.getInstance().newPurchaseInstance();
        purchase.init(this, getIntent().getStringExtra("deviceId"));
        // The code is redeemed with an empty second argument. Both the success and error callbacks
        // call syncResult, so the backend hears either result.
        purchase.redeemServiceByCode(active_code, "", new IRedeemCodeCallback() {
            @Override
            public void onRedeemSuccess(RedeemCodeBean redeemCodeBean) {
                success = 1;
                syncResult();
                LogCat.aaa("loginByThirdParty  redeemServiceByCode onRedeemSuccess");
            }

            @Override
            public void onError(int i, String s) {
                syncResult();
                LogCat.aaa("loginByThirdParty  redeemServiceByCode onError=" + i+" desc="+s);
            }
        });
    }

}
