/*
 * Response shape for one page of saved delivery addresses: data holds the total page count and the
 * rows for the requested page.
 */
package net.zalnovel.xhlzn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 收货地址列表
 */
public class ShouHuoDiZhiBean {

    private int err;
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Total number of pages the server reports for this list.
         */
        private int pagecount;
        private List<Rows> rows;

        public int getPagecount() {
            return pagecount;
        }

        public List<Rows> getRows() {
            return rows;
        }

        /**
         * Implements Serializable so a single address can be put into an Intent or Bundle and
         * handed to another screen.
         */
        public static class Rows implements Serializable {

            private int id;
            private String name;
            private String phone;
            //省市区
            private String city;
            //详细地址
            private String address;
            //1: 默认地址
            private int def;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getCity() {
                return city;
            }

            public String getAddress() {
                return address;
            }

            public int getDef() {
                return def;
            }
        }
    }
}
