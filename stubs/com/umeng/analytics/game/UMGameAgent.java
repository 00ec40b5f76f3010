// Stand-in for the Umeng game analytics SDK (served by no registry here): records and logs what it
// is told.
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UMGameAgent {
	public static final List<String> events = new CopyOnWriteArrayList<>();

	public static void record(String event) {
		// Kept locally; the real SDK sends events to its service.
		events.add(event);
		Log.d("Umeng", event);
	}

	public static void init(Context context) {
		record("init " + context.getClass().getSimpleName());
	}

	public static void onPause(Context context) {
		record("onPause " + context.getClass().getSimpleName());
	}

	public static void onResume(Context context) {
		record("onResume " + context.getClass().getSimpleName());
	}

	public static void pay(double money, double coin, int source) {
		record("pay " + money + " " + coin + " " + source);
	}
}
