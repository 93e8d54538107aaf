/*
 * Response shape with an err code and a data object holding add_time as an unparsed string; only
 * data is exposed.
 */
package net.zalnovel.xhlzn.bean;

/**
 * 临时密码种子的生成时间
 */
public class TempRsaGetResultBean {

    private int err;
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String add_time;

        public String getAdd_time() {
            return add_time;
        }
    }
}
