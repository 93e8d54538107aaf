/*
 * Pairs an int err code with a list of coupon Data records. Each record carries a name, prices,
 * time bounds, validity settings and an is_get flag. Only is_get has an explicit initial value;
 * every other field keeps the Java default until a setter runs.
 */
package net.zalnovel.xhlzn.bean;

import java.util.List;

public class MoreCouponBean {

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

    /**
     * Inner, non-static class, so each Data instance needs an enclosing MoreCouponBean, as in
     * bean.new Data().
     */
    public class Data {


        private int id;
        private String coupon_name;
        /**
         * Start and end times are plain ints; this class does not compare them or check that start
         * precedes end.
         */
        private int start_time;
        private int end_time;
        private int coupon_price;
        private int full_min_money;
        private int add_time;
        /**
         * These two have no access modifier, so same-package code can read them directly as well
         * as through their accessors.
         */
        int valid_day;
        int valid_way;


        /**
         * Starts false on every new Data, and within this class only setIs_get changes it.
         */
        private boolean is_get=false;

        public int getValid_way() {
            return valid_way;
        }

        public void setValid_way(int valid_way) {
            this.valid_way = valid_way;
        }

        public int getValid_day() {
            return valid_day;
        }

        public void setValid_day(int valid_day) {
            this.valid_day = valid_day;
        }

        public void setId(int id) {
            this.id = id;
        }
        public int getId() {
            return id;
        }

        public void setCoupon_name(String coupon_name) {
            this.coupon_name = coupon_name;
        }
        public String getCoupon_name() {
            return coupon_name;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }
        public int getStart_time() {
            return start_time;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }
        public int getEnd_time() {
            return end_time;
        }

        public void setCoupon_price(int coupon_price) {
            this.coupon_price = coupon_price;
        }
        public int getCoupon_price() {
            return coupon_price;
        }

        public void setFull_min_money(int full_min_money) {
            this.full_min_money = full_min_money;
        }
        public int getFull_min_money() {
            return full_min_money;
        }

        public void setAdd_time(int add_time) {
            this.add_time = add_time;
        }
        public int getAdd_time() {
            return add_time;
        }

        /**
         * Boolean getter named with is plus the field name, which gives isIs_get.
         */
        public boolean isIs_get() {
            return is_get;
        }

        public void setIs_get(boolean is_get) {
            this.is_get = is_get;
        }
    }
}
