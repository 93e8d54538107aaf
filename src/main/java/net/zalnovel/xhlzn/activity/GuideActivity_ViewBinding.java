/*
 * Binds GuideActivity's root layout and image view and sends taps on the root to onViewClicked.
 * unbind clears both fields and the listener, and it may run only once.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class GuideActivity_ViewBinding implements Unbinder {
    private GuideActivity target;

    private View viewAll;

    public GuideActivity_ViewBinding(GuideActivity target) {
        // The decor view is the lookup root, so the activity's content view must already be set.
        // GuideActivity binds right after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public GuideActivity_ViewBinding(final GuideActivity target, View source) {
        this.target = target;

        View view;
        // The root layout is both a field and the click target, so it is found once and then cast,
        // instead of being looked up twice.
        view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onViewClicked'");
        target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
        viewAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.ivGuide = Utils.findRequiredViewAsType(source, R.id.iv_guide, "field 'ivGuide'", ImageView.class);
    }

    @Override
    public void unbind() {
        GuideActivity target = this.target;
        // Since target is cleared next, calling unbind again throws instead of touching the views
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llAll = null;
        target.ivGuide = null;

        viewAll.setOnClickListener(null);
        // Dropping the reference after clearing the listener leaves the binding holding no views.
        viewAll = null;
    }
}
