/*
 * Binds the activity_mycard layout and gives callers a ViewPager plus three TextViews, each paired
 * with a plain View, as final fields. The inflate overloads build the tree from the layout and
 * delegate to bind. bind finds the seven children by id in a fixed order, requires a LinearLayout
 * root, and throws with the first missing id's resource name.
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
import androidx.viewpager.widget.ViewPager;

import net.zalnovel.xhlzn.R;

public final class ActivityMycardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textShiyongzhong;

  @NonNull
  public final TextView textWeishiyong;

  @NonNull
  public final TextView textYishixiao;

  /**
   * This field is typed as plain View, so the lookup accepts any view class with that id and can
   * fail only when the id is absent.
   */
  @NonNull
  public final View viewShiyongzhong;

  @NonNull
  public final View viewWeishiyong;

  @NonNull
  public final View viewYishixiao;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The constructor is private, so every instance is created by bind after all seven children have
   * been found.
   */
  private ActivityMycardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textShiyongzhong, @NonNull TextView textWeishiyong,
      @NonNull TextView textYishixiao, @NonNull View viewShiyongzhong,
      @NonNull View viewWeishiyong, @NonNull View viewYishixiao, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.textShiyongzhong = textShiyongzhong;
    this.textWeishiyong = textWeishiyong;
    this.textYishixiao = textYishixiao;
    this.viewShiyongzhong = viewShiyongzhong;
    this.viewWeishiyong = viewWeishiyong;
    this.viewYishixiao = viewYishixiao;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMycardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMycardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for layout params but is not attached. Only a true
    // attachToParent adds it, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mycard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMycardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // Each lookup overwrites id before it runs. If text_shiyongzhong, text_weishiyong and
    // text_yishixiao are found but view_shiyongzhong is not, the exception names
    // view_shiyongzhong.
    missingId: {
      id = R.id.text_shiyongzhong;
      TextView textShiyongzhong = ViewBindings.findChildViewById(rootView, id);
      if (textShiyongzhong == null) {
        break missingId;
      }

      id = R.id.text_weishiyong;
      TextView textWeishiyong = ViewBindings.findChildViewById(rootView, id);
      if (textWeishiyong == null) {
        break missingId;
      }

      id = R.id.text_yishixiao;
      TextView textYishixiao = ViewBindings.findChildViewById(rootView, id);
      if (textYishixiao == null) {
        break missingId;
      }

      id = R.id.view_shiyongzhong;
      View viewShiyongzhong = ViewBindings.findChildViewById(rootView, id);
      if (viewShiyongzhong == null) {
        break missingId;
      }

      id = R.id.view_weishiyong;
      View viewWeishiyong = ViewBindings.findChildViewById(rootView, id);
      if (viewWeishiyong == null) {
        break missingId;
      }

      id = R.id.view_yishixiao;
      View viewYishixiao = ViewBindings.findChildViewById(rootView, id);
      if (viewYishixiao == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // A view with this id must be an androidx ViewPager. Any other class fails the inferred cast
      // with ClassCastException.
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all seven lookups succeed. A root of another
      // type therefore fails here with ClassCastException, not with the missing-view exception.
      return new ActivityMycardBinding((LinearLayout) rootView, textShiyongzhong, textWeishiyong,
          textYishixiao, viewShiyongzhong, viewWeishiyong, viewYishixiao, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
