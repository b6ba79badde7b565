/*
 * Bills through the Egame SDK by SMS for a fee code taken from the fee item that matches the pay
 * id and price. Before billing, pay rejects requests made before initialization (-2) and requests
 * over the daily or monthly limit kept in payRecord (-4, daily checked first). It also rejects a
 * request with no usable fee code (-3). initialize creates the record, confirms the SDK class is
 * present and loads fee data. It then starts the SDK and gives PayManager runnables for the
 * more-games screen and for exit.
 */
package com.lanreLio.PayAgents;

import android.app.Activity;

import cn.egame.terminal.paysdk.EgameExitListener;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.lanreLio.BasePayAgent;
import com.lanreLio.FeeInfo;
import com.lanreLio.PayManager;
import com.lanreLio.PayParams;

import java.util.HashMap;
import java.util.Map;

public class EgameAgent extends BasePayAgent {

	@Override
	public void pay(Activity activity, PayParams payParams) {
		if (!isInit()) {
			payParams.setPayResult(-2);
			onPayFinish(payParams);
			return;
		}

		// Both limits give -4 with a reason message. Only one message is set, since the daily
		// check runs first and returns.
		if (payRecord.isDayLimitReached()) { // 当日限额
			payParams.setPayResult(-4);
			payParams.setReason("支付失败，已达到当日限额！");
			onPayFinish(payParams);
			return;
		} else if (payRecord.isMonthLimitReached()) { // 当月限额
			payParams.setPayResult(-4);
			payParams.setReason("支付失败，已达到当月限额！");
			onPayFinish(payParams);
			return;
		}

		int payId = payParams.getPayId();
		int price = payParams.getPayPrice();
		FeeInfo.FeeItem feeItem = this.feeInfo.getFeeItem(payId, price);

		if (feeItem != null) {
			final String feeCode = feeItem.getFeeCode();
			final String feeDesc = feeItem.getFeeDesc();

			payParams.setFeeCode(feeCode);
			payParams.setFeeDesc(feeDesc);
			// A fee item with a null or empty code falls through to -3, the same as a missing
			// item.
			if (feeCode != null && feeCode.length() > 0) {
				// 计费接口
				HashMap<String, String> payInfo = new HashMap<String, String>();
				payInfo.put("toolsAlias", feeCode);
				payInfo.put("priority", "sms");
				EgamePay.pay(activity, payInfo, new EgamePayListener() {

					@Override
					public void payCancel(Map<String, String> info) {
						payParams.setPayResult(2);
						payParams.setReason(info.get("toolsAlias") + "支付已取消");
						EgameAgent.this.onPayFinish(payParams);
					}

					@Override
					public void payFailed(Map<String, String> info, int errorCode) {
						payParams.setPayResult(1);
						payParams.setReason(info.get("toolsAlias") + "支付失败：" + errorCode);
						// The numeric error code is stored as its decimal string.
						payParams.setErrorCode("" + errorCode);
						EgameAgent.this.onPayFinish(payParams);
					}

					@Override
					public void paySuccess(Map<String, String> info) {
						payParams.setPayResult(0);
						payParams.setReason(info.get("toolsAlias") + "支付成功");
						EgameAgent.this.onPayFinish(payParams);
					}

				});
				// Returns so the -3 path below runs only when no billing call was made.
				return;
			}
		}

		payParams.setPayResult(-3);
		onPayFinish(payParams);
	}

	@Override
	public boolean initialize(final Activity activity) {

		if (!isInit()) {
			// Created on every attempt that reaches here, even when a later step fails and returns
			// false.
			this.payRecord = new PayAgentRecord("PayPrefsFileEgame");
			// class can be not exitst
			try {
				// Checks for the SDK by name, so a missing SDK makes initialize return false
				// instead of failing on the first EgamePay call.
				Class.forName("cn.egame.terminal.paysdk.EgamePay");
			} catch (ClassNotFoundException e) {
				return false;
			}

			if (!loadFeeInfo(activity)) {
				return false;
			}

			EgamePay.init(activity);// 初始化

			// 更多游戏
			PayManager.getInstance().setMoreGameRunnable(new Runnable() {
				@Override
				public void run() {
					EgamePay.moreGame(activity);
				}
			});

			// 退出
			PayManager.getInstance().setExitRunnable(new Runnable() {
				@Override
				public void run() {
					EgamePay.exit(activity, new EgameExitListener() {
						@Override
						public void exit() {
							// On confirmed exit, PayManager is told first, then the activity
							// finishes and the process ends. A cancel does nothing, so the game
							// keeps running.
							PayManager.getInstance().onGameExit();
							activity.finish();
							System.exit(0);
						}

						@Override
						public void cancel() {
						}
					});
				}
			});
			
			onInitFinish();
		}
		// Also true when initialization had already finished.
		return true;
	}

	@Override
	public int getPayType() {
		return 7;
	}

	@Override
	public int getPayChannel() {
		return 1;
	}

	@Override
	public String getFeeFileName() {
		return "feedata_egame.xml";
	}

}
