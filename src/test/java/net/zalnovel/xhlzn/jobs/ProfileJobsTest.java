/*
 * Drives the profile, settings, account-security, Me-tab and help/feedback screens under
 * Robolectric as a newly registered, signed-in user, against the backend that the class rule from
 * CameraJobsTest provides. Each test begins with signIn, which registers a new phone number
 * through the app's API and logs in through AccountActivity. Tests then build screens with start
 * and follow their navigation with startNext and waitForStart, which read the next started intent
 * from the activity's shadow. Results are checked in the login store (shared), the balance query
 * (me), the user-config query and visible texts found by walking the view tree. waitUntil provides
 * all synchronisation: it idles the main looper and polls for up to five seconds, so replies that
 * background threads post to the main thread get delivered.
 */
package net.zalnovel.xhlzn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import local.backend.Backend;
import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.activity.AccountActivity;
import net.zalnovel.xhlzn.activity.AccountBindActivity;
import net.zalnovel.xhlzn.activity.AccountLogActivity;
import net.zalnovel.xhlzn.activity.AccountSafeActivity;
import net.zalnovel.xhlzn.activity.BindPhoneActivity;
import net.zalnovel.xhlzn.activity.ChangePhoneActivity;
import net.zalnovel.xhlzn.activity.MyShareActivity;
import net.zalnovel.xhlzn.activity.StudayActivity;
import net.zalnovel.xhlzn.activity.SuggestActivity;
import net.zalnovel.xhlzn.activity.UseprotocolActivity;
import net.zalnovel.xhlzn.activity.VerifyPhoneActivity;
import net.zalnovel.xhlzn.activity.WebViewActivity;
import net.zalnovel.xhlzn.bleutils.BleService;
import net.zalnovel.xhlzn.bleutils.TagAction;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.tools.APPConfig;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;
import net.zalnovel.xhlzn.activity.HomePageActivity;
import net.zalnovel.xhlzn.activity.PersonalActivity;
import net.zalnovel.xhlzn.activity.UserSetActivity;
import net.zalnovel.xhlzn.activity.VerifyNameActivity;
import net.zalnovel.xhlzn.activity.WelcomeActivity;
import net.zalnovel.xhlzn.tools.MyShared;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import com.google.gson.Gson;
import com.sevenheaven.iosswitch.ShSwitchView;

/** Profile and settings, security and linked accounts, help/feedback/share, as a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /**
     * Password given to every account signIn registers, and used again to log in with it.
     */
    static final String PASSWORD = "secret1";
    /**
     * Shared by all tests of the class; each signIn takes the next value, so each test gets a
     * phone number no earlier call has registered.
     */
    static final AtomicInteger NEXT = new AtomicInteger();

    /**
     * Uses the same backend rule as CameraJobsTest, applied once around all tests of this class.
     */
    @ClassRule
    public static final TestRule BACKEND = CameraJobsTest.backend();


    // ---------------------------------------------------------------- profile and settings

    @Test
    public void renameSwitchRecommendationAndLanguage() throws Exception {
        signIn();
        UserSetActivity set = start(UserSetActivity.class, new Intent());
        // The rename row starts VerifyNameActivity; startNext checks the class and builds the
        // screen from that exact intent, so any extras carry over.
        set.findViewById(R.id.changename_ll).performClick();
        VerifyNameActivity name = startNext(VerifyNameActivity.class, set);
        type(name, R.id.name_et, "Alice");
        name.findViewById(R.id.tv_denglu).performClick();
        // The stored name changes only once the rename request has been answered, so after this
        // wait the server and the still-open settings screen can be checked.
        waitUntil(() -> "Alice".equals(shared().getStr("name")));
        assertEquals("Alice", me().getJSONObject("data").getString("nickname"));
        assertEquals("Alice", text(set, R.id.user_name));

        set.findViewById(R.id.ll_personalization).performClick();
        PersonalActivity personal = startNext(PersonalActivity.class, set);
        ShSwitchView sw = personal.findViewById(R.id.sv_persional);
        // The switch first takes its state from the loaded user config, which for a new account is
        // on.
        waitUntil(sw::isOn);
        // Turning the switch on from the loaded value also writes "1"; let that write land first.
        Thread.sleep(500);
        // One click turns it off, and the saved config value must become "0".
        sw.performClick();
        waitUntil(() -> "0".equals(userConfig("is_show_h5_mall_recommended_for_you")));

        set.findViewById(R.id.ll_language).performClick();
        // Item 1 of the language dialog is the one that stores "en".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("en", shared().getStr("language"));
        // A language change relaunches through WelcomeActivity instead of staying on the settings
        // screen.
        assertEquals(WelcomeActivity.class.getName(), waitForStart(set).getComponent().getClassName());
        // Screens started after the restart take their layout texts from values-en.
        assertEquals("Sign in", text(start(AccountActivity.class, new Intent()), R.id.txt_login));
    }

    @Test
    public void emptyNicknameIsRefusedAndSignOutEndsTheSession() throws Exception {
        signIn();
        // Snapshot of the stored name, used to show that the refused rename changes nothing.
        String before = shared().getStr("name");
        VerifyNameActivity name = start(VerifyNameActivity.class, new Intent());
        type(name, R.id.name_et, "");
        name.findViewById(R.id.tv_denglu).performClick();
        // The refusal text has to become visible on the name screen, with no request needed.
        waitUntil(() -> shows(name, "昵称不能为空"));
        assertEquals(before, shared().getStr("name"));

        UserSetActivity set = start(UserSetActivity.class, new Intent());
        // The sign-out row opens a confirmation whose confirm button is found by its text below.
        set.findViewById(R.id.zhuxiao_ll).performClick();
        // Signing out relaunches the app and ends the process (System.exit): keep this JVM alive.
        SecurityManager keep = System.getSecurityManager();
        // Replacement manager: checkPermission allows everything, so only the process exit is
        // blocked.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Throwing here makes System.exit unwind in the calling code instead of ending the
                // test JVM.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            tap(set, set.getString(R.string.queding));
            // is_login turning 0 shows the local session data was cleared before the exit was
            // attempted.
            waitUntil(() -> shared().getInt("is_login") == 0);
        } finally {
            // Restored in finally so later tests run under the previous manager whatever happened
            // above.
            System.setSecurityManager(keep);
        }
        // Once signed out, the balance query answers err 1 instead of data, so the server no
        // longer accepts the session either.
        assertEquals(1, me().getInt("err"));
    }

    // ---------------------------------------------------------------- security and linked accounts

    @Test
    public void changePhoneBindWeChatAndReadTheLog() throws Exception {
        String phone = signIn();
        AccountSafeActivity safe = start(AccountSafeActivity.class, new Intent());
        // The security screen hides tv_bind_phone once it has loaded an account that already has a
        // phone; waiting for this means the account has been read.
        waitUntil(() -> safe.findViewById(R.id.tv_bind_phone).getVisibility() == View.GONE);
        safe.findViewById(R.id.ll_phone).performClick();
        ChangePhoneActivity change = startNext(ChangePhoneActivity.class, safe);
        // The change-phone screen is prefilled with the phone the account was registered with.
        assertEquals(phone, text(change, R.id.phone_et));
        change.findViewById(R.id.huoquyanzhengma_tv).performClick();
        // The backend records every code it would text; reading it here takes the place of
        // receiving the SMS.
        waitUntil(() -> Backend.get().lastCode(phone) != null);
        type(change, R.id.yanzhengma_et, Backend.get().lastCode(phone));
        change.findViewById(R.id.tv_denglu).performClick();
        Intent verify = waitForStart(change);
        assertEquals(VerifyPhoneActivity.class.getName(), verify.getComponent().getClassName());
        // The verify screen must be opened with type 5 in its extras.
        assertEquals(5, verify.getIntExtra("type", 0));

        safe.findViewById(R.id.ll_bind).performClick();
        AccountBindActivity bind = startNext(AccountBindActivity.class, safe);
        String bindText = bind.getString(R.string.tv_binding);
        String unbindText = bind.getString(R.string.tv_remove_binding);
        // The button first shows the bind label, so the account starts without a linked account.
        waitUntil(() -> bindText.equals(text(bind, R.id.btn_wx)));
        // WeChat hands its auth code back through WXEntryActivity as a WX_LOGIN event.
        TagEvent wx = new TagEvent(TagAction.WX_LOGIN);
        // Building the code from the phone keeps each account's linked id unique and lets the
        // server's other_account_wx value be matched exactly.
        wx.put("code", "wx-auth-" + phone);
        wx.put("state", "login");
        EventBus.getDefault().post(wx);
        waitUntil(() -> unbindText.equals(text(bind, R.id.btn_wx)));
        assertEquals("wx-auth-" + phone, me().getJSONObject("data").getString("other_account_wx"));
        // A second tap unlinks, and the label goes back to the bind text.
        bind.findViewById(R.id.btn_wx).performClick();
        waitUntil(() -> bindText.equals(text(bind, R.id.btn_wx)));

        safe.findViewById(R.id.ll_log).performClick();
        AccountLogActivity log = startNext(AccountLogActivity.class, safe);
        // The log must list the password login that signIn performed.
        waitUntil(() -> shows(log, "密码登录"));
    }

    @Test
    public void wrongCodeOrPasswordIsRefusedAndEmptyCodeIsNotSent() throws Exception {
        signIn();
        ChangePhoneActivity change = start(ChangePhoneActivity.class, new Intent());
        // No code was requested for this screen, so any value, here "000000", is answered with the
        // expired-code message.
        type(change, R.id.yanzhengma_et, "000000");
        change.findViewById(R.id.tv_denglu).performClick();
        waitUntil(() -> shows(change, "验证码已失效，请重新获取"));
        // title_right switches to verifying by password, which shows the password row.
        change.findViewById(R.id.title_right).performClick();
        assertEquals(View.VISIBLE, change.findViewById(R.id.mima_ll).getVisibility());
        type(change, R.id.mima_et, "wrong-password");
        change.findViewById(R.id.tv_denglu).performClick();
        waitUntil(() -> shows(change, "密码错误"));
        // Neither refused attempt may have started another screen.
        assertNull(shadowOf(change).getNextStartedActivity());

        BindPhoneActivity bindPhone = start(BindPhoneActivity.class, new Intent());
        // Submitting with an empty code shows the 6-digit hint locally, without any request.
        bindPhone.findViewById(R.id.tv_denglu).performClick();
        waitUntil(() -> shows(bindPhone, bindPhone.getString(R.string.tv_input_6_code)));
    }

    // ---------------------------------------------------------------- Me tab

    @Test
    public void meTabShowsTheAccountAndOpensItsScreens() throws Exception {
        signIn();
        // Read from the server so the Me tab's label can be compared with what is stored.
        String nickname = me().getJSONObject("data").getString("nickname");
        // The home tab binds the BLE service declared in the manifest.
        BleService ble = Robolectric.setupService(BleService.class);
        // Registers the service's binder so that the home page's bindService connects to this
        // instance.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), BleService.class), ble.onBind(null));
        HomePageActivity home = start(HomePageActivity.class, new Intent());
        home.findViewById(R.id.gerenzhognxin_ll).performClick();
        // The null check is needed because shoujihao_tv is not found until the Me tab's content
        // exists.
        waitUntil(() -> home.findViewById(R.id.shoujihao_tv) != null && nickname.equals(text(home, R.id.shoujihao_tv)));
        // A new account's points label ends in ": 0".
        assertTrue(text(home, R.id.tv_jifen).endsWith(": 0"));
        // After switching tabs exactly two fragments are attached to the home page.
        assertEquals(2, home.getSupportFragmentManager().getFragments().size());

        home.findViewById(R.id.usercenter_title_right).performClick();
        // Each tile starts one screen; waitForStart consumes that intent, so the next check sees
        // only the next tile's start.
        assertEquals(UserSetActivity.class.getName(), waitForStart(home).getComponent().getClassName());
        home.findViewById(R.id.hardupdata_ll).performClick();
        assertEquals(StudayActivity.class.getName(), waitForStart(home).getComponent().getClassName());
        home.findViewById(R.id.video_ll).performClick();
        Intent video = waitForStart(home);
        assertEquals(WebViewActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(APPConfig.VEDIO_COURSE_H5_PAGE, video.getStringExtra("url"));
        // The configured video URL must lie under the backend's base URL, so the page is served by
        // the same backend.
        assertTrue(video.getStringExtra("url").startsWith(Backend.get().baseUrl()));
    }

    // ---------------------------------------------------------------- help, feedback, share

    @Test
    public void tutorialsFeedbackShareAndAgreement() throws Exception {
        signIn();
        StudayActivity study = start(StudayActivity.class, new Intent());
        // PullToRefreshListView wraps the real ListView, which getRefreshableView returns.
        ListView list = ((PullToRefreshListView) study.findViewById(R.id.listview)).getRefreshableView();
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // Clicking a freshly built row view only works because the row's click handler is attached
        // in getView.
        list.getAdapter().getView(0, null, list).performClick();
        Intent page = waitForStart(study);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").startsWith(Backend.get().baseUrl()));

        SuggestActivity suggest = start(SuggestActivity.class, new Intent());
        GridView types = suggest.findViewById(R.id.gridview);
        // A feedback type (index 1) is picked before the text, since submission needs one, as the
        // next test shows.
        types.getAdapter().getView(1, null, types).performClick();
        type(suggest, R.id.et_content, "The lock beeps twice at night");
        suggest.findViewById(R.id.tv_submit).performClick();
        waitUntil(() -> shows(suggest, suggest.getString(R.string.tv_issue_submit_hint)));

        MyShareActivity share = start(MyShareActivity.class, new Intent());
        // A new account has earned 0 from sharing.
        waitUntil(() -> "0".equals(text(share, R.id.tv_yihuode)));

        UseprotocolActivity protocol = start(UseprotocolActivity.class, new Intent());
        // The agreement is loaded from the app's assets, not from the network.
        assertEquals("file:///android_asset/agreement.html", shadowOf((WebView) protocol.findViewById(R.id.webview)).getLastLoadedUrl());
        // open throws IOException when the asset is missing, so opening and closing it asserts
        // that it exists.
        protocol.getAssets().open("agreement.html").close();
    }

    @Test
    public void feedbackNeedsATypeAndFiveCharacters() throws Exception {
        signIn();
        SuggestActivity suggest = start(SuggestActivity.class, new Intent());
        // Text is entered but no type is picked, so the type hint must come first.
        type(suggest, R.id.et_content, "Broken lock");
        suggest.findViewById(R.id.tv_submit).performClick();
        waitUntil(() -> shows(suggest, suggest.getString(R.string.tv_issue_type_hint)));
        GridView types = suggest.findViewById(R.id.gridview);
        types.getAdapter().getView(0, null, types).performClick();
        // "Bad" has three characters, fewer than the five the detail check asks for, so the detail
        // hint is shown.
        type(suggest, R.id.et_content, "Bad");
        suggest.findViewById(R.id.tv_submit).performClick();
        waitUntil(() -> shows(suggest, suggest.getString(R.string.tv_issue_detail)));
    }

    /**
     * Blocks on the user-config request with no parameters, turns the returned bean back into JSON
     * with Gson and reads data.key as a string. Any failure becomes an AssertionError, so callers
     * can use it inside waitUntil's lambda, which cannot throw checked exceptions.
     */
    static String userConfig(String key) {
        try {
            Map<String, String> none = new java.util.HashMap<>();
            return new JSONObject(new Gson().toJson(MainApplication.api.getUserConfigMessage(none).toBlocking().first()))
                    .getJSONObject("data").getString(key);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    // ---------------------------------------------------------------- helpers

    /** Registers a new account, then signs in with it on AccountActivity as a user would; returns the phone. */
    static String signIn() throws Exception {
        // Example: the first call gives "1380000" + "0001" = "13800000001", an 11-digit number.
        String phone = "1380000" + String.format("%04d", NEXT.incrementAndGet());
        // Requesting a code makes the backend record it, so lastCode can read it on the next line.
        MainApplication.api.getSafetyCode(MainApplication.mParame.getSafetyCode(phone)).toBlocking().first();
        String code = Backend.get().lastCode(phone);
        // Registration must answer err 0 before the login screen is tried.
        assertEquals(0, MainApplication.api.RegisterNewUser(MainApplication.mParame.RegisterNewUser("1", code, phone,
                PASSWORD, "")).toBlocking().first().getErr());
        // setup runs create, start and resume, so the screen begins loading as it does when opened
        // by the user.
        ActivityController<AccountActivity> screen = Robolectric.buildActivity(AccountActivity.class).setup();
        Activity login = screen.get();
        ((TextView) login.findViewById(R.id.txt_phone)).setText(phone);
        ((TextView) login.findViewById(R.id.txt_password)).setText(PASSWORD);
        // The agreement box must be ticked before login is accepted.
        login.findViewById(R.id.cb_agree).performClick();
        // The screen wires its buttons once the region list has loaded.
        waitUntil(login.findViewById(R.id.txt_login)::hasOnClickListeners);
        login.findViewById(R.id.txt_login).performClick();
        // A successful login starts HomePageActivity and stores is_login = 1.
        Intent home = waitForStart(login);
        assertEquals(HomePageActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(1, shared().getInt("is_login"));
        // Runs the rest of the login screen's lifecycle so that no live login activity is left
        // behind.
        screen.pause().stop().destroy();
        return phone;
    }

    static MyShared shared() {
        // A new wrapper per call over the preferences store in which the app keeps its login data.
        return new MyShared("LOGINABOUT_SHARED_NAME", RuntimeEnvironment.getApplication());
    }

    /** user/app_query_balance for the signed-in session, as the app's Gson gives it. */
    static JSONObject me() throws Exception {
        // Balance query with an empty parameter map, answered for the current session.
        Object o = MainApplication.api.QueryYue(new java.util.HashMap<>()).toBlocking().first();
        return new JSONObject(new Gson().toJson(o));
    }

    /**
     * Each pass idles the main looper before checking, so callbacks posted by background threads
     * run first. The condition is checked at least once, and the 20 ms sleeps give background work
     * time, about 250 passes in the 5 seconds.
     */
    static void waitUntil(BooleanSupplier cond) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        do {
            ShadowLooper.idleMainLooper();
            if (cond.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("condition not met in 5 s");
    }

    static Intent waitForStart(Activity a) throws InterruptedException {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent from the queue, so the lambda keeps the one it
        // saw in the array instead of asking twice and losing it.
        waitUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    static <T extends Activity> T start(Class<T> c, Intent intent) {
        // setup brings the activity to resumed and visible before it is returned.
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    static <T extends Activity> T startNext(Class<T> c, Activity from) throws InterruptedException {
        Intent next = waitForStart(from);
        // Fails if the screen started anything other than c, then builds c from the started
        // intent.
        assertEquals(c.getName(), next.getComponent().getClassName());
        return start(c, next);
    }

    /** The visible view showing exactly this text under root (AlertView buttons and messages), or null. */
    static View find(View root, String text) {
        // Invisible views and their whole subtrees are skipped.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Only an exact text match counts, unlike the contains check in ServiceJobsTest.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            // Children are searched last to first, so views drawn on top, such as a dialog's
            // buttons, are found before those below them.
            for (int i = ((ViewGroup) root).getChildCount() - 1; i >= 0; i--) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    static boolean shows(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text) != null;
    }

    static void tap(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        // Fails with the text when nothing visible shows it, instead of a NullPointerException on
        // the click.
        assertNotNull("no view showing " + text, v);
        v.performClick();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }
}
