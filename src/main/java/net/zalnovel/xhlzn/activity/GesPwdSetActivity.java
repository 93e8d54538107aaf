/*
 * Runs a two-step gesture password setup: a first drawing is held in memory, and a second drawing
 * must match it before it is sent to the server. Only after the server accepts the code is it
 * saved locally. The title passed in the intent decides what happens next. With the first-time
 * setup title, the app restarts at HomePageActivity on a fresh task. With any other title the
 * screen closes, and the forget-gestures title also broadcasts USER_SETGES_SUCCESS on EventBus.
 * The fields hasInput and tempKey carry state from the first drawing to the second.
 */
package net.zalnovel.xhlzn.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bleutils.TagAction;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.view.GestureLockView;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GesPwdSetActivity extends BaseActivity implements View.OnClickListener {
    GestureLockView getpssord_view;
    String title;
    TextView tv_top;
    /**
     * False means the next gesture is a first drawing and true means it is the confirmation. It is
     * set back to false after every confirmation attempt, whether it matched or not, so a mismatch
     * restarts the sequence.
     */
    private boolean hasInput = false;
    /**
     * Holds the first drawing's code until the confirmation drawing is compared against it.
     */
    private String tempKey = null;


    @Override
    public void initView() {
        // Concatenating with "" turns an absent "title" extra into the string "null", so title is
        // never null for the equals checks below.
        title = "" + getIntent().getExtras().getString("title");//接收标题
        getTitleCenter().setText(title);
        getpssord_view = (GestureLockView) findViewById(R.id.getpssord_view);
        tv_top = (TextView) findViewById(R.id.tv_top);
        // During first-time setup the back button is hidden, so the user cannot leave without
        // finishing.
        if (title.equals("设置手势密码")) {
            getTitleBack().setVisibility(View.INVISIBLE);
        }


    }

    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);
        getTitleRight().setOnClickListener(this);
        getpssord_view.setOnGestureFinishListener(new GestureLockView.OnGestureFinishListener() {
            @Override
            public void OnGestureFinish(boolean success, String gestureCode) {
                // Codes shorter than 4 characters are rejected before hasInput is read or changed,
                // so a short drawing uses up neither step.
                if (gestureCode.length() < 4) {
                    getpssord_view.setUpDiyColor(false);
                    showErrorDialog("请绘制至少4个点的解锁图案!");
                    return;
                }
                LogCat.aaa("success==" + success);
                LogCat.aaa("gestureCode length==" + gestureCode.length());
                // This is the first drawing: keep its code and switch the prompt and title to
                // confirmation mode.
                if (!hasInput) {
                    tempKey = gestureCode;
                    hasInput = true;
                    getpssord_view.setUpDiyColor(true);
                    tv_top.setText("请再次绘制解锁图案");
                    getTitleCenter().setText("确认手势密码");
                } else {
                    // On a match the upload starts. On a mismatch the pattern turns red, the
                    // original title comes back and the held code is cleared.
                    if (tempKey.equals(gestureCode)) {
                        getpssord_view.setUpDiyColor(true);
                        setGesPaw(tempKey);
                    } else {

                        getpssord_view.setUpDiyColor(false);
                        showErrorDialog("绘制手势密码与上一次不同");
                        tv_top.setText("请连接至少4个点");
                        getTitleCenter().setText(title);
                        tempKey = "";
                    }
                    // Runs for both outcomes, so the gesture after any confirmation attempt is
                    // treated as a new first drawing.
                    hasInput = false;
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;

            default:
                break;
        }

    }

    /**
     * 设置手势密码
     *
     * @param gesPwd
     */
    private void setGesPaw(final String gesPwd) {
        // Both the success callback and the error callback close this dialog.
        MyProgressDialog.show(GesPwdSetActivity.this, "正在加载...");
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // the callbacks can update views and show toasts.
        MainApplication.api.setGesPaw(MainApplication.mParame.setGesPaw(gesPwd))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    LogCat.aaa("sendCode::" + mJson.toJson(bean));
                    MyProgressDialog.close();
                    // A non-zero err shows the server's data field as a toast and leaves the
                    // locally stored gesture unchanged.
                    if (0 != bean.getErr()) {
                        toast(bean.getData() + "");
                    } else {
                        // The new code is written under the key "gestures" only after the server
                        // has accepted it.
                        MyShared myShared = new MyShared("LOGINABOUT_SHARED_NAME", getApplicationContext());
                        myShared.put("gestures", gesPwd + "");
                        if (title.equals("设置手势密码")) {
                            Intent intent = new Intent();
                            intent.setClass(getApplicationContext(), HomePageActivity.class);
                            intent.putExtra("is_show_gesview", "no");
                            // CLEAR_TASK together with NEW_TASK discards the existing back stack,
                            // so HomePageActivity becomes the root and back cannot return to
                            // setup.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else {
                            // Only the forget-gestures title posts USER_SETGES_SUCCESS.
                            // GesturesPasswordActivity finishes itself when it receives that
                            // event.
                            if (title.equals(getString(R.string.tv_forget_gestures))) {//通知设置成功
                                TagEvent tagEventr = new TagEvent(TagAction.USER_SETGES_SUCCESS);
                                EventBus.getDefault().post(tagEventr);
                            }
                            toast("新手势密码设置成功!");
                            finish();
                        }
                    }
                }, throwable -> {
                    // Every failure of the request, whatever its cause, is reported as having no
                    // network.
                    toast("没有网络");
                    MyProgressDialog.close();

                });

    }

    @Override
    public int getLayoutId() {
        return R.layout.gespwdset_activity;
    }
}
