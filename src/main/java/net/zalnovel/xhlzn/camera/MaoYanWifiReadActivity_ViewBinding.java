/*
 * Binds the three views of MaoYanWifiReadActivity by id into its fields and routes clicks on
 * btn_next and btn_next1 to onViewClickedWifi and onViewClickedWifi1; unbind clears those fields
 * and listeners again.
 */
package net.zalnovel.xhlzn.camera;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class MaoYanWifiReadActivity_ViewBinding implements Unbinder {
    private MaoYanWifiReadActivity target;

    private View btnNextView;
    private View btnNext1View;

    public MaoYanWifiReadActivity_ViewBinding(MaoYanWifiReadActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public MaoYanWifiReadActivity_ViewBinding(final MaoYanWifiReadActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the layout lacks btn_next, so a missing
        // id fails at bind time rather than on first use.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClickedWifi'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        btnNextView = view;
        // ButterKnife's debouncing listener ignores rapid repeat clicks, so a quick double tap
        // does not start two token requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedWifi();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_next1, "field 'btn_next1' and method 'onViewClickedWifi1'");
        target.btn_next1 = Utils.castView(view, R.id.btn_next1, "field 'btn_next1'", Button.class);
        btnNext1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedWifi1();
            }
        });

        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    }

    @Override
    public void unbind() {
        MaoYanWifiReadActivity target = this.target;
        // A second call throws because target was already cleared by the first.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnNext = null;
        target.btn_next1 = null;
        target.ivQrCode = null;

        // Listeners are removed so the views no longer hold a reference to the activity.
        btnNextView.setOnClickListener(null);
        btnNextView = null;

        btnNext1View.setOnClickListener(null);
        btnNext1View = null;
    }
}
