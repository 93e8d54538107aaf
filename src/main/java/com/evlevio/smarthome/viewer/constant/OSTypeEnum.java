package com.evlevio.smarthome.viewer.constant;

/**
 * Operating system of a client or device.
 */
public enum OSTypeEnum {
    ANDROID(1),
    LINUX(2);

    private final int value;

    OSTypeEnum(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
