/*
 * Collects the settings for a QR activator through chained setters that return this. The getters
 * return exactly what was set, with no validation. Unset objects and strings stay null, is4GCamera
 * stays false, and timeOut keeps its default.
 */
package com.evlevio.smarthome.viewer.api.activator.builder;

import android.content.Context;

import com.evlevio.smarthome.viewer.api.activator.callback.IQRActivatorListener;

public class QRActivatorBuilder {
    private Context context;
    /**
     * The Wi-Fi name and password to pass on to the camera; both stay null unless they are set.
     */
    private String ssid;
    private String password;
    private boolean is4GCamera;
    /**
     * Defaults to 60 * 1000 = 60000 ms, that is 60 seconds, when setTimeOut is never called.
     */
    private long timeOut = 60 * 1000L;
    private IQRActivatorListener listener;

    public QRActivatorBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public QRActivatorBuilder setSsid(String ssid) {
        this.ssid = ssid;
        return this;
    }

    public QRActivatorBuilder setPassword(String password) {
        this.password = password;
        return this;
    }

    public QRActivatorBuilder set4GCamera(boolean is4GCamera) {
        this.is4GCamera = is4GCamera;
        return this;
    }

    /** Milliseconds startConfig waits for the camera. */
    public QRActivatorBuilder setTimeOut(long timeOut) {
        this.timeOut = timeOut;
        return this;
    }

    public QRActivatorBuilder setListener(IQRActivatorListener listener) {
        this.listener = listener;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public String getSsid() {
        return ssid;
    }

    public String getPassword() {
        return password;
    }

    public boolean is4GCamera() {
        return is4GCamera;
    }

    public long getTimeOut() {
        return timeOut;
    }

    public IQRActivatorListener getListener() {
        return listener;
    }
}
