/*
 * Wraps the map returned by an Alipay payV2 call, copying its resultStatus, result and memo
 * entries into fields once at construction; the getters only read them back.
 */
package net.zalnovel.xhlzn.bean;

import java.util.Map;

/**
 * 支付宝支付结果(payV2返回的resultStatus, result, memo)
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null instead of throwing.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    //9000为支付成功
    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
