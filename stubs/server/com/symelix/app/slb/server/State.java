package com.symelix.app.slb.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.crypto.Cipher;

/**
 * The backend's data, in memory: named tables of rows (field name -> value, the names the app's
 * response classes read), seeded from stubs/server/seed.json, plus the SMS codes "sent".
 */
public class State {
    static final Path HOME = Paths.get(System.getProperty("stub.home", "stubs/server"));
    static final Gson SEED = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL).create();

    public final Map<String, List<Map<String, Object>>> tables;
    /** mobile + "|" + message type -> the last code sent. */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    private final Random random = new Random();
    private long nextId = 1000;
    private PrivateKey privateKey;

    private State(Map<String, List<Map<String, Object>>> tables) {
        this.tables = tables;
    }

    static State seeded() throws IOException {
        String json = new String(Files.readAllBytes(HOME.resolve("seed.json")), StandardCharsets.UTF_8);
        return new State(SEED.fromJson(json, new TypeToken<LinkedHashMap<String, List<Map<String, Object>>>>() { }.getType()));
    }

    public List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public List<Map<String, Object>> rows(String table, Predicate<Map<String, Object>> filter) {
        return table(table).stream().filter(filter).collect(Collectors.toList());
    }

    /** The first row whose field equals the value (compared as text), or null. */
    public Map<String, Object> find(String table, String field, Object value) {
        for (Map<String, Object> row : table(table)) {
            if (value != null && String.valueOf(value).equals(String.valueOf(row.get(field)))) {
                return row;
            }
        }
        return null;
    }

    public Map<String, Object> insert(String table, Map<String, Object> row) {
        row.putIfAbsent("id", String.valueOf(nextId()));
        table(table).add(row);
        return row;
    }

    public synchronized long nextId() {
        return ++nextId;
    }

    /** Sends (prints) a six-digit code for the phone and purpose; a test reads it from smsCodes. */
    public String sendSms(String mobile, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile + "|" + type, code);
        System.out.println("[stub sms] to " + mobile + " (" + type + "): " + code);
        return code;
    }

    /** True once when the code matches the last one sent for the phone and purpose. */
    public boolean useSms(String mobile, String type, String code) {
        return code != null && code.equals(smsCodes.remove(mobile + "|" + type));
    }

    /** The last code sent to the phone, whatever its purpose. */
    public String lastSms(String mobile) {
        String last = null;
        for (Map.Entry<String, String> e : smsCodes.entrySet()) {
            if (e.getKey().startsWith(mobile + "|")) {
                last = e.getValue();
            }
        }
        return last;
    }

    /** Undoes the app's EncryptUtil.encrypt: RSA with the private half of res/raw/publickey_1_1. */
    public String decrypt(String base64) throws StubServer.Refusal {
        try {
            if (privateKey == null) {
                String pem = new String(Files.readAllBytes(HOME.resolve("keys/privatekey_1_1.pem")), StandardCharsets.US_ASCII)
                        .replaceAll("-----[A-Z ]+-----|\\s", "");
                privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(pem)));
            }
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, privateKey);
            return new String(rsa.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new StubServer.Refusal("密码解析失败");
        }
    }

    public Map<String, Object> user(String custId) throws StubServer.Refusal {
        Map<String, Object> user = find("users", "id", custId);
        if (user == null) {
            throw new StubServer.Refusal("用户不存在");
        }
        return user;
    }

    /** Takes the amount from the user's available balance (refused when it falls short) and records the trade. */
    public Map<String, Object> charge(Map<String, Object> user, BigDecimal amount, String tradeType) throws StubServer.Refusal {
        BigDecimal available = money(user.get("availableAccountAmount"));
        if (available.compareTo(amount) < 0) {
            throw new StubServer.Refusal("账户余额不足");
        }
        user.put("availableAccountAmount", available.subtract(amount));
        return trade(user, amount, tradeType, "支出", "成功");
    }

    /** Adds the amount to the user's available balance and records the trade. */
    public Map<String, Object> credit(Map<String, Object> user, BigDecimal amount, String tradeType) {
        user.put("availableAccountAmount", money(user.get("availableAccountAmount")).add(amount));
        return trade(user, amount, tradeType, "收入", "成功");
    }

    /** A trade record as the app's TradingRecordsInfo reads it, plus its owner. */
    public Map<String, Object> trade(Map<String, Object> user, BigDecimal amount, String tradeType, String direction, String status) {
        Map<String, Object> t = new LinkedHashMap<>();
        String now = now();
        t.put("custId", user.get("id"));
        t.put("tradeType", tradeType);
        t.put("tradeStatus", status);
        t.put("tradeAmount", amount);
        t.put("bankrollFlowDirection", direction);
        t.put("createDate", now);
        t.put("tradeDate", now);
        return insert("trades", t);
    }

    public static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** The paged shape the app's lists read; a length of 0 or less means all rows. */
    static Map<String, Object> page(List<?> rows, int start, int length) {
        int from = Math.min(Math.max(start, 0), rows.size()), to = length <= 0 ? rows.size() : Math.min(rows.size(), from + length);
        return row("iTotalDisplayRecords", rows.size(), "data", new ArrayList<>(rows.subList(from, to)));
    }

    static String str(Object o) {
        return o == null ? "" : o instanceof BigDecimal ? ((BigDecimal) o).stripTrailingZeros().toPlainString() : String.valueOf(o);
    }

    /** "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss" as epoch ms (0 when blank or unreadable). */
    static long parse(Object o) {
        String t = str(o);
        try {
            return t.isEmpty() ? 0 : new java.text.SimpleDateFormat(t.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(t).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    static String fmt(long t, String pattern) {
        return new java.text.SimpleDateFormat(pattern).format(new java.util.Date(t));
    }

    public static BigDecimal money(Object value) {
        return value == null || String.valueOf(value).isEmpty() ? BigDecimal.ZERO : new BigDecimal(String.valueOf(value));
    }
}
