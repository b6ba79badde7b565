package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK, a billing service that pays only through Alipay's app and servers.
 * Every order is answered with resultStatus, "6001" (cancelled) unless a test sets another answer.
 */
public class PayTask {
	public static String resultStatus = "6001";

	public PayTask(Activity activity) {
	}

	public Map<String, String> payV2(String orderInfo, boolean showLoading) {
		Map<String, String> result = new HashMap<String, String>();
		result.put("resultStatus", resultStatus);
		result.put("memo", "resultStatus " + resultStatus);
		return result;
	}
}
