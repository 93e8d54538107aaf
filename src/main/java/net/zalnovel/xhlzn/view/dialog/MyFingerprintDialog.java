/*
 * Shows a title-less dialog with the R.layout.dialog_open_agreement content; callers can attach a
 * Listener and a tag object and read a checkbox state through getCheckBoxValue.
 */
package net.zalnovel.xhlzn.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import net.zalnovel.xhlzn.R;

public class MyFingerprintDialog extends Dialog {

    private CheckBox mCheckBox;
    private TextView mTextView;
    private Button mButtonOK;
    private Button mButtonCancel;
    private FingerprintManagerCompat mFingerprintManagerCompat;
    
    private Listener mListener;
    private Object mTag;

    public MyFingerprintDialog(Context context) {
        super(context);
    }

    public MyFingerprintDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, which the framework enforces by throwing.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_open_agreement);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public boolean getCheckBoxValue() {
        // False while mCheckBox is null, otherwise the box's checked state; the null check keeps
        // the call from throwing before the field is assigned.
        return mCheckBox != null && mCheckBox.isChecked();
    }

    public void setCheckBoxValue(boolean value) {
        
    }

    public void setTag(Object tag) {
        // The dialog never reads the tag; it only hands it back through getTag.
        mTag = tag;
    }

    public Object getTag() {
        return mTag;
    }

    public interface Listener {
        void onClickOK(View view); 
        void onClickCancel(View view); 
    }

}
