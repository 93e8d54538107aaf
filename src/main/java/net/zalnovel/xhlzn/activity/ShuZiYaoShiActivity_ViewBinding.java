/*
 * Binds ShuZiYaoShiActivity's views: it looks up each required view by id, stores it in the
 * activity's fields, and sends clicks on tv_queding, tv_share and title_back to onViewClicked
 * through debouncing listeners. unbind reverses this by nulling the fields and removing the
 * listeners, and it may run only once per binding.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class ShuZiYaoShiActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call finds null and throws.
   */
  private ShuZiYaoShiActivity target;

  /**
   * The clicked views are kept only so unbind can remove their listeners.
   */
  private View tvQuedingView;

  private View tvShareView;

  private View titleBackView;

  public ShuZiYaoShiActivity_ViewBinding(ShuZiYaoShiActivity target) {
    // For an activity, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShuZiYaoShiActivity_ViewBinding(final ShuZiYaoShiActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type throws at bind time with the field name in the
    // message.
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_queding, "field 'tv_queding' and method 'onViewClicked'");
    target.tv_queding = Utils.castView(view, R.id.tv_queding, "field 'tv_queding'", TextView.class);
    tvQuedingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.iv_bottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'iv_bottom'", ImageView.class);
    // title_back has no field, only a click binding, so unbind just clears its listener.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShuZiYaoShiActivity target = this.target;
    // Guards against double unbinding before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCenter = null;
    target.tv_queding = null;
    target.tv_share = null;
    target.et_content = null;
    target.iv_bottom = null;

    tvQuedingView.setOnClickListener(null);
    tvQuedingView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
