/*
 * Shows a splash image picked by language, then after 1.5 seconds decides where the app goes next.
 * Two integer flags in the "LOGINABOUT_SHARED_NAME" preferences drive every decision: "agreement"
 * gates both the config request and the agreement dialog, and "is_login" picks the account screen
 * or the home screen. When the agreement was accepted earlier, initView also fetches app config on
 * an io thread, and the privacy link later prefers the agreementUrl that fetch stores. The
 * dialog's agree button saves the flag, broadcasts "action.agree" within this package and then
 * takes the same route as the timer path.
 */
package net.zalnovel.xhlzn.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bleutils.UserAgreementEvent;
import net.zalnovel.xhlzn.camera.ZJViewerHelper;
import net.zalnovel.xhlzn.dialog.CommonDialog;
import net.zalnovel.xhlzn.tools.APPConfig;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 欢迎界面
 */
public class WelcomeActivity extends BaseActivity {

    private Timer timer;
    private String sn;
    private String id;
    private String pageCode;
    private CommonDialog commonDialog;
    private String agreementUrl;

    /**
     * The flag check builds a new MyShared for each read. When both flags are 1, the viewer SDK is
     * initialised and MainApplication.isInit is set before any screen is chosen.
     */
    @Override
    public void initView() {
        //异常退出时要重新初始化
        if (new MyShared("LOGINABOUT_SHARED_NAME", getApplicationContext()).getInt("agreement") == 1 && new MyShared("LOGINABOUT_SHARED_NAME", getApplicationContext()).getInt("is_login") == 1) {
            ZJViewerHelper.getInstance().initSDK(this);
            MainApplication.isInit = true;
            LogCat.aaa("loginByThirdParty init welcom");
        }
        // On a first launch the agreement is not yet accepted, so no config is fetched here and
        // agreementUrl stays null. The privacy link then falls back to the fixed address passed in
        // tipsNotify.
        if (new MyShared("LOGINABOUT_SHARED_NAME", getApplicationContext()).getInt("agreement") == 1) {
            getAPPConfigMessage();
        }
        // These extras are only forwarded, under the names HomePageActivity reads.
        sn = getIntent().getStringExtra("sn");
        id = getIntent().getStringExtra("uuid");
        pageCode = getIntent().getStringExtra("pagecode");
        // A Timer task runs on the timer's own thread, so PdIslogin is posted to the UI thread,
        // since it may show a dialog or start activities. onDestroy cancels the timer so a splash
        // closed within 1500 ms never navigates.
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {      // UI thread
                    @Override
                    public void run() {
                        PdIslogin();
                    }
                });
            }
        };
        timer.schedule(task, 1500);

        ImageView iv_image = findViewById(R.id.iv_image);
        // A stored language wins over the device locale. A stored "en" shows the welcome drawable;
        // an empty value with a device language of "zh" shows shanping_bg.
        String language = new MyShared("LOGINABOUT_SHARED_NAME", this).getStr("language");
        if (!TextUtils.isEmpty(language)) {
            setImage(iv_image, language);
        } else {
            //获取设备语言环境
            setImage(iv_image, Locale.getDefault().getLanguage());
        }
    }

    //设置不同语言情况下的背景图片
    private void setImage(ImageView iv_image, String language) {
        // "en".equals tolerates a null argument, so any value other than exactly "en", including
        // null, gets shanping_bg.
        if ("en".equals(language)) {
            iv_image.setBackgroundResource(R.drawable.welcome);
        } else {
            iv_image.setBackgroundResource(R.drawable.shanping_bg);
        }
    }

    //判断是否免登陆
    public void PdIslogin() {
        // Has three outcomes: agreement not accepted shows the dialog; accepted with the "notice"
        // flag set clears the flag and closes this screen without opening another; otherwise
        // goHomeActivity routes by login state.
        LogCat.aaa("Build.VERSION.SDK_INT ==" + Build.VERSION.SDK_INT);

        if (new MyShared("LOGINABOUT_SHARED_NAME", getApplicationContext()).getInt("agreement") != 1) {
            tipsNotify();
        } else {
            MyShared myShared = new MyShared("LOGINABOUT_SHARED_NAME", this);
            boolean notice = myShared.getboolean("notice");
            if (notice) {
                //清除缓存的通知状态
                myShared.put("notice", false);
                finish();
            } else {
                goHomeActivity();
            }
        }
    }

    /**
     * 设置点击事件
     *
     * @param textView 文本控件
     * @param spanText 文本内容
     * @param start    开始位置
     * @param end      结束位置
     * @param url      跳转url
     */
    private void setClick(TextView textView, SpannableString spanText, int start, int end, String url) {
        // The url argument only chooses between the two targets. The privacy target prefers the
        // server-supplied agreementUrl over the fixed address, and the user-agreement target
        // always opens its own fixed address.
        setClickableTextView(textView, spanText, start, end, new GetUserAgreeActivity.MyClickSpan(new GetUserAgreeActivity.OnTextViewClickLinstener() {

            @Override
            public void clickTextView() {
                //这里指定点击跳转的页面
                Intent intent = new Intent(WelcomeActivity.this, WebViewActivity.class);
                // This comparison is exact string equality with the literal passed from
                // tipsNotify, so the two literals must stay identical or the privacy link opens
                // the user agreement.
                if (url.equals("https://wx.app.example/#/editor/agreement")) {
                    if (!TextUtils.isEmpty(agreementUrl)) {
                        intent.putExtra("url", agreementUrl);
                    } else {
                        intent.putExtra("url", url);
                    }
                    intent.putExtra("title", getString(R.string.tv_privacy_terms_detail));
                } else {
                    // APPConfig.USER_AGREEMENT is only logged here and is never used as the link
                    // target.
                    LogCat.aaa("用户服务协议" + APPConfig.USER_AGREEMENT);
                    intent.putExtra("title", getString(R.string.tv_user_agreement_detail));
                    intent.putExtra("url", "https://wx.app.example/editor/user_agreement");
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

    /**
     * TextView设置可点击文字效果
     */
    public static void setClickableTextView(TextView textView, SpannableString spannableString, int start, int end, ClickableSpan span) {
        // Spans pile up on the same SpannableString, so the second setClick call re-sets the text
        // with both links in place. Highlight colour 0 is transparent, which hides the press
        // highlight, and LinkMovementMethod is required for taps to reach a ClickableSpan.
        spannableString.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        textView.setHighlightColor(0);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 用户协议提示对话框，使用自定义居中对话框CommonDialog
     */
    private void tipsNotify() {
        // The dialog cannot be cancelled, so the user must tap agree or disagree. Agree stores
        // agreement = 1, sends the broadcast limited to this package, routes and then dismisses.
        // Disagree ends the whole process with System.exit(0).
        commonDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_open_agreement)
                .setOnClickListener(R.id.tv_user_agree, view -> {
                    new MyShared("LOGINABOUT_SHARED_NAME", getApplicationContext()).put("agreement", 1);
                    Intent intent = new Intent();
                    intent.setAction("action.agree");
                    intent.setPackage(getPackageName());
                    sendBroadcast(intent);
                    goHomeActivity();
                    commonDialog.dismiss();

                })

                .setOnClickListener(R.id.tv_user_disagree, view -> System.exit(0))
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, event) -> false)
                .create();
        commonDialog.show();
        TextView textView = commonDialog.findViewById(R.id.tv_agreement);

        // Link offsets count back from the end of the localized text, and a length under 35
        // selects the short-text offsets. For a 30-character text, privacy covers [16,22) and the
        // user agreement [9,15). For a 60-character text, they cover [45,60) and [25,41). Text
        // shorter than 21 characters gives a negative start, and setSpan then throws.
        SpannableString spanText = new SpannableString(textView.getText());
        //此处需注意通过不同语言计算出用户协议、隐私政策在字符串里的位置
        if (textView.getText().length() < 35) {
            setClick(textView, spanText, textView.getText().toString().length() - 14, textView.getText().toString().length() - 8, "https://wx.app.example/#/editor/agreement");
            setClick(textView, spanText, textView.getText().toString().length() - 21, textView.getText().toString().length() - 15, "https://wx.app.example/editor/user_agreement");
        } else {
            setClick(textView, spanText, textView.getText().toString().length() - 15, textView.getText().toString().length(), "https://wx.app.example/#/editor/agreement");
            setClick(textView, spanText, textView.getText().toString().length() - 35, textView.getText().toString().length() - 19, "https://wx.app.example/editor/user_agreement");
        }
    }

    //获取产品增值包地址、用户协议等配置信息
    public void getAPPConfigMessage() {

        // The response is turned back into JSON with Gson and parsed with JSONObject. Only err ==
        // 0 copies the fields into static APPConfig values and agreementUrl. A missing key throws
        // JSONException, which is caught, but fields assigned before it stay set. A failed request
        // only closes the progress dialog.
        MainApplication.api.getAPPConfigMessage(MainApplication.mParame.getAPPConfigMessage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    MyProgressDialog.close();
                    Gson mGson = new Gson();
                    LogCat.aaa("获取app配置等信息接口sendCode::" + mGson.toJson(json));
                    try {
                        final JSONObject o = new JSONObject(mGson.toJson(json));
                        if (o.getInt("err") == 0) {
                            JSONObject data = o.getJSONObject("data");
                            APPConfig.VALUE_ADD_PANG = data.getString("value_added_png_url");
                            APPConfig.CLOUD_SERVICE_PNG = data.getString("cloud_services_png_url");
                            agreementUrl = data.getString("zalnovel_remark");
                            APPConfig.USER_AGREEMENT = data.getString("user_agreement");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, throwable -> {
                    MyProgressDialog.close();
                });
    }


    //根据登录状态跳转账号页或首页
    public void goHomeActivity() {

        // An is_login value of 0 opens AccountActivity with type "first"; any other value opens
        // the home page, forwarding the launch extras. Both branches call finish so Back never
        // returns to the splash.
        if (new MyShared("LOGINABOUT_SHARED_NAME", getApplicationContext()).getInt("is_login") == 0) {
            Intent intent = new Intent();
            intent.setClass(this, AccountActivity.class);
            intent.putExtra("type", "first");
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent();
            intent.setClass(this, HomePageActivity.class);
            intent.putExtra("is_show_gesview", "yes");
            intent.putExtra("sn", sn);
            intent.putExtra("uuid", id);
            intent.putExtra("pagecode", pageCode);
            intent.putExtra("event_type", getIntent().getStringExtra("event_type"));
            intent.putExtra("cateye_type", getIntent().getStringExtra("cateye_type"));
            startActivity(intent);
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    /**
     * A UserAgreementEvent delivered on the main thread triggers the same routing as the agree
     * button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateStatus(UserAgreementEvent event) {
        goHomeActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling discards the pending 1500 ms task, so a finished activity never runs
        // PdIslogin.
        timer.cancel();
    }

}
