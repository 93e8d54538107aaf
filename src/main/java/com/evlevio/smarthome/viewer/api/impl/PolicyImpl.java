/*
 * Reads a device's alarm policies from NativeDevice and writes the motion policy through
 * NativeCommand. The filtered read is built on top of the unfiltered one.
 */
package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.IZJViewerPolicy;
import com.evlevio.smarthome.viewer.api.policy.MotionAlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.business.impl.NativeCommand;
import com.evlevio.smarthome.viewer.business.impl.NativeDevice;
import com.evlevio.smarthome.viewer.business.impl.NativeInternal;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 策略实现类: the alarm policies of one device.
 */
public class PolicyImpl implements IZJViewerPolicy {
    private final String deviceId;

    PolicyImpl(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public List<AlarmPolicyBean> getAlarmPolicyInfo() {
        // Returns NativeDevice's list for the device as it stands.
        return NativeDevice.getInstance().getAlarmPolicyList(deviceId);
    }

    /**
     * The policies of the given source; MOTION gives the motion policy.
     */
    @Override
    public List<MotionAlarmPolicyBean> getAlarmPolicyInfo(AIIoTTypeEnum type) {
        // A new list is built on every call, so a caller can change it without touching the list
        // that NativeDevice returned.
        List<MotionAlarmPolicyBean> result = new ArrayList<>();
        // The loop iterates the unfiltered read, so that read must be non-null here.
        for (AlarmPolicyBean policy : getAlarmPolicyInfo()) {
            // Only MOTION selects anything; any other type returns an empty list. Example: [motion
            // bean, other bean] with MOTION gives [motion bean].
            if (type == AIIoTTypeEnum.MOTION && policy instanceof MotionAlarmPolicyBean) {
                result.add((MotionAlarmPolicyBean) policy);
            }
        }
        return result;
    }

    @Override
    public ITask setAlarmPolicy(MotionAlarmPolicyBean policy, IResultCallback callback) {
        // The bean goes to NativeCommand whole, with the bound device id.
        return NativeInternal.track(NativeCommand.getInstance().setMotionPolicy(deviceId, policy), callback);
    }
}
