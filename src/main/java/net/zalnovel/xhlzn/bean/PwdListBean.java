/*
 * Holds an int err and a list of Data entries, unlike the single-object payloads in sibling beans,
 * so data may be null, empty or many entries. Each Data records an id, an int type, a code, a
 * people string, an int add time, an operator phone and an sn. Data implements Serializable while
 * the outer bean does not, so single entries can be passed through java.io serialization but the
 * wrapper cannot.
 */
package net.zalnovel.xhlzn.bean;

import java.io.Serializable;
import java.util.List;

public class PwdListBean {

    private int err;

    /**
     * Null until setData runs; an empty list and null both mean no entries, so callers should
     * handle both.
     */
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

    /**
     * Serializable on its own, so an entry can be serialized without the outer bean.
     */
    public static class Data implements Serializable {
        private int id;
        private int password_type;
        private String password_code;
        private String password_poeple;
        /**
         * An int here, not a String as in other beans, so times from different beans need
         * different handling.
         */
        private int add_time;
        private String opt_user_phone;
        private String sn;

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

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

        public void setAdd_time(int add_time) {
            this.add_time = add_time;
        }

        public int getAdd_time() {
            return add_time;
        }

        public void setOpt_user_phone(String opt_user_phone) {
            this.opt_user_phone = opt_user_phone;
        }

        public String getOpt_user_phone() {
            return opt_user_phone;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getSn() {
            return sn;
        }
    }
}
