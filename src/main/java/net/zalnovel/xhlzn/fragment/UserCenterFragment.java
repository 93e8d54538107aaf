/*
 * Shows the signed-in user's profile page and routes each row tap to another screen. init hides
 * the coupon and share rows for country codes other than 86, registers for EventBus events and
 * loads app configuration. Each resume, return from user settings or unhide reloads user info
 * through QueryYue, which fills in points, nickname, avatar and the dealer-mode row. Both network
 * calls write static APPConfig fields that the click handlers later read, such as the service
 * phone, web page URLs and avatar URL.
 */
package net.zalnovel.xhlzn.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;

import java.util.HashMap;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.activity.BuyHistoryActivity;
import net.zalnovel.xhlzn.activity.CouponActivity;
import net.zalnovel.xhlzn.activity.ImageZoomActivity;
import net.zalnovel.xhlzn.activity.IntegralActivity;
import net.zalnovel.xhlzn.activity.MyLockSetActivity;
import net.zalnovel.xhlzn.activity.MyOrderActivity;
import net.zalnovel.xhlzn.activity.MyShareActivity;
import net.zalnovel.xhlzn.activity.MyShouHouActivity;
import net.zalnovel.xhlzn.activity.MyYanBaoActivity;
import net.zalnovel.xhlzn.activity.SettingActivity;
import net.zalnovel.xhlzn.activity.StudayActivity;
import net.zalnovel.xhlzn.activity.SuggestActivity;
import net.zalnovel.xhlzn.activity.UserSetActivity;
import net.zalnovel.xhlzn.activity.WebViewActivity;
import net.zalnovel.xhlzn.base.BaseFragment;
import net.zalnovel.xhlzn.bleutils.BleService;
import net.zalnovel.xhlzn.bleutils.TagAction;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.dealerpro.DealerMainActivity;
import net.zalnovel.xhlzn.tools.APPConfig;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.tools.PhoneUtils;
import net.zalnovel.xhlzn.view.CircleImageView;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Plugs into BaseFragment through the setView, init, onResumee and onPausee hooks and uses the
 * base class's mActivity, showErrorDialog and dialog helpers.
 */
public class UserCenterFragment extends BaseFragment {


    @BindView(R.id.wodefenxiang_ll)
    LinearLayout wodefenxiangLl;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.ll_youhuijuan)
    LinearLayout llYouhuijuan;
    @BindView(R.id.ll_taocanka)
    LinearLayout llTaocanka;
    @BindView(R.id.myorder_ll)
    LinearLayout myorderLl;
    @BindView(R.id.mylock_ll)
    LinearLayout mylockLl;
    @BindView(R.id.openlockhistory_ll)
    LinearLayout openlockhistoryLl;
    @BindView(R.id.hardupdata_ll)
    LinearLayout hardupdataLl;
    private Handler mHandler = new Handler();
    /**
     * Holds the latest user-info request so a newer call or onDestroy can cancel it before its
     * callback touches the views.
     */
    private Subscription mQueryYueSubscription;

    private BleService bleService = null;
    /**
     * Set true in onResumee and false in onPausee, so it tracks whether the base class currently
     * reports the page as active.
     */
    private boolean mShow = false;

    @BindView(R.id.touxiang_iv)
    CircleImageView touxiangIv;
    @BindView(R.id.shoujihao_tv)
    TextView shoujihaoTv;
    @BindView(R.id.tv_urgencyopendoor)
    TextView tvUrgencyopendoor;
    @BindView(R.id.usercenter_bottom_tv)
    TextView usercenterBottomTv;

    @BindView(R.id.ll_yijianfankui)
    LinearLayout llYijianfankui;

    @BindView(R.id.lianjieshebei_tv)
    TextView lianjieshebeiTv;
    @BindView(R.id.usercenter_title_right)
    ImageView usercenterTitleRight;
    @BindView(R.id.change_class)
    LinearLayout changeClass;


    public static UserCenterFragment newInstance() {
        return new UserCenterFragment();
    }

    /**
     * Refreshes user info each time the base class reports the page as active, so points, nickname
     * and avatar stay current.
     */
    @Override
    protected void onResumee() {
        mShow = true;
        QueryYue();
    }

    @Override
    protected void onPausee() {
        mShow = false;

    }

    @Override
    protected void init(View view) {
        // Kept in the sharedPrefs field; other methods open their own instances on the same
        // preference name.
        sharedPrefs = new MyShared("LOGINABOUT_SHARED_NAME", mActivity);
        // The literal comes first, so a missing country code does not throw; it counts as "not 86"
        // and hides both rows.
        if(!"86".equals(sharedPrefs.getStr("country_code"))){
            llYouhuijuan.setVisibility(View.GONE);
            wodefenxiangLl.setVisibility(View.GONE);
        }
        touxiangIv.setUseDefaultStyle(false);
        EventBus.getDefault().register(this);

        // Shows the cached nickname at once; QueryYue overwrites it when the server replies.
        shoujihaoTv.setText(sharedPrefs.getStr("name"));
        getAPPConfigMessage();
    }

    @Override
    protected int setView() {
        return R.layout.usercenter_fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Unregisters to balance the register call in init, and cancels a pending user-info request so
     * its callback cannot update views after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mQueryYueSubscription != null && !mQueryYueSubscription.isUnsubscribed()) {
            mQueryYueSubscription.unsubscribe();
            MyProgressDialog.close();
        }
    }

    /**
     * Runs on the main thread; after a phone change, shows the newly stored "phone" value in the
     * name field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent event) {
        switch (event.getAction()) {
            case CHANGEPHONE_SUCCESS:
                MyShared sharedPrefs = new MyShared("LOGINABOUT_SHARED_NAME", mActivity);
                shoujihaoTv.setText("" + sharedPrefs.getStr("phone"));
                break;

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to the view that the base class
        // inflated.
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * Opens user settings with request code 101; onActivityResult reloads user info only when that
     * screen returns RESULT_OK.
     */
    @OnClick({R.id.usercenter_title_right})
    public void onViewClickedTitleRight() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), UserSetActivity.class);
        startActivityForResult(intent,101);
    }

    private void showSettingActivity() {
        Intent intent = new Intent(mActivity, SettingActivity.class);
        startActivity(intent);
    }


/**
 * One Intent is reused and given a target class per row; the order row only shows an error dialog
 * and starts nothing.
 */
@OnClick({R.id.ll_jifen,  R.id.myorder_ll,  R.id.ll_taocanka, R.id.openlockhistory_ll,  R.id.mylock_ll, R.id.ll_wodedingdan})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.myorder_ll:
                showErrorDialog("此功能暂未开放!");
                break;
            case R.id.openlockhistory_ll:
                intent.setClass(getActivity(), BuyHistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_taocanka:
            case R.id.mylock_ll:
                intent.setClass(getActivity(), MyLockSetActivity.class);
                // Both rows open the same lock screen, and the extra tells them apart: ll_taocanka
                // sends "USERCENTER_TAOCAN" and mylock_ll sends "USERCENTER_MYLOCK".
                intent.putExtra("from_type", view.getId() == R.id.ll_taocanka ? "USERCENTER_TAOCAN" : "USERCENTER_MYLOCK");
                startActivity(intent);
                break;
            case R.id.ll_wodedingdan:
                // Opens the shop order page in the web view, with the order URL read from
                // APPConfig.
                intent.setClass(getActivity(), WebViewActivity.class);
                intent.putExtra("title",getString(R.string.tv_mall) );
                intent.putExtra("isShop",true);
                intent.putExtra("url", APPConfig.vedio_course_h5_order );
                startActivity(intent);
                break;
            case R.id.ll_jifen:

                intent.setClass(getActivity(), IntegralActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 查询余额
     */
    public void QueryYue() {

        // Sends an empty parameter map; the server identifies the user some other way, such as the
        // session.
        HashMap<String, String> params = new HashMap<>();
        // The progress dialog opened here is closed in both the success and the error callbacks.
        MyProgressDialog.show(mActivity, getString(R.string.tv_in_load));
        // Cancels any request still in flight, because onResumee, onHiddenChanged and
        // onActivityResult can each start a new one.
        if (mQueryYueSubscription != null) {
            mQueryYueSubscription.unsubscribe();
        }
        // The request runs on the io scheduler, and results come back on the main thread so views
        // can be updated directly.
        mQueryYueSubscription = MainApplication.api.QueryYue(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    //处理结果
                    MyProgressDialog.close();
                    Gson gson = new Gson();
                    LogCat.aaa("个人中心获取用户信息::" + gson.toJson(res));
                    try {
                        // The response is turned back into JSON text with Gson and parsed so
                        // fields can be read by key. A missing or mistyped key throws
                        // JSONException, which is logged, and fields after that point stay
                        // unchanged.
                        JSONObject jsonObject = new JSONObject(gson.toJson(res));
                        int err = jsonObject.getInt("err");
                        // Only err == 0 updates the page; any other code is ignored without a
                        // message.
                        if (err == 0) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            // Stores the numeric id as a string in a static field, so id 42
                            // becomes "42".
                            APPConfig.USER_ID = "" + data.getInt("id");
                            LogCat.aaa("用户ID为" + APPConfig.USER_ID);
                            tvJifen.setText(getString(R.string.tv_integration) + ": " +data.getInt("integral_num") );
                            APPConfig.USER_NAME = data.getString("nickname");
                            shoujihaoTv.setText(data.getString("nickname"));
                            MyShared mySharedPrefs = new MyShared("LOGINABOUT_SHARED_NAME", getActivity().getApplicationContext());
                            // Caches the nickname so the next init can show it before the network
                            // reply arrives.
                            mySharedPrefs.put("name", APPConfig.USER_NAME);
                            // When show_new_msg is set, the customer-service button gets the
                            // kefunew2 drawable; onViewClickedOpenDoor clears the flag.
                            boolean showNew = mySharedPrefs.getboolean("show_new_msg");
                            if (showNew) {
                                LogCat.aaa("hyb show_new_msg");
                                tvUrgencyopendoor.setBackground(getResources().getDrawable(R.drawable.kefunew2));
                            }
                            // An empty face value shows the default picture and clears
                            // USER_PIC_URL, which turns off tapping to zoom.
                            if (data.getString("face").equals("")) {
                                touxiangIv.setImageResource(R.drawable.default_user_pic);
                                APPConfig.USER_PIC_URL = "";
                            } else {
                                // Prefixes "http:" to the face value; the same URL is used to load
                                // the avatar here and to show it in onViewClickedUserPic.
                                APPConfig.USER_PIC_URL = "http:" + data.getString("face");
                                Glide.with(this)
                                        .load("http:" + data.getString("face"))
                                        .addListener(mRequestListener)
                                        .into(touxiangIv);
                            }
                            // Caches the dealer-switch flag. The row becomes visible only for
                            // country code 86 with flag 1, and is left as it was for other codes.
                            mySharedPrefs.put("is_change_dist_account", data.getInt("is_change_dist_account"));

                            if("86".equals(mySharedPrefs.getStr("country_code"))) {
                                if (data.getInt("is_change_dist_account") == 1) {
                                    changeClass.setVisibility(View.VISIBLE);
                                } else {
                                    changeClass.setVisibility(View.INVISIBLE);
                                }
                            }

                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> {
                    // On failure only the dialog closes; the views keep their previous values.
                    MyProgressDialog.close();
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from user settings (request 101) triggers a reload.
        if(requestCode == 101  && resultCode == Activity.RESULT_OK){
            QueryYue();
        }


    }

    /**
     * Assigned in init and used there for the country code and cached name.
     */
    MyShared sharedPrefs;


    /**
     * 获取app配置等信息接口
     */
    public void getAPPConfigMessage() {
        // Called once from init. It copies every configuration string from the response into
        // static APPConfig fields that other screens and this page's click handlers read.
        MainApplication.api.getAPPConfigMessage(MainApplication.mParame.getAPPConfigMessage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {

                    //处理结果
                    MyProgressDialog.close();
                    Gson gson = new Gson();
                    LogCat.aaa("获取app配置等信息接口sendCode::" + gson.toJson(res));
                    try {
                        // Fields are assigned in order, so if a key is missing the exception stops
                        // the sequence: earlier fields keep their new values and later ones keep
                        // their old ones.
                        JSONObject jsonObject = new JSONObject(gson.toJson(res));
                        int err = jsonObject.getInt("err");
                        if (err == 0) {

                            JSONObject object = jsonObject.getJSONObject("data");
                            APPConfig.APP_Service_Tel = object.getString("phone");
                            APPConfig.record_fingerprints_page = object.getString("record_fingerprints_page");
                            APPConfig.record_id_card = object.getString("record_id_card");
                            APPConfig.buy_notice = object.getString("buy_notice");
                            APPConfig.integral_instruction = object.getString("integral_instruction");
                            APPConfig.balance_pay_instruction = object.getString("balance_pay_instruction");
                            APPConfig.firmware_up_instruction = object.getString("firmware_up_loading_instruction");
                            APPConfig.record_fingerprints_page_d18 = object.getString("record_fingerprints_page_d18");

                            APPConfig.IntegralExchangeAgreement = object.getString("IntegralExchangeAgreement");
                            APPConfig.vedio_course_h5_page = object.getString("vedio_course_h5_page");
                            APPConfig.YB_SETVICE_URL = object.getString("prolonged_keep_service_agreement");
                            APPConfig.cateye_cloud_video_service_agreement = object.getString("cateye_cloud_video_service_agreement");
                            APPConfig.cateye_cloud_video_service_agreement = object.getString("cateye_cloud_video_service_agreement");
                            APPConfig.face_vedio_course = object.getString("face_vedio_course");
                            APPConfig.repair_protocol_url= object.getString("replacement_agreement");


                            // The return-mail contact comes in a nested object holding name, phone
                            // and address.
                            JSONObject custom_mailed_old_addredd = object.getJSONObject("custom_mailed_old_addredd");
                            APPConfig.custom_mailed_old_name = custom_mailed_old_addredd.getString("name");
                            APPConfig.custom_mailed_old_phone =custom_mailed_old_addredd.getString("phone");
                            APPConfig.custom_mailed_old_address = custom_mailed_old_addredd.getString("address") ;
                            // This value is read as an int, so a non-numeric value throws like a
                            // missing key.
                            APPConfig.yanbao_tixing_shijian = object.getInt("prolonged_keep_tip_expire_time");
                            APPConfig.in_prolonged_keeps_agreement = object.getString("in_prolonged_keeps_agreement");
                            APPConfig.camera_cloud_service_buy_explain = object.getString("camera_cloud_service_buy_explain");
                            APPConfig.cloud_service_buy_tip = object.getString("cloud_service_buy_tip");
                            APPConfig.prolong_service_buy_tip = object.getString("prolong_service_buy_tip");
                            APPConfig.valued_service_buy_tip = object.getString("valued_service_buy_tip");
                            APPConfig.abroad_app_first_page_vedio_url = object.getString("abroad_app_first_page_vedio_url");

                            LogCat.aaa("获取app配置等信息接口sendCode" + "  yanbao_tixing_shijian::" + APPConfig.yanbao_tixing_shijian);


                            // Builds HTML with the phone number in a colored font tag; label "X"
                            // and number "123" give "X:  <font color='#4389F2'>123</font>".
                            String hintStr = mActivity.getString(R.string.tv_hint_customer_service) + ":" + "  <font color='#4389F2'>" + APPConfig.APP_Service_Tel + "</font>";
                            usercenterBottomTv.setText(Html.fromHtml(hintStr));

                            // Posted only after all fields are set, so subscribers that handle
                            // SET_VEDIO read the updated values.
                            EventBus.getDefault().post(new TagEvent(TagAction.SET_VEDIO));


                        } else {
                            // On a non-zero err, the "data" field is read as text and shown as the
                            // error message.
                            showErrorDialog("" + jsonObject.getString("data"));
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> {
                    MyProgressDialog.close();
                });
    }

    boolean  is_star_getGMPassword = true;


    @OnClick(R.id.touxiang_iv)
    public void onViewClickedUserPic() {
        // An empty URL means the default picture is showing, so there is nothing to zoom.
        if(!APPConfig.USER_PIC_URL.equals("")){
            Intent intent = new Intent(mActivity, ImageZoomActivity.class);
            intent.putExtra("url", APPConfig.USER_PIC_URL);
            startActivity(intent);
            mActivity.overridePendingTransition(R.anim.zoomin,0);
        }

    }

    /**
     * Logs load failures. Both methods return false, so Glide still does its normal error handling
     * and still sets the loaded image.
     */
    RequestListener mRequestListener = new RequestListener() {
        @Override
        public boolean onLoadFailed(GlideException e, Object o, Target target, boolean b) {
            LogCat.aaa("mRequestListener="+e.toString());
            return false;
        }

        @Override
        public boolean onResourceReady(Object o, Object o2, Target target, DataSource dataSource, boolean b) {
            return false;
        }
    };


    @Override
    public void onResume() {

        // Sets the button background for both flag states, so after the flag is cleared the normal
        // kefunew icon comes back on return.
        MyShared sharedPrefs = new MyShared("LOGINABOUT_SHARED_NAME", getContext());
        boolean showNew = sharedPrefs.getboolean("show_new_msg");
        if (showNew) {
            tvUrgencyopendoor.setBackground(getResources().getDrawable(R.drawable.kefunew2));
        } else {
            tvUrgencyopendoor.setBackground(getResources().getDrawable(R.drawable.kefunew));
        }
        super.onResume();
    }

    @OnClick(R.id.tv_urgencyopendoor)
    public void onViewClickedOpenDoor() {
        // Picks the chat page by the stored "type": 0 opens kefu_h5_kefu and any other value opens
        // kefu_h5_yonghu.
        MyShared sharedPrefs = new MyShared("LOGINABOUT_SHARED_NAME", getContext());
        Intent intent = new Intent();
        intent.setClass(getContext(), WebViewActivity.class);
        intent.putExtra("title", getString(R.string.tv_custom_service) );
        intent.putExtra("isShop", false );
        String url = APPConfig.kefu_h5_kefu;
        if (sharedPrefs.getInt("type") == 0) {
            url = APPConfig.kefu_h5_kefu;
        } else {
            url = APPConfig.kefu_h5_yonghu;
        }
        // Clears the new-message flag before launching, so onResume shows the normal icon when the
        // user comes back.
        sharedPrefs.put("show_new_msg", false);
        intent.putExtra("url", url);
        startActivity(intent);
        return;
    }

    @OnClick(R.id.hardupdata_ll)
    public void onViewClicked() {
            // The hardupdata row opens StudayActivity.
            startActivity(new Intent(mActivity, StudayActivity.class));
    }

    @OnClick(R.id.usercenter_bottom_tv)
    public void onViewClickedPhone() {
        // Dials the number set by getAPPConfigMessage; until that reply arrives, it uses whatever
        // APPConfig.APP_Service_Tel already holds.
        PhoneUtils.call(mActivity,APPConfig.APP_Service_Tel);
    }

    @OnClick(R.id.ll_youhuijuan)
    public void onViewClickedYouHuiJuan() {
        Intent intent = new Intent();
        intent.setClass(mActivity,CouponActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ll_yijianfankui)
    public void onViewClickedFanKui() {
        startActivity(new Intent(mActivity, SuggestActivity.class));
    }

    @OnClick(R.id.wodefenxiang_ll)
    public void onViewClickedShare() {
        startActivity(new Intent(mActivity, MyShareActivity.class));
    }

    @OnClick(R.id.change_class)
    public void onClick() {
        // Posts STOP_SCAN first so listeners stop scanning, then switches to dealer mode and
        // finishes the host activity. The row is visible only when QueryYue found the flag set to
        // 1 under country code 86.
        EventBus.getDefault().post(new TagEvent(TagAction.STOP_SCAN));
        startActivity(new Intent(mActivity, DealerMainActivity.class));
        getActivity().finish();
        LogCat.aaa("点击切换到分销商模式了");
    }

    @OnClick({R.id.btnzhuce, R.id.btn_denglu, R.id.btn_faqi})
    public void onViewClickedTest(View view) {
        view.getId();
    }

    @OnClick({R.id.ll_wodeshouhou, R.id.ll_wodeyanbao})
    public void onViewClickedOrder(View view) {
        // The MyOrderActivity target is replaced in every handled case, so each row opens its own
        // screen.
        Intent intent = new Intent(getActivity(), MyOrderActivity.class);
        switch (view.getId()) {
            case R.id.ll_wodeshouhou:
                intent.setClass(getActivity(), MyShouHouActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_wodeyanbao:
                intent.setClass(getActivity(), MyYanBaoActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogCat.aaa("==========usercenter"+hidden);
        if(!hidden){
            QueryYue();
        }
    }

    @Override
    protected void onActivityResultt(int requestCode, int resultCode, Intent data) {

    }
}
