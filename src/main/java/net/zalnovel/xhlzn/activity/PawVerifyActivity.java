/*
 * Lets the user confirm identity in one of three ways: fingerprint, account password, or a code
 * sent to the stored phone or email. Each way opens CreateTempPawSuccessActivity with the same
 * "sn" extra. initView reads the account from shared preferences and uses CheckFingerVerify to
 * pick the starting mode. VieChange then switches between the modes, starting or cancelling the
 * fingerprint session held in mCancellationSignal. The code path runs OnClickSendCode, which
 * starts the 60-second TimeCount on success, then CheckSMSCode once VerifyCodeView reports a full
 * entry. Whenever the phone is non-empty it is used as the account ahead of the email.
 */
package net.zalnovel.xhlzn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.verifycodeview.VerifyCodeView;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 密码验证
 */
public class PawVerifyActivity extends BaseActivity {
    @BindView(R.id.title_center)
    TextView titleCenter;
    @BindView(R.id.tv_phone_hint)
    TextView tvPhoneHint;
    @BindView(R.id.verify_code_view)
    VerifyCodeView verifyCodeView;
    @BindView(R.id.yanzhengma_iv)
    ImageView yanzhengmaIv;
    @BindView(R.id.yanzhengma_tv)
    TextView yanzhengmaTv;
    @BindView(R.id.yanzhengma_ll)
    LinearLayout yanzhengmaLl;
    @BindView(R.id.tv_verify_fingrt)
    TextView tvVerifyFingrt;
    @BindView(R.id.tv_verify_paw)
    TextView tvVerifyPaw;
    @BindView(R.id.tv_verify_message)
    TextView tvVerifyMessage;
    @BindView(R.id.ll_paw)
    LinearLayout llPaw;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.ll_finger)
    LinearLayout llFinger;
    @BindView(R.id.et_mima)
    EditText etMima;
    /**
     * Stored phone; when non-empty it is the account for sending codes, checking codes and
     * password login, ahead of mEmail.
     */
    String phone;
    /**
     * Last four characters of phone, set only when phone is longer than 4 characters; e.g.
     * "5551234" gives "1234".
     */
    String phoneEnd4;
    /**
     * Taken from the launching intent and passed on to CreateTempPawSuccessActivity on every
     * successful path.
     */
    String sn;
    private String mEmail;
    /**
     * Resend countdown, created in initView and started only after a code request succeeds.
     */
    TimeCount time;
    /**
     * Non-null while a fingerprint session may be live; stopListening cancels and nulls it, and
     * onResume treats null as "no session".
     */
    private CancellationSignal mCancellationSignal;
    /**
     * Replaced in initView by the stored language; only the exact value "zh" selects the built-in
     * Chinese hint text.
     */
    private String mLanguage = "zh";

    @Override
    public void initView() {
        ButterKnife.bind(this);
        titleCenter.setText(getString(R.string.tv_verify));
        // getExtras() must be non-null, so launching this screen with no extras throws here.
        sn = getIntent().getExtras().getString("sn");
        MyShared sh = new MyShared("LOGINABOUT_SHARED_NAME", getApplicationContext());
        phone = sh.getStr("phone");
        mEmail = sh.getStr("email");
        mLanguage = sh.getStr("language");
        // A phone of 4 or fewer characters falls through to the email hint, and with neither
        // stored the hint is left unchanged.
        if (!TextUtils.isEmpty(phone) && phone.length() > 4) {
            phoneEnd4 = phone.substring(phone.length() - 4, phone.length());
            if ("zh".equals(mLanguage)) {
                tvPhoneHint.setText(Html.fromHtml("请向您尾号<font color='#0084FF'>" + phoneEnd4 + "</font>的手机号发送验证码"));
            } else {
                tvPhoneHint.setText(Html.fromHtml(getString(R.string.tv_send_verification_hint) + " <font color='#0084FF'>" + phoneEnd4 + "</font>"));
            }
        } else if (!TextUtils.isEmpty(mEmail)) {
            tvPhoneHint.setText(Html.fromHtml(getString(R.string.tv_send_verification_hint) + " <font color='#0084FF'>" + mEmail + "</font>"));
        }
        // Filling every box sends the typed code straight to the server; invalid content is
        // ignored.
        verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                CheckSMSCode(verifyCodeView.getEditContent());
            }

            @Override
            public void invalidContent() {
            }
        });
        // A 60000 ms countdown ticking every 1000 ms, i.e. roughly 60 one-second steps.
        time = new TimeCount(60000, 1000);
        // CheckFingerVerify must run before VieChange(1) because it creates manager, which
        // StarFingerVerify uses. Without fingerprint support its error dialog shows, the screen
        // opens on the message tab and the fingerprint tab is hidden.
        if (!CheckFingerVerify()) {
            VieChange(3);
            tvVerifyFingrt.setVisibility(View.GONE);
        } else {
            VieChange(1);
            tvVerifyFingrt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pawverify;
    }

    /**
     * Tab buttons map to VieChange modes: 1 fingerprint, 2 password, 3 message code.
     */
    @OnClick({R.id.title_back, R.id.tv_verify_fingrt, R.id.tv_verify_paw, R.id.tv_verify_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
            case R.id.tv_verify_fingrt:
                VieChange(1);
                break;
            case R.id.tv_verify_paw:
                VieChange(2);
                break;
            case R.id.tv_verify_message:
                VieChange(3);

                break;
        }
    }

    FingerprintManagerCompat manager;

    //判断是否支持指纹识别
    public boolean CheckFingerVerify() {
        manager = FingerprintManagerCompat.from(this);
        mCancellationSignal = new CancellationSignal();
        if (!isHardFinger()) {
            showErrorDialog(getString(R.string.tv_finger_verify_hint_2));
            return false;
        } else {
            if (!isHaveHandler()) {
                showErrorDialog(getString(R.string.tv_finger_verify_hint_3));
                return false;
            }
        }
        return true;
    }

    /**
     * Calls authenticate with a null crypto object, flags 0 and a null handler; cancelling first
     * keeps only one authenticate call live when the user returns to this tab repeatedly.
     */
    private void StarFingerVerify() {
        // Runs with a fresh mCancellationSignal, so stopListening ends this session.
        stopListening();
        mCancellationSignal = new CancellationSignal();
        manager.authenticate(null, 0, mCancellationSignal, new MyCallBack(), null);
    }

    /**
     * Success leads to the same next screen as the other two modes; a non-matching finger only
     * shows a toast, and error and help callbacks do nothing.
     */
    public class MyCallBack extends FingerprintManagerCompat.AuthenticationCallback {
        private static final String TAG = "MyCallBack";

        //各种错误
        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
        }

        // 识别成功
        @Override
        public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {

            toast(getString(R.string.tv_finger_verify_success));
            Intent intent = new Intent();
            intent.setClass(PawVerifyActivity.this, CreateTempPawSuccessActivity.class);
            intent.putExtra("sn", sn);
            startActivity(intent);
            // finish removes this screen, so going back from the next screen does not return here.
            finish();
        }

        // 识别错误
        @Override
        public void onAuthenticationFailed() {
            toast(getString(R.string.tv_verify_failed));
        }

        // 识别帮助
        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        }
    }

    /**
     * Returns false while manager is still null, i.e. before CheckFingerVerify has run.
     */
    public boolean isHaveHandler() {
        return manager != null && manager.hasEnrolledFingerprints();
    }

    /**
     * Also false before CheckFingerVerify has assigned manager.
     */
    public boolean isHardFinger() {
        return manager != null && manager.isHardwareDetected();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_paw_submit)
    public void onViewClickedSubmit() {
        LoginPassword();
    }

    //关闭鉴权的会话
    private void stopListening() {
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
    }

    /**
     * Each mode highlights exactly one tab (white text, "_true" background), greys the other two
     * and shows only its own panel. Only mode 1 starts fingerprint listening, while 2 and 3 stop
     * it; any other number changes nothing.
     */
    public void VieChange(int num) {
        switch (num) {
            case 1:
                StarFingerVerify();
                tvVerifyFingrt.setTextColor(getResources().getColor(R.color.white));
                tvVerifyFingrt.setBackgroundResource(R.drawable.myorder_cancle_order_bg_true);
                tvVerifyPaw.setTextColor(getResources().getColor(R.color.app_text_hui));
                tvVerifyPaw.setBackgroundResource(R.drawable.myorder_cancle_order_bg);
                tvVerifyMessage.setTextColor(getResources().getColor(R.color.app_text_hui));
                tvVerifyMessage.setBackgroundResource(R.drawable.myorder_cancle_order_bg);
                llFinger.setVisibility(View.VISIBLE);
                llPaw.setVisibility(View.GONE);
                llMessage.setVisibility(View.GONE);
                break;
            case 2:
                stopListening();
                tvVerifyFingrt.setTextColor(getResources().getColor(R.color.app_text_hui));
                tvVerifyFingrt.setBackgroundResource(R.drawable.myorder_cancle_order_bg);
                tvVerifyPaw.setTextColor(getResources().getColor(R.color.white));
                tvVerifyPaw.setBackgroundResource(R.drawable.myorder_cancle_order_bg_true);
                tvVerifyMessage.setTextColor(getResources().getColor(R.color.app_text_hui));
                tvVerifyMessage.setBackgroundResource(R.drawable.myorder_cancle_order_bg);
                llFinger.setVisibility(View.GONE);
                llPaw.setVisibility(View.VISIBLE);
                llMessage.setVisibility(View.GONE);
                break;
            case 3:
                stopListening();
                tvVerifyFingrt.setTextColor(getResources().getColor(R.color.app_text_hui));
                tvVerifyFingrt.setBackgroundResource(R.drawable.myorder_cancle_order_bg);
                tvVerifyPaw.setTextColor(getResources().getColor(R.color.app_text_hui));
                tvVerifyPaw.setBackgroundResource(R.drawable.myorder_cancle_order_bg);
                tvVerifyMessage.setTextColor(getResources().getColor(R.color.white));
                tvVerifyMessage.setBackgroundResource(R.drawable.myorder_cancle_order_bg_true);
                llFinger.setVisibility(View.GONE);
                llPaw.setVisibility(View.GONE);
                llMessage.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the fingerprint session while the screen is not in front; onResume starts it again.
        stopListening();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts listening only when the fingerprint panel is the visible one and no session is
        // held, as after onPause cleared it.
        if (mCancellationSignal == null && llFinger != null && llFinger.getVisibility() == View.VISIBLE) {
            StarFingerVerify();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its ticks no longer update this activity's views once it is
        // destroyed.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    @OnClick(R.id.yanzhengma_ll)
    public void onViewClicked() {

    }

    /**
     * Each tick makes the resend control unclickable and shows the remaining seconds with the
     * "code sent" hint; finishing makes it clickable again with the "please send" hint.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            yanzhengmaTv.setTextColor(getResources().getColor(R.color.white));
            yanzhengmaLl.setClickable(true);
            yanzhengmaTv.setText(getString(R.string.tv_reobtain));
            yanzhengmaIv.setVisibility(View.VISIBLE);
            yanzhengmaLl.setBackground(getResources().getDrawable(R.drawable.getrancode_true));
            // Same phone-then-email choice as initView, restoring the request-to-send wording.
            if (!TextUtils.isEmpty(phone) && phone.length() > 4) {
                if ("zh".equals(mLanguage)) {
                    tvPhoneHint.setText(Html.fromHtml("请向您尾号<font color='#0084FF'>" + phoneEnd4 + "</font>的手机号发送验证码"));
                } else {
                    tvPhoneHint.setText(Html.fromHtml(getString(R.string.tv_send_verification_hint) + " <font color='#0084FF'>" + phoneEnd4 + "</font>"));
                }
            } else if (!TextUtils.isEmpty(mEmail)) {
                tvPhoneHint.setText(Html.fromHtml(getString(R.string.tv_send_verification_hint) + " <font color='#0084FF'>" + mEmail + "</font>"));
            }
            time.cancel();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            yanzhengmaLl.setClickable(false);
            yanzhengmaTv.setTextColor(getResources().getColor(R.color.login_bottom));
            // millisUntilFinished / 1000 is integer division, e.g. 45999 ms shows 45.
            yanzhengmaTv.setText(getString(R.string.tv_repeat) + millisUntilFinished / 1000 + getString(R.string.tv_second));
            yanzhengmaIv.setVisibility(View.GONE);
            yanzhengmaLl.setBackground(getResources().getDrawable(R.drawable.getrancode_false));
            // Switches the hint to the "already sent" wording for as long as the countdown runs.
            if (!TextUtils.isEmpty(phone) && phone.length() > 4) {
                if ("zh".equals(mLanguage)) {
                    tvPhoneHint.setText(Html.fromHtml("已向您尾号<font color='#0084FF'>" + phoneEnd4 + "</font>的手机号发送验证码"));
                } else {
                    tvPhoneHint.setText(Html.fromHtml(getString(R.string.tv_verification_hint) + " <font color='#0084FF'>" + phoneEnd4 + "</font>"));
                }
            } else if (!TextUtils.isEmpty(mEmail)) {
                tvPhoneHint.setText(Html.fromHtml(getString(R.string.tv_verification_hint) + " <font color='#0084FF'>" + mEmail + "</font>"));
            }
        }
    }

    /**
     * Requests a code for the phone. An err of 1 shows the server's data as a toast and leaves the
     * control usable; any other err starts the countdown. A network failure shows the generic
     * error dialog.
     */
    private void sendCode() {
        MyProgressDialog.show(this, getString(R.string.tv_in_load));
        MainApplication.api.getSafetyCode(MainApplication.mParame.getSafetyCode(phone))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    LogCat.aaa("sendCode::" + mJson.toJson(data));
                    MyProgressDialog.close();
                    if (data.getErr() == 1) {
                        toast("" + data.getData());
                    } else {
                        time.start();//启动定时
                    }
                }, e -> {
                    MyProgressDialog.close();
                    showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));//network
                });
    }

    /**
     * Same flow as sendCode, but the code goes to the stored email.
     */
    private void sendCodeEmail() {
        MyProgressDialog.show(this, getString(R.string.tv_in_load));
        MainApplication.api.getSafetyEmailCode(MainApplication.mParame.getSafetyEmailCode(mEmail))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    LogCat.aaa("sendCode::" + mJson.toJson(data));
                    MyProgressDialog.close();
                    if (data.getErr() == 1) {
                        toast("" + data.getData());
                    } else {
                        time.start();//启动定时
                    }
                }, e -> {
                    MyProgressDialog.close();
                    showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));//network
                });
    }

    /**
     * The phone is preferred; with neither phone nor email stored, the click does nothing.
     */
    @OnClick(R.id.yanzhengma_ll)
    public void OnClickSendCode() {
        if (!TextUtils.isEmpty(phone)) {
            sendCode();
        } else if (!TextUtils.isEmpty(mEmail)) {
            sendCodeEmail();
        }
    }

    /**
     * Checks the entered code against the phone, or the email when the phone is empty. An err of 0
     * opens the next screen with sn and finishes; any other err shows the server's data text.
     */
    public void CheckSMSCode(String CODE) {
        String account = phone;
        if (TextUtils.isEmpty(phone)) {
            account = mEmail;
        }
        MyProgressDialog.show(PawVerifyActivity.this, getString(R.string.tv_in_load));
        MainApplication.api.CheckSMSCode(MainApplication.mParame.CheckSMSCode(account, CODE))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    LogCat.aaa("sendCode::" + mJson.toJson(data));
                    if (data.getErr() != 0) {
                        showErrorDialog("" + data.getData());
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(PawVerifyActivity.this, CreateTempPawSuccessActivity.class);
                        intent.putExtra("sn", sn);
                        startActivity(intent);
                        finish();
                    }
                    MyProgressDialog.close();
                }, e -> {
                    MyProgressDialog.close();
                    showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));//network
                });
    }

    //登录
    public void LoginPassword() {
        // Anything under 6 characters is rejected before a request, e.g. "12345" shows the
        // enter-password dialog.
        if (etMima.getText().toString().equals("") || etMima.getText().toString().length() < 6) {
            showErrorDialog(getString(R.string.tv_input_password));
            return;
        }
        String account = phone;
        if (TextUtils.isEmpty(phone)) {
            account = mEmail;
        }
        MyProgressDialog.show(PawVerifyActivity.this, getString(R.string.tv_in_validation));
        MainApplication.api.PasswordLogin(MainApplication.mParame.PasswordLogin(account, etMima.getText().toString()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    MyProgressDialog.close();
                    LogCat.aaa("密码登录返回::" + mJson.toJson(data));
                    try {
                        // Serialises the response to JSON again and reads its "err" and "data"
                        // keys. A missing or wrongly typed key throws JSONException, which is only
                        // printed, so the screen stays as it is.
                        JSONObject object = new JSONObject(mJson.toJson(data));
                        if (object.getInt("err") != 0) {
                            showErrorDialog("" + object.getString("data"));
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(PawVerifyActivity.this, CreateTempPawSuccessActivity.class);
                            intent.putExtra("sn", sn);
                            startActivity(intent);
                            finish();
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();

                    }
                }, e -> {
                    MyProgressDialog.close();
                    showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));//network
                });
    }
}
