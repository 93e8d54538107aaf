/*
 * Holds a paged list of pushed messages under an int err and a Data object. Data carries int
 * paging counters, a url, bnum and the rows; each Rows entry holds an id, title, content, an extra
 * url with its title, two int push values, a picture string and an add time. All accessors plainly
 * store and return, with 0 and null as defaults.
 */
package net.zalnovel.xhlzn.bean;

import java.util.List;

public class PushMessageBean {

    private int err;

    /**
     * Null until setData is called; check it before reading rows.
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
     * Static nested class, so it can be built without a PushMessageBean.
     */
    public static class Data {
        private int pagesize;
        private int pageid;
        private int recordcount;
        /**
         * Kept as set, not derived from recordcount and pagesize.
         */
        private int pagecount;
        /**
         * Shared by reference with the caller on both setRows and getRows.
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
         * Static, so a row can be created without a Data instance.
         */
        public static class Rows {

            private int id;
            private String push_title;
            private String push_content;
            private String ext_url;
            private String ext_url_title;
            /**
             * Stored as an int, unlike add_time which is a String; any conversion between them is
             * up to the caller.
             */
            private int push_time;
            private int push_timer;
            private String pic;
            private String add_time;

            public void setId(int id) {
                this.id = id;
            }

            public int getId() {
                return id;
            }

            public void setPush_title(String push_title) {
                this.push_title = push_title;
            }

            public String getPush_title() {
                return push_title;
            }

            public void setPush_content(String push_content) {
                this.push_content = push_content;
            }

            public String getPush_content() {
                return push_content;
            }

            public void setExt_url(String ext_url) {
                this.ext_url = ext_url;
            }

            public String getExt_url() {
                return ext_url;
            }

            public void setExt_url_title(String ext_url_title) {
                this.ext_url_title = ext_url_title;
            }

            public String getExt_url_title() {
                return ext_url_title;
            }

            public void setPush_time(int push_time) {
                this.push_time = push_time;
            }

            public int getPush_time() {
                return push_time;
            }

            public void setPush_timer(int push_timer) {
                this.push_timer = push_timer;
            }

            public int getPush_timer() {
                return push_timer;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getPic() {
                return pic;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getAdd_time() {
                return add_time;
            }
        }
    }
}
