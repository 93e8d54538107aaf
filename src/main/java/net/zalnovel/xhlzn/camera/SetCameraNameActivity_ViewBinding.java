/*
 * Binds the views of a SetCameraNameActivity to its fields and routes clicks on nine text views to
 * its handler methods; unbind undoes all of it. The constructor looks up each required view under
 * the given source and casts it into the target's field. For clickable views it also keeps the
 * view in a private field and attaches a DebouncingOnClickListener that calls the matching target
 * method. unbind clears the target fields, detaches those listeners and drops the kept views, and
 * it may run only once per binding.
 */
package net.zalnovel.xhlzn.camera;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class SetCameraNameActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared, which is how unbind rejects a second call.
   */
  private SetCameraNameActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; each is assigned in the
   * constructor right after its lookup.
   */
  private View ketingView;
  private View woshiView;
  private View chufangView;
  private View dianpuView;
  private View zoulangView;
  private View bangongshiView;
  private View shufangView;
  private View yingerfangView;
  private View confirmView;

  /**
   * Uses the activity window's decor view as the lookup root, so the activity's content must
   * already be set or the required lookups cannot find the views.
   */
  public SetCameraNameActivity_ViewBinding(SetCameraNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetCameraNameActivity_ViewBinding(final SetCameraNameActivity target, View source) {
    this.target = target;

    View view;
    // ll_suo is filled from the view with id ll_name; the string argument only labels the field in
    // the error raised when the view is missing.
    target.ll_suo = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'll_suo'", LinearLayout.class);
    // Each clickable view follows the same four steps: find it, cast it into the target field,
    // keep it for unbind, and attach a listener whose doClick forwards to one no-argument target
    // method.
    view = Utils.findRequiredView(source, R.id.tv_keting, "field 'tvKeting' and method 'onViewClickedKeting'");
    target.tvKeting = Utils.castView(view, R.id.tv_keting, "field 'tvKeting'", TextView.class);
    ketingView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so a
    // fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedKeting();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_woshi, "field 'tvWoshi' and method 'onViewClickedWoshi'");
    target.tvWoshi = Utils.castView(view, R.id.tv_woshi, "field 'tvWoshi'", TextView.class);
    woshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedWoshi();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chufang, "field 'tvChufang' and method 'onViewClickedChufang'");
    target.tvChufang = Utils.castView(view, R.id.tv_chufang, "field 'tvChufang'", TextView.class);
    chufangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedChufang();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dianpu, "field 'tvDianpu' and method 'onViewClickedDianpu'");
    target.tvDianpu = Utils.castView(view, R.id.tv_dianpu, "field 'tvDianpu'", TextView.class);
    dianpuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedDianpu();
      }
    });
    // The zoulang view calls onViewClickedZopulang, and the label string names that same method.
    view = Utils.findRequiredView(source, R.id.tv_zoulang, "field 'tvZoulang' and method 'onViewClickedZopulang'");
    target.tvZoulang = Utils.castView(view, R.id.tv_zoulang, "field 'tvZoulang'", TextView.class);
    zoulangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedZopulang();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bangongshi, "field 'tvBangongshi' and method 'onViewClickedBangongshi'");
    target.tvBangongshi = Utils.castView(view, R.id.tv_bangongshi, "field 'tvBangongshi'", TextView.class);
    bangongshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedBangongshi();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shufang, "field 'tvShufang' and method 'onViewClickedShufang'");
    target.tvShufang = Utils.castView(view, R.id.tv_shufang, "field 'tvShufang'", TextView.class);
    shufangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedShufang();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yingerfang, "field 'tvYingerfang' and method 'onViewClickedYingerFang'");
    target.tvYingerfang = Utils.castView(view, R.id.tv_yingerfang, "field 'tvYingerfang'", TextView.class);
    yingerfangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedYingerFang();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClickedConfirm'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedConfirm();
      }
    });
    // etName gets no listener, so it is only cast into its field and needs no kept view.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
  }

  @Override
  public void unbind() {
    SetCameraNameActivity target = this.target;
    // Copying the target to a local and then nulling the field lets the rest of the method clear
    // the target, while a second call fails here instead of reaching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_suo = null;
    target.tvKeting = null;
    target.tvWoshi = null;
    target.tvChufang = null;
    target.tvDianpu = null;
    target.tvZoulang = null;
    target.tvBangongshi = null;
    target.tvShufang = null;
    target.tvYingerfang = null;
    target.tvConfirm = null;
    target.etName = null;

    // Each listener captures the target, so the listeners are removed to stop the views from
    // keeping the activity reachable.
    ketingView.setOnClickListener(null);
    ketingView = null;
    woshiView.setOnClickListener(null);
    woshiView = null;
    chufangView.setOnClickListener(null);
    chufangView = null;
    dianpuView.setOnClickListener(null);
    dianpuView = null;
    zoulangView.setOnClickListener(null);
    zoulangView = null;
    bangongshiView.setOnClickListener(null);
    bangongshiView = null;
    shufangView.setOnClickListener(null);
    shufangView = null;
    yingerfangView.setOnClickListener(null);
    yingerfangView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
