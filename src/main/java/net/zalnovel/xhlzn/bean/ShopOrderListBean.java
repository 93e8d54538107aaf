/*
 * Holds one paged order listing as a mutable object tree: an int err, and a Data holder with
 * paging counts, a bnum count, a url string and a list of Rows, each Rows carrying goods, price,
 * consignee, payment, status and express fields. All three levels implement Serializable. Data and
 * Rows are inner (non-static) classes, so a Rows exists only inside a Data, which exists only
 * inside a ShopOrderListBean, and serializing any of them also writes the objects that enclose it.
 * Accessors store and return fields directly, with no checks or copies.
 */
package net.zalnovel.xhlzn.bean;

import java.io.Serializable;
import java.util.List;

public class ShopOrderListBean implements Serializable {

    /**
     * An int here, unlike the double err of ShopListDataBean; it is 0 until set.
     */
    private int err;

    /**
     * Null until setData runs; because Data is an inner class, it is created as bean.new Data()
     * and then passed back in here.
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
     * Inner class: the hidden reference to the outer ShopOrderListBean is serialized along with
     * Data, and that works only because the outer class also implements Serializable.
     */
    public class Data implements Serializable {
        /**
         * The paging counts are ints here, so they can serve as loop bounds without a cast; all
         * default to 0.
         */
        private int pagesize;
        private int pageid;
        private int recordcount;
        private int pagecount;
        /**
         * bnum and url sit beside the paging fields but are independent of them; nothing keeps
         * bnum in step with rows.size() or recordcount, and url defaults to null.
         */
        private int bnum;
        private String url;
        /**
         * Null, not empty, until setRows is called; the list passed in is kept by reference.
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

        public void setUrl(String url){this.url=url;}

        public String getUrl(){return url;}

        public void setBnum(int bnum){this.bnum=bnum;}

        public int getBnum(){return bnum;}

         /**
          * Inner class of Data, so creating one needs a Data instance (data.new Rows()), and
          * serializing a Rows also writes its Data, that Data's rows list and the outer bean.
          */
         public class Rows  implements Serializable {
            private int goods_id;
            private String goods_name;
            private String goods_pic_url;
            private int goods_type;
            private int goods_num;
            private String specification;
            private int total_integral;
            /**
             * The two prices are doubles while integral, total_integral and goods_num are ints;
             * nothing derives goods_total_price from goods_price and goods_num, so a row with
             * price 10.0 and num 3 need not hold 30.0.
             */
            private double goods_total_price;
            private int id;
            private String order_no;
            private int order_status;
            private double goods_price;
            private String consignee;
            private String consignee_address;
            private String consignee_phone;
            /**
             * pay_limit_day is a String while pay_limit_time is a double; the two are stored
             * separately and never reconciled.
             */
            private String pay_limit_day;
            private double pay_limit_time;
            private String colour;
            private int pay_status;
            private String pay_time;
            /**
             * pay_time and add_time are kept as Strings, so any date arithmetic needs parsing by
             * the caller.
             */
            private String add_time;
            private int integral;
             /**
              * Stored as an int here, whereas ShopListDataBean keeps buy_way as a double; a value
              * copied between the two needs a cast.
              */
             private int buy_way;
             private int  is_comment;
            /**
             * express_company and express_no have no access modifier, so code in the same package
             * can read or write them directly, bypassing the accessors.
             */
            String express_company;
            String express_no;

             /**
              * is_comment is an int rather than a boolean, so callers compare it against a number;
              * it reads 0 until set.
              */
             public int getIs_comment()
             {
                return is_comment;
              }

              public void setIs_comment(int is_comment)
             {
                 this.is_comment = is_comment;
                }

             public  String getExpress_company(){ return  express_company;}

             public  void  setExpress_company(String express_company){this.express_company=express_company;}

             public  String getExpress_no(){return express_no;}

             public  void setExpress_no(String express_no){this.express_no=express_no;}

             public int getBuy_way(){return  buy_way;}

             public void  setBuy_way(int buy_way){this.buy_way=buy_way;}

            public void setConsignee(String consignee) {
                this.consignee = consignee;
            }

            public String getConsignee() {
                return consignee;
            }

            public void setConsignee_address(String consignee_address) {
                this.consignee_address = consignee_address;
            }

            public String getConsignee_address() {
                return consignee_address;
            }

            public void setConsignee_phone(String consignee_phone) {
                this.consignee_phone = consignee_phone;
            }

            public String getConsignee_phone() {
                return consignee_phone;
            }

            public void setOrder_status(int order_status) {
                this.order_status = order_status;
            }

            public int getOrder_status() {
                return order_status;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getId() {
                return id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_price(double goods_price) {
                this.goods_price = goods_price;
            }

            public double getGoods_price() {
                return goods_price;
            }

            public void setGoods_total_price(double goods_total_price) {
                this.goods_total_price = goods_total_price;
            }

            public double getGoods_total_price() {
                return goods_total_price;
            }

            public void setGoods_type(int goods_type) {
                this.goods_type = goods_type;
            }

            public int getGoods_type() {
                return goods_type;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public String getOrder_no() {
                return order_no;
            }

            public void setGoods_num(int goods_num) {
                this.goods_num = goods_num;
            }

            public int getGoods_num() {
                return goods_num;
            }

            public void setGoods_pic_url(String goods_pic_url) {
                this.goods_pic_url = goods_pic_url;
            }

            public String getGoods_pic_url() {
                return goods_pic_url;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setSpecification(String specification) {
                this.specification = specification;
            }

            public String getSpecification() {
                return specification;
            }

            public void setColour(String colour) {
                this.colour = colour;
            }

            public String getColour() {
                return colour;
            }

            public void setTotal_integral(int total_integral) {
                this.total_integral = total_integral;
            }

            public int getTotal_integral() {
                return total_integral;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }

            public int getIntegral() {
                return integral;
            }

            public void setPay_limit_time(double pay_limit_time) {
                this.pay_limit_time = pay_limit_time;
            }

            public double getPay_limit_time() {
                return pay_limit_time;
            }

            public void setPay_limit_day(String pay_limit_day) {
                this.pay_limit_day = pay_limit_day;
            }

            public String getPay_limit_day() {
                return pay_limit_day;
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
        }
    }
}
