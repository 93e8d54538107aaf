/*
 * Shows the live stream of one camera or doorbell, picked by the deviceId intent extra, and wires
 * its controls: stream switch, mute, push-to-talk, local MP4 recording, screenshots with a preview
 * dialog, pan-tilt wheels, quick replies, voice types, alarm ring, sharing and settings. onCreate
 * finds the views, binds the render view to the device, reads alarm policies, requests device
 * details over the network and arms a 15-second timeout check. onStart and onStop start and stop
 * the stream. Flags shared by the handlers (isMuted, isTalking, isRecording, landscape, playok)
 * hold the state that the buttons toggle and read. Orientation changes swap a portrait layout with
 * controls for a full-screen landscape one, a single-doorbell device type trades the pan-tilt and
 * button rows for the talk row, and a DeleteDeviceEvent on the event bus closes the page.
 */
package net.zalnovel.xhlzn.camera;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.doorbell.DoorbellManager;
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.evlevio.smarthome.viewer.bean.config.GroupDeviceBean;
import com.evlevio.smarthome.viewer.callback.IGetTFCardInfoCallback;
import com.evlevio.smarthome.viewer.callback.IRecordMP4Listener;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.PTZCtrlTypeEnum;
import com.evlevio.smarthome.viewer.constant.VODTypeEnum;
import com.evlevio.smarthome.viewer.constant.VRMode;
import com.google.gson.Gson;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.bean.DeleteDeviceEvent;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RealTimeVideoActivity extends CameraBaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    private final String TAG = RealTimeVideoActivity.class.getSimpleName();
    /**
     * Set to the instance shown last, in onCreate and onResume.
     */
    public static RealTimeVideoActivity activityCamera;
    /**
     * Read from the isAp extra; it is only logged and forwarded to the settings screen.
     */
    boolean isAp;
    /**
     * This is static, so opening another instance replaces the id that every instance and
     * playAlarm read; onResume sets it back to the device of the instance shown.
     */
    public static String deviceId;
    /**
     * Stream index passed to the render view. tv_qingxidu flips it between 0 and 1, and onStart
     * reuses it, so a restart keeps the chosen stream.
     */
    private int streamIndex = 0;
    private RelativeLayout video_bg_rl, layout_recording;
    private ProgressBar loading_progressbar;
    private ZJMediaRenderView mediaRenderView;
    private LinearLayout ll_talk, ll_button, layoutDialog, ll_shangmiananniu;
    private ImageButton btn_talk, mute_btn, talk_btn, record_btn, capture_btn,
            btnSwitchyidong, ib_fenxiang;
    private TextView tv_seeback, tvcomplete, tv_call, tv_control, tv_exit, tv_genzong, tv_qingxidu;
    private ImageView title_setting;
    private LinearLayout.LayoutParams video_bg_params;
    /**
     * isMuted mirrors the value stored under jingying. isTalking and isRecording are flipped by
     * the talk and record handlers and decide which branch the next tap takes.
     */
    boolean isMuted, isRecording, isTalking;
    String path;
    /**
     * Read from the online_id extra with default 0; it is only forwarded to the settings screen.
     */
    private int online_id = 0;
    LinearLayout llRoot;
    /**
     * Recreated on every open. showReply and playVoice dismiss them, so those two rely on the
     * matching popup having been shown; this holds because the buttons they serve live inside the
     * popup layouts.
     */
    private PopupWindow mReplyPopWindow, mVoicePopWindow;
    /**
     * roundMenuView is the pan-tilt wheel shown in portrait and tv_up the one shown in landscape;
     * addView gives both the same four items.
     */
    private RoundMenuView roundMenuView = null, tv_up = null;
    Toolbar toolbar;
    /**
     * Becomes true on the first decoded frame; the 15-second timer task reads it.
     */
    boolean playok;
    Timer timer;
    /**
     * Filled by getDevInfo when the server answers with err 0. Until then they stay 0 and null and
     * are sent to the settings screen that way.
     */
    int device_id;
    String device_name;
    private Spinner spinnerCameralingmindu = null;
    /**
     * Set from the spinner position: 25, 50 or 75.
     */
    int lingmindu = 25;
    private TextView toolbarTitle;
    private LinearLayout llDoorRing;
    /**
     * Trimmed device type text from the SDK, compared with DOORBELL_SINGLE to choose the doorbell
     * layout.
     */
    private String doorRing;
    private TextView tvAlarm;
    /**
     * Starts true and stays true if the device info request fails. Once a reply with err 0
     * arrives, only role_type 1 keeps it true.
     */
    boolean admin = true;
    boolean isMenling;
    /**
     * Set by showAsLandscape and cleared by showAsPortrait; the toolbar back arrow reads it to
     * rotate back instead of finishing.
     */
    boolean landscape = false;
    /**
     * Guards the device type update so it runs once per activity, even if the first-frame callback
     * fires again.
     */
    boolean needUpdateType = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so deleteDevice receives events for the
        // whole life of the page.
        EventBus.getDefault().register(this);
        activityCamera = this;
        setContentView(R.layout.real_time_layout);
        // deviceId must be read before initView and initHmGLMediaView, because the render view,
        // the policy query and the info request all use it.
        deviceId = getIntent().getStringExtra("deviceId");
        online_id = getIntent().getIntExtra("online_id", 0);
        isAp = getIntent().getBooleanExtra("isAp", false);
        // initView must run first: initHmGLMediaView sets a listener on tv_exit and getpolicy
        // writes btnSwitchyidong, both found in initView.
        initView();
        initHmGLMediaView();
        getpolicy();
        getDevInfo();
        // The task runs once on the timer's background thread and posts to the UI thread before
        // touching dialogs. If no frame has arrived and checkDevice finds the device in no group,
        // it shows the tv_bofangchaoshi error; otherwise it does nothing.
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!playok) {
                            if (!checkDevice(deviceId)) {
                                showErrorDialog(getString(R.string.tv_bofangchaoshi));
                            }
                        }
                    }
                });
            }
        };
        //获取设备的类型
        doorRing = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().getDeviceType().toString().trim();
        // One shot after 15000 ms. Cancelling in onDestroy drops it if the page closes sooner.
        timer.schedule(timerTask, 15000);

        // For a single doorbell the portrait layout drops the pan-tilt wheel and the button row,
        // shows the talk row and the doorbell row, and retitles the toolbar; showAsPortrait
        // repeats the first three steps after a rotation.
        if ("DOORBELL_SINGLE".equals(doorRing)) {
            roundMenuView.setVisibility(View.GONE);
            ll_button.setVisibility(View.GONE);
            ll_talk.setVisibility(View.VISIBLE);
            toolbarTitle.setText(getString(R.string.tv_smart_doorbell));
            llDoorRing.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the static field is restored here; the render view was bound to the device in
        // onCreate and is not rebound.
        deviceId = getIntent().getStringExtra("deviceId");
        activityCamera = this;
    }

    /**
     * 判断设备是否存在
     */
    public boolean checkDevice(String mDeviceId) {
        // Walks every group and every device in it; any match sets the result, and a null or empty
        // group list gives false. Example: groups A with d1 and B with d2, asked for d2, give
        // true; asked for d3, give false.
        boolean isTrue = false;
        List<GroupBean> groupBeans = ZJViewerSdk.getInstance().getGroupManagerInstance().getGroupList();
        if (groupBeans != null && groupBeans.size() != 0) {
            for (GroupBean bean : groupBeans) {
                List<GroupDeviceBean> deviceBeans = bean.getDeviceList();
                for (GroupDeviceBean device : deviceBeans) {
                    if (mDeviceId.equals(device.getDeviceId())) {
                        isTrue = true;
                    }
                }
            }
        }
        return isTrue;
    }

    /**
     * 获取设备信息
     */
    private void getDevInfo() {
        // Builds the request parameters from deviceId, runs the call on an IO thread and handles
        // the result on the main thread, where the view-related fields can be written.
        MainApplication.api.get_dev_info_by_sn(MainApplication.mParame.get_other_info(deviceId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dev_infoBean -> {
                    // The progress dialog is closed on both success and failure, so it never stays
                    // up after the call ends.
                    MyProgressDialog.close();
                    LogCat.aaa("getDeviceInfo::" + new Gson().toJson(dev_infoBean));
                    // Only err 0 updates the fields; any other code leaves device_name, device_id
                    // and admin as they were.
                    if (dev_infoBean.getErr() == 0) {
                        device_name = dev_infoBean.getData().getDev_name();
                        device_id = dev_infoBean.getData().getDev_id();
                        // role_type 1 keeps admin true; any other value makes it false, which
                        // blocks the share button in onClick.
                        if (dev_infoBean.getData().getRole_type() == 1) {
                            admin = true;
                        } else {
                            admin = false;
                        }
                    }
                }, throwable -> {
                    MyProgressDialog.close();
                });
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Starting here pairs with stopStream in onStop, so the video comes back whenever the page
        // is visible again, using the current streamIndex.
        mediaRenderView.startRealTimeStream(streamIndex, new ZJMediaRenderView.TalkVolumeCallback() {
            @Override
            public void onProgressChange(int progress) {
                ZJLog.e(TAG, "talk volume:" + progress);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        mediaRenderView.stopStream();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering to the destroyed page; the render view is
        // stopped before it is destroyed.
        EventBus.getDefault().unregister(this);
        mediaRenderView.stopStream();
        mediaRenderView.destroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSwitchyidong:
                // Only flips the switch's selected state on screen; no policy is sent to the
                // device here.
                v.setSelected(!v.isSelected());
                break;
            case R.id.ib_fenxiang:
                // When admin is false the tv_fangkewuquanxian error is shown and no share screen
                // opens.
                if (!admin) {
                    showErrorDialog(getString(R.string.tv_fangkewuquanxian));
                    return;
                }
                //分享
                Intent shareIntent = new Intent();
                shareIntent.setClass(RealTimeVideoActivity.this, ShareAddActivity.class);
                shareIntent.putExtra("id", deviceId);
                startActivity(shareIntent);
                break;

            // tv_control and tv_call act as two tabs: the chosen one turns app_text_black and the
            // other app_text_hui. The control tab shows the pan-tilt wheel and button row; the
            // call tab shows the talk row.
            case R.id.tv_control:
                roundMenuView.setVisibility(View.VISIBLE);
                ll_talk.setVisibility(View.GONE);
                ll_button.setVisibility(View.VISIBLE);
                layoutDialog.setVisibility(View.GONE);
                tv_call.setTextColor(getResources().getColor(R.color.app_text_hui));
                tv_control.setTextColor(getResources().getColor(R.color.app_text_black));
                break;

            case R.id.tv_call:
                roundMenuView.setVisibility(View.GONE);
                ll_talk.setVisibility(View.VISIBLE);
                // A single doorbell keeps the button row hidden in the call tab. doorRing is set
                // in onCreate, before any click can arrive, and is never null.
                if (!doorRing.equals("DOORBELL_SINGLE")) {
                    ll_button.setVisibility(View.VISIBLE);
                }
                layoutDialog.setVisibility(View.GONE);
                tv_call.setTextColor(getResources().getColor(R.color.app_text_black));
                tv_control.setTextColor(getResources().getColor(R.color.app_text_hui));
                break;
            // Both popups attach to llRoot and appear at the bottom of the screen.
            case R.id.tv_reply:
                showBottomReplyPop(llRoot);
                break;
            case R.id.tv_voice:
                showBottomVoicePop(llRoot);
                break;
            // Index 0 or 1 picks one of the two quick-reply codes in showReply.
            case R.id.tv_one:
                showReply(0);
                break;
            case R.id.tv_two:
                showReply(1);
                break;
            // Each of the six voice buttons passes its position, 0 to 5, as the sound type.
            case R.id.tv_voice_1:
                playVoice(0);
                break;
            case R.id.tv_voice_2:
                playVoice(1);
                break;
            case R.id.tv_voice_3:
                playVoice(2);
                break;
            case R.id.tv_voice_4:
                playVoice(3);
                break;
            case R.id.tv_voice_5:
                playVoice(4);
                break;
            case R.id.tv_voice_6:
                playVoice(5);
                break;
            case R.id.tv_seeback://回看
                // The TF card query gates playback: only a successful answer opens the timeline
                // for deviceId; an error logs the status code and shows tv_kaweijiancedao.
                ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getTFCardInfo(new IGetTFCardInfoCallback() {
                    @Override
                    public void onSuccess(int cardBackVersion, int totalCapability, int remainCapability) {
                        Intent intent = new Intent();
                        intent.setClass(RealTimeVideoActivity.this, TimeLineActivity.class);
                        intent.putExtra("deviceId", deviceId);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(int statusCode) {
                        LogCat.aaa("storageAbility=onError" + statusCode);
                        showErrorDialog(getString(R.string.tv_kaweijiancedao));
                    }
                });
                break;
            case R.id.toolbar_setting:
                Intent intent = new Intent();
                LogCat.aaa("toolbar_setting=" + isAp);
                // The device type is read again from the SDK here rather than taken from doorRing.
                // DOORBELL_SINGLE opens MenLingInfoActivity; any other type opens
                // DeviceInfoActivity.
                if ("DOORBELL_SINGLE".equals(ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().getDeviceType().toString().trim())) {
                    intent.setClass(RealTimeVideoActivity.this, MenLingInfoActivity.class);
                } else {
                    intent.setClass(RealTimeVideoActivity.this, DeviceInfoActivity.class);
                }

                // These extras carry the values getDevInfo filled in; if its reply has not arrived
                // yet, device_id goes as 0 and device_name as null.
                intent.putExtra("id", deviceId);
                intent.putExtra("device_id", device_id);
                intent.putExtra("device_name", device_name);
                intent.putExtra("online_id", online_id);
                intent.putExtra("isAp", isAp);
                startActivity(intent);
                break;
            case R.id.tv_qingxidu://清晰度
                // Toggles between 0 and 1: 0 labels the button tv_chaoqing and 1 labels it
                // tv_gaoqing. The render view switches before the label changes.
                if (streamIndex == 0) {
                    streamIndex = 1;
                } else {
                    streamIndex = 0;
                }
                mediaRenderView.switchStream(streamIndex);
                if (streamIndex == 0) {
                    tv_qingxidu.setText(getString(R.string.tv_chaoqing));
                } else {
                    tv_qingxidu.setText(getString(R.string.tv_gaoqing));
                }
                break;
            case R.id.mute_btn:
                // The mute flag is persisted under jingying in the LOGINABOUT_SHARED_NAME store.
                // The branch follows isMuted, which the first video frame sets to true, so the
                // first tap after playback starts takes the unmute branch.
                MyShared jingying = new MyShared("LOGINABOUT_SHARED_NAME", this);
                if (isMuted) {//闭音 按钮变成打开
                    jingying.put("jingying", false);
                    mute_btn.setBackground(getResources().getDrawable(R.mipmap.yinliang));//背景图片设定
                    isMuted = false;
                    mediaRenderView.stopMute();
                    showToast(getString(R.string.tv_guanbijingyin));
                } else {//静音
                    jingying.put("jingying", true);
                    mute_btn.setBackground(getResources().getDrawable(R.drawable.jingying));//背景图片设定
                    isMuted = true;
                    mediaRenderView.startMute();
                    showToast(getString(R.string.tv_shipinyijingyin));
                }
                break;
            case R.id.talk_btn:
                // This button toggles local MP4 recording; isRecording decides between stop and
                // start.
                if (isRecording) {
                    //停止录制
                    isRecording = false;
                    mediaRenderView.stopLocalRecord();
                    talk_btn.setBackground(getResources().getDrawable(R.mipmap.camera_luxiang));
                } else {
                    //开始录制
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        isRecording = true;
                        File file = new File(Environment.getExternalStorageDirectory(), "recordVideo");
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        // The file is named by the 14-digit yyyyMMddHHmmss time from getTime,
                        // inside the recordVideo folder.
                        final String videoPath = file.getAbsolutePath() + "/" + getTime() + ".mp4";
                        // An empty result path counts as failure and resets the flag, the
                        // indicator and the icon; a non-empty one goes to the success branch.
                        mediaRenderView.startLocalRecord(videoPath, new IRecordMP4Listener() {
                            @Override
                            public void onRecordResult(String recordFilePath) {
                                if (TextUtils.isEmpty(recordFilePath)) {
                                    //录制失败
                                    isRecording = false;
                                    layout_recording.setVisibility(View.INVISIBLE);
                                    talk_btn.setBackground(getResources().getDrawable(R.mipmap.camera_luxiang));
                                    showToast(getString(R.string.tv_luzhishibai));
                                } else {
                                    // The recorder is stopped, and toastRecordSucess gets
                                    // videoPath, the path chosen above, not recordFilePath.
                                    mediaRenderView.stopLocalRecord();
                                    toastRecordSucess(videoPath);
                                    //录制成功
                                }
                            }
                        });
                        showToast(getString(R.string.tv_kaishiluzhi));
                        // The recording indicator stays visible until the record result hides it.
                        layout_recording.setVisibility(View.VISIBLE);
                        talk_btn.setBackground(getResources().getDrawable(R.drawable.luzhizhong));
                    }
                }
                break;
            case R.id.record_btn://截屏
                // A null bitmap toasts tv_jietushibai and returns before storage is touched.
                Bitmap bitmap = mediaRenderView.captureVideoImage();
                if (bitmap == null) {
                    showToast(getString(R.string.tv_jietushibai));
                    return;
                }
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    File file = new File(Environment.getExternalStorageDirectory(), "recordImage");
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // The path is kept in the field and named by getTime, so two captures within
                    // the same second get the same path.
                    path = file.getAbsolutePath() + "/" + getTime() + ".png";
                    SyncDataTools.saveBitmap(path, bitmap);
                    if (!TextUtils.isEmpty(path)) {
                        // The preview is posted through mHandler and shown 200 ms later by
                        // handleMessage, with the path carried in msg.obj.
                        Message msg = new Message();
                        msg.what = MESSAGE_TOAST_SCREENSHOT_PREVIEW;
                        msg.obj = path;
                        mHandler.sendMessageDelayed(msg, 200);
                    }
                }
                break;
            case R.id.capture_btn: // 竖屏横屏
                switchOrientation();
                break;
            case R.id.btn_talk://语音呼叫
                // Asks for the storage and record-audio permissions each time; a denial only shows
                // tv_deny_permission_hint, and a grant toggles the talk session.
                AndPermission.with(this).runtime()
                        .permission(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.RECORD_AUDIO
                        )
                        .onDenied(permissions -> {
                            Toast.makeText(RealTimeVideoActivity.this, getString(R.string.tv_deny_permission_hint), Toast.LENGTH_SHORT).show();
                        })
                        .onGranted(permissions -> {
                            // Ending a talk restores playback sound to match isMuted, so the
                            // user's mute choice survives a session; starting one mutes playback
                            // before startTalk.
                            if (isTalking) {
                                isTalking = false;
                                showToast(getString(R.string.tv_jiesuduihua));
                                mediaRenderView.stopTalk();
                                if (isMuted) {
                                    mediaRenderView.startMute();
                                } else {
                                    mediaRenderView.stopMute();
                                }
                            } else {
                                isTalking = true;
                                showToast(getString(R.string.tv_kaishiduijiang));
                                mediaRenderView.startMute();
                                mediaRenderView.startTalk();
                            }
                        })
                        .start();
                break;
            case R.id.tv_genzong:
                // Opens the same timeline screen with isYun true and, unlike tv_seeback, without a
                // TF card check.
                Intent intent1 = new Intent();
                intent1.setClass(this, TimeLineActivity.class);
                intent1.putExtra("deviceId", deviceId);
                intent1.putExtra("isYun", true);
                startActivity(intent1);
                break;
            case R.id.tv_alarm:
                // playAlarm reads the static field instead of its argument; here both hold the
                // same id.
                playAlarm(deviceId);
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        // Android calls this only for changes the activity handles itself. The orientation is read
        // from the current resources rather than from newConfig, and the layout switch runs before
        // super.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            showAsLandscape();
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            showAsPortrait();
        }
        super.onConfigurationChanged(newConfig);
    }

    private void showAsLandscape() {
        // Hides every control row, the toolbar and the stream label, shows tv_exit and the
        // landscape wheel tv_up, and stretches the video container in both directions while
        // FLAG_FULLSCREEN hides the status bar.
        landscape = true;
        mediaRenderView.orientationChanged(Configuration.ORIENTATION_LANDSCAPE);
        LogCat.aaa("kjm showAsLandscape ");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ll_button.setVisibility(View.GONE);
        ll_talk.setVisibility(View.GONE);
        roundMenuView.setVisibility(View.GONE);
        layoutDialog.setVisibility(View.GONE);
        ll_shangmiananniu.setVisibility(View.GONE);
        toolbar.setVisibility(View.GONE);
        tv_exit.setVisibility(View.VISIBLE);
        tv_up.setVisibility(View.VISIBLE);
        // The same LinearLayout.LayoutParams cast that initView makes; both dimensions become
        // MATCH_PARENT.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) video_bg_rl.getLayoutParams();
        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        tv_qingxidu.setVisibility(View.GONE);
        video_bg_rl.setLayoutParams(layoutParams);
    }

    private void showAsPortrait() {
        // Restores the toolbar, the top buttons and the stream label, hides tv_exit and tv_up, and
        // clears the full-screen flag.
        landscape = false;
        mediaRenderView.orientationChanged(Configuration.ORIENTATION_PORTRAIT);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ll_button.setVisibility(View.VISIBLE);
        // Returning to portrait hides ll_talk and shows the PTZ wheel, whatever the tab last
        // chosen. A single doorbell keeps its talk row and has no wheel or button row.
        ll_talk.setVisibility(View.GONE);
        roundMenuView.setVisibility(View.VISIBLE);
        if ("DOORBELL_SINGLE".equals(doorRing)) {
            roundMenuView.setVisibility(View.GONE);
            ll_button.setVisibility(View.GONE);
            ll_talk.setVisibility(View.VISIBLE);
        }
        layoutDialog.setVisibility(View.GONE);
        ll_shangmiananniu.setVisibility(View.VISIBLE);
        tv_qingxidu.setVisibility(View.VISIBLE);
        toolbar.setVisibility(View.VISIBLE);
        tv_exit.setVisibility(View.GONE);
        tv_up.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) video_bg_rl.getLayoutParams();
        // Only the height is reset, to UIFactory.dip2px(this, 203). The width keeps MATCH_PARENT
        // from landscape rather than the screen width initView set, and the height no longer
        // follows initView's 0.69 ratio.
        layoutParams.height = UIFactory.dip2px(this, 203);
        video_bg_rl.setLayoutParams(layoutParams);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    /**
     * 竖放的时候点击全屏显示横放全屏
     */
    private void fullscreen(View view) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

    }

    /**
     * 切换横竖屏
     */
    private void switchOrientation() {
        // Decides from the requested orientation, not the current one: a requested landscape or
        // sensor landscape goes to portrait, and anything else, including unspecified, goes to
        // sensor landscape. showAsLandscape and showAsPortrait are reached through
        // onConfigurationChanged, not from here.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }

    private static String getTime() {
        // Formats the current time as yyyyMMddHHmmss, 14 digits in the device's time zone. If
        // formatting throws, the empty string is returned.
        String time = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        try {
            time = sdf.format(System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    private void toastRecordSucess(final String filePath) {
        // Hides the recording indicator, broadcasts a media scan so galleries list the file, then
        // offers to open it.
        layout_recording.setVisibility(View.INVISIBLE);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(filePath));
        intent.setData(uri);
        sendBroadcast(intent);
        new AlertDialog.Builder(this).setTitle(getString(R.string.tv_luxiangchenggong)).setMessage(getString(R.string.tv_tizhiluxiang))
                .setPositiveButton(getString(R.string.tv_open), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Uri uri = Uri.fromFile(new File(filePath));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Uri fileUri = FileProvider.getUriForFile(RealTimeVideoActivity.this, getPackageName() + ".provider"
                                , new File(filePath));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setDataAndType(fileUri, "video/*");
                        startActivity(intent);
                    }
                }).setNegativeButton(getString(R.string.quxiao), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).show();
    }

    // 弹出提示截屏的文字框
    private static final int MESSAGE_TOAST_SCREENSHOT_PREVIEW = 0x103;

    /**
     * Shows the saved image in a dialog. Save keeps the file and broadcasts a media scan for it;
     * delete removes it through SyncDataTools.deleteFile and toasts whether that worked.
     */
    private void toastScreenShotPreview(final String filePath) {
        View view = getLayoutInflater().inflate(R.layout.screenshot_preview, null, false);
        ImageView preview_iv = (ImageView) view.findViewById(R.id.iv_screenshot_preview);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        // 使用什么编码
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inDither = true;
        Bitmap preview = BitmapFactory.decodeFile(filePath);
        preview_iv.setImageBitmap(preview);
        new AlertDialog.Builder(this).setTitle(getString(R.string.tv_yulan)).setView(view)
                .setPositiveButton(getString(R.string.baocun), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showToast(getString(R.string.tv_tupianyibaocun));
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri uri = Uri.fromFile(new File(filePath));
                        intent.setData(uri);
                        sendBroadcast(intent);
                    }
                }).setNegativeButton(getString(R.string.tv_delete), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                boolean flag = SyncDataTools.deleteFile(filePath);
                if (flag) {
                    showToast(getString(R.string.tv_yishanchu));
                } else {
                    showToast(getString(R.string.tv_shanchushibai));
                }
            }
        }).show();
    }

    /**
     * Created on the main thread, so handleMessage runs there and can show dialogs. Only the
     * screenshot preview message is handled; other codes are ignored.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case MESSAGE_TOAST_SCREENSHOT_PREVIEW:
                    String filePath = (String) msg.obj;
                    toastScreenShotPreview(filePath);
                    break;
            }
        }
    };

    /**
     * 控制云台转动命令
     *
     * @param ptzCtrlType {@link PTZCtrlTypeEnum}
     */
    private void ptz(PTZCtrlTypeEnum ptzCtrlType) {
        // Sends one pan-tilt command for the given direction with the fixed arguments 10 and 3.
        // Success is silent, and a failure toasts the raw error code.
        ZJViewerSdk.getInstance().newDeviceInstance(deviceId).startCtrlPtz(ptzCtrlType, 10, 3, new IResultCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int errorCode) {
                showToast("onError=" + errorCode);
            }
        });
    }

    /**
     * 获取设备的支持的的布防策略
     */
    private void getpolicy() {
        // Reads the alarm policies synchronously from the SDK. Each one overwrites
        // btnSwitchyidong's selected state, so the switch ends up showing the open flag of the
        // last policy, and an empty list leaves it untouched.
        List<AlarmPolicyBean> list = ZJViewerSdk.getInstance().newPolicyInstance(deviceId).getAlarmPolicyInfo();
        ZJLog.e(TAG, "talk getpolicy size=:" + list.size());
        for (int i = 0; i < list.size(); i++) {
            ZJLog.e(TAG, "talk getpolicy:" + list.get(i).getPolicyName() + list.get(i).isOpenFlag());
            btnSwitchyidong.setSelected(list.get(i).isOpenFlag());
        }
    }

    /**
     * 初始化一些控件
     */
    private void initView() {
        // The video area is sized from the screen width: full width, and height 0.69 of it
        // truncated, so 1080 px wide gives 745 px high.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        video_bg_rl = findViewById(R.id.video_bg_rl);
        layout_recording = findViewById(R.id.layout_recording);
        loading_progressbar = findViewById(R.id.loading_progressbar);
        video_bg_params = (LinearLayout.LayoutParams) video_bg_rl.getLayoutParams();
        video_bg_params.width = screenWidth;
        video_bg_params.height = (int) (screenWidth * 0.69);
        video_bg_rl.setLayoutParams(video_bg_params);
        toolbar = findViewById(R.id.toolbar);

        // In landscape the back arrow rotates back to portrait instead of closing the page.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (landscape) {
                    switchOrientation();
                } else {
                    finish();
                }
            }
        });
        ll_talk = findViewById(R.id.ll_talk);
        ll_button = findViewById(R.id.ll_button);
        layoutDialog = findViewById(R.id.layoutDialog);
        ll_shangmiananniu = findViewById(R.id.ll_shangmiananniu);
        btn_talk = findViewById(R.id.btn_talk);
        mute_btn = findViewById(R.id.mute_btn);
        talk_btn = findViewById(R.id.talk_btn);
        record_btn = findViewById(R.id.record_btn);
        capture_btn = findViewById(R.id.capture_btn);
        ib_fenxiang = findViewById(R.id.ib_fenxiang);
        tv_control = findViewById(R.id.tv_control);
        tv_call = findViewById(R.id.tv_call);
        tv_seeback = findViewById(R.id.tv_seeback);
        tv_genzong = findViewById(R.id.tv_genzong);
        tv_qingxidu = findViewById(R.id.tv_qingxidu);
        tv_exit = findViewById(R.id.tv_exit);
        tvcomplete = findViewById(R.id.tvcomplete);
        title_setting = findViewById(R.id.toolbar_setting);
        //region 添加弹窗口
        llRoot = findViewById(R.id.ll_root);
        // These two buttons sit outside the popups and open them.
        findViewById(R.id.tv_reply).setOnClickListener(this);
        findViewById(R.id.tv_voice).setOnClickListener(this);
        //endregion
        toolbarTitle = findViewById(R.id.toolbar_title);
        llDoorRing = findViewById(R.id.ll_door_ring);
        tvAlarm = findViewById(R.id.tv_alarm);

        title_setting.setOnClickListener(this);
        ib_fenxiang.setOnClickListener(this);
        tvcomplete.setOnClickListener(this);
        tv_control.setOnClickListener(this);
        tv_exit.setOnClickListener(this);
        tv_call.setOnClickListener(this);
        tv_seeback.setOnClickListener(this);
        tv_genzong.setOnClickListener(this);
        tv_qingxidu.setOnClickListener(this);
        mute_btn.setOnClickListener(this);
        talk_btn.setOnClickListener(this);
        record_btn.setOnClickListener(this);
        capture_btn.setOnClickListener(this);
        tvAlarm.setOnClickListener(this);

        // Works as push-to-talk: pressing starts the talk session and lifting or cancelling the
        // touch ends it, each step after the storage and record-audio permission check.
        btn_talk.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent arg1) {
                // 当手指松开的时候话音停止
                if (arg1.getAction() == MotionEvent.ACTION_UP || arg1.getAction() == MotionEvent.ACTION_CANCEL) {
                    AndPermission.with(RealTimeVideoActivity.this).runtime()
                            .permission(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.RECORD_AUDIO
                            )
                            .onDenied(permissions -> {
                                Toast.makeText(RealTimeVideoActivity.this, getString(R.string.tv_deny_permission_hint), Toast.LENGTH_SHORT).show();
                            })
                            .onGranted(permissions -> {
                                // A release only ends a session that is running, so a release
                                // after a denied start does nothing.
                                if (isTalking) {
                                    isTalking = false;
                                    showToast(getString(R.string.tv_jiesuduihua));
                                    mediaRenderView.stopTalk();
                                    if (isMuted) {
                                        mediaRenderView.startMute();
                                    } else {
                                        mediaRenderView.stopMute();
                                    }
                                }
                            })
                            .start();
                } else if (arg1.getAction() == MotionEvent.ACTION_DOWN) {
                    AndPermission.with(RealTimeVideoActivity.this).runtime()
                            .permission(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.RECORD_AUDIO
                            )
                            .onDenied(permissions -> {
                                Toast.makeText(RealTimeVideoActivity.this, getString(R.string.tv_deny_permission_hint), Toast.LENGTH_SHORT).show();
                            })
                            .onGranted(permissions -> {
                                isTalking = true;
                                showToast(getString(R.string.tv_kaishiduijiang));
                                mediaRenderView.startMute();
                                mediaRenderView.startTalk();
                            })
                            .start();
                }
                // Returning false leaves the event unconsumed, so the button's normal press
                // handling still runs.
                return false;
            }
        });

        roundMenuView = findViewById(R.id.capture_img);
        tv_up = (RoundMenuView) findViewById(R.id.tv_up);
        //region 添加圆点
        addView();
        //endregion
        spinnerCameralingmindu = findViewById(R.id.spinnerCameralingmindu);
        // The spinner shows the entries of device_setup_camera_lingmindu_values, and its tag holds
        // the position list {0, 1, 2}.
        String[] cameraLingmindu = getResources().getStringArray(R.array.device_setup_camera_lingmindu_values);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.right_spinner_item, cameraLingmindu);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCameralingmindu.setAdapter(adapter);
        Integer[] cameraLingminduTags = {0, 1, 2};
        spinnerCameralingmindu.setTag(cameraLingminduTags);
        spinnerCameralingmindu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 maps to 25, 1 to 50, and any other to 75; choosing the third entry,
                // position 2, sets lingmindu to 75.
                if (position == 0) {
                    lingmindu = 25;
                } else if (position == 1) {
                    lingmindu = 50;
                } else {
                    lingmindu = 75;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        btnSwitchyidong = findViewById(R.id.btnSwitchyidong);
        btnSwitchyidong.setOnClickListener(this);
    }

    /**
     * 初始化要播放画面的视频动画显示框
     */
    private void initHmGLMediaView() {
        // Binds the render view to deviceId with VR mode None and three callbacks; the stream
        // itself starts only in onStart.
        mediaRenderView = (ZJMediaRenderView) findViewById(R.id.hmMediaRenderView);

        mediaRenderView.initStream(deviceId, VRMode.None, new ZJMediaRenderView.StreamChannelCreatedCallback() {
            @Override
            public void onStreamChannelCreated() {
                ZJLog.e(TAG, "onStreamChannelCreated");
            }
        }, new ZJMediaRenderView.FirstVideoFrameShowCallback() {
            @Override
            public void onFirstVideoFrameShow() {
                // playok stops the 15-second check from showing its error, and the loading spinner
                // goes away once video is on screen.
                playok = true;
                ZJLog.e(TAG, "onFirstVideoFrameShow");
                loading_progressbar.setVisibility(View.GONE);
                mediaRenderView.activateVoice();

                // After voice is activated, the page records itself as muted, both in isMuted and
                // under jingying.
                MyShared jingying = new MyShared("LOGINABOUT_SHARED_NAME", RealTimeVideoActivity.this);
                jingying.put("jingying", true);
                isMuted = true;

                //更新当前设备版本类型
                String versionType = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().getDeviceVersion();
                // A missing version becomes the empty string before it is passed to
                // SyncDataTools.updateDeviceType.
                if (versionType == null) {
                    versionType = "";
                }
                //只更新一次
                if (needUpdateType) {
                    SyncDataTools.updateDeviceType(deviceId, versionType);
                    needUpdateType = false;
                }
            }
        }, new ZJMediaRenderView.PlayCallback() {
            @Override
            public void onPlayState(VODTypeEnum vodTypeEnum, int err) {
                ZJLog.e(TAG, "onPlayState vodTypeEnum:" + vodTypeEnum + ",error:" + err);
            }
        });
        mediaRenderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // This replaces the listener initView set to the activity, so onClick never sees tv_exit.
        // The view hides itself at once rather than waiting for showAsPortrait.
        tv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //回到竖屏
                switchOrientation();
                tv_exit.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Both wheels get four items with the same icon, which the wheel turns to face right, down,
     * left and up; a tap turns the camera that way.
     */
    private void addView() {
        // Each RoundMenu instance is added to both tv_up and roundMenuView, so the two wheels
        // share items and listeners and send the same ptz commands.
        Drawable d = ContextCompat.getDrawable(this, R.mipmap.camera_right);
        RoundMenuView.RoundMenu round = new RoundMenuView.RoundMenu();
        round.selectSolidColor = ColorUtils.getColor(R.color.ablue);
        round.strokeColor = ColorUtils.getColor(R.color.agreen);
        round.icon = ImageUtils.drawable2Bitmap(d);
        round.onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ptz(PTZCtrlTypeEnum.RIGHT);
            }
        };
        tv_up.addRoundMenu(round);
        roundMenuView.addRoundMenu(round);
        RoundMenuView.RoundMenu round1 = new RoundMenuView.RoundMenu();
        round1.selectSolidColor = ColorUtils.getColor(R.color.ablue);
        round1.strokeColor = ColorUtils.getColor(R.color.agreen);
        round1.icon = ImageUtils.drawable2Bitmap(d);
        round1.onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ptz(PTZCtrlTypeEnum.DOWN);
            }
        };
        tv_up.addRoundMenu(round1);
        roundMenuView.addRoundMenu(round1);
        RoundMenuView.RoundMenu round2 = new RoundMenuView.RoundMenu();
        round2.selectSolidColor = ColorUtils.getColor(R.color.ablue);
        round2.strokeColor = ColorUtils.getColor(R.color.agreen);
        round2.icon = ImageUtils.drawable2Bitmap(d);
        round2.onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ptz(PTZCtrlTypeEnum.LEFT);
            }
        };
        tv_up.addRoundMenu(round2);
        roundMenuView.addRoundMenu(round2);
        RoundMenuView.RoundMenu round3 = new RoundMenuView.RoundMenu();
        round3.selectSolidColor = ColorUtils.getColor(R.color.ablue);
        round3.strokeColor = ColorUtils.getColor(R.color.agreen);
        round3.icon = ImageUtils.drawable2Bitmap(d);
        round3.onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ptz(PTZCtrlTypeEnum.UP);
            }
        };
        tv_up.addRoundMenu(round3);
        roundMenuView.addRoundMenu(round3);

        // The centre of each wheel gets a click listener that does nothing, so tapping it sends no
        // command.
        roundMenuView.setCoreMenu(ColorUtils.getColor(R.color.ablue), ColorUtils.getColor(R.color.ablue),
                ColorUtils.getColor(R.color.ablue), 1, 0.43, null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

        tv_up.setCoreMenu(ColorUtils.getColor(R.color.ablue), ColorUtils.getColor(R.color.ablue),
                ColorUtils.getColor(R.color.ablue), 1, 0.43, null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
    }

    private void showReply(int index) {
        // Dismissing first also runs the popup's dismiss listener, which sets the window alpha
        // back to 1.0.
        mReplyPopWindow.dismiss();
        // Index 0 sends quickreply_wait2 and index 1 quickreply_express; only the two popup
        // buttons call this, with 0 and 1.
        String[] replyCodes = {"quickreply_wait2", "quickreply_express"};
        DoorbellManager doorbellManager = (DoorbellManager) ZJViewerSdk.getInstance().getSystemService("doorbell_service");
        // getDoorbellParam is called before quickReply. The outcomes are only logged, so the user
        // sees nothing on failure.
        doorbellManager.getDoorbellParam(deviceId);
        doorbellManager.quickReply(deviceId, replyCodes[index], new IResultCallback() {
            @Override
            public void onSuccess() {
                LogCat.aaa("quickReply onSuccess");
            }

            @Override
            public void onError(int errorCode) {
                LogCat.aaa("quickReply onError=" + errorCode);
            }
        });
    }

    private void playVoice(int soudType) {
        // Sets the sound type, then dismisses the voice popup, which also restores the window
        // alpha.
        mediaRenderView.setSoundType(soudType);
        mVoicePopWindow.dismiss();
    }

    private void playAlarm(String deviceId) {
        DoorbellManager doorbellManager = (DoorbellManager) ZJViewerSdk.getInstance().getSystemService("doorbell_service");
        // getDoorbellParam runs before playAlarmRing, and both use the static deviceId. The
        // results are only logged.
        doorbellManager.getDoorbellParam(RealTimeVideoActivity.deviceId);
        doorbellManager.playAlarmRing(RealTimeVideoActivity.deviceId, new IResultCallback() {
            @Override
            public void onSuccess() {
                LogCat.aaa("playAlarmRing onSuccess");
            }

            @Override
            public void onError(int errorCode) {
                LogCat.aaa("playAlarmRing onError=" + errorCode);
            }
        });
    }

    /**
     * Fades from transparent to opaque while sliding up from one view height below into place;
     * both run together over 300 ms, and the false flag lets each keep its own interpolator.
     */
    private void showAnimation(View view) {
        //设置包含透明度和平移效果的动画集合
        AnimationSet pop_anim = new AnimationSet(false);

        //透明度动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(300);
        //平移动画
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(300);
        //添加动画效果到集合
        pop_anim.addAnimation(alphaAnimation);
        pop_anim.addAnimation(animation);
        view.startAnimation(pop_anim);
    }

    //弹窗选择回复
    private void showBottomReplyPop(View view) {
        // A new popup is built on each open and replaces mReplyPopWindow; tv_one and tv_two route
        // to onClick and from there to showReply.
        View contentView = View.inflate(this, R.layout.pop_view_reply, null);
        contentView.findViewById(R.id.tv_one).setOnClickListener(this);
        contentView.findViewById(R.id.tv_two).setOnClickListener(this);
        showAnimation(contentView);
        mReplyPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mReplyPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Shown at the bottom of the given root view, full width and as tall as its content.
        mReplyPopWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // 设置点击窗口外边窗口消失
        mReplyPopWindow.setOutsideTouchable(true);
        // Being focusable and outside-touchable lets a touch outside it or the back key close it;
        // update applies these settings to the popup already showing.
        mReplyPopWindow.setFocusable(true);
        mReplyPopWindow.update();

        // The activity window is dimmed to 0.7 while the popup is open. Every way of closing it
        // passes through the dismiss listener, which sets the alpha back to 1.0.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // 当弹出Popupwindow时，背景变半透明
        params.alpha = 0.7f;
        getWindow().setAttributes(params);
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        contentView.findViewById(R.id.tv_reply_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mReplyPopWindow.dismiss();
            }
        });
        mReplyPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                // 关闭时恢复背景透明度
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });


    }

    //弹窗选择语音
    private void showBottomVoicePop(View view) {
        // Built the same way as the reply popup, with the six voice buttons routed to onClick and
        // from there to playVoice.
        View contentView = View.inflate(this, R.layout.pop_view_voice, null);
        contentView.findViewById(R.id.tv_voice_1).setOnClickListener(this);
        contentView.findViewById(R.id.tv_voice_2).setOnClickListener(this);
        contentView.findViewById(R.id.tv_voice_3).setOnClickListener(this);
        contentView.findViewById(R.id.tv_voice_4).setOnClickListener(this);
        contentView.findViewById(R.id.tv_voice_5).setOnClickListener(this);
        contentView.findViewById(R.id.tv_voice_6).setOnClickListener(this);
        showAnimation(contentView);
        mVoicePopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mVoicePopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mVoicePopWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // 设置点击窗口外边窗口消失
        mVoicePopWindow.setOutsideTouchable(true);
        mVoicePopWindow.setFocusable(true);
        mVoicePopWindow.update();

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // 当弹出Popupwindow时，背景变半透明
        params.alpha = 0.7f;
        getWindow().setAttributes(params);
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        contentView.findViewById(R.id.tv_voice_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVoicePopWindow.dismiss();
            }
        });

        mVoicePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                // 关闭时恢复背景透明度
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });
    }

    /**
     * 删除当前设备，退出当前页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteDevice(DeleteDeviceEvent event) {
        // Delivered on the main thread. Any non-null event closes the page, whatever device it
        // names, since its contents are never read.
        if (event != null) {
            finish();
        }
    }
}
