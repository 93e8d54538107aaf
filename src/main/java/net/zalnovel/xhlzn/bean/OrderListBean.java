/*
 * Holds a paged list of order rows under an err value and a single Data object. Data carries the
 * paging counters, a url, bnum and the rows list, and each Rows entry describes one order: goods,
 * prices, consignee and shipping details. Every numeric field, including ids and counts, is a
 * double, so callers that need whole numbers cast them, for example (int) 12345.0 gives 12345.
 * Nothing here computes or checks anything; each getter returns exactly what its setter last
 * stored, and the defaults are 0.0 for numbers and null for strings and the list.
 */
package net.zalnovel.xhlzn.bean;

import java.util.List;

public class OrderListBean {

    /**
     * Stored as a double, so an integer code such as 0 reads back as 0.0; compare with that in
     * mind.
     */
    private double err;
    /**
     * Stays null until setData is called, so callers must check it before reading paging data or
     * rows.
     */
    private Data data;

    public void setErr(double err) {
        this.err = err;
    }

    public double getErr() {
        return err;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    /**
     * Static nested class, so it can be created without an OrderListBean instance.
     */
    public static class Data {

        private double pagesize;
        private double pageid;
        private double recordcount;
        /**
         * Stored as given rather than computed: with pagesize 10 and recordcount 25, pagecount
         * still holds whatever was set, not 3.
         */
        private double pagecount;
        /**
         * setRows stores the caller's list reference and getRows hands back that same reference,
         * so changes made through either side show up in this bean.
         */
        private List<Rows> rows;
        private String url;
        private double bnum;

        public void setPagesize(double pagesize) {
            this.pagesize = pagesize;
        }

        public double getPagesize() {
            return pagesize;
        }

        public void setPageid(double pageid) {
            this.pageid = pageid;
        }

        public double getPageid() {
            return pageid;
        }

        public void setRecordcount(double recordcount) {
            this.recordcount = recordcount;
        }

        public double getRecordcount() {
            return recordcount;
        }

        public void setPagecount(double pagecount) {
            this.pagecount = pagecount;
        }

        public double getPagecount() {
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

        public void setBnum(double bnum) {
            this.bnum = bnum;
        }

        public double getBnum() {
            return bnum;
        }

        /**
         * One order entry; its fields are independent and no setter cross-checks another.
         */
        public static class Rows {

            private String consignee_phone;
            private String consignee_address;
            private String express_no;
            /**
             * A double holds whole numbers exactly only up to 2^53, so large ids lose precision
             * when kept here.
             */
            private double goods_id;
            private double send_out_goods_way;
            private String express_company;
            private String goods_name;
            /**
             * Not derived from goods_price and order_num; all three are set separately and may
             * disagree.
             */
            private double goods_total_price;
            private double goods_price;
            private String goods_pic_url;
            private double finish_status;
            private double goods_type;
            private String consignee;
            /**
             * Kept as a double like the other numeric fields; cast it before using it as an
             * integer key.
             */
            private double id;
            private String order_no;
            private double order_num;

            public void setConsignee_phone(String consignee_phone) {
                this.consignee_phone = consignee_phone;
            }

            public String getConsignee_phone() {
                return consignee_phone;
            }

            public void setConsignee_address(String consignee_address) {
                this.consignee_address = consignee_address;
            }

            public String getConsignee_address() {
                return consignee_address;
            }

            public void setExpress_no(String express_no) {
                this.express_no = express_no;
            }

            public String getExpress_no() {
                return express_no;
            }

            public void setGoods_id(double goods_id) {
                this.goods_id = goods_id;
            }

            public double getGoods_id() {
                return goods_id;
            }

            public void setSend_out_goods_way(double send_out_goods_way) {
                this.send_out_goods_way = send_out_goods_way;
            }

            public double getSend_out_goods_way() {
                return send_out_goods_way;
            }

            public void setExpress_company(String express_company) {
                this.express_company = express_company;
            }

            public String getExpress_company() {
                return express_company;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_total_price(double goods_total_price) {
                this.goods_total_price = goods_total_price;
            }

            public double getGoods_total_price() {
                return goods_total_price;
            }

            public void setGoods_price(double goods_price) {
                this.goods_price = goods_price;
            }

            public double getGoods_price() {
                return goods_price;
            }

            public void setGoods_pic_url(String goods_pic_url) {
                this.goods_pic_url = goods_pic_url;
            }

            public String getGoods_pic_url() {
                return goods_pic_url;
            }

            public void setFinish_status(double finish_status) {
                this.finish_status = finish_status;
            }

            public double getFinish_status() {
                return finish_status;
            }

            public void setGoods_type(double goods_type) {
                this.goods_type = goods_type;
            }

            public double getGoods_type() {
                return goods_type;
            }

            public void setConsignee(String consignee) {
                this.consignee = consignee;
            }

            public String getConsignee() {
                return consignee;
            }

            public void setId(double id) {
                this.id = id;
            }

            public double getId() {
                return id;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_num(double order_num) {
                this.order_num = order_num;
            }

            public double getOrder_num() {
                return order_num;
            }

        }
    }
}
