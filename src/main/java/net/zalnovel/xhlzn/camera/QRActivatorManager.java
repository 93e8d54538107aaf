/*
 * Single shared wrapper around the SDK QR activator used to put a camera on Wi-Fi. init builds the
 * activator with the network name, password, a 60 second timeout and a listener that passes each
 * SDK event on to whichever callbacks were registered last. createQRCode registers the QR callback
 * and asks for a code; startConfig and stopConfig register the device callback and start or stop
 * pairing. init must run first, or the other calls only store their callback.
 */
package net.zalnovel.xhlzn.camera;

import android.content.Context;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.activator.IZJQRActivator;
import com.evlevio.smarthome.viewer.api.activator.builder.QRActivatorBuilder;
import com.evlevio.smarthome.viewer.api.activator.callback.IQRActivatorListener;

/**
 * qr 配网 manager
 */

public class QRActivatorManager {

    /**
     * Null until init runs; each init call replaces it.
     */
    private IZJQRActivator qrActivator;

    /**
     * Receives activation, error, added-by and Wi-Fi events; when it is null those events are
     * dropped.
     */
    private ActivatorDeviceCallback activatorDeviceCallback;

    private CreateQRCallback createQRCallback;

    /**
     * The instance is created when SingleFactory is first loaded, on the first call here.
     */
    public static synchronized QRActivatorManager getInstance() {
        return SingleFactory.instance;
    }

    private static class SingleFactory {
        private static final QRActivatorManager instance = new QRActivatorManager();
    }

    private QRActivatorManager() {
    }

    /**
     * Builds a new activator for a non-4G camera; 60 * 1000L is 60 000 ms, 60 seconds. Calling it
     * again replaces the activator without stopping the earlier one here.
     */
    public void init(Context context, String ssid, String password) {

            qrActivator = ZJViewerSdk.getInstance().getActivatorFactory().newQRActivator(new QRActivatorBuilder()
                    .setContext(context)
                    .setSsid(ssid)
                    .setPassword(password)
                    .set4GCamera(false)
                    .setTimeOut(60 * 1000L)
                    .setListener(new IQRActivatorListener() {

                        @Override
                        public void onQRCodeSuccess(String qrCode) {
                            if (createQRCallback != null) {
                                createQRCallback.onQRCodeSuccess(qrCode);
                            }
                        }

                        @Override
                        public void onActiveSuccess(String id) {
                            if (activatorDeviceCallback != null) {
                                activatorDeviceCallback.onActiveSuccess(id);
                            }
                        }

                        @Override
                        public void onError(int code) {
                            // SDK errors go only to the device callback, not to the QR callback.
                            if (activatorDeviceCallback != null) {
                                activatorDeviceCallback.onError(code);
                            }
                        }

                        @Override
                        public void onAddedBySelf(String id, String nickName) {
                            if (activatorDeviceCallback != null) {
                                activatorDeviceCallback.onAddedBySelf(id, nickName);
                            }
                        }

                        @Override
                        public void onAddedByOther(String id, String nickName) {
                            if (activatorDeviceCallback != null) {
                                activatorDeviceCallback.onAddedByOther(id, nickName);
                            }
                        }

                        @Override
                        public void onConnectWiFi(String ssid, String account) {
                            if (activatorDeviceCallback != null) {
                                activatorDeviceCallback.onConnectWiFi(ssid, account);
                            }
                        }

                    }));
    }

    /**
     * 开启配网
     */
    public void startConfig(ActivatorDeviceCallback activatorDeviceCallback) {
        // The callback is stored before starting so no early event is missed; without an activator
        // nothing starts.
        this.activatorDeviceCallback = activatorDeviceCallback;
        if (qrActivator != null) {
            qrActivator.startConfig();
        }
    }

    public void createQRCode(CreateQRCallback createQRCallback) {
        // Stored first, so the code produced by createQRCode reaches this callback through
        // onQRCodeSuccess.
        this.createQRCallback = createQRCallback;
        if (qrActivator != null) {
            qrActivator.createQRCode();
        }
    }

    /**
     * 停止配网
     */
    public void stopConfig(ActivatorDeviceCallback activatorDeviceCallback) {
        // Replaces the stored device callback; passing null stops forwarding any later events.
        this.activatorDeviceCallback = activatorDeviceCallback;
        if (qrActivator != null) {
            qrActivator.stopConfig();
        }
    }

    /**
     * Receives every activator event except the QR code one, which goes to CreateQRCallback.
     */
    public interface ActivatorDeviceCallback {

        void onActiveSuccess(String deviceId);

        void onError(int code);

        void onAddedBySelf(String deviceId, String nickName);

        void onAddedByOther(String deviceId, String nickName);

        void onConnectWiFi(String ssid, String account);
    }

    public interface CreateQRCallback {
        void onQRCodeSuccess(String qrCode);
    }
}
