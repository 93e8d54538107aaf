/*
 * Binds the activity_menling_info layout into nineteen typed child view fields plus its
 * LinearLayout root. inflate creates the tree from that layout and passes it to bind, which looks
 * up every child by id in declaration order and constructs the binding only if each one is found.
 * A missing child ends bind with a NullPointerException naming its resource, so a returned binding
 * has all fields set. The children include a third-party SwitchButton and a ScrollView alongside
 * LinearLayout and TextView rows.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suke.widget.SwitchButton;

import net.zalnovel.xhlzn.R;

public final class ActivityMenlingInfoBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot. bind casts it to
   * LinearLayout, so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBaojingshezhi;

  @NonNull
  public final LinearLayout llBaojingtongzhi;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llCunchuka;

  @NonNull
  public final LinearLayout llDianchiguanli;

  @NonNull
  public final LinearLayout llFenxiangshenbei;

  @NonNull
  public final LinearLayout llJibenshezhi;

  @NonNull
  public final LinearLayout llShuzhuzhuanyi;

  @NonNull
  public final LinearLayout llYijianpingbi;

  @NonNull
  public final LinearLayout llYunfuwu;

  @NonNull
  public final SwitchButton sbYijianpingbi;

  /**
   * Found like any other child: bind does not check whether the other views sit inside this
   * ScrollView, only that each id exists somewhere beneath the root.
   */
  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvChongqishebei;

  @NonNull
  public final TextView tvFixName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShanchushexiangji;

  /**
   * Named with a tv prefix but declared as a LinearLayout, so it is a container with no setText;
   * the lookup in bind uses the same type.
   */
  @NonNull
  public final LinearLayout tvShouhouInfoBg;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only stores references. It is private so that instances come from bind, where each argument
   * has already been checked non-null.
   */
  private ActivityMenlingInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBaojingshezhi, @NonNull LinearLayout llBaojingtongzhi,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llCunchuka,
      @NonNull LinearLayout llDianchiguanli, @NonNull LinearLayout llFenxiangshenbei,
      @NonNull LinearLayout llJibenshezhi, @NonNull LinearLayout llShuzhuzhuanyi,
      @NonNull LinearLayout llYijianpingbi, @NonNull LinearLayout llYunfuwu,
      @NonNull SwitchButton sbYijianpingbi, @NonNull ScrollView sv,
      @NonNull TextView tvChongqishebei, @NonNull TextView tvFixName, @NonNull TextView tvName,
      @NonNull TextView tvShanchushexiangji, @NonNull LinearLayout tvShouhouInfoBg,
      @NonNull TextView tvSn, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.llBaojingshezhi = llBaojingshezhi;
    this.llBaojingtongzhi = llBaojingtongzhi;
    this.llButton = llButton;
    this.llCunchuka = llCunchuka;
    this.llDianchiguanli = llDianchiguanli;
    this.llFenxiangshenbei = llFenxiangshenbei;
    this.llJibenshezhi = llJibenshezhi;
    this.llShuzhuzhuanyi = llShuzhuzhuanyi;
    this.llYijianpingbi = llYijianpingbi;
    this.llYunfuwu = llYunfuwu;
    this.sbYijianpingbi = sbYijianpingbi;
    this.sv = sv;
    this.tvChongqishebei = tvChongqishebei;
    this.tvFixName = tvFixName;
    this.tvName = tvName;
    this.tvShanchushexiangji = tvShanchushexiangji;
    this.tvShouhouInfoBg = tvShouhouInfoBg;
    this.tvSn = tvSn;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenlingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenlingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater never attaches. Attaching happens through
    // addView only when attachToParent is set, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_menling_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenlingInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: each of the nineteen lookups assigns id
    // first, so breaking out leaves id naming the missing view. With ll_button absent, the two
    // earlier lookups succeed, id is R.id.ll_button at the break, and the exception message
    // carries its resource name.
    missingId: {
      id = R.id.ll_baojingshezhi;
      LinearLayout llBaojingshezhi = ViewBindings.findChildViewById(rootView, id);
      if (llBaojingshezhi == null) {
        break missingId;
      }

      id = R.id.ll_baojingtongzhi;
      LinearLayout llBaojingtongzhi = ViewBindings.findChildViewById(rootView, id);
      if (llBaojingtongzhi == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_cunchuka;
      LinearLayout llCunchuka = ViewBindings.findChildViewById(rootView, id);
      if (llCunchuka == null) {
        break missingId;
      }

      id = R.id.ll_dianchiguanli;
      LinearLayout llDianchiguanli = ViewBindings.findChildViewById(rootView, id);
      if (llDianchiguanli == null) {
        break missingId;
      }

      id = R.id.ll_fenxiangshenbei;
      LinearLayout llFenxiangshenbei = ViewBindings.findChildViewById(rootView, id);
      if (llFenxiangshenbei == null) {
        break missingId;
      }

      id = R.id.ll_jibenshezhi;
      LinearLayout llJibenshezhi = ViewBindings.findChildViewById(rootView, id);
      if (llJibenshezhi == null) {
        break missingId;
      }

      id = R.id.ll_shuzhuzhuanyi;
      LinearLayout llShuzhuzhuanyi = ViewBindings.findChildViewById(rootView, id);
      if (llShuzhuzhuanyi == null) {
        break missingId;
      }

      id = R.id.ll_yijianpingbi;
      LinearLayout llYijianpingbi = ViewBindings.findChildViewById(rootView, id);
      if (llYijianpingbi == null) {
        break missingId;
      }

      id = R.id.ll_yunfuwu;
      LinearLayout llYunfuwu = ViewBindings.findChildViewById(rootView, id);
      if (llYunfuwu == null) {
        break missingId;
      }

      // The lookup's type comes from the variable it is assigned to, so a view with this id that
      // is not a SwitchButton raises a ClassCastException here rather than the missing-view
      // exception.
      id = R.id.sb_yijianpingbi;
      SwitchButton sbYijianpingbi = ViewBindings.findChildViewById(rootView, id);
      if (sbYijianpingbi == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_chongqishebei;
      TextView tvChongqishebei = ViewBindings.findChildViewById(rootView, id);
      if (tvChongqishebei == null) {
        break missingId;
      }

      id = R.id.tv_fix_name;
      TextView tvFixName = ViewBindings.findChildViewById(rootView, id);
      if (tvFixName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shanchushexiangji;
      TextView tvShanchushexiangji = ViewBindings.findChildViewById(rootView, id);
      if (tvShanchushexiangji == null) {
        break missingId;
      }

      id = R.id.tv_shouhou_info_bg;
      LinearLayout tvShouhouInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhouInfoBg == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned views. The root is cast here, after the
      // searches, so a wrong root type surfaces only when every child exists.
      return new ActivityMenlingInfoBinding((LinearLayout) rootView, llBaojingshezhi,
          llBaojingtongzhi, llButton, llCunchuka, llDianchiguanli, llFenxiangshenbei, llJibenshezhi,
          llShuzhuzhuanyi, llYijianpingbi, llYunfuwu, sbYijianpingbi, sv, tvChongqishebei, tvFixName,
          tvName, tvShanchushexiangji, tvShouhouInfoBg, tvSn, tvVersion);
    }
    // Converts the stored id into its "package:type/name" string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
