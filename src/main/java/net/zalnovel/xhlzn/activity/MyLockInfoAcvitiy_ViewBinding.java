/*
 * Connects MyLockInfoAcvitiy's @BindView fields and @OnClick methods to views found under a root
 * view. The constructor looks up each id as a required view, assigns the typed view to the
 * activity field, and for the four clickable ids keeps the View in a private field and attaches a
 * DebouncingOnClickListener that calls the matching activity method. unbind clears the activity
 * fields and detaches the listeners, and it may succeed only once.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class MyLockInfoAcvitiy_ViewBinding implements Unbinder {
  private MyLockInfoAcvitiy target;

  private View viewTvRentlock;

  private View viewTvTempPaw;

  private View viewIvYanbao;

  private View viewTvBuyyanbao;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public MyLockInfoAcvitiy_ViewBinding(MyLockInfoAcvitiy target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyLockInfoAcvitiy_ViewBinding(final MyLockInfoAcvitiy target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the id is missing or the view has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_rentlock, "field 'tvRentlock' and method 'onViewClickedRentLock'");
    target.tvRentlock = Utils.castView(view, R.id.tv_rentlock, "field 'tvRentlock'", TextView.class);
    viewTvRentlock = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later
    // main-thread post, so a double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedRentLock();
      }
    });
    target.ivLockimg = Utils.findRequiredViewAsType(source, R.id.iv_lockimg, "field 'ivLockimg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLockType = Utils.findRequiredViewAsType(source, R.id.tv_lock_type, "field 'tvLockType'", TextView.class);
    target.tvResidueTime = Utils.findRequiredViewAsType(source, R.id.tv_residue_time, "field 'tvResidueTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvMainHardversion = Utils.findRequiredViewAsType(source, R.id.tv_main_hardversion, "field 'tvMainHardversion'", TextView.class);
    target.tvOtherHardversion = Utils.findRequiredViewAsType(source, R.id.tv_other_hardversion, "field 'tvOtherHardversion'", TextView.class);
    target.tvBindtime = Utils.findRequiredViewAsType(source, R.id.tv_bindtime, "field 'tvBindtime'", TextView.class);
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tvSn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_temp_paw, "field 'tvTempPaw' and method 'onViewClicked'");
    target.tvTempPaw = Utils.castView(view, R.id.tv_temp_paw, "field 'tvTempPaw'", TextView.class);
    viewTvTempPaw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yanbao, "field 'ivYanbao' and method 'onViewClickedYanBaoXieYi'");
    target.ivYanbao = Utils.castView(view, R.id.iv_yanbao, "field 'ivYanbao'", ImageView.class);
    viewIvYanbao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedYanBaoXieYi();
      }
    });
    target.tvYanbao = Utils.findRequiredViewAsType(source, R.id.tv_yanbao, "field 'tvYanbao'", TextView.class);
    // tv_buyyanbao has no field in the activity, only a click method, so only the listener holder
    // is kept.
    view = Utils.findRequiredView(source, R.id.tv_buyyanbao, "method 'onViewClickedYanBao'");
    viewTvBuyyanbao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedYanBao();
      }
    });
  }

  @Override
  public void unbind() {
    MyLockInfoAcvitiy target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRentlock = null;
    target.ivLockimg = null;
    target.tvName = null;
    target.tvLockType = null;
    target.tvResidueTime = null;
    target.tvEndTime = null;
    target.tvMainHardversion = null;
    target.tvOtherHardversion = null;
    target.tvBindtime = null;
    target.tvSn = null;
    target.tvTempPaw = null;
    target.ivYanbao = null;
    target.tvYanbao = null;

    // Removing the listeners drops the views' references to the activity's handlers.
    viewTvRentlock.setOnClickListener(null);
    viewTvRentlock = null;
    viewTvTempPaw.setOnClickListener(null);
    viewTvTempPaw = null;
    viewIvYanbao.setOnClickListener(null);
    viewIvYanbao = null;
    viewTvBuyyanbao.setOnClickListener(null);
    viewTvBuyyanbao = null;
  }
}
