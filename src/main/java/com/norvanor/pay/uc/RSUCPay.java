/*
 * Singleton bridge to the UC game and pay SDKs. initSDK must be called with an Activity before
 * paying: it keeps a weak reference, builds the UI handler, registers the init and pay listeners,
 * and starts the analytics helpers. Pay results arrive as Messages on uiHandler. A JSON receipt
 * becomes a success callback plus analytics reports, and anything else becomes a failure. pay
 * records the PayInfo and the analytics order id, which the success reports later read.
 */
package com.norvanor.pay.uc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.uc.gamesdk.sa.UCGameSdk;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;
import cn.uc.paysdk.SDKCore;

import com.branovex.unipaytest.R;
import com.norvanor.pay.HandlerUtils;
import com.norvanor.pay.PayInfo;
import com.norvanor.pay.PayInterface;
import com.norvanor.td.TDHelper;
import com.norvanor.umeng.UMHelper;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class RSUCPay implements PayInterface {

	protected static final String TAG = "RSUCPay";
	/**
	 * Weak so the singleton does not keep the Activity alive; most methods return early once it is
	 * null or cleared.
	 */
	WeakReference<Activity> weReference;
	public static final int HANDLER_SHOW_ERROR_DIALOG = -1;
	public static final int HANDLER_INIT_SUCC = 1;
	public static final int HANDLER_PAY_CALLBACK = 2;
	Handler uiHandler;
	private PayCallBack mPayCallBack;
	private RSUCPay(){
		
	}
	
	/**
	 * Holder idiom: class initialization creates the single instance lazily and thread-safely on
	 * the first getInstance call.
	 */
	private static class Holder{
		public static RSUCPay instance=new RSUCPay();
	}
	
	public static RSUCPay getInstance(){
		return Holder.instance;
	}
	
	/** 注册支付监听 */
	public void registePayCallBack(PayCallBack payCallBack) {
		// Null is rejected before the assignment, so a callback registered earlier is kept when
		// this throws.
		checkPayCallBack(payCallBack);
		this.mPayCallBack = payCallBack;
	}

	private void checkPayCallBack(PayCallBack payCallBack) {
		if (null == payCallBack)
			throw new RuntimeException("先注册支付监听才能进行支付操作!");
	}
	public void initSDK(Activity context){
		weReference=new WeakReference<Activity>(context);
		// Must run before jyInit, because the pay listener created there receives the current
		// uiHandler value and would otherwise get null.
		initHandler();
		jyInit();  
		initTD(context);
		initUMPage(context);
	}
	private void initUMPage(Activity context) {
		UMHelper.getInstance().initPage(context);
	}

	private void initTD(Activity context) {
		TDHelper.getInstance().initGameAccount(context);
	}

	private Activity getActivity() {
		return weReference==null?null:weReference.get();
	}
	private void initHandler() {
		Activity activity=getActivity();
		if(activity==null)return;
		uiHandler = HandlerUtils.getInstance().getUIHandlerCB(
				new HandlerUtils.HandlerDispose() {

					@Override
					public void handleMessage(Message msg) {
						Bundle bundle = msg.getData();
						// getData creates an empty Bundle when none was set, so in practice every
						// message passes this check.
						if (bundle != null) {
							switch (msg.what) {
							case HANDLER_INIT_SUCC:
								Log.e("Turbo", "HANDLER_INIT_SUCC");
								break;
							// The fall-through means an init error text reaches the receipt check
							// and, since it is not JSON, is reported as pay_fail.
							case HANDLER_SHOW_ERROR_DIALOG:
								Log.e("Turbo", "HANDLER_SHOW_ERROR_DIALOG");
								// 错误消息继续按支付回调处理
							case HANDLER_PAY_CALLBACK:
								Log.e("Turbo", "HANDLER_PAY_CALLBACK");
								// msg.obj is expected to be a String; null or empty becomes
								// "unknown", which then fails the JSON check.
								String receipt = (String) msg.obj;
								if (TextUtils.isEmpty(receipt))
									receipt = "unknown";
								// Success depends only on whether the receipt parses as a JSON
								// object; its fields are never inspected.
								if (isJson(receipt)) {
									Log.e("Turbo", "支付成功");
									mPayCallBack.pay_success("支付成功");
									TDPaySuccess();
									UMPaySuccess();
								} else {
									mPayCallBack.pay_fail();
									Log.e("Turbo", "pay_fail");
								}
								break;
							default:
								break;
							}
						}
					}
				});

	}

	protected void UMPaySuccess() {
		// Skipped until the first pay call has stored a PayInfo.
		if(mPayInfo!=null){
			UMHelper.getInstance().onChargeSuccess(Double.valueOf(mPayInfo.getAmount()),1000d);
		}
	}

	protected void TDPaySuccess() {
		// Reads the id that TDPay stored for the most recent charge request, or the empty string
		// if pay has not run.
		TDHelper.getInstance().onChargeSuccess(orderID);
	}

	/**
	 * Returns true only for text that parses as a JSON object; a JSON array such as "[1]" returns
	 * false.
	 */
	public static boolean isJson(String string) {
		try {
			new JSONObject(string);
		} catch (JSONException e) {
			return false;
		}
		return true;
	}
	 private void jyInit() {
		 	Activity activity=getActivity();
		 	if(activity==null)return;
	 		//UC游戏SDK全局配置接口
	        //参数1：回调类型（0为初始化状态回调）
	        //参数2：获取UC游戏SDK初始化状态回调状态监听UCCallbackListener
	        UCGameSdk.defaultSdk().setCallback(0, new UCCallbackListener<String>() {
				@Override
				public void callback(int statuscode, String msg) {
					// Status 0 is ignored. Any other code is posted to uiHandler with the error
					// text, and the handler treats it as a failed payment.
					switch (statuscode) {
					case 0:
						//初始化成功
						break;
					default:
						//初始化未成功时，msg返回初始化错误描述文本
						String message = (msg == null || TextUtils.isEmpty(msg)) ? "SDK init occur error! pls check logcat" : msg;
						Message errorMessage = new Message();
						errorMessage.what = HANDLER_SHOW_ERROR_DIALOG;
						errorMessage.obj = message;
						uiHandler.sendMessage(errorMessage);
						break;
					}
				}
			});
			//UC游戏SDK支付全局配置接口
			UCGameSdk.defaultSdk().setCallback(1, new JYPaySDKListener(uiHandler));
	        try {
	        	Bundle bundle = new Bundle();
	            
	        	//参数1：activity实体类参数
	        	//参数2:Bundle初始化参数实体类
	        	UCGameSdk.defaultSdk().init(activity,bundle);  
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	    }
	

	PayInfo mPayInfo;
	@Override
	public void pay(PayInfo payInfo, PayCallBack payCallBack) {
		// A null callback throws here, before any pay request is sent.
		registePayCallBack(payCallBack);
		pay(payInfo);
		
	}

	@Override
	public void pay(PayInfo payInfo) {
		// Stored even if the Activity check below then returns early.
		mPayInfo=payInfo;
		Log.e("Turbo", "pay");
	   	 	Activity activity=getActivity();
	   	 	if(activity==null)return;
	   		 Intent intent = new Intent();
		   	 	//此处填写游戏在UC Payplatform应用的appName
				intent.putExtra("app_name", activity.getResources()
						.getString(R.string.app_name));
				//此处填写游戏在UC Pay platform应用对应itemName
				intent.putExtra("product_name", payInfo.getProductName());
				//此处填写游戏在UC Pay platform应用对应此商品的itemPrice，单位为元。
				intent.putExtra("order_amount", payInfo.getAmount());

				// A failure to launch the pay flow is only printed: no fail callback is sent, and
				// the charge request below is still recorded.
				try {
					SDKCore.pay(activity, intent, new JYPaySDKListener(
							uiHandler));
				} catch (Exception e) {
				e.printStackTrace();
			}
				// Overwrites orderID, which TDPaySuccess reads when a success message arrives, so
				// a second pay before the first result replaces it.
				TDPay(payInfo);
	    }
	
	private void TDPay(PayInfo payInfo) {
		  orderID = TDHelper.getInstance().onChargeRequest(payInfo.getProductName(), Double.valueOf(payInfo.getAmount()), 1d, "uc");      
	}

	String orderID="";
	@Override
	public void exit(ExitCB exitCB) {
		Activity activity=getActivity();
	   	 if(activity==null)return;
		Log.d(TAG, "exit");
		UCGameSdk.defaultSdk().exit(activity,
				new UCCallbackListener<String>() {
					@Override
					public void callback(int statuscode, String data) {
						// Only status 10 counts as a confirmed exit; every other code, errors
						// included, is reported as cancel.
						if (10 == statuscode) {
							Log.d(TAG, "退出接口调用");
							exitCB.exitSuccess();
						} else {
							exitCB.exitCancel();
						}
					}
				});
	}

	/**
	 * Same flow as exit(ExitCB), but it takes the Activity directly, so it does not depend on
	 * initSDK having stored one.
	 */
	public void exit(Activity activity, ExitCB exitCB) {
		Log.d(TAG, "exit");
		UCGameSdk.defaultSdk().exit(activity,
				new UCCallbackListener<String>() {
					@Override
					public void callback(int statuscode, String data) {
						if (10 == statuscode) {
							Log.d(TAG, "退出接口调用");
							exitCB.exitSuccess();
						} else {
							exitCB.exitCancel();
						}
					}
				});
	}
	
}
