/*
 * A pair of a package id and its name. There are no setters, so both values are fixed at
 * construction. IGetPackageNameCallback receives a list of these.
 */
package com.evlevio.smarthome.viewer.api.purchase.bean;

public class PackageNameBean {
    private int packageId;
    private String name;

    public PackageNameBean(int packageId, String name) {
        this.packageId = packageId;
        this.name = name;
    }

    public int getPackageId() {
        return packageId;
    }

    public String getName() {
        return name;
    }
}
