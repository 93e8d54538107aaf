/*
 * Robolectric end-to-end tests of the camera screens against a backend server started once for the
 * class. A rule signs each test in and, after the test, removes every device from the user's
 * camera groups. Tests drive real activities: start() builds the screen an intent names, click()
 * and tap() press views and idle the main looper, and await() polls a condition while idling,
 * because SDK and network answers arrive asynchronously. camera() and device() find or add a
 * device through the camera SDK and bind it on the backend, and detail() reads the backend's
 * record back. qr() and scan() carry share and transfer codes from one account to another, so the
 * order of the signIn and cloudSignIn calls decides which user acts.
 */
package net.zalnovel.xhlzn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.constant.ServerStatusEnum;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import android.Manifest;
import android.os.Environment;
import android.os.SystemClock;

import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.evlevio.smarthome.viewer.bean.config.GroupDeviceBean;
import com.evlevio.smarthome.viewer.business.impl.NativeDevice;
import com.evlevio.smarthome.viewer.callback.ICreateGroupCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AccountTypeEnum;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.suke.widget.SwitchButton;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import local.backend.Backend;
import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.activity.HomePageActivity;
import net.zalnovel.xhlzn.camera.CameraConfigActivity;
import net.zalnovel.xhlzn.camera.CameraHomeActivity;
import net.zalnovel.xhlzn.camera.CameraHongWaiActivity;
import net.zalnovel.xhlzn.camera.CameraSettingActivity;
import net.zalnovel.xhlzn.camera.CameraTongZhiActivity;
import net.zalnovel.xhlzn.camera.DeviceHomeActivity;
import net.zalnovel.xhlzn.camera.DeviceInfoActivity;
import net.zalnovel.xhlzn.camera.DeviceZhuanYiActivity;
import net.zalnovel.xhlzn.camera.LansearchAddActivity;
import net.zalnovel.xhlzn.camera.QRActivatorManager;
import net.zalnovel.xhlzn.camera.CameraWifiReadActivity;
import net.zalnovel.xhlzn.camera.RealTimeVideoActivity;
import net.zalnovel.xhlzn.camera.RoundMenuView;
import net.zalnovel.xhlzn.camera.SetCameraNameActivity;
import net.zalnovel.xhlzn.camera.ShareAddActivity;
import net.zalnovel.xhlzn.camera.ZJViewerHelper;
import net.zalnovel.xhlzn.camera.ap.ApDeviceActivity;
import net.zalnovel.xhlzn.camera.ap.ConnectHotspotActivity;
import net.zalnovel.xhlzn.tools.APPConfig;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.view.zxing.QRScannerActivity;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** Add a camera, live view, playback, settings, share/transfer, cloud package. */
@RunWith(RobolectricTestRunner.class)
public class CameraJobsTest {
    /**
     * The default user. signIn registers it on the backend the first time its login fails.
     */
    static final String PHONE = "13800000028";
    static final String PASSWORD = "secret28";

    /**
     * Class rule: the backend is started before the first test of the class and stopped after the
     * last one.
     */
    @ClassRule
    public static final TestRule BACKEND = backend();
    /**
     * Per-test rule: each test runs between signIn and release.
     */
    @Rule
    public final TestRule session = session(PHONE, PASSWORD);

    // ---------------------------------------------------------------- shared steps

    /** The backend stand-in, running while the test class runs (the test classes share this). */
    public static TestRule backend() {
        return new ExternalResource() {
            @Override
            protected void before() throws Throwable {
                // Reads the port from the system property backend.port, falling back to
                // Backend.DEFAULT_PORT.
                Backend.start(Integer.getInteger("backend.port", Backend.DEFAULT_PORT));
            }

            @Override
            protected void after() {
                Backend.stop();
            }
        };
    }

    /** Each test runs signed in as the user and leaves the stand-in's cameras free after it (their state outlives it). */
    static TestRule session(String phone, String password) {
        return (test, description) -> new Statement() {
            @Override
            public void evaluate() throws Throwable {
                // signIn is outside the try, so when it throws, neither the test nor release runs.
                signIn(phone, password);
                try {
                    test.evaluate();
                } finally {
                    // In finally, so devices are removed from the groups even when the test fails.
                    release();
                }
            }
        };
    }

    /** Leaves the stand-in's cameras free again, for the tests that follow. */
    static void release() throws Exception {
        ZJViewerSdk sdk = ZJViewerSdk.getInstance();
        for (GroupBean g : sdk.getGroupManagerInstance().getGroupList()) {
            for (GroupDeviceBean d : g.getDeviceList()) {
                // Each removal waits for its own answer. The returned code is not checked, so one
                // failed removal does not stop the rest.
                result(done -> sdk.newGroupInstance(g.getGroupId()).removeDevice(d.getDeviceId(), done));
            }
        }
    }

    /** Sends an SDK command and waits for its answer: 0 when done, else the error code. */
    static int result(Consumer<IResultCallback> command) throws InterruptedException {
        // Stays null until one of the callbacks fires. Success stores 0 and failure stores the
        // SDK's error code.
        AtomicReference<Integer> done = new AtomicReference<>();
        command.accept(new IResultCallback() {
            @Override
            public void onSuccess() {
                done.set(0);
            }

            @Override
            public void onError(int errorCode) {
                done.set(errorCode);
            }
        });
        // The wait ends with an AssertionError when neither callback arrives within await's limit.
        await(() -> done.get() != null);
        return done.get();
    }

    /** Signs in on the backend (registering once), stores the session as the app does, signs in to the camera cloud. */
    static void signIn(String phone, String password) throws Exception {
        Map<String, String> m = new HashMap<>();
        m.put("phone", phone);
        m.put("password", password);
        Map<?, ?> r = (Map<?, ?>) MainApplication.api.PasswordLogin(m).toBlocking().first();
        // A non-zero err on login is taken as "not registered yet": the user is registered with a
        // fresh safety code and then logged in again.
        if (((Number) r.get("err")).intValue() != 0) {
            // Asks the backend to issue a safety code, which lastCode then reads back for this
            // phone.
            MainApplication.api.getSafetyCode(m).toBlocking().first();
            m.put("code", Backend.get().lastCode(phone));
            MainApplication.api.RegisterNewUser(m).toBlocking().first();
            // The code is removed, so the second login sends the same phone and password fields as
            // the first.
            m.remove("code");
            r = (Map<?, ?>) MainApplication.api.PasswordLogin(m).toBlocking().first();
        }
        // Gson turns the map response into JSON to reach data.id. The id is read as an int and
        // stored as a string.
        JsonObject data = new Gson().toJsonTree(r).getAsJsonObject().getAsJsonObject("data");
        MyShared shared = new MyShared("LOGINABOUT_SHARED_NAME", RuntimeEnvironment.getApplication());
        shared.put("is_login", 1);
        shared.put("phone", phone);
        shared.put("id", "" + data.get("id").getAsInt());
        // When the SDK is already connected no broadcast is sent, and the wait below only checks
        // that a user id is present.
        if (ZJViewerHelper.getInstance().getCurServerStatus() != ServerStatusEnum.CONNECT) {
            // the consent dialog's broadcast starts the camera SDK, which signs in with the stored id
            shared.put("agreement", 1);
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent("action.agree").setPackage(
                    RuntimeEnvironment.getApplication().getPackageName()));
        }
        // Sign-in counts as done only once the SDK reports a non-null, non-empty user id.
        await(() -> ZJViewerSdk.getInstance().getUserInstance().getUserId() != null
                && !ZJViewerSdk.getInstance().getUserInstance().getUserId().isEmpty());
    }

    /**
     * Polls up to 800 times. Each round first idles the main looper, so work posted from
     * background threads runs before the check, then sleeps 10 ms. That is about 8 s of sleeping
     * before the AssertionError, and a condition that is already true returns after one idle.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 800; i++) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /**
     * Depth-first, parent before children. Any TextView subclass counts, including buttons and
     * edit fields.
     */
    static void collect(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Taps a view; butterknife's debouncing wants the main looper idle between taps. */
    static void click(Activity a, int id) {
        ShadowLooper.idleMainLooper();
        // performClick returns false for a view with no click listener, so the assertion fails on
        // a view that does not handle taps.
        assertTrue(a.findViewById(id).performClick());
        ShadowLooper.idleMainLooper();
    }

    /**
     * An exact match of the whole text against every TextView in the window, dialogs in that
     * window included.
     */
    static boolean shows(Activity a, String text) {
        List<String> texts = new ArrayList<>();
        collect(a.getWindow().getDecorView(), texts);
        return texts.contains(text);
    }

    static <T extends Activity> T start(Class<T> cls, Intent from) {
        // Copies the given intent, extras included, and only replaces its target class. An empty
        // Intent yields a plain start.
        Intent i = new Intent(from).setClass(RuntimeEnvironment.getApplication(), cls);
        // The controller is not kept, so screens built here are never paused or destroyed by the
        // test.
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    static Intent next(Activity a, Class<?> expected) {
        // getNextStartedActivity takes the intent off the queue. The awaits in the tests use
        // peekNextStartedActivity so that this call still finds it.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing started from " + a.getClass().getSimpleName(), i);
        // Only the target class name is compared; extras are left to the caller.
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    /** The backend's view of a bound device; null when the user has it no more. */
    static JsonObject detail(String sn) {
        Map<String, String> m = new HashMap<>();
        m.put("sn", sn);
        try {
            // Any RuntimeException from the blocking call, not only a failed parse, yields null.
            Object o = MainApplication.api.get_dev_info_by_sn(m).toBlocking().first();
            return new Gson().toJsonTree(o).getAsJsonObject();
        } catch (RuntimeException notBound) { // {"err":1,"data":"message"} does not parse as the bean
            return null;
        }
    }

    /** A camera (not a doorbell) in the user's groups, bound on the backend too; added through the SDK when none is. */
    static String camera() throws Exception {
        return device(DeviceBean.DeviceType.CAMERA, "1000000040000001");
    }

    /**
     * The first device of the given type in any group is bound on the backend and returned.
     * Failing that, nearby is added to a group the signed-in user owns (the last such group
     * found), and a group named home is created when the user owns none.
     */
    static String device(DeviceBean.DeviceType type, String nearby) throws Exception {
        ZJViewerSdk sdk = ZJViewerSdk.getInstance();
        String own = null;
        for (GroupBean g : sdk.getGroupManagerInstance().getGroupList()) {
            for (GroupDeviceBean d : g.getDeviceList()) {
                // The type comes from the SDK's device info, not from the group entry.
                if (sdk.newDeviceInstance(d.getDeviceId()).getDeviceInfo().getDeviceType() == type) {
                    return bound(d.getDeviceId());
                }
            }
            // Checked only after the group's devices, so a matching device returns before
            // ownership matters.
            if (sdk.getUserInstance().getUserId().equals(g.getOwnerId())) {
                own = g.getGroupId();
            }
        }
        if (own == null) {
            AtomicReference<String> created = new AtomicReference<>();
            sdk.getGroupManagerInstance().createGroup("home", null, new ICreateGroupCallback() {
                @Override
                public void onSuccess(String groupId, String name) {
                    created.set(groupId);
                }

                @Override
                public void onError(int errorCode) {
                    // Stores an empty id on error, so the wait below ends instead of timing out.
                    created.set("");
                }
            });
            await(() -> created.get() != null);
            own = created.get();
        }
        // An effectively final copy, so the lambda below can use it.
        String group = own;
        // The add must succeed with code 0, otherwise the test fails here.
        assertEquals(0, result(done -> sdk.newGroupInstance(group).addDevice(nearby, done)));
        return bound(nearby);
    }

    private static String bound(String sn) {
        // The backend's answer is ignored; the serial is returned either way.
        MainApplication.api.bind_other_dev(MainApplication.mParame.bind_other_dev(sn, "1", "CAMERA")).toBlocking().first();
        return sn;
    }

    static boolean inGroups(String deviceId) {
        for (GroupBean g : ZJViewerSdk.getInstance().getGroupManagerInstance().getGroupList()) {
            for (GroupDeviceBean d : g.getDeviceList()) {
                if (d.getDeviceId().equals(deviceId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the button of an AlertView (or any view) that shows the text. */
    static void tap(Activity a, String text) {
        // find searches children from last to first, so text on a view drawn later, such as a
        // dialog button, wins over the same text lower in the hierarchy.
        View v = find(a.getWindow().getDecorView(), text);
        assertNotNull("no " + text, v);
        // Climbs from the text to the nearest ancestor that has a click listener, because the
        // visible label is often not the clickable view. It stops at the root.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        // Unlike click(), the result is not asserted.
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            // Reverse child order, so later-added views are tried first.
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- add a camera

    @Test
    public void addCameraByQRCodeBindsAndNamesIt() throws Exception {
        CameraHomeActivity home = start(CameraHomeActivity.class, new Intent());
        // Wi-Fi entry, then the Wi-Fi read step, then the configuration screen, each reached
        // through the intent the previous screen started.
        click(home, R.id.ll_wifi);
        CameraWifiReadActivity read = start(CameraWifiReadActivity.class, next(home, CameraWifiReadActivity.class));
        click(read, R.id.btn_next);
        CameraConfigActivity config = start(CameraConfigActivity.class, next(read, CameraConfigActivity.class));
        ((EditText) config.findViewById(R.id.editWifiSSID)).setText("home");
        ((EditText) config.findViewById(R.id.editWifiPasswd)).setText("wifi-pass");
        click(config, R.id.btn_conmfirm);
        // Confirming with both fields set puts a QR image on screen.
        assertNotNull(((ImageView) config.findViewById(R.id.iv_qr)).getDrawable());
        // the camera reads the code, joins the account; the app binds it on the backend
        await(() -> shadowOf(config).peekNextStartedActivity() != null);
        // The started intent names the added device under the extra device_id.
        Intent named = next(config, SetCameraNameActivity.class);
        String deviceId = named.getStringExtra("device_id");
        // A group id in the SDK's device info shows the camera joined the account.
        assertNotNull(ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().getGroupId());
        SetCameraNameActivity name = start(SetCameraNameActivity.class, named);
        // The tapped tv_keting view's text becomes the expected name, read back at the next step.
        click(name, R.id.tv_keting);
        click(name, R.id.tv_confirm);
        assertEquals(deviceId, next(name, RealTimeVideoActivity.class).getStringExtra("deviceId"));
        String room = ((TextView) name.findViewById(R.id.tv_keting)).getText().toString();
        // Polls the backend until its dev_name equals that text.
        await(() -> room.equals(detail(deviceId).getAsJsonObject("data").get("dev_name").getAsString()));
    }

    @Test
    public void lanSearchListsAndAddsACamera() throws Exception {
        CameraHomeActivity home = start(CameraHomeActivity.class, new Intent());
        click(home, R.id.ll_net);
        LansearchAddActivity lan = start(LansearchAddActivity.class, next(home, LansearchAddActivity.class));
        ListView list = lan.findViewById(R.id.device_listView);
        click(lan, R.id.search_device_btn);
        await(() -> list.getAdapter().getCount() == 2); // the camera and the doorbell answer
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS); // the list shows when the search ends
        ((View) find(list, "1000000040000001").getParent()).findViewById(R.id.add_device_btn).performClick();
        await(() -> shadowOf(lan).peekNextStartedActivity() != null);
        String id = next(lan, SetCameraNameActivity.class).getStringExtra("device_id");
        assertEquals("1000000040000001", id);
        assertTrue(inGroups(id));
        // Waits until the backend reports the device as bound.
        await(() -> detail(id) != null);
    }

    /** Names the device on the screen that follows adding it. */
    private static void name(String id, String name) throws Exception {
        SetCameraNameActivity screen = start(SetCameraNameActivity.class, new Intent().putExtra("device_id", id));
        ((EditText) screen.findViewById(R.id.et_name)).setText(name);
        click(screen, R.id.tv_confirm);
        // The name counts as saved only when the backend returns it as dev_name.
        await(() -> name.equals(detail(id).getAsJsonObject("data").get("dev_name").getAsString()));
    }

    @Test
    public void homeListShowsTheGivenNamesAndTypes() throws Exception {
        name(camera(), "Garage Cam");
        // Both a camera and a doorbell are named, so each row's type label can be told apart.
        name(device(DeviceBean.DeviceType.DOORBELL_SINGLE, DoorbellJobsTest.DOORBELL), "Front Bell");
        HomePageActivity home = ShopJobsTest.homePage();
        View list = home.getWindow().getDecorView();
        await(() -> find(list, "Garage Cam") != null && find(list, "Front Bell") != null);
        // The type label is looked up in the same row as the name text.
        TextView camera = ((View) find(list, "Garage Cam").getParent()).findViewById(R.id.tv_mylock_item_locktype);
        TextView doorbell = ((View) find(list, "Front Bell").getParent()).findViewById(R.id.tv_mylock_item_locktype);
        // The expected labels come from the app's string resources rather than fixed text.
        assertEquals(home.getString(R.string.shexiangtou), camera.getText().toString());
        assertEquals(home.getString(R.string.menling), doorbell.getText().toString());
    }

    @Test
    public void wifiSettingsMustBeGiven() {
        CameraConfigActivity config = start(CameraConfigActivity.class, new Intent());
        ((EditText) config.findViewById(R.id.editWifiSSID)).setText("home");
        ((EditText) config.findViewById(R.id.editWifiPasswd)).setText("");
        click(config, R.id.btn_conmfirm);
        // An empty password with a filled SSID is enough to get the error text on screen.
        assertTrue(shows(config, "WIFI名称或密码不能为空！"));
    }

    @Test
    public void failedActivationGoesBackToTheWifiEntry() throws Exception {
        CameraConfigActivity config = start(CameraConfigActivity.class, new Intent());
        ((EditText) config.findViewById(R.id.editWifiSSID)).setText("home");
        ((EditText) config.findViewById(R.id.editWifiPasswd)).setText("wrong-pass");
        click(config, R.id.btn_conmfirm);
        // the camera does not join and the set-up reports an error
        Field f = QRActivatorManager.class.getDeclaredField("activatorDeviceCallback");
        f.setAccessible(true);
        QRActivatorManager.ActivatorDeviceCallback screen = (QRActivatorManager.ActivatorDeviceCallback) f.get(QRActivatorManager.getInstance());
        // Configuration is stopped before the error is delivered, so the only result the screen
        // sees is the error the test sends.
        QRActivatorManager.getInstance().stopConfig(screen);
        screen.onError(ErrorEnum.ERR.intValue());
        // After the failure, the password entry, the confirm button and the retry text are shown
        // again.
        assertEquals(View.VISIBLE, config.findViewById(R.id.editWifiPasswd).getVisibility());
        assertEquals(View.VISIBLE, config.findViewById(R.id.btn_conmfirm).getVisibility());
        assertTrue(shows(config, config.getString(R.string.tv_peiwangshibaichongshi)));
        Thread.sleep(3500); // the camera still reads the code and joins; the session frees it after this test
    }

    @Test
    public void joinedHotspotOpensTheDeviceScreenOnce() {
        Application app = RuntimeEnvironment.getApplication();
        // A connected Wi-Fi network with the SSID ZJ-AP and empty DHCP data, set up before the
        // screen starts.
        NetworkInfo joined = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_WIFI, joined);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setConnectionInfo(new WifiInfo.Builder().setSsid("ZJ-AP".getBytes()).build());
        shadowOf(wifi).setDhcpInfo(new DhcpInfo());
        ConnectHotspotActivity hotspot = start(ConnectHotspotActivity.class, new Intent());
        // The screen already starts the device screen on its first run, passing the SSID.
        assertEquals("ZJ-AP", next(hotspot, ApDeviceActivity.class).getStringExtra("ssid"));
        // the sticky Wi-Fi broadcast reaches the screen after onResume
        app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, joined));
        ShadowLooper.idleMainLooper();
        // The second network event must not start another screen.
        assertNull(shadowOf(hotspot).getNextStartedActivity());
    }

    @Test
    public void hotspotWithoutAFreeCameraEndsTheWaitWithAFailure() throws Exception {
        camera();
        device(DeviceBean.DeviceType.DOORBELL_SINGLE, DoorbellJobsTest.DOORBELL); // no camera left unbound
        ApDeviceActivity ap = start(ApDeviceActivity.class, new Intent().putExtra("ssid", "ZJ-AP"));
        // Waits for a toast whose text begins with the given prefix.
        await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("连接失败"));
        // The waiting dialog is closed when the failure is reported.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    // ---------------------------------------------------------------- live view

    @Test
    public void liveViewPlaysTalksMutesAndSnaps() throws Exception {
        String id = camera();
        // Mounted storage and granted permissions let recording and snapshots go ahead without
        // prompts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RealTimeVideoActivity live = start(RealTimeVideoActivity.class, new Intent().putExtra("deviceId", id));
        // The stream counts as playing once the loading indicator is gone.
        await(() -> live.findViewById(R.id.loading_progressbar).getVisibility() == View.GONE);
        click(live, R.id.mute_btn);
        assertEquals(live.getString(R.string.tv_guanbijingyin), ShadowToast.getTextOfLatestToast());
        // hold to talk
        live.findViewById(R.id.btn_talk).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Waits for a toast other than the mute one, then checks that it is the talk toast.
        await(() -> !live.getString(R.string.tv_guanbijingyin).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(live.getString(R.string.tv_kaishiduijiang), ShadowToast.getTextOfLatestToast());
        click(live, R.id.tv_qingxidu);
        // A single tap switches the quality label to the tv_gaoqing text.
        assertEquals(live.getString(R.string.tv_gaoqing), ((TextView) live.findViewById(R.id.tv_qingxidu)).getText().toString());
        click(live, R.id.record_btn);
        File shots = new File(Environment.getExternalStorageDirectory(), "recordImage");
        // The snapshot is written under recordImage in external storage; the wait ends once that
        // directory holds any file.
        await(() -> shots.list() != null && shots.list().length > 0);
        click(live, R.id.toolbar_setting);
        assertEquals(id, next(live, DeviceInfoActivity.class).getStringExtra("id"));
    }

    @Test
    public void wheelTurnsTheCamera() throws Exception {
        String id = camera();
        RealTimeVideoActivity live = start(RealTimeVideoActivity.class, new Intent().putExtra("deviceId", id));
        RoundMenuView wheel = live.findViewById(R.id.capture_img);
        // The camera's current position; index 1 is compared for tilt and index 0 for pan.
        int[] from = NativeDevice.getInstance().getPtzPosition(id);
        // the wheel's top item, between the core and the rim
        float x = wheel.getWidth() / 2f;
        // A point above the centre at 0.35 of the shorter side. For a 400×400 view: x = 200 and y
        // = 200 − 140 = 60.
        float y = wheel.getHeight() / 2f - Math.min(wheel.getWidth(), wheel.getHeight()) * 0.35f;
        // Both events share one down time, and the up event follows 50 ms later.
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // the camera tilts up by the activity's 3 steps and does not pan
        await(() -> NativeDevice.getInstance().getPtzPosition(id)[1] == from[1] + 3);
        assertEquals(from[0], NativeDevice.getInstance().getPtzPosition(id)[0]);
    }

    @Test
    public void liveViewShownAgainActsOnItsOwnDevice() throws Exception {
        String id = camera();
        String bell = device(DeviceBean.DeviceType.DOORBELL_SINGLE, DoorbellJobsTest.DOORBELL);
        // The controller is kept, so this screen can be resumed after the second one.
        ActivityController<RealTimeVideoActivity> first = Robolectric.buildActivity(RealTimeVideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RealTimeVideoActivity.class).putExtra("deviceId", id)).setup();
        // Paused and stopped but not destroyed, as when another screen covers it.
        first.pause().stop();
        // the doorbell's live view opens over it and is left again
        Robolectric.buildActivity(RealTimeVideoActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                RealTimeVideoActivity.class).putExtra("deviceId", bell)).setup().pause().stop().destroy();
        // restart then resume, the order Android uses when a stopped screen comes back.
        first.restart().resume();
        click(first.get(), R.id.toolbar_setting);
        // Settings must open with the first camera's id, not the doorbell's.
        assertEquals(id, next(first.get(), DeviceInfoActivity.class).getStringExtra("id"));
    }

    // ---------------------------------------------------------------- camera settings

    @Test
    public void settingsSwitchTheCameraAndRemoveIt() throws Exception {
        String id = camera();
        IZJViewerDevice device = ZJViewerSdk.getInstance().newDeviceInstance(id);
        DeviceInfoActivity info = start(DeviceInfoActivity.class, new Intent().putExtra("id", id));
        TextView name = info.findViewById(R.id.tv_name);
        // Waits for the device name, so the screen has loaded before its switches are used.
        await(() -> name.getText().length() > 0);
        // The flag is flipped and then flipped back, two round trips that leave the camera as it
        // was found.
        boolean open = device.getCamInfo().isCameraOpenFlag();
        ((SwitchButton) info.findViewById(R.id.sb_yijianpingbi)).setChecked(!open);
        await(() -> device.getCamInfo().isCameraOpenFlag() != open);
        ((SwitchButton) info.findViewById(R.id.sb_yijianpingbi)).setChecked(open);
        await(() -> device.getCamInfo().isCameraOpenFlag() == open);

        click(info, R.id.ll_jibenshezhi);
        CameraSettingActivity setting = start(CameraSettingActivity.class, next(info, CameraSettingActivity.class));
        click(setting, R.id.ll_dengguangmoshi);
        CameraHongWaiActivity ir = start(CameraHongWaiActivity.class, next(setting, CameraHongWaiActivity.class));
        click(ir, R.id.ll_quancai);
        // The IR screen closes itself after a mode is chosen.
        await(ir::isFinishing);
        // The SDK's device state must hold the mode value the full-colour choice sets.
        assertEquals(2, (int) device.getCamInfo().getCurIRWorkMode());

        click(info, R.id.tv_shanchushexiangji);
        // Confirms the delete dialog by its OK text.
        tap(info, info.getString(R.string.queding));
        await(() -> shows(info, info.getString(R.string.tv_shanchuchenggong)) && !inGroups(id));
        // After deletion the backend no longer has the binding either.
        assertNull(detail(id));
    }

    @Test
    public void alarmNotificationsTurnOffAgainWhenThePushTokenIsRefused() throws Exception {
        CameraTongZhiActivity push = start(CameraTongZhiActivity.class, new Intent().putExtra("id", camera()));
        SwitchButton on = push.findViewById(R.id.sb_cameraTuisong);
        // Opens the same preferences file the app uses, to read camera_tuisong.
        MyShared shared = new MyShared("LOGINABOUT_SHARED_NAME", push);
        // Switched off and idled first, so turning it on below is a real change.
        on.setChecked(false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        APPConfig.USER_DEVICE_ID = null; // no push registration, so the camera cloud refuses the token
        try {
            on.setChecked(true);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            await(() -> !shared.getboolean("camera_tuisong"));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // The switch must be back off once the preference is false.
            assertFalse(on.isChecked());
        } finally {
            // In finally, so later tests run with this value even when an assertion fails.
            APPConfig.USER_DEVICE_ID = "";
        }
    }

    // ---------------------------------------------------------------- share and transfer

    /** Signs the camera cloud in as the app user of the stored session and tells the backend its cloud id, as ZJViewerHelper does. */
    private static void cloudSignIn() throws Exception {
        // Uses the app user id stored by signIn as the third-party account id.
        String id = new MyShared("LOGINABOUT_SHARED_NAME", RuntimeEnvironment.getApplication()).getStr("id");
        result(done -> ZJViewerSdk.getInstance().getUserInstance().loginByThirdParty(AccountTypeEnum.DEFAULT, id, "", done));
        Map<String, String> m = new HashMap<>();
        m.put("other_dev_user_id", ZJViewerSdk.getInstance().getUserInstance().getUserId());
        m.put("type", "0");
        // Fails unless the backend accepts the cloud user id.
        assertEquals(0, MainApplication.api.bind_other_dev_userId(m).toBlocking().first().getErr());
    }

    private static void signInBoth(String phone, String password) throws Exception {
        signIn(phone, password);
        cloudSignIn();
    }

    @Test
    public void shareByPhoneInvitesTheUser() throws Exception {
        String friend = "13800000032";
        // The friend signs up and signs in to the cloud, so the camera cloud knows the account.
        signIn(friend, "secret32");
        cloudSignIn(); // the friend has used the app's cameras once
        signIn(PHONE, PASSWORD);
        cloudSignIn();
        String id = camera();
        ShareAddActivity share = start(ShareAddActivity.class, new Intent().putExtra("id", id));
        ((EditText) share.findViewById(R.id.et_account)).setText(friend);
        click(share, R.id.tv_confirm);
        await(() -> shows(share, share.getString(R.string.tv_chenggongfasongyaoqing)));
        Map<String, String> m = new HashMap<>();
        m.put("sn", id);
        // Polls the backend's share list for the camera until it mentions the friend's phone.
        await(() -> new Gson().toJson(MainApplication.api.espShareList(m).toBlocking().first()).contains(friend));

        // someone who never used the cameras cannot be invited
        signIn("13800000033", "secret33");
        // Only the app session switches back here; no cloud sign-in follows.
        signIn(PHONE, PASSWORD);
        ShareAddActivity again = start(ShareAddActivity.class, new Intent().putExtra("id", id));
        ((EditText) again.findViewById(R.id.et_account)).setText("13800000033");
        click(again, R.id.tv_confirm);
        await(() -> shows(again, again.getString(R.string.tv_jianchazhanghaoshifoucunzai)));
    }

    @Test
    public void shareByPhoneListsBothFriendsAndOneIsRevoked() throws Exception {
        // Each friend's password is "secret" followed by the phone number.
        String[] friends = {"13800000036", "13800000037"};
        for (String f : friends) {
            signInBoth(f, "secret" + f);
        }
        signInBoth(PHONE, PASSWORD);
        String id = camera();
        ShareAddActivity share = start(ShareAddActivity.class, new Intent().putExtra("id", id));
        Map<String, String> m = new HashMap<>();
        m.put("sn", id);
        for (String f : friends) {
            ((EditText) share.findViewById(R.id.et_account)).setText(f);
            click(share, R.id.tv_confirm);
            await(() -> new Gson().toJson(MainApplication.api.espShareList(m).toBlocking().first()).contains(f));
        }
        // A fresh screen loads the share list from the start.
        View list = start(ShareAddActivity.class, new Intent().putExtra("id", id)).getWindow().getDecorView();
        await(() -> find(list, friends[0]) != null && find(list, friends[1]) != null);
        ((View) find(list, friends[0]).getParent()).findViewById(R.id.tv_share_cancel).performClick();
        await(() -> find(list, friends[0]) == null);
        assertNotNull(find(list, friends[1]));
        String shared = new Gson().toJson(MainApplication.api.espShareList(m).toBlocking().first());
        // The backend must keep the second share and drop the first.
        assertTrue(shared.contains(friends[1]) && !shared.contains(friends[0]));
    }

    /** The text of the QR code the view shows; null while it shows none. */
    private static String qr(ImageView view) {
        // A null result lets await keep polling until the code is drawn.
        if (view.getDrawable() == null) {
            return null;
        }
        // Assumes the image is a BitmapDrawable.
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        try {
            // PURE_BARCODE tells the reader that the image holds only the code, so it decodes it
            // directly without searching for it. A decode failure becomes an AssertionError, which
            // ends any await at once.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(b.getWidth(), b.getHeight(), px))), Map.of(DecodeHintType.PURE_BARCODE, true)).getText();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Scans the text from the device home page's camera screen, as the scanner hands it back. */
    private static CameraHomeActivity scan(String text) {
        // The scanner is reached the way a user does: device home, camera home, then the transfer
        // entry.
        DeviceHomeActivity devices = start(DeviceHomeActivity.class, new Intent());
        click(devices, R.id.ll_camera);
        CameraHomeActivity home = start(CameraHomeActivity.class, next(devices, CameraHomeActivity.class));
        click(home, R.id.ll_zhuanyi);
        // The scan result goes to the camera home screen as RESULT_SCANNED with the text under
        // data.
        shadowOf(home).receiveResult(next(home, QRScannerActivity.class), QRScannerActivity.RESULT_SCANNED,
                new Intent().putExtra("data", text));
        return home;
    }

    @Test
    public void scannedTextEndingInTheSeparatorIsRefused() {
        // The text ends in the same separator that splits share codes.
        CameraHomeActivity home = scan("https://example.com/device|||");
        assertTrue(shows(home, "无法识别！"));
    }

    @Test
    public void shareCodeWithoutItsDeviceIdIsRefused() throws Exception {
        String friend = "13800000039";
        signInBoth(friend, "secret39");
        signInBoth(PHONE, PASSWORD);
        String id = camera();
        ImageView shareQr = start(ShareAddActivity.class, new Intent().putExtra("id", id)).findViewById(R.id.iv_qr);
        await(() -> qr(shareQr) != null);
        // Splits on the literal separator (regex-escaped) and keeps only the part before it,
        // dropping the device id.
        String link = qr(shareQr).split("\\|\\|\\|")[0];
        signInBoth(friend, "secret39");
        CameraHomeActivity home = scan(link);
        await(() -> shows(home, "无法识别！"));
        // The refused code must not have added the camera to the friend's groups.
        assertFalse(inGroups(id));
    }

    @Test
    public void shareByQRAndTransferToASecondAccount() throws Exception {
        String friend = "13800000038";
        signInBoth(friend, "secret38");
        // Kept to check the owner of the group after the transfer.
        String friendId = ZJViewerSdk.getInstance().getUserInstance().getUserId();
        signInBoth(PHONE, PASSWORD);
        String id = camera();
        ImageView shareQr = start(ShareAddActivity.class, new Intent().putExtra("id", id)).findViewById(R.id.iv_qr);
        await(() -> qr(shareQr) != null);
        // The friend signs in so that the scan below runs as the friend.
        signInBoth(friend, "secret38");
        CameraHomeActivity home = scan(qr(shareQr));
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(id, next(home, RealTimeVideoActivity.class).getStringExtra("deviceId"));
        // Sharing adds the camera to the friend's groups.
        assertTrue(inGroups(id));

        signInBoth(PHONE, PASSWORD);
        // The transfer code is drawn while the owner is signed in.
        ImageView transferQr = start(DeviceZhuanYiActivity.class, new Intent().putExtra("id", id)).findViewById(R.id.iv_qr);
        await(() -> qr(transferQr) != null);
        signInBoth(friend, "secret38");
        CameraHomeActivity taker = scan(qr(transferQr));
        // the transfer answers once the devices arrived, at the latest 5 s on
        await(() -> {
            // Advancing the main looper 100 ms per round lets delayed tasks fire; 800 rounds allow
            // up to 80 s of looper time.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return shadowOf(taker).peekNextStartedActivity() != null;
        });
        assertEquals(id, next(taker, SetCameraNameActivity.class).getStringExtra("device_id"));
        String group = ZJViewerSdk.getInstance().newDeviceInstance(id).getDeviceInfo().getGroupId();
        // After the transfer, the group holding the camera belongs to the friend.
        assertEquals(friendId, ZJViewerSdk.getInstance().newGroupInstance(group).getGroupBean().getOwnerId());
        // the new owner deletes it: it leaves her group and the backend
        DeviceInfoActivity info = start(DeviceInfoActivity.class, new Intent().putExtra("id", id));
        click(info, R.id.tv_shanchushexiangji);
        tap(info, info.getString(R.string.queding));
        await(() -> shows(info, info.getString(R.string.tv_shanchuchenggong)) && !inGroups(id));
        assertNull(detail(id));
        // Clears the friend's groups before switching back to the original owner.
        release();
        signInBoth(PHONE, PASSWORD);
        assertNull(detail(id)); // the old owner's binding ended with the transfer
    }
}
