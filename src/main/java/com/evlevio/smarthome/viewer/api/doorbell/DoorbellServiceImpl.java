/*
 * Implements DoorbellManager as a single instance. The read goes straight to NativeDevice. Each
 * change calls a NativeCommand method for an int task id, then passes that id with the callback to
 * NativeInternal.track, whose ITask is returned to the caller.
 */
package com.evlevio.smarthome.viewer.api.doorbell;

import static com.evlevio.smarthome.viewer.business.impl.NativeInternal.track;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.business.impl.NativeCommand;
import com.evlevio.smarthome.viewer.business.impl.NativeDevice;
import com.evlevio.smarthome.viewer.callback.IResultCallback;

/**
 * 门铃服务: reads the doorbell settings the SDK keeps, and sends changes and commands to the
 * doorbell.
 */
public class DoorbellServiceImpl implements DoorbellManager {
    /**
     * Created when the class loads, and the private constructor keeps it the only instance.
     */
    private static final DoorbellServiceImpl INSTANCE = new DoorbellServiceImpl();

    private DoorbellServiceImpl() {
    }

    public static DoorbellServiceImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public DoorbellParam getDoorbellParam(String deviceId) {
        // Returns whatever NativeDevice gives back for the id, with no request to the device.
        return NativeDevice.getInstance().getDoorbellParam(deviceId);
    }

    @Override
    public ITask quickReply(String deviceId, String replyCode, IResultCallback callback) {
        return track(NativeCommand.getInstance().quickReply(deviceId, replyCode), callback);
    }

    @Override
    public ITask playAlarmRing(String deviceId, IResultCallback callback) {
        return track(NativeCommand.getInstance().playAlarmRing(deviceId), callback);
    }

    @Override
    public ITask setPushTimeParam(String deviceId, PushTimeParam param, IResultCallback callback) {
        // Unpacks PushTimeParam into its three ints. A null param throws NullPointerException
        // before any command is sent.
        return track(NativeCommand.getInstance().setPushTime(deviceId, param.weekFlag, param.startTime, param.endTime),
                callback);
    }

    @Override
    public ITask setPushType(String deviceId, int pushType, IResultCallback callback) {
        // pushType goes through unchanged, so PUSH_ALL_DAY is sent as 86400.
        return track(NativeCommand.getInstance().setPushType(deviceId, pushType), callback);
    }

    @Override
    public ITask setVolume(String deviceId, int volume, IResultCallback callback) {
        return track(NativeCommand.getInstance().setVolume(deviceId, volume), callback);
    }

    @Override
    public ITask switchDoorbellRing(String deviceId, String ring, IResultCallback callback) {
        return track(NativeCommand.getInstance().setRing(deviceId, ring), callback);
    }
}
