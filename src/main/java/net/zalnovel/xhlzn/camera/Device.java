/*
 * Mutable holder for a camera's device id, its group id, the group owner's id and whether the
 * current user owns it; only the device id and group id can be read back.
 */
package net.zalnovel.xhlzn.camera;

/**
 * 摄像头设备: 设备id, 所在群组及群主
 */
public class Device {

    private String deviceId;
    private String groupId;
    private String ownerId;
    //当前用户是否是群主
    private boolean owner;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
    }
}
