package net.zalnovel.xhlzn.view.verifycodeview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The hidden input under the code cells of VerifyCodeView. Input is only ever typed or deleted
 * at the end: the cursor is kept there and text cannot be selected.
 */
public class MyEditText extends AppCompatEditText {
    public MyEditText(Context context) {
        this(context, null);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLongClickable(false);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        int end = getText() == null ? 0 : getText().length();
        if (selStart != end || selEnd != end) {
            setSelection(end);
        }
    }
}
