/*
 * Holds a parsed reply made of an integer err code and one Data record describing a coupon: name,
 * id, price, minimum spend, three int times and the valid_way/valid_day pair. The accessors only
 * copy values in and out. Nothing here checks that start_time comes before end_time or relates
 * valid_day to that time range.
 */
package net.zalnovel.xhlzn.bean;

public class GetCouponBean {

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

    public static class Data {

        /**
         * Unlike the rest, valid_way and valid_day are package-private, so other classes in this
         * package can read or write them without the accessors.
         */
        int valid_way;
        int valid_day;
        private int id;
        private String coupon_name;
        /**
         * Times are held as int here, while HardInfoBean.Data keeps its add_time as a String, so
         * callers must convert and format them themselves.
         */
        private int start_time;
        private int end_time;
        private int coupon_price;
        private int full_min_money;
        private int add_time;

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
    }
}
