/*
 * Holds an int err value and a public list of static DataBean entries with id, combo price and
 * name, valid days and a long time.
 */
package net.zalnovel.xhlzn.bean;

import java.util.List;

public class AddVideoListDataBean {

    public List<DataBean> data;
    private int err;

    public void setErr(int err) {
        this.err = err;
    }

    public int getErr() {
        return err;
    }

    public static class DataBean {

        public int id;
        public String combo_price;
        public String combo_name;
        public int valid_days;
        public long cateye_vedio_use_valid_time_for_pay;

    }
}
