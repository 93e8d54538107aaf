/*
 * Holds typed references to seven child views of the activity_post_old layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and callers that already have an inflated root
 * can call bind directly. bind looks up each child by id in a fixed order and builds the binding
 * only when all seven are found; otherwise it throws, naming the first absent id. The fields are
 * final and set once in the private constructor, so a binding keeps pointing at the views found
 * when bind ran.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

import org.angmarch.views.NiceSpinner;

public final class ActivityPostOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPostOldAddress;

  @NonNull
  public final TextView tvPostOldCopy;

  @NonNull
  public final TextView tvPostOldName;

  @NonNull
  public final TextView tvPostOldPhone;

  /**
   * Typed as EditText rather than TextView, so callers get the editable text API without casting.
   */
  @NonNull
  public final EditText tvPostOldPostCode;

  /**
   * NiceSpinner comes from the org.angmarch.views library, so its selection API is that library's
   * and not the platform Spinner's.
   */
  @NonNull
  public final NiceSpinner tvPostOldPostNo;

  @NonNull
  public final TextView tvPostOldSubmit;

  private ActivityPostOldBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPostOldAddress, @NonNull TextView tvPostOldCopy,
      @NonNull TextView tvPostOldName, @NonNull TextView tvPostOldPhone,
      @NonNull EditText tvPostOldPostCode, @NonNull NiceSpinner tvPostOldPostNo,
      @NonNull TextView tvPostOldSubmit) {
    this.rootView = rootView;
    this.tvPostOldAddress = tvPostOldAddress;
    this.tvPostOldCopy = tvPostOldCopy;
    this.tvPostOldName = tvPostOldName;
    this.tvPostOldPhone = tvPostOldPhone;
    this.tvPostOldPostCode = tvPostOldPostCode;
    this.tvPostOldPostNo = tvPostOldPostNo;
    this.tvPostOldSubmit = tvPostOldSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout_ attributes get no container to build
    // LayoutParams from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so the parent here only supplies LayoutParams and the
    // addView below is the only attach point; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_post_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostOldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id the error names: if both tv_post_old_address and
      // tv_post_old_copy are absent, the message names tv_post_old_address.
      id = R.id.tv_post_old_address;
      TextView tvPostOldAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPostOldAddress == null) {
        break missingId;
      }

      id = R.id.tv_post_old_copy;
      TextView tvPostOldCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvPostOldCopy == null) {
        break missingId;
      }

      id = R.id.tv_post_old_name;
      TextView tvPostOldName = ViewBindings.findChildViewById(rootView, id);
      if (tvPostOldName == null) {
        break missingId;
      }

      id = R.id.tv_post_old_phone;
      TextView tvPostOldPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPostOldPhone == null) {
        break missingId;
      }

      id = R.id.tv_post_old_post_code;
      EditText tvPostOldPostCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPostOldPostCode == null) {
        break missingId;
      }

      id = R.id.tv_post_old_post_no;
      NiceSpinner tvPostOldPostNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPostOldPostNo == null) {
        break missingId;
      }

      id = R.id.tv_post_old_submit;
      TextView tvPostOldSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvPostOldSubmit == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityPostOldBinding((LinearLayout) rootView, tvPostOldAddress, tvPostOldCopy,
          tvPostOldName, tvPostOldPhone, tvPostOldPostCode, tvPostOldPostNo, tvPostOldSubmit);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
