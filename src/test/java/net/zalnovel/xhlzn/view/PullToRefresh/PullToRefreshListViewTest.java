/*
 * Tests the pull gestures of a PullToRefreshListView with no adapter under Robolectric, recording
 * each refresh callback by name in calls. The drag helper feeds a down, 10 px moves and an up. The
 * tests then compare the callbacks and the refreshing and loading flags, and check that a pull of
 * the same kind fires again only after the matching complete call.
 */
package net.zalnovel.xhlzn.view.PullToRefresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The list screens page through their data with these callbacks: a pull down past the header's
 * height asks for page 1 again, a pull up for the next page, and the screens end each with
 * onPull...RefreshComplete.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PullToRefreshListViewTest {

    private PullToRefreshListView view;
    /**
     * JUnit builds a new test object for each method, so every test starts with an empty list that
     * the listener fills.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        // The list is laid out at exactly 480 by 800 px so that the drags at x 240 and between y
        // 100 and 700 fall inside it.
        view = new PullToRefreshListView(RuntimeEnvironment.getApplication());
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
        view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                calls.add("down");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                calls.add("up");
            }
        });
    }

    /** A finger drag from fromY to toY in 10 px steps, then lifted. */
    private void drag(int fromY, int toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 240, fromY, 0));
        // fromY and toY must differ by a multiple of 10 for y to land exactly on toY and end the
        // loop; the calls here use 80 and 300.
        int step = toY > fromY ? 10 : -10;
        int y = fromY;
        while (y != toY) {
            y += step;
            // The event time grows 1 ms per pixel dragged, and the up comes at t + 1000, well
            // after the last move.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + Math.abs(y - fromY), MotionEvent.ACTION_MOVE, 240, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 240, toY, 0));
    }

    @Test
    public void pullDownPastTheHeaderRefreshesOnceUntilComplete() {
        // A 300 px downward pull fires the callback, while the 80 px pull in the next test fires
        // nothing, so the threshold lies between the two.
        drag(100, 400);
        assertEquals(List.of("down"), calls);
        assertTrue(view.isPullRefreshing());

        // While refreshing, another pull starts nothing.
        drag(100, 400);
        assertEquals(List.of("down"), calls);

        // Completing the refresh clears the flag, and only after that does the same 300 px pull
        // call onPullDownToRefresh a second time.
        view.onPullDownRefreshComplete();
        assertFalse(view.isPullRefreshing());
        drag(100, 400);
        assertEquals(List.of("down", "down"), calls);
    }

    @Test
    public void shortOrDisabledPullsDoNothing() {
        // The 80 px pull is too short to fire anything.
        drag(100, 180);
        // Pull up is off until setPullLoadEnabled(true).
        drag(700, 400);
        // Once pull refresh is disabled, even the 300 px pull that fires in the other test
        // produces no call.
        view.setPullRefreshEnabled(false);
        drag(100, 400);
        assertEquals(List.of(), calls);
        assertFalse(view.isPullRefreshing());
    }

    @Test
    public void pullUpAtTheEndLoadsMoreUntilComplete() {
        view.setPullLoadEnabled(true);
        // The same 300 px distance as the pull down, but upward from y 700, now fires the up
        // callback because pull-to-load is enabled just above.
        drag(700, 400);
        assertEquals(List.of("up"), calls);
        assertTrue(view.isPullLoading());

        view.onPullUpRefreshComplete();
        assertFalse(view.isPullLoading());
    }
}
