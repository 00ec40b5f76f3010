/*
 * Callback pair that an exit prompt uses to report whether the user confirmed leaving.
 */
package com.norvanor.pay.uc;

public interface ExitCB {
    public void exitSuccess();// 确认退出

    public void exitCancel();// 取消退出
}
