/*
 * Binds TestActivity's two buttons and its progress bar from the given root, and sends clicks on
 * both buttons to onViewClicked through debouncing listeners. The button views are kept so that
 * unbind can remove those listeners. unbind then nulls the three fields and throws if called
 * again.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  private View viewBtnJainshao;

  private View viewBtnZengjia;

  /**
   * The single-argument form searches the activity's decor view.
   */
  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    // One lookup per button supplies both the field and the click source; the description string
    // names both for the error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.btn_jainshao, "field 'btnJainshao' and method 'onViewClicked'");
    target.btnJainshao = Utils.castView(view, R.id.btn_jainshao, "field 'btnJainshao'", Button.class);
    viewBtnJainshao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zengjia, "field 'btnZengjia' and method 'onViewClicked'");
    target.btnZengjia = Utils.castView(view, R.id.btn_zengjia, "field 'btnZengjia'", Button.class);
    viewBtnZengjia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The progress bar is bound last and gets no listener, so unbind only nulls its field.
    target.myProgress = Utils.findRequiredViewAsType(source, R.id.my_progress, "field 'myProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnJainshao = null;
    target.btnZengjia = null;
    target.myProgress = null;

    viewBtnJainshao.setOnClickListener(null);
    viewBtnJainshao = null;
    viewBtnZengjia.setOnClickListener(null);
    viewBtnZengjia = null;
  }
}
