package com.galrara.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.Function;

/**
 * One answer of the back end: an HTTP code and a body.
 *
 * JSON answers carry "status" and "msg" (BaseRes). A refusal (wrong password, unknown number,
 * ...) is HTTP 202 with status false and the reason in msg: the app's handleResponse accepts only
 * 200, and for any other code with a body it shows the body's msg.
 */
public class Reply {

    /** The code of a refusal. */
    public static final int REFUSED = 202;

    public final int code;
    public final String contentType;
    public final byte[] body;

    public Reply(int code, String contentType, byte[] body) {
        this.code = code;
        this.contentType = contentType;
        this.body = body;
    }

    public static Reply json(int code, JsonObject json) {
        return new Reply(code, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** HTTP 200; status true unless json sets it. */
    public static Reply ok(JsonObject json) {
        if (!json.has("status")) {
            json.addProperty("status", true);
        }
        return json(200, json);
    }

    /** HTTP 200, status true, the value under "data". */
    public static Reply data(JsonElement data) {
        JsonObject json = new JsonObject();
        json.add("data", data);
        return ok(json);
    }

    /** The records, each passed through view, as a JSON array. */
    public static JsonArray array(List<JsonObject> records, Function<JsonObject, JsonElement> view) {
        JsonArray array = new JsonArray();
        for (JsonObject o : records) {
            array.add(view.apply(o));
        }
        return array;
    }

    /** {key: value} */
    public static JsonObject object(String key, JsonElement value) {
        JsonObject json = new JsonObject();
        json.add(key, value);
        return json;
    }

    /** HTTP 200 with an HTML page. */
    public static Reply html(String page) {
        return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** text with &, <, >, " and ' written as HTML entities. */
    public static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    public static Reply ok(String msg) {
        JsonObject json = new JsonObject();
        json.addProperty("status", true);
        json.addProperty("msg", msg);
        return json(200, json);
    }

    /** HTTP code with status false and msg. */
    public static Reply fail(int code, String msg) {
        JsonObject json = new JsonObject();
        json.addProperty("status", false);
        json.addProperty("msg", msg);
        return json(code, json);
    }

    public static Reply refused(String msg) {
        return fail(REFUSED, msg);
    }
}
