/*
 * Runs the login screen. It offers password or SMS-code login against the server API, plus WeChat,
 * Alipay and Google authorization, whose codes are exchanged through loginOther. onCreate restores
 * the saved language, area code and base URL from the LOGINABOUT_SHARED_NAME preferences, builds
 * the agreement links and requests the country list; only when that list arrives does initEvents
 * attach the main button listeners. Every successful login ends in IntentMain, which writes the
 * user fields and the current region back to the same preferences and opens HomePageActivity. When
 * loginOther gets err 1, a phone or email bind dialog completes the login with a code request that
 * also carries the third-party code. Picking a country rebuilds the static Retrofit services in
 * MainApplication, so later requests go to that region's api_path.
 */
package net.zalnovel.xhlzn.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.CountryListBean;
import net.zalnovel.xhlzn.bean.LoginResultBean;
import net.zalnovel.xhlzn.bean.SmsResultBean;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.databinding.ActivityAccountBinding;
import net.zalnovel.xhlzn.net.ApiService;
import net.zalnovel.xhlzn.offine.OfflineHomePageActivity;
import net.zalnovel.xhlzn.tools.APPConfig;
import net.zalnovel.xhlzn.tools.APPNetConfig;
import net.zalnovel.xhlzn.tools.InputMethodManagerUtils;
import net.zalnovel.xhlzn.tools.Interval;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.tools.alipay.AliPayUtils;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.dialog.AccountBindDialog;
import net.zalnovel.xhlzn.view.dialog.EmailAccountBindDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements GoogleApiClient.OnConnectionFailedListener for mGoogleApiClient, while the sign-in
 * button itself goes through a GoogleSignInClient created in onclickGoogle.
 */
public class AccountActivity extends BaseActivity implements GoogleApiClient.OnConnectionFailedListener {

    /** 注册结果请求码 */
    public static int RSGISTER_REQUEST_CODE = 101;
    /**
     * Privacy-policy address read from the app config field zalnovel_remark. It stays null until
     * getAPPConfigMessage succeeds, and both the privacy span and tvAgreeUrl fall back to a fixed
     * address while it is empty.
     */
    String agreementUrl;

    /**
     * Chooses which request onClickLogin sends and how setLoginType configures the second input
     * field, which holds either the password or the SMS code.
     */
    private enum LoginType{
        /** 密码登陆 */
        ACCOUNT, 
        /** 验证码登陆 */
        CODE
    }

    private ActivityAccountBinding binding;
    /**
     * Language code saved under "language" by initLanguage. "en" and "vi" pick their own label and
     * link offsets in onCreate; any other value, including empty, takes the Chinese branch.
     */
    private String getUserLanguage;

    // 当前的登陆方式
    private LoginType mLoginType = LoginType.ACCOUNT;

    // 接收倒计时的线程
    private Interval numInterval; 

    // 国际区号
    private String mAreaCode = "86";
    /** 国家名称 */
    private String mCountryName;
    /** base_url */
    private String mBaseUrl;
    /** 国家列表 */
    private List<CountryListBean.Data> mCountryList;

    /**
     * Created and registered with the WeChat app id in regToWx. onClickWX sends its auth request
     * through it, and the answer comes back as a WX_LOGIN TagEvent handled in onTagEvent.
     */
    private IWXAPI wxApi;
    /**
     * Built in onCreate with an email-only sign-in option. The Google button uses a separate
     * GoogleSignInClient that also asks for a server auth code.
     */
    private GoogleApiClient mGoogleApiClient;

    /**
     * Receives the outcome of AliPayUtils.login. MESSAGE_FAIL shows the login-failure dialog, and
     * MESSAGE_SUCCESS passes msg.obj as text to loginOther with type 2. The Handler is created
     * with the activity on the main thread, so it runs its messages there and may touch views.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            //获取支付宝 SDK 返回信息
            if (msg.what == AliPayUtils.MESSAGE_FAIL) { 
                showErrorDialog(getString(R.string.tv_login_failure));
            }else if (msg.what == AliPayUtils.MESSAGE_SUCCESS) {
                //获取授权信息请求成功
                String authResult = msg.obj.toString();
                //请求服务端校验授权结果
                loginOther(2, authResult);
            }
        };
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registration pairs with the unregister in onDestroy; onTagEvent depends on it to receive
        // the WeChat code and the bind and area-code events.
        EventBus.getDefault().register(this);

        // 创建倒数60秒发送验证码的线程对象，每秒执行一次
        numInterval = new Interval(0, 1000, new Runnable() {
            public void run() {
                // runOnUiThread keeps the view changes on the main thread, whichever thread the
                // Interval ticks on.
                runOnUiThread(new Runnable() {
                    public void run() {
                        // Each tick parses the shown number and subtracts one, so txtNum must hold
                        // an integer while the timer runs. onClickSendCode sets it to "60", giving
                        // 60 ticks until 0 stops the timer, hides the number and brings the send
                        // button back.
                        int num = Integer.parseInt(binding.txtNum.getText().toString()) - 1;
                        binding.txtNum.setText("" + num);
                        if (num <= 0) {
                            numInterval.stop();
                            binding.txtNum.setVisibility(View.GONE);
                            binding.btnSendCode.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });
        // The offline entry is wired here rather than in initEvents, so it works even if the
        // country list never loads. It opens OfflineHomePageActivity and closes this screen.
        findViewById(R.id.text_offine).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Mainintent = new Intent();
                Mainintent.setClass(AccountActivity.this,
                        OfflineHomePageActivity.class);
                startActivity(Mainintent);
                finish();
            }
        });

        // The same SpannableString goes to both setClick calls below. The second span is therefore
        // added to the first, and the final setText shows both links.
        TextView textView_agreementlogin = (TextView) findViewById(R.id.tv_agreement_login);
        SpannableString spannableStringlogin = new SpannableString(
                textView_agreementlogin.getText());

        // numInterval must already exist at this point, because setLoginType(ACCOUNT) calls
        // numInterval.stop().
        setLoginType(LoginType.ACCOUNT);
        regToWx();
        getAPPConfigMessage();
        // Reads back what IntentMain and initLanguage stored. An empty country_code keeps the
        // default area code 86, and mCountryName takes the stored name even when it is empty.
        MyShared myShared = new MyShared("LOGINABOUT_SHARED_NAME", this);
        getUserLanguage=myShared.getStr("language");
        String countryCode=myShared.getStr("country_code");
        String countryName=myShared.getStr("country_name");
        if (!TextUtils.isEmpty(countryCode)) {
            mAreaCode = countryCode;
        }
        mCountryName = countryName;
        // mBaseUrl starts from the saved base_url, so IntentMain writes the same value back unless
        // a country is picked in this session.
        mBaseUrl = myShared.getStr("base_url");
        // English and Vietnamese use fixed character offsets into the translated agreement text.
        // The privacy span runs from 53 (Vietnamese 50) to the end, and the user-agreement span
        // covers 30 to 44 (Vietnamese 25 to 46). Changing those strings means changing these
        // numbers, and offsets beyond the text length make setSpan throw.
        if("en".equals(getUserLanguage)) {
            binding.tvLanguage.setText(R.string.tv_en);
            setClick(textView_agreementlogin, spannableStringlogin,
                    53,
                    textView_agreementlogin.getText().toString().length(),
                    "https://app.example/#/editor/agreement");
            setClick(textView_agreementlogin, spannableStringlogin,
                    30,
                    44,
                    "https://app.example/editor/user_agreement");
        }else if("vi".equals(getUserLanguage)){
            binding.tvLanguage.setText(R.string.tv_vi);
            setClick(textView_agreementlogin, spannableStringlogin,
                    50,
                    textView_agreementlogin.getText().toString().length(),
                    "https://app.example/#/editor/agreement");
            setClick(textView_agreementlogin, spannableStringlogin,
                    25,
                    46,
                    "https://app.example/editor/user_agreement");
        }else{
            // Chinese offsets count back from the end of the text. With a 40-character text, the
            // privacy span covers 34 to 40 and the user-agreement span 27 to 33, leaving one
            // character between them.
            binding.tvLanguage.setText(R.string.tv_zh);
            setClick(textView_agreementlogin, spannableStringlogin,
                    textView_agreementlogin.getText().toString().length() - 6,
                    textView_agreementlogin.getText().toString().length(),
                    "https://app.example/#/editor/agreement");
            setClick(textView_agreementlogin, spannableStringlogin,
                    textView_agreementlogin.getText().toString().length() - 13,
                    textView_agreementlogin.getText().toString().length() - 7,
                    "https://app.example/editor/user_agreement");
        }
        //国内登陆
        if(TextUtils.isEmpty(countryCode) || (countryCode.equals("86"))){
            // An empty code or "86" counts as the domestic case. WeChat and Alipay are shown,
            // Google is hidden, and the account hint asks for a phone number; any other code gets
            // Google and the alternative hint.
            binding.imgGoogle.setVisibility(View.GONE);
            binding.imgWx.setVisibility(View.VISIBLE);
            binding.imgAlipay.setVisibility(View.VISIBLE);
            binding.txtPhone.setHint(getText(R.string.tv_login_type_phone));
        }else{
            binding.imgGoogle.setVisibility(View.VISIBLE);
            binding.imgWx.setVisibility(View.GONE);
            binding.imgAlipay.setVisibility(View.GONE);
            binding.txtPhone.setHint(getText(R.string.tv_login_type));
        }
        // Without a saved code the fixed China label is shown. Otherwise the label is rebuilt as
        // name(+code), so "Vietnam" with "84" gives "Vietnam(+84)".
        if (TextUtils.isEmpty(countryCode)) {
            binding.tvCountryCode.setText(R.string.tv_china_area_code);
        }else {
            binding.tvCountryCode.setText(countryName+"(+" + countryCode + ")");
        }
        //google登录
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail().build();
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();

        // The country list request comes last. Its success handler calls initEvents, which
        // attaches the login, register, agreement, country and language listeners.
        getCountryList();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // EventBus keeps a reference to each registered subscriber until it is unregistered.
        // Stopping and clearing numInterval ends the countdown ticks that would otherwise keep
        // editing txtNum.
        EventBus.getDefault().unregister(this);
        if (numInterval != null) {
            numInterval.stop();
            numInterval = null;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10000 is the request code that onclickGoogle uses for the Google sign-in intent.
        if (requestCode == 10000) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        } else if (requestCode == RSGISTER_REQUEST_CODE && resultCode == RESULT_OK) {
            // The new account comes back under "usernmae" and "password" (see RegisterActivity).
            setLoginType(LoginType.ACCOUNT);
            // setLoginType(ACCOUNT) runs first, so the returned password lands in a masked text
            // field rather than the numeric code field.
            binding.txtPhone.setText(data.getExtras().getString("usernmae"));
            binding.txtPassword.setText(data.getExtras().getString("password"));
        }

    }

    /**
     * Forwards the Google server auth code to loginOther with type 4, so an unbound account leads
     * to the email bind dialog. A failed task ends in the catch, which only reads the status code
     * and message into locals.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            String token=account.getServerAuthCode();
            loginOther(4,token);
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            int statusCode=e.getStatusCode();
            String errorMessage=e.getMessage();
        }
    }
    /**
     * 初始化监听
     */
    private void initEvents() {
        // Labels are built in the same order as mCountryList, so the index "which" in the click
        // handler picks the matching entry. mCountryList is non-empty here because getCountryList
        // calls this only after checking size.
        List<String> list = new ArrayList<String>();
        for (CountryListBean.Data data: mCountryList){
            list.add(data.country+"(+"+data.area_code+")");
        }
        final String[] items = list.toArray(new String[]{});
        //获取存储国家的sh
        final MyShared ms = new MyShared("LOGINABOUT_SHARED_NAME", getApplicationContext());
        // A selection updates the label, the login buttons and hint, the region fields and the
        // static API services, in that order.
        binding.tvCountryCode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(AccountActivity.this);
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //保存区号
                        ms.put("country_code1", String.valueOf(mCountryList.get(which).area_code));
                        binding.tvCountryCode.setText(mCountryList.get(which).country+"(+" + mCountryList.get(which).area_code + ")");
                        //判断和修改手机号输入类型为邮箱或手机
                        if (mCountryList.get(which).area_code == 86) {
                            binding.txtPhone.setHint(getText(R.string.tv_login_type_phone));
                            binding.imgGoogle.setVisibility(View.GONE);
                            binding.imgWx.setVisibility(View.VISIBLE);
                            binding.imgAlipay.setVisibility(View.VISIBLE);
                        } else {
                            binding.imgGoogle.setVisibility(View.VISIBLE);
                            binding.imgWx.setVisibility(View.GONE);
                            binding.imgAlipay.setVisibility(View.GONE);
                            binding.txtPhone.setHint(getText(R.string.tv_login_type));
                        }
                        // These three fields are what IntentMain persists, so a login after this
                        // pick starts the next launch in the chosen region.
                        mAreaCode = String.valueOf(mCountryList.get(which).area_code);
                        mCountryName = mCountryList.get(which).country;
                        //接口地址
                        mBaseUrl=mCountryList.get(which).api_path;
                        // APPConfig.BASE_URI is the static base address that the new
                        // MainApplication.api below is built with.
                        APPConfig.BASE_URI=mCountryList.get(which).api_path;
                        //门门锁的接口地址
                        String LAN_API_URL = "https://iot.example:6448/v1/api/";
                        if (mCountryList.get(which).params != null && !TextUtils.isEmpty(mCountryList.get(which).params.lanAPI_URL)) {
                            LAN_API_URL = mCountryList.get(which).params.lanAPI_URL;
                            if (!LAN_API_URL.endsWith("/")) {
                                LAN_API_URL += "/";
                            }
                        }
                        // api_door gets its client from the shared builder before the next lines
                        // touch that builder. This call's timeout and log interceptor therefore
                        // reach only the client behind MainApplication.api, since build() copies
                        // the builder's settings at that moment.
                        Retrofit retrofit_door = new Retrofit.Builder()
                                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                                //默认时Gson解析
                                .addConverterFactory(GsonConverterFactory.create())
                                //指定请求地址
                                .baseUrl(LAN_API_URL)
                                .client(MainApplication.app.builder.build())
                                .build();
                        MainApplication.api_door=retrofit_door.create(ApiService.class);
                        MainApplication.app.builder.connectTimeout(APPNetConfig.CNNNECT_DEFAULT_TIME_OUT, TimeUnit.SECONDS);
                        MainApplication.app.builder.addInterceptor(MainApplication.app.responseLogInterceptor);
                        Retrofit retrofit = new Retrofit.Builder()
                                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                                //默认时Gson解析
                                .addConverterFactory(GsonConverterFactory.create())
                                //指定请求地址
                                .baseUrl(APPConfig.BASE_URI)
                                .client(MainApplication.app.builder.build())
                                .build();
                        // MainApplication.api and api_door are static, so every later request in
                        // the app, including loginOther and the config and country calls, goes to
                        // the chosen region.
                        MainApplication.api=retrofit.create(ApiService.class);

                    }
                });
                builder.show();
            }
        });
        // 获取验证码
        binding.btnSendCode.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                onClickSendCode();
            }
        });
        // 登录
        binding.txtLogin.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                onClickLogin();
            }
        });
        // 注册
        binding.txtRegister.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                onClickRegister();
            }
        });
        // 查看隐私条约
        binding.tvAgreeUrl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AccountActivity.this, WebViewActivity.class);
                intent.putExtra("title", getString(R.string.tv_privacy_terms));
                // The privacy link uses agreementUrl once getAPPConfigMessage has loaded it, and a
                // fixed address otherwise. The user-agreement link below always uses its fixed
                // address.
                if(!TextUtils.isEmpty(agreementUrl)){
                    intent.putExtra("url", agreementUrl);
                }else{
                intent.putExtra("url", "https://app.example/#/editor/agreement");}
                startActivity(intent);
            }
        });
        // 查看使用条款
        binding.tvUserUrl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AccountActivity.this, WebViewActivity.class);
                intent.putExtra("title", getString(R.string.tv_user_agreement));
                intent.putExtra("url", "https://app.example/editor/user_agreement");
                startActivity(intent);
            }
        });

        // 显示启用密码
        binding.btnPasswordHide.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                onClickPasswordHide();
            }
        });
        // 忘记密码
        binding.txtForgetPassword.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                onClickForgetPassword();
            }
        });

        // 登录
        binding.imgWx.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                // Each third-party button checks the agreement box first, as onClickLogin does,
                // and starts the provider flow only when it is ticked.
                if (!binding.cbAgree.isChecked()) {
                    ToastUtils.show(getString(R.string.tv_check_agreement));
                } else {
                    onClickWX();
                }
            }
        });
        // 登录
        binding.imgAlipay.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                if (!binding.cbAgree.isChecked()) {
                    ToastUtils.show(getString(R.string.tv_check_agreement));
                } else {
                    onClickAlipay();
                }
            }
        });
        // 登录
        binding.imgGoogle.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                if (!binding.cbAgree.isChecked()) {
                    ToastUtils.show(getString(R.string.tv_check_agreement));
                } else {
                    onclickGoogle();
                }
            }
        });
        // 切换验证码/密码登录
        binding.txtLoginCode2.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                onClickCodeLogin();
            }
        });
        // 切换语言
        binding.llLanguage.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                initLanguage();
            }
        });

    }


    /**
     * The arrow icon switches to language_up while the picker is open and back when an item is
     * chosen. Index 0 maps to zh, 1 to en and any other to vi, stored under the key that onCreate
     * reads.
     */
    private void initLanguage() {
        final MyShared ms = new MyShared("LOGINABOUT_SHARED_NAME", getApplicationContext());
        binding.ivLanguage.setImageResource(R.drawable.language_up);
        final String [] data=new String[]{getString(R.string.tv_zh),getString(R.string.tv_en),getString(R.string.tv_vi)};
        AlertDialog.Builder builder = new AlertDialog.Builder(AccountActivity.this);
        builder.setItems(data, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                binding.ivLanguage.setImageResource(R.drawable.language_arrow);
                if(which == 0) {
                    binding.tvLanguage.setText(R.string.tv_zh);
                    ms.put("language", "zh");
                }else if(which == 1){
                    binding.tvLanguage.setText(R.string.tv_en);
                    ms.put("language", "en");
                }else{
                    binding.tvLanguage.setText(R.string.tv_vi);
                    ms.put("language", "vi");
                }
                getAPPConfigMessage();
                // relaunchApp restarts the app, so onCreate reads the new language value on the
                // next start.
                AppUtils.relaunchApp(true);
            }
        });
        builder.show();
    }

    /**
     * An empty field stops with an error dialog before any request. From the server answer, err 1
     * shows its data as a toast; any other err value is treated as sent and starts the 60-tick
     * countdown driven by the Interval built in onCreate.
     */
    private void onClickSendCode() {
        String phone = binding.txtPhone.getText().toString();
        if(phone.equals("")) {
            showErrorDialog(getString(R.string.tv_phone_not_empty));
            return;
        }
        MyProgressDialog.show(this, getString(R.string.tv_in_load));
        MainApplication.api.getSafetyCode(MainApplication.mParame.getSafetyCode(phone))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Action1<SmsResultBean>() {

                @Override
                public void call(SmsResultBean bean) {
                    LogCat.aaa("sendCode::" + mJson.toJson(bean));
                    MyProgressDialog.close();
                    if (bean.getErr() == 1) {
                        toast(bean.getData() + "");
                    } else {
                        // Hides the keyboard for the phone field before the success dialog
                        // appears.
                        InputMethodManagerUtils.HintInput(mContext, binding.txtPhone);
                        showErrorDialog(getString(R.string.tv_send_success));
                        binding.txtNum.setText("60");
                        binding.txtNum.setVisibility(View.VISIBLE);
                        binding.btnSendCode.setVisibility(View.GONE);
                        numInterval.start();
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

    private void onClickLogin() {
        // Both password and code login require the agreement checkbox. mLoginType, which only
        // setLoginType changes, decides which request is sent.
        if (!binding.cbAgree.isChecked()) {
            ToastUtils.show(getString(R.string.tv_check_agreement));
            return;
        }

        if (mLoginType.equals(LoginType.ACCOUNT)) {
            loginPassword();
        } else {
            loginCode();
        }
    }


    private void onClickRegister() {
        Intent intent = new Intent();
        // mCountryList is set here because this listener is attached only after the list loads. It
        // is wrapped in an ArrayList because putSerializable needs a Serializable, and ArrayList
        // is one where the List type is not. The result returns under RSGISTER_REQUEST_CODE to
        // onActivityResult, which fills in the new account.
        intent.setClass(this, RegisterActivity.class);
        intent.putExtra("country_phone", binding.tvCountryCode.getText().toString());
        Bundle bundle = new Bundle();
        ArrayList<List<CountryListBean.Data>> CountryList = new ArrayList<List<CountryListBean.Data>>();
        CountryList.add(mCountryList);
        bundle.putSerializable("code_data", CountryList);
        intent.putExtras(bundle);
        startActivityForResult(intent, RSGISTER_REQUEST_CODE);
    }


    private void onClickPasswordHide() {
        // 显示密码
        if (Integer.parseInt(binding.btnPasswordHide.getTag().toString()) == 0) {
            binding.btnPasswordHide.setTag(1);
            binding.btnPasswordHide.setBackgroundResource(R.mipmap.account_password_on);
            binding.txtPassword.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.txtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            //隐藏密码
            binding.btnPasswordHide.setTag(0);
            binding.btnPasswordHide.setBackgroundResource(R.mipmap.account_password_off);
            binding.txtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * 忘记密码
     */
    private void onClickForgetPassword() {
        // Passes type 1, the displayed country label and the country list wrapped as in
        // onClickRegister. No result is expected back.
        Intent intent = new Intent();
        intent.setClass(this, ForgetPasswordActivity.class);
        intent.putExtra("title", getString(R.string.tv_forget_password));
        intent.putExtra("type", 1);
        intent.putExtra("country_code", binding.tvCountryCode.getText().toString());
        Bundle bundle=new Bundle();
        ArrayList<List<CountryListBean.Data>> CountryList = new ArrayList<List<CountryListBean.Data>>();
        CountryList.add(mCountryList);
        bundle.putSerializable("code_data", CountryList);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 切换验证码/密码登录
     */
    private void onClickCodeLogin() {
        // Switching back to ACCOUNT goes through setLoginType, which also stops a running SMS
        // countdown and restores the masked password field.
        if (mLoginType.equals(LoginType.ACCOUNT)) {
            setLoginType(LoginType.CODE);
            binding.txtLoginCode2.setText(getString(R.string.tv_password_login));
        } else {
            setLoginType(LoginType.ACCOUNT);
            binding.txtLoginCode2.setText(getString(R.string.tv_code_login));
        }
    }

    /**
     * 微信登录
     */
    private void onClickWX() {
        // The progress dialog opened here is closed by onPause once the activity leaves the
        // foreground for WeChat. The auth code returns through EventBus as a WX_LOGIN event, with
        // state "login" set below.
        MyProgressDialog.show(this, getString(R.string.tv_in_load));
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        wxApi.sendReq(req);
    }

    @Override
    protected void onPause() {
        // Closing the shared progress dialog on every pause also clears the one left open by
        // onClickWX while the WeChat app is in front.
        super.onPause();
        MyProgressDialog.close();
    }

    private void onclickGoogle(){
        // Asks for ID, profile, email and a server auth code. The auth code, not an ID token, is
        // what handleSignInResult forwards to the server, and the result returns to
        // onActivityResult under request code 10000.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                 .requestId()
                .requestProfile()
                .requestServerAuthCode("YOUR_GOOGLE_SERVER_CLIENT_ID")
                .requestEmail()
                .build();
        GoogleSignInClient googleSignInClient=GoogleSignIn.getClient(this,gso);
        Intent signInIntent = googleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, 10000);


    }
    /**
     * 支付宝登录
     */
    private void onClickAlipay() {
        // First asks the server for an auth info string, which arrives in data when err is 0. It
        // then hands that string to AliPayUtils.login, whose result arrives in mHandler and from
        // there reaches loginOther with type 2.
        MyProgressDialog.show(this, getString(R.string.tv_in_load));

        MainApplication.api.getAlipayInfoStr(MainApplication.mParame.getAlipayInfoStr())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Action1<Object>() {

                @Override
                public void call(Object loginData) {
                    try {
                        LogCat.aaa("getAlipayInfoStr::" +  mJson.toJson(loginData));
                        MyProgressDialog.close();
                        // loginData is an untyped object, so it is serialized back to JSON text
                        // for JSONObject to read err and data. A JSONException only prints a stack
                        // trace, after the progress dialog has closed.
                        JSONObject json = new JSONObject(mJson.toJson(loginData));
                        if (json.getInt("err") != 0) {
                            showErrorDialog(json.getString("data"));
                            return;
                        }
                        String authInfo = json.getString("data");
                        LogCat.aaa("authInfo::" + authInfo);
                        AliPayUtils.login(AccountActivity.this, mHandler, authInfo);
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

    /**
     * 全局广播接收，用于切换界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent event) {
        // Runs on the main thread because of ThreadMode.MAIN. WX_LOGIN carries the WeChat code,
        // exchanged with type 1, and BIND_PHONE closes this screen. AREA_CODE replaces only the
        // label text, leaving mAreaCode, mBaseUrl and the API services unchanged.
        switch (event.getAction()) {
            case WX_LOGIN:
                String code = event.getString("code");
                event.getString("state");
                loginOther(1, code);
                break;
            case BIND_PHONE:
                finish();
                break;
            case AREA_CODE:
                String area_code = event.getString("area_code");
                binding.tvCountryCode.setText(area_code);
                break;

        }
    }

    /**
     * 密码登录
     */
    private void loginPassword() {
        // Both fields are checked before sending. On err 0 the response is mapped onto
        // LoginResultBean and handed to IntentMain; any other err shows its data as the error
        // message.
        if (binding.txtPhone.getText().toString().equals("")) {
            showErrorDialog(getString(R.string.tv_phone_not_empty));
            return;
        }
        if (binding.txtPassword.getText().toString().equals("")) {
            showErrorDialog(getString(R.string.tv_password_not_empty));
            return;
        }
        MyProgressDialog.show(this, getString(R.string.tv_in_validation));
        MainApplication.api.PasswordLogin(MainApplication.mParame.PasswordLogin(binding.txtPhone.getText().toString(), binding.txtPassword.getText().toString()))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Action1<Object>() {

                @Override
                public void call(Object loginData) {
                    MyProgressDialog.close();
                    LogCat.aaa("密码登录返回::" + mJson.toJson(loginData));
                    try {
                        // The response is turned into JSON text twice, once for JSONObject to read
                        // err and once for mJson to map it onto LoginResultBean.
                        JSONObject json = new JSONObject(mJson.toJson(loginData));
                        if (json.getInt("err") != 0) {
                            showErrorDialog(json.getString("data"));
                        } else {
                            LoginResultBean bean = mJson.fromJson(
                                    mJson.toJson(loginData), LoginResultBean.class);
                            IntentMain(bean);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }, new Action1<Throwable>() {

                @Override
                public void call(Throwable throwable) {
                    LogCat.aaa("throwable::" + throwable.getMessage());
                    MyProgressDialog.close();
                    showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                }
            });
    }

    /**
     * 验证码登录
     */
    private void loginCode() {
        // In CODE mode txtPassword holds the SMS code. The third CodeLogin argument is empty here,
        // while the bind dialogs pass the third-party code in that place.
        if (binding.txtPhone.getText().toString().equals("")) {
            showErrorDialog(getString(R.string.tv_phone_not_empty));
            return;
        }
        if (binding.txtPassword.getText().toString().equals("")) {
            showErrorDialog(getString(R.string.tv_code_not_empty));
            return;
        }
        MyProgressDialog.show(this, getString(R.string.tv_in_validation));
        MainApplication.api.CodeLogin(MainApplication.mParame.CodeLogin(binding.txtPhone.getText().toString(), binding.txtPassword.getText().toString(), ""))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Action1<Object>() {

                @Override
                public void call(Object loginData) {
                    MyProgressDialog.close();
                    LogCat.aaa("sendCode::" + mJson.toJson(loginData));
                    try {
                        JSONObject json = new JSONObject(mJson.toJson(loginData));
                        if (json.getInt("err") != 0) {
                            showErrorDialog(json.getString("data"));
                        } else {
                            LoginResultBean bean = mJson.fromJson(
                                    mJson.toJson(loginData), LoginResultBean.class);
                            IntentMain(bean);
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

    /**
     * 第三方登录
     *
     * @param type
     *            类型
     * @param code
     *            授权码
     */
    private void loginOther(final int type, final String code) {
        // type is 1 for WeChat, 2 for Alipay and 4 for Google, as set by the callers in this
        // class. err 1 opens a bind dialog that keeps code for the follow-up request: the email
        // dialog for type 4 and the phone dialog otherwise. Other non-zero values show data as the
        // error. No progress dialog is opened or closed here.
        MainApplication.api.otherLogin(MainApplication.mParame.getOtherLogin(type, code))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Action1<Object>() {
                @Override
                public void call(Object loginData) {
                    LogCat.aaa("otherLogin::" + mJson.toJson(loginData));
                    try {
                        JSONObject json = new JSONObject(mJson.toJson(loginData));
                        if (json.getInt("err") == 1) {
                            if(type==4){
                                showBindEmailDialog(code);
                            }else {
                                showBindDialog(type, code);
                            }
                        } else if (json.getInt("err") != 0) {
                            showErrorDialog(json.getString("data"));
                        } else {
                            LoginResultBean bean = mJson.fromJson(
                                    mJson.toJson(loginData), LoginResultBean.class);
                            IntentMain(bean);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }, new Action1<Throwable>() {

                @Override
                public void call(Throwable throwable) {
                    showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                }
            });
    }

    /**
     * 设置当前的登录方式
     */
    private void setLoginType(LoginType type) {
        // Switching to ACCOUNT stops any running countdown and makes the field a masked text
        // password again. CODE makes the field numeric and visible because it now holds the SMS code.
        if (type.equals(LoginType.ACCOUNT)) {
            mLoginType = LoginType.ACCOUNT;
            binding.txtTitle.setText(getString(R.string.tv_password_login));
            binding.txtLoginCode2.setText(getString(R.string.tv_code_login));
            binding.btnPasswordHide.setVisibility(View.VISIBLE);
            binding.btnSendCode.setVisibility(View.GONE);
            binding.txtNum.setVisibility(View.GONE);
            binding.txtPassword.setHint(getString(R.string.tv_input_password_hint));
            // Resetting the tag to 0 keeps onClickPasswordHide in step with the masked state set
            // below.
            binding.btnPasswordHide.setTag(0);
            binding.btnPasswordHide.setBackgroundResource(R.mipmap.account_password_off);
            binding.txtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.txtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            numInterval.stop();
        } else {
            mLoginType = LoginType.CODE;
            binding.txtTitle.setText(getString(R.string.tv_code_login));
            binding.txtLoginCode2.setText(getString(R.string.tv_password_login));
            binding.btnPasswordHide.setVisibility(View.GONE);
            binding.btnSendCode.setVisibility(View.VISIBLE);
            binding.txtNum.setVisibility(View.GONE);
            binding.txtPassword.setHint(getString(R.string.tv_input_code));
            // CODE mode leaves the hide button's tag as it is. The button is hidden here, and a
            // return to ACCOUNT resets the tag.
            binding.txtPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
            binding.txtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }

    /**
     * 登录成功后保存用户信息并跳转
     * @param bean 用户信息json
     */
    public void IntentMain(LoginResultBean bean) {
        // Stores is_login 1 and the user fields from the response, together with the current
        // mAreaCode, mBaseUrl and mCountryName, so onCreate restores this region on the next
        // start. It then opens HomePageActivity with is_show_gesview "no" and finishes this
        // screen. bean.getData() is dereferenced directly, so callers pass it only for err 0
        // responses.
        MyShared ms = new MyShared("LOGINABOUT_SHARED_NAME", getApplicationContext());
        ms.put("is_login", 1);
        //账号
        ms.put("phone", bean.getData().getPhone());
        //邮箱账号
        ms.put("email", bean.getData().getEmail());
        ms.put("id", "" + bean.getData().getId());
        ms.put("name", bean.getData().getNickname());
        ms.put("type", bean.getData().getType());
        ms.put("is_have_no_read_num", bean.getData().getIs_have_no_read_num());
        ms.put("gestures",""+bean.getData().getGestures());
        ms.put("face",""+bean.getData().getFace());
        ms.put("is_change_dist_account",""+bean.getData().getIs_change_dist_account());
        ms.put("is_register",bean.getData().getIs_register());
        LogCat.aaa("is_register=="+bean.getData().getIs_register());
        //国家代码
        ms.put("country_code",mAreaCode);
        //baseurl
        ms.put("base_url",mBaseUrl);
        //国家名称
        ms.put("country_name",mCountryName);
        //获取用户协议数

        MyShared ms11 = new MyShared("LOGINABOUT_SHARED_NAME", getApplicationContext());
        int agreement=ms11.getInt("agreement");
        //直接登录
        Intent Mainintent = new Intent();
        Mainintent.setClass(AccountActivity.this, HomePageActivity.class);
        Mainintent.putExtra("is_show_gesview", "no");
        startActivity(Mainintent);
        finish();
    }

    /**
     * 注册广播
     */
    private void regToWx() {
        // Creates the WeChat API object and registers the app id. The receiver registers the id
        // again each time the refresh action named in the filter is broadcast.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        wxApi.registerApp("YOUR_WX_APP_ID");
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                wxApi.registerApp("YOUR_WX_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), 4);
    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        // onCreate sets its content from the view binding rather than from this layout id.
        return R.layout.activity_account;
    }

    /**
     * 文字点击事件
     *
     * @param tv
     * @param sp
     * @param index
     * @param endindex
     * @param clickableSpan
     */
    public static void setClickableTextView(TextView tv, SpannableString sp,
                                            int index, int endindex, ClickableSpan clickableSpan) {
        // SPAN_INCLUSIVE_EXCLUSIVE covers index through endindex - 1, and both must lie within the
        // text, or setSpan throws. The text is set again so the view shows the updated spans, and
        // the transparent highlight removes the tap background. LinkMovementMethod is what lets a
        // ClickableSpan receive touches.
        sp.setSpan(clickableSpan, index, endindex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(sp);
        tv.setHighlightColor(Color.TRANSPARENT);
        /* 使链接可以点击 */
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }
    /**
     * 获取app配置信息
     *
     */
    public void getAPPConfigMessage() {

        // Returns at once while MainApplication.api is null. It is called from onCreate and again
        // before a language relaunch, and both outcomes close the shared progress dialog.
        if(MainApplication.api==null){
            return;
        }
        MainApplication.api.getAPPConfigMessage(MainApplication.mParame.getAPPConfigMessage())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {

                        @Override
                        public void call(Object loginData) {
                            MyProgressDialog.close();
                            Gson gson = new Gson();
                            LogCat.aaa("获取app配置等信息接口sendCode::" + gson.toJson(loginData));
                            try {
                                JSONObject json = new JSONObject(gson.toJson(loginData));
                                if (json.getInt("err") == 0) {
                                    JSONObject  dataJson = json.getJSONObject("data");
                                    // Only err 0 updates agreementUrl. A missing "zalnovel_remark"
                                    // throws, and the previous value is kept.
                                    agreementUrl=dataJson.getString("zalnovel_remark");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                }, new Action1<Throwable>() {

                        @Override
                        public void call(Throwable throwable) {
                            MyProgressDialog.close();
                        }
                    });
    }
    private void setClick(TextView textView_agreementlogin,SpannableString spannableStringlogin,int regStart,int end,String url){

        // For the fixed privacy address, the link opens agreementUrl when it is loaded and url
        // otherwise. Any other url is not used: that link opens APPConfig.USER_AGREEMENT, or the
        // fixed user-agreement address when that is empty. setStyle draws the link text in a fixed
        // blue without underline.
        setClickableTextView(textView_agreementlogin, spannableStringlogin,
                regStart, end, new GetUserAgreeActivity.MyClickSpan(
                        new GetUserAgreeActivity.OnTextViewClickLinstener(){
                            @Override
                            public void clickTextView() {
                                Intent intent = new Intent(AccountActivity.this, WebViewActivity.class);
                                if(url.equals("https://app.example/#/editor/agreement")){
                                    if(!TextUtils.isEmpty(agreementUrl)){
                                        intent.putExtra("url", agreementUrl);
                                    }else{
                                        intent.putExtra("url", url);
                                    }

                                    intent.putExtra("title", getString(R.string.tv_privacy_terms_detail));
                                }else{
                                    intent.putExtra("title", getString(R.string.tv_user_agreement_detail));
                                    if(TextUtils.isEmpty(APPConfig.USER_AGREEMENT)){
                                        intent.putExtra("url", "https://app.example/editor/user_agreement");
                                    }else{
                                        intent.putExtra("url",APPConfig.USER_AGREEMENT );
                                    }

                                }
                                startActivity(intent);
                            }

                            @Override
                            public void setStyle(TextPaint ds) {
                                ds.setColor(Color.parseColor("#2f5b93"));
                                ds.setUnderlineText(false);
                            }
                        }));
    }


    @Override
    public void onConnectionFailed( ConnectionResult connectionResult) {

    }

    /**
     * 注册地区代码
     */
    private void getCountryList() {
        // Returns without a request while MainApplication.api is null, in which case initEvents is
        // not reached. Only err 0 with a non-empty list stores the list and wires the listeners; a
        // request failure shows the network error dialog.
        if(MainApplication.api==null){
            return;
        }
        MainApplication.api.getCountryList(new HashMap<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CountryListBean>() {

                    @Override
                    public void call(CountryListBean countryListBean) {
                        MyProgressDialog.close();
                        if (countryListBean.err == 0 && countryListBean.data.size() > 0) {
                            mCountryList = countryListBean.data;
                            initEvents();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        MyProgressDialog.close();
                        LogCat.aaa(throwable.getMessage());
                        showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                    }
                });
    }

    /**
     * 弹出邮箱第三方登录的绑定窗口
     * @param email 第三方登录返回的授权码
     */
    private void showBindEmailDialog(String email) {
        // The argument is the Google code that loginOther received, and the dialog keeps it as
        // mCode. OK sends it as the third CodeLogin argument with the entered email and emailed
        // code, so the server gets all three in one request.
        final EmailAccountBindDialog dialog = new EmailAccountBindDialog(this,email,
                new EmailAccountBindDialog.Callback() {
                    @Override
                    public void onClickOK(final EmailAccountBindDialog dialog) {
                        // An empty email or code stops with a toast before any request is made.
                        if(dialog.binding.txtEmail.getText().toString().length() == 0) {
                            ToastUtils.show(getString(R.string.tv_email_not_empty));
                            return;
                        }
                        if(dialog.binding.txtPassword.getText().toString().length() == 0) {
                            ToastUtils.show(getString(R.string.tv_code_not_empty));
                            return;
                        }
                        MyProgressDialog.show(dialog.getContext(), getString(R.string.tv_in_load));
                        MainApplication.api.CodeLogin(MainApplication.mParame.CodeLogin(dialog.binding.
                                txtEmail.getText().toString(), dialog.binding.txtPassword.getText().
                                toString(), dialog.mCode))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object loginData) {
                                    MyProgressDialog.close();
                                    LogCat.aaa("CodeLogin::" + mJson.toJson(loginData));
                                    try {
                                        JSONObject json = new JSONObject(mJson.toJson(loginData));
                                        if(json.getInt("err") != 0) {
                                            ToastUtils.show(json.getString("data"));
                                        }else {
                                            // On success the dialog is dismissed before IntentMain
                                            // finishes the activity. The phone stored here is
                                            // written again by IntentMain from the same bean.
                                            dialog.dismiss();
                                            LoginResultBean bean = mJson.fromJson(mJson.toJson(
                                                    loginData), LoginResultBean.class);
                                            MyShared ms = new MyShared("LOGINABOUT_SHARED_NAME",
                                                    getApplicationContext());
                                            ms.put("phone", bean.getData().getPhone());
                                            IntentMain(bean);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    MyProgressDialog.close();
                                    ToastUtils.show(getString(R.string.meiyouwangluoqingchongshi));
                                }
                            });
                    }

                    @Override
                    public void onClickCancel(EmailAccountBindDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onClickSendCode(EmailAccountBindDialog dialog) {
                        // Mirrors onClickSendCode for email but drives the dialog's own txtNum,
                        // send button and numInterval. The keyboard call passes the activity's
                        // txtPhone.
                        final String phone = dialog.binding.txtEmail.getText().toString();
                        if (phone.equals("")) {
                            ToastUtils.show(getString(R.string.tv_email_not_empty));
                            return;
                        }
                        MyProgressDialog.show(dialog.getContext(), getString(R.string.tv_in_load));
                        MainApplication.api.getSafetyEmailCode(MainApplication.mParame.
                                getSafetyEmailCode(phone))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<SmsResultBean>() {
                                    @Override
                                    public void call(SmsResultBean bean) {
                                        LogCat.aaa("sendCode::" + mJson.toJson(bean));
                                        MyProgressDialog.close();
                                        if(bean.getErr() == 1) {
                                            toast(bean.getData() + "");
                                        }else {
                                            InputMethodManagerUtils.HintInput(mContext,
                                                    binding.txtPhone);
                                            showErrorDialog(getString(R.string.tv_send_success));
                                            dialog.binding.txtNum.setText("60");
                                            dialog.binding.txtNum.setVisibility(View.VISIBLE);
                                            dialog.binding.btnSendCode.setVisibility(View.GONE);
                                            dialog.numInterval.start();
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
                });
                dialog.show();
    }

    /**
     * 弹出第三方登录的绑定窗口
     * @param type 登录方式
     * @param code token
     */
    private void showBindDialog(final int type, final String code) {
        // Same flow as showBindEmailDialog but with a phone number and SMS code. The dialog keeps
        // code as mCode and sends it with the phone and code through CodeLogin.
        final AccountBindDialog dialog = new AccountBindDialog(this,code,
                new AccountBindDialog.Callback() {
                    @Override
                    public void onClickOK(final AccountBindDialog dialog) {
                        if(dialog.binding.txtPhone.getText().toString().length() == 0) {
                            ToastUtils.show(getString(R.string.tv_phone_not_empty));
                            return;
                        }
                        if(dialog.binding.txtPassword.getText().toString().length() == 0) {
                            ToastUtils.show(getString(R.string.tv_code_not_empty));
                            return;
                        }
                        MyProgressDialog.show(dialog.getContext(), getString(R.string.tv_in_load));
                        MainApplication.api.CodeLogin(MainApplication.mParame.CodeLogin(dialog.binding.
                                txtPhone.getText().toString(), dialog.binding.txtPassword.getText().
                                toString(), dialog.mCode))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<Object>() {
                                    @Override
                                    public void call(Object loginData) {
                                        MyProgressDialog.close();
                                        LogCat.aaa("CodeLogin::" + mJson.toJson(loginData));
                                        try {
                                            JSONObject json = new JSONObject(mJson.toJson(loginData));
                                            if(json.getInt("err") != 0) {
                                                ToastUtils.show(json.getString("data"));
                                            }else {
                                                dialog.dismiss();
                                                LoginResultBean bean = mJson.fromJson(mJson.toJson(
                                                        loginData), LoginResultBean.class);
                                                MyShared ms = new MyShared("LOGINABOUT_SHARED_NAME",
                                                        getApplicationContext());
                                                ms.put("phone", bean.getData().getPhone());
                                                IntentMain(bean);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        MyProgressDialog.close();
                                        ToastUtils.show(getString(R.string.meiyouwangluoqingchongshi));
                                    }
                                });
                    }

                    @Override
                    public void onClickCancel(AccountBindDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onClickSendCode(AccountBindDialog dialog) {
                        final String phone = dialog.binding.txtPhone.getText().toString();
                        if (phone.equals("")) {
                            ToastUtils.show(getString(R.string.tv_phone_not_empty));
                            return;
                        }
                        MyProgressDialog.show(dialog.getContext(), getString(R.string.tv_in_load));
                        // Uses the same getSafetyCode request as onClickSendCode, but success
                        // starts the dialog's own countdown and reports by toast instead of a
                        // dialog.
                        MainApplication.api.getSafetyCode(MainApplication.mParame.
                                getSafetyCode(phone))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<SmsResultBean>() {

                                    @Override
                                    public void call(SmsResultBean bean) {
                                        LogCat.aaa("sendCode::" + mJson.toJson(bean));
                                        MyProgressDialog.close();
                                        if(bean.getErr() == 1) {
                                            ToastUtils.show(bean.getData() + "");
                                        }else {
                                            InputMethodManagerUtils.HintInput(mContext,
                                                    binding.txtPhone);
                                            ToastUtils.show(getString(R.string.tv_send_success));
                                            dialog.binding.txtNum.setText("60");
                                            dialog.binding.txtNum.setVisibility(View.VISIBLE);
                                            dialog.binding.btnSendCode.setVisibility(View.GONE);
                                            dialog.numInterval.start();
                                        }
                                    }
                                }, new Action1<Throwable>() {

                                    @Override
                                    public void call(Throwable throwable) {
                                        MyProgressDialog.close();
                                        ToastUtils.show(getString(R.string.meiyouwangluoqingchongshi));
                                    }
                                });
                            }
                });

                dialog.show();
    }
}
