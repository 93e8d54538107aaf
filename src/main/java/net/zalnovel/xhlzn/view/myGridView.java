package net.zalnovel.xhlzn.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * GridView that shows all its rows inside a scrolling parent; the measuring is NestedGridView's.
 */
public class myGridView extends NestedGridView {
    public myGridView(Context context) {
        super(context);
    }

    public myGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public myGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
