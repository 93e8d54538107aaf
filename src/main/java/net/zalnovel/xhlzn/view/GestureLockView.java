/*
 * Draws a 3x3 grid of dots in a square view and turns one touch gesture into the sequence of dots
 * it crosses. Touch events go through hit and select, which append dot indexes 0 to 8 to
 * mSelected. onDraw paints from that list, the error flag and the last touch point. On lift the
 * indexes, each plus one, go to the listener, and mClear is posted to wipe the list a second later
 * unless a new touch removes it first.
 */
package net.zalnovel.xhlzn.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 3x3 pattern lock. The dots are numbered 1 to 9 row by row; a drawing is reported on lift as the
 * digits of the dots in the order they were joined (for example "1235"). A dot lying straight
 * between two joined dots is taken in passing, as on the system lock screen. success is true when
 * the drawing joins at least MIN_POINTS dots.
 */
public class GestureLockView extends View {

    private static final int MIN_POINTS = 4;
    /** The finished drawing stays on screen this long, in the colour set by setUpDiyColor. */
    private static final long CLEAR_DELAY_MS = 1000;
    private static final int COLOR_NORMAL = 0xFFCCCCCC;
    private static final int COLOR_SELECTED = 0xFF0084FF;
    private static final int COLOR_ERROR = 0xFFFF4444;

    public interface OnGestureFinishListener {
        void OnGestureFinish(boolean success, String gestureCode);
    }

    private OnGestureFinishListener mListener;
    private final List<Integer> mSelected = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mError;
    private boolean mDrawing;
    private float mTouchX, mTouchY;
    /**
     * Posted after each finished drawing and removed on the next touch, so a new drawing is never
     * wiped by the previous one's timer.
     */
    private final Runnable mClear = new Runnable() {
        @Override
        public void run() {
            mSelected.clear();
            mError = false;
            invalidate();
        }
    };

    public GestureLockView(Context context) {
        this(context, null);
    }

    public GestureLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnGestureFinishListener(OnGestureFinishListener listener) {
        mListener = listener;
    }

    /**
     * true shows the current drawing in the normal colour, false in the error colour.
     */
    public void setUpDiyColor(boolean normal) {
        mError = !normal;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keeps the view square using the smaller side; if that side measured 0, the larger one is
        // used.
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        if (size == 0) {
            size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        }
        setMeasuredDimension(size, size);
    }

    private float cell() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    /**
     * With 100-pixel cells, dot 5 (column 2, row 1) is centred at (250, 150).
     */
    private float centerX(int index) {
        return cell() * (index % 3) + cell() / 2;
    }

    private float centerY(int index) {
        return cell() * (index / 3) + cell() / 2;
    }

    /**
     * A quarter cell keeps neighbouring circles apart, so hit can stop at the first match.
     */
    private float radius() {
        return cell() / 4;
    }

    /** The dot under (x, y), or -1. */
    private int hit(float x, float y) {
        for (int i = 0; i < 9; i++) {
            float dx = x - centerX(i);
            float dy = y - centerY(i);
            if (dx * dx + dy * dy <= radius() * radius()) {
                return i;
            }
        }
        return -1;
    }

    private void select(int index) {
        // Misses (-1) and dots already joined are ignored, so each dot appears at most once.
        if (index < 0 || mSelected.contains(index)) {
            return;
        }
        if (!mSelected.isEmpty()) {
            int last = mSelected.get(mSelected.size() - 1);
            // Joining two dots of one row, column or diagonal takes the dot between them.
            if ((last / 3 + index / 3) % 2 == 0 && (last % 3 + index % 3) % 2 == 0) {
                // Both sums being even puts the midpoint on a dot. Joining 0 to 8 gives row 1,
                // column 1, dot 4, and 0 to 2 gives dot 1. Joining 0 to 1 has an odd column sum
                // and adds nothing.
                int middle = (last / 3 + index / 3) / 2 * 3 + (last % 3 + index % 3) / 2;
                if (!mSelected.contains(middle)) {
                    mSelected.add(middle);
                }
            }
        }
        mSelected.add(index);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Stored on every event for the line drawn from the last dot to the finger.
        mTouchX = event.getX();
        mTouchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch cancels the pending clear and starts from an empty drawing without
                // the error colour.
                removeCallbacks(mClear);
                mSelected.clear();
                mError = false;
                mDrawing = true;
                select(hit(mTouchX, mTouchY));
                break;
            case MotionEvent.ACTION_MOVE:
                select(hit(mTouchX, mTouchY));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDrawing = false;
                // A gesture that touched no dot reports nothing and schedules no clear.
                if (!mSelected.isEmpty()) {
                    StringBuilder code = new StringBuilder();
                    for (int index : mSelected) {
                        // Index plus one: dots 0, 1, 2, 4 are reported as 1235.
                        code.append(index + 1);
                    }
                    if (mListener != null) {
                        mListener.OnGestureFinish(mSelected.size() >= MIN_POINTS, code.toString());
                    }
                    postDelayed(mClear, CLEAR_DELAY_MS);
                }
                break;
        }
        invalidate();
        // Returning true keeps the move and up events of this gesture coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int color = mError ? COLOR_ERROR : COLOR_SELECTED;
        float r = radius();
        // Rings are an eighth of the radius thick and joining lines a fifth; selected dots also
        // get a filled centre a third of the radius wide.
        mPaint.setStrokeWidth(r / 8);
        for (int i = 0; i < 9; i++) {
            boolean selected = mSelected.contains(i);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(selected ? color : COLOR_NORMAL);
            canvas.drawCircle(centerX(i), centerY(i), r, mPaint);
            if (selected) {
                mPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(centerX(i), centerY(i), r / 3, mPaint);
            }
        }
        mPaint.setColor(color);
        mPaint.setStrokeWidth(r / 5);
        for (int i = 1; i < mSelected.size(); i++) {
            int a = mSelected.get(i - 1);
            int b = mSelected.get(i);
            canvas.drawLine(centerX(a), centerY(a), centerX(b), centerY(b), mPaint);
        }
        // While the finger is down, a line runs from the last joined dot to the finger.
        if (mDrawing && !mSelected.isEmpty()) {
            int last = mSelected.get(mSelected.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), mTouchX, mTouchY, mPaint);
        }
    }
}
