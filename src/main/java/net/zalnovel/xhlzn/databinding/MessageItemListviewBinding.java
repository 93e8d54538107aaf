/*
 * Binds the message_item_listview layout. inflate builds a LinearLayout root and passes it to
 * bind, which finds two TextViews and an ImageView. The binding keeps references to them and to
 * the root, and holds no other state.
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

public final class MessageItemListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPushTime;

  @NonNull
  public final TextView itemPushTitle;

  @NonNull
  public final ImageView itemPushtIv;

  /**
   * Only bind creates instances, after all three children are confirmed present.
   */
  private MessageItemListviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemPushTime, @NonNull TextView itemPushTitle,
      @NonNull ImageView itemPushtIv) {
    this.rootView = rootView;
    this.itemPushTime = itemPushTime;
    this.itemPushTitle = itemPushTitle;
    this.itemPushtIv = itemPushtIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the item's own root for bind. The parent, when given, is
    // used for layout params and, if attachToParent is true, as the target of addView.
    View root = inflater.inflate(R.layout.message_item_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemListviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    // Checks run item_push_time, item_push_title, then item_pusht_iv. If the title and the image
    // are both absent, the message names item_push_title.
    missingId: {
      id = R.id.item_push_time;
      TextView itemPushTime = ViewBindings.findChildViewById(rootView, id);
      if (itemPushTime == null) {
        break missingId;
      }

      id = R.id.item_push_title;
      TextView itemPushTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPushTitle == null) {
        break missingId;
      }

      id = R.id.item_pusht_iv;
      ImageView itemPushtIv = ViewBindings.findChildViewById(rootView, id);
      if (itemPushtIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new MessageItemListviewBinding((LinearLayout) rootView, itemPushTime, itemPushTitle,
          itemPushtIv);
    }
    // id still holds the failed lookup's ID here; getResourceName gives its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
