/*
 * Application startup that first runs the parent's UC SDK registration, then starts the
 * TalkingData and Umeng helpers with a channel label.
 */
package com.norvanor.pay.own;

import com.norvanor.pay.uc.H5Application;
import com.norvanor.td.TDHelper;
import com.norvanor.umeng.UMHelper;

public class OwnApplication extends H5Application{

	@Override
	public void onCreate() {
		super.onCreate();
		
		TDHelper.getInstance().initSDK(this, "YOUR_TALKINGDATA_APP_ID","jiuyou");
		UMHelper.getInstance().initSDK(this, "YOUR_UMENG_APP_KEY","jiuyou");
	}
}
