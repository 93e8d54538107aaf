/*
 * Binds GesturesPasswordActivity's tv_zhuxiao view in the ButterKnife style. The constructor looks
 * up R.id.tv_zhuxiao in the source view, stores it in target.tvZhuxiao and attaches a
 * DebouncingOnClickListener that calls target.onViewClicked. unbind clears the field and the
 * listener and drops the target reference, so a second call throws.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class GesturesPasswordActivity_ViewBinding implements Unbinder {
    private GesturesPasswordActivity target;

    private View tvZhuxiaoView;

    public GesturesPasswordActivity_ViewBinding(GesturesPasswordActivity target) {
        // Uses the window's decor view as the source, so the layout must already be set on the
        // activity when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public GesturesPasswordActivity_ViewBinding(final GesturesPasswordActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_zhuxiao, "field 'tvZhuxiao' and method 'onViewClicked'");
        target.tvZhuxiao = Utils.castView(view, R.id.tv_zhuxiao, "field 'tvZhuxiao'", TextView.class);
        // The view is kept so that unbind can remove its click listener later.
        tvZhuxiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        GesturesPasswordActivity target = this.target;
        // A null target means unbind has already run, so calling it twice throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvZhuxiao = null;

        tvZhuxiaoView.setOnClickListener(null);
        tvZhuxiaoView = null;
    }
}
