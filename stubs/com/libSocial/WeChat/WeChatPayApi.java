package com.libSocial.WeChat;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the WeChat pay library; WeChat pay is a billing service run by the WeChat app and
 * its servers. Like WeChat, a payment is answered by starting the app's wxapi.WXEntryActivity with
 * the answer in its intent: resultCode 0 (not paid) unless a test sets 1 (paid).
 */
public class WeChatPayApi {
	public interface InitListener {
		void onInit();
	}

	public interface PayResultListener {
		void onResult(WeChatPayResult result);
	}

	public static int resultCode = 0;
	private static final WeChatPayApi instance = new WeChatPayApi();
	private Activity activity;
	private PayResultListener payListener;

	public static WeChatPayApi getInstance() {
		return instance;
	}

	public void init(Activity activity, InitListener listener) {
		this.activity = activity;
		listener.onInit();
	}

	public void pay(int price, String desc, String extra, PayResultListener listener) {
		payListener = listener;
		activity.startActivity(new Intent().setClassName(activity, activity.getPackageName() + ".wxapi.WXEntryActivity")
				.putExtra("resultCode", resultCode).putExtra("errorCode", resultCode == 1 ? "0" : "-1")
				.putExtra("reason", desc + (resultCode == 1 ? " paid" : " not paid")));
	}

	void onResult(WeChatPayResult result) {
		if (payListener != null) {
			payListener.onResult(result);
			payListener = null;
		}
	}
}
