/*
 * Binds the group operations to one group id. getGroupBean searches the group list that
 * NativeDevice holds. Each membership call asks NativeUser for a request and hands its task id,
 * with the callback, to NativeInternal.track.
 */
package com.evlevio.smarthome.viewer.api.impl;

import static com.evlevio.smarthome.viewer.business.impl.NativeInternal.track;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.IZJViewerGroup;
import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.evlevio.smarthome.viewer.business.impl.NativeDevice;
import com.evlevio.smarthome.viewer.business.impl.NativeUser;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AccountTypeEnum;

import java.util.List;

/**
 * 分组实现类: one group of the signed-in user.
 */
public class GroupImpl implements IZJViewerGroup {
    /**
     * Set once by the package-private constructor, and used for the lookup and for every request.
     */
    private final String groupId;

    GroupImpl(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public GroupBean getGroupBean() {
        // The list can be null before the first sync, and in that case the method returns null.
        List<GroupBean> groups = NativeDevice.getInstance().getGroupList();
        if (groups != null) {
            for (GroupBean group : groups) {
                // A linear search by id: the first match is returned, and when nothing matches the
                // method falls through and returns null.
                if (group.getGroupId().equals(groupId)) {
                    return group;
                }
            }
        }
        return null;
    }

    @Override
    public ITask addDevice(String deviceId, IResultCallback callback) {
        return track(NativeUser.getInstance().addDeviceToGroup(groupId, deviceId), callback);
    }

    @Override
    public ITask removeDevice(String deviceId, IResultCallback callback) {
        return track(NativeUser.getInstance().removeDeviceFromGroup(groupId, deviceId), callback);
    }

    @Override
    public ITask removeUser(String userId, IResultCallback callback) {
        return track(NativeUser.getInstance().removeUserFromGroup(groupId, userId), callback);
    }

    @Override
    public ITask userExitGroup(IResultCallback callback) {
        // The exit applies to the signed-in user, so only the group id is passed.
        return track(NativeUser.getInstance().exitGroup(groupId), callback);
    }

    @Override
    public ITask inviteUserByAccount(String account, AccountTypeEnum accountType, String role, IResultCallback callback) {
        // accountType is sent as its int value, and a null accountType throws NullPointerException
        // before any request.
        return track(NativeUser.getInstance().inviteUser(groupId, account, accountType.intValue(), role), callback);
    }
}
