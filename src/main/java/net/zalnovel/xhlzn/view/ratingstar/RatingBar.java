/*
 * Draws five stars evenly across the view, filling the first mSelectedNumber in orange and
 * outlining the rest in grey, and turns touches into a new count. A touch maps its x position to a
 * star index, stores the count through setSelectedNumber, which also redraws, and notifies the
 * listener only when the count actually changes. setClick(false) makes the bar ignore touches so
 * it only displays a value.
 */
package net.zalnovel.xhlzn.view.ratingstar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Row of five stars. All five are lit at first, matching the "5" the evaluation screen sends by
 * default. While clickable, touching star i lights stars 1..i and reports i.
 */
public class RatingBar extends View {

    private static final int STAR_COUNT = 5;

    public interface OnStarChangeListener {
        void OnStarChanged(float selectedNumber, int position);
    }

    private OnStarChangeListener mOnStarChangeListener;
    private boolean mClick = true;
    private int mSelectedNumber = STAR_COUNT;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClick(boolean click) {
        mClick = click;
    }

    public void setSelectedNumber(int selectedNumber) {
        // Clamped to 0..5, so 7 becomes 5 and -1 becomes 0 and onDraw never lights more stars than
        // it draws.
        mSelectedNumber = Math.max(0, Math.min(STAR_COUNT, selectedNumber));
        invalidate();
    }

    public void setmOnStarChangeListener(OnStarChangeListener listener) {
        mOnStarChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each star is 20dp tall and each of the five cells is 1.5 stars wide; at density 2 that
        // asks for 300x40px.
        int star = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(star * STAR_COUNT * 3 / 2, widthMeasureSpec),
                resolveSize(star, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getWidth() / STAR_COUNT;
        // Outer radius is half the cell width or half the height, whichever is smaller, so every
        // star fits its cell in both directions.
        float outer = Math.min(cell, getHeight()) / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            buildStar(cell * i + cell / 2, getHeight() / 2f, outer);
            boolean lit = i < mSelectedNumber;
            mPaint.setStyle(lit ? Paint.Style.FILL : Paint.Style.STROKE);
            // Stroke width scales with the star so outlines look the same at any size.
            mPaint.setStrokeWidth(outer / 8);
            mPaint.setColor(lit ? 0xFFFFA200 : 0xFFCCCCCC);
            canvas.drawPath(mStar, mPaint);
        }
    }

    private void buildStar(float cx, float cy, float outer) {
        mStar.reset();
        // Ten points alternate between the outer radius and an inner one of 40%, 36 degrees apart,
        // starting straight up at -90 degrees; even k are the five tips.
        float inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (k == 0) {
                mStar.moveTo(x, y);
            } else {
                mStar.lineTo(x, y);
            }
        }
        mStar.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while not clickable lets the parent handle the touch; the width check
        // avoids dividing by zero before layout.
        if (!mClick || getWidth() == 0) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // On a 300px bar, x = 130 gives 130 / 300 * 5 = 2.17, so position 2, the third star,
            // and a count of 3.
            int position = (int) (event.getX() / getWidth() * STAR_COUNT);
            // Covers x at or past the right edge and negative x when a drag leaves the view.
            position = Math.max(0, Math.min(STAR_COUNT - 1, position));
            // Notifies only on a change, so dragging within one cell reports once.
            if (position + 1 != mSelectedNumber) {
                setSelectedNumber(position + 1);
                if (mOnStarChangeListener != null) {
                    // The listener gets the count as a float and the zero-based star index, one
                    // less than the count.
                    mOnStarChangeListener.OnStarChanged(mSelectedNumber, position);
                }
            }
        }
        // Returning true after ACTION_DOWN keeps the MOVE events of the same gesture coming here.
        return true;
    }
}
