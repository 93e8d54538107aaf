/*
 * Binds the activity_camera_info layout, exposing its LinearLayout root and twelve TextViews: tv1
 * to tv10 plus tvreset and tvrestart. inflate creates the root view and hands it to bind, which
 * resolves each TextView by ID and only then builds the object. Every field is therefore set and
 * non-null once construction succeeds. Callers that already have the view tree can call bind
 * directly and skip inflation.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ActivityCameraInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Fields follow the string order of their IDs, which is why tv10 sits between tv1 and tv2;
     * bind and the constructor use the same order.
     */
    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv10;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tv6;

    @NonNull
    public final TextView tv7;

    @NonNull
    public final TextView tv8;

    @NonNull
    public final TextView tv9;

    @NonNull
    public final TextView tvreset;

    @NonNull
    public final TextView tvrestart;

    private ActivityCameraInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tv1,
            @NonNull TextView tv10, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
            @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
            @NonNull TextView tv9, @NonNull TextView tvreset, @NonNull TextView tvrestart) {
        this.rootView = rootView;
        this.tv1 = tv1;
        this.tv10 = tv10;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tv9 = tv9;
        this.tvreset = tvreset;
        this.tvrestart = tvrestart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view stored by the constructor, the same object bind was given.
        return rootView;
    }

    @NonNull
    public static ActivityCameraInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for an unattached root with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so the returned root is the layout's own root and bind
        // can cast it. When attachToParent is true the root is added to parent afterwards, and a
        // null parent then throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_camera_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCameraInfoBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            // Checked second, before tv2: with both tv2 and tv10 missing, the exception names
            // tv10, because the labelled block is left at the first null.
            id = R.id.tv10;
            TextView tv10 = ViewBindings.findChildViewById(rootView, id);
            if (tv10 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv5;
            TextView tv5 = ViewBindings.findChildViewById(rootView, id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.tv6;
            TextView tv6 = ViewBindings.findChildViewById(rootView, id);
            if (tv6 == null) {
                break missingId;
            }

            id = R.id.tv7;
            TextView tv7 = ViewBindings.findChildViewById(rootView, id);
            if (tv7 == null) {
                break missingId;
            }

            id = R.id.tv8;
            TextView tv8 = ViewBindings.findChildViewById(rootView, id);
            if (tv8 == null) {
                break missingId;
            }

            id = R.id.tv9;
            TextView tv9 = ViewBindings.findChildViewById(rootView, id);
            if (tv9 == null) {
                break missingId;
            }

            id = R.id.tvreset;
            TextView tvreset = ViewBindings.findChildViewById(rootView, id);
            if (tvreset == null) {
                break missingId;
            }

            id = R.id.tvrestart;
            TextView tvrestart = ViewBindings.findChildViewById(rootView, id);
            if (tvrestart == null) {
                break missingId;
            }

            // If the layout root is not a LinearLayout, this cast throws a ClassCastException even
            // though all twelve lookups passed.
            return new ActivityCameraInfoBinding((LinearLayout) rootView, tv1, tv10, tv2, tv3, tv4, tv5, tv6,
                    tv7, tv8, tv9, tvreset, tvrestart);
        }
        // id still holds the value set just before the failed lookup, so getResourceName turns it
        // into the readable name used in the message. A NullPointerException is what callers see
        // for any missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
