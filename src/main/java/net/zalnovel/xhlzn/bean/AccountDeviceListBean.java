/*
 * Holds one paged listing: an int err value plus a Data object carrying page numbers, a url, a
 * bnum count and a list of Rows, each row pairing a long add_time with a mobile_phone_name string.
 * Data and Rows are inner (non-static) classes, so a Data can only be built from an
 * AccountDeviceListBean instance and a Rows only from a Data instance, as in outer.new Data(). No
 * method checks or derives anything; every getter returns exactly what the matching setter last
 * stored, or 0 or null if it was never set.
 */
package net.zalnovel.xhlzn.bean;

import java.util.List;

public class AccountDeviceListBean {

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
         * setRows keeps the caller's list itself rather than a copy, so later changes to that list
         * show through getRows; it stays null until set.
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

            private long add_time;
            private String mobile_phone_name;

            public void setMobile_phone_name(String mobile_phone_name) {
                this.mobile_phone_name = mobile_phone_name;
            }

            public String getMobile_phone_name() {
                return mobile_phone_name;
            }

            public void setAdd_time(long add_time) {
                this.add_time = add_time;
            }

            public long getAdd_time() {
                return add_time;
            }
        }
    }
}
