/*
 * Binds the settings screen's switch, clickable row and label from a root view into
 * CameraSettingActivity's fields, and routes clicks on the row to onViewClickedDengGuang through a
 * debouncing listener until unbind clears the fields and removes that listener.
 */
package net.zalnovel.xhlzn.camera;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;

import net.zalnovel.xhlzn.R;

public class CameraSettingActivity_ViewBinding implements Unbinder {
    private CameraSettingActivity target;

    private View dengguangmoshiView;

    public CameraSettingActivity_ViewBinding(CameraSettingActivity target) {
        // Uses the window's decor view as the root, so every bound id is searched across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public CameraSettingActivity_ViewBinding(final CameraSettingActivity target, View source) {
        this.target = target;

        View view;
        target.sbCameraDaofang = Utils.findRequiredViewAsType(source, R.id.sb_cameraDaofang, "field 'sbCameraDaofang'", SwitchButton.class);
        // The row is looked up as a plain view first because the same view is both cast into
        // llDengguangmoshi and given the click listener.
        view = Utils.findRequiredView(source, R.id.ll_dengguangmoshi, "field 'llDengguangmoshi' and method 'onViewClickedDengGuang'");
        target.llDengguangmoshi = Utils.castView(view, R.id.ll_dengguangmoshi, "field 'llDengguangmoshi'", LinearLayout.class);
        // Kept in this binding, not only in the target, so unbind can still remove the listener
        // after the target's fields are cleared.
        dengguangmoshiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedDengGuang();
            }
        });
        target.moshi = Utils.findRequiredViewAsType(source, R.id.moshi, "field 'moshi'", TextView.class);
    }

    @Override
    public void unbind() {
        CameraSettingActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sbCameraDaofang = null;
        target.llDengguangmoshi = null;
        target.moshi = null;

        dengguangmoshiView.setOnClickListener(null);
        dengguangmoshiView = null;
    }
}
