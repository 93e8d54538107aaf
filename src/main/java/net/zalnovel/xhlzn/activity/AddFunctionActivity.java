/*
 * Lists the value-added services for a lock and takes payment for the selected ones. getData
 * fetches the list for the "sn" extra into AdapterBottom. The adapter keeps sum_price and itemList
 * in step with which unbought rows are selected. Paying checks the agreement box and a positive
 * total, then a bottom sheet picks Alipay ("1") or WeChat ("2"). AliAndWXPaySubmit then asks the
 * server for a signed order. Alipay results come back through mHandler, and WeChat success comes
 * as a TagEvent. Both success paths set RESULT_OK and finish.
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
import net.zalnovel.xhlzn.bean.AddFunctionListDataBean;
import net.zalnovel.xhlzn.bean.PayResult;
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

public class AddFunctionActivity extends BaseActivity {
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.checkboxc_zengzhi)
    CheckBox checkboxcZengzhi;
    @BindView(R.id.tv_morenfunc_content)
    TextView tvMorenfuncContent;
    @BindView(R.id.text_gopay)
    TextView textGopay;
    @BindView(R.id.tv_sum_price)
    TextView tvSumPrice;
    @BindView(R.id.tv_sum_price_old)
    TextView tvSumPriceOld;
    @BindView(R.id.tv_noticie_top)
    TextView tvNoticieTop;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.ll_xieyi)
    LinearLayout llXieyi;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    IWXAPI msgApi;
    String bleNmae;
    /**
     * Stays empty until getData succeeds, so opening the agreement before that passes an empty
     * url.
     */
    String xieyiUrl = "";
    /**
     * Shared by the adapter's row-0 recount and the per-row toggles. The pay button requires it to
     * be above zero.
     */
    double sum_price = 0;
    /**
     * String ids of the selected services. They are sent through ArrayList.toString(), so ids 3
     * and 7 go out as "[3, 7]".
     */
    ArrayList<String> itemList = new ArrayList<>();

    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText(getResources().getString(R.string.tv_value_add_service));
        bleNmae = getIntent().getExtras().getString("bleNmae");
        getData();
        msgApi= WXAPIFactory.createWXAPI(this,"YOUR_WX_APP_ID");
        msgApi.registerApp("YOUR_WX_APP_ID");
        // Registered here and unregistered in onDestroy, so onTagEvent only receives events while
        // the activity is alive.
        EventBus.getDefault().register(this);
    }

    public void getData() {
        MyProgressDialog.show(this, getResources().getString(R.string.tv_in_load));
        LogCat.aaa("增值服务项返回值::" + " sn=" + getIntent().getStringExtra("sn"));
        MainApplication.api.getAddFunctionList(MainApplication.mParame.getMoreFunctionList(getIntent().getStringExtra("sn")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    MyProgressDialog.close();
                    Gson gson = new Gson();
                    LogCat.aaa("增值服务项返回值::" + gson.toJson(response));
                    try {
                        // The response is serialized back to JSON so that "err" can be read before
                        // mapping it into the typed bean.
                        JSONObject jsonObject = new JSONObject(gson.toJson(response));
                        if (jsonObject.getInt("err") == 0) {
                            AddFunctionListDataBean addFunctionListDataBean = gson.fromJson(gson.toJson(response), AddFunctionListDataBean.class);
                            List<AddFunctionListDataBean.Data.Value_added_service> temp_list = addFunctionListDataBean.getData().getValue_added_service();
                            AdapterBottom adaperBottom = new AdapterBottom(temp_list);
                            listview.setAdapter(adaperBottom);
                            tvMorenfuncContent.setText(getResources().getString(R.string.tv_bluetooth_name) + bleNmae + getResources().getString(R.string.tv_lock_value_add_service));
                            xieyiUrl = addFunctionListDataBean.getData().getDev_value_added_service();
                            tv_tip.setText(APPConfig.valued_service_buy_tip);

                        } else {
                            // A nonzero err carries its message in "data". The message is shown
                            // and the screen closes.
                            showErrorDialogAndFinsh(jsonObject.getString("data") + "");
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is only logged, so the list stays empty with the dialog
                        // already closed.
                        e.printStackTrace();
                    }
                }, throwable -> {
                    LogCat.aaa(throwable.getMessage());
                    MyProgressDialog.close();
                });
    }


    @OnClick(R.id.text_gopay)
    public void onViewClickedPay() {
        // The agreement box is checked before the total, so an unchecked box reports the agreement
        // message even when nothing is selected.
        if (checkboxcZengzhi.isChecked()) {
            if (sum_price > 0) {
                showPaySelectView();
            } else {
                showErrorDialog(getResources().getString(R.string.tv_select_value_add_service));
            }
        } else {
            showErrorDialog(getResources().getString(R.string.tv_cloud_service_agreement));
        }

    }

    /**
     * 支付宝还是微信支付的选择
     */
    public void showPaySelectView() {
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.setContentView(R.layout.payview);
        LinearLayout ll_alipay = (LinearLayout) mBottomSheetDialog.findViewById(R.id.ll_alipay);
        LinearLayout ll_wexpay = (LinearLayout) mBottomSheetDialog.findViewById(R.id.ll_wexpay);
        ll_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order request starts before the sheet is dismissed, and the progress dialog
                // takes over.
                AliAndWXPaySubmit("1");//支付宝
                mBottomSheetDialog.dismiss();
            }
        });
        ll_wexpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AliAndWXPaySubmit("2");//微信
                mBottomSheetDialog.dismiss();
            }
        });
        mBottomSheetDialog.show();
    }

    /**
     * 增值服务支付接口
     */
    public void AliAndWXPaySubmit(String type) {
        MyProgressDialog.show(this, getResources().getString(R.string.tv_in_load));

        // dev_id is read from a static field of LockOperationActivity, so that screen must have
        // set it first. The type is "1" for Alipay or "2" for WeChat.
        MainApplication.api.addFunctionPay(MainApplication.mParame.addFunctionPay(LockOperationActivity.dev_id + "", itemList.toString(), type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    MyProgressDialog.close();
                    LogCat.aaa("支付宝微信支付::" + mJson.toJson(response));
                    try {
                        JSONObject jsonObject = new JSONObject(mJson.toJson(response));
                        if (jsonObject.getInt("err") == 0) {
                            if (type == "1") {
                                if (jsonObject.getInt("err") == 0) {
                                    // Alipay needs only the signed order string found under
                                    // data.sign.
                                    starALiPay(jsonObject.getJSONObject("data").getString("sign"));
                                }
                            } else {
                                // WeChat needs the whole sign object, so the response is mapped
                                // into WXPayDataBean.
                                WXPayDataBean wxPayDataBean = mJson.fromJson(mJson.toJson(response), WXPayDataBean.class);
                                starWxPay(wxPayDataBean.getData().getSign());
                            }
                        } else {
                            showErrorDialog(jsonObject.getString("data") + "");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, throwable -> {
                    // Network errors close the dialog and show a failure message.
                    MyProgressDialog.close();
                    Toast.makeText(AddFunctionActivity.this, getResources().getString(R.string.tv_payment_failed), Toast.LENGTH_SHORT).show();
                });

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    /**
     * The message code that marks Alipay results sent to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Built with the no-argument Handler on the main thread, so handleMessage runs there and can
     * show toasts and finish the activity.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();

                    LogCat.aaa("resultStatus==" + resultStatus);
                    LogCat.aaa("resultInfo==" + resultInfo);
                    LogCat.aaa("getMemo==" + payResult.getMemo());

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(AddFunctionActivity.this, getResources().getString(R.string.tv_payment_success), Toast.LENGTH_SHORT).show();
                        // RESULT_OK lets the calling screen know payment finished and refresh.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(AddFunctionActivity.this, getResources().getString(R.string.tv_payment_failed), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    public void starALiPay(final String string) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(AddFunctionActivity.this);
                // payV2 returns only when the payment UI ends. Its result map is posted to
                // mHandler rather than handled on this worker thread.
                Map<String, String> result = alipay.payV2(string, true);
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent tagEvent) {
        switch (tagEvent.getAction()){
            // Only WeChat success is handled. Other actions, and WeChat failure, leave the screen
            // as it is.
            case WX_PAY_SUCCESS_RESULT:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    public void starWxPay(WXPayDataBean.Data.Sign s) {
        // Each field is copied from the server's signed object, with packageValue coming from
        // getSw.
        PayReq request = new PayReq();
        request.appId = s.getAppid();
        request.partnerId = s.getMch_id();
        request.prepayId = s.getPrepayid();
        request.packageValue =  s.getSw();
        request.nonceStr = s.getNonce_str();
        request.timeStamp = s.getTimestamp();
        request.sign = s.getSign();
        // sendReq only starts WeChat; the outcome comes back later as a TagEvent.
        msgApi.sendReq(request);
    }

    /**
     * 服务协议
     */
    @OnClick(R.id.tv_notice)
    public void onViewClicked() {
        Intent intent = new Intent();
        intent.setClass(this, WebViewActivity.class);
        intent.putExtra("title", getResources().getString(R.string.tv_lock_value_add_service_1));
        intent.putExtra("url", xieyiUrl);
        startActivity(intent);
    }

    //==============listview  start
    private class AdapterBottom extends BaseAdapter {
        List<AddFunctionListDataBean.Data.Value_added_service> temp_list;
        /**
         * Parallel to temp_list and starts all true, so every unbought service is preselected.
         * Bought rows are also true, but they are excluded by the is_buy check.
         */
        List<Boolean> check_list = new ArrayList<>();

        public AdapterBottom(List<AddFunctionListDataBean.Data.Value_added_service> temp_list) {
            this.temp_list = temp_list;
            // A null list from the server would throw here, since the list is iterated to size
            // check_list.
            for (AddFunctionListDataBean.Data.Value_added_service s : temp_list) {
                this.check_list.add(true);
            }
        }

        @Override
        public int getCount() {
            return temp_list.size();
        }

        @Override

        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            final ViewHolder holder;
            // Rows are recycled: a new view is inflated only when none is passed in, and its
            // ViewHolder is stored as the tag.
            if (view == null) {
                view = LayoutInflater.from(AddFunctionActivity.this).inflate(R.layout.item_listview_addfunction, null);
                holder = new ViewHolder();
                holder.tv_left = (TextView) view.findViewById(R.id.tv_left);
                holder.tv_right = (TextView) view.findViewById(R.id.tv_right);
                holder.tv_check = (TextView) view.findViewById(R.id.tv_check);
                holder.iv_check = (ImageView) view.findViewById(R.id.iv_check);
                holder.ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            holder.tv_left.setText("" + temp_list.get(position).getFunction_name());
            holder.tv_right.setText(getResources().getString(R.string.tv_yongjiushiyong));
            // Drawing row 0 recomputes the total and ids from the selected unbought rows.
            // Example: two selected unbought rows at 10 and 20 give 30.
            if (position == 0) {
                sum_price = 0;
                for (int i = 0; i < temp_list.size(); i++) {
                    if (temp_list.get(i).getIs_buy_value_added() == 0 && check_list.get(i)) {
                        sum_price = sum_price + temp_list.get(i).getValue_added_services_price();
                        // The contains check stops repeated drawing of row 0 from adding the same
                        // id twice.
                        if (!itemList.contains(temp_list.get(i).getId() + "")) {
                            itemList.add(temp_list.get(i).getId() + "");
                        }
                    }
                }
            }
            // The price bar, agreement link and notices are only made visible when an unbought row
            // is drawn. If every service is bought, they keep their layout defaults.
            if (temp_list.get(position).getIs_buy_value_added() == 0) {//未购买
                holder.tv_check.setVisibility(View.GONE);
                holder.iv_check.setVisibility(View.VISIBLE);
                holder.iv_check.setImageDrawable(getResources().getDrawable(check_list.get(position) ? R.drawable.zengzhifuwuxuanzhong : R.drawable.zengzhifuwuweixuanzhong));
                tvSumPrice.setText(sum_price + getResources().getString(R.string.tv_yuan));
                // The struck-through old price is twice the total; for example, 30 is shown as 60.
                tvSumPriceOld.setText((sum_price + sum_price) + getResources().getString(R.string.tv_yuan));
                tvSumPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
                tvNoticieTop.setVisibility(View.VISIBLE);
                tvNotice.setVisibility(View.VISIBLE);
                llXieyi.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
            } else {//已购买
                holder.iv_check.setVisibility(View.GONE);
                holder.tv_check.setVisibility(View.VISIBLE);
            }

            // The listener is set again on every bind, so a recycled row toggles its current
            // position and not the one it first showed.
            holder.iv_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A toggle adjusts the id list and the total step by step. For example, a
                    // total of 30 minus a 10 row becomes 20. check_list is flipped last, after its
                    // old value has chosen the branch.
                    if (!check_list.get(position)) {
                        itemList.add(temp_list.get(position).getId() + "");
                        holder.iv_check.setImageDrawable(getResources().getDrawable(R.drawable.zengzhifuwuxuanzhong));
                        sum_price = sum_price + temp_list.get(position).getValue_added_services_price();
                    } else {
                        itemList.remove(temp_list.get(position).getId() + "");
                        holder.iv_check.setImageDrawable(getResources().getDrawable(R.drawable.zengzhifuwuweixuanzhong));
                        sum_price = sum_price - temp_list.get(position).getValue_added_services_price();
                    }
                    tvSumPrice.setText(sum_price + getResources().getString(R.string.tv_yuan));
                    tvSumPriceOld.setText((sum_price + sum_price) + getResources().getString(R.string.tv_yuan));
                    tvSumPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
                    check_list.set(position, !check_list.get(position));
                }
            });
            return view;
        }

        /**
         * Caches the row's child views so recycled rows skip findViewById.
         */
        class ViewHolder {
            TextView tv_left, tv_right, tv_check;
            ImageView iv_check;
            LinearLayout ll_item;
        }
    }
    //==============listview  end

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.title_back)
    public void onViewClickedBack() {
        // Back button on the title bar leaves through the base activity's back handling.
        backMyActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_addfunction;
    }

}
