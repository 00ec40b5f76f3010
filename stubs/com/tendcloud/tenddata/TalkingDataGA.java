// Stand-in for the TalkingData game analytics SDK (served by no registry here): records and logs
// what it is told.
package com.tendcloud.tenddata;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TalkingDataGA {
	public static final List<String> events = new CopyOnWriteArrayList<>();

	static void record(String event) {
		// Kept locally; the real SDK sends events to its service.
		events.add(event);
		Log.d("TalkingData", event);
	}

	public static void init(Context context, String appId, String channelId) {
		record("init " + appId + " " + channelId);
	}

	public static void onPause(Activity activity) {
		record("onPause " + activity.getClass().getSimpleName());
	}

	public static void onResume(Activity activity) {
		record("onResume " + activity.getClass().getSimpleName());
	}
}
