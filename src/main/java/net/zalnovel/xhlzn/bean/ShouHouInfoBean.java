/*
 * Holds an int err and one Data record: a flat, Serializable set of scalar fields covering a
 * device, its fault, fees, two sets of shipping numbers, addresses, repair contacts and status
 * codes, plus a list of picture URL strings. The outer class is not Serializable, but Data is
 * static, so a Data can be serialized on its own without the outer object. Accessors only store
 * and return values; nothing links the related fee or status fields to one another.
 */
package net.zalnovel.xhlzn.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 返回信息javabean
 */
public class ShouHouInfoBean {

    /**
     * Null until setData is called, so check getData() before reading from it.
     */
    private Data data;
    /**
     * 0 until set; this bean does not interpret the value.
     */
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
     * Static nested and Serializable, so a Data can be created with new ShouHouInfoBean.Data() and
     * written on its own; every object it reaches, including whatever list is passed to
     * setPic_urls, must also be serializable for that write to succeed.
     */
    public static class Data implements Serializable {

        private int id;
        /**
         * The three money fields are independent doubles; nothing here combines order_fee,
         * change_for_new_price and change_for_new_price_deposits, so any total is left to the
         * caller.
         */
        private double order_fee;
        private double change_for_new_price;
        private double change_for_new_price_deposits;
        /**
         * Two parallel sets of express company, number and code exist, the second with the
         * customer_mailed_ prefix; each String stays null until its own setter is called.
         */
        private String express_company;
        private String express_no;
        private String express_code;
        private String consignee;
        private String consignee_phone;
        private String consignee_address;
        private int dev_id;
        private String hitch_name;
        private int hitch_type;
        private String hitch_describe;
        /**
         * The only field with an initializer, so getPic_urls returns an empty list rather than
         * null on a fresh Data.
         */
        private List<String> pic_urls = new ArrayList<String>();
        private String customer_mailed_express_company;
        private String customer_mailed_express_no;
        private String customer_mailed_express_code;
        private String dev_name;

        /**
         * These status fields are ints rather than booleans, so a flag such as is_up_door_service
         * is tested as a number; all start at 0.
         */
        private int pay_status;
        private int is_send_to_user;
        private int confirm_receipt_status;
        private int is_up_door_service;
        /**
         * Stored independently of is_up_door_service, so a price can be set while that flag stays
         * 0.
         */
        private double up_door_service_price;

        /**
         * The accessors for sn appear before its field declaration, which Java allows because
         * fields are visible throughout the class body.
         */
        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        private String sn;
        private String dev_type_name;
        private String custom_service_no;
        /**
         * custom_service_status and repair_way are int codes with no range check, so any int is
         * accepted.
         */
        private int custom_service_status;
        private String repair_people;
        private String repair_phone;
        private int repair_way;
        private int is_have_prolonged_keeps;
        /**
         * A String, so any date handling must parse it first.
         */
        private String activated_time;

        public String getDev_type_name() {
            return dev_type_name;
        }

        public void setDev_type_name(String dev_type_name) {
            this.dev_type_name = dev_type_name;
        }

        public String getActivated_time() {
            return activated_time;
        }

        public void setActivated_time(String activated_time) {
            this.activated_time = activated_time;
        }

        public int getHitch_type() {
            return hitch_type;
        }

        public void setHitch_type(int hitch_type) {
            this.hitch_type = hitch_type;
        }

        public String getHitch_describe() {
            return hitch_describe;
        }

        public void setHitch_describe(String hitch_describe) {
            this.hitch_describe = hitch_describe;
        }

        public int getIs_have_prolonged_keeps() {
            return is_have_prolonged_keeps;
        }

        public void setIs_have_prolonged_keeps(int is_have_prolonged_keeps) {
            this.is_have_prolonged_keeps = is_have_prolonged_keeps;
        }

        public String getCustom_service_no() {
            return custom_service_no;
        }

        public void setCustom_service_no(String custom_service_no) {
            this.custom_service_no = custom_service_no;
        }

        public int getCustom_service_status() {
            return custom_service_status;
        }

        public void setCustom_service_status(int custom_service_status) {
            this.custom_service_status = custom_service_status;
        }

        public String getRepair_people() {
            return repair_people;
        }

        public void setRepair_people(String repair_people) {
            this.repair_people = repair_people;
        }

        public String getRepair_phone() {
            return repair_phone;
        }

        public void setRepair_phone(String repair_phone) {
            this.repair_phone = repair_phone;
        }

        public int getRepair_way() {
            return repair_way;
        }

        public void setRepair_way(int repair_way) {
            this.repair_way = repair_way;
        }

        /**
         * Returns the live list, so adding to it changes this Data directly.
         */
        public List<String> getPic_urls() {
            return pic_urls;
        }

        /**
         * Accepts null, after which getPic_urls returns null instead of the initial empty list.
         */
        public void setPic_urls(List<String> pic_urls) {
            this.pic_urls = pic_urls;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public double getOrder_fee() {
            return order_fee;
        }

        public void setOrder_fee(double order_fee) {
            this.order_fee = order_fee;
        }

        public double getChange_for_new_price() {
            return change_for_new_price;
        }

        public void setChange_for_new_price(double change_for_new_price) {
            this.change_for_new_price = change_for_new_price;
        }

        public double getChange_for_new_price_deposits() {
            return change_for_new_price_deposits;
        }

        public void setChange_for_new_price_deposits(double change_for_new_price_deposits) {
            this.change_for_new_price_deposits = change_for_new_price_deposits;
        }

        public String getExpress_company() {
            return express_company;
        }

        public void setExpress_company(String express_company) {
            this.express_company = express_company;
        }

        public int getDev_id() {
            return dev_id;
        }

        public void setDev_id(int dev_id) {
            this.dev_id = dev_id;
        }

        public String getHitch_name() {
            return hitch_name;
        }

        public void setHitch_name(String hitch_name) {
            this.hitch_name = hitch_name;
        }

        public String getExpress_no() {
            return express_no;
        }

        public void setExpress_no(String express_no) {
            this.express_no = express_no;
        }

        public String getExpress_code() {
            return express_code;
        }

        public void setExpress_code(String express_code) {
            this.express_code = express_code;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getConsignee_phone() {
            return consignee_phone;
        }

        public void setConsignee_phone(String consignee_phone) {
            this.consignee_phone = consignee_phone;
        }

        public String getConsignee_address() {
            return consignee_address;
        }

        public void setConsignee_address(String consignee_address) {
            this.consignee_address = consignee_address;
        }

        public String getCustomer_mailed_express_company() {
            return customer_mailed_express_company;
        }

        public void setCustomer_mailed_express_company(String customer_mailed_express_company) {
            this.customer_mailed_express_company = customer_mailed_express_company;
        }

        public String getCustomer_mailed_express_no() {
            return customer_mailed_express_no;
        }

        public void setCustomer_mailed_express_no(String customer_mailed_express_no) {
            this.customer_mailed_express_no = customer_mailed_express_no;
        }

        public String getCustomer_mailed_express_code() {
            return customer_mailed_express_code;
        }

        public void setCustomer_mailed_express_code(String customer_mailed_express_code) {
            this.customer_mailed_express_code = customer_mailed_express_code;
        }

        public String getDev_name() {
            return dev_name;
        }

        public void setDev_name(String dev_name) {
            this.dev_name = dev_name;
        }

        public int getPay_status() {
            return pay_status;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public int getIs_send_to_user() {
            return is_send_to_user;
        }

        public void setIs_send_to_user(int is_send_to_user) {
            this.is_send_to_user = is_send_to_user;
        }

        public int getConfirm_receipt_status() {
            return confirm_receipt_status;
        }

        public void setConfirm_receipt_status(int confirm_receipt_status) {
            this.confirm_receipt_status = confirm_receipt_status;
        }

        public int getIs_up_door_service() {
            return is_up_door_service;
        }

        public void setIs_up_door_service(int is_up_door_service) {
            this.is_up_door_service = is_up_door_service;
        }

        public double getUp_door_service_price() {
            return up_door_service_price;
        }

        public void setUp_door_service_price(double up_door_service_price) {
            this.up_door_service_price = up_door_service_price;
        }
    }
}
