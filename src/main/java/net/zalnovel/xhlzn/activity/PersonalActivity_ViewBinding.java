/*
 * Binds and releases the single switch view of PersonalActivity. The one-argument constructor
 * searches the activity's decor view. unbind clears the field and can run only once; a second call
 * throws IllegalStateException.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sevenheaven.iosswitch.ShSwitchView;

import net.zalnovel.xhlzn.R;

public class PersonalActivity_ViewBinding implements Unbinder {
  private PersonalActivity target;

  public PersonalActivity_ViewBinding(PersonalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalActivity_ViewBinding(PersonalActivity target, View source) {
    this.target = target;

    // Finds sv_persional by id and casts it to ShSwitchView; a missing view or one of another type
    // fails with the quoted field name.
    target.sv_persional = Utils.findRequiredViewAsType(source, R.id.sv_persional, "field 'sv_persional'", ShSwitchView.class);
  }

  @Override
  public void unbind() {
    PersonalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sv_persional = null;
  }
}
