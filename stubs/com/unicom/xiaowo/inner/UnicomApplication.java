package com.unicom.xiaowo.inner;

import android.app.Application;

/** Stand-in for the Unicom Wo pay SDK's application, a billing service: a plain Application. */
public class UnicomApplication extends Application {
}
