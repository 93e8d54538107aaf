/*
 * Shows a device's package purchase screen, applies an optional coupon to the price, and pays by
 * balance, Alipay or WeChat. initView reads dev_id and rent_id from the launching intent,
 * registers with EventBus and loads the package details, which set mealPrice and the displayed
 * total. A coupon picked in SelectCouponActivity updates couponIf and couponValue, and the total
 * is computed again. The pay button requires the agreement checkbox; a zero total goes straight to
 * balance payment, and any other total opens a sheet to choose Alipay or WeChat. Success from
 * Alipay (through mHandler) or WeChat (through a TagEvent) posts UPDATA_LOCK_END_TIME, sets
 * RESULT_OK and finishes.
 */
package net.zalnovel.xhlzn.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.CouponBean;
import net.zalnovel.xhlzn.bean.PayResult;
import net.zalnovel.xhlzn.bean.RentCarInfoBean;
import net.zalnovel.xhlzn.bean.WXPayDataBean;
import net.zalnovel.xhlzn.bleutils.TagAction;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.tools.APPConfig;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.TimeUtils;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 租车支付
 */
public class RentCarActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ll_rent_bg)
    LinearLayout llRentBg;
    @BindView(R.id.tv_rentcar_name)
    TextView tvRentcarName;
    @BindView(R.id.tv_rent_price)
    TextView tvRentPrice;
    @BindView(R.id.tv_rent_price_old)
    TextView tvRentPriceOld;
    @BindView(R.id.tv_buylater)
    TextView tvBuylater;
    @BindView(R.id.tv_rentcar_des)
    TextView tvRentcarDes;
    @BindView(R.id.tv_rentcarnotice)
    TextView tvRentcarnotice;
    @BindView(R.id.cb_xieyi)
    CheckBox cbXieyi;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    /**
     * dev_id and rentCarID come from intent extras in initView and are sent with every request;
     * getInt yields 0 when a key is absent.
     */
    int dev_id;
    int rentCarID;
    int pay_type = 1;
    /**
     * A value of 1 starts the agreement checkbox checked; any other value leaves it unchecked.
     */
    int xieyi_state;
    @BindView(R.id.text_gopay)
    TextView textGopay;
    @BindView(R.id.text_sum_price)
    TextView textSumPrice;
    @BindView(R.id.ll_select_coupon)
    LinearLayout llSelectCoupon;
    @BindView(R.id.tv_coupon_content)
    TextView tvCouponContent;
    /**
     * Created in initView and used by starWxPay, so a WeChat payment depends on initView having
     * run.
     */
    IWXAPI msgApi;


    /**
     * The what-code the Alipay worker thread puts on its Message; mHandler acts only on this
     * value.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Read from the intent and opened in WebViewActivity when tv_xieyi is tapped.
     */
    String xieyi_url;
    /**
     * 优惠券
     */
    CouponBean.Data.Rows coupon_data = null;

    /**
     * Receives WeChat payment success over EventBus, using the registration made in initView. It
     * runs on the main thread, so it can toast and finish; every other action is ignored. Its
     * steps match the Alipay success branch in mHandler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent tagEvent) {
        switch (tagEvent.getAction()) {
            case WX_PAY_SUCCESS_RESULT: {
                LogCat.logInfo("重置了首页的变量onActivityResult");
                EventBus.getDefault().post(new TagEvent(TagAction.UPDATA_LOCK_END_TIME));

                Toast.makeText(RentCarActivity.this, "支付成功", Toast.LENGTH_SHORT).show();

                setResult(RESULT_OK);
                finish();

            }
            break;

        }
    }


    @OnClick(R.id.ll_select_coupon)
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        intent.setClass(RentCarActivity.this, SelectCouponActivity.class);
        // Request code 109 is what onActivityResult checks to recognise the coupon picker's reply.
        startActivityForResult(intent, 109);
    }

    /**
     * mealPrice is the package price, couponIf is the coupon's minimum spend, and couponValue is
     * its discount. All three are 0 until the details load or a coupon is chosen, so the total
     * reads ￥0.0 before the first response.
     */
    double mealPrice = 0.00;
    double couponValue = 0.00;
    double couponIf = 0.00;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText("支付");
        getTitleRight().setText("我的卡");
        getTitleRight().setVisibility(View.INVISIBLE);

        dev_id = getIntent().getExtras().getInt("dev_id");
        rentCarID = getIntent().getExtras().getInt("rent_id");

        // The WeChat API object is created and registered once per activity instance; starWxPay
        // sends its request through it.
        msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        msgApi.registerApp("YOUR_WECHAT_APP_ID");

        // This registration is what lets onTagEvent receive WX_PAY_SUCCESS_RESULT.
        EventBus.getDefault().register(this);

        tvRentcarnotice.setText(APPConfig.buy_notice + "");
        // The details arrive asynchronously on the main thread, so reading the agreement extras
        // afterwards does not race with the response.
        getRentCarInfo();

        xieyi_url = getIntent().getExtras().getString("xieyi_url");
        xieyi_state = getIntent().getExtras().getInt("xieyi_state");
        if (xieyi_state == 1)
            cbXieyi.setChecked(true);
        else
            cbXieyi.setChecked(false);


    }

    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);
        getTitleRight().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The title_right branch opens CouponActivity, but initView makes that view INVISIBLE, and
        // invisible views receive no taps.
        switch (v.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
            case R.id.title_right:
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), CouponActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the coupon picker's reply with RESULT_OK is used; a cancelled pick keeps whatever
        // coupon was chosen before.
        if (requestCode == 109) {
            if (resultCode == RESULT_OK) {
                coupon_data = (CouponBean.Data.Rows) data.getSerializableExtra("data");
                if (coupon_data != null) {
                    // For a coupon of 5 off with a minimum of 20, this shows "减5元 满20元使用" with the
                    // 5 rendered in red by Html.fromHtml.
                    tvCouponContent.setText(Html.fromHtml("减<font color='#ef0022'>" + coupon_data.getCoupon_price() + "</font>元     满" + coupon_data.getFull_min_money() + "元使用"));

                    couponIf = coupon_data.getFull_min_money();
                    couponValue = coupon_data.getCoupon_price();
                    refulseSumView();
                }

            }
        }
    }

    @OnClick(R.id.text_gopay)
    public void onViewClickedSubmit() {

        // Payment cannot start until the agreement box is checked.
        if (!cbXieyi.isChecked()) {
            showErrorDialog("请先阅读并勾选智能锁使用服务协议");
            return;
        }

        showPaySelectView();
    }


    @OnClick({R.id.ll_xieyi, R.id.tv_xieyi})
    public void onViewClickedButtom(View view) {
        switch (view.getId()) {
            case R.id.ll_xieyi:
                // Tapping anywhere on the agreement row toggles the checkbox.
                if (cbXieyi.isChecked()) {
                    cbXieyi.setChecked(false);
                } else {
                    cbXieyi.setChecked(true);

                }
                break;
            case R.id.tv_xieyi:
                Intent intent4 = new Intent(this, WebViewActivity.class);
                intent4.putExtra("title", "智能锁使用服务协议");
                intent4.putExtra("url", xieyi_url);
                startActivity(intent4);
                break;
        }
    }



    //===========================================================API 接口

    /**
     * 取获取套餐卡详情
     */
    public void getRentCarInfo() {
        // The progress dialog is closed in both the success and the error callback.
        MyProgressDialog.show(this, "正在加载...");
        // The request runs on the io scheduler and its callbacks on the main thread, which is why
        // the views can be updated inside them.
        MainApplication.api.getRentCarInfo(MainApplication.mParame.getRentCarInfo(dev_id, rentCarID)).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    MyProgressDialog.close();
                    LogCat.logInfo("获取套餐卡详情::" + mJson.toJson(response));
                    RentCarInfoBean.Data data = response.getData();
                    tvRentcarName.setText("" + data.getCombo_name());
                    tvRentPrice.setText("￥" + data.getCombo_price());
                    tvRentPriceOld.setText("￥" + data.getCost_price());
                    // The original price is drawn struck through.
                    tvRentPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                    tvRentcarDes.setText("" + data.getCombo_describe());

                    // An expiry time of -1 means the package never expires; any other value is
                    // formatted as a date.
                    if (data.getEstimate_expire_time() == -1)
                        tvBuylater.setText("购买后永久使用");
                    else
                        tvBuylater.setText("购买后预计" + TimeUtils.getYMDTime(data.getEstimate_expire_time() + "") + "到期");
                    // The package price arrives as a string and is parsed here; the total depends
                    // on it, so the server must send a numeric string.
                    mealPrice = Double.parseDouble(data.getCombo_price());

                    // An empty cost price hides the old price but keeps its space, because
                    // INVISIBLE still takes up layout room.
                    if (data.getCost_price().equals("")) {
                        tvRentPriceOld.setVisibility(View.INVISIBLE);
                    } else {
                        tvRentPriceOld.setVisibility(View.VISIBLE);
                    }

                    // The final else belongs to this outer if. Group type 1 picks a background by
                    // pay status (1 gets the maiduan variant); every other group type uses
                    // pay_top_bg.
                    if (data.getGroups_type() == 1)
                        if (data.getPay_status() == 1) {
                            //使用过
                            llRentBg.setBackgroundResource(R.drawable.pay_top_noactivity_maiduan);
                        } else {
                            //没使用过
                            llRentBg.setBackgroundResource(R.drawable.pay_top_noactivity);
                        }
                    else
                        llRentBg.setBackgroundResource(R.drawable.pay_top_bg);
                    // The total is computed again now that mealPrice is known, which keeps any
                    // coupon chosen before the response arrived.
                    refulseSumView();
                }, (Throwable e) -> {
                    toast("没有网络");
                    MyProgressDialog.close();
                });

    }

    /**
     * 支付宝微信支付
     *
     * @param type 支付方式:"1"-支付宝；其他-微信
     */
    public void AliAndWXPaySubmit(String type) {
        MyProgressDialog.show(this, "正在加载...");
        // When no coupon is chosen, the coupon id is sent as an empty string.
        MainApplication.api.alipayTaoCan(MainApplication.mParame.alipayTaoCan(dev_id + "", rentCarID + "", type, coupon_data != null ? coupon_data.getId() + "" : "")).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    MyProgressDialog.close();
                    LogCat.logInfo("支付宝微信支付::" + mJson.toJson(response));

                    //支付宝支付
                    try {
                        // The response is serialized back to JSON so err and data can be read
                        // generically. An err of 0 means success; otherwise data holds the message
                        // shown to the user.
                        org.json.JSONObject jsonObject = new org.json.JSONObject(mJson.toJson(response));
                        int code = jsonObject.getInt("err");
                        if (code == 0) {
                            if (type == "1") {
                                int code1 = jsonObject.getInt("err");
                                if (code1 == 0) {
                                    // The Alipay branch needs only the order string in data.sign.
                                    org.json.JSONObject data = jsonObject.getJSONObject("data");
                                    starALiPay(data.getString("sign"));
                                }
                            } else {//微信支付

                                // The WeChat branch parses the same JSON again into WXPayDataBean
                                // to get the structured sign fields.
                                WXPayDataBean bean = mJson.fromJson(mJson.toJson(response), WXPayDataBean.class);
                                starWxPay(bean.getData().getSign());

                            }

                        } else {
                            showErrorDialog("" + jsonObject.getString("data"));
                        }

                    } catch (JSONException e) {
                        // A JSON error is only printed: the dialog is already closed and the user
                        // sees no message.
                        e.printStackTrace();
                    }

                }, (Throwable e) -> {
                    toast("没有网络");
                    MyProgressDialog.close();
                });

    }

    public void starALiPay(String order_info) {
        // payV2 blocks until the user finishes in Alipay, so it runs on a new thread. Its second
        // argument asks Alipay to show its loading indicator. The result map comes back through
        // mHandler on the main thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(RentCarActivity.this);
                Map<String, String> result = alipay.payV2(order_info, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    LogCat.logInfo("resultStatus==" + resultStatus);
                    LogCat.logInfo("resultInfo==" + resultInfo);
                    LogCat.logInfo("getMemo==" + payResult.getMemo());


                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        LogCat.logInfo("重置了首页的变量onActivityResult");
                        // These steps are the same as the WeChat success path in onTagEvent: tell
                        // other screens to refresh the lock end time, then return RESULT_OK.
                        EventBus.getDefault().post(new TagEvent(TagAction.UPDATA_LOCK_END_TIME));

                        Toast.makeText(RentCarActivity.this, "支付成功", Toast.LENGTH_SHORT).show();

                        setResult(RESULT_OK);
                        finish();
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        Toast.makeText(RentCarActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * 余额支付
     *
     * @param type 支付方式
     */
    public void YuePaySubmit(String type) {
        MyProgressDialog.show(this, "正在加载...");
        // Used only when the total is 0. It passes type "yue" with the same device, package and
        // coupon ids, and follows the same err/data response convention.
        MainApplication.api.YuePaySubmit(MainApplication.mParame.YuePaySubmit(dev_id + "", rentCarID + "", type, coupon_data != null ? coupon_data.getId() + "" : "")).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    MyProgressDialog.close();
                    LogCat.logInfo("余额::" + mJson.toJson(response));
                    org.json.JSONObject jsonObject = null;
                    try {
                        jsonObject = new org.json.JSONObject(mJson.toJson(response));
                        int code = jsonObject.getInt("err");
                        if (code == 0) {
                            // The result is set before the finishing dialog, so the caller sees
                            // RESULT_OK once the activity closes.
                            setResult(RESULT_OK);
                            showErrorDialogAndFinsh("支付成功!!");
                        } else {
                            showErrorDialog("" + jsonObject.getString("data"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }, (Throwable e) -> {
                    toast("没有网络");
                    MyProgressDialog.close();
                });

    }

    /**
     * 微信支付
     */
    public void starWxPay(WXPayDataBean.Data.Sign sign) {
        // Every field is copied from server-signed data (packageValue comes from getSw). sendReq
        // only launches WeChat; the outcome arrives later as a TagEvent.
        PayReq req = new PayReq();
        req.appId = sign.getAppid();
        req.partnerId = sign.getMch_id();
        req.prepayId = sign.getPrepayid();
        req.packageValue = sign.getSw();
        req.nonceStr = sign.getNonce_str();
        req.timeStamp = sign.getTimestamp();
        req.sign = sign.getSign();
        msgApi.sendReq(req);
    }

    /**
     * 刷新总价
     */
    public void refulseSumView() {

        // Example: with a price of 30, a minimum of 20 and a discount of 5, the total is ￥25.0.
        // With a price of 15, which is below the minimum, the coupon is ignored and the total is
        // ￥15.0. A discount of 40 on a price of 30 is clamped to ￥0.0. With no coupon, both values
        // are 0, so the price is shown unchanged.
        if (mealPrice >= couponIf) {
            double coupsum = (mealPrice - couponValue);
            if (coupsum <= 0) coupsum = 0.00;
            textSumPrice.setText("￥" + (coupsum));
        } else {
            textSumPrice.setText("￥" + (mealPrice - 0));
        }


    }

    /**
     * alipay  微信支付
     */
    public void showPaySelectView() {
        // The total is read back from the displayed text by stripping the ￥ sign, so it must stay
        // in sync with refulseSumView's format. A total of 0 skips the sheet and pays by balance.
        String tvSumStr = textSumPrice.getText().toString().replace("￥", "");
        LogCat.logInfo("Double.parseDouble(tvSumStr)===" + Double.parseDouble(tvSumStr));
        if (Double.parseDouble(tvSumStr) == 0) {
            YuePaySubmit("yue");
            return;
        }

        // The sheet offers Alipay (type "1") and WeChat (type "2"); each option starts its request
        // and then dismisses the sheet.
        BottomSheetDialog bottomSheet = new BottomSheetDialog(this);
        bottomSheet.setCancelable(true);

        bottomSheet.setContentView(R.layout.payview);
        LinearLayout ll_alipay = bottomSheet.findViewById(R.id.ll_alipay);
        LinearLayout ll_wexpay = bottomSheet.findViewById(R.id.ll_wexpay);


        ll_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AliAndWXPaySubmit("1");
                bottomSheet.dismiss();
            }
        });


        ll_wexpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AliAndWXPaySubmit("2");
                bottomSheet.dismiss();
            }
        });


        bottomSheet.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rentcar;
    }

}
