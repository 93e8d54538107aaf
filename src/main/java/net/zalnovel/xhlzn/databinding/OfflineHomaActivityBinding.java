/*
 * Holds typed references to the views of the offline_homa_activity layout, which has four groups
 * named gerenzhognxin, home, message and shop, each with an ImageView, a LinearLayout and a
 * TextView. inflate builds the view tree and hands it to bind. bind resolves the twelve group
 * views by id in a fixed order and constructs the binding only when all of them are found. The
 * root LinearLayout is exposed twice, through getRoot() and through activityMain, and both refer
 * to the same object.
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

public final class OfflineHomaActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind sets this to the root view itself, so it is always the instance that
   * getRoot returns.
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

  private OfflineHomaActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull ImageView gerenzhognxinIv,
      @NonNull LinearLayout gerenzhognxinLl, @NonNull TextView gerenzhognxinTv,
      @NonNull ImageView homeIv, @NonNull LinearLayout homeLl, @NonNull TextView homeTv,
      @NonNull ImageView messageIv, @NonNull LinearLayout messageLl, @NonNull TextView messageTv,
      @NonNull ImageView shopIv, @NonNull LinearLayout shopLl, @NonNull TextView shopTv) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.gerenzhognxinIv = gerenzhognxinIv;
    this.gerenzhognxinLl = gerenzhognxinLl;
    this.gerenzhognxinTv = gerenzhognxinTv;
    this.homeIv = homeIv;
    this.homeLl = homeLl;
    this.homeTv = homeTv;
    this.messageIv = messageIv;
    this.messageLl = messageLl;
    this.messageTv = messageTv;
    this.shopIv = shopIv;
    this.shopLl = shopLl;
    this.shopTv = shopTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineHomaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_* attributes are dropped; a
    // caller that places the root in a container does so itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineHomaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params; the view is added on the next line
    // instead, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.offline_homa_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineHomaActivityBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when every child id exists.
      LinearLayout activityMain = (LinearLayout) rootView;

      // Lookups go gerenzhognxin, home, message, shop, each as iv, ll, tv. If both home_iv and
      // shop_tv were missing, only home_iv would be named, because the first failure breaks out of
      // the block.
      id = R.id.gerenzhognxin_iv;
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

      // The root appears twice in this call, once as the binding's root and once as activityMain.
      return new OfflineHomaActivityBinding((LinearLayout) rootView, activityMain, gerenzhognxinIv,
          gerenzhognxinLl, gerenzhognxinTv, homeIv, homeLl, homeTv, messageIv, messageLl,
          messageTv, shopIv, shopLl, shopTv);
    }
    // id still holds the lookup that failed; getResourceName turns it into a readable name, giving
    // a message such as "Missing required view with ID: ...:id/home_iv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
