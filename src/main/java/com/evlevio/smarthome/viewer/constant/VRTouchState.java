/*
 * Integer codes for the three touch phases, read through intValue: Began 0, Move 1, End 2.
 */
package com.evlevio.smarthome.viewer.constant;

/**
 * Touch phases sent to the renderer.
 */
public enum VRTouchState {
    VRTouchStateBegan(0),
    VRTouchStateMove(1),
    VRTouchStateEnd(2);

    private final int value;

    VRTouchState(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
