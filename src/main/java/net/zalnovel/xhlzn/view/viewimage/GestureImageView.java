/*
 * Shows a drawable through one Matrix holding the current scale and translation. fit() resets that
 * matrix whenever the drawable or the view size changes and records the fitted scale as the lower
 * zoom bound. Pinches and double taps go through zoomBy, which clamps the scale, and drags post a
 * translation directly; both end in applyMatrix, which corrects the translation before handing the
 * matrix to the view.
 */
package net.zalnovel.xhlzn.view.viewimage;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView for viewing a picture: it starts fitted to the view, pinches zoom between 1x and 4x,
 * one finger drags a zoomed picture and a double tap toggles between fitted and 2x.
 */
public class GestureImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    private final Matrix mMatrix = new Matrix();
    /**
     * Scratch array for reading the matrix back, reused on every event instead of allocating.
     */
    private final float[] mValues = new float[9];
    /**
     * The scale at which the whole picture fits; zoom stays between this and four times it.
     */
    private float mFitScale = 1f;
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public GestureImageView(Context context) {
        this(context, null);
    }

    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX makes the view draw with setImageMatrix, which every change here relies on.
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Scroll distances are the opposite way to the finger movement, so they are
                // negated to move the picture with the finger.
                mMatrix.postTranslate(-dx, -dy);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Above the fitted scale, with 1% slack for float error, the factor returns to
                // fitted; otherwise it doubles, so fitted 0.5 goes to 1.0.
                zoomBy(currentScale() > mFitScale * 1.01f ? mFitScale / currentScale() : 2f, e.getX(), e.getY());
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    /** Centres the picture and scales it to fit the view. */
    private void fit() {
        Drawable d = getDrawable();
        // Skips when there is nothing to size against, such as before layout with width 0 or a
        // drawable with no intrinsic size, which reports -1.
        if (d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        // The smaller ratio fits both sides: a 1000x500 picture in a 500x500 view gives min(0.5,
        // 1) = 0.5, drawn 500x250 and moved down 125px to centre.
        mFitScale = Math.min((float) getWidth() / d.getIntrinsicWidth(), (float) getHeight() / d.getIntrinsicHeight());
        mMatrix.setScale(mFitScale, mFitScale);
        mMatrix.postTranslate((getWidth() - d.getIntrinsicWidth() * mFitScale) / 2,
                (getHeight() - d.getIntrinsicHeight() * mFitScale) / 2);
        setImageMatrix(mMatrix);
    }

    private float currentScale() {
        mMatrix.getValues(mValues);
        // Scaling is always uniform here, so the x scale stands for both axes.
        return mValues[Matrix.MSCALE_X];
    }

    private void zoomBy(float factor, float px, float py) {
        // At fit 0.5 and current 1.8, a factor of 1.5 would give 2.7 but is capped at 2.0, so the
        // applied factor is 2.0 / 1.8.
        float target = Math.max(mFitScale, Math.min(mFitScale * MAX_SCALE, currentScale() * factor));
        float f = target / currentScale();
        mMatrix.postScale(f, f, px, py);
        applyMatrix();
    }

    /** Keeps the picture centred where it is smaller than the view and its edges in view elsewhere. */
    private void applyMatrix() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        mMatrix.getValues(mValues);
        float w = d.getIntrinsicWidth() * mValues[Matrix.MSCALE_X];
        float h = d.getIntrinsicHeight() * mValues[Matrix.MSCALE_Y];
        float x = mValues[Matrix.MTRANS_X];
        float y = mValues[Matrix.MTRANS_Y];
        // A picture narrower than the view is centred; a wider one has x clamped to between
        // viewWidth minus w and 0, so with w 1000 in a 500px view, x = 40 moves by -40 to 0.
        float dx = w <= getWidth() ? (getWidth() - w) / 2 - x : Math.min(0, Math.max(getWidth() - w, x)) - x;
        float dy = h <= getHeight() ? (getHeight() - h) / 2 - y : Math.min(0, Math.max(getHeight() - h, y)) - y;
        mMatrix.postTranslate(dx, dy);
        setImageMatrix(mMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        // Drags and double taps are fed only while no pinch runs, so a pinch does not also pan.
        if (!mScaleDetector.isInProgress()) {
            mGestureDetector.onTouchEvent(event);
        }
        // Consumes every event so both detectors see whole gestures from the first touch.
        return true;
    }
}
