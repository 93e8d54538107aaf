package com.evlevio.smarthome.viewer.api.protection;

/**
 * The protection service handed out for ZJViewerSdk.PROTECTION_SERVICE; no caller uses a member.
 */
public class ProtectionServiceImpl {
    private static final ProtectionServiceImpl INSTANCE = new ProtectionServiceImpl();

    private ProtectionServiceImpl() {
    }

    public static ProtectionServiceImpl getInstance() {
        return INSTANCE;
    }
}
