/*
 * One public String field, user_key, set and read directly, with no accessors.
 */
package net.zalnovel.xhlzn.bean;

public class MaoYanUserKeyBean {
    public  String user_key;
}
