/*
 * Connects an IdCardActivity to its layout. The constructor looks up four required views by id
 * inside a source view and stores the title TextView in the activity's titleCenter field. Each of
 * the four views gets a debouncing click listener that calls the matching activity method. The
 * view references are kept so that unbind can detach those listeners later, and unbind may run
 * only once per binding.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class IdCardActivity_ViewBinding implements Unbinder {
  private IdCardActivity target;

  private View viewTitleCenter;

  private View viewTitleBack;

  private View viewBtnInput;

  private View viewBtnDel;

  public IdCardActivity_ViewBinding(IdCardActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public IdCardActivity_ViewBinding(final IdCardActivity target, View source) {
    this.target = target;

    View view;
    // title_center is both the titleCenter field and a click target, so this one lookup serves
    // both. findRequiredView throws if the id is absent, and its message names the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.title_center, "field 'titleCenter' and method 'onViewClicked'");
    target.titleCenter = Utils.castView(view, R.id.title_center, "field 'titleCenter'", TextView.class);
    viewTitleCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onBtnBackClick'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnBackClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_input, "method 'onBtnInput'");
    viewBtnInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnInput();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del, "method 'onBtnDel'");
    viewBtnDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnDel();
      }
    });
  }

  @Override
  public void unbind() {
    IdCardActivity target = this.target;
    // A second call finds target already null and throws, so listeners are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCenter = null;

    viewTitleCenter.setOnClickListener(null);
    viewTitleCenter = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewBtnInput.setOnClickListener(null);
    viewBtnInput = null;
    viewBtnDel.setOnClickListener(null);
    viewBtnDel = null;
  }
}
