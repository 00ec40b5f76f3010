/*
 * An eagerly built singleton whose getUIHandlerCB wraps a callback in a Handler, so messages sent
 * from any thread are handled on the main thread.
 */
package com.norvanor.pay;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** 在UI线程处理消息 */
public class HandlerUtils {
	public interface HandlerDispose {
		void handleMessage(Message msg);
	}

	private static final HandlerUtils instance = new HandlerUtils();

	public static HandlerUtils getInstance() {
		return instance;
	}

	public Handler getUIHandlerCB(final HandlerDispose dispose) {
		// Binding to getMainLooper rather than the calling thread's looper lets this be called
		// from threads that have no looper.
		return new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				dispose.handleMessage(msg);
			}
		};
	}
}
