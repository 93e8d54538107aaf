/*
 * Holds a paged history reply made of an int err code and one Data page. The page carries its
 * size, page id, record and page counts, a url, bnum and a list of Rows. Each row records an
 * integral amount with its admin and user ids, a cource value, a type, remark and content text,
 * and a String add time. The counts are stored as received: nothing here computes pagecount from
 * recordcount and pagesize, or checks that rows fits the page size.
 */
package net.zalnovel.xhlzn.bean;

import java.util.List;

public class ItegralHisBean {

    private Data data;
    private int err;

    public void setData(Data data) {
        this.data = data;
    }

    public void setErr(int err) {
        this.err = err;
    }

    public Data getData() {
        return data;
    }

    public int getErr() {
        return err;
    }

    public static class Data {

        private int pagesize;
        /**
         * pageid is held as given; this class does not fix whether pages count from 0 or 1.
         */
        private int pageid;
        private int recordcount;
        private int pagecount;
        /**
         * Null until set and returned as the same reference, so changes a caller makes to the list
         * are seen by every later getRows call.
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
         * A static nested class, so rows can be created without a Data instance.
         */
        public static class Rows {

            private int id;
            private int admin_id;
            private int user_id;
            /**
             * integral_num is an int whose sign is kept as received; this class does not read
             * integral_type to decide whether an amount adds or subtracts.
             */
            private int integral_num;
            /**
             * integral_cource is spelled as written, and its accessors follow that spelling.
             */
            private int integral_cource;
            private String remark;
            private int integral_type;
            private String content;
            /**
             * add_time is a String in rows, while the paging values above are ints.
             */
            private String add_time;

            public void setId(int id) {
                this.id = id;
            }

            public int getId() {
                return id;
            }

            public void setAdmin_id(int admin_id) {
                this.admin_id = admin_id;
            }

            public int getAdmin_id() {
                return admin_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setIntegral_num(int integral_num) {
                this.integral_num = integral_num;
            }

            public int getIntegral_num() {
                return integral_num;
            }

            public void setIntegral_cource(int integral_cource) {
                this.integral_cource = integral_cource;
            }

            public int getIntegral_cource() {
                return integral_cource;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getRemark() {
                return remark;
            }

            public void setIntegral_type(int integral_type) {
                this.integral_type = integral_type;
            }

            public int getIntegral_type() {
                return integral_type;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getContent() {
                return content;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }
        }
    }
}
