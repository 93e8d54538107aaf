/*
 * Connects MyShareActivity's three TextView fields to the views with matching ids, and releases
 * them again. The one-argument constructor searches the activity's decor view. unbind nulls the
 * fields and the stored target, so it may run only once; a second call throws.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class MyShareActivity_ViewBinding implements Unbinder {
    private MyShareActivity target;

    public MyShareActivity_ViewBinding(MyShareActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyShareActivity_ViewBinding(MyShareActivity target, View source) {
        this.target = target;

        // Throws if no view has this id or the view has another type; the quoted text names the
        // field in that error.
        target.tvKanguo = Utils.findRequiredViewAsType(source, R.id.tv_kanguo, "field 'tvKanguo'", TextView.class);
        target.tvYuyue = Utils.findRequiredViewAsType(source, R.id.tv_yuyue, "field 'tvYuyue'", TextView.class);
        target.tvYihuode = Utils.findRequiredViewAsType(source, R.id.tv_yihuode, "field 'tvYihuode'", TextView.class);
    }

    @Override
    public void unbind() {
        MyShareActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvKanguo = null;
        target.tvYuyue = null;
        target.tvYihuode = null;
    }
}
