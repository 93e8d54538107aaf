/*
 * Wraps the system InputMethodManager to toggle, show, hide or query the soft keyboard. Each
 * static method looks the service up again from the given Context, so no state is kept between
 * calls.
 */
package net.zalnovel.xhlzn.tools;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class InputMethodManagerUtils {

    public static void OpenOrCloseInput(Context context){
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggling shows the keyboard when it is hidden and hides it when it is shown, so the
        // result depends on the current state.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void OpenInput(Context context,EditText text){
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(text, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void HintInput(Context context,EditText text){
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding is keyed by the EditText's window token, so the EditText must be attached to a
        // window.
        imm.hideSoftInputFromWindow(text.getWindowToken(),0);
    }

    public static boolean getInputState(Context context) {
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive() with no argument reports whether any view in this process is the input
        // method's active target, not whether the keyboard is visible.
        return imm.isActive();
    }

}
