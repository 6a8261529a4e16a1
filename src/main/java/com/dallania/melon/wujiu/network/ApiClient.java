/*
 * Runs every request on a shared pool of worker threads. fetch does the HTTP exchange, send parses
 * the body with fastjson into an ApiResponse, and the result is posted to the main looper, where
 * one of the listener's two methods is called. The three public entry points differ only in method
 * and address: a GET to the given address, a form POST to the given address, or a form POST to the
 * fixed config address. The int tag comes back in requestCode so one listener can tell its
 * requests apart.
 */
package com.dallania.melon.wujiu.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dallania.melon.wujiu.b.ResponseListener;
import com.dallania.melon.wujiu.bean.NewsBean;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends requests off the main thread and answers the listener on it. A reply
 * {"code":200,"data":...} succeeds; a failed connection, an error status or another code fails.
 */
public class ApiClient {
    private static final String CONFIG_URL = "https://config-server.example/index.php/Admin/interface/get";
    /**
     * Created lazily by the synchronized getInstance, so all callers share one instance and one
     * thread pool.
     */
    private static ApiClient instance;
    /**
     * At most four requests run at once; further ones wait in the pool's queue in submission
     * order.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(4);

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /**
     * GETs url.
     */
    public void request(Context context, ResponseListener listener, String url, int code, int arg1, int arg2) {
        // A null params map makes fetch skip the body, leaving HttpURLConnection's default GET
        // method.
        send(listener, url, null, code);
    }

    /**
     * POSTs params to url.
     */
    public void requestUrl(Context context, Map<String, String> params, String url, ResponseListener listener, int code, int arg1) {
        send(listener, url, params, code);
    }

    /**
     * POSTs params to the config address.
     */
    public void request(Context context, Map<String, String> params, ResponseListener listener, int code, int arg1, int arg2) {
        send(listener, CONFIG_URL, params, code);
    }

    private void send(final ResponseListener listener, final String url, final Map<String, String> params, final int code) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final ApiResponse response = new ApiResponse();
                // Set before the try so the tag reaches the listener on failure too.
                response.requestCode = code;
                try {
                    JSONObject reply = JSON.parseObject(fetch(url, params));
                    // Only a body code of exactly 200 counts as success. For example,
                    // {"code":500,"msg":"busy"} gives success false and data busy.
                    response.success = reply.getIntValue("code") == 200;
                    Object data = response.success ? reply.get("data") : reply.getString("msg");
                    // Any array data becomes a list of NewsBean whatever the endpoint, so a
                    // two-element array arrives as a two-item List<NewsBean>. Objects and strings
                    // pass through as fastjson parsed them.
                    response.data = data instanceof JSONArray ? ((JSONArray) data).toJavaList(NewsBean.class) : data;
                } catch (Exception e) {
                    // This catch covers connection errors, the non-200 status thrown by fetch and
                    // parse problems alike; the listener then gets the exception message as data.
                    response.success = false;
                    response.data = e.getMessage();
                }
                // Callbacks run on the main thread so listeners can update views directly, and the
                // worker thread ends after posting.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.success) {
                            listener.onSuccess(response);
                        } else {
                            listener.onError(response);
                        }
                    }
                });
            }
        });
    }

    private static String fetch(String url, Map<String, String> params) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Allows ten seconds each for connecting and for reading. A timeout throws an IOException
        // that ends up in send's catch.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            if (params != null) {
                StringBuilder body = new StringBuilder();
                // Builds an application/x-www-form-urlencoded body. Each key and value is UTF-8
                // URL-encoded and the pairs are joined by &, so content "a b" becomes content=a+b.
                // HashMap iteration order decides the pair order.
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    if (body.length() > 0) {
                        body.append('&');
                    }
                    body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
                }
                // doOutput must be set before getOutputStream is called, otherwise the output
                // stream cannot be opened.
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream out = connection.getOutputStream();
                out.write(body.toString().getBytes("UTF-8"));
                out.close();
            }
            int status = connection.getResponseCode();
            // Only status 200 is accepted. A 201 or a 404 becomes an IOException such as "HTTP
            // 404", which send turns into an error reply.
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads in 4096-byte chunks until read returns -1 at end of stream. The whole body is
            // buffered before decoding as UTF-8, so multi-byte characters are never split across
            // chunks.
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            return bytes.toString("UTF-8");
        } finally {
            // Runs both on success and after any throw, releasing the connection.
            connection.disconnect();
        }
    }
}
