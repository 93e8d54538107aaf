/*
 * Wraps a login response: err is stored but has no getter, and data holds the user's profile, read
 * through plain getters.
 */
package net.zalnovel.xhlzn.bean;

/**
 * 登录结果: 用户信息
 */
public class LoginResultBean {

    /**
     * Not exposed by any getter, so callers only reach getData().
     */
    private int err;
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Static nested, so it can be created without a LoginResultBean instance.
     */
    public static class Data {

        /**
         * Data has no setters or constructor, so an unassigned int reads 0 and an unassigned
         * String reads null.
         */
        private int id;
        private String phone;
        private String email;
        private String nickname;
        private int type;
        //未读消息数
        private int is_have_no_read_num;
        //手势密码
        private String gestures;
        //头像
        private String face;
        private int is_change_dist_account;
        private int is_register;

        public int getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public String getEmail() {
            return email;
        }

        public String getNickname() {
            return nickname;
        }

        public int getType() {
            return type;
        }

        public int getIs_have_no_read_num() {
            return is_have_no_read_num;
        }

        public String getGestures() {
            return gestures;
        }

        public String getFace() {
            return face;
        }

        public int getIs_change_dist_account() {
            return is_change_dist_account;
        }

        public int getIs_register() {
            return is_register;
        }
    }
}
