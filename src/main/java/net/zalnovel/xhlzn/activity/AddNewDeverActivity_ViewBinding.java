/*
 * Binds AddNewDeverActivity's device list and back button. A tap on a list row passes its position
 * to onListItemClick, and a debounced click on title_back calls onBtnBackClick. unbind clears the
 * two fields and removes both listeners, and it may be called only once.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.myListView;

public class AddNewDeverActivity_ViewBinding implements Unbinder {
  private AddNewDeverActivity target;

  private View viewList;

  private View viewTitleBack;

  public AddNewDeverActivity_ViewBinding(AddNewDeverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddNewDeverActivity_ViewBinding(final AddNewDeverActivity target, View source) {
    this.target = target;

    View view;
    // One lookup both fills mList and supplies the view that gets the item-click listener, so it
    // must be an AdapterView for the cast below to work.
    view = Utils.findRequiredView(source, R.id.list, "field 'mList' and method 'onListItemClick'");
    target.mList = Utils.castView(view, R.id.list, "field 'mList'", myListView.class);
    viewList = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the row position is forwarded; the handler turns it into a device through its
        // adapter.
        target.onListItemClick(position);
      }
    });
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onBtnBackClick'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnBackClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddNewDeverActivity target = this.target;
    // Fails on a second call, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.titleCenter = null;

    ((AdapterView<?>) viewList).setOnItemClickListener(null);
    // The listener is detached first, so a late tap cannot reach the released activity.
    viewList = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
