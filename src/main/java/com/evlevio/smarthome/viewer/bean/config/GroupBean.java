/*
 * Holds one device group's id, name, token and owner, fixed at construction, plus device and user
 * lists that start empty.
 */
package com.evlevio.smarthome.viewer.bean.config;

import java.util.ArrayList;
import java.util.List;

/**
 * A device group: its owner, token, devices and the users it is shared with.
 */
public class GroupBean {
    private String groupId;
    private String groupName;
    private String groupToken;
    private String ownerId;
    private List<GroupDeviceBean> deviceList = new ArrayList<>();
    private List<GroupUserBean> userList = new ArrayList<>();

    public GroupBean(String groupId, String groupName, String groupToken, String ownerId) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.groupToken = groupToken;
        this.ownerId = ownerId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupToken() {
        return groupToken;
    }

    public String getOwnerId() {
        return ownerId;
    }

    /**
     * Returns the live list, not a copy, so callers add the group's devices by adding to it.
     */
    public List<GroupDeviceBean> getDeviceList() {
        return deviceList;
    }

    /**
     * Also returns the live list: changes made through it change this group.
     */
    public List<GroupUserBean> getUserList() {
        return userList;
    }
}
