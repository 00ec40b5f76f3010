// Stand-in for the WiEngine engine (no renderer, no native library): the default preferences of the Director's context.
package com.wiyun.engine.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.wiyun.engine.nodes.Director;

public class PrefUtil {
	private static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(Director.getInstance().getContext());
	}

	public static boolean getBoolPref(String key, boolean defValue) {
		return prefs().getBoolean(key, defValue);
	}

	public static void setBoolPref(String key, boolean value) {
		prefs().edit().putBoolean(key, value).apply();
	}
}
