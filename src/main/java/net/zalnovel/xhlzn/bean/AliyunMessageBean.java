/*
 * Holds a single public content string, null until assigned.
 */
package net.zalnovel.xhlzn.bean;

public class AliyunMessageBean {


    public String content;

}
