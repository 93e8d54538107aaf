/*
 * Binds the activity_jihuoma layout into a holder of seven views plus the LinearLayout root: two
 * ImageViews, two LinearLayouts, two EditTexts and one TextView. inflate creates the tree and
 * passes the root to bind, which checks the ids in field order and throws on the first one
 * missing. The field types follow the classes looked up in bind, so tv_duihuanma and tv_yanzhengma
 * are EditTexts despite their prefix.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ActivityJihuomaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShuaxin;

  @NonNull
  public final ImageView ivYanzhengma;

  @NonNull
  public final LinearLayout llDuihuanma;

  @NonNull
  public final LinearLayout llYanzhengma;

  @NonNull
  public final EditText tvDuihuanma;

  @NonNull
  public final TextView tvJihuoyun;

  @NonNull
  public final EditText tvYanzhengma;

  /**
   * Private, so instances come only from bind after all seven lookups have returned non-null
   * views.
   */
  private ActivityJihuomaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShuaxin,
      @NonNull ImageView ivYanzhengma, @NonNull LinearLayout llDuihuanma,
      @NonNull LinearLayout llYanzhengma, @NonNull EditText tvDuihuanma,
      @NonNull TextView tvJihuoyun, @NonNull EditText tvYanzhengma) {
    this.rootView = rootView;
    this.ivShuaxin = ivShuaxin;
    this.ivYanzhengma = ivYanzhengma;
    this.llDuihuanma = llDuihuanma;
    this.llYanzhengma = llYanzhengma;
    this.tvDuihuanma = tvDuihuanma;
    this.tvJihuoyun = tvJihuoyun;
    this.tvYanzhengma = tvYanzhengma;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJihuomaBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJihuomaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attachment happens in the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_jihuoma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJihuomaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Seven lookups run from iv_shuaxin to tv_yanzhengma. If ll_yanzhengma is missing, id is
    // R.id.ll_yanzhengma at the break and the three later views are not searched.
    missingId: {
      id = R.id.iv_shuaxin;
      ImageView ivShuaxin = ViewBindings.findChildViewById(rootView, id);
      if (ivShuaxin == null) {
        break missingId;
      }

      id = R.id.iv_yanzhengma;
      ImageView ivYanzhengma = ViewBindings.findChildViewById(rootView, id);
      if (ivYanzhengma == null) {
        break missingId;
      }

      id = R.id.ll_duihuanma;
      LinearLayout llDuihuanma = ViewBindings.findChildViewById(rootView, id);
      if (llDuihuanma == null) {
        break missingId;
      }

      id = R.id.ll_yanzhengma;
      LinearLayout llYanzhengma = ViewBindings.findChildViewById(rootView, id);
      if (llYanzhengma == null) {
        break missingId;
      }

      id = R.id.tv_duihuanma;
      // Assigning to EditText casts the found view, so a plain TextView carrying this id throws
      // ClassCastException rather than the missing-view error.
      EditText tvDuihuanma = ViewBindings.findChildViewById(rootView, id);
      if (tvDuihuanma == null) {
        break missingId;
      }

      id = R.id.tv_jihuoyun;
      TextView tvJihuoyun = ViewBindings.findChildViewById(rootView, id);
      if (tvJihuoyun == null) {
        break missingId;
      }

      id = R.id.tv_yanzhengma;
      EditText tvYanzhengma = ViewBindings.findChildViewById(rootView, id);
      if (tvYanzhengma == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout.
      return new ActivityJihuomaBinding((LinearLayout) rootView, ivShuaxin, ivYanzhengma,
          llDuihuanma, llYanzhengma, tvDuihuanma, tvJihuoyun, tvYanzhengma);
    }
    // Only a break reaches here, so id always names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
