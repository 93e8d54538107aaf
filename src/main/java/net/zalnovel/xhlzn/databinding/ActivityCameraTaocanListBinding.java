/*
 * Gives typed access to the activity_camera_taocan_list layout: its LinearLayout root, a ListView,
 * an ImageView and three TextViews, each found by ID. The inflate overloads create the root and
 * delegate to bind. bind stops at the first missing child and otherwise builds the binding through
 * the private constructor. All public fields are therefore non-null on every binding that is
 * returned.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ActivityCameraTaocanListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ListView tancanList;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPrice;

    private ActivityCameraTaocanListBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCheck, @NonNull ListView tancanList, @NonNull TextView tvName,
            @NonNull TextView tvPay, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.tancanList = tancanList;
        this.tvName = tvName;
        this.tvPay = tvPay;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCameraTaocanListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so layout_ attributes on the root are not applied against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraTaocanListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so bind receives the new root itself. parent only supplies
        // layout params unless attachToParent asks for addView, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.activity_camera_taocan_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCameraTaocanListBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.tancan_list;
            // As with every lookup, the result is cast to the declared type; a view of another
            // class under tancan_list would throw a ClassCastException rather than be reported as
            // missing.
            ListView tancanList = ViewBindings.findChildViewById(rootView, id);
            if (tancanList == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            TextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // Casting the root assumes the layout's top view is a LinearLayout; otherwise a
            // ClassCastException is thrown.
            return new ActivityCameraTaocanListBinding((LinearLayout) rootView, ivCheck, tancanList,
                    tvName, tvPay, tvPrice);
        }
        // Only the first absent view is named: with tv_name and tv_price both missing, the message
        // carries tv_name's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
