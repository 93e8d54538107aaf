/*
 * Returns err and, in data.dev_name, the name of the device just bound; both are read-only.
 */
package net.zalnovel.xhlzn.bean;

/**
 * 绑定其他设备的结果
 */
public class OtherDevResultBean {

    private int err;
    private Data data;

    public int getErr() {
        return err;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        private String dev_name;

        public String getDev_name() {
            return dev_name;
        }
    }
}
