/*
 * Binds the fragment_userdealer layout to five typed fields under a LinearLayout root. Callers
 * either inflate through one of the inflate methods, which pass the new root to bind, or call bind
 * on a root inflated elsewhere. bind checks each required id in a fixed order, and it builds the
 * object only if none is missing. Otherwise it throws, naming the first missing id, so a returned
 * binding always has every field set.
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
import net.zalnovel.xhlzn.view.CircleImageView;

public final class FragmentUserdealerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a TextView despite the btn prefix, matching the type bind looks it up as.
   */
  @NonNull
  public final TextView btnExit;

  @NonNull
  public final LinearLayout changeClass;

  @NonNull
  public final TextView shoujihaoTv;

  /**
   * Typed as the project's CircleImageView; any other view class under R.id.touxiang_iv makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final CircleImageView touxiangIv;

  @NonNull
  public final TextView usercenterBottomTv;

  /**
   * Private; it only copies the references that bind has already checked for null.
   */
  private FragmentUserdealerBinding(@NonNull LinearLayout rootView, @NonNull TextView btnExit,
      @NonNull LinearLayout changeClass, @NonNull TextView shoujihaoTv,
      @NonNull CircleImageView touxiangIv, @NonNull TextView usercenterBottomTv) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.changeClass = changeClass;
    this.shoujihaoTv = shoujihaoTv;
    this.touxiangIv = touxiangIv;
    this.usercenterBottomTv = usercenterBottomTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root given to bind, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentUserdealerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserdealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself; a given parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_userdealer, parent, false);
    // When attaching is requested, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserdealerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup sets id first, so a break leaves it naming the view that failed, e.g.
    // R.id.shoujihao_tv when the first two were found.
    missingId: {
      id = R.id.btn_exit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.change_class;
      LinearLayout changeClass = ViewBindings.findChildViewById(rootView, id);
      if (changeClass == null) {
        break missingId;
      }

      id = R.id.shoujihao_tv;
      TextView shoujihaoTv = ViewBindings.findChildViewById(rootView, id);
      if (shoujihaoTv == null) {
        break missingId;
      }

      id = R.id.touxiang_iv;
      CircleImageView touxiangIv = ViewBindings.findChildViewById(rootView, id);
      if (touxiangIv == null) {
        break missingId;
      }

      id = R.id.usercenter_bottom_tv;
      TextView usercenterBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (usercenterBottomTv == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; otherwise ClassCastException is thrown here.
      return new FragmentUserdealerBinding((LinearLayout) rootView, btnExit, changeClass,
          shoujihaoTv, touxiangIv, usercenterBottomTv);
    }
    // getResourceName gives the full package, type and entry name of the id that failed, which
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
