/*
 * Drives the app's account screens end to end under Robolectric: launch consent and routing,
 * SMS-code and password sign-in, region choice, registration by phone or email, password reset and
 * change, the guide video screen, and gesture lock setup and checking. Static helpers start
 * screens and record their controllers, poll a condition while running the main looper, and read
 * session values through a MyShared over one preference name. Tests tap views, type text and read
 * the code the backend last sent to an account, then assert on started intents, toasts, shown text
 * and stored session values. After each test the recorded screens are torn down so none keeps an
 * EventBus subscription into the next test.
 */
package net.zalnovel.xhlzn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import local.backend.Backend;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.activity.AccountActivity;
import net.zalnovel.xhlzn.activity.ChangePasswordActivity;
import net.zalnovel.xhlzn.activity.ForgetPasswordActivity;
import net.zalnovel.xhlzn.activity.GesPwdSetActivity;
import net.zalnovel.xhlzn.activity.GesturesPasswordActivity;
import net.zalnovel.xhlzn.activity.HomePageActivity;
import net.zalnovel.xhlzn.activity.RegisterActivity;
import net.zalnovel.xhlzn.activity.VerifyPhoneActivity;
import net.zalnovel.xhlzn.activity.VideoActivity;
import net.zalnovel.xhlzn.activity.WelcomeActivity;
import net.zalnovel.xhlzn.bleutils.BleService;
import net.zalnovel.xhlzn.bleutils.TagAction;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.view.dialog.AccountBindDialog;
import net.zalnovel.xhlzn.view.GestureLockView;
import net.zalnovel.xhlzn.tools.MyShared;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Launch and consent, sign in, register, forgotten password, gesture lock. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * As a ClassRule, the rule returned by CameraJobsTest.backend() wraps the whole class once;
     * every test reads its base URL and the last code sent to an account through Backend.get().
     */
    @ClassRule
    public static final TestRule BACKEND = CameraJobsTest.backend();

    /** ButterKnife ignores taps until a posted runnable re-enables them; a test that ends first leaves them off. */
    @Before
    public void enableTaps() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The field is private and static, so it must be made accessible first and is then set
        // with a null target.
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Screens started by the test; destroyed after it, so none stays subscribed to EventBus. */
    static final List<ActivityController<?>> started = new ArrayList<>();

    /**
     * setup() takes the screen through create, start and resume before it is returned; the
     * controller is kept so settle can destroy the screen even when the test never finishes it.
     */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        started.add(c);
        return c.get();
    }

    @After
    public void settle() {
        // Pending main-thread work runs before teardown, so a callback posted late in the test
        // does not land on a destroyed screen.
        ShadowLooper.idleMainLooper();
        for (ActivityController<?> c : started) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished or destroyed
            }
        }
        // The list is static and outlives each test instance, so it must be emptied or the next
        // test would tear down these controllers again.
        started.clear();
    }

    /**
     * A new MyShared is built on each call over the same preference name, so a value written by a
     * screen is visible to the next read; tests read keys such as is_login, phone, country_code,
     * base_url and gestures.
     */
    static MyShared session() {
        return new MyShared("LOGINABOUT_SHARED_NAME", RuntimeEnvironment.getApplication());
    }

    /**
     * The condition is checked first, and only while it is false does the loop assert the 15000 ms
     * deadline, sleep 20 ms and run the main looper so responses posted to it are handled; a
     * condition met after about 300 ms takes roughly 15 rounds, and one never met fails with
     * "timed out".
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** True when a visible TextView under view shows text (AlertView draws into the content view). */
    static boolean shows(View view, String text) {
        // A hidden or gone parent hides its whole subtree here, even children that are themselves
        // VISIBLE; the text must match exactly, not as a part.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static void waitShown(Activity a, String text) throws InterruptedException {
        // Only the activity's own window is searched, so text in a dialog with its own window is
        // not found this way.
        waitFor(() -> shows(a.getWindow().getDecorView(), text));
    }

    /** Taps a view; the main looper runs first, as between a user's taps (ButterKnife drops taps until it has). */
    static void tap(Activity a, int id) {
        ShadowLooper.idleMainLooper();
        a.findViewById(id).performClick();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** A code that is not the one last sent to account. */
    static String wrongCode(String account) {
        // With a last code of "000000" this returns "111111", otherwise "000000"; when no code was
        // sent lastCode gives null, equals is false, and "000000" is returned.
        return "000000".equals(Backend.get().lastCode(account)) ? "111111" : "000000";
    }

    static Intent waitStarted(Activity a) throws InterruptedException {
        // A one-slot array lets the lambda store the intent it found; getNextStartedActivity
        // removes the intent from the queue, so each call moves to the next started screen.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Signs in through AccountActivity with an SMS code, as a user does; it opens HomePageActivity. */
    static AccountActivity signIn(String phone) throws InterruptedException {
        AccountActivity a = start(AccountActivity.class,
                new Intent().putExtra("type", "first"));
        // Tapping before the login view has a click listener would do nothing, so the sign-in
        // waits for it.
        waitFor(() -> a.findViewById(R.id.txt_login).hasOnClickListeners());
        return signIn(a, phone);
    }

    static AccountActivity signIn(AccountActivity a, String phone) throws InterruptedException {
        // The toggle switches to SMS-code login, so the code read from the backend is typed into
        // the password field; the agreement box must be checked before login is accepted.
        tap(a, R.id.txt_login_code2);
        type(a, R.id.txt_phone, phone);
        tap(a, R.id.btn_send_code);
        waitFor(() -> Backend.get().lastCode(phone) != null);
        type(a, R.id.txt_password, Backend.get().lastCode(phone));
        tap(a, R.id.cb_agree);
        tap(a, R.id.txt_login);
        Intent home = waitStarted(a);
        assertEquals(HomePageActivity.class.getName(), home.getComponent().getClassName());
        // A fresh sign-in opens home with is_show_gesview "no", while a later launch with a stored
        // login passes "yes".
        assertEquals("no", home.getStringExtra("is_show_gesview"));
        assertEquals(1, session().getInt("is_login"));
        return a;
    }

    // ---------------------------------------------------------------- launch, consent, route

    @Test
    public void launchAgreeRoutesToSignInThenStoredLoginRoutesHome() throws Exception {
        WelcomeActivity w = start(WelcomeActivity.class, new Intent());
        // After 1700 ms and a main-looper run, the latest dialog is taken to be the consent dialog
        // with the agree view.
        Thread.sleep(1700);
        ShadowLooper.idleMainLooper();
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.tv_user_agree).performClick();
        assertEquals(1, session().getInt("agreement"));
        Intent next = waitStarted(w);
        assertEquals(AccountActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("first", next.getStringExtra("type"));

        // Signing in stores the login, so the second welcome screen skips consent and sign-in and
        // goes straight home.
        signIn("13800000001");
        WelcomeActivity again = start(WelcomeActivity.class, new Intent());
        Thread.sleep(1700);
        Intent home = waitStarted(again);
        assertEquals(HomePageActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("yes", home.getStringExtra("is_show_gesview"));
    }

    // ---------------------------------------------------------------- sign in

    @Test
    public void signInWithSmsCodeInPickedRegionStoresSessionAndOpensHome() throws Exception {
        AccountActivity a = start(AccountActivity.class, new Intent());
        waitFor(() -> a.findViewById(R.id.tv_country_code).hasOnClickListeners());
        // Item 1 of the region picker is the one that shows img_google and stores country code
        // "84" with the backend's base URL, as the asserts below check.
        tap(a, R.id.tv_country_code);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        assertEquals(View.VISIBLE, a.findViewById(R.id.img_google).getVisibility());
        signIn(a, "13800000002");
        MyShared s = session();
        assertEquals("13800000002", s.getStr("phone"));
        assertEquals("84", s.getStr("country_code"));
        assertEquals(Backend.get().baseUrl(), s.getStr("base_url"));
        assertFalse(s.getStr("id").isEmpty());
        assertTrue(a.isFinishing());
    }

    @Test
    public void signInWithoutReopeningThePickerKeepsTheSavedRegion() throws Exception {
        // The region is stored before the screen opens; signing in without opening the picker must
        // leave all three values as they were.
        session().put("country_code", "84");
        session().put("country_name", "Vietnam");
        session().put("base_url", Backend.get().baseUrl());
        signIn("13800000012");
        assertEquals("84", session().getStr("country_code"));
        assertEquals("Vietnam", session().getStr("country_name"));
        assertEquals(Backend.get().baseUrl(), session().getStr("base_url"));
    }

    @Test
    public void switchingBackToPasswordLoginTakesTextAgain() throws Exception {
        AccountActivity a = start(AccountActivity.class, new Intent());
        waitFor(() -> a.findViewById(R.id.txt_login_code2).hasOnClickListeners());
        // Two taps on the toggle go to code mode and back, which must restore text-password input.
        tap(a, R.id.txt_login_code2);
        tap(a, R.id.txt_login_code2);
        assertEquals(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD,
                ((EditText) a.findViewById(R.id.txt_password)).getInputType());
    }

    @Test
    public void signInRejectsEmptyPhoneWrongCodeAndUncheckedAgreement() throws Exception {
        AccountActivity a = start(AccountActivity.class, new Intent());
        waitFor(() -> a.findViewById(R.id.txt_login_code2).hasOnClickListeners());
        // Checks come in a fixed order: the agreement first as a toast, then the empty phone as
        // shown text, then the wrong code; each step must pass the earlier ones to reach the next.
        tap(a, R.id.txt_login);
        assertEquals(a.getString(R.string.tv_check_agreement), ShadowToast.getTextOfLatestToast());
        tap(a, R.id.cb_agree);
        tap(a, R.id.txt_login);
        waitShown(a, a.getString(R.string.tv_phone_not_empty));
        tap(a, R.id.txt_login_code2);
        type(a, R.id.txt_phone, "13800000003");
        tap(a, R.id.btn_send_code);
        waitFor(() -> Backend.get().lastCode("13800000003") != null);
        type(a, R.id.txt_password, wrongCode("13800000003"));
        tap(a, R.id.txt_login);
        waitShown(a, "验证码错误");
        // The img_alipay button must only show its unavailable message and leave the session
        // signed out.
        tap(a, R.id.img_alipay);
        waitShown(a, "支付宝登录暂不可用");
        assertEquals(0, session().getInt("is_login"));
    }

    /** WeChat's answer arrives as WX_LOGIN (posted by the WeChat entry screen); a new WeChat account binds a phone first. */
    @Test
    public void wechatSignInBindsPhoneOnceThenSignsInDirectly() throws Exception {
        AccountActivity a = start(AccountActivity.class, new Intent());
        // The event carries a code and a state of "login"; the first time, the sign-in screen
        // answers with an AccountBindDialog that asks for a phone and its SMS code.
        TagEvent wx = new TagEvent(TagAction.WX_LOGIN);
        wx.put("code", "wx-openid-9");
        wx.put("state", "login");
        EventBus.getDefault().post(wx);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AccountBindDialog);
        AccountBindDialog bind = (AccountBindDialog) ShadowDialog.getLatestDialog();
        bind.binding.txtPhone.setText("13800000009");
        bind.binding.btnSendCode.performClick();
        waitFor(() -> Backend.get().lastCode("13800000009") != null);
        bind.binding.txtPassword.setText(Backend.get().lastCode("13800000009"));
        bind.binding.txtOk.performClick();
        assertEquals(HomePageActivity.class.getName(), waitStarted(a).getComponent().getClassName());
        assertEquals("13800000009", session().getStr("phone"));

        // Clearing the stored phone and posting the same event again shows that the account is now
        // bound: home opens with no dialog and the phone is stored again.
        session().put("phone", "");
        AccountActivity again = start(AccountActivity.class, new Intent());
        EventBus.getDefault().post(wx);
        assertEquals(HomePageActivity.class.getName(), waitStarted(again).getComponent().getClassName());
        assertEquals("13800000009", session().getStr("phone"));
    }

    @Test
    public void launchBackOnTheConsentKeepsItUntilAnswered() throws Exception {
        WelcomeActivity w = start(WelcomeActivity.class, new Intent());
        Thread.sleep(1700);
        ShadowLooper.idleMainLooper();
        Dialog consent = ShadowDialog.getLatestDialog();
        // A full back key press, down then up, must leave the consent dialog showing; only the
        // agree view moves on.
        consent.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        consent.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.tv_user_agree).performClick();
        assertEquals(AccountActivity.class.getName(), waitStarted(w).getComponent().getClassName());
    }

    // ---------------------------------------------------------------- register

    @Test
    public void registerFromSignInThenSignInWithPassword() throws Exception {
        AccountActivity a = start(AccountActivity.class, new Intent());
        waitFor(() -> a.findViewById(R.id.txt_register).hasOnClickListeners());
        tap(a, R.id.txt_register);
        // The register screen's intent is read at once, with no wait, and the same intent is used
        // later to hand the result back.
        Intent open = shadowOf(a).getNextStartedActivity();
        RegisterActivity r = start(RegisterActivity.class, open);
        type(r, R.id.phone_et, "13800000004");
        tap(r, R.id.huoquyanzhengma_tv);
        waitFor(() -> Backend.get().lastCode("13800000004") != null);
        type(r, R.id.yanzhengma_et, Backend.get().lastCode("13800000004"));
        type(r, R.id.mima_et, "secret123");
        tap(r, R.id.ll_xieyi);
        tap(r, R.id.tv_denglu);
        waitFor(r::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(r).getResultCode());
        // The result extra key is spelled "usernmae" and must stay so to match what the screen
        // writes.
        assertEquals("13800000004", shadowOf(r).getResultIntent().getStringExtra("usernmae"));

        // The result is delivered to the sign-in screen by hand, which fills the phone and
        // password fields; logging in then sets is_login and is_register to 1.
        shadowOf(a).receiveResult(open, shadowOf(r).getResultCode(), shadowOf(r).getResultIntent());
        assertEquals("13800000004", ((EditText) a.findViewById(R.id.txt_phone)).getText().toString());
        assertEquals("secret123", ((EditText) a.findViewById(R.id.txt_password)).getText().toString());
        tap(a, R.id.cb_agree);
        tap(a, R.id.txt_login);
        waitFor(() -> session().getInt("is_login") == 1);
        assertEquals(1, session().getInt("is_register"));
    }

    @Test
    public void registerRejectsShortPasswordAndWrongCode() throws Exception {
        RegisterActivity r = start(RegisterActivity.class, new Intent()
                .putExtra("country_phone", RuntimeEnvironment.getApplication().getString(R.string.tv_china_area_code)));
        type(r, R.id.phone_et, "13800000005");
        // A five-character password is rejected with tv_input_password before any code is
        // requested; the wrong code is tried afterwards with a long enough password.
        type(r, R.id.mima_et, "12345");
        tap(r, R.id.tv_denglu);
        waitShown(r, r.getString(R.string.tv_input_password));
        tap(r, R.id.huoquyanzhengma_tv);
        waitFor(() -> Backend.get().lastCode("13800000005") != null);
        type(r, R.id.yanzhengma_et, wrongCode("13800000005"));
        type(r, R.id.mima_et, "secret123");
        tap(r, R.id.ll_xieyi);
        tap(r, R.id.tv_denglu);
        waitShown(r, "验证码错误");
        assertFalse(r.isFinishing());
    }

    @Test
    public void registerByEmailReturnsTheEmailForSignIn() throws Exception {
        // With this region the email fields are used, and the account returned for sign-in is the
        // email address.
        RegisterActivity r = start(RegisterActivity.class, new Intent().putExtra("country_phone", "Thailand(+66)"));
        type(r, R.id.mima_email, "reg@mail.example");
        tap(r, R.id.huoquyanzhengma_tv_email);
        waitFor(() -> Backend.get().lastCode("reg@mail.example") != null);
        type(r, R.id.yanzhengma_et_email, Backend.get().lastCode("reg@mail.example"));
        type(r, R.id.mima_et, "secret123");
        tap(r, R.id.ll_xieyi);
        tap(r, R.id.tv_denglu);
        waitFor(r::isFinishing);
        assertEquals("reg@mail.example", shadowOf(r).getResultIntent().getStringExtra("usernmae"));
    }

    // ---------------------------------------------------------------- the video player (VideoActivity, the home page's guide)

    @Test
    public void videoScreenPlaysItsExtrasVideoAndPausesWithoutError() throws Exception {
        String url = Backend.get().baseUrl() + "page/guide.mp4";
        // The media info gives 60000 ms of video with no preparation delay, and a rendering-start
        // info 1 ms in, registered for the guide URL so the player can prepare it.
        ShadowMediaPlayer.MediaInfo video = new ShadowMediaPlayer.MediaInfo(60000, 0);
        video.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), video);
        ActivityController<VideoActivity> c = Robolectric.buildActivity(VideoActivity.class, new Intent()
                .putExtra("video_title", "视频导播").putExtra("video_url", url).putExtra("video_pic_url", "")).setup();
        JZVideoPlayerStandard player = c.get().findViewById(R.id.videoplayer);
        // the surface the window gives the player's TextureView (Robolectric draws none)
        JZMediaManager.instance().onSurfaceTextureAvailable(new SurfaceTexture(0), 360, 200);
        // its first frame shows 1 ms into playback
        waitFor(() -> { SystemClock.sleep(1); return player.currentState == JZVideoPlayer.CURRENT_STATE_PLAYING; });
        // Tapping start while playing pauses; pausing the activity then resets the player to
        // CURRENT_STATE_NORMAL.
        tap(c.get(), R.id.start);
        assertEquals(JZVideoPlayer.CURRENT_STATE_PAUSE, player.currentState);
        c.pause();
        assertEquals(JZVideoPlayer.CURRENT_STATE_NORMAL, player.currentState);
        // This controller was never added to started, so it is destroyed here.
        c.stop().destroy();
    }

    // ---------------------------------------------------------------- forgot / change password

    @Test
    public void forgottenPasswordIsReplacedAndSignsIn() throws Exception {
        signIn("13800000006");
        ForgetPasswordActivity f = start(ForgetPasswordActivity.class, new Intent()
                .putExtra("title", "修改密码").putExtra("type", 2));
        // With type 2 the screen fills in the signed-in phone from the session; the wait covers
        // the field being filled after setup.
        waitFor(() -> "13800000006".equals(((EditText) f.findViewById(R.id.phone_et)).getText().toString()));
        tap(f, R.id.huoquyanzhengma_tv);
        waitFor(() -> Backend.get().lastCode("13800000006") != null);
        type(f, R.id.yanzhengma_et, Backend.get().lastCode("13800000006"));
        type(f, R.id.et_forget_pwd, "newpass123");
        tap(f, R.id.tv_denglu);
        waitFor(f::isFinishing);

        // The new password is proven by a password sign-in on a fresh screen, with the SMS toggle
        // left off.
        AccountActivity a = start(AccountActivity.class, new Intent());
        waitFor(() -> a.findViewById(R.id.txt_login).hasOnClickListeners());
        type(a, R.id.txt_phone, "13800000006");
        type(a, R.id.txt_password, "newpass123");
        tap(a, R.id.cb_agree);
        tap(a, R.id.txt_login);
        assertEquals(HomePageActivity.class.getName(), waitStarted(a).getComponent().getClassName());
    }

    @Test
    public void passwordScreensRejectEmptyOrWrongCodeAndShortPassword() throws Exception {
        VerifyPhoneActivity v = start(VerifyPhoneActivity.class, new Intent()
                .putExtra("title", "忘记密码").putExtra("type", 1));
        type(v, R.id.phone_et, "13800000007");
        tap(v, R.id.tv_denglu);
        // Sending with no code shows tv_input_6_code; a wrong code is refused, then the right code
        // opens ChangePasswordActivity.
        waitShown(v, v.getString(R.string.tv_input_6_code));
        tap(v, R.id.huoquyanzhengma_tv);
        waitFor(() -> Backend.get().lastCode("13800000007") != null);
        type(v, R.id.yanzhengma_et, wrongCode("13800000007"));
        tap(v, R.id.tv_denglu);
        waitShown(v, "验证码错误");
        type(v, R.id.yanzhengma_et, Backend.get().lastCode("13800000007"));
        tap(v, R.id.tv_denglu);
        Intent next = waitStarted(v);
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());

        ChangePasswordActivity c = start(ChangePasswordActivity.class, next);
        // "short" has five characters and is rejected before any request, like the five-character
        // password on the register screen.
        type(c, R.id.mima_et, "short");
        tap(c, R.id.tv_denglu);
        waitShown(c, c.getString(R.string.tv_input_password));
        type(c, R.id.mima_et, "longenough1");
        tap(c, R.id.tv_denglu);
        // The account was never registered: the backend refuses and the screen stays.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("账号未注册", ShadowToast.getTextOfLatestToast());
        assertFalse(c.isFinishing());
    }

    // ---------------------------------------------------------------- gesture lock

    /** Draws through the 3x3 dots (numbered 1-9) of the screen's GestureLockView. */
    static void draw(Activity a, String dots) {
        GestureLockView g = a.findViewById(R.id.getpssord_view);
        // The cell size uses the smaller side, so a 300 x 300 view gives 100, and dot '6' (d = 5,
        // column 2, row 1) is touched at (250, 150); a view that is not laid out, at size zero,
        // puts every point at the origin.
        float cell = Math.min(g.getWidth(), g.getHeight()) / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length(); i++) {
            int d = dots.charAt(i) - '1';
            // The first dot is a press and each later dot a move, with event times one apart, and
            // the release at the end ends the drawing.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            g.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, cell * (d % 3) + cell / 2, cell * (d / 3) + cell / 2, 0));
        }
        g.dispatchTouchEvent(MotionEvent.obtain(t, t + dots.length(), MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void gestureSetThenAskedAtStartAndChecked() throws Exception {
        signIn("13800000008");
        String title = RuntimeEnvironment.getApplication().getString(R.string.tv_change_gestures);
        // Type 4 with the change-gestures title makes the verify screen fill in the signed-in
        // phone and, after the code, open GesPwdSetActivity.
        VerifyPhoneActivity v = start(VerifyPhoneActivity.class, new Intent()
                .putExtra("title", title).putExtra("type", 4));
        assertEquals("13800000008", ((EditText) v.findViewById(R.id.phone_et)).getText().toString());
        tap(v, R.id.huoquyanzhengma_tv);
        waitFor(() -> Backend.get().lastCode("13800000008") != null);
        type(v, R.id.yanzhengma_et, Backend.get().lastCode("13800000008"));
        tap(v, R.id.tv_denglu);
        Intent set = waitStarted(v);
        assertEquals(GesPwdSetActivity.class.getName(), set.getComponent().getClassName());

        GesPwdSetActivity s = start(GesPwdSetActivity.class, set);
        // The same pattern drawn twice is confirmed and saved as the digits of its dots.
        draw(s, "1236");
        draw(s, "1236");
        waitFor(s::isFinishing);
        assertEquals("1236", session().getStr("gestures"));

        // The home page binds the BLE service; Robolectric only hands over a binder it is given.
        Application app = RuntimeEnvironment.getApplication();
        // A BleService is created and its binder is registered for the service's component, so the
        // home page's bind call is answered.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BleService.class),
                Robolectric.buildService(BleService.class).create().get().onBind(new Intent()));
        HomePageActivity home = start(HomePageActivity.class,
                new Intent().putExtra("is_show_gesview", "yes"));
        Intent check = null;
        // Every started intent is drained and the last one for GesturesPasswordActivity kept,
        // since home may start other screens too.
        for (Intent i; (i = shadowOf(home).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && GesturesPasswordActivity.class.getName().equals(i.getComponent().getClassName())) {
                check = i;
            }
        }
        assertNotNull(check);
        assertEquals("app_result", check.getStringExtra("frome_where"));

        GesturesPasswordActivity g = start(GesturesPasswordActivity.class, check);
        // A wrong pattern keeps the check open and shows the error with the remaining tries in
        // tv_top; the saved pattern then closes it.
        draw(g, "1478");
        waitShown(g, "手势密码错误");
        assertEquals("手势密码错误,还可以输入4次", ((TextView) g.findViewById(R.id.tv_top)).getText().toString());
        draw(g, "1236");
        waitFor(g::isFinishing);
    }

    @Test
    public void gestureSetRejectsShortAndDifferentDrawings() throws Exception {
        GesPwdSetActivity s = start(GesPwdSetActivity.class, new Intent()
                .putExtra("title", "修改手势密码"));
        // A two-dot drawing is refused, and a second drawing that differs from the first is
        // refused too; nothing is saved, so gestures stays empty.
        draw(s, "12");
        waitShown(s, "请绘制至少4个点的解锁图案!");
        draw(s, "1236");
        draw(s, "1478");
        waitShown(s, "绘制手势密码与上一次不同");
        assertFalse(s.isFinishing());
        assertTrue(session().getStr("gestures").isEmpty());
    }

    @Test
    public void forgottenGestureIsResetThroughSmsAndClosesTheCheck() throws Exception {
        signIn("13800000011");
        GesturesPasswordActivity g = start(GesturesPasswordActivity.class, new Intent().putExtra("frome_where", "app_result"));
        // title_right on the check screen starts the SMS verification, whose code opens the set
        // screen.
        tap(g, R.id.title_right);
        VerifyPhoneActivity v = start(VerifyPhoneActivity.class, waitStarted(g));
        tap(v, R.id.huoquyanzhengma_tv);
        waitFor(() -> Backend.get().lastCode("13800000011") != null);
        type(v, R.id.yanzhengma_et, Backend.get().lastCode("13800000011"));
        tap(v, R.id.tv_denglu);
        GesPwdSetActivity s = start(GesPwdSetActivity.class, waitStarted(v));
        draw(s, "7415");
        draw(s, "7415");
        // Saving a new pattern there must also finish the check screen that started the reset.
        waitFor(g::isFinishing);
        assertEquals("7415", session().getStr("gestures"));
    }
}
