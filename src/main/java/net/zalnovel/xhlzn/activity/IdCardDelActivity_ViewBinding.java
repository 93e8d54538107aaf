/*
 * Connects an IdCardDelActivity to its layout. The constructor finds the number EditText and the
 * title TextView by id and stores them in the activity's fields. The back, OK and exit views each
 * get a debouncing click listener that forwards to onBtnBackClick, onBtnOKClick or onBtnExitClick.
 * unbind nulls the fields and detaches the listeners, and it may be called only once.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class IdCardDelActivity_ViewBinding implements Unbinder {
  private IdCardDelActivity target;

  private View viewTitleBack;

  private View viewBtnOk;

  private View viewBtnExit;

  public IdCardDelActivity_ViewBinding(IdCardDelActivity target) {
    // Searches from the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public IdCardDelActivity_ViewBinding(final IdCardDelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change surfaces here, not later as a null field.
    target.mEditTextNo = Utils.findRequiredViewAsType(source, R.id.edit_no, "field 'mEditTextNo'", EditText.class);
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onBtnBackClick'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnBackClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onBtnOKClick'");
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnOKClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onBtnExitClick'");
    viewBtnExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnExitClick();
      }
    });
  }

  @Override
  public void unbind() {
    IdCardDelActivity target = this.target;
    // A repeated unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTextNo = null;
    target.titleCenter = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewBtnExit.setOnClickListener(null);
    viewBtnExit = null;
  }
}
