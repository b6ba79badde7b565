package cn.egame.terminal.paysdk;

import java.util.Map;

/** Stand-in for the Egame SDK's pay answer (see EgamePay). */
public interface EgamePayListener {
	void paySuccess(Map<String, String> payInfo);

	void payFailed(Map<String, String> payInfo, int errorCode);

	void payCancel(Map<String, String> payInfo);
}
