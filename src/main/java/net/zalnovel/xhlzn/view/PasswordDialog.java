/*
 * A dialog with one text field and OK and Cancel buttons, titled from the constructor argument.
 * Neither button dismisses it: each one only passes the dialog to the Callback, which can read
 * getInput and decide whether to close it. The field exists only after onCreate has run, which
 * happens when the dialog is first created or shown. getInput and setInput depend on that, while
 * showKeyboard simply returns before then.
 */
package net.zalnovel.xhlzn.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import net.zalnovel.xhlzn.R;

/**
 * Password dialog
 */
public class PasswordDialog extends Dialog {


    public interface Callback {
        void onClickOK(PasswordDialog dialog);

        void onClickCancel(PasswordDialog dialog);
    }

    private Context mContext;
    private String mTitle;
    private EditText editInput;
    private Button btnOK;
    private Button btnCancel;
    private Callback mCallback;

    public PasswordDialog(Context context, String title, Callback callback) {
        super(context);
        mContext = context;
        mTitle = title;
        mCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.password_dialog);
        // Neither the back key nor a touch outside can close it, so the callback is the only way
        // it closes.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        editInput = findViewById(R.id.edit_input);
        btnOK = (Button) findViewById(R.id.btn_ok);
        btnCancel = (Button) findViewById(R.id.btn_cancel);

        setTitle(mTitle);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback given to the constructor is used directly here and so must not be
                // null.
                mCallback.onClickCancel(PasswordDialog.this);
            }
        });

        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onClickOK(PasswordDialog.this);
            }
        });
    }

    public String getInput() {
        return editInput.getText().toString();
    }

    public void setInput(String pwd) {
        editInput.setText(pwd);
    }

    public void showKeyboard() {
        if (editInput == null)
            return;

        // The field is made focusable and focused before the input method is asked to show,
        // because showSoftInput works on the view that has focus.
        editInput.setFocusable(true);
        editInput.setFocusableInTouchMode(true);
        editInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) editInput.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editInput, 0);
    }
}
