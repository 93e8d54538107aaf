/*
 * Binds the view_openclose layout: a LinearLayout root holding three LinearLayouts, four
 * ImageViews and four TextViews. Each view is looked up by id and kept in a public final field.
 * inflate creates the root from the layout, optionally adds it to a parent and hands it to bind,
 * which can also be called on a root inflated by other code. bind checks the eleven ids one at a
 * time and either returns a binding with every field set or throws with the first id it could not
 * find.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ViewOpencloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout box0003;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageOpen;

  @NonNull
  public final ImageView imageOpenclose;

  @NonNull
  public final ImageView imgFingerprint;

  @NonNull
  public final LinearLayout llFingerprint;

  @NonNull
  public final LinearLayout llOpenclose;

  @NonNull
  public final TextView textClosedoor;

  @NonNull
  public final TextView textOpenclose;

  @NonNull
  public final TextView textOpendoor;

  @NonNull
  public final TextView txtFingerprint;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ViewOpencloseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout box0003,
      @NonNull ImageView imageClose, @NonNull ImageView imageOpen,
      @NonNull ImageView imageOpenclose, @NonNull ImageView imgFingerprint,
      @NonNull LinearLayout llFingerprint, @NonNull LinearLayout llOpenclose,
      @NonNull TextView textClosedoor, @NonNull TextView textOpenclose,
      @NonNull TextView textOpendoor, @NonNull TextView txtFingerprint) {
    this.rootView = rootView;
    this.box0003 = box0003;
    this.imageClose = imageClose;
    this.imageOpen = imageOpen;
    this.imageOpenclose = imageOpenclose;
    this.imgFingerprint = imgFingerprint;
    this.llFingerprint = llFingerprint;
    this.llOpenclose = llOpenclose;
    this.textClosedoor = textClosedoor;
    this.textOpenclose = textOpenclose;
    this.textOpendoor = textOpendoor;
    this.txtFingerprint = txtFingerprint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpencloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The root therefore gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpencloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only shapes the root's
    // layout params, and the inflater returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.view_openclose, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. The root is added as the last
      // child of that parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpencloseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order of the checks decides which id is reported when several are absent. For example,
    // with both box0003 and image_close missing, the break happens at box0003, and only that id
    // reaches the message.
    missingId: {
      id = R.id.box0003;
      LinearLayout box0003 = ViewBindings.findChildViewById(rootView, id);
      if (box0003 == null) {
        break missingId;
      }

      id = R.id.image_close;
      // The found view is assigned to an ImageView variable. A view of another class under
      // image_close therefore raises ClassCastException here, not the missing-view exception
      // below.
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_open;
      ImageView imageOpen = ViewBindings.findChildViewById(rootView, id);
      if (imageOpen == null) {
        break missingId;
      }

      id = R.id.image_openclose;
      ImageView imageOpenclose = ViewBindings.findChildViewById(rootView, id);
      if (imageOpenclose == null) {
        break missingId;
      }

      id = R.id.img_fingerprint;
      ImageView imgFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (imgFingerprint == null) {
        break missingId;
      }

      id = R.id.ll_fingerprint;
      LinearLayout llFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (llFingerprint == null) {
        break missingId;
      }

      id = R.id.ll_openclose;
      LinearLayout llOpenclose = ViewBindings.findChildViewById(rootView, id);
      if (llOpenclose == null) {
        break missingId;
      }

      id = R.id.text_closedoor;
      TextView textClosedoor = ViewBindings.findChildViewById(rootView, id);
      if (textClosedoor == null) {
        break missingId;
      }

      id = R.id.text_openclose;
      TextView textOpenclose = ViewBindings.findChildViewById(rootView, id);
      if (textOpenclose == null) {
        break missingId;
      }

      id = R.id.text_opendoor;
      TextView textOpendoor = ViewBindings.findChildViewById(rootView, id);
      if (textOpendoor == null) {
        break missingId;
      }

      id = R.id.txt_fingerprint;
      TextView txtFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (txtFingerprint == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, and a root of any other class throws
      // ClassCastException. All eleven child references were checked non-null above, matching the
      // constructor's annotations.
      return new ViewOpencloseBinding((LinearLayout) rootView, box0003, imageClose, imageOpen,
          imageOpenclose, imgFingerprint, llFingerprint, llOpenclose, textClosedoor, textOpenclose,
          textOpendoor, txtFingerprint);
    }
    // getResourceName returns the package:type/entry form, so a missing image_open is reported as
    // net.zalnovel.xhlzn:id/image_open.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
