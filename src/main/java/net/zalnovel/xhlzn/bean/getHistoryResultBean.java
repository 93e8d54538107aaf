/*
 * Holds an err code and a list of static Data entries. Each entry pairs a password_code String and
 * an int password_type with an open_door_time String and a password_poeple String. The accessors
 * only store and return fields.
 */
package net.zalnovel.xhlzn.bean;

import java.util.List;

public class getHistoryResultBean {

    private int err;

    private List<Data> data;

    public void setErr(int err) {
        this.err = err;
    }

    public int getErr() {
        return err;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String password_code;
        /**
         * A bare int with no constants and no range check here; it reads 0 until set.
         */
        private int password_type;
        /**
         * Kept as a String, unlike the long times in YanBaoDataBean, and returned without any
         * parsing.
         */
        private String open_door_time;
        private String password_poeple;

        public void setPassword_code(String password_code) {
            this.password_code = password_code;
        }

        public String getPassword_code() {
            return password_code;
        }

        public void setPassword_type(int password_type) {
            this.password_type = password_type;
        }

        public int getPassword_type() {
            return password_type;
        }

        public String getOpen_door_time() {
            return open_door_time;
        }

        public void setOpen_door_time(String open_door_time) {
            this.open_door_time = open_door_time;
        }

        public String getPassword_poeple() {
            return password_poeple;
        }

        public void setPassword_poeple(String password_poeple) {
            this.password_poeple = password_poeple;
        }
    }
}
