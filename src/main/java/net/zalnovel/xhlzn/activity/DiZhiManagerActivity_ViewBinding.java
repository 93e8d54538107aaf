/*
 * Binds DiZhiManagerActivity's four annotated view fields by id under a root view, and sends
 * clicks on title_right to onViewClicked through a debouncing listener. The one-argument
 * constructor uses the window's decor view as that root. unbind clears the fields and the click
 * listener and works only once; a second call throws IllegalStateException.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

public class DiZhiManagerActivity_ViewBinding implements Unbinder {
    private DiZhiManagerActivity target;

    /**
     * Kept so that unbind can remove the click listener from the same view it was set on.
     */
    private View titleRightView;

    public DiZhiManagerActivity_ViewBinding(DiZhiManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DiZhiManagerActivity_ViewBinding(final DiZhiManagerActivity target, View source) {
        this.target = target;

        View view;
        // If title_right is missing from the layout, the lookup fails with an error naming the
        // field and method quoted here.
        view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
        target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", ImageView.class);
        titleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
        target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
        target.pullListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'pullListView'", PullToRefreshListView.class);
    }

    @Override
    public void unbind() {
        DiZhiManagerActivity target = this.target;
        // target is cleared right after this check, so any later unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleRight = null;
        target.titleBack = null;
        target.titleCenter = null;
        target.pullListView = null;

        titleRightView.setOnClickListener(null);
        titleRightView = null;
    }
}
