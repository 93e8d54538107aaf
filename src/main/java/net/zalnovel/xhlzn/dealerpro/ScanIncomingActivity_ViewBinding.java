/*
 * Binds ScanIncomingActivity's views by looking up the title text, the title-right button, the
 * phone input and the back button in a source view tree. It stores three of them in the activity's
 * fields and routes the two button clicks to the activity's right and back handlers. unbind clears
 * those fields and listeners. The one-argument constructor uses the window's decor view as the
 * source, so it only finds the ids once the activity's content is in place.
 */
package net.zalnovel.xhlzn.dealerpro;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class ScanIncomingActivity_ViewBinding implements Unbinder {
  private ScanIncomingActivity target;

  private View titleRightView;

  private View titleBackView;

  public ScanIncomingActivity_ViewBinding(ScanIncomingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanIncomingActivity_ViewBinding(final ScanIncomingActivity target, View source) {
    this.target = target;

    View view;
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
    // This view is both a field and a click target, so it is found once and then cast; castView
    // throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClickedRight'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedRight();
      }
    });
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClickedBack'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedBack();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field first, so a second unbind fails with
    // IllegalStateException rather than clearing twice.
    ScanIncomingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCenter = null;
    target.titleRight = null;
    target.phoneEt = null;

    titleRightView.setOnClickListener(null);
    titleRightView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
