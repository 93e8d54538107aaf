/*
 * Keeps typed references to fifteen views of the activity_aliyun_live layout beneath a
 * RelativeLayout root, including a SurfaceView, a CardView and a LimitSizeRecyclerView. The
 * inflate overloads create the hierarchy from the layout resource and delegate to bind. bind looks
 * up each ID in sequence and then either calls the private constructor with all of them or throws
 * with the first missing ID's resource name. The binding wires no surface callbacks, adapters or
 * click listeners; callers attach those to the fields after creation.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.tools.LimitSizeRecyclerView;

public final class ActivityAliyunLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView liveRoomImage;

  @NonNull
  public final LinearLayout llNotice;

  /**
   * The field type is the app's LimitSizeRecyclerView, so the view with this ID must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LimitSizeRecyclerView messageRecyclerView;

  /**
   * The binding does not touch this SurfaceView's holder, so any surface callbacks must be
   * registered by the caller.
   */
  @NonNull
  public final SurfaceView playview;

  @NonNull
  public final RelativeLayout rlAudience;

  /**
   * Despite its prefix, this field is typed LinearLayout, matching the lookup in bind; casting it
   * to RelativeLayout would fail.
   */
  @NonNull
  public final LinearLayout rlAudienceCount;

  @NonNull
  public final RelativeLayout rlInfo;

  /**
   * This field is declared as a TextView, so even if the layout uses a subclass, only the TextView
   * API is available without a cast.
   */
  @NonNull
  public final TextView roomCommentInput;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView tvAudienceCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView viewExpand;

  @NonNull
  public final TextView viewNotice;

  /**
   * Only bind calls this private constructor. The arguments must follow the field order exactly,
   * because several neighbouring parameters share a type (ImageView, TextView, RelativeLayout) and
   * a swap would still compile.
   */
  private ActivityAliyunLiveBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull ImageView ivClose, @NonNull ImageView liveRoomImage, @NonNull LinearLayout llNotice,
      @NonNull LimitSizeRecyclerView messageRecyclerView, @NonNull SurfaceView playview,
      @NonNull RelativeLayout rlAudience, @NonNull LinearLayout rlAudienceCount,
      @NonNull RelativeLayout rlInfo, @NonNull TextView roomCommentInput,
      @NonNull ImageView titleBack, @NonNull TextView tvAudienceCount, @NonNull TextView tvName,
      @NonNull ImageView viewExpand, @NonNull TextView viewNotice) {
    this.rootView = rootView;
    this.card = card;
    this.ivClose = ivClose;
    this.liveRoomImage = liveRoomImage;
    this.llNotice = llNotice;
    this.messageRecyclerView = messageRecyclerView;
    this.playview = playview;
    this.rlAudience = rlAudience;
    this.rlAudienceCount = rlAudienceCount;
    this.rlInfo = rlInfo;
    this.roomCommentInput = roomCommentInput;
    this.titleBack = titleBack;
    this.tvAudienceCount = tvAudienceCount;
    this.tvName = tvName;
    this.viewExpand = viewExpand;
    this.viewNotice = viewNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAliyunLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAliyunLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams. With false, the returned view is
    // the layout's RelativeLayout root that bind expects, rather than the parent.
    View root = inflater.inflate(R.layout.activity_aliyun_live, parent, false);
    // With attachToParent set to true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAliyunLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named in the exception.
    int id;
    // Example: with card and iv_close found but live_room_image absent, the third lookup breaks
    // with id holding R.id.live_room_image, and the twelve lookups after it are skipped.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.live_room_image;
      ImageView liveRoomImage = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomImage == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.message_recycler_view;
      LimitSizeRecyclerView messageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messageRecyclerView == null) {
        break missingId;
      }

      id = R.id.playview;
      SurfaceView playview = ViewBindings.findChildViewById(rootView, id);
      if (playview == null) {
        break missingId;
      }

      id = R.id.rl_audience;
      RelativeLayout rlAudience = ViewBindings.findChildViewById(rootView, id);
      if (rlAudience == null) {
        break missingId;
      }

      id = R.id.rl_audience_count;
      LinearLayout rlAudienceCount = ViewBindings.findChildViewById(rootView, id);
      if (rlAudienceCount == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.room_comment_input;
      TextView roomCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (roomCommentInput == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.tv_audience_count;
      TextView tvAudienceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAudienceCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_expand;
      ImageView viewExpand = ViewBindings.findChildViewById(rootView, id);
      if (viewExpand == null) {
        break missingId;
      }

      id = R.id.view_notice;
      TextView viewNotice = ViewBindings.findChildViewById(rootView, id);
      if (viewNotice == null) {
        break missingId;
      }

      // This return is reached only after all fifteen lookups succeed. The cast requires the root
      // passed to bind to be a RelativeLayout, or it throws ClassCastException.
      return new ActivityAliyunLiveBinding((RelativeLayout) rootView, card, ivClose, liveRoomImage,
          llNotice, messageRecyclerView, playview, rlAudience, rlAudienceCount, rlInfo,
          roomCommentInput, titleBack, tvAudienceCount, tvName, viewExpand, viewNotice);
    }
    // The resource name has the form package:id/entry, so the exception names the first missing ID
    // in lookup order, for example one ending in id/live_room_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
