/*
 * Bridges the SDK's payment callback to a Handler: every callback posts one HANDLER_PAY_CALLBACK
 * message whose obj is the receipt.
 */
package com.norvanor.pay.uc;

import android.os.Handler;

import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;

/** UC SDK支付回调：把支付结果（收据）交给UI线程处理 */
public class JYPaySDKListener implements UCCallbackListener<String> {
	private final Handler handler;

	public JYPaySDKListener(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void callback(int statuscode, String receipt) {
		// statuscode is not forwarded, so the handler sees only the receipt string, whatever the
		// outcome.
		handler.sendMessage(handler.obtainMessage(RSUCPay.HANDLER_PAY_CALLBACK, receipt));
	}
}
