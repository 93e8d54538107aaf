/*
 * Wraps the iub_dialog_input layout. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds the comment input, the shadow view and the send button below that root
 * and keeps them in final fields. Callers then use those fields directly and reach the FrameLayout
 * root through getRoot. Code that already holds an inflated copy of this layout can skip inflate
 * and call bind itself.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class IubDialogInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText dialogCommentInput;

  @NonNull
  public final FrameLayout dialogRoot;

  @NonNull
  public final View editTextBgShadow;

  @NonNull
  public final TextView sendButton;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only once every lookup
   * has found a view.
   */
  private IubDialogInputBinding(@NonNull FrameLayout rootView,
      @NonNull EditText dialogCommentInput, @NonNull FrameLayout dialogRoot,
      @NonNull View editTextBgShadow, @NonNull TextView sendButton) {
    this.rootView = rootView;
    this.dialogCommentInput = dialogCommentInput;
    this.dialogRoot = dialogRoot;
    this.editTextBgShadow = editTextBgShadow;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IubDialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IubDialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params, and false
    // keeps it from attaching. That way the inflater returns the layout's own root for bind to
    // search. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.iub_dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IubDialogInputBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.dialog_comment_input;
      EditText dialogCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommentInput == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root's own view is taken by this
      // cast; a root that is not a FrameLayout throws ClassCastException.
      FrameLayout dialogRoot = (FrameLayout) rootView;

      id = R.id.editTextBgShadow;
      View editTextBgShadow = ViewBindings.findChildViewById(rootView, id);
      if (editTextBgShadow == null) {
        break missingId;
      }

      id = R.id.sendButton;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      return new IubDialogInputBinding((FrameLayout) rootView, dialogCommentInput, dialogRoot,
          editTextBgShadow, sendButton);
    }
    // Reached only through a break, with id still set to the first lookup that failed. If both
    // editTextBgShadow and sendButton are absent, the message names editTextBgShadow, because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
