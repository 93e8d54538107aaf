/*
 * Binds the pull_to_load_footer layout, whose root LinearLayout holds a nested LinearLayout, a
 * TextView and a ProgressBar that become typed final fields. Control runs from inflate through an
 * optional addView to bind. bind resolves the three children in order and constructs the binding
 * only once all of them are found. The fields point at the views of the inflated tree itself, so
 * changes made through them act on that tree.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class PullToLoadFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pullToLoadFooterContent;

  @NonNull
  public final TextView pullToLoadFooterHintTextview;

  @NonNull
  public final ProgressBar pullToLoadFooterProgressbar;

  private PullToLoadFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pullToLoadFooterContent,
      @NonNull TextView pullToLoadFooterHintTextview,
      @NonNull ProgressBar pullToLoadFooterProgressbar) {
    this.rootView = rootView;
    this.pullToLoadFooterContent = pullToLoadFooterContent;
    this.pullToLoadFooterHintTextview = pullToLoadFooterHintTextview;
    this.pullToLoadFooterProgressbar = pullToLoadFooterProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullToLoadFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root is neither attached nor given
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullToLoadFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument lets the inflater generate layout params from the layout's attributes,
    // even though attaching is deferred to the addView call that follows.
    View root = inflater.inflate(R.layout.pull_to_load_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullToLoadFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.pull_to_load_footer_content;
      // The lookup is typed by the target variable. If the view with this ID is not a
      // LinearLayout, the assignment fails with ClassCastException instead of producing null.
      LinearLayout pullToLoadFooterContent = ViewBindings.findChildViewById(rootView, id);
      if (pullToLoadFooterContent == null) {
        break missingId;
      }

      id = R.id.pull_to_load_footer_hint_textview;
      TextView pullToLoadFooterHintTextview = ViewBindings.findChildViewById(rootView, id);
      if (pullToLoadFooterHintTextview == null) {
        break missingId;
      }

      id = R.id.pull_to_load_footer_progressbar;
      ProgressBar pullToLoadFooterProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (pullToLoadFooterProgressbar == null) {
        break missingId;
      }

      return new PullToLoadFooterBinding((LinearLayout) rootView, pullToLoadFooterContent,
          pullToLoadFooterHintTextview, pullToLoadFooterProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
