/*
 * Caps the size this RecyclerView may take. onMeasure lowers each incoming measure spec to the
 * configured maximum before the normal RecyclerView measuring runs, and it keeps the parent's
 * measure mode.
 */
package net.zalnovel.xhlzn.tools;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 自定义View 实现限制宽高
 */
public class LimitSizeRecyclerView extends RecyclerView {
    /**
     * Zero or a negative value means no limit, and both fields stay 0 until a setter is called.
     */
    private int maxWidth;
    private int maxHeight;


    public LimitSizeRecyclerView(Context context) {
        super(context);
    }

    public LimitSizeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LimitSizeRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The setters only store the value and request no new layout, so a change takes effect at the
     * next measure pass.
     */
    public void setMaxWidth(int width) {
        this.maxWidth = width;
    }

    public void setMaxHeight(int height) {
        this.maxHeight = height;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxWidth > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            if (width > maxWidth) {
                // Only the size is lowered and the mode is kept, so AT_MOST 1200 with maxWidth 800
                // becomes AT_MOST 800, while a spec already at or below 800 is passed on
                // unchanged.
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.getMode(widthMeasureSpec));
            }
        }
        if (maxHeight > 0) {
            int height = MeasureSpec.getSize(heightMeasureSpec);
            if (height > maxHeight) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.getMode(heightMeasureSpec));
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


}
