/*
 * A single instance that reads the group list from NativeDevice and sends group creation through
 * NativeUser. The creation's task id is tracked so that the ICreateGroupCallback receives the
 * answer.
 */
package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.IZJViewerGroupManager;
import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.evlevio.smarthome.viewer.business.impl.NativeDevice;
import com.evlevio.smarthome.viewer.business.impl.NativeInternal;
import com.evlevio.smarthome.viewer.business.impl.NativeUser;
import com.evlevio.smarthome.viewer.callback.ICreateGroupCallback;

import java.util.List;

/**
 * 分组管理实现类
 */
public class GroupManagerImpl implements IZJViewerGroupManager {
    private static final GroupManagerImpl INSTANCE = new GroupManagerImpl();

    private GroupManagerImpl() {
    }

    /**
     * Package-private accessor; the private constructor leaves INSTANCE as the only object.
     */
    static GroupManagerImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public List<GroupBean> getGroupList() {
        // Returns NativeDevice's list as it stands, which is null before the first sync.
        return NativeDevice.getInstance().getGroupList();
    }

    @Override
    public ITask createGroup(String groupName, String remark, ICreateGroupCallback callback) {
        return NativeInternal.track(NativeUser.getInstance().createGroup(groupName, remark), callback);
    }
}
