// Part of the replacement of the app's server (not the real service): the protocol over HTTP on this machine.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Replacement of the app's server (not the real service), for local runs and tests: speaks the
 * app's protocol on this machine and serves the sample pictures of stubs/server-data.
 * Requests are the Base64 AES/ECB text of {"body":{..},"header":{..}} under the request key K1
 * (or empty before the config); answers are HTTP 200 with a JSON string literal of the Base64
 * AES/ECB ciphertext of the answer's JSON, under K0 for the home config and K1 for the rest.
 * Start: stubs/server.sh [port], or start(port) in-process (port 0 = any free port).
 */
public final class AppServer {
    /** The config key: the host of the app's fixed address, right-padded with '0' to 32 characters. */
    static final String K0 = String.format("%-32s", "app.example").replace(' ', '0');
    static final String CONFIG = "d8541cda-825d-45e1-b8ae-633c116504ad";
    static final String GALLERY = "01bcdd29-2854-4302-a06d-a132b1ea574c";
    static final String DAILY = "622f3a0d-f4b3-4a46-b598-d9e3052a429f";
    static final String LINKS = "296adcc6-852b-4d7f-b1c5-90b1516375e7";
    static final String BETA = "YOUR_BETA_LIST_API_ID";
    static final String REVIEW = "YOUR_REVIEW_LIST_API_ID";
    static final String REPORT = "7e7b6cfa-b9f3-47e2-9e6e-1818d10075dd";
    static final String UPLOAD = "1c740be1-12e6-458c-9e11-1d8f6338c005";

    static Catalog catalog;
    /** What the attribution reports and review uploads brought, oldest first. */
    public static final List<JSONObject> received = new CopyOnWriteArrayList<>();
    /** The path of every request, oldest first. */
    public static final List<String> requests = new CopyOnWriteArrayList<>();
    private static final AtomicInteger users = new AtomicInteger();
    private static final Map<Integer, HttpServer> servers = new ConcurrentHashMap<>();
    private static boolean log;

    private AppServer() {
    }

    public static void main(String[] args) throws Exception {
        log = true;
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("App server listening on http://127.0.0.1:" + port + "/");
    }

    /** Starts a server on the loopback address and returns its port; the catalog is built once. */
    public static synchronized int start(int port) throws Exception {
        if (catalog == null) {
            catalog = new Catalog(Paths.get(System.getProperty("server.data", "stubs/server-data")));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", AppServer::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        servers.put(server.getAddress().getPort(), server);
        return server.getAddress().getPort();
    }

    /** Stops the server on that port; start(port) brings it back. */
    public static synchronized void stop(int port) {
        HttpServer server = servers.remove(port);
        if (server != null) {
            server.stop(0);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        String[] parts = path.split("/");
        String name = parts.length == 0 ? "" : parts[parts.length - 1];
        String folder = parts.length > 1 ? parts[parts.length - 2] : "";
        String host = exchange.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort()) + "/";
        int status = 200;
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            byte[] file = catalog.files.get(folder + "/" + name);
            String key = catalog.requestKey();
            if (file != null) {
                send(exchange, 200, name.endsWith(".zip") ? "application/zip" : "image/png", file);
            } else if ("link".equals(folder) && catalog.linkPage(Integer.parseInt(name.replace(".html", ""))) != null) {
                send(exchange, 200, "text/html; charset=utf-8", catalog.linkPage(Integer.parseInt(name.replace(".html", ""))).getBytes(StandardCharsets.UTF_8));
            } else if (CONFIG.equals(name)) {
                JSONObject header = new JSONObject();
                try {
                    header = params(payload(key, body));
                } catch (Exception e) {
                    // any body is accepted here: before the config the app has no key yet
                }
                String userId = header.getString("userId");
                answer(exchange, K0, catalog.config(userId != null ? userId : "user-" + users.incrementAndGet()));
            } else if (GALLERY.equals(name) || BETA.equals(name)) {
                JSONObject params = params(payload(key, body));
                answer(exchange, key, page(catalog.records(params.getIntValue("tagId"), null, false, base), params));
            } else if (DAILY.equals(name)) {
                JSONObject params = params(payload(key, body));
                answer(exchange, key, page(catalog.records(0, null, true, base), params));
            } else if (REVIEW.equals(name)) {
                JSONObject params = params(payload(key, body));
                answer(exchange, key, page(catalog.records(0, params.getString("taskId"), false, base), params));
            } else if (LINKS.equals(name)) {
                JSONObject params = params(payload(key, body));
                answer(exchange, key, page(catalog.linkRecords(base), params));
            } else if (REPORT.equals(name)) {
                JSONObject params = params(payload(key, body));
                JSONObject got = new JSONObject(true);
                got.put("call", "report");
                params.forEach((k, v) -> {
                    if (k.startsWith("af") || k.equals("userId") || k.equals("deviceId")) {
                        got.put(k, v);
                    }
                });
                received.add(got);
                JSONObject answer = new JSONObject();
                answer.put("status", !params.isEmpty());
                answer(exchange, key, answer);
            } else if (UPLOAD.equals(name)) {
                answer(exchange, key, upload(exchange, body, key));
            } else {
                status = 404;
                send(exchange, status, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            status = 400;
            send(exchange, status, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        if (log) {
            System.out.println(exchange.getRequestMethod() + " " + path + " -> " + status);
        }
    }

    /** Records a review upload (multipart: param, file, taskColorId; header deviceId) and answers with its count. */
    private static JSONObject upload(HttpExchange exchange, byte[] body, String key) throws Exception {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, byte[]> fields = new HashMap<>();
        Map<String, String> fileNames = new HashMap<>();
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        // ISO-8859-1 keeps one char per byte, so the file's bytes come back unchanged
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(boundary)) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) {
                continue;
            }
            String headers = part.substring(0, end);
            String field = headers.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=\"")) {
                fileNames.put(field, headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"));
            }
            fields.put(field, part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
        }
        JSONObject header = params(payload(key, fields.getOrDefault("param", new byte[0])));
        String taskColorId = new String(fields.getOrDefault("taskColorId", new byte[0]), StandardCharsets.UTF_8);
        List<String> entries = new ArrayList<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(fields.getOrDefault("file", new byte[0])))) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                entries.add(entry.getName());
            }
        }
        JSONObject got = new JSONObject(true);
        got.put("call", "upload");
        got.put("deviceId", exchange.getRequestHeaders().getFirst("deviceId"));
        got.put("userId", header.getString("userId"));
        got.put("taskColorId", taskColorId);
        got.put("fileName", fileNames.get("file"));
        got.put("size", fields.getOrDefault("file", new byte[0]).length);
        got.put("files", entries);
        received.add(got);
        JSONObject answer = new JSONObject(true);
        answer.put("status", true);
        answer.put("taskColorId", taskColorId);
        answer.put("reviewTimes", catalog.reviews.merge(taskColorId, 1, Integer::sum));
        answer.put("files", entries);
        return answer;
    }

    /** One page of records: total, current (the page asked), page (the last page number) and records; pages hold at most the catalog's maxPageSize. */
    static JSONObject page(List<JSONObject> all, JSONObject params) {
        int size = Math.min(params.getIntValue("pageSize") > 0 ? params.getIntValue("pageSize") : 20, catalog.maxPageSize);
        int number = Math.max(1, params.getIntValue("pageNumber"));
        JSONObject page = new JSONObject(true);
        page.put("total", all.size());
        page.put("current", number);
        page.put("page", Math.max(1, (all.size() + size - 1) / size));
        page.put("records", all.subList(Math.min(all.size(), (number - 1) * size), Math.min(all.size(), number * size)));
        return page;
    }

    /** The request's parameters: the signed header with the body's entries over it. */
    static JSONObject params(JSONObject payload) {
        JSONObject params = new JSONObject();
        if (payload.getJSONObject("header") != null) {
            params.putAll(payload.getJSONObject("header"));
        }
        if (payload.getJSONObject("body") != null) {
            params.putAll(payload.getJSONObject("body"));
        }
        return params;
    }

    /** Decrypts a request body (raw Base64, or a JSON string of it; empty = no payload). */
    static JSONObject payload(String key, byte[] body) throws Exception {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("\"")) {
            text = JSON.parseObject(text, String.class);
        }
        text = text.replaceAll("\\s", "");
        return text.isEmpty() ? new JSONObject() : JSON.parseObject(decrypt(key, text));
    }

    private static void answer(HttpExchange exchange, String key, JSONObject answer) throws Exception {
        send(exchange, 200, "application/json", ("\"" + encrypt(key, JSON.toJSONString(answer)) + "\"").getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    /** Base64 (one line) of AES/ECB/PKCS5 under the key's bytes, as AesCryptoUtil.encryptAes. */
    static String encrypt(String key, String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    static String decrypt(String key, String base64) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
    }
}
