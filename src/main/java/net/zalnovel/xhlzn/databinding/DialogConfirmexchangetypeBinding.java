/*
 * Binds dialog_confirmexchangetype, a LinearLayout root with one EditText and three TextViews.
 * inflate creates the layout and passes it to bind. bind resolves the four children by ID, stops
 * at the first that is absent, and otherwise hands them to the private constructor. The fields and
 * getRoot then give fixed access to those views.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class DialogConfirmexchangetypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only input field in this layout, typed as EditText so callers can read what the user
     * entered.
     */
    @NonNull
    public final EditText etNumber;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    private DialogConfirmexchangetypeBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etNumber, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.etNumber = etNumber;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmexchangetypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the dialog root without a parent and without attaching it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmexchangetypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params, and attaching with a null parent
        // would throw in addView.
        View root = inflater.inflate(R.layout.dialog_confirmexchangetype, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmexchangetypeBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so after a break it identifies the view that was not
        // found.
        missingId: {
            id = R.id.et_number;
            EditText etNumber = ViewBindings.findChildViewById(rootView, id);
            if (etNumber == null) {
                break missingId;
            }

            // tv_cancel and tv_content are also looked up by DialogCommonTypeOneBinding. Each
            // search is limited to the given root, so the shared IDs do not interfere.
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // All four lookups succeeded by this point. The root still has to be a LinearLayout
            // for the cast.
            return new DialogConfirmexchangetypeBinding((LinearLayout) rootView, etNumber, tvCancel,
                    tvConfirm, tvContent);
        }
        // Produces a readable name such as the et_number resource name when that input is the
        // first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
