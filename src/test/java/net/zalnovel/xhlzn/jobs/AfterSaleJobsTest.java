/*
 * Runs the after-sale flow through its screens under Robolectric with the backend rule, using
 * ShopJobsTest's helpers to sign in, click, poll, find shown text and read list rows. One test
 * puts a lock and a shipping address straight into the backend through the API, files a report by
 * picking them on the device and address screens, returns each result to the report by hand, mails
 * back the old device and cancels, checking the record and the list. The other test walks the
 * report screen's checks in order.
 */
package net.zalnovel.xhlzn.jobs;

import static net.zalnovel.xhlzn.jobs.ShopJobsTest.assertShown;
import static net.zalnovel.xhlzn.jobs.ShopJobsTest.click;
import static net.zalnovel.xhlzn.jobs.ShopJobsTest.clickText;
import static net.zalnovel.xhlzn.jobs.ShopJobsTest.findText;
import static net.zalnovel.xhlzn.jobs.ShopJobsTest.row;
import static net.zalnovel.xhlzn.jobs.ShopJobsTest.signIn;
import static net.zalnovel.xhlzn.jobs.ShopJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.activity.DeviceItemActivity;
import net.zalnovel.xhlzn.activity.DiZhiManagerActivity;
import net.zalnovel.xhlzn.activity.MyShouHouActivity;
import net.zalnovel.xhlzn.activity.NewShouhouActivity;
import net.zalnovel.xhlzn.activity.PostOldActivity;
import net.zalnovel.xhlzn.activity.ShouhouInfoActivity;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** After-sale service through the app's screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleJobsTest {

    @ClassRule
    public static final TestRule BACKEND = CameraJobsTest.backend();

    @Test
    public void reportFaultMailOldDeviceAndCancel() {
        signIn("13800000461");
        // a bound lock and a shipping address, as the add-lock and address screens leave them
        MainApplication.api.addNewLock(MainApplication.mParame.addNewLock("SN46001", "1", "ZL-46", "1.0", "1.0")).toBlocking().first();
        MainApplication.api.addSetShipingAdd(MainApplication.mParame.addSetShipingAdd("王五", "13800000000",
                "广东省-深圳市-南山区", "科技园2号", "1")).toBlocking().first();

        ActivityController<MyShouHouActivity> mine = Robolectric.buildActivity(MyShouHouActivity.class).setup();
        // ll_nodata turns visible once the list has loaded with no records yet.
        waitFor(() -> mine.get().findViewById(R.id.ll_nodata).getVisibility() == View.VISIBLE);
        click(mine.get().findViewById(R.id.ll_new_shouhou));
        NewShouhouActivity report = Robolectric.buildActivity(NewShouhouActivity.class,
                shadowOf(mine.get()).getNextStartedActivity()).setup().get();
        fillReport(report);

        click(report.findViewById(R.id.tv_submit));
        // A successful submit finishes the report screen with a toast and opens
        // ShouhouInfoActivity with the new record's id.
        waitFor(report::isFinishing);
        assertEquals(report.getString(R.string.tv_create_after_sales_success), ShadowToast.getTextOfLatestToast());
        Intent infoIntent = shadowOf(report).getNextStartedActivity();
        assertEquals(ShouhouInfoActivity.class.getName(), infoIntent.getComponent().getClassName());
        ShouhouInfoActivity info = Robolectric.buildActivity(ShouhouInfoActivity.class, infoIntent).setup().get();
        TextView status = info.findViewById(R.id.tv_shouhou_info_status);
        waitFor(() -> info.getString(R.string.tv_processing).contentEquals(status.getText()));
        assertEquals("SN46001", ((TextView) info.findViewById(R.id.tv_shouhou_info_sn)).getText().toString());
        assertEquals("无法开锁", ((TextView) info.findViewById(R.id.tv_shouhou_info_hitch_type)).getText().toString());

        // mail the old device back: courier from the list, tracking number typed
        click(info.findViewById(R.id.tv_shouhou_info_post_old));
        PostOldActivity post = Robolectric.buildActivity(PostOldActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        ((EditText) post.findViewById(R.id.tv_post_old_post_code)).setText("SF100200300");
        // the courier list has loaded when the spinner shows its first courier
        waitFor(() -> !post.getString(R.string.jisongjiujisongfou).contentEquals(((TextView) post.findViewById(R.id.tv_post_old_post_no)).getText()));
        click(post.findViewById(R.id.tv_post_old_submit));
        waitFor(() -> findText(post.getWindow().getDecorView(), "提交成功") != null);
        // The record is read back through the API by the id from the info intent (0 if missing,
        // sent as text) to check the stored tracking number.
        assertEquals("SF100200300", MainApplication.api.getShouHouInfo(MainApplication.mParame.getMyShouHouInfo(
                infoIntent.getIntExtra("id", 0) + "")).toBlocking().first().getData().getCustomer_mailed_express_no());

        // cancel after confirming: the record shows closed, and the list shows it
        click(info.findViewById(R.id.tv_shouhou_info_cancel_bg));
        // Cancelling asks for confirmation first; the queding button must be clicked before the
        // status turns closed.
        clickText(info, info.getString(R.string.queding));
        waitFor(() -> info.getString(R.string.tv_closed).contentEquals(status.getText()));
        // Pausing and resuming the list screen lets it show the record again; the list must then
        // hold exactly one row with the closed status.
        mine.pause().resume();
        ListView list = ((PullToRefreshListView) mine.get().findViewById(R.id.listview)).getRefreshableView();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals(info.getString(R.string.tv_closed),
                ((TextView) row(list, 0).findViewById(R.id.tv_shouhou_status)).getText().toString());
    }

    @Test
    public void reportNeedsTypeDescriptionDeviceAndAddress() {
        signIn("13800000462");
        NewShouhouActivity report = Robolectric.buildActivity(NewShouhouActivity.class).setup().get();
        GridView types = report.findViewById(R.id.gridview);
        waitFor(() -> types.getAdapter() != null);
        // Submitting with nothing picked asks for the issue type; a two-character description is
        // then refused with tv_issue_detail; a longer one passes, and the lock check comes next.
        click(report.findViewById(R.id.tv_submit));
        assertShown(report, R.string.tv_issue_type_hint);
        types.getAdapter().getView(0, null, types).performClick();
        ((EditText) report.findViewById(R.id.tv_shouhou_add_et_content)).setText("坏了");
        click(report.findViewById(R.id.tv_submit));
        assertShown(report, R.string.tv_issue_detail);
        ((EditText) report.findViewById(R.id.tv_shouhou_add_et_content)).setText("门锁无法开启");
        click(report.findViewById(R.id.tv_submit));
        assertShown(report, R.string.tv_select_lock);
    }

    /** Fault type, description, the lock from the device list and the address from the address list. */
    private static void fillReport(NewShouhouActivity report) {
        GridView types = report.findViewById(R.id.gridview);
        waitFor(() -> types.getAdapter() != null);
        // The first fault type is picked by clicking the view the grid's adapter makes for
        // position 0.
        types.getAdapter().getView(0, null, types).performClick();
        ((EditText) report.findViewById(R.id.tv_shouhou_add_et_content)).setText("门锁无法开启");

        click(report.findViewById(R.id.tv_shouhou_no_device_bg));
        // The device screen is started for a result, so its intent is taken from that queue and
        // used again to deliver the result.
        Intent devIntent = shadowOf(report).getNextStartedActivityForResult().intent;
        DeviceItemActivity devices = Robolectric.buildActivity(DeviceItemActivity.class, devIntent).setup().get();
        ListView devList = ((PullToRefreshListView) devices.findViewById(R.id.item_listview)).getRefreshableView();
        waitFor(() -> devList.getAdapter() != null && devList.getAdapter().getCount() == 1);
        row(devList, 0).performClick();
        // The device screen's own result code and intent are handed back, which fills in the
        // lock's serial number.
        shadowOf(report).receiveResult(devIntent, shadowOf(devices).getResultCode(), shadowOf(devices).getResultIntent());
        assertEquals("SN46001", ((TextView) report.findViewById(R.id.tv_shouhou_add_sn)).getText().toString());

        click(report.findViewById(R.id.tv_shouhou_no_address_bg));
        Intent addrIntent = shadowOf(report).getNextStartedActivityForResult().intent;
        DiZhiManagerActivity addresses = Robolectric.buildActivity(DiZhiManagerActivity.class, addrIntent).setup().get();
        ListView addrList = ((PullToRefreshListView) addresses.findViewById(R.id.listview)).getRefreshableView();
        waitFor(() -> addrList.getAdapter() != null && addrList.getAdapter().getCount() == 1);
        row(addrList, 0).performClick();
        // RESULT_OK is passed with the address screen's result intent, which fills in the contact
        // name on the report.
        shadowOf(report).receiveResult(addrIntent, Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
        assertEquals("王五", ((TextView) report.findViewById(R.id.tv_shouhou_add_people_name)).getText().toString());
    }
}
