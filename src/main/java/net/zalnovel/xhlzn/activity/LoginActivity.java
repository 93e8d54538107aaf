/*
 * Drives the login screen, where the user enters a phone number and either a password or an SMS
 * code. The matching request runs on an IO thread through MainApplication.api, and its result is
 * handled on the main thread. Both login paths end in IntentMain, which writes the returned
 * account fields into MyShared and opens HomePageActivity. ChangeLoginType switches the shown
 * mode, and OnClickGoGoGo reads the mode back from the center title text, so the two must stay in
 * step. initView sets up the title, the resend countdown and the notification check, while
 * onCreate creates the WeChat API that OnClickweixin needs.
 */
package net.zalnovel.xhlzn.activity;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.LoginResultBean;
import net.zalnovel.xhlzn.tools.InputMethodManagerUtils;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Mode flag toggled by ChangeLoginType: 1 shows the SMS-code row, any other value shows the
     * password row. It starts at 2, so the first toggle switches to code login.
     */
    int LOGIN_TYPE = 2;
    @OnClick(R.id.huoquyanzhengma_tv)
    //获取验证码
    public void OnClickSendCode(){
        sendCode();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.tv_denglu)

        public void OnClickGoGoGo(){
        // The mode is read from the center title text, not from LOGIN_TYPE. ChangeLoginType sets
        // that title to tv_quick_login only in code mode, so code mode validates the SMS code and
        // every other title goes to the password check.
        if(getTitleCenter().getText().toString().equals(getString(R.string.tv_quick_login))){
            CheckCode();
        }else{
            CheckPassword();
        }

    }
   @OnClick(R.id.weixin_iv)
   //登录微信
   public void OnClickweixin(){
        // Builds a WeChat authorization request for the user-info scope with a fixed state string.
        // wxApi is assigned only in regToWx, which onCreate calls.
        SendAuth.Req req = new SendAuth.Req();
        req.scope ="snsapi_userinfo";
        req.state = "wechat_xhlzn_demo_test1";
        wxApi.sendReq(req);
   }
    private void CheckPassword(){
        // Empty text also fails here because its length 0 is below 6. For example, "12345" shows
        // tv_input_password, while "123456" goes on to LoginPassword.
        if(mima_et.getText().toString().equals("") || mima_et.getText().toString().length()<6){
            showErrorDialog(getString(R.string.tv_input_password));
        }else{
            //登录
            LoginPassword();
        }
    }
    private void CheckCode(){
        // Only emptiness is checked here; the length and validity of the code are left to the
        // server, whose reply LoginSMSCode reports.
        if(yanzhengma_et.getText().toString().equals("")){
            showErrorDialog(getString(R.string.tv_input_6_code));
        }else{
            //登录
           LoginSMSCode();
        }
    }
    @OnClick(R.id.phone_delete_iv)
    public void OnClickPhoneDelete(){
        if(!phone_et.getText().toString().equals("")){
            // Clearing the text also fires the phone TextWatcher set in initView, which then hides
            // this delete icon.
            phone_et.setText("");
        }
    }

    @OnClick(R.id.paswword_show_iv)
    public void OnClickPasswordShow(){
        int input_type = mima_et.getInputType();
        LogCat.aaa("intput_type=="+input_type);
        // Toggles between the two input-type values and swaps the icon to match. Any value other
        // than 144, including the field's starting one, switches to 144.
        if(input_type == 144){
            mima_et.setInputType(129);
            paswword_show_iv.setImageResource(R.drawable.pssword_lock);
        }else{
            mima_et.setInputType(144);
            paswword_show_iv.setImageResource(R.drawable.psssword_look);
        }
        // Puts the cursor after the last character so typing continues at the end after the type
        // change.
        mima_et.setSelection(mima_et.getText().length());

    }
    @OnClick(R.id.lijizhuce_tv)
    public void OnClickZhuCe(){
        Intent intent = new Intent();
        intent.setClass(this, RegisterActivity.class);
        // The registration result comes back in onActivityResult under RSGISTER_REQUEST_CODE.
        startActivityForResult(intent,RSGISTER_REQUEST_CODE);
    }
    public static int RSGISTER_REQUEST_CODE = 101;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful registration logs in with the new credentials. LOGIN_TYPE is forced to 1,
        // so ChangeLoginType flips it to 2 and shows the password row and title whatever mode was
        // showing. The fields are then filled from the extras "usernmae" and "password", and
        // OnClickGoGoGo sees the password title and runs CheckPassword, then LoginPassword.
        if(requestCode == RSGISTER_REQUEST_CODE && resultCode == RESULT_OK){
            LOGIN_TYPE = 1;
            ChangeLoginType();
            phone_et.setText(data.getExtras().getString("usernmae"));
            mima_et.setText(data.getExtras().getString("password"));
            OnClickGoGoGo();
        }
    }

    @OnClick(R.id.wangjimima_tv)
    //忘记密码
    public void OnClickWangJiMiMa(){
        Intent intent = new Intent();
        intent.setClass(this,VerifyPhoneActivity.class);
        intent.putExtra("title",getString(R.string.tv_forget_password));
        intent.putExtra("type",1);
        startActivity(intent);
    }
    @OnClick(R.id.yanzhengma_tv)
    //切换验证码登录
    public void OnClickyanzhengma(){
        Intent intent = new Intent();
        intent.setClass(this,LoginInputPhoneActivity.class);
        intent.putExtra("type","first");
        startActivity(intent);
    }
    @BindView(R.id.mima_ll)LinearLayout mima_ll;//密码输入
    @BindView(R.id.yanzhengma_ll)LinearLayout yanzhengma_Ll;//验证码输入
    @BindView(R.id.wangjimima_tv)TextView wangjimima_tv;//忘记密码
    @BindView(R.id.yanzhengma_tv)TextView yanzhengma_tv;//验证码登录 密码登录，切换
    @BindView(R.id.lijizhuce_tv)TextView lijizhuce_tv;//立即注册
    @BindView(R.id.tv_denglu)TextView tv_denglu;//登录按钮
    @BindView(R.id.huoquyanzhengma_tv)TextView huoquyanzhengma_tv;//获取验证码

    @Override
    public void initView() {
        //修改子标题
        getTitleCenter().setText(getString(R.string.tv_password_login));
        // The right title holds the switch to code login but starts invisible, so the screen opens
        // in password mode, matching LOGIN_TYPE 2.
        getTitleRight().setText(getString(R.string.tv_quick_login));
        getTitleRight().setVisibility(View.INVISIBLE);
        // Views are bound before the timer and watcher below use them. The timer runs 60 seconds
        // in 1-second ticks for the resend-code button.
        ButterKnife.bind(this);
        //倒计时
        time = new TimeCount(1000*60,1000);
        checkNotificationPre();

        phone_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                LogCat.aaa(charSequence.toString()+i+i1+i2);
                // Shows the delete icon only while the phone field has text; once the field is
                // emptied it becomes invisible again.
                if(phone_et.getText().toString().equals("")){
                    phone_delete_iv.setVisibility(View.INVISIBLE);
                }else{
                    phone_delete_iv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Both title views route to onClick below rather than to @OnClick methods.
        getTitleBack().setOnClickListener(this);
        getTitleRight().setOnClickListener(this);
    }


    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private IWXAPI wxApi;
    private void regToWx(){
        wxApi = WXAPIFactory.createWXAPI(this, APP_ID, false);
        wxApi.registerApp(APP_ID);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back://返回
                // Back opens LoginInputPhoneActivity and finishes this screen so it does not stay
                // under it.
                Intent intent = new Intent();
                intent.setClass(this,LoginInputPhoneActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.title_right://切换登录方式
                ChangeLoginType();
                break;

        }
    }

    //手机号密码登录
    public void LoginPassword(){
        // The progress dialog is opened before the request and closed first in both the result and
        // the error callback.
        MyProgressDialog.show(this,getString(R.string.tv_in_validation));
        MainApplication.api.PasswordLogin(MainApplication.mParame.PasswordLogin(phone_et.getText().toString(),mima_et.getText().toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( jsonElement -> {
                    MyProgressDialog.close();
                    LogCat.aaa("密码登录返回::"+mJson.toJson(jsonElement));
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(mJson.toJson(jsonElement));
                        // A nonzero err means the server rejected the login, and "data" holds the
                        // message shown. Zero parses the same JSON into LoginResultBean for
                        // IntentMain. A missing key throws JSONException, which is only printed;
                        // the dialog is already closed by then.
                        if(jsonObject.getInt("err")!=0){
                            showErrorDialog(""+jsonObject.getString("data"));

                        }else{
                            IntentMain(mJson.fromJson(mJson.toJson(jsonElement),LoginResultBean.class));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } ,throwable ->{
                    // Any failure emitted by the request Observable lands here and shows the
                    // no-network message.
                    LogCat.aaa("throwable::"+throwable.getMessage());
                    MyProgressDialog.close();
                    showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                });
    }

    public void LoginSMSCode(){
        MyProgressDialog.show(this,getString(R.string.tv_in_validation));
        // Same flow as LoginPassword, but it sends the phone and the SMS code, with the same err
        // test and the same hand-off to IntentMain.
        MainApplication.api.SMSCodeLogin(MainApplication.mParame.SMSCodeLogin(phone_et.getText().toString(),yanzhengma_et.getText().toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( jsonElement -> {
                    MyProgressDialog.close();
                    LogCat.aaa("sendCode::"+mJson.toJson(jsonElement));
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(mJson.toJson(jsonElement));
                        if(jsonObject.getInt("err")!=0){
                            showErrorDialog(""+jsonObject.getString("data"));
                        }else{
                            IntentMain(mJson.fromJson(mJson.toJson(jsonElement),LoginResultBean.class));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } ,throwable ->{
                    MyProgressDialog.close();
                    showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // wxApi is created only here, so the WeChat button relies on onCreate having run.
        regToWx();
    }

    //密码登录，验证码登录切换
   public void ChangeLoginType(){
        // Flips LOGIN_TYPE between 1 and 2, then shows the matching row and titles. For example,
        // from 2 it becomes 1: the center title becomes tv_quick_login, the code row is shown, and
        // the password row is gone.
        if(LOGIN_TYPE == 1){
            LOGIN_TYPE = 2;
        }else{
            LOGIN_TYPE = 1;
        }
        if(LOGIN_TYPE == 1){
            getTitleCenter().setText(getString(R.string.tv_quick_login));
            getTitleRight().setText(getString(R.string.tv_password_login));
            yanzhengma_Ll.setVisibility(View.VISIBLE);
            mima_ll.setVisibility(View.GONE);
        }else{
            getTitleCenter().setText(getString(R.string.tv_password_login));
            getTitleRight().setText(getString(R.string.tv_quick_login));
            mima_ll.setVisibility(View.VISIBLE);
            yanzhengma_Ll.setVisibility(View.GONE);
        }
    }
    @BindView(R.id.phone_et)
    EditText phone_et;
    @BindView(R.id.mima_et)
    EditText mima_et;
    @BindView(R.id.yanzhengma_et)
    EditText yanzhengma_et;
    @BindView(R.id.phone_delete_iv)ImageView phone_delete_iv;
    @BindView(R.id.paswword_show_iv)ImageView paswword_show_iv;
    //发送验证码
    private void sendCode() {
        // The phone text is sent as entered, with no format check before the request.
        String sddress = phone_et.getText().toString();
        MyProgressDialog.show(this, getString(R.string.tv_in_load));
        MainApplication.api.getSafetyCode(MainApplication.mParame.getSafetyCode(sddress))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    LogCat.aaa("sendCode::" + mJson.toJson(bean));
                    MyProgressDialog.close();
                    // Only err == 1 counts as failure here, and its message is toasted. Any other
                    // value is treated as sent: InputMethodManagerUtils.HintInput is called for
                    // phone_et, a confirmation is shown, and the 60-second countdown starts.
                    if(bean.getErr()==1){
                        toast(""+bean.getData());
                    }else{
                        InputMethodManagerUtils.HintInput(mContext,phone_et);
                        showErrorDialog(getString(R.string.tv_send_success));
                        time.start();
                    }
                }, throwable -> {
                    MyProgressDialog.close();
                    showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                });
    }
    /**
     * Drives the resend button. Each tick disables it and shows the seconds left, and finishing
     * restores its color, clickability and reobtain text.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }
        @Override
        public void onFinish() {// 计时完毕时触发
            huoquyanzhengma_tv.setTextColor(getResources().getColor(R.color.yanzhengma_huoqu));
            huoquyanzhengma_tv.setClickable(true);
            huoquyanzhengma_tv.setText(getString(R.string.tv_reobtain));
            time.cancel();
        }
        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            huoquyanzhengma_tv.setClickable(false);
            huoquyanzhengma_tv.setTextColor(getResources().getColor(R.color.login_bottom));
            // Seconds are millisUntilFinished / 1000 truncated, so 59400 ms displays 59.
            huoquyanzhengma_tv.setText(getString(R.string.tv_repeat) + millisUntilFinished / 1000 + getString(R.string.tv_second));
        }
    }
    TimeCount time;//倒计时

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from touching the button after destruction. The null
        // check covers destruction before initView created the timer.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    public void IntentMain(LoginResultBean bean){
        // Saves the login to the LOGINABOUT_SHARED_NAME store: is_login 1, the phone as typed, and
        // profile fields from bean.getData(). Several values are prefixed with "" so they are
        // stored as strings.
        MyShared shared = new MyShared("LOGINABOUT_SHARED_NAME",getApplicationContext());
        shared.put("is_login",1);
        shared.put("phone",""+phone_et.getText().toString());
        shared.put("id",""+bean.getData().getId());
        shared.put("name",bean.getData().getNickname());
        shared.put("type",bean.getData().getType());
        shared.put("is_have_no_read_num",bean.getData().getIs_have_no_read_num());
        shared.put("gestures",""+bean.getData().getGestures());
        shared.put("face",""+bean.getData().getFace());
        shared.put("is_change_dist_account",""+bean.getData().getIs_change_dist_account());
        shared.put("is_register",bean.getData().getIs_register());
        LogCat.aaa("is_register=="+bean.getData().getIs_register());
        new MyShared("LOGINABOUT_SHARED_NAME",getApplicationContext()).getInt("agreement");
        Intent intent = new Intent();
        intent.setClass(this,HomePageActivity.class);
        // HomePageActivity receives is_show_gesview "no", and finish removes the login screen from
        // the stack.
        intent.putExtra("is_show_gesview","no");
        startActivity(intent);
        finish();
    }

    //十六进制字符串转成字节
    public static byte[] hexStringToByte(String hex) {
        // Each output byte takes two characters, high nibble first. For example, "1F" gives 1 << 4
        // | 15 = 31. An odd trailing character is left out because len rounds down.
        int len = (hex.length() / 2);
        byte[] result = new byte[len];
        char[] achar = hex.toCharArray();
        for (int i = 0; i < len; i++) {
            int pos = i * 2;
            result[i] = (byte) (toByte(achar[pos]) << 4 | toByte(achar[pos + 1]));
        }
        return result;
    }
    private static int toByte(char c) {
        // Looks the character up in the uppercase digit string, so each of those digits maps to
        // its value from 0 to 15.
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    private void createNotificationChannel() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        //设置重要程度
        NotificationChannel mChannel = new NotificationChannel("1", "推送消息", NotificationManager.IMPORTANCE_HIGH);
        //自定义描述
        mChannel.setDescription("消息提醒");
        //是否开启提醒灯
        mChannel.enableLights(true);
        //红色提醒灯
        mChannel.setLightColor(Color.RED);
        //自定义设置是否震动
        mChannel.enableVibration(true);
        //设置震动模式
        long[] longs = {100, 200, 300, 400, 500, 400, 300, 200, 400};
        mChannel.setVibrationPattern(longs);
        // Registers channel id "1" with high importance, red lights and the vibration pattern
        // above; notifications posted to that id use these settings.
        notificationManager.createNotificationChannel(mChannel);
    }
    //检查通知权限
    private void checkNotificationPre(){
        // The channel is created before the permission check, so it exists whether or not
        // notifications are enabled.
        createNotificationChannel();
        /**
         *判断通知权限是否打开
         *没有权限要弹出提示框去打开，有权限则跳过
         */
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        boolean isOpened = manager.areNotificationsEnabled();
        // When notifications are off, an alert offers the settings screen. Position 0 is the
        // confirm label, and any other position does nothing here.
        if (!isOpened) {
            AlertView alertView = new AlertView(getString(R.string.tishi), getString(R.string.tv_tip_notification_permission),null, null,new String[]{getString(R.string.queding),getString(R.string.quxiao)},
                    this, AlertView.Style.Alert, new OnItemClickListener(){
                @Override
                public void onItemClick(Object o,int position) {
                    if (position == 0) {
                        Intent intent = new Intent();
                        // NEW_TASK together with the app-details action and a package URI for this
                        // app opens its system settings page.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                    }
                }});
            alertView.show();
        }
    }
}
