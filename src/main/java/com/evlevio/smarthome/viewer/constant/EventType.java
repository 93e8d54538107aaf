/*
 * Pairs each event type with the int code that intValue returns: MOTION is 1, INNER_DOORBELL is 2.
 */
package com.evlevio.smarthome.viewer.constant;

/**
 * Cloud event types (1 = motion).
 */
public enum EventType {
    MOTION(1),
    INNER_DOORBELL(2);

    private final int value;

    EventType(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
