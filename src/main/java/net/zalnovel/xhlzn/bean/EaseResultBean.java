/*
 * Pairs a result code err with a text in data; there are no setters, so both are read-only here.
 */
package net.zalnovel.xhlzn.bean;

/**
 * 只返回结果码和提示文字的接口结果
 */
public class EaseResultBean {

    private int err;
    private String data;

    public int getErr() {
        return err;
    }

    public String getData() {
        return data;
    }
}
