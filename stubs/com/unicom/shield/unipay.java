package com.unicom.shield;

import android.app.Application;
import android.content.Context;

/** Stand-in for the Unicom Wo pay SDK's shell, a billing service: installs nothing. */
public class unipay {
	public static void install(Application application, Context base) {
	}
}
