/*
 * Binds the dialog_email_account_bind layout, a LinearLayout root with a Button, two EditText
 * inputs (txtEmail, txtPassword) and four TextViews. inflate builds the views and calls bind. bind
 * finds each child by ID and throws naming the first missing one, then the constructor stores
 * them. It shares the IDs btn_send_code, txt_cancel, txt_num, txt_ok, txt_password and txt_title
 * with DialogAccountBindBinding, but each lookup stays inside its own root.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class DialogEmailAccountBindBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSendCode;

    @NonNull
    public final TextView txtCancel;

    /**
     * Typed as EditText to allow reading entered text. A different view type under this ID makes
     * bind throw ClassCastException.
     */
    @NonNull
    public final EditText txtEmail;

    @NonNull
    public final TextView txtNum;

    @NonNull
    public final TextView txtOk;

    @NonNull
    public final EditText txtPassword;

    @NonNull
    public final TextView txtTitle;

    private DialogEmailAccountBindBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnSendCode, @NonNull TextView txtCancel, @NonNull EditText txtEmail,
            @NonNull TextView txtNum, @NonNull TextView txtOk, @NonNull EditText txtPassword,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnSendCode = btnSendCode;
        this.txtCancel = txtCancel;
        this.txtEmail = txtEmail;
        this.txtNum = txtNum;
        this.txtOk = txtOk;
        this.txtPassword = txtPassword;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEmailAccountBindBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached build with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEmailAccountBindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so attachment happens only through the addView below. That call requires
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_email_account_bind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEmailAccountBindBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still holding its ID, which the code after the block
        // reports.
        missingId: {
            id = R.id.btn_send_code;
            Button btnSendCode = ViewBindings.findChildViewById(rootView, id);
            if (btnSendCode == null) {
                break missingId;
            }

            id = R.id.txt_cancel;
            TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
            if (txtCancel == null) {
                break missingId;
            }

            // txt_email is checked third, so if btn_send_code and txt_cancel exist but this view
            // does not, txt_email is the name in the exception.
            id = R.id.txt_email;
            EditText txtEmail = ViewBindings.findChildViewById(rootView, id);
            if (txtEmail == null) {
                break missingId;
            }

            id = R.id.txt_num;
            TextView txtNum = ViewBindings.findChildViewById(rootView, id);
            if (txtNum == null) {
                break missingId;
            }

            id = R.id.txt_ok;
            TextView txtOk = ViewBindings.findChildViewById(rootView, id);
            if (txtOk == null) {
                break missingId;
            }

            id = R.id.txt_password;
            EditText txtPassword = ViewBindings.findChildViewById(rootView, id);
            if (txtPassword == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only when all seven views exist. The root must be a LinearLayout or the cast
            // throws.
            return new DialogEmailAccountBindBinding((LinearLayout) rootView, btnSendCode,
                    txtCancel, txtEmail, txtNum, txtOk, txtPassword, txtTitle);
        }
        // Maps the numeric ID to its resource name so the failure names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
