/*
 * Connects a YunServiceInfoActivity to its layout. Each bound field gets its required view by id,
 * and the five ids in the activity's @OnClick list get listeners that call onViewClicked. Lookups
 * throw when an id is missing or a view has the wrong type, so the binding must be created after
 * the content view is set. unbind reverses this once, nulling the activity's fields and removing
 * the listeners; calling it again throws.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class YunServiceInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a repeated unbind is caught.
   */
  private YunServiceInfoActivity target;

  /**
   * Kept only so unbind can remove the listeners. The title back and terms views are referenced
   * only through these fields, not through the activity.
   */
  private View viewTvBuyyanbao;

  private View viewTvJiHuoDuiHuanMa;

  private View viewTitleRight;

  private View viewTitleBack;

  private View viewBottomYanbaotiaokuan;

  public YunServiceInfoActivity_ViewBinding(YunServiceInfoActivity target) {
    // With the decor view as root, the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public YunServiceInfoActivity_ViewBinding(final YunServiceInfoActivity target, View source) {
    this.target = target;

    View view;
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
    target.ivLockpic = Utils.findRequiredViewAsType(source, R.id.iv_lockpic, "field 'ivLockpic'", ImageView.class);
    target.tvXinghao = Utils.findRequiredViewAsType(source, R.id.tv_xinghao, "field 'tvXinghao'", TextView.class);
    target.tvFn = Utils.findRequiredViewAsType(source, R.id.tv_fn, "field 'tvFn'", TextView.class);
    target.tvZbEndtime = Utils.findRequiredViewAsType(source, R.id.tv_zb_endtime, "field 'tvZbEndtime'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buyyanbao, "field 'tvBuyyanbao' and method 'onViewClicked'");
    target.tvBuyyanbao = Utils.castView(view, R.id.tv_buyyanbao, "field 'tvBuyyanbao'", TextView.class);
    viewTvBuyyanbao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description and the assignment use the activity's underscore field name, because the
    // value is written straight into that field.
    view = Utils.findRequiredView(source, R.id.tv_jihuoduihuanma, "field 'tv_jihuoduihuanma' and method 'onViewClicked'");
    target.tv_jihuoduihuanma = Utils.castView(view, R.id.tv_jihuoduihuanma, "field 'tv_jihuoduihuanma'", TextView.class);
    viewTvJiHuoDuiHuanMa = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap opens the activation
    // screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The illustration view only gets a field; it has no click handler.
    target.changtu = Utils.findRequiredViewAsType(source, R.id.changtu, "field 'changtu'", ImageView.class);
    // Looked up only to attach its click listener; the activity has no field for the back or terms
    // views.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_yanbaotiaokuan, "method 'onViewClicked'");
    viewBottomYanbaotiaokuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    YunServiceInfoActivity target = this.target;
    // A second call fails here rather than on the already-null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCenter = null;
    target.ivLockpic = null;
    target.tvXinghao = null;
    target.tvFn = null;
    target.tvZbEndtime = null;
    target.tvOther = null;
    target.tvBuyyanbao = null;
    target.tv_jihuoduihuanma = null;
    target.titleRight = null;
    target.changtu = null;

    // Each listener is removed before its reference is dropped, so the views stop reaching the
    // activity through the listener objects.
    viewTvBuyyanbao.setOnClickListener(null);
    viewTvBuyyanbao = null;
    viewTvJiHuoDuiHuanMa.setOnClickListener(null);
    viewTvJiHuoDuiHuanMa = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewBottomYanbaotiaokuan.setOnClickListener(null);
    viewBottomYanbaotiaokuan = null;
  }
}
