/*
 * Wires UserSetActivity's layout to its fields and click handlers. The constructor looks up each
 * view by resource id, casts it into the matching activity field, and attaches a debouncing click
 * listener that forwards to one activity method per row. Each clickable view is also kept in a
 * private field here so that unbind can later detach its listener. unbind reverses the constructor
 * by clearing the activity's view fields and all twelve listeners, and it works only once per
 * binding.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.CircleImageView;

/**
 * Implements Unbinder so the owner can release every binding through a single unbind call.
 */
public class UserSetActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind runs and is null afterwards, which is how a second unbind
     * call is detected.
     */
    private UserSetActivity target;
    /**
     * Each of these fields references a clicked row so unbind can remove its listener. They are
     * plain View because the last two rows (yinsi and user-agree) have no activity field to read
     * the view back from.
     */
    private View touxiangLlView;
    private View zhuxiaoLlView;
    private View changepasswordLlView;
    private View dizhimanagerLlView;
    private View changephoneLlView;
    private View qingchuhuancunLlView;
    private View changeGespawLlView;
    private View changenameLlView;
    private View llLanguageView;
    private View llPersonalizationView;
    private View llYinsiView;
    private View llUserAgreeView;

    /**
     * Binds against the window's decor view, so each id is searched in the whole window. If the
     * content view is not yet set, the first required lookup throws.
     */
    public UserSetActivity_ViewBinding(UserSetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each clickable row follows the same order: find the view, cast it into the activity field,
     * remember it locally, then install the listener. The lookup throws if the id is absent, and
     * the quoted field and method names go into the exception message. The image and text views
     * are field-only and get no listener.
     */
    public UserSetActivity_ViewBinding(final UserSetActivity target, View source) {
        this.target = target;

        target.touxiangIv = Utils.findRequiredViewAsType(source, R.id.touxiang_iv, "field 'touxiangIv'", CircleImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.touxiang_ll, "field 'touxiangLl' and method 'onViewClickedTouXiang'");
        target.touxiangLl = Utils.castView(view, R.id.touxiang_ll, "field 'touxiangLl'", LinearLayout.class);
        touxiangLlView = view;
        // DebouncingOnClickListener suppresses a click that arrives while an earlier one is still
        // being dispatched, so a fast double tap calls onViewClickedTouXiang only once. Every row
        // below uses the same pattern.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedTouXiang();
            }
        });
        view = Utils.findRequiredView(source, R.id.zhuxiao_ll, "field 'zhuxiaoLl' and method 'onViewClickedZhuXiao'");
        target.zhuxiaoLl = Utils.castView(view, R.id.zhuxiao_ll, "field 'zhuxiaoLl'", LinearLayout.class);
        zhuxiaoLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedZhuXiao();
            }
        });
        view = Utils.findRequiredView(source, R.id.changepassword_ll, "field 'changepasswordLl' and method 'onViewClickedChangePassword'");
        target.changepasswordLl = Utils.castView(view, R.id.changepassword_ll, "field 'changepasswordLl'", LinearLayout.class);
        changepasswordLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedChangePassword();
            }
        });
        view = Utils.findRequiredView(source, R.id.dizhimanager_ll, "field 'dizhimanagerLl' and method 'onViewClickedDizhiManager'");
        target.dizhimanagerLl = Utils.castView(view, R.id.dizhimanager_ll, "field 'dizhimanagerLl'", LinearLayout.class);
        dizhimanagerLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedDizhiManager();
            }
        });
        view = Utils.findRequiredView(source, R.id.changephone_ll, "field 'changephoneLl' and method 'onViewClickedChangePhone'");
        target.changephoneLl = Utils.castView(view, R.id.changephone_ll, "field 'changephoneLl'", LinearLayout.class);
        changephoneLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedChangePhone();
            }
        });
        // banbenhaoTv, and later huancunTv, userName, tvSettingLanguage and tvUserCenterPermisson,
        // are display-only views. They are assigned directly with findRequiredViewAsType and need
        // no local View copy, because no listener has to be removed from them.
        target.banbenhaoTv = Utils.findRequiredViewAsType(source, R.id.banbenhao_tv, "field 'banbenhaoTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.qingchuhuancun_ll, "field 'qingchuhuancunLl' and method 'onViewClickedHuanCun'");
        target.qingchuhuancunLl = Utils.castView(view, R.id.qingchuhuancun_ll, "field 'qingchuhuancunLl'", LinearLayout.class);
        qingchuhuancunLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedHuanCun();
            }
        });
        target.huancunTv = Utils.findRequiredViewAsType(source, R.id.huancun_tv, "field 'huancunTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.change_gespaw_ll, "field 'changeGespawLl' and method 'onViewClickedChangeGespaw'");
        target.changeGespawLl = Utils.castView(view, R.id.change_gespaw_ll, "field 'changeGespawLl'", LinearLayout.class);
        changeGespawLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedChangeGespaw();
            }
        });
        view = Utils.findRequiredView(source, R.id.changename_ll, "field 'changenameLl' and method 'onViewClickedChangeName'");
        target.changenameLl = Utils.castView(view, R.id.changename_ll, "field 'changenameLl'", LinearLayout.class);
        changenameLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedChangeName();
            }
        });
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.tvSettingLanguage = Utils.findRequiredViewAsType(source, R.id.tv_setting_language, "field 'tvSettingLanguage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_language, "field 'llLanguage' and method 'onViewLanguage'");
        target.llLanguage = Utils.castView(view, R.id.ll_language, "field 'llLanguage'", LinearLayout.class);
        llLanguageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewLanguage();
            }
        });
        target.tvUserCenterPermisson = Utils.findRequiredViewAsType(source, R.id.tv_user_center_permisson, "field 'tvUserCenterPermisson'", TextView.class);
        // The field name in the message is the activity's own underscore name, ll_personalization,
        // because the message must match the field actually assigned.
        view = Utils.findRequiredView(source, R.id.ll_personalization, "field 'll_personalization' and method 'onViewPerson'");
        target.ll_personalization = Utils.castView(view, R.id.ll_personalization, "field 'll_personalization'", LinearLayout.class);
        llPersonalizationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewPerson();
            }
        });
        // These two rows bind only a click method, so no activity field is assigned. unbind
        // therefore has nothing to null for them and only removes their listeners.
        view = Utils.findRequiredView(source, R.id.ll_yinsi, "method 'onViewYinSi'");
        llYinsiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewYinSi();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_user_agree, "method 'onViewUserAgree'");
        llUserAgreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewUserAgree();
            }
        });
    }

    /**
     * target is nulled before any other clearing, so a repeated call fails at the null check
     * instead of touching fields that are already cleared.
     */
    @Override
    public void unbind() {
        UserSetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the same sixteen activity fields the constructor assigned, so the activity no
        // longer holds views from the bound layout.
        target.touxiangIv = null;
        target.touxiangLl = null;
        target.zhuxiaoLl = null;
        target.changepasswordLl = null;
        target.dizhimanagerLl = null;
        target.changephoneLl = null;
        target.banbenhaoTv = null;
        target.qingchuhuancunLl = null;
        target.huancunTv = null;
        target.changeGespawLl = null;
        target.changenameLl = null;
        target.userName = null;
        target.tvSettingLanguage = null;
        target.llLanguage = null;
        target.tvUserCenterPermisson = null;
        target.ll_personalization = null;

        // The anonymous listeners capture target, so removing them breaks the link from each view
        // back to the activity. This list must match the twelve listeners set in the constructor,
        // or a leftover row would still call into the activity.
        touxiangLlView.setOnClickListener(null);
        touxiangLlView = null;
        zhuxiaoLlView.setOnClickListener(null);
        zhuxiaoLlView = null;
        changepasswordLlView.setOnClickListener(null);
        changepasswordLlView = null;
        dizhimanagerLlView.setOnClickListener(null);
        dizhimanagerLlView = null;
        changephoneLlView.setOnClickListener(null);
        changephoneLlView = null;
        qingchuhuancunLlView.setOnClickListener(null);
        qingchuhuancunLlView = null;
        changeGespawLlView.setOnClickListener(null);
        changeGespawLlView = null;
        changenameLlView.setOnClickListener(null);
        changenameLlView = null;
        llLanguageView.setOnClickListener(null);
        llLanguageView = null;
        llPersonalizationView.setOnClickListener(null);
        llPersonalizationView = null;
        llYinsiView.setOnClickListener(null);
        llYinsiView = null;
        llUserAgreeView.setOnClickListener(null);
        llUserAgreeView = null;
    }
}
