/*
 * Holds a single snapshot kind, NORMAL, whose intValue returns 0; no other kinds are declared.
 */
package com.evlevio.smarthome.viewer.constant;

/**
 * Kinds of live snapshot.
 */
public enum PictureTypeEnum {
    NORMAL(0);

    private final int value;

    PictureTypeEnum(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
