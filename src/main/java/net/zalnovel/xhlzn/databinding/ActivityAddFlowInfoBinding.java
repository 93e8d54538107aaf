/*
 * Wraps the activity_add_flow_info layout as an object holding its LinearLayout root, two
 * ImageViews and five TextViews as non-null fields. inflate turns the layout resource into views
 * and hands the root to bind. bind resolves the seven ids in order and either builds the binding
 * or throws a NullPointerException naming the first absent id.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ActivityAddFlowInfoBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot as a LinearLayout and never reassigned.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView changtu;

  @NonNull
  public final ImageView ivLockpic;

  @NonNull
  public final TextView tvBuyyanbao;

  @NonNull
  public final TextView tvFn;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvXinghao;

  @NonNull
  public final TextView tvZbEndtime;

  /**
   * Reachable only from bind, which has already checked all seven child views for null.
   */
  private ActivityAddFlowInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView changtu,
      @NonNull ImageView ivLockpic, @NonNull TextView tvBuyyanbao, @NonNull TextView tvFn,
      @NonNull TextView tvOther, @NonNull TextView tvXinghao, @NonNull TextView tvZbEndtime) {
    this.rootView = rootView;
    this.changtu = changtu;
    this.ivLockpic = ivLockpic;
    this.tvBuyyanbao = tvBuyyanbao;
    this.tvFn = tvFn;
    this.tvOther = tvOther;
    this.tvXinghao = tvXinghao;
    this.tvZbEndtime = tvZbEndtime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFlowInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root tag's layout attributes are not turned into layout params; the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFlowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the new root and not parent; when requested,
    // attaching happens manually on the next lines.
    View root = inflater.inflate(R.layout.activity_add_flow_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFlowInfoBinding bind(@NonNull View rootView) {
    // Survives the labeled block so the failing id is known after a break. For example, it is
    // R.id.tv_fn when changtu, iv_lockpic and tv_buyyanbao are present but tv_fn is not.
    int id;
    missingId: {
      id = R.id.changtu;
      // Searches descendants of rootView only. The generic result is cast to ImageView, so a
      // different view class under this id throws ClassCastException.
      ImageView changtu = ViewBindings.findChildViewById(rootView, id);
      if (changtu == null) {
        break missingId;
      }

      id = R.id.iv_lockpic;
      ImageView ivLockpic = ViewBindings.findChildViewById(rootView, id);
      if (ivLockpic == null) {
        break missingId;
      }

      id = R.id.tv_buyyanbao;
      TextView tvBuyyanbao = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyyanbao == null) {
        break missingId;
      }

      id = R.id.tv_fn;
      TextView tvFn = ViewBindings.findChildViewById(rootView, id);
      if (tvFn == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_xinghao;
      TextView tvXinghao = ViewBindings.findChildViewById(rootView, id);
      if (tvXinghao == null) {
        break missingId;
      }

      id = R.id.tv_zb_endtime;
      TextView tvZbEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvZbEndtime == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException at this point.
      return new ActivityAddFlowInfoBinding((LinearLayout) rootView, changtu, ivLockpic,
          tvBuyyanbao, tvFn, tvOther, tvXinghao, tvZbEndtime);
    }
    // getResourceName turns the numeric id back into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
