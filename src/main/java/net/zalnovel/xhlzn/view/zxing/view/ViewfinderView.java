package net.zalnovel.xhlzn.view.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Overlay over the camera preview of a QR scanner: darkens everything outside a centred square
 * frame, draws the frame corners and a moving scan line, and dots the candidate points the
 * decoder reports. getFramingRect() is the part of the view the scanner should decode.
 */
public class ViewfinderView extends View {

    private static final long ANIMATION_DELAY = 20L;
    private static final int MASK_COLOR = 0x60000000;
    private static final int FRAME_COLOR = 0xFF0084FF;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mFrame = new Rect();
    private final List<ResultPoint> mPossiblePoints = new ArrayList<>();
    private int mScanLineTop = -1;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A square of 5/8 of the shorter side, centred, in view coordinates. */
    public Rect getFramingRect() {
        int size = Math.min(getWidth(), getHeight()) * 5 / 8;
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        mFrame.set(left, top, left + size, top + size);
        return mFrame;
    }

    /** Starts a fresh frame, dropping the candidate points of the last one. */
    public void drawViewfinder() {
        synchronized (mPossiblePoints) {
            mPossiblePoints.clear();
        }
        invalidate();
    }

    /** A point in view coordinates; may be called from the decoding thread. */
    public void addPossibleResultPoint(ResultPoint point) {
        synchronized (mPossiblePoints) {
            mPossiblePoints.add(point);
            if (mPossiblePoints.size() > 20) {
                mPossiblePoints.remove(0);
            }
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect frame = getFramingRect();
        if (frame.isEmpty()) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(MASK_COLOR);
        canvas.drawRect(0, 0, width, frame.top, mPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, mPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, mPaint);
        canvas.drawRect(0, frame.bottom, width, height, mPaint);

        mPaint.setColor(FRAME_COLOR);
        int corner = frame.width() / 10;
        int thick = Math.max(4, corner / 5);
        canvas.drawRect(frame.left, frame.top, frame.left + corner, frame.top + thick, mPaint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + corner, mPaint);
        canvas.drawRect(frame.right - corner, frame.top, frame.right, frame.top + thick, mPaint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + corner, mPaint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + corner, frame.bottom, mPaint);
        canvas.drawRect(frame.left, frame.bottom - corner, frame.left + thick, frame.bottom, mPaint);
        canvas.drawRect(frame.right - corner, frame.bottom - thick, frame.right, frame.bottom, mPaint);
        canvas.drawRect(frame.right - thick, frame.bottom - corner, frame.right, frame.bottom, mPaint);

        if (mScanLineTop < frame.top || mScanLineTop >= frame.bottom - thick) {
            mScanLineTop = frame.top;
        }
        canvas.drawRect(frame.left + thick, mScanLineTop, frame.right - thick, mScanLineTop + thick / 2f, mPaint);
        mScanLineTop += Math.max(1, frame.height() / 100);

        synchronized (mPossiblePoints) {
            for (ResultPoint p : mPossiblePoints) {
                canvas.drawCircle(p.getX(), p.getY(), thick, mPaint);
            }
        }
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
