/*
 * Gives typed access to the views of the homa_activity layout, whose root is a LinearLayout. The
 * binding has seventeen public fields: the root again as activityMain, layoutMainFragment, and an
 * ImageView, LinearLayout and TextView for each of five prefixes. inflate produces the tree and
 * passes it to bind. bind takes the root by cast, then searches for sixteen children by ID in a
 * fixed order. The private constructor stores them only if every search succeeds, so a partly
 * filled binding is never returned.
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

public final class HomaActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final ImageView gerenzhognxinIv;

  @NonNull
  public final LinearLayout gerenzhognxinLl;

  @NonNull
  public final TextView gerenzhognxinTv;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final LinearLayout homeLl;

  @NonNull
  public final TextView homeTv;

  @NonNull
  public final LinearLayout layoutMainFragment;

  @NonNull
  public final ImageView messageIv;

  @NonNull
  public final LinearLayout messageLl;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final ImageView shopIv;

  @NonNull
  public final LinearLayout shopLl;

  @NonNull
  public final TextView shopTv;

  @NonNull
  public final ImageView videoIv;

  @NonNull
  public final LinearLayout videoLl;

  @NonNull
  public final TextView videoTv;

  /**
   * Private, so instances come only from bind, after all sixteen lookups have succeeded.
   */
  private HomaActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityMain,
      @NonNull ImageView gerenzhognxinIv, @NonNull LinearLayout gerenzhognxinLl,
      @NonNull TextView gerenzhognxinTv, @NonNull ImageView homeIv, @NonNull LinearLayout homeLl,
      @NonNull TextView homeTv, @NonNull LinearLayout layoutMainFragment,
      @NonNull ImageView messageIv, @NonNull LinearLayout messageLl, @NonNull TextView messageTv,
      @NonNull ImageView shopIv, @NonNull LinearLayout shopLl, @NonNull TextView shopTv,
      @NonNull ImageView videoIv, @NonNull LinearLayout videoLl, @NonNull TextView videoTv) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.gerenzhognxinIv = gerenzhognxinIv;
    this.gerenzhognxinLl = gerenzhognxinLl;
    this.gerenzhognxinTv = gerenzhognxinTv;
    this.homeIv = homeIv;
    this.homeLl = homeLl;
    this.homeTv = homeTv;
    this.layoutMainFragment = layoutMainFragment;
    this.messageIv = messageIv;
    this.messageLl = messageLl;
    this.messageTv = messageTv;
    this.shopIv = shopIv;
    this.shopLl = shopLl;
    this.shopTv = shopTv;
    this.videoIv = videoIv;
    this.videoLl = videoLl;
    this.videoTv = videoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view as activityMain.
    return rootView;
  }

  @NonNull
  public static HomaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false so the inflater returns the inflated root rather than
    // parent; the optional attach is done by addView below.
    View root = inflater.inflate(R.layout.homa_activity, parent, false);
    // attachToParent true with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomaActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its ID is reported after the block.
    int id;
    missingId: {
      // The root itself fills activityMain, taken by cast rather than searched for among the
      // children. A root that is not a LinearLayout therefore throws ClassCastException here,
      // before any child lookup. No break comes before this line, so id is always set before it is
      // read.
      LinearLayout activityMain = (LinearLayout) rootView;

      // Lookups follow this fixed order, and id is set before each, so after a break id names the
      // first absent view. If only shop_iv is missing, ten lookups succeed, id equals R.id.shop_iv
      // at the break, and the message reports that ID.
      id = R.id.gerenzhognxin_iv;
      // The declared type decides the cast applied to the found view, so a view of another class
      // under this ID throws ClassCastException instead of taking the missing-view path.
      ImageView gerenzhognxinIv = ViewBindings.findChildViewById(rootView, id);
      if (gerenzhognxinIv == null) {
        break missingId;
      }

      id = R.id.gerenzhognxin_ll;
      LinearLayout gerenzhognxinLl = ViewBindings.findChildViewById(rootView, id);
      if (gerenzhognxinLl == null) {
        break missingId;
      }

      id = R.id.gerenzhognxin_tv;
      TextView gerenzhognxinTv = ViewBindings.findChildViewById(rootView, id);
      if (gerenzhognxinTv == null) {
        break missingId;
      }

      id = R.id.home_iv;
      ImageView homeIv = ViewBindings.findChildViewById(rootView, id);
      if (homeIv == null) {
        break missingId;
      }

      id = R.id.home_ll;
      LinearLayout homeLl = ViewBindings.findChildViewById(rootView, id);
      if (homeLl == null) {
        break missingId;
      }

      id = R.id.home_tv;
      TextView homeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTv == null) {
        break missingId;
      }

      id = R.id.layout_main_fragment;
      // Searched like the other children; only its presence and LinearLayout type are checked
      // here.
      LinearLayout layoutMainFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainFragment == null) {
        break missingId;
      }

      id = R.id.message_iv;
      ImageView messageIv = ViewBindings.findChildViewById(rootView, id);
      if (messageIv == null) {
        break missingId;
      }

      id = R.id.message_ll;
      LinearLayout messageLl = ViewBindings.findChildViewById(rootView, id);
      if (messageLl == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.shop_iv;
      ImageView shopIv = ViewBindings.findChildViewById(rootView, id);
      if (shopIv == null) {
        break missingId;
      }

      id = R.id.shop_ll;
      LinearLayout shopLl = ViewBindings.findChildViewById(rootView, id);
      if (shopLl == null) {
        break missingId;
      }

      id = R.id.shop_tv;
      TextView shopTv = ViewBindings.findChildViewById(rootView, id);
      if (shopTv == null) {
        break missingId;
      }

      id = R.id.video_iv;
      ImageView videoIv = ViewBindings.findChildViewById(rootView, id);
      if (videoIv == null) {
        break missingId;
      }

      id = R.id.video_ll;
      LinearLayout videoLl = ViewBindings.findChildViewById(rootView, id);
      if (videoLl == null) {
        break missingId;
      }

      id = R.id.video_tv;
      TextView videoTv = ViewBindings.findChildViewById(rootView, id);
      if (videoTv == null) {
        break missingId;
      }

      // The root is cast again and passed twice, as rootView and as activityMain, so both fields
      // refer to one view.
      return new HomaActivityBinding((LinearLayout) rootView, activityMain, gerenzhognxinIv,
          gerenzhognxinLl, gerenzhognxinTv, homeIv, homeLl, homeTv, layoutMainFragment, messageIv,
          messageLl, messageTv, shopIv, shopLl, shopTv, videoIv, videoLl, videoTv);
    }
    // Reached only through a break; getResourceName converts the stored integer ID into a name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view case is reported as NullPointerException, so callers that want to recover
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
