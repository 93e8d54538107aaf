/*
 * Runs the first login screen, where the user types a phone number and then moves on to the
 * SMS-code screen or the password login screen. initView sets up the title bar, asks about
 * notification permission and opens the soft keyboard. It also wires a text watcher that toggles
 * the clear icon and the next-step button. On a device whose locale language ends with "zh" it
 * probes the network through testNet, and the result decides whether the title-bar offline-mode
 * entry is shown. Any other locale goes straight to the offline home page and closes this screen.
 * The probe's subscription is kept so onDestroy can cancel it.
 */
package net.zalnovel.xhlzn.activity;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.offine.OfflineHomePageActivity;
import net.zalnovel.xhlzn.tools.InputMethodManagerUtils;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import java.util.Locale;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginInputPhoneActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logininputactivity;
    }

    @BindView(R.id.tv_denglu)
    TextView tv_denglu;
    @BindView(R.id.phone_et)
    EditText phone_et;
    @BindView(R.id.phone_delete_iv)
    ImageView phone_delete_iv;
    @BindView(R.id.tv_mimadenglu)
    TextView tvMimadenglu;

    @Override
    public void initView() {
        getTitleCenter().setText("登录");
        getTitleRight().setText(getString(R.string.lixianmoshi));
        // The offline-mode entry starts hidden; only testNet's error callback makes it visible.
        getTitleRight().setVisibility(View.INVISIBLE);
        getTitleBack().setVisibility(View.INVISIBLE);

        ButterKnife.bind(this);

        checkNotificationPre();

        phone_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogCat.aaa(s.toString() + start + "" + before + count);
                // The clear icon is visible only while the field holds text.
                if (phone_et.getText().toString().equals("")) {
                    phone_delete_iv.setVisibility(View.INVISIBLE);
                } else {
                    phone_delete_iv.setVisibility(View.VISIBLE);
                }

                // The next-step button turns active at 11 or more characters: a 10-digit entry
                // stays grey, and the 11th digit makes it clickable with the blue background.
                if (phone_et.getText().toString().length() > 10) {

                    tv_denglu.setTextColor(getResources().getColor(R.color.white));
                    tv_denglu.setBackground(getResources().getDrawable(R.drawable.nex_step_login_lan));
                    tv_denglu.setClickable(true);
                } else {
                    tv_denglu.setClickable(false);
                    tv_denglu.setTextColor(getResources().getColor(R.color.login_btn_false));
                    tv_denglu.setBackground(getResources().getDrawable(R.drawable.nex_step_login_hui));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        if (!InputMethodManagerUtils.getInputState(this)) {
            InputMethodManagerUtils.OpenOrCloseInput(this);
        }
        //判断是不是中文语言，如果是测试网络，不是就进离线模式
        if(isZh(this)){
            testNet();
        }else {
            Intent intent = new Intent();
            intent.setClass(LoginInputPhoneActivity.this, OfflineHomePageActivity.class);//离线模式界面
            startActivity(intent);
            // finish() takes the login screen off the back stack, so Back from the offline page
            // does not return here.
            finish();
        }
    }

    /**
     * 判断是不是中文语言
     */
    public static boolean isZh(Context con) {
        //获取手机系统的locale
        Locale locale = con.getResources().getConfiguration().locale;
        //如果手机系统的language属性是中文
        if(locale.getLanguage().endsWith("zh"))
            return true;
        else
            return false;
    }

    /**
     * Turns each pair of uppercase hex characters into one byte, high nibble first: "1F" gives 1
     * << 4 | 15 = 31. The length is halved with integer division, so a trailing odd character is
     * ignored.
     */
    public static byte[] hexStringToByte(String hex) {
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
        // Maps a hex digit to its value by its position in the uppercase digit string, e.g. 'A'
        // gives 10.
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    @OnClick({R.id.tv_denglu})
    public void OnClickGoGoGo() {
        // Guards against empty input; the number then travels as the "phone" extra that
        // LoginInputRanCodeActivity reads in its initView.
        if (phone_et.getText().toString().equals("")) {
            showErrorDialog("请输入手机号");
            return;
        }
        Intent intent = new Intent(LoginInputPhoneActivity.this, LoginInputRanCodeActivity.class);
        intent.putExtra("phone", phone_et.getText().toString());
        startActivity(intent);
        // Because this screen finishes here, the code screen's back arrow must start it again,
        // which LoginInputRanCodeActivity.onClick does.
        finish();
    }

    @OnClick({R.id.phone_delete_iv})
    public void OnClickPhoneDelete() {
        // Clearing the text fires onTextChanged, which hides this icon and greys out the next-step
        // button.
        if (!phone_et.getText().toString().equals("")) {
            phone_et.setText("");
        }
    }

    /**
     * Registers notification channel "1" with high importance, a red light and a vibration pattern
     * whose values alternate between wait and vibrate durations in milliseconds. Creating a
     * channel with an id that already exists does not reset its importance, so the call on every
     * visit keeps any changes the user made.
     */
    private void createNotificationChannel() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel("1", "推送消息", NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription("消息提醒");
        channel.enableLights(true);
        channel.setLightColor(Color.RED);
        channel.enableVibration(true);
        channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        manager.createNotificationChannel(channel);
    }

    private void checkNotificationPre() {
        createNotificationChannel();
            // When notifications are blocked for the app, an alert offers to open settings.
            // Position 0 is the first button (确定); any other position just dismisses the alert.
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                new AlertView("提示",
                        "检测到未开启通知权限,是否开启通知权限？", null,
                        null, new String[]{"确定", "取消"}, this,
                        AlertView.Style.Alert,
                        new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                if (position == 0) {
                                    // 打开本应用的系统设置页
                                    Intent localIntent = new Intent();
                                    // NEW_TASK lets the system app-details page open in its own
                                    // task.
                                    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                                    startActivity(localIntent);
                                }
                            }
                        })
                        .show();
            }
    }

    /**
     * Opens the service agreement in WebViewActivity through its "title" and "url" extras.
     */
    @OnClick(R.id.ll_xieyi)
    public void onViewClicked() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title", "示例服务协议");
        intent.putExtra("url", "https://app.example/#/editor/agreement");
        startActivity(intent);
    }

    @OnClick(R.id.tv_mimadenglu)
    public void onViewClickedPassword() {
        Intent intent = new Intent();
        intent.setClass(LoginInputPhoneActivity.this,AccountActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Held so onDestroy can cancel the probe if the screen closes before the response arrives.
     */
    private Subscription testNetSubscription;

    /**
     * The request runs on the io scheduler, and both callbacks are delivered on the main thread
     * because they touch the title bar. Success removes the offline entry entirely (GONE); failure
     * makes it visible so the user can enter offline mode.
     */
    public void testNet() {
        testNetSubscription = MainApplication.api.testNet(MainApplication.mParame.testNet())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    MyProgressDialog.close();
                    LogCat.aaa("测试网络::" + mJson.toJson(bean));
                    getTitleRight().setVisibility(View.GONE);
                }, throwable -> {
                    // 网络不通时显示离线模式入口
                    getTitleRight().setVisibility(View.VISIBLE);
                });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops a late callback from touching the title views of a destroyed
        // activity.
        if (testNetSubscription != null && !testNetSubscription.isUnsubscribed()) {
            testNetSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Unlike the locale path in initView, this keeps the login screen in the back stack.
     */
    @OnClick(R.id.title_right)
    public void onViewClickedTitleRight() {
        Intent intent = new Intent();
        intent.setClass(LoginInputPhoneActivity.this, OfflineHomePageActivity.class);//离线模式界面
        startActivity(intent);
    }
}
