/*
 * Wraps the activity_esp_share layout as typed references to an EditText, a LinearLayout, a
 * myListView, a ScrollView and a TextView under a LinearLayout root. Callers get it either through
 * inflate, which builds the tree and delegates to bind, or by calling bind directly on an already
 * inflated root. Both paths end in the same null checks and the same private constructor.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.myListView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityEspShareBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final EditText etAccount;

  @NotNull
  public final LinearLayout llSuo;

  /**
   * Typed as the app's myListView, so bind's lookup result is assigned to that type. A plain
   * ListView at mylock_lv in the layout would fail with ClassCastException rather than with the
   * missing-view error.
   */
  @NotNull
  public final myListView mylockLv;

  @NotNull
  public final ScrollView sv;

  @NotNull
  public final TextView tvConfirm;

  private ActivityEspShareBinding(@NotNull LinearLayout rootView, @NotNull EditText etAccount,
      @NotNull LinearLayout llSuo, @NotNull myListView mylockLv, @NotNull ScrollView sv,
      @NotNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.llSuo = llSuo;
    this.mylockLv = mylockLv;
    this.sv = sv;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ActivityEspShareBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ActivityEspShareBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root; attachToParent true is applied
    // by addView below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_esp_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ActivityEspShareBinding bind(@NotNull View rootView) {
    int id;
    // Lookups run in the order shown; the first null result breaks to the throw after the block,
    // carrying that id into the message.
    missingId: {
      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.ll_suo;
      LinearLayout llSuo = ViewBindings.findChildViewById(rootView, id);
      if (llSuo == null) {
        break missingId;
      }

      id = R.id.mylock_lv;
      myListView mylockLv = ViewBindings.findChildViewById(rootView, id);
      if (mylockLv == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast assumes the layout root is a
      // LinearLayout.
      return new ActivityEspShareBinding((LinearLayout) rootView, etAccount, llSuo, mylockLv, sv,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
