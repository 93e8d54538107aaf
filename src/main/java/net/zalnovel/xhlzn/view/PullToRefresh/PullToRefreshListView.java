/*
 * Supplies a ListView as the refreshable view of the pull-to-refresh layout.
 */
package net.zalnovel.xhlzn.view.PullToRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Pull-to-refresh around a ListView.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context) {
        this(context, null);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        // Called by the base constructor; attrs is not passed on to the list.
        return new ListView(context);
    }
}
