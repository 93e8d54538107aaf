/*
 * Gives typed access to the dealermain_activity layout, whose root is a LinearLayout. inflate
 * builds the layout and passes the root to bind. bind resolves nine child views by ID, named for
 * three groups (gerenzhognxin, home, shop), each with an ImageView, a LinearLayout and a TextView
 * field. It stops at the first missing ID with an exception naming it. The finished binding
 * exposes the views as final fields and the root through getRoot.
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

public final class DealermainActivityBinding implements ViewBinding {
    /**
     * The layout's root view, cast to LinearLayout by bind and returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, because bind assigns the cast root here rather than finding a
     * child.
     */
    @NonNull
    public final LinearLayout activityMain;

    @NonNull
    public final ImageView gerenzhognxinIv;

    @NonNull
    public final LinearLayout gerenzhognxinLl;

    @NonNull
    public final TextView gerenzhognxinTv;

    @NonNull
    public final ImageView homeIv;

    @NonNull
    public final LinearLayout homeLl;

    @NonNull
    public final TextView homeTv;

    @NonNull
    public final ImageView shopIv;

    @NonNull
    public final LinearLayout shopLl;

    @NonNull
    public final TextView shopTv;

    private DealermainActivityBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityMain, @NonNull ImageView gerenzhognxinIv,
            @NonNull LinearLayout gerenzhognxinLl, @NonNull TextView gerenzhognxinTv,
            @NonNull ImageView homeIv, @NonNull LinearLayout homeLl, @NonNull TextView homeTv,
            @NonNull ImageView shopIv, @NonNull LinearLayout shopLl, @NonNull TextView shopTv) {
        this.rootView = rootView;
        this.activityMain = activityMain;
        this.gerenzhognxinIv = gerenzhognxinIv;
        this.gerenzhognxinLl = gerenzhognxinLl;
        this.gerenzhognxinTv = gerenzhognxinTv;
        this.homeIv = homeIv;
        this.homeLl = homeLl;
        this.homeTv = homeTv;
        this.shopIv = shopIv;
        this.shopLl = shopLl;
        this.shopTv = shopTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DealermainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so nothing is attached and the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DealermainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to create layout params and is never attached here.
        // attachToParent true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.dealermain_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DealermainActivityBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump past the return straight to the error
        // path, with id still set to the ID that failed.
        missingId: {
            // Because this cast runs before any lookup, a root that is not a LinearLayout throws
            // ClassCastException instead of the missing-ID error.
            LinearLayout activityMain = (LinearLayout) rootView;

            // Lookups run gerenzhognxin, then home, then shop. If, say, both home_tv and shop_ll
            // are absent, home_tv is the one named in the exception.
            id = R.id.gerenzhognxin_iv;
            ImageView gerenzhognxinIv = ViewBindings.findChildViewById(rootView, id);
            if (gerenzhognxinIv == null) {
                break missingId;
            }

            id = R.id.gerenzhognxin_ll;
            LinearLayout gerenzhognxinLl = ViewBindings.findChildViewById(rootView, id);
            if (gerenzhognxinLl == null) {
                break missingId;
            }

            id = R.id.gerenzhognxin_tv;
            TextView gerenzhognxinTv = ViewBindings.findChildViewById(rootView, id);
            if (gerenzhognxinTv == null) {
                break missingId;
            }

            id = R.id.home_iv;
            ImageView homeIv = ViewBindings.findChildViewById(rootView, id);
            if (homeIv == null) {
                break missingId;
            }

            id = R.id.home_ll;
            LinearLayout homeLl = ViewBindings.findChildViewById(rootView, id);
            if (homeLl == null) {
                break missingId;
            }

            id = R.id.home_tv;
            TextView homeTv = ViewBindings.findChildViewById(rootView, id);
            if (homeTv == null) {
                break missingId;
            }

            id = R.id.shop_iv;
            ImageView shopIv = ViewBindings.findChildViewById(rootView, id);
            if (shopIv == null) {
                break missingId;
            }

            id = R.id.shop_ll;
            LinearLayout shopLl = ViewBindings.findChildViewById(rootView, id);
            if (shopLl == null) {
                break missingId;
            }

            id = R.id.shop_tv;
            TextView shopTv = ViewBindings.findChildViewById(rootView, id);
            if (shopTv == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded, so every field handed to the
            // constructor is non-null, as the annotations promise.
            return new DealermainActivityBinding((LinearLayout) rootView, activityMain,
                    gerenzhognxinIv, gerenzhognxinLl, gerenzhognxinTv, homeIv, homeLl, homeTv,
                    shopIv, shopLl, shopTv);
        }
        // Turns the failing numeric ID back into its resource name so the message says which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
