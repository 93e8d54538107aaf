/*
 * Drives a GestureLockView with synthetic touches under Robolectric and checks what its finish
 * listener reports: a success flag and the joined dots as a string of digits. The draw helper lays
 * the view out at a fixed size, registers a listener that records each report, then sends a down,
 * moves and an up and returns the reports for the test to compare.
 */
package net.zalnovel.xhlzn.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The pattern lock reports the dots joined by one drawing, which the gesture password screens
 * store and check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GestureLockViewTest {

    /** Draws through the given points of a 300x300 view (dot centres at 50, 150, 250). */
    private static List<String> draw(float[][] points) {
        GestureLockView view = new GestureLockView(RuntimeEnvironment.getApplication());
        // The size is forced to exactly 300 by 300 px so that the dot centres named in the
        // helper's comment line up with the touch points.
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 300);
        List<String> reports = new ArrayList<>();
        // Each report is stored as "success:code", and keeping them in a list also shows that
        // exactly one report comes per drawing.
        view.setOnGestureFinishListener((success, gestureCode) -> reports.add(success + ":" + gestureCode));
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            // The first point becomes the down and the rest become moves, 1 ms apart from the
            // start time t.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, points[i][0], points[i][1], 0));
        }
        float[] last = points[points.length - 1];
        // The finger lifts at the last point at time t + points.length, one step after the last
        // move, which ends the drawing.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + points.length, MotionEvent.ACTION_UP, last[0], last[1], 0));
        return reports;
    }

    @Test
    public void reportsJoinedDotsInOrderTakingADotPassedOver() {
        // 1 -> 3 passes over 2, then 6 and 9.
        List<String> reports = draw(new float[][]{{50, 50}, {250, 50}, {250, 150}, {250, 250}});
        assertEquals(List.of("true:12369"), reports);
    }

    @Test
    public void drawingUnderFourDotsIsNotSuccess() {
        // The point (50,50) hits dot 1, (100,100) lies between dots and (150,150) hits dot 5, so
        // the code is "15"; with two dots, fewer than four, success is false.
        List<String> reports = draw(new float[][]{{50, 50}, {100, 100}, {150, 150}});
        assertEquals(List.of("false:15"), reports);
    }
}
