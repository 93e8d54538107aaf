package com.evlevio.smarthome.viewer.bean.config;

/**
 * Camera settings of a device: privacy switch, night-vision mode (IRModeEnum value) and image
 * orientation (InversionTypeEnum value).
 */
public class CamInfoBean {
    private boolean cameraOpenFlag;
    private Integer curIRWorkMode;
    private int curInversionType;

    public CamInfoBean(boolean cameraOpenFlag, int curIRWorkMode, int curInversionType) {
        this.cameraOpenFlag = cameraOpenFlag;
        this.curIRWorkMode = curIRWorkMode;
        this.curInversionType = curInversionType;
    }

    public boolean isCameraOpenFlag() {
        return cameraOpenFlag;
    }

    public Integer getCurIRWorkMode() {
        return curIRWorkMode;
    }

    public int getCurInversionType() {
        return curInversionType;
    }
}
