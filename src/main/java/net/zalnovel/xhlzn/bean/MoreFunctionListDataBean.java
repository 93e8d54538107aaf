/*
 * Wraps an int err code and one Data object. Data holds a list of value-added services, an
 * agreement string, a pay time and an is_buy_value_added_services int. Each Value_added_services
 * entry repeats most fields of LockSetBean's App_funct_params, but types is_value_added_services
 * as a String and adds a double price. Both nested classes are inner, non-static classes, so the
 * chain of enclosing instances must exist before an entry can be built.
 */
package net.zalnovel.xhlzn.bean;

import java.util.List;

public class MoreFunctionListDataBean {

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
     * Inner class: creating one directly takes an outer instance, for example bean.new Data().
     */
    public class Data {
        /**
         * Held by reference and null until set.
         */
        private List<Value_added_services> value_added_services;
        /**
         * Plain string, null until setValue_added_services_buy_agreement runs.
         */
        private String value_added_services_buy_agreement;
        /**
         * Package-private long, wider than the int time fields elsewhere in this file, so values
         * past the int range fit.
         */
        long pay_time;

        /**
         * Also package-private, so same-package code can read it without its accessor.
         */
        int is_buy_value_added_services;

        public int getIs_buy_value_added_services() {
            return is_buy_value_added_services;
        }

        public void setIs_buy_value_added_services(int is_buy_value_added_services) {
            this.is_buy_value_added_services = is_buy_value_added_services;
        }

        public long getPay_time() {
            return pay_time;
        }

        public void setPay_time(long pay_time) {
            this.pay_time = pay_time;
        }

        public void setValue_added_services_buy_agreement(String value_added_services_buy_agreement) {
            this.value_added_services_buy_agreement = value_added_services_buy_agreement;
        }

        public String getValue_added_services_buy_agreement() {
            return value_added_services_buy_agreement;
        }

        public void setValue_added_services(List<Value_added_services> value_added_services) {
            this.value_added_services = value_added_services;
        }

        public List<Value_added_services> getValue_added_services() {
            return value_added_services;
        }

        /**
         * An inner class nested inside an inner class: building one directly needs a Data
         * instance, as in data.new Value_added_services().
         */
        public class Value_added_services {

            /**
             * A String here, while the matching field in LockSetBean.App_funct_params is an int,
             * so values cannot be copied between the two without conversion.
             */
            private String is_value_added_services;
            private int def_param;
            private int def_status;
            private String function_tag;
            private int add_time;
            private int id;
            private String remark;
            private int update_time;
            private String function_name;
            /**
             * Stored as given; this class holds no params list to check it against.
             */
            private int params_length;
            private int is_open;

            public void setId(int id) {
                this.id = id;
            }
            public int getId() {
                return id;
            }

            public void setFunction_tag(String function_tag) {
                this.function_tag = function_tag;
            }
            public String getFunction_tag() {
                return function_tag;
            }

            public void setFunction_name(String function_name) {
                this.function_name = function_name;
            }
            public String getFunction_name() {
                return function_name;
            }

            public void setDef_status(int def_status) {
                this.def_status = def_status;
            }
            public int getDef_status() {
                return def_status;
            }

            public void setParams_length(int params_length) {
                this.params_length = params_length;
            }
            public int getParams_length() {
                return params_length;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
            public String getRemark() {
                return remark;
            }

            public void setUpdate_time(int update_time) {
                this.update_time = update_time;
            }
            public int getUpdate_time() {
                return update_time;
            }

            public void setDef_param(int def_param) {
                this.def_param = def_param;
            }
            public int getDef_param() {
                return def_param;
            }

            public void setIs_open(int is_open) {
                this.is_open = is_open;
            }
            public int getIs_open() {
                return is_open;
            }

            public void setAdd_time(int add_time) {
                this.add_time = add_time;
            }
            public int getAdd_time() {
                return add_time;
            }

            public void setIs_value_added_services(String is_value_added_services) {
                this.is_value_added_services = is_value_added_services;
            }
            public String getIs_value_added_services() {
                return is_value_added_services;
            }

            /**
             * The price is a double, so sums of prices can carry binary rounding error: for
             * example, 0.1 + 0.2 gives 0.30000000000000004.
             */
            public double getValue_added_services_price() {
                return value_added_services_price;
            }

            public void setValue_added_services_price(double value_added_services_price) {
                this.value_added_services_price = value_added_services_price;
            }

            /**
             * Declared after its accessors, which has no effect; it defaults to 0.0.
             */
            private double value_added_services_price;
        }
    }
}
