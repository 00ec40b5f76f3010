/*
 * Singleton around UMGameAgent. It configures the SDK as a phone device with an app key and
 * channel, starts game tracking on an activity, records purchases, and forwards activity pause and
 * resume.
 */
package com.norvanor.umeng;

import android.app.Activity;
import android.content.Context;

import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;

/** 友盟统计 */
public class UMHelper {
	private static final UMHelper instance = new UMHelper();

	public static UMHelper getInstance() {
		return instance;
	}

	public void initSDK(Context context, String appKey, String channel) {
		UMConfigure.init(context, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
	}

	public void initPage(Activity activity) {
		UMGameAgent.init(activity);
	}

	// 充值成功：金额（元）、虚拟币数量
	public void onChargeSuccess(double money, double coin) {
		// The last argument is always 1; PayTest expects "pay 3.0 1000.0 1" for a 3-yuan purchase
		// of 1000 coins.
		UMGameAgent.pay(money, coin, 1);
	}

	public void onPause(Activity activity) {
		UMGameAgent.onPause(activity);
	}

	public void onResume(Activity activity) {
		UMGameAgent.onResume(activity);
	}
}
