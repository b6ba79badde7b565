package com.lanreLio;

/**
 * One payment: what the game asks for (pay type, pay id, price, extra param) and, once it is
 * finished, the fee item and the result: 0 paid, 1 failed, 2 cancelled, -2 not initialized,
 * -3 no fee item, -4 pay limit reached.
 */
public class PayParams {
	private int payType;
	private int payId;
	private int payPrice;
	private String extraParam;
	private String feeCode;
	private String feeDesc;
	private int payResult;
	private String reason;
	private String errorCode;

	public PayParams(int payType, int payId, int payPrice, String extraParam) {
		this.payType = payType;
		this.payId = payId;
		this.payPrice = payPrice;
		this.extraParam = extraParam;
	}

	public int getPayType() { return payType; }
	public int getPayId() { return payId; }
	public int getPayPrice() { return payPrice; }
	public String getExtraParam() { return extraParam; }
	public String getFeeCode() { return feeCode; }
	public void setFeeCode(String feeCode) { this.feeCode = feeCode; }
	public String getFeeDesc() { return feeDesc; }
	public void setFeeDesc(String feeDesc) { this.feeDesc = feeDesc; }
	public int getPayResult() { return payResult; }
	public void setPayResult(int payResult) { this.payResult = payResult; }
	public String getReason() { return reason; }
	public void setReason(String reason) { this.reason = reason; }
	public String getErrorCode() { return errorCode; }
	public void setErrorCode(String errorCode) { this.errorCode = errorCode; }
}
