package com.galrara.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * One request as a route handler sees it: path and query parameters, the JSON body or the
 * multipart parts, and the signed-in user (null for routes open to all).
 */
public class Call {

    /** One part of a multipart body. */
    public static class Part {
        public final String name;
        /** null for a text part. */
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        public Part(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        public String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    public final String method;
    public final String path;
    public final Map<String, String> pathParams;
    public final Map<String, String> query;
    public final Map<String, String> headers;
    public final byte[] body;
    /** The session's user (null when there is none; always set for routes that need one). */
    public Store.User user;
    /** The bearer token sent, if any. */
    public String token;

    private JsonObject json;
    private Map<String, Part> parts;

    public Call(String method, String path, Map<String, String> pathParams, Map<String, String> query,
                Map<String, String> headers, byte[] body) {
        this.method = method;
        this.path = path;
        this.pathParams = pathParams;
        this.query = query;
        this.headers = headers;
        this.body = body;
    }

    public String header(String name) {
        return headers.get(name.toLowerCase());
    }

    public int intParam(String name) {
        return Integer.parseInt(pathParams.get(name));
    }

    public String queryParam(String name) {
        return query.get(name);
    }

    /** The JSON body (an empty object when there is none). */
    public JsonObject json() {
        if (json == null) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            json = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        }
        return json;
    }

    /** A JSON body value as text; null when absent or null. */
    public String str(String key) {
        JsonElement e = json().get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A JSON body value as a number; 0 when absent. */
    public double num(String key) {
        JsonElement e = json().get(key);
        return e == null || e.isJsonNull() ? 0 : Store.number(e.getAsString());
    }

    /** A JSON body value as a whole number (an id); 0 when absent. */
    public int integer(String key) {
        return (int) num(key);
    }

    /** The parts of a multipart/form-data body, by name. */
    public Map<String, Part> parts() {
        if (parts == null) {
            parts = parseMultipart(header("Content-Type"), body);
        }
        return parts;
    }

    /** A text part of a multipart body; null when absent. */
    public String part(String name) {
        Part p = parts().get(name);
        return p == null ? null : p.text();
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(decode(key), decode(value));
        }
        return map;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, Part> parseMultipart(String contentType, byte[] body) {
        Map<String, Part> result = new HashMap<>();
        if (contentType == null || !contentType.startsWith("multipart/")) {
            return result;
        }
        String boundary = null;
        for (String param : contentType.split(";")) {
            param = param.trim();
            if (param.startsWith("boundary=")) {
                boundary = param.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (boundary == null) {
            return result;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            // "--" after the delimiter ends the body
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int end = next - 2; // CRLF before the next delimiter
            byte[] crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            int headerEnd = indexOf(body, crlf2, start);
            if (headerEnd < 0 || headerEnd > end) {
                pos = next;
                continue;
            }
            String headerText = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            String name = null;
            String filename = null;
            String partType = null;
            for (String line : headerText.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = headerParam(line, "name");
                    filename = headerParam(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    partType = line.substring("content-type:".length()).trim();
                }
            }
            int dataStart = headerEnd + crlf2.length;
            byte[] data = new byte[Math.max(0, end - dataStart)];
            System.arraycopy(body, dataStart, data, 0, data.length);
            if (name != null) {
                result.put(name, new Part(name, filename, partType, data));
            }
            pos = next;
        }
        return result;
    }

    private static String headerParam(String line, String key) {
        for (String piece : line.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(key + "=")) {
                return piece.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
