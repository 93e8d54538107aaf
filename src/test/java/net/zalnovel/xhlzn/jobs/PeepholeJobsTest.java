/*
 * Tests the peephole (MaoYan) screens against the backend through two API clients,
 * MainApplication.api and MainApplication.api_door. Screens are built directly with
 * Robolectric.buildActivity and an Intent carrying the extras they read, and what they send is
 * checked by reading server state back with doorDetail, doorToken and cloudShares. signIn performs
 * a code sign-in and writes the session the screens read, so whichever account signed in last is
 * the one the screens act as. await lets background replies land by idling the main looper in a
 * polling loop. Each test uses its own phone numbers and device ids.
 */
package net.zalnovel.xhlzn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.suke.widget.SwitchButton;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import local.backend.Backend;
import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.bean.LoginResultBean;
import net.zalnovel.xhlzn.camera.LiveActivity;
import net.zalnovel.xhlzn.camera.MaoYanEditNameActivity;
import net.zalnovel.xhlzn.camera.MaoYanHomeActivity;
import net.zalnovel.xhlzn.camera.MaoYanLightActivity;
import net.zalnovel.xhlzn.camera.MaoYanSettingActivity;
import net.zalnovel.xhlzn.camera.MaoYanVisitorSettingActivity;
import net.zalnovel.xhlzn.camera.ShareMaoYanActivity;
import net.zalnovel.xhlzn.camera.MaoYanWifiReadActivity;
import net.zalnovel.xhlzn.service.RecordService;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Add a peephole, peephole events and live view, peephole settings (lock cloud on the backend stand-in). */
@RunWith(RobolectricTestRunner.class)
public class PeepholeJobsTest {

    /**
     * Shared backend rule, set up once for the class.
     */
    @ClassRule
    public static final TestRule BACKEND = CameraJobsTest.backend();

    /** Signs in through the backend's code sign-in (MainApplication.api) and stores the session as AccountActivity does. */
    static String signIn(String phone) {
        // A code is requested first so the backend has one recorded for lastCode to return.
        MainApplication.api.getSafetyCode(MainApplication.mParame.getSafetyCode(phone)).toBlocking().first();
        Object o = MainApplication.api.CodeLogin(MainApplication.mParame.CodeLogin(phone, Backend.get().lastCode(phone), ""))
                .toBlocking().first();
        Gson gson = new Gson();
        // The reply comes back untyped, so it goes through JSON into LoginResultBean; the id
        // becomes a string, e.g. 7 → "7".
        String id = "" + gson.fromJson(gson.toJson(o), LoginResultBean.class).getData().getId();
        // These keys make the app's screens treat this phone as signed in, replacing any earlier
        // session.
        MyShared ms = new MyShared("LOGINABOUT_SHARED_NAME", RuntimeEnvironment.getApplication());
        ms.put("is_login", 1);
        ms.put("phone", phone);
        ms.put("id", id);
        return id;
    }

    /** Binds a peephole (other_dev/bind_update as the add-device screens send it). */
    static void bindPeephole(String uid) {
        // Blocks until the server answers; the reply is ignored.
        MainApplication.api.bind_other_dev(MainApplication.mParame.bind_other_dev(uid, "1", "MY0001")).toBlocking().first();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 5000 ms, idling the main looper each round so posted callbacks run, with
        // 20 ms sleeps between rounds.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // A last idle, then the assertion fails the test if the condition still doesn't hold when
        // time runs out.
        ShadowLooper.idleMainLooper();
        assertTrue(done.getAsBoolean());
    }

    static boolean shows(View view, String text) {
        // Matches only a shown TextView whose whole text equals text; containers are searched
        // depth-first.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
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

    private static String doorDetail(String uid) {
        // The device info is turned into JSON so tests can check a field with contains.
        return new Gson().toJson(MainApplication.api.get_dev_info_by_sn(MainApplication.mParame.get_other_info(uid))
                .toBlocking().first().getData());
    }

    // ---------------------------------------------------------------- add a peephole

    @Test
    public void addPeepholeShowsTheCloudUserKeyAsQrCode() throws Exception {
        signIn("13900000361");
        MaoYanWifiReadActivity a = Robolectric.buildActivity(MaoYanWifiReadActivity.class).setup().get();
        ImageView qr = a.findViewById(R.id.iv_qr_code);
        a.findViewById(R.id.btn_next).performClick();
        // The QR code is drawn only after the server answers, so its drawable is awaited.
        await(() -> qr.getDrawable() != null);
        // The cloud token is kept in the session store under mao_yao_token.
        assertFalse(new MyShared("LOGINABOUT_SHARED_NAME", a).getStr("mao_yao_token").isEmpty());

        a.findViewById(R.id.btn_next1).performClick();
        // The second button moves on to the peephole home screen.
        assertEquals(MaoYanHomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addPeepholeWithoutAccountShowsNoQrCode() throws Exception {
        MaoYanWifiReadActivity a = Robolectric.buildActivity(MaoYanWifiReadActivity.class).setup().get();
        a.findViewById(R.id.btn_next).performClick();
        // Nothing can be awaited here, so a fixed 500 ms wait and a looper idle give any reply
        // time to arrive.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertNull(((ImageView) a.findViewById(R.id.iv_qr_code)).getDrawable());
    }

    // ---------------------------------------------------------------- peephole events and live view

    /** Posts one lock event (type 6) with ev's fields for the peephole and opens its event list once the row is there. */
    private static MaoYanHomeActivity homeWithOneEvent(String uid, Map<String, String> ev) throws InterruptedException {
        // type "6" and a fixed time are written over ev, so callers supply only the remaining
        // fields.
        ev.put("type", "6");
        ev.put("time", "2024-05-01 08:30:00");
        Backend.get().deviceEvent(uid, ev);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MaoYanHomeActivity.class)
                .putExtra("deviceId", uid).putExtra("sn", "LOCK0037");
        MaoYanHomeActivity a = Robolectric.buildActivity(MaoYanHomeActivity.class, i).setup().get();
        ListView list = a.findViewById(R.id.recyclerView);
        // Exactly one row is awaited, the event just posted.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        return a;
    }

    @Test
    public void peepholeHomeListsCloudEventsAndOpensTheLiveView() throws Exception {
        signIn("13900000371");
        bindPeephole("MY0001A37");
        Map<String, String> ev = new HashMap<>();
        // info is Base64 of a JSON body with event_type "07"; the row below is expected to show
        // tv_suodianliangdi for it.
        ev.put("info", Base64.encodeToString("{\"event_type\":\"07\",\"orientation\":\"0\"}".getBytes(), Base64.NO_WRAP));
        MaoYanHomeActivity a = homeWithOneEvent("MY0001A37", ev);
        ListView list = a.findViewById(R.id.recyclerView);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(a.getString(R.string.tv_suodianliangdi), ((TextView) row.findViewById(R.id.type_text)).getText().toString());
        assertEquals("2024-05-01 08:30:00", ((TextView) row.findViewById(R.id.time)).getText().toString());

        // The video button opens LiveActivity, passing on the same deviceId and sn extras.
        a.findViewById(R.id.iv_shipin).performClick();
        Intent live = shadowOf(a).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("MY0001A37", live.getStringExtra("deviceId"));
        assertEquals("LOCK0037", live.getStringExtra("sn"));
    }

    @Test
    public void peepholeEventWithoutOrientationShowsItsPictureUnturned() throws Exception {
        signIn("13900000373");
        bindPeephole("MY0001C37");
        File picture = File.createTempFile("event", ".png");
        // A 40×20 PNG written to a temporary file; img carries its path in Base64, so the row
        // loads the picture from that file.
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", picture);
        Map<String, String> ev = new HashMap<>();
        ev.put("img", Base64.encodeToString(picture.getPath().getBytes(), Base64.NO_WRAP));
        ev.put("info", Base64.encodeToString("{\"event_type\":\"07\"}".getBytes(), Base64.NO_WRAP));
        ListView list = homeWithOneEvent("MY0001C37", ev).findViewById(R.id.recyclerView);
        ImageView img = list.getAdapter().getView(0, null, list).findViewById(R.id.img);
        await(() -> img.getDrawable() != null);
        // A width of 40 and a height of 20 mean the picture kept its shape; a quarter turn would
        // give 20 × 40.
        assertEquals(40, img.getDrawable().getIntrinsicWidth());
        assertEquals(20, img.getDrawable().getIntrinsicHeight());
    }

    @Test
    public void liveViewGetsTheDoorTokenButNoPeerAnswersAndUnlockIsRefused() throws Exception {
        signIn("13900000372");
        bindPeephole("MY0001B37");
        // The lock is registered and tied to the peephole so the live screen can find it by its
        // sn.
        MainApplication.api.addNewLock(MainApplication.mParame.addNewLock("LOCK1037", "1", "BLE1037", "1", "1")).toBlocking().first();
        MainApplication.api.bind_To_Door_Bell(MainApplication.mParame.bindDoorBell("LOCK1037", "MY0001B37")).toBlocking().first();
        // the screen-record service binds as it does on a device
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), RecordService.class),
                Robolectric.buildService(RecordService.class).create().get().onBind(new Intent()));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class)
                .putExtra("deviceId", "MY0001B37").putExtra("sn", "LOCK1037").putExtra("admin", true);
        // admin true is passed so the screen shows the door control pressed below.
        LiveActivity a = Robolectric.buildActivity(LiveActivity.class, i).setup().get();
        TextView tip = a.findViewById(R.id.tv_video_tip);
        // the lock cloud hands out the live token; the vendor P2P channel (AvClient) is not in this build
        await(() -> a.getString(R.string.tv_lianjieshibaichongshi).contentEquals(tip.getText()));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_video).getVisibility());

        a.findViewById(R.id.ll_door).performClick();
        // The whole window is searched, since the message can appear outside the activity's
        // content view.
        View screen = a.getWindow().getDecorView();
        await(() -> shows(screen, a.getString(R.string.tv_suojuweitongdian)));
    }

    // ---------------------------------------------------------------- peephole settings

    private static String doorToken(String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        // The door cloud's device list reply carries the session token under "token".
        Object o = MainApplication.api_door.getDeviceList(map).toBlocking().first();
        return (String) ((Map<?, ?>) o).get("token");
    }

    @Test
    public void peepholeSettingsRenameAndSwitchPushOff() throws Exception {
        String userId = signIn("13900000381");
        bindPeephole("MY0001A38");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MaoYanSettingActivity.class).putExtra("id", "MY0001A38");
        MaoYanSettingActivity a = Robolectric.buildActivity(MaoYanSettingActivity.class, i).setup().get();
        TextView name = a.findViewById(R.id.tv_device_name);
        SwitchButton push = a.findViewById(R.id.sb_push);
        // The settings screen is ready once it shows the device id as its name and push is on.
        await(() -> "MY0001A38".contentEquals(name.getText()) && push.isChecked());

        a.findViewById(R.id.rl_edit_name).performClick();
        Intent edit = shadowOf(a).getNextStartedActivity();
        MaoYanEditNameActivity e = Robolectric.buildActivity(MaoYanEditNameActivity.class, edit).setup().get();
        ((EditText) e.findViewById(R.id.et_name)).setText("Front door");
        e.getTitleRight().performClick();
        await(e::isFinishing);
        // The rename must reach the server's dev_name field before the screen finishes.
        assertTrue(doorDetail("MY0001A38").contains("\"dev_name\":\"Front door\""));

        // Unchecking the switch sends the change; the door cloud detail is polled until push reads
        // 0.
        push.setChecked(false);
        String token = doorToken(userId);
        // Gson reads untyped numbers as Double, so an off push arrives as 0.0 rather than 0.
        await(() -> ((Map<?, ?>) ((List<?>) MainApplication.api_door.getMaoYanDetail(token, "MY0001A38").toBlocking().first())
                .get(0)).get("push").equals(0.0));
    }

    @Test
    public void peepholeRenameRefusesAnEmptyName() throws Exception {
        signIn("13900000382");
        bindPeephole("MY0001B38");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MaoYanEditNameActivity.class).putExtra("device_id", "MY0001B38");
        MaoYanEditNameActivity e = Robolectric.buildActivity(MaoYanEditNameActivity.class, i).setup().get();
        EditText name = e.findViewById(R.id.et_name);
        await(() -> "MY0001B38".contentEquals(name.getText()));
        name.setText("");
        e.getTitleRight().performClick();
        // An empty name sends nothing, so a fixed wait stands in for an answer that never comes.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertFalse(e.isFinishing());
        // The server still holds the device id as the name.
        assertTrue(doorDetail("MY0001B38").contains("\"dev_name\":\"MY0001B38\""));
    }

    @Test
    public void peepholeRenameTheServerRefusesKeepsTheScreenOpen() throws Exception {
        signIn("13900000388");
        bindPeephole("MY0001F38");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MaoYanEditNameActivity.class).putExtra("device_id", "MY0001F38");
        MaoYanEditNameActivity e = Robolectric.buildActivity(MaoYanEditNameActivity.class, i).setup().get();
        EditText name = e.findViewById(R.id.et_name);
        await(() -> "MY0001F38".contentEquals(name.getText()));
        name.setText("   "); // the server refuses a name of blanks
        e.getTitleRight().performClick();
        // The progress dialog closing marks the server's answer; the screen must still be open and
        // the name unchanged.
        await(() -> !MyProgressDialog.isShow());
        assertFalse(e.isFinishing());
        assertTrue(doorDetail("MY0001F38").contains("\"dev_name\":\"MY0001F38\""));
    }

    @Test
    public void peepholeScreenLightIsSavedToTheLockCloud() throws Exception {
        signIn("13900000383");
        bindPeephole("MY0001C38");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MaoYanLightActivity.class).putExtra("device_id", "MY0001C38");
        MaoYanLightActivity l = Robolectric.buildActivity(MaoYanLightActivity.class, i).setup().get();
        // Lets the screen's first read of the current value finish before the slider is moved.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        ((SeekBar) l.findViewById(R.id.seekbar_voice)).setProgress(6);
        l.getTitleRight().performClick();
        await(l::isFinishing);

        MaoYanLightActivity again = Robolectric.buildActivity(MaoYanLightActivity.class, i).setup().get();
        TextView value = again.findViewById(R.id.tv_maoyan_light_value);
        // A new screen reads the saved value back: progress 6 is shown as "30".
        await(() -> "30".contentEquals(value.getText()));
    }

    private static List<?> cloudShares(String userId, String uid) {
        Map<String, String> map = new HashMap<>();
        map.put("uuid", uid);
        Object o = MainApplication.api_door.shareDevice(doorToken(userId), map).toBlocking().first();
        // The share reply nests the list of shared users under resultData.shareUser.
        return (List<?>) ((Map<?, ?>) ((Map<?, ?>) o).get("resultData")).get("shareUser");
    }

    @Test
    public void peepholeIsSharedByPhoneListedAndCancelled() throws Exception {
        // The friend's account is made first so sharing by phone can find it; the owner signs in
        // last, so the screens act as the owner.
        signIn("13900000385");
        String owner = signIn("13900000384");
        bindPeephole("MY0001D38");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ShareMaoYanActivity.class).putExtra("id", "MY0001D38");
        ShareMaoYanActivity a = Robolectric.buildActivity(ShareMaoYanActivity.class, i).setup().get();
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        ((EditText) a.findViewById(R.id.et_account)).setText("13900000385");
        a.findViewById(R.id.tv_confirm).performClick();
        ListView list = a.findViewById(R.id.mylock_lv);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("13900000385", ((TextView) row.findViewById(R.id.tv_share_phone)).getText().toString());
        // The server records the one share made from the screen.
        assertEquals(1, cloudShares(owner, "MY0001D38").size());

        row.findViewById(R.id.tv_share_cancel).performClick();
        // Cancelling from the row empties both the screen's list and the server's share list.
        await(() -> list.getAdapter().getCount() == 0);
        assertTrue(cloudShares(owner, "MY0001D38").isEmpty());
    }

    @Test
    public void sharedUserLeavesThePeepholeShare() throws Exception {
        String friend = signIn("13900000387");
        String owner = signIn("13900000386");
        bindPeephole("MY0001E38");
        // The share is made on both servers, by phone on the main API and by friend id on the door
        // cloud.
        MainApplication.api.bind_other_share(MainApplication.mParame.share_other_dev("MY0001E38", "13900000387")).toBlocking().first();
        Map<String, String> map = new HashMap<>();
        map.put("uuid", "MY0001E38");
        map.put("friend_id", friend);
        MainApplication.api_door.shareFriends(doorToken(owner), map).toBlocking().first();

        // Switches the session to the friend so the visitor settings screen acts as the shared
        // user.
        signIn("13900000387");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MaoYanVisitorSettingActivity.class).putExtra("id", "MY0001E38");
        MaoYanVisitorSettingActivity a = Robolectric.buildActivity(MaoYanVisitorSettingActivity.class, i).setup().get();
        TextView name = a.findViewById(R.id.tv_device_name);
        await(() -> "MY0001E38".contentEquals(name.getText()));
        // A short wait before unbinding so the screen has finished its own loading.
        Thread.sleep(300);
        a.findViewById(R.id.rl_unbind_device).performClick();
        LockJobsTest.click(a, "确定");
        // ToastUtils shows its text in its own view
        await(() -> ShadowToast.getLatestToast() != null && "解绑成功".contentEquals(
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText()));
        // Leaving removes the friend from the owner's shares on the door cloud.
        assertTrue(cloudShares(owner, "MY0001E38").isEmpty());
        // Signed in as the owner again, the main API's share list for the peephole must be empty
        // too.
        signIn("13900000386");
        assertEquals(0, MainApplication.api.espShareList(MainApplication.mParame.get_other_info("MY0001E38"))
                .toBlocking().first().data.size());
    }
}
