/*
 * ButterKnife binding for FacePrepareAvtivity that binds no fields and only attaches debounced
 * click listeners: tv_star calls onViewClickedStar, title_back calls onViewClickedBack, and tv_top
 * calls onViewClicked. The one-argument constructor takes the window decor view as root, and
 * findRequiredView throws if any of the three ids is missing. unbind detaches all three listeners
 * and throws IllegalStateException on a second call.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class FacePrepareAvtivity_ViewBinding implements Unbinder {
  private FacePrepareAvtivity target;

  /**
   * The clicked views are kept only so unbind can clear their listeners.
   */
  private View tvStarView;

  private View titleBackView;

  private View tvTopView;

  public FacePrepareAvtivity_ViewBinding(FacePrepareAvtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FacePrepareAvtivity_ViewBinding(FacePrepareAvtivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_star, "method 'onViewClickedStar'");
    tvStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedStar();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClickedBack'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top, "method 'onViewClicked'");
    tvTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FacePrepareAvtivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvStarView.setOnClickListener(null);
    tvStarView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    tvTopView.setOnClickListener(null);
    tvTopView = null;
  }
}
