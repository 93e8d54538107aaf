/*
 * Inflates six cells over a hidden MyEditText and mirrors that text into the cells. A single
 * TextWatcher does all the work on every change: it rewrites every cell from the current text,
 * then reports to the listener by length alone. The text is capped at the cell count, so the only
 * complete state is exactly six characters, and deleting from a full code reports invalidContent
 * again.
 */
package net.zalnovel.xhlzn.view.verifycodeview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.zalnovel.xhlzn.databinding.ViewVerifyCodeBinding;

/**
 * Six-cell code entry (view_verify_code). Digits typed into the hidden MyEditText show one per
 * cell; filling the last cell calls inputComplete(), any other change invalidContent().
 */
public class VerifyCodeView extends RelativeLayout {

    public interface InputCompleteListener {
        void inputComplete();

        void invalidContent();
    }

    private final MyEditText mEditText;
    private final TextView[] mCells;
    private InputCompleteListener mInputCompleteListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewVerifyCodeBinding binding = ViewVerifyCodeBinding.inflate(LayoutInflater.from(context), this, true);
        mEditText = binding.editTextView;
        mCells = new TextView[]{binding.tv0, binding.tv1, binding.tv2, binding.tv3, binding.tv4, binding.tv5};
        // Caps the text at the number of cells, so afterTextChanged never sees more characters
        // than there are cells.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mCells.length)});
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < mCells.length; i++) {
                    // Every cell is rewritten on each change: for "123", cells 0 to 2 show 1, 2
                    // and 3 and cells 3 to 5 are cleared.
                    mCells[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                if (mInputCompleteListener != null) {
                    // Only the length is checked; the characters themselves are not looked at
                    // here.
                    if (s.length() == mCells.length) {
                        mInputCompleteListener.inputComplete();
                    } else {
                        mInputCompleteListener.invalidContent();
                    }
                }
            }
        });
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        mInputCompleteListener = inputCompleteListener;
    }

    public String getEditContent() {
        // The raw text, which may be shorter than six characters; empty when the text is null.
        return mEditText.getText() == null ? "" : mEditText.getText().toString();
    }

    public void clearContent() {
        // Setting empty text runs the watcher, which clears all cells and calls invalidContent if
        // a listener is set.
        mEditText.setText("");
    }
}
