/*
 * Drives the app's lock settings screens from end to end under Robolectric: each test makes a
 * LockJobsTest or OfflineLockJobsTest by hand, puts the lock in range with lockNearby and walks
 * screen to screen by starting each Activity from the Intent the previous one launched. The static
 * steps below chain together: openedFromScan connects and opens the door, settings types the admin
 * password to reach SettingActivity, and tile taps a grid entry by its label and hands back the
 * Intent it started. Asynchronous BLE and backend replies are awaited with waitFor polling. JUnit
 * runs no @Before or @After on instances made by hand, so each test calls lockNearby itself and
 * calls tearDown in a finally block.
 */
package net.zalnovel.xhlzn.jobs;

import static net.zalnovel.xhlzn.jobs.LockJobsTest.click;
import static net.zalnovel.xhlzn.jobs.LockJobsTest.shows;
import static net.zalnovel.xhlzn.jobs.LockJobsTest.waitFor;
import static net.zalnovel.xhlzn.jobs.OfflineLockJobsTest.firstEdit;
import static net.zalnovel.xhlzn.jobs.OfflineLockJobsTest.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;

import local.backend.Backend;
import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.activity.CreateTempPawSuccessActivity;
import net.zalnovel.xhlzn.activity.AddFaceActivity;
import net.zalnovel.xhlzn.activity.AdminPawChangeActivity;
import net.zalnovel.xhlzn.activity.FacePrepareAvtivity;
import net.zalnovel.xhlzn.activity.FingerPrintEditActivity;
import net.zalnovel.xhlzn.activity.FingerprintInputNewActivity;
import net.zalnovel.xhlzn.activity.FingerprintListActivity;
import net.zalnovel.xhlzn.activity.LockOperationActivity;
import net.zalnovel.xhlzn.activity.OpenDoorHistoryActivity;
import net.zalnovel.xhlzn.activity.PawVerifyActivity;
import net.zalnovel.xhlzn.activity.SettingActivity;
import net.zalnovel.xhlzn.activity.TempPawHisActivity;
import net.zalnovel.xhlzn.activity.TempPawSetActivity;
import net.zalnovel.xhlzn.bean.PwdListBean;
import net.zalnovel.xhlzn.offine.OffineSettingActivity;
import net.zalnovel.xhlzn.tools.BleActivityServiceUtils;
import net.zalnovel.xhlzn.tools.Config;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import rx.Observable;

/**
 * Lock settings jobs: admin password, open-door records, fingerprints and faces and temporary
 * passwords, reached through the settings screens with the lock stand-in on the app's GATT
 * connection (steps shared with LockJobsTest and OfflineLockJobsTest).
 */
@RunWith(RobolectricTestRunner.class)
public class LockSettingsJobsTest {

    /**
     * A class rule, so the backend from CameraJobsTest is set up once before the first test of
     * this class and torn down after the last.
     */
    @ClassRule
    public static final TestRule BACKEND = CameraJobsTest.backend();

    /**
     * Counter that makes each temporary-password run sign in with a phone number not used before
     * in this class.
     */
    private static int accounts;

    // ---------------------------------------------------------------- admin password

    @Test
    public void adminPasswordIsChangedOnTheLockAndKept() {
        // The array holds the lock's admin password, then the one the app keeps; both reading the
        // new value means the lock took it and the app stored it.
        assertArrayEquals(new String[]{"135790", "135790"}, changeAdminPassword("135790", R.string.xiugaichenggong));
    }

    @Test
    public void adminPasswordTooSimpleIsRefused() {
        // The xiugaichenggong message is not expected here, only mimaguoyujiandan, and both values
        // must still read "123456", the admin password the step used to enter settings.
        assertArrayEquals(new String[]{"123456", "123456"}, changeAdminPassword("123456", R.string.mimaguoyujiandan));
    }

    // ---------------------------------------------------------------- open-door records

    @Test
    public void openDoorRecordsListTheLocksHistory() {
        LockJobsTest online = new LockJobsTest();
        online.lockNearby();
        try {
            LockOperationActivity op = openedFromScan(online);
            // Waits until the whole-second clock has moved past the first opening, so the second
            // opening is stamped in a later second, e.g. a first opening at 1000.4 s means waiting
            // until 1001.
            long second = System.currentTimeMillis() / 1000;
            waitFor(() -> System.currentTimeMillis() / 1000 > second);   // opened again a moment later
            online.openDoor(op, "123456");
            // The second opening waits for dangqianmenyijingdakai, not the suoyidakai message
            // openedFromScan waits for after the first opening.
            waitFor(() -> shows(op, op.getString(R.string.dangqianmenyijingdakai)));
            // Settings are reached from the same operation screen, so the record list covers both
            // openings made in this test.
            OpenDoorHistoryActivity records = online.rig.start(OpenDoorHistoryActivity.class, tile(settings(online, op), R.string.tv_open_door_record));
            ListView list = ((PullToRefreshListView) records.findViewById(R.id.listview)).getRefreshableView();
            // Two rows: one for each opening.
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
            // The title appends the row count in parentheses, so two records give the label
            // followed by "(2)".
            assertEquals(records.getString(R.string.tv_open_door_record) + "(2)", records.getTitleCenter().getText().toString());
        } finally {
            online.tearDown();
        }
    }

    // ---------------------------------------------------------------- fingerprints and faces

    @Test
    public void enrolledFingerprintIsListedAndRenamedAndAFaceEnrolsFromTheHub() {
        LockJobsTest online = new LockJobsTest();
        online.lockNearby();
        // Slot set 1 is the one this test treats as fingerprints (set 3, checked at the end, as
        // faces); id 2 is put there before the app connects.
        online.lock.slots.get(1).add(2);   // enrolled on the lock itself
        try {
            SettingActivity settings = onlineSettings(online);
            FingerprintListActivity prints = online.rig.start(FingerprintListActivity.class, tile(settings, R.string.zhiwenpeizhi));
            ListView list = ((PullToRefreshListView) prints.findViewById(R.id.listview)).getRefreshableView();
            // The print already on the lock is listed under its default name, "指纹" followed by its
            // id.
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1 && "指纹2".equals(title(list, 0)));
            prints.getTitleRight().performClick();
            // The enrolment screen is started from the Intent the list screen sent out for a
            // result.
            FingerprintInputNewActivity input = online.rig.start(FingerprintInputNewActivity.class, shadowOf(prints).getNextStartedActivityForResult().intent);
            waitFor(() -> shows(input, input.getString(R.string.luruchenggong)));
            click(input, input.getString(R.string.queding));
            Intent next = shadowOf(input).getNextStartedActivityForResult().intent;
            // Id 2 is taken, so the new enrolment comes back with code "1".
            assertEquals("1", ((PwdListBean.Data) next.getSerializableExtra("data")).getPassword_code());
            FingerPrintEditActivity edit = online.rig.start(FingerPrintEditActivity.class, next);
            // The edit screen opens with the same default naming, "指纹" plus the code.
            assertEquals("指纹1", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
            ((EditText) edit.findViewById(R.id.et_name)).setText("Dad");
            edit.getTitleRight().performClick();
            waitFor(edit::isFinishing);
            // Saving refreshes the list to two rows; the renamed print with code 1 is expected
            // before "指纹2".
            waitFor(() -> list.getAdapter().getCount() == 2 && "Dad".equals(title(list, 0)) && "指纹2".equals(title(list, 1)));

            // The same list screen class serves faces when opened from the face tile.
            FingerprintListActivity faces = online.rig.start(FingerprintListActivity.class, tile(settings, R.string.tv_face_configuration));
            faces.getTitleRight().performClick();
            FacePrepareAvtivity prepare = online.rig.start(FacePrepareAvtivity.class, shadowOf(faces).getNextStartedActivityForResult().intent);
            prepare.findViewById(R.id.tv_star).performClick();
            // Robolectric's ShadowMediaPlayer only accepts data sources it has media info for, so
            // the raw sound gets a 1000 ms duration and no preparation delay before
            // AddFaceActivity starts.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + prepare.getPackageName() + "/" + R.raw.aaa),
                    new ShadowMediaPlayer.MediaInfo(1000, 0));
            AddFaceActivity face = online.rig.start(AddFaceActivity.class, shadowOf(prepare).getNextStartedActivity());
            waitFor(() -> shows(face, face.getString(R.string.queding)));
            click(face, face.getString(R.string.queding));
            // The face result carries the default name "人脸1", and the next line checks id 1 was
            // written to the face slot set on the lock.
            assertEquals("人脸1", ((PwdListBean.Data) shadowOf(face).getNextStartedActivityForResult().intent.getSerializableExtra("data")).getPassword_poeple());
            assertTrue(online.lock.slots.get(3).contains(1));
        } finally {
            online.tearDown();
        }
    }

    @Test
    public void fingerprintDeletedOnTheLockButNotOnTheServerSaysSo() {
        LockJobsTest online = new LockJobsTest();
        online.lockNearby();
        // Print id 1 is on the lock so the delete screen below has something to remove on the lock
        // side.
        online.lock.slots.get(1).add(1);
        try {
            onlineSettings(online);
            // the network drops for the server's delete
            ServiceJobsTest.replace("DeletePsw", q -> Observable.error(new IOException("offline")));
            PwdListBean.Data print = new PwdListBean.Data();
            print.setPassword_code("1");
            print.setPassword_poeple("指纹1");
            // The edit screen is started directly with the extras it reads: type 3, state "online"
            // and the print with code 1 and its default name.
            FingerPrintEditActivity edit = online.rig.start(FingerPrintEditActivity.class,
                    new Intent().putExtra("type", 3).putExtra("state", "online").putExtra("data", print));
            edit.findViewById(R.id.tv_delete).performClick();
            click(edit, edit.getString(R.string.queding));
            // The server failure is reported as the meiyouwangluoqingchongshi toast.
            waitFor(() -> edit.getString(R.string.meiyouwangluoqingchongshi).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            online.tearDown();
        }
    }

    // ---------------------------------------------------------------- temporary password

    @Test
    public void temporaryPasswordIsMadeFromTheLocksSeedAfterAnSmsCheck() {
        LockJobsTest online = new LockJobsTest();
        online.lockNearby();
        // E.g. the first run makes the number end in 101, the second in 102.
        String phone = "13900005" + (100 + ++accounts);
        try {
            PawVerifyActivity verify = tempPasswordVerify(online, phone);
            // The code comes from the backend's record of the last SMS code for this phone;
            // filling the code field alone moves on, so no button is pressed.
            firstEdit(verify.findViewById(R.id.verify_code_view)).setText(Backend.get().lastCode(phone));
            waitFor(() -> shadowOf(verify).peekNextStartedActivity() != null);
            // The success screen carries the lock's sn, used below to read the temporary password
            // history from the server.
            CreateTempPawSuccessActivity done = online.rig.start(CreateTempPawSuccessActivity.class, shadowOf(verify).getNextStartedActivity());
            String sn = done.getIntent().getStringExtra("sn");
            // The shown temporary password must be at least six digits.
            assertTrue(((TextView) done.findViewById(R.id.tv_temp_paw)).getText().toString().matches("\\d{6,}"));
            // The server's history for this lock must hold exactly one temporary password.
            waitFor(() -> MainApplication.api.getTmepPawHis(MainApplication.mParame.getTmepPawHis(sn)).toBlocking().first().getData().size() == 1);
            waitFor(() -> online.lock.registers.containsKey(0x2008));   // the screen's leave-settings write reached the lock
        } finally {
            online.tearDown();
        }
    }

    // ---------------------------------------------------------------- steps

    /**
     * Offline settings' admin password screen: the new password typed, the screen's message awaited; gives back
     * the lock's admin password and the one the app keeps for the lock.
     */
    static String[] changeAdminPassword(String password, int message) {
        OfflineLockJobsTest offline = new OfflineLockJobsTest();
        offline.lockNearby();
        try {
            // Connects in offline mode and enters offline settings with the admin password
            // "123456".
            OffineSettingActivity settings = offline.enterSettings(offline.connectOffline(), "123456");
            AdminPawChangeActivity change = offline.rig.start(AdminPawChangeActivity.class, tile(settings, R.string.guanliyuanmima));
            firstEdit(change.findViewById(R.id.verify_code_view)).setText(password);
            waitFor(() -> shows(change, change.getString(message)));
            // Both values are read inside try; the finally block's tearDown runs only after the
            // array is built. The app's copy is looked up by
            // BleActivityServiceUtils.mDeviceAddress.
            return new String[]{offline.lock.adminPassword, Config.getAdminPassword(change, BleActivityServiceUtils.mDeviceAddress)};
        } finally {
            offline.tearDown();
        }
    }

    /** The lock bound by opening it, then the settings hub (settings). */
    static SettingActivity onlineSettings(LockJobsTest online) {
        // Binding comes first: settings can only be opened from the operation screen that opening
        // the door leaves behind.
        return settings(online, openedFromScan(online));
    }

    /** The lock connected from the scan list and bound by opening it with the door password. */
    static LockOperationActivity openedFromScan(LockJobsTest online) {
        LockOperationActivity op = online.connectFromScan();
        online.openDoor(op, "123456");
        // suoyidakai on screen is the sign that the open went through.
        waitFor(() -> shows(op, op.getString(R.string.suoyidakai)));
        return op;
    }

    /** ll_lock_set, the admin password, and the settings hub LockOperationActivity opens. */
    static SettingActivity settings(LockJobsTest online, LockOperationActivity op) {
        op.findViewById(R.id.ll_lock_set).performClick();
        // The admin password goes into the dialog's etName field; online confirmation uses
        // wancheng, unlike the offline queding.
        type(op, "123456");
        click(op, op.getString(R.string.wancheng));
        // The password check answers asynchronously, so this waits for a started Activity before
        // taking it.
        waitFor(() -> shadowOf(op).peekNextStartedActivity() != null);
        Intent next = shadowOf(op).getNextStartedActivity();
        // A wrong next screen fails here rather than in a later step.
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        return online.rig.start(SettingActivity.class, next);
    }

    /**
     * Signed in as phone (kept in the session store as the sign-in screen keeps it), the lock's settings read and its seed
     * fetched on TempPawSetActivity, then TempPawHisActivity "create" opens PawVerifyActivity, where an SMS code is asked for.
     */
    static PawVerifyActivity tempPasswordVerify(LockJobsTest online, String phone) {
        LockJobsTest.signIn(phone);
        // Stored under "phone" as well as by signIn, since this flow reads the phone from the
        // session store.
        new MyShared("LOGINABOUT_SHARED_NAME", RuntimeEnvironment.getApplication()).put("phone", phone);
        SettingActivity settings = onlineSettings(online);
        TempPawSetActivity set = online.rig.start(TempPawSetActivity.class, tile(settings, R.string.tv_linshimimashezhi));
        // The permission request is only made once ll_bottom has turned INVISIBLE.
        waitFor(() -> set.findViewById(R.id.ll_bottom).getVisibility() == View.INVISIBLE);
        set.findViewById(R.id.tv_getpawpermission).performClick();
        click(set, set.getString(R.string.queding));
        // tv_quanxianhuoquchenggong confirms the seed was fetched.
        waitFor(() -> shows(set, set.getString(R.string.tv_quanxianhuoquchenggong)));
        set.findViewById(R.id.tv_create_temppaw).performClick();
        TempPawHisActivity his = online.rig.start(TempPawHisActivity.class, shadowOf(set).getNextStartedActivity());
        TextView holder = his.findViewById(R.id.tv_alreagetphone);
        waitFor(() -> phone.equals(holder.getText().toString()));   // "create" is refused until the seed time is back
        his.findViewById(R.id.tv_create_temppaw).performClick();
        PawVerifyActivity verify = online.rig.start(PawVerifyActivity.class, shadowOf(his).getNextStartedActivity());
        // yanzhengma_ll asks the backend to send an SMS code; waiting until one is recorded lets
        // the caller read it with lastCode.
        verify.findViewById(R.id.yanzhengma_ll).performClick();
        waitFor(() -> Backend.get().lastCode(phone) != null);
        return verify;
    }

    /**
     * Builds a fresh row view for the position (no recycled view) and reads its tv_item_title, so
     * the result doesn't depend on what is laid out on screen.
     */
    static String title(ListView list, int row) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.tv_item_title)).getText().toString();
    }

    /** Taps the settings tile with the given label and gives back the screen it starts. */
    static Intent tile(Activity settings, int label) {
        GridView grid = settings.findViewById(R.id.m_gridview);
        // Builds each grid cell in turn and compares its item_tv text with the label string; the
        // first match is clicked.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View v = grid.getAdapter().getView(i, null, grid);
            if (((TextView) v.findViewById(R.id.item_tv)).getText().toString().equals(settings.getString(label))) {
                // Clicking the built cell runs that cell's own click listener; the Intent it
                // started is handed back, or null if it started none.
                v.performClick();
                return shadowOf(settings).getNextStartedActivity();
            }
        }
        // No cell matched, so the failure names the label that was looked for.
        throw new AssertionError("no tile " + settings.getString(label));
    }
}
