/*
 * Shows a live feed from a door device and lets the user unlock its lock remotely. After initView
 * reads the intent extras, getLockScreenSize fetches hardware info and picks a path. When
 * is_have_door_bell is 4 it starts an AliRtcEngine call; for any other value it runs
 * getMaoYanToken, then requestDeviceToken, then createClient. The AvClient built there pushes JPEG
 * frames into ivLive, and once its callback reports success it sets isCreate and sends the start
 * command. Remote opening starts from the door tile: getLockInfo uses paramsDoorTagList, or the
 * name from getOpenDoorType, to choose between a password exchange over command 125 and a
 * time-based temporary password from getTempPaw. Steps append to mLogString as they run, and
 * screen recording is handed to RecordService and ScreenRecordForegroundService.
 */
package net.zalnovel.xhlzn.camera;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;
import com.alivc.rtc.AliRtcEngine;
import com.alivc.rtc.AliRtcEngineEventListener;
import com.alivc.rtc.AliRtcEngineImpl;
import com.alivc.rtc.AliRtcEngineNotify;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lancens.Lancensapp.JNIInterface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.zalnovel.xhlzn.Contants;
import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.activity.ShuZiYaoShiActivity;
import net.zalnovel.xhlzn.activity.YunServiceInfoActivity;
import net.zalnovel.xhlzn.bean.HardInfoBean;
import net.zalnovel.xhlzn.bean.LastTempPawBean;
import net.zalnovel.xhlzn.bean.LockSetBean;
import net.zalnovel.xhlzn.bean.MaoYanLoginBean;
import net.zalnovel.xhlzn.bean.RTCTokenBean;
import net.zalnovel.xhlzn.bleutils.MathUtils;
import net.zalnovel.xhlzn.dialog.CommonDialog;
import net.zalnovel.xhlzn.doorbell.Utils;
import net.zalnovel.xhlzn.live.AudioPlayer;
import net.zalnovel.xhlzn.live.AvClient;
import net.zalnovel.xhlzn.live.LiveTokenVo;
import net.zalnovel.xhlzn.service.RecordService;
import net.zalnovel.xhlzn.service.ScreenRecordForegroundService;
import net.zalnovel.xhlzn.tools.ApproveDialog;
import net.zalnovel.xhlzn.tools.CRC16;
import net.zalnovel.xhlzn.tools.Common;
import net.zalnovel.xhlzn.tools.Config;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.LogUtil;
import net.zalnovel.xhlzn.tools.MD5;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.tools.PhoneUtils;
import net.zalnovel.xhlzn.tools.RC4;
import net.zalnovel.xhlzn.tools.SM3;
import net.zalnovel.xhlzn.tools.Utility;
import net.zalnovel.xhlzn.view.AlertViewAndEditView;
import net.zalnovel.xhlzn.view.GLFrameRenderer;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.OnAlertViewAndEditTextListener;
import net.zalnovel.xhlzn.view.PlaybackView;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 视频直播显示
 */
public class LiveActivity extends Activity implements View.OnClickListener, PlaybackView.PlaybackViewListener {
    /**
     * Request codes for startActivityForResult and requestPermissions. onActivityResult only
     * reacts to RECORD_REQUEST_CODE; the other two only tag permission requests.
     */
    private static final int RECORD_REQUEST_CODE = 101;
    private static final int STORAGE_REQUEST_CODE = 102;
    private static final int AUDIO_REQUEST_CODE = 103;
    private String TAG = "LiveActivity>>";
    /**
     * Static handler that the RTC remote-track callback uses to post its view changes, so the
     * SurfaceView is added outside the engine's callback.
     */
    private static Handler mMainHandler = new Handler();
    private LinearLayout llRoot;
    private FrameLayout flRoot;
    private FrameLayout mLocalSurfaceView;
    private RelativeLayout titleBar, titleBarBig;
    private ImageView ivFemale, ivMale, ivStopCall;
    private TextView tvFemale, tvMale;
    private LinearLayout llVoice, llVideo, llMaoYanMale, llBian;
    private LinearLayout llFemale, llDoor, llCaremaShot;
    /**
     * Static and public, set in initView; the video tile uses it to build the screen-capture
     * consent intent.
     */
    public static MediaProjectionManager projectionManager;
    private GLSurfaceView gsvLive;
    private GLFrameRenderer renderer;
    /**
     * tag is true while the voice-changer panel llVoice is hidden and flips on each tap of llBian.
     * admin, from the intent, decides how the device-token reply is parsed in requestDeviceToken.
     */
    private boolean tag = true, admin;
    private ImageView ivMaoYanFemale, ivMaoYanSpeak, ivBack, titleBackBig;
    private ImageView ivScreenAll;
    private TextView ivSpeakDefault, tvTitle;
    private Button btnFinish, btnUnlock, btnTone, btnChange;
    private CheckBox cbSpeak;
    private AvClient client;
    /**
     * Static, so the recording timer posted by runTime lives on it. stopRecord and onDestroy clear
     * it with removeCallbacksAndMessages(null), which drops every pending post on this handler,
     * not only the timer.
     */
    private static final Handler mHandler = new Handler();
    /**
     * Becomes true only when the AvClient callback reports a code of 0 or more. createClient
     * resets it to false before building a new client, and most send paths test it together with
     * client != null.
     */
    private boolean isCreate = false;
    private AudioPlayer mPlayer;
    private TextView tvTime;
    private TextView tvVideoTip;
    private RelativeLayout rlVideo;
    private List<PlaybackView.PlaybackVo> videos = new ArrayList<>();
    private ApproveDialog dialog;
    private int orientation;
    /**
     * Line-separated trace of every request, reply and device command in this screen. It is only
     * ever appended to, so it grows for the life of the activity.
     */
    private StringBuilder mLogString = new StringBuilder();
    /**
     * Speaking volume from getMaoYanConfig, passed to AudioPlayer.startSpeak. It stays 0 until
     * that reply arrives, and on the RTC path it is never fetched.
     */
    private int volume;
    private String uid;
    /**
     * screen_size from the hardware info. Only the value 1 enables the full-screen toggle and the
     * tall title bar.
     */
    private int mScreenSize;
    private ImageView ivLive;
    private DisplayMetrics dm;
    private Date date;
    /**
     * is_have_door_bell from the hardware info. The value 4 selects the RTC call path instead of
     * the AvClient stream.
     */
    private int mIsHaveDoorBell;
    /**
     * Parameter tags of the long_range_open_door function from getLockFuncInfo. When non-empty,
     * these tags rather than name decide how getLockInfo opens the door and how a command 125
     * reply is read.
     */
    private List<LockSetBean.Data.App_funct_params.ParamsTag> paramsDoorTagList;
    public Gson mJson = new Gson();
    private TextView tvVideoStop;
    /**
     * name is the open-door type label from getOpenDoorType. It is set only when the door tile
     * runs getLockInfo, and until then it stays null. sn is the lock serial from the intent and
     * keys the hardware, seed and record requests.
     */
    private String name, sn;
    private AliRtcEngineImpl mAliRtcEngine = null;
    private RTCTokenBean.Data mRtcData;
    private CommonDialog commonDialog;
    /**
     * Runs on whatever thread AvClient delivers frames. The bytes are decoded to a Bitmap with the
     * current orientation off the UI thread, and only the ImageView update is posted to the UI
     * thread. Null data or a bitmap that fails to decode is dropped silently. The first frame that
     * gets through makes ivLive visible.
     */
    private AvClient.JpegDataCallBack jpegDataCallBack = new AvClient.JpegDataCallBack() {
        @Override
        public void onJpegCallback(final byte[] mJpegData) {
            if (mJpegData != null) {
                final Bitmap bitmap = Utils.getBitmapFromBytes(mJpegData, null, orientation);
                if (bitmap != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (ivLive.getVisibility() != View.VISIBLE) {
                                ivLive.setVisibility(View.VISIBLE);
                            }
                            ivLive.setImageBitmap(bitmap);
                        }
                    });
                }
            }
        }
    };
    /**
     * Binding gives RecordService the screen size and density it needs for capture. The binder is
     * cast to RecordService.RecordBinder, so the service must return that type. On disconnect the
     * static recordService keeps its last value.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            recordService = ((RecordService.RecordBinder) service).getRecordService();
            recordService.setConfig(metrics.widthPixels, metrics.heightPixels, metrics.densityDpi);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    private MediaProjection mediaProjection;
    /**
     * Static and set only by the service connection. stopRecord dereferences it, so recording
     * controls rely on the bind from setVideoData having completed.
     */
    public static RecordService recordService;
    /**
     * True from the moment capture consent is granted until stopRecord. The video tile uses it to
     * decide between starting and stopping, and runTime counts seconds only while it is true.
     */
    private boolean running;

    /**
     * requestWindowFeature has to come before setContentView or the framework throws. The window
     * flags let the screen show above the keyguard and switch the display on. The account, taken
     * from phone with email as the fallback, is only written to the trace.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        setContentView(R.layout.activity_live);
        MyShared myShared = new MyShared("LOGINABOUT_SHARED_NAME", this.getApplicationContext());
        String account = myShared.getStr("phone");
        if (TextUtils.isEmpty(account)) {
            account = myShared.getStr("email");
        }
        mLogString.append("登录账号：" + account);
        // initView has to run first, because initEvent attaches listeners to the buttons that
        // initView looks up.
        initView();
        initEvent();
    }

    /**
     * Runs on every resume, including the first one. On the first pass client is still null, so
     * only JNIInterface.initVideo runs. After a return from another screen, the start command is
     * resent and the player resumes speaking at the stored volume and replays.
     */
    @Override
    protected void onResume() {
        super.onResume();
        requestAvStart();
        if (mPlayer != null) {
            mPlayer.startSpeak(volume);
            mPlayer.rePlay();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Tears down in order: the AvClient stream, then the audio player, then the GL refresh, the
     * timer posts and the RecordService binding, and finally the RTC call. The channel is left
     * before the engine is destroyed. unbindService assumes setVideoData bound the service during
     * initView, which happens on every create.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (client != null) {
            client.closeClient();
            client = null;
        }
        if (mPlayer != null) {
            mPlayer.stopPlay();
            mPlayer = null;
        }
        if (renderer != null) {
            renderer.setAlwaysRefresh(false);
        }
        mHandler.removeCallbacksAndMessages(null);
        unbindService(connection);
        if (mAliRtcEngine != null) {
            mAliRtcEngine.leaveChannel();
            mAliRtcEngine.destroy();
            mAliRtcEngine = null;
        }
    }

    /**
     * Reads deviceId, sn, admin and orientation (default 90) from the intent, finds the views and
     * sets up the GL renderer. It then starts the two independent network requests. Their replies
     * can arrive in either order, so code that reads paramsDoorTagList copes with it being null.
     */
    public void initView() {
        date = new Date();
        uid = getIntent().getStringExtra("deviceId");
        sn = getIntent().getStringExtra("sn");
        admin = getIntent().getBooleanExtra("admin", false);
        LogCat.logInfo("点击跳转进来的sn是===" + sn);
        mLogString.append("点击跳转进来的sn=" + sn + ";uuid=" + uid + ";admin=" + admin);
        mLogString.append(System.lineSeparator());
        orientation = getIntent().getIntExtra("orientation", 90);
        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        projectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        titleBarBig = (RelativeLayout) findViewById(R.id.mTitle_bar_big);
        titleBar = (RelativeLayout) findViewById(R.id.mTitle_bar);
        llRoot = (LinearLayout) findViewById(R.id.ll_root);
        flRoot = (FrameLayout) findViewById(R.id.fl_root);
        tvTitle = (TextView) findViewById(R.id.title_center);
        rlVideo = (RelativeLayout) findViewById(R.id.rl_video);
        tvVideoTip = (TextView) findViewById(R.id.tv_video_tip);
        tvSpeakTips = (TextView) findViewById(R.id.tv_speak_tips);
        ivScreenAll = (ImageView) findViewById(R.id.screen_all);
        btnFinish = (Button) findViewById(R.id.btn_finish);
        btnUnlock = (Button) findViewById(R.id.btn_unlock);
        btnTone = (Button) findViewById(R.id.btn_tone);
        cbSpeak = (CheckBox) findViewById(R.id.cb_speak);
        btnChange = (Button) findViewById(R.id.btn_change);
        ivMaoYanSpeak = (ImageView) findViewById(R.id.iv_maoyan_speak);
        llBian = (LinearLayout) findViewById(R.id.ll_bian);
        ivSpeakDefault = (TextView) findViewById(R.id.tv_default);
        llMaoYanMale = (LinearLayout) findViewById(R.id.ll_male);
        ivMale = (ImageView) findViewById(R.id.iv_male);
        tvMale = (TextView) findViewById(R.id.tv_male);
        llFemale = (LinearLayout) findViewById(R.id.ll_female);
        ivFemale = (ImageView) findViewById(R.id.iv_female);
        tvFemale = (TextView) findViewById(R.id.tv_female);
        ivMaoYanFemale = (ImageView) findViewById(R.id.iv_maoyan_female);
        llCaremaShot = (LinearLayout) findViewById(R.id.ll_carema_shot);
        llDoor = (LinearLayout) findViewById(R.id.ll_door);
        llVideo = (LinearLayout) findViewById(R.id.ll_video);
        llVoice = (LinearLayout) findViewById(R.id.ll_voice);
        ivBack = (ImageView) findViewById(R.id.title_back);
        titleBackBig = (ImageView) findViewById(R.id.title_back_big);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvVideoStop = (TextView) findViewById(R.id.tv_video_stop);
        ivLive = (ImageView) findViewById(R.id.iv_live);
        tvTitle.setText(getString(R.string.tv_zhinengmaoyan));
        gsvLive = (GLSurfaceView) findViewById(R.id.gsv_live);
        mLocalSurfaceView = (FrameLayout) findViewById(R.id.local_surface_container);
        ivStopCall = (ImageView) findViewById(R.id.iv_stop_call);
        renderer = new GLFrameRenderer(null, gsvLive, dm, 0);
        // setEGLContextClientVersion has to be called before setRenderer; GLSurfaceView throws if
        // the order is reversed.
        gsvLive.setEGLContextClientVersion(2);// 设置版本
        gsvLive.setRenderer(renderer); // 设置渲染器进入gsv中

        // Posted to the view so frame capture is only enabled once the surface view is attached
        // and this setup pass has finished.
        gsvLive.post(new Runnable() {
            @Override
            public void run() {
                renderer.setGetFrameAble(true);
            }
        });
        // getLockScreenSize starts the chain that ends in a video connection. getLockFuncInfo
        // fills paramsDoorTagList, and setOnclickEvent wires the tiles.
        getLockScreenSize();
        getLockFuncInfo();
        setOnclickEvent();
        // Push-to-talk: a long press starts speaking at the stored volume and shows the tip;
        // releasing or cancelling the touch stops speaking and hides it.
        ivMaoYanSpeak.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mPlayer != null) {
                    mPlayer.startSpeak(volume);
                }
                tvSpeakTips.setVisibility(View.VISIBLE);
                return true;
            }
        });
        ivMaoYanSpeak.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View button, MotionEvent motionEvent) {
                // Returns false so the touch stream still reaches the long-click detection above;
                // consuming ACTION_DOWN here would stop the long press from firing.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (mPlayer != null) {
                        mPlayer.stopSpeak();
                    }
                    tvSpeakTips.setVisibility(View.GONE);
                }
                return false;
            }
        });
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Has an effect only when mScreenSize is 1. orientation doubles as the layout state: 0
        // means the compact 280dp frame, which this expands to full display height and sets to 90;
        // any other value shrinks back to 280dp and sets 0. The same field is passed to JPEG
        // decoding, so toggling also changes how later frames are rotated.
        ivScreenAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mScreenSize == 1) {// 这个控件需要锁具的屏幕尺寸大于0才显示
                    if (orientation == 0) {
                        ViewGroup.LayoutParams layoutParams = flRoot.getLayoutParams();
                        layoutParams.height = displayMetrics.heightPixels;
                        flRoot.setLayoutParams(layoutParams);
                        orientation = 90;
                    } else {
                        ViewGroup.LayoutParams layoutParams = flRoot.getLayoutParams();
                        layoutParams.height = dip2px(LiveActivity.this, 280);
                        flRoot.setLayoutParams(layoutParams);
                        orientation = 0;
                    }
                }

            }
        });
        setVideoData();
        // Hanging up leaves the RTC channel but keeps the engine. The button is hidden here and
        // reappears from onJoinChannelResult on a later join.
        ivStopCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAliRtcEngine != null) {
                    mAliRtcEngine.leaveChannel();
                    ivStopCall.setVisibility(View.INVISIBLE);
                }
            }
        });

    }

    /**
     * Sends the first six characters of uid as version, so uid must have at least six characters
     * or substring throws. A successful reply only sets volume; a failure is only traced, and
     * volume stays at its old value.
     */
    private void getMaoYanConfig() {
        Map<String, String> par = new HashMap<>();
        String version = uid.substring(0, 6);
        par.put("version", version);
        mLogString.append("调用cateye_volume/config接口获取猫眼数据。传参：version=" + version);
        mLogString.append(System.lineSeparator());
        MainApplication.api.getMaoYanConfig(par).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(maoYanConfigBean -> {
                    volume = maoYanConfigBean.getData().volume;
                    LogCat.logInfo("volume" + volume);
                    mLogString.append("cateye_volume/config接口返回的volume=" + volume);
                    mLogString.append(System.lineSeparator());
                }, throwable -> {
                    mLogString.append("cateye_volume/config接口调用失败：" + throwable.getMessage());
                    mLogString.append(System.lineSeparator());
                });
    }

    /**
     * Gathers whichever of storage and microphone permission are missing into one request, then
     * binds RecordService whatever the outcome. BIND_AUTO_CREATE creates the service if needed,
     * and its binder arrives later in the connection callback.
     */
    private void setVideoData() {
        List<String> missingPerms = new ArrayList<>();
        int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            missingPerms.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        int perm = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        if (perm != PackageManager.PERMISSION_GRANTED) {
            missingPerms.add(Manifest.permission.RECORD_AUDIO);
        }
        if (!missingPerms.isEmpty()) {
            ActivityCompat.requestPermissions(this, missingPerms.toArray(new String[0]), STORAGE_REQUEST_CODE);
        }
        Intent intent = new Intent(this, RecordService.class);
        bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    private void setOnclickEvent() {
        llBian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tag) {
                    llVoice.setVisibility(View.VISIBLE);
                    tag = false;
                } else {
                    tag = true;
                    llVoice.setVisibility(View.GONE);
                }
            }
        });
        // The default voice resets both icons and labels to white and turns the changer off. The
        // male and female tiles highlight their own icon and label and switch the player's
        // changer. Without a player only the visuals change.
        ivSpeakDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivMale.setImageResource(R.drawable.male_new);
                ivFemale.setImageResource(R.drawable.female);
                tvFemale.setTextColor(getResources().getColor(R.color.white));
                tvMale.setTextColor(getResources().getColor(R.color.white));
                if (mPlayer != null) {
                    mPlayer.closeVoiceChange();
                }
            }
        });
        llMaoYanMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlayer != null) {
                    mPlayer.openVoiceChanger_Uncle();
                }
                ivMale.setImageResource(R.drawable.maled_new);
                ivFemale.setImageResource(R.drawable.female);
                tvFemale.setTextColor(getResources().getColor(R.color.white));
                tvMale.setTextColor(Color.parseColor("#ff5da1ff"));
            }
        });
        llFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlayer != null) {
                    mPlayer.openVoiceChanger_Lolita();
                }
                ivMale.setImageResource(R.drawable.male_new);
                ivFemale.setImageResource(R.drawable.femaled);
                tvMale.setTextColor(getResources().getColor(R.color.white));
                tvFemale.setTextColor(Color.parseColor("#ff5da1ff"));
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               exit();
            }
        });
        titleBackBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exit();
            }
        });
        // Retry tile: sets the connecting tip and restarts the token chain, which ends in
        // createClient replacing any earlier client.
        rlVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvVideoTip.setText(getString(R.string.tv_zhengjianlitongdao));
                getMaoYanToken();
            }
        });
        llCaremaShot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneUtils.shotScreen(LiveActivity.this);
            }
        });
        // The client check runs on a worker thread. getLockInfo is then called from that thread,
        // but its request subscribes on io and observes on the main thread, so its dialogs still
        // open on the UI thread.
        llDoor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        if (client == null || !isCreate) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showErrorDialog(getString(R.string.tv_suojuweitongdian));
                                }
                            });
                        } else {
                            getLockInfo();
                        }
                    }
                }).start();
            }
        });
        // Checks storage permission first and microphone second, each with its own request. Only
        // when both are granted does it either ask for capture consent, which continues in
        // onActivityResult, or stop a running recording.
        llVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int permission = ContextCompat.checkSelfPermission(LiveActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(LiveActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_REQUEST_CODE);
                } else {
                    int perm = ContextCompat.checkSelfPermission(LiveActivity.this, Manifest.permission.RECORD_AUDIO);
                    if (perm != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(LiveActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, AUDIO_REQUEST_CODE);
                    } else {
                        if (!running) {
                            Intent intent = projectionManager.createScreenCaptureIntent();
                            startActivityForResult(intent, RECORD_REQUEST_CODE);
                        } else {
                            stopRecord();
                        }
                    }
                }
            }
        });
        // The timer label doubles as a stop button while a recording runs.
        tvVideoStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopRecord();
            }
        });
    }

    /**
     * Clears running first so a timer tick still queued cannot count further, then removes all
     * posts on the shared handler. It resets the label and counter and stops the foreground
     * recording service. recordService must already be bound.
     */
    private void stopRecord() {
        running = false;
        mHandler.removeCallbacksAndMessages(null);
        recordService.stopRecord();
        tvVideoStop.setVisibility(View.GONE);
        seconds = 0;
        tvVideoStop.setText("");
        stopService(new Intent(LiveActivity.this, ScreenRecordForegroundService.class));
    }


    /**
     * 初始化事件
     */
    private void initEvent() {
        btnFinish.setOnClickListener(this);
        btnUnlock.setOnClickListener(this);
        btnChange.setOnClickListener(this);
        btnTone.setOnClickListener(this);
        // The speak checkbox maps checked to startSpeak(volume) and unchecked to stopSpeak. It
        // does nothing until createClient has built the player.
        cbSpeak.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mPlayer != null) {
                    if (isChecked) {
                        mPlayer.startSpeak(volume);
                    } else {
                        mPlayer.stopSpeak();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The unlock button sends command 100 with a single zero byte. client is copied into a
        // local first, so a concurrent createClient or onDestroy that nulls the field between the
        // check and the send cannot cause a null dereference.
        switch (v.getId()) {
            case R.id.btn_unlock:
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        AvClient c = client;
                        if (c != null && isCreate) {
                            c.send(100, new byte[1], 0);
                        }
                    }
                }).start();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the reply to the lock's random challenge. The first six bytes of rand and of
     * passwordByte are joined into 12 bytes and hashed with MD5, and the first 12 digest bytes go
     * into a 17-byte frame after three fixed bytes. The CRC is computed over all 17 bytes while
     * its two slots are still zero, then stored low then high. The frame is RC4-encoded with
     * RC4.key and wrapped by getBleCmdData, giving 27 bytes. Both arrays need at least six bytes.
     */
    public byte[] getBleOpenLockCmdData(final byte[] rand, final byte[] passwordByte) {
        byte[] codes = new byte[12];
        for (int i = 0; i < 6; i++) {
            codes[i] = rand[i];
        }
        for (int i = 6; i < 12; i++) {
            codes[i] = passwordByte[i - 6];
        }
        byte[] btPawCodes = MD5.md5(codes);
        byte[] rawBleBytes = new byte[17];
        rawBleBytes[0] = (byte) 0x42;
        rawBleBytes[1] = (byte) 0x12;
        rawBleBytes[2] = (byte) 0x0C;
        for (int i = 0; i < 12; i++) {
            rawBleBytes[i + 3] = btPawCodes[i];
        }
        CRC16.CRC16_STRUCT crc16 = CRC16.getCrc(rawBleBytes, 17);
        rawBleBytes[15] = crc16.low;
        rawBleBytes[16] = crc16.high;

        byte[] encodeBleBytes = RC4.encode(rawBleBytes, RC4.key.getBytes());
        return getBleCmdData(encodeBleBytes);
    }

    /**
     * Wraps an encoded payload: three fixed lead bytes, a two-byte length stored low byte first,
     * byte 0x0d, the payload, a two-byte sum, then 0x0A 0x0D, so the output is payload length +
     * 10. The length is payload + 3. For a 17-byte payload, dataLeng is 20, so bytes[3] is 0x14
     * and bytes[4] is 0, and the frame is 27 bytes.
     */
    private byte[] getBleCmdData(byte[] encodeBleBytes) {
        byte[] bytes = new byte[encodeBleBytes.length + 10];
        int sum = 0;
        bytes[0] = (byte) 0xAB;
        bytes[1] = (byte) 0xCD;
        bytes[2] = (byte) 0x59;
        int dataLeng = encodeBleBytes.length + 3;
        bytes[3] = (byte) (dataLeng & 0XFF);
        bytes[4] = (byte) ((dataLeng >> 8) & 0xFF);
        bytes[5] = (byte) 0x0d;
        for (int m = 0; m < encodeBleBytes.length; m++) {
            bytes[m + 6] = encodeBleBytes[m];
        }
        // The sum covers index 2 up to the byte before the checksum: the third lead byte, the
        // length, 0x0d and the payload, each taken unsigned. The cast to short keeps only the low
        // 16 bits.
        for (int i = 2; i < bytes.length - 4; i++) {
            sum += bytes[i] & 0xFF;
        }
        byte[] shortSum = MathUtils.shortToByte((short) sum);
        bytes[bytes.length - 4] = shortSum[0];
        bytes[bytes.length - 3] = shortSum[1];
        bytes[bytes.length - 2] = (byte) 0x0A;
        bytes[bytes.length - 1] = (byte) 0x0D;
        return bytes;
    }

    /**
     * Returns -1 when no client exists; otherwise it returns whatever AvClient.getVideoRecordList
     * reports.
     */
    private int requestVideoList(long start, long end, int streamType) {
        if (client != null) {
            return client.getVideoRecordList(start, end, streamType);
        }
        return -1;
    }

    /**
     * Step one of the token chain. It signs a request with the user id from shared preferences,
     * the current Unix time in seconds and Utils.encryptToSHA. The reply is re-parsed through Gson
     * from its toString form to read the token, which goes on to requestDeviceToken. A failure
     * ends the chain with only a trace entry.
     */
    private void getMaoYanToken() {
        String user_id = new MyShared("LOGINABOUT_SHARED_NAME", this).getStr("id");
        HashMap map = new HashMap<>();
        map.put("apikey", Contants.APIKEY);
        map.put("user_id", user_id);
        map.put("time", (System.currentTimeMillis() / 1000) + "");
        map.put("sign", Utils.encryptToSHA(this));
        mLogString.append("调用猫眼登陆的接口：user/outside/app/login。传参：apikey=" + Contants.APIKEY +
                ";user_id=" + user_id + ";time=" + System.currentTimeMillis() / 1000 + ";sign=" + Utils.encryptToSHA(this));
        mLogString.append(System.lineSeparator());
        MainApplication.api_door.getDeviceList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    MaoYanLoginBean mMaoYanLoginBean = mJson.fromJson(result.toString(), MaoYanLoginBean.class);
                    mLogString.append("user/outside/app/login接口返回的token值为：" + mMaoYanLoginBean.token);
                    mLogString.append(System.lineSeparator());
                    requestDeviceToken(mMaoYanLoginBean.token);
                }, throwable -> {
                    mLogString.append("user/outside/app/login接口调用失败: " + throwable.toString());
                    mLogString.append(System.lineSeparator());
                    uploadLog();
                });
    }

    /**
     * 获取播放视频的token
     */
    private void requestDeviceToken(String token) {
        mLogString.append("调用v1/api/user/device/all/{device_uid}/token接口获取猫眼播放的token。传参：token=" +
                token + ";device_uid=" + uid);
        mLogString.append(System.lineSeparator());
        MainApplication.api_door.getLiveToken(token, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (admin) {
                        MaoYanLoginBean iLiveToken = mJson.fromJson(result.toString(), MaoYanLoginBean.class);
                        createClient(iLiveToken.token);
                    } else {
                        createClient((String) ((Map<String, Object>) result).get("token"));
                    }
                }, throwable -> {
                    mLogString.append("v1/api/user/device/all/{device_uid}/token接口调用失败：" + throwable.getMessage());
                    mLogString.append(System.lineSeparator());
                    uploadLog();
                });
    }

    /**
     * The six-character password typed in doRemoteBleOpenLock. It stays empty until then, and its
     * bytes are hashed when the lock's random challenge arrives on command 125.
     */
    private String mLockPassword = "";

    /**
     * initVideo runs on the calling thread. The send runs on a worker thread and only once client
     * exists and isCreate is true; the trace labels command 20 as the live request. It is called
     * from onResume and from the client's success callback.
     */
    private void requestAvStart() {
        LogUtil.createLiveLogBean(LiveActivity.this, "initVideo begin");
        JNIInterface.initVideo(0);
        LogUtil.createLiveLogBean(LiveActivity.this, "initVideo end");
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (client != null && isCreate) {
                    LogUtil.createLiveLogBean(LiveActivity.this, client.toString() + "------" + isCreate);
                    client.send(20, new byte[1], 0);
                    LogUtil.createLiveLogBean(LiveActivity.this, "发送直播的指令20");
                }
            }
        }).start();
    }

    /**
     * Sends command 21 on a worker thread when a client exists and is created. Speaking stops
     * whether or not a client exists.
     */
    private void requestAvStop() {
        if (client != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (isCreate) {
                        client.send(21, new byte[1], 0);
                    }
                }
            }).start();
        }
        if (mPlayer != null) {
            mPlayer.stopSpeak();
        }
    }

    /**
     * Runs the pause request on a worker thread, since AvClient calls are made off the UI thread
     * here, and prints its returned code.
     */
    private void requestPauseVideoRecord() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (client != null && isCreate) {
                    int command = client.requestPauseVideoRecord();
                    System.out.println(TAG + " PAUSE_RESTART_VIDEO_RECORD  " + command);
                }
            }
        }).start();
    }

    /**
     * Asks for recorded data from millis up to the end time given by PlaybackView.TimeAlgorithm
     * for that moment. initVideo is reset first, and the returned length is only logged.
     */
    private void requestVideoData(long millis) {
        if (client != null) {
            JNIInterface.initVideo(0);
            PlaybackView.PlaybackVo vo = new PlaybackView.PlaybackVo(millis,
                    new PlaybackView.TimeAlgorithm(millis).getCurrentMaxTimeInMillis(), 1024L, (byte) 1);
            int length = client.getVideoRecordData(vo);
            Log.d(TAG, "requestVideoData: " + length);
        }
    }

    /**
     * Step three. isCreate is cleared before the old player and client are closed, so nothing
     * sends on a client being replaced and only one client exists afterwards. The new AudioPlayer
     * is built right away, before the connection result is known.
     */
    private void createClient(String token) {
        mLogString.append("调用v1/api/user/device/all/{device_uid}/token接口返回的token=" + token + ", 并调用AvClient创建直播");
        mLogString.append(System.lineSeparator());
        isCreate = false;
        if (mPlayer != null) {
            mPlayer.stopPlay();
            mPlayer = null;
        }
        if (client != null) {
            client.closeClient();
            client = null;
        }
        client = new AvClient(uid, token, new AvClient.AvClientCallback() {
            @Override
            public void clientResultCallBack(String result, int code) {
                if (code >= 0) {
                    rlVideo.setVisibility(View.GONE);
                    isCreate = true;
                    mLogString.append("直播创建成功");
                    mLogString.append(System.lineSeparator());
                    requestAvStart();
                    uploadLog();
                } else {
                    isCreate = false;
                    rlVideo.setVisibility(View.VISIBLE);
                    tvVideoTip.setText(getString(R.string.tv_lianjieshibaichongshi));
                    mLogString.append("直播创建失败");
                    mLogString.append(System.lineSeparator());
                    uploadLog();
                }
            }

            @Override
            public void commandCallback(String result, int command, byte[] bytes, Object object) {
                LogCat.logInfo("收到猫眼的指令" + command);
                mLogString.append("收到猫眼的指令" + command);
                mLogString.append(System.lineSeparator());
                switch (command) {
                    case 101:
                        if (bytes != null && bytes.length > 0) {
                            Log.d("LiveActivity>>", "onReceive: " + bytes[0]);
                        }
                        break;
                    case 125:
                        if (paramsDoorTagList != null && paramsDoorTagList.size() > 0) {
                            // Each tag in the list runs its own branch, so the same reply is
                            // handled once for every matching tag.
                            for (LockSetBean.Data.App_funct_params.ParamsTag paramsTag : paramsDoorTagList) {
                                if (paramsTag.param_tag.contains("passwordOpeningChannel")) {
                                    LogCat.logInfo("开门数据------------");
                                    // Password channel. The reply is decoded with RC4.key and told
                                    // apart by its first two bytes and length. An 11-byte reply
                                    // carries a six-byte random at indexes 3 to 8. A 5-byte reply
                                    // carries the lock's result code at index 2.
                                    byte[] encodeBleData3 = RC4.decode(bytes, RC4.key.getBytes());
                                    if (encodeBleData3[0] == (byte) 0x42 && encodeBleData3[1] == 0x11 && encodeBleData3.length == 11) {
                                        byte[] password = {0, 0, 0, 0, 0, 0};
                                        for (int i = 0; i < 6; i++) {
                                            password[i] = encodeBleData3[i + 3];
                                        }
                                        mLogString.append("param_tag中包含passwordOpeningChannel请求开门");
                                        mLogString.append(System.lineSeparator());
                                        // Answers with command 124. The frame is built twice, once
                                        // for the data and once for its length of 27; both builds
                                        // use the same inputs.
                                        client.send(124, getBleOpenLockCmdData(password, mLockPassword.getBytes()),
                                                getBleOpenLockCmdData(password, mLockPassword.getBytes()).length);
                                    } else if (encodeBleData3[0] == (byte) 0x42 && encodeBleData3[1] == (byte) 0x12
                                            && encodeBleData3.length == 5) {
                                        MyProgressDialog.close();
                                        // Only result code 1 records "1" and reports success.
                                        // Codes 0, 2, 3 and 4 show their own message and record
                                        // "0". Any other code shows nothing but is still recorded
                                        // as "0".
                                        String status = "0";
                                        if (encodeBleData3[2] == (byte) 0x01) {
                                            status = "1";
                                            mLogString.append("开门成功");
                                            mLogString.append(System.lineSeparator());
                                            showErrorDialog(getString(R.string.tv_kaimenchenggong));
                                        } else if (encodeBleData3[2] == (byte) 0x00) {
                                            status = "0";
                                            mLogString.append("密码错误");
                                            mLogString.append(System.lineSeparator());
                                            showErrorDialog("密码错误");
                                        } else if (encodeBleData3[2] == (byte) 0x02) {
                                            status = "0";
                                            mLogString.append("临时禁用，报警中");
                                            mLogString.append(System.lineSeparator());
                                            showErrorDialog("临时禁用，报警中");
                                        } else if (encodeBleData3[2] == (byte) 0x03) {
                                            status = "0";
                                            mLogString.append("锁具忙，稍后操作");
                                            mLogString.append(System.lineSeparator());
                                            showErrorDialog("锁具忙，稍后操作");
                                        } else if (encodeBleData3[2] == (byte) 0x04) {
                                            status = "0";
                                            mLogString.append("密码正确，等待其它权限录入");
                                            mLogString.append(System.lineSeparator());
                                            showErrorDialog("密码正确，等待其它权限录入");
                                        }
                                        addRemoteOpenDoorRecord(status, "1");
                                    }
                                } else if (paramsTag.param_tag.contains("temporaryPasswordChannel")) {
                                    LogCat.logInfo("锁体通过猫眼给了回复" + MathUtils.bytesToHexString(bytes));
                                    MyShared myShared = new MyShared("TEMP_PAW_AREA", getApplicationContext());
                                    byte[] data = RC4.decode(bytes, XiuFuShunXu(myShared.getStr(sn + "hex")));
                                    CRC16.CRC16_STRUCT crc16 = CRC16.getCrc(data, data.length - 2);
                                    if (crc16.high != data[data.length - 1] || crc16.low != data[data.length - 2]) {
                                        LogCat.logInfo("数据包校验失败：" + MathUtils.bytesToHexString(data, " "));
                                        mLogString.append("数据包校验失败：" + MathUtils.bytesToHexString(data, " "));
                                        mLogString.append(System.lineSeparator());
                                        return;
                                    }
                                    LogCat.logInfo("解密后的数据为" + MathUtils.bytesToHexString(data, " "));
                                    // data[2] read unsigned: 1 is success and 0 is failure, and
                                    // both are recorded. Any other value shows the alarm message
                                    // and writes no record.
                                    if ((data[2] & 0xFF) == 1) {
                                        mLogString.append("开门成功");
                                        mLogString.append(System.lineSeparator());
                                        showErrorDialog(getString(R.string.tv_kaimenchenggong));
                                        addRemoteOpenDoorRecord("1", "1");
                                    } else if ((data[2] & 0xFF) == 0) {
                                        mLogString.append("开门失败，请检查网络及秘钥");
                                        mLogString.append(System.lineSeparator());
                                        showErrorDialog(getString(R.string.tv_jianchawangluomiyao));
                                        addRemoteOpenDoorRecord("0", "1");
                                    } else {
                                        mLogString.append("无权限，报警中");
                                        mLogString.append(System.lineSeparator());
                                        showErrorDialog(getString(R.string.tv_baojingzhong));
                                    }
                                }
                            }
                        } else {
                            // Fallback when no tags were loaded. A name containing either marker
                            // selects the password decoding; otherwise the temporary-password
                            // decoding runs. While name is still null because the door tile was
                            // never used, the temporary-password branch is taken.
                            if (!StringUtils.isEmpty(name) && (name.contains("开门密码") || name.contains("passwordOpeningChannel"))) {
                                LogCat.logInfo("开门数据------------");
                                byte[] encodeBleData3 = RC4.decode(bytes, RC4.key.getBytes());
                                if (encodeBleData3[0] == (byte) 0x42 && encodeBleData3[1] == 0x11 && encodeBleData3.length == 11) {
                                    byte[] password = {0, 0, 0, 0, 0, 0};
                                    for (int i = 0; i < 6; i++) {
                                        password[i] = encodeBleData3[i + 3];
                                    }
                                    mLogString.append("请求开门");
                                    mLogString.append(System.lineSeparator());
                                    client.send(124, getBleOpenLockCmdData(password, mLockPassword.getBytes()),
                                            getBleOpenLockCmdData(password, mLockPassword.getBytes()).length);
                                } else if (encodeBleData3[0] == (byte) 0x42 && encodeBleData3[1] == (byte) 0x12
                                        && encodeBleData3.length == 5) {
                                    MyProgressDialog.close();
                                    String status = "0";
                                    if (encodeBleData3[2] == (byte) 0x01) {
                                        status = "1";
                                        mLogString.append("开门成功");
                                        mLogString.append(System.lineSeparator());
                                        showErrorDialog(getString(R.string.tv_kaimenchenggong));
                                    } else if (encodeBleData3[2] == (byte) 0x00) {
                                        status = "0";
                                        mLogString.append("密码错误");
                                        mLogString.append(System.lineSeparator());
                                        showErrorDialog("密码错误");
                                    } else if (encodeBleData3[2] == (byte) 0x02) {
                                        status = "0";
                                        mLogString.append("临时禁用，报警中");
                                        mLogString.append(System.lineSeparator());
                                        showErrorDialog("临时禁用，报警中");
                                    } else if (encodeBleData3[2] == (byte) 0x03) {
                                        status = "0";
                                        mLogString.append("锁具忙，稍后操作");
                                        mLogString.append(System.lineSeparator());
                                        showErrorDialog("锁具忙，稍后操作");
                                    } else if (encodeBleData3[2] == (byte) 0x04) {
                                        status = "0";
                                        mLogString.append("密码正确，等待其它权限录入");
                                        mLogString.append(System.lineSeparator());
                                        showErrorDialog("密码正确，等待其它权限录入");
                                    }
                                    addRemoteOpenDoorRecord(status, "1");
                                }
                            } else {
                                LogCat.logInfo("锁体通过猫眼给了回复" + MathUtils.bytesToHexString(bytes));
                                MyShared myShared = new MyShared("TEMP_PAW_AREA", getApplicationContext());
                                byte[] data = RC4.decode(bytes, XiuFuShunXu(myShared.getStr(sn + "hex")));
                                CRC16.CRC16_STRUCT crc16 = CRC16.getCrc(data, data.length - 2);
                                if (crc16.high != data[data.length - 1] || crc16.low != data[data.length - 2]) {
                                    LogCat.logInfo("数据包校验失败：" + MathUtils.bytesToHexString(data, " "));
                                    mLogString.append("数据包校验失败：" + MathUtils.bytesToHexString(data, " "));
                                    mLogString.append(System.lineSeparator());
                                    return;
                                }
                                LogCat.logInfo("解密后的数据为" + MathUtils.bytesToHexString(data, " "));
                                if ((data[2] & 0xFF) == 1) {
                                    mLogString.append("开门成功");
                                    mLogString.append(System.lineSeparator());
                                    showErrorDialog(getString(R.string.tv_kaimenchenggong));
                                    addRemoteOpenDoorRecord("1", "1");
                                } else if ((data[2] & 0xFF) == 0) {
                                    mLogString.append("开门失败，请检查网络及秘钥");
                                    mLogString.append(System.lineSeparator());
                                    showErrorDialog(getString(R.string.tv_jianchawangluomiyao));
                                    addRemoteOpenDoorRecord("0", "1");
                                } else {
                                    mLogString.append("无权限，报警中");
                                    mLogString.append(System.lineSeparator());
                                    showErrorDialog(getString(R.string.tv_baojingzhong));
                                }
                            }
                        }
                        break;
                }
            }
        });
        // Frames and audio are tied to this exact client. Each call to createClient replaces both,
        // so old callbacks stop feeding the views once the old client is closed.
        client.setJpegDataCallBack(jpegDataCallBack);
        mPlayer = new AudioPlayer(this, client);
    }

    /**
     * PlaybackView callbacks: a value change updates the time label, a start also requests
     * recorded data at that moment, and a touch-down pauses playback.
     */
    @Override
    public void onValueChanged(String value, long millis) {
        tvTime.setText(value);
    }

    @Override
    public void onVideoStart(String value, long millis) {
        tvTime.setText(value);
        requestVideoData(millis);
    }

    @Override
    public void onTouchDown(String value, long millis) {
        requestPauseVideoRecord();
    }

    /**
     * Only a granted capture consent starts recording. A cancelled consent leaves running false
     * and shows no timer. The result code and data Intent are passed to
     * ScreenRecordForegroundService, which is started in the foreground. The timer starts before
     * the service does.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RECORD_REQUEST_CODE && resultCode == RESULT_OK) {
            running = true;
            runTime();
            tvVideoStop.setVisibility(View.VISIBLE);
            Intent intent = new Intent(LiveActivity.this, ScreenRecordForegroundService.class);
            intent.putExtra("code", resultCode);
            intent.putExtra("data", data);
            startForegroundService(intent);
        }
    }

    /**
     * The back key is consumed and routed through the exit confirmation, so leaving always goes
     * through the dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Confirming dismisses the dialog and finishes, which runs the onDestroy cleanup; cancelling
     * only dismisses. The dialog is kept in commonDialog so the click lambdas can close it.
     */
    private void exit() {
        commonDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_common_type_one)
                .setText(R.id.tv_title, getString(R.string.tishi))
                .setText(R.id.tv_content, getString(R.string.tv_tuichuzhibotishi))
                .setOnClickListener(R.id.tv_ok, view -> {
                    commonDialog.dismiss();
                    finish();
                })
                .setOnClickListener(R.id.tv_cancel, view -> {
                    commonDialog.dismiss();
                })
                .forGravity(17)
                .setCancelable(true)
                .setOnKeyListener((dialog, keyCode, event) -> false)
                .create();
        commonDialog.show();
    }

    private TextView tvSpeakTips;
    private int seconds = 0;

    /**
     * A self-reposting tick every 1000 ms that runs until the shared handler is cleared. Each tick
     * shows the current count before adding one, so the first label is 00:00:00. For example,
     * seconds = 3725 gives hours 1, minutes 2, secs 5, shown as 01:02:05. Hours wrap at 24.
     */
    private void runTime() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                int hours = seconds / 3600 % 24;
                int minutes = seconds % 3600 / 60;
                int secs = seconds % 60;
                String time = String.format("%02d:%02d:%02d", hours, minutes, secs);
                tvVideoStop.setText(time);
                if (running) {
                    seconds++;
                }
                mHandler.postDelayed(this, 1000);
            }
        });
    }

    /**
     * 用本地保存的种子生成临时密码远程开门
     */
    public void IsShowCopyButton() {
        MyShared mTempPawShare = new MyShared("TEMP_PAW_AREA", this.getApplicationContext());
        LogCat.logInfo("sn+hex===" + sn + "hex");
        if (mTempPawShare.getStr(sn).equals("")) {//此账号但是种子不在本地存
            LogCat.logInfo("此账号但是种子不在本地存");

            dialog = new ApproveDialog(this, getString(R.string.tishi), getString(R.string.tv_huoqushuziyaoshiquanxian),
                    getString(R.string.quxiao), getString(R.string.tv_buy_cloud_services), new ApproveDialog.ApproveDialogHelper() {
                @Override
                public void go() {
                    dialog.dismiss();
                }

                @Override
                public void cancel() {
                    dialog.dismiss();
                    Intent intent = new Intent();
                    intent.setClass(LiveActivity.this, ShuZiYaoShiActivity.class);
                    intent.putExtra("sn", sn);// 存入映射值
                    startActivity(intent);
                }
            });
            dialog.setCancelable(false);
            dialog.show();
        } else {
            if (mTempPawShare.getStr(sn + "addtime").equals("")) {
                //调用远程开门的代码
                LogCat.logInfo("调用了远程开门的代码");
                // getTempPaw returns six digits. getSendServieOpenLockMsg encrypts them with this
                // lock's stored key into a 21-byte frame.
                byte[] cmd = getSendServieOpenLockMsg(getTempPaw(), sn);
                LogCat.logInfo("远程开门[" + sn + "]" + MathUtils.bytesToHexString(cmd));
                client.send(124, cmd, cmd.length);
            } else {
                // The stored add time has to equal the server's latest add_time. A mismatch means
                // a newer seed was issued, so the local one is not used and the user is sent back
                // to get it again.
                MainApplication.api.getLastTempTime(MainApplication.mParame.getLimitUpload(sn)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<LastTempPawBean>() {
                            @Override
                            public void call(LastTempPawBean lastTempPawBean) {
                                LogCat.logInfo("去服务端请求下最新的种子生成时间::" + mJson.toJson(lastTempPawBean));
                                //服务器最新添加种子的时间
                                String last_temp_time = lastTempPawBean.getData().getAdd_time();
                                //等于以上的时间则可远程开门
                                if (mTempPawShare.getStr(sn + "addtime").equals(last_temp_time)) {
                                    //调用远程开门的代码
                                    LogCat.logInfo("调用了远程开门的代码");
                                    byte[] cmd = getSendServieOpenLockMsg(getTempPaw(), sn);
                                    LogCat.logInfo("远程开门[" + sn + "]" + MathUtils.bytesToHexString(cmd));
                                    client.send(124, cmd, cmd.length);
                                } else {
                                    // On a mismatch both the error dialog and the ApproveDialog
                                    // open. The ApproveDialog cannot be dismissed by tapping
                                    // outside.
                                    showErrorDialog(getString(R.string.tv_weihuoqushuziyaohsiquanxian));
                                    dialog = new ApproveDialog(LiveActivity.this, getString(R.string.tishi), getString(R.string.tv_huoqushuziyaoshiquanxian),
                                            getString(R.string.quxiao), getString(R.string.tv_buy_cloud_services), new ApproveDialog.ApproveDialogHelper() {
                                        @Override
                                        public void go() {
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void cancel() {
                                            dialog.dismiss();
                                            Intent intent = new Intent();
                                            intent.setClass(LiveActivity.this, ShuZiYaoShiActivity.class);
                                            intent.putExtra("sn", sn);// 存入映射值
                                            startActivity(intent);
                                        }
                                    });
                                    dialog.setCancelable(false);
                                    dialog.show();
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // A request failure closes any progress dialog and shows the
                                // generic network message; nothing is sent.
                                MyProgressDialog.close();
                                LogCat.logInfo("785行报错信息为" + throwable.getMessage() + throwable.toString());
                                showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                            }
                        });
            }
        }
    }

    /**
     * Scales by display density and adds 0.5 before the int cast, so it rounds to the nearest
     * pixel. For example, 280dp at density 2.75 is 770.0, plus 0.5 gives 770.5, cast to 770.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 获取锁的屏幕方向
     */
    public void getLockScreenSize() {
        mLogString.append("调用dev/app_detail接口获取锁具屏幕尺寸。传参：sn=" + sn);
        mLogString.append(System.lineSeparator());
        MainApplication.api.getHardInfo(MainApplication.mParame.getHardInfo("", sn)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HardInfoBean>() {
                    @Override
                    public void call(HardInfoBean bean) {
                        if (bean != null && bean.getData() != null) {
                            mScreenSize = bean.getData().screen_size;

                            if (bean.getData().screen_size == 1) {
                                titleBarBig.setVisibility(View.VISIBLE);
                                titleBar.setVisibility(View.GONE);
                                llRoot.setBackgroundColor(Color.BLACK);
                                ivScreenAll.setVisibility(View.VISIBLE);
                                ViewGroup.LayoutParams layoutParams1 = flRoot.getLayoutParams();
                                layoutParams1.height = dip2px(LiveActivity.this, 280);
                                flRoot.setLayoutParams(layoutParams1);
                                orientation = 0;
                            } else {
                                titleBarBig.setVisibility(View.GONE);
                                titleBar.setVisibility(View.VISIBLE);
                            }

                            mIsHaveDoorBell = bean.getData().is_have_door_bell;
                            LogCat.logInfo("is_have_door_bell =" + mIsHaveDoorBell);
                            mLogString.append("调用接口dev/app_detail返回的screen_size=" + mScreenSize + ";is_have_door_bell="
                                    + mIsHaveDoorBell);
                            mLogString.append(System.lineSeparator());
                            // On the RTC path the local container is shown and push-to-talk is
                            // hidden. The hang-up button stays invisible until the channel is
                            // joined.
                            if (mIsHaveDoorBell == 4) {//视频通话
                                //获取阿里RTC的token，获取成功以后开启通话
                                requestAliRTCToken(false);
                                mLocalSurfaceView.setVisibility(View.VISIBLE);
                                ivStopCall.setVisibility(View.INVISIBLE);
                                ivMaoYanSpeak.setVisibility(View.GONE);
                                titleBarBig.setVisibility(View.VISIBLE);
                            } else {
                                mLogString.append("is_have_door_bell的值不为4，需请求猫眼");
                                mLogString.append(System.lineSeparator());
                                getMaoYanToken();
                                getMaoYanConfig();
                                flRoot.setVisibility(View.VISIBLE);
                                ivMaoYanSpeak.setVisibility(View.VISIBLE);
                                ivStopCall.setVisibility(View.GONE);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogCat.logInfo("bindDeviceUserId error =" + throwable.getMessage());
                        LogCat.logInfo("bindDeviceUserId error =" + throwable.getMessage());
                        mLogString.append("dev/app_detail接口调用失败: " + throwable.getMessage());
                        mLogString.append(System.lineSeparator());
                        uploadLog();
                    }
                });
    }

    /**
     * 获取锁的功能配置信息
     */
    public void getLockFuncInfo() {
        List<String> mOpenDoorFuncTagList = new ArrayList<>();
        LogCat.logInfo("获取锁具的配置信息::mDeviceType=" + Config.mDeviceType + "OnlyCodesStr=" + Config.OnlyCodesStr);

        MainApplication.api.getLockSetInfo(MainApplication.mParame.getSet(Config.mDeviceType + "", Config.OnlyCodesStr))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LockSetBean>() {
                    @Override
                    public void call(LockSetBean bean) {
                        MyProgressDialog.close();
                        Gson gson = new Gson();
                        LogCat.logInfo("获取锁具的配置信息::" + gson.toJson(bean));
                        for (LockSetBean.Data.App_funct_params appFunctParams : bean.getData().getApp_funct_params()) {

                            String function_tag = appFunctParams.getFunction_tag();

                            switch (function_tag) {
                                case "long_range_open_door"://远程开门
                                    paramsDoorTagList = appFunctParams.def_param_list;
                                    LogCat.logInfo("paramsDoorTagList::" + gson.toJson(appFunctParams.def_param_list));
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogCat.logInfo("获取配置解析错误" + throwable.toString());
                    }
                });
    }

    /**
     * 获取锁具信息并按开门方式远程开门
     */
    public void getLockInfo() {
        MainApplication.api.getHardInfo(MainApplication.mParame.getHardInfo("", sn)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HardInfoBean>() {
                    @Override
                    public void call(HardInfoBean bean) {
                        MyProgressDialog.close();
                        name = getOpenDoorType(bean);
                        if (paramsDoorTagList != null && paramsDoorTagList.size() > 0) {
                            for (LockSetBean.Data.App_funct_params.ParamsTag paramsTag : paramsDoorTagList) {
                                LogCat.logInfo("paramsTag------" + paramsTag.param_tag);
                                if (paramsTag.param_tag.contains("passwordOpeningChannel")) {
                                    doRemoteBleOpenLock();
                                } else {
                                    if (bean.getData().getIs_buy_value_added_services() == 0) {
                                        dialog = new ApproveDialog(LiveActivity.this, getString(R.string.tishi), getString(R.string.tv_meiyouyunfuwu),
                                                getString(R.string.quxiao), getString(R.string.tv_buy_cloud_services), new ApproveDialog.ApproveDialogHelper() {
                                            @Override
                                            public void go() {
                                                dialog.dismiss();
                                            }

                                            @Override
                                            public void cancel() {
                                                dialog.dismiss();
                                                Intent intent = new Intent();
                                                intent.setClass(LiveActivity.this, YunServiceInfoActivity.class);
                                                intent.putExtra("sn", sn);// 存入映射值
                                                intent.putExtra("dev_id", bean.getData().getId());// 存入映射值
                                                startActivity(intent);
                                            }
                                        });
                                        dialog.setCancelable(false);
                                        dialog.show();
                                    } else {
                                        IsShowCopyButton();
                                    }
                                }
                            }
                        } else if (!StringUtils.isEmpty(name) && (name.contains("开门密码") || name.contains("passwordOpeningChannel"))) {
                            doRemoteBleOpenLock();
                        } else {
                            if (bean.getData().getIs_buy_value_added_services() == 0) {
                                dialog = new ApproveDialog(LiveActivity.this, getString(R.string.tishi), getString(R.string.tv_meiyouyunfuwu),
                                        getString(R.string.quxiao), getString(R.string.tv_buy_cloud_services), new ApproveDialog.ApproveDialogHelper() {
                                    @Override
                                    public void go() {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void cancel() {
                                        dialog.dismiss();
                                        Intent intent = new Intent();
                                        intent.setClass(LiveActivity.this, YunServiceInfoActivity.class);
                                        intent.putExtra("sn", sn);// 存入映射值
                                        intent.putExtra("dev_id", bean.getData().getId());// 存入映射值
                                        startActivity(intent);
                                    }
                                });
                                dialog.setCancelable(false);
                                dialog.show();
                            } else {
                                IsShowCopyButton();
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        MyProgressDialog.close();
                        LogCat.logInfo("getLockInfo error=" + throwable.getMessage());
                        showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                    }
                });
    }

    /**
     * 走远程蓝牙指令开门
     */
    public void doRemoteBleOpenLock() {
        AlertViewAndEditView mAlertViewEdit = new AlertViewAndEditView(getString(R.string.tishi), getString(R.string.qingshuru), getString(R.string.qingshuruliuweimima),
                getString(R.string.quxiao), null, new String[]{getString(R.string.wancheng)}, this,
                AlertView.Style.Alert, new OnAlertViewAndEditTextListener() {
            @Override
            public void OnClick(Object o, int position, String content) {
                if (position == 0) {
                    if (!content.equals("") && content.length() == 6) {
                        mLockPassword = content;
                        //先获取随机码，然后点击可以开门
                        MyProgressDialog.show(LiveActivity.this, new Handler(), "正在开门...", 15 * 1000, new Runnable() {
                            @Override
                            public void run() {
                                MyProgressDialog.close();
                                ToastUtils.showShort("操作超时");
                            }
                        });
                        client.send(124, getRandCodeCmdData(), getRandCodeCmdData().length);
                    } else {
                        Common.toast(LiveActivity.this, getString(R.string.qingshuruliuweimima));
                    }
                }
            }
        });
        mAlertViewEdit.show();
        mAlertViewEdit.showKeyboard();
    }

    /**
     * A five-byte request with three fixed bytes, whose CRC is computed over all five bytes while
     * the two CRC slots are zero. It is RC4-encoded and wrapped by getBleCmdData into 15 bytes,
     * with a length field of 8.
     */
    public byte[] getRandCodeCmdData() {
        byte[] openCode = new byte[5];
        openCode[0] = (byte) 0x42;
        openCode[1] = 0x11;
        openCode[2] = 0x00;
        CRC16.CRC16_STRUCT crc16 = CRC16.getCrc(openCode, 5);
        openCode[3] = crc16.low;
        openCode[4] = crc16.high;
        byte[] encodeBleBytes = RC4.encode(openCode, RC4.key.getBytes());
        return getBleCmdData(encodeBleBytes);
    }

    /**
     * Only the first long_range_open_door entry with a usable result decides. If that function is
     * switched off, the result is "". With no params, it returns the fixed temporary-password
     * label. With a def_param inside the params range, it returns that param's name. For example,
     * 3 params and def_param 1 give params[1]'s name. An out-of-range def_param moves on to later
     * entries and finally returns "".
     */
    private String getOpenDoorType(HardInfoBean bean) {
        for (HardInfoBean.Data.App_funct_params app_funct_param : bean.getData().getApp_funct_params()) {
            if (app_funct_param.getFunction_tag().equals("long_range_open_door")) {
                if (app_funct_param.getIs_open() == 0) {
                    return "";
                }
                if (app_funct_param.getParams() == null || app_funct_param.getParams().size() <= 0) {
                    return "临时密码";
                }
                if (app_funct_param.getDef_param() < app_funct_param.getParams().size()) {
                    return app_funct_param.getParams()
                            .get(app_funct_param.getDef_param()).getName();
                }
            }
        }
        return "";
    }

    /**
     * A plain message dialog with one confirm button and no action. It is used for success
     * messages as well as errors.
     */
    public void showErrorDialog(String message) {
        new AlertView(getString(R.string.tishi), message, getString(R.string.queding), null, null, this,
                AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
            }
        }).setCancelable(true).show();
    }


    /**
     * The temporary-password frame has the same shape as getBleCmdData for an 11-byte payload. The
     * length is 11 + 3 = 14, the content sits at indexes 6 to 16, the unsigned sum of indexes 2 to
     * 16 fills 17 and 18, and the terminator fills 19 and 20. The content is encrypted with the
     * hex key stored under sn + "hex".
     */
    public byte[] getSendServieOpenLockMsg(String key, String sn) {
        MyShared mTempPawShare = new MyShared("TEMP_PAW_AREA", getApplicationContext());
        byte[] data = new byte[21];
        int sum = 0;
        data[0] = (byte) 0xAB;
        data[1] = (byte) 0xCD;
        data[2] = (byte) 0x59;
        data[3] = (byte) 14;
        data[4] = (byte) 0;
        data[5] = (byte) 0x0C; //0x0C代表远程开门
        byte[] dataContent = getOpenLockDataContentLen11(key, mTempPawShare.getStr(sn + "hex"));
        for (int m = 0; m < 11; m++) {
            data[m + 6] = dataContent[m];
        }

        for (int i = 2; i < data.length - 4; i++) {
            LogCat.logInfo("result_type" + i + "==" + (data[i] & 0xFF));
            sum += data[i] & 0xFF;
        }
        byte[] sumS = MathUtils.shortToByte((short) sum);

        data[17] = sumS[0];
        data[18] = sumS[1];
        data[19] = (byte) 0x0A;
        data[20] = (byte) 0x0D;
        return data;
    }


    /**
     * Puts the first six bytes of code after three fixed bytes. It adds a CRC over those nine
     * bytes, low byte then high, and RC4-encodes all 11 bytes with the byte-swapped stored key.
     * code must give at least six bytes; getTempPaw supplies six ASCII digits.
     */
    public byte[] getOpenLockDataContentLen11(String code, String blePaw) {
        byte[] bytes = new byte[11];
        bytes[0] = (byte) 0x42;
        bytes[1] = 0x01;
        bytes[2] = 0x06;
        byte[] codes = code.getBytes();
        for (int i = 0; i < 6; i++) {
            bytes[i + 3] = codes[i];
        }
        CRC16.CRC16_STRUCT crc16 = getCRC16(bytes);
        bytes[9] = crc16.low;
        bytes[10] = crc16.high;
        return RC4.encode(bytes, XiuFuShunXu(blePaw));
    }

    // 十六进制字符串转字节后，相邻两个字节互换位置
    public byte[] XiuFuShunXu(String blePaw) {
        byte[] bytes = MathUtils.hexStringToBytes(blePaw, "");
        byte[] newbytes = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            if (i % 2 == 0) {
                newbytes[i] = bytes[i + 1];
            } else {
                newbytes[i] = bytes[i - 1];
            }
        }
        return newbytes;
    }

    /**
     * Excludes the two trailing bytes, so the CRC slots of the 11-byte content are not part of
     * their own checksum.
     */
    private CRC16.CRC16_STRUCT getCRC16(byte[] openCode) {
        return CRC16.getCrc(openCode, openCode.length - 2);
    }

    /**
     * Builds a six-digit time-based password from the seed stored under sn. The seed is a
     * comma-separated list of integers, each parsed with Integer.parseInt, so every part must be
     * numeric. IsShowCopyButton only calls this after checking the seed is non-empty.
     */
    public String getTempPaw() {
        String tempPaw = "";
        String str_end = sn;
        MyShared mTempPawShare = new MyShared("TEMP_PAW_AREA", getApplicationContext());
        String str_start = mTempPawShare.getStr(str_end);
        String[] arr_split = str_start.split(",");
        int[] intData = new int[arr_split.length];
        for (int i = 0; i < intData.length; i++) {
            intData[i] = Integer.parseInt(arr_split[i]);
        }
        final long cur_time_long = System.currentTimeMillis();
        int cur_time = (int) (cur_time_long / 1000);

        LogCat.logInfo("cur_time==没有屏蔽秒数" + MathUtils.bytesToHexString(Utility.int2Byte(cur_time)));
        // The mask 0xfffff800 clears the low 11 bits, so the time only changes every 2048 seconds.
        // For example, 0x12345FFF becomes 0x12345800, the same value the lock gets anywhere inside
        // that window.
        byte[] sec_shild_byte = Utility.int2Byte(cur_time & 0xfffff800);
        //注意取反运算的是cur_time而不是sec_shild_byte
        LogCat.logInfo("cur_time_屏蔽秒数的" + MathUtils.bytesToHexString(sec_shild_byte));


        byte[] first_four_byte = new byte[4];
        for (int i = 0; i < 4; i++) {
            first_four_byte[i] = sec_shild_byte[3 - i];
        }//进行前四个数据高低位调换位置
        //第五位到第10位
        //传入数据后六位
        byte[] second_six_byte;
        String keyString = "888888";
        char[] ketString_array = keyString.toCharArray();
        second_six_byte = new byte[ketString_array.length];
        for (int i = 0; i < second_six_byte.length; i++) {
            // Each character keeps only its low four bits, so the six '8' characters become six
            // bytes of value 8.
            second_six_byte[i] = (byte) (ketString_array[i] & 0xf);
        }
        //拼接数组合起来第一组（前四组）为高低位互换
        byte[] time_and_cmd_array = new byte[4 + 6];
        for (int i = 0; i < first_four_byte.length; i++) {
            time_and_cmd_array[i] = first_four_byte[i];
        }
        for (int i = 4; i < time_and_cmd_array.length; i++) {
            time_and_cmd_array[i] = second_six_byte[i - 4];
        }
        LogCat.logInfo("最后组在一起的未加密的源数据" + MathUtils.bytesToHexString(time_and_cmd_array));
        String allPawString = "";
        try {
            // The 10 bytes (four reordered time bytes, then six key bytes) are hashed with SM3
            // using the seed integers. The first 24 bytes of the hash are read as six 4-byte
            // groups. Each group, taken as an unsigned 32-bit value, gives one digit modulo 10; a
            // group worth 123 gives 3. An IOException leaves whatever digits were built so far.
            byte[] SM3_After_array = SM3.hash(time_and_cmd_array, intData);
            //将加密后的数据分成6组
            byte[] tempByte = new byte[4];
            for (int i = 0; i < 6; i++) {
                tempByte[0] = SM3_After_array[0 + i * 4];
                tempByte[1] = SM3_After_array[1 + i * 4];
                tempByte[2] = SM3_After_array[2 + i * 4];
                tempByte[3] = SM3_After_array[3 + i * 4];
                //转成密码
                long tempInt = Utility.byte2Int(tempByte) & 0xFFFFFFFFL;
                allPawString = allPawString + String.valueOf(tempInt % 10);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        tempPaw = allPawString;
        return tempPaw;
    }

    /**
     * With isRefresh and an existing engine, only the auth token is refreshed. Otherwise the data
     * is kept in mRtcData and a new engine joins. A failure is only logged, so no call starts.
     */
    private void requestAliRTCToken(final boolean isRefresh) {
        Map<String, String> other_info = MainApplication.mParame.get_other_info(sn);
        MainApplication.api.queryAliRTCToken(other_info).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RTCTokenBean>() {
            @Override
            public void call(RTCTokenBean bean) {
                if (bean != null && bean.data != null) {
                    if (isRefresh && mAliRtcEngine != null) {
                        mAliRtcEngine.refreshAuthInfo(bean.data.voipToken);
                    } else {
                        mRtcData = bean.data;
                        createEngine(mRtcData);
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                LogCat.logInfo("queryAliRTCToken error=" + throwable.getMessage());
            }
        });
    }

    /**
     * 创建engine
     */
    private void createEngine(RTCTokenBean.Data data) {
        String token = data.voipToken;
        if (TextUtils.isEmpty(token)) {
            LogCat.logInfo("rtc token is null");
            return;
        }
        mAliRtcEngine = AliRtcEngine.getInstance(getApplicationContext());

        mAliRtcEngine.setRtcEngineEventListener(new AliRtcEngineEventListener() {
            @Override
            public void onConnectionStatusChange(AliRtcEngine.AliRtcConnectionStatus status,
                                                 AliRtcEngine.AliRtcConnectionStatusChangeReason reason) {
                super.onConnectionStatusChange(status, reason);
                if (status == AliRtcEngine.AliRtcConnectionStatus.AliRtcConnectionStatusFailed) {
                    LogCat.logInfo("onConnectionStatusChange is failed");
                }
            }

            @Override
            public void OnLocalDeviceException(AliRtcEngine.AliRtcEngineLocalDeviceType local_device,
                                               AliRtcEngine.AliRtcEngineLocalDeviceExceptionType local_exception,
                                               String msg) {
                super.OnLocalDeviceException(local_device, local_exception, msg);
                LogCat.logInfo("OnLocalDeviceException is exception");
            }

            @Override
            public void onJoinChannelResult(int result, String channel, String userId, int elapsed) {
                super.onJoinChannelResult(result, channel, userId, elapsed);
                LogCat.logInfo("onJoinChannelResult result=" + result + ",channel=" + channel + ",userId=" +
                        userId + ",elapsed=" + elapsed);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ivStopCall.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void onLeaveChannelResult(int result, AliRtcEngine.AliRtcStats stats) {
                super.onLeaveChannelResult(result, stats);
                LogCat.logInfo("onLeaveChannelResult result=" + result);
            }
        });
        mAliRtcEngine.setRtcEngineNotify(new AliRtcEngineNotify() {

            // When the token nears expiry, a refresh request runs. Because isRefresh is true and
            // the engine exists, it only updates the auth info and does not rebuild.
            @Override
            public void onAuthInfoWillExpire() {
                super.onAuthInfoWillExpire();
                requestAliRTCToken(true);
            }

            @Override
            public void onBye(int code) {
                super.onBye(code);
            }

            @Override
            public void onRemoteUserOnLineNotify(String uid, int elapsed) {
                super.onRemoteUserOnLineNotify(uid, elapsed);
                Log.i(TAG, "onRemoteUserOnLineNotify uid=" + uid + ",elapsed=" + elapsed);
            }

            @Override
            public void onRemoteUserOffLineNotify(String uid, AliRtcEngine.AliRtcUserOfflineReason reason) {
                super.onRemoteUserOffLineNotify(uid, reason);
                Log.i(TAG, "onRemoteUserOnLineNotify uid=" + uid + ",aliRtcUserOfflineReason=" + reason);
            }

            @Override
            public void onRemoteTrackAvailableNotify(final String uid, AliRtcEngine.AliRtcAudioTrack audioTrack, final AliRtcEngine.AliRtcVideoTrack videoTrack) {
                super.onRemoteTrackAvailableNotify(uid, audioTrack, videoTrack);
                Log.i(TAG, "onRemoteUserOnLineNotify uid=" + uid + ",aliRtcAudioTrack=" + audioTrack + ",aliRtcVideoTrack=" + videoTrack);
                // The engine callback may run off the UI thread, so view work is posted. A camera
                // or combined video track gets a new SurfaceView placed on top, sized to the
                // container's current width and height, and bound to that remote uid. Any other
                // track clears the remote view for that uid.
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera
                                || videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackBoth) {
                            AliRtcEngine.AliRtcVideoCanvas aliRtcVideoCanvas = new AliRtcEngine.AliRtcVideoCanvas();
                            SurfaceView remote_surface_view = mAliRtcEngine.createRenderSurfaceView(getApplicationContext());
                            if (remote_surface_view != null) {
                                remote_surface_view.setZOrderOnTop(true);
                                remote_surface_view.setZOrderMediaOverlay(true);
                            }
                            aliRtcVideoCanvas.view = remote_surface_view;
                            mLocalSurfaceView.addView(aliRtcVideoCanvas.view, new FrameLayout.LayoutParams(findViewById(R.id.local_surface_container).getWidth(), findViewById(R.id.local_surface_container).getHeight()));
                            mAliRtcEngine.setRemoteViewConfig(aliRtcVideoCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
                        } else {
                            mAliRtcEngine.setRemoteViewConfig(null, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
                        }
                    }
                });
            }
        });

        initEngineBeforeJoin();

        //加入通话
        mAliRtcEngine.joinChannel(token, null, null, data.userId);
    }

    /**
     * 设置分辨率角色等
     */
    private void initEngineBeforeJoin() {
        //设置频道模式(直播、通话)
        mAliRtcEngine.setChannelProfile(AliRtcEngine.AliRTCSdkChannelProfile.AliRTCSdkInteractiveLive);
        //设置用户模式(只能在直播时设置才有效)
        mAliRtcEngine.setClientRole(AliRtcEngine.AliRTCSdkClientRole.AliRTCSdkInteractive);
        //音频配置
        mAliRtcEngine.setAudioProfile(AliRtcEngine.AliRtcAudioProfile.AliRtcEngineStereoHighQualityMode, AliRtcEngine.AliRtcAudioScenario.AliRtcSceneEducationMode);

    }

    /**
     * Reports an open attempt for this sn. openResult is "1" or "0", and every caller in this
     * class passes openType "1". The method returns without a request when the api is null, and a
     * failure shows the network message.
     */
    private void addRemoteOpenDoorRecord(String openResult, String openType) {
        if (MainApplication.api == null) return;
        LogCat.logInfo("sn=" + sn + ";openResult=" + openResult + ";openType=" + openType);
        MainApplication.api.addRemoteOpenDoorRecord(MainApplication.mParame.addRemoteOpenDoor(sn, openResult, openType))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                response -> LogCat.logInfo("add remote open door record"),
                throwable -> {
                    LogCat.logInfo(throwable.getMessage());
                    showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                }
        );
    }

    private void updateViewByLiveToken(LiveTokenVo response) {

    }

    private void uploadLog() {
    }
}
