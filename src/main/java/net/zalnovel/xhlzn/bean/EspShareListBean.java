/*
 * Holds an int err value and a list of Data rows of ids, phone and sn.
 */
package net.zalnovel.xhlzn.bean;

import java.util.List;

public class EspShareListBean {
    public List<Data> data;
   public int err;

    public static class Data {
        public long dev_id;
        public long user_id;
        public String phone;
        public String sn;

    }
}
