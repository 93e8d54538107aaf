/*
 * First step of changing the account's phone number: the user proves ownership either with an SMS
 * code or with the account password. Then starChangePhoneIntent opens VerifyPhoneActivity to take
 * the new number. LOGIN_TYPE and the centre title switch together between the two modes, and the
 * title-right button toggles them. When no password has been set, that button instead offers to
 * create one. sendCode requests a code and starts the 60-second TimeCount, which locks the resend
 * button until it finishes. onDestroy cancels the timer.
 */
package net.zalnovel.xhlzn.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.tools.InputMethodManagerUtils;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangePhoneActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.mima_ll)
    LinearLayout mima_ll;
    @BindView(R.id.yanzhengma_ll)
    LinearLayout yanzhengma_Ll;

    @BindView(R.id.tv_denglu)
    TextView tv_denglu;

    @OnClick(R.id.tv_denglu)
    public void OnClickGoGoGo() {


        // The mode is picked from the current title text: the SMS-verification title leads to
        // CheckCode, and any other title leads to CheckPassword. ChangeLoginType keeps the title
        // and LOGIN_TYPE in step.
        if (getTitleCenter().getText().toString().equals(getString(R.string.tv_phone_number_verification))) {
            CheckCode();
        } else {
            CheckPassword();
        }
    }

    @BindView(R.id.huoquyanzhengma_tv)
    TextView huoquyanzhengma_tv;

    @OnClick(R.id.huoquyanzhengma_tv)
    public void OnClickSendCode() {
        sendCode();
    }

    @BindView(R.id.phone_et)
    EditText phone_et;
    @BindView(R.id.mima_et)
    EditText mima_et;

    @BindView(R.id.yanzhengma_et)
    EditText yanzhengma_et;

    @BindView(R.id.paswword_show_iv)
    ImageView paswword_show_iv;

    /**
     * Drives the resend-code button countdown; it is created in initView and cancelled in
     * onDestroy.
     */
    private TimeCount time;         //定义演示按钮点击时效果

    /**
     * Shared preferences named "LOGINABOUT_SHARED_NAME", read for the saved "phone" and the
     * "is_register" flag.
     */
    private MyShared ms1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_changephone;
    }

    @OnClick(R.id.paswword_show_iv)
    public void OnClickPasswordShow() {
        int intput_type = mima_et.getInputType();
        LogCat.logInfo("intput_type==" + intput_type);
        // 18 is the value the else branch sets (number class plus number-password variation), i.e.
        // the masked state, so a masked field becomes plain digits and a plain one becomes masked.
        if (intput_type == 18) {
            mima_et.setInputType(InputType.TYPE_CLASS_NUMBER);
            paswword_show_iv.setImageResource(R.drawable.pssword_lock);
        } else {

            mima_et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            paswword_show_iv.setImageResource(R.drawable.psssword_look);
        }

        mima_et.setSelection(mima_et.getText().length());

    }

    /**
     * Starts at 1 to match SMS mode; only ChangeLoginType changes it.
     */
    int LOGIN_TYPE = 1;        //1代表手机验证码，2代表密码。

    @Override
    public void initView() {

        ButterKnife.bind(this);

        // 60000 ms total with 1000 ms ticks gives a countdown of about 60 one-second steps.
        time = new TimeCount(60000, 1000);

        ms1 = new MyShared("LOGINABOUT_SHARED_NAME", getApplicationContext());
        // Pre-fills the stored phone number so the request methods send it from phone_et.
        String phone = ms1.getStr("phone");

        phone_et.setText(phone);
    }

    @Override
    public void initListener() {
        super.initListener();
        titleBack.setOnClickListener(this);
        titleRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:

                backMyActivity();
                break;
            case R.id.title_right:

                // "is_register" is 0 when no password has been set. ChangePasswordActivity writes
                // 1 after a successful change.
                if (ms1.getInt("is_register") == 0) {
                    new AlertView(getString(R.string.tishi), getString(R.string.tv_hint_no_set_password), null, null, new String[]{getString(R.string.queding), getString(R.string.quxiao)}, this, AlertView.Style.Alert, new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {

                            // Position 0 is the first button (confirm). It opens password setup as
                            // type 2 and closes this screen, while cancel does nothing.
                            if (position == 0) {

                                Intent mIntent = new Intent();
                                mIntent.setClass(ChangePhoneActivity.this, VerifyPhoneActivity.class);
                                mIntent.putExtra("title", getString(R.string.tv_change_password));
                                mIntent.putExtra("type", 2);
                                startActivity(mIntent);
                                finish();
                            }
                        }
                    }).show();

                } else {
                    ChangeLoginType();
                }
                break;

            default:
                break;
        }
    }


    private void CheckPassword() {

        MyProgressDialog.show(this, getString(R.string.tv_in_validation));
        // Sends the phone and password; success moves on to entering the new number.
        MainApplication.api.changePhonePasswordLogin(MainApplication.mParame.changePhonePasswordLogin(phone_et.getText().toString(), mima_et.getText().toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(loginInBean -> {
            MyProgressDialog.close();
            LogCat.logInfo("修改手机号的密码判断sendCode::" + mJson.toJson(loginInBean));
            JSONObject jb;
            try {
                // The reply is serialised with mJson and parsed back into a JSONObject to read
                // "err" and "data". A parse failure shows the network-error toast.
                jb = new JSONObject(mJson.toJson(loginInBean));
                if (jb.getInt("err") != 0) {
                    showErrorDialog("" + jb.getString("data"));
                } else {
                    starChangePhoneIntent();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                toast(getString(R.string.meiyouwangluoqingchongshi));
            }

        }, throwable -> {
            toast(getString(R.string.meiyouwangluoqingchongshi));
            MyProgressDialog.close();
        });
    }


    private void CheckCode() {

        MyProgressDialog.show(this, getString(R.string.tv_in_validation));
        // Sends the phone and the typed SMS code for checking; a nonzero err shows the server's
        // data in an error dialog.
        MainApplication.api.SMS_Check(MainApplication.mParame.SMS_Check(phone_et.getText().toString(), yanzhengma_et.getText().toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            LogCat.logInfo("sendCode::" + mJson.toJson(bean));
            MyProgressDialog.close();
            if (bean.getErr() != 0) {
                showErrorDialog(bean.getData());
            } else {
                starChangePhoneIntent();
            }

        }, throwable -> {
            toast(getString(R.string.meiyouwangluoqingchongshi));
            MyProgressDialog.close();
        });
    }

    private void starChangePhoneIntent() {

        Intent mIntent = new Intent();
        mIntent.setClass(this, VerifyPhoneActivity.class);
        mIntent.putExtra("title", getString(R.string.tv_input_new_phone));
        // Type 5 with the new-number title tells VerifyPhoneActivity to collect the replacement
        // number. finish() keeps this screen out of the back stack.
        mIntent.putExtra("type", 5);
        startActivity(mIntent);

        finish();
    }

    public void ChangeLoginType() {
        // Flips between 1 and 2, then shows the matching layout: SMS mode shows the code row and
        // hides the password row, and password mode does the reverse.
        if (LOGIN_TYPE == 1) {
            LOGIN_TYPE = 2;
        } else {
            LOGIN_TYPE = 1;
        }
        if (LOGIN_TYPE == 1) {
            getTitleCenter().setText(getString(R.string.tv_phone_number_verification));
            getTitleRight().setText(getString(R.string.tv_password_verification));
            yanzhengma_Ll.setVisibility(View.VISIBLE);
            mima_ll.setVisibility(View.GONE);
        } else {
            getTitleCenter().setText(getString(R.string.tv_password_verification));
            getTitleRight().setText(getString(R.string.tv_phone_number_verification));
            mima_ll.setVisibility(View.VISIBLE);
            yanzhengma_Ll.setVisibility(View.GONE);
        }
    }

    public void Login() {
    }

    public void IsRight() {
    }


    private void sendCode() {
        final String phone = phone_et.getText().toString();
        MyProgressDialog.show(this, getString(R.string.tv_in_load));

        MainApplication.api.getSafetyCode(MainApplication.mParame.getSafetyCode(phone)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {

            LogCat.logInfo("sendCode::" + mJson.toJson(bean));

            MyProgressDialog.close();
            // Only err == 1 is treated as failure here. Any other value hides the keyboard,
            // reports success and starts the countdown.
            if (bean.getErr() == 1) {
                toast("" + bean.getData());
            } else {
                InputMethodManagerUtils.HintInput(mContext, phone_et);
                showErrorDialog(getString(R.string.tv_send_success));        //验证码是否发送成功
                // Starting the timer makes onTick disable the button at once, so no new code can
                // be requested until onFinish.
                time.start();          //按钮计时
            }

        }, throwable -> {

            toast(getString(R.string.meiyouwangluoqingchongshi));
            MyProgressDialog.close();

        });

    }


    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick/onFinish calls touching this activity's views after it
        // is destroyed.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }


        @Override
        public void onFinish() {//计时完毕时触发
            // Restores the button's colour, clickability and "reobtain" text once the 60 seconds
            // run out.
            huoquyanzhengma_tv.setTextColor(getResources().getColor(R.color.yanzhengma_huoqu));
            huoquyanzhengma_tv.setClickable(true);
            huoquyanzhengma_tv.setText(getString(R.string.tv_reobtain));
            time.cancel();

        }

        @Override
        public void onTick(long millisUntilFinished) {
            huoquyanzhengma_tv.setClickable(false);
            huoquyanzhengma_tv.setTextColor(getResources().getColor(R.color.login_bottom));
            // Integer division gives whole seconds left; for example, 42500 ms remaining shows 42.
            huoquyanzhengma_tv.setText(getString(R.string.tv_repeat) + " " + millisUntilFinished / 1000 + " " + getString(R.string.tv_second));
        }

    }
}
