/*
 * Holds a single public token field, read and written directly with no accessors.
 */
package net.zalnovel.xhlzn.bean;

/**
 * 门锁云(猫眼)登录结果
 */
public class MaoYanLoginBean {
    public String token;
}
