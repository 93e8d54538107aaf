/*
 * Holds one device's motion alarm settings on top of the shared AlarmPolicyBean fields. The
 * constructor fixes the policy name to "motion" and the device id. The motion switch is mirrored
 * into the inherited openFlag. Until init or the setters run, a new instance has every flag false,
 * duration 0 and a null sensitivity.
 */
package com.evlevio.smarthome.viewer.api.policy;

import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.constant.Sensitivity;

/**
 * The motion alarm policy of one device: what triggers it, what it does, and how sensitive it is.
 */
public class MotionAlarmPolicyBean extends AlarmPolicyBean {
    public static final String POLICY_NAME = "motion";

    /**
     * Set once in the constructor and never changed.
     */
    private final String deviceId;
    private boolean motionOpenFlag;
    private boolean buzzerOpenFlag;
    private boolean humanOpenFlag;
    private boolean humanTraceFlag;
    private int recordDuration;
    private Sensitivity sensitivity;

    public MotionAlarmPolicyBean(String deviceId) {
        this.deviceId = deviceId;
        this.policyName = POLICY_NAME;
    }

    /** Resets to the defaults: motion detection on, nothing else, 10 s records, middle sensitivity. */
    public void init() {
        // Goes through the setter rather than the field, so the inherited openFlag is switched on
        // too. The other fields have no mirror and are written directly.
        setMotionOpenFlag(true);
        buzzerOpenFlag = false;
        humanOpenFlag = false;
        humanTraceFlag = false;
        recordDuration = 10;
        sensitivity = Sensitivity.MIDDLE;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public boolean isMotionOpenFlag() {
        return motionOpenFlag;
    }

    /**
     * Keeps openFlag equal to motionOpenFlag. Writing the field alone would let the two differ.
     */
    public void setMotionOpenFlag(boolean motionOpenFlag) {
        this.motionOpenFlag = motionOpenFlag;
        this.openFlag = motionOpenFlag;
    }

    public boolean isBuzzerOpenFlag() {
        return buzzerOpenFlag;
    }

    public void setBuzzerOpenFlag(boolean buzzerOpenFlag) {
        this.buzzerOpenFlag = buzzerOpenFlag;
    }

    public boolean isHumanOpenFlag() {
        return humanOpenFlag;
    }

    public void setHumanOpenFlag(boolean humanOpenFlag) {
        this.humanOpenFlag = humanOpenFlag;
    }

    public boolean isHumanTraceFlag() {
        return humanTraceFlag;
    }

    public void setHumanTraceFlag(boolean humanTraceFlag) {
        this.humanTraceFlag = humanTraceFlag;
    }

    public int getRecordDuration() {
        return recordDuration;
    }

    /**
     * Any int is stored as given, with no range check.
     */
    public void setRecordDuration(int recordDuration) {
        this.recordDuration = recordDuration;
    }

    public Sensitivity getSensitivity() {
        return sensitivity;
    }

    /**
     * Accepts null, which getSensitivity then returns.
     */
    public void setSensitivity(Sensitivity sensitivity) {
        this.sensitivity = sensitivity;
    }
}
