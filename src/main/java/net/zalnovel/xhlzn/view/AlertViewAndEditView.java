/*
 * Wraps an AlertView with an inflated EditText so that a button press reports both the pressed
 * item and the typed text. The constructor sets up the field, limits it for one specific message,
 * and shifts the alert by a bottom margin while the field has focus and the input method is
 * active. It then attaches the field as an extra view. show displays the alert and returns this,
 * so showKeyboard can be chained after it to focus the field and open the soft keyboard.
 */
package net.zalnovel.xhlzn.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.tools.LogCat;

public class AlertViewAndEditView {
    AlertView mAlertViewExt;//窗口
    EditText etName;
    OnAlertViewAndEditTextListener mOnAlertViewAndEditTextListener;//窗口监听
    public AlertViewAndEditView(String title, String hint, String msg, String cancel, String[] destructive, String[] others, Context context, AlertView.Style style, OnAlertViewAndEditTextListener onItemClickListener) {
        mOnAlertViewAndEditTextListener=onItemClickListener;
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        //扩展自定义View
        ViewGroup extView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.alertview_edittext_layout, null);
        etName = (EditText) extView.findViewById(R.id.etName);
        etName.setHint(hint);
        //判断是否为修改名称窗口
        if (msg.equals(context.getString(R.string.tv_xiugaimingchengtishi))){
            etName.setInputType(InputType.TYPE_CLASS_TEXT);
            InputFilter inputFilter = new InputFilter.LengthFilter(10);
            etName.setFilters(new InputFilter[]{inputFilter});
        }
        etName.setOnFocusChangeListener(new View.OnFocusChangeListener(){
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                LogCat.aaa("11111");
                // With focus and an active input method the margin becomes 200, otherwise 0, so
                // the alert moves back down when focus leaves.
                boolean isopen=imm.isActive();
                LogCat.aaa("isopen" + isopen);
                mAlertViewExt.setMarginBottom(isopen&&hasFocus?200:0);
                LogCat.aaa("bbbb");
                LogCat.aaa("cccc");
            }
        });
        mAlertViewExt = new AlertView(title, msg, cancel, destructive, others, context, style, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o,int position) {
                // Passes the text as it reads at click time, along with the library's object and
                // item position.
                mOnAlertViewAndEditTextListener.OnClick(o,position,etName.getText().toString());
            }
        });

        mAlertViewExt.addExtView(extView);
    }

    /**
     * Returns this wrapper so that showKeyboard can follow in the same chain.
     */
    public AlertViewAndEditView show(){
        mAlertViewExt.show();
        return this;
    }

    public AlertView showKeyboard(){
        if (etName!=null) {
            etName.setFocusable(true);
            etName.setFocusableInTouchMode(true);
            etName.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) etName.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(etName,0);
        }
        // Returns the underlying AlertView, not this wrapper, so any further chained calls act on
        // the alert itself.
        return mAlertViewExt;
    }
}
