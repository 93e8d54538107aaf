/*
 * Binds the dizhiedit_activity layout: a LinearLayout root, three EditTexts (lianxifangshi_et,
 * shouhuoren_et, xiangxidizhi_tv), two LinearLayouts (ll_moren, suozaidiqu_ll), a RadioButton
 * rb_moren and a TextView wheel_textview. inflate produces the tree and bind resolves the seven
 * IDs, returning an instance whose public fields let callers read and write those views directly.
 * An absent ID stops bind with an exception, so every binding that gets built holds all seven
 * views.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class DizhieditActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText lianxifangshiEt;

  @NonNull
  public final LinearLayout llMoren;

  @NonNull
  public final RadioButton rbMoren;

  @NonNull
  public final EditText shouhuorenEt;

  @NonNull
  public final LinearLayout suozaidiquLl;

  @NonNull
  public final TextView wheelTextview;

  /**
   * Despite the Tv suffix this field is an EditText, because bind assigns the xiangxidizhi_tv
   * lookup to an EditText variable; the layout must declare that ID on an EditText or a subclass
   * of it.
   */
  @NonNull
  public final EditText xiangxidizhiTv;

  private DizhieditActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText lianxifangshiEt, @NonNull LinearLayout llMoren,
      @NonNull RadioButton rbMoren, @NonNull EditText shouhuorenEt,
      @NonNull LinearLayout suozaidiquLl, @NonNull TextView wheelTextview,
      @NonNull EditText xiangxidizhiTv) {
    this.rootView = rootView;
    this.lianxifangshiEt = lianxifangshiEt;
    this.llMoren = llMoren;
    this.rbMoren = rbMoren;
    this.shouhuorenEt = shouhuorenEt;
    this.suozaidiquLl = suozaidiquLl;
    this.wheelTextview = wheelTextview;
    this.xiangxidizhiTv = xiangxidizhiTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DizhieditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DizhieditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here affects only how layout parameters are generated; the root joins
    // parent's hierarchy only through the explicit addView below.
    View root = inflater.inflate(R.layout.dizhiedit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DizhieditActivityBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run alphabetically by ID name, lianxifangshi_et first and xiangxidizhi_tv last,
    // and this order decides which ID is reported when several are absent.
    missingId: {
      id = R.id.lianxifangshi_et;
      EditText lianxifangshiEt = ViewBindings.findChildViewById(rootView, id);
      if (lianxifangshiEt == null) {
        break missingId;
      }

      id = R.id.ll_moren;
      LinearLayout llMoren = ViewBindings.findChildViewById(rootView, id);
      if (llMoren == null) {
        break missingId;
      }

      id = R.id.rb_moren;
      RadioButton rbMoren = ViewBindings.findChildViewById(rootView, id);
      if (rbMoren == null) {
        break missingId;
      }

      id = R.id.shouhuoren_et;
      EditText shouhuorenEt = ViewBindings.findChildViewById(rootView, id);
      if (shouhuorenEt == null) {
        break missingId;
      }

      id = R.id.suozaidiqu_ll;
      LinearLayout suozaidiquLl = ViewBindings.findChildViewById(rootView, id);
      if (suozaidiquLl == null) {
        break missingId;
      }

      id = R.id.wheel_textview;
      TextView wheelTextview = ViewBindings.findChildViewById(rootView, id);
      if (wheelTextview == null) {
        break missingId;
      }

      id = R.id.xiangxidizhi_tv;
      EditText xiangxidizhiTv = ViewBindings.findChildViewById(rootView, id);
      if (xiangxidizhiTv == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views; the root is not looked up
      // but cast, so it must itself be a LinearLayout.
      return new DizhieditActivityBinding((LinearLayout) rootView, lianxifangshiEt, llMoren,
          rbMoren, shouhuorenEt, suozaidiquLl, wheelTextview, xiangxidizhiTv);
    }
    // If suozaidiqu_ll were missing, id would still hold R.id.suozaidiqu_ll from the fifth step,
    // and the message would end with its name, of the form package:id/suozaidiqu_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
