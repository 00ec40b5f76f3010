/*
 * Defines the contract for a login and payment provider: payment requests take a PayInfo with an
 * optional PayCallBack, exit takes an ExitCB, and nested callback interfaces report each outcome.
 */
package com.norvanor.pay;

import com.norvanor.pay.uc.ExitCB;

/**
 * 支付、登陆回调
 *
 */
public interface PayInterface {
    //登陆：成功、失败、取消、执行
    int Loing_Success = 1;
    /**
     * Login result codes run from 1 to 4; as interface fields they are implicitly public static
     * final.
     */
    int Loing_Fail = 2;
    int Loing_Cancel = 3;
    int Loing_Executed = 4;

    interface LoginCallBack {

        /**
         * 登录成功回调方法
         *
         * @param loginJsonDataStr 登录成功后返回的信息
         */
        void login_success(String loginJsonDataStr);

        /**
         * 登录失败回调方法
         */
        void login_fail();

        /**
         * 登录取消回调方法
         */
        void login_cancel();

        /**
         * 登录执行回调方法
         */
        void login_executed();

    }

    //支付：成功、失败、取消、执行、其他
    int Pay_Success = 11;
    /**
     * Payment codes 11, 22, 33 and 44 do not overlap the login codes 1 to 4.
     */
    int Pay_Fail = 22;
    int Pay_Cancel = 33;
    int Pay_Executed = 44;

    interface PayCallBack {
        /**
         * 支付成功回调方法
         *
         * @param orderJsonDataStr 支付成功后返回的信息
         */
        void pay_success(String orderJsonDataStr);

        /**
         * 支付失败回调方法
         */
        void pay_fail();

        /**
         * 支付取消回调方法
         */
        void pay_cancel();

        /**
         * 支付执行回调方法
         */
        void pay_executed();

        /**
         * 支付其他情况回调方法
         */
        void pay_other();
    }

    void pay(PayInfo payInfo, PayCallBack payCallBack);

    /**
     * Overload without a callback; how its result is reported is left to the implementation.
     */
    void pay(PayInfo payInfo);

    void exit(ExitCB exitCB);

}
