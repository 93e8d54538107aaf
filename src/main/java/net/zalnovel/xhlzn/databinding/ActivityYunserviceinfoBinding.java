/*
 * Binds layout activity_yunserviceinfo, exposing its LinearLayout root and nine descendant views.
 * inflate builds the tree, and bind checks each id in turn. bind calls the private constructor
 * only when all nine are found, so no field of a returned binding is null. A missing id ends bind
 * with a NullPointerException that names it.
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

public final class ActivityYunserviceinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomYanbaotiaokuan;

  /**
   * Unlike ActivityYanbaoinfoBinding, this binding has no title bar fields, and changtu takes the
   * place of ivImage.
   */
  @NonNull
  public final ImageView changtu;

  @NonNull
  public final ImageView ivLockpic;

  @NonNull
  public final TextView tvBuyyanbao;

  @NonNull
  public final TextView tvFn;

  @NonNull
  public final TextView tvJihuoduihuanma;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvXinghao;

  @NonNull
  public final TextView tvZbEndtime;

  /**
   * Private; bind is the only caller, and it reaches this only after every lookup returned a view.
   */
  private ActivityYunserviceinfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomYanbaotiaokuan, @NonNull ImageView changtu,
      @NonNull ImageView ivLockpic, @NonNull TextView tvBuyyanbao, @NonNull TextView tvFn,
      @NonNull TextView tvJihuoduihuanma, @NonNull TextView tvOther, @NonNull TextView tvXinghao,
      @NonNull TextView tvZbEndtime) {
    this.rootView = rootView;
    this.bottomYanbaotiaokuan = bottomYanbaotiaokuan;
    this.changtu = changtu;
    this.ivLockpic = ivLockpic;
    this.tvBuyyanbao = tvBuyyanbao;
    this.tvFn = tvFn;
    this.tvJihuoduihuanma = tvJihuoduihuanma;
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
  public static ActivityYunserviceinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so nothing is attached and root-level layout attributes get no
    // container to build parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYunserviceinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; addView below attaches it
    // when asked, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_yunserviceinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYunserviceinfoBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the code after the block knows which view was
    // missing.
    int id;
    // A return inside this block is the only success path; any break skips to the exception below.
    missingId: {
      id = R.id.bottom_yanbaotiaokuan;
      TextView bottomYanbaotiaokuan = ViewBindings.findChildViewById(rootView, id);
      if (bottomYanbaotiaokuan == null) {
        break missingId;
      }

      id = R.id.changtu;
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

      id = R.id.tv_jihuoduihuanma;
      TextView tvJihuoduihuanma = ViewBindings.findChildViewById(rootView, id);
      if (tvJihuoduihuanma == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityYunserviceinfoBinding((LinearLayout) rootView, bottomYanbaotiaokuan,
          changtu, ivLockpic, tvBuyyanbao, tvFn, tvJihuoduihuanma, tvOther, tvXinghao,
          tvZbEndtime);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
