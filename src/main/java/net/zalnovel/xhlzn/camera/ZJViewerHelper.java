/*
 * Holds one app-wide connection to the ZJViewer camera SDK and reacts to its callbacks. initSDK
 * registers this object as every listener it implements and loads the bell sound. A server CONNECT
 * then starts a third-party login with the saved user id, and the first group change builds the
 * device list. Each event push records the device id, may post a notification opening
 * RealTimeVideoActivity, and fetches today's cloud events. A newest event of doorbell type starts
 * a Timer that repeats a call notification and bell until MenLingCallActivity.isMenling turns true
 * or RING_MILLS pass; destroy releases the timer, sound pool and SDK.
 */
package net.zalnovel.xhlzn.camera;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.evlevio.smarthome.viewer.bean.config.GroupDeviceBean;
import com.evlevio.smarthome.viewer.bean.config.ImageBean;
import com.evlevio.smarthome.viewer.callback.IDeviceCfgUpdateListener;
import com.evlevio.smarthome.viewer.callback.IDeviceStatusListener;
import com.evlevio.smarthome.viewer.callback.IEventListCallback;
import com.evlevio.smarthome.viewer.callback.IEventNoticeListener;
import com.evlevio.smarthome.viewer.callback.IGroupStatusListener;
import com.evlevio.smarthome.viewer.callback.IImageListCallback;
import com.evlevio.smarthome.viewer.callback.IOwnerCfgUpdateListener;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.callback.IServerStatusListener;
import com.evlevio.smarthome.viewer.callback.IUserCfgUpdateListener;
import com.evlevio.smarthome.viewer.constant.AccountTypeEnum;
import com.evlevio.smarthome.viewer.constant.DeviceCfgItemEnum;
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.constant.EventType;
import com.evlevio.smarthome.viewer.constant.ServerStatusEnum;
import com.evlevio.smarthome.viewer.constant.UserCfgItemEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.bleutils.TagAction;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.tools.DateTestUtil;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MyShared;

import org.greenrobot.eventbus.EventBus;

public class ZJViewerHelper implements IDeviceCfgUpdateListener, IUserCfgUpdateListener, IDeviceStatusListener, IServerStatusListener, IGroupStatusListener, IOwnerCfgUpdateListener, IEventNoticeListener {
    private final String TAG = "ZJViewerHelper";
    /**
     * Tick period of the ring. Because start is captured just before scheduling, ticks near 0,
     * 3000, 6000, 9000 and 12000 ms ring, and the first tick at or past RING_MILLS stops the
     * timer.
     */
    private static final long TIMEOUT_MILLS = 3000;
    /** An unanswered bell rings this long, the call screen's own wait of 15 s. */
    private static final long RING_MILLS = 15 * 1000;
    /**
     * Created by the first getInstance call; destroy nulls it, so the next getInstance yields a
     * new helper whose flags start over and which needs initSDK again.
     */
    private static ZJViewerHelper instance;

    // 服务端通道状态
    private ServerStatusEnum serverStatus = ServerStatusEnum.INTERRUPT;
    // 设备状态
    private Map<String, DeviceStatusEnum> deviceStateMap;

    private boolean first = true;
    private boolean first_set_phone = true;
    /**
     * Lets only the first onGroupStatusChange fill devices; later group changes leave the list as
     * it was.
     */
    private boolean device_first = true;

    /**
     * Task from the latest scheduleTimeout; cancel() needs scheduleTimeout to have run first, as
     * the field starts null.
     */
    private TimerTask timeoutTask;

    private Context context;

    /**
     * Null until the first group change, and stays null if the SDK then reports no groups.
     */
    public List<Device> devices;

    /**
     * Device of the latest event push; each ring tick reads it, so a newer push changes the device
     * the doorbell notification names.
     */
    private String deviceId;

    /**
     * Non-null while a ring is running; getNewEvent starts a ring only when this is null, so
     * doorbell events during a ring do not start a second one.
     */
    Timer timer = null;


    public static ZJViewerHelper getInstance() {
        if (instance == null) {
            instance = new ZJViewerHelper();
        }
        return instance;
    }

    private ZJViewerHelper() {
        deviceStateMap = new ConcurrentHashMap<>();
    }

    /**
     * 初始化sdk
     */
    public void initSDK(Context context) {
        // Kept only as the context for sendNotification's PendingIntent; other methods use
        // MainApplication.myContext.
        this.context = context;
        ZJViewerSdk.getInstance().init(context, context.getFilesDir().getAbsolutePath(), context.getCacheDir().getAbsolutePath(),"YOUR_APP_ID","YOUR_APP_KEY");
        ZJViewerSdk.getInstance().setDebugMode(true);
        // Each interface this class implements is registered here, which is how the on...
        // callbacks below are reached.
        ZJViewerSdk.getInstance().registerServerStatusListener(this);
        ZJViewerSdk.getInstance().registerDeviceStatusListener(this);
        ZJViewerSdk.getInstance().registerDeviceCfgUpdateListener(this);
        ZJViewerSdk.getInstance().registerOwnerCfgUpdateListener(this);
        ZJViewerSdk.getInstance().registerUserCfgUpdateListener(this);
        ZJViewerSdk.getInstance().registerGroupStatusListener(this);
        ZJViewerSdk.getInstance().registerEventNoticeListener(this);
        // Must run before any ring, since playSound reads sp and the sound id stored under key 1.
        initSoundPool();

    }

    /**
     * The caller must assign timer first. This runs immediately and then every 3000 ms on the
     * Timer's thread. Each tick re-posts notification 101, which replaces the previous one, and
     * plays the bell once for the device in deviceId. Once MenLingCallActivity.isMenling is true,
     * or nobody has answered within RING_MILLS, the timer is cancelled and set to null so a later
     * doorbell event can start a new one.
     */
    public void scheduleTimeout() {
        final long start = System.currentTimeMillis();
        timeoutTask = new java.util.TimerTask() {
            @Override
            public void run() {
                LogCat.aaa("getNewEvent scheduleTimeout=");
                if(!MenLingCallActivity.isMenling && System.currentTimeMillis() - start < RING_MILLS){
                    sendMenLingNotifin(deviceId);
                    playSound(1,0); //播放门铃声音
                }else{
                    timer.cancel();
                    timer.purge();
                    timer = null;
                }

            }
        };
        // Delay 0 makes the first ring immediate. The stopping tick nulls timer so getNewEvent
        // builds a fresh Timer, because a cancelled Timer rejects schedule with
        // IllegalStateException.
        timer.schedule(timeoutTask, 0, TIMEOUT_MILLS);
    }
    public void cancel(){
        timeoutTask.cancel();
    }

    /**
     * Cancels any ring, frees the sound pool, shuts down the SDK and drops the singleton; a later
     * getInstance must be followed by initSDK before rings can play.
     */
    public void destroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (sp != null) {
            sp.release();
            sp = null;
        }
        ZJViewerSdk.getInstance().destroy();
        instance = null;
    }

    public ServerStatusEnum getCurServerStatus() {
        return serverStatus;
    }

    /**
     * Returns the live ConcurrentHashMap itself, so readers see later SDK updates without asking
     * again.
     */
    public Map<String, DeviceStatusEnum> getDeviceStateMap() {
        return deviceStateMap;
    }


    @Override
    public void onServerStatusChange(ServerStatusEnum serverStatus, int errorCode) {
        ZJLog.i(TAG, "loginByThirdParty onSelfAuthStateChange serverStatus:" + serverStatus + ",errorCode:" + errorCode);
        // Stored before the login logic so getCurServerStatus reports every change, whatever
        // errorCode says.
        this.serverStatus = serverStatus;
        if (errorCode == ErrorEnum.UTOKEN_NOT_EXIST.intValue()) {
            ZJLog.i(TAG, "token失效，需要重新登录");
        }

        MyShared myShared_login = new MyShared("LOGINABOUT_SHARED_NAME", MainApplication.myContext.getApplicationContext());
        String user_phone = myShared_login.getStr("phone");
        String user_id = myShared_login.getStr("id");

        if (serverStatus.equals(ServerStatusEnum.CONNECT)) {
            // Login is attempted on the first CONNECT in this instance's lifetime. Later
            // reconnects skip it unless that attempt failed.
            if (first) {
                first = false;
                ZJLog.e("hyb", "loginByThirdParty onServerStatusChange user_id=" + user_id);
                // An empty saved id, or isLogin already true, sets isLogin false and makes no
                // login call; since first is already false, no later CONNECT tries again while
                // this helper lives.
                if (user_id.equals("") || user_id == null || MainApplication.isLogin) {
                    MainApplication.isLogin = false;
                } else {
                    // isLogin is set before the result arrives, and it is reset if onError
                    // fires.
                    MainApplication.isLogin = true;
                    ZJViewerSdk.getInstance().getUserInstance().loginByThirdParty(AccountTypeEnum.DEFAULT, user_id, "", new IResultCallback() {
                        @Override
                        public void onSuccess() {
                            LogCat.aaa("loginByThirdParty onSuccess ");
                            LogCat.aaa("loginByThirdParty ThirdParty UserId=" + ZJViewerSdk.getInstance().getUserInstance().getUserId());
                            // On success the SDK's own user id, not the saved one, is passed to
                            // SyncDataTools with "0"; isLogin stays true.
                            SyncDataTools.bindDeviceUserId(ZJViewerSdk.getInstance().getUserInstance().getUserId(), "0");

                        }

                        @Override
                        public void onError(int i) {
                            LogCat.aaa("loginByThirdParty error=" + i);
                            MainApplication.isLogin = false;
                            first = true;
                        }
                    });
                }
            }
        }


    }

    /**
     * Flattens each group's devices into Device objects carrying the group and owner ids, marked
     * as owned when the owner id equals the logged-in user id. Returns null, not an empty list,
     * when there are no groups; for example, groups holding 2 and 1 devices give 3 entries in
     * group order.
     */
    public List<Device> getDeviceList() {
        List<GroupBean> groupList = ZJViewerSdk.getInstance().getGroupManagerInstance().getGroupList();
        if (groupList == null || groupList.size() == 0) return null;

        List<Device> devices = new ArrayList<>(0);
        for (GroupBean group : groupList) {
            List<GroupDeviceBean> deviceList = group.getDeviceList();
            ZJLog.e("hyb", " loginByThirdParty groupList id =" + group.getGroupId());
            for (GroupDeviceBean gd : deviceList) {
                Device device = new Device();
                ZJLog.e("hyb", "loginByThirdParty groupList device id =" + gd.getDeviceId());
                device.setDeviceId(gd.getDeviceId());
                device.setGroupId(group.getGroupId());
                device.setOwnerId(group.getOwnerId());
                if (ZJViewerSdk.getInstance().getUserInstance().getUserId().equals(group.getOwnerId())) {
                    device.setOwner(true);
                } else {
                    device.setOwner(false);
                }
                devices.add(device);
            }
        }
        return devices;
    }

    @Override
    public void onDeviceStatusChange(String groupId, String deviceId, DeviceStatusEnum devicePresenceState) {
        ZJLog.i(TAG, "loginByThirdParty onDeviceStateChange groupId:" + groupId + ",deviceId:" + deviceId + ",devicePresenceState:" + devicePresenceState.intValue());
        // The latest status per device id overwrites the last; the EventBus post carries no data,
        // so subscribers read the state back through getDeviceStateMap.
        deviceStateMap.put(deviceId, devicePresenceState);
        EventBus.getDefault().post(new TagEvent(TagAction.DEVICE_STATUS));
    }

    @Override
    public void onDeviceConfigUpdate(String s, DeviceCfgItemEnum deviceCfgItemEnum) {
        ZJLog.e("loginByThirdParty onDeviceConfigUpdate", "deviceId is =" + s + ",," + ",," + deviceCfgItemEnum);

    }

    @Override
    public void onOwnerCfgUpdate(UserCfgItemEnum userCfgItemEnum) {
        Log.i(TAG, "loginByThirdParty onOwnerCfgUpdate: userCfgItem:" + userCfgItemEnum);
    }

    @Override
    public void onUserCfgUpdate(String s, UserCfgItemEnum userCfgItemEnum) {
        Log.i(TAG, "loginByThirdParty onUserCfgUpdate userId:" + s + ",item:" + userCfgItemEnum);

    }

    @Override
    public void onGroupStatusChange() {
        ZJLog.e("hyb", "loginByThirdParty onGroupStatusChange");
        if (device_first) {
            device_first = false;
            devices = getDeviceList();
        }
    }

    /**
     * 服务端推送到来
     */
    @Override
    public void onNewEventNotify(String s, int i, String s1) {
        ZJLog.e("getNewEvent", "loginByThirdParty onNewEventNotify=s=" + s + "i=" + i + "s1=" + s1);
        // Set first because the ring timer reads this field on every tick, including a ring
        // already running.
        deviceId = s;
        MyShared myShared = new MyShared("LOGINABOUT_SHARED_NAME", MainApplication.myContext);
        // A motion notification is posted when the camera_tuisong preference is true, or whenever
        // i is 1 whatever the preference; the event fetch below runs in both cases.
        if(myShared.getboolean("camera_tuisong") || i==1) {
            sendNotification(s);
        }
        getNewEvent(deviceId);
    }
    //获取最新事件
    private void getNewEvent( final String deviceId){
        // Today's date, in DateTestUtil's format, chooses the day whose cloud events and images
        // are fetched.
        String dateString = DateTestUtil.DateToStr(new Date());
       ZJViewerSdk.getInstance().newMessageInstance(deviceId).getCloudEventList(dateString, new IEventListCallback() {
                    @Override
                    public void onSuccess(List<EventBean> list) {
                        LogCat.aaa("getNewEvent= onSuccess =");
                        if(list==null || list.size()==0){
                            ZJLog.e("getNewEvent","getNewEvent list null ");
                            return;
                        }
                        for(EventBean bean:list){
                            bean.setDeviceId(deviceId);
                        }
                        LogCat.aaa("getNewEvent="+list.get(0).getEventType()+"  isMenling open =="+!MenLingCallActivity.isMenling);
                        // Only the first entry decides. MenLingCallActivity.isMenling is checked
                        // here and again on every tick, so the ring stops within one 3000 ms
                        // period after it turns true.
                        if(list.get(0).getEventType()==EventType.INNER_DOORBELL.intValue() && !MenLingCallActivity.isMenling){
                            if(timer==null) {
                                timer = new Timer();
                                scheduleTimeout();
                            }
                        }
                        // Type 1 is only logged, with every event's type and creation time.
                        if(list.get(0).getEventType()==1){
                            LogCat.aaa("getNewEvent MOTION= length" +list.size());
                            for(EventBean bean:list){
                                LogCat.aaa("getNewEvent MOTION= getEventType="+bean.getEventType() +"  getCreateTime="+bean.getCreateTime());
                            }
                        }
                    }

                    @Override
                    public void onError(int i) {
                     LogCat.aaa("getNewEvent= error ="+i);
                    }
                });
       ZJViewerSdk.getInstance().newImageInstance(deviceId).getCloudImageList(dateString, new IImageListCallback() {
                    @Override
                    public void onSuccess(List<ImageBean> list) {
                        // Image results are only logged, as device id, image time and name.
                        for(ImageBean bean:list){
                            LogCat.aaa("getNewEvent getCloudImageList= "+deviceId+"_"+bean.getImageTime()+"_"+bean.getImageName());
                        }
                    }

                    @Override
                    public void onError(int errorCode) {

                    }
                });

    }
    /**
     * Runs before every notification; creating a channel whose id already exists keeps the
     * importance it first got, so IMPORTANCE_HIGH takes effect only on first creation.
     */
    private String createNotificationChannel(String channelId, String channelName, int importance) {
       NotificationManager notificationManager = (NotificationManager) MainApplication.myContext.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            notificationManager.createNotificationChannel(channel);

            return channelId;

    }

    private void sendNotification(final String deviceId) {
        Intent notificationIntent = new Intent(MainApplication.myContext, RealTimeVideoActivity.class);
        notificationIntent.putExtra("deviceId", deviceId);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent intent = null;
        // Apps targeting API 31 must pass a mutability flag, so FLAG_IMMUTABLE is set there; below
        // 31 the intent is one-shot. Request code 0 plus FLAG_UPDATE_CURRENT makes each push
        // rewrite the shared pending intent's extras, so it opens the newest deviceId.
        if (Build.VERSION.SDK_INT >= 31) {
            intent = PendingIntent.getActivity(context, 0,notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            intent = PendingIntent.getActivity(context, 0,notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        }


        String channelName = "my_channel_NAME";
        String channelId = "my_channel_ID";
        channelId = createNotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(MainApplication.myContext, channelId)
                .setContentTitle("通知")
                .setContentText("您的设备" + deviceId + "监测到画面变化")
                .setContentIntent(intent)
                .setSmallIcon(R.mipmap.hlzn_launcher)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(MainApplication.myContext);
        // Fixed id 100 makes a new motion notice replace the previous one; the doorbell notice
        // uses 101, so one of each can show.
        notificationManager.notify(100, builder.build());
    }
    private void sendMenLingNotifin(String deviceId){
        Intent mIntent = new Intent(MainApplication.myContext, MenLingCallActivity.class);
        mIntent.putExtra("deviceId", deviceId);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent mPendingIntent = null;
        if (android.os.Build.VERSION.SDK_INT >= 31) {
            // Targets a different activity than sendNotification, so the two pending intents stay
            // separate even though both use request code 0.
            mPendingIntent = PendingIntent.getActivity(MainApplication.myContext, 0, mIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            mPendingIntent = PendingIntent.getActivity(MainApplication.myContext, 0, mIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        }

        String channelName = "my_channel_NAME";
        String channelId = "my_channel_ID";
        channelId = createNotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(MainApplication.myContext, channelId)
                .setContentTitle("通知")
                .setContentText("有人在按设备" + deviceId + "的门铃")
                .setContentIntent(mPendingIntent)
                .setSmallIcon(R.mipmap.hlzn_launcher)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(MainApplication.myContext);
        // Reposted every ring tick under id 101, so the doorbell notice updates in place rather
        // than stacking.
        notificationManager.notify(101, builder.build());
    }
    int currStaeamId;
    //定义一个HashMap用于存放音频流的ID
    HashMap<Integer, Integer> hm;
    SoundPool sp;
    /**定义播放函数*/
    private void playSound(int sound,int number)
    {
        AudioManager am = (AudioManager)MainApplication.myContext.getSystemService(Context.AUDIO_SERVICE);//实例化AudioManager对象
        float audioMaxVolumn = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);//返回当前AudioManager对象的最大音量值
        float volumnCurrent = am.getStreamVolume(AudioManager.STREAM_MUSIC);//返回当前AudioManager对象的音量值
        // Follows the media stream's level as a fraction; level 6 of a maximum 15 plays at 0.4 on
        // both channels.
        float volumeRatio = volumnCurrent / audioMaxVolumn;  //调音量
        // hm.get(sound) must hold a loaded id; the ring passes sound 1 with loop count 0, so each
        // tick plays the bell once.
        currStaeamId=sp.play(hm.get(sound),
                volumeRatio,        //左声道音量
                volumeRatio,        //右声道音量
                1, 				    //优先级，0为最低
                number, 			    //循环次数，0为不循环，-1为永远循环
                1         			//回放速度 范围0.5-2.0   1为正常速度
        );
    }
    private void initSoundPool()
    {
        // Up to 4 streams can play at once on the media stream.
        sp = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);     //创建SoundPool对象

        hm = new HashMap<>();                         //创建一个HashMap对象
        // load returns the id at once but decodes in the background, so a ring right after initSDK
        // may be silent.
        hm.put(1, sp.load(MainApplication.myContext, R.raw.dingdong, 1));         //通过load方法加载指定音频流，并将返回的音频ID放入到HashMap中
    }
}
