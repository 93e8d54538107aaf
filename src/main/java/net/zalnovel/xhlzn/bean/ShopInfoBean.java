/*
 * Holds a goods-detail result: an err int and a Data tree describing one item. Data carries the
 * item's scalar values and two lists, Specifications_list entries and Mall_attribute entries, and
 * each Mall_attribute holds its own list of Attribute_sub entries, giving three nested levels.
 * Every nested class is a non-static inner class that implements Serializable, so each instance
 * must be created through an instance of its enclosing class. Accessors only store and return
 * values; nothing computes prices or totals, or links the levels together.
 */
package net.zalnovel.xhlzn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品详情
 *
 */
public class ShopInfoBean {

    /**
     * Stored as set; no method reads err to decide anything about data.
     */
    private int err;
    /**
     * Null until setData runs; getData returns that same reference.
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
     * Creating one from outside needs an existing ShopInfoBean, as in bean.new Data(). Ints start
     * at 0, the double price at 0.0 and references at null.
     */
    public class Data implements Serializable{

        private int id;
        private String goods_name;
        /**
         * goods_price is a double, while integral below is an int; neither is derived from the
         * other or from the specification prices.
         */
        private double goods_price;
        public int getIntegral() {
            return integral;
        }

        /**
         * Unlike the private fields, param_pic_url has package access, so same-package code can
         * read or set it without the accessors.
         */
        String param_pic_url;

        public String getParam_pic_url() {
            return param_pic_url;
        }

        public void setParam_pic_url(String param_pic_url) {
            this.param_pic_url = param_pic_url;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        /**
         * Declared after its accessors, which Java allows because a method may use a field
         * declared later in the class.
         */
        private int integral;
        private String goods_detail_url;
        private String goods_pic_url;
        private String remark;
        private String specifications;
        private String colours;
        private int goods_type;
        private int is_sell;
        private int buy_way;
        /**
         * pay_limit_time, add_time and the type ids are plain ints with no range check, so
         * negative or zero values are kept as given.
         */
        private int pay_limit_time;
        private int mall_type_id;
        private int mall_type_sub_id;
        private int add_time;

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

        public double getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(double goods_price) {
            this.goods_price = goods_price;
        }

        public void setGoods_detail_url(String goods_detail_url) {
            this.goods_detail_url = goods_detail_url;
        }

        public String getGoods_detail_url() {
            return goods_detail_url;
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

        public void setIs_sell(int is_sell) {
            this.is_sell = is_sell;
        }

        public int getIs_sell() {
            return is_sell;
        }

        public void setSpecifications(String specifications) {
            this.specifications = specifications;
        }

        public String getSpecifications() {
            return specifications;
        }

        public void setColours(String colours) {
            this.colours = colours;
        }

        public String getColours() {
            return colours;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemark() {
            return remark;
        }

        public void setBuy_way(int buy_way) {
            this.buy_way = buy_way;
        }

        public int getBuy_way() {
            return buy_way;
        }

        public void setPay_limit_time(int pay_limit_time) {
            this.pay_limit_time = pay_limit_time;
        }

        public int getPay_limit_time() {
            return pay_limit_time;
        }

        public void setMall_type_id(int mall_type_id) {
            this.mall_type_id = mall_type_id;
        }

        public int getMall_type_id() {
            return mall_type_id;
        }

        public void setMall_type_sub_id(int mall_type_sub_id) {
            this.mall_type_sub_id = mall_type_sub_id;
        }

        public int getMall_type_sub_id() {
            return mall_type_sub_id;
        }

        public void setAdd_time(int add_time) {
            this.add_time = add_time;
        }

        public int getAdd_time() {
            return add_time;
        }


        public void setSpecifications_list(List<Specifications_list> specifications_list) {
            this.specifications_list = specifications_list;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through the
         * result changes this Data; returns null if never set.
         */
        public List<Specifications_list> getSpecifications_list() {
            return specifications_list;
        }


        public void setMall_attribute(List<Mall_attribute> mall_attribute) {
            this.mall_attribute = mall_attribute;
        }

        /**
         * Like the specification list, the caller gets the live list or null, so code iterating it
         * must handle the null case.
         */
        public List<Mall_attribute> getMall_attribute() {
            return mall_attribute;
        }

        /**
         * Either list may be null or empty; nothing here initializes them to an empty list.
         */
        private List<Specifications_list> specifications_list;
        private List<Mall_attribute> mall_attribute;

        public String getDetail_h5_url() {
            return detail_h5_url;
        }

        public void setDetail_h5_url(String detail_h5_url) {
            this.detail_h5_url = detail_h5_url;
        }

        private String detail_h5_url;

        /**
         * Each entry carries its own price, stock and picture; nothing here replaces Data's
         * goods_price or goods_pic_url with the values of a selected entry.
         */
        public class Specifications_list implements Serializable{
            /**
             * The only field with an explicit start value. It changes only through setIs_select,
             * and nothing here clears other entries' flags when one is set, so several entries can
             * be true at once.
             */
            boolean is_select=false;

            public boolean isIs_select() {
                return is_select;
            }

            public void setIs_select(boolean is_select) {
                this.is_select = is_select;
            }

            private int id;
            private String specifications_name;
            private double price;
            private String pic_url;
            private int stock;
            /**
             * mall_id is stored as given; no code checks it against the id of the enclosing Data.
             */
            private int mall_id;
            private int add_time;

            public void setId(int id) {
                this.id = id;
            }

            public int getId() {
                return id;
            }

            public void setSpecifications_name(String specifications_name) {
                this.specifications_name = specifications_name;
            }

            public String getSpecifications_name() {
                return specifications_name;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setPic_url(String pic_url) {
                this.pic_url = pic_url;
            }

            public String getPic_url() {
                return pic_url;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public int getStock() {
                return stock;
            }

            public void setMall_id(int mall_id) {
                this.mall_id = mall_id;
            }

            public int getMall_id() {
                return mall_id;
            }

            public void setAdd_time(int add_time) {
                this.add_time = add_time;
            }

            public int getAdd_time() {
                return add_time;
            }
        }

        /**
         * Groups sub-values under one attribute name. Its attribute_sub list is the third nesting
         * level, and each instance must be created through a Data instance.
         */
        public class Mall_attribute implements Serializable{

            private int id;
            private int mall_id;
            private int add_time;
            private String attribute_name;
            /**
             * Null until setAttribute_sub runs; getAttribute_sub hands back that same list.
             */
            private List<Attribute_sub> attribute_sub;

            public void setId(int id) {
                this.id = id;
            }

            public int getId() {
                return id;
            }

            public void setAttribute_name(String attribute_name) {
                this.attribute_name = attribute_name;
            }

            public String getAttribute_name() {
                return attribute_name;
            }

            public void setMall_id(int mall_id) {
                this.mall_id = mall_id;
            }

            public int getMall_id() {
                return mall_id;
            }

            public void setAdd_time(int add_time) {
                this.add_time = add_time;
            }

            public int getAdd_time() {
                return add_time;
            }



            public void setAttribute_sub(List<Attribute_sub> attribute_sub) {
                this.attribute_sub = attribute_sub;
            }

            public List<Attribute_sub> getAttribute_sub() {
                return attribute_sub;
            }

            /**
             * Inner class of Mall_attribute, so creating one needs a Mall_attribute instance, as
             * in attr.new Attribute_sub().
             */
            public class Attribute_sub implements Serializable{

                private int id;
                /**
                 * Stored as set; nothing compares it with the id of the enclosing Mall_attribute.
                 */
                private int mall_attribute_id;
                private int add_time;
                private String attribute_sub_name;

                public void setId(int id) {
                    this.id = id;
                }

                public int getId() {
                    return id;
                }

                public void setAttribute_sub_name(String attribute_sub_name) {
                    this.attribute_sub_name = attribute_sub_name;
                }

                public String getAttribute_sub_name() {
                    return attribute_sub_name;
                }

                public void setMall_attribute_id(int mall_attribute_id) {
                    this.mall_attribute_id = mall_attribute_id;
                }

                public int getMall_attribute_id() {
                    return mall_attribute_id;
                }

                public void setAdd_time(int add_time) {
                    this.add_time = add_time;
                }

                public int getAdd_time() {
                    return add_time;
                }
            }
        }


    }

}
