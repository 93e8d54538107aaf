/*
 * Turns the item_listview_selectview layout into an object holding its LinearLayout root, a
 * TagFlowLayout idFlowlayout and a TextView itemTitle. Both inflate overloads hand the inflated
 * root to bind, which resolves the two children by id before calling the private constructor, so a
 * built instance has every field set.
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

import com.zhy.view.flowlayout.TagFlowLayout;

import net.zalnovel.xhlzn.R;

public final class ItemListviewSelectviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final TextView itemTitle;

  private ItemListviewSelectviewBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout idFlowlayout, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.idFlowlayout = idFlowlayout;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListviewSelectviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListviewSelectviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new view detached while using parent for layout params. Attaching is
    // done by the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_listview_selectview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListviewSelectviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The flow layout is looked up before the title, so if both are absent the error names
      // id_flowlayout.
      id = R.id.id_flowlayout;
      TagFlowLayout idFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (idFlowlayout == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemListviewSelectviewBinding((LinearLayout) rootView, idFlowlayout, itemTitle);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
