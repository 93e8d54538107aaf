/*
 * Describes a settings payload as a tree of Serializable classes. The top bean holds a double err
 * and a Data; Data holds an is_have_door_bell int and a list of App_funct_params; each
 * App_funct_params holds its own Params list plus a def_param_list of ParamsTag entries. Because
 * every class in the tree implements Serializable, the whole graph can go through Java
 * serialization, provided the List instances used are serializable too.
 */
package net.zalnovel.xhlzn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared in any class here, so the JVM derives one from each class's
 * shape, and adding or renaming a field makes earlier serialized forms fail to read back.
 */
public class LockSetBean implements Serializable{

    private Data data;
    /**
     * Typed double, unlike the int err in the sibling beans, so comparisons against whole numbers
     * go through widening: for example, err == 0 compares against 0.0.
     */
    private double err;

    public void setErr(double err) {
        this.err = err;
    }

    public double getErr() {
        return err;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable{
        /**
         * Public and read or written directly; the explicit 0 matches the default an int field
         * gets anyway.
         */
        public int is_have_door_bell = 0;

        /**
         * Null until setApp_funct_params runs, and not copied on set or get.
         */
        private List<App_funct_params> app_funct_params;

        public List<App_funct_params> getApp_funct_params() {
            return app_funct_params;
        }

        public void setApp_funct_params(List<App_funct_params> app_funct_params) {
            this.app_funct_params = app_funct_params;
        }

        public static class App_funct_params implements Serializable{
            /**
             * Has no modifier, so it is package-private: same-package code can read it directly as
             * well as through getIs_open and setIs_open.
             */
            int is_open;

            private int def_param;
            private int def_status;
            private String function_tag;
            /**
             * Time fields here are ints, while other beans keep add_time as a String; this class
             * does no conversion.
             */
            private int add_time;
            private int id;
            private String remark;
            private int params_length;
            private int update_time;

            /**
             * Nothing ties params_length to the size of this list; both are stored as given.
             */
            private List<Params> params;
            private int is_value_added_services;
            private int is_buy_value_added;
            public int getIs_buy_value_added() {
                return is_buy_value_added;
            }

            public void setIs_buy_value_added(int is_buy_value_added) {
                this.is_buy_value_added = is_buy_value_added;
            }

            public int getIs_value_added_services() {
                return is_value_added_services;
            }

            public void setIs_value_added_services(int is_value_added_services) {
                this.is_value_added_services = is_value_added_services;
            }


            public int getIs_open() {
                return is_open;
            }

            public void setIs_open(int is_open) {
                this.is_open = is_open;
            }

            /**
             * Declared below the accessors that use it; field order inside a class does not change
             * behaviour.
             */
            private String function_name;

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
             * Public with no accessors, so it is read and set directly, and it stays null unless
             * assigned.
             */
            public List<ParamsTag>  def_param_list;

            /**
             * Static nested class with one public String field and no methods.
             */
            public static class ParamsTag implements Serializable{
                public String param_tag;
            }

            /**
             * Static nested, so Params objects can be built and serialized without an
             * App_funct_params instance.
             */
            public static class Params implements Serializable{
                private int label;
                private String name;
                private String value;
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
    }
}
