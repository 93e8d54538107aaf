/*
 * Declares the whole SDK surface: lifecycle calls, typed getters for account, group, device and
 * media services, a name-keyed getService, and a register and unregister pair for each kind of
 * notice listener. The getters mirror CoreProvider, DeviceServiceFactory, GroupProvider and
 * MediaProvider, but the device-keyed ones here are named get rather than new. There are sixteen
 * listener types, each with its own pair, so a listener must be removed with the unregister method
 * of the same type it was registered with.
 */
package com.evlevio.smarthome.viewer.api.provider;

import android.content.Context;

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
import com.evlevio.smarthome.viewer.api.activator.IZJActivatorFactory;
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
 * The SDK core behind the ZJViewerSdk facade (implemented by ViewerSdkImpl).
 */
public interface ServiceFactory {
    /**
     * Takes the app's credentials and the server environment. The boolean result tells whether
     * initialisation succeeded, and it is the only signal of that in this signature.
     */
    boolean init(Context context, String accessKey, String accessToken, String companyId, String appId,
                 ServerEnvEnum serverEnv);

    /**
     * The counterpart of init.
     */
    void destroy();

    void setDebugMode(boolean on);

    String getVersion();

    Context getContext();

    void setBackgroundToFront();

    void setCachePath(String cachePath);

    IZJViewerUser getUserInstance();

    IZJViewerOld getOldInstance();

    /**
     * Corresponds to CoreProvider.newAIInstance.
     */
    IZJViewerAI getAIInstance(String deviceId);

    IZJViewerCharge getChargeInstance();

    IZJActivatorFactory getActivatorFactory();

    /**
     * Has no counterpart in the provider interfaces. The returned service is bound to a device
     * through its own init(context, deviceId), not through this getter.
     */
    IZJViewerPurchase getPurchaseInstance();

    IZJViewerGroup getGroupInstance(String groupId);

    IZJViewerGroupManager getGroupManager();

    /**
     * The device-keyed getters from here to getRecordInstance each take the device id of the
     * device the service is for.
     */
    IZJViewerDevice getDeviceInstance(String deviceId);

    IZJViewerIoT getIoTInstance(String deviceId);

    IZJViewerPolicy getPolicyInstance(String deviceId);

    IZJViewerOta getOtaInstance(String deviceId);

    IZJViewerImage getImageInstance(String deviceId);

    IZJViewerMessage getMessageInstance(String deviceId);

    IZJViewerRecord getRecordInstance(String deviceId);

    /**
     * Takes no device id, like MediaProvider.getStreamInstance.
     */
    IZJViewerStream getStreamInstance();

    /**
     * Not device-keyed: every PresetManager call carries its own device id.
     */
    PresetManager getPresetManager();

    /** One of the ZJViewerSdk *_SERVICE names; null for any other. */
    Object getService(String serviceName);

    /**
     * Pairs for the sixteen listener types start here. Each unregister method accepts only the
     * listener type its register method takes.
     */
    void register4GPackageNoticeListener(I4GPackageNoticeListener listener);

    void unregister4GPackageNoticeListener(I4GPackageNoticeListener listener);

    void registerDeviceCfgUpdateListener(IDeviceCfgUpdateListener listener);

    void unregisterDeviceCfgUpdateListener(IDeviceCfgUpdateListener listener);

    void registerDeviceP2PStatusListener(IDeviceP2PStatusListener listener);

    void unregisterDeviceP2PStatusListener(IDeviceP2PStatusListener listener);

    void registerDeviceStatusListener(IDeviceStatusListener listener);

    void unregisterDeviceStatusListener(IDeviceStatusListener listener);

    void registerEventNoticeListener(IEventNoticeListener listener);

    void unregisterEventNoticeListener(IEventNoticeListener listener);

    void registerGroupStatusListener(IGroupStatusListener listener);

    void unregisterGroupStatusListener(IGroupStatusListener listener);

    void registerLanSearchListener(ILanSearchListener listener);

    void unregisterLanSearchListener(ILanSearchListener listener);

    void registerLocalEventNoticeListener(ILocalEventNoticeListener listener);

    void unregisterLocalEventNoticeListener(ILocalEventNoticeListener listener);

    void registerNatTypeListener(INatTypeListener listener);

    void unregisterNatTypeListener(INatTypeListener listener);

    void registerOwnerCfgUpdateListener(IOwnerCfgUpdateListener listener);

    void unregisterOwnerCfgUpdateListener(IOwnerCfgUpdateListener listener);

    void registerRecordMP4Listener(IRecordMP4Listener listener);

    void unregisterRecordMP4Listener(IRecordMP4Listener listener);

    void registerRecvCustomCmdListener(IRecvCustomCmdListener listener);

    void unregisterRecvCustomCmdListener(IRecvCustomCmdListener listener);

    void registerServerStatusListener(IServerStatusListener listener);

    void unregisterServerStatusListener(IServerStatusListener listener);

    void registerSystemNoticeListener(ISystemNoticeListener listener);

    void unregisterSystemNoticeListener(ISystemNoticeListener listener);

    void registerUpgradeProgressListener(IUpgradeProgressListener listener);

    void unregisterUpgradeProgressListener(IUpgradeProgressListener listener);

    void registerUserCfgUpdateListener(IUserCfgUpdateListener listener);

    void unregisterUserCfgUpdateListener(IUserCfgUpdateListener listener);
}
