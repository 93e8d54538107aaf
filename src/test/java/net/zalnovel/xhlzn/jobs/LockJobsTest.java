/*
 * Drives whole lock scenarios through the real screens under Robolectric. Each test wires a new
 * BleLockStandIn into a BleLockRig and signs in a new phone number against the class-wide backend.
 * It then starts activities through the rig, taps views, and polls with waitFor until the lock's
 * fields, the screen text or the backend's lock list show the result. The scan path runs
 * connectFromScan, then dashboard, then optionally openDoor. The static helpers (signIn, waitFor,
 * click, shows) are also imported by other job tests, and the static counter numbers both the lock
 * and the account.
 */
package net.zalnovel.xhlzn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import local.backend.Backend;
import local.blelock.BleLockStandIn;
import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.activity.HomePageActivity;
import net.zalnovel.xhlzn.activity.LockOperationActivity;
import net.zalnovel.xhlzn.activity.MyLockInfoAcvitiy;
import net.zalnovel.xhlzn.activity.MyLockSetActivity;
import net.zalnovel.xhlzn.bean.MyLockListBean;
import net.zalnovel.xhlzn.bleutils.MathUtils;
import net.zalnovel.xhlzn.camera.LockHomeActivity;
import net.zalnovel.xhlzn.tools.BleActivityServiceUtils;
import net.zalnovel.xhlzn.tools.Config;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;
import net.zalnovel.xhlzn.view.dialog.FingerprintOpenDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowLooper;

/**
 * BLE door lock jobs through the lock screens, with the lock stand-in (local.blelock) on the
 * other end of the app's GATT connection and the backend stand-in behind the app's api.
 */
@RunWith(RobolectricTestRunner.class)
public class LockJobsTest {

    /**
     * Being a ClassRule, one backend serves every test in the class and keeps its state between
     * them, which is why lockNearby signs in a different phone number each time.
     */
    @ClassRule
    public static final TestRule BACKEND = CameraJobsTest.backend();

    /**
     * Static, so it keeps rising for the life of the JVM, across every LockJobsTest instance
     * including the one LockMoreJobsTest builds; inRange bumps it before use, so the first lock is
     * number 1.
     */
    private static int locks;

    /**
     * JUnit makes a new instance per test, so each test gets its own rig, released in tearDown.
     */
    final BleLockRig rig = new BleLockRig();
    BleLockStandIn lock;

    /** A fresh account each test (the backend lives for the whole class), and a lock in range. */
    @Before
    public void lockNearby() {
        // inRange runs first so the phone number below uses the already-bumped counter: with locks
        // at 1 the lock is number 1001 and the phone is 13800003101.
        lock = inRange(rig);
        signIn("1380000" + (3100 + locks));
    }

    @After
    public void tearDown() {
        rig.tearDown();
    }

    // ---------------------------------------------------------------- add / bind a lock

    @Test
    public void scannedLockIsBoundByOpeningItWithTheDoorPassword() {
        // Binding happens only as a side effect of a correct open: the backend list is polled
        // until the lock appears, then its name must equal the advertised one and the lock must
        // report open.
        LockOperationActivity op = connectFromScan();
        openDoor(op, "123456");
        waitFor(() -> shows(op, op.getString(R.string.suoyidakai)));
        waitFor(() -> myLock() != null);
        assertEquals(lock.name, myLock().getBle_name());
        assertTrue(lock.open);
    }

    // ---------------------------------------------------------------- operate

    @Test
    public void wrongDoorPasswordIsRefusedAndCounted() {
        LockOperationActivity op = connectFromScan();
        // The door is set by password, and 654321 differs from the 123456 that opens it in the
        // bind test; a refusal must leave the lock shut and myLock null, so nothing was bound.
        openDoor(op, "654321");
        // The null check comes first because no toast may have been shown yet while polling.
        waitFor(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null
                && org.robolectric.shadows.ShadowToast.getTextOfLatestToast().contains(op.getString(R.string.mimacuowu)));
        assertEquals(false, lock.open);
        assertEquals(null, myLock());
    }

    @Test
    public void boundLockOpensItsDashboardFromTheHomeListAndClosesFromIt() {
        // Starting open makes the close control visible and lets the close visibly change the
        // lock's state.
        lock.open = true;   // left open at the door
        // Binds through the api directly, skipping the scan flow; the hex form of the unique code
        // has any spaces stripped before it is sent.
        MainApplication.api.addNewLock(MainApplication.mParame.addNewLock(MathUtils.bytesToHexString(lock.uniqueCode).replace(" ", ""),
                "4097", lock.name, "1", "1")).toBlocking().first();
        HomePageActivity home = rig.start(HomePageActivity.class, new Intent());
        ListView list = home.findViewById(R.id.mylock_lv);
        // Advertising again on each poll keeps the lock seen by the home list; the row's state
        // text must exactly equal R.string.zaixian before it is tapped.
        waitFor(() -> {
            rig.advertise();
            return list.getAdapter().getCount() == 1 && home.getString(R.string.zaixian).equals(((TextView) list.getAdapter()
                    .getView(0, null, list).findViewById(R.id.tv_mylock_item_state)).getText().toString());
        });
        // The home list launches the dashboard with type "1", whereas the scan path uses "2".
        LockOperationActivity op = dashboard(home, list, "1");
        View close = op.findViewById(R.id.ll_ble_closedoor);
        assertTrue(close.isShown());
        close.performClick();
        waitFor(() -> shows(op, op.getString(R.string.menzhunbeiguanbi)));
        assertEquals(false, lock.open);
    }

    @Test
    public void passwordAskedAfterARefusedCloseClosesTheDoor() {
        lock.open = true;   // left open at the door
        // No close is tapped: with the door open and the rig refusing a close, the test only waits
        // for the etName field, enters the lock's own door password and confirms with
        // R.string.wancheng.
        LockOperationActivity op = connectFromScan();
        rig.refuseClose();
        waitFor(() -> op.findViewById(R.id.etName) != null);
        ((EditText) op.findViewById(R.id.etName)).setText(lock.doorPassword);
        click(op, op.getString(R.string.wancheng));
        waitFor(() -> shows(op, op.getString(R.string.menzhunbeiguanbi)));
        assertEquals(false, lock.open);
    }

    @Test
    public void fingerprintPromptClosesOnAPhoneWithoutFingerprints() {
        // Here the package manager's fingerprint feature and the shadow's hardware and enrolled
        // prints are left unset, unlike the next test; after one idle the prompt must have closed
        // itself.
        FingerprintOpenDialog prompt = new FingerprintOpenDialog(connectFromScan());
        prompt.show();
        idle();
        assertEquals(false, prompt.isShowing());
    }

    @Test
    public void fingerprintScanStopsWhenThePromptIsDismissed() {
        LockHomeActivity home = rig.start(LockHomeActivity.class, null);
        // Feature, hardware and one enrolled print are set, and fingerprint use is saved for the
        // current device address, so the dialog gets as far as starting a scan.
        shadowOf(home.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager prints = Shadow.extract(home.getSystemService(FingerprintManager.class));
        prints.setIsHardwareDetected(true);
        prints.setDefaultFingerprints(1);
        Config.saveFingerprint(home, BleActivityServiceUtils.mDeviceAddress, true);
        FingerprintOpenDialog prompt = new FingerprintOpenDialog(home);
        prompt.show();
        prompt.authenticate();
        prompt.dismiss();
        // The shadow throws when no authentication is pending, so the throw shows that dismiss
        // cancelled the scan authenticate started.
        assertThrows(IllegalStateException.class, prints::authenticationSucceeds);   // no scan left running
    }

    // ---------------------------------------------------------------- my locks

    @Test
    public void myLocksListsTheBoundLockAndOpensItsDetail() {
        // The counter is appended to the code so each lock bound this way is distinct; devId is
        // read before the screen opens so the detail intent can be checked against it.
        MainApplication.api.addNewLock(MainApplication.mParame.addNewLock("20240601000000000000000" + locks, "4097",
                lock.name, "1", "1")).toBlocking().first();
        int devId = myLock().getDev_id();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MyLockSetActivity.class).putExtra("from_type", "USERCENTER_MYLOCK");
        MyLockSetActivity mine = rig.start(MyLockSetActivity.class, i);
        // The adapter sits on the ListView wrapped by PullToRefreshListView, not on the wrapper.
        ListView list = ((PullToRefreshListView) mine.findViewById(R.id.listview)).getRefreshableView();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(lock.name, ((TextView) row.findViewById(R.id.tv_mylock_item_name)).getText().toString().trim());
        row.performClick();
        // The detail screen is started for a result, so it is read from
        // getNextStartedActivityForResult rather than getNextStartedActivity.
        Intent next = shadowOf(mine).getNextStartedActivityForResult().intent;
        assertEquals(MyLockInfoAcvitiy.class.getName(), next.getComponent().getClassName());
        assertEquals(devId, next.getIntExtra("dev_id", 0));
    }

    // ---------------------------------------------------------------- steps

    /** A new lock in range of the rig, its name, address and unique code numbered in this JVM. */
    static BleLockStandIn inRange(BleLockRig rig) {
        // Name, address and the last byte of the unique code all follow the counter: with locks at
        // 3 the name ends 1003, the address ends :13 and the code ends with byte 3.
        locks++;
        BleLockStandIn lock = new BleLockStandIn("ZALNOVEL_" + (1000 + locks), "C0:FF:EE:00:00:" + (10 + locks),
                new byte[]{0x20, 0x24, 0x06, 0x01, 0, 0, 0, 0, 0, 0, 0, (byte) locks});
        rig.wire(lock);
        return lock;
    }

    /** LockHomeActivity scans, the lock's row is tapped, LockOperationActivity (type "2") connects. */
    LockOperationActivity connectFromScan() {
        // The scan list is polled, advertising each time, until it has a row; row 0 is then handed
        // to dashboard with the type the scan path must pass.
        LockHomeActivity home = rig.start(LockHomeActivity.class, null);
        ListView list = home.findViewById(R.id.list);
        waitFor(() -> {
            rig.advertise();
            return list.getAdapter().getCount() > 0;
        });
        return dashboard(home, list, "2");
    }

    /** The lock's row in the list is tapped: LockOperationActivity (of the given type) connects and shows the battery. */
    LockOperationActivity dashboard(Activity from, ListView list, String type) {
        // The started intent is captured from the shadow, its target and type extra checked, and
        // that same intent started through the rig.
        list.getAdapter().getView(0, null, list).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(LockOperationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(type, next.getStringExtra("type"));
        LockOperationActivity op = rig.start(LockOperationActivity.class, next);
        // Any visible text containing % counts as loaded; the exact check that follows needs the
        // battery value plus %, e.g. 80 must read 80%.
        waitFor(() -> shows(op, "%"));
        assertEquals(lock.battery + "%", ((TextView) op.findViewById(R.id.battery_number_tv)).getText().toString());
        return op;
    }

    void openDoor(Activity op, String password) {
        op.findViewById(R.id.ll_ble_opendoor).performClick();
        // The password field appears only after the open control is tapped, so its presence is
        // polled before text is entered.
        waitFor(() -> op.findViewById(R.id.etName) != null);
        ((EditText) op.findViewById(R.id.etName)).setText(password);
        click(op, op.getString(R.string.wancheng));
    }

    MyLockListBean.Data.rows myLock() {
        // Blocks on page 1 of the signed-in account's locks and matches by BLE name; null when the
        // lock is absent, which the wrong-password test uses to prove nothing was bound.
        MyLockListBean mine = MainApplication.api.getMyLockList(MainApplication.mParame.getMyLockList(1, 0)).toBlocking().first();
        for (MyLockListBean.Data.rows r : mine.getData().getRows()) {
            if (lock.name.equals(r.getBle_name())) {
                return r;
            }
        }
        return null;
    }

    /** Signs in through the backend's SMS-code sign-in with the app's own api (the session lands in its cookie jar). */
    static void signIn(String phone) {
        // Order matters: the code request makes the backend hold a code for the phone, which
        // lastCode then reads for CodeLogin; a later signIn changes the account that following api
        // calls run as, which LockMoreJobsTest relies on.
        MainApplication.api.getSafetyCode(MainApplication.mParame.getSafetyCode(phone)).toBlocking().first();
        MainApplication.api.CodeLogin(MainApplication.mParame.CodeLogin(phone, Backend.get().lastCode(phone), "")).toBlocking().first();
    }

    static void idle() {
        // Advances the main looper's clock by 20 ms, running any tasks that fall due.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    /** Runs the main looper (its clock moving about as fast as the real one) until the condition holds, up to 15 s. */
    static void waitFor(BooleanSupplier condition) {
        // The deadline uses wall-clock time; a condition already true returns without idling, and
        // otherwise each pass moves the looper 20 ms and sleeps 20 ms, so background work gets
        // real time to answer.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Clicks the last visible view whose text is exactly the given one (dialog buttons come last). */
    static void click(Activity activity, String text) {
        // Matches are gathered depth-first in view order; an empty list fails with "no " plus the
        // text, and the last match is the one clicked.
        List<View> hits = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), text, hits);
        assertTrue("no " + text, !hits.isEmpty());
        hits.get(hits.size() - 1).performClick();
    }

    private static void collect(View view, String text, List<View> hits) {
        // An invisible or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Text must match exactly here, whereas find only needs it to contain the given text.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            hits.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, hits);
            }
        }
    }

    static boolean shows(Activity activity, String text) {
        // Uses containment, so a fragment such as % is enough to count as shown.
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Returns the first match depth-first and stops searching there.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
