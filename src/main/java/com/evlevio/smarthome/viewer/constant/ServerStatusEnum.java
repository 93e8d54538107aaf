package com.evlevio.smarthome.viewer.constant;

/**
 * Connection state of the cloud link.
 */
public enum ServerStatusEnum {
    INTERRUPT(0),
    CONNECT(1);

    private final int value;

    ServerStatusEnum(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
