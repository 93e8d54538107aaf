package com.evlevio.smarthome.viewer.constant;

/**
 * Network kinds given to the native client.
 */
public enum NetWorkTypeEnum {
    NONET(-1),
    SIM(0),
    WIFI(1),
    AP(2);

    private final int value;

    NetWorkTypeEnum(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
