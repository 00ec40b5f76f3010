// Stand-in for the UC game SDK (a billing and sign-in service, not rebuilt): init answers status 0
// to the type-0 callback; exit shows a plain confirm prompt that answers 10 on confirm and -1 on cancel.
package cn.uc.gamesdk.sa;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;

import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;

import java.util.HashMap;
import java.util.Map;

public class UCGameSdk {
	public static final int EXIT_CONFIRMED = 10, EXIT_CANCELLED = -1;
	private static final UCGameSdk sdk = new UCGameSdk();
	private final Map<Integer, UCCallbackListener<String>> callbacks = new HashMap<>();

	public static UCGameSdk defaultSdk() {
		return sdk;
	}

	public void setCallback(int type, UCCallbackListener<String> listener) {
		callbacks.put(type, listener);
	}

	public void init(Activity activity, Bundle params) throws Exception {
		Log.d("UCGameSdk", "init " + activity.getClass().getSimpleName());
		UCCallbackListener<String> initCallback = callbacks.get(0);
		if (initCallback != null)
			initCallback.callback(0, "init success");
	}

	public void exit(Activity activity, final UCCallbackListener<String> listener) {
		new AlertDialog.Builder(activity).setMessage("Exit the game?")
				.setPositiveButton("Exit", (d, which) -> listener.callback(EXIT_CONFIRMED, "exit"))
				.setNegativeButton("Cancel", (d, which) -> d.cancel())
				.setOnCancelListener(d -> listener.callback(EXIT_CANCELLED, "cancel"))
				.show();
	}
}
