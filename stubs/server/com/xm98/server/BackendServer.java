// Stand-in for the app's backend: a local HTTP server on a free loopback port answering the app's endpoints.
package com.xm98.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Routes "METHOD /path" to a handler and wraps what it returns in the {code, msg, data} envelope
 * (code 200 = success). Paths are matched with repeated slashes collapsed, so "api-system//config/utoken"
 * and "api-system/config/utoken" are one route. Files kept by the store are served under /files/.
 */
public class BackendServer {

    public interface Handler {
        Object handle(Req r) throws ApiError;
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;

    public BackendServer() {
        LoginHandlers.register(this);
        SystemHandlers.register(this);
        UserHandlers.register(this);
        SocialHandlers.register(this);
        MediaHandlers.register(this);
        ChatRoomHandlers.register(this);
        GiftHandlers.register(this);
        MusicHandlers.register(this);
        CircleHandlers.register(this);
        CreationHandlers.register(this);
        MineHandlers.register(this);
        MsgHandlers.register(this);
    }

    public void route(String method, String path, Handler handler) {
        routes.put(method + " " + normalize(path), handler);
    }

    public synchronized BackendServer start() throws IOException {
        if (http != null) return this;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.start();
        store.baseUrl = baseUrl();
        return this;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    /** "http://host:port/", ending in a slash as Retrofit wants a base URL. */
    public String baseUrl() {
        InetSocketAddress a = http.getAddress();
        return "http://" + a.getAddress().getHostAddress() + ":" + a.getPort() + "/";
    }

    static String normalize(String path) {
        String p = ("/" + path).replaceAll("/{2,}", "/");
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = normalize(ex.getRequestURI().getPath());
            if (path.startsWith("/files/") && "GET".equals(ex.getRequestMethod())) {
                byte[] file = store.files.get(path.substring(7));
                send(ex, file == null ? 404 : 200, "application/octet-stream", file == null ? new byte[0] : file);
                return;
            }
            Handler handler = routes.get(ex.getRequestMethod() + " " + path);
            JsonObject envelope = new JsonObject();
            if (handler == null) {
                envelope.addProperty("code", 404);
                envelope.addProperty("msg", "接口不存在: " + path);
                send(ex, 404, "application/json; charset=UTF-8", envelope.toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object data;
            int code = 200;
            String msg = "success";
            synchronized (store) {
                try {
                    data = handler.handle(new Req(ex, path, store));
                } catch (ApiError e) {
                    data = null;
                    code = e.code;
                    msg = e.getMessage();
                }
            }
            envelope.addProperty("code", code);
            envelope.addProperty("msg", msg);
            envelope.add("data", GSON.toJsonTree(data));
            send(ex, 200, "application/json; charset=UTF-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            JsonObject envelope = new JsonObject();
            envelope.addProperty("code", 500);
            envelope.addProperty("msg", String.valueOf(e));
            send(ex, 500, "application/json; charset=UTF-8", envelope.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer().start();
        server.store.log = true;
        System.out.println(server.baseUrl());
    }
}
