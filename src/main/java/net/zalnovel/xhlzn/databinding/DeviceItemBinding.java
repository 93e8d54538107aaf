/*
 * Binds the device_item layout: a ConstraintLayout root with two TextViews, two Guidelines and two
 * Buttons, each found by ID. inflate creates the layout, optionally adds it to a parent, and hands
 * the root to bind. bind resolves all six children before the private constructor stores them, and
 * getRoot returns the root.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class DeviceItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView deviceNameTv;

    @NonNull
    public final TextView deviceStateTv;

    /**
     * Guidelines show nothing but are still required, so a layout without guideline3 or guideline4
     * makes bind throw.
     */
    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final Button settingBtn;

    @NonNull
    public final Button timeLineBtn;

    private DeviceItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView deviceNameTv,
            @NonNull TextView deviceStateTv, @NonNull Guideline guideline3,
            @NonNull Guideline guideline4, @NonNull Button settingBtn,
            @NonNull Button timeLineBtn) {
        this.rootView = rootView;
        this.deviceNameTv = deviceNameTv;
        this.deviceStateTv = deviceStateTv;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.settingBtn = settingBtn;
        this.timeLineBtn = timeLineBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so that the optional addView below is the only place the root
        // joins a parent. A true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.device_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceItemBinding bind(@NonNull View rootView) {
        int id;
        // On a failed lookup the break exits with id set to the absent view's ID, which the code
        // after the block reports.
        missingId: {
            id = R.id.device_name_tv;
            TextView deviceNameTv = ViewBindings.findChildViewById(rootView, id);
            if (deviceNameTv == null) {
                break missingId;
            }

            id = R.id.device_state_tv;
            TextView deviceStateTv = ViewBindings.findChildViewById(rootView, id);
            if (deviceStateTv == null) {
                break missingId;
            }

            id = R.id.guideline3;
            Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.guideline4;
            Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
            if (guideline4 == null) {
                break missingId;
            }

            // The resource IDs use mixed case (setting_Btn, timeLine_Btn), while the fields are
            // settingBtn and timeLineBtn. Renaming an ID in the layout changes the R.id constant
            // used here.
            id = R.id.setting_Btn;
            Button settingBtn = ViewBindings.findChildViewById(rootView, id);
            if (settingBtn == null) {
                break missingId;
            }

            id = R.id.timeLine_Btn;
            Button timeLineBtn = ViewBindings.findChildViewById(rootView, id);
            if (timeLineBtn == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout, otherwise a ClassCastException
            // is thrown after all lookups have passed.
            return new DeviceItemBinding((ConstraintLayout) rootView, deviceNameTv,
                    deviceStateTv, guideline3, guideline4, settingBtn, timeLineBtn);
        }
        // The exception names the first missing view in lookup order, from device_name_tv to
        // timeLine_Btn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
