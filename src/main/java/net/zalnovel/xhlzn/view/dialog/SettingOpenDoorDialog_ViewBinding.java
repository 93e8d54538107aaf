/*
 * Connects SettingOpenDoorDialog's views and click handlers to its inflated layout, as ButterKnife
 * view binding does. The constructor looks up each required id, assigns the target's fields, and
 * attaches debounced click listeners to the three rows that call onClick1, onClick2 and onClick3.
 * unbind nulls those fields and removes the listeners; it may run only once.
 */
package net.zalnovel.xhlzn.view.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class SettingOpenDoorDialog_ViewBinding implements Unbinder {
   /**
    * Set to null by unbind, which then marks the binding as already cleared.
    */
   private SettingOpenDoorDialog target;

   /**
    * The row views are kept so that unbind can remove their click listeners.
    */
   private View viewLl1;
   private View viewLl2;
   private View viewLl3;

   public SettingOpenDoorDialog_ViewBinding(final SettingOpenDoorDialog target, View source) {
      this.target = target;

      View view;
      // findRequiredView throws if the id is missing from the layout; the description string is
      // used in that error message.
      view = Utils.findRequiredView(source, R.id.ll1, "field 'll1' and method 'onClick1'");
      target.ll1 = Utils.castView(view, R.id.ll1, "field 'll1'", LinearLayout.class);
      viewLl1 = view;
      // A debounced listener, so a rapid double tap does not call the handler twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick1();
         }
      });
      view = Utils.findRequiredView(source, R.id.ll2, "field 'll2' and method 'onClick2'");
      target.ll2 = Utils.castView(view, R.id.ll2, "field 'll2'", LinearLayout.class);
      viewLl2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick2();
         }
      });
      view = Utils.findRequiredView(source, R.id.ll3, "field 'll3' and method 'onClick3'");
      target.ll3 = Utils.castView(view, R.id.ll3, "field 'll3'", LinearLayout.class);
      viewLl3 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick3();
         }
      });
      // The text views get no listeners, so no reference to them is kept here.
      target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
      target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
      target.txt3 = Utils.findRequiredViewAsType(source, R.id.txt3, "field 'txt3'", TextView.class);
      target.num1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'num1'", TextView.class);
      target.num2 = Utils.findRequiredViewAsType(source, R.id.num2, "field 'num2'", TextView.class);
      target.num3 = Utils.findRequiredViewAsType(source, R.id.num3, "field 'num3'", TextView.class);
   }

   @Override
   public void unbind() {
      SettingOpenDoorDialog target = this.target;
      // A second unbind throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.ll1 = null;
      target.ll2 = null;
      target.ll3 = null;
      target.txt1 = null;
      target.txt2 = null;
      target.txt3 = null;
      target.num1 = null;
      target.num2 = null;
      target.num3 = null;

      viewLl1.setOnClickListener(null);
      viewLl1 = null;
      viewLl2.setOnClickListener(null);
      viewLl2 = null;
      viewLl3.setOnClickListener(null);
      viewLl3 = null;
   }
}
