/*
 * Application base that registers the UC pay SDK environment with the application at process
 * start.
 */
package com.norvanor.pay.uc;

import android.app.Application;

import cn.uc.paysdk.SDKCore;

public class H5Application extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		SDKCore.registerEnvironment(this);
	}

}
