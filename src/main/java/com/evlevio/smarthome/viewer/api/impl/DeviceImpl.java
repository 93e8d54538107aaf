package com.evlevio.smarthome.viewer.api.impl;

import static com.evlevio.smarthome.viewer.business.impl.NativeInternal.track;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.bean.config.CamInfoBean;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.bean.config.PresetInfoBean;
import com.evlevio.smarthome.viewer.business.impl.NativeCommand;
import com.evlevio.smarthome.viewer.business.impl.NativeDevice;
import com.evlevio.smarthome.viewer.callback.IGetTFCardInfoCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.IRModeEnum;
import com.evlevio.smarthome.viewer.constant.InversionTypeEnum;
import com.evlevio.smarthome.viewer.constant.PTZCtrlTypeEnum;

/**
 * 设备实现类. The getters read the configuration the SDK keeps in sync with the cloud; the
 * commands go to the device, and their answers come back through NativeInternal.
 */
public class DeviceImpl implements IZJViewerDevice {
    /**
     * Fixed for the life of the object, and every call below passes it as the first argument.
     */
    private final String deviceId;

    /**
     * Package-private, so instances are created only by code in this package.
     */
    DeviceImpl(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public DeviceBean getDeviceInfo() {
        // Reads through NativeDevice on every call, and this object caches nothing.
        return NativeDevice.getInstance().getDeviceInfo(deviceId);
    }

    @Override
    public CamInfoBean getCamInfo() {
        return NativeDevice.getInstance().getCamInfo(deviceId);
    }

    @Override
    public PresetInfoBean getPresetInfo() {
        return NativeDevice.getInstance().getPresetInfo(deviceId);
    }

    /**
     * track pairs the int that NativeCommand returns with the callback. The callback is not called
     * here; it is answered later through NativeInternal.
     */
    @Override
    public ITask rebootDevice(IResultCallback callback) {
        return track(NativeCommand.getInstance().rebootDevice(deviceId), callback);
    }

    @Override
    public ITask restoreFactorySettings(IResultCallback callback) {
        return track(NativeCommand.getInstance().restoreFactorySettings(deviceId), callback);
    }

    @Override
    public ITask awakeDevice(IResultCallback callback) {
        return track(NativeCommand.getInstance().awakeDevice(deviceId), callback);
    }

    @Override
    public ITask formatTFCard(IResultCallback callback) {
        return track(NativeCommand.getInstance().formatTFCard(deviceId), callback);
    }

    @Override
    public ITask getTFCardInfo(IGetTFCardInfoCallback callback) {
        // Follows the same path as the result commands, but the answer type is
        // IGetTFCardInfoCallback.
        return track(NativeCommand.getInstance().getTFCardInfo(deviceId), callback);
    }

    @Override
    public ITask setCameraOpenFlag(boolean open, IResultCallback callback) {
        return track(NativeCommand.getInstance().setCameraOpenFlag(deviceId, open), callback);
    }

    @Override
    public ITask setCamIRMode(IRModeEnum mode, IResultCallback callback) {
        // Enum arguments are sent as their intValue(), so a null mode throws NullPointerException
        // before the command is issued.
        return track(NativeCommand.getInstance().setCamIRMode(deviceId, mode.intValue()), callback);
    }

    @Override
    public ITask setCamInversionType(InversionTypeEnum type, IResultCallback callback) {
        // Same conversion: the inversion type goes as its int value, and a null type throws
        // NullPointerException.
        return track(NativeCommand.getInstance().setCamInversionType(deviceId, type.intValue()), callback);
    }

    @Override
    public ITask startCtrlPtz(PTZCtrlTypeEnum type, int speed, int steps, IResultCallback callback) {
        // The control type goes as its int value, and speed and steps go unchanged.
        return track(NativeCommand.getInstance().ctrlPtz(deviceId, type.intValue(), speed, steps), callback);
    }

    @Override
    public ITask ctrlPtzToPresetPoint(int presetId, IResultCallback callback) {
        return track(NativeCommand.getInstance().ctrlPtzToPresetPoint(deviceId, presetId), callback);
    }

    @Override
    public ITask deletePtzPresetPoint(int presetId, IResultCallback callback) {
        return track(NativeCommand.getInstance().deletePtzPresetPoint(deviceId, presetId), callback);
    }

    @Override
    public ITask addPtzPresetPointWithZ(int presetId, String name, String fileId, double z, IResultCallback callback) {
        // Forwards all five values in the interface order, with z last; nothing is checked here.
        return track(NativeCommand.getInstance().addPtzPresetPoint(deviceId, presetId, name, fileId, z), callback);
    }
}
