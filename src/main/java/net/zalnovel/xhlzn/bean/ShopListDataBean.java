/*
 * Holds one paged listing as a plain mutable object tree: a top-level err number and a Data holder
 * with four paging numbers and a list of Rows. Each Rows entry carries its own scalar fields plus
 * two lists, Specifications_list entries and Mall_attribute entries, and each Mall_attribute holds
 * Attribute_sub entries, giving four levels in all. No method computes or checks anything: every
 * setter stores its argument and every getter returns the stored field, so lists are shared by
 * reference with whoever passed them in. Nothing here fills the tree, so callers build it level by
 * level, outer objects first.
 */
package net.zalnovel.xhlzn.bean;

import java.util.List;

/**
 * 商品列表数据javabean
 */
public class ShopListDataBean {

    /**
     * Stored as a double, so a numeric code comes back as 0.0 rather than 0; compare it against a
     * double, or cast it before using it in an int switch. It stays 0.0 until set.
     */
    private double err;

    /**
     * Null until setData is called, so getData().getRows() throws a NullPointerException on a bean
     * that was never filled.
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
     * Static nested class, so it can be created with new ShopListDataBean.Data() without an outer
     * bean; it is tied to a bean only through setData.
     */
    public static class Data {

        /**
         * The four paging counts are doubles, so loops and index math need a cast: a pagecount of
         * 3.0 becomes 3 via (int) getPagecount(), and a fractional 2.5 truncates to 2. All four
         * default to 0.0.
         */
        private double pagesize;
        private double pageid;
        private double recordcount;
        private double pagecount;

        /**
         * Stays null until set; setRows keeps the caller's list itself, so later changes to that
         * list show up through getRows.
         */
        private List<Rows> rows;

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

        /**
         * Static nested type that can be built on its own, but its three nested types are inner
         * (non-static) classes, so each of their instances needs an existing Rows, written as
         * rows.new Specifications_list().
         */
        public static class Rows {
            /**
             * browse_num, id, sale_num and is_show_args are ints, while the price, integral,
             * buy_way and pay_limit_time fields are doubles; this mix decides which getters need
             * casts.
             */
            private int browse_num;
            private double buy_way;
            private double pay_limit_time;
            private double goods_price;
            private String goods_name;
            private String colours;
            private double integral;
            private String specifications;
            private int id;
            private String goods_pic_url;
            private String goods_detail_url;

            /**
             * Both lists default to null rather than empty, so check for null before iterating; an
             * unset list and an empty one look different to callers.
             */
            private List<Specifications_list> specifications_list;

            private List<Mall_attribute> mall_attribute;
            private int sale_num;
            private int is_show_args;

            public int getBrowse_num() {
                return browse_num;
            }

            public void setBrowse_num(int browse_num) {
                this.browse_num = browse_num;
            }

            public int getIs_show_args() {
                return is_show_args;
            }

            public void setIs_show_args(int is_show_args) {
                this.is_show_args = is_show_args;
            }

            public int getSale_num() {
                return sale_num;
            }

            public void setSale_num(int sale_num) {
                this.sale_num = sale_num;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_price(double goods_price) {
                this.goods_price = goods_price;
            }

            public double getGoods_price() {
                return goods_price;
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

            public void setIntegral(double integral) {
                this.integral = integral;
            }

            public double getIntegral() {
                return integral;
            }

            public void setPay_limit_time(double pay_limit_time) {
                this.pay_limit_time = pay_limit_time;
            }

            public double getPay_limit_time() {
                return pay_limit_time;
            }

            public void setBuy_way(double buy_way) {
                this.buy_way = buy_way;
            }

            public double getBuy_way() {
                return buy_way;
            }

            public void setSpecifications_list(List<Specifications_list> specifications_list) {
                this.specifications_list = specifications_list;
            }

            public List<Specifications_list> getSpecifications_list() {
                return specifications_list;
            }

            public void setMall_attribute(List<Mall_attribute> mall_attribute) {
                this.mall_attribute = mall_attribute;
            }

            public List<Mall_attribute> getMall_attribute() {
                return mall_attribute;
            }

            private String detail_h5_url;
            public void setDetail_h5_url(String detail_h5_url) { this.detail_h5_url = detail_h5_url; }
            public String getDetail_h5_url() { return detail_h5_url; }

            /**
             * Inner class of Rows: each instance holds an implicit reference to its enclosing
             * Rows, so it cannot be created from a static context without one, and it keeps that
             * Rows reachable for as long as it lives.
             */
            public class Specifications_list {
                /**
                 * id and mall_id are doubles while Rows.id is an int; comparing them with ==
                 * promotes the int, so 5 == 5.0 is true, but equals between a boxed Integer and a
                 * Double is always false.
                 */
                private double id;
                private String specifications_name;
                private double price;
                private String pic_url;
                /**
                 * stock is a double like price; an unset entry reports 0.0 for both, which reads
                 * the same as an explicit zero.
                 */
                private double stock;
                private double mall_id;
                private double add_time;

                public void setId(double id) {
                    this.id = id;
                }

                public double getId() {
                    return id;
                }

                public void setSpecifications_name(String specifications_name) {
                    this.specifications_name = specifications_name;
                }

                public String getSpecifications_name() {
                    return specifications_name;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public double getPrice() {
                    return price;
                }

                public void setPic_url(String pic_url) {
                    this.pic_url = pic_url;
                }

                public String getPic_url() {
                    return pic_url;
                }

                public void setStock(double stock) {
                    this.stock = stock;
                }

                public double getStock() {
                    return stock;
                }

                public void setMall_id(double mall_id) {
                    this.mall_id = mall_id;
                }

                public double getMall_id() {
                    return mall_id;
                }

                public void setAdd_time(double add_time) {
                    this.add_time = add_time;
                }

                public double getAdd_time() {
                    return add_time;
                }
            }

            /**
             * The second inner class of Rows and the only type here with its own child list; its
             * Attribute_sub is nested one level deeper, so creating one needs a Mall_attribute
             * instance: attr.new Attribute_sub().
             */
            public class Mall_attribute {
                private double id;
                private String attribute_name;
                private double mall_id;
                private double add_time;

                /**
                 * Null until setAttribute_sub is called; the getter returns the same list object,
                 * not a copy.
                 */
                private List<Attribute_sub> attribute_sub;

                public void setId(double id) {
                    this.id = id;
                }

                public double getId() {
                    return id;
                }

                public void setAttribute_name(String attribute_name) {
                    this.attribute_name = attribute_name;
                }

                public String getAttribute_name() {
                    return attribute_name;
                }

                public void setMall_id(double mall_id) {
                    this.mall_id = mall_id;
                }

                public double getMall_id() {
                    return mall_id;
                }

                public void setAdd_time(double add_time) {
                    this.add_time = add_time;
                }

                public double getAdd_time() {
                    return add_time;
                }

                public void setAttribute_sub(List<Attribute_sub> attribute_sub) {
                    this.attribute_sub = attribute_sub;
                }

                public List<Attribute_sub> getAttribute_sub() {
                    return attribute_sub;
                }

                /**
                 * Innermost of the four levels; each instance holds implicit references up through
                 * its Mall_attribute to that object's Rows.
                 */
                public class Attribute_sub {
                    private double id;
                    private String attribute_sub_name;
                    private double add_time;
                    /**
                     * Stored as a double exactly as given; nothing here checks that it matches the
                     * id of the Mall_attribute that holds this entry.
                     */
                    private double mall_attribute_id;

                    public void setId(double id) {
                        this.id = id;
                    }

                    public double getId() {
                        return id;
                    }

                    public void setAttribute_sub_name(String attribute_sub_name) {
                        this.attribute_sub_name = attribute_sub_name;
                    }

                    public String getAttribute_sub_name() {
                        return attribute_sub_name;
                    }

                    public void setMall_attribute_id(double mall_attribute_id) {
                        this.mall_attribute_id = mall_attribute_id;
                    }

                    public double getMall_attribute_id() {
                        return mall_attribute_id;
                    }

                    public void setAdd_time(double add_time) {
                        this.add_time = add_time;
                    }

                    public double getAdd_time() {
                        return add_time;
                    }
                }
            }
        }
    }
}
