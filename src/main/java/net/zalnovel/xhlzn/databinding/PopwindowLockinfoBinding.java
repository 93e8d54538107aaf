/*
 * Wraps the popwindow_lockinfo layout, exposing its root and two child LinearLayouts as final
 * fields. inflate produces the view and hands it to bind. bind finds both children by ID before it
 * constructs the binding, so a layout missing either one never yields an instance.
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

public final class PopwindowLockinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llSetdevname;

  private PopwindowLockinfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llSetdevname) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.llSetdevname = llSetdevname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowLockinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowLockinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand keeps root pointing at the inflated layout rather
    // than at parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.popwindow_lockinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowLockinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ll_delete;
      // Lookups run in field order. If ll_delete is absent, the method jumps straight to the error
      // and ll_setdevname is never searched.
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_setdevname;
      LinearLayout llSetdevname = ViewBindings.findChildViewById(rootView, id);
      if (llSetdevname == null) {
        break missingId;
      }

      return new PopwindowLockinfoBinding((LinearLayout) rootView, llDelete, llSetdevname);
    }
    // getResourceName turns the failed integer ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
