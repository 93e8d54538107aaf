package com.evlevio.smarthome.viewer.bean.config;

/**
 * A device in a group. Two entries are equal when they name the same device.
 */
public class GroupDeviceBean {
    private String deviceId;
    private String license;

    public GroupDeviceBean(String deviceId, String license) {
        this.deviceId = deviceId;
        this.license = license;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getLicense() {
        return license;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GroupDeviceBean && deviceId != null && deviceId.equals(((GroupDeviceBean) o).deviceId);
    }

    @Override
    public int hashCode() {
        return deviceId == null ? 0 : deviceId.hashCode();
    }
}
