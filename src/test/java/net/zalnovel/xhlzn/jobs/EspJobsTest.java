/*
 * Tests the cat-eye door screens against a PeepholeStandIn that listens on loopback. Before each
 * test, startPeephole starts the peephole and points the app's p2p server, relay and LAN addresses
 * at its ports through system properties. After each test, stopPeephole destroys the live screen,
 * stops the peephole and clears those properties. setUpDoor signs in, then binds the cat-eye and a
 * lock through the app's API, so the event list and live view work against these bindings. The
 * unlock tests then go through the door dialog and read the result from the text shown on screen.
 */
package net.zalnovel.xhlzn.jobs;

import static net.zalnovel.xhlzn.jobs.PeepholeJobsTest.await;
import static net.zalnovel.xhlzn.jobs.PeepholeJobsTest.shows;
import static net.zalnovel.xhlzn.jobs.PeepholeJobsTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import app.p2p.P2pClientTest;
import app.p2p.PeepholeStandIn;
import local.backend.Backend;
import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.esp.EspActivity;
import net.zalnovel.xhlzn.esp.EspLiveActivity;
import net.zalnovel.xhlzn.tools.MyShared;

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
import org.robolectric.annotation.GraphicsMode;

/** ESP cat-eye: event list, live view through P2pClient to the peephole stand-in, remote unlock. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EspJobsTest {
    /**
     * The backend rule is shared with CameraJobsTest, so these screens talk to the same local
     * backend.
     */
    @ClassRule
    public static final TestRule BACKEND = CameraJobsTest.backend();

    /**
     * The peephole is built with this device number, and setUpDoor derives the bound cat-eye id
     * from the same number, so the app connects to the peephole it is given.
     */
    private static final int ID = 0x00e5b039;
    /** The lock's digital key as the digital-key screen stores it, and the RC4 key it stands for. */
    private static final String KEY_HEX = "C6B80DFF34E4";
    /**
     * Passed to the peephole as its key, while KEY_HEX is what setUpDoor writes to the app's
     * storage. The two must be kept in step, or unlocking fails at the key check even with the
     * right password.
     */
    private static final byte[] KEY = {(byte) 0xB8, (byte) 0xC6, (byte) 0xFF, 0x0D, (byte) 0xE4, 0x34};

    private PeepholeStandIn peephole;
    /**
     * Set by openLive and destroyed in stopPeephole, so each test must open a live screen.
     */
    private ActivityController<EspLiveActivity> live;

    @Before
    public void startPeephole() throws Exception {
        peephole = new PeepholeStandIn(ID, KEY, "123456");
        // The peephole serves this tiny JPEG as its picture. Native graphics mode makes compress
        // write real JPEG data, so the live view can decode it into a drawable.
        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
        peephole.image = jpeg.toByteArray();
        peephole.start();
        // These properties must be set before any screen starts its p2p client, since all three
        // routes are to reach the peephole on 127.0.0.1.
        System.setProperty("p2p.server_host", "127.0.0.1");
        System.setProperty("p2p.server_port", "" + peephole.serverPort());
        System.setProperty("p2p.relay_host", "127.0.0.1");
        System.setProperty("p2p.relay_port", "" + peephole.relayPort());
        System.setProperty("p2p.lan_host", "127.0.0.1");
        System.setProperty("p2p.lan_port", "" + peephole.peerPort());
    }

    @After
    public void stopPeephole() {
        live.destroy();
        peephole.stop();
        // The properties are cleared so later tests in the same JVM do not connect to a stopped
        // peephole.
        for (String p : new String[]{"server_host", "server_port", "relay_host", "relay_port", "lan_host", "lan_port"}) {
            System.clearProperty("p2p." + p);
        }
    }

    /** Signs in, binds the cat-eye and its lock; storeKey: the digital key of the lock is on this phone. */
    private static String setUpDoor(String phone, String lockSn, boolean storeKey) {
        signIn(phone);
        String bell = P2pClientTest.uuid40(ID);
        // toBlocking().first() waits for each backend reply, so both bindings exist before any
        // screen asks for them.
        MainApplication.api.bind_other_dev(MainApplication.mParame.bind_other_dev(bell, "1", "ESP001")).toBlocking().first();
        MainApplication.api.addNewLock(MainApplication.mParame.addNewLock(lockSn, "1", "BLE" + lockSn, "1", "1")).toBlocking().first();
        if (storeKey) {
            // Stored under lockSn + "hex" in the TEMP_PAW_AREA store. The second test writes the
            // same key later to move from the missing-key case to the password check.
            new MyShared("TEMP_PAW_AREA", RuntimeEnvironment.getApplication()).put(lockSn + "hex", KEY_HEX);
        }
        return bell;
    }

    private EspLiveActivity openLive(Intent i) {
        live = Robolectric.buildActivity(EspLiveActivity.class, i).setup();
        return live.get();
    }

    /**
     * Depth-first search that returns the first TextView, in child order, that is shown and whose
     * text equals text exactly. It returns null when nothing matches, and hidden views never match
     * even if their text is right.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Taps the door button and types the lock's open password into the dialog. */
    private static void unlock(EspLiveActivity a, String password) {
        a.findViewById(R.id.ll_door).performClick();
        // The password field and the confirm button are looked up from the activity's decor view,
        // and the button is found by its shown label.
        View screen = a.getWindow().getDecorView();
        ((EditText) screen.findViewById(R.id.etName)).setText(password);
        find(screen, a.getString(R.string.wancheng)).performClick();
    }

    @Test
    public void catEyeListsEventsThenLiveViewShowsPicturesAndUnlocks() throws Exception {
        String bell = setUpDoor("13900000391", "LOCKE039", true);
        Map<String, Object> ev = new HashMap<>();
        ev.put("event_type", "1");
        ev.put("event_title", "有人按门铃");
        ev.put("timestamp", 1714552200000L);
        // The event is posted to the backend before EspActivity opens, so its first load has
        // exactly one row to show.
        Backend.get().deviceEvent(bell, ev);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), EspActivity.class).putExtra("sn", "LOCKE039").putExtra("bell_sn", bell);
        EspActivity home = Robolectric.buildActivity(EspActivity.class, i).setup().get();
        ListView list = home.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals("有人按门铃", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.type_text)).getText().toString());

        home.findViewById(R.id.iv_shipin).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(EspLiveActivity.class.getName(), next.getComponent().getClassName());
        EspLiveActivity a = openLive(next);
        ImageView video = a.findViewById(R.id.img_video);
        await(() -> video.getDrawable() != null);
        // Once a picture is drawn, the video info overlay must be hidden.
        assertEquals(View.GONE, a.findViewById(R.id.rl_video_info).getVisibility());

        unlock(a, "123456");
        View screen = a.getWindow().getDecorView();
        await(() -> shows(screen, a.getString(R.string.tv_kaimenchenggong)));
    }

    @Test
    public void unlockNeedsTheDigitalKeyAndTheRightPassword() throws Exception {
        String bell = setUpDoor("13900000392", "LOCKF039", false);
        EspLiveActivity a = openLive(new Intent(RuntimeEnvironment.getApplication(), EspLiveActivity.class)
                .putExtra("sn", "LOCKF039").putExtra("bell_sn", bell));
        View screen = a.getWindow().getDecorView();
        ImageView video = a.findViewById(R.id.img_video);
        await(() -> video.getDrawable() != null);
        // No key has been stored for LOCKF039 yet, so even the correct password must fail with the
        // missing-key message.
        unlock(a, "123456");
        await(() -> shows(screen, a.getString(R.string.tv_weihuoqushuziyaohsiquanxian)));

        new MyShared("TEMP_PAW_AREA", a).put("LOCKF039hex", KEY_HEX);
        // With the key now stored, the wrong password reaches the check by the peephole, which was
        // built with "123456", and produces the network/key failure message instead of the
        // missing-key one.
        unlock(a, "654321");
        await(() -> shows(screen, a.getString(R.string.tv_jianchawangluomiyao)));
    }
}
