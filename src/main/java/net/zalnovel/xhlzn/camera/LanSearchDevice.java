/*
 * Mutable record, filled by setters, for a camera found on the local network: license, device id,
 * IP address and OS type. Only the device id and IP have getters, so license and OS type cannot be
 * read from outside.
 */
package net.zalnovel.xhlzn.camera;

import com.evlevio.smarthome.viewer.constant.OSTypeEnum;

/**
 * 局域网搜索到的摄像头
 */
public class LanSearchDevice {

    private String license;
    private String deviceId;
    private String deviceIp;
    private OSTypeEnum osType;

    public void setLicense(String license) {
        this.license = license;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    public void setOsType(OSTypeEnum osType) {
        this.osType = osType;
    }
}
