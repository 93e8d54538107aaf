package com.evlevio.smarthome.viewer.api.purchase.bean;

/**
 * The package a redeemed code granted.
 */
public class RedeemCodeBean {
    private int packageId;

    public RedeemCodeBean(int packageId) {
        this.packageId = packageId;
    }

    public int getPackageId() {
        return packageId;
    }
}
