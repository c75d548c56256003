package com.qualanex.xlty.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's own backend (the server behind ApiService, which can't be had): a JDK
 * HttpServer answering every path under /api/ with the {code, msg, data} envelope that
 * ApiClient.checkResponse reads (code 1 is success, 4001 an unknown or missing login), from the
 * drivers, tokens and orders it keeps. Its seed data is read from stubs/server/data (or the folder
 * named by the system property stub.server.data).
 */
public class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One path's work: returns the data of a success, or throws Refusal. */
    interface Endpoint {
        Object handle(Request request);
    }

    private static final class Route {
        final boolean needsLogin;
        final Endpoint endpoint;

        Route(boolean needsLogin, Endpoint endpoint) {
            this.needsLogin = needsLogin;
            this.endpoint = endpoint;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Drivers drivers;
    private final Tokens tokens = new Tokens();
    private final SmsCodes smsCodes = new SmsCodes();
    private final Orders orders;
    private final List<CarCategory> carCategories;
    private final Uploads uploads = new Uploads();
    private final Messages messages;
    private final Support support;
    private final Wallet wallet;
    private HttpServer http;
    private volatile boolean unreachable;
    private ExecutorService executor;

    private StubServer(Path dataDir) throws IOException {
        drivers = new Drivers(readJson(dataDir.resolve("drivers.json"), new TypeToken<List<Driver>>() {}.getType()));
        orders = new Orders(readJson(dataDir.resolve("orders.json"), new TypeToken<List<Order>>() {}.getType()));
        carCategories = readJson(dataDir.resolve("car_categories.json"), new TypeToken<List<CarCategory>>() {}.getType());
        DriverEndpoints.register(this);
        OrderEndpoints.register(this);
        AccountEndpoints.register(this, readJson(dataDir.resolve("agreements.json"), new TypeToken<Map<String, Map<String, String>>>() {}.getType()));
        VerificationEndpoints.register(this, dataDir);
        PasswordEndpoints.register(this);
        messages = new Messages(this, dataDir);
        ProfileEndpoints.register(this);
        support = readJson(dataDir.resolve("support.json"), Support.class);
        support.register(this);
        wallet = readJson(dataDir.resolve("wallet.json"), Wallet.class);
        wallet.register(this);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println("Stub server at " + server.baseUrl());
    }

    /** Starts on the port (0 picks a free one) with the default data folder. */
    public static StubServer start(int port) throws IOException {
        return start(port, Paths.get(System.getProperty("stub.server.data", "stubs/server/data")));
    }

    public static StubServer start(int port, Path dataDir) throws IOException {
        if (!Files.isDirectory(dataDir)) {
            throw new IOException("no stub data folder at " + dataDir.toAbsolutePath());
        }
        StubServer server = new StubServer(dataDir);
        server.http = HttpServer.create(new InetSocketAddress(port), 0);
        server.http.createContext("/api/", server::serve);
        server.http.createContext(Uploads.PATH, server.uploads::serve);
        server.executor = Executors.newCachedThreadPool();
        server.http.setExecutor(server.executor);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public String baseUrl() {
        return "http://localhost:" + http.getAddress().getPort() + "/api/";
    }

    public Drivers drivers() {
        return drivers;
    }

    public Tokens tokens() {
        return tokens;
    }

    public SmsCodes smsCodes() {
        return smsCodes;
    }

    public Orders orders() {
        return orders;
    }

    public List<CarCategory> carCategories() {
        return carCategories;
    }

    public Uploads uploads() {
        return uploads;
    }

    public Messages messages() {
        return messages;
    }

    public Support support() {
        return support;
    }

    public Wallet wallet() {
        return wallet;
    }

    /** While set, every path answers HTTP 503 with no body, as a server that is down. */
    public void setUnreachable(boolean unreachable) {
        this.unreachable = unreachable;
    }

    void register(String path, boolean needsLogin, Endpoint endpoint) {
        routes.put(path, new Route(needsLogin, endpoint));
    }

    private void serve(HttpExchange exchange) throws IOException {
        if (unreachable) {
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
            return;
        }
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        Map<String, Object> envelope = new LinkedHashMap<>();
        try {
            Route route = routes.get(path);
            if (route == null) {
                throw new Refusal(0, "unknown path");
            }
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(exchange.getRequestBody());
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            Request request = new Request(params, exchange.getRequestHeaders().getFirst("token"),
                    exchange.getRemoteAddress().getAddress().getHostAddress());
            request.contentType = type;
            request.body = body;
            request.driver = tokens.driverOf(request.token, drivers);
            if (route.needsLogin && request.driver == null) {
                throw new Refusal(4001, "请先登录");
            }
            Object data = route.endpoint.handle(request);
            envelope.put("code", 1);
            envelope.put("msg", request.successMsg);
            envelope.put("data", data);
        } catch (Refusal refusal) {
            envelope.put("code", refusal.code);
            envelope.put("msg", refusal.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            envelope.put("code", 0);
            envelope.put("msg", "服务器错误");
        }
        System.out.println(exchange.getRequestMethod() + " " + path + " -> " + envelope.get("code"));
        byte[] body = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (in) {
            return in.readAllBytes();
        }
    }

    private static <T> T readJson(Path file, Type type) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, type);
        }
    }
}
