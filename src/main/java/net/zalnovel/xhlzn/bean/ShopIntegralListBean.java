/*
 * Holds one page of an integral-shop goods list: an err int and a static nested Data with paging
 * values, a url, a bnum value and a list of Rows. Each Rows entry carries one item's id, name, int
 * prices, stock, picture and type. Every accessor stores or returns its field unchanged, so the
 * paging values are whatever was set, not computed.
 */
package net.zalnovel.xhlzn.bean;

import java.util.List;

public class ShopIntegralListBean {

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

    /**
     * Static nested, so Data and Rows can be built without outer instances, as in new
     * ShopIntegralListBean.Data.Rows().
     */
    public static class Data {

        /**
         * pagesize, pageid, recordcount and pagecount are independent ints and nothing derives one
         * from another. For example, setting recordcount to 45 and pagesize to 10 leaves pagecount
         * at 0 until setPagecount runs.
         */
        private int pagesize;
        private int pageid;
        private int recordcount;
        private int pagecount;
        private String url;
        private int bnum;
        /**
         * Null until setRows runs. getRows returns that same list, so a caller must handle both
         * null and an empty list, and edits to the returned list change this Data.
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
         * Has the same fields as ShopIntegralInfoBean.Data except dev_type_id and
         * mall_change_rules. Its goods_detail_url is a single String rather than a list, so a row
         * cannot be passed where that Data is expected.
         */
        public static class Rows {

            private int id;
            private String goods_name;
            /**
             * Both prices are ints; no method compares the current and cost price or checks that
             * either is positive.
             */
            private int goods_cur_price;
            private int goods_cost_price;
            private String goods_detail_url;
            private int send_out_goods_way;
            private int stock;
            private String goods_pic_url;
            private int goods_type;

            public void setId(int id) {
                this.id = id;
            }

            public int getId() {
                return id;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_cur_price(int goods_cur_price) {
                this.goods_cur_price = goods_cur_price;
            }

            public int getGoods_cur_price() {
                return goods_cur_price;
            }

            public void setGoods_cost_price(int goods_cost_price) {
                this.goods_cost_price = goods_cost_price;
            }

            public int getGoods_cost_price() {
                return goods_cost_price;
            }

            public void setGoods_detail_url(String goods_detail_url) {
                this.goods_detail_url = goods_detail_url;
            }

            public String getGoods_detail_url() {
                return goods_detail_url;
            }

            public void setSend_out_goods_way(int send_out_goods_way) {
                this.send_out_goods_way = send_out_goods_way;
            }

            public int getSend_out_goods_way() {
                return send_out_goods_way;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public int getStock() {
                return stock;
            }

            public void setGoods_pic_url(String goods_pic_url) {
                this.goods_pic_url = goods_pic_url;
            }

            public String getGoods_pic_url() {
                return goods_pic_url;
            }

            public void setGoods_type(int goods_type) {
                this.goods_type = goods_type;
            }

            public int getGoods_type() {
                return goods_type;
            }
        }
    }
}
