/*
 * Exercises the payment wrapper with the SDK that the test runtime provides. The SDK's paid flag
 * decides success or failure, and the outcome string records which PayCallBack methods fired and
 * in what order. The analytics event lists show what a successful charge reports. The tests also
 * check that a null pay callback is rejected, that the exit prompt reports cancel and confirm, and
 * that the price tables behave correctly for ids inside, outside and between their ranges.
 */
package com.norvanor.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.game.telvaza.CandyActivity;
import com.game.telvaza.Launch;
import com.norvanor.pay.uc.ExitCB;
import com.norvanor.pay.uc.RSUCPay;
import com.norvanor.pay.uc.games.GWMMX;
import com.norvanor.pay.uc.games.JYDR;
import com.norvanor.pay.uc.games.MXR;
import com.norvanor.pay.uc.games.TKQN;
import com.norvanor.pay.uc.games.TTDDZ;
import com.norvanor.pay.uc.games.TTXBS2;
import com.norvanor.pay.uc.games.XPG2016;
import com.norvanor.pay.uc.games.XSDDL;
import com.norvanor.pay.uc.games.YSRPPL;
import com.tendcloud.tenddata.TalkingDataGA;
import com.umeng.analytics.game.UMGameAgent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import cn.uc.paysdk.SDKCore;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
	private ActivityController<CandyActivity> controller;
	/**
	 * Each callback appends its own name, so matching an exact string also proves that no other
	 * callback fired.
	 */
	private String outcome = "";

	private final PayInterface.PayCallBack callBack = new PayInterface.PayCallBack() {
		public void pay_success(String data) {
			outcome += "success;";
		}

		public void pay_fail() {
			outcome += "fail;";
		}

		public void pay_cancel() {
			outcome += "cancel;";
		}

		public void pay_executed() {
			outcome += "executed;";
		}

		public void pay_other() {
			outcome += "other;";
		}
	};

	@Before
	public void start() throws Exception {
		controller = Launch.start();
	}

	@After
	public void end() {
		// The paid flag is static in the SDK, so it is reset before the next test.
		SDKCore.setPaidForTest(false);
		controller.pause().stop().destroy();
	}

	@Test
	public void unpaidPaymentFails() {
		RSUCPay.getInstance().pay(XPG2016.pay(3), callBack);
		Launch.idle(0.1f);
		// With the flag unset the payment fails, and the SDK log carries the app name, the product
		// and the amount with two decimals.
		assertEquals("fail;", outcome);
		assertTrue(ShadowLog.getLogsForTag("SDKCore").stream()
				.anyMatch(l -> l.msg.contains("app_name=Telvaza") && l.msg.contains("product_name=激活完整版")
						&& l.msg.contains("order_amount=1.00")));
	}

	@Test
	public void paidPaymentSucceedsAndIsCounted() {
		SDKCore.setPaidForTest(true);
		RSUCPay.getInstance().pay(XPG2016.pay(1), callBack);
		Launch.idle(0.1f);
		assertEquals("success;", outcome);
		// The charge request is the second-to-last TalkingDataGA event and success is the last;
		// the request's second word is the generated order id, which the success event must
		// repeat.
		String request = TalkingDataGA.events.get(TalkingDataGA.events.size() - 2);
		assertTrue(request, request.startsWith("onChargeRequest ") && request.endsWith(" 魔法瓶5 3.0 CNY 1.0 uc"));
		String orderId = request.split(" ")[1];
		assertEquals("onChargeSuccess " + orderId, TalkingDataGA.events.get(TalkingDataGA.events.size() - 1));
		// The umeng event for pay id 1 is 3.0 yuan for 1000 coins.
		assertEquals("pay 3.0 1000.0 1", UMGameAgent.events.get(UMGameAgent.events.size() - 1));
	}

	@Test(expected = RuntimeException.class)
	public void payCallBackIsRequired() {
		// Registering a null callback must throw instead of being accepted.
		RSUCPay.getInstance().registePayCallBack(null);
	}

	@Test
	public void exitAnswersConfirmAndCancel() {
		final StringBuilder answers = new StringBuilder();
		ExitCB exitCB = new ExitCB() {
			public void exitSuccess() {
				answers.append("exit;");
			}

			public void exitCancel() {
				answers.append("cancel;");
			}
		};
		// Negative first and then positive, so the expected order is cancel then exit; every round
		// opens a fresh prompt.
		for (int button : new int[] { DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE }) {
			RSUCPay.getInstance().exit(controller.get(), exitCB);
			AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
			prompt.getButton(button).performClick();
			Launch.idle(0.1f);
		}
		assertEquals("cancel;exit;", answers.toString());
	}

	@Test
	public void priceTablesFollowTheirRules() {
		// ids without an entry: a fallback entry, or null
		assertEquals("0.10", GWMMX.pay(1).getAmount());
		assertEquals("1.00", GWMMX.pay(2).getAmount());
		// Id 7 also falls back to 1.00, so the fallback covers more than one gap.
		assertEquals("1.00", GWMMX.pay(7).getAmount());
		assertNull(JYDR.pay(2));
		assertEquals("海洋之神x10", JYDR.pay(7).getProductName());
		assertEquals("1.00", MXR.pay(2).getAmount());
		// MXR id 2 shares id 1's product name.
		assertEquals(MXR.pay(1).getProductName(), MXR.pay(2).getProductName());
		assertEquals("4.00", TTXBS2.pay(1).getAmount());
		assertEquals(TTXBS2.pay(3).getProductName(), TTXBS2.pay(6).getProductName());
		assertNull(XPG2016.pay(4));
		// ranges: TKQN and TTDDZ 1 to 9, XSDDL from 0, YSRPPL 1 to 10 with no fall-through
		assertEquals("20.00", TKQN.pay(9).getAmount());
		assertNull(TKQN.pay(0));
		assertNull(TKQN.pay(10));
		assertEquals("2.00", TTDDZ.pay(7).getAmount());
		assertEquals("1.00", TTDDZ.pay(9).getAmount());
		assertNull(TTDDZ.pay(10));
		assertEquals("解锁完整版", XSDDL.pay(0).getProductName());
		assertNull(XSDDL.pay(5));
		assertEquals("5钻石", YSRPPL.pay(1).getProductName());
		assertEquals("泡泡礼包", YSRPPL.pay(10).getProductName());
		// Id 10 is YSRPPL's last entry; 11 returns null instead of falling through to a
		// neighbouring case.
		assertNull(YSRPPL.pay(11));
	}
}
