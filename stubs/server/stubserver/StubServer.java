package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stand-in for the servers the app names (config-server.example, content-api.example,
 * news-api.example, the Bmob cloud functions at cloud.bmob.example): one proxy port that receives
 * the app's requests and answers by path from the data file. HTTP requests go on to a JDK
 * HttpServer; HTTPS requests arrive as CONNECTs and are tunnelled to a JDK HttpsServer with the
 * same answers, under the self-signed certificate for config-server.example in
 * stubs/server/stub.p12. The config is answered over HTTPS only.
 */
public class StubServer {

    private static final int PAGE_SIZE = 10;
    private static final Path KEY_STORE = Paths.get("stubs/server/stub.p12");
    private static final char[] KEY_STORE_PASSWORD = "stubserver".toCharArray();

    private final JSONObject data;
    private final Path picture;
    private HttpServer server;
    private HttpsServer https;
    private ServerSocket proxy;
    private ExecutorService executor;

    public StubServer(Path dataFile) throws IOException {
        String text = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
        data = JSON.parseObject(text, Feature.OrderedField);
        picture = dataFile.resolveSibling("img.png");
    }

    public JSONObject data() {
        return data;
    }

    public int start() throws IOException {
        return start(0);
    }

    private int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls()));
        https.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        https.setExecutor(executor);
        server.start();
        https.start();
        proxy = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        executor.execute(this::accept);
        return proxy.getLocalPort();
    }

    public void stop() throws IOException {
        if (server != null) {
            proxy.close();
            https.stop(0);
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public static void proxyTo(int port) throws IOException {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        System.setProperty("http.nonProxyHosts", "");
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(port));
        HttpsURLConnection.setDefaultSSLSocketFactory(tls().getSocketFactory());
    }

    /**
     * Server key and client trust: the one self-signed certificate in stub.p12.
     */
    private static SSLContext tls() throws IOException {
        try (InputStream in = Files.newInputStream(KEY_STORE)) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(in, KEY_STORE_PASSWORD);
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(store, KEY_STORE_PASSWORD);
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trust.init(store);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private void accept() {
        while (!proxy.isClosed()) {
            try {
                Socket client = proxy.accept();
                executor.execute(() -> relay(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    /**
     * A CONNECT is answered and its tunnel joined to the HTTPS server; any other request goes to
     * the HTTP server as it came.
     */
    private void relay(Socket client) {
        try (Socket c = client) {
            BufferedInputStream in = new BufferedInputStream(c.getInputStream());
            in.mark(8);
            boolean connect = new String(in.readNBytes(8), StandardCharsets.ISO_8859_1).equals("CONNECT ");
            in.reset();
            if (connect) {
                for (int ends = 0; ends < 4; ) { // the CONNECT head ends with an empty line
                    int b = in.read();
                    if (b < 0) {
                        return;
                    }
                    ends = b == '\r' || b == '\n' ? ends + 1 : 0;
                }
                c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            }
            // The host and port named in the CONNECT line are never read. Every tunnel goes to the
            // local HTTPS server and every plain request to the local HTTP server. A standard HTTP
            // proxy instead connects to the host the request names, so requests for any other site
            // still get this stub's answers or its 404.
            InetSocketAddress target = (connect ? https : server).getAddress();
            try (Socket upstream = new Socket(target.getAddress(), target.getPort())) {
                executor.execute(() -> {
                    try {
                        upstream.getInputStream().transferTo(c.getOutputStream());
                        c.shutdownOutput();
                    } catch (IOException ignored) {
                    }
                });
                in.transferTo(upstream.getOutputStream());
            }
        } catch (IOException ignored) {
        }
    }

    public static void main(String[] args) throws IOException {
        Path file = Paths.get(args.length > 0 ? args[0] : "stubs/server/data.json");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        System.out.println(new StubServer(file).start(port));
    }

    private void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> params = parseForm(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
                params.putAll(parseForm(body));
            }
            synchronized (data) {
                if (path.equals("/index.php/Admin/interface/get") && ex instanceof HttpsExchange) {
                    send(ex, 200, config(params));
                } else if (path.equals("/api/mixed/getlist") || path.equals("/api/nmshsy/ycfg")
                        || path.equals("/api/nmshsy/kp")) {
                    String channel = params.get("channel");
                    if (channel == null) {
                        channel = path.substring(path.lastIndexOf('/') + 1);
                    }
                    send(ex, 200, news(channel, params.get("page")));
                } else if (path.equals("/api/user/login")) {
                    send(ex, 200, login(params.get("username"), params.get("password")));
                } else if (path.equals("/api/user/feedback")) {
                    send(ex, 200, store("feedback", params, new String[]{"type", "content"}, "content"));
                } else if (path.equals("/api/user/cooperate")) {
                    send(ex, 200, store("requests", params, new String[]{"name", "phone", "need"}, "name", "phone", "need"));
                } else if (path.startsWith("/1/functions/")) {
                    cloudFunction(ex, path.substring("/1/functions/".length()));
                } else if (ex.getRequestMethod().equals("GET") && isNewsImage(path)) {
                    send(ex, 200, "image/png", Files.readAllBytes(picture));
                } else {
                    send(ex, 404, error(404, "not found: " + path));
                }
            }
        } catch (Exception e) {
            try {
                send(ex, 500, error(500, String.valueOf(e)));
            } catch (IOException ignored) {
            }
        } finally {
            ex.close();
        }
    }

    private JSONObject config(Map<String, String> params) throws Exception {
        String key = params.get("app_key");
        String timestamp = params.get("timestamp");
        String sign = params.get("sign");
        JSONObject configs = data.getJSONObject("configs");
        if (key == null || configs == null || !configs.containsKey(key)) {
            return error(403, "app_key 无效");
        }
        if (timestamp == null || sign == null
                || !md5Hex(key + timestamp + data.getString("secret")).equalsIgnoreCase(sign)) {
            return error(403, "签名错误");
        }
        return ok(configs.get(key));
    }

    private JSONObject news(String channel, String pageParam) {
        int page;
        try {
            page = pageParam == null || pageParam.isEmpty() ? 1 : Integer.parseInt(pageParam);
        } catch (NumberFormatException e) {
            return error(400, "page 无效");
        }
        JSONArray all = data.getJSONArray("news");
        if (all == null) {
            return error(500, "无新闻数据");
        }
        JSONArray list = new JSONArray();
        for (Object o : all) {
            if (o instanceof JSONObject && channel.equals(((JSONObject) o).getString("channel"))) {
                list.add(o);
            }
        }
        JSONArray pageItems = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < list.size() && i < page * PAGE_SIZE; i++) {
            pageItems.add(list.get(i));
        }
        return ok(pageItems);
    }

    private boolean isNewsImage(String path) {
        JSONArray all = data.getJSONArray("news");
        for (int i = 0; all != null && i < all.size(); i++) {
            String img = all.getJSONObject(i).getString("img");
            if (img != null && path.equals(URI.create(img).getPath())) {
                return true;
            }
        }
        return false;
    }

    private JSONObject login(String username, String password) {
        JSONArray users = data.getJSONArray("users");
        if (users != null && username != null && password != null) {
            for (Object o : users) {
                JSONObject user = (JSONObject) o;
                if (username.equals(user.getString("username")) && password.equals(user.getString("password"))) {
                    JSONObject reply = new JSONObject(true);
                    reply.put("token", user.getString("token"));
                    reply.put("id", user.getString("id"));
                    return ok(reply);
                }
            }
        }
        return error(401, "用户名或密码错误");
    }

    private JSONObject store(String listName, Map<String, String> params, String[] fields, String... required) {
        for (String field : required) {
            String value = params.get(field);
            if (value == null || value.trim().isEmpty()) {
                return error(400, field + " 不能为空");
            }
        }
        JSONArray list = data.getJSONArray(listName);
        if (list == null) {
            list = new JSONArray();
            data.put(listName, list);
        }
        JSONObject entry = new JSONObject(true);
        entry.put("id", list.size() + 1);
        for (String field : fields) {
            String value = params.get(field);
            entry.put(field, value == null ? "" : value);
        }
        list.add(entry);
        JSONObject reply = new JSONObject(true);
        reply.put("id", entry.get("id"));
        return ok(reply);
    }

    private void cloudFunction(HttpExchange ex, String name) throws IOException {
        String appId = ex.getRequestHeaders().getFirst("X-Bmob-Application-Id");
        JSONObject functions = data.getJSONObject("functions");
        JSONObject reply = new JSONObject(true);
        if (appId == null || !appId.equals(data.getString("secret"))) {
            reply.put("code", 401);
            reply.put("error", "unauthorized");
            send(ex, 401, reply);
        } else if (functions == null || !functions.containsKey(name)) {
            reply.put("code", 101);
            reply.put("error", "cloud function not found: " + name);
            send(ex, 404, reply);
        } else {
            reply.put("result", functions.get(name));
            send(ex, 200, reply);
        }
    }

    private static JSONObject ok(Object value) {
        JSONObject reply = new JSONObject(true);
        reply.put("code", 200);
        reply.put("data", value);
        return reply;
    }

    private static JSONObject error(int code, String msg) {
        JSONObject reply = new JSONObject(true);
        reply.put("code", code);
        reply.put("msg", msg);
        return reply;
    }

    private static void send(HttpExchange ex, int status, JSONObject reply) throws IOException {
        send(ex, status, "application/json; charset=utf-8", reply.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static Map<String, String> parseForm(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String md5Hex(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
