/*
 * An image view that clips its drawing to a rectangle whose rounded corners can each have their
 * own size. init reads a shared radius and four per-corner radii from styled attributes, and
 * onLayout stores the current size. onDraw builds a closed path with a curve at each corner and
 * clips the canvas to it before the image is drawn. Clipping is skipped when the view is too small
 * for its corners.
 */
package net.zalnovel.xhlzn.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import net.zalnovel.xhlzn.R;

public class CustomRoundAngleImageView extends AppCompatImageView {

    /**
     * Default for every attribute; any corner left at this value falls back to radius in init.
     */
    private int defaultRadius = 0;
    private int leftTopRadius, rightTopRadius;
    private int rightBottomRadius;
    private int leftBottomRadius;
    private int radius;
    float width, height;

    public CustomRoundAngleImageView(Context context) {
        this(context, null);
        init(context,null);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context,attrs);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs,
                                     int defStyle) {
        super(context, attrs, defStyle);
        init(context,attrs);

    }

    private void init(Context context, AttributeSet attrs) {

        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.Custom_Round_Image_View);
        // Each value is taken as a pixel offset, truncated from the dimension.
        radius = a.getDimensionPixelOffset(
                R.styleable.Custom_Round_Image_View_radius, defaultRadius);
        leftTopRadius = a.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_left_top_radius,
                defaultRadius);
        rightTopRadius = a.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_right_top_radius,
                defaultRadius);
        rightBottomRadius = a.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_right_bottom_radius,
                defaultRadius);
        leftBottomRadius = a.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_left_bottom_radius,
                defaultRadius);

        // 未单独设置的角使用统一的 radius
        if (defaultRadius == leftTopRadius)
            leftTopRadius = radius;
        // A corner set explicitly to 0 cannot be told apart from an unset one, so it also takes
        // radius; for example, radius 10dp with right_top_radius 0 still gives a rounded right-top
        // corner.
        if (defaultRadius == rightTopRadius)
            rightTopRadius = radius;
        if (defaultRadius == rightBottomRadius)
            rightBottomRadius = radius;
        if (defaultRadius == leftBottomRadius)
            leftBottomRadius = radius;

        // The TypedArray is recycled only after all five reads.
        a.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Stored as floats for the path math; before the first layout both are 0, so the check in
        // onDraw fails and the image draws unclipped.
        width = getWidth();
        height = getHeight();

    }

    @Override
    protected void onDraw(Canvas canvas) {

        // tempW is the width that the larger left corner and the larger right corner need
        // together, and tempH is the height for top and bottom; for example, corners LT 10, RT 20,
        // RB 5, LB 15 give tempW = 15 + 20 = 35 and tempH = 20 + 15 = 35.
        int tempW = Math.max(leftTopRadius, leftBottomRadius)
                + Math.max(rightTopRadius, rightBottomRadius);
        int tempH = Math.max(leftTopRadius, rightTopRadius)
                + Math.max(leftBottomRadius, rightBottomRadius);
        // Width may equal tempW, but height must be strictly greater than tempH; otherwise the
        // image draws with square corners.
        if (width >= tempW && height > tempH) {
            Path path = new Path();

            // The path goes clockwise from the end of the top-left corner, and each quadTo uses
            // the frame corner as its control point, so every corner is a quadratic curve, not a
            // circular arc.
            path.moveTo(leftTopRadius, 0);
            path.lineTo(width - rightTopRadius, 0);
            path.quadTo(width, 0, width, rightTopRadius);
            path.lineTo(width, height - rightBottomRadius);
            path.quadTo(width, height, width - rightBottomRadius, height);
            path.lineTo(leftBottomRadius, height);
            path.quadTo(0, height, 0, height - leftBottomRadius);
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);

            // The clip is applied before super.onDraw so that the image itself is drawn inside the
            // rounded shape.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

}
