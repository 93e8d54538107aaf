/*
 * Nests a result code with data.datas, a list of Rows that each hold one tracking step's text and
 * time.
 */
package net.zalnovel.xhlzn.bean;

import java.util.List;

/**
 * 快递物流查询结果
 */
public class KDInfoBean {

    private int err;
    private Data data;

    public int getErr() {
        return err;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Left null unless set from outside, since nothing in this class fills it.
         */
        private List<Rows> datas;

        public List<Rows> getDatas() {
            return datas;
        }

        public static class Rows {

            private String context;
            private String time;

            public String getContext() {
                return context;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
