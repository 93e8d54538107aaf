package com.evlevio.smarthome.viewer.constant;

/**
 * Push services a token can be registered for.
 */
public enum PushPlatformEnum {
    ALIYUN(1);

    private final int value;

    PushPlatformEnum(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
