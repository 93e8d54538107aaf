/*
 * Holds typed references to the views of the connect_hotspot layout so callers reach them without
 * repeated lookups. Both inflate overloads build the layout and pass its root to bind. bind finds
 * each required child by ID and hands them to the private constructor, which only stores them.
 * Callers then use the public final fields and getRoot, and none of the references change after
 * construction.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ConnectHotspotBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts the passed view to
     * ConstraintLayout, so a root of any other type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView apSettingTv;

    @NonNull
    public final Button connectHotspotBtn;

    @NonNull
    public final TextView curWifiTv;

    @NonNull
    public final TextView deviceApTv;

    @NonNull
    public final Guideline guideline6;

    @NonNull
    public final ImageView imageView;

    /**
     * Not looked up by ID. bind fills it with the root view itself, so it and rootView are the
     * same object.
     */
    @NonNull
    public final ConstraintLayout relativeLayout;

    private ConnectHotspotBinding(@NonNull ConstraintLayout rootView, @NonNull TextView apSettingTv,
            @NonNull Button connectHotspotBtn, @NonNull TextView curWifiTv, @NonNull TextView deviceApTv,
            @NonNull Guideline guideline6, @NonNull ImageView imageView,
            @NonNull ConstraintLayout relativeLayout) {
        this.rootView = rootView;
        this.apSettingTv = apSettingTv;
        this.connectHotspotBtn = connectHotspotBtn;
        this.curWifiTv = curWifiTv;
        this.deviceApTv = deviceApTv;
        this.guideline6 = guideline6;
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConnectHotspotBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConnectHotspotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params from the parent
        // while attachment is left to the next step. If attachToParent is true, parent must be
        // non-null, or addView throws.
        View root = inflater.inflate(R.layout.connect_hotspot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConnectHotspotBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so a break leaves id holding the ID that was not
        // found. Lookups run in field order, so when several views are absent only the first is
        // reported.
        missingId: {
            id = R.id.ap_setting_tv;
            TextView apSettingTv = ViewBindings.findChildViewById(rootView, id);
            if (apSettingTv == null) {
                break missingId;
            }

            id = R.id.connect_hotspot_btn;
            Button connectHotspotBtn = ViewBindings.findChildViewById(rootView, id);
            if (connectHotspotBtn == null) {
                break missingId;
            }

            id = R.id.cur_wifi_tv;
            TextView curWifiTv = ViewBindings.findChildViewById(rootView, id);
            if (curWifiTv == null) {
                break missingId;
            }

            id = R.id.device_ap_tv;
            TextView deviceApTv = ViewBindings.findChildViewById(rootView, id);
            if (deviceApTv == null) {
                break missingId;
            }

            id = R.id.guideline6;
            Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
            if (guideline6 == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // Reuses the root instead of searching for it.
            ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

            return new ConnectHotspotBinding((ConstraintLayout) rootView, apSettingTv,
                    connectHotspotBtn, curWifiTv, deviceApTv, guideline6, imageView,
                    relativeLayout);
        }
        // getResourceName turns the numeric ID into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
