/*
 * Declares alarm-policy access: two synchronous reads, one of all policies and one filtered by
 * source type, and one asynchronous write of a motion policy.
 */
package com.evlevio.smarthome.viewer.api;

import com.evlevio.smarthome.viewer.api.policy.MotionAlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;

import java.util.List;

public interface IZJViewerPolicy {
    List<AlarmPolicyBean> getAlarmPolicyInfo();

    /**
     * This overload narrows the full list to the beans that match type, and returns the motion
     * subtype.
     */
    List<MotionAlarmPolicyBean> getAlarmPolicyInfo(AIIoTTypeEnum type);

    ITask setAlarmPolicy(MotionAlarmPolicyBean policy, IResultCallback callback);
}
