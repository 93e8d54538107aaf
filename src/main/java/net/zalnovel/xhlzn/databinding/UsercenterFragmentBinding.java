/*
 * Binds a user-centre layout whose root is a ScrollView to twenty-three typed child references:
 * three Buttons, thirteen LinearLayouts, five TextViews, one ImageView and one CircleImageView
 * from the project's own view package. Callers get a binding either from an inflate overload,
 * which inflates the layout detached, optionally adds it to a parent and then calls bind, or by
 * calling bind on an existing root. bind looks up every child by id in declaration order,
 * recording the id before each lookup. The first lookup that returns null stops the sequence and
 * produces a NullPointerException naming that id. Only when all twenty-three succeed is the root
 * cast to ScrollView and passed with the children to the private constructor.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.CircleImageView;

/**
 * A view binding for the {@link R.layout#usercenter_fragment usercenter_fragment.xml}
 * layout that exposes the layout's views as public fields.
 */
public final class UsercenterFragmentBinding implements ViewBinding {
  /**
   * The ScrollView root is taken as passed to bind and cast, not looked up, so getRoot returns
   * exactly the view that was inflated or bound.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field is final and set once in the constructor from a lookup that was checked for
   * null, so callers can read them without null checks.
   */
  @NonNull
  public final Button btnDenglu;

  @NonNull
  public final Button btnFaqi;

  @NonNull
  public final Button btnzhuce;

  @NonNull
  public final LinearLayout changeClass;

  @NonNull
  public final LinearLayout hardupdataLl;

  @NonNull
  public final TextView lianjieshebeiTv;

  @NonNull
  public final LinearLayout llJifen;

  @NonNull
  public final LinearLayout llTaocanka;

  @NonNull
  public final LinearLayout llWodedingdan;

  @NonNull
  public final LinearLayout llWodeshouhou;

  @NonNull
  public final LinearLayout llWodeyanbao;

  @NonNull
  public final LinearLayout llYijianfankui;

  @NonNull
  public final LinearLayout llYouhuijuan;

  @NonNull
  public final LinearLayout mylockLl;

  @NonNull
  public final LinearLayout myorderLl;

  @NonNull
  public final LinearLayout openlockhistoryLl;

  @NonNull
  public final TextView shoujihaoTv;

  /**
   * 用户头像
   */
  @NonNull
  public final CircleImageView touxiangIv;

  @NonNull
  public final TextView tvJifen;

  /**
   * 紧急开门
   */
  @NonNull
  public final TextView tvUrgencyopendoor;

  @NonNull
  public final TextView usercenterBottomTv;

  @NonNull
  public final ImageView usercenterTitleRight;

  @NonNull
  public final LinearLayout wodefenxiangLl;

  /**
   * Argument order must match the call in bind. Thirteen parameters are LinearLayouts and sit side
   * by side, so a swap would compile yet wire views to the wrong fields.
   */
  private UsercenterFragmentBinding(@NonNull ScrollView rootView, @NonNull Button btnDenglu,
      @NonNull Button btnFaqi, @NonNull Button btnzhuce, @NonNull LinearLayout changeClass,
      @NonNull LinearLayout hardupdataLl, @NonNull TextView lianjieshebeiTv,
      @NonNull LinearLayout llJifen, @NonNull LinearLayout llTaocanka,
      @NonNull LinearLayout llWodedingdan, @NonNull LinearLayout llWodeshouhou,
      @NonNull LinearLayout llWodeyanbao, @NonNull LinearLayout llYijianfankui,
      @NonNull LinearLayout llYouhuijuan, @NonNull LinearLayout mylockLl,
      @NonNull LinearLayout myorderLl, @NonNull LinearLayout openlockhistoryLl,
      @NonNull TextView shoujihaoTv, @NonNull CircleImageView touxiangIv,
      @NonNull TextView tvJifen, @NonNull TextView tvUrgencyopendoor,
      @NonNull TextView usercenterBottomTv, @NonNull ImageView usercenterTitleRight,
      @NonNull LinearLayout wodefenxiangLl) {
    this.rootView = rootView;
    this.btnDenglu = btnDenglu;
    this.btnFaqi = btnFaqi;
    this.btnzhuce = btnzhuce;
    this.changeClass = changeClass;
    this.hardupdataLl = hardupdataLl;
    this.lianjieshebeiTv = lianjieshebeiTv;
    this.llJifen = llJifen;
    this.llTaocanka = llTaocanka;
    this.llWodedingdan = llWodedingdan;
    this.llWodeshouhou = llWodeshouhou;
    this.llWodeyanbao = llWodeyanbao;
    this.llYijianfankui = llYijianfankui;
    this.llYouhuijuan = llYouhuijuan;
    this.mylockLl = mylockLl;
    this.myorderLl = myorderLl;
    this.openlockhistoryLl = openlockhistoryLl;
    this.shoujihaoTv = shoujihaoTv;
    this.touxiangIv = touxiangIv;
    this.tvJifen = tvJifen;
    this.tvUrgencyopendoor = tvUrgencyopendoor;
    this.usercenterBottomTv = usercenterBottomTv;
    this.usercenterTitleRight = usercenterTitleRight;
    this.wodefenxiangLl = wodefenxiangLl;
  }

  /**
   * Overrides ViewBinding with the covariant ScrollView type, so callers can use scrolling methods
   * on the root without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UsercenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root has no parent layout parameters
    // and is not attached to any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsercenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attachment is done below by addView when
    // requested, keeping the value handed to bind the layout root rather than the parent.
    View root = inflater.inflate(R.layout.usercenter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsercenterFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Twenty-three lookups follow in the same order as the fields, each storing id first. The
      // first null breaks out with that id, so the message names exactly one missing view even
      // when several are absent.
      id = R.id.btn_denglu;
      Button btnDenglu = ViewBindings.findChildViewById(rootView, id);
      if (btnDenglu == null) {
        break missingId;
      }

      id = R.id.btn_faqi;
      Button btnFaqi = ViewBindings.findChildViewById(rootView, id);
      if (btnFaqi == null) {
        break missingId;
      }

      id = R.id.btnzhuce;
      Button btnzhuce = ViewBindings.findChildViewById(rootView, id);
      if (btnzhuce == null) {
        break missingId;
      }

      id = R.id.change_class;
      LinearLayout changeClass = ViewBindings.findChildViewById(rootView, id);
      if (changeClass == null) {
        break missingId;
      }

      id = R.id.hardupdata_ll;
      LinearLayout hardupdataLl = ViewBindings.findChildViewById(rootView, id);
      if (hardupdataLl == null) {
        break missingId;
      }

      id = R.id.lianjieshebei_tv;
      TextView lianjieshebeiTv = ViewBindings.findChildViewById(rootView, id);
      if (lianjieshebeiTv == null) {
        break missingId;
      }

      id = R.id.ll_jifen;
      LinearLayout llJifen = ViewBindings.findChildViewById(rootView, id);
      if (llJifen == null) {
        break missingId;
      }

      id = R.id.ll_taocanka;
      LinearLayout llTaocanka = ViewBindings.findChildViewById(rootView, id);
      if (llTaocanka == null) {
        break missingId;
      }

      id = R.id.ll_wodedingdan;
      LinearLayout llWodedingdan = ViewBindings.findChildViewById(rootView, id);
      if (llWodedingdan == null) {
        break missingId;
      }

      id = R.id.ll_wodeshouhou;
      LinearLayout llWodeshouhou = ViewBindings.findChildViewById(rootView, id);
      if (llWodeshouhou == null) {
        break missingId;
      }

      id = R.id.ll_wodeyanbao;
      LinearLayout llWodeyanbao = ViewBindings.findChildViewById(rootView, id);
      if (llWodeyanbao == null) {
        break missingId;
      }

      id = R.id.ll_yijianfankui;
      LinearLayout llYijianfankui = ViewBindings.findChildViewById(rootView, id);
      if (llYijianfankui == null) {
        break missingId;
      }

      id = R.id.ll_youhuijuan;
      LinearLayout llYouhuijuan = ViewBindings.findChildViewById(rootView, id);
      if (llYouhuijuan == null) {
        break missingId;
      }

      id = R.id.mylock_ll;
      LinearLayout mylockLl = ViewBindings.findChildViewById(rootView, id);
      if (mylockLl == null) {
        break missingId;
      }

      id = R.id.myorder_ll;
      LinearLayout myorderLl = ViewBindings.findChildViewById(rootView, id);
      if (myorderLl == null) {
        break missingId;
      }

      id = R.id.openlockhistory_ll;
      LinearLayout openlockhistoryLl = ViewBindings.findChildViewById(rootView, id);
      if (openlockhistoryLl == null) {
        break missingId;
      }

      id = R.id.shoujihao_tv;
      TextView shoujihaoTv = ViewBindings.findChildViewById(rootView, id);
      if (shoujihaoTv == null) {
        break missingId;
      }

      id = R.id.touxiang_iv;
      // Assigning to CircleImageView casts the found view, so a plain ImageView under touxiang_iv
      // throws ClassCastException rather than reaching the null check.
      CircleImageView touxiangIv = ViewBindings.findChildViewById(rootView, id);
      if (touxiangIv == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tv_urgencyopendoor;
      TextView tvUrgencyopendoor = ViewBindings.findChildViewById(rootView, id);
      if (tvUrgencyopendoor == null) {
        break missingId;
      }

      id = R.id.usercenter_bottom_tv;
      TextView usercenterBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (usercenterBottomTv == null) {
        break missingId;
      }

      id = R.id.usercenter_title_right;
      ImageView usercenterTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (usercenterTitleRight == null) {
        break missingId;
      }

      id = R.id.wodefenxiang_ll;
      LinearLayout wodefenxiangLl = ViewBindings.findChildViewById(rootView, id);
      if (wodefenxiangLl == null) {
        break missingId;
      }

      // The cast of rootView to ScrollView runs only after all lookups pass, so a wrong root type
      // surfaces here as ClassCastException, after any missing-id error would already have been
      // thrown.
      return new UsercenterFragmentBinding((ScrollView) rootView, btnDenglu, btnFaqi, btnzhuce,
          changeClass, hardupdataLl, lianjieshebeiTv, llJifen, llTaocanka, llWodedingdan,
          llWodeshouhou, llWodeyanbao, llYijianfankui, llYouhuijuan, mylockLl, myorderLl,
          openlockhistoryLl, shoujihaoTv, touxiangIv, tvJifen, tvUrgencyopendoor,
          usercenterBottomTv, usercenterTitleRight, wodefenxiangLl);
    }
    // Reached only through break missingId. getResourceName resolves id against the root view's
    // resources to its package:type/entry name, and the thrown NullPointerException leaves the
    // caller without a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
