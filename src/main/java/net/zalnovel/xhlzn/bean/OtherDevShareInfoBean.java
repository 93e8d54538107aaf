/*
 * Lists the users a device is shared with: err plus Data entries, each with an id, a phone number
 * and other_dev_user_id.
 */
package net.zalnovel.xhlzn.bean;

import java.util.List;

/**
 * 设备已分享给的用户
 */
public class OtherDevShareInfoBean {

    private int err;
    private List<Data> data;

    public int getErr() {
        return err;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        /**
         * An int, separate from other_dev_user_id, which is stored as a string.
         */
        private int id;
        private String phone;
        //摄像头SDK中该用户的id
        private String other_dev_user_id;

        public int getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public String getOther_dev_user_id() {
            return other_dev_user_id;
        }
    }
}
