package com.galrara.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.ApiClient;

/**
 * Stand-in for the app's REST back end, which is not available: a small HTTP server on this
 * machine (the JDK's HttpServer) that answers the paths of app.network.api.Paths from the state
 * in Store. The app reaches it through ApiClient's base URL (ApiClient.setBaseUrl(server.url())
 * or -Dgalrara.api.url=...).
 *
 * Routes are registered per area (AuthRoutes, HomeRoutes, ...): method, path template (with
 * {id} segments), who may call it, and the handler. Sessions are the "Authorization: Bearer
 * <token>" header; a route that needs one answers 401 when it is missing or unknown.
 *
 * Usage: new BackendServer().start(port) (0 = any free port); url(); stop(). main() runs it on
 * the port given as the first argument (default ApiClient.DEFAULT_PORT) until the process ends.
 */
public class BackendServer {

    /** Who may call a route. */
    public enum Access {
        /** anybody (the user, if the token is known, is still passed on) */
        NONE,
        /** a signed-in user or a guest session */
        SESSION,
        /** a signed-in (registered) user */
        USER
    }

    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    private static class Route {
        final String method;
        final String[] segments;
        final Access access;
        final Handler handler;

        Route(String method, String path, Access access, Handler handler) {
            this.method = method;
            this.segments = path.split("/");
            this.access = access;
            this.handler = handler;
        }

        int placeholders() {
            int n = 0;
            for (String s : segments) {
                if (s.startsWith("{")) {
                    n++;
                }
            }
            return n;
        }

        /** Path parameters when path fits this route's template, else null. */
        Map<String, String> match(String[] path) {
            if (path.length != segments.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < segments.length; i++) {
                if (segments[i].startsWith("{") && segments[i].endsWith("}")) {
                    params.put(segments[i].substring(1, segments[i].length() - 1), Call.decode(path[i]));
                } else if (!segments[i].equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    public final Store store;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;

    /** A server over a store seeded from seed.json. */
    public BackendServer() {
        this(Store.seeded());
    }

    public BackendServer(Store store) {
        this.store = store;
        // one line per area
        for (Routes area : new Routes[]{new AuthRoutes(store), new HomeRoutes(store), new TeldetraRoutes(store),
                new CallRoutes(store), new ChatRoutes(store), new ReportRoutes(store), new WalletRoutes(store),
                new ShopRoutes(store), new ContentRoutes(store), new MediaRoutes(store)}) {
            area.addTo(this);
        }
    }

    /** Adds a route; path is relative to the base URL, as in Paths (e.g. "api/teldetra/{id}"). */
    public void route(String method, String path, Access access, Handler handler) {
        routes.add(new Route(method, path, access, handler));
    }

    public synchronized void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
        store.setBaseUrl(url());
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    /** The base URL, ending with "/", e.g. "http://127.0.0.1:8089/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.fail(500, String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply dispatch(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getRawPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        String[] segments = path.split("/");
        Route found = null;
        Map<String, String> params = null;
        boolean pathKnown = false;
        for (Route r : routes) {
            Map<String, String> p = r.match(segments);
            if (p == null) {
                continue;
            }
            pathKnown = true;
            if (r.method.equals(exchange.getRequestMethod())
                    && (found == null || r.placeholders() < found.placeholders())) {
                found = r;
                params = p;
            }
        }
        if (found == null) {
            return pathKnown ? Reply.fail(405, "Method not allowed") : Reply.fail(404, "Not found");
        }
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
            headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
        }
        Call call = new Call(exchange.getRequestMethod(), path, params,
                Call.parseQuery(exchange.getRequestURI().getRawQuery()), headers, readAll(exchange.getRequestBody()));
        String auth = call.header("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            call.token = auth.substring("Bearer ".length()).trim();
        }
        synchronized (store) {
            Store.User user = store.session(call.token);
            if (found.access != Access.NONE && (user == null || (found.access == Access.USER && user.guest))) {
                return Reply.fail(401, "Unauthorized");
            }
            call.user = user;
            return found.handler.handle(call);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : ApiClient.DEFAULT_PORT;
        BackendServer server = new BackendServer();
        server.start(port);
        System.out.println("Back-end stand-in at " + server.url());
    }
}
