/*
 * Binds the activity_useragree layout: a root LinearLayout holding one inner LinearLayout and four
 * TextViews, each exposed as a final field. inflate creates the view tree and hands it to bind.
 * bind checks the five children one after another and builds the object only when every one is
 * present. Otherwise it throws, naming the first ID that was not found under the root.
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

@SuppressWarnings("ALL")
public final class ActivityUseragreeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * llPosition is a LinearLayout nested inside the root, distinct from rootView itself.
     */
    @NonNull
    public final LinearLayout llPosition;

    @NonNull
    public final TextView tvTongyi;

    @NonNull
    public final TextView tvTuichu;

    @NonNull
    public final TextView tvYinsizhengce;

    @NonNull
    public final TextView tvYonghuxieyi;

    /**
     * Private; bind is the only caller and passes only non-null views.
     */
    private ActivityUseragreeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPosition,
                                     @NonNull TextView tvTongyi, @NonNull TextView tvTuichu,
                                     @NonNull TextView tvYinsizhengce, @NonNull TextView tvYonghuxieyi) {
        this.rootView = rootView;
        this.llPosition = llPosition;
        this.tvTongyi = tvTongyi;
        this.tvTuichu = tvTuichu;
        this.tvYinsizhengce = tvYinsizhengce;
        this.tvYonghuxieyi = tvYonghuxieyi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUseragreeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so attachment is never attempted on this path.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUseragreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // false here keeps inflate returning the layout root. Attaching, when asked for, is done
        // by hand on the next lines.
        View root = inflater.inflate(R.layout.activity_useragree, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUseragreeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID into id first, so a break leaves the missing ID there for the
        // exception message below the block.
        missingId: {
            // The order here decides which ID is reported when several are missing: with both
            // tv_tuichu and tv_yonghuxieyi absent, only tv_tuichu is named.
            id = R.id.ll_position;
            LinearLayout llPosition = ViewBindings.findChildViewById(rootView, id);
            if (llPosition == null) {
                break missingId;
            }

            id = R.id.tv_tongyi;
            TextView tvTongyi = ViewBindings.findChildViewById(rootView, id);
            if (tvTongyi == null) {
                break missingId;
            }

            id = R.id.tv_tuichu;
            TextView tvTuichu = ViewBindings.findChildViewById(rootView, id);
            if (tvTuichu == null) {
                break missingId;
            }

            id = R.id.tv_yinsizhengce;
            TextView tvYinsizhengce = ViewBindings.findChildViewById(rootView, id);
            if (tvYinsizhengce == null) {
                break missingId;
            }

            id = R.id.tv_yonghuxieyi;
            TextView tvYonghuxieyi = ViewBindings.findChildViewById(rootView, id);
            if (tvYonghuxieyi == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a LinearLayout; anything else
            // throws ClassCastException instead of the missing-ID error.
            return new ActivityUseragreeBinding((LinearLayout) rootView, llPosition, tvTongyi, tvTuichu, 
                    tvYinsizhengce, tvYonghuxieyi);
        }
        // The numeric ID is turned into its resource name so the message says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
