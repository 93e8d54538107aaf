package com.evlevio.smarthome.viewer.constant;

/**
 * Render modes of the player.
 */
public enum VRMode {
    None(0);

    private final int value;

    VRMode(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
