/*
 * Wraps the activity_temppawset layout so that callers get its root LinearLayout and eight child
 * views as typed fields instead of looking each one up by ID. Callers enter through one of the
 * inflate overloads, or through bind on a view that is already inflated. Both paths end in bind,
 * which resolves every child in a fixed order. It then either builds the instance or throws,
 * naming the first ID it could not find. All fields are final, so a built instance keeps pointing
 * at the same views for its whole life.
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

import com.sevenheaven.iosswitch.ShSwitchView;

import net.zalnovel.xhlzn.R;

@SuppressWarnings("ALL")
public final class ActivityTemppawsetBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, whose override narrows the return type from View
     * to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final ShSwitchView switch1;

    @NonNull
    public final ShSwitchView switchtixing;

    @NonNull
    public final TextView tvAlreagetphone;

    @NonNull
    public final TextView tvCreateTemppaw;

    @NonNull
    public final TextView tvGetpawpermission;

    @NonNull
    public final TextView tvPawFenxiang;

    @NonNull
    public final TextView tvShuziyaoshi;

    /**
     * Private, so instances come only from bind, which has already checked that none of these
     * views is null.
     */
    private ActivityTemppawsetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
                                      @NonNull ShSwitchView switch1, @NonNull ShSwitchView switchtixing,
                                      @NonNull TextView tvAlreagetphone, @NonNull TextView tvCreateTemppaw,
                                      @NonNull TextView tvGetpawpermission, @NonNull TextView tvPawFenxiang,
                                      @NonNull TextView tvShuziyaoshi) {
        this.rootView = rootView;
        this.llBottom = llBottom;
        this.switch1 = switch1;
        this.switchtixing = switchtixing;
        this.tvAlreagetphone = tvAlreagetphone;
        this.tvCreateTemppaw = tvCreateTemppaw;
        this.tvGetpawpermission = tvGetpawpermission;
        this.tvPawFenxiang = tvPawFenxiang;
        this.tvShuziyaoshi = tvShuziyaoshi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTemppawsetBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment, so the root gets no
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTemppawsetBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachment even when a parent is given. The parent is used only to
        // build the root's layout params, and attaching is done separately below, so the layout's
        // own root is what gets bound rather than the parent that inflate would return when
        // attaching.
        View root = inflater.inflate(R.layout.activity_temppawset, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTemppawsetBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching. Breaking out of this block therefore
        // leaves id holding the ID that was missing, and the code after the block reports it.
        missingId: {
            // Lookups run in this order and stop at the first miss. If both switch1 and
            // tv_shuziyaoshi were absent, the exception would name only switch1.
            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.switch1;
            ShSwitchView switch1 = ViewBindings.findChildViewById(rootView, id);
            if (switch1 == null) {
                break missingId;
            }

            id = R.id.switchtixing;
            ShSwitchView switchtixing = ViewBindings.findChildViewById(rootView, id);
            if (switchtixing == null) {
                break missingId;
            }

            id = R.id.tv_alreagetphone;
            TextView tvAlreagetphone = ViewBindings.findChildViewById(rootView, id);
            if (tvAlreagetphone == null) {
                break missingId;
            }

            id = R.id.tv_create_temppaw;
            TextView tvCreateTemppaw = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTemppaw == null) {
                break missingId;
            }

            id = R.id.tv_getpawpermission;
            TextView tvGetpawpermission = ViewBindings.findChildViewById(rootView, id);
            if (tvGetpawpermission == null) {
                break missingId;
            }

            id = R.id.tv_paw_fenxiang;
            TextView tvPawFenxiang = ViewBindings.findChildViewById(rootView, id);
            if (tvPawFenxiang == null) {
                break missingId;
            }

            id = R.id.tv_shuziyaoshi;
            TextView tvShuziyaoshi = ViewBindings.findChildViewById(rootView, id);
            if (tvShuziyaoshi == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a LinearLayout. Any other root type
            // fails here with a ClassCastException rather than with the missing-ID message.
            return new ActivityTemppawsetBinding((LinearLayout) rootView, llBottom, switch1, switchtixing,
                    tvAlreagetphone, tvCreateTemppaw, tvGetpawpermission, tvPawFenxiang, tvShuziyaoshi);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message, and the failure surfaces as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
