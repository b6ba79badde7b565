package com.libSocial.WeChat;

/** Stand-in for the WeChat pay library's answer (see WeChatPayApi). */
public class WeChatPayResult {
	private final int resultCode;
	private final String errorCode;
	private final String reason;

	WeChatPayResult(int resultCode, String errorCode, String reason) {
		this.resultCode = resultCode;
		this.errorCode = errorCode;
		this.reason = reason;
	}

	public int getResultCode() { return resultCode; }
	public String getErrorCode() { return errorCode; }
	public String getReason() { return reason; }
}
