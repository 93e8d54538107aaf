/*
 * Maps the dialog_account_bind layout, rooted in a LinearLayout, to seven typed fields: one
 * Button, two EditText inputs and four TextViews. inflate builds the views and calls bind. bind
 * finds each child by ID in a fixed order and throws on the first that is absent. The private
 * constructor stores the results, which stay fixed for the binding's lifetime.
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

public final class DialogAccountBindBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSendCode;

    @NonNull
    public final TextView txtCancel;

    @NonNull
    public final TextView txtNum;

    @NonNull
    public final TextView txtOk;

    /**
     * Typed as EditText, so callers can read entered text. If the layout declares this ID as
     * another view type, the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final EditText txtPassword;

    @NonNull
    public final EditText txtPhone;

    @NonNull
    public final TextView txtTitle;

    private DialogAccountBindBinding(@NonNull LinearLayout rootView, @NonNull Button btnSendCode,
            @NonNull TextView txtCancel, @NonNull TextView txtNum, @NonNull TextView txtOk,
            @NonNull EditText txtPassword, @NonNull EditText txtPhone,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnSendCode = btnSendCode;
        this.txtCancel = txtCancel;
        this.txtNum = txtNum;
        this.txtOk = txtOk;
        this.txtPassword = txtPassword;
        this.txtPhone = txtPhone;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAccountBindBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent, so the dialog root is built detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAccountBindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done manually below. The inflater uses parent, when given, only to create
        // layout params, and attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.dialog_account_bind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAccountBindBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup records its ID first, so on a break id names the missing view for the error
        // message.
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

            id = R.id.txt_phone;
            EditText txtPhone = ViewBindings.findChildViewById(rootView, id);
            if (txtPhone == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Runs only if all seven lookups found a view. A root that is not a LinearLayout fails
            // this cast.
            return new DialogAccountBindBinding((LinearLayout) rootView, btnSendCode, txtCancel,
                    txtNum, txtOk, txtPassword, txtPhone, txtTitle);
        }
        // The resource name makes the exception show which view the layout lacks rather than a
        // bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
