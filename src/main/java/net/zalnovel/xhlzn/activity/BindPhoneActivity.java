/*
 * Lets the user request a verification code for the value in phone_et, which is prefilled from the
 * "email" extra and locked, then check that code with the server. A successful check opens an
 * AccountBindDialog, where the user enters a phone number and its own code. A successful send in
 * sendCode starts the 60-second TimeCount, which disables the send button. The bind response can
 * hand off to intentMain, which stores the returned account in the "LOGINABOUT_SHARED_NAME" store,
 * opens HomePageActivity and posts a BIND_PHONE event. The "type" extra decides whether that
 * hand-off happens.
 */
package net.zalnovel.xhlzn.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.LoginResultBean;
import net.zalnovel.xhlzn.bleutils.TagAction;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.tools.InputMethodManagerUtils;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.dialog.AccountBindDialog;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BindPhoneActivity extends BaseActivity implements View.OnClickListener {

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

    /**
     * Read from the "type" extra, default 0; only the value 4 routes a bind response through
     * intentMain instead of a toast.
     */
    private int type;
    /**
     * Optional "email" extra; when non-empty it fills phone_et and makes the field read-only, so
     * the code is requested for that value.
     */
    private String mEmail;
    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        mEmail = getIntent().getStringExtra("email");
        getTitleCenter().setText(getResources().getString(R.string.tv_bind_phone));
        // Must run before phone_et is touched below, because the view fields stay null until the
        // binding assigns them.
        ButterKnife.bind(this);

        // 60000 ms in total with 1000 ms ticks gives a countdown of about one minute. It is
        // created here so sendCode can start it and onDestroy can cancel it.
        time = new TimeCount(60000, 1000);

        if (!TextUtils.isEmpty(mEmail)) {
            phone_et.setText(mEmail);
            // TYPE_NULL, together with no focus and no cursor, keeps the keyboard from opening and
            // stops edits to the prefilled value.
            phone_et.setInputType(InputType.TYPE_NULL);
            phone_et.setFocusable(false);//不设置为false,editText会获得焦点,键盘就会自动的弹出
            phone_et.setCursorVisible(false);
        }

    }

    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    @OnClick(R.id.huoquyanzhengma_tv)
    public void OnClickSendCode() {
        sendCode();
    }

    @OnClick(R.id.tv_denglu)
    public void OnClickNext() {
        checkCode();
    }

    private void checkCode() {
        // Only an empty code is rejected here; a non-empty code of any length goes to the server
        // for judging.
        if (yanzhengma_et.getText().toString().equals("")) {
            showErrorDialog(getString(R.string.tv_input_6_code));
            return;
        }
        MyProgressDialog.show(this, getString(R.string.tv_in_validation));
        // Both fields are read when the request is built. A failed request closes the
        // progress dialog and shows a network error message.
        MainApplication.api.sms_check_email(MainApplication.mParame.SMS_Check(phone_et.getText().toString(), yanzhengma_et.getText().toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
            LogCat.aaa("sendCode::" + mJson.toJson(bean));
            MyProgressDialog.close();
            // A non-zero err shows the server's data text as the error. err 0 opens the bind
            // dialog, prefilled with the same value that was just verified.
            if (bean.getErr() != 0) {
                showErrorDialog(bean.getData());
            } else {
                showBindDialog(phone_et.getText().toString());
            }
        }, e -> {
            MyProgressDialog.close();
            showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
        });
    }

    private void showBindDialog(String phone) {
        new AccountBindDialog(this, phone, new AccountBindDialog.Callback() {
            @Override
            public void onClickOK(AccountBindDialog dialog) {
                // Both the phone and the code field must be non-empty before the request is sent.
                // dialog.mCode is sent along with them.
                if ((dialog.binding.txtPhone.getText().toString()).length() == 0) {
                    ToastUtils.show(getString(R.string.tv_phone_not_empty));
                    return;
                }
                if ((dialog.binding.txtPassword.getText().toString()).length() == 0) {
                    ToastUtils.show(getString(R.string.tv_code_not_empty));
                    return;
                }
                MyProgressDialog.show(dialog.getContext(), getString(R.string.tv_in_load));
                MainApplication.api.ChangePhone_SMS_Check(MainApplication.mParame.CodeLogin(dialog.binding.txtPhone.getText().toString(), dialog.binding.txtPassword.getText().toString(), dialog.mCode))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bean -> {
                    MyProgressDialog.close();
                    LogCat.aaa("CodeLogin::" + mJson.toJson(bean));

                    try {
                        // The response is serialized back to JSON so err and data can be read
                        // generically. A JSONException is only printed, which leaves the dialog
                        // and this activity open.
                        JSONObject json_str = new JSONObject(mJson.toJson(bean));
                        int code = json_str.getInt("err");
                        if (code != 0) {
                            // With a non-zero err and type 4, the response is parsed as a
                            // LoginResultBean, its phone is saved and intentMain runs. For other
                            // types, the server's data text is shown. Either way the dialog is
                            // dismissed and the activity finishes, as it also does for err 0.
                            if (type == 4) {
                                LoginResultBean bean1 = mJson.fromJson(mJson.toJson(bean), LoginResultBean.class);
                                MyShared mShare_about = new MyShared("LOGINABOUT_SHARED_NAME", getApplicationContext());
                                mShare_about.put("phone", bean1.getData().getPhone());
                                intentMain(bean1);
                            } else {
                                ToastUtils.show(json_str.getString("data"));
                            }
                            dialog.dismiss();
                            finish();
                        } else {
                            dialog.dismiss();
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, e -> {
                    // On a network error the progress closes and a toast appears. The dialog stays
                    // open, so the user can try again.
                    MyProgressDialog.close();
                    ToastUtils.show(getString(R.string.meiyouwangluoqingchongshi));
                });

            }

            @Override
            public void onClickCancel(AccountBindDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onClickSendCode(AccountBindDialog dialog) {
                String phone = dialog.binding.txtPhone.getText().toString();
                if (phone.equals("")) {
                    ToastUtils.show(getString(R.string.tv_phone_not_empty));
                    return;
                }
                MyProgressDialog.show(dialog.getContext(), getString(R.string.tv_in_load));
                MainApplication.api.getSafetyCode(MainApplication.mParame.getSafetyCode(phone))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bean -> {
                    LogCat.aaa("sendCode::" + mJson.toJson(bean));
                    MyProgressDialog.close();
                    // Only err == 1 counts as a refusal and shows the server text. Any other value
                    // is treated as sent: the dialog shows "60", hides its send button and starts
                    // dialog.numInterval.
                    if (bean.getErr() == 1) {
                        ToastUtils.show("" + bean.getData());
                        return;
                    } else {
                        ToastUtils.show(getString(R.string.tv_send_success));
                        dialog.binding.txtNum.setText("60");
                        dialog.binding.txtNum.setVisibility(View.VISIBLE);
                        dialog.binding.btnSendCode.setVisibility(View.GONE);
                        dialog.numInterval.start();
                    }

                }, e -> {
                    // An error here closes the progress without any message.
                    MyProgressDialog.close();
                });
            }
        }).show();
    }

    /**
     * Copies the login fields into "LOGINABOUT_SHARED_NAME" with is_login set to 1; id, gestures,
     * face and is_change_dist_account are stored as strings. It then opens HomePageActivity with
     * is_show_gesview "no" and posts TagAction.BIND_PHONE on the default EventBus.
     */
    public void intentMain(LoginResultBean bean) {
        MyShared mShare_about = new MyShared("LOGINABOUT_SHARED_NAME", getApplicationContext());
        mShare_about.put("is_login", 1);
        mShare_about.put("phone", bean.getData().getPhone());
        mShare_about.put("id", "" + bean.getData().getId());
        mShare_about.put("name", bean.getData().getNickname());
        mShare_about.put("type", bean.getData().getType());
        mShare_about.put("is_have_no_read_num", bean.getData().getIs_have_no_read_num());
        mShare_about.put("gestures", bean.getData().getGestures() + "");
        mShare_about.put("face", bean.getData().getFace() + "");
        mShare_about.put("is_change_dist_account", bean.getData().getIs_change_dist_account() + "");
        mShare_about.put("is_register", bean.getData().getIs_register());
        LogCat.aaa("is_register==" + bean.getData().getIs_register());

        MyShared mShare = new MyShared("LOGINABOUT_SHARED_NAME", getApplicationContext());
        int agreement = mShare.getInt("agreement");

        //进行跳转
        Intent intent = new Intent();
        intent.setClass(this, HomePageActivity.class);
        intent.putExtra("is_show_gesview", "no");
        startActivity(intent);

        EventBus.getDefault().post(new TagEvent(TagAction.BIND_PHONE));
    }

    /**
     * The field is not checked here, so an empty value is sent to the server as is.
     */
    private void sendCode() {
        String phone = phone_et.getText().toString();
        MyProgressDialog.show(this, getString(R.string.tv_in_load));
        MainApplication.api.getSafetyEmailCode(MainApplication.mParame.getSafetyEmailCode(phone))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
            LogCat.aaa("sendCode::" + mJson.toJson(bean));
            MyProgressDialog.close();
            // err == 1 shows the server's data. Any other value hides the keyboard, shows a
            // success message and starts the countdown, which keeps huoquyanzhengma_tv disabled
            // until onFinish.
            if (bean.getErr() == 1) {
                toast(bean.getData() + "");
                return;
            } else {
                InputMethodManagerUtils.HintInput(mContext, phone_et);
                showErrorDialog(getString(R.string.tv_send_success));
                time.start();
            }

        }, e -> {
            MyProgressDialog.close();
            showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.verify_email_activity;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending callbacks, so onTick and onFinish don't touch the views of a
        // destroyed activity.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    TimeCount time;

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            huoquyanzhengma_tv.setTextColor(getResources().getColor(R.color.yanzhengma_huoqu));
            huoquyanzhengma_tv.setClickable(true);
            huoquyanzhengma_tv.setText(getString(R.string.tv_reobtain));
            time.cancel();
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Integer division drops the fraction, so 42700 ms left shows 42. Clickable is set
            // false on every tick, so taps cannot send again during the countdown.
            huoquyanzhengma_tv.setClickable(false);
            huoquyanzhengma_tv.setTextColor(getResources().getColor(R.color.login_bottom));
            huoquyanzhengma_tv.setText(getString(R.string.tv_repeat) + " " + millisUntilFinished / 1000 + " " + getString(R.string.tv_second));
        }
    }
}
