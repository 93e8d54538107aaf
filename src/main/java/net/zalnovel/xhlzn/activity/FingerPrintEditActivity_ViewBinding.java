/*
 * Connects FingerPrintEditActivity's annotated fields and click methods to views found under a
 * source view, and undoes this in unbind. The one-argument constructor uses the window's decor
 * view as the source. The clear icon and the delete label get debouncing listeners that call
 * onViewClicked and onViewClickedDelete. findRequiredView throws if either id is missing from the
 * layout.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class FingerPrintEditActivity_ViewBinding implements Unbinder {
  private FingerPrintEditActivity target;

  private View phoneDeleteIvView;

  private View tvDeleteView;

  public FingerPrintEditActivity_ViewBinding(FingerPrintEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FingerPrintEditActivity_ViewBinding(final FingerPrintEditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.phone_delete_iv, "field 'phoneDeleteIv' and method 'onViewClicked'");
    target.phoneDeleteIv = Utils.castView(view, R.id.phone_delete_iv, "field 'phoneDeleteIv'", ImageView.class);
    phoneDeleteIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvAddtime = Utils.findRequiredViewAsType(source, R.id.tv_addtime, "field 'tvAddtime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClickedDelete'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedDelete();
      }
    });
  }

  @Override
  public void unbind() {
    FingerPrintEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneDeleteIv = null;
    target.tvAddtime = null;
    target.tvDelete = null;

    phoneDeleteIvView.setOnClickListener(null);
    phoneDeleteIvView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
