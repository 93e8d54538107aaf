/*
 * Pairs each environment with the int code that intValue returns: PRODUCTION is 0, and TEST is 1.
 */
package com.evlevio.smarthome.viewer.constant;

/**
 * Cloud environment chosen at init.
 */
public enum ServerEnvEnum {
    PRODUCTION(0),
    TEST(1);

    private final int value;

    ServerEnvEnum(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
