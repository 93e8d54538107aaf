/*
 * Order-confirmation screen for one mall item. It reads the item, quantity, chosen specification,
 * purchase mode and attribute JSON from the launching intent, then shows the item and its
 * subtotal. It then loads the shipping address, and address_id feeds getFreight; the address
 * picker's reply re-enters the same path through onActivityResult. Submitting either places a
 * points exchange directly (buy_way "2") or lets the user pick Alipay or WeChat Pay, after which
 * getPayData requests the signed order and hands it to the matching SDK. The Alipay and WeChat
 * paths set RESULT_OK and finish only on a success signal: the Alipay status via mHandler, or a
 * WeChat TagEvent via EventBus.
 */
package net.zalnovel.xhlzn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.OrderUploadJSONBean;
import net.zalnovel.xhlzn.bean.PayResult;
import net.zalnovel.xhlzn.bean.ShopInfoBean;
import net.zalnovel.xhlzn.bean.ShouHuoDiZhiBean;
import net.zalnovel.xhlzn.bean.WXPayDataBean;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayShopActivity extends BaseActivity {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_dizhi)
    TextView tvDizhi;
    @BindView(R.id.ll_add_message)
    LinearLayout llAddMessage;
    @BindView(R.id.ll_noadd)
    LinearLayout llNoadd;
    @BindView(R.id.iv_shoppic)
    ImageView ivShoppic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_bottom_price)
    TextView tvBottomPrice;
    @BindView(R.id.tv_youfei)
    TextView tvYoufei;
    /**
     * Item passed in as the serializable "data" extra; its id, name, pictures and specification
     * list drive both the display and the freight and order requests.
     */
    ShopInfoBean.Data data;
    /**
     * Quantity kept as text; initViewData parses it with Integer.parseInt, so a non-numeric value
     * throws there, and it is sent unchanged to the freight and order calls.
     */
    String goods_num;
    /**
     * Id of the chosen specification, compared as text against each specification's id in
     * initViewData.
     */
    String specification;
    String colour;
    /**
     * Purchase mode; "2" means points exchange, which skips the payment picker and both payment
     * SDKs.
     */
    String buy_way;
    /**
     * Raw JSON array of chosen attributes; it is parsed into uploadJSONDatas for display and also
     * forwarded verbatim with the order request.
     */
    String mall_attribute_list;
    /**
     * Selected shipping address id; 0 means none, and getPayData refuses to submit while it is 0.
     */
    int address_id = 0;
    /**
     * Freight and goods subtotal; the bottom total is their sum, and shopprice_sum stays 0 if no
     * specification id matches.
     */
    double youfei = 0.00, shopprice_sum = 0.00;
    /***
     * 微信IWXAPI是第三方app和微信通信的openapi接口
     */
    IWXAPI msgApi;
    List<OrderUploadJSONBean> uploadJSONDatas;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText("确认订单");
        data = (ShopInfoBean.Data) getIntent().getSerializableExtra("data");
        goods_num = getIntent().getExtras().getString("goods_num");
        specification = getIntent().getExtras().getString("specification");
        colour = getIntent().getExtras().getString("colour");
        buy_way = getIntent().getExtras().getString("buy_way");
        mall_attribute_list = getIntent().getExtras().getString("mall_attribute_list");
        // The TypeToken keeps the generic List<OrderUploadJSONBean> type so Gson builds bean
        // objects rather than maps.
        uploadJSONDatas = new Gson().fromJson(mall_attribute_list, new TypeToken<List<OrderUploadJSONBean>>() {
        }.getType());
        LogCat.aaa("mall_attribute_list=======" + mall_attribute_list);
        // The WeChat API object is created and registered once here and reused by starWxPay.
        msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        // Paired with the unregister in onDestroy; it must be in place for a WeChat payment result
        // to reach onTagEvent.
        EventBus.getDefault().register(this);
        // Order matters: initViewData sets shopprice_sum before getAddData leads to getFreight,
        // which adds freight to it.
        initViewData();
        getAddData(0);
    }

    /**
     * Completion path for WeChat Pay: starWxPay only sends the request, and success is acted on
     * here when a TagEvent with WX_PAY_SUCCESS_RESULT arrives on the main thread; other actions
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent event) {
        switch (event.getAction()) {
            case WX_PAY_SUCCESS_RESULT:
                Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                // RESULT_OK tells the launching screen that the order was paid.
                setResult(RESULT_OK);
                finish();
                break;
            default:
                break;
        }
    }

    private void initViewData() {
        // Only the first entry of the comma-separated picture list is shown, with "http:" prefixed
        // to the stored value.
        Glide.with(this).load("http:" + data.getGoods_pic_url().split(",")[0]).into(ivShoppic);
        tvTitle.setText("" + data.getGoods_name());
        StringBuffer mAttributes = new StringBuffer();
        // Each attribute becomes its own line after the specification name, in the form
        // "\nname:subname".
        if (uploadJSONDatas.size() > 0) {
            for (OrderUploadJSONBean item : uploadJSONDatas) {
                mAttributes.append("\n" + item.getAttribute_name() + ":" + item.getAttribute_sub_name());
            }
        }
        // Each specification whose id text equals the chosen one sets the text and subtotal; e.g.
        // goods_num "3" and price 12.5 give shopprice_sum 37.5.
        for (ShopInfoBean.Data.Specifications_list item : data.getSpecifications_list()) {
            if (("" + item.getId()).equals(specification)) {
                tvGuige.setText("规格:" + item.getSpecifications_name() + mAttributes);
                tvPrice.setText("￥" + item.getPrice());
                shopprice_sum = (Integer.parseInt(goods_num) * item.getPrice());
            }
        }
        tvNumber.setText(goods_num);
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        backMyActivity();
    }

    /**
     * 获取收货地址信息
     */
    public void getAddData(int is_select) {
        // is_select 0 is the first load and shows the first address; 1 is used after the picker
        // returns without a result, so a current address that still exists is kept.
        MyProgressDialog.show(PayShopActivity.this, "正在加载...");
        MainApplication.api.getShippingAdd(MainApplication.mParame.getShippingAdd(0)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            MyProgressDialog.close();
            LogCat.aaa("收货地址列表::" + new Gson().toJson(response));
            List<ShouHuoDiZhiBean.Data.Rows> dataList = new ArrayList<>();
            dataList = response.getData().getRows();
            // No addresses: address_id is reset to 0 so submission is blocked, and freight is
            // still requested with "0".
            if (dataList.size() == 0) {
                address_id = 0;
                //暂无收货地址
                llNoadd.setVisibility(View.VISIBLE);
                llAddMessage.setVisibility(View.GONE);
            } else {
                boolean isAdd = false;
                // Looks for the current address_id in the fresh list, since the user may have
                // edited addresses in the manager screen.
                if (is_select == 1) {
                    for (ShouHuoDiZhiBean.Data.Rows item : dataList) {
                        if (item.getId() == address_id) {
                            isAdd = true;
                        }
                    }
                }
                if (isAdd) {
                    // The shown address is still valid, so the view is left as is and getFreight
                    // is skipped.
                    return;
                } else {
                    llNoadd.setVisibility(View.GONE);
                    llAddMessage.setVisibility(View.VISIBLE);
                    // Otherwise the first address in the list becomes the selection.
                    ShouHuoDiZhiBean.Data.Rows item = dataList.get(0);
                    tvName.setText("" + item.getName());
                    tvPhone.setText("" + item.getPhone());
                    tvDizhi.setText(item.getCity() + item.getAddress());
                    address_id = item.getId();
                }
            }
            // Freight depends on the address, so it is refetched whenever the selection is set.
            getFreight("" + address_id);
        }, throwable -> {
            toast("没有网络");
            MyProgressDialog.close();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Both the filled address card and the empty placeholder open the address manager in selection
     * mode; its reply comes back to onActivityResult with request code 101.
     */
    @OnClick({R.id.ll_add_message, R.id.ll_noadd})
    public void onViewClickedAddAdd() {
        Intent intent = new Intent();
        intent.setClass(PayShopActivity.this, DiZhiManagerActivity.class);
        intent.putExtra("from", "select");
        startActivityForResult(intent, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            LogCat.aaa("requestCode=101被调用");
            if (resultCode == RESULT_OK) {
                llNoadd.setVisibility(View.GONE);
                llAddMessage.setVisibility(View.VISIBLE);
                // The picked address arrives as the serializable "obj" extra and replaces the
                // current selection directly.
                ShouHuoDiZhiBean.Data.Rows item = (ShouHuoDiZhiBean.Data.Rows) data.getSerializableExtra("obj");
                tvName.setText("" + item.getName());
                tvPhone.setText("" + item.getPhone());
                tvDizhi.setText(item.getCity() + item.getAddress());
                address_id = item.getId();
                getFreight("" + address_id);
            } else {
                // No address was picked, but the list may have changed in the manager, so it is
                // reloaded with is_select 1 to keep the current address if it still exists.
                getAddData(1);
            }
        }
    }

    /**
     * 获取运费
     */
    public void getFreight(String mall_id) {
        // Sends item id, address id and quantity; the reply decides between free shipping and a
        // fixed express price.
        MyProgressDialog.show(PayShopActivity.this, "正在加载...");
        MainApplication.api.getFreight(MainApplication.mParame.getFreight("" + data.getId(), mall_id, goods_num)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            MyProgressDialog.close();
            LogCat.aaa("获取运费接口::" + new Gson().toJson(response));
            // A free-shipping flag of 1 shows the subtotal alone; otherwise freight is added, e.g.
            // 37.5 + 8.0 shows "价格:45.5".
            if (response.getData().getIs_free_shipping() == 1) {
                youfei = 0.00;
                tvYoufei.setText("快递 免邮");
                tvBottomPrice.setText("价格:" + shopprice_sum);
            } else {
                youfei = response.getData().getExpress_price();
                tvYoufei.setText(youfei + "元");
                tvBottomPrice.setText("价格:" + (shopprice_sum + youfei));
            }
        }, throwable -> {
            toast("没有网络");
            MyProgressDialog.close();
        });
    }
    /**
     * 展示支付选择器
     */
    public void showPaySelectView() {
        // Alipay maps to pay_way "1" and WeChat Pay to "2"; each choice starts the order request
        // and dismisses the sheet.
        BottomSheetDialog bottomSheet = new BottomSheetDialog(this);
        bottomSheet.setCancelable(true);
        bottomSheet.setContentView(R.layout.payview);
        LinearLayout ll_alpay=(LinearLayout)bottomSheet.findViewById(R.id.ll_alipay);
        LinearLayout ll_wexpay=(LinearLayout)bottomSheet.findViewById(R.id.ll_wexpay);
        ll_alpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPayData("1");
                bottomSheet.dismiss();
            }
        });
        ll_wexpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPayData("2");
                bottomSheet.dismiss();
            }
        });
        bottomSheet.show();
    }

    /**
     * Points exchange orders with an empty pay_way and calls no payment SDK; any other mode first
     * asks for a payment method.
     */
    @OnClick(R.id.tv_submit_exchange)
    public void onViewClickedSubmit() {
        //积分兑换
        if (buy_way.equals("2")) {
            getPayData("");
        } else {
            showPaySelectView();
        }
    }

    /**
     * 获取支付参数
     */
    public void getPayData(String pay_way) {
        // No order is created until an address is selected.
        if (address_id == 0) {
            showErrorDialog("请选择收货地址");
            return;
        }
        MyProgressDialog.show(PayShopActivity.this, "正在加载...");
        // The order carries quantity, address, pay_way, buy_way, item id, specification and the
        // raw attribute JSON, with an empty first argument.
        MainApplication.api.getPayData(MainApplication.mParame.getPayData("", goods_num, address_id + "", pay_way, buy_way, data.getId() + "", specification, mall_attribute_list)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            LogCat.aaa("sendCode::" + mJson.toJson(response));
            MyProgressDialog.close();
            try {
                // The typed response is re-serialized to JSON so that "err" and "data" can be read
                // generically; when err is non-zero, "data" holds the message to show.
                JSONObject jsonObject = new JSONObject(mJson.toJson(response));
                if (jsonObject.getInt("err") != 0) {
                    showErrorDialog(jsonObject.getString("data"));
                } else {
                    if (buy_way.equals("2")) {//积分兑换接口
                        showErrorDialogAndFinsh(jsonObject.getString("data"));
                        return;
                    } else {
                        // For Alipay, "data" is an object whose "sign" string is passed whole to
                        // the SDK as order info; any other pay_way is treated as WeChat, and
                        // "data.sign" is parsed into a structured WXPayDataBean instead.
                        if (pay_way.equals("1")) {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                            String sign = jsonObject1.getString("sign");
                            starALiPay(sign);
                        } else {
                            WXPayDataBean mData = mJson.fromJson(mJson.toJson(response), WXPayDataBean.class);
                            starWxPay(mData.getData().getSign());
                        }
                    }
                }
            } catch (JSONException e) {
                // A malformed reply only prints the stack trace; the progress dialog is already
                // closed and no message is shown.
                e.printStackTrace();
            }
        }, throwable -> {
            toast("没有网络");
            MyProgressDialog.close();
        });
    }

    /**
     * Message code that marks Alipay results posted to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * 调用支付宝支付
     */
    public void starALiPay(String order_info) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // PayTask is given the activity so it can show the Alipay screens.
                PayTask alipay = new PayTask(PayShopActivity.this);
                Map<String, String> result = alipay.payV2(order_info, true);
                // The result map goes back through mHandler so the Toast, setResult and finish run
                // on the main thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created during activity construction with the no-argument constructor, so it is tied to the
     * main looper.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Status "9000" is the only success case; any other status shows a failure
                    // toast and keeps the screen open.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    LogCat.aaa("resultStatus==" + resultStatus);
                    LogCat.aaa("resultInfo==" + resultInfo);
                    LogCat.aaa("getMemo==" + payResult.getMemo());
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(PayShopActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        Toast.makeText(PayShopActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 调用微信支付
     */
    public void starWxPay(WXPayDataBean.Data.Sign mdata) {
        // Each server-signed field is copied unchanged into the PayReq, with the package value
        // taken from getSw; sendReq only launches WeChat, and the outcome arrives later through
        // onTagEvent.
        PayReq request = new PayReq();
        request.appId = mdata.getAppid();
        request.partnerId = mdata.getMch_id();
        request.prepayId = mdata.getPrepayid();
        request.packageValue = mdata.getSw();
        request.nonceStr = mdata.getNonce_str();
        request.timeStamp = mdata.getTimestamp();
        request.sign = mdata.getSign();
        msgApi.sendReq(request);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Matches the register in initView, so no further events reach this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payshop;
    }
}
