/*
 * Holds a device record reply: a double err code and one Data object. Data has device identity,
 * version strings, service and password flags, per-function settings and several public display
 * fields. It nests App_funct_params entries, each with a list of name/value/label Params, and all
 * four classes implement Serializable so the record can be serialized in one piece. Most fields
 * have a getter and setter that only copy values, but a few public fields have none and are read
 * and written directly. The only default other than Java's zero and null is dev_status, which
 * starts at 1.
 */
package net.zalnovel.xhlzn.bean;

import java.io.Serializable;
import java.util.List;

public class HardInfoBean implements Serializable{

    private Data data;
    /**
     * err is a double here, unlike the int err in the other beans of this package; comparing it
     * against small whole codes still works because such integers are exact in a double.
     */
    private double err;

    public void setData(Data data) {
        this.data = data;
    }

    public void setErr(double err) {
        this.err = err;
    }

    public Data getData() {
        return data;
    }

    public double getErr() {
        return err;
    }

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape; adding,
     * removing or retyping a field changes it and makes earlier serialized copies unreadable.
     */
    public static class Data implements Serializable{

        private String sn;
        private String ble_name;
        private String dev_name;
        private String deputy_version;
        private String main_version;
        private String name;
        /**
         * add_time and expire_time are kept as raw Strings; no date parsing or comparison happens
         * in this class.
         */
        private String add_time;
        private String expire_time;
        /**
         * type_id and firmware_status are doubles, so an integer code stored in them comes back as
         * a value such as 2.0, and equality tests must use a double.
         */
        private double type_id;
        private double firmware_status;
        private int is_lease;
        /**
         * Null until set. The list is handed out and stored by reference, since neither the getter
         * nor the setter copies it, so changes made through either are shared.
         */
        private List<App_funct_params> app_funct_params;
        /**
         * fn and the other fields here without a modifier are package-private, so code in this
         * package can bypass the accessors.
         */
        String fn;
        int is_temp_pwd_funct;
        int is_temp_pwd_power;
        String temp_pwd_power_account;
        int quality_keep_stop_surplus_day;
        int prolonged_keeps;

        /**
         * pic is declared after its accessors; field order in the source does not change how the
         * accessors or a name-based mapper see it.
         */
        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        private String pic;

        public String getTemp_pwd_power_account() {
            return temp_pwd_power_account;
        }

        public void setTemp_pwd_power_account(String temp_pwd_power_account) {
            this.temp_pwd_power_account = temp_pwd_power_account;
        }

        /**
         * quality_keep_stop_time is a long, so it can hold values beyond the int range used by the
         * int times elsewhere in this package.
         */
        long quality_keep_stop_time;
        String quality_keep_after_sales_instructions_url;

        public long getQuality_keep_stop_time() {
            return quality_keep_stop_time;
        }

        public void setQuality_keep_stop_time(long quality_keep_stop_time) {
            this.quality_keep_stop_time = quality_keep_stop_time;
        }

        public String getQuality_keep_after_sales_instructions_url() {
            return quality_keep_after_sales_instructions_url;
        }

        public void setQuality_keep_after_sales_instructions_url(String quality_keep_after_sales_instructions_url) {
            this.quality_keep_after_sales_instructions_url = quality_keep_after_sales_instructions_url;
        }

        /**
         * id is package-private and declared well apart from its getId/setId accessors, which read
         * and write it like the private fields.
         */
        int is_qa_service;
        int id;

        public int getIs_qa_service() {
            return is_qa_service;
        }

        public void setIs_qa_service(int is_qa_service) {
            this.is_qa_service = is_qa_service;
        }

        public int getIs_temp_pwd_power() {
            return is_temp_pwd_power;
        }

        public void setIs_temp_pwd_power(int is_temp_pwd_power) {
            this.is_temp_pwd_power = is_temp_pwd_power;
        }

        public int getIs_temp_pwd_funct() {
            return is_temp_pwd_funct;
        }

        public void setIs_temp_pwd_funct(int is_temp_pwd_funct) {
            this.is_temp_pwd_funct = is_temp_pwd_funct;
        }

        public String getFn() {
            return fn;
        }

        public void setFn(String fn) {
            this.fn = fn;
        }

        public List<App_funct_params> getApp_funct_params() {
            return app_funct_params;
        }

        public void setApp_funct_params(List<App_funct_params> app_funct_params) {
            this.app_funct_params = app_funct_params;
        }

        public int getIs_lease() {
            return is_lease;
        }

        public void setIs_lease(int is_lease) {
            this.is_lease = is_lease;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setBle_name(String ble_name) {
            this.ble_name = ble_name;
        }

        public void setDev_name(String dev_name) {
            this.dev_name = dev_name;
        }

        public void setDeputy_version(String deputy_version) {
            this.deputy_version = deputy_version;
        }

        public void setMain_version(String main_version) {
            this.main_version = main_version;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }

        public void setType_id(double type_id) {
            this.type_id = type_id;
        }

        public void setFirmware_status(double firmware_status) {
            this.firmware_status = firmware_status;
        }

        public String getSn() {
            return sn;
        }

        public String getBle_name() {
            return ble_name;
        }

        public String getDev_name() {
            return dev_name;
        }

        public String getDeputy_version() {
            return deputy_version;
        }

        public String getMain_version() {
            return main_version;
        }

        public String getName() {
            return name;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public double getType_id() {
            return type_id;
        }

        public double getFirmware_status() {
            return firmware_status;
        }

        public int getQuality_keep_stop_surplus_day() {
            return quality_keep_stop_surplus_day;
        }

        public void setQuality_keep_stop_surplus_day(int quality_keep_stop_surplus_day) {
            this.quality_keep_stop_surplus_day = quality_keep_stop_surplus_day;
        }

        public int getProlonged_keeps() {
            return prolonged_keeps;
        }

        public void setProlonged_keeps(int prolonged_keeps) {
            this.prolonged_keeps = prolonged_keeps;
        }

        /**
         * One function entry of the device. It is static so it can be created without a Data
         * instance, and Serializable so a serialized Data can carry its list.
         */
        public static class App_funct_params implements Serializable {

            private int id;
            private String function_tag;
            private String function_name;

            private int def_status;
            /**
             * Null until set. Nothing ties the size of this list to params_length, which is stored
             * separately.
             */
            private List<Params> params;

            private int params_length;
            private String remark;
            private int update_time;
            private int def_param;
            private int add_time;
            /**
             * is_open is package-private and sits beside def_status; the two are separate ints and
             * neither is derived from the other.
             */
            int is_open;

            public int getIs_open() {
                return is_open;
            }

            public void setIs_open(int is_open) {
                this.is_open = is_open;
            }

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

            public void setParams(List<Params> params) {
                this.params = params;
            }

            public List<Params> getParams() {
                return params;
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

            public void setAdd_time(int add_time) {
                this.add_time = add_time;
            }

            public int getAdd_time() {
                return add_time;
            }

            /**
             * One name/value pair with an int label. value is kept as a String whatever it holds,
             * so callers parse it themselves.
             */
            public static class Params implements Serializable {

                private String name;
                private String value;
                private int label;

                public void setName(String name) {
                    this.name = name;
                }

                public String getName() {
                    return name;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public String getValue() {
                    return value;
                }

                public void setLabel(int label) {
                    this.label = label;
                }

                public int getLabel() {
                    return label;
                }
            }
        }
        /**
         * door_bell_sn and the three value-added-service flags below are package-private with
         * accessors; the public fields after them have no accessors at all.
         */
        String door_bell_sn;
        private String activated_time;
        int is_value_added_services;
        int is_buy_value_added_services;
        int is_have_value_added_service;
        /**
         * Public int flags are read and written directly; as primitives they read 0 when never
         * assigned.
         */
        public int is_have_door_bell;
        /*
        * 猫眼是否常供电
        * */
        public int is_always_power_supply;
        public int power_supply_status;
        public int dt;//猫眼屏幕分辨率
        public int screen_size;//猫眼屏幕大小
        public int cateye_free_vedio_use_valid_days;//剩余免费天数
        /**
         * A long, unlike most time fields here, so it can hold values past the int range.
         */
        public long cateye_vedio_use_valid_time;//自动扣费的时间
        /**
         * These accessors come before the dev_status field they use; the field's initializer still
         * runs before any of them can be called.
         */
        public int getDev_status() {
            return dev_status;
        }

        public void setDev_status(int dev_status) {
            this.dev_status = dev_status;
        }

        /**
         * An instance built through the no-argument constructor starts with dev_status 1, so
         * unless setDev_status is called it reports 1, not 0.
         */
        private int dev_status = 1;

        public String getDoor_bell_sn() {
            return door_bell_sn;
        }

        public void setDoor_bell_sn(String door_bell_sn) {
            this.door_bell_sn = door_bell_sn;
        }

        public int getIs_have_value_added_service() {
            return is_have_value_added_service;
        }

        public void setIs_have_value_added_service(int is_have_value_added_service) {
            this.is_have_value_added_service = is_have_value_added_service;
        }

        public int getIs_buy_value_added_services() {
            return is_buy_value_added_services;
        }

        public void setIs_buy_value_added_services(int is_buy_value_added_services) {
            this.is_buy_value_added_services = is_buy_value_added_services;
        }

        public int getIs_value_added_services() {
            return is_value_added_services;
        }

        public void setIs_value_added_services(int is_value_added_services) {
            this.is_value_added_services = is_value_added_services;
        }

        public String getActivated_time() {
            return activated_time;
        }

        public void setActivated_time(String activated_time) {
            this.activated_time = activated_time;
        }
    }
}
