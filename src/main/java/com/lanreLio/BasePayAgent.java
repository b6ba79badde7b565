package com.lanreLio;

import android.app.Activity;

import com.lanreLio.PayAgents.PayAgentRecord;

import java.io.InputStream;

/**
 * A pay channel: PayManager routes a payment to the agent whose getPayType() matches, and the agent
 * hands the finished payment back through onPayFinish.
 */
public abstract class BasePayAgent {
	protected FeeInfo feeInfo;
	/** The paid amounts of an agent that has pay limits; null for the others. */
	protected PayAgentRecord payRecord;
	private boolean init;

	public boolean isInit() {
		return init;
	}

	protected void onInitFinish() {
		init = true;
	}

	/** Reads getFeeFileName() from the app's assets; false when it can't be read. */
	protected boolean loadFeeInfo(Activity activity) {
		try (InputStream in = activity.getAssets().open(getFeeFileName())) {
			feeInfo = new FeeInfo(in);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	protected void onPayFinish(PayParams payParams) {
		if (payRecord != null && payParams.getPayResult() == 0) {
			payRecord.add(payParams.getPayPrice());
		}
		PayManager.getInstance().onPayFinish(payParams);
	}

	public abstract void pay(Activity activity, PayParams payParams);

	public abstract boolean initialize(Activity activity);

	public abstract int getPayType();

	public abstract int getPayChannel();

	public abstract String getFeeFileName();
}
