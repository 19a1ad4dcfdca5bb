package com.symelix.app.slb.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's backend: a small HTTP server on loopback that checks the headers the
 * app's BaseRequest sends, answers in the app's envelope {"result":{"success":..,"data":..,"message":..}}
 * and does the real work on an in-memory {@link State} seeded from stubs/server/seed.json.
 * Run: {@code main [port]} (0 or none = a free port); tests start it in-process.
 */
public class StubServer {

    /** One endpoint: returns the envelope's data (null is sent as data:null), or refuses. */
    public interface Endpoint {
        Object handle(Call call) throws Refusal;
    }

    /** A refusal: the envelope carries only the message, which the app shows. */
    public static class Refusal extends Exception {
        public Refusal(String message) {
            super(message);
        }
    }

    /** An endpoint whose body goes out as it is (the app parses it by hand). */
    public static class Raw {
        final String body;

        public Raw(String body) {
            this.body = body;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final String AUTH = "Basic " + Base64.getEncoder().encodeToString("user:secret".getBytes(StandardCharsets.UTF_8));
    static final String SIGN_SECRET = "SIGN_SECRET_PLACEHOLDER";

    public final State state;
    private final HttpServer http;
    private final Map<String, Endpoint> endpoints = new HashMap<>();

    public StubServer(int port) throws IOException {
        state = State.seeded();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::serve);
        Apis.registerAll(this);
        http.start();
    }

    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** The next call to the path is refused as a failed request would be; later calls are served again. */
    public void failOnce(String path) {
        Endpoint served = endpoints.get(path);
        on(path, call -> {
            on(path, served);
            throw new Refusal("网络错误");
        });
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the app's api.domain setting. */
    public String domain() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out;
        int status = 200;
        try {
            Endpoint endpoint = endpoints.get(path);
            if (endpoint == null) {
                status = 404;
                out = ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8);
            } else if (!signed(ex)) {
                status = 401;
                out = "bad authorization or sign".getBytes(StandardCharsets.UTF_8);
            } else {
                Call call = Call.read(path, ex);
                Object data;
                synchronized (state) {
                    data = endpoint.handle(call);
                }
                out = (data instanceof Raw ? ((Raw) data).body : envelope(true, GSON.toJsonTree(data), "成功"))
                        .getBytes(StandardCharsets.UTF_8);
            }
        } catch (Refusal r) {
            out = envelope(false, null, r.getMessage()).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", status == 200 ? "application/json; charset=UTF-8" : "text/plain; charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Success carries "success"; a refusal leaves it out, as the app tells them apart by its presence. */
    static String envelope(boolean success, JsonElement data, String message) {
        JsonObject result = new JsonObject();
        if (success) {
            result.addProperty("success", true);
            result.add("data", data);
        }
        result.addProperty("message", message);
        JsonObject root = new JsonObject();
        root.add("result", result);
        return GSON.toJson(root);
    }

    /** Basic auth as the app sends it, and sign = md5("slb" + serviceTime + "web" + secret). */
    static boolean signed(HttpExchange ex) {
        String time = ex.getRequestHeaders().getFirst("serviceTime");
        String sign = ex.getRequestHeaders().getFirst("sign");
        return AUTH.equals(ex.getRequestHeaders().getFirst("AUTHORIZATION")) && time != null
                && md5("slb" + time + "web" + SIGN_SECRET).equals(sign);
    }

    public static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub server on " + server.domain() + " (set -Dapi.domain=" + server.domain() + ")");
    }
}
