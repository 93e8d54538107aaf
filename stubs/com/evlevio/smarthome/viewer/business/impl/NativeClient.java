// Stand-in for the JNI class NativeClient of libbusiness.so (camera SDK): the cloud connection,
// answered by StandInCloud.
package com.evlevio.smarthome.viewer.business.impl;

import com.evlevio.smarthome.viewer.constant.ServerStatusEnum;

import java.util.concurrent.TimeUnit;

/**
 * One shared instance; 50 ms after start, NativeInternal gets CONNECT when a network type and sign
 * address were set, else INTERRUPT, and destroy marks the cloud disconnected.
 */
public class NativeClient {
    private static final NativeClient INSTANCE = new NativeClient();
    private String accessKey;
    private String signAddress;
    private int netWorkType = -1;

    public static NativeClient getInstance() {
        return INSTANCE;
    }

    /** 0 when the keys are usable. */
    public int init(String accessKey, String accessToken) {
        this.accessKey = accessKey;
        return accessKey == null || accessKey.isEmpty() ? -1 : 0;
    }

    /** Connects to the cloud; the state arrives as a server-status notice. */
    public void start() {
        final StandInCloud cloud = StandInCloud.get();
        cloud.worker.schedule(() -> {
            cloud.connected = netWorkType != -1 && signAddress != null;
            NativeInternal.getInstance().onServerStatus((cloud.connected ? ServerStatusEnum.CONNECT : ServerStatusEnum.INTERRUPT).intValue(), 0);
        }, 50, TimeUnit.MILLISECONDS);
    }

    public void destroy() {
        StandInCloud.get().connected = false;
    }

    public void setSignAddress(String address) {
        signAddress = address;
    }

    public void setNetWorkType(int type) {
        netWorkType = type;
    }

    public void setAuthInfo(String companyId, String appId) {
    }

    public void setOSType(int osType) {
    }

    public void setAppVersion(String version) {
    }

    public void setDebugMode(boolean on) {
    }

    public void setBackgroundToFront() {
    }

    public void setCachePath(String path) {
        StandInCloud.get().cachePath = path;
    }
}
