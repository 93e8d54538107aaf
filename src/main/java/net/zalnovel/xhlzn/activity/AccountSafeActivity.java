/*
 * Account security screen: each onStart it loads the user's info through QueryYue and records the
 * phone and email. When the phone is empty it shows a bind-phone hint. The phone row opens either
 * phone binding (with the email) or phone change, depending on that recorded phone. Other rows
 * open password change, account binding and the operation log. showBindDialog runs a dialog that
 * checks a phone and SMS code, requests the code, and reloads the user info after a reported
 * error.
 */
package net.zalnovel.xhlzn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.hjq.toast.ToastUtils;

import java.util.HashMap;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.databinding.AccountSafeActivityBinding;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.dialog.AccountBindDialog;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccountSafeActivity extends BaseActivity {

    private AccountSafeActivityBinding binding;

    /**
     * mEmail and phone are filled by updateUI; whether phone is empty decides which screen the
     * phone row opens.
     */
    private String mEmail;
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AccountSafeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getTitleCenter().setText(getString(R.string.tv_account_security));
        getTitleBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns RESULT_OK to the caller before leaving.
                setResult(RESULT_OK);
                backMyActivity();
            }
        });
        binding.llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty treats both null and "" as empty, so before loadMe has
                // returned, the tap opens phone binding.
                if (TextUtils.isEmpty(phone)) {
                    Intent intent = new Intent(AccountSafeActivity.this, BindPhoneActivity.class);
                    intent.putExtra("email", mEmail);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(AccountSafeActivity.this, ChangePhoneActivity.class);
                    startActivity(intent);

                }


            }
        });

        binding.llPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), ForgetPasswordActivity.class);
                intent.putExtra("title", getString(R.string.tv_change_password));
                // The title and a type value of 2 are passed to ForgetPasswordActivity to set up
                // the password-change use.
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });
        binding.llBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AccountSafeActivity.this, AccountBindActivity.class);
                startActivity(intent);
            }
        });

        binding.llLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), AccountLogActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading in onStart, not onCreate, means returning from the bind or change screens
        // refreshes phone, email and the hint.
        loadMe();
    }

    /**
     * The response object is serialized with mJson and parsed again with org.json, so fields are
     * read by name. Only err == 0 updates the UI; any other err value is ignored, and parse
     * failures are only printed.
     */
    private void loadMe() {
        MyProgressDialog.show(AccountSafeActivity.this, getString(R.string.tv_in_load));
        MainApplication.api.QueryYue(new HashMap<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                            MyProgressDialog.close();
                            LogCat.aaa("get user info::" + mJson.toJson(o));
                            try {
                                JSONObject jo = new JSONObject(mJson.toJson(o));
                                if (jo.getInt("err") == 0) {
                                    updateUI(jo.getJSONObject("data"));
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        },
                        e -> {
                            MyProgressDialog.close();
                            showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                        });
    }


    /**
     * getString throws when a key is missing. If "phone" is missing, nothing changes; if only
     * "email" is missing, phone is updated but the hint's visibility is left as it was.
     */
    private void updateUI(JSONObject userData) {
        try {
            phone = userData.getString("phone");
            mEmail = userData.getString("email");
            if (TextUtils.isEmpty(phone)) {
                binding.tvBindPhone.setVisibility(View.VISIBLE);
            } else {
                binding.tvBindPhone.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a dialog whose OK action requires non-empty phone and code fields, then sends both
     * with dialog.mCode to ChangePhone_SMS_Check. Its send-code action requires a phone before
     * requesting a code through getSafetyCode.
     */
    private void showBindDialog(final String email) {
        new AccountBindDialog(AccountSafeActivity.this, email, new AccountBindDialog.Callback() {
            @Override
            public void onClickOK(final AccountBindDialog dialog) {

                if (dialog.binding.txtPhone.getText().toString().length() == 0) {
                    ToastUtils.show(getString(R.string.tv_phone_not_empty));
                    return;
                }

                if (dialog.binding.txtPassword.getText().toString().length() == 0) {
                    ToastUtils.show(getString(R.string.tv_code_not_empty));
                    return;
                }
                MyProgressDialog.show(dialog.getContext(), getString(R.string.tv_in_load));
                MainApplication.api.ChangePhone_SMS_Check(MainApplication.mParame.CodeLogin(dialog.binding.txtPhone.getText().toString(),
                        dialog.binding.txtPassword.getText().toString(), dialog.mCode))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bean -> {
                                    MyProgressDialog.close();
                                    LogCat.aaa("CodeLogin::" + mJson.toJson(bean));

                                    try {
                                        JSONObject jo = new JSONObject(mJson.toJson(bean));
                                        // A non-zero err closes the dialog, shows the server text
                                        // from "data" and reloads the user info; err 0 only closes
                                        // the dialog.
                                        if (jo.getInt("err") != 0) {
                                            dialog.dismiss();
                                            ToastUtils.show(jo.getString("data"));
                                            loadMe();
                                            return;
                                        }
                                        dialog.dismiss();

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                },
                                e -> MyProgressDialog.close());
            }

            @Override
            public void onClickCancel(AccountBindDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onClickSendCode(final AccountBindDialog dialog) {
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
                                    // Only err == 1 counts as failure here, with its message in
                                    // data; any other value goes on as a successful send.
                                    if (bean.getErr() == 1) {
                                        ToastUtils.show("" + bean.getData());
                                        return;
                                    }

                                    ToastUtils.show(getString(R.string.tv_send_success));
                                    // Shows "60" in the countdown label in place of the send
                                    // button, then starts dialog.numInterval.
                                    dialog.binding.txtNum.setText("60");
                                    dialog.binding.txtNum.setVisibility(View.VISIBLE);
                                    dialog.binding.btnSendCode.setVisibility(View.GONE);
                                    dialog.numInterval.start();
                                },
                                e -> MyProgressDialog.close());
            }

        }).show();
    }


    @Override
    public int getLayoutId() {
        return R.layout.account_safe_activity;
    }

    /**
     * Left empty because every view is set up in onCreate through the generated binding.
     */
    @Override
    public void initView() {


    }
}
