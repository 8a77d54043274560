package com.task.backend;

/*
 * Stand-in for the app's backend server, which cannot be had here: a small working replacement.
 * It serves HTTP on 127.0.0.1 (port from its argument, 0 = any free port) and speaks the app's
 * protocol as CallApi_SK builds it: POST form fields data and d_info (a 16-character key followed
 * by Security_SK.encData(text, key)), header token likewise (not on id 1000), and answers a
 * 16-character key followed by Security_SK.encData(json, key). Each endpoint is recognised by
 * comparing the request path with URLManager_SK.getEndPoint(id), the opaque name the app uses.
 * Users, tokens, coin transactions and redeem requests are kept in memory; settings, offers and
 * redeem options come from the catalogue, stubs/backend/catalogue.json (relative to the working
 * directory) or the file named by the system property task.catalogue.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.task.service_sk.Security_SK;
import com.task.service_sk.URLManager_SK;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendStub_SK {
    private static final String HOST = "127.0.0.1";
    private static final int PAGE_SIZE = 30;
    private static final int[] IDS = {1000, 1002, 1003, 1004, 1005, 1006, 1007, 1008, 1010, 1011, 1025};
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static final class User {
        final int id;
        final String socialId;
        String name, email, token;
        final List<JsonObject> transactions = new ArrayList<>(); // {title, amount, created_date}
        final List<JsonObject> redeems = new ArrayList<>();      // {detail, amount, created_date, status}

        User(int id, String socialId) {
            this.id = id;
            this.socialId = socialId;
        }
    }

    private final JsonObject catalogue;
    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<String, User> usersBySocialId = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private int nextUserId = 1;

    private BackendStub_SK(int port) throws IOException {
        String file = System.getProperty("task.catalogue", "stubs/backend/catalogue.json");
        catalogue = JsonParser.parseString(Files.readString(Paths.get(file), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(HOST, port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts the stand-in on 127.0.0.1 at the port (0 = any free port) and returns it. */
    public static BackendStub_SK start(int port) {
        try {
            BackendStub_SK stub = new BackendStub_SK(port);
            stub.server.start();
            return stub;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot start: " + e, e);
        }
    }

    /** The base URL the app is given as task.base_url, e.g. http://127.0.0.1:8080/ */
    public String baseUrl() {
        return "http://" + HOST + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        BackendStub_SK stub = start(args.length > 0 ? Integer.parseInt(args[0].trim()) : 8080);
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
        System.out.println(stub.baseUrl());
        // The server's own dispatcher thread keeps the process running until it is stopped.
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String name = ex.getRequestURI().getPath(); // decodes %2F, keeps "+"
            if (name.startsWith("/")) name = name.substring(1);
            int id = endpointId(name);
            if (id < 0) {
                send(ex, 404, "Not found");
                return;
            }
            if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) {
                send(ex, 405, "Method not allowed");
                return;
            }
            Map<String, String> form = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            Map<String, String> fields = parsePairs(open(form.get("data")));
            String token = open(ex.getRequestHeaders().getFirst("token"));
            String json;
            synchronized (this) {
                json = answer(id, fields, token).toString();
            }
            String key = Security_SK.getRandomData();
            send(ex, 200, key + Security_SK.encData(json, key));
        } catch (RuntimeException e) {
            send(ex, 500, "Server error: " + e);
        } finally {
            ex.close();
        }
    }

    private static int endpointId(String name) {
        if (name.isEmpty()) return -1;
        for (int id : IDS)
            if (name.equals(URLManager_SK.getEndPoint(id))) return id;
        return -1;
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String part : body.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8);
            form.put(k, v);
        }
        return form;
    }

    /** key (16 characters) + encData(text, key) -> text; null when absent or not decryptable. */
    private static String open(String sealed) {
        if (sealed == null) return null;
        sealed = sealed.trim().replace(' ', '+'); // Base64 has no spaces: a stray "+" read as " "
        if (sealed.length() <= 16) return null;
        try {
            return Security_SK.decData(sealed.substring(16), sealed.substring(0, 16));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** "k=v||k=v" -> map; a value may be empty. */
    private static Map<String, String> parsePairs(String text) {
        Map<String, String> pairs = new HashMap<>();
        if (text == null) return pairs;
        for (String pair : text.split("\\|\\|")) {
            int eq = pair.indexOf('=');
            if (eq > 0) pairs.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        return pairs;
    }

    // ---- Endpoints ----

    private JsonObject answer(int id, Map<String, String> f, String token) {
        if (id == 1000) return login(f);
        User u = token == null ? null : usersByToken.get(token);
        if (u == null) return reply(2, "Session expired, please login again", null);
        switch (id) {
            case 1002:
                return reply(1, "Success", pick(catalogue.getAsJsonObject("settings"),
                        "spin_limit", "scratch_limit", "watch_and_earn_limit", "feedback"));
            case 1025:
                return reply(1, "Success", pick(catalogue.getAsJsonObject("settings"), "policy", "shareMsg", "howItWork"));
            case 1003:
                return reply(1, "Success", balanceData(u));
            case 1004:
                return reply(1, "Success", catalogue.getAsJsonArray("offers").deepCopy());
            case 1005:
                return addCoin(u, f);
            case 1006:
            case 1007: {
                int page = parseInt(f.get("page"), 0);
                if (page < 0) return reply(0, "Invalid page", null);
                List<JsonObject> rows = id == 1006 ? u.transactions : u.redeems;
                JsonArray data = new JsonArray();
                long first = rows.size() - 1 - (long) page * PAGE_SIZE; // newest first
                for (long i = first; i >= 0 && i > first - PAGE_SIZE; i--)
                    data.add(rows.get((int) i).deepCopy());
                return reply(1, "Success", data);
            }
            case 1008:
                return redeem(u, f);
            case 1010: {
                JsonArray data = new JsonArray();
                for (JsonElement e : catalogue.getAsJsonArray("redeem"))
                    data.add(pick(e.getAsJsonObject(), "option", "icon"));
                return reply(1, "Success", data);
            }
            case 1011: {
                String type = given(f, "type");
                if (type == null) return reply(0, "Please choose a redeem option", null);
                JsonObject option = findOption(type);
                if (option == null) return reply(0, "Unknown redeem option: " + type, null);
                return reply(1, "Success", option.getAsJsonArray("amounts").deepCopy());
            }
            default:
                return reply(0, "Unsupported request", null);
        }
    }

    private JsonObject login(Map<String, String> f) {
        String socialId = given(f, "social_id"), email = given(f, "email");
        if (socialId == null) return reply(0, "Login failed: social_id is missing", null);
        if (email == null) return reply(0, "Login failed: email is missing", null);
        User u = usersBySocialId.get(socialId);
        boolean created = u == null;
        if (created) {
            u = new User(nextUserId++, socialId);
            usersBySocialId.put(socialId, u);
        }
        String name = given(f, "name");
        u.name = name != null ? name : (u.name != null ? u.name : email);
        u.email = email;
        if (u.token != null) usersByToken.remove(u.token);
        u.token = Security_SK.getRandomData() + Security_SK.getRandomData();
        usersByToken.put(u.token, u);
        JsonObject data = new JsonObject();
        data.addProperty("id", u.id);
        data.addProperty("name", u.name);
        data.addProperty("email", u.email);
        data.addProperty("token", u.token);
        data.addProperty("is_singup", created ? 1 : 0);
        data.addProperty("is_active", "1");
        return reply(1, created ? "Registered successfully" : "Login successful", data);
    }

    private JsonObject addCoin(User u, Map<String, String> f) {
        String title = given(f, "title");
        if (title == null) return reply(0, "Title is missing", null);
        long amount = parseLong(f.get("amount"));
        if (amount <= 0) return reply(0, "Invalid amount", null);
        JsonObject row = new JsonObject();
        row.addProperty("title", title);
        row.addProperty("amount", String.valueOf(amount));
        row.addProperty("created_date", LocalDateTime.now().format(DATE));
        u.transactions.add(row);
        return reply(1, amount + " coins added to your wallet", balanceData(u));
    }

    private JsonObject redeem(User u, Map<String, String> f) {
        String amountText = given(f, "amount"), detail = given(f, "detail"), method = given(f, "method");
        if (amountText == null) return reply(0, "Please choose an amount", null);
        if (detail == null) return reply(0, "Please enter your number or ID", null);
        if (method == null) return reply(0, "Please choose a redeem option", null);
        JsonObject option = findOption(method);
        if (option == null) return reply(0, "Unknown redeem option: " + method, null);
        long coins = parseLong(amountText);
        if (coins <= 0) return reply(0, "Invalid amount", null);
        if (coins > balance(u)) return reply(0, "Insufficient balance", null);
        JsonObject row = new JsonObject();
        row.addProperty("detail", detail);
        row.addProperty("amount", String.valueOf(coins));
        row.addProperty("created_date", LocalDateTime.now().format(DATE));
        row.addProperty("status", "0");
        u.redeems.add(row);
        return reply(1, "Redeem request submitted", balanceData(u));
    }

    // ---- Helpers ----

    /** Coins earned less coins taken by redeem requests that have not failed (status "2"). */
    private static long balance(User u) {
        long sum = 0;
        for (JsonObject t : u.transactions) sum += t.get("amount").getAsLong();
        for (JsonObject r : u.redeems)
            if (!"2".equals(r.get("status").getAsString())) sum -= r.get("amount").getAsLong();
        return sum;
    }

    private static JsonObject balanceData(User u) {
        JsonObject data = new JsonObject();
        data.addProperty("balance", String.valueOf(balance(u)));
        return data;
    }

    private JsonObject findOption(String name) {
        for (JsonElement e : catalogue.getAsJsonArray("redeem"))
            if (e.getAsJsonObject().get("option").getAsString().equalsIgnoreCase(name.trim())) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) out.add(k, from.has(k) ? from.get(k).deepCopy() : JsonNull.INSTANCE);
        return out;
    }

    private static JsonObject reply(int code, String message, JsonElement data) {
        JsonObject status = new JsonObject();
        status.addProperty("code", code);
        status.addProperty("message", message);
        JsonObject answer = new JsonObject();
        answer.add("status", status);
        answer.add("data", data == null ? JsonNull.INSTANCE : data);
        return answer;
    }

    /** The field's value, or null when absent, blank or "null" (what the app sends for a Java null). */
    private static String given(Map<String, String> f, String key) {
        String v = f.get(key);
        return v == null || v.trim().isEmpty() || v.trim().equals("null") ? null : v.trim();
    }

    private static long parseLong(String text) {
        try {
            return text == null ? -1 : Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static int parseInt(String text, int fallback) {
        if (text == null || text.trim().isEmpty()) return fallback;
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
