/*
 * Wraps the app's private "telvaza" SharedPreferences; each getShared call builds a new wrapper
 * and caches nothing.
 */
package com.game.telvaza;

import android.content.Context;
import android.content.SharedPreferences;

/** 游戏存档 */
public class MyShared {
	SharedPreferences sp;

	private MyShared(Context context) {
		sp = context.getSharedPreferences("telvaza", Context.MODE_PRIVATE);
	}

	public static MyShared getShared(Context context) {
		return new MyShared(context);
	}
}
