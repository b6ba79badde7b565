package com.lanreLio.PayAgents.AliPay;

/** The Alipay answer, each with the SDK's message. */
public interface AliPayCallback {
	void onSuccess(String message);

	void onFailure(String error);

	void onCancel(String message);
}
