/*
 * Pairs the two orientation constants with the int codes 0 and 1, which intValue returns
 * unchanged.
 */
package com.evlevio.smarthome.viewer.constant;

/**
 * Image orientation: 1 is upright.
 */
public enum InversionTypeEnum {
    VERTICAL_DOWN(0),
    VERTICAL_UP(1);

    private final int value;

    InversionTypeEnum(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
