/*
 * Maps the four pan/tilt directions to the codes 0 through 3 in declaration order, read back
 * through intValue.
 */
package com.evlevio.smarthome.viewer.constant;

/**
 * Pan/tilt directions.
 */
public enum PTZCtrlTypeEnum {
    UP(0),
    DOWN(1),
    LEFT(2),
    RIGHT(3);

    private final int value;

    PTZCtrlTypeEnum(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
