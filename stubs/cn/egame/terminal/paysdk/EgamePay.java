package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import java.util.Map;

/**
 * Stand-in for the Egame SDK, a billing service that pays only through China Telecom's servers.
 * Every payment is answered with errorCode: -1 (not paid, payFailed) unless a test sets 0 (paid).
 */
public class EgamePay {
	public static int errorCode = -1;

	public static void init(Activity activity) {
	}

	public static void pay(Activity activity, Map<String, String> payInfo, EgamePayListener listener) {
		if (errorCode == 0) {
			listener.paySuccess(payInfo);
		} else {
			listener.payFailed(payInfo, errorCode);
		}
	}

	public static void moreGame(Activity activity) {
		Toast.makeText(activity, "More games", Toast.LENGTH_SHORT).show();
	}

	public static void exit(Activity activity, final EgameExitListener listener) {
		new AlertDialog.Builder(activity).setMessage("Exit the game?")
				.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.exit();
					}
				}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.cancel();
					}
				}).show();
	}
}
