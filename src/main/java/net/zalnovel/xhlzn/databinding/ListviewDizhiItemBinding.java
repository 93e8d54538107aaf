/*
 * Binds the listview_dizhi_item layout, whose root is a LinearLayout. inflate builds the tree and
 * passes its root to bind, which resolves seven descendants: a RadioButton, three LinearLayouts
 * and three TextViews. The returned object exposes each descendant as a final field and the root
 * through getRoot. bind either finds all seven or throws, so callers never see a binding with some
 * views unset.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ListviewDizhiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton ivMoren;

  @NonNull
  public final LinearLayout llBianji;

  @NonNull
  public final LinearLayout llMoren;

  @NonNull
  public final LinearLayout llShanchu;

  @NonNull
  public final TextView tvDizhi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so every instance comes from bind, with all seven children already checked as
   * non-null.
   */
  private ListviewDizhiItemBinding(@NonNull LinearLayout rootView, @NonNull RadioButton ivMoren,
      @NonNull LinearLayout llBianji, @NonNull LinearLayout llMoren,
      @NonNull LinearLayout llShanchu, @NonNull TextView tvDizhi, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivMoren = ivMoren;
    this.llBianji = llBianji;
    this.llMoren = llMoren;
    this.llShanchu = llShanchu;
    this.tvDizhi = tvDizhi;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewDizhiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached, and its layout attributes are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewDizhiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from the parent while still returning
    // the root itself. addView below then attaches it only when asked, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.listview_dizhi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewDizhiItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    // Lookups go from iv_moren through tv_phone in field order, each recording its ID before
    // searching. If ll_moren and tv_phone are both missing, the block exits at ll_moren, and the
    // exception names ll_moren.
    missingId: {
      id = R.id.iv_moren;
      RadioButton ivMoren = ViewBindings.findChildViewById(rootView, id);
      if (ivMoren == null) {
        break missingId;
      }

      id = R.id.ll_bianji;
      // findChildViewById returns null when rootView is not a ViewGroup; the first lookup then
      // already breaks out, so a non-group root is reported as a missing view.
      LinearLayout llBianji = ViewBindings.findChildViewById(rootView, id);
      if (llBianji == null) {
        break missingId;
      }

      id = R.id.ll_moren;
      LinearLayout llMoren = ViewBindings.findChildViewById(rootView, id);
      if (llMoren == null) {
        break missingId;
      }

      id = R.id.ll_shanchu;
      LinearLayout llShanchu = ViewBindings.findChildViewById(rootView, id);
      if (llShanchu == null) {
        break missingId;
      }

      id = R.id.tv_dizhi;
      TextView tvDizhi = ViewBindings.findChildViewById(rootView, id);
      if (tvDizhi == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Only reached after the seventh lookup succeeds; the cast requires the root to be a
      // LinearLayout.
      return new ListviewDizhiItemBinding((LinearLayout) rootView, ivMoren, llBianji, llMoren,
          llShanchu, tvDizhi, tvName, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
