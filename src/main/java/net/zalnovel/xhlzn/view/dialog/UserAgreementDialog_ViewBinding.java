/*
 * Connects UserAgreementDialog's two buttons to onClick1 (disagree) and onClick2 (agree) with
 * debounced click listeners. No target fields are assigned. unbind removes both listeners and
 * throws if it is called a second time.
 */
package net.zalnovel.xhlzn.view.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class UserAgreementDialog_ViewBinding implements Unbinder {
   private UserAgreementDialog target;

   private View viewUserDisagree;
   private View viewUserAgree;

   public UserAgreementDialog_ViewBinding(final UserAgreementDialog target, View source) {
      this.target = target;

      View view;
      // Throws if the layout lacks this id; the string is used in that error message.
      view = Utils.findRequiredView(source, R.id.tv_user_disagree, "method 'onClick1'");
      viewUserDisagree = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick1();
         }
      });
      view = Utils.findRequiredView(source, R.id.tv_user_agree, "method 'onClick2'");
      viewUserAgree = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick2();
         }
      });
   }

   @Override
   public void unbind() {
      // A second unbind fails here, because target was nulled on the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target = null;

      viewUserDisagree.setOnClickListener(null);
      viewUserDisagree = null;
      viewUserAgree.setOnClickListener(null);
      viewUserAgree = null;
   }
}
