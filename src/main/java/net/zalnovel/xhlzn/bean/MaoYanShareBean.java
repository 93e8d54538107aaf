/*
 * One public String field, suid, read and written without accessors.
 */
package net.zalnovel.xhlzn.bean;

public class MaoYanShareBean {
    public String suid;
}
