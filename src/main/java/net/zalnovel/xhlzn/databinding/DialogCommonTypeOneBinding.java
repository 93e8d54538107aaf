/*
 * Binds dialog_common_type_one, a LinearLayout root with four TextViews: title, content, ok and
 * cancel. inflate builds the layout and passes the root to bind, which looks up each TextView by
 * ID and throws on the first one missing. The constructor stores the results for use through the
 * fields and getRoot.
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

public final class DialogCommonTypeOneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * All four fields are TextViews, and bind requires each to exist, so a layout lacking any of
     * them cannot be bound.
     */
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTitle;

    private DialogCommonTypeOneBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvContent, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonTypeOneBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is built without container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonTypeOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here. Attaching happens below and needs a non-null
        // parent when the flag is true.
        View root = inflater.inflate(R.layout.dialog_common_type_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonTypeOneBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go cancel, content, ok, title, and the first null breaks out with id set to that
        // view's ID.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all four views exist. The root must be a LinearLayout or the cast
            // throws.
            return new DialogCommonTypeOneBinding((LinearLayout) rootView, tvCancel, tvContent,
                    tvOk, tvTitle);
        }
        // The thrown message carries the resource name of the first missing view, for example the
        // tv_content name if only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
