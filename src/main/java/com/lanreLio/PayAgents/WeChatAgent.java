/*
 * Pays through the WeChatPayApi singleton using a fee description, and reports each outcome on the
 * PayParams through onPayFinish. A description the caller set wins. Otherwise it comes from the
 * fee item that matches the pay id and price, and with none the request ends with -3.
 * Initialization is asynchronous: initialize returns true at once, but onInitFinish runs only when
 * the WeChat init callback fires. Until then, pay fails with -2.
 */
package com.lanreLio.PayAgents;

import android.app.Activity;

import com.lanreLio.BasePayAgent;
import com.lanreLio.FeeInfo;
import com.lanreLio.PayParams;
import com.libSocial.WeChat.WeChatPayApi;
import com.libSocial.WeChat.WeChatPayResult;

public class WeChatAgent extends BasePayAgent
{
	@Override
	public void pay(Activity activity, PayParams payParams)
	{
		if(!isInit()){
			payParams.setPayResult(-2);
			
			onPayFinish(payParams);
			return;
		}
		
		final int payId = payParams.getPayId();
		int price = payParams.getPayPrice();
		
		String feeDesc = payParams.getFeeDesc();
		final String extraParam = payParams.getExtraParam();
		// The fee table is consulted only when the caller left the description null or empty.
		if(feeDesc == null || feeDesc.length() <= 0){
			FeeInfo.FeeItem feeItem = this.feeInfo.getFeeItem(payId, price);
			if(feeItem != null){
				feeDesc = feeItem.getFeeDesc();
				payParams.setFeeDesc(feeDesc);
			}
		}
		if(feeDesc != null && feeDesc.length() > 0){			
			// wechat pay
			WeChatPayApi.getInstance().pay(price, feeDesc, extraParam, new WeChatPayApi.PayResultListener(){
				@Override
				public void onResult(WeChatPayResult wxResult){
					payParams.setReason(wxResult.getReason());
					payParams.setErrorCode(wxResult.getErrorCode());
					
					int resultCode = wxResult.getResultCode();
			        // WeChat codes 1, 0 and 2 become 0, 1 and 2. Any other code leaves the pay
			        // result as it was before the call.
			        if (resultCode == 1){
						payParams.setPayResult(0);
			        }
			        else if (resultCode == 0){
						payParams.setPayResult(1);
		            }
			        else if (resultCode == 2){
						payParams.setPayResult(2);
			        }
					
					WeChatAgent.this.onPayFinish(payParams);
				}
			});
		}
		else{
			payParams.setPayResult(-3);
			
			onPayFinish(payParams);
		}
	}

	@Override
	public boolean initialize(Activity activity)
	{
		// When loading the fee file fails, no init is started, yet true is still returned.
		if(!isInit() && loadFeeInfo(activity)){
			WeChatPayApi.getInstance().init(activity, new WeChatPayApi.InitListener(){
				@Override
				public void onInit(){
					WeChatAgent.this.onInitFinish();
				}
			});
		}
		return true;
	}

	@Override
	public int getPayType() {
		return 11;
	}

	@Override
	public int getPayChannel() {
		return 2;
	}

	@Override
	public String getFeeFileName() {
		return "feedata_wx.xml";
	}
}
