package com.libSocial.WeChat;

import android.app.Activity;
import android.content.Intent;

/** Stand-in for the WeChat pay library's return handler: hands WeChat's answer to the waiting pay. */
public class WeChatActivityHandler {
	public void handleActivity(Activity activity) {
		handleIntent(activity.getIntent());
	}

	public void handleIntent(Intent intent) {
		WeChatPayApi.getInstance().onResult(new WeChatPayResult(intent.getIntExtra("resultCode", 0),
				intent.getStringExtra("errorCode"), intent.getStringExtra("reason")));
	}
}
