/*
 * Read-only record of one bound device, filled through its single constructor and read through
 * getters; deviceType tells a camera from a single doorbell.
 */
package com.evlevio.smarthome.viewer.bean.config;

/**
 * What the cloud knows of one bound device.
 */
public class DeviceBean {
    private String deviceId;
    private String deviceName;
    private String deviceVersion;
    private String groupId;
    private String license;
    /**
     * The constructor always assigns this field, so the CAMERA default never survives
     * construction, and a null argument leaves the type null.
     */
    private DeviceType deviceType = DeviceType.CAMERA;

    public DeviceBean(String deviceId, String deviceName, String deviceVersion, String groupId, String license,
                      DeviceType deviceType) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.deviceVersion = deviceVersion;
        this.groupId = groupId;
        this.license = license;
        this.deviceType = deviceType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getLicense() {
        return license;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public enum DeviceType {
        CAMERA, DOORBELL_SINGLE
    }
}
