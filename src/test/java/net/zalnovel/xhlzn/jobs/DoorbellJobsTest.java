/*
 * Covers a single-button doorbell registered with the backend: a press posts a notification that
 * leads to the call screen, answering opens the live view, and hanging up finishes the call
 * screen. The alarm and push-plan screens must write the values the device should get through the
 * SDK's policy and doorbell managers. Every test registers the device again under the session
 * account, so no test depends on the others.
 */
package net.zalnovel.xhlzn.jobs;

import static net.zalnovel.xhlzn.jobs.CameraJobsTest.await;
import static net.zalnovel.xhlzn.jobs.CameraJobsTest.click;
import static net.zalnovel.xhlzn.jobs.CameraJobsTest.next;
import static net.zalnovel.xhlzn.jobs.CameraJobsTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.evlevio.smarthome.viewer.api.IZJViewerPolicy;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.doorbell.DoorbellManager;
import com.evlevio.smarthome.viewer.api.policy.MotionAlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.business.impl.NativeDevice;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.Sensitivity;

import java.util.ArrayList;
import java.util.Arrays;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.bean.PushPlanBean;
import net.zalnovel.xhlzn.camera.MenLingBaoJingActivity;
import net.zalnovel.xhlzn.camera.MenLingCallActivity;
import net.zalnovel.xhlzn.camera.MenLingPushPlanActivity;
import net.zalnovel.xhlzn.camera.RealTimeVideoActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The doorbell rings and is answered; its events and settings. */
@RunWith(RobolectricTestRunner.class)
public class DoorbellJobsTest {
    /**
     * Serial used to register the doorbell; CameraMoreJobsTest also uses it for its doorbell
     * tests.
     */
    static final String DOORBELL = "1000000080000002";

    @ClassRule
    public static final TestRule BACKEND = CameraJobsTest.backend();
    @Rule
    public final TestRule session = CameraJobsTest.session("13800000034", "secret34");

    // ---------------------------------------------------------------- ring and answer

    @Test
    public void ringNotifiesAndIsAnsweredInLiveView() throws Exception {
        String id = CameraJobsTest.device(DeviceBean.DeviceType.DOORBELL_SINGLE, DOORBELL);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        NativeDevice.getInstance().pressDoorbell(id);
        // the ring repeats as notification 101 until the call screen shows
        await(() -> shadowOf(nm).getNotification(101) != null);
        Notification ring = shadowOf(nm).getNotification(101);
        // The notification is checked through the intent saved in its PendingIntent, not by
        // tapping it. That intent must name the call screen and carry the ringing device's id, and
        // it is then used as is to start that screen.
        Intent call = shadowOf(ring.contentIntent).getSavedIntent();
        assertEquals(MenLingCallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(id, call.getStringExtra("deviceId"));
        MenLingCallActivity screen = start(MenLingCallActivity.class, call);
        click(screen, R.id.tv_jieting);
        // Answering passes the same deviceId on to the live view.
        assertEquals(id, next(screen, RealTimeVideoActivity.class).getStringExtra("deviceId"));
    }

    @Test
    public void hangUpClosesTheCallScreen() throws Exception {
        String id = CameraJobsTest.device(DeviceBean.DeviceType.DOORBELL_SINGLE, DOORBELL);
        // Built with an ActivityController instead of start, so the test can drive the rest of the
        // lifecycle itself at the end.
        ActivityController<MenLingCallActivity> call = Robolectric.buildActivity(MenLingCallActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MenLingCallActivity.class).putExtra("deviceId", id)).setup();
        click(call.get(), R.id.tv_guaduan);
        assertTrue(call.get().isFinishing());
        // the system destroys a finished screen; until then the next ring is not announced
        call.pause().stop().destroy();
    }

    // ---------------------------------------------------------------- events and settings

    @Test
    public void alarmSettingsKeepTheStoredSensitivityAndDuration() throws Exception {
        String id = CameraJobsTest.device(DeviceBean.DeviceType.DOORBELL_SINGLE, DOORBELL);
        IZJViewerPolicy policy = ZJViewerSdk.getInstance().newPolicyInstance(id);
        // The policy is stored through the SDK before the screen opens. The screen is then saved
        // without any change, so the check shows it loaded the stored HIGH sensitivity and 15 s
        // duration instead of writing defaults over them.
        MotionAlarmPolicyBean stored = new MotionAlarmPolicyBean(id);
        stored.init();
        stored.setSensitivity(Sensitivity.HIGH);
        stored.setRecordDuration(15);
        assertEquals(0, CameraJobsTest.result(done -> policy.setAlarmPolicy(stored, done)));
        MenLingBaoJingActivity screen = start(MenLingBaoJingActivity.class, new Intent().putExtra("id", id));
        click(screen, R.id.title_right); // 保存
        await(screen::isFinishing);
        MotionAlarmPolicyBean saved = policy.getAlarmPolicyInfo(AIIoTTypeEnum.MOTION).get(0);
        assertEquals(Sensitivity.HIGH, saved.getSensitivity());
        assertEquals(15, saved.getRecordDuration());
    }

    @Test
    public void pushPlanEndingTheNextDayIsSaved() throws Exception {
        String id = CameraJobsTest.device(DeviceBean.DeviceType.DOORBELL_SINGLE, DOORBELL);
        MenLingPushPlanActivity screen = start(MenLingPushPlanActivity.class, new Intent().putExtra("id", id));
        // The edited plan is posted on the default EventBus, so the screen receives it the same
        // way it would from the plan editor.
        PushPlanBean plan = new PushPlanBean(); // as the plan screen hands it back
        plan.week = new ArrayList<>(Arrays.asList("一", "五"));
        plan.startTime = "22:00";
        // An end time with the next-day prefix must still be saved. The assertions below expect
        // seconds since midnight: 22:00 becomes 79200 and 06:00 becomes 21600, so the end is
        // stored smaller than the start.
        plan.endTime = "次日06:00";
        EventBus.getDefault().post(plan);
        click(screen, R.id.title_right); // 保存
        await(screen::isFinishing);
        DoorbellManager.PushTimeParam saved = ((DoorbellManager) ZJViewerSdk.getInstance()
                .getSystemService(ZJViewerSdk.DOORBELL_SERVICE)).getDoorbellParam(id).pushTimeParam;
        assertEquals(22 * 3600, saved.startTime);
        assertEquals(6 * 3600, saved.endTime);
    }
}
