/*
 * Pays through AliPayLoader with the fee item found for the request's pay id and price, and
 * reports each outcome on the PayParams through onPayFinish. A request made before initialization
 * starts initialization but still fails at once with -2, so only a later call can pay. A request
 * with no matching fee item ends with -3.
 */
package com.lanreLio.PayAgents;

import android.app.Activity;

import com.lanreLio.BasePayAgent;
import com.lanreLio.FeeInfo;
import com.lanreLio.PayAgents.AliPay.AliPayLoader;
import com.lanreLio.PayAgents.AliPay.AliPayCallback;
import com.lanreLio.PayParams;

public class AliPayAgent extends BasePayAgent
{
	@Override
	public void pay(Activity activity, PayParams payParams)
	{
		// Initialization is attempted here, but this request is still reported as -2 whether or
		// not it succeeds.
		if(!isInit()){
			initialize(activity);
			payParams.setPayResult(-2);
			
			onPayFinish(payParams);
			return;
		}
		
		int payId = payParams.getPayId();
		int price = payParams.getPayPrice();
		FeeInfo.FeeItem feeItem = this.feeInfo.getFeeItem(payId, price);
		
		if(feeItem != null){			
			// pay
			final String feeCode = feeItem.getFeeCode();
			final String feeDesc = feeItem.getFeeDesc();

			payParams.setFeeCode(feeCode);
			payParams.setFeeDesc(feeDesc);

			// feeDesc is passed for both text arguments. Success, failure and cancel give 0, 1 and
			// 2, with the SDK message as reason.
			AliPayLoader.pay(activity, payId, price, feeDesc, feeDesc, payParams.getExtraParam(), new AliPayCallback(){
				@Override
				public void onSuccess(String message){
					payParams.setReason(message);
					payParams.setPayResult(0);
					
					AliPayAgent.this.onPayFinish(payParams);
				}
				
				@Override
				public void onFailure(String error){
					payParams.setReason(error);
					payParams.setPayResult(1);
					
					AliPayAgent.this.onPayFinish(payParams);
				}
				
				@Override
				public void onCancel(String message){
					payParams.setReason(message);
					payParams.setPayResult(2);
					
					AliPayAgent.this.onPayFinish(payParams);
				}
			});
		}
		else{
			// -3 means no fee item matches this id and price pair.
			payParams.setPayResult(-3);
			
			onPayFinish(payParams);
		}
	}

	@Override
	public boolean initialize(Activity activity)
	{
		boolean ret = true;
		if(!isInit()){
			// Both steps must succeed. The fee file loads first, so when it fails the SDK is never
			// initialized and initialize returns false.
			if(loadFeeInfo(activity) && AliPayLoader.init(activity)){
				onInitFinish();
			}
			else ret = false;
		}
		// Also true when initialization had already finished.
		return ret;
	}

	@Override
	public int getPayType() {
		return 10;
	}

	@Override
	public int getPayChannel() {
		return 2;
	}

	@Override
	public String getFeeFileName() {
		return "feedata_ali.xml";
	}
}
