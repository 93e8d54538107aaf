/*
 * Checks a drawn gesture against the server and acts on the err code in the reply. Err 0 either
 * posts GES_SUCCESS or opens a notification target, then leaves this screen. Err 1 or 3 offers a
 * logout, and err 4 shows the number of attempts left. The screen registers with EventBus in
 * initView and unregisters in onDestroy. In between, GET_PUSH_MESSAGE events store a notification
 * target in mapStr, and USER_SETGES_SUCCESS closes the screen after a gesture reset. When opened
 * with frome_where set to "app_result", the title back button is hidden and the back key exits the
 * application.
 */
package net.zalnovel.xhlzn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bleutils.TagAction;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.tools.APPConfig;
import net.zalnovel.xhlzn.tools.ActivityUtils;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.GestureLockView;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GesturesPasswordActivity extends BaseActivity implements View.OnClickListener {

    GestureLockView getpssord_view;
    /**
     * Filled from the "frome_where" extra. The value "app_result" changes how the back button and
     * the back key behave.
     */
    String from_type = "";
    private String tempKey = null;
    TextView tv_top;
    /**
     * Stays empty until a GET_PUSH_MESSAGE event arrives. Once it is set, a successful check opens
     * that target instead of posting GES_SUCCESS.
     */
    String mapStr = "";//通知栏跳转
    @BindView(R.id.tv_zhuxiao)
    TextView tvZhuxiao;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Registration here is paired with the unregister call in onDestroy. Without it onTagEvent
        // would receive no events.
        EventBus.getDefault().register(this);
        from_type = getIntent().getExtras().getString("frome_where");//接收是来自哪里的跳转
        getTitleCenter().setText("绘制手势密码");
        getTitleRight().setText("忘记手势");
        getTitleRight().setVisibility(View.VISIBLE);
        ButterKnife.bind(this);
        getpssord_view = (GestureLockView) findViewById(R.id.getpssord_view);
        tv_top = (TextView) findViewById(R.id.tv_top);
        if (from_type.equals("app_result")) {//从app启动时不显示返回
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
                // The normal colour is set first and is replaced with the error colour only when
                // the code is too short.
                getpssord_view.setUpDiyColor(true);
                LogCat.aaa("gestureCode length" + gestureCode.length());
                // Codes shorter than 4 characters are refused locally and never reach the server.
                if (gestureCode.length() < 4) {
                    getpssord_view.setUpDiyColor(false);
                    showErrorDialog("请连接至少4个点!");
                    return;
                }
                CheckGesPassword(gestureCode);
            }
        });

    }

    /**
     * 校验手势密码
     */
    private void CheckGesPassword(final String gestureCode) {
        MyProgressDialog.show(GesturesPasswordActivity.this, "正在验证...");
        // The code is checked only by the server. No local comparison with a stored value happens
        // here.
        MainApplication.api.CheckGesPassword(MainApplication.mParame.CheckGesPassword(gestureCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectBaseBean -> {
                    MyProgressDialog.close();
                    LogCat.aaa("sendCode::" + mJson.toJson(objectBaseBean));
                    try {
                        // The reply is serialized to JSON and read through JSONObject because the
                        // shape of "data" depends on err: a string for 1 and 3, and an object with
                        // err_msg and err_count for 4.
                        JSONObject object = new JSONObject(mJson.toJson(objectBaseBean));
                        int err = object.getInt("err");
                        if (err == 0) {
                            // With no pending notification target, success is announced through a
                            // GES_SUCCESS event. Otherwise the stored target is opened.
                            if (mapStr.equals("")) {
                                getpssord_view.setUpDiyColor(true);
                                //发送广播
                                TagEvent tagEventr = new TagEvent(TagAction.GES_SUCCESS);
                                EventBus.getDefault().post(tagEventr);
                            } else {//手势密码输入正确调到指定界面
                                ActivityUtils.pushStarIntent(this, mapStr);
                            }
                            // Both success paths leave through backMyActivity.
                            backMyActivity();

                        } else if (err == 1 || err == 3) {//注销
                            // The alert shows the server's data string. The logout in exitAppUser
                            // runs only from the item click callback, not when the alert is shown.
                            AlertView alertView = new AlertView("提示", object.getString("data"), "确定", null, null,
                                    GesturesPasswordActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
                                @Override
                                public void onItemClick(Object o, int position) {
                                    APPConfig.exitAppUser(GesturesPasswordActivity.this);
                                }
                            });
                            alertView.setCancelable(true).show();
                        } else if (err == 4) {//显示错误个数
                            getpssord_view.setUpDiyColor(false);
                            showErrorDialog("" + object.getJSONObject("data").getString("err_msg"));
                            tv_top.setText("手势密码错误,还可以输入" + object.getJSONObject("data").getInt("err_count") + "次");
                            tv_top.setTextColor(getResources().getColor(R.color.ared));
                        }
                    } catch (JSONException e) {
                        // A missing key or a wrong type in the reply only prints the stack trace,
                        // and the screen stays as it is.
                        e.printStackTrace();
                    }
                }, throwable -> {
                    // Every request failure is reported as having no network.
                    toast("没有网络");
                    MyProgressDialog.close();
                });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
            // VerifyPhoneActivity (type 3) passes GesPwdSetActivity the tv_forget_gestures title,
            // which it checks before it posts USER_SETGES_SUCCESS.
            case R.id.title_right://忘记手势
                // This screen stays open while the user verifies their phone, and it closes itself
                // when USER_SETGES_SUCCESS arrives in onTagEvent.
                Intent intent = new Intent();
                intent.setClass(this, VerifyPhoneActivity.class);
                intent.putExtra("title", "忘记手势");
                intent.putExtra("type", 3);//忘记手势
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    //事件广播
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent event) {
        // ThreadMode.MAIN delivers events on the UI thread, so finish() and the write to mapStr
        // happen there.
        switch (event.getAction()) {
            case USER_SETGES_SUCCESS:
                finish();//成功关闭自己
                break;
            case GET_PUSH_MESSAGE://通知栏跳转
                // The stored target takes effect only on a later successful check, and it stays
                // set for every check after that.
                mapStr = event.getString("mapStr");
                LogCat.aaa("收到的mapStr==" + mapStr);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // When opened at app launch, the back key also exits the application. The default
                // key handling below still runs in every case.
                if (from_type.equals("app_result")) {
                    ((MainApplication) getApplication()).exit();
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.gespaw_check_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy matches the registration in initView and keeps
        // events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Logs the user out through the same exitAppUser call as the err 1/3 alert. The click is wired
     * up by GesturesPasswordActivity_ViewBinding.
     */
    @OnClick(R.id.tv_zhuxiao)
    public void onViewClicked() {
        APPConfig.exitAppUser(GesturesPasswordActivity.this);
    }
}
