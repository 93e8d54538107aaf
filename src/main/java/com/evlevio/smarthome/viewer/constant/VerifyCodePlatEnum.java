package com.evlevio.smarthome.viewer.constant;

/**
 * Where a verification code is sent from.
 */
public enum VerifyCodePlatEnum {
    DEFAULT(0);

    private final int value;

    VerifyCodePlatEnum(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
