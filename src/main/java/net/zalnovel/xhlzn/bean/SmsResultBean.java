/*
 * Holds an int err and a String data, both stored and returned as given; data stays null and err
 * stays 0 until set.
 */
package net.zalnovel.xhlzn.bean;

/**
 * 短信发送结果
 */
public class SmsResultBean {

    private int err;
    private String data;

    public void setErr(int err) {
        this.err = err;
    }

    public int getErr() {
        return err;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
