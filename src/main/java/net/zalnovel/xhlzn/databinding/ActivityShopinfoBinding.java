/*
 * Binds the views of the activity_shopinfo layout to typed fields so callers can reach them
 * without their own lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or call bind on a view tree they already have. bind looks up
 * seven child views by id and stops at the first one it cannot find by throwing an exception
 * naming that id. Only when every lookup succeeds does it build an instance through the private
 * constructor, so each public field holds a view that was found.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ActivityShopinfoBinding implements ViewBinding {
    /**
     * The LinearLayout given to bind, returned by getRoot; each other field is a child found
     * beneath it.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.LinearLayout llBottom;

    @NonNull
    public final net.zalnovel.xhlzn.view.CustomViewPager mviewpager;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;

    @NonNull
    public final android.widget.ImageView titleBack;

    @NonNull
    public final android.widget.TextView titleRight;

    @NonNull
    public final android.widget.TextView tvGopay;

    @NonNull
    public final android.widget.TextView tvIntegralTest;

    /**
     * Private, so instances come only from bind, which has already confirmed every view is
     * present.
     */
    private ActivityShopinfoBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout llBottom, @NonNull net.zalnovel.xhlzn.view.CustomViewPager mviewpager, @NonNull androidx.recyclerview.widget.RecyclerView recyclerview, @NonNull android.widget.ImageView titleBack, @NonNull android.widget.TextView titleRight, @NonNull android.widget.TextView tvGopay, @NonNull android.widget.TextView tvIntegralTest) {
        this.rootView = rootView;
        this.llBottom = llBottom;
        this.mviewpager = mviewpager;
        this.recyclerview = recyclerview;
        this.titleBack = titleBack;
        this.titleRight = titleRight;
        this.tvGopay = tvGopay;
        this.tvIntegralTest = tvIntegralTest;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShopinfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShopinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false so that root stays the layout's own top view,
        // then attaches it by hand below.
        View root = inflater.inflate(R.layout.activity_shopinfo, parent, false);
        if (attachToParent) {
            // When attachToParent is true the caller must pass a non-null parent, or this call
            // fails with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShopinfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each step sets id before its lookup, so a break leaves id holding the first view not
        // found; the checks run in a fixed order from ll_bottom to tv_integral_test.
        missingId: {
            id = R.id.ll_bottom;
            android.widget.LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.mviewpager;
            net.zalnovel.xhlzn.view.CustomViewPager mviewpager = ViewBindings.findChildViewById(rootView, id);
            if (mviewpager == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            androidx.recyclerview.widget.RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.title_back;
            android.widget.ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
            if (titleBack == null) {
                break missingId;
            }

            id = R.id.title_right;
            android.widget.TextView titleRight = ViewBindings.findChildViewById(rootView, id);
            if (titleRight == null) {
                break missingId;
            }

            id = R.id.tv_gopay;
            android.widget.TextView tvGopay = ViewBindings.findChildViewById(rootView, id);
            if (tvGopay == null) {
                break missingId;
            }

            id = R.id.tv_integral_test;
            android.widget.TextView tvIntegralTest = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegralTest == null) {
                break missingId;
            }

            // The cast requires the root view to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new ActivityShopinfoBinding((android.widget.LinearLayout) rootView, llBottom,
                    mviewpager, recyclerview, titleBack, titleRight, tvGopay, tvIntegralTest);
        }
        // Converts the numeric id to its resource name so the exception message shows a readable
        // identifier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
