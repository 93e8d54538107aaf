/*
 * Exposes err and data through getters only, and nothing in the class assigns them; Data's
 * user_key field, by contrast, is public.
 */
package net.zalnovel.xhlzn.bean;

public class UserKeyBean {
    private int err;
    private Data data;

    public int getErr() {
        return err;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        public String user_key;

        public String getUserKey() {
            return user_key;
        }
    }
}
