/*
 * Lets the user pick a paid cloud-video package for one device, identified by the "sn" extra, and
 * pay for it with Alipay or WeChat. initView requests the device status and the package list from
 * the server. The list fills a grid, and the tapped position, kept in tag, drives the prices
 * shown. Paying needs the agreement checkbox to be ticked. A bottom sheet then picks the channel,
 * the server returns signed order data, and the matching payment SDK is launched. A successful
 * Alipay payment (through mHandler) or WeChat success event (through EventBus, registered between
 * initView and onDestroy) sets RESULT_OK and finishes.
 */
package net.zalnovel.xhlzn.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import net.zalnovel.xhlzn.bean.AddVideoListDataBean;
import net.zalnovel.xhlzn.bean.HardInfoBean;
import net.zalnovel.xhlzn.bean.PayResult;
import net.zalnovel.xhlzn.bean.WXPayDataBean;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.tools.APPConfig;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.TimeUtils;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.NestedGridView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddFlowBuyActivity extends BaseActivity {
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.tv_sum_price)
    TextView tvSumPrice;
    @BindView(R.id.text_gopay)
    TextView textGopay;
    @BindView(R.id.checkboxc_zengzhi)
    CheckBox checkboxcZengzhi;
    @BindView(R.id.tv_sum_price_old)
    TextView tvSumPriceOld;
    @BindView(R.id.tv_morenfunc_content)
    TextView tvMorenfuncContent;
    @BindView(R.id.ll_xieyi)
    LinearLayout llXieyi;
    @BindView(R.id.ll_bottom)
    RelativeLayout llBottom;
    @BindView(R.id.gridView)
    NestedGridView gridView;
    @BindView(R.id.tv_booth_name)
    TextView tvBoothName;
    @BindView(R.id.tv_video_name)
    TextView tvVideoName;
    @BindView(R.id.tv_activity_name)
    TextView tvActivityName;
    @BindView(R.id.tv_date_time)
    TextView tvDateTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_cloud_service)
    TextView tvCloudService;
    @BindView(R.id.tv_buy_service_time)
    TextView tvBuyServiceTime;
    @BindView(R.id.title_right)
    TextView titleRight;

    /**
     * WeChat API handle, created and registered in initView; starWxPay sends payment requests
     * through it, so initView must have run before any WeChat payment.
     */
    IWXAPI msgApi;

    /**
     * 协议指向地址
     */
    String xieyiUrl = "";
    /**
     * Message.what value that tags Alipay results posted from the pay thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    double sum_price = 0.00;
    /**
     * Grid position of the chosen package. It stays 0 until a tap, which matches the first item
     * being preselected by getView and getData.
     */
    private int tag;
    /**
     * Adapter over the loaded packages, set only after a successful getData; while it is null,
     * AliAndWXPaySubmit returns without doing anything.
     */
    AdapterBottom adapterBottom;
    ArrayList<String> itemList = new ArrayList<>();
    String bleNmae;
    String sn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_flow_buy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick(R.id.title_back)
    public void onViewClickedBack() {
        backMyActivity();
    }
    @OnClick(R.id.tv_cloud_service)
    public void onViewCloud() {
        // Opens the cloud service terms in WebViewActivity, passing the page title and the
        // agreement URL as extras.
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title", getResources().getString(R.string.tv_yunfuwuziyuanbaotiaokuan));
        intent.putExtra("url", APPConfig.cateye_cloud_video_service_agreement);
        startActivity(intent);
    }

    @OnClick(R.id.title_right)
    public void onViewRecord() {
        // Opens the purchase history for this same device by forwarding sn.
        Intent intent = new Intent();
        intent.setClass(this, VideoBuyHistoryActivity.class);
        intent.putExtra("sn", sn);
        startActivity(intent);
    }


    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Both extras are read from getExtras(), so the launching Intent must carry a bundle.
        // bleNmae is also reused later in the package description text.
        bleNmae = getIntent().getExtras().getString("bleNmae");
        sn = getIntent().getExtras().getString("sn");
        tvBoothName.setText(getResources().getString(R.string.tv_lanyamingcheng) + "：" + bleNmae);
        // Device info and the package list are requested back to back. They update separate views,
        // so their responses may arrive in either order.
        getLockInfo();
        getData();
        msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        // Pairs with the unregister in onDestroy and lets onTagEvent receive the WeChat payment
        // result.
        EventBus.getDefault().register(this);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent,
                                    View view, int position, long id) {
                // Remembers the choice so that AliAndWXPaySubmit pays for this package.
                tag = position;
                AddVideoListDataBean.DataBean item = (AddVideoListDataBean.DataBean) adapterBottom.getItem(position);
                String combo_price1 = item.combo_price;
                // The displayed price is combo_price with its last two characters dropped. For
                // example, "12000" gives 120, and the struck-through old price then shows double
                // that, 240.
                int digitByLen = item.combo_price.length() - 2;
                int price = Integer.valueOf(combo_price1.substring(0, digitByLen));
                tvSumPrice.setText("￥" + price);
                tvSumPriceOld.setText("￥" + 2*price + getResources().getString(R.string.tv_yuan));
                // Paint.setFlags replaces all existing paint flags with the strike-through flag
                // alone.
                tvSumPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // Shows the service period bought with this package, formatted by TimeUtils.
                tvBuyServiceTime.setText(TimeUtils.getStrTimeShort(String.valueOf(item.cateye_vedio_use_valid_time_for_pay)));
                // Restyles each grid child so that only the tapped one carries the selected
                // background.
                for (int i = 0; i < parent.getCount(); i++) {
                    View v = gridView.getChildAt(i);
                    TextView tv_flow = (TextView) v.findViewById(R.id.tv_flow);
                    if (position == i) {
                        tv_flow.setBackgroundResource(R.drawable.shape_add_flowed);

                    } else {
                        tv_flow.setBackgroundResource(R.drawable.shape_add_flow);
                    }
                }
            }

        });
    }

    private void setColor(TextView tv, String color) {
        tv.setTextColor(Color.parseColor(color));
    }

    /**
     * Grid adapter over the package list. Each cell shows the package name followed by the raw
     * combo_price string.
     */
    private class AdapterBottom extends BaseAdapter {
        List<AddVideoListDataBean.DataBean> temp_list;

        public AdapterBottom(List<AddVideoListDataBean.DataBean> temp_list) {
            this.temp_list = temp_list;
        }

        @Override
        public int getCount() {
            return temp_list.size();
        }

        @Override
        public long getItemId(int position) {

            return 0;
        }

        @Override
        public Object getItem(int position) {
            return temp_list.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Inflates a cell only when no recycled view is offered, and caches its TextView in
            // the view's tag so recycled cells skip findViewById.
            if (convertView == null) {
                convertView = LayoutInflater.from(AddFlowBuyActivity.this).inflate(R.layout.item_add_flow, null);
                holder = new ViewHolder();
                holder.tv_flow = (TextView) convertView.findViewById(R.id.tv_flow);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            AddVideoListDataBean.DataBean dataBean = temp_list.get(position);
            holder.tv_flow.setText(dataBean.combo_name+" ¥ "+dataBean.combo_price);
            // Every bind gives position 0 the selected background and every other cell the plain
            // one, in line with tag starting at 0.
            if (position == 0) {
                holder.tv_flow.setBackgroundResource(R.drawable.shape_add_flowed);
            } else {
                holder.tv_flow.setBackgroundResource(R.drawable.shape_add_flow);
            }

            return convertView;
        }

        class ViewHolder {
            TextView tv_flow;
        }
    }

    /**
     * 获取流量充值信息
     */
    public void getData() {
        // The loading dialog is closed in both the success callback and the error callback.
        MyProgressDialog.show(this, getResources().getString(R.string.tv_in_load));
        LogCat.logInfo("增值服务项返回值:: sn="+getIntent().getStringExtra("sn"));
        // The request runs on the IO scheduler, and results are handled on the main thread so that
        // views can be updated.
        MainApplication.api.getAddVideoList(MainApplication.mParame.getMoreFunctionList(getIntent().getStringExtra("sn")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    MyProgressDialog.close();
                    Gson gson = new Gson();
                    LogCat.logInfo("增值服务项返回值::"+gson.toJson(res));

                    try {
                        // The response is turned back into JSON text so that its "err" code can be
                        // read generically. When err is 0, the same text is parsed into
                        // AddVideoListDataBean.
                        JSONObject jsonObject = new JSONObject(gson.toJson(res));
                        if (jsonObject.getInt("err") == 0) {
                            AddVideoListDataBean addVideoListDataBean = gson.fromJson(gson.toJson(res), AddVideoListDataBean.class);
                            List<AddVideoListDataBean.DataBean> data = addVideoListDataBean.data;
                            if (data != null && data.size() > 0) {
                                // Uses the same price derivation as the grid click handler,
                                // applied to the first package so that the preselected item's
                                // price shows before any tap.
                                String combo_price1 = data.get(0).combo_price;
                                int digitByLen = data.get(0).combo_price.length() - 2;
                                int price = Integer.valueOf(combo_price1.substring(0, digitByLen));
                                tvSumPrice.setText("￥" + price);
                                tvSumPriceOld.setText("￥" + 2*price + getResources().getString(R.string.tv_yuan));
                                tvSumPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                tvBuyServiceTime.setText(TimeUtils.getStrTimeShort(String.valueOf(data.get(0).cateye_vedio_use_valid_time_for_pay)));
                            }
                            // adapterBottom keeps the list for item lookups, while the grid gets
                            // its own adapter over the same list, so positions line up between the
                            // two.
                            adapterBottom = new AdapterBottom(data);
                            gridView.setAdapter(new AdapterBottom(data));
                            tvMorenfuncContent.setText(getResources().getString(R.string.tv_weilanyagoumaishipinziyuan) + " "+bleNmae+ getResources().getString(R.string.tv_weilanyagoumaishipinziyuan1));
                        } else {
                            // A nonzero err hands the server's "data" text to
                            // showErrorDialogAndFinsh.
                            showErrorDialogAndFinsh(jsonObject.getString("data") + "");
                        }
                    } catch (JSONException e) {
                        // Malformed JSON only prints the stack trace, and the views keep their
                        // previous content.
                        e.printStackTrace();
                    }

                }, b -> {
                    // On a request error the message is logged and the dialog closed; nothing is
                    // retried.
                    LogCat.logInfo(b.getMessage());
                    MyProgressDialog.close();
                });
    }


    /**
     * 查询设备信息
     */
    public void getLockInfo() {
        MyProgressDialog.show(this, getResources().getString(R.string.tv_in_load));
        MainApplication.api.getHardInfo(MainApplication.mParame.getHardInfo("", sn + "", "0"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    MyProgressDialog.close();
                    // Fills the device name, the expiry time and the activation time, all
                    // formatted by TimeUtils.getStrTimeShort.
                    HardInfoBean.Data data = res.getData();
                    tvVideoName.setText(getResources().getString(R.string.tv_lock_type) + "：" + data.getName());
                    tvDateTime.setText(getResources().getString(R.string.tv_daoqishijian) + ":" + TimeUtils.getStrTimeShort(String.valueOf(data.cateye_vedio_use_valid_time)));
                    tvActivityName.setText(getResources().getString(R.string.tv_activation_time) +TimeUtils.getStrTimeShort(String.valueOf(data.getActivated_time())));
                    // The remaining-time line is filled only when is_have_door_bell equals 2. The
                    // expiry is compared with the current time in whole seconds. A positive
                    // difference shows the expiry date, exactly zero shows the expires-today text,
                    // and a negative one shows the overdue text.
                    if (2 == data.is_have_door_bell) {
                        if (data.cateye_vedio_use_valid_time-System.currentTimeMillis()/1000>0){
                            tvTime.setText(getResources().getString(R.string.tv_time) + ":" + TimeUtils.getStrTimeShort(String.valueOf(data.cateye_vedio_use_valid_time)));
                        }
                        if (data.cateye_vedio_use_valid_time-System.currentTimeMillis()/1000==0){
                            tvTime.setText(getResources().getString(R.string.tv_jinriguoqi));
                        }
                        if ( data.cateye_vedio_use_valid_time-System.currentTimeMillis()/1000 < 0){
                            tvTime.setText(getResources().getString(R.string.tv_time) + ":" + getResources().getString(R.string.tv_overdue));
                        }
                    }
                }, b -> {
                    // On error only the dialog is closed, and the device fields keep their layout
                    // defaults.
                    MyProgressDialog.close();
                });
    }

    /**
     * 去支付
     */
    @OnClick(R.id.text_gopay)
    public void onViewClickedPay() {
        // Payment proceeds only once the service agreement checkbox is ticked; otherwise an error
        // dialog asks for it.
        if (checkboxcZengzhi.isChecked()) {
            showPaySelectView();
        } else {
            showErrorDialog(getResources().getString(R.string.tv_guanxuanziyuanbaotiaokuan));
        }
    }

    public void showPaySelectView() {
        // Bottom sheet with two rows: the Alipay row submits type "1" and the WeChat row type "2".
        // The sheet closes after either choice.
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setContentView(R.layout.payview);
        LinearLayout ll_alipay = bottomSheetDialog.findViewById(R.id.ll_alipay);
        LinearLayout ll_wexpay = bottomSheetDialog.findViewById(R.id.ll_wexpay);
        ll_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AliAndWXPaySubmit("1");
                bottomSheetDialog.dismiss();
            }
        });
        ll_wexpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AliAndWXPaySubmit("2");
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.show();
    }

    public void AliAndWXPaySubmit(String type) {
        if (adapterBottom == null) {
            return;
        }
        // Asks the server for an order covering the selected package's id, this device's sn and
        // the channel type.
        AddVideoListDataBean.DataBean item = (AddVideoListDataBean.DataBean) adapterBottom.getItem(tag);
        MyProgressDialog.show(this, getResources().getString(R.string.tv_in_load));
        MainApplication.api.addVideoPay(MainApplication.mParame.addVideoPay(item.id + "", sn, type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    MyProgressDialog.close();
                    LogCat.logInfo("支付宝微信支付::" + mJson.toJson(res));
                    try {
                        // As in getData, the response is re-serialized to read err. On 0, channel
                        // "1" takes the data.sign string as the Alipay order info. Any other
                        // channel parses WXPayDataBean and hands its sign object to starWxPay.
                        JSONObject jsonObject = new JSONObject(mJson.toJson(res) + "");
                        if (jsonObject.getInt("err") == 0) {
                            if (type == "1") {
                                //支付宝支付
                                if (jsonObject.getInt("err") == 0) {
                                    String sign = jsonObject.getJSONObject("data").getString("sign");
                                    starALiPay(sign);
                                }
                            } else {
                                //微信支付
                                WXPayDataBean wxPayDataBean = mJson.fromJson(mJson.toJson(res), WXPayDataBean.class);
                                WXPayDataBean.Data.Sign sign = wxPayDataBean.getData().getSign();
                                starWxPay(sign);
                            }
                        } else {
                            // A nonzero err shows the server's "data" message, and the screen
                            // stays open so the user can try again.
                            showErrorDialog(jsonObject.getString("data") + "");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, b -> {
                    // Any request failure shows the no-network retry toast.
                    toast(getResources().getString(R.string.meiyouwangluoqingchongshi));
                    MyProgressDialog.close();
                });
    }


    public void starALiPay(String order_info) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks this worker thread until the Alipay flow returns its result map,
                // which is then handed to mHandler for the main thread.
                PayTask alipay = new PayTask(AddFlowBuyActivity.this);
                Map<String, String> result = alipay.payV2(order_info, true);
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
     * Created in a field initializer with the no-argument constructor, so it binds to the Looper
     * of the thread that constructs the activity. That is the main thread, which lets
     * handleMessage touch the UI.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult wraps the map from payV2; only its status string decides success
                    // or failure here.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    LogCat.logInfo("resultStatus==" + resultStatus);
                    LogCat.logInfo("resultInfo==" + resultInfo);
                    LogCat.logInfo("getMemo==" + payResult.getMemo());
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(AddFlowBuyActivity.this, getString(R.string.tv_payment_success), Toast.LENGTH_SHORT).show();
                        // RESULT_OK tells the caller the purchase went through. Any other status
                        // keeps the screen open with a failure toast.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        Toast.makeText(AddFlowBuyActivity.this, getString(R.string.tv_payment_failed), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * WeChat reports its outcome outside this activity, so the result arrives as a TagEvent on the
     * main thread. WX_PAY_SUCCESS_RESULT ends the screen with RESULT_OK, just as a successful
     * Alipay payment does, and any other action is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent event) {
        switch (event.getAction()) {
            case WX_PAY_SUCCESS_RESULT:
                setResult(RESULT_OK);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 微信支付
     */
    public void starWxPay(WXPayDataBean.Data.Sign data) {
        // Copies the server-signed fields one to one into PayReq, taking packageValue from getSw;
        // nothing is signed locally.
        PayReq request = new PayReq();
        request.appId = data.getAppid();
        request.partnerId = data.getMch_id();
        request.prepayId = data.getPrepayid();
        request.packageValue = data.getSw();
        request.nonceStr = data.getNonce_str();
        request.timeStamp = data.getTimestamp();
        request.sign = data.getSign();
        // Sends the request through msgApi, which was registered in initView. The result comes
        // back through onTagEvent rather than as a return value.
        msgApi.sendReq(request);

    }


    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so that no event reaches this activity once it is
        // being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
