/*
 * Binds the activity_share layout: a RelativeLayout title bar with its back image and two
 * TextViews, plus a WebView, all under a LinearLayout root. The two inflate overloads inflate the
 * layout, attach it only on request, and delegate to bind. bind looks up the five children one
 * after another. It either returns a holder with every field set or throws a NullPointerException
 * naming the first id it could not find.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ActivityShareBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the id mTitle_bar, whose spelling differs from this field name.
   */
  @NonNull
  public final RelativeLayout mTitleBar;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleCenter;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final WebView webview;

  /**
   * Private, and only bind calls it, with views already checked to be non-null.
   */
  private ActivityShareBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mTitleBar, @NonNull ImageView titleBack,
      @NonNull TextView titleCenter, @NonNull TextView titleRight, @NonNull WebView webview) {
    this.rootView = rootView;
    this.mTitleBar = mTitleBar;
    this.titleBack = titleBack;
    this.titleCenter = titleCenter;
    this.titleRight = titleRight;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() and the root's layout_
    // attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below, so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    // Requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups search the views below rootView in this order. The title bar comes first, so its
      // absence is reported ahead of any other.
      id = R.id.mTitle_bar;
      RelativeLayout mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_center;
      TextView titleCenter = ViewBindings.findChildViewById(rootView, id);
      if (titleCenter == null) {
        break missingId;
      }

      id = R.id.title_right;
      TextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityShareBinding((LinearLayout) rootView, mTitleBar, titleBack, titleCenter,
          titleRight, webview);
    }
    // getResourceName gives the full name, for example "Missing required view with ID:
    // net.zalnovel.xhlzn:id/webview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
