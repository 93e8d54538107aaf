/*
 * Gives typed access to the required child views of R.layout.activity_addevaluate, so callers
 * avoid repeated findViewById calls and casts. Instances are created only through the static
 * methods. The two inflate overloads build the tree and pass it to bind. bind also accepts a tree
 * that is already inflated. bind looks up all seventeen children in a fixed order and stops at the
 * first one that is absent, before the private constructor runs. The object holds nothing but
 * final references to those views, so it reflects whatever state the views themselves carry.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.myGridView;
import net.zalnovel.xhlzn.view.ratingstar.RatingBar;

/**
 * Final, and constructed only from bind after every lookup has succeeded, so each instance has
 * every field filled.
 */
public final class ActivityAddevaluateBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; bind casts it to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final myGridView gridviewPics;

  @NonNull
  public final ImageView ivShoppic;

  /**
   * The four rating fields are the project's RatingBar from the ratingstar package, not
   * android.widget.RatingBar.
   */
  @NonNull
  public final RatingBar rbChanpinzhiliang;

  @NonNull
  public final RatingBar rbFuwutaidu;

  @NonNull
  public final RatingBar rbMiaoshuxiangfu;

  @NonNull
  public final RatingBar rbSonghuofuwu;

  @NonNull
  public final TextView tvContentLength;

  @NonNull
  public final TextView tvGuige;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPicsize;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStateChanpinzhiliang;

  @NonNull
  public final TextView tvStateFuwutaidu;

  @NonNull
  public final TextView tvStateMiaoshuxiangfu;

  @NonNull
  public final TextView tvStateSonghuofuwu;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that no instance can exist with a null field; bind is the only caller.
   */
  private ActivityAddevaluateBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull myGridView gridviewPics, @NonNull ImageView ivShoppic,
      @NonNull RatingBar rbChanpinzhiliang, @NonNull RatingBar rbFuwutaidu,
      @NonNull RatingBar rbMiaoshuxiangfu, @NonNull RatingBar rbSonghuofuwu,
      @NonNull TextView tvContentLength, @NonNull TextView tvGuige, @NonNull TextView tvNumber,
      @NonNull TextView tvPicsize, @NonNull TextView tvPrice,
      @NonNull TextView tvStateChanpinzhiliang, @NonNull TextView tvStateFuwutaidu,
      @NonNull TextView tvStateMiaoshuxiangfu, @NonNull TextView tvStateSonghuofuwu,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.gridviewPics = gridviewPics;
    this.ivShoppic = ivShoppic;
    this.rbChanpinzhiliang = rbChanpinzhiliang;
    this.rbFuwutaidu = rbFuwutaidu;
    this.rbMiaoshuxiangfu = rbMiaoshuxiangfu;
    this.rbSonghuofuwu = rbSonghuofuwu;
    this.tvContentLength = tvContentLength;
    this.tvGuige = tvGuige;
    this.tvNumber = tvNumber;
    this.tvPicsize = tvPicsize;
    this.tvPrice = tvPrice;
    this.tvStateChanpinzhiliang = tvStateChanpinzhiliang;
    this.tvStateFuwutaidu = tvStateFuwutaidu;
    this.tvStateMiaoshuxiangfu = tvStateMiaoshuxiangfu;
    this.tvStateSonghuofuwu = tvStateSonghuofuwu;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout and returns the same object that
   * bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For a standalone tree such as an Activity content view; with a null parent the root gets no
   * layout params from a container.
   */
  @NonNull
  public static ActivityAddevaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must be non-null, because addView is called on
   * it.
   */
  @NonNull
  public static ActivityAddevaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attachToParent=false lets LayoutInflater create layout params suited to
    // the parent for the root, without adding the root to it; any attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_addevaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the addView, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Example: if tv_price is missing, the eleven lookups before it succeed, id is left at
   * R.id.tv_price, and the exception names that resource.
   */
  @NonNull
  public static ActivityAddevaluateBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and identifies
    // the failing lookup.
    int id;
    // Labeled block used as a forward jump: any break skips the constructor call and falls through
    // to the error path.
    missingId: {
      id = R.id.et_content;
      // findChildViewById searches rootView's descendants and returns null when none has this ID;
      // a view of another class under the ID fails instead with ClassCastException on the
      // assignment.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.gridview_pics;
      myGridView gridviewPics = ViewBindings.findChildViewById(rootView, id);
      if (gridviewPics == null) {
        break missingId;
      }

      id = R.id.iv_shoppic;
      ImageView ivShoppic = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppic == null) {
        break missingId;
      }

      id = R.id.rb_chanpinzhiliang;
      RatingBar rbChanpinzhiliang = ViewBindings.findChildViewById(rootView, id);
      if (rbChanpinzhiliang == null) {
        break missingId;
      }

      id = R.id.rb_fuwutaidu;
      RatingBar rbFuwutaidu = ViewBindings.findChildViewById(rootView, id);
      if (rbFuwutaidu == null) {
        break missingId;
      }

      id = R.id.rb_miaoshuxiangfu;
      RatingBar rbMiaoshuxiangfu = ViewBindings.findChildViewById(rootView, id);
      if (rbMiaoshuxiangfu == null) {
        break missingId;
      }

      id = R.id.rb_songhuofuwu;
      RatingBar rbSonghuofuwu = ViewBindings.findChildViewById(rootView, id);
      if (rbSonghuofuwu == null) {
        break missingId;
      }

      id = R.id.tv_content_length;
      TextView tvContentLength = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLength == null) {
        break missingId;
      }

      id = R.id.tv_guige;
      TextView tvGuige = ViewBindings.findChildViewById(rootView, id);
      if (tvGuige == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_picsize;
      TextView tvPicsize = ViewBindings.findChildViewById(rootView, id);
      if (tvPicsize == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_state_chanpinzhiliang;
      TextView tvStateChanpinzhiliang = ViewBindings.findChildViewById(rootView, id);
      if (tvStateChanpinzhiliang == null) {
        break missingId;
      }

      id = R.id.tv_state_fuwutaidu;
      TextView tvStateFuwutaidu = ViewBindings.findChildViewById(rootView, id);
      if (tvStateFuwutaidu == null) {
        break missingId;
      }

      id = R.id.tv_state_miaoshuxiangfu;
      TextView tvStateMiaoshuxiangfu = ViewBindings.findChildViewById(rootView, id);
      if (tvStateMiaoshuxiangfu == null) {
        break missingId;
      }

      id = R.id.tv_state_songhuofuwu;
      TextView tvStateSonghuofuwu = ViewBindings.findChildViewById(rootView, id);
      if (tvStateSonghuofuwu == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new ActivityAddevaluateBinding((LinearLayout) rootView, etContent, gridviewPics,
          ivShoppic, rbChanpinzhiliang, rbFuwutaidu, rbMiaoshuxiangfu, rbSonghuofuwu,
          tvContentLength, tvGuige, tvNumber, tvPicsize, tvPrice, tvStateChanpinzhiliang,
          tvStateFuwutaidu, tvStateMiaoshuxiangfu, tvStateSonghuofuwu, tvTitle);
    }
    // Turns the numeric ID into its full resource name for the message; an ID unknown to these
    // resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
