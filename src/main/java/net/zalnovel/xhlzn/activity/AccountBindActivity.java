/*
 * Lets the user link or unlink WeChat, Alipay and Google accounts on the server, and shows the
 * current state of each link. Each provider's button works as a toggle read from its own label:
 * when it shows the bind text, the flow gets an auth code from the provider and passes it to
 * loginOther; otherwise it calls unbindOtherAccount. The auth codes arrive by different routes:
 * WeChat through an EventBus TagEvent, Alipay through mHandler and Google through
 * onActivityResult. All of them end in loginOther. Every successful bind or unbind calls loadMe
 * again, and its response drives updateUI, which rewrites the labels that the next click reads.
 */
package net.zalnovel.xhlzn.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.databinding.AccountBindActivityBinding;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.alipay.AliPayUtils;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Shows the user's WeChat, Alipay and Google bindings and lets the user bind or unbind each one.
 * The account type sent to the server is 1 for WeChat, 2 for Alipay and 4 for Google (as in
 * AccountActivity's sign-in). Bind and unbind must use the same number for a provider.
 */
public class AccountBindActivity extends BaseActivity {

    /**
     * Inflated in onCreate; every handler reads the provider buttons and labels through it, so
     * none of them may run before onCreate assigns it.
     */
    private AccountBindActivityBinding binding;

    /**
     * Receives the outcome of AliPayUtils.login: MESSAGE_FAIL shows a login-failure dialog, while
     * MESSAGE_SUCCESS carries the Alipay auth code in msg.obj, which is then bound as type 2.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == AliPayUtils.MESSAGE_FAIL){
                showErrorDialog(getString(R.string.tv_login_failure));
            } else if (msg.what == AliPayUtils.MESSAGE_SUCCESS){
                String authCode = msg.obj.toString();
                loginOther(2, authCode);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AccountBindActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registration must come before any WeChat request, because the WeChat auth code reaches
        // this screen only as a TagEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Creates wxApi, which onClickWX dereferences, so this must run before any button can be
        // tapped.
        regToWx();
        // The bind or unbind mode of each button is only set once this request's response reaches
        // updateUI.
        loadMe();
        getTitleCenter().setText(getString(R.string.tv_third_account));
        getTitleBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports RESULT_OK to the caller on every back tap, whether or not any binding
                // changed.
                setResult(RESULT_OK);
                backMyActivity();
            }
        });
        binding.btnWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickWX();
            }
        });
        binding.btnAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickAlipay();
            }
        });
        binding.btnGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onclickGoogle();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_bind_activity;
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Created in regToWx during onCreate, and registered again whenever WeChat broadcasts its
     * refresh action.
     */
    private IWXAPI wxApi;

    /**
     * Bind is chosen only when the button shows the bind string. The request asks WeChat for
     * user-info scope, and the resulting code comes back later through onTagEvent, not as a return
     * value.
     */
    private void onClickWX() {
        if (binding.btnWx.getText().toString().equals(getString(R.string.tv_binding))) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "login";
            wxApi.sendReq(req);
        } else {
            unbindOtherAccount(1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10000:
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                handleSignInResult(task);
                break;
        }
    }

    /**
     * getResult throws ApiException when sign-in did not succeed; that branch reads the status
     * code and message but binds nothing and shows no dialog.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            // A server auth code is sent rather than an ID token; Google issues it only because
            // onclickGoogle asked for it with requestServerAuthCode.
            String authcode = account.getServerAuthCode();
            loginOther(4, authcode);

        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            int code = e.getStatusCode();
            String msg = e.getMessage();
        }
    }

    /**
     * Builds sign-in options that request id, profile, email and a server auth code for the given
     * server client id, then launches the Google sign-in screen.
     */
    private void onclickGoogle() {
        if (binding.btnGoogle.getText().toString().equals(getString(R.string.tv_binding))) {
            MyProgressDialog.show(this, getString(R.string.tv_in_load));

            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestId()
                    .requestProfile()
                    .requestServerAuthCode("YOUR_GOOGLE_SERVER_CLIENT_ID.apps.googleusercontent.com")
                    .requestEmail()
                    .build();

            GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

            // startActivityForResult returns at once, so the progress dialog closes before the
            // user finishes signing in; the account arrives later in onActivityResult.
            startActivityForResult(mGoogleSignInClient.getSignInIntent(), 10000);
            MyProgressDialog.close();
        } else {
            unbindOtherAccount(4);
        }
    }

    /**
     * Alipay binding takes two steps: the server first returns an info string, and that string
     * then starts the Alipay SDK login, whose result reaches mHandler.
     */
    private void onClickAlipay() {
        if (binding.btnAlipay.getText().toString().equals(getString(R.string.tv_binding))) {
            MyProgressDialog.show(this, getString(R.string.tv_in_load));
            MainApplication.api.getAlipayInfoStr(MainApplication.mParame.getAlipayInfoStr())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(requestBean -> {
                        try {
                            LogCat.aaa("getAlipayInfoStr::" + mJson.toJson(requestBean));
                            MyProgressDialog.close();
                            JSONObject requestJson = new JSONObject(mJson.toJson(requestBean));
                            int error = requestJson.getInt("err");
                            // A non-zero err means the server refused. Its data field then holds
                            // the message shown to the user, and the SDK login is not started.
                            if (error != 0) {
                                showErrorDialog(requestJson.getString("data"));
                                return;
                            }

                            String alipayInfo = requestJson.getString("data");
                            AliPayUtils.login(this, mHandler, alipayInfo);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }, throwable -> {
                        MyProgressDialog.close();
                        showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                    });
        } else {
            unbindOtherAccount(2);
        }
    }

    /**
     * Runs on the main thread for each TagEvent posted to the default bus. Only WX_LOGIN is acted
     * on, turning the WeChat code into a type-1 bind; state is read but never compared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent event) {
        switch (event.getAction()) {
            case WX_LOGIN: {
                String code = event.getString("code");
                String state = event.getString("state");
                loginOther(1, code);
                break;
            }
        }
    }

    /**
     * Fetches the user record with an empty request map and, when err is 0, passes its data object
     * to updateUI; a non-zero err leaves the labels unchanged and shows no dialog.
     */
    private void loadMe() {
        MyProgressDialog.show(this, getString(R.string.tv_in_load));
        HashMap hashMap = new HashMap();
        MainApplication.api.QueryYue(hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(requestBean -> {
                    MyProgressDialog.close();
                    LogCat.aaa("get user info::" + mJson.toJson(requestBean));
                    try {
                        JSONObject requestJson = new JSONObject(mJson.toJson(requestBean));
                        int error = requestJson.getInt("err");
                        if (error == 0) {
                            JSONObject data = requestJson.getJSONObject("data");
                            updateUI(data);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, throwable -> {
                    MyProgressDialog.close();
                    showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                });
    }

    /**
     * Sends the provider's type number for removal. On success, loadMe refreshes the record so the
     * button returns to its bind label.
     */
    private void unbindOtherAccount(int account_type) {
        MyProgressDialog.show(this, getString(R.string.tv_in_load));
        MainApplication.api.unbindOtherAccount(MainApplication.mParame.unbindOtherAccount(account_type))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(requestBean -> {
                    try {
                        LogCat.aaa("unbindOtherAccount::" + mJson.toJson(requestBean));
                        MyProgressDialog.close();
                        JSONObject requestJson = new JSONObject(mJson.toJson(requestBean));
                        int error = requestJson.getInt("err");
                        if (error != 0) {
                            showErrorDialog(requestJson.getString("data"));
                            return;
                        }

                        loadMe();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, throwable -> {
                    MyProgressDialog.close();
                    showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                });
    }

    /**
     * Each provider gets the unbound text and the bind label when its field is an empty string,
     * and otherwise its account name and the unbind label. These labels are exactly what the click
     * handlers compare against. For Google, the name field is used both for the check and for the
     * display.
     */
    private void updateUI(JSONObject data) {
        try {
            String wx = data.getString("other_account_wx");
            if (wx.equals("")) {
                binding.txtWx.setText(getString(R.string.tv_unbound));
                binding.btnWx.setText(getString(R.string.tv_binding));
            } else {
                binding.txtWx.setText(data.getString("other_account_wx_name"));
                binding.btnWx.setText(getString(R.string.tv_remove_binding));
            }

            String ali = data.getString("other_account_ali");
            if (ali.equals("")) {
                binding.txtAlipay.setText(getString(R.string.tv_unbound));
                binding.btnAlipay.setText(getString(R.string.tv_binding));
            } else {
                binding.txtAlipay.setText(data.getString("other_account_ali_name"));
                binding.btnAlipay.setText(getString(R.string.tv_remove_binding));
            }

            String google = data.getString("other_account_google_name");
            if (google.equals("")) {
                binding.txtGoogle.setText(getString(R.string.tv_unbound));
                binding.btnGoogle.setText(getString(R.string.tv_binding));
            } else {
                binding.txtGoogle.setText(data.getString("other_account_google_name"));
                binding.btnGoogle.setText(getString(R.string.tv_remove_binding));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the app with WeChat and keeps a receiver that registers it again each time WeChat
     * broadcasts its refresh action.
     */
    private void regToWx() {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                wxApi.registerApp("YOUR_WECHAT_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), 4);
    }


    /**
     * Every bind path ends here with the provider's type number and auth code; the server performs
     * the exchange, and success reloads the user record so the labels update.
     */
    private void loginOther(int account_type, String code) {
        MyProgressDialog.show(this, getString(R.string.tv_in_load));
        MainApplication.api.bindOtherAccount(MainApplication.mParame.bindOtherAccount(account_type, code))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(requestBean -> {
                    LogCat.aaa("bindOtherAccount::" + mJson.toJson(requestBean));
                    MyProgressDialog.close();
                    try {
                        JSONObject requestJson = new JSONObject(mJson.toJson(requestBean));
                        int error = requestJson.getInt("err");
                        if (error != 0) {
                            showErrorDialog(requestJson.getString("data"));
                        } else {
                            loadMe();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, throwable -> {
                    MyProgressDialog.close();
                    showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                });
    }

}
