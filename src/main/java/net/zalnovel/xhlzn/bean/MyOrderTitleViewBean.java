/*
 * One order status tab: an id, a display name and is_select, which MyOrderTitleAdapter clears and
 * sets so that one tab stays highlighted.
 */
package net.zalnovel.xhlzn.bean;

/**
 * 我的订单顶部的状态标签
 */
public class MyOrderTitleViewBean {

    private int id;
    private String name;
    /**
     * The only mutable field; the adapter reads it on every bind.
     */
    private boolean is_select;

    public MyOrderTitleViewBean(int id, String name, boolean is_select) {
        this.id = id;
        this.name = name;
        this.is_select = is_select;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isIs_select() {
        return is_select;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }
}
