package com.lanreLio.PayAgents.AliPay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Locale;
import java.util.Map;

/**
 * Pays through the Alipay SDK: the order goes to the SDK off the UI thread, and its answer comes
 * back to the callback on the UI thread.
 */
public class AliPayLoader {
	/** Whether the Alipay SDK is packaged. */
	public static boolean init(Activity activity) {
		try {
			Class.forName("com.alipay.sdk.app.PayTask");
			return true;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}

	public static void pay(final Activity activity, int payId, int price, String subject, String body,
			String extraParam, final AliPayCallback callback) {
		final String order = String.format(Locale.US,
				"out_trade_no=\"%d_%d\"&subject=\"%s\"&body=\"%s\"&total_fee=\"%.2f\"&passback_params=\"%s\"",
				payId, System.currentTimeMillis(), subject, body, price / 100.0, extraParam);
		new Thread(new Runnable() {
			@Override
			public void run() {
				final Map<String, String> result = new PayTask(activity).payV2(order, true);
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						String status = result.get("resultStatus");
						String memo = result.get("memo");
						if ("9000".equals(status)) {
							callback.onSuccess(memo);
						} else if ("6001".equals(status)) {
							callback.onCancel(memo);
						} else {
							callback.onFailure(memo);
						}
					}
				});
			}
		}).start();
	}
}
