/*
 * Runs a password reset: the user enters an account, requests a verification code, types the code
 * and a new password, and submits. The trimmed account is matched against EMAIL_PATTERN to choose
 * between the email and phone endpoints, both when sending the code and when checking it. A
 * successful check leads straight into the password update, which is passed "1" on the email path
 * and "0" on the phone path. initView reads the stored is_login flag to decide the account field's
 * mode: either it is editable with a country picker, or it is read-only and filled by the loadMe
 * request. Picking a country rebuilds the shared MainApplication API clients, and a 60-second
 * TimeCount locks the send button after each accepted send.
 */
package net.zalnovel.xhlzn.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.CountryListBean;
import net.zalnovel.xhlzn.bean.SmsResultBean;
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
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/*
 * 忘记密码
 *
 * */
public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.yanzhengma_ll)
    LinearLayout yanzhengma_Ll;
    @BindView(R.id.huoquyanzhengma_tv)
    TextView huoquyanzhengma_tv;
    @BindView(R.id.phone_et)
    EditText phone_et;
    @BindView(R.id.yanzhengma_et)
    EditText yanzhengma_et;
    @BindView(R.id.tv_denglu)
    TextView tv_denglu;
    @BindView(R.id.et_forget_pwd)
    EditText etForgetPwd;
    @BindView(R.id.paswword_show_iv)
    ImageView paswword_show_iv;
    @BindView(R.id.phone_delete_iv)
    ImageView phone_delete_iv;
    @BindView(R.id.tv_china)
    TextView tvChina;
    @BindView(R.id.ll_country)
    LinearLayout ll_country;
    /**
     * Countdown created in initView, started only after a send request returns an err other than
     * 1, and cancelled in onDestroy.
     */
    TimeCount time;
    /**
     * Dialog labels built by initCountryList in the same order as mCountryList, so one dialog
     * index selects the matching entry in both; stays null while the list is empty.
     */
    private String[] mItems;
    Intent mIntent;
    /**
     * Read from the launching intent and used only for the hint and the label; the picker stores
     * its choice in shared preferences instead of here.
     */
    private String country_code;
    /**
     * Starts as an empty list, so the size checks below never see null; replaced by the first
     * inner list of the code_data extra when one is present.
     */
    private List<CountryListBean.Data> mCountryList = new ArrayList<>();
    /**
     * Full email check, used both when sending and when verifying the code to decide email versus
     * phone.
     */
    private static final String EMAIL_PATTERN =
            "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

    /**
     * Send-code button; TimeCount.onTick makes it unclickable while the countdown runs.
     */
    @OnClick(R.id.huoquyanzhengma_tv)
    public void OnClickSendCode() {
        sendCode();
    }

    /**
     * Next button; the code check and the password update run as one chained flow, so there is no
     * separate submit action.
     */
    @OnClick(R.id.tv_denglu)
    public void OnClickNext() {
        CheckCode();
    }

    /* 校验验证码是否正确 */
    private void CheckCode() {
        // Trimmed the same way as in sendCode, so the same string picks email or phone on both
        // paths; the code itself is not trimmed.
        String account = phone_et.getText().toString().trim();
        String code = yanzhengma_et.getText().toString();
        // Only an empty code is rejected locally; its length and content are left to the server.
        if (yanzhengma_et.getText().toString().equals("")) {
            showErrorDialog(getString(R.string.tv_input_6_code));
        } else {
            // Every callback of either branch closes this dialog, on success and on error, before
            // any next step opens its own.
            MyProgressDialog.show(this, getString(R.string.tv_in_validation));
            Pattern pattern_phone = Pattern.compile(EMAIL_PATTERN);
            Matcher matcher = pattern_phone.matcher(account);
            if (matcher.matches()) {
                MainApplication.api.sms_check_email(MainApplication.mParame.sms_email(account, code))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<SmsResultBean>() {
                            @Override
                            public void call(SmsResultBean smsResultBean) {
                                LogCat.logInfo("sendCode::" + mJson.toJson(smsResultBean));
                                MyProgressDialog.close();
                                // err 0 means the code was accepted; the same account and code are
                                // passed on with "1", the value used on the email path.
                                if (smsResultBean.getErr() == 0) {
                                    SubMitNewPassword("1", account, code);
                                } else {
                                    // On rejection, the server's data string becomes the dialog
                                    // message.
                                    showErrorDialog(smsResultBean.getData());
                                }
                            }

                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Request errors only toast, and every field keeps its text, so
                                // the user can tap next again.
                                toast(getString(R.string.meiyouwangluoqingchongshi));
                                MyProgressDialog.close();
                            }
                        });
            } else {

                MainApplication.api.SMS_Check(MainApplication.mParame.SMS_Check(account, code))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<SmsResultBean>() {
                            @Override
                            public void call(SmsResultBean smsResultBean) {
                                LogCat.logInfo("sendCode::" + mJson.toJson(smsResultBean));
                                MyProgressDialog.close();
                                if (smsResultBean.getErr() == 0) {
                                    // Same flow as the email branch, but the phone path passes "0"
                                    // as the index.
                                    SubMitNewPassword("0", account, code);
                                } else {
                                    showErrorDialog(smsResultBean.getData());
                                }
                            }

                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                toast(getString(R.string.meiyouwangluoqingchongshi));
                                MyProgressDialog.close();
                            }
                        });
            }
        }
    }

    /* 提交新密码 */
    private void SubMitNewPassword(String index, String account, String code) {
        // Runs only after a successful code check, whose dialog is already closed, so a new one is
        // opened here.
        MyProgressDialog.show(this, getString(R.string.tv_is_modifying));
        // The new password is read at submit time without trimming and sent together with the
        // index, account and code that were just verified.
        MainApplication.api.UpdataPassword(MainApplication.mParame.forgetPassword(index, account, code, etForgetPwd.getText().toString().toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SmsResultBean>() {
                    @Override
                    public void call(SmsResultBean smsResultBean) {
                        LogCat.logInfo("sendCode::" + mJson.toJson(smsResultBean));
                        MyProgressDialog.close();
                        if (smsResultBean.getErr() == 0) {
                            // On success, is_register is stored as 1 in the LOGINABOUT_SHARED_NAME
                            // preferences before the activity closes.
                            MyShared mShared = new MyShared("LOGINABOUT_SHARED_NAME", getApplicationContext());
                            mShared.put("is_register", 1);
                            toast(getString(R.string.xiugaichenggong));
                            finish();
                        } else {
                            // Concatenating with "" turns a null data into the text "null" instead
                            // of throwing.
                            toast(smsResultBean.getData() + "");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        toast(getString(R.string.meiyouwangluoqingchongshi));
                        MyProgressDialog.close();
                    }
                });
    }

    @Override
    public void initView() {
        mIntent = getIntent();
        // Requires the launching intent to carry extras with a title; the title goes to the base
        // class's title view, not to a bound field.
        getTitleCenter().setText(mIntent.getExtras().getString("title"));
        // Binding has to happen before any bound field is touched below.
        ButterKnife.bind(this);
        country_code = getIntent().getStringExtra("country_code");
        // code_data is a serialized list of lists; only the first inner list is used as the
        // country list.
        ArrayList<List<CountryListBean.Data>> codeData = (ArrayList<List<CountryListBean.Data>>) getIntent().getSerializableExtra("code_data");
        if (codeData != null) {
            if (codeData.size() > 0) {
                mCountryList = codeData.get(0);
            }
        }
        // Both branches set the same phone hint; any other non-empty code keeps the hint from the
        // layout.
        if (TextUtils.isEmpty(country_code)) {
            phone_et.setHint(getText(R.string.tv_login_type_phone));
        } else if (country_code.contains("86")) {
            phone_et.setHint(getText(R.string.tv_login_type_phone));
        }

        /* 设置获取验证码的倒计时 */
        time = new TimeCount(60000, 1000);
        MyShared mShared = new MyShared("LOGINABOUT_SHARED_NAME", getApplicationContext());
        // With is_login 0, the account is typed by hand and gets a clear button and a country
        // picker; any other value makes the field read-only and fills it through loadMe.
        int is_Login = mShared.getInt("is_login");
        if (is_Login == 0) {
            phone_et.setEnabled(true);
            phone_et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    LogCat.logInfo(s.toString() + start + before + count);
                    // Shows the clear button only while the field has text, and re-checks it after
                    // every edit.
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
            // The labels must exist before the picker can open, and the picker is made visible
            // only in this editable mode.
            initCountryList();
            ll_country.setVisibility(View.VISIBLE);
            // Shows the raw code from the intent; after a pick, the label takes the formatted form
            // such as "X(+86)".
            tvChina.setText(country_code);
        } else {
            loadMe();
            // Together these three calls stop typing, focus and the cursor, so the loaded account
            // cannot be edited.
            phone_et.setInputType(InputType.TYPE_NULL);
            phone_et.setFocusable(false);
            phone_et.setCursorVisible(false);
        }

    }

    @Override
    public void initListener() {
        super.initListener();
        // The back arrow goes to onClick below, which finishes the activity.
        getTitleBack().setOnClickListener(this);
    }

    @OnClick(R.id.paswword_show_iv)
    public void OnClickPasswordShow() {
        // Switches between the input types 144 and 131201; any type other than 144, including the
        // one the layout starts with, becomes 144.
        int intput_type = etForgetPwd.getInputType();
        LogCat.logInfo("intput_type==" + intput_type);
        if (intput_type == 144) {
            etForgetPwd.setInputType(131201);
            /* 设置密码隐藏时的图标 */
            paswword_show_iv.setImageResource(R.drawable.pssword_lock);
        } else {
            etForgetPwd.setInputType(144);
            /* 设置密码显示时的图标 */
            paswword_show_iv.setImageResource(R.drawable.psssword_look);
        }
        /* 将光标移到末尾 */
        etForgetPwd.setSelection(etForgetPwd.getText().length());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    /**
     * Drives the send button's label and clickability; the single instance is reused, and start()
     * runs a fresh 60 seconds after each accepted send.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Restores the colour, clickability and a retry label so another code can be
            // requested.
            huoquyanzhengma_tv.setTextColor(getResources().getColor(R.color.yanzhengma_huoqu));
            huoquyanzhengma_tv.setClickable(true);
            huoquyanzhengma_tv.setText(getString(R.string.tv_reobtain));
            time.cancel();
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Clickability is turned off again on every tick, so it stays off for the whole
            // countdown.
            huoquyanzhengma_tv.setClickable(false);
            huoquyanzhengma_tv.setTextColor(getResources().getColor(R.color.login_bottom));
            // Example: 45300 ms left gives 45300 / 1000 = 45 through integer division, shown
            // between tv_repeat and tv_second.
            huoquyanzhengma_tv.setText(getString(R.string.tv_repeat)+" " + millisUntilFinished / 1000 + " " + getString(R.string.tv_second));
        }
    }

    /* 获取邮箱验证码 */
    private void sendEmailCode(String account) {
        // Called from sendCode, which has already shown the progress dialog; both callbacks close
        // it.
        MainApplication.api.getSafetyEmailCode(MainApplication.mParame.getSafetyEmailCode(account)).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SmsResultBean>() {
                    @Override
                    public void call(SmsResultBean smsResultBean) {
                        LogCat.logInfo("sendCode::" + mJson.toJson(smsResultBean));
                        MyProgressDialog.close();
                        // Only err 1 counts as failure; any other value is treated as sent, hides
                        // the keyboard, confirms, and starts the countdown.
                        if (smsResultBean.getErr() == 1) {
                            toast(smsResultBean.getData() + "");
                        } else {
                            InputMethodManagerUtils.HintInput(mContext, phone_et);
                            showErrorDialog(getString(R.string.tv_send_success));
                            time.start();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        MyProgressDialog.close();
                        showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                    }
                });
    }

    /* 获取手机验证码 */
    private void sendPhoneCode(String account) {
        // Same flow as sendEmailCode, sent to the phone code endpoint with the same err handling.
        MainApplication.api.getSafetyCode(MainApplication.mParame.getSafetyCode(account)).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SmsResultBean>() {
                    @Override
                    public void call(SmsResultBean smsResultBean) {
                        LogCat.logInfo("sendCode::" + mJson.toJson(smsResultBean));
                        MyProgressDialog.close();
                        if (smsResultBean.getErr() == 1) {
                            toast(smsResultBean.getData() + "");
                        } else {
                            InputMethodManagerUtils.HintInput(mContext, phone_et);
                            showErrorDialog(getString(R.string.tv_send_success));
                            time.start();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        MyProgressDialog.close();
                        showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                    }
                });
    }

    /* 发送验证码 */
    private void sendCode() {
        // The account is trimmed before sending. CheckCode trims it the same way.
        String account = phone_et.getText().toString().trim();
        // Shown here and closed by whichever send method runs next.
        MyProgressDialog.show(this, getString(R.string.tv_in_load));
        //如果账号是邮箱，用下面接口
        if (Pattern.compile(EMAIL_PATTERN).matcher(account).matches()) {
            sendEmailCode(account);
        } else {
            sendPhoneCode(account);
        }
    }

    @OnClick(R.id.phone_delete_iv)
    public void OnClickPhoneDelete() {
        if (!phone_et.getText().toString().equals("")) {
            // Clearing the text fires onTextChanged, which hides this button again.
            phone_et.setText("");
        }
    }

    /* 请求个人信息 */
    private void loadMe() {
        MyProgressDialog.show(this, getString(R.string.tv_in_load));
        // Sends an empty parameter map; the untyped result is turned back into a JSON string with
        // mJson so that org.json can read single fields.
        MainApplication.api.QueryYue(new HashMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        MyProgressDialog.close();
                        LogCat.logInfo("get user info::" + mJson.toJson(o));
                        try {
                            final JSONObject object = new JSONObject(mJson.toJson(o));
                            // If err, data or phone is missing, the call throws and the error is
                            // only logged, which leaves the account field empty.
                            if (object.getInt("err") == 0) {
                                try {
                                    final JSONObject mDate = object.getJSONObject("data");
                                    String phone = mDate.getString("phone");
                                    String email = "";
                                    if (mDate.has("email")) {
                                        email = mDate.getString("email");
                                    }
                                    // A non-empty email wins over the phone, so the send and check
                                    // paths then take the email branch.
                                    if (!TextUtils.isEmpty(email)) {
                                        phone_et.setText(email);
                                    } else {
                                        phone_et.setText(phone);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        MyProgressDialog.close();
                        showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                    }
                });
    }

    /* 选择国家编码 */
    @OnClick(R.id.ll_country)
    public void OnClickCountry() {
        // mItems and mCountryList share indices, so which picks both the shown label and the data
        // entry.
        String[] items = mItems;
        final MyShared ms1 = new MyShared("LOGINABOUT_SHARED_NAME",
                getApplicationContext());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Stores the chosen area code as text under country_code1.
                ms1.put("country_code1", mCountryList.get(which).area_code + "");
                if (mCountryList.get(which).area_code == 86) {
                    phone_et.setHint(getText(R.string.tv_login_type_phone));
                } else {
                    phone_et.setHint(getText(R.string.tv_login_type));
                }
                tvChina.setText(items[which]);
                // Changes the base URI for the whole app, not only for this screen.
                APPConfig.BASE_URI = mCountryList.get(which).api_path;
                // Default base for api_door; it is replaced by params.lanAPI_URL when that is
                // non-empty, with a trailing "/" added because Retrofit base URLs must end in one.
                String APIURL = "https://api-server.example:6448/v1/api/";
                if (mCountryList.get(which).params != null) {
                    if (!TextUtils.isEmpty(mCountryList.get(which).params.lanAPI_URL)) {
                        APIURL = mCountryList.get(which).params.lanAPI_URL;
                        if (!APIURL.endsWith("/")) {
                            APIURL = APIURL + "/";
                        }
                    }
                }
                // api_door is built from the shared OkHttp builder as it stands at this point.
                MainApplication.api_door = new Retrofit.Builder().addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create()).baseUrl(APIURL)
                        .client(MainApplication.app.builder.build()).build().create(ApiService.class);
                // The timeout and the interceptor go onto the shared builder before
                // MainApplication.api is rebuilt against APPConfig.BASE_URI.
                MainApplication.app.builder.connectTimeout(APPNetConfig.CNNNECT_DEFAULT_TIME_OUT, TimeUnit.SECONDS);
                MainApplication.app.builder.addInterceptor(MainApplication.app.responseLogInterceptor);
                MainApplication.api = new Retrofit.Builder().addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create()).baseUrl(APPConfig.BASE_URI)
                        .client(MainApplication.app.builder.build()).build().create(ApiService.class);
                /*
                 * 发送区号变更事件
                 */
                TagEvent event = new TagEvent(TagAction.AREA_CODE);
                // Subscribers receive the label, for example "X(+86)", not the bare number.
                event.put("area_code", items[which]);
                EventBus.getDefault().post(event);
            }
        });
        builder.show();
    }

    /* 生成国家列表选项 */
    private void initCountryList() {
        // With an empty country list, mItems keeps its previous value.
        if (mCountryList.size() > 0) {
            List<String> local_lang = new ArrayList<>();
            for (CountryListBean.Data data : mCountryList) {
                // Example: country "X" with area_code 44 gives "X(+44)".
                local_lang.add(data.country + "(+" + data.area_code + ")");
            }
            mItems = local_lang.toArray(new String[]{});
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void onDestroy() {
        // time is null only if initView never ran; cancelling here keeps onTick from updating
        // views after destroy.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }


}
