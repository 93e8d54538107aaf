/*
 * Response shape for the list of return reasons: an err code with no getter here, and entries that
 * each hold one return_cause text.
 */
package net.zalnovel.xhlzn.bean;

import java.util.List;

/**
 * 退货原因列表
 */
public class ReturnReasonBean {

    private int err;
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private String return_cause;

        public String getReturn_cause() {
            return return_cause;
        }
    }
}
