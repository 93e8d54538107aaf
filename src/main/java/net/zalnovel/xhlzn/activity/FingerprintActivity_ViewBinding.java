/*
 * Binds FingerprintActivity's title views and its three click methods to views under a source
 * view. The back arrow is both a field and a click target, and its listener passes the clicked
 * view on. The input and delete buttons are looked up only to attach debouncing listeners. The
 * one-argument constructor uses the window's decor view.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class FingerprintActivity_ViewBinding implements Unbinder {
  private FingerprintActivity target;

  private View titleBackView;

  private View btnInputView;

  private View btnDelView;

  public FingerprintActivity_ViewBinding(FingerprintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FingerprintActivity_ViewBinding(final FingerprintActivity target, View source) {
    this.target = target;

    View view;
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
    view = Utils.findRequiredView(source, R.id.btn_input, "method 'onBtnInput'");
    btnInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnInput();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del, "method 'onBtnDel'");
    btnDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnDel();
      }
    });
  }

  @Override
  public void unbind() {
    FingerprintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleCenter = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
    btnInputView.setOnClickListener(null);
    btnInputView = null;
    btnDelView.setOnClickListener(null);
    btnDelView = null;
  }
}
