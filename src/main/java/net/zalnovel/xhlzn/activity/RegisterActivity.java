/*
 * Registration screen that signs a user up by phone or by email. The country label passed in, or
 * the one picked from a dialog built from the country list in the intent, decides which fields are
 * shown. Picking a country also rebuilds the shared Retrofit services in MainApplication and posts
 * an AREA_CODE event. Each "get code" button calls its endpoint and, on success, starts its own
 * 60-second countdown that locks the button. Submit checks the password length and the agreement
 * box, then sends the register request with type "0" for phone or "1" for email. On success it
 * returns the account and password to the caller as the activity result.
 */
package net.zalnovel.xhlzn.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.CountryListBean;
import net.zalnovel.xhlzn.bleutils.TagAction;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.net.ApiService;
import net.zalnovel.xhlzn.tools.APPConfig;
import net.zalnovel.xhlzn.tools.APPNetConfig;
import net.zalnovel.xhlzn.tools.InputMethodManagerUtils;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.mima_et)
    EditText mima_et;
    @BindView(R.id.yanzhengma_ll)
    LinearLayout yanzhengma_Ll;
    @BindView(R.id.huoquyanzhengma_tv)
    TextView huoquyanzhengma_tv;
    @BindView(R.id.tv_denglu)
    TextView tvDenglu;
    @BindView(R.id.tv_china)
    TextView tvChina;
    @BindView(R.id.yanzhengma_et)
    EditText yanzhengma_et;
    @BindView(R.id.mima_ll)
    LinearLayout mimaLl;
    @BindView(R.id.phone_et)
    EditText phone_et;

    @BindView(R.id.yanzhengma_et_email)
    EditText yanzhengma_et_email;
    @BindView(R.id.yanzhengma_ll_email)
    LinearLayout yanzhengma_ll_email;

    @BindView(R.id.huoquyanzhengma_tv_email)
    TextView huoquyanzhengma_tv_email;

    /**
     * Countdown for the phone-code button; created in initView and started only after a successful
     * getSafetyCode reply.
     */
    TimeCount time;
    /**
     * Countdown for the email-code button; created in initView and started only after a successful
     * getSafetyEmailCode reply.
     */
    TimeCount1 timeEmail;

    /**
     * Dialog labels built by initCountryList, one per entry of mCountryList and in the same order,
     * so a dialog index also indexes mCountryList.
     */
    private String[] mItems;

    /**
     * 国家区号列表
     */
    private List<CountryListBean.Data> mCountryList = new ArrayList<>(0);

    @OnClick(R.id.tv_china)
    public void OnClickCountry() {
        // The labels are captured once, so the dialog shows the list as it stood when it was
        // opened.
        final String[] items = mItems;
        final MyShared myShared = new MyShared("LOGINABOUT_SHARED_NAME", getApplicationContext());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The chosen area code is saved as text under "country_code1", e.g. area_code 86
                // is stored as "86".
                myShared.put("country_code1", String.valueOf(mCountryList.get(which).area_code));
                tvChina.setText(items[which]);
                // Here the mode is chosen by the numeric area code: 86 shows the phone rows and
                // phone code row, and any other code shows the email rows instead.
                if (mCountryList.get(which).area_code == 86) {
                    yanzhengma_ll_email.setVisibility(View.GONE);
                    llRegisterPhone.setVisibility(View.VISIBLE);
                    llRegisterEmail.setVisibility(View.GONE);
                    yanzhengma_Ll.setVisibility(View.VISIBLE);
                } else {
                    yanzhengma_ll_email.setVisibility(View.VISIBLE);
                    llRegisterPhone.setVisibility(View.GONE);
                    llRegisterEmail.setVisibility(View.VISIBLE);
                    yanzhengma_Ll.setVisibility(View.GONE);
                }
                // The chosen entry's api_path becomes the global base URI used for
                // MainApplication.api below.
                APPConfig.BASE_URI = mCountryList.get(which).api_path;
                String lanAPI_URL = "https://api.example:6448/v1/api/";
                if (mCountryList.get(which).params != null && !TextUtils.isEmpty(mCountryList.get(which).params.lanAPI_URL)) {
                    lanAPI_URL = mCountryList.get(which).params.lanAPI_URL;
                    if (!lanAPI_URL.endsWith("/")) {
                        lanAPI_URL = lanAPI_URL + "/";
                    }
                }
                // api_door is built from the shared OkHttp builder as it stands at this point,
                // before the timeout and logging interceptor below are added to that builder.
                MainApplication.api_door = new Retrofit.Builder()
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .baseUrl(lanAPI_URL)
                        .client(MainApplication.app.builder.build())
                        .build().create(ApiService.class);
                // The timeout and response logger are added to the shared builder, and then api is
                // built from it on the country's api_path.
                MainApplication.app.builder.connectTimeout(APPNetConfig.CNNNECT_DEFAULT_TIME_OUT, TimeUnit.SECONDS);
                MainApplication.app.builder.addInterceptor(MainApplication.app.responseLogInterceptor);
                MainApplication.api = new Retrofit.Builder()
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .baseUrl(APPConfig.BASE_URI)
                        .client(MainApplication.app.builder.build())
                        .build().create(ApiService.class);
                // Other screens are told about the new area code; the payload is the dialog label
                // text, not the bare number.
                TagEvent tagEvent = new TagEvent(TagAction.AREA_CODE);
                tagEvent.put("area_code", items[which]);
                EventBus.getDefault().post(tagEvent);
            }
        });
        builder.show();
    }

    @BindView(R.id.phone_delete_iv)
    ImageView phone_delete_iv;

    @OnClick(R.id.tv_user_xieyi)
    public void OnClickUserXieYi() {
        // Opens the user agreement in WebViewActivity, passing the title and the page URL as
        // extras.
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title", getString(R.string.tv_hl_agreement));
        intent.putExtra("url", "https://web.example/#/editor/agreement");
        startActivity(intent);
    }

    @OnClick(R.id.huoquyanzhengma_tv)
    public void OnClickSendCode() {
        sendCode();
    }
    @OnClick(R.id.huoquyanzhengma_tv_email)
    public void OnClickSendCodeEmail() {
        sendCodeEmail();
    }

    @OnClick(R.id.phone_delete_iv)
    public void OnClickPhoneDelete() {
        // The text is cleared only when the field holds something; the TextWatcher in initView
        // then hides the delete icon.
        if (!phone_et.getText().toString().equals("")) {
            phone_et.setText("");
        }
    }

    @BindView(R.id.paswword_show_iv)
    ImageView paswword_show_iv;

    /**
     * 密码是否可见
     */
    @OnClick(R.id.paswword_show_iv)
    public void OnClickPasswordShow() {
        int intput_type = mima_et.getInputType();
        LogCat.aaa("intput_type==" + intput_type);
        // The else branch sets TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, so each click toggles between
        // hidden and visible.
        if (intput_type == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            // Hidden mode combines the text class, password variation and multi-line flag. That
            // value differs from TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, so the next click takes the
            // else branch.
            mima_et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
                    | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            paswword_show_iv.setImageResource(R.drawable.pssword_lock);
        } else {
            mima_et.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            paswword_show_iv.setImageResource(R.drawable.psssword_look);
        }
        // Moves the cursor back to the end of the password after the input type has changed.
        mima_et.setSelection(mima_et.getText().length());
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText(getString(R.string.tv_register));
        // The incoming country label is shown as is, and it also picks the starting mode by a
        // string comparison with tv_china_area_code.
        country_phone = getIntent().getStringExtra("country_phone");
        // The intent carries a list of lists, and only the first inner list is used as the country
        // list; without it, mCountryList stays empty.
        ArrayList<List<CountryListBean.Data>> codeData = (ArrayList<List<CountryListBean.Data>>) getIntent().getSerializableExtra("code_data");
        if (codeData != null && codeData.size() > 0) {
            mCountryList = codeData.get(0);
        }
        tvChina.setText(country_phone);
        if (country_phone.equals(getString(R.string.tv_china_area_code))) {
            // Phone mode hides both email password rows, the email field and the email code row.
            llEmailPwd.setVisibility(View.GONE);
            llEmailPwdAgain.setVisibility(View.GONE);
            llRegisterEmail.setVisibility(View.GONE);
            yanzhengma_ll_email.setVisibility(View.GONE);

            llRegisterPhone.setVisibility(View.VISIBLE);
            yanzhengma_Ll.setVisibility(View.VISIBLE);
        } else {
            // Email mode shows the email field and email code row and hides the phone rows. The
            // email password rows are left as the layout defines them.
            llRegisterEmail.setVisibility(View.VISIBLE);
            yanzhengma_ll_email.setVisibility(View.VISIBLE);

            llRegisterPhone.setVisibility(View.GONE);
            yanzhengma_Ll.setVisibility(View.GONE);
        }
        // Both timers run 60000 ms and tick every 1000 ms, so the button counts down from about 59
        // to 0 seconds.
        time = new TimeCount(60000, 1000);
        timeEmail= new TimeCount1(60000, 1000);
        phone_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete icon is visible only while the phone field has text. INVISIBLE keeps
                // its layout space, so the row does not shift.
                if (phone_et.getText().toString().equals("")) {
                    phone_delete_iv.setVisibility(View.INVISIBLE);
                } else {
                    phone_delete_iv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        MyShared myShared = new MyShared("LOGINABOUT_SHARED_NAME", this);
        String language = myShared.getStr("language");
        // Colours the tail of the bottom text, from a fixed start offset per saved language to the
        // end. For example, English text is coloured from character 30 on, Vietnamese from 25, and
        // any other language from 7.
        SpannableString spannedString = new SpannableString(zhuceBottomTv.getText());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#2f5b93"));
        if ("en".equals(language)) {
            spannedString.setSpan(colorSpan, 30, zhuceBottomTv.getText().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if ("vi".equals(language)) {
            spannedString.setSpan(colorSpan, 25, zhuceBottomTv.getText().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            spannedString.setSpan(colorSpan, 7, zhuceBottomTv.getText().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        zhuceBottomTv.setText(spannedString);
        // Runs after mCountryList may have been replaced from the intent, so the labels match the
        // list the dialog indexes.
        initCountryList();
    }

    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the title back button is routed here; the other clicks are bound through
        // ButterKnife @OnClick methods.
        if (v.getId() == R.id.title_back) {
            backMyActivity();
        }
    }

    public void Submit() {
        // The password must have at least 6 characters; e.g. "abc12" (5) fails. The agreement box
        // is checked only after the password passes, and the request is sent only when both pass.
        if (mima_et.getText().toString().equals("") || mima_et.getText().toString().length() < 6) {
            showErrorDialog(getString(R.string.tv_input_password));
            return;
        } else if (!checkboxcXieyi.isChecked()) {
            showErrorDialog(getString(R.string.tv_check_hl_agreement));
            return;
        } else {
            CheckSMSCode();
        }
    }

    //注册登录
    public void CheckSMSCode() {
        // The progress dialog opened here is closed by both the success and the error callbacks in
        // register.
        MyProgressDialog.show(this, getString(R.string.tv_in_validation));
        String code = "";
        String account = "";
        String type = "";
        // Mode is chosen by comparing the country label text with tv_china_area_code. A match
        // sends the phone number untrimmed with type "0", and anything else sends the trimmed
        // email with type "1".
        if (tvChina.getText().toString().equals(getString(R.string.tv_china_area_code))) {
            code = yanzhengma_et.getText().toString().trim();
            account = phone_et.getText().toString();
            type = "0";
        } else {
            code = yanzhengma_et_email.getText().toString().trim();
            account = etEmail.getText().toString().trim();
            type = "1";
        }
        register(type, code, account);
    }

    @BindView(R.id.checkboxc_xieyi)
    CheckBox checkboxcXieyi;
    @BindView(R.id.ll_xieyi)
    LinearLayout llXieyi;
    @BindView(R.id.zhuce_bottom_tv)
    TextView zhuceBottomTv;

    /**
     * type: 0表示手机，1表示邮箱
     */
    private void register(String type, String code, String account) {
        // The request carries type, code, account, the password text and the referrer field. It
        // runs on the io scheduler and delivers the reply on the main thread so the callbacks can
        // touch views.
        MainApplication.api.RegisterNewUser(MainApplication.mParame.RegisterNewUser(type, code,
                account, mima_et.getText().toString(), etReferrerPhone.getText().toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    LogCat.aaa("sendCode::" + mJson.toJson(bean));
                    MyProgressDialog.close();
                    // Any non-zero err counts as failure, and its data is shown as the error
                    // message while the screen stays open.
                    if (bean.getErr() != 0) {
                        showErrorDialog(bean.getData());
                        return;
                    }
                    Intent returnIntent = new Intent();
                    // The caller reads these keys, so the spelling "usernmae" must stay as it is;
                    // the value is the registered account, phone or email.
                    returnIntent.putExtra("usernmae", "" + account);
                    returnIntent.putExtra("password", "" + mima_et.getText().toString());
                    // The result is RESULT_OK with the credentials attached, and finish() returns
                    // control to the activity that started this one.
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();
                }, e -> {
                    MyProgressDialog.close();
                    showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                });
    }

    /**
     * 验证码倒计时60s
     */
    class TimeCount1 extends CountDownTimer {

        public TimeCount1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The remaining time is shown in whole seconds by integer division; e.g. 59400 ms
            // shows "59".
            huoquyanzhengma_tv_email.setClickable(false);
            huoquyanzhengma_tv_email.setTextColor(getResources().getColor(R.color.login_bottom));
            huoquyanzhengma_tv_email.setText(getString(R.string.tv_repeat) + " " + (millisUntilFinished / 1000) + " " + getString(R.string.tv_second));
        }

        @Override
        public void onFinish() {
            // Restores the clickable colour and the "re-obtain" text so a new code can be
            // requested.
            huoquyanzhengma_tv_email.setTextColor(getResources().getColor(R.color.yanzhengma_huoqu));
            huoquyanzhengma_tv_email.setClickable(true);
            huoquyanzhengma_tv_email.setText(getString(R.string.tv_reobtain));
            timeEmail.cancel();
        }
    }
    /**
     * 验证码倒计时60s
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            huoquyanzhengma_tv.setClickable(false);
            huoquyanzhengma_tv.setTextColor(getResources().getColor(R.color.login_bottom));
            huoquyanzhengma_tv.setText(getString(R.string.tv_repeat) + " " + (millisUntilFinished / 1000) + " "+getString(R.string.tv_second));
        }

        @Override
        public void onFinish() {
            huoquyanzhengma_tv.setTextColor(getResources().getColor(R.color.yanzhengma_huoqu));
            huoquyanzhengma_tv.setClickable(true);
            huoquyanzhengma_tv.setText(getString(R.string.tv_reobtain));
            time.cancel();
        }
    }

    @OnClick(R.id.ll_xieyi)
    public void onViewClickedProtocolLinear() {
        // Tapping anywhere on the agreement row flips the checkbox, which Submit then reads.
        if (checkboxcXieyi.isChecked()) {
            checkboxcXieyi.setChecked(false);
        } else {
            checkboxcXieyi.setChecked(true);
        }
    }

    @OnClick(R.id.tv_denglu)
    public void onViewClickedSubmit() {
        Submit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Both timers are cancelled before destruction so their ticks do not update views after
        // the activity is gone; the null checks cover the case where initView never created them.
        if (time != null) {
            time.cancel();
        }
        if (timeEmail != null) {
            timeEmail.cancel();
        }
        super.onDestroy();
    }

    private String country_phone;

    @BindView(R.id.ll_register_phone)
    LinearLayout llRegisterPhone;
    @BindView(R.id.et_referrer_phone)
    EditText etReferrerPhone;
    @BindView(R.id.mima_ll_email_pwd)
    LinearLayout llEmailPwd;
    @BindView(R.id.mima_ll_email_pwd_again)
    LinearLayout llEmailPwdAgain;
    @BindView(R.id.ll_register_email)
    LinearLayout llRegisterEmail;
    @BindView(R.id.mima_email)
    EditText etEmail;

    /**
     * 获取邮箱验证码
     */
    private void sendCodeEmail() {
        // area_code here holds the trimmed email text, which is what getSafetyEmailCode receives.
        String area_code = etEmail.getText().toString().trim();

        MyProgressDialog.show(this, getString(R.string.tv_in_load));
        MainApplication.api.getSafetyEmailCode(MainApplication.mParame.getSafetyEmailCode(area_code))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    LogCat.aaa("sendCode::" + mJson.toJson(bean));
                    MyProgressDialog.close();
                    // Only err == 1 is treated as failure and toasted; any other value counts as
                    // sent and starts the email countdown.
                    if (bean.getErr() == 1) {
                        toast("" + bean.getData());
                    } else {
                        EditText et = phone_et;
                        // The keyboard is hidden through phone_et even in email mode, before the
                        // success dialog is shown.
                        InputMethodManagerUtils.HintInput(mContext, et);
                        showErrorDialog(getString(R.string.tv_send_success));
                        timeEmail.start();
                    }
                }, e -> {
                    MyProgressDialog.close();
                    showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                });
    }
    private void sendCode() {
        // area_code here holds the phone field text, untrimmed, which is what getSafetyCode
        // receives.
        String area_code = phone_et.getText().toString();

        MyProgressDialog.show(this, getString(R.string.tv_in_load));
        MainApplication.api.getSafetyCode(MainApplication.mParame.getSafetyCode(area_code))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    LogCat.aaa("sendCode::" + mJson.toJson(bean));
                    MyProgressDialog.close();
                    // As with email, only err == 1 counts as failure; otherwise the phone
                    // countdown starts, which locks the button for 60 seconds.
                    if (bean.getErr() == 1) {
                        toast("" + bean.getData());
                    } else {
                        EditText et = phone_et;
                        InputMethodManagerUtils.HintInput(mContext, et);
                        showErrorDialog(getString(R.string.tv_send_success));
                        time.start();
                    }
                }, e -> {
                    MyProgressDialog.close();
                    showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                });
    }

    private void initCountryList() {
        // Labels are built only when the list has entries, each as country plus "(+code)"; e.g. an
        // entry with area_code 84 ends in "(+84)".
        if (mCountryList.size() > 0) {
            List<String> list = new ArrayList<>();
            for (CountryListBean.Data data : mCountryList) {
                list.add(data.country + "(+" + data.area_code + ")");
            }
            mItems = list.toArray(new String[0]);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.zhuce_activity;
    }
}
