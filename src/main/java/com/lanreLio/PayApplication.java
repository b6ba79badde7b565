package com.lanreLio;

import android.app.Application;
import android.content.Context;

/** The manifest's application class: hands the app's start to the pay SDKs' application agents. */
public class PayApplication extends Application {
	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		PayManager.getInstance().attachBaseContext(this, base);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		PayManager.getInstance().onCreate(this);
	}
}
