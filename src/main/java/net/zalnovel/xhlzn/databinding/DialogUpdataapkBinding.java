/*
 * Holds the dialog_updataapk layout's LinearLayout root and seven of its children: the TextViews
 * dialog_cancle, dialog_enter, dialog_hulue, dialog_text, tv_newversion and tv_title_text, plus a
 * CustomRoundAngleImageView, dialog_iv_custom. Callers go through inflate or bind; inflate builds
 * the tree and hands it to bind, which resolves the seven IDs one after another and builds the
 * binding only if none is missing. Once built, the instance only stores references, so its views
 * can be reached any number of times without further lookups.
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
import net.zalnovel.xhlzn.view.CustomRoundAngleImageView;

public final class DialogUpdataapkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancle;

  @NonNull
  public final TextView dialogEnter;

  @NonNull
  public final TextView dialogHulue;

  /**
   * Typed as CustomRoundAngleImageView rather than a plain ImageView, so the view declared under
   * dialog_iv_custom must be that class or a subclass of it.
   */
  @NonNull
  public final CustomRoundAngleImageView dialogIvCustom;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final TextView tvNewversion;

  @NonNull
  public final TextView tvTitleText;

  private DialogUpdataapkBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogCancle,
      @NonNull TextView dialogEnter, @NonNull TextView dialogHulue,
      @NonNull CustomRoundAngleImageView dialogIvCustom, @NonNull TextView dialogText,
      @NonNull TextView tvNewversion, @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.dialogCancle = dialogCancle;
    this.dialogEnter = dialogEnter;
    this.dialogHulue = dialogHulue;
    this.dialogIvCustom = dialogIvCustom;
    this.dialogText = dialogText;
    this.tvNewversion = tvNewversion;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdataapkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdataapkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_updataapk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdataapkBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in declaration order; if only dialog_text is absent, for example, the
    // first four succeed, the fifth breaks out, and tv_newversion and tv_title_text are never
    // searched.
    missingId: {
      id = R.id.dialog_cancle;
      TextView dialogCancle = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancle == null) {
        break missingId;
      }

      id = R.id.dialog_enter;
      TextView dialogEnter = ViewBindings.findChildViewById(rootView, id);
      if (dialogEnter == null) {
        break missingId;
      }

      id = R.id.dialog_hulue;
      TextView dialogHulue = ViewBindings.findChildViewById(rootView, id);
      if (dialogHulue == null) {
        break missingId;
      }

      id = R.id.dialog_iv_custom;
      CustomRoundAngleImageView dialogIvCustom = ViewBindings.findChildViewById(rootView, id);
      if (dialogIvCustom == null) {
        break missingId;
      }

      id = R.id.dialog_text;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.tv_newversion;
      TextView tvNewversion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewversion == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      return new DialogUpdataapkBinding((LinearLayout) rootView, dialogCancle, dialogEnter,
          dialogHulue, dialogIvCustom, dialogText, tvNewversion, tvTitleText);
    }
    // getResourceName turns the numeric id back into its full name, so the exception text reads
    // like Missing required view with ID: package:id/dialog_text rather than showing a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
