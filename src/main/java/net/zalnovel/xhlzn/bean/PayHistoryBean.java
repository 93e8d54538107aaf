/*
 * Holds a paged list of payment rows under an int err and a Data object. Data carries int paging
 * counters, a url, bnum and the rows; each Rows entry is one payment record with order and trade
 * numbers, combo and device ids and names, pay way, time, status and service, a remark, valid days
 * and a fee. Fields are only stored and returned, with defaults of 0, 0.0 and null.
 */
package net.zalnovel.xhlzn.bean;

import java.util.List;

public class PayHistoryBean {

    private int err;

    /**
     * Null until setData runs, so check it before reading rows.
     */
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
     * Static nested class, so it needs no PayHistoryBean instance.
     */
    public static class Data {
        private int pagesize;
        private int pageid;
        private int recordcount;
        /**
         * Stored as given and never computed from recordcount and pagesize.
         */
        private int pagecount;
        /**
         * The list reference is shared with the caller, not copied, on both set and get.
         */
        private List<Rows> rows;
        private String url;
        private int bnum;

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
         * Static, so rows can be created on their own; fields are independent and nothing
         * cross-checks them.
         */
        public static class Rows {

            private String add_time;
            private String order_no;
            /**
             * An int with no range check, so zero or negative values are stored as given.
             */
            private int valid_day;
            private int pay_status;
            private int combo_id;
            private String trade_no;
            private int user_id;
            private String combo_name;
            private int dev_id;
            private String dev_name;
            private String pay_way;
            /**
             * A String like add_time, so ordering or comparing times needs parsing by the caller.
             */
            private String pay_time;
            private int pay_service;
            private String remark;
            /**
             * The only floating-point field in the row, so a fee such as 9.9 keeps its fraction
             * when read back.
             */
            private double order_fee;

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setDev_id(int dev_id) {
                this.dev_id = dev_id;
            }

            public int getDev_id() {
                return dev_id;
            }


            public void setCombo_id(int combo_id) {
                this.combo_id = combo_id;
            }

            public int getCombo_id() {
                return combo_id;
            }

            public void setPay_service(int pay_service) {
                this.pay_service = pay_service;
            }

            public int getPay_service() {
                return pay_service;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_fee(int order_fee) {
                this.order_fee = order_fee;
            }

            /**
             * Returns the stored double, which is 0.0 when no fee was set.
             */
            public double getOrder_fee() {
                return order_fee;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getRemark() {
                return remark;
            }

            public void setTrade_no(String trade_no) {
                this.trade_no = trade_no;
            }

            public String getTrade_no() {
                return trade_no;
            }


            public void setPay_time(String pay_time) {
                this.pay_time = pay_time;
            }

            public String getPay_time() {
                return pay_time;
            }

            public void setPay_status(int pay_status) {
                this.pay_status = pay_status;
            }

            public int getPay_status() {
                return pay_status;
            }

            public void setPay_way(String pay_way) {
                this.pay_way = pay_way;
            }

            public String getPay_way() {
                return pay_way;
            }


            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setCombo_name(String combo_name) {
                this.combo_name = combo_name;
            }

            public String getCombo_name() {
                return combo_name;
            }

            public void setValid_day(int valid_day) {
                this.valid_day = valid_day;
            }

            public int getValid_day() {
                return valid_day;
            }

            public void setDev_name(String dev_name) {
                this.dev_name = dev_name;
            }

            public String getDev_name() {
                return dev_name;
            }
        }
    }
}
