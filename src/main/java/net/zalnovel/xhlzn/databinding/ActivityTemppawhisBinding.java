/*
 * Binds the activity_temppawhis layout: a LinearLayout root with one ListView and three TextViews.
 * inflate builds the tree and passes its root to bind. bind looks up his_listview,
 * tv_alreagetphone, tv_create_temppaw and tv_shuziyaoshi in that order, and the private
 * constructor runs only when all four are found. The first missing id ends binding with a
 * NullPointerException naming it, so no field of a returned binding is null.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ActivityTemppawhisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain ListView, unlike the pull-to-refresh list used by other bindings, bound from
   * R.id.his_listview.
   */
  @NonNull
  public final ListView hisListview;

  @NonNull
  public final TextView tvAlreagetphone;

  @NonNull
  public final TextView tvCreateTemppaw;

  @NonNull
  public final TextView tvShuziyaoshi;

  /**
   * The three TextView parameters share one type, so their order must match the call in bind or
   * views would be swapped without a compile error.
   */
  private ActivityTemppawhisBinding(@NonNull LinearLayout rootView,
      @NonNull ListView hisListview, @NonNull TextView tvAlreagetphone,
      @NonNull TextView tvCreateTemppaw, @NonNull TextView tvShuziyaoshi) {
    this.rootView = rootView;
    this.hisListview = hisListview;
    this.tvAlreagetphone = tvAlreagetphone;
    this.tvCreateTemppaw = tvCreateTemppaw;
    this.tvShuziyaoshi = tvShuziyaoshi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemppawhisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemppawhisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the parent only supplies layout parameters and addView
    // below attaches it.
    View root = inflater.inflate(R.layout.activity_temppawhis, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemppawhisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups stop at the first miss. If tv_create_temppaw and tv_shuziyaoshi are both absent,
    // only tv_create_temppaw is reported.
    missingId: {
      id = R.id.his_listview;
      ListView hisListview = ViewBindings.findChildViewById(rootView, id);
      if (hisListview == null) {
        break missingId;
      }

      id = R.id.tv_alreagetphone;
      TextView tvAlreagetphone = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreagetphone == null) {
        break missingId;
      }

      id = R.id.tv_create_temppaw;
      TextView tvCreateTemppaw = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTemppaw == null) {
        break missingId;
      }

      id = R.id.tv_shuziyaoshi;
      TextView tvShuziyaoshi = ViewBindings.findChildViewById(rootView, id);
      if (tvShuziyaoshi == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and runs after all four lookups
      // succeed.
      return new ActivityTemppawhisBinding((LinearLayout) rootView, hisListview, tvAlreagetphone,
          tvCreateTemppaw, tvShuziyaoshi);
    }
    // getResourceName converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
