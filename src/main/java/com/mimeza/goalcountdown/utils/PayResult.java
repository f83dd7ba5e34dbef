package com.mimeza.goalcountdown.utils;

import java.util.Map;

/**
 * An Alipay answer: resultStatus "9000" means paid; result is the raw answer of the payment.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
            result = rawResult.get("result");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
