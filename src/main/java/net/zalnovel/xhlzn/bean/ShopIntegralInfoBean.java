/*
 * Holds a goods result for the integral shop: an err int and a static nested Data with the item's
 * values, stored and returned without change. Prices here are ints rather than doubles, and
 * goods_detail_url is a list of strings.
 */
package net.zalnovel.xhlzn.bean;

import java.io.Serializable;
import java.util.List;

public class ShopIntegralInfoBean {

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
     * Static nested, so new ShopIntegralInfoBean.Data() works without an outer instance; fields
     * start at 0 or null.
     */
    public static class Data implements Serializable{

        private int id;
        private String goods_name;
        private int goods_cur_price;
        private int goods_cost_price;
        /**
         * A List<String>, unlike the single String of the same name in ShopIntegralListBean rows;
         * it is null until setString runs.
         */
        private List<String> goods_detail_url;
        private int send_out_goods_way;
        /**
         * stock is kept as given; no method lowers it or rejects a negative value.
         */
        private int stock;
        private int dev_type_id;
        private String goods_pic_url;
        private int goods_type;
        private String mall_change_rules;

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

        /**
         * setString and getString are the only accessors of goods_detail_url; there is no
         * setGoods_detail_url, so code searching for that name will not find one.
         */
        public void setString(List<String> goods_detail_url) {
            this.goods_detail_url = goods_detail_url;
        }

        /**
         * Returns the stored list itself, so changes made through the result alter this Data.
         */
        public List<String> getString() {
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

        public void setDev_type_id(int dev_type_id) {
            this.dev_type_id = dev_type_id;
        }

        public int getDev_type_id() {
            return dev_type_id;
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

        public void setMall_change_rules(String mall_change_rules) {
            this.mall_change_rules = mall_change_rules;
        }

        public String getMall_change_rules() {
            return mall_change_rules;
        }
    }
}
