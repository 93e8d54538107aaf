/*
 * Wraps one SDK AP direct activator in a process-wide singleton and fans its listener events out
 * to three caller-supplied callbacks, one for each stage: direct connection to the device hotspot,
 * fetching the WiFi list, and sending credentials for activation. init must run first to build the
 * activator with a context and group id. Until then, startDirect, getWiFiList and startConfig only
 * store their callbacks, and destroy does nothing. Each start method stores the callback for its
 * stage before calling the SDK. The single listener built in init reads whichever callbacks are
 * stored when an event arrives.
 */
package net.zalnovel.xhlzn.camera.ap;

import android.content.Context;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.activator.IZJAPDirectActivator;
import com.evlevio.smarthome.viewer.api.activator.builder.APDirectActivatorBuilder;
import com.evlevio.smarthome.viewer.api.activator.callback.IAPDirectActivatorListener;
import com.evlevio.smarthome.viewer.bean.config.WiFiBean;

import java.util.List;

public class ApActivatorManager {

    /**
     * Null until init; each public method checks it and skips the SDK call when it is missing.
     */
    private IZJAPDirectActivator apDirectActivator;
    /**
     * The listener reads these fields at event time, so replacing one redirects later events
     * without rebuilding the activator.
     */
    private DirectDeviceCallback directDeviceCallback; // 直连
    private GetWiFiListCallback getWiFiListCallback; // 获取WiFi列表
    private ActivatorDeviceCallback activatorDeviceCallback; // 激活配置

    /**
     * Returns the one instance held by SingleFactory, which is created when that nested class is
     * first loaded.
     */
    public static synchronized ApActivatorManager getInstance() {
        return SingleFactory.instance;
    }

    private static class SingleFactory {
        private static final ApActivatorManager instance = new ApActivatorManager();
    }

    private ApActivatorManager() {

    }

    /**
     * Calling this again builds a new activator for the new context and group id, but the stored
     * callbacks are not cleared.
     */
    public void init(Context context, String groupId) {
        apDirectActivator = ZJViewerSdk.getInstance().getActivatorFactory()
                                       .newAPDirectActivator(new APDirectActivatorBuilder()
                                               .setContext(context)
                                               .setGroupId(groupId)
                                               .setListener(new IAPDirectActivatorListener() {
                                                   @Override
                                                   public void onDirectSuccess(String deviceId) {
                                                       // Each event is dropped when no callback for its
                                                       // stage is stored.
                                                       if (directDeviceCallback != null) {
                                                           directDeviceCallback.onDirectDeviceSuccess(deviceId);
                                                       }
                                                   }

                                                   @Override
                                                   public void onGetWiFiList(List<WiFiBean> wifiList) {
                                                       if (getWiFiListCallback != null) {
                                                           getWiFiListCallback.onGetWiFiSuccess(wifiList);
                                                       }
                                                   }

                                                   @Override
                                                   public void onActiveSuccess(String deviceId) {
                                                       if (activatorDeviceCallback != null) {
                                                           activatorDeviceCallback.onActiveSuccess(deviceId);
                                                       }
                                                   }

                                                   // Errors go to the activation callback once
                                                   // startConfig has set one; before that, to the
                                                   // direct-connect callback. The WiFi-list callback
                                                   // never hears about failures.
                                                   @Override
                                                   public void onError(int errorCode) {
                                                       if (activatorDeviceCallback != null) {
                                                           activatorDeviceCallback.onError(errorCode);
                                                       } else if (directDeviceCallback != null) {
                                                           directDeviceCallback.onDirectDeviceError(errorCode);
                                                       }
                                                   }

                                                   @Override
                                                   public void onAddedBySelf(String deviceId, String deviceNickname) {
                                                       if (activatorDeviceCallback != null) {
                                                           activatorDeviceCallback.onAddedBySelf(deviceId, deviceNickname);
                                                       }
                                                   }

                                                   @Override
                                                   public void onAddedByOther(String deviceId, String deviceNickname) {
                                                       if (activatorDeviceCallback != null) {
                                                           activatorDeviceCallback.onAddedByOther(deviceId, deviceNickname);
                                                       }
                                                   }

                                                   @Override
                                                   public void onConnectWiFi(String deviceId, String ssid) {
                                                       // Reaches only the activation callback, so this
                                                       // event is dropped during direct connect, when
                                                       // startDirect has cleared that callback.
                                                       if (activatorDeviceCallback != null) {
                                                           activatorDeviceCallback.onConnectWiFi(deviceId, ssid);
                                                       }
                                                   }
                                               }));
    }

    /**
     * AP 直连
     */
    public void startDirect(DirectDeviceCallback callback) {
        // The callback is stored before the call, so an event fired right away still finds it.
        // An activation callback left from an earlier configuration is dropped.
        this.directDeviceCallback = callback;
        this.activatorDeviceCallback = null;
        if (apDirectActivator != null) {
            apDirectActivator.startDirect();
        }
    }

    /**
     * 获取WiFi列表
     */
    public void getWiFiList(GetWiFiListCallback callback) {
        this.getWiFiListCallback = callback;
        // With the direct callback cleared, an error raised while the list is fetched goes to the
        // activation callback if one is stored, and is otherwise dropped.
        this.directDeviceCallback = null;
        if (apDirectActivator != null) {
            apDirectActivator.getWiFiList();
        }
    }

    /**
     * 开始配网
     */
    public void startConfig(String ssid, String wifi_pwd, ActivatorDeviceCallback callback) {
        // Once this is set, every later error goes here instead of to the direct-connect callback;
        // the SSID and password are passed on unchanged.
        this.activatorDeviceCallback = callback;
        if (apDirectActivator != null) {
            apDirectActivator.startConfig(ssid, wifi_pwd);
        }
    }

    public void destroy() {
        // Stops the SDK activator but keeps the reference and the stored callbacks, so later start
        // calls reach the same instance unless init runs again.
        if (apDirectActivator != null) {
            apDirectActivator.stop();
        }
    }


    /**
     * AP 直连回调
     */
    public interface DirectDeviceCallback {
        // 直连成功
        void onDirectDeviceSuccess(String deviceId);
        // 直连失败
        void onDirectDeviceError(int errorCode);
    }

    /**
     * 获取WiFi列表回调
     */
    public interface GetWiFiListCallback {
        // 获取WiFi列表成功
        void onGetWiFiSuccess(List<WiFiBean> wiFiBeanList);
    }

    /**
     * 配网回调
     */
    public interface ActivatorDeviceCallback {
        // 设备开始连接热点回调(AP直连)
        void onConnectWiFi(String deviceId, String ssid);
        // 设备激活成功回调
        void onActiveSuccess(String deviceId);
        // 设备在列表中回调
        void onAddedBySelf(String deviceId, String deviceNickname);
        // 设备在其他账号回调
        void onAddedByOther(String deviceId, String deviceNickname);
        // 配置失败回调
        void onError(int errorCode);
    }
}
