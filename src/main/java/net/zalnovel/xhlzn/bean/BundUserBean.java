/*
 * Holds a paged list of rows, each with a user_id, dev_id and phone, together with an int err
 * value and the page fields pagesize, pageid, recordcount, pagecount, url and bnum. Data and Rows
 * are static nested classes, so each can be created on its own without an enclosing instance.
 * Accessors only store and return values; nothing checks that pageid, pagecount or the row count
 * agree.
 */
package net.zalnovel.xhlzn.bean;

import java.util.List;

public class BundUserBean {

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

    public static class Data {

        private int pagesize;
        private int pageid;
        private int recordcount;
        private int pagecount;
        private String url;
        private int bnum;
        /**
         * rows is null until setRows is called and holds the caller's list itself, so outside
         * changes to that list appear here.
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

        public static class Rows {

            private int user_id;
            private int dev_id;
            /**
             * phone is a String while both ids are ints, which default to 0 when unset.
             */
            private String phone;

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getPhone() {
                return phone;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setDev_id(int dev_id) {
                this.dev_id = dev_id;
            }

            public int getDev_id() {
                return dev_id;
            }
        }
    }
}
