/*
 * Settings screen for the logged-in user. It shows the avatar, name, app version and language from
 * the "LOGINABOUT_SHARED_NAME" preferences and static APPConfig values, and sends each row click
 * to another screen or dialog. To change the avatar, an action sheet opens PictureSelector for the
 * camera (909) or gallery (188) with a square UCrop engine; onActivityResult then passes the
 * cropped file to upPic for a multipart upload. Logout calls the viewer SDK, then the server, then
 * clears country preferences and relaunches the app. initView registers with EventBus, which
 * onDestroy undoes, so CHANGENAME_SUCCESS events refresh the name.
 */
package net.zalnovel.xhlzn.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;
import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.util.ArrayList;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bleutils.TagAction;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.tools.APKVersionCodeUtils;
import net.zalnovel.xhlzn.tools.APPConfig;
import net.zalnovel.xhlzn.tools.GlideEngine;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.view.CircleImageView;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserSetActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.touxiang_iv)
    CircleImageView touxiangIv;
    @BindView(R.id.touxiang_ll)
    LinearLayout touxiangLl;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.tv_setting_language)
    TextView tvSettingLanguage;
    @BindView(R.id.ll_language)
    LinearLayout llLanguage;
    @BindView(R.id.changename_ll)
    LinearLayout changenameLl;
    @BindView(R.id.changephone_ll)
    LinearLayout changephoneLl;
    @BindView(R.id.dizhimanager_ll)
    LinearLayout dizhimanagerLl;
    @BindView(R.id.change_gespaw_ll)
    LinearLayout changeGespawLl;
    @BindView(R.id.changepassword_ll)
    LinearLayout changepasswordLl;
    @BindView(R.id.banbenhao_tv)
    TextView banbenhaoTv;
    @BindView(R.id.qingchuhuancun_ll)
    LinearLayout qingchuhuancunLl;
    @BindView(R.id.huancun_tv)
    TextView huancunTv;
    @BindView(R.id.zhuxiao_ll)
    LinearLayout zhuxiaoLl;
    @BindView(R.id.tv_user_center_permisson)
    TextView tvUserCenterPermisson;
    /**
     * Built once by setSelectStyle in initView and reused every time the gallery opens, so it must
     * exist before the gallery branch of setSalePic runs.
     */
    private PictureSelectorStyle selectorStyle;
    /**
     * Filled asynchronously by getAPPConfigMessage; it stays null until that request succeeds,
     * which is why onViewYinSi checks it before use.
     */
    String agreementUrl;
    @BindView(R.id.ll_personalization)
    LinearLayout ll_personalization;
    @Override
    public int getLayoutId() {
        return R.layout.userset_activity;
    }

    @Override
    public void initView() {
        getTitleCenter().setText(getString(R.string.tv_set_up));
        ButterKnife.bind(this);
        // Paired with the guarded unregister in onDestroy; without it onTagEvent would never
        // receive rename events.
        EventBus.getDefault().register(this);
        // Must run before any gallery pick, because the gallery branch passes selectorStyle
        // directly.
        setSelectStyle();
        touxiangIv.setUseDefaultStyle(false);
        MyShared myShared = new MyShared("LOGINABOUT_SHARED_NAME", getApplicationContext());
        // The default drawable is used only when both the static URL and the stored "touxiang_pic"
        // are empty; in every other case Glide loads APPConfig.USER_PIC_URL, which upPic sets to
        // the uploaded file's local path.
        if(APPConfig.USER_PIC_URL.equals("") && myShared.getStr("touxiang_pic").isEmpty()){
            touxiangIv.setImageResource(R.drawable.default_user_pic);
        }
        else{
            Glide.with(this).load(APPConfig.USER_PIC_URL).into(touxiangIv);
            LogCat.aaa("UserSetActivity:pic_url=" + APPConfig.USER_PIC_URL);
        }
        banbenhaoTv.setText(""+ APKVersionCodeUtils.getVerName(this));
        userName.setText(myShared.getStr("name"));
        String language = myShared.getStr("language");
        // An empty or "zh" value shows the Chinese label and "en" shows English; any other stored
        // value, including "vi", falls through to the Vietnamese label.
        if ("zh".equals(language) || TextUtils.isEmpty(language)) {
            tvSettingLanguage.setText(R.string.tv_zh);
        }else if ("en".equals(language)) {
            tvSettingLanguage.setText(R.string.tv_en);
        }else {
            tvSettingLanguage.setText(R.string.tv_vi);
        }
        // The request completes later on the main thread, so agreementUrl and
        // APPConfig.USER_AGREEMENT are not ready when initView returns.
        getAPPConfigMessage();
    }
    /**
     * Returns true only when the platform reports PERMISSION_GRANTED for the given permission
     * string.
     */
    public static boolean hasPermission(@NonNull Context context, @NonNull String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Runs on the main thread because it updates a TextView; it reads the new name back from
     * preferences, since the event carries only an action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent event) {
        MyShared myShared = new MyShared("LOGINABOUT_SHARED_NAME", getApplicationContext());
        switch (event.getAction()) {
            case CHANGENAME_SUCCESS:
                userName.setText(myShared.getStr("name"));
                break;
            default:
                break;
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The title back arrow reports RESULT_OK to the caller before leaving, the same as the
        // hardware back key in onKeyDown.
        if (v.getId() == R.id.title_back) {
            setResult(Activity.RESULT_OK);
            backMyActivity();
        }
    }


    @OnClick(R.id.user_person)
    public void onViewPerson(){
        Intent intent=new Intent();
        intent.setClass(this, PersonalActivity.class);
        startActivity(intent);
    }
     @OnClick(R.id.touxiang_ll)
    public void onViewClickedTouXiang() {
         // The permission hint stays visible while the picker is open and is hidden in
         // onActivityResult only after an image comes back.
         tvUserCenterPermisson.setVisibility(View.VISIBLE);
         setSalePic();
     }
 private void setSalePic() {
   // Item position 0 is "take photo" and position 1 is "choose from album"; any other position
   // does nothing.
   AlertView alertView = new AlertView(getString(R.string.tv_please_choose), null, getString(R.string.quxiao), null, new String[]{getString(R.string.tv_take_phone), getString(R.string.tv_choose_album)}, this, AlertView.Style.ActionSheet, new OnItemClickListener() {
      @Override
      public void onItemClick(Object o, int position) {
          LogCat.aaa("position" + position);
          if (position == 0) {
              // The camera result comes back through forResultActivity with code 909, while the
              // gallery uses forResult with code 188; onActivityResult accepts both codes.
              PictureSelector.create(UserSetActivity.this)
              .openCamera(SelectMimeType.ofImage())
              .setCropEngine(new ImageFileCropEngine())
              .forResultActivity(909);

          } else if (position == 1) {
              // The gallery is limited to one image, hides its camera tile and uses Glide
              // thumbnails, so the result list holds at most one entry.
              PictureSelector.create(UserSetActivity.this)
              .openGallery(SelectMimeType.ofImage())
              .setSelectorUIStyle(selectorStyle)
              .setImageEngine(GlideEngine.createGlideEngine())
              .setCropEngine(new ImageFileCropEngine())
              .isDisplayCamera(false)
              .setMaxSelectNum(1)
              .forResult(188);
          }
      }
  });
    alertView.show();
}
    @OnClick(R.id.zhuxiao_ll)
    public void onViewClickedZhuXiao() {
    // Only the first button (position 0, confirm) starts logout; the cancel button just closes the
    // alert.
    AlertView alertView = new AlertView(getString(R.string.tishi), getString(R.string.tv_logout_hint), null, null, new String[]{getString(R.string.queding), getString(R.string.quxiao)}, this, AlertView.Style.Alert, new OnItemClickListener() {
        @Override
        public void onItemClick(Object o, int position) {
            if (position == 0) {
                getExitUser();
            }
        }
    });
    alertView.show();
}
/**
 * 退出登录
 */
public void getExitUser() {
    // The progress dialog is closed in both the success and error callbacks below.
    MyProgressDialog.show(UserSetActivity.this,getString(R.string.tv_exiting));
    // The SDK session is logged out before the server request is sent, so it is already gone even
    // if the server call later fails.
    ZJViewerSdk.getInstance().getUserInstance().logout();
    MainApplication.api.UserExit(MainApplication.mParame.UserExit(APPConfig.USER_DEVICE_ID)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(objectFModel -> {
            LogCat.aaa("sendCode::" + mJson.toJson(objectFModel));
            MyProgressDialog.close();
            // err 0 is success. The code broadcasts STAR_BLE_DISCON, clears user state through
            // exitAppUser, blanks the three country keys and resets base_url to the online or test
            // China URL according to APPConfig.is_online. relaunchApp runs last so that every
            // preference is written before the restart.
            if (objectFModel.getErr() == 0) {
                EventBus.getDefault().post(new TagEvent(TagAction.STAR_BLE_DISCON));
                toast(getString(R.string.tv_quit_success));
                APPConfig.exitAppUser(UserSetActivity.this);
                MyShared myShared = new MyShared("LOGINABOUT_SHARED_NAME", getApplicationContext());
                myShared.put("country_code", "");
                myShared.put("country_name", "");
                myShared.put("country_code1", "");
                if(APPConfig.is_online){
                    myShared.put("base_url",APPConfig.BASE_URI_CHINA_ONLINE);
                }else{
                    myShared.put("base_url",APPConfig.BASE_URI_CHINA_TEST);
                }
                AppUtils.relaunchApp(true);
            } else {
                // A non-zero err only shows a dialog; the user stays on this screen.
                showErrorDialog(getString(R.string.tv_quit_failure));
            }
    }, throwable -> {
            // A transport failure, such as no network, shows the retry toast instead of the error
            // dialog.
            toast(getString(R.string.meiyouwangluoqingchongshi));
            MyProgressDialog.close();
    });

}

    @OnClick(R.id.changepassword_ll)
    public void onViewClickedChangePassword() {
    Intent intent = new Intent();
    // The forgot-password screen is reused here; type 2 together with the title extra selects its
    // change-password mode.
    intent.setClass(this, ForgetPasswordActivity.class);
    intent.putExtra("title", getString(R.string.tv_change_password));
    intent.putExtra("type", 2);
    startActivity(intent);
}

    /**
     * The response model is serialised back to JSON so its fields can be read by name. A missing
     * "data", "zalnovel_remark" or "user_agreement" throws JSONException, and every value after the
     * failing key keeps its previous value.
     */
    public void getAPPConfigMessage() {
        MainApplication.api.getAPPConfigMessage(MainApplication.mParame.getAPPConfigMessage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectFModel -> {
                        MyProgressDialog.close();
                        Gson mGson = new Gson();
                        String resutl = mGson.toJson(objectFModel);
                        LogCat.aaa("获取app配置等信息接口sendCode::" + resutl);
                        try {
                            JSONObject jsonObject = new JSONObject(resutl);
                            if (jsonObject.getInt("err") == 0) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                agreementUrl = data.getString("zalnovel_remark");
                                // Stored in a static field that onViewUserAgree reads later; if
                                // this request has not succeeded yet, that screen gets whatever
                                // value the field already held.
                                APPConfig.USER_AGREEMENT = data.getString("user_agreement");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                }, throwable -> MyProgressDialog.close());
    }

    @OnClick(R.id.yinsi_tv)
    public void onViewYinSi() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title", getString(R.string.tv_privacy_terms_detail));
        // Falls back to a fixed agreement page when agreementUrl is null or empty, for example
        // before getAPPConfigMessage has finished or after it failed.
        if (!TextUtils.isEmpty(agreementUrl))
            intent.putExtra("url", agreementUrl);
        else {
            intent.putExtra("url", "https://wx.vendor.example/#/editor/agreement");

        }
        startActivity(intent);

    }

    @OnClick(R.id.ll_language)
    public void onViewLanguage() {
        final MyShared myShared = new MyShared("LOGINABOUT_SHARED_NAME", getApplicationContext());
        // Array order defines the index i in the click handler: 0 is Chinese, 1 is English and 2
        // is Vietnamese.
        final String[] items = {getString(R.string.tv_zh), getString(R.string.tv_en), getString(R.string.tv_vi)};
        AlertDialog.Builder builder = new AlertDialog.Builder(UserSetActivity.this);
        //设置列表显示，注意设置了列表显示就不要设置builder.setMessage()了，否则列表不起作用。
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override

            public void onClick(DialogInterface dialogInterface, int i) {
                // The label is read before it is overwritten so the restart check below compares
                // the old label with the chosen item. For example, if the label shows English and
                // the user picks index 1, nothing restarts; picking index 0 differs and restarts.
                String language = tvSettingLanguage.getText().toString().trim();
                // Country code "66" selects the overseas shop URL with language and area-code
                // parameters; any other code sets the default shop URL.
                String code = myShared.getStr("country_code");
                if (i == 0) {
                    tvSettingLanguage.setText(R.string.tv_zh);
                    if (code.equals("66")) {
                        APPConfig.vedio_course_h5_shop = "https://abroadmall.vendor.example" + "?language=" + "zh-CN" + "&areaCode=" + "66";
                    } else {
                        APPConfig.vedio_course_h5_shop = "https://m.vendor.example/";
                    }
                    myShared.put("language", "zh");
                } else if (i == 1) {
                    tvSettingLanguage.setText(R.string.tv_en);
                    myShared.put("language", "en");
                    if (code.equals("66")) {
                        APPConfig.vedio_course_h5_shop = "https://abroadmall.vendor.example" + "?language=" + "en" + "&areaCode=" + "66";
                    } else {
                        APPConfig.vedio_course_h5_shop = "https://m.vendor.example/";
                    }
                } else {
                    tvSettingLanguage.setText(R.string.tv_vi);
                    myShared.put("language", "vi");
                    if (code.equals("66")) {
                        APPConfig.vedio_course_h5_shop = "https://abroadmall.vendor.example" + "?language=" + "en" + "&areaCode=" + "66";
                    } else {
                        APPConfig.vedio_course_h5_shop = "https://m.vendor.example/";
                    }
                }
                // 语言变化时重启到欢迎页
                if (!language.equals(items[i])) {
                    // NEW_TASK together with CLEAR_TASK empties the back stack, so every screen is
                    // recreated from WelcomeActivity with the newly stored language.
                    Intent intent = new Intent(UserSetActivity.this, WelcomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        });

        //设置完列表属性就show出来吧。
        builder.show();
    }

    @OnClick(R.id.user_agree)
    public void onViewUserAgree() {
        Intent intent = new Intent(this,WebViewActivity.class);
        intent.putExtra("title", getString(R.string.tv_user_agreement));
        // No fallback is applied here, unlike the privacy link; the URL is whatever the last
        // config response stored.
        intent.putExtra("url", APPConfig.USER_AGREEMENT);
        startActivity(intent);
    }
    @OnClick(R.id.changename_ll)
    public void onViewClickedChangeName() {
    Intent intent = new Intent();
    intent.setClass(this, VerifyNameActivity.class);
    startActivity(intent);
}
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogCat.aaa("activityresult" + requestCode + resultCode);

        // Cancelled picks are ignored, and nothing is uploaded while
        // external storage is not mounted.
        if (resultCode == Activity.RESULT_OK) {
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Log.i("TestFile",
                        "SD card is not avaiable/writeable right now.");
                return;
            }
                // Only the camera (909) and gallery (188) request codes are handled. Because a
                // crop engine is set and at most one image is allowed, the first item's cut path
                // is the cropped avatar; an image left uncropped (GIF, WebP) uses its real path.
                if (requestCode == 188|| requestCode == 909) {
            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    if (selectList!=null && selectList.size()>0) {
                        tvUserCenterPermisson.setVisibility(View.GONE);
                        upPic(selectList.get(0).isCut() ? selectList.get(0).getCutPath() : selectList.get(0).getRealPath());
                    }
                }
        }

    }

    /**
     * 上传头像
     */
    private void upPic(final String path) {
        LogCat.aaa("UpPic:fileName=" + path);
        // The part is sent under form field "file" with the file's own name as the filename and a
        // "multipart/form-data" body type.
        File file = new File(path);
        LogCat.aaa("UpPic:fileName=" + file.getName());
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        MyProgressDialog.show(UserSetActivity.this,getString(R.string.tv_uploading));
        MainApplication.api.UpLoadPic(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                        MyProgressDialog.close();
                        // When err is non-zero, the server's data field is shown as the toast
                        // text.
                        if (response.getErr() != 0) {
                            toast("" + response.getData());
                        } else {
                            MyShared myShared = new MyShared("LOGINABOUT_SHARED_NAME", getApplicationContext());
                            // On success the avatar is loaded from the local path, not from a
                            // server URL. That path is saved to both APPConfig.USER_PIC_URL and
                            // preferences so that initView takes its load branch on the next
                            // visit.
                            showErrorDialog(getString(R.string.tv_avatar_change_success));
                            Glide.with(UserSetActivity.this).load(path).into(touxiangIv);
                            APPConfig.USER_PIC_URL = path;
                            myShared.put("touxiang_pic", path);
                        }
                    }, throwable -> {
                toast(getString(R.string.meiyouwangluoqingchongshi));
                MyProgressDialog.close();
                });
                }

    @OnClick(R.id.dizhimanager_ll)
    public void onViewClickedDizhiManager() {
    Intent intent = new Intent();
    intent.setClass(getApplicationContext(), DiZhiManagerActivity.class);
    // The "from" extra tells the address screen it was opened from settings.
    intent.putExtra("from", "userset");
    startActivity(intent);
}

    @OnClick(R.id.changephone_ll)
    public void onViewClickedChangePhone() {
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), AccountSafeActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.qingchuhuancun_ll)
    public void onViewClickedHuanCun() {

        AlertView alertView = new AlertView(getString(R.string.tishi), getString(R.string.tv_clean_cache_hint), null, null, new String[]{getString(R.string.queding), getString(R.string.quxiao)}, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Confirm (position 0) shows the success dialog and sets the size label to
                // "0.0MB".
                if (position == 0) {
                    showErrorDialog(getString(R.string.tv_clean_success));
                    huancunTv.setText("0.0MB");
                }
            }
        });
        alertView.show();
    }

    @OnClick(R.id.change_gespaw_ll)
    public void onViewClickedChangeGespaw() {
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), VerifyPhoneActivity.class);
        // Type 4 with the gesture title extra selects the phone-verification flow that leads to
        // changing the gesture password.
        intent.putExtra("type", 4);
        intent.putExtra("title", getString(R.string.tv_change_gestures));
        startActivity(intent);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key mirrors the title back arrow with RESULT_OK and backMyActivity, and then
        // super.onKeyDown still runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(Activity.RESULT_OK);
            backMyActivity();
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Checks first so it only unregisters when initView's registration actually happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
    /**
     * 配制UCrop，根据需求定制相应的UI样式
     *
     * @return
     */
    private UCrop.Options buildOptions() {
        // The crop is a fixed 1:1 square with free-style cropping off, up to 100x zoom, and
        // GIF/WebP left uncropped, which is why onActivityResult can fall back to the real path.
        // The last six calls only set colours.
        UCrop.Options options = new UCrop.Options();
        options.isCropDragSmoothToCenter(true);
        options.isForbidCropGifWebp(true);
        options.isForbidSkipMultipleCrop(true);
        options.setMaxScaleMultiplier(100);
        options.withAspectRatio(1, 1);
        options.setFreeStyleCropEnabled(false);
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.ps_color_grey));
        options.setToolbarColor(ContextCompat.getColor(this, R.color.ps_color_grey));
        options.setToolbarWidgetColor(ContextCompat.getColor(this, R.color.white));
        options.setActiveControlsWidgetColor(ContextCompat.getColor(this, R.color.text_color));
        options.setCropFrameColor(ContextCompat.getColor(this, R.color.text_color));
        options.setCropGridColor(ContextCompat.getColor(this, R.color.text_color));
        return options;
    }


    /**
     * Builds the gallery's look: a white list and status bar with dark icons, text_color selection
     * text, and a grey bottom bar with 53575e editor and original-image labels.
     */
    private void setSelectStyle() {
        selectorStyle = new PictureSelectorStyle();
        SelectMainStyle mainStyle = new SelectMainStyle();
        mainStyle.setStatusBarColor(ContextCompat.getColor(this, R.color.ps_color_white));
        mainStyle.setDarkStatusBarBlack(true);
        mainStyle.setSelectNormalTextColor(ContextCompat.getColor(this, R.color.text_color));
        mainStyle.setSelectTextColor(ContextCompat.getColor(this, R.color.text_color));
        mainStyle.setSelectBackground(R.drawable.ps_checkbox_selector);
        mainStyle.setSelectText(R.string.ps_done_front_num);
        mainStyle.setMainListBackgroundColor(ContextCompat.getColor(this, R.color.ps_color_white));
        /* 底部按钮样式 */
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomNarBarBackgroundColor(Color.parseColor("#EEEEEE"));
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this, R.color.ps_color_53575e));
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(this, R.color.ps_color_9b));
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this, R.color.text_color));
        bottomNavBarStyle.setCompleteCountTips(false);
        bottomNavBarStyle.setBottomEditorTextColor(ContextCompat.getColor(this, R.color.ps_color_53575e));
        bottomNavBarStyle.setBottomOriginalTextColor(ContextCompat.getColor(this, R.color.ps_color_53575e));
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        selectorStyle.setSelectMainStyle(mainStyle);
    }

    /**
         * 自定义截图
         */
        private class ImageFileCropEngine implements CropFileEngine {

            /**
             * PictureSelector calls this after a pick, supplying the source, destination and
             * request code. It builds a UCrop with buildOptions and a Glide image engine, then
             * starts it on the fragment's activity with that same request code so the cropped
             * result returns to the selector.
             */
            @Override
            public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
                UCrop.Options options = buildOptions();
                UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
                uCrop.withOptions(options);
                uCrop.setImageEngine(new UCropImageEngine() {
                    @Override
                    public void loadImage(Context context, String url, ImageView imageView) {
                        if (context == null) {
                            return;
                        }
                        // Previews are downsampled to 180x180; a null context skips loading.
                        Glide.with(context).load(url).override(180, 180).into(imageView);
                    }

                    @Override
                    public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                        // The bitmap is decoded at no more than maxWidth by maxHeight and handed
                        // to the callback; when Glide clears the target, the callback receives
                        // null.
                        Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                if (call != null) {
                                    call.onCall(resource);
                                }
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                                if (call != null) {
                                    call.onCall(null);
                                }
                            }
                        });
                    }
                });
                uCrop.start(fragment.requireActivity(), fragment, requestCode);
            }
        }

        /**
         * 自定义权限拒绝处理
         */
        private class MeOnPermissionDeniedListener implements OnPermissionDeniedListener {
            @Override
            public void onDenied(Fragment fragment, String[] permissionArray, int requestCode, com.luck.picture.lib.interfaces.OnCallbackListener<Boolean> call) {
                // Only a toast is shown; the supplied callback is not invoked.
                Toast.makeText(UserSetActivity.this, getString(R.string.tv_deny_permission_hint), Toast.LENGTH_SHORT).show();
            }
        }


    }
