/*
 * Supplies a GridView as the refreshable view of the pull-to-refresh layout and passes scroll
 * listeners through to it.
 */
package net.zalnovel.xhlzn.view.PullToRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.GridView;

/**
 * Pull-to-refresh around a GridView.
 */
public class PullToRefreshGridView extends PullToRefreshBase<GridView> {

    public PullToRefreshGridView(Context context) {
        this(context, null);
    }

    public PullToRefreshGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected GridView createRefreshableView(Context context, AttributeSet attrs) {
        // Called by the base constructor; attrs is not passed on, so layout attributes do not
        // reach the grid.
        return new GridView(context);
    }

    /** Scroll events of the grid. */
    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        mRefreshableView.setOnScrollListener(listener);
    }
}
