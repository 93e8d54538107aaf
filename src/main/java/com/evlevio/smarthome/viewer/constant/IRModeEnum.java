package com.evlevio.smarthome.viewer.constant;

/**
 * Night-vision modes: 0 auto, 1 infrared, 2 full colour.
 */
public enum IRModeEnum {
    AUTO(0),
    IR(1),
    FULLCOLOR(2);

    private final int value;

    IRModeEnum(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
