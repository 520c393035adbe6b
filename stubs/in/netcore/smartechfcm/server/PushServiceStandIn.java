package in.netcore.smartechfcm.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Smartech push service that the SDK (in.netcore.smartechfcm) talks to through the
 * three hosts of h/Urls (events, in-app rules, push amplification). The real service can't be
 * reached from here. This one runs on this machine with the JDK's HttpServer, keeps in memory what
 * the SDK sends (devices, identities, profiles, events, delivered/opened pushes) and answers from
 * what it holds: the panel status of an app, its in-app rules and pages, the pushes queued for
 * push amplification, and the images that pushes point at.
 *
 * The SDK posts "data=" + the URL-encoded event JSON as a form body, and reads only the register
 * answer ({"panelStatus":n}); every accepted post gets 200.
 */
public class PushServiceStandIn {

    public static final int DEFAULT_PORT = 8790;

    /** One post as the SDK sent it. */
    public static class Received {
        public final String path;
        public final JSONObject json;

        Received(String path, JSONObject json) {
            this.path = path;
            this.json = json;
        }

        @Override
        public String toString() {
            return path + " " + json;
        }
    }

    /** A registered device, keyed by the SDK's GUID ("pushid"). */
    public static class Device {
        public String appId;
        public String guid;
        public String token;
        public String identity = "";
        public int registrations;
    }

    private final HttpServer server;
    private final List<Received> received = new ArrayList<>();
    private final Map<String, Integer> panelStatus = new HashMap<>();
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final Map<String, JSONObject> profiles = new HashMap<>();
    private final Map<String, String> pushStatus = new HashMap<>();
    private final Map<String, List<JSONObject>> inAppRules = new HashMap<>();
    private final Map<String, int[]> pushAmpSettings = new HashMap<>();
    private final Map<String, List<JSONObject>> pushAmpQueue = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();

    private PushServiceStandIn(HttpServer server) {
        this.server = server;
    }

    /** Starts on 127.0.0.1:port (0 picks a free port). */
    public static PushServiceStandIn start(int port) throws IOException {
        HttpServer httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        final PushServiceStandIn standIn = new PushServiceStandIn(httpServer);
        httpServer.createContext("/", exchange -> {
            try {
                standIn.handle(exchange);
            } catch (Exception e) {
                standIn.send(exchange, 500, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
        httpServer.start();
        return standIn;
    }

    /** Runs the stand-in alone: port from the first argument, else 8790. */
    public static void main(String[] args) throws IOException {
        PushServiceStandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("push service stand-in at " + standIn.url());
    }

    public void stop() {
        server.stop(0);
    }

    /** The address to put into Urls.baseUrl / rulesUrl / paUrl. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    // ---------------------------------------------------------------- what the service holds

    /** 0 marks the app's panel as expired: the SDK then stops sending events. Apps start active. */
    public synchronized void setPanelStatus(String appId, int status) {
        panelStatus.put(appId, status);
    }

    /** Adds an in-app rule (the JSON the rules host serves in InAppRuleList) for the app. */
    public synchronized void addInAppRule(String appId, JSONObject rule) {
        list(inAppRules, appId).add(rule);
    }

    /** Push amplification settings of the app: pa_enable (1 on) and pa_freq (minutes). Default 1, 15. */
    public synchronized void setPushAmp(String appId, int enable, int frequencyMinutes) {
        pushAmpSettings.put(appId, new int[]{enable, frequencyMinutes});
    }

    /**
     * Queues a push ("data" object: trid, title, message, …) for push amplification. guid null sends
     * it to every device of the app that polls; each device gets it once.
     */
    public synchronized void queuePush(String appId, String guid, JSONObject data) {
        JSONObject entry = new JSONObject();
        try {
            entry.put("guid", guid == null ? JSONObject.NULL : guid);
            entry.put("data", data);
            entry.put("sentTo", new JSONArray());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        list(pushAmpQueue, appId).add(entry);
    }

    /** An image the pushes may point at, served at url() + "img/" + name. */
    public synchronized void putImage(String name, byte[] bytes) {
        images.put(name, bytes);
    }

    // ---------------------------------------------------------------- what the SDK sent

    public synchronized List<Received> received() {
        return new ArrayList<>(received);
    }

    /** The posts to one path ("pn_register", "app_activity_ngn", …), oldest first. */
    public synchronized List<JSONObject> received(String path) {
        List<JSONObject> result = new ArrayList<>();
        for (Received r : received) {
            if (r.path.equals(path)) result.add(r.json);
        }
        return result;
    }

    public synchronized Device device(String guid) {
        return devices.get(guid);
    }

    public synchronized List<Device> devices() {
        return new ArrayList<>(devices.values());
    }

    /** Profile attributes sent for an identity (or for the device GUID when no identity is set). */
    public synchronized JSONObject profile(String appId, String identityOrGuid) {
        return profiles.get(appId + "|" + identityOrGuid);
    }

    /** "delivered" or "open" for a trid the SDK reported, null otherwise. */
    public synchronized String pushStatus(String trid) {
        return pushStatus.get(trid);
    }

    /** Waits up to timeoutMillis until at least count posts to path arrived. */
    public List<JSONObject> await(String path, int count, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        synchronized (this) {
            while (received(path).size() < count && System.currentTimeMillis() < end) {
                wait(Math.max(1, end - System.currentTimeMillis()));
            }
            return received(path);
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException, JSONException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        if (path.startsWith("/")) path = path.substring(1);

        if (method.equals("POST")) {
            handlePost(exchange, path);
        } else if (method.equals("GET") && path.startsWith("inappactivity/") && path.endsWith(".json")) {
            String appId = path.substring("inappactivity/".length(), path.length() - ".json".length());
            send(exchange, 200, "application/json", rules(appId).getBytes(StandardCharsets.UTF_8));
        } else if (method.equals("GET") && path.equals("inapp")) {
            String page = inAppPage(query == null ? "" : query);
            if (page == null) {
                send(exchange, 404, "text/plain", "no in-app rule with that content".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            }
        } else if (method.equals("GET") && path.equals("getnotifications")) {
            Map<String, String> params = parseForm(query == null ? "" : query);
            String appId = params.get("appid");
            String guid = params.get("guid");
            if (appId == null || appId.isEmpty() || guid == null || guid.isEmpty()) {
                send(exchange, 400, "application/json", "{\"status\":\"error\",\"message\":\"appid and guid required\"}".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json", pendingPushes(appId, guid).getBytes(StandardCharsets.UTF_8));
            }
        } else if (method.equals("GET") && path.startsWith("img/")) {
            byte[] image;
            synchronized (this) {
                image = images.get(path.substring("img/".length()));
            }
            if (image == null) {
                send(exchange, 404, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "image/png", image);
            }
        } else {
            send(exchange, 404, "text/plain", ("unknown: " + method + " /" + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void handlePost(HttpExchange exchange, String path) throws IOException {
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        String data = parseForm(body).get("data");
        JSONObject json;
        try {
            json = new JSONObject(data);
        } catch (Exception e) {
            send(exchange, 400, "application/json", "{\"status\":\"error\",\"message\":\"data is not JSON\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String appId = json.optString("appid", "");
        if (appId.isEmpty()) {
            send(exchange, 400, "application/json", "{\"status\":\"error\",\"message\":\"appid missing\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }

        JSONObject answer = new JSONObject();
        int code = 200;
        try {
            synchronized (this) {
                String guid = json.optString("pushid", "");
                switch (path) {
                    case "pn_register": {
                        Device device = devices.get(guid);
                        if (device == null) {
                            device = new Device();
                            device.guid = guid;
                            devices.put(guid, device);
                        }
                        device.appId = appId;
                        device.token = json.optString("token", "");
                        device.identity = json.optString("identity", "");
                        device.registrations++;
                        answer.put("panelStatus", panelStatus(appId));
                        break;
                    }
                    case "pn_login":
                    case "pn_logout": {
                        Device device = devices.get(guid);
                        if (device != null) {
                            device.identity = path.equals("pn_login") ? json.optString("identity", "") : "";
                        }
                        answer.put("status", "success");
                        break;
                    }
                    case "profilePush": {
                        String identity = json.optString("identity", "");
                        String key = appId + "|" + (identity.isEmpty() ? guid : identity);
                        JSONObject profile = profiles.get(key);
                        if (profile == null) {
                            profile = new JSONObject();
                            profiles.put(key, profile);
                        }
                        JSONObject details = json.optJSONObject("profileDetails");
                        if (details != null) {
                            Iterator<String> keys = details.keys();
                            while (keys.hasNext()) {
                                String k = keys.next();
                                profile.put(k, details.get(k));
                            }
                        }
                        answer.put("status", "success");
                        break;
                    }
                    case "pn_deliver":
                    case "pn_open": {
                        String trid = json.optString("trid", "");
                        if (trid.isEmpty()) {
                            code = 400;
                            answer.put("status", "error").put("message", "trid missing");
                        } else {
                            // An open also counts as delivered; a late delivered never undoes an open.
                            if (path.equals("pn_open") || !"open".equals(pushStatus.get(trid))) {
                                pushStatus.put(trid, path.equals("pn_open") ? "open" : "delivered");
                            }
                            answer.put("status", "success");
                        }
                        break;
                    }
                    case "app_activity":
                    case "app_activity_ngn":
                    case "pn_reply":
                        answer.put("status", "success");
                        break;
                    default:
                        code = 404;
                        answer.put("status", "error").put("message", "unknown path " + path);
                }
                if (code == 200) {
                    received.add(new Received(path, json));
                    notifyAll();
                }
            }
        } catch (JSONException e) {
            code = 500;
        }
        send(exchange, code, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private int panelStatus(String appId) {
        Integer status = panelStatus.get(appId);
        return status == null ? 1 : status;
    }

    private synchronized String rules(String appId) throws JSONException {
        List<JSONObject> rules = inAppRules.get(appId);
        if (rules == null || rules.isEmpty()) {
            return "[]";
        }
        return new JSONObject().put("InAppRuleList", new JSONArray(rules)).toString();
    }

    /**
     * The page of the rule whose whatTo is this query. Its parameters "text" and "link" give the
     * message and the button's target; the title is the one the SDK requires.
     */
    private synchronized String inAppPage(String whatTo) {
        boolean known = false;
        for (List<JSONObject> rules : inAppRules.values()) {
            for (JSONObject rule : rules) {
                if (whatTo.equals(rule.optString("whatTo"))) known = true;
            }
        }
        if (!known) return null;
        Map<String, String> params = parseForm(whatTo);
        String text = escape(params.containsKey("text") ? params.get("text") : "");
        String link = params.get("link");
        StringBuilder html = new StringBuilder()
                .append("<!DOCTYPE html><html><head><title>Smartech InAppEngage</title></head><body>")
                .append("<p>").append(text).append("</p>");
        if (link != null) {
            html.append("<button onclick=\"jse.intentAction('").append(escape(link).replace("'", "\\'"))
                    .append("', 'open')\">Open</button>");
        }
        html.append("<button onclick=\"jse.closeAction('close')\">Close</button></body></html>");
        return html.toString();
    }

    /** Pushes for this device not handed out yet, with the app's push-amp settings. */
    private synchronized String pendingPushes(String appId, String guid) throws JSONException {
        int[] settings = pushAmpSettings.get(appId);
        if (settings == null) settings = new int[]{1, 15};
        JSONArray notifications = new JSONArray();
        for (JSONObject entry : list(pushAmpQueue, appId)) {
            Object target = entry.get("guid");
            JSONArray sentTo = entry.getJSONArray("sentTo");
            if ((target == JSONObject.NULL || guid.equals(target)) && !contains(sentTo, guid)) {
                notifications.put(entry.getJSONObject("data"));
                sentTo.put(guid);
            }
        }
        return new JSONObject()
                .put("pa_enable", settings[0])
                .put("pa_freq", settings[1])
                .put("notifications", notifications)
                .toString();
    }

    private static boolean contains(JSONArray array, String value) {
        for (int i = 0; i < array.length(); i++) {
            if (value.equals(array.optString(i))) return true;
        }
        return false;
    }

    private static <T> List<T> list(Map<String, List<T>> map, String key) {
        List<T> list = map.get(key);
        if (list == null) {
            list = new ArrayList<>();
            map.put(key, list);
        }
        return list;
    }

    private static Map<String, String> parseForm(String form) {
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            try {
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                params.put(name, value);
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                // a malformed pair is left out
            }
        }
        return Collections.unmodifiableMap(params);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private void send(HttpExchange exchange, int code, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
