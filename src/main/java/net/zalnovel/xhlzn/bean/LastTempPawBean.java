/*
 * Wraps an int err code and a single Data record holding an id, an sn string, a
 * temp_pwd_power_account string and an add time kept as text.
 */
package net.zalnovel.xhlzn.bean;

public class LastTempPawBean {

    private int err;

    private Data data;

    public void setErr(int err) {
        this.err = err;
    }

    public int getErr() {
        return err;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    /**
     * Inner, non-static class: creating a Data directly needs an enclosing LastTempPawBean
     * instance, for example outer.new Data().
     */
    public class Data {
        private int id;
        private String sn;
        private String temp_pwd_power_account;
        /**
         * Stored as a String, so no date parsing or format check happens here.
         */
        private String add_time;
        public void setSn(String sn) {
            this.sn = sn;
        }
        public String getSn() {
            return sn;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }
        public String getAdd_time() {
            return add_time;
        }
        public void setId(int id) {
            this.id = id;
        }
        public int getId() {
            return id;
        }
        public String getTemp_pwd_power_account() {
            return temp_pwd_power_account;
        }

        public void setTemp_pwd_power_account(String temp_pwd_power_account) {
            this.temp_pwd_power_account = temp_pwd_power_account;
        }

    }
}
