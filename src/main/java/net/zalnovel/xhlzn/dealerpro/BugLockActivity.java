/*
 * Shows one ButLockInfoBean.Data record passed in the intent extra "data" and lets the user pay
 * for it through Alipay or WeChat Pay. initView fills the text fields from that record and
 * prepares the WeChat API and the EventBus subscription. The pay button opens a bottom sheet whose
 * two rows call AliAndWXPaySubmit with "1" or "2". That method asks the server for a signed order,
 * then hands it to starALiPay, whose background thread posts the result to mHandler, or to
 * starWxPay, whose success arrives later as a TagEvent. Either success path sets RESULT_OK and
 * finishes the activity.
 */
package net.zalnovel.xhlzn.dealerpro;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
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
import net.zalnovel.xhlzn.bean.ButLockInfoBean;
import net.zalnovel.xhlzn.bean.PayResult;
import net.zalnovel.xhlzn.bean.WXPayDataBean;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.tools.DateTestUtil;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*购买锁界面*/
public class BugLockActivity extends BaseActivity {


    /**
     * Required: initView reads it from the "data" extra and dereferences it at once, so starting
     * this activity without that Serializable extra fails with a NullPointerException.
     */
    ButLockInfoBean.Data mButLockInfoBean;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_dev_type)
    TextView tvDevType;
    @BindView(R.id.tv_sn)
    TextView tvSn;
    @BindView(R.id.tv_blooth)
    TextView tvBlooth;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_testlock)
    TextView tvTestlock;
    @BindView(R.id.tv_outin_time)
    TextView tvOutinTime;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.tv_support)
    TextView tvSupport;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText("买断操作");
        mButLockInfoBean = (ButLockInfoBean.Data) getIntent().getSerializableExtra("data");
        LogCat.aaa("" + mButLockInfoBean.toString());
        // Concatenating with "" turns each getter result into a String; a null result shows as the
        // text "null" rather than throwing.
        tvDevType.setText("" + mButLockInfoBean.getName());
        tvSn.setText("" + mButLockInfoBean.getSn());
        tvId.setText("" + mButLockInfoBean.getId());
        tvBlooth.setText("" + mButLockInfoBean.getBle_name());
        tvState.setText("" + mButLockInfoBean.getDev_status());
        tvTestlock.setText("" + mButLockInfoBean.getDev_type());
        tvOutinTime.setText("" + DateTestUtil.getDateToStringALL("" + mButLockInfoBean.getPut_in_time()));
        tvFrom.setText("" + mButLockInfoBean.getDist_factry_name());
        // The label depends on the price alone: any price above 0 gives the first label, while 0
        // or a negative price gives the second.
        if (mButLockInfoBean.getPre_sale_pay_out_price() > 0) {
            tvSupport.setText("是");
        } else {
            tvSupport.setText("否");
        }
        tvPrice.setText("" + mButLockInfoBean.getPre_sale_pay_out_price());
        // msgApi must be set here before starWxPay runs, since starWxPay calls sendReq on it
        // without a check.
        msgApi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        msgApi.registerApp("WX_APP_ID_PLACEHOLDER");
        // Registers for TagEvent so the WeChat outcome, which does not come back through this
        // class's own calls, can reach onTagEvent.
        EventBus.getDefault().register(this);
    }

    @OnClick(R.id.text_gopay)
    public void onClickGoPay() {
        showPaySelectView();
    }

    /*选择支付方式*/
    public void showPaySelectView() {
        // A new sheet is built on each click; each row starts the request with its payment type
        // and dismisses the sheet captured from this local variable.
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

    /*支付宝和微信支付*/
    public void AliAndWXPaySubmit(String payment_type) {
        // The progress dialog is closed first in both the success and error callbacks; the request
        // runs on the io scheduler and results are delivered on the main thread, where views and
        // dialogs may be touched.
        MyProgressDialog.show(this, "正在加载...");
        MainApplication.api.preSale(MainApplication.mParame.preSale("" + mButLockInfoBean.getId(), payment_type)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            MyProgressDialog.close();
            LogCat.aaa("支付宝微信支付::" + mJson.toJson(s));
            try {
                // Re-serialises the response with mJson and parses it as JSON so err and data can
                // be read without a typed model; a non-zero err shows data as the error text, and
                // a JSONException is only printed, leaving no message for the user.
                JSONObject jsonObject = new JSONObject(mJson.toJson(s));
                int err = jsonObject.getInt("err");
                if (err == 0) {
                    // The Alipay row passes the literal "1" and takes this branch; "2" from the
                    // WeChat row takes the else, which maps the same JSON onto WXPayDataBean to
                    // read the sign object.
                    if (payment_type == "1") {
                        if (jsonObject.getInt("err") == 0) {
                            starALiPay(jsonObject.getJSONObject("data").getString("sign"));//支付宝
                        }
                    } else {
                        //微信支付
                        starWxPay(mJson.fromJson(mJson.toJson(s), WXPayDataBean.class).getData().getSign());//微信

                    }
                } else {
                    showErrorDialog("" + jsonObject.getString("data"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, throwable -> {
            toast("没有网络");
            MyProgressDialog.close();
        });
    }

    /*支付宝支付*/
    public void starALiPay(String order_info) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, so it runs on this new thread; the
                // result map is sent to mHandler instead of being handled here, because UI work
                // must happen on the main thread.
                PayTask alipay = new PayTask(BugLockActivity.this);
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

    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created with the activity on the main thread, so handleMessage runs there and may show
     * toasts and finish; only SDK_PAY_FLAG messages are acted on.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    LogCat.aaa("resultStatus==" + resultStatus);
                    LogCat.aaa("resultInfo==" + resultInfo);
                    LogCat.aaa("getMemo==" + payResult.getMemo());
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(BugLockActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        Toast.makeText(BugLockActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }



    };

    /*接收微信payeven事件*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent event) {
        // Only WX_PAY_SUCCESS_RESULT is handled; any other action is ignored and the screen stays
        // open.
        switch (event.getAction()) {
            case WX_PAY_SUCCESS_RESULT:
                Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
                break;
            default:
                break;
        }
    }

    IWXAPI msgApi;

    /*微信支付*/
    public void starWxPay(WXPayDataBean.Data.Sign sign) {
        // Copies the server-signed fields one for one into the PayReq, with packageValue taken
        // from getSw(); sendReq hands the request to the WeChat app, and success is reported later
        // through onTagEvent.
        PayReq request = new PayReq();

        request.appId = sign.getAppid();
        request.partnerId = sign.getMch_id();
        request.prepayId = sign.getPrepayid();
        request.packageValue = sign.getSw();
        request.nonceStr = sign.getNonce_str();
        request.timeStamp = sign.getTimestamp();
        request.sign = sign.getSign();
        msgApi.sendReq(request);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each ButterKnife.bind(this) call creates a new BugLockActivity_ViewBinding that
        // reassigns the @BindView fields and click listeners, so the later call in initView
        // replaces this one.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.title_back)
    public void onClickBack() {
        backMyActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buylock;
    }
}
