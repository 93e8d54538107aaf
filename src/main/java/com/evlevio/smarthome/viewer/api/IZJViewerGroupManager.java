package com.evlevio.smarthome.viewer.api;

import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.evlevio.smarthome.viewer.callback.ICreateGroupCallback;

import java.util.List;

public interface IZJViewerGroupManager {
    /** The groups of the signed-in user, or null before the first sync. */
    List<GroupBean> getGroupList();

    ITask createGroup(String groupName, String remark, ICreateGroupCallback callback);
}
