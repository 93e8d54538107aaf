package com.evlevio.smarthome.viewer.bean.config;

/**
 * One alarm policy of a device: its name and whether it is switched on.
 */
public class AlarmPolicyBean {
    protected String policyName;
    protected boolean openFlag;

    public AlarmPolicyBean() {
    }

    public AlarmPolicyBean(String policyName, boolean openFlag) {
        this.policyName = policyName;
        this.openFlag = openFlag;
    }

    public String getPolicyName() {
        return policyName;
    }

    public boolean isOpenFlag() {
        return openFlag;
    }
}
