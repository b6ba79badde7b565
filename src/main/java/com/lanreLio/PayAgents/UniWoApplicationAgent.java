/*
 * At application startup, installs the unipay component and then builds a second Application from
 * a class name. It attaches that instance to the base context through a reflective call to
 * Application.attach, then forwards onCreate to it. The static mApplication keeps the setup to a
 * single run, and onInitFinish is reached only after it exists. Every exception is swallowed, so a
 * failed setup leaves the agent uninitialized.
 */
package com.lanreLio.PayAgents;

import android.app.Application;
import android.content.Context;

import com.lanreLio.BasePayApplicationAgent;
import com.unicom.shield.unipay;

import java.lang.reflect.Method;

public class UniWoApplicationAgent extends BasePayApplicationAgent {
	
	public static String mApplicationName = "com.unicom.xiaowo.inner.UnicomApplication";
	public static Application mApplication;
	
	public static void loadApplication(Context base)
	{
		if(mApplication == null){
			try
			{
				// newInstance needs the class to have an accessible no-argument constructor.
				mApplication = (Application) base.getClassLoader().loadClass(mApplicationName).newInstance();
				
				Method method = Application.class.getDeclaredMethod("attach", Context.class);
				method.setAccessible(true);
				method.invoke(mApplication, base);
			} catch (Exception e) { }
		}
	}

	@Override
	public int getPayType() {
		return 7;
	}

	@Override
	public void attachBaseContext(Application application, Context base) {
		try
		{
			// Throws when unipay is absent. The catch below then leaves mApplication null, and
			// onCreate skips initialization.
			Class.forName("com.unicom.shield.unipay");
			if(mApplication == null){
				unipay.install(application, base);
				loadApplication(base);
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void onCreate(Application application) {
		if(mApplication != null){
			mApplication.onCreate();
			try{
				// A failure to load the native library is ignored, and onInitFinish still runs.
				System.loadLibrary("megjb");
			}catch(Throwable e){
			}
			onInitFinish();
		}
	}
	
	
}
