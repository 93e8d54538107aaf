package com.evlevio.smarthome.viewer.constant;

/**
 * Play states reported by the player.
 */
public enum VODTypeEnum {
    PLAY(0),
    STOP(1),
    END(2),
    ERROR(3);

    private final int value;

    VODTypeEnum(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
