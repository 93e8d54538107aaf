/*
 * Wraps an int err code and one Data page. Data holds paging counters, a bnum int, a url string
 * and a list of Rows entries. Each entry carries names, sn, ble_name, a quality_keep_stop_time
 * string, a custom service number and status, hitch fields and an is_have_prolonged_keeps flag.
 * Data and Rows are inner, non-static classes, and nothing here is Serializable. Every accessor
 * just stores or returns its field, so no consistency between fields is enforced.
 */
package net.zalnovel.xhlzn.bean;

import java.util.List;

public class MyShouHouListBean {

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

    /**
     * Inner class, so building one directly needs an enclosing instance, for example bean.new
     * Data().
     */
    public class Data {

        /**
         * Paging values are stored as given, in a different field order from MyLockListBean.Data;
         * nothing checks that they agree with rows.size().
         */
        private int pagesize;
        private int pageid;
        private int recordcount;
        private int pagecount;
        private List<Rows> rows;
        /**
         * bnum and url are independent of the paging counters and of the rows list.
         */
        private int bnum;
        private String url;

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
         * Inner class of the inner Data class: direct construction needs a Data instance, as in
         * data.new Rows().
         */
        public class Rows {
            private String name;
            private String sn;
            /**
             * id is an int while sn and fn are Strings; none of them is checked for uniqueness
             * here.
             */
            private int id;
            private String fn;
            private String ble_name;
            /**
             * A String here, unlike the long field of the same name in MyLockListBean.rows, so no
             * numeric comparison works on it without parsing.
             */
            private String quality_keep_stop_time;
            private String pic;
            /**
             * A text number paired with the int custom_service_status below; the two are set
             * separately and never checked against each other.
             */
            private String custom_service_no;

            public int getCustom_service_status() {
                return custom_service_status;
            }

            public void setCustom_service_status(int custom_service_status) {
                this.custom_service_status = custom_service_status;
            }

            /**
             * Declared after its accessors, which has no effect; it defaults to 0 until set.
             */
            private int custom_service_status;
            /**
             * hitch_type is an int code and hitch_name a String; this class does not keep them
             * consistent.
             */
            private int hitch_type;

            public int getIs_have_prolonged_keeps() {
                return is_have_prolonged_keeps;
            }

            public void setIs_have_prolonged_keeps(int is_have_prolonged_keeps) {
                this.is_have_prolonged_keeps = is_have_prolonged_keeps;
            }

            /**
             * A plain int flag defaulting to 0; this class does not link it to
             * quality_keep_stop_time.
             */
            private int is_have_prolonged_keeps;
            private String dev_type_name;
            private String hitch_name;

            public void setName(String name) {
                this.name = name;
            }

            public String getName() {
                return name;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getSn() {
                return sn;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getId() {
                return id;
            }

            public void setFn(String fn) {
                this.fn = fn;
            }

            public String getFn() {
                return fn;
            }

            public void setBle_name(String ble_name) {
                this.ble_name = ble_name;
            }

            public String getBle_name() {
                return ble_name;
            }

            public void setQuality_keep_stop_time(String quality_keep_stop_time) {
                this.quality_keep_stop_time = quality_keep_stop_time;
            }

            public String getQuality_keep_stop_time() {
                return quality_keep_stop_time;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getPic() {
                return pic;
            }

            public void setCustom_service_no(String custom_service_no) {
                this.custom_service_no = custom_service_no;
            }

            public String getCustom_service_no() {
                return custom_service_no;
            }

            public int getHitch_type() {
                return hitch_type;
            }

            public void setHitch_type(int hitch_type) {
                this.hitch_type = hitch_type;
            }

            public String getDev_type_name() {
                return dev_type_name;
            }

            public void setDev_type_name(String dev_type_name) {
                this.dev_type_name = dev_type_name;
            }

            public String getHitch_name() {
                return hitch_name;
            }

            public void setHitch_name(String hitch_name) {
                this.hitch_name = hitch_name;
            }
        }
    }
}
