/*
 * Maps the motion sensitivity levels to the codes 1 through 3, rising from LOW to HIGH, read back
 * through intValue.
 */
package com.evlevio.smarthome.viewer.constant;

/**
 * Motion detection sensitivity.
 */
public enum Sensitivity {
    LOW(1),
    MIDDLE(2),
    HIGH(3);

    private final int value;

    Sensitivity(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
