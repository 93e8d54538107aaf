/*
 * Binds CameraInfoActivity's views by id into its fields and wires the restart and reset views to
 * their click methods; unbind reverses all of it. The constructor looks up ten TextViews plus the
 * two action views and stores the action views so their listeners can be removed later. unbind may
 * run only once.
 */
package net.zalnovel.xhlzn.camera;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class CameraInfoActivity_ViewBinding implements Unbinder {
  private CameraInfoActivity target;

  private View tvrestartView;

  private View tvresetView;

  public CameraInfoActivity_ViewBinding(CameraInfoActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CameraInfoActivity_ViewBinding(final CameraInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // description string names the field in that error.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvrestart, "field 'tvrestart' and method 'onViewClickedtvrestart'");
    target.tvrestart = Utils.castView(view, R.id.tvrestart, "field 'tvrestart'", TextView.class);
    // The view is kept so unbind can detach its click listener.
    tvrestartView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a double tap does not open two
    // confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedtvrestart();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvreset, "field 'tvreset' and method 'onViewClickedtvreset'");
    target.tvreset = Utils.castView(view, R.id.tvreset, "field 'tvreset'", TextView.class);
    tvresetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedtvreset();
      }
    });
  }

  @Override
  public void unbind() {
    CameraInfoActivity target = this.target;
    // A second unbind throws because target has already been set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tv10 = null;
    target.tvrestart = null;
    target.tvreset = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    tvrestartView.setOnClickListener(null);
    tvrestartView = null;
    tvresetView.setOnClickListener(null);
    tvresetView = null;
  }
}
