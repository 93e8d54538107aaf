package com.evlevio.smarthome.viewer.bean.config;

/**
 * A paid service package (cloud storage, 4G data, SMS) and when it became active.
 */
public class ChargePackageBean {
    private int packageId;
    private String activeTime;

    public ChargePackageBean(int packageId, String activeTime) {
        this.packageId = packageId;
        this.activeTime = activeTime;
    }

    public int getPackageId() {
        return packageId;
    }

    public String getActiveTime() {
        return activeTime;
    }
}
