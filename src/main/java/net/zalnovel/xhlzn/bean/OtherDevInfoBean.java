/*
 * Wraps a device detail response: err plus a DataBean with the device id, its name and role_type.
 */
package net.zalnovel.xhlzn.bean;

/**
 * 摄像头/猫眼等其他设备详情
 */
public class OtherDevInfoBean {

    private int err;
    private DataBean data;

    public int getErr() {
        return err;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int dev_id;
        private String dev_name;
        //1: 管理员, 其他: 被分享的用户
        private int role_type;

        /**
         * dev_id is an int, unlike the String ids used elsewhere for shared users.
         */
        public int getDev_id() {
            return dev_id;
        }

        public String getDev_name() {
            return dev_name;
        }

        public int getRole_type() {
            return role_type;
        }
    }
}
