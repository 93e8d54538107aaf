/*
 * Connects TempPawHisActivity's annotated fields to views under the given root. It routes clicks
 * on the title_back, tv_shuziyaoshi and tv_create_temppaw views to onViewClicked through
 * DebouncingOnClickListener instances. The clicked views are kept in fields so that unbind can
 * detach their listeners later. Each binding is used once: unbind clears the target's fields, and
 * a second call throws.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class TempPawHisActivity_ViewBinding implements Unbinder {
  private TempPawHisActivity target;

  private View viewTitleBack;

  private View viewTvShuziyaoshi;

  private View viewTvCreateTemppaw;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the content view has
   * been set.
   */
  public TempPawHisActivity_ViewBinding(TempPawHisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TempPawHisActivity_ViewBinding(final TempPawHisActivity target, View source) {
    this.target = target;

    View view;
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
    target.tv_alreagetphone = Utils.findRequiredViewAsType(source, R.id.tv_alreagetphone, "field 'tv_alreagetphone'", TextView.class);
    // tv_shuziyaoshi is both a bound field and a click source, so one lookup serves both purposes.
    view = Utils.findRequiredView(source, R.id.tv_shuziyaoshi, "field 'tv_shuziyaoshi' and method 'onViewClicked'");
    target.tv_shuziyaoshi = Utils.castView(view, R.id.tv_shuziyaoshi, "field 'tv_shuziyaoshi'", TextView.class);
    viewTvShuziyaoshi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.hisListview = Utils.findRequiredViewAsType(source, R.id.his_listview, "field 'hisListview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The create view has no field in the activity; it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_create_temppaw, "method 'onViewClicked'");
    viewTvCreateTemppaw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TempPawHisActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCenter = null;
    target.tv_alreagetphone = null;
    target.tv_shuziyaoshi = null;
    target.hisListview = null;

    viewTvShuziyaoshi.setOnClickListener(null);
    viewTvShuziyaoshi = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewTvCreateTemppaw.setOnClickListener(null);
    viewTvCreateTemppaw = null;
  }
}
