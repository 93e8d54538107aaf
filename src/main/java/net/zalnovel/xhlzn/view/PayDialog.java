/*
 * A cancellable dialog with one input field, whose OK control dismisses the dialog and then passes
 * the entered text to Callback.onClickOK. show is overridden so the soft keyboard comes up right
 * after the dialog appears.
 */
package net.zalnovel.xhlzn.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import net.zalnovel.xhlzn.R;

/**
 * Payment password dialog
 */
public class PayDialog extends Dialog {


    public interface Callback {
        void onClickOK(String passwrod);

        void onClickCancel(PayDialog dialog);
    }

    private Context mContext;
    private String mTitle;
    private EditText editInput;
    private TextView btnOK;
    private Callback mCallback;

    public PayDialog(Context context, String title, Callback callback) {
        super(context);
        mContext = context;
        mTitle = title;
        mCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_dialog);
        // The back key and a touch outside both close it without calling the callback.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        editInput = findViewById(R.id.edit_input);
        btnOK = (TextView) findViewById(R.id.btn_ok);


        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, and the text is still read
                // from the field after dismissal.
                dismiss();
                mCallback.onClickOK(editInput.getText().toString());
            }
        });
    }

    @Override
    public void show() {
        // On first show, super.show() runs onCreate, so editInput exists by the time showKeyboard
        // is called; the null check covers calls made earlier.
        super.show();
        showKeyboard();
    }

    public void showKeyboard() {
        if (editInput == null)
            return;

        editInput.setFocusable(true);
        editInput.setFocusableInTouchMode(true);
        editInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) editInput.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editInput, 0);
    }
}
