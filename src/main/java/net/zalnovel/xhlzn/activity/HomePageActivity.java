/*
 * Runs the app's main screen, with a four-tab bottom bar whose home and personal-center tabs swap
 * fragments in one container, while the video and shop tabs open WebViewActivity pages. On
 * creation it fetches user info and app configuration at the same time. The user-info response
 * feeds the unread-message badge, a stored "show_new_msg" flag that ChangeBottom reads later, and
 * the user_key sent to the shop page. The config response fills static APPConfig URLs that the
 * tabs and other screens read. Launch or new intents carrying pagecode "11" jump straight to a
 * camera or doorbell live screen. When APPConfig.OPEN_LOG is set, leftover log files are uploaded
 * and each one the server accepts is deleted. Back needs a double press within two seconds to
 * exit.
 */
package net.zalnovel.xhlzn.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.jzvd.JZVideoPlayer;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.camera.LiveActivity;
import net.zalnovel.xhlzn.camera.MaoYanHomeActivity;
import net.zalnovel.xhlzn.esp.EspLiveActivity;
import net.zalnovel.xhlzn.fragment.NewHomePageFragment;
import net.zalnovel.xhlzn.fragment.UserCenterFragment;
import net.zalnovel.xhlzn.tools.APPConfig;
import net.zalnovel.xhlzn.tools.CheckNotifyPermissionUtils;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.tools.NoticePermissionUtil;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomePageActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Index 0 to 3 map to the home, video, shop and personal-center tabs in that order. initView
     * fills all three arrays, and initListener, ChangeBottom and the QueryYue callback rely on
     * that same order.
     */
    public LinearLayout[] mLinearLayouts = new LinearLayout[4];
    public TextView[] mTextViews = new TextView[4];
    public ImageView[] mImageViews = new ImageView[4];
    private NewHomePageFragment mNewHomePageFragment;
    private UserCenterFragment mUserCenterFragment;
    private FragmentManager mFragmentManager;
    /**
     * Compared by reference in showFragment. It stays null until initFragment shows the home
     * fragment, so the first showFragment call always runs a transaction.
     */
    private Fragment mCurrentFragment = null;
    public Gson mJson = new Gson();
    /**
     * Set only by a successful QueryYue response. It is null until then, so tapping the shop tab
     * before that response arrives sends a null user_key.
     */
    private String mUserKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseActivity.onCreate has already run initView (which fills the view arrays that
        // initListener and the QueryYue callback index into) and initListener.
        QueryYue();
        // Both requests are in flight together. Whichever response or error arrives first closes
        // the progress dialog that QueryYue opened.
        getAPPConfigMessage();
        if (APPConfig.OPEN_LOG) {
            traverseFolder(this);
        }
    }

    /**
     * 查询用户信息：未读消息标记与 user_key
     */
    public void QueryYue() {
        MyProgressDialog.show(this, HomePageActivity.this.getString(R.string.tv_in_load));
        // Sent with an empty parameter map. The request runs on the io scheduler and both
        // callbacks run on the main thread, so they may touch views directly.
        MainApplication.api.QueryYue(new HashMap<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            MyProgressDialog.close();
            LogCat.logInfo("get user info::" + mJson.toJson(response));
            try {
                // The typed response is serialized back to JSON by Gson and re-parsed with
                // org.json. A missing key or a non-integer "err" throws JSONException, which is
                // caught, so nothing after the failing step is applied.
                JSONObject json = new JSONObject(mJson.toJson(response));
                if (json.getInt("err") == 0) {
                    json = json.getJSONObject("data");
                    MyShared myShared = new MyShared("LOGINABOUT_SHARED_NAME", getApplicationContext());
                    // A count of 3 shows the badge icon and stores true. A count of 0 only stores
                    // false and leaves the icon as it is. The stored flag is what ChangeBottom
                    // reads on every later tab switch.
                    if (json.getInt("is_have_no_read_num") > 0) {
                        mImageViews[3].setImageResource(R.drawable.usernew);
                        myShared.put("show_new_msg", true);
                    } else {
                        myShared.put("show_new_msg", false);
                    }
                    mUserKey = json.getString("user_key");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, throwable -> {
            MyProgressDialog.close();
        });
    }

    public void getAPPConfigMessage() {
        // The request parameters come from MainApplication.mParame. The callbacks run on the main
        // thread.
        MainApplication.api.getAPPConfigMessage(MainApplication.mParame.getAPPConfigMessage()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            MyProgressDialog.close();
            Gson mJson = new Gson();
            LogCat.logInfo("获取app配置等信息接口sendCode::" + mJson.toJson(response));
            try {
                JSONObject json = new JSONObject(mJson.toJson(response));
                if (json.getInt("err") == 0) {
                    json = json.getJSONObject("data");
                    // These five keys are read without has(), so the first missing one throws and
                    // skips every assignment after it. For example, if "cloud_services_png_url" is
                    // absent, VALUE_ADD_PANG is updated but every later field keeps its old value.
                    APPConfig.VALUE_ADD_PANG = json.getString("value_added_png_url");
                    APPConfig.CLOUD_SERVICE_PNG = json.getString("cloud_services_png_url");
                    APPConfig.DIGIT_PRIVATE_KEY_PNG_URL = json.getString("digit_private_key_png_url");
                    APPConfig.CATEYE_CLOUD_VIDEO_SERVICE_PNG_URL = json.getString("cateye_cloud_video_service_png_url");
                    APPConfig.PROLONG_INFO_PNG_URL = json.getString("prolong_info_png_url");
                    // Optional keys are guarded by has(). When a key is absent, the matching
                    // APPConfig field keeps whatever value it already had.
                    if (json.has("vedio_course_h5_page")) {
                        APPConfig.VEDIO_COURSE_H5_PAGE = json.getString("vedio_course_h5_page");
                    }
                    if (json.has("add_before_img_url")) {
                        APPConfig.ADD_BEFORE_IMG_URL = json.getString("add_before_img_url");
                    }
                    if (json.has("add_after_img_url")) {
                        APPConfig.ADD_AFTER_IMG_URL = json.getString("add_after_img_url");
                    }
                    if (json.has("user_agreement")) {
                        APPConfig.USER_AGREEMENT = json.getString("user_agreement");
                    }
                    if (json.has("extended_warranty_img_url")) {
                        APPConfig.EXTENDED_WARRANTY_IMG_URL = json.getString("extended_warranty_img_url");
                    }
                    if (json.has("face_introduce_img_url")) {
                        APPConfig.face_introduce_img_url = json.getString("face_introduce_img_url");
                    }
                    if (json.has("face_video_bg_img_url")) {
                        APPConfig.face_video_bg_img_url = json.getString("face_video_bg_img_url");
                    }
                    if (json.has("custome_and_prolong_service_agreement")) {
                        APPConfig.custome_and_prolong_service_agreement = json.getString("custome_and_prolong_service_agreement");
                    }
                    if (json.has("vedio_course_h5_shop")) {
                        APPConfig.vedio_course_h5_shop = json.getString("vedio_course_h5_shop");
                    }
                    if (json.has("vedio_course_h5_order")) {
                        APPConfig.vedio_course_h5_order = json.getString("vedio_course_h5_order");
                    }
                    if (json.has("kefu_h5_yonghu")) {
                        APPConfig.kefu_h5_yonghu = json.getString("kefu_h5_yonghu");
                    }
                    if (json.has("kefu_h5_kefu")) {
                        APPConfig.kefu_h5_kefu = json.getString("kefu_h5_kefu");
                    }
                    if (json.has("camera_h5")) {
                        APPConfig.camera_h5 = json.getString("camera_h5");
                    }
                    // Required, and read after all the optional keys. If it is missing, every
                    // field above has already been updated and only this one is left unchanged.
                    APPConfig.cloud_service_buy_tip = json.getString("cloud_service_buy_tip");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, throwable -> {
            MyProgressDialog.close();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.homa_activity;
    }

    @Override
    public void initView() {
        // These extras come from the intent that started the activity. Any of them may be null
        // when the screen is opened normally.
        String sn = getIntent().getStringExtra("sn");
        String id = getIntent().getStringExtra("uuid");
        String pageCode = getIntent().getStringExtra("pagecode");
        String event_type = getIntent().getStringExtra("event_type");
        String cateye_type = getIntent().getStringExtra("cateye_type");
        LogCat.logInfo("pageCode=-------" + pageCode);
        LogCat.logInfo("id=-------" + id);
        LogCat.logInfo("sn=-------" + sn);
        //设置了手势密码时，启动进入首页先验证手势
        if ("yes".equals(getIntent().getStringExtra("is_show_gesview")) && !TextUtils.isEmpty(new MyShared("LOGINABOUT_SHARED_NAME", this).getStr("gestures"))) {
            startActivity(new Intent(this, GesturesPasswordActivity.class).putExtra("frome_where", "app_result"));
        }
        if (!TextUtils.isEmpty(pageCode)) {
            // Only pagecode "11" is handled, and other codes do nothing. The branches are checked
            // in order: cateye_type "1" opens EspLiveActivity, otherwise event_type "1" opens
            // LiveActivity and "6" opens MaoYanHomeActivity.
            switch (pageCode) {
                case "11":
                    if (cateye_type != null && cateye_type.equals("1")) {
                        Intent it = new Intent();
                        it.setClass(HomePageActivity.this, EspLiveActivity.class);
                        it.putExtra("bell_sn", id);
                        it.putExtra("sn", sn);
                        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(it);
                    } else if (event_type.equals("1")) {
                        Intent it = new Intent();
                        it.setClass(HomePageActivity.this, LiveActivity.class);
                        it.putExtra("deviceId", id);
                        it.putExtra("sn", sn);
                        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(it);
                    } else if (event_type.equals("6")) {
                        // For example, pagecode "11", cateye_type "0" and event_type "6" start
                        // MaoYanHomeActivity with the uuid extra passed as both "uid" and
                        // "deviceId".
                        Intent intent = new Intent(HomePageActivity.this, MaoYanHomeActivity.class);
                        intent.putExtra("uid", id);
                        intent.putExtra("sn", sn);
                        intent.putExtra("deviceId", id);
                        startActivity(intent);
                    }
                    break;
            }
        }

        MainApplication app = (MainApplication) getApplicationContext();
        // Registers this activity in the application-level activity list kept by MainApplication.
        app.addActivity(HomePageActivity.this);
        Window window = getWindow();
        // 移除透明状态栏,否则设置颜色无效
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Lets the layout draw behind the status bar, which is then made fully transparent by the
        // lines below.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // 添加flag来改变状态栏的颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 设置状态栏颜色
        window.setStatusBarColor(Color.TRANSPARENT);
        mLinearLayouts[0] = (LinearLayout) findViewById(R.id.home_ll);
        mLinearLayouts[1] = (LinearLayout) findViewById(R.id.video_ll);
        mLinearLayouts[2] = (LinearLayout) findViewById(R.id.shop_ll);
        mLinearLayouts[3] = (LinearLayout) findViewById(R.id.gerenzhognxin_ll);

        mTextViews[0] = (TextView) findViewById(R.id.home_tv);
        mTextViews[1] = (TextView) findViewById(R.id.video_tv);
        mTextViews[2] = (TextView) findViewById(R.id.shop_tv);
        mTextViews[3] = (TextView) findViewById(R.id.gerenzhognxin_tv);

        mImageViews[0] = (ImageView) findViewById(R.id.home_iv);
        mImageViews[1] = (ImageView) findViewById(R.id.video_iv);
        mImageViews[2] = (ImageView) findViewById(R.id.shop_iv);
        mImageViews[3] = (ImageView) findViewById(R.id.gerenzhognxin_iv);
        // Called only after the view arrays are filled. The home fragment is shown without calling
        // ChangeBottom, so the initial tab icons are those set in the layout.
        initFragment();
        if (!NoticePermissionUtil.isNotifyEnabled(this)) {
            String queding = HomePageActivity.this.getString(R.string.queding);
            String quxiao = HomePageActivity.this.getString(R.string.quxiao);
            String tishi = HomePageActivity.this.getString(R.string.tishi);
            String dakaitongzhi = HomePageActivity.this.getString(R.string.tv_dakaitongzhi);
            // The buttons are ordered confirm then cancel. Position 0 opens the system
            // notification settings, and any other position just dismisses the dialog.
            AlertView alert = new AlertView(tishi, dakaitongzhi, null, null, new String[]{queding, quxiao}, HomePageActivity.this, AlertView.Style.Alert,
                    new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            if (position == 0) {
                                CheckNotifyPermissionUtils.tryJumpNotifyPage(HomePageActivity.this);
                            }
                        }
                    });
            alert.show();
        }

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles intents delivered to an already running instance with the same pagecode routing
        // as initView. It shows no gesture check or permission prompt. getIntent() still returns
        // the original intent here because setIntent is not called.
        String sn = intent.getStringExtra("sn");
        String id = intent.getStringExtra("uuid");
        String pageCode = intent.getStringExtra("pagecode");
        String event_type = intent.getStringExtra("event_type");
        String cateye_type = intent.getStringExtra("cateye_type");
        LogCat.logInfo("intentpageCode=-------" + pageCode);
        LogCat.logInfo("intentid=-------" + id);
        LogCat.logInfo("intentsn=-------" + sn);
        if (TextUtils.isEmpty(pageCode)) {
            return;
        }
        // A single Intent is reused, which is fine because at most one branch fills and starts it.
        Intent it = new Intent();
        switch (pageCode) {
            case "11":
                if (cateye_type != null && cateye_type.equals("1")) {
                    it.setClass(HomePageActivity.this, EspLiveActivity.class);
                    it.putExtra("bell_sn", id);
                    it.putExtra("sn", sn);
                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(it);
                } else if (event_type.equals("1")) {
                    it.setClass(HomePageActivity.this, LiveActivity.class);
                    it.putExtra("deviceId", id);
                    it.putExtra("sn", sn);
                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(it);
                } else if (event_type.equals("6")) {
                    it.setClass(HomePageActivity.this, MaoYanHomeActivity.class);
                    it.putExtra("uid", id);
                    it.putExtra("sn", sn);
                    it.putExtra("deviceId", id);
                    // Unlike the other two branches, this one starts MaoYanHomeActivity without
                    // FLAG_ACTIVITY_NEW_TASK.
                    startActivity(it);
                }
                break;
        }
    }

    @Override
    public void initListener() {
        // All four tabs share onClick, which tells them apart by view id.
        mLinearLayouts[0].setOnClickListener(this);
        mLinearLayouts[1].setOnClickListener(this);
        mLinearLayouts[2].setOnClickListener(this);
        mLinearLayouts[3].setOnClickListener(this);
    }

    /**
     * 初始化fragment
     */
    private void initFragment() {
        // Each fragment is created once per activity instance and reused on every tab switch
        // afterwards.
        mNewHomePageFragment = NewHomePageFragment.newInstance();
        mUserCenterFragment = UserCenterFragment.newInstance();
        mFragmentManager = getSupportFragmentManager();
        showFragment(mNewHomePageFragment);
    }

    private void showFragment(Fragment fragment) {
        if (mCurrentFragment != fragment) {
            // Hides every fragment the manager holds, not only the current one, so exactly the
            // target stays visible after the commit.
            List<Fragment> allFragment = mFragmentManager.getFragments();

            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            if (allFragment != null && allFragment.size() > 0) {
                for (Fragment fragment1 : allFragment) {
                    transaction.hide(fragment1);
                }
            }

            mCurrentFragment = fragment;
            if (!fragment.isAdded()) {
                // The first time a fragment is shown it is added into R.id.layout_main_fragment.
                // Later switches only show it again.
                transaction.add(R.id.layout_main_fragment, fragment).show(fragment).commit();
            } else {
                transaction.show(fragment).commit();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_ll:
                ChangeBottom(0);
                showFragment(mNewHomePageFragment);
                break;
            case R.id.video_ll:
                // The video and shop tabs open a web page without calling ChangeBottom, so the
                // highlighted tab stays on home or personal center.
                Intent v_IntentMess = new Intent();
                v_IntentMess.setClass(HomePageActivity.this, WebViewActivity.class);
                v_IntentMess.putExtra("title", HomePageActivity.this.getString(R.string.tv_video_list));
                v_IntentMess.putExtra("url", APPConfig.VEDIO_COURSE_H5_PAGE);
                startActivity(v_IntentMess);
                break;
            case R.id.shop_ll:
                Intent c_IntentMess = new Intent();
                c_IntentMess.setClass(HomePageActivity.this, WebViewActivity.class);
                c_IntentMess.putExtra("title", HomePageActivity.this.getString(R.string.tv_mall));
                c_IntentMess.putExtra("isShop", true);
                // The URL comes from APPConfig. Before getAPPConfigMessage succeeds, it holds
                // whatever value APPConfig had at that point.
                c_IntentMess.putExtra("url", APPConfig.vedio_course_h5_shop);
                c_IntentMess.putExtra("user_key", mUserKey);
                startActivity(c_IntentMess);
                break;
            case R.id.gerenzhognxin_ll:
                ChangeBottom(3);
                showFragment(mUserCenterFragment);
                break;
        }
    }

    /**
     * 改变底部颜色
     */
    public void ChangeBottom(int type) {
        // Uses the same preferences name that QueryYue writes "show_new_msg" into.
        MyShared v_MyShared = new MyShared("LOGINABOUT_SHARED_NAME", getApplicationContext());
        // type selects the highlighted tab from 0 to 3, and any other value changes nothing. Only
        // the selected label gets the select color. The personal-center icon shows the unread
        // badge whenever the flag is true. For example, in case 3 with the flag true it shows
        // usernew instead of user_yes.
        switch (type) {
            case 0:
                mImageViews[0].setImageResource(R.drawable.home_yes);
                mImageViews[1].setImageResource(R.drawable.video_home_icn);
                mImageViews[2].setImageResource(R.drawable.shop_no);
                if (v_MyShared.getboolean("show_new_msg")) {
                    mImageViews[3].setImageResource(R.drawable.usernew);
                } else {
                    mImageViews[3].setImageResource(R.drawable.user_no);
                }

                mTextViews[0].setTextColor(getResources().getColor(R.color.home_bottom_select));
                mTextViews[1].setTextColor(getResources().getColor(R.color.home_bottom_unselect));
                mTextViews[2].setTextColor(getResources().getColor(R.color.home_bottom_unselect));
                mTextViews[3].setTextColor(getResources().getColor(R.color.home_bottom_unselect));
                break;
            case 1:
                mImageViews[0].setImageResource(R.drawable.home_no);
                mImageViews[1].setImageResource(R.drawable.video_home_icn);
                mImageViews[2].setImageResource(R.drawable.shop_no);
                if (v_MyShared.getboolean("show_new_msg")) {
                    mImageViews[3].setImageResource(R.drawable.usernew);
                } else {
                    mImageViews[3].setImageResource(R.drawable.user_no);
                }
                mTextViews[0].setTextColor(getResources().getColor(R.color.home_bottom_unselect));
                mTextViews[1].setTextColor(getResources().getColor(R.color.home_bottom_select));
                mTextViews[2].setTextColor(getResources().getColor(R.color.home_bottom_unselect));
                mTextViews[3].setTextColor(getResources().getColor(R.color.home_bottom_unselect));
                break;
            case 2:
                mImageViews[0].setImageResource(R.drawable.home_no);
                mImageViews[1].setImageResource(R.drawable.video_home_icn);
                mImageViews[2].setImageResource(R.drawable.shop_yes);
                if (v_MyShared.getboolean("show_new_msg")) {
                    mImageViews[3].setImageResource(R.drawable.usernew);
                } else {
                    mImageViews[3].setImageResource(R.drawable.user_no);
                }
                mTextViews[0].setTextColor(getResources().getColor(R.color.home_bottom_unselect));
                mTextViews[1].setTextColor(getResources().getColor(R.color.home_bottom_unselect));
                mTextViews[2].setTextColor(getResources().getColor(R.color.home_bottom_select));
                mTextViews[3].setTextColor(getResources().getColor(R.color.home_bottom_unselect));
                break;
            case 3:
                mImageViews[0].setImageResource(R.drawable.home_no);
                mImageViews[1].setImageResource(R.drawable.video_home_icn);
                mImageViews[2].setImageResource(R.drawable.shop_no);
                if (v_MyShared.getboolean("show_new_msg")) {
                    mImageViews[3].setImageResource(R.drawable.usernew);
                } else {
                    mImageViews[3].setImageResource(R.drawable.user_yes);
                }
                mTextViews[0].setTextColor(getResources().getColor(R.color.home_bottom_unselect));
                mTextViews[1].setTextColor(getResources().getColor(R.color.home_bottom_unselect));
                mTextViews[2].setTextColor(getResources().getColor(R.color.home_bottom_unselect));
                mTextViews[3].setTextColor(getResources().getColor(R.color.home_bottom_select));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // backPress() returning true means the video player used the press itself, so the activity
        // must not handle it.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every playing video whenever the screen leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
    }


    // 上次按返回键的时间
    private long mExitTime;

    //按两次返回键退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back must be pressed twice within 2000 ms to finish. mExitTime starts at 0, so the first
        // press not used by the video player always shows the toast. Example: presses at t and
        // t+1500 finish the activity; presses at t and t+2500 show the toast again and restart the window.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The video player gets the back key first. A press it consumes never starts or uses
            // the two-second exit window.
            if (JZVideoPlayer.backPress()) {
                return true;
            }

            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                mExitTime = System.currentTimeMillis();
                Toast.makeText(this, HomePageActivity.this.getString(R.string.tv_tuichuapp), Toast.LENGTH_SHORT).show();
            } else {

                finish();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 上传日志文件
     */

    private void uploadLogFile(File file) {
        // 创建 RequestBody，用于封装构建RequestBody
        RequestBody requestFile = RequestBody.create(
                MediaType.parse("multipart/form-data"), file);
        //  MultipartBody.Part  和后端约定好Key，这里的file就是后端参数，file.getName()可以直接返回文件名，也可自定义
        MultipartBody.Part file_s = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // A second text form field named "preFile" with the value "androidlog" is sent alongside
        // the file part.
        MultipartBody.Part preFile = MultipartBody.Part.createFormData("preFile", "androidlog");
        MainApplication.api.upLoadLogFile(file_s, preFile).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                    LogCat.logInfo("上传日志文件返回:" + mJson.toJson(response));
                    try {
                        JSONObject json = new JSONObject(mJson.toJson(response));
                        if (json.getInt("err") == 0) {
                            // The local file is deleted only when the server replies with err 0.
                            // Files from failed or rejected uploads stay and are tried again on
                            // the next launch with logging enabled.
                            file.delete();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                throwable -> {
                    // On a network error only a log line is written, and the file is kept.
                    LogCat.logInfo("上传日志文件失败");
                });
    }

    private void traverseFolder(Context context) {
        // Reset to a new String before the scan. The loop below skips any file whose name equals
        // this value.
        APPConfig.LOG_FILE_PATH = new String();
        String state = Environment.getExternalStorageState();
        // Uses the external cache directory when external storage is mounted, and the internal
        // files directory otherwise. In both cases a "/log/" subfolder is used.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            APPConfig.LOG_FILE_DIR_PATH = context.getExternalCacheDir() + "/log/";
        } else {
            APPConfig.LOG_FILE_DIR_PATH = context.getFilesDir() + "/log/";
        }
        File file = new File(APPConfig.LOG_FILE_DIR_PATH);
        if (!file.exists()) {
            // Creates the folder on first use so that listFiles below runs on an existing
            // directory.
            file.mkdirs();
        }
        File[] files = file.listFiles();
        // Each file is uploaded in its own request, and the requests are independent, so one
        // failure does not stop the rest.
        for (int i = 0; i < files.length; i++) {
            if (files[i].getName().equals(APPConfig.LOG_FILE_PATH)) {
                continue;
            } else {
                uploadLogFile(files[i]);
            }
        }
    }
}
