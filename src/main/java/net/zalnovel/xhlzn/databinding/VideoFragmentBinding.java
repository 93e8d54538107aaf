/*
 * Binds the video_fragment layout, giving callers its LinearLayout root, a RecyclerView and a
 * ViewPager as final fields. The inflate overloads build the tree and pass it to bind. bind looks
 * up the RecyclerView first and the ViewPager second, and returns the binding only when both
 * exist.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import net.zalnovel.xhlzn.R;

public final class VideoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewvideo;

  @NonNull
  public final ViewPager viewpagervideo;

  private VideoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewvideo, @NonNull ViewPager viewpagervideo) {
    this.rootView = rootView;
    this.recyclerviewvideo = recyclerviewvideo;
    this.viewpagervideo = viewpagervideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only shapes the root's layout
    // parameters, and the view is added to it by addView when attachToParent is true.
    View root = inflater.inflate(R.layout.video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // If recyclerviewvideo is missing, the break happens with id still equal to
    // R.id.recyclerviewvideo, and the ViewPager is never searched. The throw below names whichever
    // ID broke the block.
    missingId: {
      id = R.id.recyclerviewvideo;
      RecyclerView recyclerviewvideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewvideo == null) {
        break missingId;
      }

      id = R.id.viewpagervideo;
      ViewPager viewpagervideo = ViewBindings.findChildViewById(rootView, id);
      if (viewpagervideo == null) {
        break missingId;
      }

      return new VideoFragmentBinding((LinearLayout) rootView, recyclerviewvideo, viewpagervideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
