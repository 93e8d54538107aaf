/*
 * Connects BugLockActivity's @BindView fields and @OnClick methods to views found under a given
 * root. The constructor looks up each required view, stores the ten TextViews in the activity and
 * wires two click listeners, and unbind clears them again.
 */
package net.zalnovel.xhlzn.dealerpro;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class BugLockActivity_ViewBinding implements Unbinder {
  private BugLockActivity target;

  private View textGopay;

  private View titleBack;

  public BugLockActivity_ViewBinding(BugLockActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public BugLockActivity_ViewBinding(final BugLockActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // the view has another type, so binding fails at once rather than leaving a null field.
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvDevType = Utils.findRequiredViewAsType(source, R.id.tv_dev_type, "field 'tvDevType'", TextView.class);
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tvSn'", TextView.class);
    target.tvBlooth = Utils.findRequiredViewAsType(source, R.id.tv_blooth, "field 'tvBlooth'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTestlock = Utils.findRequiredViewAsType(source, R.id.tv_testlock, "field 'tvTestlock'", TextView.class);
    target.tvOutinTime = Utils.findRequiredViewAsType(source, R.id.tv_outin_time, "field 'tvOutinTime'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.tvSupport = Utils.findRequiredViewAsType(source, R.id.tv_support, "field 'tvSupport'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The clickable views are kept in fields so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.text_gopay, "method 'onClickGoPay'");
    textGopay = view;
    // DebouncingOnClickListener ignores further clicks until the main thread next runs its queue,
    // so a rapid double tap opens one pay sheet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGoPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClickBack'");
    titleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    BugLockActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvId = null;
    target.tvDevType = null;
    target.tvSn = null;
    target.tvBlooth = null;
    target.tvState = null;
    target.tvTestlock = null;
    target.tvOutinTime = null;
    target.tvFrom = null;
    target.tvSupport = null;
    target.tvPrice = null;

    textGopay.setOnClickListener(null);
    textGopay = null;
    titleBack.setOnClickListener(null);
    titleBack = null;
  }
}
