/*
 * Drives the app's camera and doorbell screens in Robolectric against the shared backend rule and
 * a per-test signed-in session, both taken from CameraJobsTest. Most tests walk a real chain of
 * screens: they click a control, read the intent the screen started with next, and start that
 * activity, so each screen gets the extras its predecessor built. Results are then checked through
 * the SDK managers (DoorbellManager, PresetManager) or through what the screen shows. The timeline
 * test changes the JVM default time zone and restores it in a finally block; later tests see the
 * original zone only because of that restore.
 */
package net.zalnovel.xhlzn.jobs;

import static net.zalnovel.xhlzn.jobs.CameraJobsTest.await;
import static net.zalnovel.xhlzn.jobs.CameraJobsTest.click;
import static net.zalnovel.xhlzn.jobs.CameraJobsTest.next;
import static net.zalnovel.xhlzn.jobs.CameraJobsTest.shows;
import static net.zalnovel.xhlzn.jobs.CameraJobsTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.doorbell.DoorbellManager;
import com.evlevio.smarthome.viewer.api.preset.PresetManager;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.bean.config.PresetBean;
import com.evlevio.smarthome.viewer.business.impl.NativeDevice;
import com.evlevio.smarthome.viewer.ui.timeline.HMTimeLineView;
import com.suke.widget.SwitchButton;

import java.io.File;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.adapter.BellAdapter;
import net.zalnovel.xhlzn.camera.CameraPackageActivity;
import net.zalnovel.xhlzn.camera.CameraTaoCanListActivity;
import net.zalnovel.xhlzn.camera.DeviceInfoActivity;
import net.zalnovel.xhlzn.camera.MenLingInfoActivity;
import net.zalnovel.xhlzn.camera.MenLingLingShengActivity;
import net.zalnovel.xhlzn.camera.MenLingSettingActivity;
import net.zalnovel.xhlzn.camera.MenLingTongZhiActivity;
import net.zalnovel.xhlzn.camera.MenLingYinLiangActivity;
import net.zalnovel.xhlzn.camera.RealTimeVideoActivity;
import net.zalnovel.xhlzn.camera.TaoCanRecordActivity;
import net.zalnovel.xhlzn.camera.TimeLineActivity;
import net.zalnovel.xhlzn.tools.MyShared;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Playback from the TF card, doorbell settings, camera cloud package. */
@RunWith(RobolectricTestRunner.class)
public class CameraMoreJobsTest {
    @ClassRule
    public static final TestRule BACKEND = CameraJobsTest.backend();
    @Rule
    public final TestRule session = CameraJobsTest.session("13800000030", "secret30");

    /**
     * Opens the live view for a device and returns once its loading spinner is gone. Granting
     * audio and storage permission first keeps the activity from stopping at a permission request,
     * and callers rely on the screen having finished loading before they click its toolbar.
     */
    private static RealTimeVideoActivity live(String id) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RealTimeVideoActivity live = start(RealTimeVideoActivity.class, new Intent().putExtra("deviceId", id));
        await(() -> live.findViewById(R.id.loading_progressbar).getVisibility() == View.GONE);
        return live;
    }

    // ---------------------------------------------------------------- playback from the TF card

    /**
     * The stand-in's camera has recorded a minute every three hours from yesterday 00:00 until it was made, and the
     * time line shows the records of today. This makes today begin at such a record half a day back, so that the day
     * holds records whatever the clock says, also just after midnight. Returns the zone to put back.
     */
    private static TimeZone dayOfRecords() {
        // Starts at yesterday 00:00 in the current zone and moves forward in 3-hour steps while
        // the step lies at least 15 h in the past. The loop stops at the first record with record
        // + 15 h later than now, which puts record in (now − 15 h, now − 12 h]. With the zone at
        // UTC and now at 10:00, the steps run yesterday 00:00, 03:00 … 18:00, and stop at 21:00,
        // because 21:00 + 15 h is 12:00 today, after now.
        long record = LocalDate.now().minusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        while (record + 15 * 3600 * 1000L <= System.currentTimeMillis()) {
            record += 3 * 3600 * 1000L;
        }
        long day = 24 * 3600 * 1000L;
        // floorMod gives the offset in [0, 24 h) that moves record onto a multiple of a day, so
        // that in a zone with this raw offset record is local midnight. In the example, 21:00 UTC
        // gives 3 h, so local now becomes 13:00 and today holds the record at 00:00 and those
        // every 3 hours after it.
        long offset = Math.floorMod(-record, day); // midnight falls on the record
        TimeZone zone = TimeZone.getDefault();
        // Offsets above 12 h are taken as the same midnight from the other side (20 h becomes −4
        // h), which keeps the raw offset within ±12 h.
        TimeZone.setDefault(new SimpleTimeZone((int) (offset > day / 2 ? offset - day : offset), "Local"));
        return zone;
    }

    @Test
    public void timelinePlaysTodaysRecordsAndDownloadsOne() throws Exception {
        TimeZone zone = dayOfRecords();
        try {
            // The download writes into external storage, so storage must read as mounted before
            // the screens start.
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            RealTimeVideoActivity live = live(CameraJobsTest.camera());
            click(live, R.id.tv_seeback);
            await(() -> shadowOf(live).peekNextStartedActivity() != null);
            TimeLineActivity timeline = start(TimeLineActivity.class, next(live, TimeLineActivity.class));
            HMTimeLineView view = timeline.findViewById(R.id.hmTimeLineView);
            // the latest record of the day plays
            await(() -> view.captureVideoImage() != null);
            // a long press on the ruler at 00:00 downloads 30 s of the day's first record
            float y = view.getHeight() - 10;
            // Only ACTION_DOWN is sent, with no ACTION_UP, and the main looper then runs for a
            // second. The view therefore sees a press held long enough to count as a long press. x
            // = 0 with y just above the bottom edge puts the press on the ruler.
            long t = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, y, 0));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            File videos = new File(Environment.getExternalStorageDirectory(), "recordVideo");
            await(() -> "已成功下载录像到本地相册中！".equals(ShadowToast.getTextOfLatestToast()));
            // The toast alone does not prove a file was written, so the recordVideo folder must
            // also hold at least one entry.
            assertTrue(videos.list().length > 0);
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    // ---------------------------------------------------------------- doorbell settings

    @Test
    public void doorbellSettingsSetVolumeRingAndPush() throws Exception {
        // Registers a single-button doorbell with the serial that DoorbellJobsTest defines, so the
        // settings screens offer doorbell options and DoorbellManager holds parameters for this
        // id.
        String id = CameraJobsTest.device(DeviceBean.DeviceType.DOORBELL_SINGLE, DoorbellJobsTest.DOORBELL);
        RealTimeVideoActivity live = live(id);
        click(live, R.id.toolbar_setting);
        MenLingInfoActivity info = start(MenLingInfoActivity.class, next(live, MenLingInfoActivity.class));
        click(info, R.id.ll_jibenshezhi);
        MenLingSettingActivity setting = start(MenLingSettingActivity.class, next(info, MenLingSettingActivity.class));
        DoorbellManager bell = (DoorbellManager) ZJViewerSdk.getInstance().getSystemService("doorbell_service");

        click(setting, R.id.ll_yinliangshezhi);
        MenLingYinLiangActivity volume = start(MenLingYinLiangActivity.class, next(setting, MenLingYinLiangActivity.class));
        SeekBar bar = volume.findViewById(R.id.seekbar_voice);
        long t = SystemClock.uptimeMillis();
        // The press and release both land at x = getWidth(), the right end of the bar, so the
        // progress goes to getMax(). The await then shows the screen passed that value on to the
        // doorbell's stored volume.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth(), 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, bar.getWidth(), 1, 0));
        await(() -> bell.getDoorbellParam(id).volume == bar.getMax());

        // Robolectric's MediaPlayer shadow only plays data sources it has been told about. Each
        // bell the ring screen can preview is registered as a 1000 ms clip with no preparation
        // delay, so choosing a row does not fail while the clip plays.
        for (int sound : new int[]{R.raw.dingdong, R.raw.dingdingding, R.raw.kognzhu}) { // the bells it plays
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + setting.getPackageName() + "/" + sound),
                    new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        click(setting, R.id.ll_lingshengshezhi);
        MenLingLingShengActivity ring = start(MenLingLingShengActivity.class, next(setting, MenLingLingShengActivity.class));
        RecyclerView list = ring.findViewById(R.id.rv_bell);
        assertEquals(4, list.getChildCount());
        // The list shows four rows, and the fourth one is expected to store the ring name checked
        // below.
        list.getChildAt(3).findViewById(R.id.ll_root).performClick();
        await(() -> "空竹声".equals(bell.getDoorbellParam(id).ring));

        click(info, R.id.ll_baojingtongzhi);
        MenLingTongZhiActivity push = start(MenLingTongZhiActivity.class, next(info, MenLingTongZhiActivity.class));
        SwitchButton on = push.findViewById(R.id.sb_cameraTuisong);
        MyShared shared = new MyShared("LOGINABOUT_SHARED_NAME", push);
        // The stored flag and the visibility of the rows below are read before the tap, so the
        // assertions hold whichever state earlier runs left behind: the tap must invert both the
        // flag and the switch, and it must change the visibility.
        boolean was = shared.getboolean("camera_tuisong");
        int rows = push.findViewById(R.id.ll_font).getVisibility();
        // a tap (it takes no click listener); the switch turns when its animation ends
        t = SystemClock.uptimeMillis();
        on.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        on.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        // Lets the switch animation run to its end, since isChecked changes only then.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(!was, on.isChecked());
        assertEquals(!was, shared.getboolean("camera_tuisong"));
        assertTrue(rows != push.findViewById(R.id.ll_font).getVisibility());
    }

    @Test
    public void ringTheDeviceRefusesIsNotShownAsChosen() throws Exception {
        // Registered for the same reason as in the settings test: the ring screen previews the
        // chosen bell before it sends the choice to the device.
        for (int sound : new int[]{R.raw.dingdong, R.raw.dingdingding, R.raw.kognzhu}) { // the bells it plays
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                    + RuntimeEnvironment.getApplication().getPackageName() + "/" + sound), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        // a camera has no ring to change: it refuses
        MenLingLingShengActivity ring = start(MenLingLingShengActivity.class, new Intent().putExtra("id", CameraJobsTest.camera()));
        RecyclerView list = ring.findViewById(R.id.rv_bell);
        list.getChildAt(3).findViewById(R.id.ll_root).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith(ring.getString(R.string.tv_failure)));
        // After the device refuses, the fourth bell must still be unselected in the adapter's
        // data, not only in the drawn rows.
        assertFalse(((BellAdapter) list.getAdapter()).getData().get(3).isSelect);
    }

    @Test
    public void unansweredRingStops() throws Exception {
        String id = CameraJobsTest.device(DeviceBean.DeviceType.DOORBELL_SINGLE, DoorbellJobsTest.DOORBELL);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Simulates a button press on the doorbell, which posts notification 101.
        NativeDevice.getInstance().pressDoorbell(id);
        await(() -> shadowOf(nm).getNotification(101) != null);
        // Waits longer than the ring's repeat period with no call screen opened, then cancels the
        // notification. The last check proves nothing re-posts it in the following 4 seconds, so
        // the ring has stopped repeating.
        Thread.sleep(16 * 1000); // nobody opens the call screen
        nm.cancel(101);
        Thread.sleep(4 * 1000);
        assertNull(shadowOf(nm).getNotification(101));
    }

    // ---------------------------------------------------------------- presets

    @Test
    public void presetIsAddedRenamedAndDeleted() throws Exception {
        String id = CameraJobsTest.camera();
        PresetManager presets = ZJViewerSdk.getInstance().getPresetInstance();
        AtomicReference<PresetBean> added = new AtomicReference<>();
        // Adds preset slot 1 with a small 8×8 picture. onError records nothing, so on failure
        // added stays null and the await below does not succeed.
        presets.addOnePreset(id, 1, "door", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), new PresetManager.IAddPresetCallback() {
            @Override
            public void onSuccess(PresetBean preset) {
                added.set(preset);
            }

            @Override
            public void onError(int errorCode) {
            }
        });
        await(() -> added.get() != null);
        // Renames and deletes by slot number 1, not by the returned bean. The picture id must
        // survive the rename, and the list must be empty after the delete, so slot 1 was the only
        // preset for this camera.
        assertEquals(0, CameraJobsTest.result(done -> presets.setPresetName(id, 1, "gate", done)));
        assertEquals("gate", presets.getPresetList(id).get(0).getName());
        assertEquals(added.get().getPicId(), presets.getPresetList(id).get(0).getPicId());
        assertEquals(0, CameraJobsTest.result(done -> presets.deletePreset(id, 1, done)));
        assertTrue(presets.getPresetList(id).isEmpty());
    }

    // ---------------------------------------------------------------- camera cloud package

    @Test
    public void cloudPackageOffersPlansAndPaymentStaysUnpaid() throws Exception {
        String id = CameraJobsTest.camera();
        DeviceInfoActivity info = start(DeviceInfoActivity.class, new Intent().putExtra("id", id));
        click(info, R.id.ll_yunfuwu);
        CameraPackageActivity pack = start(CameraPackageActivity.class, next(info, CameraPackageActivity.class));
        click(pack, R.id.bt_buy);
        CameraTaoCanListActivity plans = start(CameraTaoCanListActivity.class, next(pack, CameraTaoCanListActivity.class));
        ListView list = plans.findViewById(R.id.tancan_list);
        await(() -> list.getChildCount() > 0);
        // Payment checks run in order: the agreement box first, then a chosen plan. Each stage is
        // tested by fixing only the previous problem before tapping pay again.
        click(plans, R.id.tv_pay);
        assertTrue(shows(plans, "请勾选云服务购买协议"));
        click(plans, R.id.iv_check);
        click(plans, R.id.tv_pay);
        assertTrue(shows(plans, "请选择需要购买的套餐"));
        list.getChildAt(0).findViewById(R.id.combo_ll).performClick();
        click(plans, R.id.tv_pay);
        // The Alipay row in the payment dialog leads to the backend's unpaid answer. The plans
        // screen must stay open afterwards instead of finishing as it would after a purchase.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_alipay).performClick();
        await(() -> shows(plans, "未支付：本地服务不提供支付"));
        assertFalse(plans.isFinishing());

        // The right title button on the package screen opens the purchase records, and with
        // nothing bought they show the empty state.
        click(pack, R.id.title_right);
        TaoCanRecordActivity records = start(TaoCanRecordActivity.class, next(pack, TaoCanRecordActivity.class));
        await(() -> records.findViewById(R.id.ll_nodata).getVisibility() == View.VISIBLE);
        // with no paid code to sync, the package screen stays without an error
        assertFalse(shows(pack, pack.getString(R.string.tishi)));
    }
}
