/*
 * Binds OpenCloseView's annotated fields and click methods to the views of its inflated layout, in
 * the form ButterKnife's Unbinder expects. The constructor looks up each required id under the
 * source view and casts it to the field's type. For the four clickable ids it also attaches a
 * DebouncingOnClickListener that calls the matching handler on the target. unbind undoes all of
 * this by nulling every bound field and removing the listeners, and calling it a second time
 * throws.
 */
package net.zalnovel.xhlzn.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class OpenCloseView_ViewBinding implements Unbinder {
  /**
   * Holds the bound view until unbind; null means the bindings have already been cleared.
   */
  private OpenCloseView target;

  /**
   * The clickable views are kept apart from the target's fields so unbind can still remove their
   * listeners after those fields are nulled.
   */
  private View viewFingerprint;
  private View viewOpenclose;
  private View viewOpen;
  private View viewClose;

  public OpenCloseView_ViewBinding(OpenCloseView target) {
    // The one-argument form uses the target as its own source, which is the case when the view
    // binds itself, as initViews does.
    this(target, target);
  }

  public OpenCloseView_ViewBinding(final OpenCloseView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, and the description string names the field
    // and method for that error.
    view = Utils.findRequiredView(source, R.id.ll_fingerprint, "field 'mLLFingerprint' and method 'onLLFingerprintClick'");
    target.mLLFingerprint = Utils.castView(view, R.id.ll_fingerprint, "field 'mLLFingerprint'", LinearLayout.class);
    viewFingerprint = view;
    // Sends fingerprint-row clicks to onLLFingerprintClick on the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLLFingerprintClick();
      }
    });
    // Views with no click handler are looked up and cast in a single call.
    target.mTextViewFingerprint = Utils.findRequiredViewAsType(source, R.id.txt_fingerprint, "field 'mTextViewFingerprint'", TextView.class);
    target.mBox0003 = Utils.findRequiredViewAsType(source, R.id.box0003, "field 'mBox0003'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image_openclose, "field 'imageOpenclose' and method 'onBtnOpenClose'");
    target.imageOpenclose = Utils.castView(view, R.id.image_openclose, "field 'imageOpenclose'", ImageView.class);
    viewOpenclose = view;
    // Toggle clicks go to onBtnOpenClose.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnOpenClose();
      }
    });
    target.textOpenclose = Utils.findRequiredViewAsType(source, R.id.text_openclose, "field 'textOpenclose'", TextView.class);
    target.llOpenclose = Utils.findRequiredViewAsType(source, R.id.ll_openclose, "field 'llOpenclose'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image_open, "field 'imageOpen' and method 'onBtnOpen'");
    target.imageOpen = Utils.castView(view, R.id.image_open, "field 'imageOpen'", ImageView.class);
    viewOpen = view;
    // Open-button clicks go to onBtnOpen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnOpen();
      }
    });
    target.textOpendoor = Utils.findRequiredViewAsType(source, R.id.text_opendoor, "field 'textOpendoor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_close, "field 'imageClose' and method 'onBtnClose'");
    target.imageClose = Utils.castView(view, R.id.image_close, "field 'imageClose'", ImageView.class);
    viewClose = view;
    // Close-button clicks go to onBtnClose.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClose();
      }
    });
    target.textClosedoor = Utils.findRequiredViewAsType(source, R.id.text_closedoor, "field 'textClosedoor'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first, because the field is nulled next to mark the binding
    // as cleared.
    OpenCloseView target = this.target;
    // A second unbind finds target null and throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLLFingerprint = null;
    target.mTextViewFingerprint = null;
    target.mBox0003 = null;
    target.imageOpenclose = null;
    target.textOpenclose = null;
    target.llOpenclose = null;
    target.imageOpen = null;
    target.textOpendoor = null;
    target.imageClose = null;
    target.textClosedoor = null;

    // Removing each listener stops the views from keeping the target alive through the click
    // wrappers.
    viewFingerprint.setOnClickListener(null);
    viewFingerprint = null;
    viewOpenclose.setOnClickListener(null);
    viewOpenclose = null;
    viewOpen.setOnClickListener(null);
    viewOpen = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
