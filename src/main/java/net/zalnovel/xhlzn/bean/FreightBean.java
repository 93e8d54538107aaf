/*
 * Holds a parsed reply made of an integer err code and one Data object. Data carries an id, a
 * double express_price and an int is_free_shipping. There are plain getters and setters only, with
 * no checks or derived values.
 */
package net.zalnovel.xhlzn.bean;

public class FreightBean {

    /**
     * Stays 0 when never set, so a reader cannot tell an absent code from a zero one.
     */
    private int err;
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

    public static class Data {

        private int id;
        private double express_price;
        private int is_free_shipping;

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setIs_free_shipping(int is_free_shipping) {
            this.is_free_shipping = is_free_shipping;
        }

        public int getIs_free_shipping() {
            return is_free_shipping;
        }

        public void setExpress_price(double express_price) {
            this.express_price = express_price;
        }

        public double getExpress_price() {
            return express_price;
        }
    }
}
