/*
 * Routes a payment result to the callback registered under its trade number, using the result
 * codes 200 to 203 defined here.
 */
package com.game.telvaza.pay;

import android.os.Bundle;

public class PayNotifier {
    public static final int PAY_SUCCESS_CODE = 200;
    public static final int PAY_FAIL_CODE = 201;
    public static final int PAY_WAIT_CODE = 202;
    public static final int PAY_RESULT_TIME_OUT = 203;

    public static void notifyPayResult(String tradeNo, int code, Bundle data) {
        Bundle bd = new Bundle();
        if (data != null) bd = data;
        bd.putString("exOrder",tradeNo);
        PayCallBackInterface callBack = PayManager.getInstance().getPayManager(tradeNo);
        // With no registered callback the result is dropped; only the code is passed on, and the
        // lookup leaves the entry registered.
        if (callBack != null) callBack.onCallBack(code);
    }
}
