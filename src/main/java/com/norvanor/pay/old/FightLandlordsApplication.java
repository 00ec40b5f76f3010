/*
 * Application subclass whose startup does nothing beyond the platform's default onCreate.
 */
package com.norvanor.pay.old;

import android.app.Application;

public class FightLandlordsApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
	}
}
