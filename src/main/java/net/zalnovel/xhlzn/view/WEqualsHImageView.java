/*
 * Sizes an image view as a square by giving its width constraint to the normal ImageView measuring
 * for both dimensions.
 */
package net.zalnovel.xhlzn.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Square ImageView: the height always equals the measured width.
 */
public class WEqualsHImageView extends AppCompatImageView {
    public WEqualsHImageView(Context context) {
        super(context);
    }

    public WEqualsHImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WEqualsHImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored, so a width of EXACTLY 300px also measures the height against
        // exactly 300px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
