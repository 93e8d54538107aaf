/*
 * Connects the activity to its views: each annotated field is filled by id, and clicks on the
 * submit button are routed to onViewClicked. unbind clears those fields and the button listener,
 * and it may run only once per binding.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.myGridView;

public class SuggestActivity_ViewBinding implements Unbinder {
  private SuggestActivity target;

  private View tvSubmitView;

  /**
   * Looks views up under the activity's window decor view, so the layout must already be set
   * before this constructor runs.
   */
  public SuggestActivity_ViewBinding(SuggestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuggestActivity_ViewBinding(final SuggestActivity target, View source) {
    this.target = target;

    View view;
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", myGridView.class);
    target.gridviewPics = Utils.findRequiredViewAsType(source, R.id.gridview_pics, "field 'gridviewPics'", myGridView.class);
    // Keeps the raw view so that unbind can later remove its click listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a double tap does
    // not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.tvPicsize = Utils.findRequiredViewAsType(source, R.id.tv_picsize, "field 'tvPicsize'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvContentLength = Utils.findRequiredViewAsType(source, R.id.tv_content_length, "field 'tvContentLength'", TextView.class);
    target.tvSuggestPermisson = Utils.findRequiredViewAsType(source, R.id.tv_suggest_permisson, "field 'tvSuggestPermisson'", TextView.class);
  }

  @Override
  public void unbind() {
    SuggestActivity target = this.target;
    // A second call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridview = null;
    target.gridviewPics = null;
    target.tvSubmit = null;
    target.tvPicsize = null;
    target.etPhone = null;
    target.etContent = null;
    target.tvContentLength = null;
    target.tvSuggestPermisson = null;

    // Removing the listener stops the button from keeping a reference to the activity after
    // unbinding.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
