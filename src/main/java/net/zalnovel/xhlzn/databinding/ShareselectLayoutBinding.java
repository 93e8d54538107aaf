/*
 * Binds the shareselect_layout tree to two typed LinearLayout fields. The inflate overloads build
 * the tree, and bind finds both children by id under a LinearLayout root. If either child is
 * missing, bind throws rather than returning an object.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ShareselectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPengyouquan;

  @NonNull
  public final LinearLayout llWeixinhaoyou;

  private ShareselectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPengyouquan, @NonNull LinearLayout llWeixinhaoyou) {
    this.rootView = rootView;
    this.llPengyouquan = llPengyouquan;
    this.llWeixinhaoyou = llWeixinhaoyou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareselectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareselectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attachToRoot false lets parent shape the root's LayoutParams while
    // inflate still returns the layout root for bind. The root is attached only through the
    // addView below.
    View root = inflater.inflate(R.layout.shareselect_layout, parent, false);
    // parent may be null only while attachToParent is false, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareselectLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // ll_pengyouquan is checked first, so when both ids are absent the message names it.
      id = R.id.ll_pengyouquan;
      LinearLayout llPengyouquan = ViewBindings.findChildViewById(rootView, id);
      if (llPengyouquan == null) {
        break missingId;
      }

      id = R.id.ll_weixinhaoyou;
      LinearLayout llWeixinhaoyou = ViewBindings.findChildViewById(rootView, id);
      if (llWeixinhaoyou == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ShareselectLayoutBinding((LinearLayout) rootView, llPengyouquan, llWeixinhaoyou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
