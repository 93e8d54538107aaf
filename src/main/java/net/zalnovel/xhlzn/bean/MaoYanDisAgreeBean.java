/*
 * Two public strings, orientation and event_type, set and read directly.
 */
package net.zalnovel.xhlzn.bean;

public class MaoYanDisAgreeBean {
    public String orientation;
    public String event_type;
}
