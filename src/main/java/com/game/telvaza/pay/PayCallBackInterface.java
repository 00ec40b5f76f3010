/*
 * Defines the single-method callback that receives an integer payment result code.
 */
package com.game.telvaza.pay;

public interface PayCallBackInterface {
    public void onCallBack(int code);
}
