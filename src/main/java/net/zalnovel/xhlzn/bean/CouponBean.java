/*
 * Holds a paged coupon list: an int err value and a static nested Data with page fields and a list
 * of Rows, each describing one coupon by id, name, price, minimum spend, start, end and add times,
 * validity way and days, and remark. Only Rows is Serializable, so a single coupon can be
 * serialized on its own while Data and the bean cannot. All methods store and return fields
 * without checks.
 */
package net.zalnovel.xhlzn.bean;

import java.io.Serializable;
import java.util.List;

public class CouponBean {

    private Data data;
    private int err;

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

        private int pagesize;
        private int pageid;
        private int recordcount;
        private int pagecount;
        private String url;
        private int bnum;
        /**
         * rows is null until set and is the caller's own list, not a copy.
         */
        private List<Rows> rows;

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

        public int getPagesize() {
            return pagesize;
        }

        public void setPageid(int pageid) {
            this.pageid = pageid;
        }

        public int getPageid() {
            return pageid;
        }

        public void setRecordcount(int recordcount) {
            this.recordcount = recordcount;
        }

        public int getRecordcount() {
            return recordcount;
        }

        public void setPagecount(int pagecount) {
            this.pagecount = pagecount;
        }

        public int getPagecount() {
            return pagecount;
        }

        public void setRows(List<Rows> rows) {
            this.rows = rows;
        }

        public List<Rows> getRows() {
            return rows;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public void setBnum(int bnum) {
            this.bnum = bnum;
        }

        public int getBnum() {
            return bnum;
        }

        /**
         * Rows declares no serialVersionUID, so the serialization id is derived from its fields
         * and changes when they change.
         */
        public static class Rows implements Serializable {

            private int id;
            private String coupon_name;
            /**
             * coupon_price and full_min_money are ints, so no fractional amounts can be held; both
             * read 0 when unset.
             */
            private int coupon_price;
            private int full_min_money;
            /**
             * start_time, end_time and add_time are Strings, so comparing dates needs parsing;
             * they are null until set.
             */
            private String start_time;
            private String end_time;
            private String add_time;
            /**
             * valid_way, valid_day and remark have no access modifier, so besides their getters
             * they are readable and writable from any class in this package.
             */
            int valid_way;
            int valid_day;
            String remark;

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }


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

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }
        }
    }
}
