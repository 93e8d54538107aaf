/*
 * Holds an int err and a list of Data entries, each pairing a name and an int goods_type with an
 * is_select flag that callers can toggle after construction.
 */
package net.zalnovel.xhlzn.bean;

import java.util.List;

/**
 * 商城首页title数据javabean
 */

public class ShopTypeTitleBean {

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

    public static class Data
    {
        private String goods_name;
        private int goods_type;
        /**
         * Package-private, so same-package code can set it directly; its getter is named
         * isIs_select because a boolean getter takes the is prefix.
         */
        boolean is_select;

        public boolean isIs_select() {
            return is_select;
        }

        public void setIs_select(boolean is_select) {
            this.is_select = is_select;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }
        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_type(int goods_type)
        {this.goods_type = goods_type;}
        public int getGoods_type() { return goods_type;}

        /**
         * Declaring this constructor removes Java's default no-argument one, so every Data must be
         * built with all three values, as in new Data(name, 2, false).
         */
        public Data(String goods_name,int goods_type,boolean is_select)
        {
            this.goods_name=goods_name;
            this.goods_type=goods_type;
            this.is_select=is_select;
        }
    }
}
