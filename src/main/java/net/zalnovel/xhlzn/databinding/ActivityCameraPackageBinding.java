/*
 * Wraps the activity_camera_package layout, keeping its LinearLayout root plus an ImageView and
 * three TextViews located by ID. inflate produces the root and passes it to bind. bind runs the
 * four lookups and calls the private constructor only after all of them succeed, so none of the
 * public fields can be null.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ActivityCameraPackageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btBuy;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTaocan;

    @NonNull
    public final TextView tvTime;

    private ActivityCameraPackageBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBuy,
            @NonNull TextView tvName, @NonNull TextView tvTaocan, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.btBuy = btBuy;
        this.tvName = tvName;
        this.tvTaocan = tvTaocan;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCameraPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraPackageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false for attaching, which keeps bind working on the new root.
        // The root is added to parent afterwards only when asked, and that step needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_camera_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCameraPackageBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // bt_buy is checked first, so a layout missing both bt_buy and tv_time reports bt_buy.
            id = R.id.bt_buy;
            ImageView btBuy = ViewBindings.findChildViewById(rootView, id);
            if (btBuy == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_taocan;
            TextView tvTaocan = ViewBindings.findChildViewById(rootView, id);
            if (tvTaocan == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root cast throws a ClassCastException if the layout's top view is not a
            // LinearLayout.
            return new ActivityCameraPackageBinding((LinearLayout) rootView, btBuy, tvName, tvTaocan, tvTime);
        }
        // Only reached by break; id is whichever of the four IDs failed, turned into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
