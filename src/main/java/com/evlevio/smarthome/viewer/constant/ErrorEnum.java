/*
 * Maps each error constant to the int that intValue returns: SUCCESS is 0, and ERR is -1.
 */
package com.evlevio.smarthome.viewer.constant;

/**
 * Error codes passed to onError.
 */
public enum ErrorEnum {
    SUCCESS(0),
    ERR(-1),
    UTOKEN_NOT_EXIST(-10005);

    private final int value;

    ErrorEnum(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
