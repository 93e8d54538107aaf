/*
 * Connects FingerprintDelActivity to its layout. The constructor finds each required view by id
 * under a root view, which defaults to the window's decor view. It stores the views in the
 * activity's fields and attaches debouncing click listeners that call onBtnBackClick, onBtnOKClick
 * and onBtnExitClick. unbind reverses this by clearing those fields and listeners, and it may run
 * only once.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class FingerprintDelActivity_ViewBinding implements Unbinder {
    private FingerprintDelActivity target;

    /**
     * Kept only so unbind can detach the listeners.
     */
    private View titleBackView;
    private View okButtonView;
    private View exitButtonView;

    public FingerprintDelActivity_ViewBinding(FingerprintDelActivity target) {
        // Uses the window's decor view as the root for the view lookups.
        this(target, target.getWindow().getDecorView());
    }

    public FingerprintDelActivity_ViewBinding(final FingerprintDelActivity target, View source) {
        this.target = target;

        View view;
        // The lookup fails, using the given description, if the id is not in the layout.
        target.mEditTextNo = Utils.findRequiredViewAsType(source, R.id.edit_no, "field 'mEditTextNo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onBtnBackClick'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
        titleBackView = view;
        // The debouncing listener suppresses rapid repeat clicks before forwarding to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnBackClick(p0);
            }
        });
        target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
        // btn_ok and btn_exit have no field on the activity; only their click listeners are
        // attached.
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onBtnOKClick'");
        okButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnOKClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onBtnExitClick'");
        exitButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnExitClick();
            }
        });
    }

    @Override
    public void unbind() {
        FingerprintDelActivity target = this.target;
        // Clearing target first makes a second unbind call throw instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditTextNo = null;
        target.titleBack = null;
        target.titleCenter = null;

        titleBackView.setOnClickListener(null);
        titleBackView = null;
        okButtonView.setOnClickListener(null);
        okButtonView = null;
        exitButtonView.setOnClickListener(null);
        exitButtonView = null;
    }
}
