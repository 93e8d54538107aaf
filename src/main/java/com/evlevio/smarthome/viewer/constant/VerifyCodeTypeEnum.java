/*
 * Integer codes 0, 1 and 2 for the three code purposes, read through intValue.
 */
package com.evlevio.smarthome.viewer.constant;

/**
 * What a verification code is for.
 */
public enum VerifyCodeTypeEnum {
    REGISTER(0),
    RESET_PASSWORD(1),
    BIND(2);

    private final int value;

    VerifyCodeTypeEnum(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
