/*
 * Sends the cloud-event request for the bound device id and the given day through NativeUser. Its
 * task id is tracked with NativeInternal so that the IEventListCallback receives the answer.
 */
package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.IZJViewerMessage;
import com.evlevio.smarthome.viewer.business.impl.NativeInternal;
import com.evlevio.smarthome.viewer.business.impl.NativeUser;
import com.evlevio.smarthome.viewer.callback.IEventListCallback;

/**
 * 消息实现类: the cloud events of one device.
 */
public class MessageImpl implements IZJViewerMessage {
    /**
     * Set once by the package-private constructor.
     */
    private final String deviceId;

    MessageImpl(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public ITask getCloudEventList(String day, IEventListCallback callback) {
        return NativeInternal.track(NativeUser.getInstance().getCloudEventList(deviceId, day), callback);
    }
}
