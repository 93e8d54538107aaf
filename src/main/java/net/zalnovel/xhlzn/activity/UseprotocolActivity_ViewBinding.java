/*
 * Binds UseprotocolActivity's WebView field from the given root; with no click bindings, unbind
 * only checks that it has not already run and nulls that field.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class UseprotocolActivity_ViewBinding implements Unbinder {
  private UseprotocolActivity target;

  /**
   * A decor-view root means the content view must already be set.
   */
  public UseprotocolActivity_ViewBinding(UseprotocolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UseprotocolActivity_ViewBinding(UseprotocolActivity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    UseprotocolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
