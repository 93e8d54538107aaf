/*
 * Holds a single device record: an int err value and a static nested Serializable Data with
 * identifiers (id, fn, sn, ble_name), status, name, distribution ids and factory name, a price,
 * test and type fields, and three time fields. Only Data is Serializable, and because it is
 * static, serializing it does not drag along the enclosing ButLockInfoBean. Setters and getters
 * just store and return fields; toString is the one method that builds anything, printing every
 * field in a fixed order.
 */
package net.zalnovel.xhlzn.bean;

import java.io.Serializable;

public class ButLockInfoBean {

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
     * With no serialVersionUID declared, the version id used by Java serialization is computed
     * from the class's shape, so adding, removing or retyping a field changes it and older
     * serialized Data can no longer be read back.
     */
    public static class Data implements Serializable{
        /**
         * expire_time      到期时间
         * stock_out_time   出库时间
         * put_in_time      入库时间
         */

        private int id;
        private String fn;
        private String sn;
        private String ble_name;
        private String dev_status;
        private String name;
        private int dist_dev_id;
        /**
         * The price is a double, so amounts such as 0.1 are held as binary approximations.
         */
        private double pre_sale_pay_out_price;
        private String dist_factry_name;
        /**
         * is_test is an int flag that reads 0 when never set.
         */
        private int is_test;
        private String dev_type;
        private int dist_bussi_user_id;
        /**
         * expire_time is a String while stock_out_time and put_in_time are longs, so the three
         * times cannot be compared to each other without parsing expire_time first.
         */
        private String expire_time;
        private long stock_out_time;
        private long put_in_time;

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setFn(String fn) {
            this.fn = fn;
        }

        public String getFn() {
            return fn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getSn() {
            return sn;
        }

        public void setBle_name(String ble_name) {
            this.ble_name = ble_name;
        }

        public String getBle_name() {
            return ble_name;
        }

        public void setDev_status(String dev_status) {
            this.dev_status = dev_status;
        }

        public String getDev_status() {
            return dev_status;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setDist_dev_id(int dist_dev_id) {
            this.dist_dev_id = dist_dev_id;
        }

        public int getDist_dev_id() {
            return dist_dev_id;
        }

        public void setPre_sale_pay_out_price(double pre_sale_pay_out_price) {
            this.pre_sale_pay_out_price = pre_sale_pay_out_price;
        }

        public double getPre_sale_pay_out_price() {
            return pre_sale_pay_out_price;
        }

        public void setDist_factry_name(String dist_factry_name) {
            this.dist_factry_name = dist_factry_name;
        }

        public String getDist_factry_name() {
            return dist_factry_name;
        }

        public void setIs_test(int is_test) {
            this.is_test = is_test;
        }

        public int getIs_test() {
            return is_test;
        }

        public void setDev_type(String dev_type) {
            this.dev_type = dev_type;
        }

        public String getDev_type() {
            return dev_type;
        }

        public void setDist_bussi_user_id(int dist_bussi_user_id) {
            this.dist_bussi_user_id = dist_bussi_user_id;
        }

        public int getDist_bussi_user_id() {
            return dist_bussi_user_id;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }

        public long getStock_out_time() {
            return stock_out_time;
        }

        public void setStock_out_time(long stock_out_time) {
            this.stock_out_time = stock_out_time;
        }

        public long getPut_in_time() {
            return put_in_time;
        }

        public void setPut_in_time(long put_in_time) {
            this.put_in_time = put_in_time;
        }

        @Override
        public String toString() {
            // Lists expire_time second, not in field order, and quotes stock_out_time and
            // put_in_time even though they are numbers; a null string field prints as the text
            // null, so id=5 with no expire_time gives Data{id=5, expire_time='null', and so on.
            return "Data{" +
                    "id=" + id +
                    ", expire_time='" + expire_time + '\'' +
                    ", fn='" + fn + '\'' +
                    ", sn='" + sn + '\'' +
                    ", ble_name='" + ble_name + '\'' +
                    ", dev_status='" + dev_status + '\'' +
                    ", name='" + name + '\'' +
                    ", dist_dev_id=" + dist_dev_id +
                    ", stock_out_time='" + stock_out_time + '\'' +
                    ", put_in_time='" + put_in_time + '\'' +
                    ", pre_sale_pay_out_price=" + pre_sale_pay_out_price +
                    ", dist_factry_name='" + dist_factry_name + '\'' +
                    ", is_test=" + is_test +
                    ", dev_type='" + dev_type + '\'' +
                    ", dist_bussi_user_id=" + dist_bussi_user_id +
                    '}';
        }
    }
}
