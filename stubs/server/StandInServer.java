// Stand-in for the game-data server (/gamedata/login.htm, /gamedata/pay.htm) and the order server
// (/order/apply): one plain HTTP server on this machine's loopback that records each request and
// answers from its parameters. The game's URLs stay as they are: useAsProxy() points the JVM's
// http.proxyHost/http.proxyPort at it. Request lines are read as UTF-8, since item names arrive raw.
package server;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInServer implements Runnable {
	/** Each request's path under "path" and its parameters. */
	public final List<Map<String, String>> requests = new CopyOnWriteArrayList<>();
	private final ServerSocket socket;
	private int orders;

	public StandInServer() throws IOException {
		socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		Thread t = new Thread(this, "stand-in server");
		t.setDaemon(true);
		t.start();
	}

	public void useAsProxy() {
		System.setProperty("http.proxyHost", socket.getInetAddress().getHostAddress());
		System.setProperty("http.proxyPort", String.valueOf(socket.getLocalPort()));
	}

	@Override
	public void run() {
		while (!socket.isClosed()) {
			try (Socket s = socket.accept()) {
				answer(s);
			} catch (IOException | JSONException e) {
				if (!socket.isClosed())
					e.printStackTrace();
			}
		}
	}

	private void answer(Socket s) throws IOException, JSONException {
		BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
		String line = in.readLine();
		for (String h = in.readLine(); h != null && !h.isEmpty(); h = in.readLine())
			;
		if (line == null)
			return;
		String target = line.split(" ")[1];
		if (target.startsWith("http://"))
			target = target.substring(target.indexOf('/', 7));
		Map<String, String> request = new LinkedHashMap<>();
		int q = target.indexOf('?');
		request.put("path", q < 0 ? target : target.substring(0, q));
		if (q >= 0)
			for (String pair : target.substring(q + 1).split("&"))
				if (!pair.isEmpty()) {
					int e = pair.indexOf('=');
					request.put(URLDecoder.decode(e < 0 ? pair : pair.substring(0, e), "UTF-8"),
							e < 0 ? "" : URLDecoder.decode(pair.substring(e + 1), "UTF-8"));
				}
		requests.add(request);

		JSONObject body = new JSONObject();
		String status = "200 OK";
		switch (request.get("path")) {
		case "/gamedata/login.htm":
			body.put("code", 0).put("userId", request.get("userId")).put("gameId", request.get("gameId"));
			break;
		case "/gamedata/pay.htm":
			body.put("code", 0).put("userId", request.get("userId")).put("item", request.get("item"))
					.put("rmbNum", request.get("rmbNum"));
			break;
		case "/order/apply":
			body.put("data", request.get("gameId") + request.get("billCode") + String.format("%06d", nextOrder()));
			break;
		default:
			status = "404 Not Found";
			body.put("code", 404);
		}
		byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
		OutputStream out = s.getOutputStream();
		out.write(("HTTP/1.1 " + status + "\r\nContent-Type: application/json; charset=utf-8\r\nContent-Length: "
				+ bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
		out.write(bytes);
		out.flush();
	}

	private synchronized int nextOrder() {
		return ++orders;
	}
}
