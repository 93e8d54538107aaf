/*
 * Binds the activity_device_info layout, the largest here. Its LinearLayout root holds nine
 * LinearLayouts, a SwitchButton from the com.suke.widget library, a ScrollView, six TextViews and
 * one more LinearLayout whose ID starts with tv_. Both inflate overloads and direct callers of
 * bind reach the private constructor only after all eighteen lookups succeed, so each public field
 * is non-null for the life of the binding. The first missing ID, in the order the fields are
 * declared, ends binding with a NullPointerException naming it.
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

public final class ActivityDeviceInfoBinding implements ViewBinding {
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
  public final LinearLayout llFenxiangshenbei;

  @NonNull
  public final LinearLayout llJibenshezhi;

  @NonNull
  public final LinearLayout llShuzhuzhuanyi;

  @NonNull
  public final LinearLayout llYijianpingbi;

  @NonNull
  public final LinearLayout llYunfuwu;

  /**
   * Declared as the library SwitchButton, so the view with ID sb_yijianpingbi must be of that
   * type; any other type makes the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final SwitchButton sbYijianpingbi;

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
   * Typed as LinearLayout, not TextView, so TextView methods such as setText are not available on
   * this field.
   */
  @NonNull
  public final LinearLayout tvShouhouInfoBg;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvVersion;

  /**
   * The eighteen views plus the root arrive in the same order as the field declarations; the
   * positional call in bind must keep that order, since many neighbouring parameters share a type
   * and a swap would compile silently.
   */
  private ActivityDeviceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBaojingshezhi, @NonNull LinearLayout llBaojingtongzhi,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llCunchuka,
      @NonNull LinearLayout llFenxiangshenbei, @NonNull LinearLayout llJibenshezhi,
      @NonNull LinearLayout llShuzhuzhuanyi, @NonNull LinearLayout llYijianpingbi,
      @NonNull LinearLayout llYunfuwu, @NonNull SwitchButton sbYijianpingbi,
      @NonNull ScrollView sv, @NonNull TextView tvChongqishebei, @NonNull TextView tvFixName,
      @NonNull TextView tvName, @NonNull TextView tvShanchushexiangji,
      @NonNull LinearLayout tvShouhouInfoBg, @NonNull TextView tvSn, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.llBaojingshezhi = llBaojingshezhi;
    this.llBaojingtongzhi = llBaojingtongzhi;
    this.llButton = llButton;
    this.llCunchuka = llCunchuka;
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
    // Returns the object that bind received, typed as LinearLayout.
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attachment; the returned root stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can give the root layout parameters; attachment stays
    // under the control of attachToParent below.
    View root = inflater.inflate(R.layout.activity_device_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with attachToParent true and parent null, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eighteen lookups run in declaration order. If sb_yijianpingbi is missing, for example, the
    // nine lookups before it have already succeeded, the break leaves id equal to
    // R.id.sb_yijianpingbi, and the eight lookups after it never run.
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

      // Reached only when all eighteen lookups found a view; the cast to LinearLayout still throws
      // a ClassCastException if the root is of another type.
      return new ActivityDeviceInfoBinding((LinearLayout) rootView, llBaojingshezhi,
          llBaojingtongzhi, llButton, llCunchuka, llFenxiangshenbei, llJibenshezhi,
          llShuzhuzhuanyi, llYijianpingbi, llYunfuwu, sbYijianpingbi, sv, tvChongqishebei,
          tvFixName, tvName, tvShanchushexiangji, tvShouhouInfoBg, tvSn, tvVersion);
    }
    // The message joins the fixed prefix with the resource name, for example a name ending in
    // ":id/tv_version" when only that last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
