package com.symelix.app.slb.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** One request as an endpoint sees it: its params (query, JSON body or multipart text parts) and files. */
public class Call {
    public final String path;
    public final Map<String, String> params;
    public final Map<String, byte[]> files;

    Call(String path, Map<String, String> params, Map<String, byte[]> files) {
        this.path = path;
        this.params = params;
        this.files = files;
    }

    static Call read(String path, HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        Map<String, byte[]> files = new LinkedHashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        byte[] body = StubServer.readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            Multipart.parse(body, type, p, files);
        } else if (body.length > 0) {
            JsonObject json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                p.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
            }
        }
        return new Call(path, p, files);
    }

    /** The param, or null when absent or blank. */
    public String get(String name) {
        String v = params.get(name);
        return v == null || v.trim().isEmpty() ? null : v.trim();
    }

    /** The param, or a refusal naming it when absent. */
    public String need(String name) throws StubServer.Refusal {
        String v = get(name);
        if (v == null) {
            throw new StubServer.Refusal("缺少参数" + name);
        }
        return v;
    }

    public int intOr(String name, int fallback) {
        String v = get(name);
        try {
            return v == null ? fallback : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A positive amount, or a refusal. */
    public BigDecimal amount(String name) throws StubServer.Refusal {
        try {
            BigDecimal a = new BigDecimal(need(name));
            if (a.signum() <= 0) {
                throw new StubServer.Refusal("金额必须大于0");
            }
            return a;
        } catch (NumberFormatException e) {
            throw new StubServer.Refusal("金额格式不正确");
        }
    }
}
