/*
 * Mirrors the JSON of the dealer device list: err is the status, and data holds the current page
 * number, the total page count and the device rows. Rows is nested directly in EquitmentBean, not
 * inside Data, though Data's list refers to it. No field has a setter.
 */
package net.zalnovel.xhlzn.dealerpro;

import java.util.List;

/**
 * dev/dist_list（经销商设备列表）的返回，Gson 按字段名填充。
 */
public class EquitmentBean {
    private int err;
    private Data data;

    public int getErr() {
        return err;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private int pageid;
        private int pagecount;
        private List<Rows> rows;

        public int getPageid() {
            return pageid;
        }

        public int getPagecount() {
            return pagecount;
        }

        public List<Rows> getRows() {
            return rows;
        }
    }

    public static class Rows {
        private String sn;
        private String fn;
        private String dev_type_name;
        private String phone;
        private String expire_time;
        private String dev_status;
        /**
         * The list adapter compares this with 1 to show the device as bought out; any other value
         * shows it as not bought out.
         */
        private int is_buy;

        public String getSn() {
            return sn;
        }

        public String getFn() {
            return fn;
        }

        public String getDev_type_name() {
            return dev_type_name;
        }

        public String getPhone() {
            return phone;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public String getDev_status() {
            return dev_status;
        }

        public int getIs_buy() {
            return is_buy;
        }
    }
}
