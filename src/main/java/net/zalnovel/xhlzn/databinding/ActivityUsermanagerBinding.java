/*
 * Binds the activity_usermanager layout, whose root LinearLayout holds a PullToRefreshListView,
 * two LinearLayouts and a title bar made of a RelativeLayout with two ImageViews and a TextView.
 * Each child becomes a final public field. The inflate overloads build the view tree and pass it
 * to bind. bind checks all seven children in a fixed order and returns the binding only when none
 * is missing; the first missing child ends the search and is named in a thrown exception.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

@SuppressWarnings("ALL")
public final class ActivityUsermanagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * PullToRefreshListView is this project's own view class, found by ID the same way as the
     * framework widgets.
     */
    @NonNull
    public final PullToRefreshListView listview;

    @NonNull
    public final LinearLayout llNodata;

    @NonNull
    public final LinearLayout llNonet;

    @NonNull
    public final RelativeLayout mTitleBar;

    @NonNull
    public final ImageView titleBack;

    @NonNull
    public final TextView titleCenter;

    @NonNull
    public final ImageView titleRight;

    /**
     * Private; only bind constructs instances, after every lookup has returned a view.
     */
    private ActivityUsermanagerBinding(@NonNull LinearLayout rootView,
                                       @NonNull PullToRefreshListView listview, @NonNull LinearLayout llNodata,
                                       @NonNull LinearLayout llNonet, @NonNull RelativeLayout mTitleBar,
                                       @NonNull ImageView titleBack, @NonNull TextView titleCenter,
                                       @NonNull ImageView titleRight) {
        this.rootView = rootView;
        this.listview = listview;
        this.llNodata = llNodata;
        this.llNonet = llNonet;
        this.mTitleBar = mTitleBar;
        this.titleBack = titleBack;
        this.titleCenter = titleCenter;
        this.titleRight = titleRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUsermanagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUsermanagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Attachment is off so the layout root is returned; a non-null parent only supplies its
        // layout params.
        View root = inflater.inflate(R.layout.activity_usermanager, parent, false);
        if (attachToParent) {
            // Only safe when parent is non-null, since attachToParent is not checked against it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUsermanagerBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block skips the constructor and carries the failing ID in id to the
        // code after it.
        missingId: {
            // Lookups run top to bottom and stop at the first null, so at most one missing ID is
            // ever reported.
            id = R.id.listview;
            PullToRefreshListView listview = ViewBindings.findChildViewById(rootView, id);
            if (listview == null) {
                break missingId;
            }

            id = R.id.ll_nodata;
            LinearLayout llNodata = ViewBindings.findChildViewById(rootView, id);
            if (llNodata == null) {
                break missingId;
            }

            id = R.id.ll_nonet;
            LinearLayout llNonet = ViewBindings.findChildViewById(rootView, id);
            if (llNonet == null) {
                break missingId;
            }

            // The resource ID is mTitle_bar while the field is mTitleBar; the lookup uses the
            // resource name exactly.
            id = R.id.mTitle_bar;
            RelativeLayout mTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (mTitleBar == null) {
                break missingId;
            }

            id = R.id.title_back;
            ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
            if (titleBack == null) {
                break missingId;
            }

            id = R.id.title_center;
            TextView titleCenter = ViewBindings.findChildViewById(rootView, id);
            if (titleCenter == null) {
                break missingId;
            }

            id = R.id.title_right;
            ImageView titleRight = ViewBindings.findChildViewById(rootView, id);
            if (titleRight == null) {
                break missingId;
            }

            // The root cast assumes a LinearLayout at the top of the layout; another root type
            // throws ClassCastException here.
            return new ActivityUsermanagerBinding((LinearLayout) rootView, listview, llNodata, llNonet, mTitleBar,
                    titleBack, titleCenter, titleRight);
        }
        // The failing ID is turned into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
