/*
 * Draws the image through a circular clip and, unless turned off, strokes a ring on top of it. The
 * constructor fixes center-crop scaling and a white ring two density-independent pixels wide.
 * onDraw rebuilds the circle from the current size on every draw.
 */
package net.zalnovel.xhlzn.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView clipped to a circle. The default style adds a white ring round the picture;
 * setUseDefaultStyle(false) shows the round picture alone.
 */
public class CircleImageView extends AppCompatImageView {

    private final Path mClipPath = new Path();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mUseDefaultStyle = true;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.CENTER_CROP);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setUseDefaultStyle(boolean useDefaultStyle) {
        mUseDefaultStyle = useDefaultStyle;
        // invalidate makes the change show on the next frame.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Example: a 100x60 view gives center (50, 30) and radius 30, the largest circle that fits
        // the shorter side.
        float radius = Math.min(cx, cy);
        mClipPath.reset();
        mClipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        // Saving and restoring limits the clip to the picture, so the ring is drawn without it.
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
        if (mUseDefaultStyle) {
            // A stroke straddles its path, so insetting by half its width keeps the whole ring
            // inside the circle: a 6 px stroke covers radius 24 to 30.
            canvas.drawCircle(cx, cy, radius - mBorderPaint.getStrokeWidth() / 2, mBorderPaint);
        }
    }
}
