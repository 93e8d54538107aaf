/*
 * Holds one cloud event as its numeric type and its creation time string; the device id is not
 * part of construction.
 */
package com.evlevio.smarthome.viewer.bean.config;

/**
 * One cloud event of a device (see EventType for the kinds).
 */
public class EventBean {
    private String deviceId;
    private int eventType;
    private String createTime;

    public EventBean(int eventType, String createTime) {
        this.eventType = eventType;
        this.createTime = createTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Must be called to attach the device, because getDeviceId returns null until then.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getEventType() {
        return eventType;
    }

    public String getCreateTime() {
        return createTime;
    }
}
