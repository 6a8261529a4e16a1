package cn.bmob.v3;

import android.os.Handler;
import android.os.Looper;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CloudCodeListener;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the Bmob SDK's AsyncCustomEndpoints (the served AAR holds no classes):
 * callEndpoint POSTs the params to the cloud function's address on a background thread and
 * answers the listener on the main thread with the reply's "result" or a BmobException.
 */
public class AsyncCustomEndpoints {

    static final String BASE_URL = "http://cloud.bmob.example/1/functions/";

    public void callEndpoint(final String name, final JSONObject params, final CloudCodeListener listener) {
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                String result = null;
                BmobException error = null;
                try {
                    result = call(name, params == null ? "{}" : params.toString());
                } catch (Exception e) {
                    error = new BmobException(e.getMessage() != null ? e.getMessage() : e.toString());
                }
                final String r = result;
                final BmobException ex = error;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.done(r, ex);
                    }
                });
            }
        }, "bmob-endpoint");
        worker.setDaemon(true);
        worker.start();
    }

    private static String call(String name, String body) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(BASE_URL + name).openConnection();
        try {
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (Bmob.getAppKey() != null) {
                conn.setRequestProperty("X-Bmob-Application-Id", Bmob.getAppKey());
            }
            OutputStream out = conn.getOutputStream();
            out.write(body.getBytes(StandardCharsets.UTF_8));
            out.close();
            int status = conn.getResponseCode();
            InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
            String text = in == null ? "" : read(in);
            if (status != 200) {
                String reason = "HTTP " + status;
                try {
                    String msg = new JSONObject(text).optString("error", "");
                    if (!msg.isEmpty()) {
                        reason += ": " + msg;
                    }
                } catch (Exception ignored) {
                }
                throw new Exception(reason);
            }
            Object result = new JSONObject(text).opt("result");
            if (result == null || result == JSONObject.NULL) {
                throw new Exception("no result");
            }
            return String.valueOf(result);
        } finally {
            conn.disconnect();
        }
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buf.write(chunk, 0, n);
        }
        in.close();
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }
}
