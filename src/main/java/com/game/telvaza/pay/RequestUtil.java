/*
 * Requests a transaction number from a payment server on a background thread and hands it to a
 * callback. getTN starts a new thread that runs requestTN, which builds a GET URL from the order
 * fields, reads the whole response body, and takes the "data" field of the JSON reply. Any network
 * or parse failure yields an empty string instead of an exception.
 */
package com.game.telvaza.pay;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.URLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestUtil {
    public static interface CallBack {
        void callBack(String tn);
    }

    /**
     * Returns at once; the callback later runs on the new thread, not on the caller's thread.
     */
    public static void getTN(final String gameId, final String billCode, final int busiType,
                             final int amount, final String privl, final CallBack callBack) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                requestTN(gameId, billCode, busiType, amount, privl, callBack);
            }
        };
        new Thread(runnable).start();
    }

    private static final void requestTN(String gameId, String billCode, int busiType,
                                        int amount, String privl, CallBack callBack) {
        String response = null;

        try {

            // String fields are URL-encoded, while busiType and amount are appended as plain
            // decimal ints, e.g. amount 600 gives "&amount=600".
            String eurl = "http://payserver.example/order/apply?gameId=" + encodeParam(gameId)
                    + "&billCode=" + encodeParam(billCode) + "&busiType=" + busiType + "&amount=" + amount
                    + "&privl=" + encodeParam(privl) + "&";

            URL myURL = new URL(eurl);

            URLConnection ucon = myURL.openConnection();
            // 120000 ms is a two-minute connect timeout; no read timeout is set here.
            ucon.setConnectTimeout(120000);
            InputStream is = ucon.getInputStream();
            int i = -1;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            while ((i = is.read()) != -1) {
                baos.write(i);
            }
            // Decodes the bytes with the platform default charset.
            response = baos.toString();

            is.close();
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stays empty if the request threw, the body was empty, or the JSON has no "data" key.
        String tn = "";
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject json = new JSONObject(response);
                tn = json.getString("data");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Reached on every path, so the callback is called once per request, with an empty string
        // on any failure.
        callBack.callBack(tn);
    }

    private static String encodeParam(String value) throws UnsupportedEncodingException {
        // String.valueOf turns a null argument into the text "null", so a null privl is sent as
        // privl=null.
        return URLEncoder.encode(String.valueOf(value), "UTF-8");
    }

}
