/*
 * Tests WeChatAgent, pay type 11, with the WeChatPayApi stub, which answers a payment by starting
 * the app's wxapi.WXEntryActivity with the result in its intent. payAndReturn builds that activity
 * from the started intent, as Android would, so the answer is delivered before the assertions run.
 */
package com.lanreLio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.libSocial.WeChat.WeChatPayApi;
import com.wb.gzsj2.egame.com.wb.gzsj2.egame.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeChatTest extends PayTest {
	/** Pays, then lets Android start the activity that WeChat answers with. */
	private PayParams payAndReturn(PayParams payParams) {
		PayManager.getInstance().pay(activity, payParams);
		// The entry activity passes the stub's answer on and then finishes itself.
		Activity entry = Robolectric.buildActivity(WXEntryActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
		assertTrue(entry.isFinishing());
		return payParams;
	}

	@Test
	public void paysWithWeChat() {
		PayManager.getInstance().init(activity);
		PayParams payParams = payAndReturn(new PayParams(11, 1, 600, "extra"));
		assertEquals(1, payParams.getPayResult());
		assertEquals("60 gems", payParams.getFeeDesc());
		// In the stub, resultCode 1 means paid; it is reset afterwards because it is static.
		WeChatPayApi.resultCode = 1;
		payParams = payAndReturn(new PayParams(11, 1, 600, "extra"));
		WeChatPayApi.resultCode = 0;
		assertEquals(0, payParams.getPayResult());
		assertEquals("60 gems paid", payParams.getReason());
		assertEquals("0", payParams.getErrorCode());
		// Both payments reached the listener, each exactly once.
		assertEquals(2, results.size());
	}

	@Test
	public void descriptionRules() throws Exception {
		// Before init, the agent answers -2.
		assertEquals(-2, pay(11, 1, 600).getPayResult());
		PayManager.getInstance().init(activity);
		// Pay id 9 has no fee item, yet a preset description lets the payment reach WeChat, which
		// uses it in the reason; without one the result is -3.
		PayParams payParams = new PayParams(11, 9, 600, "extra");
		payParams.setFeeDesc("Gift pack");
		assertEquals("Gift pack not paid", payAndReturn(payParams).getReason());
		assertEquals(-3, pay(11, 9, 600).getPayResult());
	}
}
