/*
 * Holds a paged event list: an int err value and a Data with page fields and a list of Rows. Data
 * is an inner class of the bean and Rows an inner class of Data, so a Rows can only be created
 * from a Data instance. Rows has the same public fields as EspEventBean but is a separate type, so
 * a Rows cannot be passed where an EspEventBean is expected without copying fields.
 */
package net.zalnovel.xhlzn.bean;

import java.util.List;

public class EspEventListBean {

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

    public class Data {

        private int pagesize;
        private int pageid;
        private int recordcount;
        private int pagecount;
        private String url;
        private int bnum;
        /**
         * rows is null until setRows stores the caller's list, which is kept without copying.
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

        public class Rows {

            /**
             * timestamp is a long while add_time is a String; unset they read 0 and null.
             */
            public long timestamp;
            public long event_id;
            public int event_type;
            public String event_type_str;
            public String event_title;
            public String event_msg;
            public String img;
            public String add_time;
        }
    }
}
