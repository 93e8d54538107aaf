/*
 * Binds the activity_share_maoyan layout's EditText, inner LinearLayout, myListView, ScrollView
 * and confirm TextView to final fields. These ids are five of the nine that the activity_share_add
 * binding looks up. The inflate overloads inflate without attaching, attach through addView when
 * asked, and hand the root to bind. bind checks the five children in order and returns a holder
 * only if all exist; otherwise it names the first absent id in a NullPointerException.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.myListView;

public final class ActivityShareMaoyanBinding implements ViewBinding {
  /**
   * The root given to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by the private constructor; bind has already checked it and the other fields to be
   * non-null.
   */
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final LinearLayout llSuo;

  @NonNull
  public final myListView mylockLv;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Only bind calls this, passing views in lookup order.
   */
  private ActivityShareMaoyanBinding(@NonNull LinearLayout rootView, @NonNull EditText etAccount,
      @NonNull LinearLayout llSuo, @NonNull myListView mylockLv, @NonNull ScrollView sv,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.llSuo = llSuo;
    this.mylockLv = mylockLv;
    this.sv = sv;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareMaoyanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareMaoyanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so the view is never added twice.
    View root = inflater.inflate(R.layout.activity_share_maoyan, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareMaoyanBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException after all five
      // lookups have passed.
      return new ActivityShareMaoyanBinding((LinearLayout) rootView, etAccount, llSuo, mylockLv, sv,
          tvConfirm);
    }
    // For example, a layout lacking mylock_lv fails with "Missing required view with ID:
    // net.zalnovel.xhlzn:id/mylock_lv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
