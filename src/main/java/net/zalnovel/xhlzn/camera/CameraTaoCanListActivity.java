/*
 * Loads the cloud-service plans from the server, lets the user pick one and tick the purchase
 * agreement, then starts payment through Alipay or WeChat. getData fills list and builds an
 * adapter whose row clicks set check_pos. The pay button needs both isChecked and a real check_pos
 * before it shows a bottom sheet. The sheet's choice sends the plan id, the intent's deviceId and
 * a pay type to taoCanPay. An Alipay reply is paid on a worker thread and handed back to mHandler,
 * and a WeChat reply is sent as a PayReq; a success on either path sets RESULT_OK and finishes.
 */
package net.zalnovel.xhlzn.camera;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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
import net.zalnovel.xhlzn.activity.WebViewActivity;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.PayResult;
import net.zalnovel.xhlzn.bean.TaoCanBean;
import net.zalnovel.xhlzn.bean.WXPayDataBean;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.tools.APPConfig;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CameraTaoCanListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tancan_list)
    ListView tancanList;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.tv_price)
    TextView tv_price;
    /**
     * 9999 means no plan is selected; any other value is the row index last checked in the
     * adapter, and showPaySelectView and AliAndWXPaySubmit read list at that index.
     */
    int check_pos = 9999;

    /**
     * Replaced by the parsed reply in getData, and the adapter is built on that same list, so
     * check_pos indexes both.
     */
    List<TaoCanBean.Data> list = new ArrayList<>();

    @BindView(R.id.iv_check)
    ImageView iv_check;
    /**
     * State of the agreement tick, flipped by iv_check's listener in onCreate; it starts false, so
     * payment is refused until the user ticks it.
     */
    boolean isChecked;

    /**
     * Holds the live instance from onCreate until onDestroy sets it back to null.
     */
    public static CameraTaoCanListActivity cameraTaoCanListActivity;

    @Override
    public int getLayoutId() {

        return R.layout.activity_camera_taocan_list;
    }

    @Override
    public void initView() {

        getTitleCenter().setText("云服务套餐购买");
        // The plan request starts here, and list stays empty until its reply arrives.
        getData();
        //微信返回结果注册
        msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        msgApi.registerApp("YOUR_WECHAT_APP_ID");

        // Pairs with the unregister in onDestroy, so onTagEvent gets WeChat results only while
        // this screen exists.
        EventBus.getDefault().register(this);

    }

    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            backMyActivity();
        }

    }

    @OnClick(R.id.tv_pay)
    public void onViewClickedPay() {
        // The agreement is checked before the selection, so with neither done only the agreement
        // message appears.
        if (isChecked) {

            if (check_pos != 9999) {

                //支付选择
                showPaySelectView();

            } else {
                showErrorDialog("请选择需要购买的套餐");
            }


        } else {

            showErrorDialog("请勾选云服务购买协议");
        }
    }

    public void showPaySelectView() {
        // Cancelable, so closing the sheet without a choice sends no request.
        final BottomSheetDialog bottomSheet = new BottomSheetDialog(this);
        bottomSheet.setCancelable(true);
        bottomSheet.setContentView(R.layout.taocan_payview);
        LinearLayout ll_alipay = (LinearLayout) bottomSheet.findViewById(R.id.ll_alipay);
        LinearLayout ll_weixin = (LinearLayout) bottomSheet.findViewById(R.id.ll_wexpay);
        TextView ll_device_name = (TextView) bottomSheet.findViewById(R.id.ll_device_name);
        TextView combo_name = (TextView) bottomSheet.findViewById(R.id.ll_combo_name);
        TextView ll_combo_price = (TextView) bottomSheet.findViewById(R.id.ll_combo_price);
        ll_device_name.setText(getIntent().getStringExtra("device_name"));
        // Reuses the price text that the adapter last wrote into tv_price, not a value read from
        // list.
        ll_combo_price.setText(tv_price.getText());
        combo_name.setText(list.get(check_pos).getCombo_name() + " " + list.get(check_pos).getUse_limit_months_str());
        ll_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pay type "1" takes the Alipay branch of the reply handling and any other value
                // the WeChat branch; the sheet closes at once while the progress dialog stays up
                // until the reply.
                AliAndWXPaySubmit("1");
                bottomSheet.dismiss();
            }
        });

        ll_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //阿里微信支付
                AliAndWXPaySubmit("2");
                bottomSheet.dismiss();

            }
        });


        bottomSheet.show();

    }


    public void AliAndWXPaySubmit(final String payType) {
        // Both the success and error callbacks close this dialog first.
        MyProgressDialog.show(this, "正在加载...");
        LogCat.aaa("AliAndWXPaySubmit 1=" + list.get(check_pos).getId());
        LogCat.aaa("AliAndWXPaySubmit 2=" + getIntent().getStringExtra("deviceId"));
        LogCat.aaa("AliAndWXPaySubmit 3=" + payType);
        // The request runs on the io scheduler and both callbacks run on the main thread, so they
        // can update views and show dialogs.
        MainApplication.api.taoCanPay(MainApplication.mParame.taoCanPay("" + list.get(check_pos).getId(), getIntent().getStringExtra("deviceId"), payType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            MyProgressDialog.close();
                            LogCat.aaa("支付宝微信支付::" + mJson.toJson(response));
                            JSONObject obj = null;
                            try {
                                // The typed response is turned back into JSON so err, data and
                                // sign can be read by name; only err equal to 0 goes on to
                                // payment, and any other value shows data as the error text.
                                obj = new JSONObject(mJson.toJson(response));
                                if (obj.getInt("err") == 0) {
                                    if (payType == "1") {
                                        if (obj.getInt("err") == 0)
                                            starALiPay(obj.getJSONObject("data").getString("sign"));
                                    } else {
                                        // The same JSON is parsed again into WXPayDataBean to get
                                        // the typed sign object that starWxPay copies into a
                                        // PayReq.
                                        WXPayDataBean wxPayData = mJson.fromJson(mJson.toJson(response), WXPayDataBean.class);
                                        starWxPay(wxPayData.getData().getSign());
                                    }
                                } else {
                                    showErrorDialog("" + obj.getString("data"));
                                }
                            } catch (JSONException e) {
                                // A missing field or a wrong type only prints a stack trace, and
                                // the user sees no message.
                                e.printStackTrace();
                            }
                        },
                        error -> {
                            // Every failure of the request, whatever the cause, shows the same
                            // no-network toast.
                            toast("没有网络");
                            MyProgressDialog.close();

                        });
    }


    //支付宝payInfo
    public void starALiPay(final String order_info) {

        // payV2 blocks until the Alipay flow ends, so it runs on its own thread and hands its
        // result map back through mHandler instead of touching views.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {

                PayTask alipay = new PayTask(CameraTaoCanListActivity.this);
                Map<String, String> result = alipay.payV2(order_info, true);
                Message msg = new Message();
                // SDK_PAY_FLAG tells handleMessage which kind of result this is; the map goes into
                // obj unchanged.
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);

            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }


    private static final int SDK_PAY_FLAG = 1;

    /**
     * Built with the no-argument constructor while the activity is created, so handleMessage runs
     * on that thread's looper and can show toasts and finish the activity.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    LogCat.aaa("resultStatus==" + resultStatus);
                    LogCat.aaa("resultInfo==" + resultInfo);
                    LogCat.aaa("getMemo==" + payResult.getMemo());
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(CameraTaoCanListActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // Setting RESULT_OK before finish tells the screen that started this one
                        // that the purchase succeeded.
                        setResult(RESULT_OK);
                        finish();

                    } else {
                        Toast.makeText(CameraTaoCanListActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }

        }
    };


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent event) {
        // Only WX_PAY_SUCCESS_RESULT is handled; every other action matches no case and is
        // ignored.
        switch (event.getAction()) {
            case WX_PAY_SUCCESS_RESULT:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    IWXAPI msgApi;

    //微信支付
    public void starWxPay(WXPayDataBean.Data.Sign info) {

        // Every field is copied unchanged from the sign object in the server's reply; nothing is
        // computed or signed on the device.
        PayReq req = new PayReq();
        req.appId = info.getAppid();
        req.partnerId = info.getMch_id();
        req.prepayId = info.getPrepayid();
        req.packageValue = info.getSw();
        req.nonceStr = info.getNonce_str();
        req.timeStamp = info.getTimestamp();
        req.sign = info.getSign();
        // The result is not read here; the screen closes on success only when onTagEvent receives
        // the event.
        msgApi.sendReq(req);
    }


    public void getData() {
        MyProgressDialog.show(this, "正在加载...");
        MainApplication.api.getTaoCanList(MainApplication.mParame.getTaoCanList())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            MyProgressDialog.close();
                            // As in AliAndWXPaySubmit, the reply is turned into JSON to read err
                            // and is parsed into TaoCanBean only when err is 0.
                            Gson gson = new Gson();
                            LogCat.aaa("套餐返回值::" + gson.toJson(response));
                            JSONObject obj = null;
                            try {
                                obj = new JSONObject(gson.toJson(response));
                                if (obj.getInt("err") == 0) {
                                    TaoCanBean data = gson.fromJson(gson.toJson(response), TaoCanBean.class);
                                    list = data.getData();
                                    // A new adapter is built on the new list, so it starts with no
                                    // rows checked.
                                    tancanList.setAdapter(new AdapterBottom(list));
                                } else {
                                    // A server error here shows its data text through
                                    // showErrorDialogAndFinsh, unlike the pay errors, which use
                                    // showErrorDialog.
                                    showErrorDialogAndFinsh("" + obj.getString("data"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                        },
                        error -> {
                            // A failed request only logs and closes the dialog, so the list stays
                            // empty.
                            LogCat.aaa("解析错误");
                            MyProgressDialog.close();
                        });
    }

    /**
     * Keeps one Boolean per plan in check_list with at most one true, and mirrors the checked row
     * into the activity's check_pos and its price into tv_price.
     */
    private class AdapterBottom extends BaseAdapter {
        List<TaoCanBean.Data> temp_list;
        List<Boolean> check_list = new ArrayList<>();

        public AdapterBottom(List<TaoCanBean.Data> temp_list) {
            this.temp_list = temp_list;
            // Starts every plan unchecked; only the number of entries matters, not the loop
            // variable.
            for (TaoCanBean.Data data : temp_list) {
                check_list.add(false);
            }
        }


        @Override
        public int getCount() {
            return temp_list.size();
        }

        @Override
        public Object getItem(int i) {
            // getItem and getItemId return fixed values because the rows read temp_list directly
            // by position.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            // Rows are recycled. A view is inflated and its children cached in a ViewHolder only
            // when convertView is null, and otherwise the cached holder is reused, so every field
            // below is set again for each position.
            if (convertView == null) {
                convertView = LayoutInflater.from(CameraTaoCanListActivity.this).inflate(R.layout.item_listview_taocan, null);
                holder = new ViewHolder();
                holder.combo_name = convertView.findViewById(R.id.combo_name);
                holder.combo_price = convertView.findViewById(R.id.combo_price);
                holder.use_limit_months_str = convertView.findViewById(R.id.use_limit_months_str);
                holder.iv_check = convertView.findViewById(R.id.iv_check);
                holder.combo_ll = convertView.findViewById(R.id.combo_ll);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.combo_name.setText("" + temp_list.get(position).getCombo_name());
            holder.combo_price.setText("¥:" + temp_list.get(position).getCombo_price());
            holder.use_limit_months_str.setText("" + temp_list.get(position).getUse_limit_months_str());
            // tv_price is updated while the checked row is drawn, so the footer price follows a
            // new selection only after notifyDataSetChanged redraws the rows.
            if (check_list.get(position)) {
                holder.iv_check.setImageResource(R.mipmap.check);
                tv_price.setText("¥:" + temp_list.get(position).getCombo_price());
            } else {
                holder.iv_check.setImageResource(R.mipmap.uncheck);
            }
            // A new listener is set on each bind so the captured position belongs to the row now
            // shown, not to a recycled one.
            holder.combo_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the checked row clears every row and resets check_pos to 9999, and
                    // tapping any other row clears every row and then checks that one. For
                    // example, with row 2 checked, tapping row 0 leaves only row 0 true with
                    // check_pos 0, and tapping row 0 again leaves none true with check_pos 9999.
                    if (check_list.get(position)) {
                        for (int i = 0; i < check_list.size(); i++) {
                            check_list.set(i, false);
                        }
                        check_pos = 9999;
                    } else {
                        for (int i = 0; i < check_list.size(); i++) {
                            check_list.set(i, false);
                        }
                        check_list.set(position, true);
                        check_pos = position;
                    }
                    // Redraws every row so the old mark goes away and tv_price takes the new
                    // plan's price.
                    notifyDataSetChanged();
                }
            });

            return convertView;
        }

        class ViewHolder {

            TextView combo_name;
            LinearLayout combo_ll;
            TextView combo_price;
            TextView use_limit_months_str;
            ImageView iv_check;

        }
    }


    @Override
    protected void onDestroy() {
        // Clears the static handle and the EventBus registration made in initView, so neither
        // points to a destroyed screen.
        cameraTaoCanListActivity = null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the tv_pay click, and the listeners below need iv_check
        // and tvName to be bound.
        ButterKnife.bind(this);
        cameraTaoCanListActivity = this;

        iv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is set from the old value before the flip, so it always shows the new
                // state: unticked turns to check, ticked to uncheck.
                if (!isChecked) {
                    iv_check.setImageResource(R.mipmap.check);
                } else {
                    iv_check.setImageResource(R.mipmap.uncheck);

                }
                isChecked = !isChecked;

            }
        });

        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the agreement page in WebViewActivity and passes its title and the address
                // from APPConfig as extras.
                Intent intent = new Intent();
                intent.setClass(CameraTaoCanListActivity.this, WebViewActivity.class);
                intent.putExtra("title", "云服务套餐购买协议");
                intent.putExtra("url", APPConfig.camera_cloud_service_buy_explain);
                startActivity(intent);
            }
        });
    }
}
