/*
 * Sets up, runs and stops the native client and hands out the SDK's service objects from a single
 * instance. init loads the native libraries and initialises NativeClient with the credentials.
 * Only if that returns 0 does it register a connectivity receiver, push auth, OS and network
 * settings, initialise the six other Native* modules, choose the sign address and start the
 * client. destroy unregisters the receiver and destroys those seven modules. The getters delegate
 * to four provider fields or to service singletons, and every listener register/unregister pair
 * forwards to NativeInternal.
 */
package com.evlevio.smarthome.viewer.api.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.text.TextUtils;

import com.evlevio.smarthome.viewer.api.IZJViewerAI;
import com.evlevio.smarthome.viewer.api.IZJViewerCharge;
import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.IZJViewerGroup;
import com.evlevio.smarthome.viewer.api.IZJViewerGroupManager;
import com.evlevio.smarthome.viewer.api.IZJViewerImage;
import com.evlevio.smarthome.viewer.api.IZJViewerIoT;
import com.evlevio.smarthome.viewer.api.IZJViewerMessage;
import com.evlevio.smarthome.viewer.api.IZJViewerOta;
import com.evlevio.smarthome.viewer.api.IZJViewerPolicy;
import com.evlevio.smarthome.viewer.api.IZJViewerRecord;
import com.evlevio.smarthome.viewer.api.IZJViewerStream;
import com.evlevio.smarthome.viewer.api.IZJViewerUser;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.activator.IZJActivatorFactory;
import com.evlevio.smarthome.viewer.api.doorbell.DoorbellServiceImpl;
import com.evlevio.smarthome.viewer.api.preset.PresetManager;
import com.evlevio.smarthome.viewer.api.preset.impl.PresetManagerImpl;
import com.evlevio.smarthome.viewer.api.protection.ProtectionServiceImpl;
import com.evlevio.smarthome.viewer.api.provider.CoreProvider;
import com.evlevio.smarthome.viewer.api.provider.DeviceServiceFactory;
import com.evlevio.smarthome.viewer.api.provider.GroupProvider;
import com.evlevio.smarthome.viewer.api.provider.MediaProvider;
import com.evlevio.smarthome.viewer.api.provider.ServiceFactory;
import com.evlevio.smarthome.viewer.api.purchase.IZJViewerPurchase;
import com.evlevio.smarthome.viewer.api.purchase.impl.PurchaseImpl;
import com.evlevio.smarthome.viewer.business.impl.NativeClient;
import com.evlevio.smarthome.viewer.business.impl.NativeCommand;
import com.evlevio.smarthome.viewer.business.impl.NativeDevice;
import com.evlevio.smarthome.viewer.business.impl.NativeInternal;
import com.evlevio.smarthome.viewer.business.impl.NativeMedia;
import com.evlevio.smarthome.viewer.business.impl.NativeOld;
import com.evlevio.smarthome.viewer.business.impl.NativeUser;
import com.evlevio.smarthome.viewer.callback.I4GPackageNoticeListener;
import com.evlevio.smarthome.viewer.callback.IDeviceCfgUpdateListener;
import com.evlevio.smarthome.viewer.callback.IDeviceP2PStatusListener;
import com.evlevio.smarthome.viewer.callback.IDeviceStatusListener;
import com.evlevio.smarthome.viewer.callback.IEventNoticeListener;
import com.evlevio.smarthome.viewer.callback.IGroupStatusListener;
import com.evlevio.smarthome.viewer.callback.ILanSearchListener;
import com.evlevio.smarthome.viewer.callback.ILocalEventNoticeListener;
import com.evlevio.smarthome.viewer.callback.INatTypeListener;
import com.evlevio.smarthome.viewer.callback.IOwnerCfgUpdateListener;
import com.evlevio.smarthome.viewer.callback.IRecordMP4Listener;
import com.evlevio.smarthome.viewer.callback.IRecvCustomCmdListener;
import com.evlevio.smarthome.viewer.callback.IServerStatusListener;
import com.evlevio.smarthome.viewer.callback.ISystemNoticeListener;
import com.evlevio.smarthome.viewer.callback.IUpgradeProgressListener;
import com.evlevio.smarthome.viewer.callback.IUserCfgUpdateListener;
import com.evlevio.smarthome.viewer.constant.NetWorkTypeEnum;
import com.evlevio.smarthome.viewer.constant.OSTypeEnum;
import com.evlevio.smarthome.viewer.constant.ServerEnvEnum;
import com.evlevio.smarthome.viewer.internal.util.NetUtil;
import com.evlevio.smarthome.viewer.old.IZJViewerOld;
import com.evlevio.smarthome.viewer.share.db.PresetDatabaseHelper;

/**
 * SDK 实现类
 */
public class ViewerSdkImpl implements ServiceFactory {


    private static final String logTag = "ZJViewerSdk";

    /**
     * Static, so getCompanyId works without the instance. init assigns it through this, which
     * still sets the one class-wide value, and it keeps the id from the most recent init even when
     * that call returns false.
     */
    private static String companyId;

    /**
     * Makes repeated init calls register the receiver only once, and lets destroy unregister only
     * what was registered. destroy resets it even when unregistering throws.
     */
    private boolean receiverRegistered;

    /**
     * Stored by init before the native result is checked, so it is kept even on failure. Until
     * init runs it is null, and getContext, getPresetManager and the preset branch of getService
     * pass that null on.
     */
    private Context context;

    /**
     * Re-reads the network type through the stored context on each connectivity broadcast, not
     * through the context handed to onReceive.
     */
    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ZJLog.i(logTag, "connectionChangeReceiver, network changed");
            updateNetworkType();
        }
    };
    /**
     * The four providers are created with the singleton and not reassigned in this class; each
     * service getter below delegates to one of them.
     */
    private GroupProvider groupProvider = new GroupFactory();
    private DeviceServiceFactory serviceProvider = new DeviceFactory();
    private MediaProvider mediaProvider = new MediaFactory();
    private CoreProvider accountProvider = new CoreFactory();

    /**
     * Returns the value written by the last init call, or null if init never ran.
     */
    public static String getCompanyId() {
        return companyId;
    }

    /**
     * 单例模式实现
     */
    public static synchronized ServiceFactory getInstance() {
        // The holder class delays building the instance until the first call here; synchronized
        // adds a lock to every call.
        return ViewerSdkImpl.InstanceHolder.instance;
    }

    //私有化构造方法,防止被其他实例化
    private ViewerSdkImpl() {
    }

    private static class InstanceHolder {
        private final static ViewerSdkImpl instance = new ViewerSdkImpl();
    }

    /**
     * UnsatisfiedLinkError is caught too, so init goes on where a library is absent (the Native*
     * classes then answer without it).
     */
    private void loadNativeLibraries(){
        try {
            // All nine loads share one try, so the first failure skips the rest: if avfilter
            // fails, avformat through business are not attempted either.
            System.loadLibrary("avcodec");
            System.loadLibrary("avdevice");
            System.loadLibrary("avfilter");
            System.loadLibrary("avformat");
            System.loadLibrary("avutil");
            System.loadLibrary("swresample");
            System.loadLibrary("swscale");
            System.loadLibrary("thirdparty");
            System.loadLibrary("business");
        } catch (Exception | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }


    //更新网络连接情况
    private void updateNetworkType() {
        // Maps NetUtil's code to the native enum: 1 becomes WIFI, 0 becomes SIM, and any other
        // value, say 2, becomes NONET. Runs from init and from every connectivity broadcast.
        int netType = NetUtil.getNetType(context);
        ZJLog.i(logTag, "setNetWorkType netType:" + netType + " localIP:" + NetUtil.getLocalIp());
        if (netType == 1) {
            NativeClient.getInstance().setNetWorkType(NetWorkTypeEnum.WIFI.intValue());
        } else if (netType == 0) {
            NativeClient.getInstance().setNetWorkType(NetWorkTypeEnum.SIM.intValue());
        } else {
            NativeClient.getInstance().setNetWorkType(NetWorkTypeEnum.NONET.intValue());
        }
    }

    /**
     * sdk初始化
     * @param context     上下文
     * @param accessKey   accessKey
     * @param accessToken accessToken
     * @param companyId   租户信息
     * @param appId       appId
     * @param serverEnv   正式环境、测试环境
     * @return 是否初始化成功
     */
    @Override
    public boolean init(final Context context, String accessKey, String accessToken,
                     String companyId, String appId, ServerEnvEnum serverEnv) {
        // The preset database helper is obtained and the libraries are loaded before anything can
        // fail, so both happen even when init returns false.
        PresetDatabaseHelper.Companion.obtain(context);
        loadNativeLibraries();
        this.context = context;
        this.companyId = companyId;

        // A nonzero result ends init at once with false. No receiver, auth info, module init or
        // start happens, yet context and companyId are already stored.
        int ret = NativeClient.getInstance().init(accessKey, accessToken);
        if (ret != 0) {
            return false;
        }
        //监听网络变化
        if (!receiverRegistered) {
            // Registered on the application context, the same one destroy later unregisters from.
            context.getApplicationContext().registerReceiver(networkReceiver,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            receiverRegistered = true;
        }
        // Sets the network type right away instead of waiting for the first broadcast.
        updateNetworkType();
        NativeClient.getInstance().setAuthInfo(companyId, appId);
        NativeClient.getInstance().setOSType(OSTypeEnum.ANDROID.intValue());
        NativeClient.getInstance().setAppVersion("2.0.0.270");

        // The Native* modules are initialised after auth, OS type and app version are set, and
        // before the sign address is chosen and the client is started.
        NativeInternal.getInstance().init();
        NativeUser.getInstance().init();
        NativeDevice.getInstance().init();
        NativeCommand.getInstance().init();
        NativeMedia.getInstance().init();
        NativeOld.getInstance().init();
        ZJLog.i(logTag, "serverEnv:" + serverEnv + ",address:" + (serverEnv == ServerEnvEnum.TEST ? "203.0.113.10:443" : "api.service.example"));
        // Only TEST picks the test address; every other value, null included, picks the other
        // host. The log line above makes the same choice.
        if (serverEnv == ServerEnvEnum.TEST) {
            NativeClient.getInstance().setSignAddress("203.0.113.10:443");
        }else{
            NativeClient.getInstance().setSignAddress("api.service.example");
        }
        // 保存sdk的基本信息
        context.getSharedPreferences("sdk_info", Context.MODE_PRIVATE).edit().putString("company_id", companyId).putString("app_id", appId).apply();
        // 启动SDK
        NativeClient.getInstance().start();
        // Reached only when NativeClient.init returned 0. The sdk_info preferences written just
        // above hold company_id and app_id, and apply saves them asynchronously.
        ZJLog.i(logTag, "device:" + Build.BRAND + "," + Build.MODEL + ",Android SDK:" + Build.VERSION.RELEASE + ",abi:"
                + Build.CPU_ABI.toLowerCase() + ",SDKVersion:2.0.0.270"
        );
        ZJLog.i(logTag, "sdk init success ret:" + ret);
        // Last step of a successful init, run with the stored context after the client has
        // started.
        PresetManagerImpl.getInstance(this.context).chanckIsSyncImage();
        return true;
    }


    /**
     * 反初始化SDK
     */
    @Override
    public void destroy() {
        // destroy does not clear context or companyId, so getContext and getCompanyId still return
        // the last values set by init.
        ZJLog.i(logTag, "destroy SDK");
        if(receiverRegistered) {
            try {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered. The catch only logs it, and the flag below is reset either way, so a
                // later init registers afresh.
                context.getApplicationContext().unregisterReceiver(networkReceiver);
            } catch (Exception e) {
                ZJLog.e(logTag, "destroy(), unregisterReceiver fail");
            }
            receiverRegistered = false;
        }
        // NativeClient, started last in init, is destroyed first. NativeOld is destroyed before
        // NativeMedia, the reverse of their order in init.
        NativeClient.getInstance().destroy();
        NativeInternal.getInstance().destroy();
        NativeUser.getInstance().destroy();
        NativeDevice.getInstance().destroy();
        NativeCommand.getInstance().destroy();
        NativeOld.getInstance().destroy();
        NativeMedia.getInstance().destroy();
    }

    /**
     * sdk启用/关闭调试日志输出
     * @param on 是否启用
     */
    @Override
    public void setDebugMode(boolean on) {
        // Switches native and Java-side logging together.
        NativeClient.getInstance().setDebugMode(on);
        ZJLog.enableLog(on);
    }

    /**
     * 获取sdk版本号
     */
    @Override
    public String getVersion() {
        // The same literal is sent to the native client as the app version in init and written to
        // the init log, so the three must be changed together.
        return "2.0.0.270";
    }

    /**
     * 获取初始化时传入的上下文
     */
    @Override
    public Context getContext() {
        return context;
    }

    /**
     * 获取账号信息
     */
    @Override
    public IZJViewerUser getUserInstance() {
        return accountProvider.getUserInstance();
    }

    /**
     * 获取旧版接口
     */
    @Override
    public IZJViewerOld getOldInstance() {
        return accountProvider.getOldInstance();
    }

    /**
     * 获取群组
     * @param groupId 群组ID
     */
    @Override
    public IZJViewerGroup getGroupInstance(String groupId) {
        return groupProvider.newGroupInstance(groupId);
    }

    /**
     * 获取设备
     * @param deviceId 设备ID
     */
    @Override
    public IZJViewerDevice getDeviceInstance(String deviceId) {
        // The per-device getters pass the id straight to a provider; this class caches nothing per
        // id.
        return serviceProvider.newDeviceInstance(deviceId);
    }

    /**
     * 获取图片
     * @param deviceId 设备ID
     */
    @Override
    public IZJViewerImage getImageInstance(String deviceId) {
        return mediaProvider.newImageInstance(deviceId);
    }

    /**
     * 获取智能能力
     * @param deviceId 设备ID
     */
    @Override
    public IZJViewerAI getAIInstance(String deviceId) {
        return accountProvider.newAIInstance(deviceId);
    }

    /**
     * 获取群组管理器
     */
    @Override
    public IZJViewerGroupManager getGroupManager() {
        return groupProvider.getGroupManagerInstance();
    }

    /**
     * 获取IoT设备
     * @param deviceId 设备ID
     */
    @Override
    public IZJViewerIoT getIoTInstance(String deviceId) {
        return serviceProvider.newIoTInstance(deviceId);
    }

    /**
     * 获取策略
     * @param deviceId 设备ID
     */

    @Override
    public IZJViewerPolicy getPolicyInstance(String deviceId) {
        return serviceProvider.newPolicyInstance(deviceId);
    }

    /**
     * 获取预置点
     */
    @Override
    public PresetManager getPresetManager() {
        return PresetManagerImpl.getInstance(context);
    }

    /**
     * 按名称获取服务
     * @param serviceName 服务名称
     * @return 对应的服务, 未知名称返回null
     */
    @Override
    public Object getService(String serviceName) {
        // A switch on a String calls hashCode, so a null name throws NullPointerException instead
        // of reaching the null return. The preset case returns the same manager as
        // getPresetManager, built with the stored context.
        switch (serviceName) {
            case ZJViewerSdk.PRESET_SERVICE:
                return PresetManagerImpl.getInstance(context);
            case ZJViewerSdk.PROTECTION_SERVICE:
                return ProtectionServiceImpl.getInstance();
            case ZJViewerSdk.DOORBELL_SERVICE:
                return DoorbellServiceImpl.getInstance();
            default:
                break;
        }
        // Every name other than the three constants ends here with null.
        return null;
    }

    /**
     * 获取升级信息
     * @param deviceId 设备ID
     */
    @Override
    public IZJViewerOta getOtaInstance(String deviceId) {
        return serviceProvider.newOtaInstance(deviceId);
    }

    /**
     * 获取流服务
     *
     * @return 流服务
     */
    @Override
    public IZJViewerStream getStreamInstance() {
        return mediaProvider.getStreamInstance();
    }

    /**
     * 获取录像服务
     *
     * @param deviceId 设备ID
     * @return 录像服务
     */
    @Override
    public IZJViewerRecord getRecordInstance(String deviceId) {
        return mediaProvider.newRecordInstance(deviceId);
    }

    /**
     * 获取消息
     * @param deviceId 设备ID
     */
    @Override
    public IZJViewerMessage getMessageInstance(String deviceId) {
        return mediaProvider.newMessageInstance(deviceId);
    }


    /**
     * 获取计费
     */
    @Override
    public IZJViewerCharge getChargeInstance() {
        return accountProvider.getChargeInstance();
    }

    /**
     * 获取配网
     */
    @Override
    public IZJActivatorFactory getActivatorFactory() {
        return accountProvider.getActivatorFactory();
    }

    /**
     * 获取商城
     */
    @Override
    public IZJViewerPurchase getPurchaseInstance() {
        // Unlike the other getters, this builds a new PurchaseImpl on every call.
        return new PurchaseImpl();
    }


    @Override
    public void setBackgroundToFront() {
        NativeClient.getInstance().setBackgroundToFront();
    }

    /**
     * 设置SDK缓存路径
     *
     * @param cachePath 缓存路径
     */
    @Override
    public void setCachePath(String cachePath) {
        // A null or empty path returns early, and the native client is not called.
        if (TextUtils.isEmpty(cachePath)) {
            return;
        }
        NativeClient.getInstance().setCachePath(cachePath);
    }

    /**
     * 设置设备在线状态监听
     *
     * @param listener 状态监听回调
     */
    @Override
    public void registerDeviceStatusListener(IDeviceStatusListener listener) {
        // This method and every other register/unregister method here keep no state. They only
        // forward the listener to NativeInternal's matching add or remove method.
        NativeInternal.getInstance().addDeviceStatusListener(listener);
    }

    /**
     * 取消设备在线状态监听
     *
     * @param listener 状态监听回调
     */
    @Override
    public void unregisterDeviceStatusListener(IDeviceStatusListener listener) {
        NativeInternal.getInstance().removeDeviceStatusListener(listener);
    }

    /**
     * 设置群组在线状态监听
     *
     * @param listener 状态监听回调
     */
    @Override
    public void registerGroupStatusListener(IGroupStatusListener listener) {
        NativeInternal.getInstance().addGroupStatusListener(listener);
    }

    /**
     * 取消群组在线状态监听
     *
     * @param listener 状态监听回调
     */
    @Override
    public void unregisterGroupStatusListener(IGroupStatusListener listener) {
        NativeInternal.getInstance().removeGroupStatusListener(listener);
    }


    /**
     * 设置服务状态监听（登录状态监听）
     *
     * @param listener 状态监听回调
     */
    @Override
    public void registerServerStatusListener(IServerStatusListener listener) {
        NativeInternal.getInstance().addServerStatusListener(listener);
    }

    /**
     * 取消服务状态监听（登录状态监听）
     *
     * @param listener 状态监听回调
     */

    @Override
    public void unregisterServerStatusListener(IServerStatusListener listener) {
        NativeInternal.getInstance().removeServerStatusListener(listener);
    }


    /**
     * 设置4G包通知监听
     *
     * @param listener 状态监听回调
     */
    @Override
    public void register4GPackageNoticeListener(I4GPackageNoticeListener listener) {
        NativeInternal.getInstance().add4GPackageNoticeListener(listener);
    }

    /**
     * 取消4G包通知监听
     *
     * @param listener 状态监听回调
     */
    @Override
    public void unregister4GPackageNoticeListener(I4GPackageNoticeListener listener) {
        NativeInternal.getInstance().remove4GPackageNoticeListener(listener);
    }


    /**
     * 设置设备配置数据更新通知
     *
     * @param listener 状态监听回调
     */

    @Override
    public void registerDeviceCfgUpdateListener(IDeviceCfgUpdateListener listener) {
        NativeInternal.getInstance().addDeviceCfgUpdateListener(listener);
    }

    /**
     * 取消设备配置数据更新通知
     *
     * @param listener 状态监听回调
     */
    @Override
    public void unregisterDeviceCfgUpdateListener(IDeviceCfgUpdateListener listener) {
        NativeInternal.getInstance().removeDeviceCfgUpdateListener(listener);
    }


    /**
     * 设置主账户配置数据更新通知
     *
     * @param listener 状态监听回调
     */
    @Override
    public void registerOwnerCfgUpdateListener(IOwnerCfgUpdateListener listener) {
        NativeInternal.getInstance().addOwnerCfgUpdateListener(listener);
    }

    /**
     * 取消主账户配置数据更新通知
     *
     * @param listener 状态监听回调
     */
    @Override
    public void unregisterOwnerCfgUpdateListener(IOwnerCfgUpdateListener listener) {
        NativeInternal.getInstance().removeOwnerCfgUpdateListener(listener);
    }


    /**
     * 设置收到设备事件通知的监听
     *
     * @param listener 状态监听回调
     */
    @Override
    public void registerEventNoticeListener(IEventNoticeListener listener) {
        NativeInternal.getInstance().addEventNoticeListener(listener);
    }

    /**
     * 取消设备事件通知监听
     *
     * @param listener 状态监听回调
     */
    @Override
    public void unregisterEventNoticeListener(IEventNoticeListener listener) {
        NativeInternal.getInstance().removeEventNoticeListener(listener);
    }

    /**
     * 设置设备局域网事件上报
     *
     * @param listener 状态监听回调
     */
    @Override
    public void registerLocalEventNoticeListener(ILocalEventNoticeListener listener) {
        NativeInternal.getInstance().addLocalEventNoticeListener(listener);
    }

    /**
     * 取消设备局域网事件上报
     *
     * @param listener 状态监听回调
     */
    @Override
    public void unregisterLocalEventNoticeListener(ILocalEventNoticeListener listener) {
        NativeInternal.getInstance().removeLocalEventNoticeListener(listener);
    }

    /**
     * 设置普通用户账户配置数据更新通知
     *
     * @param listener 状态监听回调
     */
    @Override
    public void registerUserCfgUpdateListener(IUserCfgUpdateListener listener) {
        NativeInternal.getInstance().addUserCfgUpdateListener(listener);
    }

    /**
     * 取消普通用户账户配置数据更新通知
     *
     * @param listener 状态监听回调
     */

    @Override
    public void unregisterUserCfgUpdateListener(IUserCfgUpdateListener listener) {
        NativeInternal.getInstance().removeUserCfgUpdateListener(listener);
    }


    /**
     * 设置接收自定义通用指令的监听
     *
     * @param listener 状态监听回调
     */
    @Override
    public void registerRecvCustomCmdListener(IRecvCustomCmdListener listener) {
        NativeInternal.getInstance().addRecvCustomCmdListener(listener);
    }

    /**
     * 取消接收自定义通用指令的监听
     *
     * @param listener 状态监听回调
     */

    @Override
    public void unregisterRecvCustomCmdListener(IRecvCustomCmdListener listener) {
        NativeInternal.getInstance().removeRecvCustomCmdListener(listener);
    }


    /**
     * 设置局域网搜索设备的监听
     *
     * @param listener 状态监听回调
     */
    @Override
    public void registerLanSearchListener(ILanSearchListener listener) {
        NativeInternal.getInstance().addLanSearchListener(listener);
    }

    /**
     * 取消局域网搜索设备的监听
     *
     * @param listener 状态监听回调
     */
    @Override
    public void unregisterLanSearchListener(ILanSearchListener listener) {
        NativeInternal.getInstance().removeLanSearchListener(listener);
    }

    /**
     * 设置系统通知
     *
     * @param listener 状态监听回调
     */

    @Override
    public void registerSystemNoticeListener(ISystemNoticeListener listener) {
        NativeInternal.getInstance().addSystemNoticeListener(listener);
    }

    /**
     * 取消设备系统通知
     *
     * @param listener 状态监听回调
     */
    @Override
    public void unregisterSystemNoticeListener(ISystemNoticeListener listener) {
        NativeInternal.getInstance().removeSystemNoticeListener(listener);
    }

    /**
     * 设置设备固件升级进度通知监听
     *
     * @param listener 状态监听回调
     */
    @Override
    public void registerUpgradeProgressListener(IUpgradeProgressListener listener) {
        NativeInternal.getInstance().addUpgradeProgressListener(listener);
    }

    /**
     * 取消设备固件升级进度通知监听
     *
     * @param listener 状态监听回调
     */

    @Override
    public void unregisterUpgradeProgressListener(IUpgradeProgressListener listener) {
        NativeInternal.getInstance().removeUpgradeProgressListener(listener);
    }


    /**
     * 设置设备 P2P 通道状态监听
     *
     * @param listener 状态监听回调
     */
    @Override
    public void registerDeviceP2PStatusListener(IDeviceP2PStatusListener listener) {
        NativeInternal.getInstance().addDeviceP2PStatusListener(listener);
    }

    /**
     * 取消设备 P2P 通道状态监听
     *
     * @param listener 状态监听回调
     */
    @Override
    public void unregisterDeviceP2PStatusListener(IDeviceP2PStatusListener listener) {
        NativeInternal.getInstance().removeDeviceP2PStatusListener(listener);
    }


    /**
     * 设置录制mp4流的监听
     *
     * @param listener 状态监听回调
     */
    @Override
    public void registerRecordMP4Listener(IRecordMP4Listener listener) {
        NativeInternal.getInstance().addRecordMP4Listener(listener);
    }


    /**
     * 取消录制mp4流的监听
     *
     * @param listener 状态监听回调
     */
    @Override
    public void unregisterRecordMP4Listener(IRecordMP4Listener listener) {
        NativeInternal.getInstance().removeRecordMP4Listener(listener);
    }

    /**
     * 设置nat状态监听
     *
     * @param listener nat状态监听回调
     */
    @Override
    public void registerNatTypeListener(INatTypeListener listener) {
        NativeInternal.getInstance().addNatTypeListener(listener);
    }

    /**
     * 取消nat状态监听
     *
     * @param listener nat状态监听回调
     */
    @Override
    public void unregisterNatTypeListener(INatTypeListener listener) {
        // Like every unregister here, nothing, not even null, is checked before the listener is
        // forwarded.
        NativeInternal.getInstance().removeNatTypeListener(listener);
    }
}
