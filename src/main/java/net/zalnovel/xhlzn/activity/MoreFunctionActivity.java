/*
 * Shows the paid value-added cloud services for one device, totals their prices, and lets the user
 * pay by Alipay or WeChat once the agreement box is ticked. initView reads the device extras,
 * starts two server requests (the purchase tip and the service list), prepares the WeChat API and
 * registers for EventBus. The list response fills the ListView and the price labels, or hides
 * every purchase control if the service is already bought. Paying asks the server for a signed
 * order, then hands it to the chosen SDK. Alipay reports back through mHandler and WeChat through
 * a TagEvent, and both success paths set LockOperationActivity.is_buy_value_added_services to 1,
 * return result -1 and finish.
 */
package net.zalnovel.xhlzn.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.MoreFunctionListDataBean;
import net.zalnovel.xhlzn.bean.PayResult;
import net.zalnovel.xhlzn.bean.WXPayDataBean;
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

//增值服务界面
public class MoreFunctionActivity extends BaseActivity {


    @BindView(R.id.tv_sum_price)
    TextView tvSumPrice;

    @BindView(R.id.listview)
    ListView listview;

    @BindView(R.id.text_gopay)
    TextView textGopay;
    @BindView(R.id.checkboxc_zengzhi)
    CheckBox checkboxcZengzhi;

    @BindView(R.id.tv_morenfunc_content)
    TextView tvMorenfuncContent;
    @BindView(R.id.tv_noticie_top)
    TextView tvNoticieTop;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.ll_xieyi)
    LinearLayout llXieyi;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_sum_price_old)
    TextView tvSumPriceOld;
    /**
     * Agreement page URL, filled in by getData from the list response and opened by onViewClicked;
     * it stays empty until that response arrives.
     */
    String xieyiUrl = "";

    /**
     * Device name used as a prefix in tvMorenfuncContent; it comes from the "bleNmae" extra.
     */
    String bleNmae;
    /**
     * Serial from the "sn" extra, sent with the service-list request.
     */
    String sn;

    @Override
    public void initView() {
        ButterKnife.bind(this);

        getTitleCenter().setText(getResources().getString(R.string.tv_yunfuwugoumai));

        // getExtras() must be non-null here, so the caller has to start this activity with both
        // extras set.
        bleNmae = MoreFunctionActivity.this.getIntent().getExtras().getString("bleNmae");
        sn = MoreFunctionActivity.this.getIntent().getExtras().getString("sn");

        getAPPConfigMessage();

        getData();

        // msgApi must exist before starWxPay runs, and it is only created here.
        msgApi = WXAPIFactory.createWXAPI(MoreFunctionActivity.this, "WX_APP_ID_PLACEHOLDER");//初始化
        //第二个参数是指你应用在微信开放平台上的AppID

        msgApi.registerApp("WX_APP_ID_PLACEHOLDER");
        //将应用的appId注册到微信
        EventBus.getDefault().register(this);


        // This runs after getData is called, but the list callback is observed on the main thread,
        // so it runs only after initView returns and never sees a null name in its string
        // concatenation.
        if (bleNmae == null) {
            bleNmae = "";
        }

    }

    //    获取APP配置等信息
    public void getAPPConfigMessage() {
        // The response object is serialised back to JSON with Gson and re-read as a JSONObject,
        // and "err" equal to 0 counts as success. On success the tip is stored in the shared
        // APPConfig field as well as shown, while request errors are silently dropped by the empty
        // handler.
        MainApplication.api.getAPPConfigMessage(MainApplication.mParame.getAPPConfigMessage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(register_phone_code_response -> {

                    Gson mJson = new Gson();
                    LogCat.aaa("获取app配置等信息接口sendCode::" + mJson.toJson(register_phone_code_response));
                    try {
                        JSONObject mjs = new JSONObject(mJson.toJson(register_phone_code_response));
                        if (mjs.getInt("err") == 0) {

                            APPConfig.cloud_service_buy_tip = mjs.getJSONObject("data").getString("cloud_service_buy_tip");
                            tv_tip.setText(APPConfig.cloud_service_buy_tip);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }, throwable -> {
                });
    }

    //    获取云服务项列表
    public void getData() {
        // The progress dialog is closed on both the success and the error callback, so it cannot
        // stay on screen after the request ends.
        MyProgressDialog.show(MoreFunctionActivity.this, getResources().getString(R.string.tv_in_load));
        MainApplication.api.getMoreFunctionList(MainApplication.mParame.getMoreFunctionList(sn))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getMessagedata_response -> {
                    MyProgressDialog.close();
                    Gson mJson = new Gson();
                    LogCat.aaa("云服务项返回值::" + mJson.toJson(getMessagedata_response));
                    try {
                        JSONObject mjs = new JSONObject(mJson.toJson(getMessagedata_response));
                        if (mjs.getInt("err") == 0) {

                            // The same response is read twice: as a JSONObject to check "err",
                            // then as a typed bean to get the services, agreement URL, purchase
                            // flag and pay time.
                            MoreFunctionListDataBean mdata = mJson.fromJson(mJson.toJson(getMessagedata_response), MoreFunctionListDataBean.class);
                            xieyiUrl = mdata.getData().getValue_added_services_buy_agreement();
                            List<MoreFunctionListDataBean.Data.Value_added_services> mlist = new ArrayList<>();
                            // The empty list built on the line above is replaced by the server's
                            // list, which becomes the adapter's only data.
                            mlist = mdata.getData().getValue_added_services();

                            listview.setAdapter(new AdapterBottom(mlist));

                            // Adds up all item prices; for example, items priced 10 and 20 give
                            // mSum 30.0, so tvSumPrice shows "30.0" followed by the currency
                            // string.
                            double mSum = 0d;
                            for (int i = 0; i < mlist.size(); i++) {
                                mSum += mlist.get(i).getValue_added_services_price();
                            }

                            tvSumPrice.setText(mSum + getResources().getString(R.string.tv_yuan));
                            // The struck-through "old" price is always twice the sum, so in the
                            // same example it shows "60.0".
                            tvSumPriceOld.setText(mSum * 2 + getResources().getString(R.string.tv_yuan));
                            tvSumPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                            // A value of 1 means the service was already bought. The text then
                            // shows the name, the formatted pay time and a purchased message, and
                            // hiding llBottom removes the pay button so no second purchase can
                            // start from this screen.
                            if (mdata.getData().getIs_buy_value_added_services() == 1) {//已经购买了
                                tvMorenfuncContent.setText(bleNmae + TimeUtils.getStrTimeShort_(mdata.getData().getPay_time() + "")
                                        + getResources().getString(R.string.tv_cloud_service_purchased));

                                tvNoticieTop.setVisibility(View.GONE);

                                tvNotice.setVisibility(View.GONE);
                                tv_tip.setVisibility(View.GONE);
                                llXieyi.setVisibility(View.GONE);
                                llBottom.setVisibility(View.GONE);

                            } else {//还未购买
                                tvMorenfuncContent.setText(bleNmae + getResources().getString(R.string.tv_cloud_service_buy));
                            }

                        } else {
                            // Any non-zero "err" shows the server message from "data" and closes
                            // the screen.
                            showErrorDialogAndFinsh(mjs.getString("data"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }, throwable -> {
                    LogCat.aaa("解析错误");
                    MyProgressDialog.close();
                });
    }

    /**
     * Feeds the ListView from the service list: one row per item, with the function name on the
     * left and a fixed string resource on the right. Rows depend only on the position into
     * temp_list.
     */
    private class AdapterBottom extends BaseAdapter {

        List<MoreFunctionListDataBean.Data.Value_added_services> temp_list;

        public AdapterBottom(List<MoreFunctionListDataBean.Data.Value_added_services> temp_list) {
            this.temp_list = temp_list;
        }


        @Override
        public int getCount() {
            return temp_list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // ViewHolder pattern: a row layout is inflated only when no recycled view is passed
            // in, and its child views are cached in the tag so reused rows skip findViewById.
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(MoreFunctionActivity.this).inflate(R.layout.item_listview_morefunction, null);
                viewHolder = new ViewHolder();

                viewHolder.tv_left = (TextView) convertView.findViewById(R.id.tv_left);
                viewHolder.tv_right = (TextView) convertView.findViewById(R.id.tv_right);
                viewHolder.iv_check = (ImageView) convertView.findViewById(R.id.iv_check);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.tv_left.setText(temp_list.get(position).getFunction_name() + "");
            viewHolder.tv_right.setText(getResources().getString(R.string.tv_yongjiushiyong));

            return convertView;
        }


        class ViewHolder {
            TextView tv_left, tv_right;
            ImageView iv_check;
        }
    }

    /**
     * Payment can only start after the agreement checkbox is ticked; otherwise an error dialog is
     * shown instead.
     */
    @OnClick(R.id.text_gopay)
    public void onViewClickedPay() {
        if (checkboxcZengzhi.isChecked()) {
            showPaySelectView();
        } else {
            showErrorDialog(getResources().getString(R.string.tv_cloud_service_agreement));
        }
    }

    //    选择支付方式
    public void showPaySelectView() {
        // The bottom sheet offers two choices that map to type "1" (Alipay) and "2" (WeChat). Each
        // choice starts the request and then dismisses the sheet.
        final BottomSheetDialog bottomSheet = new BottomSheetDialog(MoreFunctionActivity.this);
        bottomSheet.setCancelable(true);
        bottomSheet.setContentView(R.layout.payview);

        LinearLayout ll_alipay = (LinearLayout) bottomSheet.findViewById(R.id.ll_alipay);
        LinearLayout ll_wexpay = (LinearLayout) bottomSheet.findViewById(R.id.ll_wexpay);

        ll_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//                    支付宝接口
                AliAndWXPaySubmit("1");
                bottomSheet.dismiss();

            }
        });

        ll_wexpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//                    微信接口
                AliAndWXPaySubmit("2");
                bottomSheet.dismiss();
            }
        });


        bottomSheet.show();
    }

    //    支付宝，微信支付宝
    public void AliAndWXPaySubmit(String type) {
        MyProgressDialog.show(MoreFunctionActivity.this, getResources().getString(R.string.tv_in_load));
        // The order is keyed by the static LockOperationActivity.dev_id, not by sn. The type
        // decides how the "data" part of the response is read.
        MainApplication.api.moreFunctionPay(MainApplication.mParame.moreFunctionPay(LockOperationActivity.dev_id + "", type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getMessagedata_response -> {
                    MyProgressDialog.close();

                    LogCat.aaa("支付宝微信支付::" + mJson.toJson(getMessagedata_response));
                    try {
                        JSONObject mjs = new JSONObject(mJson.toJson(getMessagedata_response));
                        if (mjs.getInt("err") == 0) {

                            // The Alipay branch passes the plain "data.sign" string as the order
                            // info; the other branch parses a WXPayDataBean to get the structured
                            // WeChat signing fields.
                            if (type == "1") {

                                if (mjs.getInt("err") == 0) {
                                    starALiPay(mjs.getJSONObject("data").getString("sign"));
                                }

                            } else {
                                WXPayDataBean mData = mJson.fromJson(mJson.toJson(getMessagedata_response), WXPayDataBean.class);
                                starWxPay(mData.getData().getSign());
                            }
                        } else {
                            showErrorDialog(mjs.getString("data"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }, throwable -> {
                    // On a request error only the dialog is closed; no message is shown.
                    MyProgressDialog.close();


                });


    }

    //支付宝支付
    private static final int SDK_PAY_FLAG = 1;


    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread. That is why the payment thread can post here and have the toast and finish
     * run on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the result map returned by payV2 in starALiPay.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    LogCat.aaa("resultStatus==" + resultStatus);
                    LogCat.aaa("resultInfo==" + resultInfo);
                    LogCat.aaa("getMemo==" + payResult.getMemo());

                    // Only this status leads to marking the purchase and closing with a result.
                    // Any other status shows a failure toast and keeps the screen open so the user
                    // can retry.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(MoreFunctionActivity.this, getResources().getString(R.string.tv_payment_success), Toast.LENGTH_SHORT).show();
//                            设置已经支付了
                        LockOperationActivity.is_buy_value_added_services = 1;
                        // -1 is Activity.RESULT_OK, so the calling screen can tell that payment
                        // succeeded.
                        setResult(-1);
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(MoreFunctionActivity.this, getResources().getString(R.string.tv_payment_failed), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * payV2 blocks until the payment UI returns, so it runs on a new thread, and its result goes
     * back through mHandler with what set to SDK_PAY_FLAG.
     */
    public void starALiPay(String order_info) {
//        orderInfo 待签名订单信息
        final String orderInfo = order_info;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
//                构造PayTask 对象
                PayTask alipay = new PayTask(MoreFunctionActivity.this);
//                调用支付接口,获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    //        微信支付返回
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent event) {
        switch (event.getAction()) {
            case WX_PAY_SUCCESS_RESULT:
//                   支付成功的处理
                LockOperationActivity.is_buy_value_added_services = 1;
                Toast.makeText(MoreFunctionActivity.this, getResources().getString(R.string.tv_payment_success), Toast.LENGTH_SHORT).show();


                setResult(-1);
                finish();
                break;
        }
    }

    IWXAPI msgApi;

    /**
     * Copies the server-signed fields into a PayReq and sends it through msgApi. The signature is
     * made by the server, so these values must be passed on unchanged.
     */
    public void starWxPay(WXPayDataBean.Data.Sign sign) {
        PayReq req = new PayReq();
        req.appId = sign.getAppid();//你在微信开放平台上注册应用的appID


        req.partnerId = sign.getMch_id();//微信支付分配的商户号
        req.prepayId = sign.getPrepayid();//预支付交易会话ID
        // The package value comes from the bean's "sw" field.
        req.packageValue = sign.getSw();
        req.nonceStr = sign.getNonce_str();
        req.timeStamp = sign.getTimestamp();
        req.sign = sign.getSign();//后台生成的签名
        msgApi.sendReq(req);

    }

    /**
     * Opens the agreement in WebViewActivity; if the list has not loaded yet, the URL passed is
     * still empty.
     */
    @OnClick(R.id.tv_zengzhi_xieyi)
    public void onViewClicked() {
        Intent intentals = new Intent();
        intentals.setClass(MoreFunctionActivity.this, WebViewActivity.class);
        intentals.putExtra("title", getResources().getString(R.string.tv_cloud_service_agreement1));
        intentals.putExtra("url", xieyiUrl);
        startActivity(intentals);
    }

    /**
     * ButterKnife.bind is also called in initView, and each call builds a new binding that looks
     * up the same views again and reattaches the click listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Layout whose views the ButterKnife bindings look up by ID.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_morefunction;
    }

    @OnClick(R.id.title_back)
    public void onViewClickedBack() {
        backMyActivity();
    }
}
