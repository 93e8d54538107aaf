/*
 * Holds a reply made of an int err code and a list of Data items, each with a name, an int type
 * and a selection flag.
 */
package net.zalnovel.xhlzn.bean;

import java.util.List;

public class HitchTypeTitleBean {

    private int err;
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

    public static class Data {

        private String hitch_name;
        private int hitch_type;
        /**
         * The only field with no access modifier; it is toggled through setIs_select and read
         * through isIs_select.
         */
        boolean is_select;

        public boolean isIs_select() {
            return is_select;
        }

        public void setIs_select(boolean is_select) {
            this.is_select = is_select;
        }

        /**
         * The Goods_name and Goods_type accessors read and write hitch_name and hitch_type; no
         * accessor uses the hitch names.
         */
        public void setGoods_name(String hitch_name) {
            this.hitch_name = hitch_name;
        }

        public String getGoods_name() {
            return hitch_name;
        }

        public void setGoods_type(int hitch_type) {
            this.hitch_type = hitch_type;
        }

        public int getGoods_type() {
            return hitch_type;
        }

        /**
         * This is the only constructor, so every Data needs all three values and there is no
         * no-argument constructor.
         */
        public Data(String hitch_name, int hitch_type, boolean is_select) {
            this.hitch_name = hitch_name;
            this.hitch_type = hitch_type;
            this.is_select = is_select;
        }
    }
}
