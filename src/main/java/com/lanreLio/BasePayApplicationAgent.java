package com.lanreLio;

import android.app.Application;
import android.content.Context;

/**
 * A pay SDK that hooks the app's start: PayApplication hands it attachBaseContext and onCreate
 * through PayManager.
 */
public abstract class BasePayApplicationAgent {
	private boolean init;

	public boolean isInit() {
		return init;
	}

	protected void onInitFinish() {
		init = true;
	}

	public abstract int getPayType();

	public abstract void attachBaseContext(Application application, Context base);

	public abstract void onCreate(Application application);
}
