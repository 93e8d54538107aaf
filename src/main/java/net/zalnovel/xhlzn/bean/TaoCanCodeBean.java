/*
 * Holds an int err and one Data carrying a String active_code and an int order_id. The static
 * nested Data can be built on its own and attached with setData; until then getData returns null.
 */
package net.zalnovel.xhlzn.bean;

public class TaoCanCodeBean {

    private Data data;

    private int err;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setErr(int err) {
        this.err = err;
    }

    public int getErr() {
        return err;
    }

    public static class Data {
        private String active_code;
        private int order_id;

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public String getActive_code() {
            return active_code;
        }

        public void setActive_code(String active_code) {
            this.active_code = active_code;
        }
    }
}
