/*
 * Binds the views of a PawVerifyActivity layout to the activity's fields and sends clicks on six
 * views to the activity's handlers, then undoes all of it in unbind. The two-argument constructor
 * does all the binding against a given root view. The one-argument form uses the activity window's
 * decor view as that root. Each view that gets a listener is also kept in a private field so
 * unbind can detach the listener later. A binding works once: unbind clears the target, and any
 * later call throws.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.verifycodeview.VerifyCodeView;

public class PawVerifyActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private PawVerifyActivity target;

  /**
   * Views that received click listeners, kept only so unbind can remove them; in binding order
   * they are tv_verify_fingrt, tv_verify_paw, tv_verify_message, yanzhengma_ll, title_back and
   * tv_submit.
   */
  private View viewClicked;

  private View viewClicked1;

  private View viewClicked2;

  private View viewClicked3;

  private View viewClicked4;

  private View viewClicked5;

  public PawVerifyActivity_ViewBinding(PawVerifyActivity target) {
    // The decor view is the window's root, so every id in the activity's content can be found from
    // it; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PawVerifyActivity_ViewBinding(final PawVerifyActivity target, View source) {
    this.target = target;

    View view;
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
    // One lookup serves both the field and the listener; the description string only appears in
    // the exception thrown when the id is absent from source.
    view = Utils.findRequiredView(source, R.id.tv_verify_fingrt, "field 'tvVerifyFingrt' and method 'onViewClicked'");
    target.tvVerifyFingrt = Utils.castView(view, R.id.tv_verify_fingrt, "field 'tvVerifyFingrt'", TextView.class);
    viewClicked = view;
    // All three text views share onViewClicked(View), which receives the clicked view and can tell
    // them apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verify_paw, "field 'tvVerifyPaw' and method 'onViewClicked'");
    target.tvVerifyPaw = Utils.castView(view, R.id.tv_verify_paw, "field 'tvVerifyPaw'", TextView.class);
    viewClicked1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verify_message, "field 'tvVerifyMessage' and method 'onViewClicked'");
    target.tvVerifyMessage = Utils.castView(view, R.id.tv_verify_message, "field 'tvVerifyMessage'", TextView.class);
    viewClicked2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These lookups add no listener; findRequiredViewAsType fails at bind time if the id is
    // missing or the view is of another type.
    target.llFinger = Utils.findRequiredViewAsType(source, R.id.ll_finger, "field 'llFinger'", LinearLayout.class);
    target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.verify_code_view, "field 'verifyCodeView'", VerifyCodeView.class);
    target.llPaw = Utils.findRequiredViewAsType(source, R.id.ll_paw, "field 'llPaw'", LinearLayout.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    target.etMima = Utils.findRequiredViewAsType(source, R.id.et_mima, "field 'etMima'", EditText.class);
    target.tvPhoneHint = Utils.findRequiredViewAsType(source, R.id.tv_phone_hint, "field 'tvPhoneHint'", TextView.class);
    target.yanzhengmaTv = Utils.findRequiredViewAsType(source, R.id.yanzhengma_tv, "field 'yanzhengmaTv'", TextView.class);
    target.yanzhengmaIv = Utils.findRequiredViewAsType(source, R.id.yanzhengma_iv, "field 'yanzhengmaIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.yanzhengma_ll, "field 'yanzhengmaLl', method 'onViewClicked', and method 'OnClickSendCode'");
    target.yanzhengmaLl = Utils.castView(view, R.id.yanzhengma_ll, "field 'yanzhengmaLl'", LinearLayout.class);
    viewClicked3 = view;
    // Every click on this row calls the no-argument onViewClicked() first and OnClickSendCode()
    // second; this is a different overload from the View-taking one used by the other views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
        target.OnClickSendCode();
      }
    });
    // Back and submit only get listeners and are not stored in activity fields, so unbind has no
    // target field to clear for them.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    viewClicked4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClickedSubmit'");
    viewClicked5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    PawVerifyActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields read null, so activity code that runs after unbind
    // must not touch them.
    target.titleCenter = null;
    target.tvVerifyFingrt = null;
    target.tvVerifyPaw = null;
    target.tvVerifyMessage = null;
    target.llFinger = null;
    target.verifyCodeView = null;
    target.llPaw = null;
    target.llMessage = null;
    target.etMima = null;
    target.tvPhoneHint = null;
    target.yanzhengmaTv = null;
    target.yanzhengmaIv = null;
    target.yanzhengmaLl = null;

    // Removing each listener stops clicks after unbind from reaching the activity.
    viewClicked.setOnClickListener(null);
    viewClicked = null;
    viewClicked1.setOnClickListener(null);
    viewClicked1 = null;
    viewClicked2.setOnClickListener(null);
    viewClicked2 = null;
    viewClicked3.setOnClickListener(null);
    viewClicked3 = null;
    viewClicked4.setOnClickListener(null);
    viewClicked4 = null;
    viewClicked5.setOnClickListener(null);
    viewClicked5 = null;
  }
}
