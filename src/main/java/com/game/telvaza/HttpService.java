/*
 * Static holders for the IDs sent with game-data reports, plus a blocking GET helper that reads
 * the whole response into memory and then decodes it as UTF-8.
 */
package com.game.telvaza;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/** 游戏数据上报 */
public class HttpService {
	public static String deviceId;
	public static String platformId;
	public static String gameId;
	public static String payPlatformId;

	// GET请求，返回应答内容，失败时返回null
	public static String httpQueryGet(String url) {
		try {
			URLConnection conn = new URL(url).openConnection();
			InputStream is = conn.getInputStream();
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			int i;
			// Reads one byte per call until end of stream; buffering the whole body before
			// decoding means a multi-byte UTF-8 character is never split.
			while ((i = is.read()) != -1) {
				baos.write(i);
			}
			is.close();
			return baos.toString("UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
			// Any IOException, including a refused connection or an HTTP error status raised by
			// getInputStream, yields null instead of propagating.
			return null;
		}
	}
}
