/*
 * Holds one page of a list response. Data carries paging numbers and the rows, and each Rows entry
 * is one record. The list screen reads only getData().getRows() and getData().getPagecount() from
 * a response, and reads a different set of row getters depending on its page_type.
 */
package net.zalnovel.xhlzn.dealerpro;

import java.util.List;

public class EquitmentListBean {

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
     * Paging metadata plus the rows of one page.
     */
    public static class Data {

        private int recordcount;
        private String url;
        private int pageid;
        private int bnum;
        private String name;
        private int pagesize;
        /**
         * Total number of pages; the list screen only requests a page while page <= pagecount, so
         * with 3 pages a pull-up from page 3 sends no request.
         */
        private int pagecount;
        /**
         * On page 1 this list instance becomes the adapter's backing list, and rows from later
         * pages are appended into it.
         */
        private List<Rows> rows;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRecordcount(int recordcount) {
            this.recordcount = recordcount;
        }

        public int getRecordcount() {
            return recordcount;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public void setPageid(int pageid) {
            this.pageid = pageid;
        }

        public int getPageid() {
            return pageid;
        }

        public void setBnum(int bnum) {
            this.bnum = bnum;
        }

        public int getBnum() {
            return bnum;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

        public int getPagesize() {
            return pagesize;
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

        /**
         * One record. Stock-in rows use add_time, from_dist_factory_name and dev_type_name; buyout
         * rows use add_time, order_fee, pay_time and name; both use sn and fn.
         */
        public static class Rows {

            private int dist_bussi_user_id;
            private String from_dist_factory_name;
            private int dist_dev_id;
            private String fn;
            private int from_dist_bussi_user_id;
            private String dev_type_name;
            private String sn;
            private int id;
            /**
             * Kept as a String and shown as it is, without number formatting.
             */
            String order_fee;
            /**
             * Converted for display by DateTestUtil.getDateToStringALL, the same as add_time.
             */
            String pay_time;
            String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOrder_fee() {
                return order_fee;
            }

            public void setOrder_fee(String order_fee) {
                this.order_fee = order_fee;
            }

            public String getPay_time() {
                return pay_time;
            }

            public void setPay_time(String pay_time) {
                this.pay_time = pay_time;
            }

            public void setDist_bussi_user_id(int dist_bussi_user_id) {
                this.dist_bussi_user_id = dist_bussi_user_id;
            }

            public int getDist_bussi_user_id() {
                return dist_bussi_user_id;
            }

            public void setFrom_dist_factory_name(String from_dist_factory_name) {
                this.from_dist_factory_name = from_dist_factory_name;
            }

            public String getFrom_dist_factory_name() {
                return from_dist_factory_name;
            }

            public void setDist_dev_id(int dist_dev_id) {
                this.dist_dev_id = dist_dev_id;
            }

            public int getDist_dev_id() {
                return dist_dev_id;
            }

            public void setFn(String fn) {
                this.fn = fn;
            }

            public String getFn() {
                return fn;
            }

            public void setFrom_dist_bussi_user_id(int from_dist_bussi_user_id) {
                this.from_dist_bussi_user_id = from_dist_bussi_user_id;
            }

            public int getFrom_dist_bussi_user_id() {
                return from_dist_bussi_user_id;
            }

            public void setDev_type_name(String dev_type_name) {
                this.dev_type_name = dev_type_name;
            }

            public String getDev_type_name() {
                return dev_type_name;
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

            /**
             * Shown for both list types after conversion by DateTestUtil.getDateToStringALL.
             */
            private String add_time;

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getAdd_time() {
                return add_time;
            }
        }
    }
}
