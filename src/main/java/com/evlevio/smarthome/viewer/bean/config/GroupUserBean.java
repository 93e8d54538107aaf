package com.evlevio.smarthome.viewer.bean.config;

/**
 * A user a group is shared with.
 */
public class GroupUserBean {
    private String userId;

    public GroupUserBean(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
