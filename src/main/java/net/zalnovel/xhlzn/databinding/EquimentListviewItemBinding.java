/*
 * Binds the equiment_listview_item layout, a LinearLayout root holding seven TextViews, to typed
 * fields so callers reach each child without looking it up again. Both inflate overloads build the
 * view tree and hand its root to bind. bind finds every child by id and passes them all to the
 * private constructor. bind can also wrap a root that was inflated elsewhere. An instance exists
 * only when every child was found; otherwise bind throws and names the first absent id.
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

public final class EquimentListviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTvDevtype;

  @NonNull
  public final TextView itemTvEndtime;

  @NonNull
  public final TextView itemTvFn;

  @NonNull
  public final TextView itemTvPhone;

  @NonNull
  public final TextView itemTvShouqianmaiduna;

  @NonNull
  public final TextView itemTvSn;

  @NonNull
  public final TextView itemTvState;

  private EquimentListviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTvDevtype, @NonNull TextView itemTvEndtime,
      @NonNull TextView itemTvFn, @NonNull TextView itemTvPhone,
      @NonNull TextView itemTvShouqianmaiduna, @NonNull TextView itemTvSn,
      @NonNull TextView itemTvState) {
    this.rootView = rootView;
    this.itemTvDevtype = itemTvDevtype;
    this.itemTvEndtime = itemTvEndtime;
    this.itemTvFn = itemTvFn;
    this.itemTvPhone = itemTvPhone;
    this.itemTvShouqianmaiduna = itemTvShouqianmaiduna;
    this.itemTvSn = itemTvSn;
    this.itemTvState = itemTvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EquimentListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquimentListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply the root's layout params without attaching it,
    // and attachment happens below only on request. attachToParent must be false whenever parent
    // is null, because addView is called on parent with no check.
    View root = inflater.inflate(R.layout.equiment_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquimentListviewItemBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, leave the block with its id.
    int id;
    missingId: {
      id = R.id.item_tv_devtype;
      TextView itemTvDevtype = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDevtype == null) {
        break missingId;
      }

      id = R.id.item_tv_endtime;
      TextView itemTvEndtime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvEndtime == null) {
        break missingId;
      }

      id = R.id.item_tv_fn;
      TextView itemTvFn = ViewBindings.findChildViewById(rootView, id);
      if (itemTvFn == null) {
        break missingId;
      }

      id = R.id.item_tv_phone;
      TextView itemTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemTvPhone == null) {
        break missingId;
      }

      id = R.id.item_tv_shouqianmaiduna;
      TextView itemTvShouqianmaiduna = ViewBindings.findChildViewById(rootView, id);
      if (itemTvShouqianmaiduna == null) {
        break missingId;
      }

      id = R.id.item_tv_sn;
      TextView itemTvSn = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSn == null) {
        break missingId;
      }

      id = R.id.item_tv_state;
      TextView itemTvState = ViewBindings.findChildViewById(rootView, id);
      if (itemTvState == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; binding any other view type throws
      // ClassCastException here.
      return new EquimentListviewItemBinding((LinearLayout) rootView, itemTvDevtype,
          itemTvEndtime, itemTvFn, itemTvPhone, itemTvShouqianmaiduna, itemTvSn, itemTvState);
    }
    // This line is reached only through a break, so id holds the first id whose lookup returned
    // null. For example, if item_tv_devtype is found but item_tv_endtime is not, the message ends
    // with the resource name of item_tv_endtime in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
