/*
 * Holds a paged list of comment rows under an int err and a Data object. Data carries int paging
 * counters, a url, bnum and the rows; each Rows entry is one comment with ids, goods name, color,
 * spec name, three int ratings, a picture-id string, the commenter's phone and face url, an add
 * time and a list of picture urls. Rows is an inner class of Data, so each row belongs to a Data
 * instance. No accessor derives or checks a value.
 */
package net.zalnovel.xhlzn.bean;

import java.util.List;

public class PLListResultBean {

    private int err;

    /**
     * Null until setData is called, so check it before reading rows.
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
     * Static nested class, so a Data can be created without a PLListResultBean.
     */
    public static class Data {
        private int pagesize;
        private int pageid;
        private int recordcount;
        /**
         * Stored exactly as set; with pagesize 10 and recordcount 25 nothing here turns it into 3.
         */
        private int pagecount;
        /**
         * The list reference is shared with the caller: setRows does not copy it and getRows
         * returns the same object.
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
         * Not static, so creating a row outside Data needs a Data instance, as in data.new Rows().
         */
        public class Rows {
            private int id;
            private int user_id;
            private int goods_id;
            private int order_id;
            private String goods_name;
            private String color;
            private String mall_specifications_name;
            /**
             * One of three int ratings with send_goods_service and service_manner; any int is
             * accepted.
             */
            private int describe_conform;
            private String comment_content;
            /**
             * Separate from the pic_urls list and not kept in step with it.
             */
            private String pic_ids;
            private int send_goods_service;
            private int service_manner;
            private int product_mass;
            private String face_url;
            private String add_time;
            private String phone;
            /**
             * Reached through setString and getString; defaults to null when never set.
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

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public int getGoods_id() {
                return goods_id;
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

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getPhone() {
                return phone;
            }

            public void setFace_url(String face_url) {
                this.face_url = face_url;
            }

            public String getFace_url() {
                return face_url;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getAdd_time() {
                return add_time;
            }

            /**
             * Keeps the caller's list reference instead of a copy.
             */
            public void setString(List<String> pic_urls) {
                this.pic_urls = pic_urls;
            }

            public List<String> getString() {
                return pic_urls;
            }
        }
    }
}
