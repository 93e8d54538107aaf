/*
 * Connects SettingActivity's back button and grid view fields to views found under a root view,
 * routing back-button clicks through a DebouncingOnClickListener to onBtnBackClick. unbind nulls
 * the fields and removes the listener.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View btnBackView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onBtnBackClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    // Kept so unbind can detach the listener after mBtnBack is cleared.
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnBackClick();
      }
    });
    target.mGridview = Utils.findRequiredViewAsType(source, R.id.m_gridview, "field 'mGridview'", GridView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.mGridview = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
