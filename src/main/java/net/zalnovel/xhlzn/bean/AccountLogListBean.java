/*
 * Holds one paged log listing: an int err value and a Data object with page fields, a url, bnum
 * and a list of Rows, each row carrying time, ble_name and remark as strings. Data and Rows are
 * inner classes, so each needs an enclosing instance: a Rows needs a Data, which needs an
 * AccountLogListBean. Accessors only store and return fields; nothing is validated or computed.
 */
package net.zalnovel.xhlzn.bean;

import java.util.List;

public class AccountLogListBean {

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
         * Unset, rows is null, not empty, so callers iterating getRows must check for null first;
         * once set it is the caller's own list, not a copy.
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
             * time is held as a String, not a number, so any ordering or date handling must parse
             * it first; it is null until setTime is called.
             */
            private String time;
            private String ble_name;
            private String remark;

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getRemark() {
                return remark;
            }

            public void setBle_name(String ble_name) {
                this.ble_name = ble_name;
            }

            public String getBle_name() {
                return ble_name;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
