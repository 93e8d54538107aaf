/*
 * Holds one event in public fields: ids, type, title, message, image and times.
 */
package net.zalnovel.xhlzn.bean;

public class EspEventBean {

    public long timestamp;
    public long event_id;
    public int event_type;
    public String event_type_str;
    public String event_title;
    public String event_msg;
    public String img;
    public String add_time;
}
