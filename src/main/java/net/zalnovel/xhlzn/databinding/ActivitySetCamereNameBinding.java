/*
 * Holds the views of the activity_set_camere_name layout: one EditText, one LinearLayout and nine
 * TextViews. Both inflate overloads inflate the layout without attaching it, attach it themselves
 * when asked, and then hand the root to bind. bind looks up the eleven children one at a time. It
 * returns a holder only if every lookup succeeds; otherwise it reports the first missing id
 * through a NullPointerException. The binding keeps no state beyond these final references.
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

/**
 * Immutable once built. Every field is final and refers to a view inside the tree returned by
 * getRoot.
 */
public final class ActivitySetCamereNameBinding implements ViewBinding {
  /**
   * The root passed to bind. It is cast to LinearLayout there, so it is never another view type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is set only by the private constructor after bind has
   * checked it is non-null.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvBangongshi;

  @NonNull
  public final TextView tvChufang;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDianpu;

  @NonNull
  public final TextView tvKeting;

  @NonNull
  public final TextView tvShufang;

  @NonNull
  public final TextView tvWoshi;

  @NonNull
  public final TextView tvYingerfang;

  @NonNull
  public final TextView tvZoulang;

  /**
   * Takes the views in the same order bind looks them up. Only bind calls it, so every argument is
   * non-null.
   */
  private ActivitySetCamereNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull LinearLayout llName, @NonNull TextView tvBangongshi, @NonNull TextView tvChufang,
      @NonNull TextView tvConfirm, @NonNull TextView tvDianpu, @NonNull TextView tvKeting,
      @NonNull TextView tvShufang, @NonNull TextView tvWoshi, @NonNull TextView tvYingerfang,
      @NonNull TextView tvZoulang) {
    this.rootView = rootView;
    this.etName = etName;
    this.llName = llName;
    this.tvBangongshi = tvBangongshi;
    this.tvChufang = tvChufang;
    this.tvConfirm = tvConfirm;
    this.tvDianpu = tvDianpu;
    this.tvKeting = tvKeting;
    this.tvShufang = tvShufang;
    this.tvWoshi = tvWoshi;
    this.tvYingerfang = tvYingerfang;
    this.tvZoulang = tvZoulang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetCamereNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped by LayoutInflater, and the
    // caller must attach getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetCamereNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView below, so the inflater never adds the view to parent
    // on its own.
    View root = inflater.inflate(R.layout.activity_set_camere_name, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetCamereNameBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself.
      // Each lookup after this one runs only if every earlier one found its view.
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_bangongshi;
      TextView tvBangongshi = ViewBindings.findChildViewById(rootView, id);
      if (tvBangongshi == null) {
        break missingId;
      }

      id = R.id.tv_chufang;
      TextView tvChufang = ViewBindings.findChildViewById(rootView, id);
      if (tvChufang == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dianpu;
      TextView tvDianpu = ViewBindings.findChildViewById(rootView, id);
      if (tvDianpu == null) {
        break missingId;
      }

      id = R.id.tv_keting;
      TextView tvKeting = ViewBindings.findChildViewById(rootView, id);
      if (tvKeting == null) {
        break missingId;
      }

      id = R.id.tv_shufang;
      TextView tvShufang = ViewBindings.findChildViewById(rootView, id);
      if (tvShufang == null) {
        break missingId;
      }

      id = R.id.tv_woshi;
      TextView tvWoshi = ViewBindings.findChildViewById(rootView, id);
      if (tvWoshi == null) {
        break missingId;
      }

      id = R.id.tv_yingerfang;
      TextView tvYingerfang = ViewBindings.findChildViewById(rootView, id);
      if (tvYingerfang == null) {
        break missingId;
      }

      id = R.id.tv_zoulang;
      TextView tvZoulang = ViewBindings.findChildViewById(rootView, id);
      if (tvZoulang == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all eleven
      // lookups have already succeeded.
      return new ActivitySetCamereNameBinding((LinearLayout) rootView, etName, llName,
          tvBangongshi, tvChufang, tvConfirm, tvDianpu, tvKeting, tvShufang, tvWoshi, tvYingerfang,
          tvZoulang);
    }
    // For example, a layout without tv_zoulang fails with "Missing required view with ID:
    // net.zalnovel.xhlzn:id/tv_zoulang".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
