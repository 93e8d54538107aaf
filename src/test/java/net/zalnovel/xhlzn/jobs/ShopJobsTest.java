/*
 * Drives the app's shop, checkout, order, points, address and dealer-stock screens under
 * Robolectric, step by step as a user would. Most tests first sign in through the SMS-code screen.
 * They then walk from screen to screen by taking the intent each screen started and building the
 * next activity from it. Because API answers arrive asynchronously, every check on loaded data
 * goes through waitFor, which runs the main looper and polls until a condition holds or five
 * seconds pass. Setup data such as addresses, orders and points is made directly through
 * MainApplication.api with blocking calls or through Backend.get(). ServiceJobsTest.replace swaps
 * the answer of a single API call when a test needs failures or delayed replies.
 */
package net.zalnovel.xhlzn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import local.backend.Backend;
import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.activity.ConfirmExchangeActivity;
import net.zalnovel.xhlzn.activity.ExchangeListActivity;
import net.zalnovel.xhlzn.activity.ExchangeSuccessActivity;
import net.zalnovel.xhlzn.activity.DiZhiEditActivity;
import net.zalnovel.xhlzn.activity.DiZhiManagerActivity;
import net.zalnovel.xhlzn.activity.HomePageActivity;
import net.zalnovel.xhlzn.activity.IntegralActivity;
import net.zalnovel.xhlzn.activity.IntegralHistoryActivity;
import net.zalnovel.xhlzn.activity.IntegralRuleActivity;
import net.zalnovel.xhlzn.activity.IntegralShopActivity;
import net.zalnovel.xhlzn.activity.IntegralShopInfoActivity;
import net.zalnovel.xhlzn.activity.LoginInputRanCodeActivity;
import net.zalnovel.xhlzn.activity.MyOrderActivity;
import net.zalnovel.xhlzn.activity.PayShopActivity;
import net.zalnovel.xhlzn.activity.SelectAddressActivity;
import net.zalnovel.xhlzn.activity.ShopInfoActivity;
import net.zalnovel.xhlzn.activity.WebViewActivity;
import net.zalnovel.xhlzn.bean.EaseResultBean;
import net.zalnovel.xhlzn.bleutils.BleService;
import net.zalnovel.xhlzn.dealerpro.DealerMainActivity;
import net.zalnovel.xhlzn.dealerpro.EquitmentListActivity;
import net.zalnovel.xhlzn.js.NativeJs;
import net.zalnovel.xhlzn.tools.APPConfig;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshBase;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshGridView;
import net.zalnovel.xhlzn.view.zxing.QRScannerActivity;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import rx.Observable;
import rx.subjects.PublishSubject;

/** Commerce jobs through the app's screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    /**
     * Class rule built by CameraJobsTest.backend() and applied once around all tests here; the
     * tests that sign in each use a different phone number.
     */
    @ClassRule
    public static final TestRule BACKEND = CameraJobsTest.backend();

    // ---------------------------------------------------------------- H5 mall

    @Test
    public void mallTabOpensTheShopPageWithItsBridge() {
        // Each signed-in test begins here: signIn leaves is_login set in shared preferences before
        // any screen that needs a session is built.
        signIn("13800000401");
        HomePageActivity home = homePage();
        // The click below must wait until the shop URL field holds its page path, so that the URL
        // the web view loads can be compared with it afterwards.
        waitFor(() -> APPConfig.vedio_course_h5_shop.endsWith("page/vedio_course_h5_shop"));
        click(home.findViewById(R.id.shop_ll));
        // getNextStartedActivity only returns the intent the click produced; nothing is launched,
        // so the test builds the mall activity from that intent itself.
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("isShop", false));

        // setup() runs create, start, postCreate, resume and visible, so the web view has loaded
        // its URL by the time the assertions run.
        WebViewActivity mall = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        WebView web = mall.findViewById(R.id.webview);
        assertEquals(APPConfig.vedio_course_h5_shop, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, mall.getTitleExit().getVisibility());
        // The object registered under the JavaScript name "android" is what the page calls; the
        // test calls its methods directly in place of the page.
        NativeJs bridge = (NativeJs) shadowOf(web).getJavascriptInterface("android");
        // the page signs in to the shop with the session key the app holds
        String key = open.getStringExtra("user_key");
        assertTrue(key != null && !key.isEmpty());
        // The key handed to the page through getCookie must be the same non-empty value the home
        // page put into the intent.
        assertEquals(key, bridge.getCookie());
        bridge.hideBack(0);
        // The bridge's effect on the title bar only shows after the main looper runs, so every
        // bridge call is followed by idleMainLooper.
        ShadowLooper.idleMainLooper();
        // hideBack(0) leaves the back button INVISIBLE (not GONE), and hideBack(1) makes it
        // visible again.
        assertEquals(View.INVISIBLE, mall.getTitleBack().getVisibility());
        bridge.hideBack(1);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, mall.getTitleBack().getVisibility());
        bridge.exitShop();
        ShadowLooper.idleMainLooper();
        assertTrue(mall.isFinishing());
    }

    @Test
    public void mallDownloadThatFailsIsNotReportedDone() {
        // A plain Activity is enough of a host for NativeJs here; the download needs only a
        // context and the UI thread.
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowToast.reset();
        // The progress dialog is already showing when this call returns, so the dialog closing
        // marks the end of the request, whatever its outcome.
        new NativeJs(page, "k").nativeDownloadByUrl(APPConfig.BASE_URI + "file/40404");
        assertTrue(net.zalnovel.xhlzn.view.MyProgressDialog.isShow());
        waitFor(() -> !net.zalnovel.xhlzn.view.MyProgressDialog.isShow());
        // the server has no such file (404): nothing was downloaded, so "download complete" is not shown
        assertFalse(page.getString(R.string.tv_xiazaiwancheng).equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---------------------------------------------------------------- native shop and checkout

    @Test
    public void buyGoodsThroughCheckoutStaysUnpaid() {
        signIn("13800000411");
        addressFor("钱七");
        // Goods id 1 is the item whose spec sheet and checkout show a price of 59.0 in checkout().
        ShopInfoActivity goods = Robolectric.buildActivity(ShopInfoActivity.class, new Intent().putExtra("shop_id", 1)).setup().get();
        PayShopActivity pay = checkout(goods);
        // The name and shipping line fill in only after the address and freight answers arrive, so
        // each is waited for separately.
        waitFor(() -> "钱七".contentEquals(((TextView) pay.findViewById(R.id.tv_name)).getText()));
        waitFor(() -> "快递 免邮".contentEquals(((TextView) pay.findViewById(R.id.tv_youfei)).getText()));
        // The bottom price has no currency sign, unlike the spec sheet in checkout(), and shows
        // one decimal place.
        assertEquals("价格:59.0", ((TextView) pay.findViewById(R.id.tv_bottom_price)).getText().toString());

        click(pay.findViewById(R.id.tv_submit_exchange));
        // Submitting shows a payment chooser dialog; the latest dialog is that chooser.
        Dialog chooser = ShadowDialog.getLatestDialog();
        click(chooser.findViewById(R.id.ll_alipay));
        // no payment is taken: the order is kept unpaid and the screen says so
        waitFor(() -> findText(pay.getWindow().getDecorView(), "未支付：本地服务不提供支付") != null);
        // The newest order, read back through the same API the app uses, still has pay status 0
        // after the chooser was used.
        assertEquals(0, MainApplication.api.getShopOrderList(MainApplication.mParame.getShopOrderList(1, 1)).toBlocking().first()
                .getData().getRows().get(0).getPay_status());
    }

    @Test
    public void checkoutWithoutAddressIsRefused() {
        signIn("13800000412");
        ShopInfoActivity goods = Robolectric.buildActivity(ShopInfoActivity.class, new Intent().putExtra("shop_id", 1)).setup().get();
        PayShopActivity pay = checkout(goods);
        // This user never added an address, so the checkout shows its no-address block; submitting
        // must then end on the choose-address message and not on payment.
        waitFor(() -> pay.findViewById(R.id.ll_noadd).getVisibility() == View.VISIBLE);
        click(pay.findViewById(R.id.tv_submit_exchange));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_wexpay));
        waitFor(() -> findText(pay.getWindow().getDecorView(), "请选择收货地址") != null);
    }

    @Test
    public void buyAfterTheGoodsFailedToLoadKeepsThePage() {
        signIn("13800000413");
        // Goods id 999 is used as goods that fail to load; the confirm button is on the dialog the
        // goods page shows for that failure.
        ShopInfoActivity goods = Robolectric.buildActivity(ShopInfoActivity.class, new Intent().putExtra("shop_id", 999)).setup().get();
        clickText(goods, goods.getString(R.string.queding));
        click(goods.findViewById(R.id.tv_gopay));
        // Tapping buy with no goods data must leave the goods page open and not throw.
        assertFalse(goods.isFinishing());
    }

    /** Goods page "buy" → spec sheet (first spec preselected) → confirm → checkout screen. */
    private static PayShopActivity checkout(ShopInfoActivity goods) {
        // the goods detail has arrived once its page is loaded into the web view
        waitFor(() -> shadowOf((WebView) goods.findViewById(R.id.webview)).getLastLoadedUrl() != null);
        // Shared by both checkout tests: a tap on buy opens the spec-sheet dialog, which is the
        // latest dialog right after the click.
        click(goods.findViewById(R.id.tv_gopay));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet shows the price with a yuan sign, while the checkout bottom bar later shows
        // the same 59.0 without one.
        assertEquals("￥59.0", ((TextView) sheet.findViewById(R.id.tv_price)).getText().toString());
        // Confirming the sheet starts the checkout screen; its intent carries the chosen goods and
        // spec, and the test builds the checkout from it.
        click(sheet.findViewById(R.id.tv_submit));
        Intent next = shadowOf(goods).getNextStartedActivity();
        assertEquals(PayShopActivity.class.getName(), next.getComponent().getClassName());
        PayShopActivity pay = Robolectric.buildActivity(PayShopActivity.class, next).setup().get();
        return pay;
    }

    // ---------------------------------------------------------------- order centre

    @Test
    public void unpaidOrderListedAndCancelled() {
        signIn("13800000421");
        // The default address is created first, so the order made next can refer to it by id.
        int addressId = addressFor("孙八");
        // Creates one unpaid order directly through the API. The address id is passed as a string,
        // and the other arguments are used as they stand.
        MainApplication.api.getPayData(MainApplication.mParame.getPayData("", "2", addressId + "", "1", "1", "2", "2", "[]"))
                .toBlocking().first();
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        GridView list = ((PullToRefreshGridView) orders.findViewById(R.id.listview)).getRefreshableView();
        // The list reaches a count of 1 because this user's only order is the one just made.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // getView with no view to reuse builds a fresh row from the adapter's data; it does not
        // need to be laid out on screen.
        View order = list.getAdapter().getView(0, null, list);
        assertEquals("门锁清洁套装", ((TextView) order.findViewById(R.id.tv_name)).getText().toString());
        // An unpaid order row shows the cancel button.
        assertEquals(View.VISIBLE, order.findViewById(R.id.tv_cancel_order).getVisibility());

        // The cancel flow runs in three steps: a confirm dialog, then the success text, then an OK
        // tap that closes the order centre.
        click(order.findViewById(R.id.tv_cancel_order));
        clickText(orders, "确定");
        waitFor(() -> findText(orders.getWindow().getDecorView(), "取消成功") != null);
        clickText(orders, orders.getString(R.string.queding));
        assertTrue(orders.isFinishing());
        // After cancelling, the order read back through the API has order status 2.
        assertEquals(2, MainApplication.api.getShopOrderList(MainApplication.mParame.getShopOrderList(1, 1)).toBlocking().first()
                .getData().getRows().get(0).getOrder_status());
    }

    @Test
    public void orderCancelAnsweredAfterTheOrderCentreClosedDoesNotCrash() {
        signIn("13800000424");
        int addressId = addressFor("吴十");
        MainApplication.api.getPayData(MainApplication.mParame.getPayData("", "2", addressId + "", "1", "1", "2", "2", "[]"))
                .toBlocking().first();
        // The subject holds back the cancel answer until the test emits it, so the answer can land
        // after the screen is gone.
        PublishSubject<EaseResultBean> answer = PublishSubject.create();
        ServiceJobsTest.replace("CancelOrder", q -> answer);
        ActivityController<MyOrderActivity> controller = Robolectric.buildActivity(MyOrderActivity.class).setup();
        MyOrderActivity orders = controller.get();
        GridView list = ((PullToRefreshGridView) orders.findViewById(R.id.listview)).getRefreshableView();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        click(list.getAdapter().getView(0, null, list).findViewById(R.id.tv_cancel_order));
        clickText(orders, "确定");
        // Waiting for a subscriber ensures the cancel request is in flight before the activity is
        // destroyed; otherwise nothing would be waiting for the answer.
        waitFor(answer::hasObservers);
        controller.pause().stop().destroy();
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        // While the answer is delivered, any throwable passed to this thread's uncaught handler is
        // collected instead of ending the run; the old handler is put back afterwards.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        // An answer with err 0 and the success text, parsed with Gson into the bean the API
        // returns.
        answer.onNext(new Gson().fromJson("{\"err\":0,\"data\":\"取消成功\"}", EaseResultBean.class));
        ShadowLooper.idleMainLooper();
        Thread.currentThread().setUncaughtExceptionHandler(handler);
        // Comparing with an empty list puts any collected throwables into the failure message.
        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    @Test
    public void orderTabsLeftBeforeTheirListsArriveDoNotCrash() {
        signIn("13800000422");
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        GridView all = ((PullToRefreshGridView) orders.findViewById(R.id.listview)).getRefreshableView();
        waitFor(() -> all.getAdapter() != null);
        // The adapter in place now is remembered; a new adapter later shows that the first tab
        // loaded again after the tab switches.
        Object shown = all.getAdapter();
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        // the fourth tab and straight back: the tabs around the fourth close while their lists are on the way
        ViewPager tabs = orders.findViewById(R.id.viewpager);
        // Switching with no animation drops and rebuilds pages at once, so requests started for
        // neighbouring tabs are answered after their pages have closed.
        tabs.setCurrentItem(3, false);
        tabs.setCurrentItem(0, false);
        // The extra 300 ms gives the answers for the other tabs time to arrive while the crash
        // handler is still collecting.
        long settled = System.currentTimeMillis() + 300;
        waitFor(() -> all.getAdapter() != shown && System.currentTimeMillis() > settled);
        Thread.currentThread().setUncaughtExceptionHandler(handler);
        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    @Test
    public void orderRowReusedForAnUnpaidOrderHidesTheOtherStatesButtons() {
        signIn("13800000423");
        int addressId = addressFor("周九");
        // The points grant covers the exchange made next, which creates a paid, unshipped points
        // order.
        Backend.get().grantPoints("13800000423", 2000);
        // a paid, unshipped points order (with a return button) and an unpaid goods order
        MainApplication.api.submitExchange(MainApplication.mParame.submitExchange(3, "1", addressId + "")).toBlocking().first();
        MainApplication.api.getPayData(MainApplication.mParame.getPayData("", "2", addressId + "", "1", "1", "2", "2", "[]"))
                .toBlocking().first();
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        GridView list = ((PullToRefreshGridView) orders.findViewById(R.id.listview)).getRefreshableView();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // newest first: the points order's row is reused for the unpaid order
        View row = list.getAdapter().getView(0, list.getAdapter().getView(1, null, list), list);
        assertEquals("未付款", ((TextView) row.findViewById(R.id.tv_state)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.item_tv_return).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tv_querenshouhuo).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tv_pingjia).getVisibility());
    }

    /** Opens the home page as after sign-in. */
    static HomePageActivity homePage() {
        // the home page binds the BLE service; Robolectric only hands over a binder it is given
        Context app = RuntimeEnvironment.getApplication();
        // The home page binds BleService, and Robolectric only delivers a binder that has been
        // registered with it, so a real BleService is created and its onBind result is registered
        // for that component.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(app, BleService.class),
                Robolectric.buildService(BleService.class).create().get().onBind(new Intent()));
        // The home page reads the is_show_gesview extra when it is created; the value is passed as
        // given.
        return Robolectric.buildActivity(HomePageActivity.class, new Intent().putExtra("is_show_gesview", "no"))
                .setup().get();
    }

    /** Adds a default shipping address through the app's API; returns its id. */
    private static int addressFor(String name) {
        // The last argument "1" adds the address as the default; the paging test below uses "0"
        // for its non-default addresses.
        MainApplication.api.addSetShipingAdd(MainApplication.mParame.addSetShipingAdd(name, "13800000000",
                "北京市-北京市-朝阳区", "望京1号", "1")).toBlocking().first();
        // Returns the id of the first row of page 1; with a single address that row is the one
        // just added.
        return MainApplication.api.getShippingAdd(MainApplication.mParame.getShippingAdd(1)).toBlocking().first()
                .getData().getRows().get(0).getId();
    }

    // ---------------------------------------------------------------- points shop

    @Test
    public void pointsShopGoodsExchangedForGrantedPoints() {
        signIn("13800000431");
        addressFor("赵六");
        // Grants 2000 points. The goods row later shows a cost of 2000 points, so this one
        // exchange uses up the whole grant.
        Backend.get().grantPoints("13800000431", 2000);
        // Me → 积分 → the points shop on the title bar's right
        HomePageActivity home = homePage();
        // The path runs Me tab, then the points entry; each screen is built from the intent the
        // previous tap started.
        click(home.findViewById(R.id.gerenzhognxin_ll));
        click(home.findViewById(R.id.ll_jifen));
        IntegralActivity points = Robolectric.buildActivity(IntegralActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The title bar's right button opens the points shop.
        click(points.getTitleRight());
        ActivityController<IntegralShopActivity> shop = Robolectric.buildActivity(IntegralShopActivity.class,
                shadowOf(points).getNextStartedActivity()).setup();
        waitFor(() -> shop.get().findViewById(R.id.listview) != null
                && ((PullToRefreshGridView) shop.get().findViewById(R.id.listview)).getRefreshableView().getAdapter() != null);
        GridView goods = ((PullToRefreshGridView) shop.get().findViewById(R.id.listview)).getRefreshableView();
        // The points shop lists exactly one goods item, the one exchanged below.
        assertEquals(1, goods.getAdapter().getCount());
        // Tapping the row built by getView reaches the adapter's row click; the next started
        // intent is the goods detail.
        click(goods.getAdapter().getView(0, null, goods));

        IntegralShopInfoActivity info = Robolectric.buildActivity(IntegralShopInfoActivity.class,
                shadowOf(shop.get()).getNextStartedActivity()).setup().get();
        waitFor(() -> "智能门铃".contentEquals(((TextView) info.findViewById(R.id.tv_shoptitle)).getText()));
        click(info.findViewById(R.id.tv_submit_exchange));
        // The exchange intent is kept so that a second confirm screen can be built from it later.
        Intent exchange = shadowOf(info).getNextStartedActivity();

        ConfirmExchangeActivity confirm = Robolectric.buildActivity(ConfirmExchangeActivity.class, exchange).setup().get();
        waitFor(() -> "赵六".contentEquals(((TextView) confirm.findViewById(R.id.tv_name)).getText()));
        click(confirm.findViewById(R.id.tv_submit_exchange));
        // A successful exchange finishes the confirm screen and starts the success screen.
        waitFor(confirm::isFinishing);
        assertEquals(ExchangeSuccessActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        // the points history holds the grant and the exchange
        IntegralHistoryActivity history = Robolectric.buildActivity(IntegralHistoryActivity.class).setup().get();
        ListView rows = ((PullToRefreshListView) history.findViewById(R.id.listview)).getRefreshableView();
        // Two history rows: the 2000-point grant and the exchange that spent it.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        // 兑换列表 lists the order with the points it cost under 处理中, and not under 已完成
        click(points.findViewById(R.id.tv_exchangelist));
        ExchangeListActivity list = Robolectric.buildActivity(ExchangeListActivity.class, shadowOf(points).getNextStartedActivity()).setup().get();
        ViewPager tabs = list.findViewById(R.id.viewpager);
        // The ViewPager's first child is the processing tab and its second is the completed tab;
        // both lists live inside those pages.
        ListView processing = ((PullToRefreshListView) tabs.getChildAt(0).findViewById(R.id.mpulltorefreshgridview)).getRefreshableView();
        ListView done = ((PullToRefreshListView) tabs.getChildAt(1).findViewById(R.id.mpulltorefreshgridview)).getRefreshableView();
        waitFor(() -> processing.getAdapter() != null && done.getAdapter() != null);
        assertEquals(1, processing.getAdapter().getCount());
        assertEquals("智能门铃", rowText(processing, 0, R.id.item_tv_title));
        // The price cell only has to contain the points text, since it may carry other text around
        // it.
        assertTrue(rowText(processing, 0, R.id.item_tv_price).contains("支付积分:2000"));
        assertEquals("订单状态:处理中", rowText(processing, 0, R.id.tv_state));
        assertEquals(0, done.getAdapter().getCount());

        // the points are spent: a second exchange is refused and the screen says so
        ConfirmExchangeActivity again = Robolectric.buildActivity(ConfirmExchangeActivity.class, exchange).setup().get();
        waitFor(() -> "赵六".contentEquals(((TextView) again.findViewById(R.id.tv_name)).getText()));
        click(again.findViewById(R.id.tv_submit_exchange));
        waitFor(() -> findText(again.getWindow().getDecorView(), "积分不足") != null);
        assertFalse(again.isFinishing());
    }

    @Test
    public void pointsShopRulesEntryOpensTheRules() {
        // No sign-in is needed here; the test waits only for the category list to load before
        // using the title button.
        IntegralShopActivity shop = Robolectric.buildActivity(IntegralShopActivity.class).setup().get();
        RecyclerView categories = shop.findViewById(R.id.recyclerview);
        waitFor(() -> categories.getAdapter() != null);
        click(shop.findViewById(R.id.title_guize));
        assertEquals(IntegralRuleActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pointsShopPullUpThatFailedAsksForTheSamePageAgain() {
        List<String> pages = new ArrayList<>();
        // the network drops for the first request of page 2
        ServiceJobsTest.replace("getShopList", q -> {
            String page = String.valueOf(q.get("pageid"));
            boolean drop = page.equals("2") && !pages.contains(page);
            pages.add(page);
            return drop ? Observable.error(new IOException("offline")) : null;
        });
        // Trace: opening the shop asks for page 1, and the first pull asks for page 2, which
        // fails, giving ["1","2"]. The second pull must ask for "2" again rather than "3".
        assertEquals("2", pageAskedAfterTwoPullUps(pages, RuntimeEnvironment.getApplication().getString(R.string.meiyouwangluoqingchongshi)));
    }

    @Test
    public void pointsShopPullUpPastTheEndAsksForTheSamePageAgain() {
        List<String> pages = new ArrayList<>();
        ServiceJobsTest.replace("getShopList", q -> {
            // Records every page asked for, whatever the answer.
            pages.add(String.valueOf(q.get("pageid")));
            return null;
        });
        // every goods fits on page 1: page 2 comes back empty, and asking again asks for page 2
        assertEquals("2", pageAskedAfterTwoPullUps(pages, "无更多信息"));
    }

    /** Opens the points shop and pulls up twice, the second time once the first has shown shown; the last page asked for. */
    private static String pageAskedAfterTwoPullUps(List<String> pages, String shown) {
        // Fresh shop screen; its goods grid is waited for before any drag.
        IntegralShopActivity shop = Robolectric.buildActivity(IntegralShopActivity.class).setup().get();
        waitFor(() -> shop.findViewById(R.id.listview) != null
                && ((PullToRefreshGridView) shop.findViewById(R.id.listview)).getRefreshableView().getAdapter() != null);
        PullToRefreshGridView goods = shop.findViewById(R.id.listview);
        dragUp(goods, 300);
        // The second pull starts only after the first pull's outcome text is on screen, so the two
        // requests cannot overlap.
        waitFor(() -> findText(shop.getWindow().getDecorView(), shown) != null);
        // The size is taken before the second pull, so the wait below ends on the request that
        // pull made.
        int asked = pages.size();
        dragUp(goods, 300);
        waitFor(() -> pages.size() > asked);
        // The last page asked for is returned as the string the replaced call recorded.
        return pages.get(pages.size() - 1);
    }

    // ---------------------------------------------------------------- shipping addresses

    @Test
    public void addListDefaultAndDeleteAddresses() {
        signIn("13800000451");
        // The "from" extra is set to an empty string, so the manager is opened as a plain list
        // rather than from another screen.
        ActivityController<DiZhiManagerActivity> manager = Robolectric.buildActivity(DiZhiManagerActivity.class,
                new Intent().putExtra("from", "")).setup();
        ListView list = ((PullToRefreshListView) manager.get().findViewById(R.id.listview)).getRefreshableView();
        waitFor(() -> list.getAdapter() != null);

        // Each address goes through the full editor and picker flow in addAddress, and the list
        // count is then waited for.
        addAddress(manager, "张三");
        waitFor(() -> list.getAdapter().getCount() == 1);
        addAddress(manager, "李四");
        waitFor(() -> list.getAdapter().getCount() == 2);
        // the first address became the default and stays first
        assertEquals("张三", rowText(list, 0, R.id.tv_name));
        // The list shows the region and the street joined without a separator: the picker's
        // "广东省-深圳市-南山区" followed by "科技园1号".
        assertEquals("广东省-深圳市-南山区科技园1号", rowText(list, 0, R.id.tv_dizhi));

        // make the second one the default: the list reloads with it first
        row(list, 1).findViewById(R.id.ll_moren).performClick();
        waitFor(() -> "李四".equals(rowText(list, 0, R.id.tv_name)));
        // Dismisses the dialog shown after the default change, so the next tap is not blocked.
        clickText(manager.get(), manager.get().getString(R.string.queding));

        // delete it after confirming
        row(list, 0).findViewById(R.id.ll_shanchu).performClick();
        clickText(manager.get(), manager.get().getString(R.string.queding));
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("张三", rowText(list, 0, R.id.tv_name));
    }

    @Test
    public void editorRefusesIncompleteAddresses() {
        // Editor opened on its own with fromwhere 2; no sign-in is needed, because every save here
        // is refused before any request.
        DiZhiEditActivity edit = Robolectric.buildActivity(DiZhiEditActivity.class,
                new Intent().putExtra("fromwhere", 2)).setup().get();
        // With every field empty, the first message asks for the consignee, so the checks run in
        // order: consignee, then contact, then address.
        click(edit.getTitleRight());
        assertShown(edit, R.string.tv_input_consignee);
        ((EditText) edit.findViewById(R.id.shouhuoren_et)).setText("张三");
        ((EditText) edit.findViewById(R.id.lianxifangshi_et)).setText("1380000");
        click(edit.getTitleRight());
        assertShown(edit, R.string.tv_input_contact_info);
        ((EditText) edit.findViewById(R.id.lianxifangshi_et)).setText("13800000000");
        click(edit.getTitleRight());
        // With name and phone valid but no region or street, the address message shows and the
        // editor stays open.
        assertShown(edit, R.string.tv_input_address);
        assertFalse(edit.isFinishing());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h4400dp")
    public void pullUpLoadsTheLastPageOfAddresses() {
        signIn("13800000452");
        // Eleven addresses, none default, give one full page of ten and a second page of one.
        for (int i = 1; i <= 11; i++) {   // ten a page: two pages
            MainApplication.api.addSetShipingAdd(MainApplication.mParame.addSetShipingAdd("收货人" + i, "13800000000",
                    "北京市-北京市-朝阳区", "望京" + i + "号", "0")).toBlocking().first();
        }
        DiZhiManagerActivity manager = Robolectric.buildActivity(DiZhiManagerActivity.class,
                new Intent().putExtra("from", "")).setup().get();
        PullToRefreshListView pull = manager.findViewById(R.id.listview);
        ListView list = pull.getRefreshableView();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10);
        // all ten rows on the screen: the finger drags up at the list's end and the footer opens
        dragUp(pull, 300);
        waitFor(() -> list.getAdapter().getCount() == 11);
        // Once page 2 has arrived, the footer must have left its loading state.
        assertFalse(pull.isPullLoading());
    }

    /** Manager "+" → editor → region picker (province, city, district) → done → back in the list. */
    private void addAddress(ActivityController<DiZhiManagerActivity> manager, String name) {
        // The "+" starts the editor for a result; the intent from that request is reused below to
        // deliver the answer.
        click(manager.get().findViewById(R.id.title_right));
        Intent editIntent = shadowOf(manager.get()).getNextStartedActivityForResult().intent;
        assertEquals(DiZhiEditActivity.class.getName(), editIntent.getComponent().getClassName());
        DiZhiEditActivity edit = Robolectric.buildActivity(DiZhiEditActivity.class, editIntent).setup().get();
        click(edit.findViewById(R.id.suozaidiqu_ll));
        Intent pick = shadowOf(edit).getNextStartedActivity();
        ActivityController<SelectAddressActivity> select = Robolectric.buildActivity(SelectAddressActivity.class, pick).setup();
        RecyclerView rv = select.get().findViewById(R.id.rv_code_name);
        // Province, city and district are tapped in turn. Each tap loads the next level, so
        // clickRow is retried until that level's row exists.
        for (String place : new String[]{"广东省", "深圳市", "南山区"}) {
            waitFor(() -> clickRow(rv, place));
        }
        // The picker finishes itself after the district is chosen and hands the joined region back
        // to the editor.
        waitFor(() -> select.get().isFinishing());
        waitFor(() -> "广东省-深圳市-南山区".equals(((TextView) edit.findViewById(R.id.wheel_textview)).getText().toString()));
        ((EditText) edit.findViewById(R.id.shouhuoren_et)).setText(name);
        ((EditText) edit.findViewById(R.id.lianxifangshi_et)).setText("13800000000");
        ((EditText) edit.findViewById(R.id.xiangxidizhi_tv)).setText("科技园1号");
        click(edit.getTitleRight());
        waitFor(() -> findText(edit.getWindow().getDecorView(), edit.getString(R.string.tv_add_success)) != null);
        // Confirming the success dialog finishes the editor with RESULT_OK.
        clickText(edit, edit.getString(R.string.queding));
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // The editor's RESULT_OK is handed to the manager as the answer to its request; the
        // callers then wait for the list count to grow.
        shadowOf(manager.get()).receiveResult(editIntent, Activity.RESULT_OK, null);
    }

    // ---------------------------------------------------------------- dealer mode

    @Test
    public void dealerScansLockIntoStock() throws Exception {
        signIn("13800000471");
        ActivityController<DealerMainActivity> dealer = Robolectric.buildActivity(DealerMainActivity.class).setup();
        // Runs the work posted during setup before the scan-in entry is tapped.
        ShadowLooper.idleMainLooper();
        click(dealer.get().findViewById(R.id.ll_saomaruku));
        ActivityController<EquitmentListActivity> stock = Robolectric.buildActivity(EquitmentListActivity.class,
                shadowOf(dealer.get()).getNextStartedActivity()).setup();
        // The no-data view shows that the new dealer starts with empty stock.
        waitFor(() -> stock.get().findViewById(R.id.ll_nodata).getVisibility() == View.VISIBLE);
        click(stock.get().findViewById(R.id.top_scan_ll));
        Intent scan = shadowOf(stock.get()).getNextStartedActivityForResult().intent;
        // The stock screen opens the scanner for a result with page_type 1; any other value fails
        // here.
        assertEquals(1, scan.getIntExtra("page_type", 0));

        // the camera hands the scanner a preview frame showing the lock's QR code
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        QRScannerActivity scanner = Robolectric.buildActivity(QRScannerActivity.class, scan).setup().get();
        // Robolectric's shadow camera; its preview size is set to match the 200x200 frame handed
        // to the scanner.
        Camera camera = Camera.open();
        Camera.Parameters p = camera.getParameters();
        p.setPreviewSize(200, 200);
        camera.setParameters(p);
        // One call gives the scanner a single frame, as if it came from the camera preview.
        scanner.onPreviewFrame(qrFrame("SN47001", 200), camera);
        waitFor(() -> "入库成功".equals(ShadowToast.getTextOfLatestToast()));

        // Pausing and resuming the stock screen makes it fetch its list again, now with the new
        // lock.
        stock.pause().resume();
        ListView list = ((PullToRefreshListView) stock.get().findViewById(R.id.listview)).getRefreshableView();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // The SN cell holds the serial at its end, after other text, so only the suffix is
        // checked.
        assertTrue(rowText(list, 0, R.id.item_tv_sn).endsWith("SN47001"));
        // a second scan of the same lock is refused
        scanner.onPreviewFrame(qrFrame("SN47001", 200), camera);
        waitFor(() -> "该设备已入库".equals(ShadowToast.getTextOfLatestToast()));

        // the equipment tab lists the dealer's stock
        click(dealer.get().findViewById(R.id.shop_ll));
        // The equipment tab's views exist only after its fragment is attached. tv_top_all is used
        // to find the fragment, whose list sits inside its grandparent, and the wait retries until
        // the single lock is listed.
        waitFor(() -> {
            View v = dealer.get().findViewById(R.id.tv_top_all);
            ListView l = v == null ? null : ((PullToRefreshListView) ((View) v.getParent().getParent()).findViewById(R.id.listview)).getRefreshableView();
            return l != null && l.getAdapter() != null && l.getAdapter().getCount() == 1;
        });
    }

    @Test
    public void scannerAsksOnceForACameraTheUserRefuses() {
        // Without a granted permission, the scanner requests the camera during setup.
        ActivityController<QRScannerActivity> scanner = Robolectric.buildActivity(QRScannerActivity.class).setup();
        ShadowActivity.PermissionsRequest asked = shadowOf(scanner.get()).getLastRequestedPermission();
        assertNotNull(asked);
        scanner.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        scanner.pause().resume();
        // assertSame shows that no new request was made after the denial and a pause and resume;
        // the scanner shows its permission notice instead.
        assertSame(asked, shadowOf(scanner.get()).getLastRequestedPermission());
        assertEquals(View.VISIBLE, scanner.get().findViewById(R.id.tv_scan_permisson).getVisibility());
    }

    @Test
    public void dealerHomeKeepsItsTabsWhenRecreated() {
        signIn("13800000472");
        ActivityController<DealerMainActivity> dealer = Robolectric.buildActivity(DealerMainActivity.class).setup();
        click(dealer.get().findViewById(R.id.shop_ll));
        // recreate rebuilds the activity from saved state, as after a configuration change.
        dealer.recreate();
        ShadowLooper.idleMainLooper();
        click(dealer.get().findViewById(R.id.shop_ll));
        // After the tab is tapped again, exactly two fragments exist, so recreation did not add a
        // copy of the tab.
        assertEquals(2, dealer.get().getSupportFragmentManager().getFragments().size());
        assertNotNull(dealer.get().findViewById(R.id.tv_top_all));
    }

    @Test
    public void stockListPullUpLoadsTheLastPage() {
        signIn("13800000473");
        // Eleven serials are scanned in through the API, filling one page of ten and one page of
        // one.
        for (int i = 1; i <= 11; i++) {   // ten a page: two pages
            MainApplication.api.ScanIn(MainApplication.mParame.ScanIn("SN473" + i)).toBlocking().first();
        }
        ActivityController<EquitmentListActivity> controller = Robolectric.buildActivity(EquitmentListActivity.class,
                new Intent().putExtra("page_type", 1)).create();
        PullToRefreshListView pull = controller.get().findViewById(R.id.listview);
        ListView list = pull.getRefreshableView();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10);
        // onResume loads page 1 again: wait for that list before dragging
        Object first = list.getAdapter();
        controller.start().postCreate(null).resume().visible();
        // The wait is for a new adapter, not only for a count of ten, so the drag cannot race the
        // reload that resume started.
        waitFor(() -> list.getAdapter() != first && list.getAdapter().getCount() == 10);
        // Selecting row 9 scrolls to the last row, so the drag starts at the list's end.
        list.setSelection(9);
        ShadowLooper.idleMainLooper();
        dragUp(pull, 400);
        waitFor(() -> list.getAdapter().getCount() == 11);
        assertFalse(pull.isPullLoading());
    }

    /** A finger drag up from the list's bottom edge by distance px in 10 px steps, then lifted. */
    static void dragUp(PullToRefreshBase<?> pull, int distance) {
        long t = android.os.SystemClock.uptimeMillis();
        // The drag starts 10 px above the bottom edge of the pull view; its height must already be
        // laid out, or "from" is negative.
        int from = pull.getHeight() - 10;
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, from, 0));
        for (int y = from - 10; y >= from - distance; y -= 10) {
            pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + from - y, android.view.MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1000, android.view.MotionEvent.ACTION_UP, 100, from - distance, 0));
    }

    /** An NV21 preview frame (size x size) showing a QR code of text. */
    private static byte[] qrFrame(String text, int size) throws Exception {
        // The QR matrix is encoded at the full frame size, so each matrix cell maps to one luma
        // pixel.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        // An NV21 frame is a full-size Y plane followed by interleaved V/U at quarter resolution:
        // 1.5 bytes per pixel, so 200x200 gives 60000 bytes.
        byte[] frame = new byte[size * size * 3 / 2];
        // Byte 128 is neutral chroma; the whole buffer is filled with it first, and the Y plane is
        // then overwritten below.
        java.util.Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Dark modules become Y 0 and light ones Y 255, giving the decoder full contrast.
                frame[y * size + x] = m.get(x, y) ? (byte) 0 : (byte) 255;
            }
        }
        return frame;
    }

    // ---------------------------------------------------------------- helpers

    /** Signs in through the SMS-code screen: it asks for a code, the code is typed, the session is stored. */
    static void signIn(String phone) {
        // Opening the code screen sends the SMS request, so the backend records a code for this
        // phone number.
        Activity a = Robolectric.buildActivity(LoginInputRanCodeActivity.class, new Intent().putExtra("phone", phone)).setup().get();
        waitFor(() -> Backend.get().lastCode(phone) != null);
        EditText code = ((ViewGroup) a.findViewById(R.id.verify_code_view)).findViewById(R.id.edit_text_view);
        // Typing the code is the whole input; the screen verifies it without any button tap.
        code.setText(Backend.get().lastCode(phone));
        MyShared shared = new MyShared("LOGINABOUT_SHARED_NAME", RuntimeEnvironment.getApplication());
        // is_login reaching 1 in the login shared preferences marks the session as stored.
        waitFor(() -> shared.getInt("is_login") == 1);
    }

    static void waitFor(BooleanSupplier done) {
        // A five-second budget for each wait, counted in wall time.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // The looper runs before each check, so the condition is tested at least once even if
            // the time is already up.
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return;
            }
            // Fails with "timed out" on the first poll after five seconds.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // The 20 ms pause lets background threads deliver answers that are posted to the
                // main looper next round.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
    }

    static TextView findText(View v, String text) {
        // Any view that is not VISIBLE, whether INVISIBLE or GONE, hides its whole subtree from
        // the search.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The match uses the exact full text, so a view that only contains the text elsewhere in
        // longer text is not found.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            // Children are searched from last to first, so when several views match, the one drawn
            // on top is returned.
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                TextView t = findText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** A tap, then the main looper runs (ButterKnife's click debouncing re-arms there). */
    static void click(View v) {
        // performClick returns false when the view has no click listener, which fails the test
        // here.
        assertTrue(v.performClick());
        ShadowLooper.idleMainLooper();
    }

    static void clickText(Activity a, String text) {
        // The text is looked up again after the wait, so the view clicked is the one on screen at
        // that moment.
        waitFor(() -> findText(a.getWindow().getDecorView(), text) != null);
        click(findText(a.getWindow().getDecorView(), text));
    }

    static void assertShown(Activity a, int message) {
        // Checks at once, without waiting, so it suits only messages shown synchronously by a
        // click.
        assertNotNull(findText(a.getWindow().getDecorView(), a.getString(message)));
    }

    static boolean clickRow(RecyclerView rv, String text) {
        // An unattached RecyclerView creates no child rows until it is measured and laid out; a
        // fixed 720x4000 box lets the rows exist.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 4000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (findText(rv.getChildAt(i), text) != null) {
                rv.getChildAt(i).performClick();
                return true;
            }
        }
        // Returns false while the wanted row is not there yet, so waitFor keeps retrying until the
        // next level has loaded.
        return false;
    }

    static View row(ListView list, int position) {
        // Builds a detached row with no view to reuse; it is not the row on screen.
        return list.getAdapter().getView(position, null, list);
    }

    static String rowText(ListView list, int position, int id) {
        // Throws if the view for the given id is missing or is not a TextView.
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }
}
