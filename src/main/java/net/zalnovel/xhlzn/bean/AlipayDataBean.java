/*
 * Holds an int err value and a static nested Data carrying an int orderId and a sign string; since
 * Data is static it can be created without an enclosing AlipayDataBean.
 */
package net.zalnovel.xhlzn.bean;

public class AlipayDataBean {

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

        private int orderId;
        private String sign;

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getSign() {
            return sign;
        }
    }
}
