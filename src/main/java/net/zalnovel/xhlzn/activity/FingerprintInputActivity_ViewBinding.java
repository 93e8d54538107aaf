/*
 * Connects FingerprintInputActivity's four view fields to views under a root view and wires the
 * btn_ok and title_back clicks to onBtnOKClick and onBtnBackClick through debouncing listeners.
 * unbind later clears those fields and listeners, after which the binding cannot be reused.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class FingerprintInputActivity_ViewBinding implements Unbinder {
  private FingerprintInputActivity target;

  private View btnOkView;

  private View titleBackView;

  public FingerprintInputActivity_ViewBinding(FingerprintInputActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public FingerprintInputActivity_ViewBinding(final FingerprintInputActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing from the layout or has the wrong view type.
    target.tvFingerinputnotice = Utils.findRequiredViewAsType(source, R.id.tv_fingerinputnotice, "field 'tvFingerinputnotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onBtnOKClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnOKClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onBtnBackClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnBackClick(p0);
      }
    });
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
  }

  @Override
  public void unbind() {
    FingerprintInputActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFingerinputnotice = null;
    target.btnOk = null;
    target.titleBack = null;
    target.titleCenter = null;

    // The clicked views are kept in fields only so their listeners can be removed here.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
