/*
 * Holds one process-wide registry mapping trade numbers to payment callbacks, so a later result
 * can reach whoever registered that trade.
 */
package com.game.telvaza.pay;

import java.util.HashMap;

public class PayManager {
    private static PayManager manager = new PayManager();
    /**
     * Not synchronized; registering the same trade number again replaces its earlier callback.
     */
    private static HashMap<String, PayCallBackInterface> map = new HashMap<>();

    public static PayManager getInstance() {
        return manager;
    }

    public void addManager(String tradeNo, PayCallBackInterface callBack) {
        map.put(tradeNo, callBack);
    }

    public PayCallBackInterface getPayManager(String tradeNo) {
        return map.get(tradeNo);
    }

    public void removePayManager(String tradeNo) {
        map.remove(tradeNo);
    }
}
