/*
 * Lets the user change a nickname. The field is prefilled from APPConfig.USER_NAME, a clear icon
 * shows only while the field has text, and the submit view sends the text to the server through an
 * RxJava subscription. On success the name is written to shared preferences and APPConfig, a
 * CHANGENAME_SUCCESS event is posted on EventBus, and the screen closes after a message. A server
 * or network error only shows a dialog, and the subscription is cancelled on each new submit and
 * in onDestroy.
 */
package net.zalnovel.xhlzn.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bleutils.TagAction;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.tools.APPConfig;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VerifyNameActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.name_et)
    EditText phone_et;
    @BindView(R.id.tv_denglu)
    TextView tv_denglu;
    @BindView(R.id.phone_delete_iv)
    ImageView phone_delete_iv;

    /**
     * Tracks at most one nickname request. It is replaced on each submit and cleared in onDestroy.
     */
    private Subscription mNickNameSubscription;

    @OnClick(R.id.tv_denglu)
    public void OnClickNext() {
        ChangePhoneCheckCode();
    }

    /**
     * Cancelling the earlier subscription first means a repeated submit delivers only the latest
     * response, so only one result handler closes the progress dialog.
     */
    private void ChangePhoneCheckCode() {
        MyProgressDialog.show(VerifyNameActivity.this, getString(R.string.tv_is_modifying));
        if (mNickNameSubscription != null) {
            mNickNameSubscription.unsubscribe();
        }
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // because both callbacks touch views and dialogs.
        mNickNameSubscription = MainApplication.api.UpdataNickName(MainApplication.mParame.Update_NiceName(phone_et.getText().toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sendcode -> {
                    LogCat.aaa("修改昵称" + "sendCode::" + mJson.toJson(sendcode));
                    MyProgressDialog.close();
                    // A nonzero err is a server rejection: its data string is shown as the message
                    // and nothing is stored. For err 0, APPConfig.USER_NAME is updated before the
                    // event is posted, so any subscriber that reads it sees the new name.
                    if (sendcode.getErr() != 0) {
                        showErrorDialog(sendcode.getData());
                    } else {
                        new MyShared("LOGINABOUT_SHARED_NAME", getApplicationContext()).put("name", phone_et.getText().toString());
                        APPConfig.USER_NAME = phone_et.getText().toString();
                        EventBus.getDefault().post(new TagEvent(TagAction.CHANGENAME_SUCCESS));
                        showErrorDialogAndFinsh(getString(R.string.tv_change_nick_success));
                    }
                }, throwable -> {//错误信息
                    // Any failure of the call ends here, not just a missing network, and each one
                    // shows the same retry message.
                    MyProgressDialog.close();
                    showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                });
    }

    @OnClick(R.id.phone_delete_iv)
    public void OnClickName() {
        phone_et.setText("");
    }

    @Override
    public void initView() {
        getTitleCenter().setText(getString(R.string.tv_change_nick));
        ButterKnife.bind(this);
        new MyShared("LOGINABOUT_SHARED_NAME", getApplicationContext());
        // The text is set before the watcher is added, so the prefill does not toggle the clear
        // icon, and the icon's starting visibility comes from the layout.
        phone_et.setText(APPConfig.USER_NAME);
        phone_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogCat.aaa(s.toString() + start + before + count);
                // Deleting the last character leaves "" and hides the icon with INVISIBLE, which
                // keeps its layout space. Typing "a" shows the icon again. Clearing through
                // OnClickName also passes through here.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Unsubscribing before super.onDestroy stops a late response from closing dialogs or finishing
     * an activity that is already destroyed.
     */
    @Override
    protected void onDestroy() {
        if (mNickNameSubscription != null) {
            mNickNameSubscription.unsubscribe();
            mNickNameSubscription = null;
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.verifyname_activity;
    }
}
