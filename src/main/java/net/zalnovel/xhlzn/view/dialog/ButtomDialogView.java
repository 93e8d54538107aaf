/*
 * Wraps a caller-supplied view in a dialog themed by R.style.MyDialog; the constructor only stores
 * the view and both cancel flags, and onCreate applies them and reshapes the window.
 */
package net.zalnovel.xhlzn.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import net.zalnovel.xhlzn.R;

/**
 * Dialog shown at the bottom of the screen with full width.
 */
public class ButtomDialogView extends Dialog {
	
	private Context context;
	
	private View view;
	private boolean iscancelable;
	private boolean isOutsideCancelable;

	/**
	 * isCancelable controls the back key, isOutsideCancelable cancelling on a touch outside.
	 */
	public ButtomDialogView(Context context,View view,boolean isCancelable,boolean isOutsideCancelable) {
		super(context,R.style.MyDialog);
		this.context = context;
		this.view=view;
		this.iscancelable=isCancelable;
		this.isOutsideCancelable=isOutsideCancelable;
	}
	  @Override
      protected void onCreate(Bundle bundle) {
      	super.onCreate(bundle);
      	// The view is attached as given, so it must not already have a parent, or adding it
      	// throws.
      	setContentView(view);
      	setCancelable(iscancelable);
      	setCanceledOnTouchOutside(isOutsideCancelable);
      	Window window=getWindow();
      	window.setGravity(Gravity.BOTTOM);
      	// The attributes are read, changed and written back; WRAP_CONTENT lets the height follow
      	// the supplied view.
      	WindowManager.LayoutParams lp= window.getAttributes();
      	lp.width = WindowManager.LayoutParams.MATCH_PARENT;
      	lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
      	window.setAttributes(lp);
      }
}
