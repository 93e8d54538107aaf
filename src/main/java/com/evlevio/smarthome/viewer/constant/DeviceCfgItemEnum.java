package com.evlevio.smarthome.viewer.constant;

/**
 * Device configuration items whose change is notified.
 */
public enum DeviceCfgItemEnum {
    DEVICE_INFO(0),
    CAM_INFO(1),
    PRESET_INFO(2);

    private final int value;

    DeviceCfgItemEnum(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
