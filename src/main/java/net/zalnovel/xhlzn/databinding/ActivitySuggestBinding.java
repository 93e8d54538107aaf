/*
 * Binds the activity_suggest layout: a LinearLayout root holding two EditTexts, two myGridView
 * grids and four TextViews. inflate builds the tree, attaches it to a parent if asked, and passes
 * the root to bind. bind resolves the eight children in declaration order and calls the private
 * constructor only when all are present. A missing child ends binding with a NullPointerException
 * naming its id, so callers can use every field without null checks.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.myGridView;

public final class ActivitySuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  /**
   * gridview and gridviewPics share the app's myGridView type but are bound from two different
   * ids, gridview and gridview_pics.
   */
  @NonNull
  public final myGridView gridview;

  @NonNull
  public final myGridView gridviewPics;

  @NonNull
  public final TextView tvContentLength;

  @NonNull
  public final TextView tvPicsize;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSuggestPermisson;

  /**
   * Parameter order must match the arguments in bind. Several parameters share a type, so a swap
   * would compile and silently bind the wrong views.
   */
  private ActivitySuggestBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etPhone, @NonNull myGridView gridview, @NonNull myGridView gridviewPics,
      @NonNull TextView tvContentLength, @NonNull TextView tvPicsize, @NonNull TextView tvSubmit,
      @NonNull TextView tvSuggestPermisson) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.gridview = gridview;
    this.gridviewPics = gridviewPics;
    this.tvContentLength = tvContentLength;
    this.tvPicsize = tvPicsize;
    this.tvSubmit = tvSubmit;
    this.tvSuggestPermisson = tvSuggestPermisson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent contributes only layout parameters.
    View root = inflater.inflate(R.layout.activity_suggest, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Eight lookups in fixed order. For example, if only tv_picsize and tv_submit are missing,
    // tv_picsize is the one reported.
    missingId: {
      // findChildViewById searches only below this rootView, so et_content is resolved within this
      // layout even when another layout uses the same id.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.gridview;
      myGridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.gridview_pics;
      myGridView gridviewPics = ViewBindings.findChildViewById(rootView, id);
      if (gridviewPics == null) {
        break missingId;
      }

      id = R.id.tv_content_length;
      TextView tvContentLength = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLength == null) {
        break missingId;
      }

      id = R.id.tv_picsize;
      TextView tvPicsize = ViewBindings.findChildViewById(rootView, id);
      if (tvPicsize == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_suggest_permisson;
      TextView tvSuggestPermisson = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestPermisson == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight children are found; another root
      // type throws ClassCastException here.
      return new ActivitySuggestBinding((LinearLayout) rootView, etContent, etPhone, gridview,
          gridviewPics, tvContentLength, tvPicsize, tvSubmit, tvSuggestPermisson);
    }
    // id holds the failed lookup, and getResourceName turns it into a name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
