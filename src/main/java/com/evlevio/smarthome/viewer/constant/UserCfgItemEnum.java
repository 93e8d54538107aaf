package com.evlevio.smarthome.viewer.constant;

/**
 * Account configuration items whose change is notified.
 */
public enum UserCfgItemEnum {
    VCARD(0),
    GROUP(1);

    private final int value;

    UserCfgItemEnum(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
