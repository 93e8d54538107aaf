/*
 * Binds the account_safe_activity layout to typed fields. inflate builds the views and passes the
 * root to bind, which finds five LinearLayout rows and one TextView by id and stores them with the
 * root. Each field is set once in the private constructor, which bind calls only after all six
 * lookups return non-null, so a returned holder has no null view. A failed lookup ends in a
 * NullPointerException naming that id.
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

public final class AccountSafeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBind;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llLog;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvBindPhone;

  private AccountSafeActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBind,
      @NonNull LinearLayout llBindPhone, @NonNull LinearLayout llLog,
      @NonNull LinearLayout llPassword, @NonNull LinearLayout llPhone,
      @NonNull TextView tvBindPhone) {
    this.rootView = rootView;
    this.llBind = llBind;
    this.llBindPhone = llBindPhone;
    this.llLog = llLog;
    this.llPassword = llPassword;
    this.llPhone = llPhone;
    this.tvBindPhone = tvBindPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSafeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSafeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false and handled by addView instead, so parent
    // only shapes layout parameters when attaching is not requested. Passing true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.account_safe_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSafeActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Order matters for diagnostics. If ll_bind and tv_bind_phone are both absent, id holds
      // ll_bind's value at the break, so only ll_bind appears in the message.
      id = R.id.ll_bind;
      LinearLayout llBind = ViewBindings.findChildViewById(rootView, id);
      if (llBind == null) {
        break missingId;
      }

      id = R.id.ll_bind_phone;
      LinearLayout llBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (llBindPhone == null) {
        break missingId;
      }

      id = R.id.ll_log;
      LinearLayout llLog = ViewBindings.findChildViewById(rootView, id);
      if (llLog == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup succeeded, so a non-LinearLayout root
      // fails with ClassCastException rather than the missing-view exception.
      return new AccountSafeActivityBinding((LinearLayout) rootView, llBind, llBindPhone, llLog,
          llPassword, llPhone, tvBindPhone);
    }
    // id still carries the value assigned just before the failed lookup, because each step assigns
    // id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
