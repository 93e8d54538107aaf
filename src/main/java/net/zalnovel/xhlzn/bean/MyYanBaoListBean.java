/*
 * A page of extended-warranty records: data carries pagecount and a list of Rows, each with an id,
 * sn, name, fn, pictures and a warranty end time.
 */
package net.zalnovel.xhlzn.bean;

import java.util.List;

/**
 * 我的延保(锁具保修)列表
 */
public class MyYanBaoListBean {

    private int err;
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private int pagecount;
        private List<Rows> rows;

        public int getPagecount() {
            return pagecount;
        }

        public List<Rows> getRows() {
            return rows;
        }

        public static class Rows {

            private int id;
            private String sn;
            private String name;
            private String fn;
            //图片地址, 多张用逗号分隔
            private String pic;
            //保修截止时间(秒), "0"表示无
            private String quality_keep_stop_time;

            public int getId() {
                return id;
            }

            public String getSn() {
                return sn;
            }

            public String getName() {
                return name;
            }

            public String getFn() {
                return fn;
            }

            /**
             * Split on commas to get each picture address; a single picture contains no comma.
             */
            public String getPic() {
                return pic;
            }

            /**
             * Check for "0" before converting this value to a time, because "0" means there is no
             * end time.
             */
            public String getQuality_keep_stop_time() {
                return quality_keep_stop_time;
            }
        }
    }
}
