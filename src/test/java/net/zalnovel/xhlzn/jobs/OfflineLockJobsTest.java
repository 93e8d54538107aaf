/*
 * Tests offline mode, where the app reaches the lock over BLE with no account signed in. Each test
 * gets its own rig and lock: lockNearby puts the lock in range before the test, and tearDown
 * releases the rig after it. connectOffline walks sign-in → offline home → first scanned row →
 * operation screen, and enterSettings types the admin password on that screen to reach offline
 * settings. The static type and firstEdit helpers are reused by LockSettingsJobsTest, which
 * creates instances of this class by hand and calls lockNearby and tearDown itself.
 */
package net.zalnovel.xhlzn.jobs;

import static net.zalnovel.xhlzn.jobs.LockJobsTest.click;
import static net.zalnovel.xhlzn.jobs.LockJobsTest.shows;
import static net.zalnovel.xhlzn.jobs.LockJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import local.blelock.BleLockStandIn;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.activity.AccountActivity;
import net.zalnovel.xhlzn.activity.OpenPawChangeActivity;
import net.zalnovel.xhlzn.offine.OffLineLockOperationActivity;
import net.zalnovel.xhlzn.offine.OffineSettingActivity;
import net.zalnovel.xhlzn.offine.OfflineHomePageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Offline lock use and offline lock settings: no account, the app speaks to the lock stand-in only.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineLockJobsTest {

    /**
     * Same shared backend rule as the other job tests, set up once for the class.
     */
    @ClassRule
    public static final TestRule BACKEND = CameraJobsTest.backend();

    /**
     * Each instance owns its rig; the lock field stays null until lockNearby runs.
     */
    final BleLockRig rig = new BleLockRig();
    BleLockStandIn lock;

    @Before
    public void lockNearby() {
        // The lock that LockJobsTest.inRange places in range of this rig; tests change its state
        // and read it back.
        lock = LockJobsTest.inRange(rig);
    }

    @After
    public void tearDown() {
        rig.tearDown();
    }

    // ---------------------------------------------------------------- offline lock use

    @Test
    public void offlineModeFindsTheLockAndOpensIt() {
        OffLineLockOperationActivity op = connectOffline();
        op.findViewById(R.id.ll_ble_opendoor).performClick();
        type(op, "123456");
        click(op, op.getString(R.string.queding));
        waitFor(() -> shows(op, op.getString(R.string.suoyidakai)));
        // The lock's own state is checked, not only the on-screen message.
        assertTrue(lock.open);
    }

    @Test
    public void homeTabOfTheOfflineHomePageKeepsTheLockList() {
        OfflineHomePageActivity offline = rig.start(OfflineHomePageActivity.class, new Intent());
        offline.findViewById(R.id.home_ll).performClick();
        ListView list = offline.findViewById(R.id.list);
        waitFor(() -> {
            // Advertises again on every poll so the home screen's scan can see the lock; the wait
            // ends once the list has at least one row.
            rig.advertise();
            return list.getAdapter() != null && list.getAdapter().getCount() > 0;
        });
    }

    @Test
    public void passwordReenteredAfterARefusedCloseClosesTheDoor() {
        // The lock starts open, so the operation screen is asked to close it.
        lock.open = true;   // left open at the door
        OffLineLockOperationActivity op = connectOffline();
        // The rig refuses a close, yet typing the door password still ends with menzhunbeiguanbi
        // and the lock closed.
        rig.refuseClose();
        type(op, lock.doorPassword);
        click(op, op.getString(R.string.queding));
        waitFor(() -> shows(op, op.getString(R.string.menzhunbeiguanbi)));
        assertEquals(false, lock.open);
    }

    // ---------------------------------------------------------------- offline settings

    @Test
    public void adminPasswordOpensSettingsWhereTheDoorPasswordIsChanged() {
        OffLineLockOperationActivity op = connectOffline();
        OffineSettingActivity settings = enterSettings(op, "123456");
        GridView grid = settings.findViewById(R.id.m_gridview);
        // The first cell, index 0, must start the door password screen.
        grid.getAdapter().getView(0, null, grid).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(OpenPawChangeActivity.class.getName(), next.getComponent().getClassName());
        OpenPawChangeActivity change = rig.start(OpenPawChangeActivity.class, next);
        // Filling the code field alone sends the new password; the lock's doorPassword is polled
        // until it changes.
        firstEdit(change.findViewById(R.id.verify_code_view)).setText("246810");
        waitFor(() -> "246810".equals(lock.doorPassword));
        waitFor(() -> shows(change, change.getString(R.string.mimaxiugaichenggong)));
    }

    @Test
    public void wrongAdminPasswordKeepsSettingsClosed() {
        OffLineLockOperationActivity op = connectOffline();
        op.findViewById(R.id.ll_lock_set).performClick();
        type(op, "999999");
        click(op, op.getString(R.string.queding));
        // A wrong admin password shows mimabuzhengque, and no settings screen is started.
        waitFor(() -> shows(op, op.getString(R.string.mimabuzhengque)));
        assertEquals(null, shadowOf(op).getNextStartedActivity());
    }

    // ---------------------------------------------------------------- steps

    /** Sign-in screen "offline" → offline home scans → the lock's row → OffLineLockOperationActivity connects. */
    OffLineLockOperationActivity connectOffline() {
        // The sign-in screen is started with a null Intent.
        AccountActivity login = rig.start(AccountActivity.class, null);
        login.findViewById(R.id.text_offine).performClick();
        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(OfflineHomePageActivity.class.getName(), home.getComponent().getClassName());
        OfflineHomePageActivity offline = rig.start(OfflineHomePageActivity.class, home);
        ListView list = offline.findViewById(R.id.list);
        waitFor(() -> {
            rig.advertise();
            return list.getAdapter() != null && list.getAdapter().getCount() > 0;
        });
        // Only the first row is tapped, so this relies on the lock being the first scanned entry.
        list.getAdapter().getView(0, null, list).performClick();
        Intent next = shadowOf(offline).getNextStartedActivity();
        assertEquals(OffLineLockOperationActivity.class.getName(), next.getComponent().getClassName());
        OffLineLockOperationActivity op = rig.start(OffLineLockOperationActivity.class, next);
        // The battery text, e.g. "80%" for a battery of 80, is the sign that the connection and
        // status read are done.
        waitFor(() -> shows(op, lock.battery + "%"));
        return op;
    }

    OffineSettingActivity enterSettings(OffLineLockOperationActivity op, String admin) {
        op.findViewById(R.id.ll_lock_set).performClick();
        type(op, admin);
        click(op, op.getString(R.string.queding));
        // peek leaves the Intent in place; it is taken with getNextStartedActivity once it exists.
        waitFor(() -> shadowOf(op).peekNextStartedActivity() != null);
        Intent next = shadowOf(op).getNextStartedActivity();
        assertEquals(OffineSettingActivity.class.getName(), next.getComponent().getClassName());
        return rig.start(OffineSettingActivity.class, next);
    }

    static void type(Activity a, String text) {
        // The dialog holding etName appears asynchronously, so this waits for the field before
        // setting its text.
        waitFor(() -> a.findViewById(R.id.etName) != null);
        ((EditText) a.findViewById(R.id.etName)).setText(text);
    }

    /**
     * Depth-first search that returns the first EditText under v, v itself included, or null if
     * there is none; the code screens fill their whole code into that first field.
     */
    static EditText firstEdit(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = firstEdit(((ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }
}
