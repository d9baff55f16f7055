// Stand-in for the Alipay SDK's PayTask: no cashier app here, so every order answers unpaid
// (resultStatus 6001, cancelled by the user).
package com.alipay.sdk.app;

import android.app.Activity;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /**
     * The activity is ignored, while the Alipay SDK uses it to open its cashier screen.
     */
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        if (orderInfo == null || orderInfo.isEmpty()) {
            throw new IllegalArgumentException("orderInfo is empty");
        }
        String outTradeNo = "";
        for (String pair : orderInfo.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals("out_trade_no")) {
                outTradeNo = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "Not paid, order: " + outTradeNo);
        result.put("result", outTradeNo);
        return result;
    }
}
