package com.evlevio.smarthome.viewer.constant;

/**
 * Virtual joystick directions sent to the renderer.
 */
public enum VRVirtualJoysticDirection {
    UP(0),
    DOWN(1),
    LEFT(2),
    RIGHT(3);

    private final int value;

    VRVirtualJoysticDirection(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
