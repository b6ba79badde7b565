/*
 * Tests EgameAgent, pay type 7, against the EgamePay stub, whose static errorCode picks the
 * answer. It is -1 by default, so an initialized payment fails with error code "-1"; 0 means paid.
 * Other tests check that moreGame and exit run the SDK screens registered at init. They also check
 * that the agent's record in PayPrefsFileEgame blocks payments with result -4 once the day or
 * month total reaches its limit.
 */
package com.lanreLio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.os.Looper;

import cn.egame.terminal.paysdk.EgamePay;

import com.lanreLio.PayAgents.PayAgentRecord;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EgameTest extends PayTest {
	@Test
	public void paysWithEgame() throws Exception {
		assertEquals(-2, pay(7, 1, 600).getPayResult());
		PayManager.getInstance().init(activity);
		PayParams payParams = pay(7, 1, 600);
		assertEquals(1, payParams.getPayResult());
		assertEquals("-1", payParams.getErrorCode());
		// Set to 0 for one paid answer, then restored, since the stub's field is static.
		EgamePay.errorCode = 0;
		payParams = pay(7, 1, 600);
		EgamePay.errorCode = -1;
		assertEquals(0, payParams.getPayResult());
		assertEquals("TOOL1支付成功", payParams.getReason());
	}

	@Test
	public void moreGamesAndExit() {
		PayManager.getInstance().init(activity);
		PayManager.getInstance().moreGame();
		assertNotNull(ShadowToast.getTextOfLatestToast());
		PayManager.getInstance().exit();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// Cancelling the exit question leaves the activity running and never tells the game that
		// it exits.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.isFinishing());
		assertFalse(gameExited);
	}

	@Test
	public void limitsAndEmptyCode() throws Exception {
		PayManager.getInstance().init(activity);
		// Pay id 3 at price 100 gives -3, the same result as an unknown item.
		assertEquals(-3, pay(7, 3, 100).getPayResult());
		EgamePay.errorCode = 0;
		// One paid item priced exactly DAY_LIMIT brings today's total to 3000, so the next payment
		// fails the day check.
		assertEquals(0, pay(7, 2, PayAgentRecord.DAY_LIMIT).getPayResult());
		EgamePay.errorCode = -1;
		PayParams payParams = pay(7, 1, 600);
		assertEquals(-4, payParams.getPayResult());
		assertEquals("支付失败，已达到当日限额！", payParams.getReason());
		// Replacing the record with only this month's key at MONTH_LIMIT leaves the day total at
		// 0, so only the month check can fire.
		activity.getSharedPreferences("PayPrefsFileEgame", Context.MODE_PRIVATE).edit().clear()
				.putInt(new SimpleDateFormat("yyyyMM").format(new Date()), PayAgentRecord.MONTH_LIMIT).apply();
		payParams = pay(7, 1, 600);
		assertEquals(-4, payParams.getPayResult());
		assertEquals("支付失败，已达到当月限额！", payParams.getReason());
	}
}
