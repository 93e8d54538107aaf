/*
 * A Dialog with one text field and two buttons that hands the typed text, or a cancel, back
 * through a Callback. The views are looked up in onCreate, which runs on the first show. show then
 * focuses the field and asks the input method to open the soft keyboard. Both buttons dismiss the
 * dialog before they call the callback.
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

public class AddBundDialog extends Dialog {
    private TextView tvcancel;
    private TextView btnOK;
    private EditText editInput;
    /**
     * Supplied at construction and called without a null check, so it must not be null.
     */
    private Callback mCallback;
    private Context mContext;

    public AddBundDialog(final Context context,final Callback callback) {
        super(context);
        mContext=context;
        mCallback=callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addbund_dialog);
        // The back key or an outside tap closes the dialog without calling either callback method.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        editInput = (EditText) findViewById(R.id.edit_input);
        btnOK = (TextView) findViewById(R.id.tv_go);
        tvcancel = (TextView) findViewById(R.id.tv_cancel);

        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, so the callback runs with it already closed.
                dismiss();
                mCallback.onClickOK(editInput.getText().toString());
            }
        });
        tvcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Cancel passes the dialog itself, so the callback can still read getInput or show
                // it again.
                mCallback.onClickCancel(AddBundDialog.this);
            }
        });
    }

    @Override
    public void show() {
        super.show();
        showKeyboard();
    }

    /**
     * Valid only after onCreate has run, because editInput is null until then.
     */
    public String getInput(){
        return editInput.getText().toString();
    }

    public void showKeyboard(){
        // The null check covers a call before the first show, when onCreate has not yet found the
        // field.
        if (editInput!=null){
            editInput.setFocusable(true);
            editInput.setFocusableInTouchMode(true);
            editInput.requestFocus();

            InputMethodManager inputManager = (InputMethodManager) editInput.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

            inputManager.showSoftInput(editInput, 0);
        }
    }

    public interface Callback{
        void onClickOK(String input);
        void onClickCancel(AddBundDialog dialog);
    }
}
