/*
 * Pairs an int err code with a list of Data entries, each holding an id, three factory text fields
 * and a sort number. Callers read and write everything through plain getters and setters, and
 * nothing validates or orders the list.
 */
package net.zalnovel.xhlzn.bean;

import java.util.List;

public class KDListBean {

    private int err;

    /**
     * Held by reference exactly as passed in, and null until setData is called, so readers must
     * check for null before iterating.
     */
    private List<Data> data;

    public void setErr(int err) {
        this.err = err;
    }

    public int getErr() {
        return err;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Static nested class, so entries can be created without an enclosing KDListBean instance.
     */
    public static class Data {
        private int id;
        private String factory_name;
        private String factory_code;
        private String factory_type;
        /**
         * Kept as a plain int; this class never sorts the list by it.
         */
        private int sort_num;

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setFactory_name(String factory_name) {
            this.factory_name = factory_name;
        }

        public String getFactory_name() {
            return factory_name;
        }

        public void setFactory_code(String factory_code) {
            this.factory_code = factory_code;
        }

        public String getFactory_code() {
            return factory_code;
        }

        public void setFactory_type(String factory_type) {
            this.factory_type = factory_type;
        }

        public String getFactory_type() {
            return factory_type;
        }

        public void setSort_num(int sort_num) {
            this.sort_num = sort_num;
        }

        public int getSort_num() {
            return sort_num;
        }
    }
}
