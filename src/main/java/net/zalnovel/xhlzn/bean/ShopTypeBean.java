/*
 * Response shape for the shop's product categories: a list of entries with id and type_name, plus
 * a local is_select flag that the UI toggles through its setter.
 */
package net.zalnovel.xhlzn.bean;

import java.util.List;

/**
 * 商城商品分类
 */
public class ShopTypeBean {

    private int err;
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private int id;
        private String type_name;
        //界面选中状态, 接口不返回
        private boolean is_select;

        public int getId() {
            return id;
        }

        public String getType_name() {
            return type_name;
        }

        public boolean isIs_select() {
            return is_select;
        }

        /**
         * The only setter in the class, so a list screen can mark the chosen category without
         * changing the server fields.
         */
        public void setIs_select(boolean is_select) {
            this.is_select = is_select;
        }
    }
}
