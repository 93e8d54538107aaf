/*
 * Holds one result with an int err and a single Data object. Data describes one comment record:
 * ids, goods name, color, spec name, the comment text, three int ratings, a picture-id string, an
 * add time and a list of picture urls. Data is an inner class, so each instance is tied to an
 * enclosing PJContentResultBean. The accessors only store and return values, with defaults of 0
 * and null.
 */
package net.zalnovel.xhlzn.bean;

import java.util.List;

public class PJContentResultBean {

    private int err;

    /**
     * Null until setData runs; read it only after checking.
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
     * Not static, so creating one outside the outer class needs an outer instance, as in outer.new
     * Data().
     */
    public class Data {
        private int id;
        private int user_id;
        private int mall_id;
        private int order_id;
        private String goods_name;
        private String color;
        private String mall_specifications_name;
        /**
         * One of three int ratings alongside send_goods_service and service_manner; no range is
         * enforced, so any int is accepted.
         */
        private int describe_conform;
        private String comment_content;
        /**
         * Kept as one String next to the pic_urls list; nothing keeps the two in step.
         */
        private String pic_ids;
        private int send_goods_service;
        private int service_manner;
        private int product_mass;
        private String add_time;
        /**
         * Reached through setString and getString rather than accessors named after the field; the
         * list reference is stored and returned as is.
         */
        private List<String> pic_urls;

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setMall_id(int mall_id) {
            this.mall_id = mall_id;
        }

        public int getMall_id() {
            return mall_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getColor() {
            return color;
        }

        public void setMall_specifications_name(String mall_specifications_name) {
            this.mall_specifications_name = mall_specifications_name;
        }

        public String getMall_specifications_name() {
            return mall_specifications_name;
        }

        public void setDescribe_conform(int describe_conform) {
            this.describe_conform = describe_conform;
        }

        public int getDescribe_conform() {
            return describe_conform;
        }

        public void setComment_content(String comment_content) {
            this.comment_content = comment_content;
        }

        public String getComment_content() {
            return comment_content;
        }

        public void setPic_ids(String pic_ids) {
            this.pic_ids = pic_ids;
        }

        public String getPic_ids() {
            return pic_ids;
        }

        public void setSend_goods_service(int send_goods_service) {
            this.send_goods_service = send_goods_service;
        }

        public int getSend_goods_service() {
            return send_goods_service;
        }

        public void setService_manner(int service_manner) {
            this.service_manner = service_manner;
        }

        public int getService_manner() {
            return service_manner;
        }

        public void setProduct_mass(int product_mass) {
            this.product_mass = product_mass;
        }

        public int getProduct_mass() {
            return product_mass;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getAdd_time() {
            return add_time;
        }

        /**
         * Stores the given list reference directly, so later changes the caller makes to that list
         * show up here.
         */
        public void setString(List<String> pic_urls) {
            this.pic_urls = pic_urls;
        }

        public List<String> getString() {
            return pic_urls;
        }
    }
}
