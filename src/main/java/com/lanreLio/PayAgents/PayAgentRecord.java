package com.lanreLio.PayAgents;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanreLio.PayManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The amounts an agent was paid today and this month, kept in a SharedPreferences file under the
 * day's and the month's date, on the same amount as the fee files' prices.
 */
public class PayAgentRecord {
	public static final int DAY_LIMIT = 3000;
	public static final int MONTH_LIMIT = 10000;

	private final SharedPreferences prefs;

	public PayAgentRecord(String prefsFileName) {
		prefs = PayManager.getInstance().getContext().getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
	}

	private static String today(String pattern) {
		return new SimpleDateFormat(pattern, Locale.US).format(new Date());
	}

	public boolean isDayLimitReached() {
		return prefs.getInt(today("yyyyMMdd"), 0) >= DAY_LIMIT;
	}

	public boolean isMonthLimitReached() {
		return prefs.getInt(today("yyyyMM"), 0) >= MONTH_LIMIT;
	}

	/** Adds a paid amount; the amounts of earlier days and months are dropped. */
	public void add(int price) {
		String day = today("yyyyMMdd");
		String month = today("yyyyMM");
		prefs.edit().clear().putInt(day, prefs.getInt(day, 0) + price)
				.putInt(month, prefs.getInt(month, 0) + price).apply();
	}
}
