/*
 * Shows an incoming doorbell call for one device: it plays the live stream and lets the user
 * answer, hang up, send a canned reply or open device settings. onCreate reads deviceId and
 * online_id from the intent, sets up the views and the render view, and asks a server for the
 * device's name, id and role. It also starts a 15 second timeout and sends a wake request. onStart
 * starts the real-time stream and onStop stops it. The first video frame sets playok, which the
 * timeout checks. The public statics isMenling and activityCall hold while this screen exists and
 * are cleared in onDestroy.
 */
package net.zalnovel.xhlzn.camera;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.doorbell.DoorbellManager;
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.evlevio.smarthome.viewer.bean.config.GroupDeviceBean;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.VODTypeEnum;
import com.evlevio.smarthome.viewer.constant.VRMode;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MenLingCallActivity extends CameraBaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Static, so it is shared by all instances and overwritten by the newest onCreate; the timer
     * task, dialog and callbacks read it when they run, not when they were created.
     */
    public static String deviceId;
    int device_id;
    String device_name;
    private final String TAG = "MenLingCallActivity";
    private int streamIndex = 0;
    private TextView tv_guaduan, tv_huifu, tv_jieting;
    private RelativeLayout layout_recording, video_bg_rl;
    private LinearLayout.LayoutParams video_bg_params;
    private ZJMediaRenderView mediaRenderView;
    /**
     * Is 0 when the intent lacks the extra; it is passed on unchanged to the video and settings
     * screens.
     */
    private int online_id = 0;
    private ImageView title_setting;
    private ProgressBar loading_progressbar;
    public static MenLingCallActivity activityCall;
    Toolbar toolbar;
    /**
     * Set only by the first-frame callback; the 15 second task uses it to tell a stream that never
     * showed a frame from one that is playing.
     */
    boolean playok = false;
    Timer timer;
    /**
     * Starts true and stays true if the info request fails or returns a nonzero err; only a
     * successful response whose role_type is not 1 sets it false.
     */
    boolean admin = true;
    /**
     * Records the layout last applied by onConfigurationChanged; the toolbar's back arrow reads it
     * to decide between switching orientation and closing.
     */
    boolean landscape = false;
    boolean isAp;
    public static boolean isMenling = false;
    /**
     * Limits the device-type update to once per activity, even if the first-frame callback fires
     * again.
     */
    boolean needUpdateType = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The statics are set first, so they hold until onDestroy clears them.
        isMenling = true;
        activityCall = this;
        setContentView(R.layout.menling_call_layout);
        deviceId = getIntent().getStringExtra("deviceId");
        online_id = getIntent().getIntExtra("online_id", 0);
        initView();
        initHmGLMediaView();
        getDevInfo();
        timer = new Timer();
        TimerTask task = new TimerTask() {
            public void run() {
                // Timer runs its tasks on its own background thread, so the check and the dialog
                // are posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Reports only when no frame has arrived and the device is in none of the
                        // groups; a slow but known device gets no dialog.
                        if (!playok && !checkDevice(deviceId)) {  //设备播放超时提原因
                            showErrorDialog("播放超时！设备已离线或被重置，请重新添加");
                        }
                    }
                });
            }
        };
        // Fires once after 15000 ms; onDestroy cancels the timer so the task cannot run for a
        // destroyed activity.
        timer.schedule(task, 15 * 1000);
        // The wake result is ignored in both cases; the stream in onStart does not wait for it.
        ZJViewerSdk.getInstance().newDeviceInstance(deviceId).awakeDevice(new IResultCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int i) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 查看设备在不在相应的群里
     */
    public boolean checkDevice(String test) {
        // Scans every device of every group and keeps going after a match; a null or empty group
        // list gives false. test must be non-null or equals throws.
        List<GroupBean> groupsList = ZJViewerSdk.getInstance().getGroupManagerInstance().getGroupList();
        boolean isMyDevice = false;
        if (groupsList != null && groupsList.size() != 0) {
            for (Iterator localIterator1 = groupsList.iterator(); localIterator1.hasNext(); ) {
                GroupBean groupBeanItem = (GroupBean) localIterator1.next();
                for (Iterator localIterator2 = groupBeanItem.getDeviceList().iterator(); localIterator2.hasNext(); ) {
                    GroupDeviceBean groupDeviceBeanItem = (GroupDeviceBean) localIterator2.next();
                    // This local hides the static deviceId for the rest of the loop body.
                    String deviceId = groupDeviceBeanItem.getDeviceId();
                    if (test.equals(deviceId)) {
                        isMyDevice = true;
                    }
                }
            }
        }
        return isMyDevice;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    private void getDevInfo() {
        // The request runs on an io thread and the result is handled on the main thread; both
        // success and error close the progress dialog. Only err == 0 fills name, id and admin.
        // Otherwise they keep null, 0 and true, which the settings screen then receives.
        MainApplication.api.get_dev_info_by_sn(MainApplication.mParame.get_other_info(deviceId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((bean -> {
            MyProgressDialog.close();
            LogCat.aaa("getDeviceInfo::" + new Gson().toJson(bean));

            if (bean.getErr() == 0) {
                device_name = bean.getData().getDev_name();
                device_id = bean.getData().getDev_id();
                if (bean.getData().getRole_type() == 1) {
                    admin = true;
                } else {
                    admin = false;
                }
            }
        }), (e -> {
            MyProgressDialog.close();
        }));
    }

    private void ShowChoise() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Holo_Light_Dialog);
        builder.setTitle("选择一个快捷回复");

        // items and tags are parallel arrays: the index of the tapped label picks the tag sent to
        // the device, e.g. the second label sends quickreply_express. A new reply needs an entry
        // at the same index in both.
        String items[] = new String[]{"这就给您开门，请稍后", "您好，快递请放门口，谢谢"};
        final String tags[] = new String[]{"quickreply_wait2", "quickreply_express"};

        builder.setItems(items,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        DoorbellManager doorbellMgr = (DoorbellManager) ZJViewerSdk.getInstance().getSystemService("doorbell_service");
                        doorbellMgr.getDoorbellParam(deviceId);
                        // Success and error are only logged; the user sees no result either way.
                        doorbellMgr.quickReply(deviceId, tags[which], new IResultCallback() {
                            @Override
                            public void onSuccess() {
                                LogCat.aaa("quickReply onSuccess");
                            }

                            @Override
                            public void onError(int errow) {
                                LogCat.aaa("quickReply onError=" + errow);
                            }
                        });
                    }
                });
        builder.show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, paired with stopStream in onStop, so coming back from the video
        // or settings screen restarts the stream; the callback only logs the talk volume.
        mediaRenderView.startRealTimeStream(streamIndex, new ZJMediaRenderView.TalkVolumeCallback() {
            @Override
            public void onProgressChange(int percent) {
                ZJLog.e(TAG, "talk volume:" + percent);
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
        isMenling = false;
        // Clears the static only if it still points here, so a newer call screen created before
        // this one is destroyed keeps its reference; isMenling is cleared regardless.
        if (activityCall == this) {
            activityCall = null;
        }
        // Stream is stopped before the render view is destroyed, and the timer is cancelled so the
        // pending timeout check cannot run.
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
            // Opens the live video screen for the same device and online id; this screen stays on
            // the back stack, and its onStop stops its stream.
            case R.id.tv_jieting:
                Intent intentJ = new Intent();
                intentJ.setClass(this, RealTimeVideoActivity.class);
                intentJ.putExtra("deviceId", deviceId);
                intentJ.putExtra("online_id", online_id);
                startActivity(intentJ);
                break;
            case R.id.tv_guaduan:
                finish();
                break;
            case R.id.toolbar_setting:
                Intent mIntent = new Intent();
                LogCat.aaa("toolbar_setting=" + isAp);

                mIntent.setClass(this, DeviceInfoActivity.class);
                mIntent.putExtra("id", deviceId);
                mIntent.putExtra("device_id", device_id);
                mIntent.putExtra("device_name", device_name);
                mIntent.putExtra("online_id", online_id);
                mIntent.putExtra("isAp", isAp);
                startActivity(mIntent);
                break;
            case R.id.tv_huifu:
                ShowChoise();
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Reads the orientation from the activity's current resources rather than from newConfig;
        // an orientation that is neither landscape nor portrait leaves the layout as it is.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            showAsLandscape();

        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            showAsPortrait();
        }
        super.onConfigurationChanged(newConfig);
    }

    private void showAsLandscape() {
        landscape = true;
        mediaRenderView.orientationChanged(Configuration.ORIENTATION_LANDSCAPE);
        LogCat.aaa("hyb showAsLandscape ");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        toolbar.setVisibility(View.GONE);

        // The video container fills the parent in both directions, while fullscreen mode and the
        // hidden toolbar give it the whole screen.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) video_bg_rl.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        video_bg_rl.setLayoutParams(params);

    }

    private void showAsPortrait() {
        landscape = false;
        mediaRenderView.orientationChanged(Configuration.ORIENTATION_PORTRAIT);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        toolbar.setVisibility(View.VISIBLE);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) video_bg_rl.getLayoutParams();
        // Only the height is reset, to 203 dp converted to pixels; the width stays MATCH_PARENT
        // from landscape, unlike initView, which set it to the screen width.
        params.height = UIFactory.dip2px(this, 203.0F);
        video_bg_rl.setLayoutParams(params);
    }

    private void switchOrientation() {
        // Any requested orientation other than landscape or sensor landscape moves to sensor
        // landscape; either landscape value moves to portrait.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void initView() {
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int screenWidth = metric.widthPixels;     // 屏幕宽度（像素）

        video_bg_rl = (RelativeLayout) findViewById(R.id.video_bg_rl);
        layout_recording = (RelativeLayout) findViewById(R.id.layout_recording);
        loading_progressbar = (ProgressBar) findViewById(R.id.loading_progressbar);

        video_bg_params = (LinearLayout.LayoutParams) video_bg_rl.getLayoutParams();
        video_bg_params.width = screenWidth;
        // The height is 0.69 of the screen width; e.g. 1080 px gives (int) 745.2 = 745 px.
        video_bg_params.height = (int) (screenWidth * 0.69);
        video_bg_rl.setLayoutParams(video_bg_params);


        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In landscape the back arrow calls switchOrientation instead of closing, so
                // leaving fullscreen takes priority over leaving the screen.
                if (landscape) {
                    switchOrientation();
                } else {
                    finish();
                }
            }
        });


        tv_jieting = (TextView) findViewById(R.id.tv_jieting);
        tv_guaduan = (TextView) findViewById(R.id.tv_guaduan);
        tv_huifu = (TextView) findViewById(R.id.tv_huifu);
        title_setting = (ImageView) findViewById(R.id.toolbar_setting);
        title_setting.setOnClickListener(this);
        tv_jieting.setOnClickListener(this);
        tv_guaduan.setOnClickListener(this);
        tv_huifu.setOnClickListener(this);

    }

    private void initHmGLMediaView() {
        mediaRenderView = (ZJMediaRenderView) findViewById(R.id.hmMediaRenderView);
        // Three callbacks are given: channel created, first frame and play state. Only the
        // first-frame callback changes state; the other two just log.
        mediaRenderView.initStream(deviceId, VRMode.None, new ZJMediaRenderView.StreamChannelCreatedCallback() {

            @Override
            public void onStreamChannelCreated() {
                ZJLog.e(TAG, "onStreamChannelCreated");
            }
        }, new ZJMediaRenderView.FirstVideoFrameShowCallback() {

            @Override
            public void onFirstVideoFrameShow() {
                // The first frame marks playback as working for the timeout, hides the spinner,
                // turns on audio and stores the jingying flag.
                playok = true;
                ZJLog.e(TAG, "onFirstVideoFrameShow");
                loading_progressbar.setVisibility(View.GONE);
                mediaRenderView.activateVoice();

                MyShared sp_jingying = new MyShared("LOGINABOUT_SHARED_NAME", MenLingCallActivity.this);
                sp_jingying.put("jingying", true);
                String version = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().getDeviceVersion();
                // A null version is replaced with an empty string before it is passed to the type
                // update.
                if (version == null) {
                    version = "";
                }
                if (needUpdateType) {
                    SyncDataTools.updateDeviceType(deviceId, version);
                    needUpdateType = false;
                }

            }
        }, new ZJMediaRenderView.PlayCallback() {

            @Override
            public void onPlayState(VODTypeEnum vodTypeEnum, int error) {
                ZJLog.e(TAG, "onPlayState vodTypeEnum:" + vodTypeEnum + ",error:" + error);
            }
        });
        mediaRenderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!landscape) {
                }
            }
        });
    }

    private void fullscreen(View view) {
        // Requests fixed landscape, unlike switchOrientation, which uses sensor landscape.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    private static String getTime() {
        // yyyyMMddHHmmss gives 14 digits, year down to second, in the default time zone; the
        // method returns an empty string if formatting throws.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String date = "";
        try {
            date = format.format(System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }
}
