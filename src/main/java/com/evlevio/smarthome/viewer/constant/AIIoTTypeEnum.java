package com.evlevio.smarthome.viewer.constant;

/**
 * Alarm-policy source types (the motion detector).
 */
public enum AIIoTTypeEnum {
    MOTION(1);

    private final int value;

    AIIoTTypeEnum(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
