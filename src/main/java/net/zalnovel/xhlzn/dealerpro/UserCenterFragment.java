/*
 * Shows the signed-in user's account screen and starts two background requests once it is set up.
 * One fills static APPConfig settings and the bottom service-phone line; the other loads the user
 * id and nickname into APPConfig and saved preferences. Both run on the io scheduler and deliver
 * on the main thread, where they close the shared progress dialog. Each parses the response by
 * round-tripping it through Gson into a JSONObject whose "err" field must be 0. The two
 * subscriptions are kept so onDestroyView can cancel them before ButterKnife nulls the bound
 * views. A logout button sends an exit request, and a switch button opens HomePageActivity and
 * finishes the host.
 */
package net.zalnovel.xhlzn.dealerpro;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.activity.HomePageActivity;
import net.zalnovel.xhlzn.bean.SmsResultBean;
import net.zalnovel.xhlzn.bleutils.TagAction;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.tools.APPConfig;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.view.CircleImageView;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UserCenterFragment extends BaseFragment {
    @BindView(R.id.touxiang_iv)
    CircleImageView touxiangIv;
    @BindView(R.id.shoujihao_tv)
    TextView shoujihaoTv;

    @BindView(R.id.usercenter_bottom_tv)
    TextView usercenterBottomTv;

    /**
     * Returned by ButterKnife.bind in onCreateView; calling unbind sets the three bound views to
     * null.
     */
    private Unbinder mUnbinder;
    /**
     * Kept so onDestroyView can cancel the pending user-info request, whose callback writes to
     * touxiangIv.
     */
    private Subscription mQueryYueSubscription;
    /**
     * Kept so onDestroyView can cancel the pending config request, whose callback writes to
     * usercenterBottomTv.
     */
    private Subscription mConfigSubscription;

    @Override
    protected int setView() {
        return R.layout.fragment_userdealer;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void init(View view) {
        touxiangIv.setUseDefaultStyle(false);
        new MyShared("LOGINABOUT_SHARED_NAME", mActivity);

        shoujihaoTv.setText("!111");
        getAPPConfigMessage();

        QueryYue();

    }
    /**
     * Requests the current user's profile with an empty parameter map. On err 0 it copies data.id
     * and data.nickname into APPConfig and saves the nickname under the key "name".
     */
    public void QueryYue() {
        //获取用户信息
        MyProgressDialog.show(mActivity, "正在验证...");
        Map<String, String> paramsIndex = new HashMap<>();

        Observable<Object> mObservable = MainApplication.api.QueryYue(paramsIndex);

        mQueryYueSubscription = mObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        MyProgressDialog.close();
                        Gson gson = new Gson();

                        LogCat.aaa("个人中心获取用户信息::" + gson.toJson(o));
                        // Any missing key or wrong type throws here and is only logged, so fields
                        // assigned before it stay set; a response lacking "face" still leaves
                        // USER_ID and USER_NAME updated.
                        try {
                            // The API yields an untyped Object, so Gson serializes it back to JSON
                            // text for JSONObject to parse.
                            JSONObject jsonObject = new JSONObject(gson.toJson(o));
                            if (jsonObject.getInt("err") == 0) {
                                JSONObject jsonObject_data = jsonObject.getJSONObject("data");
                                // The integer id becomes text by concatenation, so 42 becomes
                                // "42".
                                APPConfig.USER_ID = "" + jsonObject_data.getInt("id");
                                APPConfig.USER_NAME = jsonObject_data.getString("nickname");


                                MyShared mShared = new MyShared("LOGINABOUT_SHARED_NAME", mActivity.getApplicationContext());
                                mShared.put("name", APPConfig.USER_NAME);

                                LogCat.aaa("用户ID为" + APPConfig.USER_ID);
                              // An empty face string also clears USER_PIC_URL; in both branches
                              // the default avatar image is shown.
                              if (jsonObject_data.getString("face").equals("")) {
                                    touxiangIv.setImageResource(R.drawable.default_user_pic);
                                    APPConfig.USER_PIC_URL = "";
                                } else {
                                  touxiangIv.setImageResource(R.drawable.default_user_pic);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure only the dialog is closed; nothing is shown and APPConfig
                        // keeps its previous values.
                        MyProgressDialog.close();
                    }
                });
    }





    /**
     * Fetches app settings using parameters built by MainApplication.mParame and stores each
     * returned string in a static APPConfig field, then shows the service phone at the bottom.
     */
    public void getAPPConfigMessage() {
        Map<String, String> paramsIndex = MainApplication.mParame.getAPPConfigMessage();

        Observable<Object> mObservable = MainApplication.api.getAPPConfigMessage(paramsIndex);

        mConfigSubscription = mObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        MyProgressDialog.close();
                        Gson gson = new Gson();
                        LogCat.aaa("获取app配置等信息接口sendCode::" + gson.toJson(o));
                        try {
                            JSONObject jsonObject = new JSONObject(gson.toJson(o));
                            // Any err other than 0 shows the text under "data" in an error dialog.
                            if (jsonObject.getInt("err") == 0) {

                                JSONObject jsonObject_data = jsonObject.getJSONObject("data");//配置信息
                                // getString throws JSONException when a key is absent, which skips
                                // every later assignment and the bottom text, leaving those fields
                                // at their earlier values.
                                APPConfig.APP_Service_Tel = jsonObject_data.getString("phone");


                                APPConfig.VALUE_ADD_PANG = jsonObject_data.getString("value_added_png_url");//增值服务图片
                                APPConfig.CLOUD_SERVICE_PNG = jsonObject_data.getString("cloud_services_png_url");//云服务图片

                                APPConfig.record_fingerprints_page = jsonObject_data.getString("record_fingerprints_page");//录指纹介绍页

                                APPConfig.record_id_card = jsonObject_data.getString("record_id_card");//录身份证
                                APPConfig.buy_notice = jsonObject_data.getString("buy_notice");//购买须知
                                APPConfig.integral_instruction = jsonObject_data.getString("integral_instruction");//积分说明

                                APPConfig.balance_pay_instruction = jsonObject_data.getString("balance_pay_instruction");//余额支付说明

                                APPConfig.firmware_up_instruction = jsonObject_data.getString("firmware_up_loading_instruction");//固件升级介绍

                                APPConfig.record_fingerprints_page_d18 = jsonObject_data.getString("record_fingerprints_page_d18");//录指纹介绍页(d18)


                                //底部客服电话
                                String phoneTELEPHONE = "如有疑问,请拨打官方客服电话:  <font color='#4389F2'>" + APPConfig.APP_Service_Tel + "</font>";
                                // Html.fromHtml renders the font tag, so the phone number appears
                                // in color #4389F2.
                                usercenterBottomTv.setText(Html.fromHtml(phoneTELEPHONE));
                            } else {
                                showErrorDialog("" + jsonObject.getString("data"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the dialog is closed and the bottom text keeps whatever it
                        // showed before.
                        MyProgressDialog.close();
                    }
                });
    }

    @Override
    protected void onResumee() {

    }

    @Override
    protected void onPausee() {

    }

    @Override
    protected void onActivityResultt(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binding runs after the superclass builds the root view, and the annotated fields are
        // filled only from this point.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cancels both tracked requests before unbinding, because their callbacks write to views
        // that unbind sets to null.
        if (mQueryYueSubscription != null) mQueryYueSubscription.unsubscribe();
        if (mConfigSubscription != null) mConfigSubscription.unsubscribe();
        if (mUnbinder != null) mUnbinder.unbind();
        super.onDestroyView();
    }


    @OnClick({R.id.btn_exit})
    public void onClickExit() {
        getExitUser();
    }
    /**
     * Sends APPConfig.USER_DEVICE_ID to the exit endpoint. On err 0 it posts a STAR_BLE_DISCON
     * TagEvent on the default EventBus, shows a success toast and calls APPConfig.exitAppUser;
     * otherwise it shows an error dialog.
     */
    public void getExitUser() {
        MyProgressDialog.show(getActivity(), "正在退出...");
        Map<String, String> paramsIndex = MainApplication.mParame.UserExit(APPConfig.USER_DEVICE_ID);
        Observable<SmsResultBean> mObservable = MainApplication.api.UserExit(paramsIndex);
        mObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SmsResultBean>() {
                    @Override
                    public void call(SmsResultBean bean) {
                        LogCat.aaa("sendCode::" + new Gson().toJson(bean));
                        MyProgressDialog.close();
                        if (bean.getErr() == 0) {
                            EventBus.getDefault().post(new TagEvent(TagAction.STAR_BLE_DISCON));
                            toast("退出成功!");
                            APPConfig.exitAppUser(mActivity);
                        } else
                            showErrorDialog("退出失败!");
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Every failure, not only a lost connection, shows this no-network toast.
                        toast("没有网络");
                        MyProgressDialog.close();
                    }
                });


    }

    @OnClick(R.id.change_class)
    public void onClick() {
        Intent intent = new Intent(mActivity, HomePageActivity.class);
        startActivity(intent);
        getActivity().finish();
    }
}
