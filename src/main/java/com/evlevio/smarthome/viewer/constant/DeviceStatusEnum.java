package com.evlevio.smarthome.viewer.constant;

/**
 * Presence state of a device as the cloud reports it.
 */
public enum DeviceStatusEnum {
    OFFLINE(0),
    ONLINE(1),
    CANUSE(2);

    private final int value;

    DeviceStatusEnum(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
