package com.lanreLio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;

/** The game's side of the pay tests: a fresh PayManager, an activity and the results it is told. */
public abstract class PayTest implements PayManager.PayResultListener {
	protected final List<PayParams> results = new ArrayList<>();
	protected boolean gameExited;
	protected Activity activity;

	@Before
	public void startGame() throws Exception {
		// PayManager is a process singleton, and Robolectric keeps static fields between tests.
		Field instance = PayManager.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		PayManager.getInstance().setPayResultListener(this);
	}

	/** Pays as the game does and waits for the result. */
	protected PayParams pay(int payType, int payId, int price) throws InterruptedException {
		PayParams payParams = new PayParams(payType, payId, price, "extra");
		PayManager.getInstance().pay(activity, payParams);
		for (int i = 0; i < 200 && !results.contains(payParams); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return payParams;
	}

	@Override
	public void onPayFinish(PayParams payParams) {
		results.add(payParams);
	}

	@Override
	public void onGameExit() {
		gameExited = true;
	}
}
