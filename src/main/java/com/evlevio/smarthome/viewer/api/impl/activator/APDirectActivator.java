/*
 * Drives activation of a camera reached over its own access point, in steps that must run in
 * order: startDirect stores the device id the native layer reports, and getWiFiList and
 * startConfig then address that id. Each step issues a native command, wraps the forwarding to the
 * listener in a RequestTask and registers it with NativeInternal under the returned task id. After
 * the camera accepts the Wi-Fi settings, startConfig chains a second task that waits on the bind
 * token. The field current holds the latest registered task, which stop cancels.
 */
package com.evlevio.smarthome.viewer.api.impl.activator;

import com.evlevio.smarthome.viewer.api.activator.IZJAPDirectActivator;
import com.evlevio.smarthome.viewer.api.activator.builder.APDirectActivatorBuilder;
import com.evlevio.smarthome.viewer.api.activator.callback.IAPDirectActivatorListener;
import com.evlevio.smarthome.viewer.api.impl.RequestTask;
import com.evlevio.smarthome.viewer.bean.config.WiFiBean;
import com.evlevio.smarthome.viewer.business.impl.NativeCommand;
import com.evlevio.smarthome.viewer.business.impl.NativeInternal;
import com.evlevio.smarthome.viewer.business.impl.NativeUser;
import com.evlevio.smarthome.viewer.callback.IBaseCallback;

import java.util.List;

/**
 * AP activation: the phone is on the camera's own access point. startDirect finds the camera
 * there, getWiFiList asks it what it sees, startConfig hands it the Wi-Fi and a bind token for the
 * builder's group and waits for the cloud to report it bound.
 */
class APDirectActivator implements IZJAPDirectActivator {
    /** How long startConfig waits for the camera to bind, in ms. */
    private static final long BIND_TIMEOUT = 60 * 1000L;

    private final APDirectActivatorBuilder builder;
    /**
     * Null until startDirect succeeds, so getWiFiList or startConfig called earlier pass null to
     * the native command.
     */
    private String deviceId;
    /**
     * Replaced by each start, so stop can cancel only the most recent task.
     */
    private RequestTask current;

    APDirectActivator(APDirectActivatorBuilder builder) {
        this.builder = builder;
    }

    /**
     * The native command has already run by the time this executes, because it produced taskId.
     * Registering under that id is what routes its result to callback.
     */
    private void start(int taskId, IBaseCallback callback) {
        current = new RequestTask(taskId, callback);
        NativeInternal.getInstance().addTask(taskId, current);
    }

    @Override
    public void startDirect() {
        final IAPDirectActivatorListener l = builder.getListener();
        start(NativeCommand.getInstance().apConnect(), new NativeInternal.RawCallback() {
            @Override
            public void onSuccess(Object... data) {
                // data[0] is the camera's id, kept here for the later steps.
                deviceId = (String) data[0];
                l.onDirectSuccess(deviceId);
            }

            @Override
            public void onError(int errorCode) {
                l.onError(errorCode);
            }
        });
    }

    @Override
    public void getWiFiList() {
        final IAPDirectActivatorListener l = builder.getListener();
        start(NativeCommand.getInstance().apGetWiFiList(deviceId), new NativeInternal.RawCallback() {
            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object... data) {
                // Unchecked cast: data[0] must be a List of WiFiBean.
                l.onGetWiFiList((List<WiFiBean>) data[0]);
            }

            @Override
            public void onError(int errorCode) {
                l.onError(errorCode);
            }
        });
    }

    @Override
    public void startConfig(final String ssid, String password) {
        final IAPDirectActivatorListener l = builder.getListener();
        // Minted for the builder's group before the Wi-Fi request, so the camera receives it with
        // the credentials and the later wait can match on it.
        String token = NativeUser.getInstance().newBindToken(builder.getGroupId());
        start(NativeCommand.getInstance().apSetWiFi(deviceId, ssid, password, token), new NativeInternal.RawCallback() {
            @Override
            public void onSuccess(Object... data) {
                l.onConnectWiFi(deviceId, ssid);
                // This nested start replaces current, so a stop after onConnectWiFi cancels the
                // bind wait rather than the finished Wi-Fi task.
                start(NativeUser.getInstance().waitForActivation(token, BIND_TIMEOUT), new NativeInternal.RawCallback() {
                    @Override
                    public void onSuccess(Object... data) {
                        int bound = (Integer) data[2];
                        // bound 1 goes to onAddedBySelf and 2 to onAddedByOther. Any other value,
                        // for example 0, is reported as a fresh activation with only data[0].
                        if (bound == 1) {
                            l.onAddedBySelf((String) data[0], (String) data[1]);
                        } else if (bound == 2) {
                            l.onAddedByOther((String) data[0], (String) data[1]);
                        } else {
                            l.onActiveSuccess((String) data[0]);
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        l.onError(errorCode);
                    }
                });
            }

            @Override
            public void onError(int errorCode) {
                l.onError(errorCode);
            }
        });
    }

    @Override
    public void stop() {
        // Clearing current makes a second call, or a call before any step, do nothing.
        if (current != null) {
            current.cancelRequest();
            current = null;
        }
    }
}
