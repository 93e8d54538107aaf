/*
 * Gives typed access to the activity_test layout: its root LinearLayout, two buttons and a
 * progress bar. Both inflate overloads funnel into bind. bind looks up the three children in order
 * and either returns the filled binding or throws with the name of the first absent ID.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

@SuppressWarnings("ALL")
public final class ActivityTestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnJainshao;

    @NonNull
    public final Button btnZengjia;

    @NonNull
    public final ProgressBar myProgress;

    private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnJainshao,
                                @NonNull Button btnZengjia, @NonNull ProgressBar myProgress) {
        this.rootView = rootView;
        this.btnJainshao = btnJainshao;
        this.btnZengjia = btnZengjia;
        this.myProgress = myProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflates with attachment off, so the returned view is the layout's own root. A given
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_test, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTestBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the constructor call. id still holds the ID whose
        // lookup returned null.
        missingId: {
            id = R.id.btn_jainshao;
            Button btnJainshao = ViewBindings.findChildViewById(rootView, id);
            if (btnJainshao == null) {
                break missingId;
            }

            id = R.id.btn_zengjia;
            Button btnZengjia = ViewBindings.findChildViewById(rootView, id);
            if (btnZengjia == null) {
                break missingId;
            }

            id = R.id.my_progress;
            ProgressBar myProgress = ViewBindings.findChildViewById(rootView, id);
            if (myProgress == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded. A root that is not a LinearLayout
            // throws ClassCastException here.
            return new ActivityTestBinding((LinearLayout) rootView, btnJainshao, btnZengjia, myProgress);
        }
        // Resolves the failing ID to its resource name. For example, if btn_jainshao was found but
        // btn_zengjia was not, the message names btn_zengjia.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
