/*
 * Binds the activity_baojing_shezhi layout to typed fields: a LinearLayout root, a nested
 * LinearLayout, four SwitchButton widgets and a TextView. The inflate overloads build the view
 * tree and hand its root to bind. bind checks all six children in declaration order and only then
 * calls the private constructor, so every public field of a returned instance is non-null; the
 * root stays private and is reached through getRoot.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suke.widget.SwitchButton;

import net.zalnovel.xhlzn.R;

public final class ActivityBaojingShezhiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRenxingzhuizong;

  @NonNull
  public final SwitchButton sbFengmingqi;

  @NonNull
  public final SwitchButton sbRenxingzhence;

  @NonNull
  public final SwitchButton sbRenxingzhuizong;

  @NonNull
  public final SwitchButton sbYundongzhence;

  @NonNull
  public final TextView tvConfirm;

  private ActivityBaojingShezhiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRenxingzhuizong, @NonNull SwitchButton sbFengmingqi,
      @NonNull SwitchButton sbRenxingzhence, @NonNull SwitchButton sbRenxingzhuizong,
      @NonNull SwitchButton sbYundongzhence, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.llRenxingzhuizong = llRenxingzhuizong;
    this.sbFengmingqi = sbFengmingqi;
    this.sbRenxingzhence = sbRenxingzhence;
    this.sbRenxingzhuizong = sbRenxingzhuizong;
    this.sbYundongzhence = sbYundongzhence;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaojingShezhiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the returned root is detached, so it has to be
    // added to a window or container before it shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaojingShezhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the attach flag is false so the inflater returns the
    // layout's own root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_baojing_shezhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaojingShezhiBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Six lookups run in this order; if sb_fengmingqi and tv_confirm were both missing, the break
    // fires at sb_fengmingqi and the message names it, never reaching tv_confirm.
    missingId: {
      id = R.id.ll_renxingzhuizong;
      LinearLayout llRenxingzhuizong = ViewBindings.findChildViewById(rootView, id);
      if (llRenxingzhuizong == null) {
        break missingId;
      }

      id = R.id.sb_fengmingqi;
      SwitchButton sbFengmingqi = ViewBindings.findChildViewById(rootView, id);
      if (sbFengmingqi == null) {
        break missingId;
      }

      id = R.id.sb_renxingzhence;
      SwitchButton sbRenxingzhence = ViewBindings.findChildViewById(rootView, id);
      if (sbRenxingzhence == null) {
        break missingId;
      }

      id = R.id.sb_renxingzhuizong;
      SwitchButton sbRenxingzhuizong = ViewBindings.findChildViewById(rootView, id);
      if (sbRenxingzhuizong == null) {
        break missingId;
      }

      id = R.id.sb_yundongzhence;
      SwitchButton sbYundongzhence = ViewBindings.findChildViewById(rootView, id);
      if (sbYundongzhence == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityBaojingShezhiBinding((LinearLayout) rootView, llRenxingzhuizong,
          sbFengmingqi, sbRenxingzhence, sbRenxingzhuizong, sbYundongzhence, tvConfirm);
    }
    // getResourceName gives the package-qualified name of the id, so the message points at the
    // layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
