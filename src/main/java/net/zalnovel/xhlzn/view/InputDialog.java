/*
 * Shows a modal dialog with one text field and OK and Cancel buttons, and hands both presses to a
 * caller-supplied Callback instead of closing itself. The field is only looked up in onCreate,
 * which runs when the dialog is first shown, so getInput, setInput and showKeyboard only work
 * after show().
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

public class InputDialog extends Dialog {
    private Context mContext;
    private String mTitle;

    private EditText editInput;
    private Button btnOK, btnCancel;

    private Callback mCallback;
    public interface Callback {
        void onClickOK(InputDialog dialog);
        void onClickCancel(InputDialog dialog);
    }

    public InputDialog(Context context, String title, Callback callback) {
        super(context);

        mContext = context;
        mTitle = title;
        mCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.input_dialog);

        // Back presses and outside taps cannot dismiss it, so closing is left to the Callback or
        // to explicit dismiss calls.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        editInput = findViewById(R.id.edit_input);
        btnOK = findViewById(R.id.btn_ok);
        btnCancel = findViewById(R.id.btn_cancel);

        setTitle(mTitle);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Neither button dismisses the dialog here; the Callback decides, which lets OK
                // reject input and keep the dialog open.
                mCallback.onClickCancel(InputDialog.this);
            }
        });

        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onClickOK(InputDialog.this);
            }
        });
    }

    /**
     * Throws if called before show(), because editInput is still null then.
     */
    public String getInput() {
        return editInput.getText().toString();
    }

    public void setInput(String str) {
        editInput.setText(str);
    }

    public void showKeyboard() {
        // Does nothing before onCreate has found the field.
        if (editInput != null) {
            editInput.setFocusable(true);
            editInput.setFocusableInTouchMode(true);
            editInput.requestFocus();

            InputMethodManager imm = (InputMethodManager) editInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editInput, 0);
        }
    }
}
