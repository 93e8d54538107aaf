/*
 * Runs the paid-service screens (usage packages, cloud and add-on functions, video-cloud plan,
 * extended warranty, balance top-up, payment records and coupons) under Robolectric on a tall
 * screen. Before each test signInAndBindLock logs in with an SMS code and binds a lock through the
 * app's API, keeping its dev_id for the intents the tests build with lockIntent or the dashboard
 * opened by dashboardTile. Payments go through payByAlipay, which asserts that the screen ends on
 * the unpaid text and stays open. replace puts a proxy in MainApplication.api to script failures
 * or held replies for one call. waitFor polls with the main looper idled, while shows, has and
 * listWithRows search the view tree.
 */
package net.zalnovel.xhlzn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.yanzhenjie.permission.bridge.BridgeActivity;
import com.yanzhenjie.permission.bridge.BridgeService;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import local.backend.Backend;
import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.activity.AddFlowBuyActivity;
import net.zalnovel.xhlzn.activity.AddFlowInfoActivity;
import net.zalnovel.xhlzn.activity.AddFunctionActivity;
import net.zalnovel.xhlzn.activity.AddServiceInfoActivity;
import net.zalnovel.xhlzn.activity.BuyHistoryActivity;
import net.zalnovel.xhlzn.activity.CouponActivity;
import net.zalnovel.xhlzn.activity.GetCouponActivity;
import net.zalnovel.xhlzn.activity.JiHuoMaActivity;
import net.zalnovel.xhlzn.activity.LockOperationActivity;
import net.zalnovel.xhlzn.activity.MoreFunctionActivity;
import net.zalnovel.xhlzn.activity.MyYanBaoActivity;
import net.zalnovel.xhlzn.activity.PayActivity;
import net.zalnovel.xhlzn.activity.RentCarActivity;
import net.zalnovel.xhlzn.activity.RentSelectActivity;
import net.zalnovel.xhlzn.activity.SelectCouponActivity;
import net.zalnovel.xhlzn.activity.VideoBuyHistoryActivity;
import net.zalnovel.xhlzn.activity.YanBaoActvitiy;
import net.zalnovel.xhlzn.activity.YanBaoBuyHistoryActivity;
import net.zalnovel.xhlzn.activity.YanBaoInfoActivity;
import net.zalnovel.xhlzn.activity.YunServiceInfoActivity;
import net.zalnovel.xhlzn.bean.CouponBean;
import net.zalnovel.xhlzn.bean.HardInfoBean;
import net.zalnovel.xhlzn.bean.MyLockListBean;
import net.zalnovel.xhlzn.bean.YanBaoListDataBean;
import net.zalnovel.xhlzn.net.ApiService;
import net.zalnovel.xhlzn.tools.APPConfig;
import net.zalnovel.xhlzn.tools.ApproveDialog;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Paid lock services and coupons through their screens, against the backend stand-in.
 * No payment can be taken here: every pay request must end on the screen's unpaid/failed outcome.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")   // tall enough that the generated layouts show their lists' rows
public class ServiceJobsTest {

    /**
     * The account used by every test unless a test signs in to another.
     */
    private static final String PHONE = "13800000022";
    /**
     * Serial number of the lock bound before each test; screens are checked to pass it on.
     */
    private static final String SN = "SN-PAY-0001";
    /**
     * Text each payment attempt must end on.
     */
    private static final String UNPAID = "未支付";

    /**
     * Set anew before each test from the bind reply and put into each screen's intent.
     */
    private int devId;

    @ClassRule
    public static final TestRule BACKEND = CameraJobsTest.backend();

    /** Signs in with an SMS code through the app's API (session cookie), then binds a lock as LockOperationActivity does. */
    @Before
    public void signInAndBindLock() {
        // the storage permission was granted before (the info screens ask AndPermission otherwise)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Requests a code, then logs in with the code the backend recorded for this phone.
        MainApplication.api.getSafetyCode(MainApplication.mParame.getSafetyCode(PHONE)).toBlocking().first();
        MainApplication.api.CodeLogin(MainApplication.mParame.CodeLogin(PHONE, Backend.get().lastCode(PHONE), ""))
                .toBlocking().first();
        // Binds the lock through the same API call the lock screen uses.
        Object added = MainApplication.api.addNewLock(MainApplication.mParame.addNewLock(SN, "1", "LOCK-PAY", "1", "1"))
                .toBlocking().first();
        // The reply is turned into a Gson tree so data.dev_id can be read without depending on the
        // bean's type.
        JsonObject data = new Gson().toJsonTree(added).getAsJsonObject().getAsJsonObject("data");
        devId = data.get("dev_id").getAsInt();
    }

    // ---------------------------------------------------------------- usage package / renewal

    @Test
    public void rentPackageIsChosenAndItsPaymentStaysUnpaid() {
        RentSelectActivity select = start(RentSelectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RentSelectActivity.class).putExtra("dev_id", devId));
        AdapterView<?> grid = select.findViewById(R.id.gridview);
        // The package grid must list exactly two packages.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
        // Tapping the first package starts RentCarActivity for a result, carrying dev_id.
        tap(grid.getAdapter().getView(0, null, grid));
        Intent next = shadowOf(select).getNextStartedActivityForResult().intent;
        assertEquals(RentCarActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(devId, next.getIntExtra("dev_id", 0));

        RentCarActivity car = start(RentCarActivity.class, next);
        TextView name = car.findViewById(R.id.tv_rentcar_name);
        // The first package's name and its price of ￥120.0 are shown once loaded.
        waitFor(() -> "年度使用套餐".equals(name.getText().toString()));
        assertEquals("￥120.0", ((TextView) car.findViewById(R.id.text_sum_price)).getText().toString());
        // Ticks the agreement, which payment needs (compare the next test).
        tap(car.findViewById(R.id.ll_xieyi));
        payByAlipay(car);
    }

    @Test
    public void rentPaymentNeedsTheAgreementTicked() {
        // xieyi_state 0 opens the screen with the agreement unticked.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), RentCarActivity.class)
                .putExtra("dev_id", devId).putExtra("rent_id", 1).putExtra("xieyi_state", 0);
        RentCarActivity car = Robolectric.buildActivity(RentCarActivity.class, i).setup().get();
        tap(car.findViewById(R.id.text_gopay));
        // Payment is refused locally with the agreement prompt; nothing is sent.
        assertTrue(shows(car, "请先阅读并勾选智能锁使用服务协议"));
    }


    // ---------------------------------------------------------------- cloud and value-added services

    @Test
    public void cloudServiceListsItsFunctionsAndPaymentStaysUnpaid() {
        YunServiceInfoActivity info = start(YunServiceInfoActivity.class, dashboardTile(R.id.ll_morefunction, YunServiceInfoActivity.class));
        // "FN:" appears once the lock's info has loaded.
        waitFor(() -> shows(info, "FN:"));
        tap(info.findViewById(R.id.tv_buyyanbao));
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(MoreFunctionActivity.class.getName(), next.getComponent().getClassName());

        LockOperationActivity.dev_id = devId;   // held by the lock screen the user came through
        MoreFunctionActivity more = start(MoreFunctionActivity.class, next);
        ListView list = more.findViewById(R.id.listview);
        // Three functions are listed.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        tap(more.findViewById(R.id.text_gopay));
        // A first pay tap without the box ticked only shows the cloud-service agreement text.
        assertTrue(shows(more, more.getString(R.string.tv_cloud_service_agreement)));
        ((CheckBox) more.findViewById(R.id.checkboxc_zengzhi)).setChecked(true);
        payByAlipay(more);
    }

    @Test
    public void activationCodeNeedsTheShownCaptcha() {
        YunServiceInfoActivity info = start(YunServiceInfoActivity.class, lockIntent(YunServiceInfoActivity.class));
        tap(info.findViewById(R.id.tv_jihuoduihuanma));
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(devId, next.getIntExtra("dev_id", 0));
        JiHuoMaActivity act = start(JiHuoMaActivity.class, next);
        ImageView captcha = act.findViewById(R.id.iv_yanzhengma);
        waitFor(() -> captcha.getDrawable() != null);
        // Kept to detect by identity that a new captcha image replaces this one.
        Object firstImage = captcha.getDrawable();
        ((EditText) act.findViewById(R.id.tv_duihuanma)).setText("ACT-0001");
        ((EditText) act.findViewById(R.id.tv_yanzhengma)).setText("x");
        tap(act.findViewById(R.id.tv_jihuoyun));
        // A wrong captcha is refused and the image is replaced.
        waitFor(() -> shows(act, "验证码错误") && captcha.getDrawable() != firstImage);

        ((EditText) act.findViewById(R.id.tv_yanzhengma)).setText(Backend.get().lastCode("captcha:" + PHONE));
        tap(act.findViewById(R.id.tv_jihuoyun));
        waitFor(() -> shows(act, "激活码无效"));
        // A refused code leaves the screen open.
        assertFalse(act.isFinishing());
    }

    @Test
    public void cloudServiceImageLoadsWhenStorageIsGrantedAtThePrompt() {
        Application app = RuntimeEnvironment.getApplication();
        // Storage is denied so that opening the screen triggers the permission prompt.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // AndPermission asks through its bridge service and screen
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(app.getPackageName() + ".andpermission.bridge").setPackage(app.getPackageName()),
                new ComponentName(app, BridgeService.class), Robolectric.buildService(BridgeService.class).create().get().onBind(null));
        String configured = APPConfig.CLOUD_SERVICE_PNG;
        // An inline data: image lets the picture load with no network.
        APPConfig.CLOUD_SERVICE_PNG = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";
        YunServiceInfoActivity info = start(YunServiceInfoActivity.class, lockIntent(YunServiceInfoActivity.class));
        // peekNextStartedActivity leaves the intent queued, so it can be taken on the next line.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity prompt = start(BridgeActivity.class, shadowOf(app).getNextStartedActivity());
        ShadowActivity.PermissionsRequest asked = shadowOf(prompt).getLastRequestedPermission();
        // Recording the grant before the callback means any permission check made afterwards
        // succeeds.
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        prompt.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The picture loads only after the grant.
        ImageView picture = info.findViewById(R.id.changtu);
        waitFor(() -> picture.getDrawable() != null);
        // Restores the configured image URL for later tests.
        APPConfig.CLOUD_SERVICE_PNG = configured;
    }

    @Test
    public void addFunctionsArePickedAndPaymentStaysUnpaid() {
        AddServiceInfoActivity info = start(AddServiceInfoActivity.class, dashboardTile(R.id.ll_zengzhifunction, AddServiceInfoActivity.class));
        waitFor(() -> shows(info, "FN:"));
        tap(info.findViewById(R.id.tv_buyyanbao));
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(AddFunctionActivity.class.getName(), next.getComponent().getClassName());

        LockOperationActivity.dev_id = devId;
        AddFunctionActivity add = start(AddFunctionActivity.class, next);
        TextView sum = add.findViewById(R.id.tv_sum_price);
        // The total first shows 90.0 once the functions have loaded.
        waitFor(() -> sum.getText().toString().startsWith("90.0"));
        ((CheckBox) add.findViewById(R.id.checkboxc_zengzhi)).setChecked(true);
        payByAlipay(add);
    }

    @Test
    public void anUntickedFunctionStaysOutOfTheTotalWhenTheRowsAreDrawnAgain() {
        LockOperationActivity.dev_id = devId;
        AddFunctionActivity add = start(AddFunctionActivity.class, lockIntent(AddFunctionActivity.class));
        ListView list = add.findViewById(R.id.listview);
        TextView sum = add.findViewById(R.id.tv_sum_price);
        waitFor(() -> sum.getText().toString().startsWith("90.0"));
        // Unticking the first row's check takes that function out of the total.
        tap(list.getChildAt(0).findViewById(R.id.iv_check));
        String total = sum.getText().toString();
        assertFalse(total.startsWith("90.0"));
        ((android.widget.BaseAdapter) list.getAdapter()).notifyDataSetChanged();   // the rows are drawn again
        ShadowLooper.idleMainLooper();
        // Drawing the rows again must not add the unticked function back into the total.
        assertEquals(total, sum.getText().toString());
    }

    // ---------------------------------------------------------------- peephole video cloud plan

    @Test
    public void videoPlanIsOfferedAndUnpaidOrdersStayOutOfItsRecords() {
        AddFlowInfoActivity info = start(AddFlowInfoActivity.class, lockIntent(AddFlowInfoActivity.class));
        waitFor(() -> shows(info, "FN:"));
        tap(info.findViewById(R.id.tv_buyyanbao));
        AddFlowBuyActivity buy = start(AddFlowBuyActivity.class, shadowOf(info).getNextStartedActivity());
        TextView sum = buy.findViewById(R.id.tv_sum_price);
        // The video plan's price is ￥60.
        waitFor(() -> "￥60".equals(sum.getText().toString()));
        tap(buy.findViewById(R.id.text_gopay));
        // A first pay tap without the clause ticked only shows the clause text.
        assertTrue(shows(buy, buy.getString(R.string.tv_guanxuanziyuanbaotiaokuan)));
        ((CheckBox) buy.findViewById(R.id.checkboxc_zengzhi)).setChecked(true);
        payByAlipay(buy);

        // title_right opens the purchase records for this lock's sn.
        tap(buy.findViewById(R.id.title_right));
        Intent next = shadowOf(buy).getNextStartedActivity();
        assertEquals(SN, next.getStringExtra("sn"));
        VideoBuyHistoryActivity history = start(VideoBuyHistoryActivity.class, next);
        View noData = history.findViewById(R.id.ll_nodata);
        // With no paid order the list is hidden and the no-data panel is shown.
        waitFor(() -> history.findViewById(R.id.listview).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, noData.getVisibility());
    }

    @Test
    public void videoPlanScreenLeftBeforeTheLockInfoArrivesCancelsItsRequest() {
        // A subject that never emits keeps the lock-info request pending.
        PublishSubject<HardInfoBean> reply = PublishSubject.create();
        replace("getHardInfo", q -> reply);
        ActivityController<AddFlowInfoActivity> info = Robolectric.buildActivity(AddFlowInfoActivity.class,
                lockIntent(AddFlowInfoActivity.class)).setup();
        // The screen has subscribed once the subject has an observer.
        waitFor(reply::hasObservers);
        info.pause().stop().destroy();
        // Destroying the screen must unsubscribe from the pending request.
        assertFalse(reply.hasObservers());
    }

    // ---------------------------------------------------------------- extended warranty

    @Test
    public void extendedWarrantyIsOfferedForTheBoundLockAndStaysUnpaid() {
        MyYanBaoActivity mine = start(MyYanBaoActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyYanBaoActivity.class));
        ListView locks = ((PullToRefreshListView) mine.findViewById(R.id.listview)).getRefreshableView();
        // The account has exactly one lock, the one bound before the test.
        waitFor(() -> locks.getAdapter() != null && locks.getAdapter().getCount() == 1);
        tap(locks.getAdapter().getView(0, null, locks));
        Intent next = shadowOf(mine).getNextStartedActivity();
        assertEquals(SN, next.getStringExtra("sn"));

        YanBaoInfoActivity info = start(YanBaoInfoActivity.class, next);
        View buy = info.findViewById(R.id.tv_buyyanbao);
        // The buy button becomes visible only after the lock info has loaded.
        waitFor(() -> shows(info, "FN:") && buy.getVisibility() == View.VISIBLE);
        tap(buy);
        YanBaoActvitiy plans = start(YanBaoActvitiy.class, shadowOf(info).getNextStartedActivity());
        TextView sum = plans.findViewById(R.id.text_sum_price);
        // The warranty plan's price is ￥99.0.
        waitFor(() -> "￥99.0".equals(sum.getText().toString()));
        tap(plans.findViewById(R.id.text_gopay));
        assertTrue(shows(plans, plans.getString(R.string.tv_tongyiyanmaogoumaixieyi)));
        ((CheckBox) plans.findViewById(R.id.checkboxc_yanbao)).setChecked(true);
        payByAlipay(plans);

        tap(plans.findViewById(R.id.title_right));
        YanBaoBuyHistoryActivity history = start(YanBaoBuyHistoryActivity.class, shadowOf(plans).getNextStartedActivity());
        View noData = history.findViewById(R.id.ll_nodata);
        waitFor(() -> history.findViewById(R.id.listview).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, noData.getVisibility());
    }

    @Test
    public void warrantyRecordsLoadedOnRetryHideTheNoNetworkPanel() {
        // An array lets the lambda count calls: the first call fails offline, later ones answer
        // with one empty record.
        int[] calls = {0};
        replace("getYBPayHis", q -> calls[0]++ == 0 ? Observable.error(new IOException("offline"))
                : Observable.just(new Gson().fromJson("{\"data\":[{}]}", YanBaoListDataBean.class)));
        YanBaoBuyHistoryActivity history = start(YanBaoBuyHistoryActivity.class, lockIntent(YanBaoBuyHistoryActivity.class));
        View noNet = history.findViewById(R.id.ll_nonet);
        // After the failed first load the list is hidden and the no-network panel is shown.
        waitFor(() -> calls[0] == 1 && history.findViewById(R.id.listview).getVisibility() == View.GONE);
        // Tapping the panel asks again, and the one-record reply shows the list.
        tap(noNet);
        waitFor(() -> history.findViewById(R.id.listview).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, noNet.getVisibility());
    }

    // ---------------------------------------------------------------- balance top-up, payment records

    @Test
    public void topUpChecksTheAmountAndFailsWithoutPayment() {
        PayActivity pay = start(PayActivity.class, new Intent(RuntimeEnvironment.getApplication(), PayActivity.class));
        tap(pay.findViewById(R.id.text_gopay));
        // An empty amount is refused with its prompt.
        assertTrue(shows(pay, "请输入要充值的金额!"));
        EditText amount = pay.findViewById(R.id.et_dollor);
        amount.setText("0");
        tap(pay.findViewById(R.id.text_gopay));
        // "0" is outside the accepted 1 to 9999 range.
        assertTrue(shows(pay, "请输入1-9999的金额"));

        // 50 is in range, so after the pay option is chosen a request is actually made.
        amount.setText("50");
        tap(pay.findViewById(R.id.ll_alipay));
        tap(pay.findViewById(R.id.text_gopay));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // Whatever the toast says, it is not the success text; the screen stays open and starts
        // nothing.
        assertFalse("支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void paymentRecordsListNoUnpaidOrder() {
        // rent_id 2 opens the quarterly package directly.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), RentCarActivity.class).putExtra("dev_id", devId).putExtra("rent_id", 2);
        RentCarActivity car = start(RentCarActivity.class, i);
        waitFor(() -> shows(car, "季度使用套餐"));
        tap(car.findViewById(R.id.ll_xieyi));
        payByAlipay(car);

        BuyHistoryActivity records = start(BuyHistoryActivity.class, new Intent(RuntimeEnvironment.getApplication(), BuyHistoryActivity.class));
        waitFor(() -> records.findViewById(R.id.listview).getVisibility() == View.GONE);
        // The unpaid order from above must not appear in the records.
        assertEquals(View.VISIBLE, records.findViewById(R.id.ll_nodata).getVisibility());
    }

    // ---------------------------------------------------------------- coupons

    @Test
    public void couponCodeIsRedeemedListedAndTakenOffARentPackage() {
        GetCouponActivity get = start(GetCouponActivity.class, new Intent(RuntimeEnvironment.getApplication(), GetCouponActivity.class));
        ((EditText) get.findViewById(R.id.et_coupon_number)).setText("WELCOME10");
        tap(get.findViewById(R.id.tv_coupon_action));
        TextView price = get.findViewById(R.id.tv_price);
        // Redeeming WELCOME10 shows the coupon card with value 10.
        waitFor(() -> get.findViewById(R.id.ll_mycoupon).getVisibility() == View.VISIBLE && "10".contentEquals(price.getText()));
        // A second redemption of the same code is refused.
        tap(get.findViewById(R.id.tv_coupon_action));
        waitFor(() -> shows(get, "已领取过该优惠券"));

        CouponActivity mine = start(CouponActivity.class, new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class));
        // The coupon list shows at least one row.
        waitFor(() -> listWithRows(mine.getWindow().getDecorView()) != null);

        Intent i = new Intent(RuntimeEnvironment.getApplication(), RentCarActivity.class).putExtra("dev_id", devId).putExtra("rent_id", 1);
        RentCarActivity car = start(RentCarActivity.class, i);
        TextView sum = car.findViewById(R.id.text_sum_price);
        // The package's full price before a coupon is chosen.
        waitFor(() -> "￥120.0".contentEquals(sum.getText()));
        tap(car.findViewById(R.id.ll_select_coupon));
        // Coupon choice is started for a result.
        Intent pick = shadowOf(car).getNextStartedActivityForResult().intent;
        SelectCouponActivity select = start(SelectCouponActivity.class, pick);
        waitFor(() -> listWithRows(select.getWindow().getDecorView()) != null);
        ListView coupons = listWithRows(select.getWindow().getDecorView());
        // Picking the first coupon finishes the picker with its result.
        tap(coupons.getAdapter().getView(0, null, coupons));
        assertTrue(select.isFinishing());
        // Both screens were built separately, so the picker's result is handed back to the package
        // screen here; the price drops by 10, from ￥120.0 to ￥110.0.
        shadowOf(car).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("￥110.0", sum.getText().toString());
    }

    @Test
    public void couponReceivedAfterPagingTheListIsShownOnReturn() {
        // A second login switches the session to an account with no coupon.
        String phone = "13800000023";   // an account with no coupon yet
        MainApplication.api.getSafetyCode(MainApplication.mParame.getSafetyCode(phone)).toBlocking().first();
        MainApplication.api.CodeLogin(MainApplication.mParame.CodeLogin(phone, Backend.get().lastCode(phone), "")).toBlocking().first();
        CouponActivity mine = start(CouponActivity.class, new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class));
        // The first page of the ViewPager holds the available-coupons list.
        PullToRefreshListView available = ((ViewPager) mine.findViewById(R.id.viewpager)).getChildAt(0).findViewById(R.id.mpulltorefreshgridview);
        waitFor(() -> available.getRefreshableView().getAdapter() != null);
        // Dragging up asks for the next page; there is none, so the no-more text appears.
        ShopJobsTest.dragUp(available, 300);   // there is no page 2
        waitFor(() -> shows(mine, mine.getString(R.string.tv_no_more_coupons)));
        tap(mine.getTitleRight());
        // Instead of driving the redeem screen, the code is redeemed through the API and RESULT_OK
        // is sent back as that screen would.
        Intent get = shadowOf(mine).getNextStartedActivityForResult().intent;   // the code is redeemed there
        MainApplication.api.getCoupon(MainApplication.mParame.getCoupon("WELCOME10")).toBlocking().first();
        shadowOf(mine).receiveResult(get, Activity.RESULT_OK, null);
        // On return the list is loaded again and shows the new coupon.
        waitFor(() -> available.getRefreshableView().getAdapter().getCount() == 1);
    }

    @Test
    public void couponPageAfterAFailedFirstPageShowsAndAFailedPageIsAskedAgain() {
        // Page ids asked for on the first tab, in order, repeats included.
        List<String> pages = new ArrayList<>();
        // the first tab's page 1 and first page 3 are lost; the server's page 2 holds a coupon
        replace("getMyCouponData", q -> {
            // Returning null passes the other tabs' requests to the backend.
            if (!"1".equals(q.get("query_type"))) {
                return null;
            }
            String page = String.valueOf(q.get("pageid"));
            // Page "2" answers one coupon; any other page fails offline on the first ask and goes
            // to the backend on a repeat. Trace: 1 fails, 2 gives a row, 3 fails, and the next
            // drag must ask for 3 again.
            boolean again = pages.contains(page);
            pages.add(page);
            return page.equals("2") ? Observable.just(new Gson().fromJson("{\"data\":{\"pageid\":2,\"rows\":[{}]}}", CouponBean.class))
                    : again ? null : Observable.error(new IOException("offline"));
        });
        CouponActivity mine = start(CouponActivity.class, new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class));
        PullToRefreshListView available = ((ViewPager) mine.findViewById(R.id.viewpager)).getChildAt(0).findViewById(R.id.mpulltorefreshgridview);
        // The failed first page shows the no-network message.
        waitFor(() -> shows(mine, mine.getString(R.string.meiyouwangluoqingchongshi)));
        ShopJobsTest.dragUp(available, 300);
        // Dragging after the failed page 1 loads page 2 and shows its coupon.
        waitFor(() -> available.getRefreshableView().getAdapter() != null && available.getRefreshableView().getAdapter().getCount() == 1);
        available.getRefreshableView().scrollListBy(1000);   // to the end of the coupon, then page 3 is lost
        ShopJobsTest.dragUp(available, 300);
        // The third request, for page 3, has failed and loading has stopped.
        waitFor(() -> pages.size() == 3 && !available.isPullLoading());
        ShopJobsTest.dragUp(available, 300);
        waitFor(() -> pages.size() == 4);
        // The fourth request asks for page 3 again rather than moving on to page 4.
        assertEquals("3", pages.get(3));
    }

    @Test
    public void couponCodeMustBeGivenAndKnown() {
        GetCouponActivity get = start(GetCouponActivity.class, new Intent(RuntimeEnvironment.getApplication(), GetCouponActivity.class));
        // An empty code is refused locally with the collection hint.
        tap(get.findViewById(R.id.tv_coupon_action));
        assertTrue(shows(get, get.getString(R.string.tv_collection_code_hint)));
        ((EditText) get.findViewById(R.id.et_coupon_number)).setText("NOSUCHCODE");
        tap(get.findViewById(R.id.tv_coupon_action));
        waitFor(() -> shows(get, "兑换码无效"));
        // An unknown code is refused and the coupon card stays hidden.
        assertEquals(View.GONE, get.findViewById(R.id.ll_mycoupon).getVisibility());
    }

    // ---------------------------------------------------------------- helpers

    /** The first list on the screen that shows rows, or null. */
    private static ListView listWithRows(View view) {
        // Depth-first in child order; the first list with at least one row wins, whatever its
        // visibility.
        if (view instanceof ListView && ((ListView) view).getAdapter() != null && ((ListView) view).getAdapter().getCount() > 0) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listWithRows(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The app's API with one call answered by answer (given the call's fields); a null answer leaves it to the backend. */
    static void replace(String call, Function<Map<?, ?>, Object> answer) {
        // Captured before the swap, so calls not answered here reach the API that was in place,
        // including an earlier proxy.
        ApiService backend = MainApplication.api;
        // Replaces the static field, so every screen built afterwards uses the proxy.
        MainApplication.api = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class<?>[]{ApiService.class},
                (proxy, method, args) -> {
                    // The answer is applied only for the named call, whose first argument is its
                    // field map.
                    Object reply = method.getName().equals(call) ? answer.apply((Map<?, ?>) args[0]) : null;
                    return reply != null ? reply : method.invoke(backend, args);
                });
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** From the home page, the bound lock's dashboard as its home-list row opens it (type "1" and the row), the tile tapped; the screen it opens. */
    private Intent dashboardTile(int tile, Class<?> screen) {
        // ShopJobsTest.homePage runs first.
        ShopJobsTest.homePage();
        // Row 0 of the first page of the lock list is the lock bound before the test.
        MyLockListBean.Data.rows row = MainApplication.api.getMyLockList(MainApplication.mParame.getMyLockList(1, 0)).toBlocking().first()
                .getData().getRows().get(0);
        LockOperationActivity op = start(LockOperationActivity.class, new Intent(RuntimeEnvironment.getApplication(), LockOperationActivity.class)
                .putExtra("type", "1").putExtra("data", row));
        // The dashboard's prompts have to be closed before the tile is shown and can be tapped.
        closePrompts(op);
        assertTrue(op.findViewById(tile).isShown());
        tap(op.findViewById(tile));
        Intent next = shadowOf(op).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The prompts the dashboard opens with (cloud service, warranty), the topmost first, each closed with its own 取消 button. */
    private static void closePrompts(Activity dashboard) {
        // Walks the shown dialogs from last to first, so the topmost prompt is closed first.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        int closed = 0;
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog prompt = shown.get(i);
            // Only ApproveDialogs still showing are closed, each with the first view showing the
            // cancel text.
            if (prompt instanceof ApproveDialog && prompt.isShowing()) {
                ArrayList<View> buttons = new ArrayList<>();
                prompt.getWindow().getDecorView().findViewsWithText(buttons, dashboard.getString(R.string.quxiao), View.FIND_VIEWS_WITH_TEXT);
                tap(buttons.get(0));
                assertFalse(prompt.isShowing());
                closed++;
            }
        }
        // At least one prompt must have been shown and closed.
        assertTrue(closed > 0);
    }

    private Intent lockIntent(Class<?> type) {
        // bleNmae is the extra name as the screens read it.
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("sn", SN).putExtra("dev_id", devId)
                .putExtra("bleNmae", "LOCK-PAY");
    }

    /** Pay, pick Alipay on the pay sheet: the backend takes no payment and the screen shows why. */
    private static void payByAlipay(Activity screen) {
        tap(screen.findViewById(R.id.text_gopay));
        // The pay sheet is the newest dialog; its pay option is chosen.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_alipay));
        waitFor(() -> shows(screen, UNPAID));
        // The screen shows the unpaid text and stays open.
        assertFalse(screen.isFinishing());
    }

    /** A tap, then the main looper runs (ButterKnife drops a second click until it has). */
    private static void tap(View view) {
        // performClick returns true only if a click listener handled the tap.
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    private static void waitFor(BooleanSupplier done) {
        // Unlike waitUntil, the deadline is checked after the condition, and an interrupt is
        // turned into an AssertionError so callers declare no checked exception.
        long deadline = System.currentTimeMillis() + 5000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Whether a visible text on the activity's window contains the given text. */
    private static boolean shows(Activity activity, String text) {
        return has(activity.getWindow().getDecorView(), text);
    }

    private static boolean has(View view, String text) {
        // Invisible views and their subtrees are skipped; only each view's own visibility flag is
        // checked.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // A substring match is enough, so a prefix such as "FN:" finds a longer label.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (has(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
