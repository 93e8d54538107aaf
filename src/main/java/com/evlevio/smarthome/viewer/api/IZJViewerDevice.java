/*
 * Declares the API for one device. The three getters return beans synchronously. Every other
 * method sends a command and returns an ITask, whose outcome reaches the callback given with it.
 */
package com.evlevio.smarthome.viewer.api;

import com.evlevio.smarthome.viewer.bean.config.CamInfoBean;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.bean.config.PresetInfoBean;
import com.evlevio.smarthome.viewer.callback.IGetTFCardInfoCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.IRModeEnum;
import com.evlevio.smarthome.viewer.constant.InversionTypeEnum;
import com.evlevio.smarthome.viewer.constant.PTZCtrlTypeEnum;

/**
 * One device: its cached information and the commands it takes.
 */
public interface IZJViewerDevice {
    /**
     * A synchronous read: no request is made and no ITask is returned, so a null bean is possible
     * when nothing is held.
     */
    DeviceBean getDeviceInfo();

    CamInfoBean getCamInfo();

    PresetInfoBean getPresetInfo();

    ITask rebootDevice(IResultCallback callback);

    ITask restoreFactorySettings(IResultCallback callback);

    ITask awakeDevice(IResultCallback callback);

    ITask formatTFCard(IResultCallback callback);

    /**
     * This works like the result commands, but the answer comes through an IGetTFCardInfoCallback
     * instead of an IResultCallback.
     */
    ITask getTFCardInfo(IGetTFCardInfoCallback callback);

    ITask setCameraOpenFlag(boolean open, IResultCallback callback);

    ITask setCamIRMode(IRModeEnum mode, IResultCallback callback);

    ITask setCamInversionType(InversionTypeEnum type, IResultCallback callback);

    /**
     * speed and steps go to the device unchanged, together with the type's int value.
     */
    ITask startCtrlPtz(PTZCtrlTypeEnum type, int speed, int steps, IResultCallback callback);

    ITask ctrlPtzToPresetPoint(int presetId, IResultCallback callback);

    ITask deletePtzPresetPoint(int presetId, IResultCallback callback);

    /**
     * All four values go to the device together, with z last.
     */
    ITask addPtzPresetPointWithZ(int presetId, String name, String fileId, double z, IResultCallback callback);
}
