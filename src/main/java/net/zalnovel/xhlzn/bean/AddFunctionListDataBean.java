/*
 * Holds a list of add-on functions: an int err value and a Data object with a
 * dev_value_added_service string plus a list of Value_added_service entries, each with an id, a
 * function name, a price and two purchase-status fields. Data is an inner class of the bean and
 * Value_added_service an inner class of Data, so creating an entry needs a Data instance first.
 * Getters and setters only store and return values.
 */
package net.zalnovel.xhlzn.bean;

import java.util.List;

public class AddFunctionListDataBean {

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

    public class Data {

        String dev_value_added_service;
        /**
         * This list is public as well as having a getter and setter, so code may replace it
         * directly; both paths read and write the same field.
         */
        public List<Value_added_service> value_added_service;

        public String getDev_value_added_service() {
            return dev_value_added_service;
        }

        public void setDev_value_added_service(String dev_value_added_service) {
            this.dev_value_added_service = dev_value_added_service;
        }

        public List<Value_added_service> getValue_added_service() {
            return value_added_service;
        }

        public void setValue_added_service(List<Value_added_service> value_added_service) {
            this.value_added_service = value_added_service;
        }

        public class Value_added_service {

            int id;
            String function_name;
            /**
             * is_buy_value_added is an int while is_value_added_services is a String, so the two
             * flags are compared in different ways; unset they read 0 and null.
             */
            int is_buy_value_added;
            double value_added_services_price;
            String is_value_added_services;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getFunction_name() {
                return function_name;
            }

            public void setFunction_name(String function_name) {
                this.function_name = function_name;
            }

            public int getIs_buy_value_added() {
                return is_buy_value_added;
            }

            public void setIs_buy_value_added(int is_buy_value_added) {
                this.is_buy_value_added = is_buy_value_added;
            }

            public double getValue_added_services_price() {
                return value_added_services_price;
            }

            public void setValue_added_services_price(double value_added_services_price) {
                this.value_added_services_price = value_added_services_price;
            }

            public String getIs_value_added_services() {
                return is_value_added_services;
            }

            public void setIs_value_added_services(String is_value_added_services) {
                this.is_value_added_services = is_value_added_services;
            }
        }
    }
}
