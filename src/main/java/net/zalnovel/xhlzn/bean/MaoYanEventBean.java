/*
 * Six public String fields, all read and written directly, none parsed.
 */
package net.zalnovel.xhlzn.bean;

public class MaoYanEventBean {
    public String img;
    public String height;
    public String width;
    public String type;
    public String info;
    public String time;
}
