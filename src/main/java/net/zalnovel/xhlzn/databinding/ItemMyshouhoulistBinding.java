/*
 * Holds typed references to the six child views of an inflated item_myshouhoulist layout and to
 * its LinearLayout root. The inflate overloads create the layout and pass it to bind, and bind
 * also accepts a view inflated elsewhere. Either way, bind searches each id in a fixed order and
 * throws as soon as one is absent.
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

import net.zalnovel.xhlzn.R;

/**
 * Instances exist only through bind, and all fields are final, so each binding stays tied to one
 * view tree.
 */
public final class ItemMyshouhoulistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared and looked up as a LinearLayout despite its prefix. The view with id tv_shouhou_bg
   * must be a LinearLayout, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout tvShouhouBg;

  @NonNull
  public final TextView tvShouhouDingdan;

  @NonNull
  public final TextView tvShouhouHitType;

  @NonNull
  public final TextView tvShouhouOutDate;

  @NonNull
  public final TextView tvShouhouStatus;

  @NonNull
  public final TextView tvShouhouXinghao;

  private ItemMyshouhoulistBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tvShouhouBg,
      @NonNull TextView tvShouhouDingdan, @NonNull TextView tvShouhouHitType,
      @NonNull TextView tvShouhouOutDate, @NonNull TextView tvShouhouStatus,
      @NonNull TextView tvShouhouXinghao) {
    this.rootView = rootView;
    this.tvShouhouBg = tvShouhouBg;
    this.tvShouhouDingdan = tvShouhouDingdan;
    this.tvShouhouHitType = tvShouhouHitType;
    this.tvShouhouOutDate = tvShouhouOutDate;
    this.tvShouhouStatus = tvShouhouStatus;
    this.tvShouhouXinghao = tvShouhouXinghao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyshouhoulistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyshouhoulistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand keeps the inflated root as the return
    // value. The parent can still supply layout params. parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_myshouhoulist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyshouhoulistBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      // Order matters for error reporting. If both tv_shouhou_bg and tv_shouhou_status are
      // missing, the message names tv_shouhou_bg because it is checked first.
      id = R.id.tv_shouhou_bg;
      LinearLayout tvShouhouBg = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhouBg == null) {
        break missingId;
      }

      id = R.id.tv_shouhou_dingdan;
      TextView tvShouhouDingdan = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhouDingdan == null) {
        break missingId;
      }

      id = R.id.tv_shouhou_hit_type;
      TextView tvShouhouHitType = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhouHitType == null) {
        break missingId;
      }

      id = R.id.tv_shouhou_out_date;
      TextView tvShouhouOutDate = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhouOutDate == null) {
        break missingId;
      }

      id = R.id.tv_shouhou_status;
      TextView tvShouhouStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhouStatus == null) {
        break missingId;
      }

      id = R.id.tv_shouhou_xinghao;
      TextView tvShouhouXinghao = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhouXinghao == null) {
        break missingId;
      }

      return new ItemMyshouhoulistBinding((LinearLayout) rootView, tvShouhouBg, tvShouhouDingdan,
          tvShouhouHitType, tvShouhouOutDate, tvShouhouStatus, tvShouhouXinghao);
    }
    // id still holds the last id tried, which is the missing one, and its resource name goes into
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
