/*
 * Binds the offline settings screen's back button and grid view into the activity and forwards
 * back-button taps to onBtnBackClick. unbind clears both fields and the listener, and throws if it
 * is called twice.
 */
package net.zalnovel.xhlzn.offine;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class OffineSettingActivity_ViewBinding implements Unbinder {
    private OffineSettingActivity target;

    private View viewBtnBack;

    public OffineSettingActivity_ViewBinding(OffineSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OffineSettingActivity_ViewBinding(final OffineSettingActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup: a layout without btn_back fails here rather than later with a null
        // field.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onBtnBackClick'");
        target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
        viewBtnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnBackClick();
            }
        });
        target.mGridview = Utils.findRequiredViewAsType(source, R.id.m_gridview, "field 'mGridview'", GridView.class);
    }

    @Override
    public void unbind() {
        OffineSettingActivity target = this.target;
        // The check comes before any clearing, so a second unbind changes nothing and only throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnBack = null;
        target.mGridview = null;

        // Detaching the listener releases the anonymous listener's reference to the activity.
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
    }
}
