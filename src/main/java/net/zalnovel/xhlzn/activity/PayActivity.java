/*
 * Recharge screen: the user types an amount, picks Alipay or WeChat Pay by tapping one of two rows
 * that act as a radio pair, and presses pay. onViewClickedGoPay checks the amount and calls
 * getAliPayData or getWXPayData. Each of these requests signed order data from MainApplication.api
 * on an io thread and passes the reply, on the main thread, to starALiPay or starWxPay. The Alipay
 * branch runs the SDK call on a new thread and returns its result through mHandler. WeChat success
 * arrives as a WX_PAY_SUCCESS_RESULT TagEvent, and either success sets RESULT_OK and finishes.
 */
package net.zalnovel.xhlzn.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.PayResult;
import net.zalnovel.xhlzn.bean.WXPayDataBean;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.tools.APPConfig;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.PhoneUtils;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rb_alipay)
    RadioButton rbAlipay;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    /**
     * Created and registered in initView; starWxPay sends through it, so initView has to run
     * before any WeChat payment.
     */
    IWXAPI msgApi;
    @BindView(R.id.rb_wxpay)
    RadioButton rbWxpay;
    @BindView(R.id.ll_wexpay)
    LinearLayout llWexpay;
    @BindView(R.id.tv_contactus)
    TextView tvContactus;
    @BindView(R.id.text_gopay)
    TextView textGopay;
    @BindView(R.id.et_dollor)
    EditText etDollor;
    @BindView(R.id.tv_paynotice)
    TextView tvPaynotice;
    /**
     * Message.what value that marks a message as an Alipay result; mHandler ignores every other
     * value.
     */
    private static final int SDK_PAY_FLAG = 1;
    // Receives the Alipay result posted from the payment thread
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    LogCat.aaa("resultStatus==" + resultStatus);
                    LogCat.aaa("resultInfo==" + resultInfo);
                    LogCat.aaa("getMemo==" + payResult.getMemo());
                    // Any other status, null included, takes the failure branch and leaves the
                    // activity open so the user can try again.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(PayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // RESULT_OK tells the caller that started this screen for a result that
                        // the recharge succeeded.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        Toast.makeText(PayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText("充值");
        // The service number is wrapped in a font tag and rendered with Html.fromHtml so it shows
        // in colour; tapping the view dials it through onViewClicked().
        String tag = "如有疑问,请拨打官方客服电话: " + " <font color='#4389F2'>" + APPConfig.APP_Service_Tel + "</font>";
        tvContactus.setText(Html.fromHtml(tag));
        msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        // Registering here is what lets onTagEvent receive WeChat payment outcomes.
        EventBus.getDefault().register(this);
        // Adding the value to an empty string shows the text "null" rather than throwing if the
        // instruction is null.
        tvPaynotice.setText("" + APPConfig.balance_pay_instruction);
    }

    /**
     * ThreadMode.MAIN delivers on the main thread whatever thread posted the event, so the toast
     * and finish are allowed here; actions other than WX_PAY_SUCCESS_RESULT are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent event) {
        switch (event.getAction()) {
            case WX_PAY_SUCCESS_RESULT:
                Toast.makeText(PayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Sends the title back button to this activity's onClick, which calls backMyActivity.
        getTitleBack().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
        }
    }

    @OnClick({R.id.ll_alipay, R.id.ll_wexpay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_alipay:
                rbAlipay.setChecked(true);
                rbWxpay.setChecked(false);
                break;
            case R.id.ll_wexpay:
                rbAlipay.setChecked(false);
                rbWxpay.setChecked(true);
                break;
        }
    }

    @OnClick(R.id.text_gopay)
    public void onViewClickedGoPay() {
        // Empty input stops here with a prompt. Otherwise the text is parsed as an int, and values
        // below 1, such as "0", are refused.
        if ((etDollor.getText().toString()).equals("")) {
            showErrorDialog("请输入要充值的金额!");
            return;
        }
        if (Integer.parseInt(etDollor.getText().toString()) < 1) {
            showErrorDialog("请输入1-9999的金额");
            return;
        }
        // Any state where Alipay is not checked goes to WeChat, including when neither button is
        // checked.
        if (rbAlipay.isChecked()) {
            getAliPayData("" + etDollor.getText().toString());
        } else {
            getWXPayData("" + etDollor.getText().toString());
        }

    }

    public void getAliPayData(String fee) {
        MyProgressDialog.show(this, "正在加载...");
        // Builds the request with "1" as the second argument and delivers the reply on the main
        // thread. A non-zero err shows bean.getData() in an error dialog, and zero passes the sign
        // string to starALiPay. Any stream error closes the dialog and shows a no-network toast.
        MainApplication.api.getAlipayData(MainApplication.mParame.getAlipayData(fee, "1")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            LogCat.aaa("sendCode::" + mJson.toJson(bean));
            MyProgressDialog.close();
            if (bean.getErr() != 0) {
                showErrorDialog("" + bean.getData());
            } else {
                starALiPay("" + bean.getData().getSign());
            }
        }, e -> {
            toast("没有网络");
            MyProgressDialog.close();
        });
    }

    public void getWXPayData(String fee) {
        MyProgressDialog.show(this, "正在加载...");
        // Same flow as getAliPayData, except the second argument is "2" and the sign object, not a
        // string, goes to starWxPay.
        MainApplication.api.getWXPayData(MainApplication.mParame.getAlipayData(fee, "2")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            LogCat.aaa("微信支付sendCode::" + mJson.toJson(bean));
            MyProgressDialog.close();
            if (bean.getErr() != 0) {
                showErrorDialog("" + bean.getData());
            } else {
                starWxPay(bean.getData().getSign());
            }
        }, e -> {
            toast("没有网络");
            MyProgressDialog.close();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void starALiPay(String order_info) {
        // payV2 returns only when the Alipay flow ends, so it runs on a new thread; the result map
        // comes back as an SDK_PAY_FLAG message for mHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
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

    public void starWxPay(WXPayDataBean.Data.Sign sign) {
        // Each PayReq field is copied from the server's sign object. sendReq does not return the
        // payment outcome; success is reported later through onTagEvent.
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

    @OnClick(R.id.tv_contactus)
    public void onViewClicked() {
        PhoneUtils.call(this, APPConfig.APP_Service_Tel);
    }
}
