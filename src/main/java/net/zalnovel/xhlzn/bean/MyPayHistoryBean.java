/*
 * A purchase history response: a list of Data rows, each with an order number, name, fee and
 * payment time, all kept as strings.
 */
package net.zalnovel.xhlzn.bean;

import java.util.List;

/**
 * 购买记录
 */
public class MyPayHistoryBean {

    /**
     * Has no getter, so only the list is exposed.
     */
    private int err;
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private String order_no;
        private String order_name;
        /**
         * Stored as a string, so any numeric formatting is left to the reader.
         */
        private String order_fee;
        //支付时间(秒)
        private String pay_time;

        public String getOrder_no() {
            return order_no;
        }

        public String getOrder_name() {
            return order_name;
        }

        public String getOrder_fee() {
            return order_fee;
        }

        public String getPay_time() {
            return pay_time;
        }
    }
}
