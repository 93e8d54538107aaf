/*
 * Holds a reply made of an int err code and one Data record for a password entry. The record has
 * device and operator ids, the operator's phone, a password type, the password_code and
 * password_poeple strings, an int add time and an id. The accessors only copy values in and out.
 */
package net.zalnovel.xhlzn.bean;

public class InputResult {

    private Data data;
    private int err;

    public void setData(Data data) {
        this.data = data;
    }

    public void setErr(int err) {
        this.err = err;
    }

    public Data getData() {
        return data;
    }

    public int getErr() {
        return err;
    }

    public static class Data {

        private int dev_id;
        private int opt_user_id;
        private int password_type;
        /**
         * password_code is a String, so leading zeros and non-digit characters are kept exactly as
         * given.
         */
        private String password_code;
        /**
         * The field name password_poeple is spelled as written, and its accessors follow it;
         * renaming it would change the key a name-based mapper matches.
         */
        private String password_poeple;
        /**
         * The phone is held as a String, unlike the int opt_user_id beside it.
         */
        private String opt_user_phone;
        private int add_time;
        private int id;

        public void setPassword_type(int password_type) {
            this.password_type = password_type;
        }

        public int getPassword_type() {
            return password_type;
        }

        public void setPassword_code(String password_code) {
            this.password_code = password_code;
        }

        public String getPassword_code() {
            return password_code;
        }

        public void setPassword_poeple(String password_poeple) {
            this.password_poeple = password_poeple;
        }

        public String getPassword_poeple() {
            return password_poeple;
        }

        public void setDev_id(int dev_id) {
            this.dev_id = dev_id;
        }

        public int getDev_id() {
            return dev_id;
        }

        public void setOpt_user_id(int opt_user_id) {
            this.opt_user_id = opt_user_id;
        }

        public int getOpt_user_id() {
            return opt_user_id;
        }

        public void setOpt_user_phone(String opt_user_phone) {
            this.opt_user_phone = opt_user_phone;
        }

        public String getOpt_user_phone() {
            return opt_user_phone;
        }

        public void setAdd_time(int add_time) {
            this.add_time = add_time;
        }

        public int getAdd_time() {
            return add_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }
}
