/*
 * Reports the outcome of an after-sales request: err plus data, which holds the new order's id and
 * a message.
 */
package net.zalnovel.xhlzn.bean;

/**
 * 提交售后申请结果
 */
public class NewShouHouResultBean {

    private int err;
    private Data data;

    public int getErr() {
        return err;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        //售后单id
        private int id;
        /**
         * Returned text, read through getMsg.
         */
        private String msg;

        public int getId() {
            return id;
        }

        public String getMsg() {
            return msg;
        }
    }
}
