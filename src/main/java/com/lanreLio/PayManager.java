package com.lanreLio;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.lanreLio.PayAgents.AliPayAgent;
import com.lanreLio.PayAgents.EgameAgent;
import com.lanreLio.PayAgents.UniWoApplicationAgent;
import com.lanreLio.PayAgents.WeChatAgent;

/**
 * The game's entry to payments: it holds the pay agents, routes each payment by its pay type and
 * hands each finished payment to the game's listener.
 */
public class PayManager {
	/** What the game is told: each finished payment, and that the game exits. */
	public interface PayResultListener {
		void onPayFinish(PayParams payParams);

		void onGameExit();
	}

	private static PayManager instance;

	private final BasePayAgent[] payAgents = { new AliPayAgent(), new EgameAgent(), new WeChatAgent() };
	private final BasePayApplicationAgent[] applicationAgents = { new UniWoApplicationAgent() };
	private Context context;
	private PayResultListener listener;
	private Runnable moreGameRunnable;
	private Runnable exitRunnable;

	public static PayManager getInstance() {
		if (instance == null) {
			instance = new PayManager();
		}
		return instance;
	}

	public void attachBaseContext(Application application, Context base) {
		for (BasePayApplicationAgent agent : applicationAgents) {
			agent.attachBaseContext(application, base);
		}
	}

	public void onCreate(Application application) {
		for (BasePayApplicationAgent agent : applicationAgents) {
			agent.onCreate(application);
		}
	}

	public void init(Activity activity) {
		context = activity.getApplicationContext();
		for (BasePayAgent agent : payAgents) {
			agent.initialize(activity);
		}
	}

	/** The application context from init. */
	public Context getContext() {
		return context;
	}

	public void setPayResultListener(PayResultListener listener) {
		this.listener = listener;
	}

	public void pay(Activity activity, PayParams payParams) {
		for (BasePayAgent agent : payAgents) {
			if (agent.getPayType() == payParams.getPayType()) {
				agent.pay(activity, payParams);
				return;
			}
		}
	}

	void onPayFinish(PayParams payParams) {
		listener.onPayFinish(payParams);
	}

	public void setMoreGameRunnable(Runnable runnable) {
		moreGameRunnable = runnable;
	}

	public void setExitRunnable(Runnable runnable) {
		exitRunnable = runnable;
	}

	/** Shows the pay SDK's more-games screen, where an agent registered one. */
	public void moreGame() {
		if (moreGameRunnable != null) {
			moreGameRunnable.run();
		}
	}

	/** Asks the pay SDK's exit question, where an agent registered one. */
	public void exit() {
		if (exitRunnable != null) {
			exitRunnable.run();
		}
	}

	public void onGameExit() {
		listener.onGameExit();
	}
}
