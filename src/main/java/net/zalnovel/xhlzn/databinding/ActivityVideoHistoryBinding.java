/*
 * Binds the activity_video_history layout, a root LinearLayout holding a PullToRefreshListView and
 * two LinearLayouts, all exposed as final fields. Both inflate overloads end in bind. bind checks
 * the three children in order and either returns the binding or throws with the first missing ID's
 * name. The IDs used here, such as R.id.listview, are app-wide constants that
 * ActivityUsermanagerBinding looks up too; each lookup searches only under the root it is given,
 * so the two layouts do not interfere.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

@SuppressWarnings("ALL")
public final class ActivityVideoHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Uses the project's own pull-to-refresh list view class.
     */
    @NonNull
    public final PullToRefreshListView listview;

    @NonNull
    public final LinearLayout llNodata;

    @NonNull
    public final LinearLayout llNonet;

    /**
     * Private; bind is the only caller and passes only views it has found.
     */
    private ActivityVideoHistoryBinding(@NonNull LinearLayout rootView,
                                        @NonNull PullToRefreshListView listview, @NonNull LinearLayout llNodata,
                                        @NonNull LinearLayout llNonet) {
        this.rootView = rootView;
        this.listview = listview;
        this.llNodata = llNodata;
        this.llNonet = llNonet;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Attachment stays off so the layout root, not the parent, is returned and bound.
        View root = inflater.inflate(R.layout.activity_video_history, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoHistoryBinding bind(@NonNull View rootView) {
        int id;
        // On a break, id holds the ID that returned null, and the constructor call is skipped.
        missingId: {
            // With listview missing, the two LinearLayouts are never looked up, and the message
            // names listview.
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

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new ActivityVideoHistoryBinding((LinearLayout) rootView, listview, llNodata, llNonet);
        }
        // The numeric ID is turned into its resource name so the message identifies the absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
