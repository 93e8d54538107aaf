/*
 * Connects two layout rows of a FunctionFragment to its onViewClicked(View) handler, which gets
 * the clicked view so it can tell the rows apart, and removes those listeners on unbind. The
 * listeners are ButterKnife debouncing listeners, so a second click that arrives before the main
 * thread re-enables clicks is dropped.
 */
package net.zalnovel.xhlzn.dealerpro;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class FunctionFragment_ViewBinding implements Unbinder {
  private FunctionFragment target;

  private View saomarukuView;

  private View shouqianmaiduanView;

  public FunctionFragment_ViewBinding(final FunctionFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_saomaruku, "method 'onViewClicked'");
    saomarukuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shouqianmaiduan, "method 'onViewClicked'");
    shouqianmaiduanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target marks the binding as used, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    saomarukuView.setOnClickListener(null);
    saomarukuView = null;
    shouqianmaiduanView.setOnClickListener(null);
    shouqianmaiduanView = null;
  }
}
