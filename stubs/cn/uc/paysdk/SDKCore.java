// Stand-in for the UC pay SDK (a billing service, not rebuilt). It answers every payment unpaid
// (a receipt that is no JSON) unless a test's own call to setPaidForTest(true) made it pay; then
// the receipt is JSON made from the intent's extras.
package cn.uc.paysdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKCore {
	public static final int PAY_SUCCESS = 0, PAY_UNPAID = -1;
	private static Application environment;
	private static boolean paid;

	public static void registerEnvironment(Application application) {
		environment = application;
		Log.d("SDKCore", "registerEnvironment " + application.getClass().getSimpleName());
	}

	public static Application getEnvironment() {
		return environment;
	}

	/** For tests only. */
	public static void setPaidForTest(boolean pay) {
		paid = pay;
	}

	public static void pay(Activity activity, Intent intent, UCCallbackListener<String> listener) throws JSONException {
		Log.d("SDKCore", "pay " + intent.getExtras());
		if (!paid) {
			listener.callback(PAY_UNPAID, "unpaid");
			return;
		}
		JSONObject receipt = new JSONObject();
		for (String key : intent.getExtras().keySet())
			receipt.put(key, String.valueOf(intent.getExtras().get(key)));
		listener.callback(PAY_SUCCESS, receipt.toString());
	}
}
