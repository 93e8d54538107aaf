/*
 * Runs the SMS verification step of login. initView reads the phone number passed from
 * LoginInputPhoneActivity, shows its last four digits and immediately requests a code through
 * sendCode. A successful send starts a 60-second TimeCount that disables the resend row and
 * relabels it every second. When VerifyCodeView reports a complete entry, CheckSMSCode submits the
 * phone and code. On success, IntentMain stores the returned profile in shared preferences and
 * opens HomePageActivity. The timer and both request subscriptions are fields so onDestroy can
 * stop them.
 */
package net.zalnovel.xhlzn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.LoginResultBean;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.verifycodeview.VerifyCodeView;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginInputRanCodeActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer keeps onTick and onFinish from writing to views after destruction.
        // The null checks cover a destroy that happens before initView or before any request.
        if (time != null) {
            time.cancel();
        }
        if (codeSubscription != null) {
            codeSubscription.unsubscribe();
        }
        if (loginSubscription != null) {
            loginSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logininputrancode;
    }

    @BindView(R.id.verify_code_view)
    VerifyCodeView verifyCodeView;

    @BindView(R.id.tv_phone_show)
    TextView tvPhoneShow;
    @BindView(R.id.yanzhengma_tv)
    TextView yanzhengmaTv;
    @BindView(R.id.yanzhengma_iv)
    ImageView yanzhengmaIv;
    @BindView(R.id.yanzhengma_ll)
    LinearLayout yanzhengmaLl;

    /**
     * Created once in initView and started again by each successful sendCode.
     */
    TimeCount time;
    String phoneNumber;
    Subscription codeSubscription;
    Subscription loginSubscription;

    @Override
    public void initView() {
        getTitleCenter().setText("验证码");
        ButterKnife.bind(this);
        // 60000 ms in total, with one tick every 1000 ms.
        time = new TimeCount(60000, 1000);//构造CountDownTimer对象
        // Requires the "phone" extra; with no extras at all, getExtras() returns null and this
        // line throws.
        phoneNumber = getIntent().getExtras().getString("phone");

        verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                CheckSMSCode(verifyCodeView.getEditContent());
            }

            @Override
            public void invalidContent() {
            }
        });

        // Takes the last four characters, e.g. "12345678901" gives "8901"; a number shorter than
        // four characters throws here.
        String baohusttring = phoneNumber.substring(phoneNumber.length() - 4, phoneNumber.length());
        tvPhoneShow.setText(Html.fromHtml("已向您尾号<font color='#0084FF'>" + baohusttring + "</font>的手机号发送验证码"));
        // A code is requested as soon as the screen opens, before any tap on the resend row.
        sendCode();
    }

    @OnClick(R.id.yanzhengma_ll)
    public void OnClickSendCode() {
        sendCode();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Routes the title back arrow to this activity's onClick.
        getTitleBack().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                // The phone screen finished itself when it opened this one, so it is started again
                // rather than returned to.
                startActivity(new Intent(LoginInputRanCodeActivity.this, LoginInputPhoneActivity.class));
                finish();
                break;
        }
    }

    /**
     * A non-static inner class, so its callbacks reach the activity's bound views directly.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            //计时完毕时触发

            yanzhengmaTv.setTextColor(getResources().getColor(R.color.white));
            yanzhengmaLl.setClickable(true);
            yanzhengmaTv.setText("重新获取");
            yanzhengmaIv.setVisibility(View.VISIBLE);
            yanzhengmaLl.setBackground(getResources().getDrawable(R.drawable.getrancode_true));

            time.cancel();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //计时过程显示
            yanzhengmaLl.setClickable(false);
            yanzhengmaTv.setTextColor(getResources().getColor(R.color.login_bottom));
            // Shows whole seconds by integer division: with 42700 ms left the label reads 重发42秒.
            yanzhengmaTv.setText("重发"+millisUntilFinished / 1000 + "秒");
            yanzhengmaIv.setVisibility(View.GONE);
            yanzhengmaLl.setBackground(getResources().getDrawable(R.drawable.getrancode_false));
        }
    }

    /**
     * Called by VerifyCodeView once every digit is entered; the progress dialog shown here is
     * closed in both callbacks.
     */
    public void CheckSMSCode(String rancode) {
        MyProgressDialog.show(this,"正在验证...");
        loginSubscription = MainApplication.api.CodeLogin(MainApplication.mParame.CodeLogin(phoneNumber, rancode, ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {

                            LogCat.aaa("sendCode::" + mJson.toJson(bean));
                            MyProgressDialog.close();
                            LogCat.aaa("密码登录返回::" + mJson.toJson(bean));
                            try {
                                // The bean is round-tripped through JSON to read err. Any non-zero
                                // err shows the data field as the error text, while err 0 reparses
                                // the same JSON as a LoginResultBean. A JSONException, such as a
                                // missing err key, is caught and printed after the dialog has
                                // already closed.
                                JSONObject jsonObject = new JSONObject(mJson.toJson(bean));
                                if (jsonObject.getInt("err") != 0) {
                                    showErrorDialog("" + jsonObject.getString("data"));
                                } else {
                                    IntentMain(mJson.fromJson(mJson.toJson(bean), LoginResultBean.class));

                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                        , throwable -> {
                                MyProgressDialog.close();
                                // Request failures show the no-network message.
                                showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                        });

    }

    private void sendCode() {
        MyProgressDialog.show(this, "正在加载...");
        codeSubscription = MainApplication.api.getSafetyCode(MainApplication.mParame.getSafetyCode(phoneNumber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    LogCat.aaa("sendCode::" + mJson.toJson(bean));
                    MyProgressDialog.close();
                    // Here only err == 1 counts as failure and shows the data text as a toast. Any
                    // other value starts the countdown, whose ticks disable the resend row.
                    if (bean.getErr() == 1) {
                        toast(bean.getData() + "");
                    } else {
                        time.start();
                    }
                }, throwable -> {
                    MyProgressDialog.close();
                showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                });
    }


    /**
     * Writes the login flag and profile fields to the LOGINABOUT_SHARED_NAME preferences, storing
     * values concatenated with "" as strings. It then opens HomePageActivity with is_show_gesview
     * set to "no" and finishes this screen.
     */
    public void IntentMain(LoginResultBean bean) {
        MyShared spf = new MyShared("LOGINABOUT_SHARED_NAME", getApplicationContext());
        spf.put("is_login", 1);
        spf.put("name", bean.getData().getNickname());
        spf.put("phone", phoneNumber + "");
        spf.put("id", bean.getData().getId() + "");
        spf.put("type", bean.getData().getType());
        spf.put("is_have_no_read_num", bean.getData().getIs_have_no_read_num());
        spf.put("gestures", bean.getData().getGestures() + "");
        spf.put("face", bean.getData().getFace() + "");
        spf.put("is_change_dist_account", bean.getData().getIs_change_dist_account() + "");
        spf.put("is_register", bean.getData().getIs_register());
        LogCat.aaa("is_register==" + bean.getData().getIs_register());
        MyShared myShare=new MyShared("LOGINABOUT_SHARED_NAME",getApplicationContext());
        int is_agreement = myShare.getInt("agreement");
        Intent intent;
        intent = new Intent();
        intent.setClass(LoginInputRanCodeActivity.this, HomePageActivity.class);
        intent.putExtra("is_show_gesview", "no");

        startActivity(intent);
        finish();
    }

}
