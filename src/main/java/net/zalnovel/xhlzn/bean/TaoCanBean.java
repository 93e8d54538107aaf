/*
 * Holds an int err and a list of Data entries, each a flat set of accessors for a name, a double
 * price, an int month count with a separate String form, an int type, an id and two text fields.
 * No method relates the fields: the int month count, its String form and every_month_money are
 * each set separately, so nothing keeps them consistent.
 */
package net.zalnovel.xhlzn.bean;

import java.util.List;

public class TaoCanBean {

    /**
     * Null until setData is called; the getter returns the stored list itself.
     */
    private List<Data> data;

    private int err;



    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setErr(int err) {
        this.err = err;
    }

    public int getErr() {
        return err;
    }

    /**
     * Static nested, so entries can be created with new TaoCanBean.Data() without an outer
     * instance.
     */
    public static class Data {
        private String combo_name;
        private double combo_price;
        private int use_limit_months;
        private int id;
        private int combo_type;
        private String use_limit_months_str;
        private String remark;
        /**
         * A String, not a number, so arithmetic with combo_price needs parsing first.
         */
        private String every_month_money;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCombo_type() {
            return combo_type;
        }

        public void setCombo_type(int combo_type) {
            this.combo_type = combo_type;
        }

        public double getCombo_price() {
            return combo_price;
        }

        public void setCombo_price(double combo_price) {
            this.combo_price = combo_price;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCombo_name() {
            return combo_name;
        }

        public void setCombo_name(String combo_name) {
            this.combo_name = combo_name;
        }

        public String getEvery_month_money() {
            return every_month_money;
        }

        public void setEvery_month_money(String every_month_money) {
            this.every_month_money = every_month_money;
        }

        public String getUse_limit_months_str() {
            return use_limit_months_str;
        }

        public void setUse_limit_months_str(String use_limit_months_str) {
            this.use_limit_months_str = use_limit_months_str;
        }

        public int getUse_limit_months() {
            return use_limit_months;
        }

        public void setUse_limit_months(int use_limit_months) {
            this.use_limit_months = use_limit_months;
        }
    }
}
