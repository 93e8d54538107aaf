package com.evlevio.smarthome.viewer.api;

import android.content.Context;

import com.evlevio.smarthome.viewer.api.impl.ViewerSdkImpl;
import com.evlevio.smarthome.viewer.api.activator.IZJActivatorFactory;
import com.evlevio.smarthome.viewer.api.provider.ServiceFactory;
import com.evlevio.smarthome.viewer.api.policy.IPolicyFactory;
import com.evlevio.smarthome.viewer.api.policy.PolicyRegistry;
import com.evlevio.smarthome.viewer.api.preset.PresetManager;
import com.evlevio.smarthome.viewer.api.purchase.IZJViewerPurchase;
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
import com.evlevio.smarthome.viewer.constant.ServerEnvEnum;
import com.evlevio.smarthome.viewer.old.IZJViewerOld;

/**
 * Facade singleton of the SDK. Every method delegates to the ServiceFactory held in core, except
 * getPolicyFactoryInstance, which goes straight to PolicyRegistry.
 */
public class ZJViewerSdk {

    /**
     * The instance is built when InstanceHolder is first loaded, which is the first getInstance
     * call. Class initialization guarantees that happens only once.
     */
    private static class InstanceHolder {
        private static final ZJViewerSdk instance = new ZJViewerSdk();
    }

    //get singleintance by instance method
    public static synchronized ZJViewerSdk getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Both init overloads assign these before calling core.init. They therefore keep the passed
     * values even when init returns false, and destroy leaves them untouched.
     */
    public String mCompanyId;
    public String mAppId;

    /**
     * Bound once when the singleton is constructed and never reassigned in this class, so all
     * calls reach the same ViewerSdkImpl.
     */
    private ServiceFactory core = ViewerSdkImpl.getInstance();



    /**
     * 释放SDK占用资源
     */
    public void destroy() {
        // Only delegates to core; the fields of this facade are not cleared.
        core.destroy();
    }

    /**
     * 获取设备配置相关的工厂对象
     *
     * @return 设备配置相关的工厂对象
     */
    public IZJActivatorFactory getActivatorFactory() {
        return core.getActivatorFactory();
    }

    /**
     * 获取用户购买相关接口实例
     *
     * @return 用户购买接口实例
     */
    public IZJViewerCharge getChargeInstance() {
        return core.getChargeInstance();
    }


    /**
     * @return 分组管理类对象，IZJViewerGroupManager
     */
    public IZJViewerGroupManager getGroupManagerInstance() {
        return core.getGroupManager();
    }

    /**
     * 获得sdk旧版本接口
     *
     * @return 旧版本接口IZJViewerOld
     */
    public IZJViewerOld getOldInstance() {
        return core.getOldInstance();
    }

    /**
     * @return 配置模版接口
     */
    public IPolicyFactory getPolicyFactoryInstance() {
        // Unlike the other getters, this bypasses core and returns the PolicyRegistry singleton
        // directly.
        return PolicyRegistry.getInstance();
    }

    /**
     * 获取视频预置接口实例
     *
     * @return 视频预置接口实例
     */
    public PresetManager getPresetInstance() {
        return core.getPresetManager();
    }

    /**
     * 获取SDK版本号
     *
     * @return 当前SDK版本号
     */
    public String getSDKVersion() {
        return core.getVersion();
    }

    /**
     * @return 视频码流接口实现
     */
    public IZJViewerStream getStreamInstance() {
        return core.getStreamInstance();
    }

    /**
     * @param serviceName 服务名称，例如 {@link #PRESET_SERVICE}
     * @return 对应不同服务的就接口实例
     */
    public Object getSystemService(String serviceName) {
        // serviceName is meant to be one of the *_SERVICE constants. The result is a plain Object
        // that the caller must cast to the expected service type.
        return core.getService(serviceName);
    }

    /**
     * @return 用户功能接口实现
     */
    public IZJViewerUser getUserInstance() {
        return core.getUserInstance();
    }

    /**
     * SDK初始化方法
     *
     * @param context    AppContext
     * @param appKey     用户应用appKey
     * @param appSecret  用户应用appSecret
     * @param companyId  公司代码
     * @param appId      应用id
     * @return 初始化是否成功
     */
    public boolean init(Context context, String appKey, String appSecret, String companyId, String appId) {
        mCompanyId = companyId;
        mAppId = appId;
        // This overload always targets ServerEnvEnum.PRODUCTION. Use the six-argument overload for
        // any other environment.
        return core.init(context, appKey, appSecret, companyId, appId, ServerEnvEnum.PRODUCTION);
    }

    /**
     * 获得新的IZJViewerAI对象
     *
     * @param deviceId     设备id
     * @return IZJViewerAI实例
     */
    public IZJViewerAI newAIInstance(String deviceId) {
        return core.getAIInstance(deviceId);
    }

    /**
     * 获得新的IZJViewerDevice对象，同一设备不同插件多次调用会获得不同对象
     *
     * @param deviceId     设备id
     * @return 某个设备的实例
     */
    public IZJViewerDevice newDeviceInstance(String deviceId) {
        return core.getDeviceInstance(deviceId);
    }

    /**
     * 获得新的IZJViewerGroup对象，同一设备不同插件多次调用会获得不同对象
     *
     * @param groupId                    分组id
     * @return IZJViewerGroup            分组接口对象
     */
    public IZJViewerGroup newGroupInstance(String groupId) {
        return core.getGroupInstance(groupId);
    }

    /**
     * 获得新的IZJViewerImage对象，同一设备不同插件多次调用会获得不同对象
     *
     * @param deviceId   设备id
     * @return 某个设备的IZJViewerImage实例
     */
    public IZJViewerImage newImageInstance(String deviceId) {
        return core.getImageInstance(deviceId);
    }

    /**
     * 获取设备物模型接口
     *
     * @param deviceId 设备id
     * @return 设备物模型接口
     */
    public IZJViewerIoT newIoTInstance(String deviceId) {
        return core.getIoTInstance(deviceId);
    }

    /**
     * @param deviceId 设备id
     * @return 获取云端 IPC 设备消息
     */
    public IZJViewerMessage newMessageInstance(String deviceId) {
        return core.getMessageInstance(deviceId);
    }

    /**
     * 获取新的设备升级接口对象
     *
     * @param deviceId 设备id
     * @return 设备升级接口对象
     */
    public IZJViewerOta newOtaInstance(String deviceId) {
        return core.getOtaInstance(deviceId);
    }

    /**
     * 获取新的策略配置接口对象
     *
     * @return IZJViewerPolicy 获取某个设备策略配置的接口实例
     */
    public IZJViewerPolicy newPolicyInstance(String deviceId) {
        return core.getPolicyInstance(deviceId);
    }

    /**
     * 获得新购买对象
     * @return 获得新购买对象
     */
    public IZJViewerPurchase newPurchaseInstance() {
        // Unlike the other new* methods, this takes no device id.
        return core.getPurchaseInstance();
    }

    /**
     * 获得某个设备的IZJViewerRecord实例，同一设备不同插件多次调用会获得不同对象
     *
     * @param deviceId   设备id
     * @return IZJViewerRecord, 录像实例对象
     */
    public IZJViewerRecord newRecordInstance(String deviceId) {
        return core.getRecordInstance(deviceId);
    }

    /**
     * 注册套餐到达通知监听器
     *
     * @param listener 监听器
     */
    public void register4GPackageNoticeListener(I4GPackageNoticeListener listener) {
        // The register and unregister methods below only forward the listener to core. No null or
        // duplicate check is done at this level.
        core.register4GPackageNoticeListener(listener);
    }

    /**
     * 注册设备配置项更新监听器
     *
     * @param listener 监听器
     */
    public void registerDeviceCfgUpdateListener(IDeviceCfgUpdateListener listener) {
        core.registerDeviceCfgUpdateListener(listener);
    }

    /**
     * 注册设备连接状态变化监听
     *
     * @param listener 监听器
     */
    public void registerDeviceP2PStatusListener(IDeviceP2PStatusListener listener) {
        core.registerDeviceP2PStatusListener(listener);
    }

    /**
     * @param listener 注册无效监听回调
     */
    public void registerDeviceStatusListener(IDeviceStatusListener listener) {
        core.registerDeviceStatusListener(listener);
    }

    /**
     * 注册事件通知监听器
     *
     * @param listener 监听器
     */
    public void registerEventNoticeListener(IEventNoticeListener listener) {
        core.registerEventNoticeListener(listener);
    }

    /**
     * @param listener 注册无效监听回调
     */
    public void registerGroupStatusListener(IGroupStatusListener listener) {
        core.registerGroupStatusListener(listener);
    }

    /**
     * 注册局域网搜索设备监听
     *
     * @param listener 监听器
     */
    public void registerLanSearchListener(ILanSearchListener listener) {
        core.registerLanSearchListener(listener);
    }

    /**
     * 注册本地事件通知监听器
     *
     * @param listener 监听器
     */
    public void registerLocalEventNoticeListener(ILocalEventNoticeListener listener) {
        core.registerLocalEventNoticeListener(listener);
    }

    /**
     * 添加网络类型监听器
     *
     * @param listener 监听器
     */
    public void registerNatTypeListener(INatTypeListener listener) {
        core.registerNatTypeListener(listener);
    }

    /**
     * 注册Owner配置项更新监听器
     *
     * @param listener 监听器
     */
    public void registerOwnerCfgUpdateListener(IOwnerCfgUpdateListener listener) {
        core.registerOwnerCfgUpdateListener(listener);
    }

    /**
     * @param listener 注册MP4录像回调监听器
     */
    public void registerRecordMP4Listener(IRecordMP4Listener listener) {
        core.registerRecordMP4Listener(listener);
    }

    /**
     * 注册接收自定义数据监听器
     *
     * @param listener 监听器
     */
    public void registerRecvCustomCmdListener(IRecvCustomCmdListener listener) {
        core.registerRecvCustomCmdListener(listener);
    }

    /**
     * 注册云端服务连接状态变更监听器
     *
     * @param listener 监听器
     */
    public void registerServerStatusListener(IServerStatusListener listener) {
        core.registerServerStatusListener(listener);
    }

    /**
     * 注册系统类型消息通知监听器
     *
     * @param listener 监听器
     */
    public void registerSystemNoticeListener(ISystemNoticeListener listener) {
        core.registerSystemNoticeListener(listener);
    }

    /**
     * 注册设备升级进度变化监听器
     *
     * @param listener 监听器
     */
    public void registerUpgradeStatusListener(IUpgradeProgressListener listener) {
        // The public name says Status, but it forwards to core's registerUpgradeProgressListener
        // with an IUpgradeProgressListener.
        core.registerUpgradeProgressListener(listener);
    }

    /**
     * 注册用户配置项更新监听器
     *
     * @param listener 监听器
     */
    public void registerUserCfgUpdateListener(IUserCfgUpdateListener listener) {
        core.registerUserCfgUpdateListener(listener);
    }

    /**
     * 通知SDK应用从后台切换到前台
     */
    public void setBackgroundToFront() {
        core.setBackgroundToFront();
    }

    /**
     * 设置SDK缓存路径
     *
     * @param path SDK缓存路径
     */
    public void setCachePath(String path) {
        // Passed to core unchecked, so null or empty paths reach core as-is.
        core.setCachePath(path);
    }

    /**
     * SDK debug模式
     *
     * @param debug true:SDK打开debug模式  false:SDK关闭debug模式
     */
    public void setDebugMode(boolean debug) {
        core.setDebugMode(debug);
    }

    /**
     * 删除套餐到达通知监听器
     *
     * @param listener 监听器
     */
    public void unregister4GPackageNoticeListener(I4GPackageNoticeListener listener) {
        core.unregister4GPackageNoticeListener(listener);
    }

    /**
     * 删除设备配置项更新监听
     *
     * @param listener 监听器
     */
    public void unregisterDeviceCfgUpdateListener(IDeviceCfgUpdateListener listener) {
        core.unregisterDeviceCfgUpdateListener(listener);
    }

    /**
     * 删除设备连接状态变化监听回调
     *
     * @param listener 监听器
     */
    public void unregisterDeviceP2PStatusListener(IDeviceP2PStatusListener listener) {
        core.unregisterDeviceP2PStatusListener(listener);
    }

    /**
     * @param listener 移除监听回调
     */
    public void unregisterDeviceStatusListener(IDeviceStatusListener listener) {
        core.unregisterDeviceStatusListener(listener);
    }

    /**
     * 删除事件通知监听
     *
     * @param listener 监听器
     */
    public void unregisterEventNoticeListener(IEventNoticeListener listener) {
        core.unregisterEventNoticeListener(listener);
    }

    /**
     * @param listener 删除监听
     */
    public void unregisterGroupStatusListener(IGroupStatusListener listener) {
        core.unregisterGroupStatusListener(listener);
    }

    /**
     * 删除局域网搜索设备监听
     *
     * @param listener 监听器
     */
    public void unregisterLanSearchListener(ILanSearchListener listener) {
        core.unregisterLanSearchListener(listener);
    }

    /**
     * 删除本地事件通知监听器
     *
     * @param listener 监听器
     */
    public void unregisterLocalEventNoticeListener(ILocalEventNoticeListener listener) {
        core.unregisterLocalEventNoticeListener(listener);
    }

    /**
     * 删除网络类型监听器
     *
     * @param listener 监听器
     */
    public void unregisterNatTypeListener(INatTypeListener listener) {
        core.unregisterNatTypeListener(listener);
    }

    /**
     * 删除Owner配置项更新监听器
     *
     * @param listener 监听器
     */
    public void unregisterOwnerCfgUpdateListener(IOwnerCfgUpdateListener listener) {
        core.unregisterOwnerCfgUpdateListener(listener);
    }

    /**
     * @param listener 移除录像回调
     */
    public void unregisterRecordMP4Listener(IRecordMP4Listener listener) {
        core.unregisterRecordMP4Listener(listener);
    }

    /**
     * 删除接收自定义数据监听器
     *
     * @param listener 监听器
     */
    public void unregisterRecvCustomCmdListener(IRecvCustomCmdListener listener) {
        core.unregisterRecvCustomCmdListener(listener);
    }

    /**
     * 删除云端服务连接状态变更监听
     *
     * @param listener 监听器
     */
    public void unregisterServerStatusListener(IServerStatusListener listener) {
        core.unregisterServerStatusListener(listener);
    }

    /**
     * @param listener 删除系统消息监听器
     */
    public void unregisterSystemNoticeListener(ISystemNoticeListener listener) {
        core.unregisterSystemNoticeListener(listener);
    }

    /**
     * 删除设备升级监听
     *
     * @param listener 监听器
     */
    public void unregisterUpgradeStatusListener(IUpgradeProgressListener listener) {
        core.unregisterUpgradeProgressListener(listener);
    }

    /**
     * 删除用户配置项更新监听
     *
     * @param listener 监听器
     */
    public void unregisterUserCfgUpdateListener(IUserCfgUpdateListener listener) {
        core.unregisterUserCfgUpdateListener(listener);
    }

    /**
     * These strings are the keys getSystemService hands to core. Changing a value changes which
     * service core looks up.
     */
    public static final String PRESET_SERVICE = "preset_service";
    public static final String PROTECTION_SERVICE = "protection_service";
    public static final String DOORBELL_SERVICE = "doorbell_service";
    /**
     * SDK初始化方法
     *
     * @param context    AppContext
     * @param appKey     用户应用appKey
     * @param appSecret  用户应用appSecret
     * @param companyId  公司代码
     * @param appId      应用id
     * @param serverEnv  初始化服务器环境类型 {@link ServerEnvEnum}
     * @return 初始化是否成功
     */
    public boolean init(Context context, String appKey, String appSecret, String companyId, String appId, ServerEnvEnum serverEnv) {
        // Same steps as the five-argument init, with the environment chosen by the caller.
        mCompanyId = companyId;
        mAppId = appId;
        return core.init(context, appKey, appSecret, companyId, appId, serverEnv);
    }

    /**
     * Private so the one held by InstanceHolder is the only instance.
     */
    private ZJViewerSdk() {
    }
}
