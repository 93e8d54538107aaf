/*
 * Builds a new GroupImpl per groupId on every call, whereas the group manager comes from
 * GroupManagerImpl.getInstance and is not constructed here.
 */
package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.IZJViewerGroup;
import com.evlevio.smarthome.viewer.api.IZJViewerGroupManager;
import com.evlevio.smarthome.viewer.api.provider.GroupProvider;

public class GroupFactory implements GroupProvider {
    @Override
    public IZJViewerGroup newGroupInstance(String groupId) {
        return new GroupImpl(groupId);
    }

    @Override
    public IZJViewerGroupManager getGroupManagerInstance() {
        return GroupManagerImpl.getInstance();
    }
}
