/*
 * Drives AliPayAgent, pay type 10, through PayManager with the PayTask stub. Fee item 2 at 1200
 * resolves its code and description. The stub's default 6001 answer gives result 2, and a 9000
 * answer gives 0 with the memo as the reason.
 */
package com.lanreLio;

import static org.junit.Assert.*;

import com.alipay.sdk.app.PayTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AliPayTest extends PayTest {
	@Test
	public void paysWithAliPay() throws Exception {
		PayManager.getInstance().init(activity);
		PayParams payParams = pay(10, 2, 1200);
		assertEquals("ALI002", payParams.getFeeCode());
		assertEquals("130 gems", payParams.getFeeDesc());
		assertEquals(2, payParams.getPayResult());
		PayTask.resultStatus = "9000";
		payParams = pay(10, 2, 1200);
		// Reset right after paying, because the stub's status is static and would carry into other
		// tests.
		PayTask.resultStatus = "6001";
		assertEquals(0, payParams.getPayResult());
		assertEquals("resultStatus 9000", payParams.getReason());
	}

	@Test
	public void unknownItemAndPayBeforeInit() throws Exception {
		// Without init, a known item gives -2, while an unknown price or id gives -3.
		assertEquals(-2, pay(10, 1, 600).getPayResult());
		assertEquals(-3, pay(10, 1, 1200).getPayResult());
		assertEquals(-3, pay(10, 9, 600).getPayResult());
	}
}
