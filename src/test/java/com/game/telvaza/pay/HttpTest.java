/*
 * Checks the HTTP traffic that StandInServer records as maps of path and parameters. It covers the
 * login report at startup, one pay report per purchase id, an order-number request and its empty
 * result on failure, and delivery of pay results to the callback registered for each trade number.
 * Requests arrive from other threads, so each test first counts the requests already on a path,
 * then polls for the next one.
 */
package com.game.telvaza.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.game.telvaza.CandyActivity;
import com.game.telvaza.HttpService;
import com.game.telvaza.Launch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HttpTest {
	/**
	 * Keeps arrival order, so index n is the n-th request on that path.
	 */
	private static List<Map<String, String>> onPath(StandInServer server, String path) {
		List<Map<String, String>> found = new ArrayList<>();
		for (Map<String, String> r : server.requests)
			if (r.get("path").equals(path))
				found.add(r);
		return found;
	}

	/** Waits for the server's next request on that path after the first `seen` ones. */
	private static Map<String, String> awaitRequest(StandInServer server, String path, int seen) throws Exception {
		// Up to 100 polls with 50 ms sleeps, about five seconds, before giving up.
		for (int i = 0; i < 100; i++) {
			List<Map<String, String>> found = onPath(server, path);
			if (found.size() > seen)
				return found.get(seen);
			Thread.sleep(50);
		}
		throw new AssertionError("no request on " + path);
	}

	@Test
	public void loginAndPurchasesReachTheGameDataServer() throws Exception {
		StandInServer server = Launch.server();
		// Counts taken before start let the test skip requests left by earlier tests, since the
		// server is shared across the JVM.
		int logins = onPath(server, "/gamedata/login.htm").size(), pays = onPath(server, "/gamedata/pay.htm").size();
		ActivityController<CandyActivity> controller = Launch.start();
		Map<String, String> login = awaitRequest(server, "/gamedata/login.htm", logins);
		assertEquals(HttpService.deviceId, login.get("userId"));
		assertEquals("unicom", login.get("platformId"));
		assertEquals("10026", login.get("gameId"));
		assertEquals("1", login.get("loginType"));
		Launch.idle(0.1f);
		// The device id must also appear in a log line under the "UnipayDemo" tag.
		assertTrue(ShadowLog.getLogsForTag("UnipayDemo").stream().anyMatch(l -> l.msg.contains(HttpService.deviceId)));

		// Each row holds a purchase id, the expected item name and the expected price; id 009
		// expects both to be empty.
		String[][] cases = { { "001", "魔法球*5", "300" }, { "003", "激活完整版", "100" }, { "009", "", "" } };
		for (String[] c : cases) {
			CandyActivity.payOver(c[0]);
			// pays++ moves the baseline, so each round waits for its own new request.
			Map<String, String> pay = awaitRequest(server, "/gamedata/pay.htm", pays++);
			assertEquals(c[1], pay.get("item"));
			assertEquals(c[2], pay.get("rmbNum"));
			assertEquals(HttpService.deviceId, pay.get("userId"));
			assertEquals("unicom", pay.get("payPlatformId"));
		}
		controller.pause().stop().destroy();
	}

	@Test
	public void getTNGivesTheOrderNumberOrEmpty() throws Exception {
		StandInServer server = Launch.server();
		int orders = onPath(server, "/order/apply").size();
		BlockingQueue<String> tns = new ArrayBlockingQueue<>(2);
		RequestUtil.getTN("10026", "B01", 1, 600, "x y", tns::add);
		String tn = tns.poll(10, TimeUnit.SECONDS);
		Map<String, String> order = awaitRequest(server, "/order/apply", orders);
		assertEquals("600", order.get("amount"));
		assertEquals("x y", order.get("privl"));
		// The order number is the game id, then the second argument, then six digits.
		assertTrue(tn, tn.matches("10026B01\\d{6}"));

		// Binding port 0 and then closing the socket yields a port with no listener; pointing the
		// proxy there makes the request fail, and getTN must then report the empty string.
		int closedPort;
		try (ServerSocket s = new ServerSocket(0)) {
			closedPort = s.getLocalPort();
		}
		System.setProperty("http.proxyPort", String.valueOf(closedPort));
		try {
			RequestUtil.getTN("10026", "B01", 1, 600, "", tns::add);
			assertEquals("", tns.poll(10, TimeUnit.SECONDS));
		} finally {
			// Restores the proxy port for later tests even when the assertion fails.
			Launch.server();
		}
	}

	@Test
	public void payResultReachesTheCallbackOfItsTradeNo() {
		List<String> heard = new ArrayList<>();
		PayManager.getInstance().addManager("T1", code -> heard.add("T1:" + code));
		PayManager.getInstance().addManager("T2", code -> heard.add("T2:" + code));
		// Only T2's callback may fire, with code 200; the result for T3, which has no registered
		// callback, must be dropped.
		PayNotifier.notifyPayResult("T2", PayNotifier.PAY_SUCCESS_CODE, null);
		PayNotifier.notifyPayResult("T3", PayNotifier.PAY_FAIL_CODE, null);
		assertEquals(List.of("T2:200"), heard);
	}
}
