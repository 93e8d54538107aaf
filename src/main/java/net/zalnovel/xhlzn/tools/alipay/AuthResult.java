/*
 * Holds one authorization response: the status and raw result strings are taken from the map, and
 * auth_code and result_code are pulled out of the ampersand-separated result. A null map or empty
 * result leaves the parsed fields null.
 */
package net.zalnovel.xhlzn.tools.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝授权结果: authV2返回的resultStatus和result; result形如"success=true&result_code=200&auth_code=xxx&..."
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String resultCode;
    private String authCode;

    /**
     * @param removeBrackets 去掉result里各值两端的引号
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            // Splitting at the first = keeps any later = inside the value, and pairs with no = are
            // skipped.
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            // Example: auth_code="abc" yields abc with removeBrackets and "abc" with the quotes
            // kept without it.
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            // Keys other than these two are ignored.
            if (key.equals("auth_code")) {
                authCode = value;
            } else if (key.equals("result_code")) {
                resultCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
