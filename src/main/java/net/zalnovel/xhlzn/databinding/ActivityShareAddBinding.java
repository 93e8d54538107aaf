/*
 * Exposes the views of the activity_share_add layout as final fields of one holder. The inflate
 * overloads both inflate without attaching, attach on request through addView, and pass the root
 * to bind. bind looks up nine children in a fixed order, from et_account to tv_share_title, and
 * builds the holder only when all nine are found. An absent child ends the lookups at once, and
 * its id is named in the NullPointerException that follows. bind requires the root to be a
 * LinearLayout.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.myListView;

/**
 * Holds references only. Inflating, attaching and looking up all happen in the static methods
 * before an instance exists.
 */
public final class ActivityShareAddBinding implements ViewBinding {
  /**
   * The object passed to bind, returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by the private constructor, so on any returned binding this and every other public
   * field is non-null.
   */
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout llQr;

  @NonNull
  public final LinearLayout llSuo;

  @NonNull
  public final myListView mylockLv;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvShareDes;

  @NonNull
  public final TextView tvShareTitle;

  /**
   * Reached only from bind, which passes each view only after it has been checked to be non-null.
   */
  private ActivityShareAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etAccount,
      @NonNull ImageView ivQr, @NonNull LinearLayout llQr, @NonNull LinearLayout llSuo,
      @NonNull myListView mylockLv, @NonNull ScrollView sv, @NonNull TextView tvConfirm,
      @NonNull TextView tvShareDes, @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.ivQr = ivQr;
    this.llQr = llQr;
    this.llSuo = llSuo;
    this.mylockLv = mylockLv;
    this.sv = sv;
    this.tvConfirm = tvConfirm;
    this.tvShareDes = tvShareDes;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareAddBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means nothing is attached and the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflation itself never adds the
    // view to parent.
    View root = inflater.inflate(R.layout.activity_share_add, parent, false);
    // parent must be non-null on this path, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareAddBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups search below rootView and run strictly in this order, so a missing et_account
      // stops bind before any other view is searched for.
      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.ll_qr;
      LinearLayout llQr = ViewBindings.findChildViewById(rootView, id);
      if (llQr == null) {
        break missingId;
      }

      id = R.id.ll_suo;
      LinearLayout llSuo = ViewBindings.findChildViewById(rootView, id);
      if (llSuo == null) {
        break missingId;
      }

      id = R.id.mylock_lv;
      myListView mylockLv = ViewBindings.findChildViewById(rootView, id);
      if (mylockLv == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_share_des;
      TextView tvShareDes = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDes == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the inflated layout is not a LinearLayout, even
      // though all nine children were found.
      return new ActivityShareAddBinding((LinearLayout) rootView, etAccount, ivQr, llQr, llSuo,
          mylockLv, sv, tvConfirm, tvShareDes, tvShareTitle);
    }
    // Only the first missing id in lookup order is named. For example, a layout lacking both iv_qr
    // and sv reports "net.zalnovel.xhlzn:id/iv_qr".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
