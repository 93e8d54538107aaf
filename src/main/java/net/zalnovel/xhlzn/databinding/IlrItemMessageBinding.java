/*
 * Wraps the message-item layout, whose root is a FrameLayout holding one TextView, so callers
 * reach that text view through a typed field instead of a lookup. Both inflate overloads build the
 * view tree and pass its root to bind, which resolves the child and constructs the holder. bind
 * can also be called directly on a tree that was inflated elsewhere.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

/**
 * @noinspection ALL
 */
public final class IlrItemMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemContent;

  private IlrItemMessageBinding(@NonNull FrameLayout rootView, @NonNull TextView itemContent) {
    this.rootView = rootView;
    this.itemContent = itemContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IlrItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without parent-supplied layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IlrItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater derive layout params from it, and the
    // addView below decides attachment; attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.ilr_item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IlrItemMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      return new IlrItemMessageBinding((FrameLayout) rootView, itemContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
