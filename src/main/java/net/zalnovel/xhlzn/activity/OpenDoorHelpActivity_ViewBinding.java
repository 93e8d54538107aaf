/*
 * Binds OpenDoorHelpActivity's tvContactus field to its view and forwards debounced clicks on it
 * to onViewClickedPhone. unbind clears the field and the listener, and throws if it is called a
 * second time.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class OpenDoorHelpActivity_ViewBinding implements Unbinder {
  private OpenDoorHelpActivity target;

  private View tvContactusView;

  public OpenDoorHelpActivity_ViewBinding(OpenDoorHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenDoorHelpActivity_ViewBinding(final OpenDoorHelpActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. A missing id, or a view that is not
    // a TextView, makes binding throw.
    view = Utils.findRequiredView(source, R.id.tv_contactus, "field 'tvContactus' and method 'onViewClickedPhone'");
    target.tvContactus = Utils.castView(view, R.id.tv_contactus, "field 'tvContactus'", TextView.class);
    tvContactusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedPhone();
      }
    });
  }

  @Override
  public void unbind() {
    OpenDoorHelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContactus = null;

    tvContactusView.setOnClickListener(null);
    tvContactusView = null;
  }
}
