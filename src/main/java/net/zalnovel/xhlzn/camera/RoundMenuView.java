/*
 * Draws a circular pad from a list of RoundMenu entries and an optional core, and maps touches
 * back onto the same geometry. radius, coreRadius and sweep derive the shape from the view size,
 * the core share and the menu count; onDraw and target both use them, so drawing and hit-testing
 * stay aligned. mPressed links the two: onTouchEvent sets it from target, and onDraw reads it to
 * pick the selected colours. Adding menus or setting the core only stores state and calls
 * invalidate.
 */
package net.zalnovel.xhlzn.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Round direction pad. The ring is split into one sector per added RoundMenu, the first centred
 * on the right and the rest following clockwise; each sector shows its icon turned to face
 * outwards. An optional core button sits in the middle. A sector or the core is drawn in its
 * selected colour while pressed and its listener runs when the finger lifts on it.
 */
public class RoundMenuView extends View {

    /**
     * Style and action for one sector; its public fields are read on every draw, so changes show
     * at the next invalidate.
     */
    public static class RoundMenu {
        public int solidColor = Color.WHITE;
        public int selectSolidColor = Color.LTGRAY;
        public int strokeColor = Color.GRAY;
        public int strokeSize = 1;
        public Bitmap icon;
        public OnClickListener onClickListener;
    }

    /**
     * Touch-target codes are negative so they never clash with a sector index, which is zero or
     * more.
     */
    private static final int CORE = -2;
    private static final int NONE = -1;

    private final List<RoundMenu> mRoundMenus = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private boolean mHasCore;
    private int mCoreColor, mCoreSelectColor, mCoreStrokeColor, mCoreStrokeSize;
    private double mCoreWidth;
    private Bitmap mCoreBitmap;
    private OnClickListener mCoreListener;
    /**
     * Holds the target found on ACTION_DOWN until the gesture ends; onDraw paints that sector or
     * the core in its selected colour.
     */
    private int mPressed = NONE;

    public RoundMenuView(Context context) {
        this(context, null);
    }

    public RoundMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Null is ignored; each added menu narrows every sector, because sweep divides 360 by the new
     * count.
     */
    public void addRoundMenu(RoundMenu roundMenu) {
        if (roundMenu != null) {
            mRoundMenus.add(roundMenu);
            invalidate();
        }
    }

    /**
     * coreWidth is the core's diameter as a share of the pad's diameter; coreBitmap may be null.
     */
    public void setCoreMenu(int coreMenuColor, int coreMenuSelectColor, int coreMenuStrokeColor,
                            int coreMenuStrokeSize, double coreWidth, Bitmap coreBitmap,
                            OnClickListener onClickListener) {
        mHasCore = true;
        mCoreColor = coreMenuColor;
        mCoreSelectColor = coreMenuSelectColor;
        mCoreStrokeColor = coreMenuStrokeColor;
        mCoreStrokeSize = coreMenuStrokeSize;
        mCoreWidth = coreWidth;
        mCoreBitmap = coreBitmap;
        mCoreListener = onClickListener;
        invalidate();
    }

    /**
     * Half the shorter side, so the pad fits inside a non-square view; a 300x200 view gives 100.
     */
    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    /**
     * Zero when no core is set, so the core test in target never matches and icons sit halfway out
     * along the full radius. With coreWidth 0.3 and radius 100 the core radius is 30.
     */
    private float coreRadius() {
        return mHasCore ? (float) (radius() * mCoreWidth) : 0;
    }

    /**
     * Callers reach this only when at least one menu exists, so the division never sees a zero
     * count; four menus give 90 degrees.
     */
    private float sweep() {
        return 360f / mRoundMenus.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = radius();
        // Bounding square of the pad circle, centred in the view; both arcs of every sector are
        // drawn in it.
        mOval.set(cx - r, cy - r, cx + r, cy + r);
        for (int i = 0; i < mRoundMenus.size(); i++) {
            RoundMenu menu = mRoundMenus.get(i);
            // Sector i is centred on i * sweep, measured clockwise from the right because Canvas
            // angles grow downward; with four menus, sector 1 spans 45 to 135 and points down.
            float start = i * sweep() - sweep() / 2;
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mPressed == i ? menu.selectSolidColor : menu.solidColor);
            // The filled slice is drawn first and the same slice is then stroked, so the outline
            // sits on top of the fill.
            canvas.drawArc(mOval, start, sweep(), true, mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(menu.strokeSize);
            mPaint.setColor(menu.strokeColor);
            canvas.drawArc(mOval, start, sweep(), true, mPaint);
            if (menu.icon != null) {
                double angle = Math.toRadians(i * sweep());
                // Icons sit midway between the core edge and the outer rim; with radius 100 and
                // core 30 that is 65 from the centre.
                float distance = (r + coreRadius()) / 2;
                canvas.save();
                // Moving the origin to the icon's centre and rotating by the sector angle turns
                // the bitmap outward, and drawing it at minus half its size keeps it centred; save
                // and restore undo both before the next sector.
                canvas.translate(cx + (float) (distance * Math.cos(angle)), cy + (float) (distance * Math.sin(angle)));
                canvas.rotate(i * sweep());
                canvas.drawBitmap(menu.icon, -menu.icon.getWidth() / 2f, -menu.icon.getHeight() / 2f, null);
                canvas.restore();
            }
        }
        // The core is drawn after all sectors so it covers their inner tips.
        if (mHasCore) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mPressed == CORE ? mCoreSelectColor : mCoreColor);
            canvas.drawCircle(cx, cy, coreRadius(), mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(mCoreStrokeSize);
            mPaint.setColor(mCoreStrokeColor);
            canvas.drawCircle(cx, cy, coreRadius(), mPaint);
            if (mCoreBitmap != null) {
                // The core bitmap is centred but is neither scaled nor clipped to the core circle.
                canvas.drawBitmap(mCoreBitmap, cx - mCoreBitmap.getWidth() / 2f, cy - mCoreBitmap.getHeight() / 2f, null);
            }
        }
    }

    /** The core, the index of the sector under (x, y), or NONE outside the pad. */
    private int target(float x, float y) {
        // Offsets from the centre, in the same frame that onDraw uses.
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        double distance = Math.hypot(dx, dy);
        // Points outside the circle, including the corners of a non-square view, hit nothing.
        if (distance > radius()) {
            return NONE;
        }
        // The core is tested before the sectors, so a tap inside it never reaches a sector.
        if (distance < coreRadius()) {
            return CORE;
        }
        if (mRoundMenus.isEmpty()) {
            return NONE;
        }
        // atan2 gives -180 to 180 degrees clockwise from the right; adding half a sweep moves each
        // sector's start to a multiple of sweep, and adding 360 before the modulo keeps the value
        // positive. With four menus, a point straight up at -90 becomes (-90 + 45 + 360) % 360 =
        // 315, and 315 / 90 = 3, the top sector.
        double angle = (Math.toDegrees(Math.atan2(dy, dx)) + sweep() / 2 + 360) % 360;
        // The last modulo folds a quotient that rounds up to the count back to sector 0.
        return (int) (angle / sweep()) % mRoundMenus.size();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false when the press misses lets the touch go to views underneath, and
                // this view then gets no further events of that gesture.
                mPressed = target(event.getX(), event.getY());
                invalidate();
                return mPressed != NONE;
            case MotionEvent.ACTION_UP:
                int released = target(event.getX(), event.getY());
                // A click fires only when the finger lifts on the same target it went down on, so
                // sliding to another sector drops it; only CORE and indices of zero or more map to
                // a listener.
                if (released == mPressed) {
                    OnClickListener listener = released == CORE ? mCoreListener
                            : released >= 0 ? mRoundMenus.get(released).onClickListener : null;
                    if (listener != null) {
                        listener.onClick(this);
                    }
                }
                // Clearing the press and redrawing restores the normal colours whether or not a
                // listener ran.
                mPressed = NONE;
                invalidate();
                return true;
            // A cancel, such as a parent taking over the gesture, clears the highlight without
            // firing a click.
            case MotionEvent.ACTION_CANCEL:
                mPressed = NONE;
                invalidate();
                return true;
            // Moves and other actions are consumed without changing the pressed target, so
            // dragging away keeps the highlight until the finger lifts.
            default:
                return true;
        }
    }
}
