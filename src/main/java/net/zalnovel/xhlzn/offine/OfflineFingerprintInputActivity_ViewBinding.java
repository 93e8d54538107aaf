/*
 * Binds the fingerprint input screen's notice text, OK button, back icon and title into the
 * activity. OK taps go to onBtnOKClick and back taps to onBtnBackClick(v). Both clickable views
 * are also held here so unbind can remove their listeners after clearing the four fields; unbind
 * throws on a second call.
 */
package net.zalnovel.xhlzn.offine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class OfflineFingerprintInputActivity_ViewBinding implements Unbinder {
    private OfflineFingerprintInputActivity target;

    private View viewBtnOk;
    private View viewTitleBack;

    public OfflineFingerprintInputActivity_ViewBinding(OfflineFingerprintInputActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required, so a layout lacking any of the four ids fails here while
     * ButterKnife.bind runs in onCreate.
     */
    public OfflineFingerprintInputActivity_ViewBinding(final OfflineFingerprintInputActivity target, View source) {
        this.target = target;

        View view;
        target.tvFingerinputnotice = Utils.findRequiredViewAsType(source, R.id.tv_fingerinputnotice, "field 'tvFingerinputnotice'", TextView.class);
        // One lookup serves both the btnOk field and the click target, so both refer to the same
        // view instance.
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onBtnOKClick'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
        viewBtnOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnOKClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onBtnBackClick'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
        viewTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on because onBtnBackClick takes a View parameter,
                // unlike onBtnOKClick.
                target.onBtnBackClick(v);
            }
        });
        target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
    }

    @Override
    public void unbind() {
        OfflineFingerprintInputActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFingerinputnotice = null;
        target.btnOk = null;
        target.titleBack = null;
        target.titleCenter = null;

        // Listeners are removed last so the views stop referencing the old activity once it is
        // detached.
        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
    }
}
