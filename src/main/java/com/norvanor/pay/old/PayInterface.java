/*
 * Defines status codes for payment and login outcomes, and the two callback interfaces that a
 * payment or login flow reports its result through.
 */
package com.norvanor.pay.old;

public interface PayInterface {

  /**
   * Payment codes follow n*10+n, so success is 11, fail 22, cancel 33 and executed 44, which keeps
   * them apart from the login codes 1 to 4.
   */
  int Pay_Success   = 1 * 10+1;
  int Pay_Fail      = 2 * 10+2;
  int Pay_Cancel    = 3 * 10+3;
  int Pay_Executed  = 4 * 10+4;
  
  /** 登陆成功 */
  int Loing_Success   = 1;
  /** 登陆失败 */
  int Loing_Fail      = 2;
  /** 登陆取消*/
  int Loing_Cancel    = 3;
  /**登陆进行中*/
  int Loing_Executed    = 4;
  
  // =================== 支付回调 ============================
  interface PayCallBack {

    public void pay_cancel();

    public void pay_success(String goodName);

    public void pay_fail();
    
    public void pay_executed();
    
    public void pay_other();
  }

  // =================== 登陆回调 ============================
  interface LoginCallBack {

    public void login_success(String uid);
 
    public void login_fail();

    public void login_cancel();

    public void login_executed();
  }
  
  
  
}
