/*
 * Wraps the inflated activity_showwuliu layout and keeps direct references to its three TextViews,
 * so callers need no further lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds each required child by id and only then calls the private constructor, and
 * it can also be called alone on a tree inflated elsewhere. A missing child stops binding with a
 * NullPointerException that names its id, so a returned object never holds a null view.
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

public final class ActivityShowwuliuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvExpressCompany;

  @NonNull
  public final TextView tvExpressNo;

  private ActivityShowwuliuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCopy,
      @NonNull TextView tvExpressCompany, @NonNull TextView tvExpressNo) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvExpressCompany = tvExpressCompany;
    this.tvExpressNo = tvExpressNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowwuliuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowwuliuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout parameters; attaching, when
    // asked for, is done explicitly just below.
    View root = inflater.inflate(R.layout.activity_showwuliu, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowwuliuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_express_company;
      TextView tvExpressCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressCompany == null) {
        break missingId;
      }

      id = R.id.tv_express_no;
      TextView tvExpressNo = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressNo == null) {
        break missingId;
      }

      return new ActivityShowwuliuBinding((LinearLayout) rootView, tvCopy, tvExpressCompany,
          tvExpressNo);
    }
    // id still holds the lookup that failed. For example, if tv_copy exists but tv_express_company
    // does not, id is R.id.tv_express_company, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
