/*
 * Wires PostOldActivity's views to its fields and routes clicks on the copy and submit views to
 * copy() and submit(). The constructor looks each view up by id under the given root, and the
 * one-argument form uses the decor view as that root. It keeps the two clickable views so unbind
 * can detach their listeners. unbind clears every field and listener and can run only once;
 * calling it again throws IllegalStateException.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

import org.angmarch.views.NiceSpinner;

public class PostOldActivity_ViewBinding implements Unbinder {
  private PostOldActivity target;

  /**
   * Held only so unbind can remove the copy view's click listener.
   */
  private View view7f09065d;

  /**
   * Held only so unbind can remove the submit view's click listener.
   */
  private View view7f090662;

  public PostOldActivity_ViewBinding(PostOldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PostOldActivity_ViewBinding(final PostOldActivity target, View source) {
    this.target = target;

    View view;
    target.tvPostOldPostNo = Utils.findRequiredViewAsType(source, R.id.tv_post_old_post_no, "field 'tvPostOldPostNo'", NiceSpinner.class);
    target.tvPostOldName = Utils.findRequiredViewAsType(source, R.id.tv_post_old_name, "field 'tvPostOldName'", TextView.class);
    target.tvPostOldPhone = Utils.findRequiredViewAsType(source, R.id.tv_post_old_phone, "field 'tvPostOldPhone'", TextView.class);
    target.tvPostOldAddress = Utils.findRequiredViewAsType(source, R.id.tv_post_old_address, "field 'tvPostOldAddress'", TextView.class);
    // The clickable views are found untyped first and then cast, because the plain View is also
    // needed to attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_post_old_copy, "field 'tvPostOldCopy' and method 'copy'");
    target.tvPostOldCopy = Utils.castView(view, R.id.tv_post_old_copy, "field 'tvPostOldCopy'", TextView.class);
    view7f09065d = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a fast double tap does not call
    // copy() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copy();
      }
    });
    target.tvPostOldPostCode = Utils.findRequiredViewAsType(source, R.id.tv_post_old_post_code, "field 'tvPostOldPostCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_post_old_submit, "field 'tvPostOldSubmit' and method 'submit'");
    target.tvPostOldSubmit = Utils.castView(view, R.id.tv_post_old_submit, "field 'tvPostOldSubmit'", TextView.class);
    view7f090662 = view;
    // The same debouncing guards submit() against repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    PostOldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPostOldPostNo = null;
    target.tvPostOldName = null;
    target.tvPostOldPhone = null;
    target.tvPostOldAddress = null;
    target.tvPostOldCopy = null;
    target.tvPostOldPostCode = null;
    target.tvPostOldSubmit = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the released activity.
    view7f09065d.setOnClickListener(null);
    view7f09065d = null;
    view7f090662.setOnClickListener(null);
    view7f090662 = null;
  }
}
