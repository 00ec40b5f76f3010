// Stand-in for the Umeng analytics SDK (served by no registry here): records and logs its set-up.
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.analytics.game.UMGameAgent;

public class UMConfigure {
	public static final int DEVICE_TYPE_PHONE = 1;

	public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
		UMGameAgent.record("configure " + appkey + " " + channel);
	}
}
