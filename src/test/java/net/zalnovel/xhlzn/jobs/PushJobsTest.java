/*
 * Checks where a push notification leads: SecondActivity, started with the notice's extras,
 * forwards to HomePageActivity for a signed-in user or to WelcomeActivity when no sign-in
 * happened. The home page then starts a device screen chosen by event_type and cateye_type and
 * passes the device ids on. notice builds the popup's intent, open runs the popup and builds the
 * home page from the intent it started, and started drains the home page's started intents until
 * the wanted screen. Each signed-in test uses its own phone number through
 * PeepholeJobsTest.signIn.
 */
package net.zalnovel.xhlzn.jobs;

import static net.zalnovel.xhlzn.jobs.PeepholeJobsTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import net.zalnovel.xhlzn.activity.HomePageActivity;
import net.zalnovel.xhlzn.activity.SecondActivity;
import net.zalnovel.xhlzn.activity.WelcomeActivity;
import net.zalnovel.xhlzn.bleutils.BleService;
import net.zalnovel.xhlzn.camera.LiveActivity;
import net.zalnovel.xhlzn.camera.MaoYanHomeActivity;
import net.zalnovel.xhlzn.esp.EspLiveActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Push routing: the notification's popup activity → home page → the device screen the push names. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    /**
     * Same backend rule as CameraJobsTest, applied around the whole class.
     */
    @ClassRule
    public static final TestRule BACKEND = CameraJobsTest.backend();

    /**
     * Every notice carries pagecode "11" and the same device ids; only event_type changes between
     * tests.
     */
    private static Intent notice(String eventType) {
        return new Intent(RuntimeEnvironment.getApplication(), SecondActivity.class)
                .putExtra("title", "智能猫眼").putExtra("summary", "有人按门铃")
                .putExtra("pagecode", "11").putExtra("event_type", eventType).putExtra("uuid", "MY0001P50").putExtra("sn", "LOCK0050");
    }

    /** Opens the notice and returns the home page it routes to, started with the forwarded extras. */
    private static ActivityController<HomePageActivity> open(Intent notice) {
        Activity popup = Robolectric.buildActivity(SecondActivity.class, notice).setup().get();
        // The popup starts the home page at once, so its intent is already queued.
        Intent home = shadowOf(popup).getNextStartedActivity();
        // the home page's lock list binds the BLE service as it does on a device
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), BleService.class),
                Robolectric.buildService(BleService.class).create().get().onBind(new Intent()));
        assertEquals(HomePageActivity.class.getName(), home.getComponent().getClassName());
        // The controller is returned, not the activity, so a test can deliver a new intent to the
        // running home page.
        return Robolectric.buildActivity(HomePageActivity.class, home).setup();
    }

    /** The screen of the given class that the activity started (the home page also starts system pages). */
    private static Intent started(Activity a, Class<?> screen) {
        // Drains the queue: intents without a component are skipped, and the first one naming
        // screen is returned, with any later ones left queued.
        for (Intent i = shadowOf(a).getNextStartedActivity(); i != null; i = shadowOf(a).getNextStartedActivity()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                return i;
            }
        }
        // Reached when the queue is empty before a match is found.
        throw new AssertionError(screen.getSimpleName() + " not started");
    }

    @Test
    public void peepholeEventNoticeOpensThePeepholeHome() {
        signIn("13900000501");
        // event_type "6" routes to MaoYanHomeActivity, with uuid passed as deviceId and sn passed
        // through.
        HomePageActivity home = open(notice("6")).get();
        Intent next = started(home, MaoYanHomeActivity.class);
        assertEquals("MY0001P50", next.getStringExtra("deviceId"));
        assertEquals("LOCK0050", next.getStringExtra("sn"));
    }

    @Test
    public void callNoticeOpensTheLiveViewAndCatEyeNoticeTheEspLiveView() {
        signIn("13900000502");
        // event_type "1" without cateye_type routes to LiveActivity.
        ActivityController<HomePageActivity> home = open(notice("1"));
        Intent next = started(home.get(), LiveActivity.class);
        assertEquals("MY0001P50", next.getStringExtra("deviceId"));

        // a second notice while the home page is open arrives as a new intent
        home.newIntent(new Intent().putExtra("pagecode", "11").putExtra("event_type", "1").putExtra("cateye_type", "1")
                .putExtra("uuid", "ESP0050").putExtra("sn", "LOCK0050"));
        next = started(home.get(), EspLiveActivity.class);
        assertEquals("ESP0050", next.getStringExtra("bell_sn"));
    }

    @Test
    public void catEyeNoticeAtColdStartOpensTheEspLiveView() {
        signIn("13900000503");
        // Same routing as the new-intent case, but here at cold start through the popup.
        HomePageActivity home = open(notice("1").putExtra("cateye_type", "1")).get();
        assertEquals("MY0001P50", started(home, EspLiveActivity.class).getStringExtra("bell_sn"));
    }

    @Test
    public void noticeWithoutSessionOpensTheLauncher() {
        // No sign-in in this test, so the popup goes to WelcomeActivity instead of the home page.
        Activity popup = Robolectric.buildActivity(SecondActivity.class, notice("6")).setup().get();
        assertEquals(WelcomeActivity.class.getName(), shadowOf(popup).getNextStartedActivity().getComponent().getClassName());
    }
}
