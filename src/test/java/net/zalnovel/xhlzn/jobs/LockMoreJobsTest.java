/*
 * Runs further online lock scenarios by borrowing a LockJobsTest instance for its rig, lock,
 * sign-in and polling steps. LockSettingsJobsTest.onlineSettings gives SettingActivity, and tile
 * taps a setting and returns the intent it launched, which is then started on the same rig. Each
 * test drives that screen and checks the result in the lock's register map, its Wi-Fi fields, or
 * the backend through the app api. Some tests register MediaPlayer info for the Wi-Fi screen's
 * prompt sound first, or replace a backend endpoint through ServiceJobsTest.replace.
 */
package net.zalnovel.xhlzn.jobs;

import static net.zalnovel.xhlzn.jobs.LockJobsTest.click;
import static net.zalnovel.xhlzn.jobs.LockJobsTest.shows;
import static net.zalnovel.xhlzn.jobs.LockJobsTest.waitFor;
import static net.zalnovel.xhlzn.jobs.LockSettingsJobsTest.onlineSettings;
import static net.zalnovel.xhlzn.jobs.LockSettingsJobsTest.tile;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sevenheaven.iosswitch.ShSwitchView;

import java.util.Collections;
import java.util.List;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.activity.AdvancedSetupActivity;
import net.zalnovel.xhlzn.activity.DevSetNetActivity;
import net.zalnovel.xhlzn.activity.HardUpdateActivity;
import net.zalnovel.xhlzn.activity.HardUpdateingActivity;
import net.zalnovel.xhlzn.activity.LockOperationActivity;
import net.zalnovel.xhlzn.activity.NetSetInputUserPwd;
import net.zalnovel.xhlzn.activity.SettingActivity;
import net.zalnovel.xhlzn.activity.SoundActivity;
import net.zalnovel.xhlzn.activity.UserMnagerActivity;
import net.zalnovel.xhlzn.bean.HardInfoBean;
import net.zalnovel.xhlzn.bean.HardUpdataBean;
import net.zalnovel.xhlzn.bean.LockSetBean;
import net.zalnovel.xhlzn.view.PasswordDialogNetSet;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import rx.Observable;

/**
 * More online lock jobs, reached from the lock settings hub (SettingActivity) with the lock stand-in on
 * the app's GATT connection: the hub's own settings, lock behaviour and voice, authorised users, the Wi-Fi
 * module and its peephole, and the firmware upgrade offer. Shared steps: LockJobsTest and
 * LockSettingsJobsTest.
 */
@RunWith(RobolectricTestRunner.class)
public class LockMoreJobsTest {

    /**
     * A ClassRule, so this class gets its own backend that lives across all its tests, separate
     * from LockJobsTest's.
     */
    @ClassRule
    public static final TestRule BACKEND = CameraJobsTest.backend();

    /**
     * Bumped before each use so extra phone numbers differ between tests in this JVM; from 0, the
     * first number built is 13900006101.
     */
    private static int accounts;

    /**
     * This instance is not run by JUnit as a test here; its setup and teardown are called by hand,
     * and its static lock counter is the one LockJobsTest also uses.
     */
    final LockJobsTest online = new LockJobsTest();

    /** A fresh account and a lock in range (LockJobsTest's steps). */
    @Before
    public void lockNearby() {
        online.lockNearby();
    }

    @After
    public void tearDown() {
        online.tearDown();
    }

    // ---------------------------------------------------------------- settings hub

    @Test
    public void hubSetsDoubleOpeningOnTheLock() {
        SettingActivity settings = onlineSettings(online);
        // The tile's returned intent is not used; tapping it opens a dialog instead.
        tile(settings, R.string.duochongkaimen);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Option ll2 is picked and confirmed; after the success text shows, register 0x3008 must
        // hold 0 then 1.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll2).performClick();
        click(settings, settings.getString(R.string.queding));
        waitFor(() -> shows(settings, settings.getString(R.string.caozuochenggong)));
        assertArrayEquals(new byte[]{0, 1}, online.lock.registers.get(0x3008));
    }

    // ---------------------------------------------------------------- authorised users

    @Test
    public void ownerAddsAUserByPhoneAndRemovesIt() {
        // Order matters: the first sign-in only creates the other account, and the second leaves
        // the api signed in as the owner, so onlineSettings binds the lock to the owner; from 0
        // these are 13900006101 and 13900006102.
        String other = "13900006" + (100 + ++accounts);
        LockJobsTest.signIn(other);                             // someone with an account
        LockJobsTest.signIn("13900006" + (100 + ++accounts));   // the owner, who binds the lock
        SettingActivity settings = onlineSettings(online);
        UserMnagerActivity users = online.rig.start(UserMnagerActivity.class, tile(settings, R.string.tv_yonghuguanli));
        // An empty user list hides the list view, so GONE is the sign that loading finished with
        // no users.
        waitFor(() -> users.findViewById(R.id.listview).getVisibility() == View.GONE);   // nobody else uses the lock yet
        // title_right opens the add dialog; the other account's phone goes into edit_input and
        // tv_go submits it.
        users.findViewById(R.id.title_right).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.edit_input)).setText(other);
        add.findViewById(R.id.tv_go).performClick();
        ListView list = ((PullToRefreshListView) users.findViewById(R.id.listview)).getRefreshableView();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        // endsWith allows the row to show other text before the number.
        assertTrue(((TextView) row.findViewById(R.id.tv_phone)).getText().toString().endsWith(other));
        // After delete and confirm the list must be hidden again, and the backend's user list for
        // the lock's sn must be empty too.
        row.findViewById(R.id.tv_delete).performClick();
        click(users, users.getString(R.string.queding));
        waitFor(() -> users.findViewById(R.id.listview).getVisibility() == View.GONE);
        assertEquals(0, MainApplication.api.getUserSet(MainApplication.mParame.getUserSet(online.myLock().getSn(), "1"))
                .toBlocking().first().getData().getRows().size());
    }

    // ---------------------------------------------------------------- lock behaviour and voice

    @Test
    public void voicePromptsAreReadFromTheLockAndSavedBack() {
        // Set before the screen opens, so the first switch turning on shows the screen read the
        // register.
        online.lock.registers.put(0x300A, new byte[]{0, 0x01});   // the lock speaks prompt 0 only
        SettingActivity settings = onlineSettings(online);
        SoundActivity sound = online.rig.start(SoundActivity.class, tile(settings, R.string.yuyinshezhi));
        ShSwitchView first = sound.findViewById(R.id.switch_voice0);
        waitFor(first::isOn);
        // Turning on the second prompt and saving must rewrite the whole register; the second byte
        // is polled, then both bytes are checked as 0xFF and 0xC3.
        sound.findViewById(R.id.switch_voice1).performClick();
        sound.findViewById(R.id.btn_save).performClick();
        waitFor(() -> online.lock.registers.get(0x300A)[1] == (byte) 0xC3);
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xC3}, online.lock.registers.get(0x300A));
    }

    @Test
    public void advancedSettingsShowTheLockTypesRowsAndSetLockingIn() {
        online.lock.registers.put(0x3023, new byte[]{0, 0x02});   // vibration closing on
        online.lock.registers.put(0x3026, new byte[]{0x50, 0x01});   // opening direction switched
        SettingActivity settings = onlineSettings(online);
        Intent[] next = new Intent[1];
        // The tile's param_tag list may be empty until the settings have loaded, so the tile is
        // tapped again until it is not; the one-slot array keeps the last intent outside the
        // lambda.
        waitFor(() -> !((List<?>) (next[0] = tile(settings, R.string.tv_advanced_settings)).getSerializableExtra("param_tag")).isEmpty());
        AdvancedSetupActivity adv = online.rig.start(AdvancedSetupActivity.class, next[0]);
        waitFor(() -> ((ShSwitchView) adv.findViewById(R.id.switch_suojufangxiang)).isOn());   // every read answered
        // These rows must show and the next ones stay hidden for the model the lock reports.
        for (int row : new int[]{R.id.ll_suotiset, R.id.ll_pengzhuang, R.id.ll_dingshi, R.id.ll_fansuo, R.id.ll_suojufangxiangxuanze}) {
            assertEquals(View.VISIBLE, adv.findViewById(row).getVisibility());
        }
        for (int row : new int[]{R.id.ll_hongwai, R.id.ll_keypower, R.id.ll_menciganying, R.id.ll_fangshedangwei}) {
            assertEquals(View.GONE, adv.findViewById(row).getVisibility());
        }
        assertTrue(((ShSwitchView) adv.findViewById(R.id.switch_pengzhuang)).isOn());
        // Tapping switch_fansuo must change register 0x3023's second byte from 0x02 to 0x12
        // without the screen closing.
        adv.findViewById(R.id.switch_fansuo).performClick();
        waitFor(() -> online.lock.registers.get(0x3023)[1] == 0x12);
        assertTrue(!adv.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void doorMagneticSensingStaysOnWhenAnotherAdvancedSettingChanges() {
        online.lock.registers.put(0x3023, new byte[]{0, 0x02});   // vibration closing on, door-magnetic sensing off
        online.lock.registers.put(0x3026, new byte[]{0x50, 0x01});   // opening direction switched
        SettingActivity settings = onlineSettings(online);
        Intent[] next = new Intent[1];
        // Same wait as in the previous test, so the copied list below starts from the model's own
        // tags.
        waitFor(() -> !((List<?>) (next[0] = tile(settings, R.string.tv_advanced_settings)).getSerializableExtra("param_tag")).isEmpty());
        // a model whose advanced settings include door-magnetic sensing
        java.util.ArrayList<LockSetBean.Data.App_funct_params.ParamsTag> tags = new java.util.ArrayList<>(
                (List<LockSetBean.Data.App_funct_params.ParamsTag>) next[0].getSerializableExtra("param_tag"));
        // An ArrayList copy is used because the extra must be Serializable; adding the
        // doorMagneticInduction tag makes the screen treat switch_menciganying as one of its
        // settings.
        tags.add(new LockSetBean.Data.App_funct_params.ParamsTag());
        tags.get(tags.size() - 1).param_tag = "doorMagneticInduction";
        next[0].putExtra("param_tag", tags);
        AdvancedSetupActivity adv = online.rig.start(AdvancedSetupActivity.class, next[0]);
        waitFor(() -> ((ShSwitchView) adv.findViewById(R.id.switch_suojufangxiang)).isOn());   // every read answered
        adv.findViewById(R.id.switch_menciganying).performClick();
        waitFor(() -> adv.getString(R.string.xiugaichenggong).equals(ShadowToast.getTextOfLatestToast()));   // the lock took it
        assertEquals(0x08, online.lock.registers.get(0x3023)[0]);   // door-magnetic sensing on
        // A later change to another setting must leave the first byte at 0x08 while the second
        // becomes 0x12.
        adv.findViewById(R.id.switch_fansuo).performClick();
        waitFor(() -> online.lock.registers.get(0x3023)[1] == 0x12);
        assertEquals(0x08, online.lock.registers.get(0x3023)[0]);
    }

    // ---------------------------------------------------------------- Wi-Fi module and peephole

    @Test
    public void wifiCredentialsGoToTheLockAndItsPeepholeIsBound() {
        PeepholeJobsTest.signIn("13900008" + (100 + ++accounts));   // the door cloud signs in with the stored user id
        SettingActivity settings = onlineSettings(online);
        // The tile intent opens DevSetNetActivity, and ll_top starts the credentials screen
        // captured below.
        DevSetNetActivity net = online.rig.start(DevSetNetActivity.class, tile(settings, R.string.tv_peiwangshezhi));
        net.findViewById(R.id.ll_top).performClick();
        // Media info for the screen's raw prompt sound is registered before that screen starts, so
        // the shadow player can handle it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + net.getPackageName() + "/" + R.raw.peiwangtishi),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        NetSetInputUserPwd wifi = online.rig.start(NetSetInputUserPwd.class, shadowOf(net).getNextStartedActivity());
        ((EditText) wifi.findViewById(R.id.wifiCount)).setText("Home-5G");
        ((EditText) wifi.findViewById(R.id.wifiPwd)).setText("secret88");
        // Submitting must show the success text; confirming closes the screen, and the lock must
        // hold the SSID and password exactly as typed.
        wifi.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> shows(wifi, wifi.getString(R.string.tv_wangluopeizhichenggong)));
        click(wifi, wifi.getString(R.string.queding));
        assertTrue(wifi.isFinishing());
        assertEquals("Home-5G", online.lock.wifiSsid);
        assertEquals("secret88", online.lock.wifiPassword);
        // The backend's hardware info for the bound dev_id must carry the lock's Wi-Fi module id
        // as its door bell sn.
        HardInfoBean.Data lock = MainApplication.api.getHardInfo(MainApplication.mParame.getHardInfo(
                "" + online.myLock().getDev_id(), "1")).toBlocking().first().getData();
        assertEquals(online.lock.wifiModuleId(), lock.getDoor_bell_sn());
    }

    @Test
    public void wifiSwitchIsLeftAloneWhenTheLockRefusedTheSettingsRead() {
        SettingActivity settings = onlineSettings(online);
        // Changed only after onlineSettings, so binding still succeeds and only the new screen's
        // read is refused.
        online.lock.adminPassword = "654321";   // the lock refuses the screen's read of its settings
        DevSetNetActivity net = online.rig.start(DevSetNetActivity.class, tile(settings, R.string.tv_peiwangshezhi));
        waitFor(() -> shows(net, net.getString(R.string.tv_duzhilingshibai)));
        // Toggling twice after the failed read must write nothing, so register 0x3023, never set
        // in this test, stays null.
        net.findViewById(R.id.switch1).performClick();
        net.findViewById(R.id.switch1).performClick();
        assertEquals(null, online.lock.registers.get(0x3023));
    }

    @Test
    public void wifiPasswordFieldKeepsToTheThirtyTwoBytesOfTheLocksFrame() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + RuntimeEnvironment.getApplication().getPackageName()
                + "/" + R.raw.peiwangtishi), new ShadowMediaPlayer.MediaInfo(1000, 0));
        NetSetInputUserPwd wifi = online.rig.start(NetSetInputUserPwd.class, null);
        EditText pwd = wifi.findViewById(R.id.wifiPwd);
        pwd.setText("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ-");   // 63 characters, the longest WPA passphrase
        // The frame is built straight from the 63-character text; index 82 must hold 32, the
        // capped length.
        assertEquals(32, wifi.getToBleLockWifiMsg("Home-5G", pwd.getText().toString(), "0123456789abcdef")[82]);
    }

    @Test
    public void refusedOrUnreadablePeepholeBindingClosesTheDialogAndSaysSo() {
        Object[] answer = new Object[1];
        // The replaced endpoint reads answer[0] on each call, so the loop can change the reply
        // without replacing it again.
        ServiceJobsTest.replace("bind_UUID_To_Maoyan", q -> Observable.just(answer[0]));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + RuntimeEnvironment.getApplication().getPackageName()
                + "/" + R.raw.peiwangtishi), new ShadowMediaPlayer.MediaInfo(1000, 0));
        NetSetInputUserPwd wifi = online.rig.start(NetSetInputUserPwd.class, null);
        for (Object refused : new Object[]{Collections.singletonMap("err", 1), "busy"}) {   // an error code; no JSON object
            answer[0] = refused;
            // Toasts are reset each pass so the previous pass's toast cannot satisfy the check.
            ShadowToast.reset();
            wifi.bindUUIDToMaoyan(online.lock.wifiModuleId(), "1", "MY0001");
            // Both a reply carrying an error code and a bare string must close the dialog and show
            // R.string.meiyouwangluoqingchongshi.
            waitFor(() -> !PasswordDialogNetSet.isShow());
            assertEquals(wifi.getString(R.string.meiyouwangluoqingchongshi), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void closedWifiScreenLeavesTheBusAndTheBleService() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + RuntimeEnvironment.getApplication().getPackageName()
                + "/" + R.raw.peiwangtishi), new ShadowMediaPlayer.MediaInfo(1000, 0));
        NetSetInputUserPwd wifi = online.rig.start(NetSetInputUserPwd.class, null);
        // screens.get(0) is the controller of the first screen started on this rig; it is driven
        // through pause, stop and destroy, after which the screen must be off the EventBus and
        // hold no service binding.
        online.rig.screens.get(0).pause().stop().destroy();
        assertEquals(false, EventBus.getDefault().isRegistered(wifi));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
    }

    // ---------------------------------------------------------------- firmware upgrade

    @Test
    public void blankFirmwareIsOfferedTheModelsNewestUpgrade() {
        // Model 0x9001 with both firmware values at 0; the other lock registered below gives the
        // model a main firmware of 3 for the offer.
        online.lock.model = 0x9001;   // upgradable over the air, boards without firmware
        online.lock.mainFirmware = 0;
        online.lock.subFirmware = 0;
        // another lock of the model already runs main board firmware 3
        MainApplication.api.addNewLock(MainApplication.mParame.addNewLock("20240609000000000000" + (100 + ++accounts),
                "" + 0x9001, "ZALNOVEL_9" + accounts, "3", "0")).toBlocking().first();
        // Granted before connecting, so the upgrade flow runs without asking for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LockOperationActivity op = online.connectFromScan();
        waitFor(() -> shows(op, op.getString(R.string.tv_xuyaoshengji)));
        click(op, op.getString(R.string.queding));
        // The offer must show V 3; tapping tv_lijishengji must start HardUpdateingActivity for a
        // result, with mainHardUpdata true and data whose main_ft is 3.
        HardUpdateActivity offer = online.rig.start(HardUpdateActivity.class, shadowOf(op).getNextStartedActivity());
        waitFor(() -> shows(offer, "V 3"));
        offer.findViewById(R.id.tv_lijishengji).performClick();
        Intent next = shadowOf(offer).getNextStartedActivityForResult().intent;
        assertEquals(HardUpdateingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("mainHardUpdata", false));
        assertEquals(3, ((HardUpdataBean.Data) next.getSerializableExtra("data")).getMain_ft());
    }

    @Test
    public void upgradeOfferIsShownOnceWhileTheLockIsPolled() {
        online.lock.model = 0x9001;   // upgradable over the air, boards without firmware
        online.lock.mainFirmware = 0;
        online.lock.subFirmware = 0;
        LockOperationActivity op = online.connectFromScan();
        waitFor(() -> shows(op, op.getString(R.string.tv_xuyaoshengji)));
        // Seven seconds of real time spans at least two 3 s polls and stays inside waitFor's 15 s
        // limit.
        long polled = System.currentTimeMillis() + 7000;   // the screen asks the lock for its state every 3 s
        waitFor(() -> System.currentTimeMillis() > polled);
        click(op, op.getString(R.string.queding));
        // After one confirm no offer text may remain, so the polls in between did not stack a
        // second offer.
        assertEquals(false, shows(op, op.getString(R.string.tv_xuyaoshengji)));
    }
}
