/*
 * Singleton around the TalkingDataGA analytics calls. It covers SDK init, an account keyed to the
 * device's ANDROID_ID, charge request and success events linked by a generated order id, and
 * per-activity pause and resume. Callers must keep the id returned by onChargeRequest and pass it
 * to onChargeSuccess; PayTest checks that the success event repeats the request's id.
 */
package com.norvanor.td;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.tendcloud.tenddata.TalkingDataGA;

import java.util.UUID;

/** TalkingData统计 */
public class TDHelper {
	private static final TDHelper instance = new TDHelper();

	public static TDHelper getInstance() {
		return instance;
	}

	public void initSDK(Context context, String appId, String channel) {
		TalkingDataGA.init(context, appId, channel);
	}

	public void initGameAccount(Activity activity) {
		TDGAAccount.setAccount(Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
	}

	// 充值请求，返回订单号
	public String onChargeRequest(String iapId, double amount, double virtualAmount, String paymentType) {
		// A random UUID makes each order id unique; the currency is fixed as CNY, so PayTest's
		// 3-yuan charge logs "... 3.0 CNY 1.0 uc".
		String orderId = UUID.randomUUID().toString();
		TDGAVirtualCurrency.onChargeRequest(orderId, iapId, amount, "CNY", virtualAmount, paymentType);
		return orderId;
	}

	public void onChargeSuccess(String orderId) {
		TDGAVirtualCurrency.onChargeSuccess(orderId);
	}

	public void onPause(Activity activity) {
		TalkingDataGA.onPause(activity);
	}

	public void onResume(Activity activity) {
		TalkingDataGA.onResume(activity);
	}
}
