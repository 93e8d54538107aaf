package com.evlevio.smarthome.viewer.constant;

/**
 * Third-party account types accepted by loginByThirdParty.
 */
public enum AccountTypeEnum {
    DEFAULT(0);

    private final int value;

    AccountTypeEnum(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
